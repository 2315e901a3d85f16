/*
 * Opens the gift-package center screen from the user-content activity when its view is clicked.
 */
package quatavo.kyzh.com.activites;

import android.content.Intent;
import android.view.View;

class GiftPackageClickListener implements View.OnClickListener {
    final Bjkyzh_MyUserContentActivity activity;

    GiftPackageClickListener(Bjkyzh_MyUserContentActivity bjkyzh_myUserContentActivity) {
        activity=bjkyzh_myUserContentActivity;
    }

    @Override
    public void onClick(View view) {
        // The intent is stored in the activity's shared intent field, replacing whatever it held
        // before.
        activity.intent = new Intent(activity.context,Bjkyzh_GiftPackageCenterActivity.class);
        activity.startActivity(activity.intent);
    }
}
