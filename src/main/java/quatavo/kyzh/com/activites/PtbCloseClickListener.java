/*
 * Closes the PTB_H5Pay_Activity on click by finishing it, the same action the back listener takes.
 */
package quatavo.kyzh.com.activites;

import android.view.View;

class PtbCloseClickListener implements View.OnClickListener {
    final PTB_H5Pay_Activity activity;

    PtbCloseClickListener(PTB_H5Pay_Activity ptb_h5Pay_activity) {
        activity=ptb_h5Pay_activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
