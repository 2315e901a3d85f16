/*
 * Opens the bind-phone or unbind-phone screen depending on the user-content activity's phoneBound
 * flag, and passes the session id to either.
 */
package quatavo.kyzh.com.activites;

import android.content.Intent;
import android.view.View;

class PhoneBindClickListener implements View.OnClickListener
{
    final Bjkyzh_MyUserContentActivity activity;

    PhoneBindClickListener(Bjkyzh_MyUserContentActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // 未绑定
        if (!activity.phoneBound)
        {
            // The bind screen receives the session id and type "0".
            activity.intent = new Intent(activity.context, Bjkyzh_BindPhoneActivity.class);
            activity.intent.putExtra("sessionid", activity.sessionId);
            activity.intent.putExtra("type", "0");
        }
        else
        {
            // The unbind screen also receives the mobile number, read from a static field.
            activity.intent = new Intent(activity.context, Bjkyzh_UnBindPhoneActivity.class);
            activity.intent.putExtra("sessionid", activity.sessionId);
            activity.intent.putExtra("phone", Bjkyzh_MyUserContentActivity.mobile);
        }
        // The intent is stored in the activity's shared intent field, replacing any earlier one.
        activity.startActivity(activity.intent);
    }
}
