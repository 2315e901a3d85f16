/*
 * Passes WebView download requests from the pay page to another app by firing an ACTION_VIEW
 * intent for the URL.
 */
package quatavo.kyzh.com.activites;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

class H5DownloadListener implements DownloadListener {

    final H5Pay_Activity activity;

    H5DownloadListener(H5Pay_Activity activity){
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Only http and https URLs are passed on; a null URL or any other scheme is dropped and
        // nothing starts.
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            //设置intent的Action属性
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        }

    }
}
