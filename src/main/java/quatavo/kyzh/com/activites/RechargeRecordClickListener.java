/*
 * Opens the recharge record screen with the current session id under "sessionid". The new intent
 * is stored in the user-content activity's shared intent field.
 */
package quatavo.kyzh.com.activites;

import android.content.Intent;
import android.view.View;

class RechargeRecordClickListener implements View.OnClickListener
{
    final Bjkyzh_MyUserContentActivity activity;

    RechargeRecordClickListener(Bjkyzh_MyUserContentActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.intent = new Intent(activity.context, RechargeRecordAcitivy.class);
        activity.intent.putExtra("sessionid", activity.sessionId);
        activity.startActivity(activity.intent);
    }
}
