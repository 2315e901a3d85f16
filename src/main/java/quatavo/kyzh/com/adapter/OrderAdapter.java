/*
 * Renders order rows with the amount, payment time and payment method of each OrderBean. Views
 * found on first inflation are kept in OrderViewHolder as the row's tag, so reused rows only
 * rebind text.
 */
package quatavo.kyzh.com.adapter;

import quatavo.kyzh.com.bean.OrderBean;
import quatavo.kyzh.com.util.CPResourceUtil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Row ids are simply the list positions.
 */
public class OrderAdapter extends BaseAdapter {
	private List<OrderBean> orders;
	private Context context;

	public OrderAdapter(Context context, List<OrderBean> list) {
		this.context = context;
		orders = list;
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		OrderViewHolder orderViewHolder;
		if (convertView == null) {
			orderViewHolder = new OrderViewHolder();
			LayoutInflater inflater = LayoutInflater.from(context);
			// Inflated without a parent and only when there is no view to reuse.
			view = inflater.inflate(CPResourceUtil.getLayoutId(context, "bjkyzh_older_item"), null);
			orderViewHolder.money=(TextView)view.findViewById(CPResourceUtil.getId(context, "money"));
            orderViewHolder.time=(TextView)view.findViewById(CPResourceUtil.getId(context, "time"));
            orderViewHolder.payType=(TextView)view.findViewById(CPResourceUtil.getId(context, "zf_fs"));

			view.setTag(orderViewHolder);
		} else {
			view = convertView;
			orderViewHolder = (OrderViewHolder) view.getTag();
		}
		// The amount is shown as-is after a yuan sign and a space. For example, money "30" shows
		// as "¥ 30".
		orderViewHolder.money.setText("¥ "+orders.get(position).getMoney());
		orderViewHolder.time.setText(orders.get(position).getPay_time());
		orderViewHolder.payType.setText(orders.get(position).getPayment());
		return view;
	}

	/**
	 * Holds the three text views found when the row was inflated.
	 */
	class OrderViewHolder {
        TextView money, time, payType;
	}
}
