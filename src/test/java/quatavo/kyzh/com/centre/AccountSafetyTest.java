package quatavo.kyzh.com.centre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import quatavo.kyzh.com.activites.Bjkyzh_BindPhoneActivity;
import quatavo.kyzh.com.activites.Bjkyzh_ChangePassWordActivity;
import quatavo.kyzh.com.activites.Bjkyzh_MyUserContentActivity;
import quatavo.kyzh.com.activites.Bjkyzh_SetTheUserNameActivity;
import quatavo.kyzh.com.activites.Bjkyzh_UnBindPhoneActivity;
import quatavo.kyzh.com.activites.Bjkyzh_VerifiedActivity;
import quatavo.kyzh.com.activites.Bjkyzh_VerifiedSuccessActivity;
import quatavo.kyzh.com.util.Code;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test registers its own account name, so tests do not see each other's accounts or bound
 * phones.
 */
public class AccountSafetyTest extends CentreTestBase {

    @Test
    public void trialAccountSetsAUserNameThatThenLogsIn() throws Exception {
        Bjkyzh_MyUserContentActivity centre = trialCentre();
        // Shown for a trial account; for a registered account the row is GONE.
        assertEquals(View.VISIBLE, view(centre, "rl_verify").getVisibility());
        click(centre, "rl_verify");
        Activity form = opened(Bjkyzh_SetTheUserNameActivity.class);
        type(form, "et_username", "centreNamed");
        type(form, "et_password", "pw654321");
        click(form, "btn_submit");
        waitForToast("设置成功");
        assertTrue(form.isFinishing());
        // The new name and password are checked straight against the log-in API.
        assertLogsIn("centreNamed", "pw654321");
    }

    @Test
    public void setUserNameChecksItsFieldsAndShowsATakenName() throws Exception {
        register("centreTaken", "pw123456");
        click(trialCentre(), "rl_verify");
        Activity form = opened(Bjkyzh_SetTheUserNameActivity.class);
        // Each check toasts before any request, so the latest toast is read at once; each step
        // fills the field the last toast asked for.
        says(form, "btn_submit", "用户名不能为空！");
        type(form, "et_username", "centreTaken");
        says(form, "btn_submit", "密码不能为空！");
        type(form, "et_password", "pw1");
        says(form, "btn_submit", "请输入6-15位密码");
        type(form, "et_password", "pw654321");
        click(form, "btn_submit");
        waitForToast("该用户名已存在");
        // A taken name keeps the form open for another try.
        assertFalse(form.isFinishing());
    }

    @Test
    public void changesThePasswordWithTheCaptchaAndTheNewOneLogsIn() throws Exception {
        click(centre("centrePass", "pw123456"), "rl_email");
        Activity form = opened(Bjkyzh_ChangePassWordActivity.class);
        type(form, "et_old_password", "pw123456");
        type(form, "et_new_password", "pw654321");
        type(form, "et_confirm_password", "pw654321");
        // Code holds the captcha drawn on screen; the test reads it instead of the picture.
        type(form, "et_captcha", Code.getInstance().getCode());
        click(form, "btn_submit");
        waitForToast("密码修改成功");
        assertTrue(form.isFinishing());
        assertLogsIn("centrePass", "pw654321");
    }

