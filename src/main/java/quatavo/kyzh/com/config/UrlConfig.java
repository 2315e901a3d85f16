/*
 * Keeps the platform base address and pushes it into ApiUrls. setBaseUrl stores the base, then
 * updateUrls rewrites each host-based URL as the base plus a fixed path or query and resets four
 * key constants to fixed names. getBaseUrl returns the stored base, which is null until setBaseUrl
 * first runs.
 */
package quatavo.kyzh.com.config;

public class UrlConfig {
    private static String baseUrl;

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Package-private, so code outside config must go through setBaseUrl, which keeps baseUrl and
     * the URLs in step.
     */
    static void updateUrls(String baseUrl) {
        // Example: with base B, editPasswordUrl becomes B followed by
        // /?ct=account&ac=edit_passwd&do=1; a base ending in a slash gives a double slash at the
        // join.
        ApiUrls.qqLoginUrl = baseUrl + "/?ct=index&ac=qq";
        ApiUrls.agreementUrl = baseUrl + "/agreement.html";
        ApiUrls.regEmailCodeUrl = baseUrl + "/?ct=reg&ac=email_code";
        ApiUrls.editPasswordUrl = baseUrl + "/?ct=account&ac=edit_passwd&do=1";
        ApiUrls.payUrl = baseUrl + "/?ct=account&ac=pay&sessionid=";
        ApiUrls.coinUrl = baseUrl + "/?ct=account&ac=coin&sessionid=";
        ApiUrls.editAccountUrl = baseUrl + "/?ct=account&ac=edit_account&do=1&sessionid=";
        ApiUrls.editHeadUrl = baseUrl + "/?ct=account&ac=edit_head&do=1";
        ApiUrls.bindPhoneUrl = baseUrl + "/?ct=account&ac=bind_phone";
        ApiUrls.accountSendSmsUrl = baseUrl + "/?ct=account&ac=sendsms";
        ApiUrls.lbUrl = baseUrl + "/?ct=account&ac=lb&sessionid=";
        ApiUrls.regEmailUrl = baseUrl + "/?ct=reg&ac=email";
        ApiUrls.getLbUrl = baseUrl + "/?ct=account&ac=get_lb";
        ApiUrls.payPageUrl = baseUrl + "/?ct=account&ac=pay";
        ApiUrls.editUserUrl = baseUrl + "/?ct=account&ac=edit_u";
        ApiUrls.yanzhengPwdUrl = baseUrl + "/?ct=account&ac=yanzheng_pwd";
        ApiUrls.huanbangUrl = baseUrl + "/?ct=account&ac=huanbang";
        ApiUrls.regPhoneAltUrl = baseUrl + "/?ct=reg&phone=";
        ApiUrls.regShiwanDoUrl = baseUrl + "/?ct=reg&ac=shiwan&do=1";
        ApiUrls.regSendSmsUrl = baseUrl + "/?ct=reg&ac=sendsms&phone=";
        ApiUrls.repwdCodeQueryUrl = baseUrl + "/?ct=repwd&ac=code&";
        ApiUrls.SESSION_ID_KEY = "sessionid";
        ApiUrls.UID_KEY = "uid";
        ApiUrls.APP_ID_KEY = "appid";
        ApiUrls.AUTHOR_KEY = "author";
        ApiUrls.accountUidUrl = baseUrl + "/?ct=account&uid=";
        ApiUrls.coinPayUrl = baseUrl + "/?ct=coinpay";
        ApiUrls.payAppIdUrl = baseUrl + "/?ct=pay&appid=";
        ApiUrls.repwdPageUrl = baseUrl + "/?ct=repwd";
        ApiUrls.regQqUrl = baseUrl + "/?ct=reg&ac=qq";
        ApiUrls.regWeixinUrl = baseUrl + "/?ct=reg&ac=weixin";
    }

    public static void setBaseUrl(String baseUrl) {
        // Assigned before updateUrls, so if ApiUrls is first loaded during updateUrls, its
        // qqLoginUrl initializer already sees the new base. Each call overwrites every listed
        // field, so repeating it with the same base leaves the same values.
        UrlConfig.baseUrl = baseUrl;
        updateUrls(baseUrl);
    }
}
