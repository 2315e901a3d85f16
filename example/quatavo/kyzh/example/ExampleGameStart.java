package quatavo.kyzh.example;

import static org.robolectric.Shadows.shadowOf;

import quatavo.kyzh.com.activites.demo.Bjkyzh_LoginActivity;
import quatavo.kyzh.com.config.UrlConfig;
import quatavo.kyzh.com.ui.FloatViewService;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import platform.PlatformServer;

/**
 * Starts the platform stand-in, points the SDK at it, starts the example game and the SDK's
 * log-in screen, and prints what happened. Run: mvn -q test -Dtest=ExampleGameStart
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGameStart {

    @Test
    public void start() throws Exception {
        PlatformServer platform = PlatformServer.start(0);
        // Set before the activity is built, so the SDK finds this address when it starts.
        System.setProperty("kyzh.api.base", platform.apiBase());
        // Sends android.util.Log output, the SDK's included, to the console.
        ShadowLog.stream = System.out;
        System.out.println("[start] platform stand-in at " + platform.apiBase());

        // Robolectric runs no service by itself: bind the SDK's float service the way Android would
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FloatViewService.class),
                Robolectric.buildService(FloatViewService.class).create().get().onBind(null));

        ActivityController<ExampleGameActivity> game = Robolectric.buildActivity(ExampleGameActivity.class).setup();
        // Waits at most 100 × 50 ms = 5 s for the base URL. Idling the main looper each round lets
        // callbacks posted there run. If time runs out, the URL is printed as null.
        for (int i = 0; i < 100 && UrlConfig.getBaseUrl() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("[start] base URL from login.php: " + UrlConfig.getBaseUrl());

        // The game starts the log-in screen through an intent. Robolectric records the intent
        // rather than launching it, so the screen is built by hand below.
        Intent login = shadowOf(game.get()).getNextStartedActivity();
        System.out.println("[start] the game opened " + login.getComponent().getClassName());
        Robolectric.buildActivity(Bjkyzh_LoginActivity.class, login).setup();
        System.out.println("[start] the SDK's log-in screen is up");
        // Tears down in life-cycle order, so ExampleGameActivity.onDestroy releases the SDK before
        // the server stops.
        game.pause().stop().destroy();
        platform.stop();
    }
}
