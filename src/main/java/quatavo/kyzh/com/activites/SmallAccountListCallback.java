/*
 * Handles the server reply that lists small accounts. The "code" string is compared
 * constant-first, so a missing code matches no branch. Codes "0" and "2" toast "message", while
 * "1" parses "list" into XHInfo items for accountList. Any network failure shows a fixed toast.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.adapter.XhAccountAdapter;
import quatavo.kyzh.com.bean.XHInfo;
import quatavo.kyzh.com.util.JsonUtil;
import quatavo.kyzh.com.util.ToastUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

class SmallAccountListCallback extends StringCallback {

    private final Bjkyzh_SmallAccountNumber activity;

    SmallAccountListCallback(Bjkyzh_SmallAccountNumber activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        Map<String, Object> paramters = JsonUtil.parseJsonObject(response);
        String code = (String) paramters.get("code");
        if ("0".equals(code)) {
            String msg = (String) paramters.get("message");
            ToastUtil.showShort(Bjkyzh_SmallAccountNumber.context, msg);
        } else if ("1".equals(code)) {
            String list = (String) paramters.get("list");
            // SmallAccountListType supplies the full List<XHInfo> type, which List.class alone
            // cannot carry.
            List<XHInfo> xhInfos = JsonUtil.getListFromJson(list, new SmallAccountListType().getType());
            // Each successful reply builds a new adapter that replaces any earlier one on the
            // list.
            activity.adapter = new XhAccountAdapter(Bjkyzh_SmallAccountNumber.context, xhInfos);
            activity.accountList.setAdapter(activity.adapter);
        } else if ("2".equals(code)) {
            String msg = (String) paramters.get("message");
            ToastUtil.showShort(Bjkyzh_SmallAccountNumber.context, msg);
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showShort(Bjkyzh_SmallAccountNumber.context, "网络连接失败");
    }
}
