/*
 * Handles the reply to the username sign-up request. On success it stores the name, the password
 * and a regist flag in the app's private preferences, then closes the sign-up page; the login
 * page's onResume uses these values to log in.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.callback.Bjkyzh_UserRegisterCallBack;
import quatavo.kyzh.com.config.ApiUrls;

import android.content.Context;
import android.content.SharedPreferences;

class UserRegisterCallback implements Bjkyzh_UserRegisterCallBack {
    final UserRegisterSubmitListener registerForm;

    UserRegisterCallback(UserRegisterSubmitListener registerForm) {
        this.registerForm = registerForm;
    }

    @Override
    public void registerError(String errorMsg) {
    }

    @Override
    public void registerSuccess(String username, String password) {
        //注册成功后把用户名密码存入登录页，方便下次登录
        SharedPreferences spUser = registerForm.activity.getSharedPreferences(ApiUrls.appName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spUser.edit();
        editor.putString("userName", username);
        editor.putString("userPass", password);
        //标记为注册过。
        editor.putString("regist", "regist");
        // commit writes synchronously, so the values are saved before finish is called.
        editor.commit();
        registerForm.activity.finish();
    }
}
