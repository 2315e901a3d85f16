/*
 * Finishes Bjkyzh_SetTheUserNameActivity on each click, with no fast-click gate.
 */
package quatavo.kyzh.com.activites;

import android.view.View;

class SetUserNameBackClickListener implements View.OnClickListener {
    final Bjkyzh_SetTheUserNameActivity activity;

    SetUserNameBackClickListener(Bjkyzh_SetTheUserNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
