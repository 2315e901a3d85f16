/*
 * Starts the SMS request for password recovery. Each click trims the phone field into the activity
 * and toasts the number as typed. It calls sendCode only when the number is non-empty and passes
 * UtilBox.isMobileNO. Empty input and a bad format get separate toasts. Unlike the bind-phone
 * version, it makes no UtilBox.isFastClick() check.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.util.ToastUtil;
import quatavo.kyzh.com.util.UtilBox;

import android.text.TextUtils;
import android.view.View;

class RecoverPasswordPhoneClickListener implements View.OnClickListener {
    final Bjkyzh_Recover_PasswordActivity activity;

    RecoverPasswordPhoneClickListener(Bjkyzh_Recover_PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.phone = this.activity.phoneInput.getText().toString().trim();
        ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.self, this.activity.phone);
        if (TextUtils.isEmpty(this.activity.phone)) {
            ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.self, "手机号不能为空！");
        } else if (UtilBox.isMobileNO(this.activity.phone)) {
            this.activity.sendCode(this.activity.phone);
        } else {
            ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.self, "手机号格式错误！");
        }
    }
}
