/*
 * Account initialization listener for a successful login. On Success it opens
 * Bjkyzh_SmallAccountNumber, passing the uid and account as the "uid" and "username" extras, and
 * then finishes the static login activity. Errors are ignored.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.activites.Bjkyzh_SmallAccountNumber;
import quatavo.kyzh.com.listener.Bjkyzh_AccountInitializationListener;

import android.content.Intent;

/**
 * Opens the small account screen once the account initialization succeeds
 */
class LoginSuccessListener implements Bjkyzh_AccountInitializationListener {
    final Bjkyzh_LoginActivity activity;

    LoginSuccessListener(Bjkyzh_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void Success(String uid, String account) {
        // The intent is built with the static loginActivity as its context but started from the
        // held activity.
        Intent intent = new Intent(Bjkyzh_LoginActivity.loginActivity, Bjkyzh_SmallAccountNumber.class);
        intent.putExtra("uid", uid);
        intent.putExtra("username", account);
        activity.startActivity(intent);
        // Finishing the login screen after starting the next one keeps Back from returning to it.
        Bjkyzh_LoginActivity.loginActivity.finish();
    }

    @Override
    public void Error(String error) {
        // No action needed on error
    }
}
