/*
 * Opens the Bjkyzh_XyActivity screen from the phone registration screen when the agreement link is
 * clicked.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.activites.Bjkyzh_XyActivity;
import quatavo.kyzh.com.util.UtilBox;

import android.content.Intent;
import android.view.View;

// 用户注册协议
class AgreementOpenClickListener implements View.OnClickListener {
    final Bjkyzh_PhoneRegisterActivity registerActivity;

    AgreementOpenClickListener(Bjkyzh_PhoneRegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onClick(View v) {
        // The screen is started only when UtilBox.isFastClick() returns true; otherwise the click
        // does nothing.
        if (UtilBox.isFastClick()) {
            Intent intent = new Intent(registerActivity.activity, Bjkyzh_XyActivity.class);
            registerActivity.startActivity(intent);
        }
    }
}
