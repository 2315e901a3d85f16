/*
 * Handles the server reply to a phone-binding request made from the bind-phone activity. The JSON
 * reply is parsed into a map, and its "code" string picks the outcome. Each listed code shows the
 * text under "success" as a short toast. Only code "1" also hides the phone-entry layout, marks
 * step two done, highlights step three and shows the success layout. Network errors are ignored,
 * so the user sees nothing then.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.util.CPResourceUtil;
import quatavo.kyzh.com.util.JsonUtil;
import quatavo.kyzh.com.util.ToastUtil;

import android.view.View;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

class BindPhoneCallback extends StringCallback {
    final Bjkyzh_BindPhoneActivity activity;
    BindPhoneCallback(Bjkyzh_BindPhoneActivity bjkyzh_bindPhoneActivity) {
        activity=bjkyzh_bindPhoneActivity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(String response, int id) {
        Map map= JsonUtil.parseJsonObject(response);
        String code=(String) map.get("code");
        // The code is compared with "0".equals and the like, so a missing code falls through every
        // branch and no toast is shown.
        if ("0".equals(code)){
            String msg=(String) map.get("success");
            ToastUtil.showShort(activity.self,msg);
        }else if ("1".equals(code)){
            String msg=(String) map.get("success");
            ToastUtil.showShort(activity.self,msg);
            activity.phoneLayout.setVisibility(View.GONE);
            // Swaps the step icons and text colours so the indicator shows step two finished and
            // step three current.
            activity.step2Icon.setImageResource(CPResourceUtil.getDrawableId(activity.self,"bjkyzh_icon_rc_passwd4"));
            activity.step2Text.setTextColor(activity.getResources().getColor(CPResourceUtil.getColorId(activity.self,"bjkyzh_font_help")));
            activity.step3Icon.setImageResource(CPResourceUtil.getDrawableId(activity.self,"bjkyzh_icon_rc_passwd5"));
            activity.step3Text.setTextColor(activity.getResources().getColor(CPResourceUtil.getColorId(activity.self,"bjkyzh_btn_login_bg")));
            activity.successLayout.setVisibility(View.VISIBLE);
        }else if ("2".equals(code)){
            String msg=(String) map.get("success");
            ToastUtil.showShort(activity.self,msg);
        }else if ("3".equals(code)){
            String msg=(String) map.get("success");
            ToastUtil.showShort(activity.self,msg);
        }
    }
}
