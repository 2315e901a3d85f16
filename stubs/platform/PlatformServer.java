/*
 * A plain stand-in for the platform's account and payment server (a sign-in and billing service
 * that can't be had here), not a rebuild of it: a small HTTP server on loopback, JDK only, that
 * keeps its state in memory and answers the paths and fields the SDK sends, so the SDK's own code
 * can run. It sends no SMS or e-mail: it prints each code, and lastCode(target) gives it.
 * Billing: an order stays unpaid unless an in-process caller (a test) marks it with markPaid.
 * Outage: while an in-process caller (a test) has set down(true), every request fails with 503.
 * Standalone: java stubs/platform/PlatformServer.java PORT    In-process: PlatformServer.start(0)
 */
package platform;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.StringJoiner;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

public class PlatformServer {
    private final HttpServer server;
    private final Map<String, Map<String, String>> accounts = new LinkedHashMap<>(); // uid -> user data keys, password, owner (sub-accounts)
    private final Map<String, String> sessions = new HashMap<>(); // sessionid -> uid of the main account
    private final Map<String, String> codes = new HashMap<>(); // phone or e-mail -> last code sent
    private final Map<String, String> tokens = new HashMap<>(); // registration token -> phone or e-mail
    private final Map<String, Map<String, String>> roles = new HashMap<>(); // uid/serverid/charid -> last report
    private final List<Map<String, String>> gifts = new ArrayList<>();
    private final Map<String, String> claims = new HashMap<>(); // uid/gift id -> gift code
    private final Map<String, Map<String, String>> orders = new LinkedHashMap<>();
    private final Map<String, String> online = new HashMap<>(); // uid -> last heartbeat
    private final Random random = new Random();
    private int next = 10001;
    private boolean down;

