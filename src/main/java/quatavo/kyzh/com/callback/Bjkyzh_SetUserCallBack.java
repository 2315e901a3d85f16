package quatavo.kyzh.com.callback;

/**
 * 设置用户名的结果
 */
public interface Bjkyzh_SetUserCallBack {
    /**
     * Both outcomes carry only a message string.
     */
    void setUserSuccess(String msg);

    void setUserError(String msg);
}
