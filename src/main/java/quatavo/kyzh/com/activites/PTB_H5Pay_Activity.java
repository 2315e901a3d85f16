/*
 * Opens the platform-coin top-up page for a user in a WebView. onCreate reads the user id from the
 * intent and then calls initViews. initViews binds the title bar and calls initWebView, which
 * builds the page URL from UrlConfig.getBaseUrl and the id and loads it. Downloads go to
 * HttpDownloadListener and navigation goes to PtbWebViewClient. The title area, its back image and
 * the back-key dialog buttons each use their own listener class.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.base.Bjkyzh_BaseActivity;
import quatavo.kyzh.com.config.UrlConfig;
import quatavo.kyzh.com.util.CPResourceUtil;
import quatavo.kyzh.com.util.SoftHideKeyBoardUtil;
import quatavo.kyzh.com.util.ToastUtil;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PTB_H5Pay_Activity extends Bjkyzh_BaseActivity {

    /**
     * Set to this in onCreate and used as the Context for resource lookups.
     */
    PTB_H5Pay_Activity activity;
    WebView webView;
    String userId, payUrl;
    String payPref;
    private ImageView backImage;
    private TextView titleText;
    private RelativeLayout titleBack;

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        //缩放按钮 隐藏
        webSettings.setBuiltInZoomControls(false);
        //不使用缓存：
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //下载链接交给外部应用打开
        webView.setDownloadListener(new HttpDownloadListener(this));
        // For example, user id 42 gives the base URL followed by "/?ct=coin&ac=pay&uid=42"; a
        // missing id appears as "uid=null".
        payUrl = UrlConfig.getBaseUrl() + "/?ct=coin&ac=pay" + "&uid=" + userId;
        webView.loadUrl(payUrl);
        // Logs the full URL at error level under the tag "url=".
        Log.e("url=", payUrl);

        webView.setWebViewClient(new PtbWebViewClient(this));

    }


    private void initViews() {
        webView = (WebView) findViewById(CPResourceUtil.getId(activity, "my_webView"));
        backImage = (ImageView) findViewById(CPResourceUtil.getId(activity, "title_back"));
        titleText = (TextView) findViewById(CPResourceUtil.getId(activity, "title_text"));
        titleText.setText("平台币充值");
        titleBack=(RelativeLayout) findViewById(CPResourceUtil.getId(activity, "rl_title_back"));
        // The whole title area and its back image have separate click handlers.
        titleBack.setOnClickListener(new PtbCloseClickListener(this));
        backImage.setOnClickListener(new PtbBackClickListener(this));
        initWebView();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        if (intent != null) {
            userId = intent.getStringExtra("user_id");//用户登录返回的id
            // Displays the user id read on the line above in a short toast.
            ToastUtil.showShort(activity,userId);

        }

        // Runs after userId is read, because initWebView puts it in the URL.
        initViews();
    }
    @Override
    protected void onDestroy() {
        // The WebView is cleared, detached and destroyed before super.onDestroy; the null check
        // skips this when it was never assigned.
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
            builder.setPositiveButton("是", new PtbExitDialogListener(this));
            builder.setNegativeButton("否", new PtbDismissDialogListener(this));
            builder.show();
            // super is skipped, so the activity stays open until a dialog button is chosen.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
