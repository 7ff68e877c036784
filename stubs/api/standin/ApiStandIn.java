// Plain stand-in for the company's API server behind HttpUtils / ServiceApiKotlin (sign-in, configs and
// billing), which no registry serves. Users, tokens, configs, products and orders live in memory.
// Orders stay PENDING: only a test's own call to markPaid(orderNo) makes one PAID.
// Configs keep their defaults unless a test's own call to setConfig changes one.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs a loopback HTTP server in which each route's handler gets the JSON request body and the
 * token header, runs under the instance lock, and has its result wrapped by answer in an envelope
 * of code, message and optional data, sent with HTTP status 200. A Fail carries its own code, such
 * as 900 when the token is missing or unknown or its user was deleted, and any other runtime error
 * becomes code 500 with its message. Missing or JSON-null body fields read as empty strings. Each
 * login hands out a fresh random token and returns the user's features, rebuilt from that user's
 * paid orders on every call, with expiry counted from the paid time by the product's unit and
 * length, or 0 when the product has no expiry unit. One instance is kept per port in a static map,
 * so start reuses it and stop frees the port for a later start.
 */
public class ApiStandIn {
    private static final Map<Integer, ApiStandIn> RUNNING = new HashMap<>();
    private static final String FEATURE = "CHILDREN_ENGLISH";

    private final Gson gson = new Gson();
    private final int port;
    private final HttpServer server;
    private final Map<String, String> passwords = new HashMap<>();  // userName -> password
    private final Map<String, String> tokens = new HashMap<>();     // token -> userName
    private final Map<String, Order> orders = new LinkedHashMap<>(); // orderNo -> order
    private final Map<String, Product> products = new LinkedHashMap<>(); // sku -> product
    private final Map<String, String> configs = new LinkedHashMap<>();
    private final AtomicLong orderSeq = new AtomicLong(1);

    private static class Order {
        String orderNo, userName, sku, payStatus = "PENDING";
        long paidTime;
    }

    private static class Feature {
        String feature = FEATURE, amountDesc = "", expireUnit;
        boolean limitAmount, limitExpireTime;
        int expireLength;
    }

    private static class Product {
        String sku, name;
        BigDecimal price;
        boolean checked;
        List<Feature> productFeatures = new ArrayList<>();

        Product(String sku, String name, String price, int expireLength, String expireUnit) {
            this.sku = sku;
            this.name = name;
            this.price = new BigDecimal(price);
            Feature f = new Feature();
            f.limitExpireTime = expireUnit != null;
            f.expireLength = expireLength;
            f.expireUnit = expireUnit;
            productFeatures.add(f);
        }
    }

    private static class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private interface Handler {
        Object handle(JsonObject body, String token) throws Fail;
    }

