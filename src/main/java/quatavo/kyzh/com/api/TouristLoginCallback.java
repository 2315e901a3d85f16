/*
 * Reads the tourist-registration reply; on code "1" it pulls user_name and password out of the
 * nested data object and passes them to LoginSuccess.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_TouristLoginCallBack;
import quatavo.kyzh.com.util.JsonUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * Reports a successful tourist registration, and a network failure as LoginError. Refusals never
 * reach the callback.
 */
final class TouristLoginCallback extends StringCallback {
    final Bjkyzh_TouristLoginCallBack callback;
    TouristLoginCallback(Bjkyzh_TouristLoginCallBack callback){
        this.callback = callback;
    }
    @Override
    public void onError(Call call, Exception e, int id) {
        callback.LoginError("联网失败！");
    }

    @Override
    public void onResponse(String response, int id) {
        Map map = JsonUtil.parseJsonObject(response);
        // 响应中含有密码，不写入日志
        String code = (String) map.get("code");
        if ("1".equals(code)) {
            // data arrives as a JSON string inside the reply, hence the second parse; if the field
            // is missing, parseJsonObject receives null.
            String data = (String) map.get("data");
            Map dataMap = JsonUtil.parseJsonObject(data);
            String user_name = (String) dataMap.get("user_name");
            String password = (String) dataMap.get("password");
            callback.LoginSuccess(user_name, password);
        }
    }
}
