/*
 * Switches the first password field between visible text and masked password input as its checkbox
 * is checked or cleared.
 */
package quatavo.kyzh.com.activites.demo;

import android.text.InputType;
import android.widget.CompoundButton;

class UserRegisterPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final Bjkyzh_UserRegisterActivity activity;

    UserRegisterPasswordVisibilityListener(Bjkyzh_UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Both branches keep TYPE_CLASS_TEXT; only the password variation flag changes.
            activity.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            activity.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}
