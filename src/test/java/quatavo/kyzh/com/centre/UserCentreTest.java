package quatavo.kyzh.com.centre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import quatavo.kyzh.com.activites.Bjkyzh_GiftPackageCenterActivity;
import quatavo.kyzh.com.activites.Bjkyzh_MyUserContentActivity;
import quatavo.kyzh.com.activites.PTB_H5Pay_Activity;
import quatavo.kyzh.com.activites.RechargeRecordAcitivy;
import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.com.util.UtilBox;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class UserCentreTest extends CentreTestBase {

    @Test
    public void showsTheUserRefreshesAndChangesTheNickname() throws Exception {
        Bjkyzh_MyUserContentActivity centre = centre("centreData", "pw123456");
        View screen = centre.getWindow().getDecorView();
        assertEquals("账号:centreData", text(screen, "tv_account"));
        assertEquals("centreData", text(screen, "tv_nickname"));
        // A new account has no platform coins.
        assertEquals("0.00", text(screen, "tv_coin"));
        // Shown only for trial accounts.
        assertEquals(View.GONE, view(centre, "rl_verify").getVisibility());
        for (String row : new String[] {"rl_email", "rl_idcard", "ll_bind", "rl_mobile"}) {
            assertEquals(row, View.VISIBLE, view(centre, row).getVisibility());
        }

        // The nickname is changed outside the centre, so only the refresh can show it.
        post("/?ct=account&ac=edit_head", "sessionid", session(), "pet_name", "别处改的");
        click(centre, "tv_refresh");
        waitFor(() -> text(screen, "tv_nickname").equals("别处改的"));

        click(centre, "tv_nickname");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(id("et_nickname"))).setText("新昵称");
        dialog.findViewById(id("btn_ok")).performClick();
        waitFor(() -> text(screen, "tv_nickname").equals("新昵称"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void coinRechargeLoadsThePlatformCoinPageOfThePlayerAndBackLeavesIt() throws Exception {
        click(centre("centreCoin", "pw123456"), "rl_ptb");
        PTB_H5Pay_Activity screen = opened(PTB_H5Pay_Activity.class);
        WebView page = view(screen, "my_webView");
        // The loaded address is fetched again outside the WebView to check the page belongs to
        // this player.
        assertTrue(get(shadowOf(page).getLastLoadedUrl()).contains("账号 centreCoin 平台币余额 0.00"));
        untrustedCertificate(page);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());
        pressBack(screen);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rechargeRecordsShowEmptyThenThePaidOrder() throws Exception {
        Bjkyzh_MyUserContentActivity centre = centre("centreRecords", "pw123456");
        click(centre, "rl_recharge");
        RechargeRecordAcitivy empty = opened(RechargeRecordAcitivy.class);
        // A new account has no orders: the empty view shows and the list stays hidden.
        waitFor(() -> view(empty, "rl_empty").getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(empty, "my_listView").getVisibility());

        String uid = pref(ApiUrls.UID_KEY);
        get(platform.base() + "/api/pay.php?uid=" + uid + "&appid=g1&serverid=s1&amount=6&sign=" + UtilBox.md5(uid + "g1s16"));
        // The order is marked paid before the records are opened again.
        platform.markPaid(platform.lastOrder());
        click(centre, "rl_recharge");
        ListView list = view(opened(RechargeRecordAcitivy.class), "my_listView");
        waitFor(() -> list.getAdapter() != null);
        // Without populateItems the list has no child views to read.
        shadowOf(list).populateItems();
        assertEquals(1, list.getCount());
        assertEquals("¥ 6", text(list.getChildAt(0), "money"));
        assertEquals("H5支付", text(list.getChildAt(0), "zf_fs"));
    }

    @Test
    public void giftCentreListsGiftsAndShowsTheClaimedCode() throws Exception {
        ListView list = gifts("centreGift");
        assertEquals(3, list.getCount());
        assertEquals("新手礼包", text(list.getChildAt(0), "lb_name"));
        // Kept to tell a new dialog from an old one by identity.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        list.performItemClick(list.getChildAt(0), 0, 0);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        // Relies on a second claim by the same session returning the same code as the claim shown
        // in the dialog.
        String code = new JSONObject(post("/?ct=account&ac=get_lb", "sessionid", session(), "lb_id", "1")).getString("cord_no");
        assertEquals("礼包码：" + code, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void giftThatIsGoneSendsNoClaimAndOneTakenMeanwhileIsRefused() throws Exception {
        ListView list = gifts("centreGiftGone");
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        list.performItemClick(list.getChildAt(2), 2, 2); // 节日礼包: none left, style 3
        // Waits long enough for a claim answer, to show no dialog came.
        settle();
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());

        // the last VIP礼包 goes to another player while this list is open
        register("centreGiftFirst", "pw123456");
        // A second account and its sub-account session claim the last VIP gift, lb_id 2.
        String owner = new JSONObject(post("/api/sdk_login.php", "user_name", "centreGiftFirst", "password", "pw123456")).getJSONObject("data").getString("uid");
        String small = new JSONObject(post("/api/small_add.php", "uid", owner)).getJSONArray("list").getJSONObject(0).getString("uid");
        String other = new JSONObject(post("/api/small_login.php", "small_uid", small)).getJSONObject("data").getString("sessionid");
        post("/?ct=account&ac=get_lb", "sessionid", other, "lb_id", "2");
        // The open list still offers the gift; only the server's answer refuses it.
        list.performItemClick(list.getChildAt(1), 1, 1);
        waitForToast("礼包已领完");
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
    }

    private ListView gifts(String name) throws Exception {
        click(centre(name, "pw123456"), "rl_gift");
        ListView list = view(opened(Bjkyzh_GiftPackageCenterActivity.class), "lv_gift");
        waitFor(() -> list.getAdapter() != null);
        shadowOf(list).populateItems();
        return list;
    }
}
