/*
 * Serves as the SDK's entry point: a singleton whose methods save the host game's callbacks in
 * static fields and open the SDK's login, registration, payment and account-cancellation
 * activities, which can read those callbacks back through the getters. initSDKDemo must run first
 * from the main activity. It starts and binds the floating-view service, keeps the activity for
 * dialogs, loads the shared preferences, and sets the channel and base URL, either from a cached
 * preference or from a signed network request. onPause and onResume hide and show the floating
 * view depending on whether a user id is stored, and destroy stops and unbinds the service.
 */
package quatavo.kyzh.com.core;

import quatavo.kyzh.com.activites.Bjkyzh_CancellationActivitty;
import quatavo.kyzh.com.activites.H5Pay_Activity;
import quatavo.kyzh.com.activites.demo.Bjkyzh_LoginActivity;
import quatavo.kyzh.com.activites.demo.Bjkyzh_PhoneRegisterActivity;
import quatavo.kyzh.com.activites.demo.Bjkyzh_UserRegisterActivity;
import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.config.UrlConfig;
import quatavo.kyzh.com.api.PostRolesApi;
import quatavo.kyzh.com.bean.AccountNumber;
import quatavo.kyzh.com.callback.Bjkyzh_CancelCallBack;
import quatavo.kyzh.com.callback.Bjkyzh_LoginfailedCallBack;
import quatavo.kyzh.com.callback.Bjkyzh_PayResultCallBack;
import quatavo.kyzh.com.callback.Bjkyzh_PostRolesCallBack;
import quatavo.kyzh.com.db.AccountDBDao;
import quatavo.kyzh.com.listener.Bjkyzh_CancellationCallBack;
import quatavo.kyzh.com.listener.IBtn_CloseListener;
import quatavo.kyzh.com.listener.RegisterCallBack;
import quatavo.kyzh.com.listener.SetLoginListener;
import quatavo.kyzh.com.services.PollingState;
import quatavo.kyzh.com.ui.FloatViewService;
import quatavo.kyzh.com.util.JsonUtil;
import quatavo.kyzh.com.util.ManifestUtil;
import quatavo.kyzh.com.util.UtilBox;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class Bjkyzh_InitSdk {

	/**
	 * Suffix added to AUTHOR before MD5 hashing, giving the sign sent with the base-URL request
	 * and with each role report.
	 */
	public static String md5x="YOUR_SIGN_SALT";

    /**
     * Assigned only in initSDKDemo; onResume reads it directly, so init must come before the first
     * onResume.
     */
    private static SharedPreferences sp;
	/**
	 * Base URL cached under ApiUrls.AUTHOR_KEY and passed to UrlConfig.
	 */
	private static String Author_url;
   	public static String APPID;//页游接入小助手唯一标识
   	public static String LoginKey;//页游接入小助手提供的加密字符串
    /**
     * Null until the service connection delivers the binder and again after a disconnect, so
     * hideFloatingView and showFloatingView check it before use.
     */
    public static FloatViewService mFloatViewService;
    /**
     * Channel read from the manifest, or "1" when that is empty; it is passed as "author" to the
     * pay and register activities and is null until initSDKDemo runs.
     */
    public static String AUTHOR;
 	private static IBtn_CloseListener mIBtn_closeListener;// 红色关闭按钮
	private static List<AccountNumber> list;//  查询数据库账好
 	private static AccountDBDao db;//操作数据库
 	private static RegisterCallBack mRegister;
 	/**
 	 * The activity given to initSDKDemo, used for the permission dialog, the settings screen it
 	 * opens and toasts.
 	 */
 	private static Activity context;
 	private static SetLoginListener mLoginListener;
 	private static Bjkyzh_PayResultCallBack mPayCallBack;
 	private static Bjkyzh_CancelCallBack mBjkyzh_cancelCallBack;
 	private static Bjkyzh_CancellationCallBack mCancellationCallBack;
 	private static Bjkyzh_PostRolesCallBack mPostRolesCallBack;
    private static Bjkyzh_LoginfailedCallBack mloginFailedCallBack;
 	/**
 	 * Sent with the overlay settings intent, so the host activity's onActivityResult receives the
 	 * result under this code.
 	 */
 	public static int REQUEST_CODE =10086;
 	/**
 	 * The cast works only when the binder comes from FloatViewService in the same process.
 	 */
 	public static final ServiceConnection mServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Bjkyzh_InitSdk.mFloatViewService = ((FloatViewService.FloatViewServiceBinder) iBinder).getService();
        }

        public void onServiceDisconnected(ComponentName componentName) {
            Bjkyzh_InitSdk.mFloatViewService = null;
        }
    };

	//==============单列模式===================
	private static class Holder{
		/**
		 * The holder idiom creates the instance on the first getInstance call, and the JVM's class
		 * initialization makes that thread-safe.
		 */
		private static final Bjkyzh_InitSdk INSTANCE = new Bjkyzh_InitSdk();
	}

	public static Bjkyzh_InitSdk getInstance() {
		return Holder.INSTANCE;
	}

	private String uid;




    public static Bjkyzh_LoginfailedCallBack getMloginFailedCallBack() {
        return mloginFailedCallBack;
    }
    /**
     * 接入小助手方式
     * @param activity
     * @param mCancellationCallBack 注销账号的回调
     */
    public void  StartCancellationActivit(Context activity, Bjkyzh_CancellationCallBack mCancellationCallBack){
        // The callback fields are static, so each call replaces the callback stored by the
        // previous one for every user of the singleton.
        this.mCancellationCallBack =mCancellationCallBack;
        activity.startActivity( new Intent(activity, Bjkyzh_CancellationActivitty.class));
    }

    public static Bjkyzh_CancellationCallBack getmBjkyzh_cancelCallBack(){
        return mCancellationCallBack;
    }



    /**
     * 设置角色信息  上报角色信息
     * @param context       上下文信息  必须
     * @param userId        平台用户ID  必须
     * @param roleId        角色ID      必须
     * @param serverId      服务器ID    必须
     * @param serverName     角色类型    必须
     * @param roleLevel     角色等级    必须
     * @param rolename      角色名字    必须
     * @param vipLevel      角色VIP等级  必须
     * @param mCallBack              必须
     */
    public void pushRoles(Activity context , String userId,String roleId,String serverId,String serverName ,String roleLevel,
                             String rolename,String vipLevel,String loginKEY,Bjkyzh_PostRolesCallBack mCallBack){
		// Stored before the request because the anonymous callback below forwards through the
		// getter; a second pushRoles before the first reply sends both results to the newer
		// callback.
		this.mPostRolesCallBack =mCallBack;
        // Concatenated with no separator, e.g. userId "1001", serverId "s1", loginKEY "k" give
        // "1001s1k", whose MD5 becomes postSign.
        String appId=userId+serverId+loginKEY;
        String mySign = UtilBox.md5(AUTHOR+md5x);
        String postSign= UtilBox.md5(appId);
		Log.e("加密字符串",postSign);
        PostRolesApi.postRoles(context,userId,rolename,roleId,APPID,serverName,serverId,roleLevel,postSign,mySign,new Bjkyzh_PostRolesCallBack() {
            @Override
            public void postError(String msg) {
                getInstance().getmPostRolesCallBack().postError(msg);
                Log.e("92hwanSDK","角色上传失败！");
            }

            @Override
            public void postSuccess(String msg) {
                getInstance().getmPostRolesCallBack().postSuccess(msg);
                Log.e("92hwanSDK","角色上传成功");
            }
        });

    }


    /**
     *
     * @param context
     * @param user_id
     * @param money
     */
	public void startPayActivity(Context context,  String appid, String cporderid,
								 String serverid, String charid, String money, String user_id,String extinfo, Bjkyzh_PayResultCallBack mCallBack) {
		// Kept in a static field so the payment screen side can fetch it through getmPayCallBack.
		mPayCallBack = mCallBack;
		Intent mIntent = new Intent(context, H5Pay_Activity.class);
		mIntent.putExtra("money", money);
		mIntent.putExtra("user_id", user_id);
        mIntent.putExtra("cporderid", cporderid);
        mIntent.putExtra("appid", appid);
        mIntent.putExtra("serverid", serverid);
        mIntent.putExtra("charid", charid);
        mIntent.putExtra("extinfo", extinfo);
        // All order fields travel as string extras; AUTHOR is null here if initSDKDemo has not
        // run.
        mIntent.putExtra("author", AUTHOR);

		context.startActivity(mIntent);

	}


    /**
     * 初始化并开始SDK，登录方法
     * @param activity     主activity
     * @param appid        选填
     * @param mLoginListener    必填    登录成功后的通知接口
     * @param mIBtn_closeListener 必填 sdk界面右上角关闭事件通知接口
     */
    public void initSDk(Activity activity, String appid, String author_key, SetLoginListener mLoginListener, IBtn_CloseListener mIBtn_closeListener, Bjkyzh_CancellationCallBack mCancellationCallBack){

      // Stored statically so later calls such as pushRoles can read APPID without passing it
      // again.
      Bjkyzh_InitSdk.APPID=appid;//设置appid(可以设置位null)
      Bjkyzh_InitSdk.LoginKey=author_key;//设置加密字符串
      Bjkyzh_InitSdk.mLoginListener = mLoginListener;// 登录后回调监听(必须)
      this.mIBtn_closeListener = mIBtn_closeListener;// 右上角红色关闭按钮的监听
      this.mCancellationCallBack=mCancellationCallBack;
      // Only launches the login screen; initSDKDemo must already have set the base URL for any
      // requests that screen makes.
      activity.startActivity(new Intent(activity,Bjkyzh_LoginActivity.class));



    }

    /**
     * 手机号用户注册
     * @param context
     * @param mLoginListener   登录成功后的回调
     */
    public void start_registActivity(Context context,SetLoginListener mLoginListener ){
    	this.mLoginListener = mLoginListener;
    	Intent intent=new Intent(context,Bjkyzh_PhoneRegisterActivity.class);
    	  intent.putExtra("author", AUTHOR);
          context.startActivity(intent);

    }

    /**
     * 用户名用户注册
     * @param context
     * @param mLoginListener   登录成功后的回调
     */
    public void Start_UserRegisterActivity(Context context,SetLoginListener mLoginListener ){
    	this.mLoginListener = mLoginListener;
    	Intent intent=new Intent(context,Bjkyzh_UserRegisterActivity.class);
    	  intent.putExtra("author", AUTHOR);
          context.startActivity(intent);

    }


	/**
	 * 打开退出登录页面
	 */
	public void setLogOut(Activity context,Bjkyzh_CancelCallBack mCallBack){
		this.mBjkyzh_cancelCallBack = mCallBack;
		// This assignment compiles only because Bjkyzh_CancelCallBack is assignable to
		// Bjkyzh_CancellationCallBack, so one object answers both cancellation getters.
		this.mCancellationCallBack = mCallBack;
		context.startActivity(new Intent(context,Bjkyzh_CancellationActivitty.class));
	}

	/**
	 * 登录失败注销账号后  重新登录方法
	 * @param activity     主activity
	 */
	public void  LoginFailed(Activity activity,Bjkyzh_LoginfailedCallBack mCallBack){
		this.mloginFailedCallBack=mCallBack;
		// A new DAO is opened on each call; the saved accounts are read into the static list
		// before deleteAllData removes every row.
		db = new AccountDBDao(activity);
		db.openDataBase();
		list = db.queryDataList();

		db.deleteAllData();

		// Back on the login screen, the floating view is hidden and only then is the caller told
		// that login failed.
		Bjkyzh_LoginActivity.startLogin(activity);
		hideFloatingView();
		getInstance().getMloginFailedCallBack().loginFailed("登录失败,注销账户");

	}

    //隐藏浮窗
    public static void hideFloatingView() {
        if (mFloatViewService != null) {
            mFloatViewService.hideFloat();
        }

    }

    /**
     * 显示悬浮窗
     */
    public static void showFloatingView(){
        if(mFloatViewService != null) {
            Log.e("meeee","meeee");
            mFloatViewService.showFloat();
        }
    }



    //向用户请求悬浮窗权限
    public static void requestAlertWindowPermission() {
        // Runs only on API 23 and later, where drawing over other apps needs a runtime grant;
        // earlier versions show no dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            AlertDialog.Builder build = new AlertDialog.Builder(context);
            build.setMessage("应用程序需要获取悬浮窗权限,无此权限程序不能运行!");
            build.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                //打开悬浮窗权限设置页面
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    // The "package:" URI opens this app's own entry in the overlay settings
                    // screen.
                    context.startActivityForResult(intent, REQUEST_CODE);
                }
            });
            // The dialog cannot be dismissed with back or by tapping outside, so its only button
            // is the way out.
            build.setCancelable(false);
            build.show();
        }
    }


	/**
	 * 初始化页游接入小助手demo版
	 * 在主activity中调用此方法
	 */
	public void initSDKDemo(Activity activity) {
		context = activity;
		Intent floatIntent = new Intent(activity, FloatViewService.class);
		// Starting and binding together keep the service alive after an unbind until destroy calls
		// stopService.
		activity.startService(floatIntent);
		activity.bindService(floatIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
		sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // The dialog shows asynchronously, so the channel and URL setup below continues without
        // waiting for the user.
        requestAlertWindowPermission();//悬浮窗权限
		AUTHOR=ManifestUtil.getChannel(activity);//获取渠道号
		if (AUTHOR.isEmpty() ){
			AUTHOR ="1";
		}

		// A cached URL skips the network call; the request is made only while no URL has been
		// stored.
		if(sp.getString(ApiUrls.AUTHOR_KEY,"").isEmpty()){

			// The sign is the MD5 of the channel followed by md5x, e.g. the default channel "1"
			// gives md5("1" + md5x).
			String sign = UtilBox.md5(AUTHOR +md5x);
			getUrl(AUTHOR, sign);
		}
		else {
			Author_url = sp.getString(ApiUrls.AUTHOR_KEY,"");
			UrlConfig.setBaseUrl(Author_url);
		}
	}


    //根据网络获取动态Url
    private void getUrl(String author,String sign ) {
		// Asynchronous: UrlConfig keeps its previous base URL until onResponse succeeds, and a
		// failure shows only a toast and caches nothing.
		OkHttpUtils
				.post()
				.url(ApiUrls.loginUrl)
				.addParams("author", author)
				.addParams("sign", sign)
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int i) {
						Toast.makeText(context,"网络异常,初始化失败！",Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onResponse(String s, int i) {
						Log.e("onResponse: ",s);

						Map map = JsonUtil.parseJsonObject(s);
						// Only a code equal to the string "1" is accepted; any other response
						// leaves the preferences and base URL unchanged.
						if ("1".equals(map.get("code"))){
							String url = (String) map.get("url");
							SharedPreferences.Editor edit = sp.edit();
							// The remove is applied before the put within the same commit, so the
							// net effect is the new URL.
							edit.remove(ApiUrls.AUTHOR_KEY);
							edit.putString(ApiUrls.AUTHOR_KEY,url);
							// The "pay" value is cached under "PAY" alongside the URL in the same
							// apply.
							edit.putString("PAY", (String) map.get("pay"));
							edit.apply();
							Author_url = url;
							UrlConfig.setBaseUrl(Author_url);
						}
					}
				});
	}



	public RegisterCallBack getmRegister() {
		return mRegister;
	}

	public SetLoginListener getmLoginListener() {
		return mLoginListener;
	}
	public IBtn_CloseListener getmIBtn_closeListener() {
		return mIBtn_closeListener;
	}

	public Bjkyzh_PayResultCallBack getmPayCallBack() {
		return mPayCallBack;
	}

	public Bjkyzh_CancelCallBack getBjkyzh_cancelCallBack() {
		return mBjkyzh_cancelCallBack;
	}

	public static Bjkyzh_PostRolesCallBack getmPostRolesCallBack() {
        return mPostRolesCallBack;
    }
    public void onPause(){
        hideFloatingView();

    }
	public void onResume(){
        // The floating button appears only when a non-empty user id is stored under UID_KEY.
        uid = sp.getString(ApiUrls.UID_KEY, "");
        Log.e("uid======", uid);
        if (!uid.isEmpty()) {
            showFloatingView();// 调用显示悬浮按钮方法
        }

	}
	//用来销毁悬浮窗口
	public void destroy(Activity activity){
		// Clears the shared flag in PollingState before the service is stopped.
		PollingState.running = false;
		// Any exception is ignored, for example unbindService throwing when the connection was
		// never bound or is already unbound.
		try {
			activity.stopService(new Intent(activity, FloatViewService.class));
			activity.unbindService(mServiceConnection);
		}catch (Exception e){
		}
	}


}
