/*
 * Confirm button of the password dialog. It reads the trimmed text from the given input into the
 * activity's password, calls login with accountName and that password, then dismisses dialog right
 * after login is called.
 */
package quatavo.kyzh.com.activites;

import android.view.View;
import android.widget.EditText;

class SmallAccountConfirmListener implements View.OnClickListener {

    private final Bjkyzh_SmallAccountNumber activity;
    private final EditText input;

    SmallAccountConfirmListener(Bjkyzh_SmallAccountNumber activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        activity.password = input.getText().toString().trim();
        activity.login(activity.accountName, activity.password);
        activity.dialog.dismiss();
    }

}
