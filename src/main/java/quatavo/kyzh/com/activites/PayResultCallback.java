/*
 * Reports a payment result from the server to the pay callback registered on the SDK singleton. A
 * network error reports payError with a fixed failure message. Otherwise the reply's JSON "code"
 * selects paySuccess for "1", payError for "2" and payNoOldId for "3", each given the reply's
 * "message". Any other code reports nothing.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.util.JsonUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

class PayResultCallback extends StringCallback {
    final H5Pay_Activity activity;

    PayResultCallback(H5Pay_Activity h5Pay_activity) {
        activity=h5Pay_activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Bjkyzh_InitSdk.getInstance().getmPayCallBack().payError("联网失败！");
    }

    @Override
    public void onResponse(String response, int id) {
        Map map=JsonUtil.parseJsonObject(response);
        String code=(String) map.get("code");
        if (code.equals("1")){
            String msg=(String) map.get("message");
            Bjkyzh_InitSdk.getInstance().getmPayCallBack().paySuccess(msg);
        }else if (code.equals("2")){
            String msg=(String) map.get("message");
            Bjkyzh_InitSdk.getInstance().getmPayCallBack().payError(msg);
        }else if (code.equals("3")){
            String msg=(String) map.get("message");
            Bjkyzh_InitSdk.getInstance().getmPayCallBack().payNoOldId(msg);
        }
    }
}
