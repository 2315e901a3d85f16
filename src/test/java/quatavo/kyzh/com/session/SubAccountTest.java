package quatavo.kyzh.com.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import quatavo.kyzh.com.activites.Bjkyzh_CancellationActivitty;
import quatavo.kyzh.com.activites.Bjkyzh_SmallAccountNumber;
import quatavo.kyzh.com.bean.XHInfo;
import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.services.PollingService;
import quatavo.kyzh.com.services.PollingState;
import quatavo.kyzh.example.SdkTestBase;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SubAccountTest extends SdkTestBase {

    @Test
    public void subAccountLogInTellsTheGameShowsTheFloatAndStartsTheHeartbeat() throws Exception {
        register("session_play", "pw1");
        Activity subAccounts = play("session_play", "pw1");
        // The sub-account play() logged in with is the first row of the list.
        String uid = ((XHInfo) SdkTestBase.<ListView>view(subAccounts, "lv_xiaohao").getAdapter().getItem(0)).getUid();
        String session = PreferenceManager.getDefaultSharedPreferences(app).getString(ApiUrls.SESSION_ID_KEY, "");
        assertEquals("logged in: uid " + uid + ", session " + session + ", channel " + Bjkyzh_InitSdk.AUTHOR, heard().get(0));
        assertTrue(subAccounts.isFinishing());
        assertTrue(FloatTest.floatShown());
        Intent heartbeat;
        do { // the float service was started first, by the game's start
            heartbeat = shadowOf(app).getNextStartedService();
        } while (heartbeat != null && !heartbeat.getComponent().getClassName().equals(PollingService.class.getName()));
        assertNotNull("no heartbeat started", heartbeat);
        assertEquals(uid, heartbeat.getStringExtra("uid"));
        assertEquals(session, heartbeat.getStringExtra("sessionid"));
        assertTrue(PollingState.running);
    }

    @Test
    public void subAccountScreenAddsReloadsAndItsDialogsAndButtonsWork() throws Exception {
        register("session_add", "pw2");
        Activity subAccounts = logIn("session_add", "pw2");
        ListView list = view(subAccounts, "lv_xiaohao");
        // The adapter is set only once the list answer arrives; a new account has no sub-accounts
        // yet.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getCount());

        click(subAccounts, "btn_add");
        Dialog add = ShadowDialog.getLatestDialog();
        assertTrue(add.isShowing());
        ((TextView) inDialog(add, "et_password")).setText("pw2");
        // Confirming with the account's password closes the dialog and adds one sub-account.
        inDialog(add, "btn_confirm").performClick();
        assertFalse(add.isShowing());
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // populateItems lays out the rows, so getChildAt finds the first one.
        shadowOf(list).populateItems();
        assertEquals("小号1", ((TextView) list.getChildAt(0).findViewById(id("tv_smaName"))).getText().toString());
        click(subAccounts, "btn_add");
        // The same dialog object is shown again, not a new one.
        assertTrue(add.isShowing());
        inDialog(add, "btn_cancel").performClick();
        assertFalse(add.isShowing());

        // a sub-account added elsewhere shows after reload
        post("/api/small_add.php", "uid", PreferenceManager.getDefaultSharedPreferences(app).getString(ApiUrls.UID_KEY, ""));
        click(subAccounts, "btn_reload");
        waitFor(() -> list.getAdapter().getCount() == 2);

        click(subAccounts, "btn_delete");
        Dialog delete = ShadowDialog.getLatestDialog();
        assertTrue(delete.isShowing());
        // The delete dialog only informs: closing it leaves both sub-accounts in place.
        inDialog(delete, "btn_know").performClick();
        assertFalse(delete.isShowing());
        assertEquals(2, list.getAdapter().getCount());

        click(subAccounts, "btn_cancellation");
        opened(Bjkyzh_CancellationActivitty.class);
        // The log-out screen opens over the sub-account screen, which stays open.
        assertFalse(subAccounts.isFinishing());
        click(subAccounts, "btn_back");
        assertTrue(subAccounts.isFinishing());
    }

    @Test
    public void subAccountScreenToastsTheServerErrors() throws Exception {
        register("session_wrong", "pw3");
        Activity subAccounts = logIn("session_wrong", "pw3");
        ListView list = view(subAccounts, "lv_xiaohao");
        waitFor(() -> list.getAdapter() != null);
        click(subAccounts, "btn_add");
        Dialog add = ShadowDialog.getLatestDialog();
        ((TextView) inDialog(add, "et_password")).setText("wrong");
        inDialog(add, "btn_confirm").performClick();
        waitForToast("账号或密码错误");
        // A wrong password adds nothing to the list.
        assertEquals(0, list.getAdapter().getCount());

        // a list asked for an account the platform doesn't know
        Robolectric.buildActivity(Bjkyzh_SmallAccountNumber.class,
                new Intent(app, Bjkyzh_SmallAccountNumber.class).putExtra("uid", "1").putExtra("username", "x")).setup();
        // The platform does not know uid "1", so the list request is refused with a toast.
        waitForToast("用户不存在");
    }

    private android.view.View inDialog(Dialog dialog, String name) {
        return dialog.findViewById(id(name));
    }
}
