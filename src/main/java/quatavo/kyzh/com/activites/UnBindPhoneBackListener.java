/*
 * Back-button handler for Bjkyzh_UnBindPhoneActivity that finishes the activity on every click,
 * with no confirmation step.
 */
package quatavo.kyzh.com.activites;

import android.view.View;

class UnBindPhoneBackListener implements View.OnClickListener {

    private final Bjkyzh_UnBindPhoneActivity activity;

    UnBindPhoneBackListener(Bjkyzh_UnBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
