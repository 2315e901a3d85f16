/*
 * Switches the registration password field between shown and hidden text as the visibility
 * checkbox toggles, in the same way PasswordVisibilityListener does on the login screen.
 */
package quatavo.kyzh.com.activites.demo;

import android.text.InputType;
import android.widget.CompoundButton;

// 密码是否明文变成可视
class RegisterPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final Bjkyzh_PhoneRegisterActivity registerActivity;

    RegisterPasswordVisibilityListener(Bjkyzh_PhoneRegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Both branches keep TYPE_CLASS_TEXT and change only the password variation flag.
            registerActivity.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            registerActivity.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}
