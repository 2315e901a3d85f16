/*
 * Click handler that closes the activity's dialog field and takes no other action, leaving the
 * rest of the activity's state unchanged.
 */
package quatavo.kyzh.com.activites;

import android.view.View;

class SmallAccountDismissListener implements View.OnClickListener {

    private final Bjkyzh_SmallAccountNumber activity;

    SmallAccountDismissListener(Bjkyzh_SmallAccountNumber activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }

}
