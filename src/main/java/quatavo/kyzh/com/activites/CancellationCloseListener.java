/*
 * Close-button handler for Bjkyzh_CancellationActivitty that finishes the activity only when
 * UtilBox.isFastClick() allows the click, and otherwise does nothing.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.util.UtilBox;

import android.view.View;

class CancellationCloseListener implements View.OnClickListener {

    private final Bjkyzh_CancellationActivitty activity;

    CancellationCloseListener(Bjkyzh_CancellationActivitty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UtilBox.isFastClick()) {
            activity.finish();
        }
    }
}
