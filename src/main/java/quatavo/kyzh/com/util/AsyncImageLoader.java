package quatavo.kyzh.com.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import java.io.File;

/**
 * 礼包图片的加载器，持有缓存
 */
public class AsyncImageLoader {
    /**
     * Holds a memory cache and a file cache supplied by the caller; nothing in this class fills
     * them.
     */
    final Context context;
    final LruCache<String, Bitmap> memoryCache;
    final File fileCache;

    public AsyncImageLoader(Context context, LruCache<String, Bitmap> memoryCache, File fileCache) {
        this.context = context;
        this.memoryCache = memoryCache;
        this.fileCache = fileCache;
    }
}
