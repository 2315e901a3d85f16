/*
 * Receives order-tracking results for RechargeRecordAcitivy. The empty callback hides the record
 * list, shows the empty layout and ignores the message text. The success callback builds a new
 * OrderAdapter over the given list, stores it on the activity and attaches it to the record list.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.adapter.OrderAdapter;
import quatavo.kyzh.com.bean.OrderBean;
import quatavo.kyzh.com.callback.Bjkyzh_OrderCallBack;

import android.view.View;

import java.util.List;

class RechargeRecordOrderCallback implements Bjkyzh_OrderCallBack {
    final RechargeRecordAcitivy activity;

    RechargeRecordOrderCallback(RechargeRecordAcitivy activity) {
        this.activity = activity;
    }

    @Override
    public void OrderTrackingEmpty(String message) {
        this.activity.recordList.setVisibility(View.GONE);
        this.activity.emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void OrderTrackingSuccess(List<OrderBean> list) {
        this.activity.adapter = new OrderAdapter(this.activity.activity, list);
        this.activity.recordList.setAdapter(this.activity.adapter);
    }
}
