package quatavo.kyzh.com.callback;

/**
 * 修改密码的结果
 */
public interface Bjkyzh_ChangePassWordCallBack {
    /**
     * Both outcomes carry only a message string to show.
     */
    void ChangeError(String msg);

    void ChangeSuccess(String msg);
}
