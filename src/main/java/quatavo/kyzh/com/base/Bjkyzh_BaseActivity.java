package quatavo.kyzh.com.base;

import android.app.Activity;

/**
 * SDK 各界面的基类
 */
public class Bjkyzh_BaseActivity extends Activity {
}