    public static void main(String[] args) throws IOException {
        System.out.println("platform stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8099).apiBase());
    }

    /** Port 0 takes any free port. */
    public static PlatformServer start(int port) throws IOException {
        return new PlatformServer(port);
    }

    private PlatformServer(int port) throws IOException {
        gifts.add(o("id", "1", "gname", "新手礼包", "content", "金币x1000", "start_time", "2024-01-01", "end_time", "2030-12-31", "cardname", "通用", "left", "100"));
        gifts.add(o("id", "2", "gname", "VIP礼包", "content", "钻石x100", "start_time", "2024-01-01", "end_time", "2030-12-31", "cardname", "限量", "left", "1"));
        gifts.add(o("id", "3", "gname", "节日礼包", "content", "时装x1", "start_time", "2024-01-01", "end_time", "2024-02-01", "cardname", "节日", "left", "0"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address login.php gives as the SDK's base URL, e.g. http://127.0.0.1:8099 */
    public String base() {
        String host = server.getAddress().getAddress().getHostAddress();
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + server.getAddress().getPort();
    }

    /** The value for the setting kyzh.api.base. */
    public String apiBase() {
        return base() + "/api/";
    }

    public synchronized String lastCode(String target) {
        return codes.get(target);
    }

    public synchronized String lastOrder() {
        String last = null;
        for (String id : orders.keySet()) last = id;
        return last;
    }

    public synchronized void markPaid(String orderId) {
        orders.get(orderId).put("pay_time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        orders.get(orderId).put("paid", "1");
    }

    public synchronized void down(boolean down) {
        this.down = down;
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        parse(new String(ex.getRequestBody().readAllBytes(), UTF_8), p);
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        String route = path.startsWith("/api/") ? path.substring(5) : path.equals("/") ? p.get("ct") + "/" + g(p, "ac") : path;
        System.out.println("[platform] " + ex.getRequestMethod() + " " + route + (down ? " (down: 503)" : ""));
        if (down) {
            ex.sendResponseHeaders(503, -1);
            ex.close();
            return;
        }
        Object answer = answer(route, p);
        byte[] body = (answer instanceof String ? (String) answer : json(answer == null ? r("0", "未知接口") : answer)).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", (answer instanceof String ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private Object answer(String route, Map<String, String> p) {
        Map<String, String> me = accounts.get(sessions.get(p.get("sessionid")));
        String phone = g(p, "phone");
        switch (route) {
            case "login.php":
                return g(p, "author").isEmpty() ? r("0", "缺少渠道号") : o("code", "1", "url", base(), "pay", "1");
            case "sdk_login.php": {
                Map<String, String> a = byName(p.get("user_name"));
                if (a == null || !a.get("password").equals(p.get("password"))) {
                    return o("code", "0", "message", "账号或密码错误", "data", "账号或密码错误");
                }
                return o("code", "1", "message", "登录成功", "data", o("uid", a.get("uid"), "username", a.get("user_name")));
            }
            case "reg_shiwan.php": {
                Map<String, String> a = add("sw" + next, String.valueOf(100000 + random.nextInt(900000)), null);
                a.put("shiwan", "1");
                return o("code", "1", "message", "注册成功", "data", o("user_name", a.get("user_name"), "password", a.get("password")));
            }
            case "reg_username.php":
                return register(g(p, "user_name"), g(p, "passwd"));
            case "reg_code.php":
                return taken(phone) ? o("code", "2", "success", "该手机号已注册") : o("code", "1", "success", token(phone));
            case "reg/email_code":
                return g(p, "email").contains("@") ? o("code", "1", "success", token(p.get("email"))) : o("code", "2", "success", "邮箱格式错误");
            case "reg_phone.php": {
                String target = tokens.get(p.get("sessionid"));
                if (target == null || !g(p, "code").equals(codes.get(target)) || !target.equals(phone)) return r("3", "验证码错误");
                Map<String, Object> done = register(phone, g(p, "passwd"));
                if ("1".equals(done.get("code"))) {
                    byName(phone).put("mobile", phone);
                    byName(phone).put("mobile_verify", "1");
                }
                return done;
            }
            case "small_list.php":
            case "small_add.php": {
                Map<String, String> a = accounts.get(p.get("uid"));
                if (a == null || a.get("owner") != null) return r("0", "用户不存在");
                if (route.equals("small_add.php")) add("小号" + (smalls(a).size() + 1), null, a.get("uid"));
                return o("code", "1", "message", "成功", "list", smalls(a));
            }
            case "small_login.php": {
                Map<String, String> s = accounts.get(p.get("small_uid"));
                if (s == null || s.get("owner") == null) return r("0", "小号不存在");
                String sid = UUID.randomUUID().toString().replace("-", "");
                sessions.put(sid, s.get("owner"));
                return o("code", "1", "message", "登录成功", "data", o("sessionid", sid, "uid", s.get("uid")));
            }
            case "role.php":
                if (!accounts.containsKey(p.get("uid"))) return r("3", "用户不存在");
                if (g(p, "role_name").isEmpty() || g(p, "charid").isEmpty() || g(p, "serverid").isEmpty()) return r("2", "角色信息不完整");
                roles.put(p.get("uid") + "/" + p.get("serverid") + "/" + p.get("charid"), p);
                return r("1", "角色上报成功");
            case "repwd_checkphone.php": {
                Map<String, String> a = byName(p.get("user_name"));
                if (a == null) return r("0", "账号不存在");
                String mobile = a.get("mobile");
                return mobile.isEmpty() ? r("0", "该账号未绑定手机") : r("1", mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4));
            }
            case "repwd_code.php":
                return byPhone(phone) == null ? o("code", "2", "success", "该手机号未绑定账号") : o("code", "1", "success", "短信发送成功", "codes", send(phone));
            case "repwd.php":
                if (byPhone(phone) == null) return o("code", "2", "success", "该手机号未绑定账号");
                if (!codes.containsKey(phone)) return o("code", "3", "success", "请先获取验证码");
                if (g(p, "passwd").isEmpty()) return o("code", "0", "success", "密码不能为空");
                byPhone(phone).put("password", p.get("passwd"));
                return o("code", "1", "success", "密码修改成功");
            case "pay.php": {
                String uid = g(p, "uid"), amount = g(p, "amount");
                if (!accounts.containsKey(uid)) return page("充值中心", "用户不存在", "");
                if (g(p, "appid").isEmpty() || p.get("appid").equals("null")) return page("充值中心", "支付未开通", "android.finshActivy();");
                if (!md5(uid + p.get("appid") + g(p, "serverid") + amount).equals(p.get("sign"))) return page("充值中心", "签名错误", "");
                String oid = "D" + next++;
                orders.put(oid, o("uid", uid, "appid", p.get("appid"), "cporderid", g(p, "cporderid"), "serverid", g(p, "serverid"),
                        "charid", g(p, "charid"), "extinfo", g(p, "extinfo"), "money", amount, "payment", "H5支付", "paid", "0"));
                return page("充值中心", "订单 " + oid + "，金额 " + amount.replace("<", "&lt;") + " 元 <button onclick=\"android.closeActivity()\">支付完成</button>", "android.getOlder_id('" + oid + "');");
            }
            case "order_ok.php": {
                Map<String, String> order = orders.get(p.get("oid"));
                return order == null ? r("3", "订单不存在") : order.get("paid").equals("1") ? r("1", "支付成功") : r("2", "订单未支付");
            }
            case "/agreement.html":
                return page("用户协议", "注册和使用本平台账号，即表示同意本协议。", "");
            case "coin/pay": {
                Map<String, String> a = accounts.get(p.get("uid"));
                return page("平台币充值", a == null ? "用户不存在" : "账号 " + main(a).get("user_name") + " 平台币余额 " + main(a).get("coin"), "");
            }
        }
        if (me == null) return route.startsWith("account/") || route.startsWith("login/") ? o("code", "0", "message", "登录已失效", "success", "登录已失效") : null;
        switch (route) {
            case "login/success":
                online.put(g(p, "uid"), LocalDateTime.now().toString());
                return r("1", "在线");
            case "account/": {
                Map<String, Object> data = new LinkedHashMap<>(me);
                data.remove("password");
                data.remove("owner");
                data.put("vip", o());
                return o("code", "1", "data", data);
            }
            case "account/edit_head":
                if (g(p, "pet_name").isEmpty()) return r("0", "昵称不能为空");
                me.put("pet_name", p.get("pet_name"));
                return r("1", "修改成功");
            case "account/edit_passwd":
                if (!me.get("password").equals(p.get("old_passwd"))) return r("0", "原密码错误");
                if (g(p, "passwd").isEmpty() || !p.get("passwd").equals(p.get("re_passwd"))) return r("0", "两次密码不一致");
                me.put("password", p.get("passwd"));
                return r("1", "密码修改成功");
            case "account/edit_u":
                if (!me.get("shiwan").equals("1")) return r("2", "只有试玩账号可以设置用户名");
                if (g(p, "user_name").isEmpty() || g(p, "passwd").isEmpty()) return r("0", "用户名和密码不能为空");
                if (taken(p.get("user_name"))) return r("2", "该用户名已存在");
                me.put("user_name", p.get("user_name"));
                me.put("password", p.get("passwd"));
                me.put("shiwan", "0");
                return r("1", "设置成功");
            case "account/edit_account":
                if (g(p, "name").isEmpty() || !g(p, "idcard").matches("\\d{17}[\\dXx]|\\d{15}")) return r("0", "姓名或身份证号不正确");
                me.put("name", p.get("name"));
                me.put("idcard", p.get("idcard"));
                me.put("idcard_verify", "1");
                return r("1", "实名认证成功");
            case "account/yanzheng_pwd":
                return me.get("password").equals(p.get("passwd")) ? r("1", "密码正确") : r("0", "密码不正确");
            case "account/sendsms":
                return byPhone(phone) != null ? o("code", "2", "success", "该手机号已被绑定") : o("code", "1", "success", o("codes", send(phone)));
            case "account/bind_phone":
                if (byPhone(phone) != null) return o("code", "2", "success", "该手机号已被绑定");
                if (!codes.containsKey(phone)) return o("code", "3", "success", "请先获取验证码");
                me.put("mobile", phone);
                me.put("mobile_verify", "1");
                return o("code", "1", "success", "绑定成功");
            case "account/huanbang": {
                String newPhone = g(p, "new_phone");
                if (me.get("mobile").isEmpty() || !me.get("mobile").equals(phone)) return r("2", "原手机号不正确");
                if (!newPhone.isEmpty() && byPhone(newPhone) != null) return r("2", "该手机号已被绑定");
                me.put("mobile", newPhone);
                me.put("mobile_verify", newPhone.isEmpty() ? "0" : "1");
                return r("1", newPhone.isEmpty() ? "解绑成功" : "换绑成功");
            }
            case "account/lb": {
                List<Map<String, String>> list = new ArrayList<>();
                for (Map<String, String> gift : gifts) {
                    Map<String, String> item = new LinkedHashMap<>(gift);
                    item.put("style", claims.containsKey(me.get("uid") + "/" + gift.get("id")) ? "2" : gift.get("left").equals("0") ? "3" : "1");
                    list.add(item);
                }
                return o("code", "1", "data", list);
            }
            case "account/get_lb": {
                String key = me.get("uid") + "/" + p.get("lb_id");
                for (Map<String, String> gift : gifts) {
                    if (!gift.get("id").equals(p.get("lb_id"))) continue;
                    if (!claims.containsKey(key)) {
                        if (gift.get("left").equals("0")) return r("2", "礼包已领完");
                        gift.put("left", String.valueOf(Integer.parseInt(gift.get("left")) - 1));
                        claims.put(key, "LB" + Integer.toHexString(random.nextInt()).toUpperCase());
                    }
                    return o("code", "1", "message", "领取成功", "cord_no", claims.get(key));
                }
                return r("0", "礼包不存在");
            }
            case "account/pay": {
                List<Map<String, String>> list = new ArrayList<>();
                for (Map<String, String> order : orders.values()) {
                    if (order.get("paid").equals("1") && main(accounts.get(order.get("uid"))) == me) {
                        list.add(o("money", order.get("money"), "pay_time", order.get("pay_time"), "payment", order.get("payment")));
                    }
                }
                return list.isEmpty() ? r("0", "暂无充值记录") : o("code", "1", "order", list);
            }
        }
        return null;
    }

    private Map<String, Object> register(String name, String password) {
        if (name.isEmpty() || password.isEmpty()) return r("0", "账号和密码不能为空");
        if (taken(name)) return r("2", "该账号已存在");
        add(name, password, null);
        return o("code", "1", "message", "注册成功", "data", o("user_name", name, "password", password));
    }

    private Map<String, String> add(String name, String password, String owner) {
        String uid = String.valueOf(next++);
        Map<String, String> a = o("uid", uid, "user_name", name, "password", password, "owner", owner, "pet_name", name, "coin", "0.00",
                "name", "", "idcard", "", "idcard_verify", "0", "mobile", "", "mobile_verify", "0", "email_verify", "0", "shiwan", "0");
        accounts.put(uid, a);
        return a;
    }

    private List<Map<String, String>> smalls(Map<String, String> owner) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> a : accounts.values()) {
            if (owner.get("uid").equals(a.get("owner"))) list.add(o("uid", a.get("uid"), "user_name", a.get("user_name")));
        }
        return list;
    }

    private Map<String, String> main(Map<String, String> a) {
        return a == null || a.get("owner") == null ? a : accounts.get(a.get("owner"));
    }

    private Map<String, String> byName(String name) {
        for (Map<String, String> a : accounts.values()) {
            if (a.get("owner") == null && a.get("user_name").equals(name)) return a;
        }
        return null;
    }

    private Map<String, String> byPhone(String phone) {
        for (Map<String, String> a : accounts.values()) {
            if (!phone.isEmpty() && phone.equals(a.get("mobile"))) return a;
        }
        return null;
    }

    private boolean taken(String name) {
        return byName(name) != null || byPhone(name) != null;
    }

    private String send(String target) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(target, code);
        System.out.println("[platform] code " + code + " sent to " + target);
        return code;
    }

    private String token(String target) {
        send(target);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, target);
        return token;
    }

    private static String page(String title, String text, String script) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + text + "</p><script>" + script + "</script></body></html>";
    }

    private static Map<String, Object> r(String code, String message) {
        return o("code", code, "message", message);
    }

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> o(Object... keysAndValues) {
        Map<String, V> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], (V) keysAndValues[i + 1]);
        return map;
    }

    private static String json(Object value) {
        if (value instanceof Map || value instanceof Collection) {
            boolean isMap = value instanceof Map;
            StringJoiner joiner = new StringJoiner(",", isMap ? "{" : "[", isMap ? "}" : "]");
            for (Object item : isMap ? ((Map<?, ?>) value).entrySet() : (Collection<?>) value) {
                joiner.add(isMap ? json(((Map.Entry<?, ?>) item).getKey()) + ":" + json(((Map.Entry<?, ?>) item).getValue()) : json(item));
            }
            return joiner.toString();
        }
        StringBuilder text = new StringBuilder("\"");
        for (char c : String.valueOf(value).toCharArray()) {
            text.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return text.append('"').toString();
    }

    private static void parse(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    private static String g(Map<String, String> map, String key) {
        return map.getOrDefault(key, "");
    }

    private static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
