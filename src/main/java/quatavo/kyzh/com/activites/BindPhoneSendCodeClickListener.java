/*
 * Requests an SMS code for phone binding. On an accepted click it trims the phone field into the
 * activity. It calls sendSmsCode with the session id only when the number is non-empty and passes
 * UtilBox.isMobileNO. Empty input and a bad format each get their own toast.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.util.ToastUtil;
import quatavo.kyzh.com.util.UtilBox;

import android.text.TextUtils;
import android.view.View;

class BindPhoneSendCodeClickListener implements View.OnClickListener {
    final Bjkyzh_BindPhoneActivity activity;

    BindPhoneSendCodeClickListener(Bjkyzh_BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UtilBox.isFastClick()) {
            this.activity.phone = this.activity.phoneInput.getText().toString().trim();
            if (TextUtils.isEmpty(this.activity.phone)) {
                ToastUtil.showShort(this.activity.self, "手机号不能为空");
            } else if (UtilBox.isMobileNO(this.activity.phone)) {
                this.activity.sendSmsCode(this.activity.sessionId, this.activity.phone);
            } else {
                ToastUtil.showShort(this.activity.self, "手机号格式不正确！");
            }
        }
    }
}
