/*
 * Closes the user-content activity it was built with by finishing it whenever the clicked view is
 * tapped.
 */
package quatavo.kyzh.com.activites;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final Bjkyzh_MyUserContentActivity activity;
    BackClickListener(Bjkyzh_MyUserContentActivity bjkyzh_myUserContentActivity) {
        activity=bjkyzh_myUserContentActivity;
    }
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
