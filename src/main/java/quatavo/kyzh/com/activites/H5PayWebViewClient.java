/*
 * Decides how each navigation in the H5 payment activity's WebView is handled. Both
 * shouldOverrideUrlLoading versions follow the same rule. Links starting with weixin, alipays,
 * mailto, tel or scheme go out to other apps as ACTION_VIEW intents. Every other URL is reloaded
 * in the same WebView with a Referer header chosen from the activity's payPref. SSL errors cancel
 * the load.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.config.UrlConfig;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

class H5PayWebViewClient extends WebViewClient {
    final H5Pay_Activity activity;

    H5PayWebViewClient(H5Pay_Activity h5Pay_activity) {
        activity=h5Pay_activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Mixed content is never allowed on the activity's WebView on API 21 and up, and the load
        // with the SSL error is then cancelled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings settings = activity.webView.getSettings();
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request){
        // Stores the target in the activity's payUrl, which the rest of this method then reads.
        activity.payUrl = request.getUrl().toString();
        if (activity.payUrl == null)
            return false;
        try {
            if (activity.payUrl.startsWith("weixin://") || activity.payUrl.startsWith("alipays://") || activity.payUrl.startsWith("mailto:") || activity.payUrl.startsWith("tel:")|| activity.payUrl.startsWith("scheme:") || activity.payUrl.startsWith("scheme://")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.payUrl));

                activity.startActivity(intent);
                return true;
            }
        } catch (Exception ex) {
            // If starting the intent throws, for example because no app handles the scheme,
            // returning false lets the WebView try the URL itself.
            return false;
        }
        Map extraHeaders = new HashMap();
        // A payPref of "2" sends UrlConfig's base URL as the Referer; any other value sends
        // ApiUrls.apiBase.
        extraHeaders.put("Referer", activity.payPref.equals("2") ? UrlConfig.getBaseUrl(): ApiUrls.apiBase);
        view.loadUrl(activity.payUrl, extraHeaders);
        // Returning true after loadUrl stops the WebView's own load, so the page is fetched once,
        // with the added header.
        return true;
    }





    //用于重定向页面
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // WebView uses this string-based callback before API 24. It applies the same prefix rule
        // and Referer header but does not store payUrl.
        if (url == null)
            return false;
        try {
            if (url.startsWith("weixin://")
                    || url.startsWith("alipays://") ||
                    url.startsWith("mailto:")
                    || url.startsWith("tel:")||url.startsWith("scheme:")||url.startsWith("scheme://")


            ) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
                return true;
            }
        } catch (Exception ex) {
            return false;
        }
        Map extraHeaders = new HashMap();
        extraHeaders.put("Referer", activity.payPref.equals("2") ? UrlConfig.getBaseUrl(): ApiUrls.apiBase);
        view.loadUrl(url, extraHeaders);
        return true;
    }
}
