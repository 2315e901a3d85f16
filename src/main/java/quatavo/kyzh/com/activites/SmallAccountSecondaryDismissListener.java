/*
 * Click handler that closes the activity's secondaryDialog, a second dialog separate from the one
 * the other dismiss listener closes.
 */
package quatavo.kyzh.com.activites;

import android.view.View;

class SmallAccountSecondaryDismissListener implements View.OnClickListener {

    private final Bjkyzh_SmallAccountNumber activity;

    SmallAccountSecondaryDismissListener(Bjkyzh_SmallAccountNumber activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.secondaryDialog.dismiss();
    }
}
