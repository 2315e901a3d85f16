/*
 * Closes the user-content activity's dialog when clicked; the dialog field is read at click time,
 * so it must already be set.
 */
package quatavo.kyzh.com.activites;

import android.view.View;

class DialogCancelListener implements View.OnClickListener
{
    final Bjkyzh_MyUserContentActivity activity;

    DialogCancelListener(Bjkyzh_MyUserContentActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.dialog.dismiss();
    }
}
