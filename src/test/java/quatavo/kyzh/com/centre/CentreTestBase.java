package quatavo.kyzh.com.centre;

import static org.robolectric.Shadows.shadowOf;

import quatavo.kyzh.com.activites.Bjkyzh_MyUserContentActivity;
import quatavo.kyzh.com.config.ApiUrls;
import quatavo.kyzh.example.SdkTestBase;

import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.Robolectric;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The user centre as the player reaches it: logged in, playing with a sub-account, the centre loaded. */
abstract class CentreTestBase extends SdkTestBase {

    /** Registers the account, plays with it and opens the user centre. */
    Bjkyzh_MyUserContentActivity centre(String name, String password) throws IOException {
        register(name, password);
        play(name, password);
        return openCentre();
    }

    Bjkyzh_MyUserContentActivity openCentre() {
        // getNextStartedActivity removes each intent as it reads it, so the empty loop drains the
        // queue.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the log-in started before: the next opened(...) is the centre's
        }
        Bjkyzh_MyUserContentActivity centre = Robolectric.buildActivity(Bjkyzh_MyUserContentActivity.class).setup().get();
        // The centre loads the user after it opens; tv_account filled means the load finished.
        waitFor(() -> text(centre, "tv_account").length() > 0);
        return centre;
    }

    /** Lets an answer that should not come have its time, then runs what it would have posted. */
    static void settle() throws InterruptedException {
        // The answer has 500 ms to arrive; idle() then runs whatever it posted, so a late callback
        // would still be seen.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    String pref(String key) {
        // "" when the key is missing.
        return PreferenceManager.getDefaultSharedPreferences(app).getString(key, "");
    }

    String session() {
        return pref(ApiUrls.SESSION_ID_KEY);
    }

    static String get(String url) throws IOException {
        // try-with-resources closes the response after its body is read.
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }
}
