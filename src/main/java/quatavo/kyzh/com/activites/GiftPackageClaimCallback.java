/*
 * Result callback created by GiftPackageItemClickListener for a gift-package request. On success
 * the returned message is passed to the activity's showGiftPackages; on error it is only shown as
 * a toast using the activity's context field.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.callback.Bjkyzh_GetGiftPackageCenterCallBack;
import quatavo.kyzh.com.util.ToastUtil;

class GiftPackageClaimCallback implements Bjkyzh_GetGiftPackageCenterCallBack {

    private final GiftPackageItemClickListener parent;

    GiftPackageClaimCallback(GiftPackageItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void getGetGiftPackageSuccess(String msg) {
        parent.activity.showGiftPackages(msg);
    }

    @Override
    public void getGetgiftPackageError(String msg) {
        ToastUtil.showShort(parent.activity.context, msg);
    }
}
