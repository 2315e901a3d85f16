package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.config.UrlConfig;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

class PtbWebViewClient extends WebViewClient {

    final PTB_H5Pay_Activity activity;

    PtbWebViewClient(PTB_H5Pay_Activity ptb_h5Pay_activity) {
        activity=ptb_h5Pay_activity;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Mixed content is never allowed on API 21 and up, and the load with the SSL error is then
        // cancelled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings settings = activity.webView.getSettings();
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request){
        // The request-based version records the URL in the activity's payUrl and logs it before
        // deciding.
        activity.payUrl = request.getUrl().toString();
        Log.e("----新方法-=", activity.payUrl);
        if (activity.payUrl == null)
            return false;
        try
        {
            if(activity.payUrl.startsWith("weixin://") || activity.payUrl.startsWith("alipays://") || activity.payUrl.startsWith("mailto:") || activity.payUrl.startsWith("tel:"))
            {
                Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(activity.payUrl));

                activity.startActivity(intent);
                return true;
            }
        }
        catch(Exception ex)
        {
            // If startActivity fails, for example because no app handles the scheme, returning
            // false lets the WebView load the URL itself.
            return false;
        }
        Map extraHeaders = new HashMap();
        // A payPref of "2" sends UrlConfig.getBaseUrl() as the Referer; every other value sends
        // ApiUrls.apiBase.
        extraHeaders.put("Referer", activity.payPref.equals("2") ? UrlConfig.getBaseUrl(): ApiUrls.apiBase);
        view.loadUrl(activity.payUrl, extraHeaders);
        // Returning true tells the WebView the navigation was handled, since loadUrl above already
        // started the load with the header.
        return true;
    }





    //用于重定向页面
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // WebView uses this string-based callback before API 24; it repeats the same routing but
        // neither stores nor logs the URL.
        if (url == null)
            return false;
        try
        {
            if(url.startsWith("weixin://")
                    || url.startsWith("alipays://")||url.startsWith("mailto:")
                    || url.startsWith("tel:")
            )
            {
                Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
                return true;
            }
        }
        catch(Exception ex)
        {
            return false;
        }

        Map extraHeaders = new HashMap();
        extraHeaders.put("Referer", activity.payPref.equals("2") ? UrlConfig.getBaseUrl(): ApiUrls.apiBase);
        view.loadUrl(url, extraHeaders);
        return true;
    }
}
