/*
 * Submit-button handler that passes each click to the activity's unbindPhone(), where the
 * unbinding work is done.
 */
package quatavo.kyzh.com.activites;

import android.view.View;

class UnBindPhoneSubmitListener implements View.OnClickListener {

    private final Bjkyzh_UnBindPhoneActivity activity;

    UnBindPhoneSubmitListener(Bjkyzh_UnBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.unbindPhone();
    }
}
