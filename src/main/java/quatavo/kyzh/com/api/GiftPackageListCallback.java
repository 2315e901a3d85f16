/*
 * Parses the gift package reply. Code "1" turns the data JSON string into a list of
 * GiftPackageBean through GiftPackageListType. Every other code, and any network failure, is
 * reported through GerGiftError.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_GiftPackageCallBack;
import quatavo.kyzh.com.util.JsonUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

 final class GiftPackageListCallback extends StringCallback {

    final Bjkyzh_GiftPackageCallBack callback;

    GiftPackageListCallback(Bjkyzh_GiftPackageCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e,int id) {
        callback.GerGiftError("联网失败！");
    }

    @Override
    public void onResponse(String response,int id) {
        Map map = JsonUtil.parseJsonObject(response);
        String code = (String)map.get("code");
        if ("1".equals(code)) {
            String data = (String)map.get("data");
            // The TypeToken subclass keeps the generic List<GiftPackageBean> type for the JSON
            // parser, which List.class alone could not express.
            List giftList = JsonUtil.getListFromJson(data,new GiftPackageListType().getType());
            callback.GetGiftSuccess(giftList);
        } else {
            // Any code other than "1", including a missing code, lands here with the server's
            // message text.
            callback.GerGiftError((String)map.get("message"));
        }


    }




}
