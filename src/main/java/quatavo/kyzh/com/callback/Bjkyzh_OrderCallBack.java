package quatavo.kyzh.com.callback;

import quatavo.kyzh.com.bean.OrderBean;

import java.util.List;

/**
 * 充值记录
 */
public interface Bjkyzh_OrderCallBack {
    /**
     * An empty result is reported with a message rather than an empty list.
     */
    void OrderTrackingSuccess(List<OrderBean> list);

    void OrderTrackingEmpty(String msg);
}
