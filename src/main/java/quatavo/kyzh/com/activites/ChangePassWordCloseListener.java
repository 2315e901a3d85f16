/*
 * Close-button handler for Bjkyzh_ChangePassWordActivity that finishes the activity directly on
 * each click, the same as the back button's listener.
 */
package quatavo.kyzh.com.activites;

import android.view.View;

class ChangePassWordCloseListener implements View.OnClickListener {

    private final Bjkyzh_ChangePassWordActivity activity;

    ChangePassWordCloseListener(Bjkyzh_ChangePassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
