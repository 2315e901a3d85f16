/*
 * Receives the verification result. An error shows its reason as a toast. Success opens the
 * success screen with the name and ID card, then finishes the verification screen.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.callback.Bjkyzh_VerifiedCallBack;
import quatavo.kyzh.com.util.ToastUtil;

import android.content.Intent;

class VerifiedSuccessCallback implements Bjkyzh_VerifiedCallBack
{
    final VerifiedSubmitListener outer;

    VerifiedSuccessCallback(VerifiedSubmitListener outer)
    {
        this.outer = outer;
    }

    @Override
    public void VeifiedError(String reason)
    {
        ToastUtil.showShort(outer.activity.context, reason);
    }

    @Override
    public void VerifiedSuccess(String msg)
    {
        Intent intent = new Intent(outer.activity.context, Bjkyzh_VerifiedSuccessActivity.class);
        intent.putExtra("user_name", outer.activity.realName);
        intent.putExtra("id_card", outer.activity.idCard);
        // CLEAR_TOP removes the activities above an existing success screen in the task instead of
        // adding another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        outer.activity.startActivity(intent);
        // Finishing here removes the verification screen from the back stack after the success
        // screen starts.
        outer.activity.finish();
    }
}
