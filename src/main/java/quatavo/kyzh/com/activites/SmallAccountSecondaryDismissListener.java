package quatavo.kyzh.com.activites;

import android.view.View;

class SmallAccountSecondaryDismissListener implements View.OnClickListener {

    private final Bjkyzh_SmallAccountNumber activity;

    SmallAccountSecondaryDismissListener(Bjkyzh_SmallAccountNumber celerity) {
        this.activity = celerity;
    }

    @Override
    public void onClick(View v) {
        activity.secondaryDialog.dismiss();
    }
}
