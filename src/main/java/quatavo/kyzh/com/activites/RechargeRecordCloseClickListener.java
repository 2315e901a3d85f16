/*
 * Finishes RechargeRecordAcitivy on every click; unlike the bind-phone listeners, it has no
 * UtilBox.isFastClick() gate.
 */
package quatavo.kyzh.com.activites;

import android.view.View;

class RechargeRecordCloseClickListener implements View.OnClickListener {
    final RechargeRecordAcitivy activity;

    RechargeRecordCloseClickListener(RechargeRecordAcitivy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
