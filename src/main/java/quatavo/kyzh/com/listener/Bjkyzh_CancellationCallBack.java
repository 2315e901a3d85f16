package quatavo.kyzh.com.listener;

/**
 * 注销账号后通知游戏
 */
public interface Bjkyzh_CancellationCallBack {
    /**
     * Bjkyzh_CancelCallBack extends this, so one implementation serves both uses.
     */
    void cancellation(String msg);
}
