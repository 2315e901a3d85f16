package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.util.JsonUtil;
import quatavo.kyzh.com.util.ToastUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * 解绑结果：显示服务器消息，成功时关闭解绑界面
 */
class UnBindPhoneCallback extends StringCallback {

    private final Bjkyzh_UnBindPhoneActivity activity;

    UnBindPhoneCallback(Bjkyzh_UnBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A network failure leaves the screen open so the user can retry.
        ToastUtil.showShort(activity.context, "联网失败！");
    }

    @Override
    public void onResponse(String response, int id) {
        // The code is compared as a String. Any value other than "1" keeps the screen open.
        Map<String, Object> map = JsonUtil.parseJsonObject(response);
        ToastUtil.showShort(activity.context, (String) map.get("message"));
        if ("1".equals(map.get("code"))) {
            activity.finish();
        }
    }
}
