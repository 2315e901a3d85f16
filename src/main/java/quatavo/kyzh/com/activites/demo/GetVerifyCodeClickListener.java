/*
 * Requests a verification code for the value typed into the registration screen's user field. The
 * trimmed input is stored in registerActivity.phoneNumber and then routed. An email address goes
 * to VerifyCodeApi.sendEmailCode, a mobile number goes to sendPhoneCode with a signature, and
 * anything else shows a format-error toast. Results arrive in SendCodeEmailCallback or
 * SendCodeSmsCallback, which reach back to the activity through this listener.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.api.VerifyCodeApi;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.util.ToastUtil;
import quatavo.kyzh.com.util.UtilBox;

import android.util.Log;
import android.view.View;

// 获取验证码
class GetVerifyCodeClickListener implements View.OnClickListener {
    final Bjkyzh_PhoneRegisterActivity registerActivity;

    GetVerifyCodeClickListener(Bjkyzh_PhoneRegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onClick(View v) {
        if (UtilBox.isFastClick()) {
            // Stored on the activity so the callbacks and RegisterClickListener all see the same
            // value.
            registerActivity.phoneNumber = registerActivity.userEdit.getText().toString().trim();
            // Email is checked first, so input that passes checkEmail never reaches the mobile
            // check.
            if (UtilBox.checkEmail(registerActivity.phoneNumber)) {
                Log.e("邮箱验证码", registerActivity.phoneNumber);
                // 邮箱验证码
                VerifyCodeApi.sendEmailCode(registerActivity.activity, registerActivity.phoneNumber, new SendCodeEmailCallback(this));
            } else if (UtilBox.isMobileNO(registerActivity.phoneNumber)) {
                // workSign is UtilBox.md5 of Bjkyzh_InitSdk.AUTHOR concatenated with md5x;
                // RegisterClickListener computes the same value.
                String workSign = UtilBox.md5(Bjkyzh_InitSdk.AUTHOR + Bjkyzh_InitSdk.md5x);
                // 手机验证码
                VerifyCodeApi.sendPhoneCode(registerActivity.activity, registerActivity.phoneNumber, workSign,new SendCodeSmsCallback(this));
            } else {
                ToastUtil.showShort(registerActivity.activity, "手机号格式不正确！");
            }
        }
    }
}
