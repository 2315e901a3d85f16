/*
 * Click handler that finishes Bjkyzh_SmallAccountNumber on every click, with no fast-click check
 * or dialog handling.
 */
package quatavo.kyzh.com.activites;

import android.view.View;

class SmallAccountFinishListener implements View.OnClickListener {

    private final Bjkyzh_SmallAccountNumber activity;

    SmallAccountFinishListener(Bjkyzh_SmallAccountNumber activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
