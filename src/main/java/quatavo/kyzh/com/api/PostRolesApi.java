/*
 * Submits a game role's details to the role URL, and PostRolesCallback reports the outcome.
 */
package quatavo.kyzh.com.api;

import quatavo.kyzh.com.callback.Bjkyzh_PostRolesCallBack;
import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

/**提交角色信息*/
public class PostRolesApi {


    /**
     * Maps the arguments to the server's field names: roleId goes as charid and serverName as
     * game, alongside uid, role_name, appid, serverid, level, sign, work_sign and
     * Bjkyzh_InitSdk.AUTHOR. activity is used only by the callback.
     */
    public static void postRoles(final Activity activity, String uid, String rolename, String roleId, String appid, String serverName, String serverId, String level, String sign, String work_sign, final Bjkyzh_PostRolesCallBack callback){
        OkHttpUtils.post().url(ApiUrls.roleUrl).addParams("uid",uid)
                .addParams("role_name",rolename).addParams("charid",roleId)
                .addParams("appid",appid).addParams("game",serverName)
                .addParams("serverid",serverId).addParams("level",level)
                .addParams("sign",sign).addParams("author", Bjkyzh_InitSdk.AUTHOR)
                .addParams("work_sign",work_sign).build().execute(new PostRolesCallback(activity,callback));



    }



}
