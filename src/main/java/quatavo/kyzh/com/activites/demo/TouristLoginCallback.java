/*
 * Second step of tourist login: once TouristLoginApi returns a user name and password, this signs
 * and sends an ordinary account login whose result goes to AccountInitListener. A failure shows a
 * toast on the login page.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.api.AccountLoginApi;
import quatavo.kyzh.com.callback.Bjkyzh_TouristLoginCallBack;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.util.ToastUtil;
import quatavo.kyzh.com.util.UtilBox;

import android.util.Log;

import java.util.Date;

class TouristLoginCallback implements Bjkyzh_TouristLoginCallBack {
    final TouristLoginClickListener listener;

    TouristLoginCallback(TouristLoginClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void LoginError(String msg) {
        ToastUtil.showShort(Bjkyzh_LoginActivity.loginActivity, msg);
    }

    @Override
    public void LoginSuccess(String userName, String password) {
        Long times = new Date().getTime();
        Log.e("时间", times + "");
        // Same signature scheme as Bjkyzh_LoginActivity.loginWithCredentials: the md5 of name +
        // password + APPID + millis + LoginKey, with times also sent in the request.
        String sign = UtilBox.md5(userName + password + Bjkyzh_InitSdk.APPID + times + Bjkyzh_InitSdk.LoginKey);
        String workSign = UtilBox.md5(Bjkyzh_InitSdk.AUTHOR + Bjkyzh_InitSdk.md5x);
        AccountLoginApi.login(Bjkyzh_LoginActivity.loginActivity, Bjkyzh_InitSdk.APPID, userName, password, times, sign, workSign,
                new AccountInitListener(this));
    }
}
