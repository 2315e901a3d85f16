/*
 * Maps the real-name verification reply, parsed from JSON into a Map, to the wrapped callback,
 * passing the server's message field as the text.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_VerifiedCallBack;
import quatavo.kyzh.com.util.JsonUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * Code "1" maps to VerifiedSuccess, and "0" and network errors to VeifiedError. Other codes give
 * no callback.
 */
final class VerifiedCallback extends StringCallback {
    final Bjkyzh_VerifiedCallBack callback;
    VerifiedCallback(Bjkyzh_VerifiedCallBack callback){
        this.callback = callback;
    }
    @Override
    public void onError(Call call, Exception e, int id) {
        // A fixed message replaces the exception, so the callback cannot tell one network failure
        // from another.
        callback.VeifiedError("联网失败！");
    }

    @Override
    public void onResponse(String response, int id) {
        Map map = JsonUtil.parseJsonObject(response);
        // With the constant first, a missing code is a no-op rather than a NullPointerException.
        String code = (String) map.get("code");
        if ("1".equals(code)) {
            String message = (String) map.get("message");
            callback.VerifiedSuccess(message);
        }else if("0".equals(code)){
            String message = (String) map.get("message");
            callback.VeifiedError(message);
        }
    }
}
