/*
 * Asks the server at ApiUrls.repwdCodeUrl to send a password-recovery code to the given phone;
 * RecoverPasswordCallback receives activity and callBack to handle the reply.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_RecoverPasswordCallBack;
import quatavo.kyzh.com.config.ApiUrls;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

public class RecoverPasswordApi {
    public static void requestRecoverCode(final Activity activity,String phone, Bjkyzh_RecoverPasswordCallBack callBack) {
        OkHttpUtils.post()
                .url(ApiUrls.repwdCodeUrl)
                .addParams("phone",phone)
                .build()
                .execute(new RecoverPasswordCallback(
                        activity,callBack));
    }

}
