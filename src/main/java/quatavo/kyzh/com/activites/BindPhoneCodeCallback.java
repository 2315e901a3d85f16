/*
 * Handles the server reply to a bind-phone code request for Bjkyzh_BindPhoneActivity by branching
 * on the string "code" field of the parsed JSON. Codes "0", "2" and "3" show the "success" text as
 * a short toast, and any other code does nothing.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.util.JsonUtil;
import quatavo.kyzh.com.util.ToastUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

class BindPhoneCodeCallback extends StringCallback {

    private final Bjkyzh_BindPhoneActivity activity;

    BindPhoneCodeCallback(Bjkyzh_BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        Map<String, Object> paramters = JsonUtil.parseJsonObject(response);
        String code = (String) paramters.get("code");

        // 1：保存返回的验证码并开始倒计时，其余状态码显示服务器消息
        if (code.equals("1")) {
            String success = (String) paramters.get("success");
            // For code "1" the "success" value is itself a JSON string, so it is parsed a second
            // time to reach "codes", which is stored in signKey before the countdown starts.
            Map<String, Object> map = JsonUtil.parseJsonObject(success);
            activity.signKey = (String) map.get("codes");
            activity.countDownTimer.start();
        } else if (code.equals("2")) {
            String success = (String) paramters.get("success");
            ToastUtil.showShort(activity.self, success);
        }

        if (code.equals("0")) {
            String success = (String) paramters.get("success");
            ToastUtil.showShort(activity.self, success);
        }

        if (code.equals("3")) {
            String success = (String) paramters.get("success");
            ToastUtil.showShort(activity.self, success);
        }

    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }

}
