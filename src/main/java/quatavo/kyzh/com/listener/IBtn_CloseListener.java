package quatavo.kyzh.com.listener;

/**
 * 登录界面右上角关闭按钮，通知游戏
 */
public interface IBtn_CloseListener {
    /**
     * Only a message is passed to the game; no account data.
     */
    void dialogDis(String msg);
}
