package quatavo.kyzh.com.activites;

import android.view.View;

class SmallAccountAddListener implements View.OnClickListener {

    private final Bjkyzh_SmallAccountNumber activity;

    SmallAccountAddListener(Bjkyzh_SmallAccountNumber activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Adding a sub-account starts from the activity's dialog, which must already be built.
        activity.dialog.show();
    }

}
