/*
 * Registers a named account by posting user name, password, member id, app id, the SDK's AUTHOR
 * and work sign to ApiUrls.regUsernameUrl, which is built from apiBase when ApiUrls loads;
 * UserRegisterCallback shows the server message and reports success.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_UserRegisterCallBack;
import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

public class UserRegisterApi {
    public static void register(final Activity activity,String user_name,String passwd,String member_id,
                                String appId,String work_sign,
                                Bjkyzh_UserRegisterCallBack callBack) {
        OkHttpUtils.post()
                .url(ApiUrls.regUsernameUrl)
                .addParams("user_name",user_name)
                .addParams("passwd",passwd)
                .addParams("member_id",member_id)
                .addParams("appid",appId)
                .addParams("author",Bjkyzh_InitSdk.AUTHOR)
                .addParams("work_sign",work_sign)
                .build()
                .execute(new UserRegisterCallback(activity,callBack));
    }

}
