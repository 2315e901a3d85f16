/*
 * At app start it builds one OkHttpClient with 10-second connect and read timeouts and installs it
 * in OkHttpUtils, so requests sent through OkHttpUtils afterwards use these limits.
 */
package quatavo.kyzh.com.app;

import android.app.Application;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class Bjkyzh_MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        //配置okhttp
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }
}
