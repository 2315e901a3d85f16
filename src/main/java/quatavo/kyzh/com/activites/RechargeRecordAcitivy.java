/*
 * Shows the recharge record list screen. onCreate sets the layout, applies the soft-keyboard
 * helper and reads the session id from the starting intent. It then calls initViews before
 * loadRecords, so the list and empty layout are looked up before the request goes out. Views are
 * found by name through CPResourceUtil. The order history request carries the session id and is
 * answered by RechargeRecordOrderCallback.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.adapter.OrderAdapter;
import quatavo.kyzh.com.api.OrderApi;
import quatavo.kyzh.com.base.Bjkyzh_BaseActivity;
import quatavo.kyzh.com.bean.OrderBean;
import quatavo.kyzh.com.util.CPResourceUtil;
import quatavo.kyzh.com.util.SoftHideKeyBoardUtil;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordAcitivy extends Bjkyzh_BaseActivity {

    private ImageView backButton;
    private TextView titleText;
    /**
     * Holds this activity once onCreate runs and serves as the Context for resource lookups, so it
     * is null before then.
     */
    RechargeRecordAcitivy activity;
    ListView recordList;
    /**
     * Null when the starting intent has no "sessionid" extra; it is passed to the request
     * unchanged.
     */
    private String sessionId;
    OrderAdapter adapter;
    RelativeLayout emptyLayout;
    private RelativeLayout titleBackLayout;
    private List<OrderBean> orders=new ArrayList<>();

    private void initViews() {
        backButton=(ImageView)findViewById(CPResourceUtil.getId(activity, "title_back"));
        titleText=(TextView)findViewById(CPResourceUtil.getId(activity, "title_text"));
        recordList=(ListView)findViewById(CPResourceUtil.getId(activity,"my_listView"));
        emptyLayout=findViewById(CPResourceUtil.getId(activity,"rl_empty"));
        titleBackLayout=findViewById(CPResourceUtil.getId(activity,"rl_title_back"));

        titleBackLayout.setOnClickListener(new RechargeRecordCloseClickListener(this));
        backButton.setOnClickListener(new RechargeRecordFinishClickListener(this));
        titleText.setText("充值记录");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=this;
        setContentView(CPResourceUtil.getLayoutId(activity, "bjkyzh_recharge"));
        SoftHideKeyBoardUtil.assistActivity(this);
        Intent intent=getIntent();
        if (intent!=null){
            sessionId=intent.getStringExtra("sessionid");
        }
        initViews();
        loadRecords();
    }

    private void loadRecords() {
        OrderApi.getOrderTracking(activity,sessionId,new
                RechargeRecordOrderCallback(this));
    }


}
