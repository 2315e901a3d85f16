package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.base.Bjkyzh_BaseActivity;
import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.util.CPResourceUtil;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * 用户协议
 */
public class Bjkyzh_XyActivity extends Bjkyzh_BaseActivity {
    /**
     * Shows the user agreement page at ApiUrls.agreementUrl.
     */
    WebView webView;
    TextView closeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(CPResourceUtil.getLayoutId(this, "bjkyzh_act_xy"));
        initViews();
    }

    private void initViews() {
        webView = (WebView) findViewById(CPResourceUtil.getId(this, "xy_webview"));
        closeText = (TextView) findViewById(CPResourceUtil.getId(this, "xy_close"));
        // The client is set before loadUrl so that it also handles the first page load.
        webView.setWebViewClient(new XyWebViewClient(this));
        webView.loadUrl(ApiUrls.agreementUrl);
        closeText.setOnClickListener(new XyCloseListener(this));
    }
}
