/*
 * Click handler that forwards every click to the activity's delete() method, which does the actual
 * deletion in Bjkyzh_SmallAccountNumber.
 */
package quatavo.kyzh.com.activites;

import android.view.View;

class SmallAccountDeleteListener implements View.OnClickListener {

    private final Bjkyzh_SmallAccountNumber activity;

    SmallAccountDeleteListener(Bjkyzh_SmallAccountNumber activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.delete();
    }

}
