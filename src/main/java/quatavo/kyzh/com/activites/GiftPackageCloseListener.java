package quatavo.kyzh.com.activites;

import android.view.View;

class GiftPackageCloseListener implements View.OnClickListener {

    private final Bjkyzh_GiftPackageCenterActivity activity;

    GiftPackageCloseListener(Bjkyzh_GiftPackageCenterActivity celerity) {
        this.activity = celerity;
    }

    @Override
    public void onClick(View v) {
        //关闭
        activity.finish();
    }
}
