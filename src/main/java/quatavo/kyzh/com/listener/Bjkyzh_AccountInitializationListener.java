package quatavo.kyzh.com.listener;

/**
 * 账号登录的结果
 */
public interface Bjkyzh_AccountInitializationListener {
    /**
     * AccountLoginCallback calls Success after committing preferences, and Error only on network
     * failure.
     */
    void Success(String uid, String userName);

    void Error(String msg);
}
