/*
 * Shows the account-cancellation screen. onCreate stores the activity in a static field before
 * initViews uses that field as the Context for id lookups. initViews then wires two close controls
 * and an account button to their own listener classes, each given this activity.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.base.Bjkyzh_BaseActivity;
import quatavo.kyzh.com.util.CPResourceUtil;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

/**
 * 类名：Bjkyzh_CancellationActivitty
 * 描述 作用：注销的界面
 */

public class Bjkyzh_CancellationActivitty extends Bjkyzh_BaseActivity {
    /**
     * Holds the most recently created instance. It must be assigned before initViews, which passes
     * it to CPResourceUtil.
     */
    static Bjkyzh_CancellationActivitty instance;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(CPResourceUtil.getLayoutId(this, "bjkyzh_act_cancellation"));

        //初始化控件
        initViews();
    }

    Button closeButton;//关闭按钮
    Button accountButton;
    ImageView closeIcon;

    private void initViews() {
        closeButton = (Button) findViewById(CPResourceUtil.getId(instance, "btn_close"));
        accountButton = (Button) findViewById(CPResourceUtil.getId(instance, "btn_zh"));
        closeIcon = (ImageView) findViewById(CPResourceUtil.getId(instance, "iv_btn_close"));




        //关闭按钮
        closeButton.setOnClickListener(new CancellationCloseListener(this));

        //关闭按钮2
        closeIcon.setOnClickListener(new CancellationBackListener(this));

        // The account button is the only control here not tied to closing the screen.
        accountButton.setOnClickListener(new CancellationConfirmListener(this));
    }
}
