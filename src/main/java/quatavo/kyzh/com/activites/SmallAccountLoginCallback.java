/*
 * Handles the login reply for one small account, identified by the uid given at construction. The
 * "code" string is compared constant-first, so a missing code does nothing. Every known code
 * toasts "message", and only "1" also calls saveAccount(uid). A network error shows a fixed
 * timeout toast.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.util.JsonUtil;
import quatavo.kyzh.com.util.ToastUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

class SmallAccountLoginCallback extends StringCallback {

    private final Bjkyzh_SmallAccountNumber activity;
    /**
     * The uid is fixed when the callback is created and is used only on a successful reply.
     */
    private final String uid;

    SmallAccountLoginCallback(Bjkyzh_SmallAccountNumber activity, String uid) {
        this.activity = activity;
        this.uid = uid;
    }

    @Override
    public void onResponse(String response, int id) {

        Map<String, Object> paramters = JsonUtil.parseJsonObject(response);
        String code = (String) paramters.get("code");
        if ("0".equals(code)) {
            String msg = (String) paramters.get("message");
            ToastUtil.showShort(Bjkyzh_SmallAccountNumber.context, msg);
        } else if ("1".equals(code)) {
            String msg = (String) paramters.get("message");
            ToastUtil.showShort(Bjkyzh_SmallAccountNumber.context, msg);
            activity.saveAccount(uid);
        } else if ("2".equals(code) || "3".equals(code) || "4".equals(code)) {
            String msg = (String) paramters.get("message");
            ToastUtil.showShort(Bjkyzh_SmallAccountNumber.context, msg);
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showShort(Bjkyzh_SmallAccountNumber.context, "网络连接超时");
    }
}
