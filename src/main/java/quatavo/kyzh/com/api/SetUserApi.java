/*
 * Sets a user name and password on the account of the given session by posting them to
 * ApiUrls.editUserUrl, read at call time; SetUserCallback reports the result to callBack.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_SetUserCallBack;
import quatavo.kyzh.com.config.ApiUrls;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

public class SetUserApi {
    public static void setUser(final Activity activity,String sessionid,String user_name,String passwd,Bjkyzh_SetUserCallBack callBack) {
        OkHttpUtils.post()
                .url(ApiUrls.editUserUrl)
                .addParams("sessionid",sessionid)
                .addParams("user_name",user_name)
                .addParams("passwd",passwd)
                .build()
                .execute(new SetUserCallback(callBack));
    }

}
