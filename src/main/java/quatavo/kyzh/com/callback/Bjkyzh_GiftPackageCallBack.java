package quatavo.kyzh.com.callback;

import quatavo.kyzh.com.bean.GiftPackageBean;

import java.util.List;

/**
 * 礼包列表
 */
public interface Bjkyzh_GiftPackageCallBack {
    /**
     * The error text is either the server message or a fixed network-failure text.
     */
    void GetGiftSuccess(List<GiftPackageBean> list);

    void GerGiftError(String msg);
}
