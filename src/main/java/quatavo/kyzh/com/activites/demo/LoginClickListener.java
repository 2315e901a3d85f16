/*
 * Validates the login form and hands the trimmed account and password to
 * activity.loginWithCredentials. An empty field stops the flow with a toast, and the account is
 * checked before the password.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.util.ToastUtil;
import quatavo.kyzh.com.util.UtilBox;

import android.text.TextUtils;
import android.view.View;

/**
 * Click listener that checks the input and logs in
 */
class LoginClickListener implements View.OnClickListener {
    final Bjkyzh_LoginActivity activity;

    LoginClickListener(Bjkyzh_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UtilBox.isFastClick()) {
            // Trimming means input made only of spaces counts as empty in the checks below.
            String accountNumberStr = activity.userEdit.getText().toString().trim();
            String passwordStr = activity.passwordEdit.getText().toString().trim();
            // Checks run in order, so only the first missing field is reported; for example, if
            // both fields are empty, only the account prompt is shown.
            if (TextUtils.isEmpty(accountNumberStr)) {
                ToastUtil.showShort(Bjkyzh_LoginActivity.loginActivity, "请输入账号！");
            } else if (TextUtils.isEmpty(passwordStr)) {
                ToastUtil.showShort(Bjkyzh_LoginActivity.loginActivity, "请输入密码!");
            } else {
                // Log in with the entered credentials
                activity.loginWithCredentials(accountNumberStr, passwordStr);
            }
        }
    }
}
