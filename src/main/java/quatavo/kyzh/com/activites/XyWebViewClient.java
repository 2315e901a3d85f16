/*
 * Keeps navigation inside the same WebView: each requested URL is loaded by the view itself, and
 * returning true stops any other app from handling it.
 */
package quatavo.kyzh.com.activites;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class XyWebViewClient extends WebViewClient
{
    final Bjkyzh_XyActivity activity;

    XyWebViewClient(Bjkyzh_XyActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        view.loadUrl(url);
        return true;
    }

}
