package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.base.Bjkyzh_BaseActivity;
import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.util.CPResourceUtil;
import quatavo.kyzh.com.util.ToastUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

/**
 * 类名：Bjkyzh_UnBindPhoneActivity
 * 描述 作用：向已绑定的手机发送验证码，验证后解除绑定或换绑
 */
public class Bjkyzh_UnBindPhoneActivity extends Bjkyzh_BaseActivity {

    /**
     * self and context both point at this activity; the listeners and callbacks in this package
     * read them directly.
     */
    Bjkyzh_UnBindPhoneActivity self;
    Activity context;

    String sessionId;//会话Id
    String phone;//已绑定的手机号码
    /**
     * Set by UnbindCodeCallback when a code arrives. It is null until then, so unbindPhone rejects
     * any input typed before a code was sent.
     */
    String serverCode;//服务器返回的验证码
    String inputCode;//输入的验证码

    private ImageView backButton;
    private TextView titleText;
    private RelativeLayout titleBackLayout;
    RelativeLayout sendLayout;
    private Button sendCodeButton;
    RelativeLayout tipLayout;
    RelativeLayout resultLayout;
    EditText codeInput;
    private Button nextButton;
    private Button unbindButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        context = this;
        setContentView(CPResourceUtil.getLayoutId(self, "bjkyzh_act_unbindphone"));
        Intent intent = getIntent();
        // Either extra may be null if the caller left it out; both are posted to the server
        // unchanged.
        sessionId = intent.getStringExtra("sessionid");
        phone = intent.getStringExtra("phone");
        initViews();
    }

    private void initViews() {
        backButton = (ImageView) findViewById(CPResourceUtil.getId(self, "title_back"));
        titleText = (TextView) findViewById(CPResourceUtil.getId(self, "title_text"));
        titleBackLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(self, "rl_title_back"));
        sendLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(self, "rl_send"));
        sendCodeButton = (Button) findViewById(CPResourceUtil.getId(self, "btn_send_code"));
        tipLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(self, "rl_tip"));
        resultLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(self, "rl_result"));
        codeInput = (EditText) findViewById(CPResourceUtil.getId(self, "phone_code"));
        nextButton = (Button) findViewById(CPResourceUtil.getId(self, "btn_next"));
        unbindButton = (Button) findViewById(CPResourceUtil.getId(self, "btn_unbind"));

        titleText.setText("解绑手机");
        backButton.setOnClickListener(new UnBindPhoneBackListener(this));
        titleBackLayout.setOnClickListener(new UnBindPhoneCloseListener(this));
        sendCodeButton.setOnClickListener(new UnbindClickListener(this));
        nextButton.setOnClickListener(new UnbindNextClickListener(this));
        unbindButton.setOnClickListener(new UnBindPhoneSubmitListener(this));
    }

    //验证码正确时解除绑定
    final void unbindPhone() {
        // Trimmed so that spaces around the typed code still match.
        inputCode = codeInput.getText().toString().trim();
        // The comparison is case-sensitive, and a null serverCode never matches.
        if (!inputCode.equals(serverCode)) {
            ToastUtil.showShort(context, "验证码错误！");
            return;
        }
        // Only sessionid and phone are posted; the typed code is checked here and is not sent.
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url(ApiUrls.huanbangUrl);
        builder.addParams("sessionid", sessionId);
        builder.addParams("phone", phone);
        // The callback closes this screen only when the server answers with code "1".
        builder.build().execute(new UnBindPhoneCallback(this));
    }
}
