/*
 * Finishes the phone registration activity on click, but only when UtilBox.isFastClick() returns
 * true.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.util.UtilBox;

import android.view.View;

// 关闭手机号注册
class CloseRegisterClickListener implements View.OnClickListener {
    final Bjkyzh_PhoneRegisterActivity registerActivity;

    CloseRegisterClickListener(Bjkyzh_PhoneRegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onClick(View v) {
        if (UtilBox.isFastClick()) {
            // Finishing removes this screen from the back stack.
            registerActivity.finish();
        }
    }
}
