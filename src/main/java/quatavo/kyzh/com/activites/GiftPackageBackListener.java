/*
 * Back-button handler for Bjkyzh_GiftPackageCenterActivity that finishes the activity on every
 * click, with no fast-click check and no other cleanup.
 */
package quatavo.kyzh.com.activites;

import android.view.View;

class GiftPackageBackListener implements View.OnClickListener {

    private final Bjkyzh_GiftPackageCenterActivity activity;

    GiftPackageBackListener(Bjkyzh_GiftPackageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
