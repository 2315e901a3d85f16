/*
 * Handles the account-check reply during password recovery. Code "1" stores the server's "message"
 * in serverMessage. If the wizard is still at step 1, it then advances by passing a what=1 message
 * straight to the handler. Any other code, including a missing one (which fails "1".equals),
 * toasts the message. Either way, the outcome is saved in the activity's verified flag.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.util.JsonUtil;
import quatavo.kyzh.com.util.ToastUtil;

import android.os.Message;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

class RecoverPasswordVerifyPhoneCallback extends StringCallback {
    final Bjkyzh_Recover_PasswordActivity activity;

    RecoverPasswordVerifyPhoneCallback(Bjkyzh_Recover_PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.self, "网络连接失败");
    }

    @Override
    public void onResponse(String response, int id) {
        Map map = JsonUtil.parseJsonObject(response);
        String code = (String) map.get("code");
        boolean result;
        if ("1".equals(code)) {
            this.activity.serverMessage = (String) map.get("message");
            result = true;
            if (this.activity.step == 1) {//仍在第一步时进入输入验证码界面，重复的应答不再处理
                Message message = new Message();
                message.what = 1;
                this.activity.handler.handleMessage(message);
            }
        } else {
            ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.self, (String) map.get("message"));
            result = false;
        }
        // verified is written after any handler call, so code that reads it during the step switch
        // still sees the previous value.
        this.activity.verified = result;
    }
}
