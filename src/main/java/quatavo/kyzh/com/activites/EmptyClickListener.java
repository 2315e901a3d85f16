/*
 * Click listener for the user-content activity whose onClick is empty, so a tap on its view causes
 * no action.
 */
package quatavo.kyzh.com.activites;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final Bjkyzh_MyUserContentActivity activity;
    EmptyClickListener(Bjkyzh_MyUserContentActivity bjkyzh_myUserContentActivity) {
        activity=bjkyzh_myUserContentActivity;
    }
    @Override
    public void onClick(View view) {

    }
}
