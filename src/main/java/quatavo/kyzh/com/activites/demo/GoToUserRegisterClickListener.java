/*
 * Switches from phone registration to the user registration screen. When UtilBox.isFastClick()
 * returns true, it starts Bjkyzh_UserRegisterActivity and finishes the current activity.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.util.UtilBox;

import android.content.Intent;
import android.view.View;

// 进入用户注册页面
class GoToUserRegisterClickListener implements View.OnClickListener {
    final Bjkyzh_PhoneRegisterActivity registerActivity;

    GoToUserRegisterClickListener(Bjkyzh_PhoneRegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onClick(View v) {
        if (UtilBox.isFastClick()) {
            Intent userRegisterIntent = new Intent(registerActivity.activity, Bjkyzh_UserRegisterActivity.class);
            registerActivity.activity.startActivity(userRegisterIntent);
            // Finishing after starting the new screen keeps phone registration off the back stack.
            registerActivity.finish();
        }
    }
}
