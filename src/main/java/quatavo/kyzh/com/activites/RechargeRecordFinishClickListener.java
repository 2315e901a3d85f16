/*
 * Finishes RechargeRecordAcitivy on every click, without any UtilBox.isFastClick() gate.
 */
package quatavo.kyzh.com.activites;

import android.view.View;

class RechargeRecordFinishClickListener implements View.OnClickListener {
    final RechargeRecordAcitivy activity;

    RechargeRecordFinishClickListener(RechargeRecordAcitivy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
