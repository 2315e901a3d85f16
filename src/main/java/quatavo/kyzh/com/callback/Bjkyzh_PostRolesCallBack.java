package quatavo.kyzh.com.callback;

/**
 * 上报角色的结果，通知游戏
 */
public interface Bjkyzh_PostRolesCallBack {
    /**
     * Both outcomes pass only a message string to the game.
     */
    void postSuccess(String msg);

    void postError(String msg);
}
