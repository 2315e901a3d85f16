package quatavo.kyzh.com.bean;

/**
 * 礼包（字段名与接口返回的 JSON 键相同）
 */
public class GiftPackageBean {
    /**
     * Fields are filled from the JSON by name. Times are kept as strings and never parsed here.
     */
    private String id;
    private String gname;
    private String content;
    private String start_time;
    private String end_time;
    private String cardname;
    private String style;

    public String getId() {
        return id;
    }

    public String getGname() {
        return gname;
    }

    public String getContent() {
        return content;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getCardname() {
        return cardname;
    }

    public String getStyle() {
        return style;
    }
}
