/*
 * Receives the SetUserApi.setUser result for SetUserNameSubmitListener, reaching the activity
 * through that listener's field. Both outcomes toast the server message, but only success also
 * finishes the activity, so the form stays open after an error.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.callback.Bjkyzh_SetUserCallBack;
import quatavo.kyzh.com.util.ToastUtil;

class SetUserCallbackHandler implements Bjkyzh_SetUserCallBack {

    private final SetUserNameSubmitListener parent;

    SetUserCallbackHandler(SetUserNameSubmitListener parent) {
        this.parent = parent;
    }

    @Override
    public void setUserError(String msg) {
        ToastUtil.showShort(parent.activity.self, msg);
    }

    @Override
    public void setUserSuccess(String msg) {
        ToastUtil.showShort(parent.activity.self, msg);
        parent.activity.finish();
    }
}
