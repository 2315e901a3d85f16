package quatavo.kyzh.com.callback;

/**
 * 注册的结果
 */
public interface Bjkyzh_UserRegisterCallBack {
    /**
     * Success hands back a user name and password, not a uid.
     */
    void registerSuccess(String userName, String password);

    void registerError(String msg);
}
