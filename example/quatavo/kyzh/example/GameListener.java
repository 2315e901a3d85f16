package quatavo.kyzh.example;

import quatavo.kyzh.com.callback.Bjkyzh_PostRolesCallBack;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.listener.Bjkyzh_CancellationCallBack;
import quatavo.kyzh.com.listener.IBtn_CloseListener;
import quatavo.kyzh.com.listener.SetLoginListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Prints and keeps what the SDK tells the game, and reports the game's role once the player is logged in.
 */
class GameListener implements SetLoginListener, IBtn_CloseListener, Bjkyzh_CancellationCallBack, Bjkyzh_PostRolesCallBack {
    final ExampleGameActivity activity;
    /**
     * Every message, in the order it arrived, for inspection after the run.
     */
    final List<String> heard = new ArrayList<>();

    GameListener(ExampleGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setLoginSuccess(String uid, String sessionId, String author) {
        hear("logged in: uid " + uid + ", session " + sessionId + ", channel " + author);
        // Roles can only be reported once a uid exists, so this runs on log-in success. This
        // listener also receives the report's outcome through postSuccess or postError. The role
        // fields are fixed literals.
        Bjkyzh_InitSdk.getInstance().pushRoles(activity, uid, "1", "1", "一区", "10", "勇者", "0", ExampleGameActivity.LOGIN_KEY, this);
    }

    @Override
    public void setLoginError(String msg) {
        hear("log-in failed: " + msg);
    }

    @Override
    public void dialogDis(String msg) {
        hear("log-in screen closed: " + msg);
    }

    @Override
    public void cancellation(String msg) {
        hear("logged out: " + msg);
    }

    @Override
    public void postSuccess(String msg) {
        hear("role reported: " + msg);
    }

    @Override
    public void postError(String msg) {
        hear("role report failed: " + msg);
    }

    private void hear(String what) {
        System.out.println("[game] " + what);
        heard.add(what);
    }
}
