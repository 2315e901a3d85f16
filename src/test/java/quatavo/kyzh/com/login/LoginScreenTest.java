package quatavo.kyzh.com.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import quatavo.kyzh.com.activites.Bjkyzh_SmallAccountNumber;
import quatavo.kyzh.com.activites.demo.Bjkyzh_LoginActivity;
import quatavo.kyzh.com.bean.AccountNumber;
import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.config.UrlConfig;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.db.AccountDBDao;
import quatavo.kyzh.example.SdkTestBase;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class LoginScreenTest extends SdkTestBase {

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    private List<String> savedAccounts() {
        AccountDBDao dao = new AccountDBDao(app);
        dao.openDataBase();
        List<String> names = new ArrayList<>();
        List<AccountNumber> rows = dao.queryDataList();
        // A null result is treated as no saved accounts.
        for (int i = 0; rows != null && i < rows.size(); i++) {
            // "name/password" lets one assertion cover both fields.
            names.add(rows.get(i).getUser_name() + "/" + rows.get(i).getPassword());
        }
        return names;
    }

    @Test
    public void gameStartTakesChannelAndBaseUrlThenOpensLogin() {
        startGame();
        assertEquals("1", Bjkyzh_InitSdk.AUTHOR);
        assertEquals(platform.base(), UrlConfig.getBaseUrl());
        assertEquals(platform.base() + "/agreement.html", ApiUrls.agreementUrl);
        opened(Bjkyzh_LoginActivity.class);

        // a later start takes the saved address and asks login.php nothing
        prefs().edit().putString(ApiUrls.AUTHOR_KEY, "http://saved.example").commit();
        startGame();
        assertEquals("http://saved.example", UrlConfig.getBaseUrl());
        // UrlConfig is static and outlives this test; later tests need the test platform back.
        UrlConfig.setBaseUrl(platform.base());
    }

    @Test
    public void passwordLogInSavesAccountAndOpensSubAccounts() throws Exception {
        register("login_pw_user", "pw123456");
        Activity subAccounts = logIn("login_pw_user", "pw123456");
        assertEquals("login_pw_user", subAccounts.getIntent().getStringExtra("username"));
        assertEquals("login_pw_user", prefs().getString(ApiUrls.USERNAME_KEY, ""));
        assertEquals(subAccounts.getIntent().getStringExtra("uid"), prefs().getString(ApiUrls.UID_KEY, ""));
        // The account is saved with the password as typed.
        assertEquals(List.of("login_pw_user/pw123456"), savedAccounts());
    }

    @Test
    public void logInFormAsksForBothFieldsAndShowsAWrongPassword() throws Exception {
        register("login_form_user", "right123");
        startGame();
        Activity login = opened(Bjkyzh_LoginActivity.class);
        click(login, "bjkyzh_btn_login");
        assertEquals("请输入账号！", ShadowToast.getTextOfLatestToast());
        type(login, "dia_login_user_edit", "login_form_user");
        click(login, "bjkyzh_btn_login");
        assertEquals("请输入密码!", ShadowToast.getTextOfLatestToast());
        type(login, "dia_login_psd_edit", "wrong123");
        click(login, "bjkyzh_btn_login");
        waitForToast("账号或密码错误");
        // A refused log-in starts nothing, stores no uid and saves no account.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", prefs().getString(ApiUrls.UID_KEY, ""));
        assertEquals(List.of(), savedAccounts());
    }

    @Test
    public void savedAccountsArePrefilledListedPickedAndDeleted() throws Exception {
        register("login_saved_a", "pwaaaaaa");
        register("login_saved_b", "pwbbbbbb");
        logIn("login_saved_a", "pwaaaaaa");
        logIn("login_saved_b", "pwbbbbbb");
        startGame();
        Activity login = opened(Bjkyzh_LoginActivity.class);
        // Filled in from the account that logged in last.
        assertEquals("login_saved_b", text(login, "dia_login_user_edit"));
        assertEquals("pwbbbbbb", text(login, "dia_login_psd_edit"));

        click(login, "dia_login_popwindow");
        ListView list = accountList();
        assertEquals(2, list.getChildCount());
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("login_saved_a", text(login, "dia_login_user_edit"));
        assertEquals("pwaaaaaa", text(login, "dia_login_psd_edit"));
        // Picking an account closes the popup.
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());

        click(login, "dia_login_popwindow");
        // Row 0 is login_saved_a; deleting it leaves login_saved_b in the fields.
        accountList().getChildAt(0).findViewById(id("mQQDelete")).performClick();
        assertEquals(List.of("login_saved_b/pwbbbbbb"), savedAccounts());
        assertEquals("login_saved_b", text(login, "dia_login_user_edit"));
        assertEquals("pwbbbbbb", text(login, "dia_login_psd_edit"));
    }

    private ListView accountList() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = popup.getContentView().findViewById(id("pop_listview"));
        shadowOf(list).populateItems();
        return list;
    }

    @Test
    public void touristLogInOpensSubAccountsWithTheNewTrialAccount() {
        startGame();
        Activity login = opened(Bjkyzh_LoginActivity.class);
        click(login, "dia_rl_rd_login");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity subAccounts = opened(Bjkyzh_SmallAccountNumber.class);
        String name = prefs().getString(ApiUrls.USERNAME_KEY, "");
        // Trial account names begin with "sw".
        assertTrue(name, name.startsWith("sw"));
        assertEquals(name, subAccounts.getIntent().getStringExtra("username"));
        assertTrue(savedAccounts().get(0).startsWith(name + "/"));
        // The saved trial password must not appear in the log.
        assertFalse("the trial password is logged", logged(savedAccounts().get(0).substring(name.length() + 1)));
        assertTrue(login.isFinishing());
    }

    @Test
    public void closeButtonClearsPreferencesAndTellsTheGame() {
        startGame();
        Activity login = opened(Bjkyzh_LoginActivity.class);
        prefs().edit().putString(ApiUrls.UID_KEY, "42").commit();
        click(login, "rl_close");
        // Every default preference is cleared, not only the uid.
        assertTrue(prefs().getAll().isEmpty());
        // The game's listener hears exactly one event.
        assertEquals(List.of("log-in screen closed: dis"), heard());
        assertTrue(login.isFinishing());
    }
}
