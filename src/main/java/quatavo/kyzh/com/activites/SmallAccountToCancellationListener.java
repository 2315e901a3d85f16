/*
 * Opens Bjkyzh_CancellationActivitty from the small-account screen. The intent uses the static
 * context field while the launch goes through the held activity, and this screen stays open.
 */
package quatavo.kyzh.com.activites;

import android.content.Intent;
import android.view.View;

class SmallAccountToCancellationListener implements View.OnClickListener {

    private final Bjkyzh_SmallAccountNumber activity;

    SmallAccountToCancellationListener(Bjkyzh_SmallAccountNumber activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Bjkyzh_SmallAccountNumber.context, Bjkyzh_CancellationActivitty.class);
        activity.startActivity(intent);
    }

}
