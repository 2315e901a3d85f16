package quatavo.kyzh.example;

import quatavo.kyzh.com.callback.Bjkyzh_PostRolesCallBack;
import quatavo.kyzh.com.core.Bjkyzh_InitSdk;
import quatavo.kyzh.com.listener.Bjkyzh_CancellationCallBack;
import quatavo.kyzh.com.listener.IBtn_CloseListener;
import quatavo.kyzh.com.listener.SetLoginListener;

/**
 * Prints what the SDK tells the game, and reports the game's role once the player is logged in.
 */
class GameListener implements SetLoginListener, IBtn_CloseListener, Bjkyzh_CancellationCallBack, Bjkyzh_PostRolesCallBack {
    final ExampleGameActivity activity;

    GameListener(ExampleGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setLoginSuccess(String uid, String sessionId, String author) {
        System.out.println("[game] logged in: uid " + uid + ", session " + sessionId + ", channel " + author);
        Bjkyzh_InitSdk.getInstance().pushRoles(activity, uid, "1", "1", "一区", "10", "勇者", "0", ExampleGameActivity.LOGIN_KEY, this);
    }

    @Override
    public void setLoginError(String msg) {
        System.out.println("[game] log-in failed: " + msg);
    }

    @Override
    public void dialogDis(String msg) {
        System.out.println("[game] log-in screen closed: " + msg);
    }

    @Override
    public void cancellation(String msg) {
        System.out.println("[game] logged out: " + msg);
    }

    @Override
    public void postSuccess(String msg) {
        System.out.println("[game] role reported: " + msg);
    }

    @Override
    public void postError(String msg) {
        System.out.println("[game] role report failed: " + msg);
    }
}
