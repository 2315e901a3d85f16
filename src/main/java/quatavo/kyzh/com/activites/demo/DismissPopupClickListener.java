/*
 * Dismisses the account popup, which is shared through the static Bjkyzh_LoginActivity.popupWindow
 * field, when clicked.
 */
package quatavo.kyzh.com.activites.demo;

import android.view.View;

/**
 * Click listener to dismiss the account selection popup
 */
class DismissPopupClickListener implements View.OnClickListener {
    final Bjkyzh_LoginActivity activity;

    DismissPopupClickListener(Bjkyzh_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The null check covers clicks that come before ShowAccountPopupClickListener has created
        // any popup.
        if (Bjkyzh_LoginActivity.popupWindow != null) {
            Bjkyzh_LoginActivity.popupWindow.dismiss();
        }
    }
}
