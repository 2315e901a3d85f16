/*
 * Sends the account login request. login first stores the default shared preferences in a static
 * field, then posts the credentials, timestamp and signatures to the login URL, and
 * AccountLoginCallback handles the reply. The callback later writes to those same preferences, so
 * login must have run before any AccountLoginCallback reply arrives.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.listener.Bjkyzh_AccountInitializationListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;

/**登录的*/
public class AccountLoginApi {

    /**
     * Shared with AccountLoginCallback, which edits it on a successful reply. It stays null until
     * login has been called at least once.
     */
    static SharedPreferences preferences;

    public  static void login(final Context context, String appid, final String userName, final String password, Long time, String sign, String work_sign, final Bjkyzh_AccountInitializationListener listener) {
                // Taken from the application context so the static field does not hold on to an
                // Activity that may have been passed in as context.
                preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
                Log.e("参数:","APPID="+appid+"<<<<time="+time+"<<<sign"+sign);
                // time is sent through String.valueOf(Object), so 1700 becomes "1700" and a null
                // time becomes the text "null". The typed username and password are also handed to
                // the callback for the local account store.
                OkHttpUtils.post().
            url(ApiUrls.sdkLoginUrl).addParams("appid",appid)
            .addParams("user_name",userName)
            .addParams("password",password)
            .addParams("time",String.valueOf(time))
            .addParams("author", Bjkyzh_InitSdk.AUTHOR)
            .addParams("work_sign",work_sign)
            .addParams("sign",sign).build().execute(new AccountLoginCallback(context,listener,userName,password));
    }


}
