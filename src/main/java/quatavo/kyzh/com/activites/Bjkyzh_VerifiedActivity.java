package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.base.Bjkyzh_BaseActivity;
import quatavo.kyzh.com.util.CPResourceUtil;
import quatavo.kyzh.com.util.SoftHideKeyBoardUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 类名：Bjkyzh_VerifiedActivity
 * 描述 作用：实名认证
 */
public class Bjkyzh_VerifiedActivity extends Bjkyzh_BaseActivity {

    Activity context;
    String sessionId;
    String realName;
    String idCard;
    EditText nameEdit;
    EditText idCardEdit;

    private ImageView backButton;
    private TextView titleText;
    private Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(CPResourceUtil.getLayoutId(context, "bjkyzh_act_verified"));
        // Called after setContentView, once the layout is attached.
        SoftHideKeyBoardUtil.assistActivity(this);
        Intent intent = getIntent();
        // Without an intent all three fields stay null, and the form starts empty.
        if (intent != null) {
            sessionId = intent.getStringExtra("sessionid");
            realName = intent.getStringExtra("name");
            idCard = intent.getStringExtra("idCard");
        }
        // Must run after the extras are read, because it copies realName and idCard into the
        // inputs.
        initViews();
    }

    private void initViews() {
        backButton = (ImageView) findViewById(CPResourceUtil.getId(context, "title_back"));
        titleText = (TextView) findViewById(CPResourceUtil.getId(context, "title_text"));
        nameEdit = (EditText) findViewById(CPResourceUtil.getId(context, "et_name"));
        idCardEdit = (EditText) findViewById(CPResourceUtil.getId(context, "et_idcard"));
        submitButton = (Button) findViewById(CPResourceUtil.getId(context, "btn_submit"));

        // A null name or ID card shows as empty text.
        titleText.setText("实名认证");
        nameEdit.setText(realName);
        idCardEdit.setText(idCard);
        backButton.setOnClickListener(new VerifiedFinishListener(this));
        submitButton.setOnClickListener(new VerifiedSubmitListener(this));
    }
}
