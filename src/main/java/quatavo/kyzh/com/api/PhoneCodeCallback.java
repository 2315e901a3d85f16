/*
 * Maps a phone-code reply to the wrapped callback: code "1" calls getSuccess, and codes "0", "2",
 * "3" and "4" call getError. Any other code, or a network failure, leaves the callback uncalled;
 * the failure only shows a toast.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_GetPhoneCodeCallBack;
import quatavo.kyzh.com.util.JsonUtil;
import quatavo.kyzh.com.util.ToastUtil;

import android.app.Activity;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

final class PhoneCodeCallback extends StringCallback {
    final Activity activity;
    final Bjkyzh_GetPhoneCodeCallBack callback;
    PhoneCodeCallback(Activity activity,Bjkyzh_GetPhoneCodeCallBack callback){
        this.activity = activity;
        this.callback = callback;
    }
    @Override
    public void onError(Call call, Exception e, int id) {

            ToastUtil.showShort(activity, "网络连接异常！");

    }

    @Override
    public void onResponse(String response, int id) {
        Map map = JsonUtil.parseJsonObject(response);
        String code = (String) map.get("code");
        if ("0".equals(code)) {
            // Every branch passes the reply's success field as its text, not a message field as
            // the other replies use.
            String success = (String) map.get("success");
            callback.getError(success);
        } else if ("1".equals(code)) {
            String success = (String) map.get("success");
            callback.getSuccess(success);

        }else if("2".equals(code)||"3".equals(code)||"4".equals(code)){
            String success = (String) map.get("success");
            callback.getError(success);
        }

    }

}
