/*
 * Result callback for the unbind screen's verification-code request, created by
 * UnbindClickListener and reusing the recover-password callback interface. On failure it only
 * shows the message.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.callback.Bjkyzh_RecoverPasswordCallBack;
import quatavo.kyzh.com.util.ToastUtil;

import android.view.View;

class UnbindCodeCallback implements Bjkyzh_RecoverPasswordCallBack {

    private final UnbindClickListener parent;

    UnbindCodeCallback(UnbindClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void RecoverPasswordCodeError(String msg) {
        //发送验证码失败
        ToastUtil.showShort(parent.activity.self, msg);
    }

    @Override
    public void RecoverPasswordCodeSuccess(String verifyCode) {
        //发送验证码成功
        parent.activity.serverCode = verifyCode;
        // After the returned code is saved to serverCode, the send layout is hidden and the result
        // and tip layouts are shown.
        parent.activity.sendLayout.setVisibility(View.GONE);
        parent.activity.resultLayout.setVisibility(View.VISIBLE);
        parent.activity.tipLayout.setVisibility(View.VISIBLE);
    }
}
