package quatavo.kyzh.com.util;

import android.content.Context;

/**
 * 按名字查找资源 id（SDK 的资源随游戏一起打包，不直接使用 R）
 */
public class CPResourceUtil {

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    /**
     * Searches the host app's package. getIdentifier returns 0 when nothing matches, so a
     * misspelled name only shows up later as a missing view or resource.
     */
    private static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
