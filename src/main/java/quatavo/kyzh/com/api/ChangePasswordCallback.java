/*
 * Turns the password-change reply, parsed from JSON into a Map, into a call on the wrapped
 * callback, passing the server's message field as the text.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_ChangePassWordCallBack;
import quatavo.kyzh.com.util.JsonUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * Code "0" and network errors map to ChangeError and "1" to ChangeSuccess. Other codes are
 * ignored, so the caller may never hear back.
 */
final class ChangePasswordCallback extends StringCallback {
    final Bjkyzh_ChangePassWordCallBack callback;
    ChangePasswordCallback(Bjkyzh_ChangePassWordCallBack callback){
        this.callback = callback;
    }
    @Override
    public void onError(Call call, Exception e, int id) {
        // Only a fixed message is passed, not the exception, so the callback cannot tell one
        // network failure from another.
        callback.ChangeError("联网失败！");
    }

    @Override
    public void onResponse(String response, int id) {
        Map map = JsonUtil.parseJsonObject(response);
        // The cast throws if the parsed map holds the code as a non-string value; a missing code
        // gives null, which matches neither branch.
        String code = (String) map.get("code");
        if ("0".equals(code)) {
            String message = (String) map.get("message");
            callback.ChangeError(message);
        } else if ("1".equals(code)) {
            String message = (String) map.get("message");
            callback.ChangeSuccess(message);
        }
    }
}
