package quatavo.kyzh.com.callback;

import quatavo.kyzh.com.listener.Bjkyzh_CancellationCallBack;

/**
 * 退出登录的回调：与注销界面是同一个回调
 */
public interface Bjkyzh_CancelCallBack extends Bjkyzh_CancellationCallBack {
}
