/*
 * Interprets the gift-claim reply and routes it to the wrapped gift callback, or, on a transport
 * failure, to a toast shown on the stored activity.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_GetGiftPackageCenterCallBack;
import quatavo.kyzh.com.util.JsonUtil;
import quatavo.kyzh.com.util.ToastUtil;

import android.app.Activity;
import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * Network failure only shows a toast. Code "1" is reported as success with its gift code, any
 * other code as an error with its message.
 */
final class GiftPackageCallback extends StringCallback {
    /**
     * Used only as the context for the network-failure toast.
     */
    final Activity activity;
    final Bjkyzh_GetGiftPackageCenterCallBack callback;
    GiftPackageCallback(Activity activity,Bjkyzh_GetGiftPackageCenterCallBack callback){
        this.activity = activity;
        this.callback = callback;
    }
    @Override
    public void onError(Call call, Exception e, int id) {

            ToastUtil.showShort(activity, "网络异常,获取失败！");

    }

    @Override
    public void onResponse(String response, int id) {
        // The raw reply is logged at error level under a fixed tag before it is parsed.
        Log.e("礼包数据",response);
        Map map = JsonUtil.parseJsonObject(response);
        // All three fields are read before the branch, but only the one the branch needs is passed
        // on; a success reply without cord_no reports null as the code.
        String code = (String) map.get("code");
        String message = (String) map.get("message");
        String cord = (String)map.get("cord_no");
        if ("1".equals(code)) {
            callback.getGetGiftPackageSuccess(cord);
        } else {
            callback.getGetgiftPackageError(message);
        }
    }
}
