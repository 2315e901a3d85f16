package quatavo.kyzh.com.callback;

/**
 * 游客注册的结果
 */
public interface Bjkyzh_TouristLoginCallBack {
    /**
     * Success hands back a user name and password, not a uid.
     */
    void LoginSuccess(String userName, String password);

    void LoginError(String msg);
}
