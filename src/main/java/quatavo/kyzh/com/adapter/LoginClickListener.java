/*
 * Logs in with the small account at the bound row. It builds two MD5 signatures and passes them to
 * LoginApi.login, and LoginFinishListener handles the result.
 */
package quatavo.kyzh.com.adapter;

import quatavo.kyzh.com.api.LoginApi;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.util.UtilBox;

import android.view.View;

/*
 * 点击小号的登录按钮时，用该小号登录
 */
class LoginClickListener implements View.OnClickListener {

    final XhAccountAdapter adapter;
    /**
     * Fixed when the row is bound. XhAccountAdapter makes a new listener on each bind, so this
     * matches the row shown.
     */
    final int position;

    LoginClickListener(XhAccountAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The uid, APPID and LoginKey are joined as strings in this order before hashing. Changing
        // the order changes the digest.
        String sign = UtilBox.md5(this.adapter.xhInfos.get(this.position).getUid() + Bjkyzh_InitSdk.APPID + Bjkyzh_InitSdk.LoginKey);
        String workSign = UtilBox.md5(Bjkyzh_InitSdk.AUTHOR+Bjkyzh_InitSdk.md5x);
        LoginApi.login(this.adapter.activity, this.adapter.xhInfos.get(this.position).getUid(), Bjkyzh_InitSdk.APPID,
                sign, workSign, new LoginFinishListener(this));
    }
}
