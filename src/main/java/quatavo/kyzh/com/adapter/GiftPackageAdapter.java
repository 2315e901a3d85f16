/*
 * Renders gift-package rows: name, content, validity period, card name, and a status icon chosen
 * from the item's style. The constructor builds an AsyncImageLoader from the memory and file
 * caches of a new ImageCacheManager. Rows are reused through ViewHolder, stored as the view's tag,
 * so lookups happen only when a row is first inflated.
 */
package quatavo.kyzh.com.adapter;

import quatavo.kyzh.com.bean.GiftPackageBean;
import quatavo.kyzh.com.util.AsyncImageLoader;
import quatavo.kyzh.com.util.CPResourceUtil;
import quatavo.kyzh.com.util.ImageCacheManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * 礼包中心的适配器
 */

public class GiftPackageAdapter extends BaseAdapter {

    private Context context;
    private List<GiftPackageBean> gifts;


    AsyncImageLoader imageLoader;


    public GiftPackageAdapter(Context context, List<GiftPackageBean> gift) {
        this.context = context;
        this.gifts = gift;
        // Each adapter creates its own cache manager and loader, and a new adapter is built on
        // every successful list load.
        ImageCacheManager manager = new ImageCacheManager(context);
        this.imageLoader = new AsyncImageLoader(context,
                manager.getMemoryCache(),
                manager.getPlacardFileCache());
    }


    @Override
    public int getCount() {
        return gifts.size();
    }

    @Override
    public Object getItem(int position) {
        return gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        View view = null;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated only for new rows. Reused rows get their holder from the tag and only have
            // their fields rebound below.
            view = inflater.inflate(CPResourceUtil.getLayoutId(context, "bjkyzh_act_gitpackage_listview_item"), null);
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) view.findViewById(CPResourceUtil.getId(context, "lb_icon"));
            viewHolder.name = (TextView) view.findViewById(CPResourceUtil.getId(context, "lb_name"));
            viewHolder.content = (TextView) view.findViewById(CPResourceUtil.getId(context, "lb_content"));
            viewHolder.time = (TextView) view.findViewById(CPResourceUtil.getId(context, "lb_time"));
            viewHolder.itemIcon = (ImageView) view.findViewById(CPResourceUtil.getId(context, "lb_item_icon"));
            viewHolder.cardName = (TextView) view.findViewById(CPResourceUtil.getId(context, "lb_lx"));
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.name.setText(gifts.get(position).getGname());
        viewHolder.content.setText(gifts.get(position).getContent());
        // The start and end strings are joined with a hyphen and no formatting. For example, "A"
        // and "B" show as "A-B".
        viewHolder.time.setText(gifts.get(position).getStart_time() + "-" + gifts.get(position).getEnd_time());
        viewHolder.cardName.setText(gifts.get(position).getCardname());

        // 按礼包状态显示对应图标
        if (gifts.get(position).getStyle().equals("1")) {
            viewHolder.itemIcon.setImageResource(CPResourceUtil.getDrawableId(context, "bjkyzh_lb_c"));
        } else if (gifts.get(position).getStyle().equals("2")) {
            viewHolder.itemIcon.setImageResource(CPResourceUtil.getDrawableId(context, "bjkyzh_lb_h"));
        } else if (gifts.get(position).getStyle().equals("3")) {
            // Style "3" also makes GiftPackageItemClickListener skip the claim request.
            viewHolder.itemIcon.setImageResource(CPResourceUtil.getDrawableId(context, "bjkyzh_lb_g"));
        }


        return view;
    }

    /**
     * Caches the row's views. icon is looked up but never bound in getView.
     */
    class ViewHolder {
        ImageView icon;
        TextView name;
        TextView content;
        TextView time;
        ImageView itemIcon;
        TextView cardName;
    }
}
