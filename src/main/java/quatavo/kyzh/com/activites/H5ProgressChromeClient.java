/*
 * Mirrors the page's load progress on the pay activity's progress bar.
 */
package quatavo.kyzh.com.activites;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class H5ProgressChromeClient extends WebChromeClient{

    final H5Pay_Activity activity;

    H5ProgressChromeClient(H5Pay_Activity activity){
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // At 100 the bar is hidden. Any lower value shows it again; for example, 40 shows the bar
        // filled to 40.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);//加载完成的进度条关闭
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgress(newProgress);
        }
    }
}
