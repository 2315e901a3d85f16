/*
 * Opens the real-name verification screen with the session id and the static name and ID card
 * values held by the user-content activity.
 */
package quatavo.kyzh.com.activites;

import android.content.Intent;
import android.view.View;

class VerifiedOpenListener implements View.OnClickListener
{
    final Bjkyzh_MyUserContentActivity activity;

    VerifiedOpenListener(Bjkyzh_MyUserContentActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.intent = new Intent(activity.context, Bjkyzh_VerifiedActivity.class);
        activity.intent.putExtra("sessionid", activity.sessionId);
        // The ID card value is sent under both "idCard" and "idcard", so a reader using either key
        // finds it.
        activity.intent.putExtra("idCard", Bjkyzh_MyUserContentActivity.idCard);
        activity.intent.putExtra("name", Bjkyzh_MyUserContentActivity.realName);
        activity.intent.putExtra("idcard", Bjkyzh_MyUserContentActivity.idCard);
        activity.startActivity(activity.intent);
    }
}
