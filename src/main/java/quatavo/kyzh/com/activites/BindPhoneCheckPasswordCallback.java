/*
 * Handles the reply to the password check started from Bjkyzh_BindPhoneActivity. Code "1" hides
 * the password layout, recolours step 1 as done and step 2 as current, and shows the phone layout
 * for entering a new number. Code "0" toasts that the password is wrong. Request errors and other
 * codes change nothing.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.util.CPResourceUtil;
import quatavo.kyzh.com.util.JsonUtil;
import quatavo.kyzh.com.util.ToastUtil;

import android.view.View;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class BindPhoneCheckPasswordCallback extends StringCallback {
    final Bjkyzh_BindPhoneActivity activity;

    BindPhoneCheckPasswordCallback(Bjkyzh_BindPhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors are swallowed, so the password layout stays visible and the password can be submitted
     * again.
     */
    @Override
    public void onError(Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(String response, int id) {
        String code = (String) JsonUtil.parseJsonObject(response).get("code");
        if (code.equals("1")) {
            this.activity.passwordLayout.setVisibility(View.GONE);
            this.activity.step1Icon.setImageResource(CPResourceUtil.getDrawableId(this.activity.self, "bjkyzh_icon_rc_passwd2"));
            this.activity.step1Text.setTextColor(this.activity.getResources().getColor(CPResourceUtil.getColorId(this.activity.self, "bjkyzh_font_help")));
            this.activity.step2Icon.setImageResource(CPResourceUtil.getDrawableId(this.activity.self, "bjkyzh_icon_rc_passwd3"));
            this.activity.step2Text.setTextColor(this.activity.getResources().getColor(CPResourceUtil.getColorId(this.activity.self, "bjkyzh_btn_login_bg")));
            this.activity.phoneLayout.setVisibility(View.VISIBLE);
        } else if (code.equals("0")) {
            ToastUtil.showShort(this.activity.self, "密码不正确");
        }
    }
}
