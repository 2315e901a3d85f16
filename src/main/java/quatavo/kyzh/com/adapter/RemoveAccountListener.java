/*
 * Deletes one saved account when its row's delete button is tapped. The account is removed from
 * the adapter's list by position and from the database by user name. The adapter then refreshes
 * and notifies its listener with "remove".
 */
package quatavo.kyzh.com.adapter;

import quatavo.kyzh.com.bean.AccountNumber;

import android.view.View;

/*
 * 移除账号：从列表和数据库中删除，刷新界面并通知监听器
 */
class RemoveAccountListener implements View.OnClickListener {

    final AccountAdapter adapter;
    final int position;
    final AccountNumber account;

    RemoveAccountListener(AccountAdapter adapter, int position,
                          AccountNumber account) {
        this.adapter = adapter;
        this.position = position;
        this.account = account;
    }

    @Override
    public void onClick(View v) {
        // The list removal comes before notifyDataSetChanged. The refresh rebinds every row,
        // giving the remaining rows listeners with up-to-date positions.
        this.adapter.accounts.remove(this.position);
        this.adapter.accountDao.deleteOneData(this.account.getUser_name());
        this.adapter.notifyDataSetChanged();
        this.adapter.listener.onAction("remove");
    }
}