    @Test
    public void changePasswordChecksItsFieldsTheCaptchaTheOldPasswordAndTheNetwork() throws Exception {
        click(centre("centrePassRules", "pw123456"), "rl_email");
        Activity form = opened(Bjkyzh_ChangePassWordActivity.class);
        says(form, "btn_submit", "原密码不能为空！");
        type(form, "et_old_password", "pw000000");
        says(form, "btn_submit", "新密码不能为空！");
        type(form, "et_new_password", "pw654321");
        says(form, "btn_submit", "请再次输入新密码！");
        type(form, "et_confirm_password", "pw654320");
        says(form, "btn_submit", "两次密码输入不一致！");
        type(form, "et_new_password", "pw1");
        type(form, "et_confirm_password", "pw1");
        says(form, "btn_submit", "请输入正确6-16位密码");
        type(form, "et_new_password", "pw654321");
        type(form, "et_confirm_password", "pw654321");
        type(form, "et_captcha", "0000");
        String captcha = Code.getInstance().getCode();
        // A wrong captcha clears the field and draws a new one, so the old code cannot be tried
        // again.
        says(form, "btn_submit", "验证码输入错误！");
        assertEquals("", text(form, "et_captcha"));
        assertNotEquals(captcha, Code.getInstance().getCode());
        // Correct captcha but wrong old password: the refusal now comes from the server.
        type(form, "et_captcha", Code.getInstance().getCode());
        click(form, "btn_submit");
        waitForToast("原密码错误");
        assertFalse(form.isFinishing());

        click(form, "iv_captcha"); // a new captcha, shown only as the picture
        assertNotEquals(Code.getInstance().getCode(), ShadowToast.getTextOfLatestToast());
        type(form, "et_old_password", "pw123456");
        // The captcha was redrawn by the click above, so the current code is read again.
        type(form, "et_captcha", Code.getInstance().getCode());
        // With the platform down the request fails and the form stays open.
        platform.down(true);
        click(form, "btn_submit");
        waitForToast("联网失败！");
        assertFalse(form.isFinishing());
    }

    @Test
    public void realNameVerificationOpensItsSuccessScreen() throws Exception {
        click(centre("centreReal", "pw123456"), "rl_idcard");
        Activity form = opened(Bjkyzh_VerifiedActivity.class);
        type(form, "et_name", "张三");
        // An ID number the platform accepts; "123" below is refused.
        type(form, "et_idcard", "11010519491231002X");
        click(form, "btn_submit");
        // The success screen is started only once the server answers.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity success = opened(Bjkyzh_VerifiedSuccessActivity.class);
        assertTrue(form.isFinishing());
        assertEquals("张三", text(success, "tv_name"));
        assertEquals("11010519491231002X", text(success, "tv_idcard"));
        click(success, "btn_done");
        assertTrue(success.isFinishing());
    }

    @Test
    public void verificationChecksItsFieldsAndStaysOnARefusedIdCardOrANetworkFailure() throws Exception {
        click(centre("centreRealRules", "pw123456"), "rl_idcard");
        Activity form = opened(Bjkyzh_VerifiedActivity.class);
        says(form, "btn_submit", "名字不能为空！");
        type(form, "et_name", "张三");
        says(form, "btn_submit", "身份证号不能为空！");
        type(form, "et_idcard", "123");
        click(form, "btn_submit");
        waitForToast("姓名或身份证号不正确");
        // Nothing was started, so no success screen follows a refusal.
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(form.isFinishing());

        type(form, "et_idcard", "11010519491231002X");
        platform.down(true);
        click(form, "btn_submit");
        waitForToast("联网失败！");
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(form.isFinishing());
    }

    @Test
    public void bindsAPhoneAfterThePasswordAndTheCode() throws Exception {
        bind(bindScreen(centre("centreBind", "pw123456")), "13977010001", "绑定成功");
    }

    @Test
    public void rebindsThenUnbindsThePhone() throws Exception {
        register("centreRebind", "pw123456");
        play("centreRebind", "pw123456");
        // The first phone is bound through the API so the centre opens on the unbind screen.
        post("/?ct=account&ac=sendsms", "sessionid", session(), "phone", "13977010002");
        post("/?ct=account&ac=bind_phone", "sessionid", session(), "phone", "13977010002");
        Activity unbind = unbindScreen("13977010002");
        // On the unbind screen btn_next leads into the bind wizard, which ends in "换绑成功" instead
        // of "绑定成功".
        click(unbind, "btn_next");
        bind(opened(Bjkyzh_BindPhoneActivity.class), "13977010003", "换绑成功");

        unbind = unbindScreen("13977010003");
        click(unbind, "btn_unbind");
        waitForToast("解绑成功");
        assertTrue(unbind.isFinishing());
    }

