package quatavo.kyzh.com.session;

import static org.junit.Assert.assertEquals;

import quatavo.kyzh.com.callback.Bjkyzh_PostRolesCallBack;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.example.SdkTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class RolesTest extends SdkTestBase {

    @Test
    public void gameRoleReportAfterLogInIsAcknowledged() throws Exception {
        register("session_role", "pw1");
        play("session_role", "pw1");
        // play() waits only for the first message, the log-in; the role report is the second.
        waitFor(() -> heard().size() == 2);
        assertEquals("role reported: 角色上报成功", heard().get(1));
    }

    @Test
    public void unknownUserOrMissingRoleFieldsReachPostError() throws Exception {
        register("session_roles", "pw1");
        String uid = post("/api/sdk_login.php", "user_name", "session_roles", "password", "pw1").replaceAll(".*\"uid\":\"(\\d+)\".*", "$1");
        startGame();
        List<String> told = new ArrayList<>();
        Bjkyzh_PostRolesCallBack callBack = new Bjkyzh_PostRolesCallBack() {
            public void postSuccess(String msg) { told.add("success: " + msg); }
            public void postError(String msg) { told.add("error: " + msg); }
        };
        // Row one has an unknown uid, each of the next three leaves one field empty, and the last
        // is complete.
        String[][] reports = { // uid, role id, server id, role name
                {"1", "7", "2", "勇者"}, {uid, "", "2", "勇者"}, {uid, "7", "", "勇者"}, {uid, "7", "2", ""}, {uid, "7", "2", "勇者"}};
        for (String[] r : reports) {
            // Each report waits for its own answer, so the answers stay in report order.
            int before = told.size();
            Bjkyzh_InitSdk.getInstance().pushRoles(game, r[0], r[1], r[2], "二区", "30", r[3], "1", "key", callBack);
            waitFor(() -> told.size() > before);
        }
        String incomplete = "error: 角色信息不完整";
        assertEquals(List.of("error: 用户不存在", incomplete, incomplete, incomplete, "success: 角色上报成功"), told);
    }
}
