/*
 * Ends the verification success screen on click by calling finish on it, with no further work.
 */
package quatavo.kyzh.com.activites;

import android.view.View;

class SuccessFinishListener implements View.OnClickListener
{
    final Bjkyzh_VerifiedSuccessActivity activity;

    SuccessFinishListener(Bjkyzh_VerifiedSuccessActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
