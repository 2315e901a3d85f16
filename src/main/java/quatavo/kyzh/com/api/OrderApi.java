/*
 * Posts the session id to the payment page URL to fetch order tracking, and OrderCallback parses
 * the reply.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_OrderCallBack;
import quatavo.kyzh.com.config.ApiUrls;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 订单追踪
 */
public class OrderApi {


    /**
     * activity is not used. The result reaches the caller only through callback.
     */
    public static void getOrderTracking(final Activity activity, String sessionId, final Bjkyzh_OrderCallBack callback){
        OkHttpUtils.post().url(ApiUrls.payPageUrl).addParams("sessionid",sessionId).build()
        .execute(new OrderCallback(callback));
    }

}
