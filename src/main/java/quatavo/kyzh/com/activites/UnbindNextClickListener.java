/*
 * Checks the entered code against serverCode held by the activity. On a match, opens
 * Bjkyzh_BindPhoneActivity with the phone, the session id and type "1".
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.util.ToastUtil;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

class UnbindNextClickListener implements View.OnClickListener {
	final Bjkyzh_UnBindPhoneActivity activity;

	UnbindNextClickListener(Bjkyzh_UnBindPhoneActivity bjkyzh_UnBindPhoneActivity) {
		activity = bjkyzh_UnBindPhoneActivity;
	}

	@Override
	public void onClick(View v) {
		activity.inputCode = activity.codeInput.getText().toString().trim();
		if (TextUtils.isEmpty(activity.inputCode)) {
			ToastUtil.showShort(activity.context, "请填写验证码！");
		} else if (!activity.serverCode.equals(activity.inputCode)) {
			ToastUtil.showShort(activity.context, "验证码错误！");
		} else {
			Intent intent = new Intent(activity.context,
					Bjkyzh_BindPhoneActivity.class);
			intent.putExtra("phone", activity.phone);
			intent.putExtra("sessionid", activity.sessionId);
			// These keys must match the ones Bjkyzh_BindPhoneActivity.onCreate reads: "phone",
			// "sessionid" and "type".
			intent.putExtra("type", "1");
			activity.startActivity(intent);
		}
	}
}
