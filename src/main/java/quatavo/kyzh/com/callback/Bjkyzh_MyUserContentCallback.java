package quatavo.kyzh.com.callback;

import quatavo.kyzh.com.bean.DataBean;
import quatavo.kyzh.com.bean.VipBean;

/**
 * 用户信息
 */
public interface Bjkyzh_MyUserContentCallback {
    /**
     * VipBean declares no fields, so vipBean carries no values.
     */
    void MyUserContentSuccess(DataBean dataBean, VipBean vipBean);

    void MyUserContentError(String msg);
}
