/*
 * Fills the login form from a tapped row of the account popup. The user name is read from the
 * row's "user_name" TextView, and the password comes from the static account list at the same
 * position. The shared popup window is then closed.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.util.CPResourceUtil;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Item click listener to handle account selection from the list
 */
class AccountItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Gives access to the login activity's user and password fields through its activity field.
     */
    final ShowAccountPopupClickListener popupListener;

    AccountItemClickListener(ShowAccountPopupClickListener popupListener) {
        this.popupListener = popupListener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Get the selected username and password
        TextView usernameTextView = (TextView) view.findViewById(CPResourceUtil.getId(Bjkyzh_LoginActivity.loginActivity, "user_name"));
        // The name is read from the row view itself, so it is exactly the text the adapter
        // displayed.
        CharSequence username = usernameTextView.getText();
        popupListener.activity.userEdit.setText(username);
        // Takes the row position as a direct index into Bjkyzh_LoginActivity.accountList, the list
        // the adapter was built from.
        popupListener.activity.passwordEdit.setText(Bjkyzh_LoginActivity.accountList.get(position).getPassword());
        // Closes the static popup window that ShowAccountPopupClickListener created.
        Bjkyzh_LoginActivity.popupWindow.dismiss();
    }
}
