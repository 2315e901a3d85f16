/*
 * Requests a user's profile by uid and session id from the account URL, and UserContentCallback
 * turns the reply into profile and VIP objects.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_MyUserContentCallback;
import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 获取用户信息
 */
public class UserContentApi {


    /**
     * activity is not passed on. author comes from Bjkyzh_InitSdk.AUTHOR and is sent alongside the
     * caller's work_sign.
     */
    public static void getUserContent(final Activity activity, String uid, String sessionId, String work_sign, final Bjkyzh_MyUserContentCallback callback){
        OkHttpUtils.post().
        url(ApiUrls.accountUidUrl).addParams("uid",uid)
        .addParams("sessionid",sessionId).addParams("author", Bjkyzh_InitSdk.AUTHOR)
        .addParams("work_sign",work_sign).build().execute(new UserContentCallback(callback));
    }

}
