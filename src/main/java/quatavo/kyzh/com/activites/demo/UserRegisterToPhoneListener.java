/*
 * Swaps the username sign-up page for the phone sign-up page: it starts the phone page, then
 * finishes this one so it is no longer in the back stack.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.util.UtilBox;

import android.content.Intent;
import android.view.View;

class UserRegisterToPhoneListener implements View.OnClickListener {
    final Bjkyzh_UserRegisterActivity activity;

    UserRegisterToPhoneListener(Bjkyzh_UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UtilBox.isFastClick()) {
            Intent intent = new Intent(activity.activity, Bjkyzh_PhoneRegisterActivity.class);
            activity.activity.startActivity(intent);
            activity.finish();
        }
    }
}
