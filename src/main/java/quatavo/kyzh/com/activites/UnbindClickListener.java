/*
 * On a tap, requests a verification code for the activity's phone through RecoverPasswordApi.
 * UnbindCodeCallback, built with this listener, handles the reply.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.api.RecoverPasswordApi;

import android.view.View;

/**
 * 监听发送验证码，请求服务器发送验证码到手机
 */
class UnbindClickListener implements View.OnClickListener {
	final Bjkyzh_UnBindPhoneActivity activity;

	UnbindClickListener(Bjkyzh_UnBindPhoneActivity bjkyzh_UnBindPhoneActivity) {
		activity = bjkyzh_UnBindPhoneActivity;
	}

	@Override
	public void onClick(View v) {
		RecoverPasswordApi.requestRecoverCode(activity.context,
				activity.phone, new UnbindCodeCallback(this));
	}
}
