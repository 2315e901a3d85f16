package quatavo.kyzh.com.ui;

import quatavo.kyzh.com.activites.Bjkyzh_MyUserContentActivity;

import android.content.Intent;
import android.view.View;

/*
 * 点击悬浮按钮打开用户中心
 */
class FloatViewClickListener implements View.OnClickListener {

    private final FloatViewService service;

    FloatViewClickListener(FloatViewService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        // No extras are passed, so the user centre opens with defaults.
        Intent intent = new Intent(service, Bjkyzh_MyUserContentActivity.class);
        // A Service has no task of its own, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.startActivity(intent);
    }
}
