package quatavo.kyzh.com.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import quatavo.kyzh.com.activites.Bjkyzh_MyUserContentActivity;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.services.PollingService;
import quatavo.kyzh.com.services.PollingState;
import quatavo.kyzh.com.ui.FloatViewService;
import quatavo.kyzh.example.SdkTestBase;

import android.app.Instrumentation;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

public class FloatTest extends SdkTestBase {

    /** The float button: the one plain image the SDK puts on the screen through the WindowManager. */
    static ImageView floatView() {
        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // The shadow keeps every view added to the window manager; the first ImageView is taken as
        // the float, and null means none is shown.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (view instanceof ImageView) {
                return (ImageView) view;
            }
        }
        return null;
    }

    static boolean floatShown() {
        return floatView() != null;
    }

    @Test
    public void floatFollowsTheGameAndOpensTheUserCentre() throws Exception {
        register("session_float", "pw1");
        play("session_float", "pw1");
        assertTrue(floatShown());
        Instrumentation host = new Instrumentation(); // the host calls the game's life cycle
        // Pausing the game hides the float; resuming shows it again.
        host.callActivityOnPause(game);
        assertFalse(floatShown());
        host.callActivityOnResume(game);
        assertTrue(floatShown());

        floatView().performClick();
        assertEquals(Bjkyzh_MyUserContentActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void destroyEndsTheFloatAndTheHeartbeat() throws Exception {
        register("session_destroy", "pw1");
        play("session_destroy", "pw1");
        FloatViewService service = Bjkyzh_InitSdk.mFloatViewService;
        // Destroying the game stops the heartbeat, stops the float service and unbinds the SDK's
        // connection.
        assertTrue(PollingState.running);
        new Instrumentation().callActivityOnDestroy(game);
        assertFalse(PollingState.running);
        assertEquals(FloatViewService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(Bjkyzh_InitSdk.mServiceConnection));
        // The SDK clears mFloatViewService once it learns the service is gone, so the instance is
        // read before the destroy.
        waitFor(() -> Bjkyzh_InitSdk.mFloatViewService == null);
        service.onDestroy(); // what Android does with a stopped service nothing is bound to
        assertFalse(floatShown());
    }

    @Test
    public void heartbeatServiceRestartedByTheSystemWithoutItsIntentStaysUp() {
        // a sticky service that Android brings back after killing it gets no intent
        Robolectric.buildService(PollingService.class).create().get().onStartCommand(null, 0, 2);
    }
}
