package quatavo.kyzh.com.callback;

/**
 * 获取验证码的结果
 */
public interface Bjkyzh_GetPhoneCodeCallBack {
    /**
     * Both outcomes carry only a message string; no code is returned.
     */
    void getSuccess(String msg);

    void getError(String msg);
}
