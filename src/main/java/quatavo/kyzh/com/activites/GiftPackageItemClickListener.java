/*
 * On a tap on a gift row, sends a claim request for that gift unless its style is "3".
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.api.GiftPackageApi;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/*
 * 监听点击礼包，发送领取请求
 */
class GiftPackageItemClickListener implements AdapterView.OnItemClickListener {
	final Bjkyzh_GiftPackageCenterActivity activity;

	GiftPackageItemClickListener(Bjkyzh_GiftPackageCenterActivity bjkyzh_GiftPackageCenterActivity) {
		activity = bjkyzh_GiftPackageCenterActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Log.e("数据", activity.giftList.get(position).getStyle());
		// Style "3" is the state GiftPackageAdapter shows with the bjkyzh_lb_g icon. Taps on such
		// rows send no request.
		if (!activity.giftList.get(position).getStyle().equals("3")) {
			GiftPackageApi.getGiftPackage(activity.context, activity.sessionId, activity.appId
					, activity.giftList.get(position).getId(), new GiftPackageClaimCallback(this));
		}
	}
}
