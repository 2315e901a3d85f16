/*
 * Walks a user through binding or changing a phone number, using views for a password page, a
 * phone-and-code page and a success page, with three step indicators. onCreate reads the session
 * id, current phone and type from the launching Intent, then initViews finds every view by
 * resource name and attaches a separate listener class, built with this activity, to each button.
 * The four request methods post forms through OkHttpUtils and pass each reply to a callback class
 * that also holds this activity, which is why most fields are package-private. A 60-second
 * SmsCountDownTimer drives the label and clickability of the send-code button.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.base.Bjkyzh_BaseActivity;
import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.util.CPResourceUtil;
import quatavo.kyzh.com.util.SoftHideKeyBoardUtil;
import quatavo.kyzh.com.util.UtilBox;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

/**
 * 类名：Bjkyzh_BindPhoneActivity
 * 描述 作用：安全中心类(绑定手机号码)
 */
public class Bjkyzh_BindPhoneActivity extends Bjkyzh_BaseActivity {

    /**
     * Set to this at the start of onCreate, before any resource lookup passes it as the Context.
     */
    Bjkyzh_BindPhoneActivity self;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        self = this;

        // The layout is found by name at runtime, so renaming the layout file breaks this lookup
        // without any compile error.
        setContentView(CPResourceUtil.getLayoutId(self, "bjkyzh_act_bindphone"));

        SoftHideKeyBoardUtil.assistActivity(this);

