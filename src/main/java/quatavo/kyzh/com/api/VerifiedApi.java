/*
 * Submits a real-name check, the name and ID card number for the given session, to
 * ApiUrls.editAccountUrl; VerifiedCallback reports the result to callBack.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_VerifiedCallBack;
import quatavo.kyzh.com.config.ApiUrls;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

public class VerifiedApi {
    public static void verify(final Activity activity, String sessionid, String name, String idcard,
                              Bjkyzh_VerifiedCallBack callBack) {
        // editAccountUrl already ends in an empty sessionid parameter; the session goes only in
        // the form field here.
        OkHttpUtils.post()
                .url(ApiUrls.editAccountUrl)
                .addParams("sessionid", sessionid)
                .addParams("name", name)
                .addParams("idcard", idcard)
                .build()
                .execute(new VerifiedCallback(callBack));
    }
}
