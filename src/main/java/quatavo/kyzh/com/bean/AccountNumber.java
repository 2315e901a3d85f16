package quatavo.kyzh.com.bean;

/**
 * 本地数据库里保存的账号
 */
public class AccountNumber {
    /**
     * The three-argument constructor leaves id at 0; the login callback builds accounts this way.
     */
    private int id;
    private String user_name;
    private String password;
    private String uid;

    public AccountNumber() {
    }

    public AccountNumber(String user_name, String password, String uid) {
        this.user_name = user_name;
        this.password = password;
        this.uid = uid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
