/*
 * Final step of tourist login: a failed account login shows a toast on the login page, and a
 * successful one opens the Bjkyzh_SmallAccountNumber page for the returned uid and username, then
 * closes the login page.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.activites.Bjkyzh_SmallAccountNumber;
import quatavo.kyzh.com.listener.Bjkyzh_AccountInitializationListener;
import quatavo.kyzh.com.util.ToastUtil;

import android.content.Intent;

class AccountInitListener implements Bjkyzh_AccountInitializationListener {
    final TouristLoginCallback callback;

    AccountInitListener(TouristLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void Error(String msg) {
        ToastUtil.showShort(Bjkyzh_LoginActivity.loginActivity, msg);
    }

    @Override
    public void Success(String uid, String username) {
        Intent intent = new Intent(Bjkyzh_LoginActivity.loginActivity, Bjkyzh_SmallAccountNumber.class);
        //穿个数值方便初始化cp小号页面
        intent.putExtra("uid", uid);
        intent.putExtra("username", username);
        // Starts from the activity held by the tourist click listener, then finishes the shared
        // static login page so only the new page remains.
        callback.listener.activity.startActivity(intent);
        Bjkyzh_LoginActivity.loginActivity.finish();
    }
}
