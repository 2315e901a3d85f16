package quatavo.kyzh.com.activites.demo;

import android.widget.CompoundButton;

class UserRegisterRePasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final Bjkyzh_UserRegisterActivity activity;

    UserRegisterRePasswordVisibilityListener(Bjkyzh_UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.rePasswordEdit.setInputType(145);
        } else {
            activity.rePasswordEdit.setInputType(129);
        }
    }
}
