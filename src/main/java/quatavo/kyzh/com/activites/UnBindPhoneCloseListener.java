/*
 * Close-button handler for Bjkyzh_UnBindPhoneActivity that finishes the activity on each click,
 * the same in effect as the back listener.
 */
package quatavo.kyzh.com.activites;

import android.view.View;

class UnBindPhoneCloseListener implements View.OnClickListener {

    private final Bjkyzh_UnBindPhoneActivity activity;

    UnBindPhoneCloseListener(Bjkyzh_UnBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
