package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.adapter.XhAccountAdapter;
import quatavo.kyzh.com.base.Bjkyzh_BaseActivity;
import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.util.CPResourceUtil;
import quatavo.kyzh.com.util.UtilBox;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Date;

/**
 * 类名：Bjkyzh_SmallAccountNumber
 * 描述 作用：小号界面，登录后选择小号进入游戏
 */
public class Bjkyzh_SmallAccountNumber extends Bjkyzh_BaseActivity {
    /**
     * Static: the most recently created instance, kept so finishSmallAccount can close it from
     * elsewhere.
     */
    static Activity context;

    ListView accountList;
    XhAccountAdapter adapter;
    Dialog dialog;//添加小号前验证密码
    Dialog secondaryDialog;//删除小号的提示
    String uid;
    String accountName;
    String password;

    private Button backButton;
    private Button addButton;
    private Button reloadButton;
    private Button deleteButton;
    private Button cancellationButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(CPResourceUtil.getLayoutId(this, "bjkyzh_act_smallaccountnum"));
        // Both are null when the starting intent lacks these extras.
        uid = getIntent().getStringExtra("uid");
        accountName = getIntent().getStringExtra("username");
        initViews();
        reload();
    }

    private void initViews() {
        accountList = (ListView) findViewById(CPResourceUtil.getId(this, "lv_xiaohao"));
        backButton = (Button) findViewById(CPResourceUtil.getId(this, "btn_back"));
        addButton = (Button) findViewById(CPResourceUtil.getId(this, "btn_add"));
        reloadButton = (Button) findViewById(CPResourceUtil.getId(this, "btn_reload"));
        deleteButton = (Button) findViewById(CPResourceUtil.getId(this, "btn_delete"));
        cancellationButton = (Button) findViewById(CPResourceUtil.getId(this, "btn_cancellation"));

        backButton.setOnClickListener(new SmallAccountFinishListener(this));
        addButton.setOnClickListener(new SmallAccountAddListener(this));
        reloadButton.setOnClickListener(new SmallAccountReloadListener(this));
        deleteButton.setOnClickListener(new SmallAccountDeleteListener(this));
        cancellationButton.setOnClickListener(new SmallAccountToCancellationListener(this));

        dialog = new Dialog(this);
        dialog.setContentView(CPResourceUtil.getLayoutId(this, "bjkyzh_dialog_smallaccount_add"));
        EditText input = (EditText) dialog.findViewById(CPResourceUtil.getId(this, "et_password"));
        dialog.findViewById(CPResourceUtil.getId(this, "btn_confirm")).setOnClickListener(new SmallAccountConfirmListener(this, input));
        dialog.findViewById(CPResourceUtil.getId(this, "btn_cancel")).setOnClickListener(new SmallAccountDismissListener(this));

        secondaryDialog = new Dialog(this);
        secondaryDialog.setContentView(CPResourceUtil.getLayoutId(this, "bjkyzh_dialog_smallaccount_delete"));
        secondaryDialog.findViewById(CPResourceUtil.getId(this, "btn_know")).setOnClickListener(new SmallAccountSecondaryDismissListener(this));
    }

    //关闭小号界面(注销后)
    static void finishSmallAccount(Activity activity) {
        // Finishes the instance held in context, not the one passed in. Does nothing if this
        // screen was never opened.
        if (context != null) {
            context.finish();
        }
    }

    //获取小号列表
    void reload() {
        requestList(ApiUrls.smallListUrl, uid);
    }

    //验证账号密码,成功后添加小号
    void login(String name, String pwd) {
        // Milliseconds since the epoch. This one value is sent as "time" and is also part of sign,
        // so both carry the same number.
        Long times = new Date().getTime();
        // sign is md5 of name, password, APPID, time and LoginKey joined without separators. For
        // example, name "a", password "b", APPID "1001" and time 1234 give md5("ab10011234" +
        // LoginKey). The reply goes to SmallAccountLoginCallback together with this screen's uid.
        OkHttpUtils.post()
                .url(ApiUrls.sdkLoginUrl)
                .addParams("appid", Bjkyzh_InitSdk.APPID)
                .addParams("user_name", name)
                .addParams("password", pwd)
                .addParams("time", String.valueOf(times))
                .addParams("author", Bjkyzh_InitSdk.AUTHOR)
                .addParams("work_sign", UtilBox.md5(Bjkyzh_InitSdk.AUTHOR + Bjkyzh_InitSdk.md5x))
                .addParams("sign", UtilBox.md5(name + pwd + Bjkyzh_InitSdk.APPID + times + Bjkyzh_InitSdk.LoginKey))
                .build()
                .execute(new SmallAccountLoginCallback(this, uid));
    }

    //添加小号,返回新的小号列表
    void saveAccount(String userId) {
        // Same parameters and callback as reload(); only the URL differs.
        requestList(ApiUrls.smallAddUrl, userId);
    }

    //小号列表的请求(获取或添加后),应答交给SmallAccountListCallback
    private void requestList(String url, String userId) {
        // sign is md5 of userId, APPID and LoginKey joined. For example, uid "7" and APPID "1001"
        // give md5("71001" + LoginKey). Replies to both the fetch and the add go to
        // SmallAccountListCallback.
        OkHttpUtils.post()
                .url(url)
                .addParams("uid", userId)
                .addParams("appid", Bjkyzh_InitSdk.APPID)
                .addParams("author", Bjkyzh_InitSdk.AUTHOR)
                .addParams("sign", UtilBox.md5(userId + Bjkyzh_InitSdk.APPID + Bjkyzh_InitSdk.LoginKey))
                .addParams("work_sign", UtilBox.md5(Bjkyzh_InitSdk.AUTHOR + Bjkyzh_InitSdk.md5x))
                .build()
                .execute(new SmallAccountListCallback(this));
    }

    //删除小号需联系客服
    void delete() {
        // Only shows the notice dialog; no request is sent.
        secondaryDialog.show();
    }
}
