/*
 * Login screen: it binds its views, fills the fields from the newest saved account, and gives each
 * control a listener class from this package. Its static fields hold the live instance and the
 * account DAO and list, so those listeners and callbacks can reach the page without holding a
 * reference to it. onCreate must set loginActivity and open the DAO before initViews, because
 * initViews reads both. onResume turns a saved registration flag into one automatic login.
 * onDestroy closes the DAO only while this instance is still the shared one.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.api.AccountLoginApi;
import quatavo.kyzh.com.base.Bjkyzh_BaseActivity;
import quatavo.kyzh.com.bean.AccountNumber;
import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.db.AccountDBDao;
import quatavo.kyzh.com.util.CPResourceUtil;
import quatavo.kyzh.com.util.SoftHideKeyBoardUtil;
import quatavo.kyzh.com.util.UtilBox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

public class Bjkyzh_LoginActivity extends Bjkyzh_BaseActivity {
    /**
     * Set in onCreate to the newest instance; the listeners, the tourist callbacks and onDestroy
     * all use it or compare against it.
     */
    static Bjkyzh_LoginActivity loginActivity;
    static AccountDBDao accountDao;
    static List<AccountNumber> accountList;
    static PopupWindow popupWindow;
    ImageView closeIcon;
    EditText userEdit;
    ImageView popWindowIcon;
    EditText passwordEdit;
    CheckBox passwordCheck;
    Button loginButton;
    TextView registerText;
    TextView backText;
    RelativeLayout wxLoginLayout;
    RelativeLayout qqLoginLayout;
    RelativeLayout rdLoginLayout;
    RelativeLayout closeLayout;
    String channel;
    SharedPreferences spUser;
    SharedPreferences spDefault;
    SharedPreferences.Editor editor;
    int loginMode = 0;

    /**
     * Finishes the shared static instance, not the activity passed in.
     */
    public static void finishLoginActivity(Activity activity) {
        loginActivity.finish();
    }

    //打开登录页面
    public static void startLogin(Activity activity) {
        activity.startActivity(new Intent(activity, Bjkyzh_LoginActivity.class));
    }

    /**
     * Ids are looked up by resource name through CPResourceUtil with loginActivity, so onCreate
     * must assign it before calling this.
     */
    private void initViews() {
        closeIcon = (ImageView) findViewById(CPResourceUtil.getId(loginActivity, "dia_login_close"));
        userEdit = (EditText) findViewById(CPResourceUtil.getId(loginActivity, "dia_login_user_edit"));
        popWindowIcon = (ImageView) findViewById(CPResourceUtil.getId(loginActivity, "dia_login_popwindow"));
        passwordEdit = (EditText) findViewById(CPResourceUtil.getId(loginActivity, "dia_login_psd_edit"));
        passwordCheck = (CheckBox) findViewById(CPResourceUtil.getId(loginActivity, "dia_login_psd_iv"));
        loginButton = (Button) findViewById(CPResourceUtil.getId(loginActivity, "bjkyzh_btn_login"));
        registerText = (TextView) findViewById(CPResourceUtil.getId(loginActivity, "bjkyzh_iv_regist"));
        backText = (TextView) findViewById(CPResourceUtil.getId(loginActivity, "bjkyzh_iv_back"));
        wxLoginLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(loginActivity, "dia_rl_wx_login"));
        qqLoginLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(loginActivity, "dia_rl_qq_login"));
        rdLoginLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(loginActivity, "dia_rl_rd_login"));
        closeLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(loginActivity, "rl_close"));
        //设置输入框不能输入空格
        UtilBox.setEditTextInhibitInputSpace(userEdit);
        //给输入框设置监听
        UtilBox.StringWatcher(userEdit);
        //设置输入框不能输入空格
        UtilBox.setEditTextInhibitInputSpace(passwordEdit);
        //给输入框设置监听
        UtilBox.StringWatcher(passwordEdit);
        closeLayout.setOnClickListener(new LogoutClickListener(this));
        // Reloads the saved accounts and prefills both fields from the last entry in the list; a
        // null list leaves both fields as they were inflated.
        accountList = accountDao.queryDataList();
        if (accountList != null) {
            userEdit.setText(accountList.get(accountList.size() - 1).getUser_name());
            passwordEdit.setText(accountList.get(accountList.size() - 1).getPassword());
        }
        userEdit.setOnClickListener(new DismissPopupClickListener(this));
        popWindowIcon.setOnClickListener(new ShowAccountPopupClickListener(this));
        passwordCheck.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
        loginButton.setOnClickListener(new LoginClickListener(this));
        registerText.setOnClickListener(new OpenRegisterClickListener(this));
        backText.setOnClickListener(new RecoverPasswordClickListener(this));
        wxLoginLayout.setOnClickListener(new SetLoginModeTwoListener(this));
        qqLoginLayout.setOnClickListener(new SetLoginModeOneListener(this));
        rdLoginLayout.setOnClickListener(new TouristLoginClickListener(this));
    }

    /**
     * Builds the request signature as the md5 of account + password + APPID + current millis +
     * LoginKey, concatenated in that order. For example, account a1 and password p1 at time 42
     * hash a1p1, then APPID, 42 and LoginKey. workSign hashes AUTHOR + md5x, and the same times
     * value is passed to login alongside the hash.
     */
    final void loginWithCredentials(String account, String password) {
        Long times = new Date().getTime();
        String sign = UtilBox.md5(account + password + Bjkyzh_InitSdk.APPID + times + Bjkyzh_InitSdk.LoginKey);
        String workSign = UtilBox.md5(Bjkyzh_InitSdk.AUTHOR + Bjkyzh_InitSdk.md5x);
        AccountLoginApi.login(loginActivity, Bjkyzh_InitSdk.APPID, account, password, times, sign, workSign,
                new LoginSuccessListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every call below, since they all pass loginActivity as the context.
        loginActivity = this;
        setContentView(CPResourceUtil.getLayoutId(loginActivity, "bjkyzh_act_login"));
        // A new DAO replaces any earlier instance's DAO, which is why onDestroy checks ownership
        // before closing it.
        accountDao = new AccountDBDao(loginActivity);
        accountDao.openDataBase();
        accountList = accountDao.queryDataList();
        spUser = getSharedPreferences(ApiUrls.appName, Context.MODE_PRIVATE);
        spDefault = PreferenceManager.getDefaultSharedPreferences(loginActivity.getApplicationContext());
        //软键盘适配
        SoftHideKeyBoardUtil.assistActivity(this);
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key press is reported as handled; repeats and all other keys return
        // false, and super is never called.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //读取注册成功后保存的账号密码
        String userName = spUser.getString("userName", "");
        String userPass = spUser.getString("userPass", "");
        String reg = spUser.getString("regist", "");
        editor = spUser.edit();
        //判断是否刚注册过
        if (!reg.equals("")) {//进行登录
            // Logs in with the stored pair, then removes only the flag so the automatic login runs
            // once; the stored name and password remain.
            loginWithCredentials(userName, userPass);
            //清空标记
            editor.remove("regist");
            // commit writes synchronously, so the flag is gone before any later onResume reads it.
            editor.commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer login page reassigns the static loginActivity and accountDao in its own
        // onCreate. Closing here would close that page's database, so an older instance leaves it
        // open.
        if (loginActivity == this) {//新打开的登录界面已换上自己的数据库，不关闭它
            accountDao.closeDataBase();
        }
    }

}
