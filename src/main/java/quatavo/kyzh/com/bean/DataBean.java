package quatavo.kyzh.com.bean;

/**
 * 用户信息（字段名与接口返回的 JSON 键相同）
 */
public class DataBean {
    /**
     * Fields are filled from the JSON by name, so renaming one leaves it null.
     */
    private String user_name;
    private String pet_name;
    private String coin;
    private String name;
    private String idcard;
    /**
     * Verification flags are kept as the strings the server sends; nothing here turns them into
     * booleans.
     */
    private String idcard_verify;
    private String mobile;
    private String mobile_verify;
    private String email_verify;
    private String shiwan;

    public String getUser_name() {
        return user_name;
    }

    public String getPet_name() {
        return pet_name;
    }

    public String getCoin() {
        return coin;
    }

    public String getName() {
        return name;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIdcard_verify() {
        return idcard_verify;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobile_verify() {
        return mobile_verify;
    }

    public String getEmail_verify() {
        return email_verify;
    }

    public String getShiwan() {
        return shiwan;
    }
}
