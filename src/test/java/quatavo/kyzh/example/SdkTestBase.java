package quatavo.kyzh.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import quatavo.kyzh.com.activites.Bjkyzh_SmallAccountNumber;
import quatavo.kyzh.com.activites.demo.Bjkyzh_LoginActivity;
import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.ui.FloatViewService;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import platform.PlatformServer;

/**
 * What the tests share: one platform stand-in for the JVM (the SDK reads kyzh.api.base once), the
 * example game as the host, and the player's hands (type, click, wait for the answer).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {
    protected static PlatformServer platform;
    protected Application app;
    protected ExampleGameActivity game;

    @Before
    public void startHost() throws IOException {
        // Started once per JVM: the SDK reads kyzh.api.base only once, so a second server on
        // another port would never be reached.
        if (platform == null) {
            // Port 0 lets the system pick a free port; apiBase() carries whichever one was picked.
            platform = PlatformServer.start(0);
            System.setProperty("kyzh.api.base", platform.apiBase());
        }
        app = RuntimeEnvironment.getApplication();
        // Robolectric runs no service by itself: hand the float service's binder to bindService
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FloatViewService.class),
                Robolectric.buildService(FloatViewService.class).create().get().onBind(null));
    }

    /** A test that takes the platform down has it back for the next one. */
    @After
    public void platformUp() {
        platform.down(false);
    }

    /** Starts the example game; it opens the SDK's log-in screen once login.php has answered. */
    protected ExampleGameActivity startGame() {
        game = Robolectric.buildActivity(ExampleGameActivity.class).setup().get();
        // AUTHOR_KEY is stored once login.php has answered, so a non-empty value means the game
        // has finished starting.
        waitFor(() -> !PreferenceManager.getDefaultSharedPreferences(app).getString(ApiUrls.AUTHOR_KEY, "").isEmpty());
        return game;
    }

    protected List<String> heard() {
        return game.listener.heard;
    }

    /** Builds the screen that was started last, which must be of the given class. */
    protected <T extends Activity> T opened(Class<T> screen) {
        // Takes the intent off the queue, so each started screen can be opened only once.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static int id(String name) {
        Application app = RuntimeEnvironment.getApplication();
        // Looks ids up by name; an unknown name gives 0, which view() reports as a missing view.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    protected static <T extends View> T view(Activity screen, String id) {
        T view = screen.findViewById(id(id));
        assertNotNull("no view " + id, view);
        return view;
    }

    protected static String text(View parent, String id) {
        return ((TextView) parent.findViewById(id(id))).getText().toString();
    }

    protected static String text(Activity screen, String id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static void type(Activity screen, String id, String text) {
        ((TextView) view(screen, id)).setText(text);
    }

    /** A click as a player makes it: the SDK ignores clicks less than half a second apart. */
    protected static void click(Activity screen, String id) {
        try {
            // 510 ms keeps each click just over the SDK's half-second guard; a shorter wait lets
            // the click be dropped silently.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        view(screen, id).performClick();
        // Runs what the click posted to the main looper before the test looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The back key as the player presses it: down, then up. */
    protected static void pressBack(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The page meets a certificate that the WebView does not trust, and its client answers. */
    protected static void untrustedCertificate(WebView page) {
        // Both validity dates are now; only the SSL_UNTRUSTED error type matters to the page's
        // client.
        SslCertificate certificate = new SslCertificate("CN=pay", "CN=unknown", new Date(), new Date());
        shadowOf(page).getWebViewClient().onReceivedSslError(page, new SslErrorHandler(), new SslError(SslError.SSL_UNTRUSTED, certificate, platform.base()));
    }

    /** Whether anything logged so far holds the text. */
    protected static boolean logged(String text) {
        // String.valueOf keeps a null log message from throwing.
        return ShadowLog.getLogs().stream().anyMatch(item -> String.valueOf(item.msg).contains(text));
    }

    /** Runs the main looper, where the answers arrive, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // 400 rounds with 25 ms sleeps give about ten seconds, plus idle time, before the test
        // fails.
        for (int i = 0; i < 400; i++) {
            // Idles first, so a condition already met after the posted work returns without
            // sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("no answer in time");
    }

    protected static void waitForToast(String text) {
        // Only the latest toast is compared, so a same-text toast left by an earlier step
        // satisfies the wait at once.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Registers an account on the stand-in, as another device would have done. */
    protected static void register(String name, String password) throws IOException {
        post("/api/reg_username.php", "user_name", name, "passwd", password);
    }

    /** Starts the game and logs in on the SDK's log-in screen: the sub-account screen opens. */
    protected Activity logIn(String name, String password) {
        startGame();
        Activity login = opened(Bjkyzh_LoginActivity.class);
        type(login, "dia_login_user_edit", name);
        type(login, "dia_login_psd_edit", password);
        click(login, "bjkyzh_btn_login");
        // Peek, so opened() can still take the intent.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return opened(Bjkyzh_SmallAccountNumber.class);
    }

    /** Logs in and plays with a new sub-account of the account: the game is told, the user centre is open to the player. */
    protected Activity play(String name, String password) throws IOException {
        Activity subAccounts = logIn(name, password);
        String uid = PreferenceManager.getDefaultSharedPreferences(app).getString(ApiUrls.UID_KEY, "");
        // Adds a sub-account on the server and reloads, so row 0 exists for the click below.
        post("/api/small_add.php", "uid", uid);
        ListView list = view(subAccounts, "lv_xiaohao");
        click(subAccounts, "btn_reload");
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        shadowOf(list).populateItems();
        list.getChildAt(0).findViewById(id("btn_login_xiaohao")).performClick();
        // Returns once the game's listener has heard the log-in.
        waitFor(() -> !heard().isEmpty());
        return subAccounts;
    }

    /** Calls the stand-in directly, to set up what a test needs, and returns its answer. */
    protected static String post(String path, String... keysAndValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // Arguments are key and value pairs; an odd count throws on the missing value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.add(keysAndValues[i], keysAndValues[i + 1]);
        }
        Request request = new Request.Builder().url(platform.base() + path).post(form.build()).build();
        // try-with-resources closes the response once its body has been read.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
