package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.api.UserContentApi;
import quatavo.kyzh.com.base.Bjkyzh_BaseActivity;
import quatavo.kyzh.com.bean.DataBean;
import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.util.CPResourceUtil;
import quatavo.kyzh.com.util.UtilBox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 类名：Bjkyzh_MyUserContentActivity
 * 描述 作用：个人中心
 */
public class Bjkyzh_MyUserContentActivity extends Bjkyzh_BaseActivity {

    /**
     * Static, so these values are shared by every instance of this screen and outlive it.
     */
    static String realName;
    static String idCard;
    static String mobile;
    static String idCardStatus;

    Activity context;
    Intent intent;
    Dialog dialog;
    LoadingHandler handler;

    String sessionId;
    String userId;
    DataBean userData;
    boolean verified;
    boolean phoneBound;

    TextView nickNameText;
    TextView accountText;
    TextView coinText;
    ProgressBar loadingView;
    RelativeLayout loadingLayout;
    RelativeLayout hintLayout;
    RelativeLayout verifyLayout;
    RelativeLayout emailLayout;
    RelativeLayout idCardLayout;
    LinearLayout bindLayout;
    RelativeLayout mobileLayout;

    private RelativeLayout titleBackLayout;
    private ImageView backButton;
    private TextView titleText;
    private TextView refreshText;
    private Button closeButton;
    private RelativeLayout ptbLayout;
    private RelativeLayout rechargeLayout;
    private RelativeLayout giftLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(CPResourceUtil.getLayoutId(context, "bjkyzh_act_user_content"));
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Both fall back to an empty string when nothing was stored.
        sessionId = preferences.getString(ApiUrls.SESSION_ID_KEY, "");
        userId = preferences.getString(ApiUrls.UID_KEY, "");
        handler = new LoadingHandler(this);
        initViews();
        loadUserInfo();
        // Messages 1 and 3 are handled by LoadingHandler. They fire 1000 ms and 3000 ms after the
        // user info request, whether or not its reply has come.
        handler.sendEmptyMessageDelayed(1, 1000);
        handler.sendEmptyMessageDelayed(3, 3000);
    }

    private void initViews() {
        titleBackLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(context, "rl_title_back"));
        backButton = (ImageView) findViewById(CPResourceUtil.getId(context, "title_back"));
        titleText = (TextView) findViewById(CPResourceUtil.getId(context, "title_text"));
        refreshText = (TextView) findViewById(CPResourceUtil.getId(context, "tv_refresh"));
        closeButton = (Button) findViewById(CPResourceUtil.getId(context, "btn_close"));
        ptbLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(context, "rl_ptb"));
        rechargeLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(context, "rl_recharge"));
        giftLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(context, "rl_gift"));
        nickNameText = (TextView) findViewById(CPResourceUtil.getId(context, "tv_nickname"));
        accountText = (TextView) findViewById(CPResourceUtil.getId(context, "tv_account"));
        coinText = (TextView) findViewById(CPResourceUtil.getId(context, "tv_coin"));
        loadingView = (ProgressBar) findViewById(CPResourceUtil.getId(context, "pb_loading"));
        loadingLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(context, "rl_loading"));
        hintLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(context, "rl_hint"));
        verifyLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(context, "rl_verify"));
        emailLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(context, "rl_email"));
        idCardLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(context, "rl_idcard"));
        bindLayout = (LinearLayout) findViewById(CPResourceUtil.getId(context, "ll_bind"));
        mobileLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(context, "rl_mobile"));

        titleText.setText("个人中心");
        titleBackLayout.setOnClickListener(new CloseClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));
        refreshText.setOnClickListener(new RefreshClickListener(this));
        closeButton.setOnClickListener(new FinishClickListener(this));
        nickNameText.setOnClickListener(new NicknameClickListener(this));
        loadingLayout.setOnClickListener(new EmptyClickListener(this));
        verifyLayout.setOnClickListener(new SetUserNameClickListener(this));
        emailLayout.setOnClickListener(new PasswordChangeClickListener(this));
        idCardLayout.setOnClickListener(new VerifiedOpenListener(this));
        mobileLayout.setOnClickListener(new PhoneBindClickListener(this));
        ptbLayout.setOnClickListener(new PtbPayClickListener(this));
        rechargeLayout.setOnClickListener(new RechargeRecordClickListener(this));
        giftLayout.setOnClickListener(new GiftPackageClickListener(this));

        //修改昵称的对话框
        dialog = new Dialog(context);
        // Built once here and reused for each nickname edit. The submit listener is given the
        // input field to read.
        dialog.setContentView(CPResourceUtil.getLayoutId(context, "bjkyzh_dialog_nickname"));
        EditText input = (EditText) dialog.findViewById(CPResourceUtil.getId(context, "et_nickname"));
        dialog.findViewById(CPResourceUtil.getId(context, "btn_ok")).setOnClickListener(new NicknameSubmitListener(this, input));
        dialog.findViewById(CPResourceUtil.getId(context, "btn_cancel")).setOnClickListener(new DialogCancelListener(this));
        dialog.findViewById(CPResourceUtil.getId(context, "iv_dialog_close")).setOnClickListener(new DialogDismissListener(this));
    }

    /**
     * The fourth argument is md5 of AUTHOR followed by md5x, the same pair the small-account
     * requests send as work_sign. The reply goes to UserInfoCallback.
     */
    final void loadUserInfo() {
        UserContentApi.getUserContent(context, userId, sessionId,
                UtilBox.md5(Bjkyzh_InitSdk.AUTHOR + Bjkyzh_InitSdk.md5x), new UserInfoCallback(this));
    }

    /**
     * Sends message 2 at once, reloads, then sends message 1 after 1000 ms. This follows the
     * onCreate timing without the 3000 ms message.
     */
    final void refreshData() {
        handler.sendEmptyMessage(2);
        loadUserInfo();
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Uses the sessionId passed in, not the field of the same name. The reply goes to
     * UpdateResponseCallback.
     */
    final void updateNickname(String sessionId, String name) {
        OkHttpUtils.post().url(ApiUrls.editHeadUrl)
                .addParams("sessionid", sessionId)
                .addParams("pet_name", name)
                .build().execute(new UpdateResponseCallback(this));
    }
}
