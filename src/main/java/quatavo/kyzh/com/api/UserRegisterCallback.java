/*
 * Turns the name-registration reply into toasts on the stored activity and, on success, parses the
 * nested data JSON to pass the new user name and password to the callback.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_UserRegisterCallBack;
import quatavo.kyzh.com.util.JsonUtil;
import quatavo.kyzh.com.util.ToastUtil;

import android.app.Activity;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * Every outcome shows the server message, or a network failure, as a toast. Only code "1" also
 * notifies registerSuccess.
 */
final class UserRegisterCallback extends StringCallback {
    final Activity activity;
    final Bjkyzh_UserRegisterCallBack callback;
    UserRegisterCallback(Activity activity,Bjkyzh_UserRegisterCallBack callback){
        this.activity = activity;
        this.callback = callback;
    }
    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showShort(activity, "联网失败！");
    }

    @Override
    public void onResponse(String response, int id) {
        // 响应中含有密码，不写入日志
        Map map = JsonUtil.parseJsonObject(response);
        String code = (String) map.get("code");
        // Codes "0" and "2" to "6" only differ in which branch shows the toast; all of them just
        // display the message. A code outside 0 to 6 shows nothing.
        if (code.equals("0")) {
            String message = (String) map.get("message");
            ToastUtil.showShort(activity, message);
        }else if(code.equals("1")){
            String message = (String) map.get("message");
            String data = (String) map.get("data");
            // The toast is shown before data is parsed, so it appears even if the nested parse or
            // registerSuccess then fails.
            ToastUtil.showShort(activity, message);
            Map dataMap = JsonUtil.parseJsonObject(data);
            String user_name = (String) dataMap.get("user_name");
            String password = (String) dataMap.get("password");
            callback.registerSuccess(user_name, password);
        }
        else if(code.equals("2")||code.equals("3")||code.equals("4")||code.equals("5")||code.equals("6")){
            String message = (String) map.get("message");
            ToastUtil.showShort(activity, message);
        }
    }
}
