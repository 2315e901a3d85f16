package quatavo.kyzh.com.listener;

/**
 * 注册的通知接口
 */
public interface RegisterCallBack {
}
