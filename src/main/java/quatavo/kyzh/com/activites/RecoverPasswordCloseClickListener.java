/*
 * Finishes Bjkyzh_Recover_PasswordActivity on each click, with no fast-click gate.
 */
package quatavo.kyzh.com.activites;

import android.view.View;

class RecoverPasswordCloseClickListener implements View.OnClickListener {
    final Bjkyzh_Recover_PasswordActivity activity;

    RecoverPasswordCloseClickListener(Bjkyzh_Recover_PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
