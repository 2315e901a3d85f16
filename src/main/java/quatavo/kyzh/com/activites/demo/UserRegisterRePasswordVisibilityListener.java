/*
 * Applies the same toggle to the confirmation field: checking the box shows the text, and clearing
 * it masks the text again.
 */
package quatavo.kyzh.com.activites.demo;

import android.text.InputType;
import android.widget.CompoundButton;

class UserRegisterRePasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final Bjkyzh_UserRegisterActivity activity;

    UserRegisterRePasswordVisibilityListener(Bjkyzh_UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // setInputType replaces the whole input type, so the text class must be combined with
            // each variation.
            activity.rePasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            activity.rePasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}
