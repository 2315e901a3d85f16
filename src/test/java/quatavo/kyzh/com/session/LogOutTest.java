package quatavo.kyzh.com.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import quatavo.kyzh.com.activites.Bjkyzh_CancellationActivitty;
import quatavo.kyzh.com.activites.demo.Bjkyzh_LoginActivity;
import quatavo.kyzh.com.bean.AccountNumber;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.db.AccountDBDao;
import quatavo.kyzh.example.SdkTestBase;

import android.app.Activity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class LogOutTest extends SdkTestBase {
    /**
     * Messages the SDK passes to the game's callback, in arrival order.
     */
    private final List<String> told = new ArrayList<>();

    @Test
    public void logOutConfirmTellsTheGameAndReturnsToLogIn() throws Exception {
        register("session_logout", "pw1");
        Activity subAccounts = logIn("session_logout", "pw1");
        // Confirming with btn_zh tells the game once, starts the log-in screen, and finishes both
        // the log-out screen and the sub-account screen.
        Bjkyzh_InitSdk.getInstance().setLogOut(game, told::add);
        Activity logOut = opened(Bjkyzh_CancellationActivitty.class);
        click(logOut, "btn_zh");
        assertEquals(List.of("注销"), told);
        opened(Bjkyzh_LoginActivity.class);
        assertTrue(logOut.isFinishing());
        assertTrue(subAccounts.isFinishing());
    }

    @Test
    public void logOutScreenCloseControlsJustClose() {
        startGame();
        shadowOf(app).getNextStartedActivity(); // the log-in screen
        // Each close control gets a fresh screen, and neither one tells the game anything.
        for (String close : new String[] {"btn_close", "iv_btn_close"}) {
            Bjkyzh_InitSdk.getInstance().StartCancellationActivit(game, told::add);
            Activity logOut = opened(Bjkyzh_CancellationActivitty.class);
            click(logOut, close);
            assertTrue(logOut.isFinishing());
        }
        assertTrue(told.isEmpty());
        // Null means no close started a screen, because the log-in intent was already taken above.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void loginFailedClearsSavedAccountsReopensLogInAndTellsTheGame() {
        startGame();
        shadowOf(app).getNextStartedActivity(); // the log-in screen
        AccountDBDao accounts = new AccountDBDao(app);
        accounts.openDataBase();
        // After this call the saved list is not null, so the null checked below comes from
        // LoginFailed.
        accounts.queryData("10", new AccountNumber("session_failed", "pw1", "10"));
        assertNotNull(accounts.queryDataList());

        Bjkyzh_InitSdk.getInstance().LoginFailed(game, told::add);
        // LoginFailed empties the saved accounts; the list then comes back null, not empty.
        assertNull(accounts.queryDataList());
        opened(Bjkyzh_LoginActivity.class);
        assertEquals(List.of("登录失败,注销账户"), told);
    }
}
