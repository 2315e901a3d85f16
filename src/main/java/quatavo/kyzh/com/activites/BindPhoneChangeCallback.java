/*
 * Handles the server reply to a phone-change request made by Bjkyzh_BindPhoneActivity, parsing the
 * body into a map whose "code" string picks the outcome. Codes "0" and "2" only toast the server's
 * "message". Code "1" also hides the phone layout, moves the step indicator from step 2 to step 3
 * and shows the success layout. Request errors and any other code leave the screen unchanged.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.util.CPResourceUtil;
import quatavo.kyzh.com.util.JsonUtil;
import quatavo.kyzh.com.util.ToastUtil;

import android.view.View;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

class BindPhoneChangeCallback extends StringCallback {
    final Bjkyzh_BindPhoneActivity activity;

    BindPhoneChangeCallback(Bjkyzh_BindPhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * Failures give no toast and no UI change, so the user stays on the phone step.
     */
    @Override
    public void onError(Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(String response, int id) {
        Map map = JsonUtil.parseJsonObject(response);
        String code = (String) map.get("code");
        if (code.equals("0") || code.equals("2")) {
            ToastUtil.showShort(this.activity.self, (String) map.get("message"));
        } else if (code.equals("1")) {
            ToastUtil.showShort(this.activity.self, (String) map.get("message"));
            this.activity.phoneLayout.setVisibility(View.GONE);
            // Step 2 is redrawn in the help-font colour and step 3 in the button colour, which
            // marks step 3 as the current one.
            this.activity.step2Icon.setImageResource(CPResourceUtil.getDrawableId(this.activity.self, "bjkyzh_icon_rc_passwd4"));
            this.activity.step2Text.setTextColor(this.activity.getResources().getColor(CPResourceUtil.getColorId(this.activity.self, "bjkyzh_font_help")));
            this.activity.step3Icon.setImageResource(CPResourceUtil.getDrawableId(this.activity.self, "bjkyzh_icon_rc_passwd5"));
            this.activity.step3Text.setTextColor(this.activity.getResources().getColor(CPResourceUtil.getColorId(this.activity.self, "bjkyzh_btn_login_bg")));
            this.activity.successLayout.setVisibility(View.VISIBLE);
        }
    }
}
