/*
 * Handles the reply to a password recovery SMS code request. Codes "0", "2" and "3" pass the
 * success field to RecoverPasswordCodeError. Code "1" shows a sent toast and passes the codes
 * field to RecoverPasswordCodeSuccess. Network failures only toast.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_RecoverPasswordCallBack;
import quatavo.kyzh.com.util.JsonUtil;
import quatavo.kyzh.com.util.ToastUtil;

import android.app.Activity;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**找回密码回调异步*/
final  class RecoverPasswordCallback extends StringCallback{
    final Activity activity;
    final Bjkyzh_RecoverPasswordCallBack callback;

    RecoverPasswordCallback(Activity activity, Bjkyzh_RecoverPasswordCallBack callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e,int id) {
        ToastUtil.showShort(activity,"联网失败！");
    }

    @Override
    public void onResponse(String response,int id) {
        Map map = JsonUtil.parseJsonObject(response);
        String code = (String)map.get("code");
        if ("0".equals(code)||"2".equals(code)||"3".equals(code)){
          // As with the email code reply, the error text is read from the success key.
          String success =  (String)map.get("success");
            callback.RecoverPasswordCodeError(success);
        }else if ("1".equals(code)){
            ToastUtil.showShort(activity,"短信发送成功！");
            // On success the codes field of the reply is handed to the callback unchanged. Other
            // codes reach neither callback method.
            String codes = (String)map.get("codes");
           callback.RecoverPasswordCodeSuccess(codes);
        }

    }




}
