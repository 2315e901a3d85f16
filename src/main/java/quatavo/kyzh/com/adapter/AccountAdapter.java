/*
 * Lists saved accounts for quick login; each row shows a user name and a delete button. The
 * constructor opens AccountDBDao so that RemoveAccountListener, which reads the adapter's
 * package-private fields, can delete the account from the list and the database and then report
 * "remove" to the listener. Row views are found lazily and cached in AccountViewHolder, which is
 * stored as the row's tag.
 */
package quatavo.kyzh.com.adapter;

import quatavo.kyzh.com.bean.AccountNumber;
import quatavo.kyzh.com.db.AccountDBDao;
import quatavo.kyzh.com.util.CPResourceUtil;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.List;

/**
 * @Description: 快捷登陆界面用户显示列表适配器
 */

public class AccountAdapter extends ArrayAdapter<AccountNumber> {

    private Activity activity;
    LayoutInflater inflater;
    List<AccountNumber> accounts;
    AccountDBDao accountDao ;

    /**
     * Receives row actions. In the code here, the only action sent is "remove".
     */
    public interface OnAccountActionListener {
        public void onAction(String action);
    }

    OnAccountActionListener listener;

    public AccountAdapter(Activity activity, List<AccountNumber> accounts, OnAccountActionListener listener) {
        // Resource id 0 is passed because getView inflates its own layout. getCount reads the
        // accounts field, so list removals show up in the count.
        super(activity, 0, accounts);
        this.activity = activity;
        this.inflater = LayoutInflater.from(this.activity);

        this.accounts = accounts;
        this.accountDao = new AccountDBDao(this.activity);
        // Opened once per adapter, so deletes triggered from rows run against an open database.
        accountDao.openDataBase();
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return this.accounts.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class AccountViewHolder {
        private TextView nameView;
        private ImageButton deleteButton;
        private View rootView;

        public AccountViewHolder(View view) {
            this.rootView = view;
        }

        /**
         * Looks up the button on the first call and returns the cached view after that. The getter
         * below works the same way.
         */
        public ImageButton getDeleteButton() {
            if (this.deleteButton == null) {
                this.deleteButton = (ImageButton) this.rootView.findViewById(CPResourceUtil.getId(activity, "mQQDelete"));
            }
            return this.deleteButton;
        }

        public TextView getNameView() {
            if (this.nameView == null) {
                this.nameView = (TextView) this.rootView.findViewById(CPResourceUtil.getId(activity, "user_name"));
            }
            return this.nameView;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final AccountNumber account = this.accounts.get(position);
        View view = null;
        AccountViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated only when there is no view to reuse. Reused rows get their holder back from
            // the tag.
            view = LayoutInflater.from(activity).inflate(CPResourceUtil.getLayoutId(activity, "bjzhky_popwindow"), null);
            viewHolder = new AccountViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (AccountViewHolder) view.getTag();
        }

        TextView nameView = viewHolder.getNameView();
        // A new listener is attached on every bind, capturing the current position and account, so
        // a reused row removes the item it now shows.
        viewHolder.getDeleteButton().setOnClickListener(new RemoveAccountListener(this, position, account));
        nameView.setText(account.getUser_name());

        return view;
    }

}
