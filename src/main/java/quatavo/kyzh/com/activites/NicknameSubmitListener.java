/*
 * Submits the nickname typed in the dialog's input for the current session, after trimming it.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.util.ToastUtil;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

class NicknameSubmitListener implements View.OnClickListener
{
    final Bjkyzh_MyUserContentActivity activity;

    final EditText input;

    NicknameSubmitListener(Bjkyzh_MyUserContentActivity activity, EditText input)
    {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View v)
    {
        String nickname = input.getText().toString().trim();
        // Blank or whitespace-only input shows a toast and sends nothing; this listener does not
        // close the dialog.
        if (TextUtils.isEmpty(nickname))
        {
            ToastUtil.showShort(activity.context, "请输入昵称！");
        }
        else
        {
            // On success, UpdateResponseCallback reloads user info and dismisses the dialog.
            activity.updateNickname(activity.sessionId, nickname);
        }
    }
}
