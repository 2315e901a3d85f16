/*
 * Reports the role submission reply. Code "1" passes the message to postSuccess, and codes "2",
 * "3" and "4" pass it to postError.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_PostRolesCallBack;
import quatavo.kyzh.com.util.JsonUtil;
import quatavo.kyzh.com.util.ToastUtil;

import android.app.Activity;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/** 提交角色信息 回调异步*/
final class PostRolesCallback extends StringCallback {

    final Activity activity;
    final Bjkyzh_PostRolesCallBack callback;

    PostRolesCallback(Activity activity, Bjkyzh_PostRolesCallBack callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e,int id) {
        // Network failures show only a toast. Neither callback method is called, and the same
        // holds for any code not handled below.
        ToastUtil.showShort(activity, "网络异常");
    }

    @Override
    public void onResponse(String response,int id) {
        Map map = JsonUtil.parseJsonObject(response);
        String code = (String)map.get("code");
        if ("1".equals(code)){
            String mess = (String)map.get("message");
            callback.postSuccess(mess);
        }else if ("2".equals(code)||"3".equals(code)||"4".equals(code)){
            String mess = (String)map.get("message");
            callback.postError(mess);
        }
    }
}
