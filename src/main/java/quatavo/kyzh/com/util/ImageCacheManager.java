package quatavo.kyzh.com.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import java.io.File;

/**
 * 图片缓存：内存缓存和礼包图片的文件缓存目录
 */
public class ImageCacheManager {
    private final LruCache<String, Bitmap> memoryCache;
    private final File placardFileCache;

    public ImageCacheManager(Context context) {
        // LruCache counts each entry as 1 unless sizeOf is overridden, so this bound is a number
        // of entries, not bytes.
        memoryCache = new LruCache<>((int) (Runtime.getRuntime().maxMemory() / 8));
        // Only a path; the directory is not created here.
        placardFileCache = new File(context.getCacheDir(), "placard");
    }

    public LruCache<String, Bitmap> getMemoryCache() {
        return memoryCache;
    }

    public File getPlacardFileCache() {
        return placardFileCache;
    }
}
