/*
 * Ties the register button to the agreement checkbox: checking it enables the button, and
 * unchecking it disables the button and shows a toast saying registration needs agreement.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.util.ToastUtil;

import android.widget.CompoundButton;

class UserRegisterAgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    final Bjkyzh_UserRegisterActivity activity;

    UserRegisterAgreementCheckListener(Bjkyzh_UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //不同意协议不进行注册
        if (isChecked) {
            // The listener fires only when the box changes, so before the first toggle the button
            // keeps its inflated state.
            activity.registerButton.setEnabled(true);
        } else {
            ToastUtil.showShort(activity.activity, "不同意协议无法注册哦");
            activity.registerButton.setEnabled(false);
        }
    }
}
