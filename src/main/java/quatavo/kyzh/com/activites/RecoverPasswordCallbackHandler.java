package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.callback.Bjkyzh_RecoverPasswordCallBack;
import quatavo.kyzh.com.util.ToastUtil;

import android.view.View;

class RecoverPasswordCallbackHandler implements Bjkyzh_RecoverPasswordCallBack {

    private final UnbindClickListener parent;

    RecoverPasswordCallbackHandler(UnbindClickListener celerity) {
        this.parent = celerity;
    }

    @Override
    public void RecoverPasswordCodeError(String msg) {
        //发送验证码失败
        ToastUtil.showShort(parent.owner.self, msg);
    }

    @Override
    public void RecoverPasswordCodeSuccess(String verifyCode) {
        //发送验证码成功
        parent.owner.verifyCode = verifyCode;
        parent.owner.sendLayout.setVisibility(View.GONE);
        parent.owner.resultLayout.setVisibility(View.VISIBLE);
        parent.owner.tipLayout.setVisibility(View.VISIBLE);
    }
}
