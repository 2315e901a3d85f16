package quatavo.kyzh.com.activites;

import android.view.View;

class ChangePassWordBackListener implements View.OnClickListener {

    private final Bjkyzh_ChangePassWordActivity activity;

    ChangePassWordBackListener(Bjkyzh_ChangePassWordActivity celerity) {
        this.activity = celerity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
