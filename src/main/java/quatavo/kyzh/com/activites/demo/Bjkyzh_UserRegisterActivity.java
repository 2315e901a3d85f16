/*
 * Username sign-up screen: like the phone sign-up page, onCreate starts and binds the
 * floating-view service through the shared connection, then binds the views and attaches one
 * listener class to each control. The agreement checkbox listener enables or disables the register
 * button. The two password checkboxes switch their fields between hidden and visible text.
 * onDestroy unbinds the connection bound in onCreate.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.base.Bjkyzh_BaseActivity;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.ui.FloatViewService;
import quatavo.kyzh.com.util.CPResourceUtil;
import quatavo.kyzh.com.util.SoftHideKeyBoardUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Bjkyzh_UserRegisterActivity extends Bjkyzh_BaseActivity {
	Bjkyzh_UserRegisterActivity activity;
	EditText userNameEdit;
	EditText passwordEdit;
	EditText rePasswordEdit;
	CheckBox agreeCheck;
	TextView agreementText;
	Button registerButton;
	TextView toPhoneText;
	CheckBox passwordCheck;
	CheckBox rePasswordCheck;
	String channel;

	private void initViews() {
		// The close control is used only to attach its listener, so it is kept in a local variable
		// rather than a field.
		RelativeLayout closeLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(activity, "user_reg_close"));
		userNameEdit = (EditText) findViewById(CPResourceUtil.getId(activity, "user_name"));
		passwordEdit = (EditText) findViewById(CPResourceUtil.getId(activity, "register_passwodrd"));
		rePasswordEdit = (EditText) findViewById(CPResourceUtil.getId(activity, "register_re_password"));
		agreeCheck = (CheckBox) findViewById(CPResourceUtil.getId(activity, "bjkyzh_cb"));
		agreementText = (TextView) findViewById(CPResourceUtil.getId(activity, "text_xy"));
		registerButton = (Button) findViewById(CPResourceUtil.getId(activity, "bjkyzh_btn_register"));
		toPhoneText = (TextView) findViewById(CPResourceUtil.getId(activity, "to_phoneRegister"));
		passwordCheck = (CheckBox) findViewById(CPResourceUtil.getId(activity, "checked_password"));
		rePasswordCheck = (CheckBox) findViewById(CPResourceUtil.getId(activity, "re_checked_password"));

		closeLayout.setOnClickListener(new UserRegisterCloseListener(this));
		passwordCheck.setOnCheckedChangeListener(new UserRegisterPasswordVisibilityListener(this));
		rePasswordCheck.setOnCheckedChangeListener(new UserRegisterRePasswordVisibilityListener(this));
		agreementText.setOnClickListener(new UserRegisterAgreementClickListener(this));
		// Form validation and the register request live in UserRegisterSubmitListener, which reads
		// this activity's edit fields and channel.
		registerButton.setOnClickListener(new UserRegisterSubmitListener(this));
		toPhoneText.setOnClickListener(new UserRegisterToPhoneListener(this));
		agreeCheck.setOnCheckedChangeListener(new UserRegisterAgreementCheckListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		setContentView(CPResourceUtil.getLayoutId(activity, "bjkyzn_act_user_register"));
		SoftHideKeyBoardUtil.assistActivity(this);
		// Hides the keyboard on entry and resizes the window when it opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		try {
			Intent floatIntent = new Intent(activity, FloatViewService.class);
			activity.startService(floatIntent);
			activity.bindService(floatIntent, Bjkyzh_InitSdk.mServiceConnection, Context.BIND_AUTO_CREATE);
		} catch (Exception e) {
			e.printStackTrace();
			// The exception is printed, then rethrown, so a failed start or bind stops onCreate
			// before initViews.
			throw e;
		}
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Must match the bindService call in onCreate on the same
		// Bjkyzh_InitSdk.mServiceConnection.
		unbindService(Bjkyzh_InitSdk.mServiceConnection);
	}

}
