/*
 * Show-password toggle for the old-password field: checked makes it a visible-password text input,
 * unchecked a masked password input. TYPE_CLASS_TEXT is kept in both cases so only the variation
 * changes, matching the sibling listeners for the new and confirm fields.
 */
package quatavo.kyzh.com.activites;

import android.text.InputType;
import android.widget.CompoundButton;

class ChangePassWordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    private final Bjkyzh_ChangePassWordActivity activity;

    ChangePassWordVisibilityListener(Bjkyzh_ChangePassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.oldPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            activity.oldPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

}
