/*
 * Closes the username sign-up page on a click that passes UtilBox.isFastClick.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.util.UtilBox;

import android.view.View;

class UserRegisterCloseListener implements View.OnClickListener {
    final Bjkyzh_UserRegisterActivity activity;

    UserRegisterCloseListener(Bjkyzh_UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UtilBox.isFastClick())
            activity.finish();
    }
}
