/*
 * Close-button handler for Bjkyzh_GiftPackageCenterActivity that finishes the activity on every
 * click, exactly like the back-button listener.
 */
package quatavo.kyzh.com.activites;

import android.view.View;

class GiftPackageCloseListener implements View.OnClickListener {

    private final Bjkyzh_GiftPackageCenterActivity activity;

    GiftPackageCloseListener(Bjkyzh_GiftPackageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //关闭
        activity.finish();
    }
}
