/*
 * Handles the reply to the SMS code request during password recovery. Codes "0", "2" and "3" toast
 * the reply's "success" text. Code "1" starts the activity's countdown timer and stores the
 * reply's "codes" value as smsCode, which RecoverPasswordNextClickListener compares with the typed
 * code. A network failure shows a connection-failed toast.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.util.JsonUtil;
import quatavo.kyzh.com.util.ToastUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

class RecoverPasswordCodeResponseCallback extends StringCallback {
    final Bjkyzh_Recover_PasswordActivity activity;

    RecoverPasswordCodeResponseCallback(Bjkyzh_Recover_PasswordActivity activity) {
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
        if ("0".equals(code) || "2".equals(code) || "3".equals(code)) {
            ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.self, (String) map.get("success"));
        } else if ("1".equals(code)) {
            this.activity.countDownTimer.start();
            this.activity.smsCode = (String) map.get("codes");
        }
    }
}
