package quatavo.kyzh.com.bean;

/**
 * 充值记录（字段名与接口返回的 JSON 键相同）
 */
public class OrderBean {
    /**
     * money and pay_time stay strings in whatever format the server sends.
     */
    private String money;
    private String pay_time;
    private String payment;

    public String getMoney() {
        return money;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPayment() {
        return payment;
    }
}