        // A missing extra comes back as null, so sessionId, oldPhone or type can be null. From the
        // unbind flow, type arrives as "1".
        Intent intent = getIntent();
        if (intent != null) {
            sessionId = intent.getStringExtra("sessionid");

            oldPhone = intent.getStringExtra("phone");

            type = intent.getStringExtra("type");
        }
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countDownTimer is created in initViews. Cancelling it stops further ticks from touching
        // sendCodeButton after the activity is gone.
        countDownTimer.cancel();
    }

    private ImageView backButton;
    private TextView titleText;

    ImageView step1Icon;
    TextView step1Text;

    ImageView step2Icon;
    TextView step2Text;

    ImageView step3Icon;
    TextView step3Text;

    RelativeLayout passwordLayout;
    EditText passwordInput;
    private Button nextButton;


    RelativeLayout phoneLayout;
    EditText phoneInput;
    private Button sendCodeButton;
    EditText codeInput;
    private Button prevButton;
    private Button finishButton;

    private TextView contactServiceText;

    RelativeLayout successLayout;
    private Button closeButton;

    private RelativeLayout titleBackLayout;


    /**
     * Applies the same two UtilBox setups to each of the three inputs. It must run after the
     * findViewById calls in initViews, or the inputs are still null.
     */
    private void initInputFilters() {
        UtilBox.setEditTextInhibitInputSpace(phoneInput);
        UtilBox.StringWatcher(phoneInput);//文字监听



        UtilBox.setEditTextInhibitInputSpace(passwordInput);
        UtilBox.StringWatcher(passwordInput);//文字监听

        UtilBox.setEditTextInhibitInputSpace(codeInput);
        UtilBox.StringWatcher(codeInput);//文字监听
    }

    private void initViews() {
        // Every view is found by its id name through CPResourceUtil, so these strings must match
        // the ids in the layout.
        backButton = (ImageView) findViewById(CPResourceUtil.getId(self, "title_back"));
        titleText = (TextView) findViewById(CPResourceUtil.getId(self, "title_text"));

        step1Icon = (ImageView) findViewById(CPResourceUtil.getId(self, "iv_01"));
        step1Text = (TextView) findViewById(CPResourceUtil.getId(self, "tv_01"));

        step2Icon = (ImageView) findViewById(CPResourceUtil.getId(self, "iv_02"));
        step2Text = (TextView) findViewById(CPResourceUtil.getId(self, "tv_02"));

        step3Icon = (ImageView) findViewById(CPResourceUtil.getId(self, "iv_03"));
        step3Text = (TextView) findViewById(CPResourceUtil.getId(self, "tv_03"));

        passwordLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(self, "rl_password"));
        passwordInput = (EditText) findViewById(CPResourceUtil.getId(self, "password"));
        nextButton = (Button) findViewById(CPResourceUtil.getId(self, "btn_next"));

        phoneLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(self, "rl_phone"));
        phoneInput = (EditText) findViewById(CPResourceUtil.getId(self, "phoneNumber"));
        sendCodeButton = (Button) findViewById(CPResourceUtil.getId(self, "re_phone_code"));
        codeInput = (EditText) findViewById(CPResourceUtil.getId(self, "phone_code"));
        prevButton = (Button) findViewById(CPResourceUtil.getId(self, "btn_syb"));
        finishButton = (Button) findViewById(CPResourceUtil.getId(self, "btn_wc"));

        contactServiceText = (TextView) findViewById(CPResourceUtil.getId(self, "tv_lxkf"));

        successLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(self, "rl_yzcg"));
        closeButton = (Button) findViewById(CPResourceUtil.getId(self, "btn_close"));


        titleBackLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(self, "rl_title_back"));
        titleBackLayout.setOnClickListener(new BindPhoneCloseClickListener(this));

        //输入过滤
        initInputFilters();

        backButton.setOnClickListener(new BindPhoneFinishClickListener(this));
        titleText.setText("安全中心");

        // This only creates the timer: 60000 ms in total with a tick every 1000 ms.
        countDownTimer = new SmsCountDownTimer(60000, 1000);


        //密码界面下一步按钮
        nextButton.setOnClickListener(new BindPhonePasswordClickListener(this));

        //发送验证码
        sendCodeButton.setOnClickListener(new BindPhoneSendCodeClickListener(this));

        //验证码界面上一步按钮
        prevButton.setOnClickListener(new BindPhoneShowPasswordClickListener(this));

        //验证码界面完成按钮
        finishButton.setOnClickListener(new BindPhoneConfirmClickListener(this));

        //关闭按钮
        closeButton.setOnClickListener(new BindPhoneExitClickListener(this));

    }


    /**
     * Posts the session id and password to yanzhengPwdUrl. The request runs asynchronously, and
     * BindPhoneCheckPasswordCallback receives the reply along with this activity.
     */
    final void verifyPassword(String sessionId, String password) {

        PostFormBuilder builder = OkHttpUtils.post();
        builder.url(ApiUrls.yanzhengPwdUrl);
        builder.addParams("sessionid", sessionId);
        builder.addParams("passwd", password);
        builder.build().execute(new BindPhoneCheckPasswordCallback(this));


    }

    /**
     * Sends only the session id and phone to bindPhoneUrl; no code is included in the form.
     * BindPhoneCallback handles the reply.
     */
    final void verifySmsCode(String sessionId, String phone) {

        PostFormBuilder builder = OkHttpUtils.post();
        builder.url(ApiUrls.bindPhoneUrl);
        builder.addParams("sessionid", sessionId);
        builder.addParams("phone", phone);
        builder.build().execute(new BindPhoneCallback(this));


    }


    /**
     * Asks accountSendSmsUrl to send a code to the given phone for this session.
     * BindPhoneCodeCallback handles the reply.
     */
    final void sendSmsCode(String sessionId, String phone) {

        PostFormBuilder builder = OkHttpUtils.post();
        builder.url(ApiUrls.accountSendSmsUrl);
        builder.addParams("sessionid", sessionId);
        builder.addParams("phone", phone);
        builder.build().execute(new BindPhoneCodeCallback(this));


    }

    /**
     * The current number goes under "phone" and the replacement under "new_phone". Swapping the
     * arguments would send them under the wrong keys.
     */
    final void changePhone(String sessionId, String oldPhone, String newPhone) {
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url(ApiUrls.huanbangUrl);
        builder.addParams("sessionid", sessionId);
        builder.addParams("phone", oldPhone);
        builder.addParams("new_phone", newPhone);
        builder.build().execute(new BindPhoneChangeCallback(this));

    }






    /**
     * Inner class, so it can reach sendCodeButton directly.
     */
    class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the label and clickability. The background is the same colour used while
            // counting, so only the text and clickability show that the countdown has ended.
            sendCodeButton.setText("验证码");
            sendCodeButton.setClickable(true);
            sendCodeButton.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The label shows whole seconds by integer division. For example, 45500 ms left gives
            // "(45)".
            sendCodeButton.setBackgroundColor(Color.parseColor("#F0F0F0"));
            sendCodeButton.setClickable(false);
            sendCodeButton.setText("(" + millisUntilFinished / 1000 + ")");
        }
    }


    /**
     * Assigned in initViews and cancelled in onDestroy.
     */
    SmsCountDownTimer countDownTimer;


    String sessionId;//会话Id
    String phone;//手机号码
    String oldPhone;//换绑前的手机号码

    String password;
    String pendingPhone;
    String inputCode;
    String signKey = "SIGN_KEY_PLACEHOLDER";

    /**
     * Copied from the "type" extra. UnbindNextClickListener sets it to "1".
     */
    String type;
}
