/*
 * Drives the three-step password recovery wizard from the activity's step field, so one Next
 * button does different work at each step. Step 1 checks the account and advances by handing a
 * what=1 message to the activity's handler. Step 2 compares the typed code with smsCode, swaps the
 * phone layout for the password layout and sets step to 3. Step 3 checks that both passwords match
 * and calls resetPassword. Any other step value does nothing.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.util.CPResourceUtil;
import quatavo.kyzh.com.util.ToastUtil;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

class RecoverPasswordNextClickListener implements View.OnClickListener {
    final Bjkyzh_Recover_PasswordActivity activity;

    RecoverPasswordNextClickListener(Bjkyzh_Recover_PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (this.activity.step) {
            case 1:
                this.activity.account = this.activity.accountInput.getText().toString().trim();
                // An empty account or a false checkAccount result returns without any toast from
                // this listener.
                if (!TextUtils.isEmpty(this.activity.account) && this.activity.checkAccount(this.activity.account)) {
                    Message message = new Message();
                    message.what = 1;
                    // handleMessage is called directly instead of being sent, so the handler's
                    // code runs synchronously before onClick returns.
                    this.activity.handler.handleMessage(message);
                    return;
                }
                return;
            case 2:
                this.activity.phone = this.activity.phoneInput.getText().toString().trim();
                this.activity.inputCode = this.activity.codeInput.getText().toString().trim();
                if (TextUtils.isEmpty(this.activity.phone)) {
                    ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.self, "手机号不能为空");
                    return;
                } else if (TextUtils.isEmpty(this.activity.inputCode)) {
                    ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.self, "验证码不能为空！");
                    return;
                } else if (this.activity.inputCode.equals(this.activity.smsCode)) {
                    this.activity.step1Icon.setImageResource(CPResourceUtil.getDrawableId(Bjkyzh_Recover_PasswordActivity.self, "bjkyzh_icon_rc_passwd4"));
                    this.activity.step1Text.setTextColor(this.activity.getResources().getColor(CPResourceUtil.getColorId(Bjkyzh_Recover_PasswordActivity.self, "bjkyzh_font_help")));
                    this.activity.step2Icon.setImageResource(CPResourceUtil.getDrawableId(Bjkyzh_Recover_PasswordActivity.self, "bjkyzh_icon_rc_passwd5"));
                    this.activity.step2Text.setTextColor(this.activity.getResources().getColor(CPResourceUtil.getColorId(Bjkyzh_Recover_PasswordActivity.self, "bjkyzh_btn_login_bg")));
                    this.activity.phoneLayout.setVisibility(View.GONE);
                    this.activity.passwordLayout.setVisibility(View.VISIBLE);
                    // Setting step to 3 makes the next click on this same button run the password
                    // branch.
                    this.activity.nextButton.setText("确认");
                    this.activity.step = 3;
                    return;
                } else {
                    ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.self, "验证码错误");
                    return;
                }
            case 3:
                this.activity.password = this.activity.passwordInput.getText().toString().trim();
                this.activity.confirmPassword = this.activity.confirmPasswordInput.getText().toString().trim();
                if (!this.activity.password.equals(this.activity.confirmPassword)) {
                    ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.self, "两次密码不一致！");
                    return;
                } else if (this.activity.smsCode.equals(this.activity.inputCode)) {
                    this.activity.step2Icon.setImageResource(CPResourceUtil.getDrawableId(Bjkyzh_Recover_PasswordActivity.self, "bjkyzh_icon_rc_passwd6"));
                    this.activity.step2Text.setTextColor(this.activity.getResources().getColor(CPResourceUtil.getColorId(Bjkyzh_Recover_PasswordActivity.self, "bjkyzh_font_help")));
                    this.activity.step3Icon.setImageResource(CPResourceUtil.getDrawableId(Bjkyzh_Recover_PasswordActivity.self, "bjkyzh_icon_rc_passwd7"));
                    this.activity.step3Text.setTextColor(this.activity.getResources().getColor(CPResourceUtil.getColorId(Bjkyzh_Recover_PasswordActivity.self, "bjkyzh_btn_login_bg")));
                    // Step 2 is marked done and step 3 current before the request is made, so the
                    // indicator has already moved whatever the reset outcome.
                    this.activity.resetPassword(this.activity.phone, this.activity.password);
                    return;
                } else {
                    ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.self, "验证码错误！");
                    return;
                }
            default:
                return;
        }
    }
}
