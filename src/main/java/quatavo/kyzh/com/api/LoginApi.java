/*
 * Starts a sub-account login by posting the small uid, app id, sign, work sign and the SDK's
 * AUTHOR to ApiUrls.smallLoginUrl; LoginCallback handles the reply.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.listener.SetLoginListener;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zhy.http.okhttp.OkHttpUtils;

public class LoginApi {
    /**
     * Shared with LoginCallback, which writes the session id through it; it is assigned only here,
     * before the request is sent, so the reply always finds it set.
     */
    static SharedPreferences preferences;

    public static void login(Activity activity,String small_uid,String appid,String sign,String work_sign,
                            SetLoginListener listener) {
        // Taken from the application context, so it is the app's default preferences whichever
        // activity calls.
        preferences= PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        OkHttpUtils.post()
                .url(ApiUrls.smallLoginUrl)
                .addParams("small_uid",small_uid)
                .addParams("appid",appid)
                .addParams("sign",sign)
                .addParams("author",Bjkyzh_InitSdk.AUTHOR)
                .addParams("work_sign",work_sign)
                .build()
                .execute(new LoginCallback(activity,listener));
    }

}
