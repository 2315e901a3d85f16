/*
 * Handles the title back button of the web pay screen. It confirms the order when the page has
 * reported an id, otherwise tells the SDK pay callback the payment was cancelled, and finishes in
 * both cases.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.core.Bjkyzh_InitSdk;

import android.view.View;

class PayCancelClickListener implements View.OnClickListener
{
    final H5Pay_Activity activity;

    PayCancelClickListener(H5Pay_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        if(activity.orderId != null ){
            activity.confirmOrder(activity.orderId);
        }
        else {
            Bjkyzh_InitSdk.getInstance().getmPayCallBack().payCancel("取消支付");
        }
        activity.finish();
    }
}
