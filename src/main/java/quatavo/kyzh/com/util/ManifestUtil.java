package quatavo.kyzh.com.util;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 从 AndroidManifest 的 meta-data 读取渠道号
 */
public class ManifestUtil {
    public static final String CHANNEL_KEY = "KYZH_CHANNEL";

    /** 没有配置时返回空字符串 */
    public static String getChannel(Activity activity) {
        // Looks up this app's own package, so NameNotFoundException is not expected here.
        try {
            ApplicationInfo info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(CHANNEL_KEY) != null) {
                // The manifest can turn a meta-data value such as 1001 into an Integer, so it is
                // converted to text rather than read with getString.
                return String.valueOf(info.metaData.get(CHANNEL_KEY));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
