/*
 * Validates and submits the set-username form. The trimmed username and password are stored on the
 * activity first, then checked in order: username non-empty, password non-empty, and password
 * passing UtilBox.isPassword. The first failure shows a toast and stops the submission.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.api.SetUserApi;
import quatavo.kyzh.com.util.ToastUtil;
import quatavo.kyzh.com.util.UtilBox;

import android.text.TextUtils;
import android.view.View;

class SetUserNameSubmitListener implements View.OnClickListener {

    final Bjkyzh_SetTheUserNameActivity activity;

    SetUserNameSubmitListener(Bjkyzh_SetTheUserNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.username = activity.usernameInput.getText().toString().trim();
        activity.password = activity.passwordInput.getText().toString().trim();

        if (TextUtils.isEmpty(activity.username)) {
            ToastUtil.showShort(activity.self, "用户名不能为空！");
        } else if (TextUtils.isEmpty(activity.password)) {
            ToastUtil.showShort(activity.self, "密码不能为空！");
        } else if (!UtilBox.isPassword(activity.password)) {
            ToastUtil.showShort(activity.self, "请输入6-15位密码");
        } else {
            // The request is sent only when every check passes, carrying the activity's token and
            // a result handler that can finish the screen.
            SetUserApi.setUser(activity.self, activity.token, activity.username, activity.password, new SetUserCallbackHandler(this));
        }

    }
}
