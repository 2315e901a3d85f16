package quatavo.kyzh.com.activites;

import android.view.View;

class GiftPackageBackListener implements View.OnClickListener {

    private final Bjkyzh_GiftPackageCenterActivity activity;

    GiftPackageBackListener(Bjkyzh_GiftPackageCenterActivity celerity) {
        this.activity = celerity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
