package quatavo.kyzh.com.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import quatavo.kyzh.com.activites.Bjkyzh_Recover_PasswordActivity;
import quatavo.kyzh.com.activites.demo.Bjkyzh_LoginActivity;
import quatavo.kyzh.com.bean.AccountNumber;
import quatavo.kyzh.com.db.AccountDBDao;
import quatavo.kyzh.com.util.JsonUtil;
import quatavo.kyzh.example.SdkTestBase;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

/**
 * Drives the password-recovery wizard in its order: account check, then phone and code, then new
 * password.
 */
public class RecoverPasswordTest extends SdkTestBase {

    /** An account registered by phone on the stand-in, as another device would have done. */
    private static void registerPhone(String phone, String password) throws IOException {
        // reg_code.php returns the session id under "success"; reg_phone.php needs it with the
        // code the platform last issued for that phone.
        String token = (String) JsonUtil.parseJsonObject(post("/api/reg_code.php", "phone", phone)).get("success");
        post("/api/reg_phone.php", "phone", phone, "sessionid", token, "code", platform.lastCode(phone), "passwd", password);
    }

    /**
     * The wizard opens from the log-in screen's bjkyzh_iv_back control, so the game must start
     * first.
     */
    private Activity openWizard() {
        startGame();
        click(opened(Bjkyzh_LoginActivity.class), "bjkyzh_iv_back");
        return opened(Bjkyzh_Recover_PasswordActivity.class);
    }

    private static void passAccountCheck(Activity wizard, String account) {
        type(wizard, "rc_account", account);
        click(wizard, "rc_btn_next");
        // The code section becomes visible only after the account check has answered.
        waitFor(() -> view(wizard, "rc_ll_code").getVisibility() == View.VISIBLE);
    }

    private static void sendCode(Activity wizard, String phone) {
        type(wizard, "rc_phone", phone);
        click(wizard, "rc_send_code");
        // A send button text starting with "(" is the countdown, the sign the code was sent;
        // lastCode is read only after it.
        waitFor(() -> ((TextView) view(wizard, "rc_send_code")).getText().toString().startsWith("("));
        type(wizard, "rc_code", platform.lastCode(phone));
        assertFalse("the code is logged", logged(platform.lastCode(phone)));
        click(wizard, "rc_btn_next");
        assertEquals(View.VISIBLE, view(wizard, "rc_ll_password").getVisibility());
    }

    @Test
    public void recoveredPasswordLogsInAndReplacesTheSavedOne() throws Exception {
        registerPhone("15611170801", "old12345");
        logIn("15611170801", "old12345");
        Activity wizard = openWizard();
        passAccountCheck(wizard, "15611170801");
        sendCode(wizard, "15611170801");
        type(wizard, "rc_password", "new12345");
        type(wizard, "rc_confirm_password", "new12345");
        click(wizard, "rc_btn_next");
        waitForToast("密码修改成功");
        assertTrue(wizard.isFinishing());

        logIn("15611170801", "new12345");
        AccountDBDao dao = new AccountDBDao(app);
        dao.openDataBase();
        List<AccountNumber> saved = dao.queryDataList();
        // Exactly one saved account: the new password replaced the saved entry instead of adding a
        // second one.
        assertEquals(1, saved.size());
        assertEquals("new12345", saved.get(0).getPassword());
    }

    @Test
    public void wizardRefusesUnknownAccountsUnboundPhonesWrongCodesAndDifferingPasswords() throws Exception {
        registerPhone("15611170802", "old12345");
        Activity wizard = openWizard();
        type(wizard, "rc_account", "login_rc_nobody");
        click(wizard, "rc_btn_next");
        waitForToast("账号不存在");
        // An unknown account keeps the wizard on its first step.
        assertEquals(View.GONE, view(wizard, "rc_ll_code").getVisibility());
        passAccountCheck(wizard, "15611170802");
        // The empty and short phone checks are asserted without waiting, because their toast is
        // already shown once the click's looper work has run.
        click(wizard, "rc_send_code");
        assertEquals("手机号不能为空！", ShadowToast.getTextOfLatestToast());
        type(wizard, "rc_phone", "1561117");
        click(wizard, "rc_send_code");
        assertEquals("手机号格式错误！", ShadowToast.getTextOfLatestToast());
        type(wizard, "rc_phone", "15611170899");
        click(wizard, "rc_send_code");
        waitForToast("该手机号未绑定账号");
        type(wizard, "rc_code", "000000");
        click(wizard, "rc_btn_next");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        sendCode(wizard, "15611170802");
        type(wizard, "rc_password", "new12345");
        type(wizard, "rc_confirm_password", "new54321");
        click(wizard, "rc_btn_next");
        assertEquals("两次密码不一致！", ShadowToast.getTextOfLatestToast());
        // Differing passwords keep the wizard open.
        assertFalse(wizard.isFinishing());
    }
}
