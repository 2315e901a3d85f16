/*
 * Back-button handler that finishes Bjkyzh_CancellationActivitty only when UtilBox.isFastClick()
 * returns true; clicks it rejects are ignored.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.util.UtilBox;

import android.view.View;

class CancellationBackListener implements View.OnClickListener {

    private final Bjkyzh_CancellationActivitty activity;

    CancellationBackListener(Bjkyzh_CancellationActivitty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UtilBox.isFastClick()) {
            activity.finish();
        }
    }
}
