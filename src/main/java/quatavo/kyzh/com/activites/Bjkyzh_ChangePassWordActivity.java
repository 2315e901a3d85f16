package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.base.Bjkyzh_BaseActivity;
import quatavo.kyzh.com.util.CPResourceUtil;
import quatavo.kyzh.com.util.Code;
import quatavo.kyzh.com.util.SoftHideKeyBoardUtil;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 类名：Bjkyzh_ChangePassWordActivity
 * 描述 作用：修改密码
 */
public class Bjkyzh_ChangePassWordActivity extends Bjkyzh_BaseActivity {

    /**
     * The activity itself, used as context for resource lookups. It is set first in onCreate
     * because those lookups need it.
     */
    Bjkyzh_ChangePassWordActivity self;
    String token;//会话Id
    /**
     * Text of the captcha picture currently on screen.
     */
    String captchaCode;
    ChangePassWordCodeHandler codeHandler;

    EditText oldPasswordInput;
    EditText newPasswordInput;
    EditText confirmPasswordInput;
    EditText captchaInput;
    ImageView captchaImage;

    private RelativeLayout titleBackLayout;
    private ImageView backButton;
    private TextView titleText;
    private CheckBox oldPasswordCheck;
    private CheckBox newPasswordCheck;
    private CheckBox confirmPasswordCheck;
    private Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        setContentView(CPResourceUtil.getLayoutId(self, "bjkyzh_act_change_password"));
        SoftHideKeyBoardUtil.assistActivity(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Null if the intent carries no "sessionid" extra.
            token = intent.getStringExtra("sessionid");
        }
        codeHandler = new ChangePassWordCodeHandler(this);
        // Must follow setContentView: the views are looked up in that layout and used at once, so
        // a missing id fails here.
        initViews();
    }

    private void initViews() {
        titleBackLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(self, "rl_title_back"));
        backButton = (ImageView) findViewById(CPResourceUtil.getId(self, "title_back"));
        titleText = (TextView) findViewById(CPResourceUtil.getId(self, "title_text"));
        oldPasswordInput = (EditText) findViewById(CPResourceUtil.getId(self, "et_old_password"));
        newPasswordInput = (EditText) findViewById(CPResourceUtil.getId(self, "et_new_password"));
        confirmPasswordInput = (EditText) findViewById(CPResourceUtil.getId(self, "et_confirm_password"));
        oldPasswordCheck = (CheckBox) findViewById(CPResourceUtil.getId(self, "cb_old_password"));
        newPasswordCheck = (CheckBox) findViewById(CPResourceUtil.getId(self, "cb_new_password"));
        confirmPasswordCheck = (CheckBox) findViewById(CPResourceUtil.getId(self, "cb_confirm_password"));
        captchaInput = (EditText) findViewById(CPResourceUtil.getId(self, "et_captcha"));
        captchaImage = (ImageView) findViewById(CPResourceUtil.getId(self, "iv_captcha"));
        submitButton = (Button) findViewById(CPResourceUtil.getId(self, "btn_submit"));

        titleText.setText("修改密码");
        titleBackLayout.setOnClickListener(new ChangePassWordCloseListener(this));
        backButton.setOnClickListener(new ChangePassWordBackListener(this));
        oldPasswordCheck.setOnCheckedChangeListener(new ChangePassWordVisibilityListener(this));
        newPasswordCheck.setOnCheckedChangeListener(new ChangePassWordNewVisibilityListener(this));
        confirmPasswordCheck.setOnCheckedChangeListener(new ChangePassWordConfirmVisibilityListener(this));
        captchaImage.setOnClickListener(new ChangePassWordCaptchaListener(this));
        submitButton.setOnClickListener(new ChangePassWordSubmitListener(this));

        //图形验证码
        captchaImage.setImageBitmap(Code.getInstance().createBitmap());
        // Read from the shared Code instance after the bitmap is drawn. Keep this order so the
        // stored text goes with the picture shown.
        captchaCode = Code.getInstance().getCode();
    }
}
