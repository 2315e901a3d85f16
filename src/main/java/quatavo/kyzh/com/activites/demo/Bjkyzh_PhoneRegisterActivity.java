/*
 * Phone sign-up screen: onCreate inflates the layout, then starts and binds the floating-view
 * service through the shared Bjkyzh_InitSdk.mServiceConnection. It then binds the views and
 * attaches a listener class to each control. The verification-code button is driven by a 60-second
 * countdown timer, which disables the button and shows the seconds left, then restores it at the
 * end. onDestroy cancels the timer and unbinds the same connection, pairing the bind made in
 * onCreate.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.base.Bjkyzh_BaseActivity;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.ui.FloatViewService;
import quatavo.kyzh.com.util.CPResourceUtil;
import quatavo.kyzh.com.util.SoftHideKeyBoardUtil;
import quatavo.kyzh.com.util.UtilBox;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class Bjkyzh_PhoneRegisterActivity extends Bjkyzh_BaseActivity {
    /**
     * Set to this in onCreate and passed as the context for resource lookups and service calls.
     */
    Bjkyzh_PhoneRegisterActivity activity;
    ImageView backView;
    EditText userEdit;
    EditText codeEdit;
    Button sendCodeButton;
    EditText passwordEdit;
    CheckBox passwordCheck;
    CheckBox agreeCheck;
    TextView agreementText;
    Button registerButton;
    TextView changeToUserText;
    String phoneNumber;
    String smsCode;
    String codeSessionId;
    String channel;
    SmsCountDownTimer countDownTimer;

    private void initViews() {
        backView = (ImageView) findViewById(CPResourceUtil.getId(activity,"phone_reg_back"));
        userEdit = (EditText) findViewById(CPResourceUtil.getId(activity,"phone_reg_user"));
        codeEdit = (EditText) findViewById(CPResourceUtil.getId(activity,"phone_reg_reCode"));
        sendCodeButton = (Button) findViewById(CPResourceUtil.getId(activity,"phone_reg_phoneCode"));
        passwordEdit = (EditText) findViewById(CPResourceUtil.getId(activity,"phone_reg_password"));
        passwordCheck = (CheckBox) findViewById(CPResourceUtil.getId(activity,"phone_reg_psd_iv"));
        agreeCheck = (CheckBox) findViewById(CPResourceUtil.getId(activity,"bjkyzh_cb"));
        agreementText = (TextView) findViewById(CPResourceUtil.getId(activity,"phone_reg_yhxy"));
        registerButton = (Button) findViewById(CPResourceUtil.getId(activity,"bjkyzh_btn_register"));
        changeToUserText = (TextView) findViewById(CPResourceUtil.getId(activity,"bjkyzh_act_phone_register_change_userRegister"));
        // Created here but not started: 60000 ms in total with a tick every 1000 ms, so the label
        // changes once per second until onFinish.
        countDownTimer = new SmsCountDownTimer(60000L, 1000L);

        backView.setOnClickListener(new CloseRegisterClickListener(this));
        agreeCheck.setOnCheckedChangeListener(new AgreementCheckListener(this));
        sendCodeButton.setOnClickListener(new GetVerifyCodeClickListener(this));
        agreementText.setOnClickListener(new AgreementOpenClickListener(this));
        passwordCheck.setOnCheckedChangeListener(new RegisterPasswordVisibilityListener(this));
        UtilBox.setEditTextInhibitInputSpace(userEdit);
        UtilBox.StringWatcher(userEdit);
        UtilBox.setEditTextInhibitInputSpace(codeEdit);
        UtilBox.StringWatcher(codeEdit);
        UtilBox.setEditTextInhibitInputSpace(passwordEdit);
        UtilBox.StringWatcher(passwordEdit);
        registerButton.setOnClickListener(new RegisterClickListener(this));
        changeToUserText.setOnClickListener(new GoToUserRegisterClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=this;
        setContentView(CPResourceUtil.getLayoutId(activity,"bjkyzh_act_phone_register"));
        SoftHideKeyBoardUtil.assistActivity(this);
        // Keeps the keyboard hidden on entry and resizes the window when it opens, alongside the
        // SoftHideKeyBoardUtil adjustment.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        try {
            Intent floatIntent = new Intent(getApplicationContext(), FloatViewService.class);
            activity.startService(floatIntent);
            // Binds with BIND_AUTO_CREATE using the shared connection object; onDestroy unbinds
            // this same object, so the two calls must stay paired.
            activity.bindService(floatIntent, Bjkyzh_InitSdk.mServiceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is printed and then rethrown, so a failed start or bind still aborts
            // onCreate before initViews runs.
            throw e;
        }
        initViews();
    }

    /**
     * An inner class, so its callbacks can reach the enclosing activity's sendCodeButton.
     */
    class SmsCountDownTimer extends CountDownTimer {
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the label and makes the button clickable again once the countdown ends.
            sendCodeButton.setText("验证码");
            sendCodeButton.setClickable(true);
            sendCodeButton.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick keeps the button unclickable and shows the whole seconds left: 45500 ms
            // gives 45500 / 1000 = 45, shown as (45).
            sendCodeButton.setBackgroundColor(Color.parseColor("#F0F0F0"));
            sendCodeButton.setClickable(false);
            sendCodeButton.setText("(" + millisUntilFinished / 1000L + ")");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the button of a destroyed page.
        countDownTimer.cancel();
        unbindService(Bjkyzh_InitSdk.mServiceConnection);
    }
}
