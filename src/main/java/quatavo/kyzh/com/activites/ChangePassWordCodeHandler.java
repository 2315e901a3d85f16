/*
 * Resets the captcha after a mismatch: on a message with what == 1, sent by the submit listener,
 * it shows a new image, clears the input and refreshes captchaCode. Every message is also passed
 * on to the base Handler.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.util.Code;

import android.os.Handler;
import android.os.Message;

class ChangePassWordCodeHandler extends Handler {

    private final Bjkyzh_ChangePassWordActivity activity;

    ChangePassWordCodeHandler(Bjkyzh_ChangePassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.captchaImage.setImageBitmap(Code.getInstance().createBitmap());
            activity.captchaInput.setText("");
            activity.captchaCode = Code.getInstance().getCode();
        }
        super.handleMessage(msg);
    }
}
