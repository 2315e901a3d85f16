/*
 * Validates the username sign-up form and, if it passes, sends the register request, with
 * UserRegisterCallback handling the reply.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.api.UserRegisterApi;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.util.ManifestUtil;
import quatavo.kyzh.com.util.ToastUtil;
import quatavo.kyzh.com.util.UtilBox;

import android.text.TextUtils;
import android.view.View;

class UserRegisterSubmitListener implements View.OnClickListener {
    final Bjkyzh_UserRegisterActivity activity;

    UserRegisterSubmitListener(Bjkyzh_UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UtilBox.isFastClick()) {
            // 用户名密码校验, 进行逻辑处理,
            String pass = activity.passwordEdit.getText().toString().trim();//密码
            String userName = activity.userNameEdit.getText().toString().trim();//账号
            String rePass = activity.rePasswordEdit.getText().toString().trim();//确认密码
            // The checks run in this order, and the first one that fails shows its toast and stops
            // the rest; for example, an empty account reports only that, even if the passwords are
            // bad.
            if (TextUtils.isEmpty(userName)) {
                ToastUtil.showShort(activity.activity, "账号不能为空！");
            } else if (!UtilBox.isPassword(pass)) {
                ToastUtil.showShort(activity.activity, "请输入正确6-16位密码");
            } else if (TextUtils.isEmpty(pass)) {
                ToastUtil.showShort(activity.activity, "密码不能为空！");
            } else if (TextUtils.isEmpty(rePass)) {
                ToastUtil.showShort(activity.activity, "请再次输入密码");
            } else if (!UtilBox.isPassword(userName)) {
                ToastUtil.showShort(activity.activity, "请输入正确账号");
            } else {
                //判断密码一致性
                if (pass.equals(rePass)) {
                    //获取渠道
                    activity.channel = ManifestUtil.getChannel(activity.activity);
                    // An empty manifest channel is sent as -1.
                    if (activity.channel.isEmpty()) {
                        activity.channel = "-1";
                    }
                    // workSign hashes AUTHOR followed by md5x, the same value the login and
                    // tourist requests use.
                    String workSign = UtilBox.md5(Bjkyzh_InitSdk.AUTHOR + Bjkyzh_InitSdk.md5x);
                    UserRegisterApi.register(activity.activity, userName, pass, activity.channel,
                            Bjkyzh_InitSdk.APPID, workSign,
                            new UserRegisterCallback(this));
                } else {
                    ToastUtil.showShort(activity.activity, "两次密码输入不一致");
                }
            }
        }
    }
}
