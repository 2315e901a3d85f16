/*
 * Handles the sub-account login reply. Code "1" carries a nested JSON string in data, parsed again
 * for sessionid and uid; the session id is saved in the preferences LoginApi.login opened, polling
 * is flagged on, PollingService is started with both values, and both listeners are told. Code "0"
 * sends the server message to both listeners.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.listener.SetLoginListener;
import quatavo.kyzh.com.services.PollingService;
import quatavo.kyzh.com.services.PollingState;
import quatavo.kyzh.com.util.JsonUtil;
import quatavo.kyzh.com.util.ToastUtil;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

final class LoginCallback extends StringCallback {
    final Activity activity;
    final SetLoginListener listener;
    LoginCallback(Activity activity, SetLoginListener listener){
        this.activity = activity;
        this.listener = listener;
    }
    @Override
    public void onError(Call call, Exception e, int id) {
        // Neither listener is told of a network failure; only the toast appears.
        ToastUtil.showShort(activity, "联网失败");

    }

    @Override
    public void onResponse(String response, int id) {
        Map map = JsonUtil.parseJsonObject(response);
        String code = (String) map.get("code");
        if ("0".equals(code)) {
            String message = (String) map.get("message");
            listener.setLoginError(message);
            // On failure the per-call listener hears first and the SDK-wide one second; on success
            // the order is reversed.
            Bjkyzh_InitSdk.getInstance().getmLoginListener().setLoginError(message);

        } else if ("1".equals(code)) {
            String data = (String) map.get("data");
            Map dataMap = JsonUtil.parseJsonObject(data);
            String userSessionId = (String) dataMap.get("sessionid");
            String userId = (String) dataMap.get("uid");
            //存储session_id
            SharedPreferences.Editor editor = LoginApi.preferences.edit();
            // Removing and putting in one editor leaves only the new value; commit writes
            // synchronously, so the session id is stored before the service starts.
            editor.remove(ApiUrls.SESSION_ID_KEY);
            editor.putString(ApiUrls.SESSION_ID_KEY, userSessionId);
            editor.commit();
            //开始在线上报
            PollingState.running = true;
            activity.startService(new Intent(activity, PollingService.class).putExtra("uid", userId).putExtra("sessionid", userSessionId));
            Bjkyzh_InitSdk.getInstance().getmLoginListener().setLoginSuccess(userId,userSessionId,Bjkyzh_InitSdk.AUTHOR);
            listener.setLoginSuccess(userId,userSessionId,Bjkyzh_InitSdk.AUTHOR);
        }
    }
}
