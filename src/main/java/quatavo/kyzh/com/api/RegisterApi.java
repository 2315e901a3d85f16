/*
 * Posts a phone registration, with its verification code and session id, to the phone registration
 * URL, and RegisterCallback handles the reply.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_UserRegisterCallBack;
import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 注册
 */
public class RegisterApi {


    /**
     * Arguments go out under the server's names, for example passwd, member_id and sessionid, plus
     * Bjkyzh_InitSdk.AUTHOR. activity is used only by the callback for its toasts.
     */
    public static void register(final Activity activity, String phone, String passwd, String memberId, String appid, String sessionId, String code, String work_sign, final Bjkyzh_UserRegisterCallBack callback){
        OkHttpUtils.post().url(ApiUrls.regPhoneUrl).addParams("phone",phone).
        addParams("passwd",passwd).addParams("member_id",memberId)
        .addParams("appid",appid).addParams("sessionid",sessionId)
                .addParams("code",code).addParams("author", Bjkyzh_InitSdk.AUTHOR)
                .addParams("work_sign",work_sign).build().execute(new RegisterCallback(activity,callback));

    }



}
