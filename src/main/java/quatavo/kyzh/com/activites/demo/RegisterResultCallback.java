/*
 * Handles the registration result. On success it shows a toast, saves the user name, the locally
 * entered password and a "regist" marker in shared preferences, then closes the registration
 * screen. On error it does nothing.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.callback.Bjkyzh_UserRegisterCallBack;
import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.util.ToastUtil;

import android.app.Activity;
import android.content.SharedPreferences;

// 注册回调
class RegisterResultCallback implements Bjkyzh_UserRegisterCallBack {
    final RegisterClickListener clickListener;
    /**
     * The password typed into the form, captured by RegisterClickListener before the request was
     * sent.
     */
    final String password;

    RegisterResultCallback(RegisterClickListener clickListener, String password) {
        this.clickListener = clickListener;
        this.password = password;
    }

    @Override
    public void registerSuccess(String userName, String serverPassword) {
        ToastUtil.showShort(clickListener.registerActivity.activity, "注册成功");

        // Preferences are opened through the registration activity, in private mode, under the
        // name ApiUrls.appName.
        SharedPreferences spUser = clickListener.registerActivity.getSharedPreferences(ApiUrls.appName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = spUser.edit();
        editor.putString("userName", userName);
        // The stored password is the captured form value, not the serverPassword argument.
        editor.putString("userPass", password);
        editor.putString("regist", "regist");
        // commit() writes synchronously, so the values are saved before the screen finishes.
        editor.commit();
        // Close the registration screen
        clickListener.registerActivity.finish();
    }

    @Override
    public void registerError(String error) {
    }
}
