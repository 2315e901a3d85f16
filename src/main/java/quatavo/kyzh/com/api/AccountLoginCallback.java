/*
 * Handles the login reply. On a network error it shows a toast and passes the exception message to
 * the listener. On code "1" it parses the nested data JSON for uid and username, saves them in
 * AccountLoginApi's shared preferences, records the typed credentials through AccountDBDao and
 * then reports success. Codes "0", "2", "3" and "4" only show the data text as a toast, and any
 * other code does nothing.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.bean.AccountNumber;
import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.db.AccountDBDao;
import quatavo.kyzh.com.listener.Bjkyzh_AccountInitializationListener;
import quatavo.kyzh.com.util.JsonUtil;
import quatavo.kyzh.com.util.ToastUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**登录回调异步*/
 final class AccountLoginCallback extends StringCallback{

    final Context context;
    final Bjkyzh_AccountInitializationListener listener;
     /**
      * The credentials as the user typed them, kept for the local account database. The username
      * can differ from the one the server returns.
      */
     final String username;
     final String password;

    AccountLoginCallback(Context context, Bjkyzh_AccountInitializationListener listener, String username, String password) {
        this.context = context;
        this.listener = listener;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showShort(context, "请检查网络！");
        // Only the exception message reaches the listener, and that message may be null.
        listener.Error(e.getMessage());
    }

        @Override
    public void onResponse(String response, int id) {
        Map map = JsonUtil.parseJsonObject(response);
            Log.e("登录打印",response);
        // Each cast needs the parsed value to be a String or null. On success, data is itself JSON
        // text and is parsed a second time.
        String code = (String)map.get("code");
        String message = (String)map.get("message");
        String data = (String)map.get("data");
        AccountDBDao accountDao = new AccountDBDao(context);//创建操作数据库的Dao对象
        // The database is opened for every reply, whatever the code, before the branch decides
        // whether to use it.
        accountDao.openDataBase();//打开账号数据库
        if ("1".equals(code))
        {
            Map mapData = JsonUtil.parseJsonObject(data);
            String uid = (String)mapData.get("uid");
            String username = (String)mapData.get("username");
            // Relies on AccountLoginApi.login having set preferences first. The old uid and
            // username are removed, then replaced with the values from the reply.
            SharedPreferences.Editor editor =  AccountLoginApi.preferences.edit();
            editor.remove(ApiUrls.UID_KEY);
            editor.remove(ApiUrls.USERNAME_KEY);
            editor.putString(ApiUrls.UID_KEY,uid);
            editor.putString(ApiUrls.USERNAME_KEY,username);
            //数据库做操作，存入账号
            accountDao.queryData(uid,new AccountNumber(this.username,this.password,uid));
            // commit writes synchronously, before the listener hears of success, so a listener
            // that reads the preferences sees the new uid and username.
            editor.commit();//执行存入进preferences中
            listener.Success(uid, username);//登录回调

        }else if ("0".equals(code)||"2".equals(code)||"3".equals(code)||"4".equals(code)){
            ToastUtil.showShort(context, data);
        }

    }



}
