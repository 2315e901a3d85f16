/*
 * Account action callback that only writes the received information string to the error log.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.adapter.AccountAdapter;

import android.util.Log;

/**
 * Callback that logs a delete action
 */
class DeleteLogCallback implements AccountAdapter.OnAccountActionListener {
    final ShowAccountPopupClickListener popupListener;

    DeleteLogCallback(ShowAccountPopupClickListener popupListener) {
        this.popupListener = popupListener;
    }

    @Override
    public void onAction(String information) {
        // The information is joined into the log tag, and the message is a fixed string.
        Log.e("-----dele" + information, "----");
    }
}
