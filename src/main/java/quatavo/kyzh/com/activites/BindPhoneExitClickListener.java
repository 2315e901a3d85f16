/*
 * Closes Bjkyzh_BindPhoneActivity on click, but only when UtilBox.isFastClick() returns true;
 * otherwise the click is dropped.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.util.UtilBox;

import android.view.View;

class BindPhoneExitClickListener implements View.OnClickListener {
    final Bjkyzh_BindPhoneActivity activity;

    BindPhoneExitClickListener(Bjkyzh_BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UtilBox.isFastClick()) {
            this.activity.finish();
        }
    }
}
