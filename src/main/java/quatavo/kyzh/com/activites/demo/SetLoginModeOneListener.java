/*
 * Click handler that records login mode 1 in the login activity's loginMode field and does nothing
 * else.
 */
package quatavo.kyzh.com.activites.demo;

import android.view.View;

class SetLoginModeOneListener implements View.OnClickListener {
    final Bjkyzh_LoginActivity activity;

    SetLoginModeOneListener(Bjkyzh_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loginMode = 1;
    }
}
