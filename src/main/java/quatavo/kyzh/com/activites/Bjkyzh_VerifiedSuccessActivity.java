package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.base.Bjkyzh_BaseActivity;
import quatavo.kyzh.com.util.CPResourceUtil;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 类名：Bjkyzh_VerifiedSuccessActivity
 * 描述 作用：实名认证成功
 */
public class Bjkyzh_VerifiedSuccessActivity extends Bjkyzh_BaseActivity {

    Bjkyzh_VerifiedSuccessActivity self;

    private RelativeLayout titleBackLayout;
    private ImageView backButton;
    private TextView titleText;
    private TextView nameText;
    private TextView idCardText;
    private Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        setContentView(CPResourceUtil.getLayoutId(self, "bjkyzh_act_verified_success"));
        // The views must exist before the extras are written into them, so initViews comes first.
        initViews();
        Intent intent = getIntent();
        if (intent != null) {
            // The keys here are "user_name" and "id_card", not the "name" and "idCard" read by the
            // verify screen. A missing extra shows as empty text.
            nameText.setText(intent.getStringExtra("user_name"));
            idCardText.setText(intent.getStringExtra("id_card"));
        }
    }

    private void initViews() {
        titleBackLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(self, "rl_title_back"));
        backButton = (ImageView) findViewById(CPResourceUtil.getId(self, "title_back"));
        titleText = (TextView) findViewById(CPResourceUtil.getId(self, "title_text"));
        nameText = (TextView) findViewById(CPResourceUtil.getId(self, "tv_name"));
        idCardText = (TextView) findViewById(CPResourceUtil.getId(self, "tv_idcard"));
        doneButton = (Button) findViewById(CPResourceUtil.getId(self, "btn_done"));

        titleText.setText("认证成功");
        // The title area, the back image and the done button each get their own listener.
        titleBackLayout.setOnClickListener(new SuccessFinishListener(this));
        backButton.setOnClickListener(new SuccessBackListener(this));
        doneButton.setOnClickListener(new SuccessDoneListener(this));
    }
}
