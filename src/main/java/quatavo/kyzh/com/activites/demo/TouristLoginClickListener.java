/*
 * Starts tourist login from the login page: on a click that passes UtilBox.isFastClick, it reads
 * the channel, defaults it if empty, signs with workSign and calls TouristLoginApi, whose result
 * goes to TouristLoginCallback.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.api.TouristLoginApi;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.util.ManifestUtil;
import quatavo.kyzh.com.util.UtilBox;

import android.view.View;

class TouristLoginClickListener implements View.OnClickListener {
    final Bjkyzh_LoginActivity activity;

    TouristLoginClickListener(Bjkyzh_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UtilBox.isFastClick()) {
            activity.channel = ManifestUtil.getChannel(Bjkyzh_LoginActivity.loginActivity);
            // An empty channel from the manifest is sent as -1 instead.
            if (activity.channel.isEmpty()) {
                activity.channel = "-1";
            }
            String workSign = UtilBox.md5(Bjkyzh_InitSdk.AUTHOR + Bjkyzh_InitSdk.md5x);
            TouristLoginApi.touristLogin(Bjkyzh_LoginActivity.loginActivity, activity.channel, Bjkyzh_InitSdk.APPID, workSign,
                    new TouristLoginCallback(this));
            //调用接口进行登录
        }
    }
}
