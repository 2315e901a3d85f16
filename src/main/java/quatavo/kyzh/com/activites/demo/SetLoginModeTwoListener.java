/*
 * Click handler that records login mode 2 in the login activity's loginMode field and does nothing
 * else.
 */
package quatavo.kyzh.com.activites.demo;

import android.view.View;

class SetLoginModeTwoListener implements View.OnClickListener {
    final Bjkyzh_LoginActivity activity;

    SetLoginModeTwoListener(Bjkyzh_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loginMode = 2;
    }
}
