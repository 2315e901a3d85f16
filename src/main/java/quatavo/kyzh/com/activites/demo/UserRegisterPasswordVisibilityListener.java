package quatavo.kyzh.com.activites.demo;

import android.widget.CompoundButton;

class UserRegisterPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final Bjkyzh_UserRegisterActivity activity;

    UserRegisterPasswordVisibilityListener(Bjkyzh_UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.passwordEdit.setInputType(145);
        } else {
            activity.passwordEdit.setInputType(129);
        }
    }
}
