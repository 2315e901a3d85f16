/*
 * Receives the result of an SMS code request. Success saves the returned session id as
 * registerActivity.codeSessionId and starts the countdown timer; failure shows the message as a
 * toast and logs it.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.callback.Bjkyzh_GetPhoneCodeCallBack;
import quatavo.kyzh.com.util.ToastUtil;

import android.util.Log;

// 短信验证码回调
class SendCodeSmsCallback implements Bjkyzh_GetPhoneCodeCallBack {
    final GetVerifyCodeClickListener getCodeListener;

    SendCodeSmsCallback(GetVerifyCodeClickListener getCodeListener) {
        this.getCodeListener = getCodeListener;
    }

    @Override
    public void getSuccess(String sessionId) {
        // RegisterClickListener refuses to submit until this field is non-empty.
        getCodeListener.registerActivity.codeSessionId = sessionId;
        getCodeListener.registerActivity.countDownTimer.start();
    }

    @Override
    public void getError(String information) {
        ToastUtil.showShort(getCodeListener.registerActivity.activity, information);
        Log.e("执行的什么？", information);
    }
}
