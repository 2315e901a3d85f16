package quatavo.kyzh.com.callback;

/**
 * 实名认证的结果
 */
public interface Bjkyzh_VerifiedCallBack {
    void VerifiedSuccess(String msg);

    /**
     * Spelled VeifiedError; implementations must use that exact name.
     */
    void VeifiedError(String msg);
}
