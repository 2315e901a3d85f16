/*
 * Dialog button listener for the payment activity whose click does nothing; the activity reference
 * it stores is never read.
 */
package quatavo.kyzh.com.activites;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final H5Pay_Activity activity;

    DismissDialogListener(H5Pay_Activity h5Pay_activity) {
        activity=h5Pay_activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