    /** Starts the stand-in on 127.0.0.1:port, or returns the one already running on that port in this JVM. */
    public static synchronized ApiStandIn start(int port) {
        ApiStandIn running = RUNNING.get(port);
        if (running != null) return running;
        try {
            running = new ApiStandIn(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        RUNNING.put(port, running);
        return running;
    }

    private ApiStandIn(int port) throws IOException {
        this.port = port;
        addProduct(new Product("CE_MONTH", "月度会员", "12.00", 1, "MONTH"));
        addProduct(new Product("CE_YEAR", "年度会员", "68.00", 1, "YEAR"));
        addProduct(new Product("CE_LIFETIME", "永久会员", "128.00", 0, null));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        route("/user/registerLogin", (b, t) -> {
            String user = str(b, "userName"), pwd = str(b, "password");
            if (!passwords.containsKey(user)) passwords.put(user, pwd);
            return login(user, pwd);
        });
        route("/user/login", (b, t) -> login(str(b, "userName"), str(b, "password")));
        route("/user/register", (b, t) -> {
            String user = str(b, "userName");
            if (passwords.containsKey(user)) throw new Fail(500, "用户名已存在");
            passwords.put(user, str(b, "password"));
            return null;
        });
        route("/user/deleteUserBySelf", (b, t) -> {
            String user = user(t);
            if (!passwords.get(user).equals(str(b, "password"))) throw new Fail(500, "密码错误");
            passwords.remove(user);
            tokens.values().removeIf(user::equals);
            return null;
        });
        configs.put("FREE_DAYS", "3");
        configs.put("KEFU_QQ", "10001");
        configs.put("app_download_url", "https://app.example/download");
        configs.put("wxappId", "");
        configs.put("disableAlipay", "false");
        route("/config/configs", (b, t) -> new LinkedHashMap<>(configs));
        route("/product/list", (b, t) ->
                FEATURE.equals(str(b, "feature")) ? new ArrayList<>(products.values()) : new ArrayList<>());
        route("/order/confirm", (b, t) -> {
            String user = user(t);
            Product product = products.get(str(b, "sku"));
            if (product == null) throw new Fail(500, "商品不存在");
            Order order = new Order();
            order.orderNo = "SO" + System.currentTimeMillis() + orderSeq.getAndIncrement();
            order.userName = user;
            order.sku = product.sku;
            orders.put(order.orderNo, order);
            Map<String, String> vo = new LinkedHashMap<>();
            vo.put("orderNo", order.orderNo);
            if ("WXPAY_APP".equals(str(b, "payType"))) {
                Map<String, String> wx = new LinkedHashMap<>();
                wx.put("appId", "");
                wx.put("partnerId", "standin");
                wx.put("prepayId", "prepay_" + order.orderNo);
                wx.put("packageValue", "Sign=WXPay");
                wx.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
                wx.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.put("sign", "standin");
                vo.put("paymentData", gson.toJson(wx));
            } else {
                vo.put("paymentData", "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + order.orderNo
                        + "&total_amount=" + product.price + "&sign=standin");
            }
            return vo;
        });
        route("/order/status", (b, t) -> {
            String user = user(t);
            Order order = orders.get(str(b, "orderNo"));
            if (order == null || !order.userName.equals(user)) throw new Fail(500, "订单不存在");
            Map<String, String> vo = new LinkedHashMap<>();
            vo.put("payStatus", order.payStatus);
            return vo;
        });
        route("/user/features", (b, t) -> features(user(t)));
        server.start();
    }

    private void addProduct(Product product) {
        products.put(product.sku, product);
    }

    /** The features that the user's paid orders give. */
    private List<Map<String, Object>> features(String user) {
        List<Map<String, Object>> features = new ArrayList<>();
        for (Order order : orders.values()) {
            if (!order.userName.equals(user) || !"PAID".equals(order.payStatus)) continue;
            Feature f = products.get(order.sku).productFeatures.get(0);
            long expireTime = 0;
            if (f.limitExpireTime) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(order.paidTime);
                c.add("YEAR".equals(f.expireUnit) ? Calendar.YEAR : "MONTH".equals(f.expireUnit)
                        ? Calendar.MONTH : Calendar.DAY_OF_MONTH, f.expireLength);
                expireTime = c.getTimeInMillis();
            }
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("feature", f.feature);
            vo.put("expireTime", expireTime);
            features.add(vo);
        }
        return features;
    }

    private Map<String, Object> login(String user, String pwd) throws Fail {
        if (!passwords.containsKey(user) || !passwords.get(user).equals(pwd)) throw new Fail(500, "用户名或密码错误");
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("userName", user);
        vo.put("token", token);
        vo.put("userFeatures", features(user));
        return vo;
    }

    private String user(String token) throws Fail {
        String user = token == null ? null : tokens.get(token);
        if (user == null || !passwords.containsKey(user)) throw new Fail(900, "登录信息已过期");
        return user;
    }

    private static String str(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private void route(String path, Handler handler) {
        server.createContext(path, exchange -> answer(exchange, handler));
    }

    private void answer(HttpExchange exchange, Handler handler) throws IOException {
        JsonObject envelope = new JsonObject();
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject body = gson.fromJson(reader, JsonObject.class);
            Object data;
            synchronized (this) {
                data = handler.handle(body == null ? new JsonObject() : body, exchange.getRequestHeaders().getFirst("token"));
            }
            envelope.addProperty("code", 200);
            envelope.addProperty("message", "成功");
            if (data != null) envelope.add("data", gson.toJsonTree(data));
        } catch (Fail fail) {
            envelope.addProperty("code", fail.code);
            envelope.addProperty("message", fail.getMessage());
        } catch (RuntimeException e) {
            envelope.addProperty("code", 500);
            envelope.addProperty("message", String.valueOf(e.getMessage()));
        }
        byte[] bytes = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Marks the order PAID: the only way an order is ever paid. */
    public synchronized void markPaid(String orderNo) {
        Order order = orders.get(orderNo);
        if (order == null) throw new IllegalArgumentException("no order " + orderNo);
        order.payStatus = "PAID";
        order.paidTime = System.currentTimeMillis();
    }

    /** Sets one config that the app fetches from now on (as the company sets them on its server). */
    public synchronized void setConfig(String key, String value) {
        configs.put(key, value);
    }

    public void stop() {
        synchronized (ApiStandIn.class) {
            RUNNING.remove(port, this);
        }
        server.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18765;
        start(port);
        System.out.println("API stand-in listening on http://127.0.0.1:" + port + "/");
    }
}
