package quatavo.kyzh.com.activites;

import android.view.View;

class SmallAccountDeleteListener implements View.OnClickListener {

    private final Bjkyzh_SmallAccountNumber activity;

    SmallAccountDeleteListener(Bjkyzh_SmallAccountNumber celerity) {
        this.activity = celerity;
    }

    @Override
    public void onClick(View v) {
        activity.delete();
    }

}
