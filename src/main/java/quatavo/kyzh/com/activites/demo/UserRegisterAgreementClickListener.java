/*
 * Opens the Bjkyzh_XyActivity page from the username sign-up screen when the click passes
 * UtilBox.isFastClick; the sign-up page is not finished and stays underneath.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.activites.Bjkyzh_XyActivity;
import quatavo.kyzh.com.util.UtilBox;

import android.content.Intent;
import android.view.View;

class UserRegisterAgreementClickListener implements View.OnClickListener {
    final Bjkyzh_UserRegisterActivity activity;

    UserRegisterAgreementClickListener(Bjkyzh_UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UtilBox.isFastClick()) {
            // 点击用户协议 进入用户协议界面
            activity.startActivity(new Intent(activity.activity, Bjkyzh_XyActivity.class));
        }
    }
}
