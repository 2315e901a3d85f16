/*
 * Posts the session id and appid to the gift package URL, and GiftPackageListCallback delivers the
 * parsed list.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_GiftPackageCallBack;
import quatavo.kyzh.com.config.ApiUrls;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

/**获取礼包*/
public class GiftPackageListApi {


    /**
     * activity is not used in the request. Results and errors reach the caller only through
     * callback.
     */
    public  static void requestGiftPackages(final Activity activity, String sessionId, String appid, final Bjkyzh_GiftPackageCallBack callback){
        OkHttpUtils.post().url(ApiUrls.lbUrl).
        addParams("sessionid",sessionId)
        .addParams("appid",appid)
        .build().execute(new GiftPackageListCallback(callback));
    }
}
