/*
 * Opens the set-user-name screen from the user-content activity and passes the activity's session
 * id as the "sessionid" extra.
 */
package quatavo.kyzh.com.activites;

import android.content.Intent;
import android.view.View;

class SetUserNameClickListener implements View.OnClickListener {
    final Bjkyzh_MyUserContentActivity activity;

    SetUserNameClickListener(Bjkyzh_MyUserContentActivity bjkyzh_myUserContentActivity) {
        activity=bjkyzh_myUserContentActivity;
    }

    @Override
    public void onClick(View view) {
        // Overwrites the activity's shared intent field, as the gift-package listener does.
        activity.intent = new Intent(activity.context,Bjkyzh_SetTheUserNameActivity.class);
        activity.intent.putExtra("sessionid",activity.sessionId);
        activity.startActivity(activity.intent);
    }
}
