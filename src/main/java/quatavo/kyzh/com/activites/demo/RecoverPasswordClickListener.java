/*
 * Starts Bjkyzh_Recover_PasswordActivity from the static login activity when clicked and
 * UtilBox.isFastClick() returns true.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.activites.Bjkyzh_Recover_PasswordActivity;
import quatavo.kyzh.com.util.UtilBox;

import android.content.Intent;
import android.view.View;

class RecoverPasswordClickListener implements View.OnClickListener {
    final Bjkyzh_LoginActivity activity;

    RecoverPasswordClickListener(Bjkyzh_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UtilBox.isFastClick()) {
            Intent intent = new Intent(Bjkyzh_LoginActivity.loginActivity, Bjkyzh_Recover_PasswordActivity.class);
            // The login screen is not finished, so it remains beneath the recovery screen.
            Bjkyzh_LoginActivity.loginActivity.startActivity(intent);
        }
    }
}
