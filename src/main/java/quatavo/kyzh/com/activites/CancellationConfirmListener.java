/*
 * Confirms the cancellation when UtilBox.isFastClick() accepts the click: it notifies the SDK's
 * registered cancel callback, opens the login screen, then closes the small-account screen and
 * this activity.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.activites.demo.Bjkyzh_LoginActivity;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.util.UtilBox;

import android.content.Intent;
import android.view.View;

class CancellationConfirmListener implements View.OnClickListener {

    private final Bjkyzh_CancellationActivitty activity;

    CancellationConfirmListener(Bjkyzh_CancellationActivitty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //点击确认注销,执行回调并返回登录界面
        if (UtilBox.isFastClick()) {
            Bjkyzh_InitSdk.getmBjkyzh_cancelCallBack().cancellation("注销");
            // The intent is built from the static instance rather than the held activity, and the
            // login screen is started before the other two screens are finished.
            Intent intent = new Intent(Bjkyzh_CancellationActivitty.instance, Bjkyzh_LoginActivity.class);
            activity.startActivity(intent);
            Bjkyzh_SmallAccountNumber.finishSmallAccount(Bjkyzh_CancellationActivitty.instance);
            activity.finish();
        }
    }
}
