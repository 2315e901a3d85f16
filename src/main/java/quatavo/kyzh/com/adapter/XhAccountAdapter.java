/*
 * Lists small accounts on the single-sign-on screen. Each row shows a user name and a login
 * control bound to a LoginClickListener that holds its position. That listener, and
 * LoginFinishListener after it, reach this adapter's package-private activity and xhInfos fields
 * to log in and then finish the activity.
 */
package quatavo.kyzh.com.adapter;

import quatavo.kyzh.com.bean.XHInfo;
import quatavo.kyzh.com.util.CPResourceUtil;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 小号单点登录界面列表
 */
public class XhAccountAdapter extends BaseAdapter {

    /**
     * Package-private so LoginClickListener and LoginFinishListener can read them directly.
     */
    Activity activity;
    List<XHInfo> xhInfos;


    public XhAccountAdapter(Activity activity, List<XHInfo> mlist) {
        this.activity = activity;
        this.xhInfos = mlist;

    }


    @Override
    public int getCount() {
        return xhInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return xhInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = null;
        XhViewHolder xhViewHolder;
        if (convertView == null) {
            xhViewHolder = new XhViewHolder();
            LayoutInflater inflater = LayoutInflater.from(activity);
            // Inflated only when there is no view to reuse. Reused rows get their holder from the
            // tag.
            view = inflater.inflate(CPResourceUtil.getLayoutId(activity, "bjkyzh_smallaccountnum_item"), null);
            xhViewHolder.nameView = (TextView) view.findViewById(CPResourceUtil.getId(activity, "tv_smaName"));
            xhViewHolder.gamesView = (TextView) view.findViewById(CPResourceUtil.getId(activity, "tv_loginGames"));
            xhViewHolder.loginButton = (RelativeLayout) view.findViewById(CPResourceUtil.getId(activity, "btn_login_xiaohao"));

            view.setTag(xhViewHolder);
        } else {
            view = convertView;
            xhViewHolder = (XhViewHolder) view.getTag();
        }

        xhViewHolder.nameView.setText(xhInfos.get(position).getUser_name());
        // A new listener is set on every bind, so a reused row logs in with the account it
        // currently shows.
        xhViewHolder.loginButton.setOnClickListener(new LoginClickListener(this, position));

        return view;
    }

    /**
     * gamesView is looked up but not set in getView.
     */
    class XhViewHolder {
        TextView nameView;
        TextView gamesView;
        RelativeLayout loginButton;
    }
}
