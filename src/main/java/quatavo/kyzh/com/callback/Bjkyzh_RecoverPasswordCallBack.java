package quatavo.kyzh.com.callback;

/**
 * 找回密码验证码的结果
 */
public interface Bjkyzh_RecoverPasswordCallBack {
    /**
     * Success carries the code itself, which the unbind screen stores and compares.
     */
    void RecoverPasswordCodeSuccess(String verifyCode);

    void RecoverPasswordCodeError(String msg);
}
