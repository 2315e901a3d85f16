/*
 * Finishes a small-account login. On success, shows the floating view only if the activity is not
 * already finishing, then finishes the activity. setLoginError is empty, so a failure leaves the
 * screen open with no message.
 */
package quatavo.kyzh.com.adapter;

import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.listener.SetLoginListener;

import android.app.Activity;

/*
 * 小号登录完成后要做的事情：显示悬浮窗并关闭界面
 */
class LoginFinishListener implements SetLoginListener {

    final LoginClickListener loginClickListener;

    LoginFinishListener(LoginClickListener loginClickListener) {
        this.loginClickListener = loginClickListener;
    }

    @Override
    public void setLoginError(String msg) {

    }

    @Override
    public void setLoginSuccess(String uid, String sessionId, String author) {
        Activity activity = this.loginClickListener.adapter.activity;
        // Showing the floating view is skipped if the activity is already closing, but finish
        // below is called either way.
        if (!activity.isFinishing()) {
            Bjkyzh_InitSdk.showFloatingView();
        }

        this.loginClickListener.adapter.activity.finish();
    }
}