    @Test
    public void bindPhoneRefusesAWrongPasswordABadOrTakenPhoneAndAWrongCode() throws Exception {
        Bjkyzh_MyUserContentActivity centre = centre("centreBindRules", "pw123456");
        // This account binds the phone first, so the wizard must refuse it as already bound.
        post("/?ct=account&ac=sendsms", "sessionid", session(), "phone", "13977010005");
        post("/?ct=account&ac=bind_phone", "sessionid", session(), "phone", "13977010005");
        Activity bind = bindScreen(centre);
        says(bind, "btn_next", "请输入密码！");
        type(bind, "password", "pw000000");
        click(bind, "btn_next");
        waitForToast("密码不正确");
        type(bind, "password", "pw123456");
        click(bind, "btn_next");
        // The phone step appears only after the server accepts the password.
        waitFor(() -> view(bind, "rl_phone").getVisibility() == View.VISIBLE);
        says(bind, "re_phone_code", "手机号不能为空");
        type(bind, "phoneNumber", "12345");
        says(bind, "re_phone_code", "手机号格式不正确！");
        says(bind, "btn_wc", "手机号格式错误！");
        type(bind, "phoneNumber", "13977010005");
        click(bind, "re_phone_code");
        waitForToast("该手机号已被绑定");
        type(bind, "phoneNumber", "13977010004");
        click(bind, "re_phone_code");
        // The button shows a countdown beginning with "(" once the code is sent.
        waitFor(() -> text(bind, "re_phone_code").startsWith("("));
        type(bind, "phone_code", "000000");
        says(bind, "btn_wc", "验证码错误");
        // The success panel stays hidden after a wrong code.
        assertEquals(View.GONE, view(bind, "rl_yzcg").getVisibility());
    }

    private Bjkyzh_MyUserContentActivity trialCentre() throws Exception {
        // The trial account comes from the trial registration API and logs in with the name and
        // password it returns.
        JSONObject trial = new JSONObject(post("/api/reg_shiwan.php")).getJSONObject("data");
        play(trial.getString("user_name"), trial.getString("password"));
        return openCentre();
    }

    private Activity bindScreen(Bjkyzh_MyUserContentActivity centre) {
        click(centre, "rl_mobile");
        return opened(Bjkyzh_BindPhoneActivity.class);
    }

    /** Opens the unbind screen from a freshly loaded user centre and has the code sent to the bound phone. */
    private Activity unbindScreen(String phone) throws Exception {
        click(openCentre(), "rl_mobile");
        Activity unbind = opened(Bjkyzh_UnBindPhoneActivity.class);
        click(unbind, "btn_send_code");
        waitFor(() -> view(unbind, "rl_result").getVisibility() == View.VISIBLE);
        // lastCode reads the code the platform sent to that phone.
        type(unbind, "phone_code", platform.lastCode(phone));
        return unbind;
    }

    /** The bind wizard: password check, code sent to the phone, the code confirmed. */
    private static void bind(Activity bind, String phone, String done) {
        type(bind, "password", "pw123456");
        click(bind, "btn_next");
        waitFor(() -> view(bind, "rl_phone").getVisibility() == View.VISIBLE);
        type(bind, "phoneNumber", phone);
        click(bind, "re_phone_code");
        waitFor(() -> text(bind, "re_phone_code").startsWith("("));
        type(bind, "phone_code", platform.lastCode(phone));
        click(bind, "btn_wc");
        waitForToast(done);
        assertEquals(View.VISIBLE, view(bind, "rl_yzcg").getVisibility());
    }

    /**
     * Reads the latest toast without waiting, so only for checks answered before any request.
     */
    private static void says(Activity screen, String button, String toast) {
        click(screen, button);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void assertLogsIn(String name, String password) throws Exception {
        // Code "1" is a successful log-in.
        assertEquals("1", new JSONObject(post("/api/sdk_login.php", "user_name", name, "password", password)).getString("code"));
    }
}
