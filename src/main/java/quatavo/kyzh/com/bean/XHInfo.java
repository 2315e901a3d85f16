package quatavo.kyzh.com.bean;

/**
 * 小号（字段名与接口返回的 JSON 键相同）
 */
public class XHInfo {
    /**
     * Filled by name through SmallAccountListType; renaming a field leaves it null.
     */
    private String uid;
    private String user_name;

    public String getUid() {
        return uid;
    }

    public String getUser_name() {
        return user_name;
    }
}
