/*
 * On code "1", parses the data JSON string twice: once whole into a DataBean, and once as a map to
 * reach the vip field. That field is itself JSON and is parsed into a VipBean. Both objects go to
 * MyUserContentSuccess together.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.bean.DataBean;
import quatavo.kyzh.com.bean.VipBean;
import quatavo.kyzh.com.callback.Bjkyzh_MyUserContentCallback;
import quatavo.kyzh.com.util.JsonUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**用户信息回调异步*/
final class UserContentCallback extends StringCallback{

    final Bjkyzh_MyUserContentCallback callback;

    UserContentCallback(Bjkyzh_MyUserContentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e,int id) {
        // Network failures go to MyUserContentError with a fixed text. Other reply codes reach
        // neither method.
        callback.MyUserContentError("联网失败！");
    }

    @Override
    public void onResponse(String response,int id) {
        Map map = JsonUtil.parseJsonObject(response);
        String code = (String)map.get("code");
        if ("1".equals(code)) {
            String data = (String)map.get("data");
           DataBean dataBean = (DataBean)JsonUtil.getObjFromJson(data, new UserDataType().getType());//个人信息
            Map dataMap = JsonUtil.parseJsonObject(data);
            // The cast needs vip to be a string of JSON inside data, which is then parsed
            // separately through VipType.
            String vip = (String)dataMap.get("vip");
            VipBean vipBean  = (VipBean)JsonUtil.getObjFromJson(vip, new VipType().getType());//vip等级
            callback.MyUserContentSuccess(dataBean, vipBean);
        }
    }



}
