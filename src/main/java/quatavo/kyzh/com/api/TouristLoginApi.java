/*
 * Registers a tourist account for the given member and app by posting member id, app id, the SDK's
 * AUTHOR and work sign to ApiUrls.regShiwanUrl; TouristLoginCallback reports the generated name
 * and password.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_TouristLoginCallBack;
import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

public class TouristLoginApi {
    public static void touristLogin(final Activity activity,String memberid,String appId,String work_sign,
                                    Bjkyzh_TouristLoginCallBack callBack) {
        OkHttpUtils.post()
                .url(ApiUrls.regShiwanUrl)
                .addParams("member_id",memberid)
                .addParams("appid",appId)
                .addParams("author",Bjkyzh_InitSdk.AUTHOR)
                .addParams("work_sign",work_sign)
                .build()
                .execute(new TouristLoginCallback(callBack));
    }

}
