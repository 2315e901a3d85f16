/*
 * Fills the user-content activity from the account data returned by the user-info request, or
 * shows the error text as a toast on failure. On success it stores the DataBean and writes the
 * coin, nickname and account text. It then picks which layouts to show from the shiwan flag and
 * the email and mobile verification flags. Finally it copies name, ID card and mobile into static
 * fields of the activity. vipBean is not read.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.bean.DataBean;
import quatavo.kyzh.com.bean.VipBean;
import quatavo.kyzh.com.callback.Bjkyzh_MyUserContentCallback;
import quatavo.kyzh.com.util.ToastUtil;

import android.view.View;

class UserInfoCallback implements Bjkyzh_MyUserContentCallback {
    final Bjkyzh_MyUserContentActivity activity;

    UserInfoCallback(Bjkyzh_MyUserContentActivity bjkyzh_myUserContentActivity) {
        activity=bjkyzh_myUserContentActivity;
    }

    @Override
    public void MyUserContentError(String msg) {
        ToastUtil.showShort(activity.context, msg);
    }

    @Override
    public void MyUserContentSuccess(DataBean dataBean, VipBean vipBean) {
        activity.userData =dataBean;
        activity.coinText.setText(dataBean.getCoin());
        activity.nickNameText.setText(dataBean.getPet_name());
        activity.accountText.setText("账号:"+dataBean.getUser_name());
        // A shiwan value of "1" shows the verify, email and ID-card layouts and leaves the mobile
        // and bind layouts and the verified flag as they were.
        if (dataBean.getShiwan().equals("1")) {//试玩判断
            activity.verifyLayout.setVisibility(View.VISIBLE);
            activity.emailLayout.setVisibility(View.VISIBLE);
            activity.idCardLayout.setVisibility(View.VISIBLE);
            // In every branch, an idcard verify value of "0" sets idCardStatus to "NO" and "1"
            // sets "YES"; any other value, such as "2", leaves the previous status.
            if (!dataBean.getIdcard_verify().equals("0")){
                if (dataBean.getIdcard_verify().equals("1")){
                    Bjkyzh_MyUserContentActivity.idCardStatus = "YES";
                }
            }else {
                Bjkyzh_MyUserContentActivity.idCardStatus = "NO";
            }

        }else {
            // Either email or mobile verified counts as verified, which hides the verify layout
            // and sets verified to true. Otherwise the verify layout's visibility is left
            // unchanged and verified becomes false.
            if (dataBean.getEmail_verify().equals("1")
                    || dataBean.getMobile_verify().equals("1")) {//验证判断
                activity.emailLayout.setVisibility(View.VISIBLE);
                activity.idCardLayout.setVisibility(View.VISIBLE);
                activity.mobileLayout.setVisibility(View.VISIBLE);
                activity.bindLayout.setVisibility(View.VISIBLE);
                activity.verifyLayout.setVisibility(View.GONE);
                activity.verified = true;
                if (!dataBean.getIdcard_verify().equals("0")){
                    if (dataBean.getIdcard_verify().equals("1")){
                        Bjkyzh_MyUserContentActivity.idCardStatus = "YES";
                    }
                }else {
                    Bjkyzh_MyUserContentActivity.idCardStatus = "NO";
                }
            } else {
                activity.emailLayout.setVisibility(View.VISIBLE);
                activity.idCardLayout.setVisibility(View.VISIBLE);
                activity.mobileLayout.setVisibility(View.VISIBLE);
                activity.bindLayout.setVisibility(View.VISIBLE);
                activity.verified = false;
                if (!dataBean.getIdcard_verify().equals("0")){
                    if (dataBean.getIdcard_verify().equals("1")){
                        Bjkyzh_MyUserContentActivity.idCardStatus = "YES";
                    }
                }else {
                    Bjkyzh_MyUserContentActivity.idCardStatus = "NO";
                }
            }
        }
        Bjkyzh_MyUserContentActivity.realName=dataBean.getName();
        Bjkyzh_MyUserContentActivity.idCard=dataBean.getIdcard();
        Bjkyzh_MyUserContentActivity.mobile=dataBean.getMobile();
        // phoneBound uses "1".equals, so a null mobile verify flag counts as not bound.
        activity.phoneBound = "1".equals(dataBean.getMobile_verify());
        // The coin text is written again here, with "0.00" as the fallback when the coin is null.
        if (dataBean.getCoin() != null) {
            activity.coinText.setText(dataBean.getCoin());
        } else {
            activity.coinText.setText("0.00");
        }
    }
}
