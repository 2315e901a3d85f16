package quatavo.kyzh.com.callback;

/**
 * 登录失败注销账户后通知游戏
 */
public interface Bjkyzh_LoginfailedCallBack {
    /**
     * The message is the only detail passed to the game.
     */
    void loginFailed(String msg);
}
