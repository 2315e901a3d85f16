/*
 * Requests verification codes. sendEmailCode posts an email address to the email code URL, and
 * sendPhoneCode posts a phone number with author and work_sign to the phone code URL. Both report
 * through a Bjkyzh_GetPhoneCodeCallBack, via EmailCodeCallback or PhoneCodeCallback.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_GetPhoneCodeCallBack;
import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;

import android.app.Activity;
import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;

/**获取验证码*/
public class VerifyCodeApi {

   public static void sendEmailCode(final Activity activity, String email, final Bjkyzh_GetPhoneCodeCallBack callback){
       Log.e("有没有值？",email);
       Log.e("地址：==", ApiUrls.regEmailCodeUrl);
       // Only the email is sent. The reply goes to EmailCodeCallback, which reads the text for
       // both success and error from the success field.
       OkHttpUtils.post().url(ApiUrls.regEmailCodeUrl).
       addParams("email",email).build().execute(new EmailCodeCallback(activity,callback));
   }


       /**
        * Unlike sendEmailCode, this request also carries Bjkyzh_InitSdk.AUTHOR and the caller's
        * work_sign, and its reply goes to PhoneCodeCallback.
        */
       public static void sendPhoneCode(final Activity activity, String phone, String work_sign, final Bjkyzh_GetPhoneCodeCallBack callback){
               OkHttpUtils.post().url(ApiUrls.regCodeUrl).addParams("phone",phone)
               .addParams("author", Bjkyzh_InitSdk.AUTHOR).addParams("work_sign",work_sign)
               .build().execute(new PhoneCodeCallback(activity,callback));

       }



}
