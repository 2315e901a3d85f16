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
 * Network failure only shows a toast. Any parsed response, whatever its code, is reported as
 * success.
 */
final class GiftPackageCallback extends StringCallback {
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
        Log.e("礼包数据",response);
        Map map = JsonUtil.parseJsonObject(response);
        String code = (String) map.get("code");
        String message = (String) map.get("message");
        // cord_no is null when the response lacks it, and null is still passed to
        // getGetGiftPackageSuccess.
        String cord = (String)map.get("cord_no");
        callback.getGetGiftPackageSuccess(cord);
    }
}
