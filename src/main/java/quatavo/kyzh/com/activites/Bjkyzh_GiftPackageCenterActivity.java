package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.adapter.GiftPackageAdapter;
import quatavo.kyzh.com.api.GiftPackageListApi;
import quatavo.kyzh.com.base.Bjkyzh_BaseActivity;
import quatavo.kyzh.com.bean.GiftPackageBean;
import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.util.CPResourceUtil;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名：Bjkyzh_GiftPackageCenterActivity
 * 描述 作用：礼包中心（礼包列表，点击领取）
 */
public class Bjkyzh_GiftPackageCenterActivity extends Bjkyzh_BaseActivity {

    /**
     * The activity itself, used as context for resources, the request and the dialog.
     */
    Activity context;
    String sessionId;
    String appId;
    ListView giftListView;
    GiftPackageAdapter giftAdapter;
    List<GiftPackageBean> giftList = new ArrayList<>();

    private RelativeLayout titleBackLayout;
    private ImageView backButton;
    private TextView titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(CPResourceUtil.getLayoutId(context, "bjkyzh_act_giftpackage"));
        // Empty string when no session has been stored, and it is sent as such.
        sessionId = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getString(ApiUrls.SESSION_ID_KEY, "");
        // Taken from the SDK's static APPID as it stands when this screen opens.
        appId = Bjkyzh_InitSdk.APPID;
        initViews();
        // Sent after initViews so the reply handler finds the list view ready. GiftPackageCallback
        // receives the outcome.
        GiftPackageListApi.requestGiftPackages(context, sessionId, appId, new GiftPackageCallback(this));
    }

    private void initViews() {
        titleBackLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(context, "rl_title_back"));
        backButton = (ImageView) findViewById(CPResourceUtil.getId(context, "title_back"));
        titleText = (TextView) findViewById(CPResourceUtil.getId(context, "title_text"));
        giftListView = (ListView) findViewById(CPResourceUtil.getId(context, "lv_gift"));

        titleText.setText("礼包中心");
        titleBackLayout.setOnClickListener(new GiftPackageCloseListener(this));
        backButton.setOnClickListener(new GiftPackageBackListener(this));
        giftListView.setOnItemClickListener(new GiftPackageItemClickListener(this));
    }

    //显示领取到的礼包码
    final void showGiftPackages(String code) {
        // Only shows the code. The OK button has no listener, so it just closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle("领取成功")
                .setMessage("礼包码：" + code)
                .setPositiveButton("确定", null)
                .show();
    }
}
