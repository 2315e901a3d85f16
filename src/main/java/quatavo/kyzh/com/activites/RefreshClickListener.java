/*
 * Calls the user-content activity's refreshData whenever the view this listener is attached to is
 * clicked.
 */
package quatavo.kyzh.com.activites;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final Bjkyzh_MyUserContentActivity activity;

    RefreshClickListener(Bjkyzh_MyUserContentActivity bjkyzh_myUserContentActivity) {
        activity=bjkyzh_myUserContentActivity;
    }

    @Override
    public void onClick(View view) {
        activity.refreshData();
    }
}
