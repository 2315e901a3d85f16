package quatavo.kyzh.com.callback;

/**
 * 领取礼包的结果
 */
public interface Bjkyzh_GetGiftPackageCenterCallBack {
    /**
     * GiftPackageClaimCallback forwards success text to showGiftPackages and toasts errors.
     */
    void getGetGiftPackageSuccess(String msg);

    void getGetgiftPackageError(String msg);
}
