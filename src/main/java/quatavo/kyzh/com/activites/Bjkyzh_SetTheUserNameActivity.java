package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.base.Bjkyzh_BaseActivity;
import quatavo.kyzh.com.util.CPResourceUtil;
import quatavo.kyzh.com.util.SoftHideKeyBoardUtil;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 类名：Bjkyzh_SetTheUserNameActivity
 * 描述 作用：试玩账号设置用户名和密码
 */
public class Bjkyzh_SetTheUserNameActivity extends Bjkyzh_BaseActivity {

    /**
     * The activity itself. It is set first because resource lookups use it as context.
     */
    Bjkyzh_SetTheUserNameActivity self;
    String token;//会话Id
    String username;
    String password;
    EditText usernameInput;
    EditText passwordInput;

    private RelativeLayout titleBackLayout;
    private ImageView backButton;
    private TextView titleText;
    private Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        setContentView(CPResourceUtil.getLayoutId(self, "bjkyzh_act_set_username"));
        SoftHideKeyBoardUtil.assistActivity(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Null if no "sessionid" extra was passed.
            token = intent.getStringExtra("sessionid");
        }
        // Runs after setContentView, since the views it looks up live in that layout.
        initViews();
    }

    private void initViews() {
        titleBackLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(self, "rl_title_back"));
        backButton = (ImageView) findViewById(CPResourceUtil.getId(self, "title_back"));
        titleText = (TextView) findViewById(CPResourceUtil.getId(self, "title_text"));
        usernameInput = (EditText) findViewById(CPResourceUtil.getId(self, "et_username"));
        passwordInput = (EditText) findViewById(CPResourceUtil.getId(self, "et_password"));
        submitButton = (Button) findViewById(CPResourceUtil.getId(self, "btn_submit"));

        titleText.setText("设置用户名");
        titleBackLayout.setOnClickListener(new SetUserNameCloseClickListener(this));
        backButton.setOnClickListener(new SetUserNameBackClickListener(this));
        submitButton.setOnClickListener(new SetUserNameSubmitListener(this));
    }
}
