package quatavo.kyzh.com.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import quatavo.kyzh.com.activites.H5Pay_Activity;
import quatavo.kyzh.com.callback.Bjkyzh_PayResultCallBack;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.example.SdkTestBase;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class PayTest extends SdkTestBase {
    private final List<String> told = new ArrayList<>();
    private final Bjkyzh_PayResultCallBack payResult = new Bjkyzh_PayResultCallBack() {
        public void paySuccess(String msg) { told.add("success: " + msg); }
        public void payError(String msg) { told.add("error: " + msg); }
        public void payCancel(String msg) { told.add("cancel: " + msg); }
        public void payNoOldId(String msg) { told.add("no order: " + msg); }
        public void payNotConfigured(String msg) { told.add("not configured: " + msg); }
    };
    /**
     * Set on the first pay() call, so each test registers and starts the game once and later
     * payments reuse both.
     */
    private String uid;

    /** The game starts a payment; the page is fetched as the WebView would, and its script's call is made. */
    private H5Pay_Activity pay(boolean loadPage) throws Exception {
        if (uid == null) {
            register("session_pay", "pw1");
            // The uid is cut out of the JSON answer by a regex; if no "uid" digits match, the
            // whole answer is left unchanged.
            uid = post("/api/sdk_login.php", "user_name", "session_pay", "password", "pw1").replaceAll(".*\"uid\":\"(\\d+)\".*", "$1");
            startGame();
            shadowOf(app).getNextStartedActivity(); // the log-in screen
        }
        Bjkyzh_InitSdk.getInstance().startPayActivity(game, "1001", "cp1", "2", "7", "6", uid, "gold", payResult);
        H5Pay_Activity screen = opened(H5Pay_Activity.class);
        if (loadPage) { // the stand-in makes the order only for a known uid and a right sign
            String url = shadowOf((WebView) view(screen, "my_webView")).getLastLoadedUrl();
            // Robolectric's WebView loads no page, so the page is fetched with OkHttp and its
            // script's call is made by hand.
            String page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
            // The page must name the order the platform just made; the page text is the failure
            // message.
            assertTrue(page, page.contains("android.getOlder_id('" + platform.lastOrder() + "')"));
            js(screen).getOlder_id(platform.lastOrder());
        }
        return screen;
    }

    /**
     * The bridge the page's script reaches under the name "android".
     */
    private static H5Pay_Activity.PayJsInterface js(H5Pay_Activity screen) {
        return (H5Pay_Activity.PayJsInterface) shadowOf((WebView) view(screen, "my_webView")).getJavascriptInterface("android");
    }

    @Test
    public void payPageOrderConfirmAnswersUnpaidUntilThePlatformMarksItPaidOrFails() throws Exception {
        H5Pay_Activity screen = pay(true);
        // Closing finishes the screen at once; the platform's answer about the order reaches the
        // callback later, through the main looper.
        js(screen).closeActivity();
        assertTrue(screen.isFinishing());
        waitFor(() -> !told.isEmpty());
        assertEquals(List.of("error: 订单未支付"), told);

        screen = pay(true);
        // The same flow after the order is marked paid reports success; with the platform down it
        // reports the network error.
        platform.markPaid(platform.lastOrder());
        js(screen).closeActivity();
        waitFor(() -> told.size() == 2);
        assertEquals("success: 支付成功", told.get(1));

        screen = pay(true);
        platform.down(true);
        js(screen).closeActivity();
        waitFor(() -> told.size() == 3);
        assertEquals("error: 联网失败！", told.get(2));
    }

    @Test
    public void payCancelControlAndBackKeyCancelOrConfirmTheOpenOrder() throws Exception {
        H5Pay_Activity screen = pay(false);
        // The client answers the untrusted certificate, and mixed content must stay disallowed.
        untrustedCertificate(view(screen, "my_webView"));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) view(screen, "my_webView")).getSettings().getMixedContentMode());
        // With no order made yet, the back control cancels straight away without asking the
        // platform.
        click(screen, "rl_title_back");
        assertTrue(screen.isFinishing());
        assertEquals(List.of("cancel: 取消支付"), told);

        // with no page to go back to, the back key leaves the pay page
        screen = pay(false);
        pressBack(screen);
        assertTrue(screen.isFinishing());

        // once the page has made an order, leaving asks the platform about it
        screen = pay(true);
        click(screen, "rl_title_back");
        waitFor(() -> told.size() == 2);
        assertEquals("error: 订单未支付", told.get(1));

        // the back key asks whether the payment is done: "否" stays, "是" asks the platform about the order
        screen = pay(true);
        // canGoBack true makes the back key ask instead of leaving the page.
        shadowOf((WebView) view(screen, "my_webView")).setCanGoBack(true);
        // Negative first: the screen must still be open for the positive pass. Idling runs the
        // button's work before the next check.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertFalse(screen.isFinishing());
            screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
        waitFor(() -> told.size() == 3);
        assertEquals("error: 订单未支付", told.get(2));
    }
}
