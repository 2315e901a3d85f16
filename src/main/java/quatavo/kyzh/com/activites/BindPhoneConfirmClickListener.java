/*
 * Validates the phone-binding form and sends the final request. On a click accepted by
 * UtilBox.isFastClick(), it trims the code and phone fields into the activity and rejects a phone
 * that fails UtilBox.isMobileNO. It then compares the typed code with the activity's signKey. A
 * match calls changePhone when the activity's type is "1" and verifySmsCode otherwise, and a
 * mismatch toasts an error.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.util.ToastUtil;
import quatavo.kyzh.com.util.UtilBox;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

class BindPhoneConfirmClickListener implements View.OnClickListener {
    final Bjkyzh_BindPhoneActivity activity;

    BindPhoneConfirmClickListener(Bjkyzh_BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UtilBox.isFastClick()) {
            // The values are stored on the activity rather than kept locally, so the request
            // methods called below read the same trimmed strings.
            this.activity.inputCode = this.activity.codeInput.getText().toString().trim();
            this.activity.phone = this.activity.phoneInput.getText().toString().trim();
            if (!UtilBox.isMobileNO(this.activity.phone)) {
                ToastUtil.showShort(this.activity.self, "手机号格式错误！");
                return;
            }
            Log.e("手机号问题", this.activity.phone + UtilBox.isMobileNO(this.activity.phone));
            if (TextUtils.isEmpty(this.activity.inputCode)) {
                ToastUtil.showShort(this.activity.self, "验证码不能为空！");
            } else if (TextUtils.isEmpty(this.activity.phone)) {
                ToastUtil.showShort(this.activity.self, "手机号不能为空！");
            } else if (this.activity.signKey.equals(this.activity.inputCode)) {
                if (this.activity.type.equals("1")) {
                    this.activity.changePhone(this.activity.sessionId, this.activity.oldPhone, this.activity.phone);
                } else {
                    this.activity.verifySmsCode(this.activity.sessionId, this.activity.phone);
                }
            } else {
                ToastUtil.showShort(this.activity.self, "验证码错误");
            }
        }
    }
}
