package quatavo.kyzh.com.listener;

/**
 * 登录的结果，通知游戏
 */
public interface SetLoginListener {
    /**
     * Success passes the uid, session id and author, in that order.
     */
    void setLoginSuccess(String uid, String sessionId, String author);

    void setLoginError(String msg);
}
