/*
 * Validates the phone registration form and submits it through RegisterApi.register. It reads the
 * trimmed phone number, code and password and resolves the channel. It then checks the fields in a
 * fixed order and shows a toast for the first problem found. Only after every check passes does it
 * send the request, with the app id, the stored code session id and a signature. The outcome goes
 * to RegisterResultCallback, which receives this listener and the entered password.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.api.RegisterApi;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.util.ManifestUtil;
import quatavo.kyzh.com.util.ToastUtil;
import quatavo.kyzh.com.util.UtilBox;

import android.text.TextUtils;
import android.view.View;

// 确认注册
class RegisterClickListener implements View.OnClickListener {
    final Bjkyzh_PhoneRegisterActivity registerActivity;

    RegisterClickListener(Bjkyzh_PhoneRegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onClick(View v) {
        if (UtilBox.isFastClick()) {
            // Written back onto the activity so the result callback and the other listeners see
            // the same number.
            registerActivity.phoneNumber = registerActivity.userEdit.getText().toString().trim();
            String smsCode = registerActivity.codeEdit.getText().toString().trim();
            String password = registerActivity.passwordEdit.getText().toString().trim();
            // The channel comes from ManifestUtil; an empty value is replaced by "-1" so the
            // request always carries one.
            registerActivity.channel = ManifestUtil.getChannel(registerActivity.activity);
            if (registerActivity.channel.isEmpty()) {
                registerActivity.channel = "-1";
            }
            // Order matters: for example, a valid number with an empty password and an empty code
            // reports only the password toast.
            if (TextUtils.isEmpty(registerActivity.phoneNumber)) {
                ToastUtil.showShort(registerActivity.activity, "账号不能为空！");
            } else if (!UtilBox.isMobileNO(registerActivity.phoneNumber)) {
                ToastUtil.showShort(registerActivity.activity, "手机号格式错误！");
            } else if (TextUtils.isEmpty(password)) {
                ToastUtil.showShort(registerActivity.activity, "密码不能为空！");
            } else if (TextUtils.isEmpty(smsCode)) {
                ToastUtil.showShort(registerActivity.activity, "验证码不能为空！");
            } else if (TextUtils.isEmpty(registerActivity.codeSessionId)) {
                ToastUtil.showShort(registerActivity.activity, "请获取验证码！");
            } else {
                // This is the same signature GetVerifyCodeClickListener builds for the SMS code
                // request.
                String workSign = UtilBox.md5(Bjkyzh_InitSdk.AUTHOR + Bjkyzh_InitSdk.md5x);
                RegisterApi.register(registerActivity.activity, registerActivity.phoneNumber, password, registerActivity.channel,
                        Bjkyzh_InitSdk.APPID, registerActivity.codeSessionId, smsCode, workSign, new RegisterResultCallback(this, password));
            }
        }
    }
}
