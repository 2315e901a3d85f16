package quatavo.kyzh.com.ui;

import quatavo.kyzh.com.util.CPResourceUtil;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * 悬浮按钮：显示在游戏上方，点击打开用户中心
 */
public class FloatViewService extends Service {

    private WindowManager windowManager;
    private WindowManager.LayoutParams params;
    private ImageView floatView;

    /**
     * Returns the service itself, so a bound client can call showFloat and hideFloat.
     */
    public class FloatViewServiceBinder extends Binder {
        public FloatViewService getService() {
            return FloatViewService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new FloatViewServiceBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        floatView = new ImageView(this);
        floatView.setImageResource(CPResourceUtil.getDrawableId(this, "bjkyzh_float"));
        floatView.setOnClickListener(new FloatViewClickListener(this));
        // From Android 8.0 (O), overlay windows must use TYPE_APPLICATION_OVERLAY; older versions
        // use TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Pinned to the left edge, centred vertically.
        params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    }

    public void showFloat() {
        // The parent check makes repeated calls harmless, since adding an already attached view
        // throws.
        if (floatView.getParent() == null) {
            windowManager.addView(floatView, params);
        }
    }

    public void hideFloat() {
        if (floatView.getParent() != null) {
            windowManager.removeView(floatView);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the view before the service ends, so no window stays attached.
        hideFloat();
        super.onDestroy();
    }
}
