// Account back end: a plain stand-in for the app's sign-in and billing service, on 127.0.0.1:8701.
// State is in memory. Nothing here marks an order paid or gives anyone a feature: no one becomes VIP.
// Every request is a POST with a JSON body (the app's common fields: "token" once logged in); every
// answer is HTTP 200 {code: 0 on success, msg, data}; 404 for an unknown path:
//   user/register {userName, password}        -> no data; code 1 when a field is empty or the name is taken
//   user/login    {userName, password}        -> {token, config: {...as configs}, userFeatures: []}; code 1 on a wrong pair
//   configs       {}                          -> {needPay: "true", freeUseMinutes: "30", wxappId, disableAlipay: "false",
//                                                 latestVersionCode: "1", apkUrl: ""}
//   user/features {token}                     -> [] (the {feature, expireTime} list is always empty); code 401 without a session
//   products      {}                          -> [{id, name, description, price, originalPrice, feature, days}]
//   order/create  {token, productId, payType} -> {orderNo, payStatus: "PENDING", payInfo}; payInfo is the Alipay order
//                                                string (ALIPAY_APP) or the WeChat PayReq fields (WXPAY_APP) as a query
//                                                string, each with a SHA-256 digest standing in for the merchant signature
//   order/status  {token, orderNo}            -> {orderNo, payStatus}: PENDING for an order it made, CLOSED for any other
//   user/delete   {token, password}           -> no data; code 1 on a wrong password; removes the user, its sessions
//                                                 and its orders (which then read CLOSED)
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

class AccountServer implements HttpHandler {
    private static final String WX_APP_ID = "wx0a1b2c3d4e5f6a7b";
    private static final Map<String, String> CONFIG = Map.of("needPay", "true", "freeUseMinutes", "30",
            "wxappId", WX_APP_ID, "disableAlipay", "false", "latestVersionCode", "1", "apkUrl", "");
    private static final List<Map<String, Object>> PRODUCTS = List.of(
            product("vip_month", "月度会员", "30天畅听全部电台", "15.00", "25.00", 30),
            product("vip_quarter", "季度会员", "90天畅听全部电台", "38.00", "75.00", 90),
            product("vip_year", "年度会员", "365天畅听全部电台", "98.00", "300.00", 365));

    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> orders = new ConcurrentHashMap<>();
    private final AtomicInteger orderCount = new AtomicInteger();

    private static Map<String, Object> product(String id, String name, String description, String price,
                                               String originalPrice, int days) {
        return Map.of("id", id, "name", name, "description", description, "price", price,
                "originalPrice", originalPrice, "feature", "SHOUYINJI", "days", days);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            JsonObject body = StandInServers.GSON.fromJson(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            Map<String, Object> answer = answer(exchange.getRequestURI().getPath().substring(1),
                    body == null ? new JsonObject() : body);
            if (answer == null) {
                StandInServers.sendJson(exchange, 404, Map.of("code", 404, "msg", "not found"));
            } else {
                StandInServers.sendJson(exchange, 200, answer);
            }
        } finally {
            exchange.close();
        }
    }

    private Map<String, Object> answer(String path, JsonObject body) {
        String userName = field(body, "userName"), password = field(body, "password"), orderNo = field(body, "orderNo");
        String user = sessions.get(field(body, "token"));
        switch (path) {
            case "user/register":
                if (userName.isEmpty() || password.isEmpty()) {
                    return fail(1, "用户名和密码不能为空");
                }
                return passwords.putIfAbsent(userName, password) == null ? ok("注册成功", null) : fail(1, "用户名已存在");
            case "user/login":
                if (userName.isEmpty() || !password.equals(passwords.get(userName))) {
                    return fail(1, "用户名或密码错误");
                }
                String token = UUID.randomUUID().toString();
                sessions.put(token, userName);
                return ok("登录成功", Map.of("token", token, "config", CONFIG, "userFeatures", List.of()));
            case "configs":
                return ok("", CONFIG);
            case "products":
                return ok("", PRODUCTS);
            case "user/features":
                return user == null ? fail(401, "请先登录") : ok("", List.of());
            case "order/create":
                Map<String, Object> product = PRODUCTS.stream()
                        .filter(p -> p.get("id").equals(field(body, "productId"))).findFirst().orElse(null);
                if (user == null || product == null) {
                    return user == null ? fail(401, "请先登录") : fail(1, "商品不存在");
                }
                String created = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + orderCount.incrementAndGet();
                orders.put(created, user);
                return ok("", Map.of("orderNo", created, "payStatus", "PENDING",
                        "payInfo", field(body, "payType").equals("WXPAY_APP") ? wechat(created) : alipay(created, product)));
            case "order/status":
                return ok("", Map.of("orderNo", orderNo, "payStatus", orders.containsKey(orderNo) ? "PENDING" : "CLOSED"));
            case "user/delete":
                if (user == null) {
                    return fail(401, "请先登录");
                }
                if (!password.equals(passwords.get(user))) {
                    return fail(1, "密码错误");
                }
                passwords.remove(user);
                sessions.values().removeIf(user::equals);
                orders.values().removeIf(user::equals);
                return ok("注销成功", null);
            default:
                return null;
        }
    }

    private static String field(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> answer = new HashMap<>(Map.of("code", 0, "msg", msg));
        if (data != null) {
            answer.put("data", data);
        }
        return answer;
    }

    private static Map<String, Object> fail(int code, String msg) {
        return Map.of("code", code, "msg", msg);
    }

    private static String alipay(String orderNo, Map<String, Object> product) {
        Map<String, String> params = new TreeMap<>(Map.of("app_id", "2021000000000000", "charset", "utf-8",
                "method", "alipay.trade.app.pay", "sign_type", "RSA2", "version", "1.0",
                "timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                "biz_content", StandInServers.GSON.toJson(Map.of("out_trade_no", orderNo,
                        "total_amount", product.get("price"), "subject", product.get("name"),
                        "product_code", "QUICK_MSECURITY_PAY"))));
        return signed(params);
    }

    private static String wechat(String orderNo) {
        Map<String, String> params = new TreeMap<>(Map.of("appid", WX_APP_ID, "partnerid", "1900000109",
                "prepayid", "wx" + orderNo, "package", "Sign=WXPay",
                "noncestr", UUID.randomUUID().toString().replace("-", ""),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
        return signed(params);
    }

    private static String signed(Map<String, String> params) {
        String plain = params.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue())
                .collect(Collectors.joining("&"));
        try {
            StringBuilder sign = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(plain.getBytes(StandardCharsets.UTF_8))) {
                sign.append(String.format("%02X", b));
            }
            params.put("sign", sign.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return params.entrySet().stream().map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
    }
}
