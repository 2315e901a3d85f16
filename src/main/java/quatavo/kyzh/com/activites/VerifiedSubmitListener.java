/*
 * Checks the name and ID card fields of the verification screen. When both are filled, it submits
 * them through VerifiedApi with a callback that handles the result.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.api.VerifiedApi;
import quatavo.kyzh.com.util.ToastUtil;

import android.text.TextUtils;
import android.view.View;

class VerifiedSubmitListener implements View.OnClickListener
{
    final Bjkyzh_VerifiedActivity activity;

    VerifiedSubmitListener(Bjkyzh_VerifiedActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The trimmed values are stored on the activity before they are checked, so
        // VerifiedSuccessCallback can read them later.
        activity.realName = activity.nameEdit.getText().toString().trim();
        activity.idCard = activity.idCardEdit.getText().toString().trim();
        // 实名认证
        if (TextUtils.isEmpty(activity.realName))
        {
            ToastUtil.showShort(activity.context, "名字不能为空！");
        }
        else if (TextUtils.isEmpty(activity.idCard))
        {
            ToastUtil.showShort(activity.context, "身份证号不能为空！");
        }
        // 开始认证
        else
        {
            // VerifiedSuccessCallback keeps this listener to reach the activity and its stored
            // values.
            VerifiedApi.verify(activity.context, activity.sessionId, activity.realName, activity.idCard, new VerifiedSuccessCallback(this));
        }
    }
}
