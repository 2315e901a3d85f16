/*
 * When the dialog button is pressed, hands the payment activity's order id to its confirmOrder
 * method and then finishes the activity.
 */
package quatavo.kyzh.com.activites;

import android.content.DialogInterface;

class ConfirmExitListener implements DialogInterface.OnClickListener {
    final H5Pay_Activity activity;

    ConfirmExitListener(H5Pay_Activity h5Pay_activity) {
        activity=h5Pay_activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.confirmOrder(activity.orderId);
        activity.finish();
    }
}
