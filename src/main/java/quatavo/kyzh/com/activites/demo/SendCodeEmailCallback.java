/*
 * Receives the result of an email code request. Success stores the returned code in
 * registerActivity.smsCode and starts the activity's countdown timer; failure shows the error
 * message as a toast.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.callback.Bjkyzh_GetPhoneCodeCallBack;
import quatavo.kyzh.com.util.ToastUtil;

// 邮箱验证码回调
class SendCodeEmailCallback implements Bjkyzh_GetPhoneCodeCallBack {
    final GetVerifyCodeClickListener getCodeListener;

    SendCodeEmailCallback(GetVerifyCodeClickListener getCodeListener) {
        this.getCodeListener = getCodeListener;
    }

    @Override
    public void getSuccess(String code) {
        // Stored in smsCode; codeSessionId, which RegisterClickListener checks, is not set here.
        getCodeListener.registerActivity.smsCode = code;
        getCodeListener.registerActivity.countDownTimer.start();
    }

    @Override
    public void getError(String information) {
        ToastUtil.showShort(getCodeListener.registerActivity.activity, information);
    }
}
