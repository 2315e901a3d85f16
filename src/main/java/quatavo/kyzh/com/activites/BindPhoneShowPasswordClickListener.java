/*
 * Returns Bjkyzh_BindPhoneActivity to its password step. On an accepted click it shows the
 * password layout and hides the phone layout. It also sets step 1 back to the current colour and
 * step 2 back to the help colour. This reverses the changes BindPhoneCheckPasswordCallback makes
 * on success, so the password can be entered again.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.util.CPResourceUtil;
import quatavo.kyzh.com.util.UtilBox;

import android.view.View;

class BindPhoneShowPasswordClickListener implements View.OnClickListener {
    final Bjkyzh_BindPhoneActivity activity;

    BindPhoneShowPasswordClickListener(Bjkyzh_BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UtilBox.isFastClick()) {
            this.activity.passwordLayout.setVisibility(View.VISIBLE);
            this.activity.step1Icon.setImageResource(CPResourceUtil.getDrawableId(this.activity.self, "bjkyzh_icon_rc_passwd1"));
            this.activity.step1Text.setTextColor(this.activity.getResources().getColor(CPResourceUtil.getColorId(this.activity.self, "bjkyzh_btn_login_bg")));
            this.activity.step2Icon.setImageResource(CPResourceUtil.getDrawableId(this.activity.self, "bjkyzh_icon_rc_passwd4"));
            this.activity.step2Text.setTextColor(this.activity.getResources().getColor(CPResourceUtil.getColorId(this.activity.self, "bjkyzh_font_help")));
            this.activity.phoneLayout.setVisibility(View.GONE);
        }
    }
}
