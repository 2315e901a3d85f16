package quatavo.kyzh.com.callback;

/**
 * 支付结果，通知游戏
 */
public interface Bjkyzh_PayResultCallBack {
    /**
     * There are five distinct outcomes, and each passes only a message string.
     */
    void paySuccess(String msg);

    void payError(String msg);

    void payCancel(String msg);

    void payNoOldId(String msg);

    void payNotConfigured(String msg);
}
