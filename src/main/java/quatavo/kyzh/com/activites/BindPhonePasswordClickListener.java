/*
 * On an accepted click, stores the trimmed password field on the activity and asks it to verify
 * that password against sessionId. An empty or whitespace-only entry only shows a toast and sends
 * nothing.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.util.ToastUtil;
import quatavo.kyzh.com.util.UtilBox;

import android.text.TextUtils;
import android.view.View;

class BindPhonePasswordClickListener implements View.OnClickListener {
    final Bjkyzh_BindPhoneActivity activity;

    BindPhonePasswordClickListener(Bjkyzh_BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UtilBox.isFastClick()) {
            this.activity.password = this.activity.passwordInput.getText().toString().trim();
            if (TextUtils.isEmpty(this.activity.password)) {
                ToastUtil.showShort(this.activity.self, "请输入密码！");
            } else {
                this.activity.verifyPassword(this.activity.sessionId, this.activity.password);
            }
        }
    }
}
