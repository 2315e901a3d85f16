package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.base.Bjkyzh_BaseActivity;
import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.util.CPResourceUtil;
import quatavo.kyzh.com.util.SoftHideKeyBoardUtil;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 找回密码：输入账号、验证手机、重置密码、完成
 */
public class Bjkyzh_Recover_PasswordActivity extends Bjkyzh_BaseActivity {
    /**
     * Static: holds the most recently created instance.
     */
    static Bjkyzh_Recover_PasswordActivity self;
    Context context;
    RecoverPasswordHandler handler;
    /**
     * Current step of the four-step flow, starting at 1.
     */
    int step = 1;

    ImageView step1Icon;
    TextView step1Text;
    ImageView step2Icon;
    TextView step2Text;
    ImageView step3Icon;
    TextView step3Text;
    ImageView step4Icon;
    TextView step4Text;

    LinearLayout accountLayout;
    EditText accountInput;
    LinearLayout codeLayout;
    LinearLayout phoneLayout;
    EditText phoneInput;
    private Button sendCodeButton;
    EditText codeInput;
    LinearLayout resetLayout;
    LinearLayout passwordLayout;
    EditText passwordInput;
    EditText confirmPasswordInput;
    Button nextButton;
    private TextView backText;
    private TextView closeText;
    SmsCountDownTimer countDownTimer;

    String account;
    String phone;
    String inputCode;
    String smsCode;//服务器下发的验证码
    String code;
    String password;
    String confirmPassword;
    String newPassword;
    String serverMessage;
    boolean verified;//上一次账号校验的结果

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        context = this;
        setContentView(CPResourceUtil.getLayoutId(self, "bjkyzh_act_recover_password"));
        SoftHideKeyBoardUtil.assistActivity(this);
        handler = new RecoverPasswordHandler(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates the send-code button of a finished screen.
        // The timer is created in initViews, so it exists by now.
        countDownTimer.cancel();
    }

    private void initViews() {
        step1Icon = (ImageView) findViewById(CPResourceUtil.getId(self, "rc_iv_01"));
        step1Text = (TextView) findViewById(CPResourceUtil.getId(self, "rc_tv_01"));
        step2Icon = (ImageView) findViewById(CPResourceUtil.getId(self, "rc_iv_02"));
        step2Text = (TextView) findViewById(CPResourceUtil.getId(self, "rc_tv_02"));
        step3Icon = (ImageView) findViewById(CPResourceUtil.getId(self, "rc_iv_03"));
        step3Text = (TextView) findViewById(CPResourceUtil.getId(self, "rc_tv_03"));
        step4Icon = (ImageView) findViewById(CPResourceUtil.getId(self, "rc_iv_04"));
        step4Text = (TextView) findViewById(CPResourceUtil.getId(self, "rc_tv_04"));
        accountLayout = (LinearLayout) findViewById(CPResourceUtil.getId(self, "rc_ll_account"));
        accountInput = (EditText) findViewById(CPResourceUtil.getId(self, "rc_account"));
        codeLayout = (LinearLayout) findViewById(CPResourceUtil.getId(self, "rc_ll_code"));
        phoneLayout = (LinearLayout) findViewById(CPResourceUtil.getId(self, "rc_ll_phone"));
        phoneInput = (EditText) findViewById(CPResourceUtil.getId(self, "rc_phone"));
        sendCodeButton = (Button) findViewById(CPResourceUtil.getId(self, "rc_send_code"));
        codeInput = (EditText) findViewById(CPResourceUtil.getId(self, "rc_code"));
        resetLayout = (LinearLayout) findViewById(CPResourceUtil.getId(self, "rc_ll_reset"));
        passwordLayout = (LinearLayout) findViewById(CPResourceUtil.getId(self, "rc_ll_password"));
        passwordInput = (EditText) findViewById(CPResourceUtil.getId(self, "rc_password"));
        confirmPasswordInput = (EditText) findViewById(CPResourceUtil.getId(self, "rc_confirm_password"));
        nextButton = (Button) findViewById(CPResourceUtil.getId(self, "rc_btn_next"));
        backText = (TextView) findViewById(CPResourceUtil.getId(self, "rc_back"));
        closeText = (TextView) findViewById(CPResourceUtil.getId(self, "rc_close"));
        // 60 s in 1 s ticks. See SmsCountDownTimer for the button text.
        countDownTimer = new SmsCountDownTimer(60000, 1000);

        nextButton.setOnClickListener(new RecoverPasswordNextClickListener(this));
        sendCodeButton.setOnClickListener(new RecoverPasswordPhoneClickListener(this));
        backText.setOnClickListener(new RecoverPasswordFinishClickListener(this));
        closeText.setOnClickListener(new RecoverPasswordCloseClickListener(this));
    }

    //校验账号（是否绑定手机），校验通过的应答由回调进入第二步
    final boolean checkAccount(String account) {
        OkHttpUtils.post().url(ApiUrls.repwdCheckPhoneUrl).addParams("user_name", account)
                .build().execute(new RecoverPasswordVerifyPhoneCallback(this));
        // The request runs in the background, so this returns verified as it stood before this
        // request. Its reply is handled later by RecoverPasswordVerifyPhoneCallback.
        return verified;
    }

    //发送短信验证码
    final void sendCode(String phone) {
        OkHttpUtils.post().url(ApiUrls.repwdCodeUrl).addParams("phone", phone)
                .build().execute(new RecoverPasswordCodeResponseCallback(this));
    }

    //重置密码
    final void resetPassword(String phone, String password) {
        // The new password goes in the "passwd" field and is keyed by phone, not by account name.
        OkHttpUtils.post().url(ApiUrls.repwdUrl).addParams("phone", phone).addParams("passwd", password)
                .build().execute(new RecoverPasswordResetResponseCallback(this));
    }

    /**
     * Locks the send-code button while the countdown runs and frees it when it ends.
     */
    class SmsCountDownTimer extends CountDownTimer {
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            sendCodeButton.setText("验证码");
            sendCodeButton.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            sendCodeButton.setClickable(false);
            // Whole seconds left, rounded down: 59999 ms shows "(59)".
            sendCodeButton.setText("(" + millisUntilFinished / 1000 + ")");
        }
    }
}
