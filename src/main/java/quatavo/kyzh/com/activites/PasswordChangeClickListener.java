package quatavo.kyzh.com.activites;

import android.content.Intent;
import android.view.View;

/**
 * Opens the change-password screen for the current session.
 */
class PasswordChangeClickListener implements View.OnClickListener {
    final Bjkyzh_MyUserContentActivity activity;

    PasswordChangeClickListener(Bjkyzh_MyUserContentActivity bjkyzh_myUserContentActivity) {
        activity=bjkyzh_myUserContentActivity;
    }

    @Override
    public void onClick(View view) {
        // Stored in the activity's intent field, replacing any earlier intent.
        activity.intent = new Intent(activity.context,Bjkyzh_ChangePassWordActivity.class);
        // Only the session id is passed, under the key "sessionid".
        activity.intent.putExtra("sessionid",activity.sessionId);
        activity.startActivity(activity.intent);
    }
}
