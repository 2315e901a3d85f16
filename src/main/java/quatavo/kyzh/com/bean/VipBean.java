package quatavo.kyzh.com.bean;

/**
 * 用户的 vip 信息（用户信息里的 vip 对象）
 */
public class VipBean {
}
