/*
 * Builds and shows the account selection popup below the user name field. Each click inflates a
 * new popup layout and stores the window in the static Bjkyzh_LoginActivity.popupWindow, so other
 * listeners can dismiss it. Row taps go to AccountItemClickListener and adapter actions go to
 * AccountQueryCallback. The popup is shown only when Bjkyzh_LoginActivity.accountList is non-null.
 */
package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.adapter.AccountAdapter;
import quatavo.kyzh.com.util.CPResourceUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * Click listener to show the account selection popup
 */
class ShowAccountPopupClickListener implements View.OnClickListener {
    final Bjkyzh_LoginActivity activity;

    ShowAccountPopupClickListener(Bjkyzh_LoginActivity activity) {
        this.activity = activity;
    }

    // 点击显示账号列表
    @Override
    public void onClick(View v) {
        View popView = LayoutInflater.from(Bjkyzh_LoginActivity.loginActivity).inflate(CPResourceUtil.getLayoutId(Bjkyzh_LoginActivity.loginActivity, "bjzhky_pop_list"), null);
        // The final true makes the popup focusable, so it takes input while it is shown.
        Bjkyzh_LoginActivity.popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        Bjkyzh_LoginActivity.popupWindow.setTouchable(true);
        Bjkyzh_LoginActivity.popupWindow.setBackgroundDrawable(Bjkyzh_LoginActivity.loginActivity.getResources().getDrawable(CPResourceUtil.getColorId(Bjkyzh_LoginActivity.loginActivity, "bjkyzh_font_white")));
        // Matches the popup's width to the user field so the list lines up under it.
        Bjkyzh_LoginActivity.popupWindow.setWidth(activity.userEdit.getWidth());

        ListView accountListView = (ListView) popView.findViewById(CPResourceUtil.getId(Bjkyzh_LoginActivity.loginActivity, "pop_listview"));
        accountListView.setOnItemClickListener(new AccountItemClickListener(this));

        // The created instance is discarded
        new DeleteLogCallback(this);

        // With no account list, the popup is dismissed and the method returns before
        // showAsDropDown is reached.
        if (Bjkyzh_LoginActivity.accountList != null) {
            AccountAdapter accountAdapter = new AccountAdapter(Bjkyzh_LoginActivity.loginActivity, Bjkyzh_LoginActivity.accountList, new AccountQueryCallback(this));
            accountListView.setAdapter(accountAdapter);
        } else {
            Bjkyzh_LoginActivity.popupWindow.dismiss();
            return;
        }

        // Offsets of 0,0 place the popup directly under the user field, aligned with its left
        // edge.
        Bjkyzh_LoginActivity.popupWindow.showAsDropDown(activity.userEdit, 0, 0);
    }
}
