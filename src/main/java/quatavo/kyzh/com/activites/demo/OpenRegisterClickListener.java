/*
 * Opens the phone registration screen from the login screen, only when UtilBox.isFastClick()
 * returns true.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.util.UtilBox;

import android.content.Intent;
import android.view.View;

class OpenRegisterClickListener implements View.OnClickListener {
    final Bjkyzh_LoginActivity activity;

    OpenRegisterClickListener(Bjkyzh_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UtilBox.isFastClick()) {
            Intent intent = new Intent(Bjkyzh_LoginActivity.loginActivity, Bjkyzh_PhoneRegisterActivity.class);
            // The login activity is not finished, so it stays beneath the registration screen.
            activity.startActivity(intent);
        }
    }
}
