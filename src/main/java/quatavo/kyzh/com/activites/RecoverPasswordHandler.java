/*
 * Advances the password-recovery screen of Bjkyzh_Recover_PasswordActivity through its steps as
 * messages arrive. Message what 1 moves from account entry to code entry. Message what 2 moves
 * from code entry to new-password entry. Message what 3 marks the reset as finished. Each case
 * swaps step icons and text colours so the finished step looks done and the next one is
 * highlighted, and other values do nothing. The handler writes straight into the activity's
 * fields, including step.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.util.CPResourceUtil;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class RecoverPasswordHandler extends Handler {
    final Bjkyzh_Recover_PasswordActivity activity;

    RecoverPasswordHandler(Bjkyzh_Recover_PasswordActivity bjkyzh_recover_passwordActivity) {
        activity=bjkyzh_recover_passwordActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what){
            case 1://输入的账号正确 跳转到输入验证码界面
                activity.step1Icon.setImageResource(CPResourceUtil.getDrawableId(activity.context,"bjkyzh_icon_rc_passwd2"));
                activity.step1Text.setTextColor(activity.getResources().getColor(CPResourceUtil.getColorId(activity.context,"bjkyzh_font_help")));
                activity.step2Icon.setImageResource(CPResourceUtil.getDrawableId(activity.context,"bjkyzh_icon_rc_passwd3"));
                activity.step2Text.setTextColor(activity.getResources().getColor(CPResourceUtil.getColorId(activity.context,"bjkyzh_btn_login_bg")));
                activity.accountLayout.setVisibility(View.GONE);
                activity.codeLayout.setVisibility(View.VISIBLE);
                // Records stage 2 in the activity's step field; case 2 then sets it to 3, and case
                // 3 leaves it unchanged.
                activity.step = 2;
                break;
            case 2://输入的验证正确 跳转到输入新密码界面
                activity.step2Icon.setImageResource(CPResourceUtil.getDrawableId(activity.context,"bjkyzh_icon_rc_passwd4"));
                activity.step2Text.setTextColor(activity.getResources().getColor(CPResourceUtil.getColorId(activity.context,"bjkyzh_font_help")));
                activity.step3Icon.setImageResource(CPResourceUtil.getDrawableId(activity.context,"bjkyzh_icon_rc_passwd5"));
                activity.step3Text.setTextColor(activity.getResources().getColor(CPResourceUtil.getColorId(activity.context,"bjkyzh_btn_login_bg")));
                activity.codeLayout.setVisibility(View.GONE);
                activity.resetLayout.setVisibility(View.VISIBLE);
                // The next button is relabelled for the last input stage; no later case changes it
                // back.
                activity.nextButton.setText("确认");
                activity.step = 3;
                break;
            case 3://修改密码成功
                // Case 3 reads the account, code and new password from the inputs, trimmed of
                // surrounding whitespace, into the activity's fields; it changes no layout
                // visibility.
                activity.account=activity.accountInput.getText().toString().trim();
                activity.code=activity.codeInput.getText().toString().trim();
                activity.newPassword=activity.passwordInput.getText().toString().trim();
                activity.step3Icon.setImageResource(CPResourceUtil.getDrawableId(activity.context,"bjkyzh_icon_rc_passwd6"));
                activity.step3Text.setTextColor(activity.getResources().getColor(CPResourceUtil.getColorId(activity.context,"bjkyzh_font_help")));
                activity.step4Icon.setImageResource(CPResourceUtil.getDrawableId(activity.context,"bjkyzh_icon_rc_passwd7"));
                activity.step4Text.setTextColor(activity.getResources().getColor(CPResourceUtil.getColorId(activity.context,"bjkyzh_btn_login_bg")));
                break;
        }

    }
}
