/*
 * Shows a web payment page in a WebView and reports its outcome to the SDK pay callback. onCreate
 * reads the order fields from the launching intent and computes two MD5 signatures. It then calls
 * initViews, which binds the layout and has initWebView build and load the pay URL, so the
 * signatures must exist before the views are set up. The page calls back through the "android"
 * JavaScript bridge to report the server order id, to close (which confirms that order), or to say
 * payment is not configured. The title back button confirms a reported order or signals a cancel,
 * then finishes.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.util.CPResourceUtil;
import quatavo.kyzh.com.util.SoftHideKeyBoardUtil;
import quatavo.kyzh.com.util.ToastUtil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class H5Pay_Activity extends Activity {

    /**
     * Set to this in onCreate and used as the Context for resource lookups and the JavaScript
     * bridge.
     */
    H5Pay_Activity activity;
    WebView webView;
    /**
     * An extra missing from the intent stays null and is joined into the signature and URL as the
     * text "null". orderId stays null until the page calls getOlder_id.
     */
    String userId, cpOrderId, appId, serverId, charId, extInfo, signSource, sign, money, workSign, payUrl, orderId;
    String payPref;
    private TextView titleText;
    private RelativeLayout titleBack;
    /**
     * Shared with H5ProgressChromeClient, which shows it and updates it while the page loads.
     */
    ProgressBar progressBar;

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be enabled, or the page cannot reach the "android" bridge registered
        // below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        //缩放按钮 隐藏
        webSettings.setBuiltInZoomControls(false);
        //不使用缓存：
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
//供js调用的接口(第一个参数是Java里的类对象 ；第二个参数是供Js调用的别名，映射是对调用)
        webView.addJavascriptInterface(new PayJsInterface(activity), "android");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //下载链接交给外部应用打开
        webView.setDownloadListener(new H5DownloadListener(this));
        // Values are joined as they are. sign is md5(uid+appid+serverid+money) and work_sign is
        // md5(AUTHOR+md5x), both computed in onCreate, so this must run after them.
        payUrl = ApiUrls.apiBase + "pay.php?uid=" + userId + "&appid=" + appId + "&cporderid=" + cpOrderId + "&serverid="
                + serverId+ "&charid=" + charId+ "&extinfo=" + extInfo+ "&amount=" + money + "&sign=" + sign+ "&author=" + Bjkyzh_InitSdk.AUTHOR + "&work_sign=" + workSign+ "&xiaohao=1";
        webView.loadUrl(payUrl);
        // Progress events drive the progress bar; page navigation goes to H5PayWebViewClient.
        webView.setWebChromeClient(new H5ProgressChromeClient(this));
        webView.setWebViewClient(new H5PayWebViewClient(this));

    }


    //md5加密
    public static String md5(String string) {
        // Null or empty input returns "" and is not hashed.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the hash of non-ASCII text depends on
            // that encoding.
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                // Masking with 0xff treats the byte as unsigned, so byte -1 gives "ff" and not
                // "ffffffff". Byte 0x0a gives "a" and is padded to "0a", so the result has 32
                // lowercase hex characters.
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
    private void initViews() {
        webView = (WebView) findViewById(CPResourceUtil.getId(activity, "my_webView"));
        titleBack = (RelativeLayout)findViewById(CPResourceUtil.getId(activity, "rl_title_back"));
        titleText = (TextView)findViewById(CPResourceUtil.getId(activity, "title_text"));
        progressBar = (ProgressBar)findViewById(CPResourceUtil.getId(activity,"progressBar1"));
        titleText.setText("充值中心");
        // The title back button confirms a reported order or signals a cancel, then finishes the
        // activity.
        titleBack.setOnClickListener(new PayCancelClickListener(this));
        // Must run after webView is assigned above, because initWebView configures that view.
        initWebView();
    }


    // 确认订单
    public void confirmOrder(String orderId) {
        // Asks the server to confirm the order. PayResultCallback handles the reply
        // asynchronously, often after closeActivity has already called finish.
        OkHttpUtils.get().url(ApiUrls.apiBase + "order_ok.php").addParams("oid", orderId).build().execute(new PayResultCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned first because the resource and preference calls below use it as their Context.
        activity = this;
        // Must come before setContentView, because a window feature cannot be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        setContentView(CPResourceUtil.getLayoutId(activity, "bjkyzh_mypay_h5"));
        SoftHideKeyBoardUtil.assistActivity(this);
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(activity);
        payPref = preferences.getString("PAY","");
        Intent intent = getIntent();
        // getStringExtra returns null for any key the launcher did not supply.
        if (intent != null) {
            userId = intent.getStringExtra("user_id");//用户id
            cpOrderId = intent.getStringExtra("cporderid");//< 描述 : 应用方订单ID >
            appId = intent.getStringExtra("appid");//< 描述 : 应用id >
            serverId = intent.getStringExtra("serverid");//< 描述 : 区服value值 传id  >
            charId = intent.getStringExtra("charid");//< 描述 : 角色id >
            extInfo = intent.getStringExtra("extinfo");//< 描述 : 透传字段 >
            money = intent.getStringExtra("money");//< 描述 : 充值金额 >
        }
        try {
            //签名: uid+appid+serverid+金额
            signSource = userId + appId + serverId + money ;
            sign = md5(signSource);
            workSign = md5(Bjkyzh_InitSdk.AUTHOR + Bjkyzh_InitSdk.md5x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs last because initWebView puts sign and workSign into the pay URL.
        initViews();
    }

    @Override
    protected void onDestroy() {
        // The WebView is cleared, detached from its parent and destroyed before super.onDestroy.
        // The null check skips this when webView was never assigned.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下返回键时询问是否支付完成
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("是否支付完成?");
            builder.setPositiveButton("是", new ConfirmExitListener(this));
            builder.setNegativeButton("否", new DismissDialogListener(this));
            builder.show();
            // super is skipped, so the default back action does not close the activity while the
            // dialog is open.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Methods exposed to page script under the name "android". WebView calls them on a background
     * thread, not the UI thread.
     */
    public class PayJsInterface {

        Context context;

        public PayJsInterface(Context context){
            this.context = context;
        }

        @JavascriptInterface
        public void closeActivity() {
            // Confirms the order with the id the page reported earlier through getOlder_id, then
            // closes the screen.
            confirmOrder(orderId);
            finish();
        }

        @JavascriptInterface
        public void finshActivy(){
            ToastUtil.showShort(context,"支付未开通！");
            // Reports payNotConfigured to the SDK pay callback before finishing.
            Bjkyzh_InitSdk.getInstance().getmPayCallBack().payNotConfigured("未开通支付");
            finish();
        }

        @JavascriptInterface
        public void getOlder_id(String orderId){
            // Stores the server order id so that closeActivity and the title back button can
            // confirm it.
            H5Pay_Activity.this.orderId = orderId;
        }
    }

}
