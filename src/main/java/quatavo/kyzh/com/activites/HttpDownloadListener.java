/*
 * Handles downloads started in the PTB_H5Pay_Activity WebView by passing http and https URLs to an
 * ACTION_VIEW intent, so another app fetches the file; null URLs and URLs with other schemes are
 * ignored.
 */
package quatavo.kyzh.com.activites;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

class HttpDownloadListener implements DownloadListener {
    final PTB_H5Pay_Activity activity;

    HttpDownloadListener(PTB_H5Pay_Activity ptb_h5Pay_activity) {
        activity=ptb_h5Pay_activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        }
    }
}
