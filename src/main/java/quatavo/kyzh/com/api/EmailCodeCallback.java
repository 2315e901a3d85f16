/*
 * Turns the email verification code reply into calls on a Bjkyzh_GetPhoneCodeCallBack. Code "1"
 * passes the success field to getSuccess, and codes "2" and "3" pass that same field to getError.
 * A network failure only shows a toast, and any other code reaches neither method.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_GetPhoneCodeCallBack;
import quatavo.kyzh.com.util.JsonUtil;
import quatavo.kyzh.com.util.ToastUtil;

import android.app.Activity;
import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**邮箱验证码回调异步*/
 final class EmailCodeCallback extends StringCallback{

    final Activity activity;
    final Bjkyzh_GetPhoneCodeCallBack callback;

    EmailCodeCallback(Activity activity, Bjkyzh_GetPhoneCodeCallBack callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e,int id) {
        // The callback is not told about network errors, so the toast is the only report.
        ToastUtil.showShort(activity,"网络连接异常！");
    }

    @Override
    public void onResponse(String response,int id) {
        Log.e("邮箱验证码",response);
        Map map = JsonUtil.parseJsonObject(response);
        String code = (String)map.get("code");
        if ("1".equals(code)){
            String success = (String)map.get("success");
            callback.getSuccess(success);
        }else if ("2".equals(code)||"3".equals(code)){
            String success = (String)map.get("success");
            callback.getError(success);
        }
    }



}
