/*
 * Handles the result of loading the gift list for the gift centre activity. An error message is
 * shown as a short toast. On success, the items are appended to the activity's giftList and a new
 * GiftPackageAdapter is set on its list view.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.adapter.GiftPackageAdapter;
import quatavo.kyzh.com.bean.GiftPackageBean;
import quatavo.kyzh.com.callback.Bjkyzh_GiftPackageCallBack;
import quatavo.kyzh.com.util.ToastUtil;

import java.util.List;

/*
 * 回调函数获取礼包列表
 */
class GiftPackageCallback implements Bjkyzh_GiftPackageCallBack {
	final Bjkyzh_GiftPackageCenterActivity activity;

	GiftPackageCallback(Bjkyzh_GiftPackageCenterActivity bjkyzh_GiftPackageCenterActivity) {
		activity = bjkyzh_GiftPackageCenterActivity;
	}

	@Override
	public void GerGiftError(String msg) {
		ToastUtil.showShort(activity.context, msg);
	}

	@Override
	public void GetGiftSuccess(List<GiftPackageBean> list) {
		// Item clicks index giftList by adapter position, so the two match only if giftList was
		// empty before this call.
		activity.giftList.addAll(list);
		activity.giftAdapter = new GiftPackageAdapter(activity, list);
		activity.giftListView.setAdapter(activity.giftAdapter);
	}
}
