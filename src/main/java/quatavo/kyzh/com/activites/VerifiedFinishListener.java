/*
 * Closes the real-name verification screen on click, finishing it without submitting anything.
 */
package quatavo.kyzh.com.activites;

import android.view.View;

class VerifiedFinishListener implements View.OnClickListener
{
    final Bjkyzh_VerifiedActivity activity;

    VerifiedFinishListener(Bjkyzh_VerifiedActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
