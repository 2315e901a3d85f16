package quatavo.kyzh.com.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import quatavo.kyzh.com.activites.Bjkyzh_SmallAccountNumber;
import quatavo.kyzh.com.activites.Bjkyzh_XyActivity;
import quatavo.kyzh.com.activites.demo.Bjkyzh_LoginActivity;
import quatavo.kyzh.com.activites.demo.Bjkyzh_PhoneRegisterActivity;
import quatavo.kyzh.com.activites.demo.Bjkyzh_UserRegisterActivity;
import quatavo.kyzh.com.bean.AccountNumber;
import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.db.AccountDBDao;
import quatavo.kyzh.example.SdkTestBase;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class RegisterTest extends SdkTestBase {

    /** The game's start with the log-in screen kept resumable, as it is under the registration screens. */
    private ActivityController<Bjkyzh_LoginActivity> loginScreen() {
        startGame();
        // Built from the started intent instead of through opened(), so the test keeps the
        // controller and can pause and resume the screen later.
        return Robolectric.buildActivity(Bjkyzh_LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    /** Back on the log-in screen after a registration: it logs in by itself and opens the sub-accounts. */
    private void assertLoggedInOnReturn(ActivityController<Bjkyzh_LoginActivity> login, String name, String password) {
        // Pausing and resuming replays the return to the log-in screen; the resume is what starts
        // the automatic log-in.
        login.pause().resume();
        // Peek, not get: opened() below must still find the started intent.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        opened(Bjkyzh_SmallAccountNumber.class);
        assertEquals(name, PreferenceManager.getDefaultSharedPreferences(app).getString(ApiUrls.USERNAME_KEY, ""));
        AccountDBDao dao = new AccountDBDao(app);
        dao.openDataBase();
        // The first saved account must be the one just registered, with its password.
        AccountNumber saved = dao.queryDataList().get(0);
        assertEquals(name + "/" + password, saved.getUser_name() + "/" + saved.getPassword());
    }

    private static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneRegistrationWithSmsCodeLogsInOnReturn() {
        ActivityController<Bjkyzh_LoginActivity> login = loginScreen();
        click(login.get(), "bjkyzh_iv_regist");
        Activity form = opened(Bjkyzh_PhoneRegisterActivity.class);
        type(form, "phone_reg_user", "15611170501");
        click(form, "phone_reg_phoneCode");
        // Waits for the countdown text, the sign the code was sent, before reading the code.
        waitFor(() -> text(form, "phone_reg_phoneCode").startsWith("("));
        type(form, "phone_reg_reCode", platform.lastCode("15611170501"));
        type(form, "phone_reg_password", "phone123");
        click(form, "bjkyzh_btn_register");
        waitForToast("注册成功");
        assertTrue(form.isFinishing());
        assertLoggedInOnReturn(login, "15611170501", "phone123");
    }

    @Test
    public void userNameRegistrationFromTheGameLogsInOnReturn() {
        ActivityController<Bjkyzh_LoginActivity> login = loginScreen();
        Bjkyzh_InitSdk sdk = Bjkyzh_InitSdk.getInstance();
        sdk.start_registActivity(game, sdk.getmLoginListener());
        // Registration started from the game opens the phone form with author "1"; the user-name
        // form is then started by the SDK call itself.
        assertEquals("1", opened(Bjkyzh_PhoneRegisterActivity.class).getIntent().getStringExtra("author"));
        sdk.Start_UserRegisterActivity(game, sdk.getmLoginListener());
        Activity form = opened(Bjkyzh_UserRegisterActivity.class);
        type(form, "user_name", "login_user_reg");
        type(form, "register_passwodrd", "name1234");
        type(form, "register_re_password", "name1234");
        click(form, "bjkyzh_btn_register");
        waitForToast("注册成功");
        assertTrue(form.isFinishing());
        assertFalse("the password is logged", logged("name1234"));
        assertLoggedInOnReturn(login, "login_user_reg", "name1234");
    }

    @Test
    public void agreementPageLoadsThePlatformAgreementAndCloses() {
        startGame();
        click(opened(Bjkyzh_LoginActivity.class), "bjkyzh_iv_regist");
        click(opened(Bjkyzh_PhoneRegisterActivity.class), "phone_reg_yhxy");
        Activity page = opened(Bjkyzh_XyActivity.class);
        // The agreement is loaded from the platform base address, so it follows kyzh.api.base.
        assertEquals(platform.base() + "/agreement.html", shadowOf((WebView) view(page, "xy_webview")).getLastLoadedUrl());
        click(page, "xy_close");
        assertTrue(page.isFinishing());
    }

    @Test
    public void phoneFormChecksItsFieldsAndShowsTheServersRefusalsAndANetworkFailure() throws Exception {
        // A phone already registered, for the "already registered" refusal below.
        register("15611170602", "taken123");
        startGame();
        click(opened(Bjkyzh_LoginActivity.class), "bjkyzh_iv_regist");
        Activity form = opened(Bjkyzh_PhoneRegisterActivity.class);
        // Local checks fire in this order: account empty, phone format, password empty, code
        // empty, code never requested. Each field is filled only after its refusal, so reordering
        // the typing changes which toast shows.
        click(form, "bjkyzh_btn_register");
        assertToast("账号不能为空！");
        type(form, "phone_reg_user", "1561117");
        click(form, "bjkyzh_btn_register");
        assertToast("手机号格式错误！");
        // The code button has its own format check with a different toast text from the register
        // button.
        click(form, "phone_reg_phoneCode");
        assertToast("手机号格式不正确！");
        type(form, "phone_reg_user", "15611170601");
        click(form, "bjkyzh_btn_register");
        assertToast("密码不能为空！");
        type(form, "phone_reg_password", "phone123");
        click(form, "bjkyzh_btn_register");
        assertToast("验证码不能为空！");
        type(form, "phone_reg_reCode", "000000");
        click(form, "bjkyzh_btn_register");
        assertToast("请获取验证码！");

        type(form, "phone_reg_user", "15611170602");
        click(form, "phone_reg_phoneCode");
        waitForToast("该手机号已注册");
        type(form, "phone_reg_user", "15611170601");
        click(form, "phone_reg_phoneCode");
        waitFor(() -> text(form, "phone_reg_phoneCode").startsWith("("));
        // After a real code was sent, the typed wrong code reaches the server and is refused
        // there; the form stays open.
        click(form, "bjkyzh_btn_register");
        waitForToast("验证码错误");
        assertFalse(form.isFinishing());
        type(form, "phone_reg_reCode", platform.lastCode("15611170601"));
        // With the platform down the request fails; the test restores it before the email step
        // below.
        platform.down(true);
        click(form, "bjkyzh_btn_register");
        waitForToast("联网失败！");
        assertFalse(form.isFinishing());
        platform.down(false);

        // An email address is accepted by the code button: the platform records a code for it.
        type(form, "phone_reg_user", "login_reg@example.com");
        click(form, "phone_reg_phoneCode");
        waitFor(() -> platform.lastCode("login_reg@example.com") != null);

        ((CheckBox) view(form, "bjkyzh_cb")).setChecked(false);
        // Unchecking the agreement toasts at once and disables the register button.
        assertToast("不同意用户协议无法注册哦！");
        assertFalse(view(form, "bjkyzh_btn_register").isEnabled());
    }

    @Test
    public void userNameFormChecksItsFieldsAndShowsANameTakenAndANetworkFailure() throws Exception {
        register("login_taken", "taken123");
        startGame();
        click(opened(Bjkyzh_LoginActivity.class), "bjkyzh_iv_regist");
        click(opened(Bjkyzh_PhoneRegisterActivity.class), "bjkyzh_act_phone_register_change_userRegister");
        Activity form = opened(Bjkyzh_UserRegisterActivity.class);
        click(form, "bjkyzh_btn_register");
        assertToast("账号不能为空！");
        // Here the order is: empty name, password length 6 to 16, repeat missing, name valid,
        // passwords equal, then the server. "abc" is refused only after both passwords are given.
        type(form, "user_name", "abc");
        type(form, "register_passwodrd", "12345");
        click(form, "bjkyzh_btn_register");
        assertToast("请输入正确6-16位密码");
        type(form, "register_passwodrd", "name1234");
        click(form, "bjkyzh_btn_register");
        assertToast("请再次输入密码");
        type(form, "register_re_password", "name4321");
        click(form, "bjkyzh_btn_register");
        assertToast("请输入正确账号");
        type(form, "user_name", "login_taken");
        click(form, "bjkyzh_btn_register");
        assertToast("两次密码输入不一致");
        type(form, "register_re_password", "name1234");
        click(form, "bjkyzh_btn_register");
        waitForToast("该账号已存在");
        assertFalse(form.isFinishing());
        // A new name, so the refusal below comes from the failed network and not from a taken
        // name.
        type(form, "user_name", "login_offline");
        platform.down(true);
        click(form, "bjkyzh_btn_register");
        waitForToast("联网失败！");
        assertFalse(form.isFinishing());

        ((CheckBox) view(form, "bjkyzh_cb")).setChecked(false);
        assertToast("不同意协议无法注册哦");
        assertFalse(view(form, "bjkyzh_btn_register").isEnabled());
        // The agreement link opens the same agreement screen as the phone form.
        click(form, "text_xy");
        assertNotNull(opened(Bjkyzh_XyActivity.class));
    }
}
