/*
 * Handles the server reply to a user info update from the user-content screen. A network error or
 * code "0" only shows a toast. Code "1" reloads the user info and closes the edit dialog.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.util.JsonUtil;
import quatavo.kyzh.com.util.ToastUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class UpdateResponseCallback extends StringCallback
{
    final Bjkyzh_MyUserContentActivity activity;

    UpdateResponseCallback(Bjkyzh_MyUserContentActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id)
    {
        ToastUtil.showShort(activity.context, "联网失败！");
    }

    @Override
    public void onResponse(String response, int id)
    {
        // The code is read as a String. Any value other than "0" or "1", including a missing code,
        // leaves the screen unchanged.
        String code = (String)JsonUtil.parseJsonObject(response).get("code");
        if ("0".equals(code))
        {
            ToastUtil.showShort(activity.context, "修改失败");
        }
        else if ("1".equals(code))
        {
            ToastUtil.showShort(activity.context, "修改成功");
            activity.loadUserInfo();
            activity.dialog.dismiss();
        }
    }
}
