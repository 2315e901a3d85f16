package quatavo.kyzh.com.activites;

import android.view.View;

/**
 * Opens the nickname dialog of the user-content screen.
 */
class NicknameClickListener implements View.OnClickListener {
    final Bjkyzh_MyUserContentActivity activity;

    NicknameClickListener(Bjkyzh_MyUserContentActivity bjkyzh_myUserContentActivity) {
        activity=bjkyzh_myUserContentActivity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is built by the activity and must exist before the first click.
        activity.dialog.show();
    }
}
