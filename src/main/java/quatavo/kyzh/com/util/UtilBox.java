package quatavo.kyzh.com.util;

import quatavo.kyzh.com.activites.H5Pay_Activity;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 常用工具：加密、输入框处理、防连点和格式校验
 */
public class UtilBox {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    /**
     * Static, so a tap on any screen counts against the next tap anywhere.
     */
    private static long lastClickTime;

    //md5加密
    public static String md5(String string) {
        return H5Pay_Activity.md5(string);
    }

    //输入框禁止输入空格
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) ->
                source.toString().contains(" ") ? source.toString().replace(" ", "") : null;
        // Replaces every filter already on the field, including any length limit.
        editText.setFilters(new InputFilter[]{filter});
    }

    //文字监听：只保留英文、数字和符号
    public static void StringWatcher(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Keeps printable ASCII 0x21 to 0x7E; spaces, Chinese characters and control
                // characters are removed.
                String kept = text.replaceAll("[^\\x21-\\x7E]", "");
                // setText calls afterTextChanged again; that pass finds nothing to strip, so the
                // guard ends the recursion.
                if (!kept.equals(text)) {
                    editText.setText(kept);
                    // Without this the cursor would jump to the start after setText.
                    editText.setSelection(kept.length());
                }
            }
        });
    }

    //两次点击间隔足够时返回true
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean allowed = now - lastClickTime >= MIN_CLICK_DELAY_TIME;
        // Updated even when the tap is refused, so taps less than 500 ms apart keep being refused.
        lastClickTime = now;
        return allowed;
    }

    public static boolean checkEmail(String email) {
        return email != null && email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    public static boolean isMobileNO(String mobile) {
        // Eleven digits: 1, then 3 to 9, then nine more.
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    //6-16位字母、数字或下划线
    public static boolean isPassword(String password) {
        // Without the UNICODE flag \w is only ASCII letters, digits and underscore.
        return password != null && password.matches("^\\w{6,16}$");
    }

    public static boolean isPassword(Context context, String password) {
        boolean valid = isPassword(password);
        if (!valid) {
            ToastUtil.showShort(context, "请输入正确6-16位密码");
        }
        return valid;
    }
}
