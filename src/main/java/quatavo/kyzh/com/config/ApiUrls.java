/*
 * Holds the endpoint URLs and preference key names used by the api classes as mutable public
 * static strings. Callers read a field each time they build a request, so a later
 * UrlConfig.setBaseUrl redirects those requests without any other step. The key constants name
 * preference entries; LoginCallback, for one, stores the session id under SESSION_ID_KEY.
 */
package quatavo.kyzh.com.config;

public class ApiUrls {
    /**
     * The https URLs here and apiBase are fixed at class load. Only the host-based URLs are
     * rewritten later by UrlConfig.setBaseUrl.
     */
    // the setting kyzh.api.base points the SDK at another platform address (a test's stand-in)
    public static String apiBase = System.getProperty("kyzh.api.base", "https://db.demoplay.example/api/");
    /**
     * Static fields initialize in textual order, so apiBase must stay declared above every field
     * built from it, or they would start with the text null. With the default, loginUrl is apiBase
     * and login.php joined directly, as apiBase ends in a slash.
     */
    public static String loginUrl =
            apiBase + "login.php";
    public static String appName = "demoplay";
    // never assigned here; the host-based URLs below get their real values from UrlConfig.setBaseUrl
    static String host;
    /**
     * Unlike its neighbours, it takes its base from UrlConfig.getBaseUrl when the class loads;
     * updateUrls later sets it again from the base it is given.
     */
    public static String qqLoginUrl = UrlConfig.getBaseUrl() + "/?ct=index&ac=qq";
    public static String roleUrl=apiBase+"role.php";
    public static String smallListUrl=apiBase+"small_list.php";
    public static String smallLoginUrl=apiBase+"small_login.php";
    public static String smallAddUrl=apiBase+"small_add.php";
    public static String regUsernameUrl=apiBase+"reg_username.php";
    public static String repwdUrl=apiBase+"repwd.php";
    public static String repwdCheckPhoneUrl=apiBase+"/repwd_checkphone.php";
    public static String agreementUrl = host + "/agreement.html";
    public static String regCodeUrl = apiBase + "reg_code.php";
    public static String regEmailCodeUrl = host + "/?ct=reg&ac=email_code";
    public static String editPasswordUrl = host + "/?ct=account&ac=edit_passwd&do=1";
    /**
     * This and the other URLs ending in = end with an empty parameter, so any value appended
     * becomes that parameter's value.
     */
    public static String payUrl = host+"/?ct=account&ac=pay&sessionid=";
    public static String coinUrl=host +"/?ct=account&ac=coin&sessionid=";
    public static String editAccountUrl=host +"/?ct=account&ac=edit_account&do=1&sessionid=";
    public static String repwdCodeUrl=apiBase +"repwd_code.php";
    public static String editHeadUrl = host + "/?ct=account&ac=edit_head&do=1";
    public static String bindPhoneUrl = host + "/?ct=account&ac=bind_phone";
    public static String accountSendSmsUrl = host + "/?ct=account&ac=sendsms";
    public static String lbUrl = host + "/?ct=account&ac=lb&sessionid=";
    public static String sdkLoginUrl = apiBase + "sdk_login.php";
    public static String regPhoneUrl = apiBase + "reg_phone.php";
    public static String regEmailUrl = host + "/?ct=reg&ac=email";
    public static String getLbUrl = host + "/?ct=account&ac=get_lb";
    public static String payPageUrl = host+"/?ct=account&ac=pay";
    public static String regShiwanUrl = apiBase+"reg_shiwan.php";
    public static String editUserUrl = host + "/?ct=account&ac=edit_u";
    public static String yanzhengPwdUrl = host + "/?ct=account&ac=yanzheng_pwd";
    public static String huanbangUrl = host + "/?ct=account&ac=huanbang";
    /**
     * Although built from apiBase here, updateUrls reassigns it to a host-based query URL ending
     * in phone=, so its form changes once setBaseUrl runs.
     */
    public static String regPhoneAltUrl = apiBase + "reg_phone.php";
    public static String regShiwanDoUrl = host + "/?ct=reg&ac=shiwan&do=1";
    public static String regSendSmsUrl=host+"/?ct=reg&ac=sendsms&phone=";
    public static String repwdCodeQueryUrl = host + "/?ct=repwd&ac=code&";
    /**
     * SESSION_ID_KEY, UID_KEY, APP_ID_KEY and AUTHOR_KEY are reset to these same values by
     * updateUrls, so a rename here must be repeated there or it is undone; USERNAME_KEY is not
     * reset.
     */
    public static String SESSION_ID_KEY = "sessionid";
    public static String UID_KEY = "uid";
    public static String APP_ID_KEY = "appid";
    public static String AUTHOR_KEY = "author";
    public static String USERNAME_KEY = "username";
    public static String accountUidUrl = host + "/?ct=account&uid=";
    public static String coinPayUrl = host + "/?ct=coinpay";
    public static String payAppIdUrl = host + "/?ct=pay&appid=";
    public static String repwdPageUrl = host+"/?ct=repwd";
    public static String regQqUrl = host+"/?ct=reg&ac=qq";
    public static String regWeixinUrl = host+"/?ct=reg&ac=weixin";
}
