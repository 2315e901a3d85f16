package quatavo.kyzh.com.services;

import quatavo.kyzh.com.config.UrlConfig;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

public class PollingService extends Service {

	private volatile String userId;
	private volatile String sessionId;
	private PollingThread pollingThread;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.i("result", "\ufffd\ufffd\u046f\ufffd\ufffd\ufffd\ud987\udef4\ufffd\ufffd\ufffdonCreate");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.i("result", "\ufffd\ufffd\u046f\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		Log.i("result", "onStart");
		if (intent == null) {// 系统重启服务时没有登录信息，不上报
			return;
		}
		userId = intent.getStringExtra("uid");
		sessionId = intent.getStringExtra("sessionid");
		if (pollingThread == null || !pollingThread.isAlive()) {// 已在上报的线程读取新的登录信息
			pollingThread = new PollingThread();
			pollingThread.start();
		}
	}

	// 每五分钟向服务器上报一次在线状态
	class PollingThread extends Thread {
		@Override
		public void run() {
			while (PollingState.running) {
				Log.e("servies", "在线");
				try {
					Thread.sleep(5 * 60 * 1000);
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					OkHttpUtils
							.post()
							.url(UrlConfig.getBaseUrl()
									+ "/?ct="
									+ "login"
									+ "&ac="
									+ "success" + "&uid="
									+ userId + "&sessionid="
									+ sessionId)
							.addParams("uid", userId).addParams("sessionid", sessionId)
							.build().execute().close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
