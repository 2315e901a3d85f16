/*
 * Dialog button listener for PTB_H5Pay_Activity with an empty onClick, so pressing that button
 * triggers no further work.
 */
package quatavo.kyzh.com.activites;

import android.content.DialogInterface;

class PtbDismissDialogListener implements DialogInterface.OnClickListener {
    final PTB_H5Pay_Activity activity;

    PtbDismissDialogListener(PTB_H5Pay_Activity ptb_h5Pay_activity) {
        activity=ptb_h5Pay_activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
