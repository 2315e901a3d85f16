/*
 * Posts a password change for the given session to ApiUrls.editPasswordUrl, sending the old
 * password, the new one and its repeat (as re_passwd), and hands the reply to
 * ChangePasswordCallback, which reports to callBack.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_ChangePassWordCallBack;
import quatavo.kyzh.com.config.ApiUrls;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

public class ChangePasswordApi {
    public static void changePassword(final Activity activity, String sessionid, String old_passwd, String passwd, String repasswd,
                                      Bjkyzh_ChangePassWordCallBack callBack) {
        // The URL field is read when this call runs, so it reflects whatever UrlConfig.setBaseUrl
        // last wrote.
        OkHttpUtils.post()
                .url(ApiUrls.editPasswordUrl)
                .addParams("sessionid", sessionid)
                .addParams("old_passwd", old_passwd)
                .addParams("passwd", passwd)
                .addParams("re_passwd", repasswd)
                .build()
                .execute(new ChangePasswordCallback(callBack));
    }
}
