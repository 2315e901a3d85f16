/*
 * Maps the set-user reply to the wrapped callback: code "1" gives setUserSuccess and "0" or "2"
 * gives setUserError, each with the server's message field.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_SetUserCallBack;
import quatavo.kyzh.com.util.JsonUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

final class SetUserCallback extends StringCallback {
    final Bjkyzh_SetUserCallBack callback;
    SetUserCallback(Bjkyzh_SetUserCallBack callback){
        this.callback = callback;
    }
    @Override
    public void onError(Call call, Exception e, int id) {


    }

    @Override
    public void onResponse(String response, int id) {
        Map map = JsonUtil.parseJsonObject(response);
        String code = (String) map.get("code");
        if ("1".equals(code)) {
            String message = (String) map.get("message");
            callback.setUserSuccess(message);
        }else if("0".equals(code)||"2".equals(code)){
            String message = (String) map.get("message");
            callback.setUserError(message);
        }
    }
}
