package quatavo.kyzh.com.activites;

import android.view.View;

class ChangePassWordCloseListener implements View.OnClickListener {

    private final Bjkyzh_ChangePassWordActivity activity;

    ChangePassWordCloseListener(Bjkyzh_ChangePassWordActivity celerity) {
        this.activity = celerity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
