/*
 * Finishes the Xy activity when its close control is clicked.
 */
package quatavo.kyzh.com.activites;

import android.view.View;

class XyCloseListener implements View.OnClickListener
{
    final Bjkyzh_XyActivity activity;

    XyCloseListener(Bjkyzh_XyActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
