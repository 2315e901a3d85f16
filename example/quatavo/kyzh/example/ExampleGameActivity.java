package quatavo.kyzh.example;

import quatavo.kyzh.com.core.Bjkyzh_InitSdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * The host's part only: a game screen that starts the SDK, forwards its life cycle and listens.
 */
public class ExampleGameActivity extends Activity {
    /**
     * The same GameListener fills all three listener slots of initSDk, since it implements every
     * one of those interfaces.
     */
    static final String APP_ID = "1001";
    static final String LOGIN_KEY = "example-login-key";
    GameListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = new GameListener(this);
        Bjkyzh_InitSdk.getInstance().initSDKDemo(this);
        Bjkyzh_InitSdk.getInstance().initSDk(this, APP_ID, LOGIN_KEY, listener, listener, listener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bjkyzh_InitSdk.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Bjkyzh_InitSdk.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        // The SDK is torn down before super.onDestroy(), while this activity is still a live
        // context for it.
        Bjkyzh_InitSdk.getInstance().destroy(this);
        super.onDestroy();
    }
}
