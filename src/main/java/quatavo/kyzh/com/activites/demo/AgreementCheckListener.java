/*
 * Ties the register button's enabled state to the agreement checkbox. Unchecking shows a toast
 * saying registration needs the agreement and disables the button; checking enables it again.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.util.ToastUtil;

import android.widget.CompoundButton;

// 用户同意协议按钮
class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    final Bjkyzh_PhoneRegisterActivity registerActivity;

    AgreementCheckListener(Bjkyzh_PhoneRegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the unchecked path shows a message; checking the box again re-enables the button
        // silently.
        if (!isChecked) {
            ToastUtil.showShort(registerActivity.activity, "不同意用户协议无法注册哦！");
            registerActivity.registerButton.setEnabled(false);
        } else {
            registerActivity.registerButton.setEnabled(true);
        }
    }
}
