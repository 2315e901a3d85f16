/*
 * Parses the order tracking reply. Code "1" turns the order field into a list of OrderBean through
 * OrderListType and passes it to OrderTrackingSuccess, and code "0" calls OrderTrackingEmpty.
 * Network failures and other codes call neither method.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_OrderCallBack;
import quatavo.kyzh.com.util.JsonUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**获取订单追踪回调异步*/
 final class OrderCallback extends StringCallback {


    final Bjkyzh_OrderCallBack callback;

    OrderCallback(Bjkyzh_OrderCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e,int id) {

    }

    @Override
    public void onResponse(String response,int id) {
        Map map = JsonUtil.parseJsonObject(response);
        String code = (String)map.get("code");
        if ("1".equals(code)){

            // The orders are read from the order key, not from data as in the other replies.
            String order = (String)map.get("order");
          List  orderList =  JsonUtil.getListFromJson(order,new OrderListType().getType());
           callback.OrderTrackingSuccess(orderList);
        }else if ("0".equals(code)) {
            // Code "0" is treated as having no orders and passes the fixed text "empty" instead of
            // a list.
            callback.OrderTrackingEmpty("empty");
        }
    }




}
