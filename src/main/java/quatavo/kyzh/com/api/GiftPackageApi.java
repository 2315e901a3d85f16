/*
 * Asks for the code of one gift package of one app by posting session id, app id and package id to
 * ApiUrls.getLbUrl; GiftPackageCallback keeps activity for its toast and reports to callBack.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_GetGiftPackageCenterCallBack;
import quatavo.kyzh.com.config.ApiUrls;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

public class GiftPackageApi {

    public static void getGiftPackage(final Activity activity,String sid,String app_id,String lb_id,
                                      Bjkyzh_GetGiftPackageCenterCallBack callBack){
        OkHttpUtils.post()
                .url(ApiUrls.getLbUrl)
                .addParams("sessionid", sid)
                .addParams("appid", app_id)
                .addParams("lb_id", lb_id)
                .build()
                .execute(new GiftPackageCallback(activity,callBack));
    }
}
