package quatavo.kyzh.com.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 图形验证码：createBitmap 生成新的验证码并画成图片，getCode 返回它
 */
public class Code {
    private static final String CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final int WIDTH = 200, HEIGHT = 80, LENGTH = 4;
    /**
     * Created lazily without locking. getCode returns whatever the last createBitmap call on this
     * instance produced.
     */
    private static Code instance;
    private final Random random = new Random();
    /**
     * Empty until createBitmap is first called.
     */
    private String code = "";

    public static Code getInstance() {
        if (instance == null) {
            instance = new Code();
        }
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            builder.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        // Each call replaces the stored code, so input must be checked against the latest image.
        code = builder.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Text size 40 px, half of the 80 px height.
        paint.setTextSize(HEIGHT / 2f);
        for (int i = 0; i < LENGTH; i++) {
            // Each channel stays below 150, keeping letters darker than the 238 grey background.
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            // Characters start at x = 20, 65, 110 and 155 (45 apart) on a baseline of y = 52.
            canvas.drawText(String.valueOf(code.charAt(i)), 20 + i * 45, HEIGHT * 0.65f, paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }
}
