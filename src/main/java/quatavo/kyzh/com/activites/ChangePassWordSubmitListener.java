/*
 * Validates the change-password form and sends the request once every check passes. The trimmed
 * fields are checked in order: old, new and confirm passwords must be non-empty, confirm must
 * equal new, both must pass UtilBox.isPassword, and then the captcha must match. The first failing
 * check stops the chain; a failed isPassword check stops it without any message from this
 * listener.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.api.ChangePasswordApi;
import quatavo.kyzh.com.util.Code;
import quatavo.kyzh.com.util.ToastUtil;
import quatavo.kyzh.com.util.UtilBox;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

class ChangePassWordSubmitListener implements View.OnClickListener {

    final Bjkyzh_ChangePassWordActivity activity;

    ChangePassWordSubmitListener(Bjkyzh_ChangePassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String oldPassword = activity.oldPasswordInput.getText().toString().trim();
        String newPassword = activity.newPasswordInput.getText().toString().trim();
        String confirmPassword = activity.confirmPasswordInput.getText().toString().trim();
        // The typed captcha overwrites captchaCode, so after this click the field holds the user's
        // input rather than the generated code.
        activity.captchaCode = activity.captchaInput.getText().toString().trim();

        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtil.showShort(activity.self, "原密码不能为空！");
        } else if (TextUtils.isEmpty(newPassword)) {
            ToastUtil.showShort(activity.self, "新密码不能为空！");
        } else if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtil.showShort(activity.self, "请再次输入新密码！");
        } else if (!confirmPassword.equals(newPassword)) {
            ToastUtil.showShort(activity.self, "两次密码输入不一致！");
        } else if (!UtilBox.isPassword(activity.self, newPassword)) {

        } else if (!UtilBox.isPassword(activity.self, confirmPassword)) {

        } else if (!activity.captchaCode.equals(Code.getInstance().getCode())) {
            ToastUtil.showShort(activity.self, "验证码输入错误！");
            // A message with what == 1 makes codeHandler redraw the captcha and clear the input,
            // so the next attempt uses a fresh code.
            Message message = new Message();
            message.what = 1;
            activity.codeHandler.sendMessage(message);
        } else {
            ChangePasswordApi.changePassword(activity.self, activity.token, oldPassword, newPassword, confirmPassword, new ChangePassWordResultCallback(this));
        }
    }

}
