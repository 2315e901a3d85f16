package quatavo.kyzh.com.activites.demo;

import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;

import android.util.Log;
import android.view.View;

/**
 * Click listener that clears the saved account data and closes the login screen
 */
class LogoutClickListener implements View.OnClickListener {
    final Bjkyzh_LoginActivity activity;

    LogoutClickListener(Bjkyzh_LoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        Log.e("LoginActivity","执行关闭删除数据");
        // Clear saved account information
        activity.editor = activity.spDefault.edit();
        Log.e("LoginActivity",activity.spDefault.getString(ApiUrls.UID_KEY, "")+"uid");
        // clear() removes every key in spDefault, not just the uid. commit() writes synchronously,
        // so the next log reads the emptied value.
        activity.editor.clear();
        activity.editor.remove(ApiUrls.UID_KEY);
        activity.editor.commit();
        Log.e("LoginActivity",activity.spDefault.getString(ApiUrls.UID_KEY, "")+"uid1");
        // Notify the SDK
        Bjkyzh_InitSdk.getInstance().getmIBtn_closeListener().dialogDis("dis");
        // Close the login screen
        activity.finish();
    }
}
