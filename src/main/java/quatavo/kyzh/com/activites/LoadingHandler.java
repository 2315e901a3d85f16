/*
 * Switches the user-content activity's loading and hint views according to message codes. A
 * Handler made with the no-argument constructor binds to the creating thread's looper, so it must
 * be created on the UI thread because it touches views.
 */
package quatavo.kyzh.com.activites;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class LoadingHandler extends Handler
{
    final Bjkyzh_MyUserContentActivity activity;

    LoadingHandler(Bjkyzh_MyUserContentActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        switch (msg.what)
        {
            // Code 1 hides both loading views, 2 shows only loadingView, and 3 or 4 hide the hint
            // layout; any other code is ignored.
            case 1:
                activity.loadingView.setVisibility(View.GONE);
                activity.loadingLayout.setVisibility(View.GONE);
                break;
            case 2:
                activity.loadingView.setVisibility(View.VISIBLE);
                break;
            case 3:
            case 4:
                activity.hintLayout.setVisibility(View.GONE);
                break;
        }
    }
}
