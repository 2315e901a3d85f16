package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.adapter.AccountAdapter;

/**
 * Callback that reloads the account list and refreshes the input fields
 */
class AccountQueryCallback implements AccountAdapter.OnAccountActionListener {
    final ShowAccountPopupClickListener popupListener;

    AccountQueryCallback(ShowAccountPopupClickListener popupListener) {
        this.popupListener = popupListener;
    }

    @Override
    public void onAction(String information) {
        // Reloads accountList from the DAO on every adapter action, so the static list follows
        // stored data.
        Bjkyzh_LoginActivity.accountList = Bjkyzh_LoginActivity.accountDao.queryDataList();
        // A non-null list fills both fields from its first entry. A null list clears them and
        // closes the popup if one exists.
        if (Bjkyzh_LoginActivity.accountList != null) {
            // Set the first account as selected
            popupListener.activity.userEdit.setText(Bjkyzh_LoginActivity.accountList.get(0).getUser_name());
            popupListener.activity.passwordEdit.setText(Bjkyzh_LoginActivity.accountList.get(0).getPassword());
        } else {
            // Clear the input fields if no accounts found
            popupListener.activity.userEdit.setText("");
            popupListener.activity.passwordEdit.setText("");
            if (Bjkyzh_LoginActivity.popupWindow != null) {
                Bjkyzh_LoginActivity.popupWindow.dismiss();
            }
        }
    }
}
