/*
 * Finishes PTB_H5Pay_Activity when the dialog button is pressed; unlike the H5 payment exit
 * listener, it confirms no order first.
 */
package quatavo.kyzh.com.activites;

import android.content.DialogInterface;

class PtbExitDialogListener implements DialogInterface.OnClickListener {
    final PTB_H5Pay_Activity activity;

    PtbExitDialogListener(PTB_H5Pay_Activity ptb_h5Pay_activity) {
        activity=ptb_h5Pay_activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
