/*
 * Starts the platform-coin top-up screen. It passes the user-content activity's userId under
 * "user_id", the key PTB_H5Pay_Activity reads in onCreate.
 */
package quatavo.kyzh.com.activites;

import android.content.Intent;
import android.view.View;

class PtbPayClickListener implements View.OnClickListener
{
    final Bjkyzh_MyUserContentActivity activity;

    PtbPayClickListener(Bjkyzh_MyUserContentActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.intent = new Intent(activity.context, PTB_H5Pay_Activity.class);
        activity.intent.putExtra("user_id", activity.userId);
        activity.startActivity(activity.intent);
    }
}
