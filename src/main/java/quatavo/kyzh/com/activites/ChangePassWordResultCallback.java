/*
 * Receives the change-password result through the submit listener's activity field. An error only
 * toasts the message, leaving the form open for another try; success toasts it and also finishes
 * the activity.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.callback.Bjkyzh_ChangePassWordCallBack;
import quatavo.kyzh.com.util.ToastUtil;

class ChangePassWordResultCallback implements Bjkyzh_ChangePassWordCallBack {

    private final ChangePassWordSubmitListener parent;

    ChangePassWordResultCallback(ChangePassWordSubmitListener parent) {
        this.parent = parent;
    }

    @Override
    public void ChangeError(String msg) {
        ToastUtil.showShort(parent.activity.self, msg);
    }

    @Override
    public void ChangeSuccess(String msg) {
        ToastUtil.showShort(parent.activity.self, msg);
        parent.activity.finish();
    }
}
