/*
 * Refreshes the password screen's captcha when clicked: it draws a new bitmap from
 * Code.getInstance(), shows it in captchaImage, and stores the matching getCode() string in
 * captchaCode.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.util.Code;

import android.view.View;

class ChangePassWordCaptchaListener implements View.OnClickListener {

    private final Bjkyzh_ChangePassWordActivity activity;

    ChangePassWordCaptchaListener(Bjkyzh_ChangePassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.captchaImage.setImageBitmap(Code.getInstance().createBitmap());
        activity.captchaCode = Code.getInstance().getCode();
    }
}
