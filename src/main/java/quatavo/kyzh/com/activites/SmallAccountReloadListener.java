/*
 * Click handler that forwards every click to the activity's reload() method and holds no state
 * beyond the activity reference.
 */
package quatavo.kyzh.com.activites;

import android.view.View;

class SmallAccountReloadListener implements View.OnClickListener {

    private final Bjkyzh_SmallAccountNumber activity;

    SmallAccountReloadListener(Bjkyzh_SmallAccountNumber activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reload();
    }

}
