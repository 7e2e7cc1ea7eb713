// Stand-in for the app's backend API and the IP-lookup services; runs on 127.0.0.1 for tests and the start command,
// over http and, with the self-signed certificate for 127.0.0.1 in server.p12 beside this file, over https.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * In-memory backend: users, sessions, plans, node groups, orders and the app version. Every
 * backend answer is BaseResp {code, msg, data}: 0 = ok, -2 = not logged in, -1 = refused.
 * Level 0 = no membership, 1 = guest trial, 2 = paid VIP. A level counts only while expireTime
 * is in the future; otherwise the user is treated as level 0.
 */
public final class ApiServer {

    /** Public view of a stored user for tests. */
    public record UserView(String username, String password, int level, long expireTime, boolean exists) {}

    /** Public view of a stored order for tests. */
    public record OrderView(long id, String tradeNo, String username, long priceId, String payType,
                            String status, String purchaseToken, int level, long expireTime) {}

    static final long DAY_MS = 86_400_000L;
    static final long GUEST_TRIAL_MS = 3_600_000L;
    static final String EXPIRED_MSG = "您的服务时间已到期，请购买套餐！";

    private static final class User {
        long id; int number; String username; String password = ""; String email; String uuid;
        String vpnPassword; int level; long expireTime; boolean guest;
    }
    private record Plan(long id, String sku, String title, int days, int level, double price, String desc) {}
    private record Line(long id, String address, int port, String sni) {}
    private record Node(long id, String name, String area, int level, List<Line> lines) {}
    private record Group(String key, String name, int level, int sort, List<Node> nodes) {}
    private static final class Order {
        long id; String tradeNo; long userId; String username; Plan plan; String payType;
        String status; String purchaseToken; int level; long expireTime; long created;
    }
    private record Reply(int status, String type, byte[] body) {}

    private static final Set<String> NEEDS_LOGIN = Set.of("/v1/user", "/v1/user/set_username",
            "/v1/user/set_password", "/v1/user/bind_email", "/v2/vpn/group/list", "/v1/vpn/node/list",
            "/v1/vpn/line/config", "/vpn/line/config/v2ray", "/v1/user/order", "/v2/order/create/epay",
            "/v1/order/google_order");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> sessions = new LinkedHashMap<>();
    private final Map<String, String> emailCodes = new LinkedHashMap<>();
    private final List<Plan> plans = new ArrayList<>();
    private final List<Group> groups = new ArrayList<>();
    private final List<Order> orderList = new ArrayList<>();
    private final List<String> domains = new ArrayList<>();
    private final boolean guideClose = false, chencang = true, h5Enable = false;
    private final String h5Url = "";
    private long nextUserId = 1, nextOrderId = 1;
    private int nextUserNumber = 100001;
    private JsonObject lastLineConfig;
    private int latestBuild = 0;
    private String latestVersionName = "";
    private byte[] latestApk;

    /** The password of server.p12, which is also the trust store that lets a client trust this server. */
    public static final String KEYSTORE_PASSWORD = "changeit";

    private HttpServer http;
    private HttpsServer https;
    private ExecutorService executor;

    private ApiServer() {
        plans.add(new Plan(1, "vip_month", "月卡", 30, 2, 18.0, "30天VIP会员，全部线路"));
        plans.add(new Plan(2, "vip_quarter", "季卡", 90, 2, 48.0, "90天VIP会员，全部线路"));
        plans.add(new Plan(3, "vip_year", "年卡", 365, 2, 168.0, "365天VIP会员，全部线路"));
        groups.add(new Group("free", "免费线路", 0, 1, List.of(node(1, "免费节点", "Local", 0))));
        groups.add(new Group("trial", "体验线路", 1, 2, List.of(node(2, "体验节点", "Local", 1))));
        groups.add(new Group("vip", "VIP线路", 2, 3,
                List.of(node(3, "VIP节点 1", "Local", 2), node(4, "VIP节点 2", "Local", 2))));
    }

    private static Node node(long id, String name, String area, int level) {
        return new Node(id, name, area, level, List.of(new Line(id, "127.0.0.1", 20000 + (int) id, "localhost")));
    }


    /** Starts on 127.0.0.1; port 0 picks a free port. The https listener takes a free port. */
    public static ApiServer start(int port) {
        ApiServer s = new ApiServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        } catch (Exception e) {
            throw new IllegalStateException("cannot start on 127.0.0.1:" + port, e);
        }
        s.executor = Executors.newCachedThreadPool();
        for (HttpServer server : List.of(s.http, s.https)) {
            server.setExecutor(s.executor);
            server.createContext("/", s::handle);
            server.start();
        }
        s.domains.add(s.httpsDomain());
        return s;
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = ApiServer.class.getResourceAsStream("server.p12")) {
            keyStore.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, KEYSTORE_PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    /** The file of server.p12, to be named as the client's javax.net.ssl.trustStore. */
    public static String keyStorePath() {
        try {
            return Path.of(ApiServer.class.getResource("server.p12").toURI()).toString();
        } catch (Exception e) {
            throw new IllegalStateException("server.p12 is not a file on the class path", e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    /** The https listener as a domain, host:port without a scheme. */
    public String httpsDomain() { return "127.0.0.1:" + https.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        https.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl() + " https://" + s.httpsDomain());
    }


    /** Creates a user with the given level and expiry and returns the token of a fresh session. */
    public synchronized String addUser(String username, String password, int level, long expireTimeMs) {
        if (findByName(username) != null) throw new IllegalArgumentException("user exists: " + username);
        User u = newUser(username, password, false);
        u.level = level;
        u.expireTime = expireTimeMs;
        return newSession(u);
    }

    public synchronized UserView user(String username) {
        User u = findByName(username);
        return u == null ? new UserView(username, null, 0, 0, false)
                : new UserView(u.username, u.password, u.level, u.expireTime, true);
    }

    /** The body of the last line-config request (both config endpoints), or null. */
    public synchronized JsonObject lastLineConfig() {
        return lastLineConfig == null ? null : lastLineConfig.deepCopy();
    }

    public synchronized List<OrderView> orders() {
        List<OrderView> out = new ArrayList<>();
        for (Order o : orderList) {
            out.add(new OrderView(o.id, o.tradeNo, o.username, o.plan.id(), o.payType, o.status,
                    o.purchaseToken, o.level, o.expireTime));
        }
        return out;
    }

    /** The code last sent by /v1/send_email_code to this address, or null. */
    public synchronized String emailCode(String email) { return emailCodes.get(email); }

    public synchronized void setLatestBuild(int build, String versionName, byte[] apk) {
        latestBuild = build;
        latestVersionName = versionName;
        latestApk = apk == null ? null : apk.clone();
    }


    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                r = route(ex, body);
            }
        } catch (RuntimeException e) {
            r = json(500, fail(-1, "server error: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", r.type());
        ex.sendResponseHeaders(r.status(), r.body().length == 0 ? -1 : r.body().length);
        try (OutputStream os = ex.getResponseBody()) { os.write(r.body()); }
        ex.close();
    }

    private Reply route(HttpExchange ex, byte[] body) {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        JsonObject q = parse(body);
        User me = caller(ex);
        if (NEEDS_LOGIN.contains(path) && me == null) return json(200, fail(-2, "请先登录"));
        switch (method + " " + path) {
            case "GET /v1/config": {
                JsonArray ds = new JsonArray();
                domains.forEach(ds::add);
                return ok(obj("guideClose", guideClose, "domains", ds));
            }
            // Answers from the connection's address alone: a local caller gets place "Local" and
            // zero coordinates, where ip-api.com and ipapi.co locate the caller's public address.
            case "GET /json": return json(200, ipLookup(ex.getRemoteAddress().getAddress()));
            case "POST /v1/user/login": return login(q, me);
            case "POST /v1/user/register": return register(str(q, "username"), str(q, "password"), str(q, "email"));
            case "GET /v1/user": return ok(userInfo(me));
            case "POST /v1/user/set_username": return setUsername(me, str(q, "username"), str(q, "password"));
            case "POST /v1/user/set_password": return setPassword(me, str(q, "oldPassword"), str(q, "password"));
            case "POST /v1/send_email_code": return sendEmailCode(str(q, "email"));
            case "POST /v1/user/bind_email": return bindEmail(me, str(q, "email"), str(q, "code"));
            case "GET /v1/plan/price": return ok(priceList());
            case "POST /v2/vpn/group/list": return ok(obj("list", groupList(me)));
            case "POST /v1/vpn/node/list": return ok(obj("list", nodeList(me)));
            case "POST /v1/vpn/line/config": return lineConfig(me, q, false);
            case "POST /vpn/line/config/v2ray": return lineConfig(me, q, true);
            case "POST /v1/user/order": return latestOrder(me);
            case "POST /v2/order/create/epay": return createEpay(me, q);
            case "POST /v1/order/google_order": return googleOrder(me, q);
            case "GET /v1/user/h5c": return ok(obj("enable", h5Enable, "url", h5Url));
            case "POST /v1/android/version": return upgrade(q);
            default: break;
        }
        if (path.startsWith("/pay/")) return pay(method, path.substring(5));
        if (method.equals("GET") && path.startsWith("/apk/")) return apk(path.substring(5));
        return json(404, fail(-1, "not found: " + method + " " + path));
    }

    private User caller(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        Long id = sessions.get(auth.substring(7).trim());
        return id == null ? null : users.get(id);
    }


    private Reply login(JsonObject q, User me) {
        String type = str(q, "loginType");
        String account = firstNonEmpty(str(q, "account"), str(q, "name"), str(q, "username"));
        String password = str(q, "password");
        switch (type) {
            case "reg":
                return register(account, password, str(q, "email"));
            case "guest":
            case "anonymous":
                return ok(loginResp(newUser(null, "", true)));
            case "delete": {
                if (me == null) return json(200, fail(-2, "请先登录"));
                if (password.isEmpty() || !password.equals(me.password)) return json(200, fail(-1, "密码错误"));
                users.remove(me.id);
                sessions.values().removeIf(id -> id == me.id);
                return ok(loginResp(newUser(null, "", true)));
            }
            default: {
                User u = findByName(account);
                if (u == null && account.matches("\\d+")) {
                    u = users.values().stream().filter(x -> String.valueOf(x.number).equals(account))
                            .findFirst().orElse(null);
                }
                if (u == null || password.isEmpty() || !password.equals(u.password)) {
                    return json(200, fail(-1, "用户名或密码错误"));
                }
                return ok(loginResp(u));
            }
        }
    }

    private Reply register(String username, String password, String email) {
        if (username.isEmpty() || password.isEmpty()) return json(200, fail(-1, "用户名和密码不能为空"));
        if (findByName(username) != null) return json(200, fail(-1, "用户名已存在"));
        User u = newUser(username, password, false);
        if (!email.isEmpty()) u.email = email;
        return ok(loginResp(u));
    }

    private Reply setUsername(User me, String username, String password) {
        if (username.isEmpty()) return json(200, fail(-1, "用户名不能为空"));
        if (password.isEmpty()) return json(200, fail(-1, "密码不能为空"));
        User other = findByName(username);
        if (other != null && other != me) return json(200, fail(-1, "用户名已存在"));
        // A user without a password (a guest) claims the account here: the password is set.
        if (!me.password.isEmpty() && !password.equals(me.password)) return json(200, fail(-1, "密码错误"));
        me.username = username;
        me.password = password;
        me.guest = false;
        return ok("ok");
    }

    private Reply setPassword(User me, String oldPassword, String password) {
        if (password.isEmpty()) return json(200, fail(-1, "新密码不能为空"));
        if (!me.password.isEmpty() && !oldPassword.equals(me.password)) return json(200, fail(-1, "原密码错误"));
        me.password = password;
        return ok("ok");
    }

    private Reply sendEmailCode(String email) {
        if (!email.contains("@")) return json(200, fail(-1, "邮箱格式错误"));
        emailCodes.put(email, String.format("%06d", random.nextInt(1_000_000)));
        return ok("ok");
    }

    private Reply bindEmail(User me, String email, String code) {
        String expected = emailCodes.get(email);
        if (expected == null || !expected.equals(code)) return json(200, fail(-1, "验证码错误"));
        for (User u : users.values()) {
            if (u != me && email.equalsIgnoreCase(u.email)) return json(200, fail(-1, "该邮箱已被绑定"));
        }
        emailCodes.remove(email);
        me.email = email;
        return ok("ok");
    }

    private User newUser(String username, String password, boolean guest) {
        User u = new User();
        u.id = nextUserId++;
        u.number = nextUserNumber++;
        u.username = guest ? "guest" + u.number : username;
        u.password = password == null ? "" : password;
        u.guest = guest;
        u.uuid = UUID.randomUUID().toString();
        u.vpnPassword = token().substring(0, 16);
        if (guest) {
            u.level = 1;
            u.expireTime = System.currentTimeMillis() + GUEST_TRIAL_MS;
        }
        users.put(u.id, u);
        return u;
    }

    private String newSession(User u) {
        String t = token();
        sessions.put(t, u.id);
        return t;
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private User findByName(String username) {
        if (username == null || username.isEmpty()) return null;
        return users.values().stream().filter(u -> username.equals(u.username)).findFirst().orElse(null);
    }

    /** The level that counts now: 0 once the expiry has passed. */
    private static int effectiveLevel(User u) {
        return u.expireTime > System.currentTimeMillis() ? u.level : 0;
    }

    private JsonObject loginResp(User u) {
        return obj("token", newSession(u), "id", u.id, "userNumber", u.number, "username", u.username,
                "displayName", u.username, "email", u.email, "phone", null, "avatar", null,
                "havePassword", !u.password.isEmpty());
    }

    private JsonObject userInfo(User u) {
        return obj("id", u.id, "userNumber", u.number, "username", u.username, "displayName", u.username,
                "email", u.email, "phone", null, "avatar", null, "eid", u.uuid, "role", u.guest ? "guest" : "user",
                "level", u.level, "expireTime", u.expireTime, "status", u.guest ? 0 : 1);
    }


    private JsonObject priceList() {
        JsonArray list = new JsonArray();
        for (Plan p : plans) {
            list.add(obj("id", p.id(), "sku", p.sku(), "title", p.title(), "duration", p.days() + "天",
                    "price", String.format("%.2f", p.price()), "priceAccount", p.price(), "unit", "元",
                    "nearCost", Math.round(p.price() / p.days() * 100) / 100.0,
                    "discount", "", "desc", p.desc(), "smallDesc", "VIP等级 " + p.level(),
                    "comment", "", "status", 1, "selected", p == plans.get(0)));
        }
        return obj("list", list, "chencang", chencang);
    }

    private List<Group> visibleGroups(User u) {
        int level = effectiveLevel(u);
        List<Group> out = new ArrayList<>();
        for (Group g : groups) {
            if (level == 0 ? g.level() == 0 : g.level() <= level) out.add(g);
        }
        return out;
    }

    private JsonObject lineJson(Line l) {
        return obj("id", l.id(), "conn_address", l.address(), "conn_port", l.port(), "conn_sni", l.sni(),
                "delay", 0, "middle_delay", 0);
    }

    private JsonObject nodeJson(Node n, int sort) {
        JsonArray lines = new JsonArray();
        n.lines().forEach(l -> lines.add(lineJson(l)));
        return obj("id", n.id(), "name", n.name(), "area", n.area(), "level", n.level(), "sort", sort,
                "key", "node" + n.id(), "ping_ip", n.lines().get(0).address(), "ping_type", 0, "status", 1,
                "hidden", 0, "type", 0, "vpn_line_list", lines);
    }

    private JsonArray groupList(User u) {
        JsonArray out = new JsonArray();
        for (Group g : visibleGroups(u)) {
            JsonArray nodes = new JsonArray();
            for (int i = 0; i < g.nodes().size(); i++) nodes.add(nodeJson(g.nodes().get(i), i + 1));
            out.add(obj("key", g.key(), "name", g.name(), "level", g.level(), "sort", g.sort(),
                    "portrait", "", "ping_value", 0, "nodeList", nodes));
        }
        return out;
    }

    private JsonArray nodeList(User u) {
        JsonArray out = new JsonArray();
        int sort = 1;
        for (Group g : visibleGroups(u)) for (Node n : g.nodes()) out.add(nodeJson(n, sort++));
        return out;
    }

    private Reply lineConfig(User me, JsonObject q, boolean v2ray) {
        lastLineConfig = q.deepCopy();
        JsonObject reqNode = q.has("vpn_node") && q.get("vpn_node").isJsonObject() ? q.getAsJsonObject("vpn_node") : null;
        long nodeId = reqNode == null ? -1 : lng(reqNode, "id", -1);
        Group group = null;
        Node node = null;
        for (Group g : groups) for (Node n : g.nodes()) if (n.id() == nodeId) { group = g; node = n; }
        if (node == null) return json(200, fail(-1, "节点不存在"));
        if (group.level() > 0 && me.expireTime <= System.currentTimeMillis()) return json(200, fail(-1, EXPIRED_MSG));
        if (effectiveLevel(me) < group.level()) return json(200, fail(-1, "您的会员等级不能使用该节点"));
        Line line = node.lines().get(0);
        if (!v2ray) {
            JsonObject token = obj("userId", me.id, "uuid", me.uuid, "password", me.vpnPassword, "email", me.email,
                    "speed_limit", 0, "update_time", System.currentTimeMillis());
            return ok(obj("vpn_token", token, "vpn_line", lineJson(line)));
        }
        boolean smart = str(q, "is_smart").equals("true");
        JsonObject server = obj("address", line.address(), "port", line.port(),
                "users", arr(obj("id", me.uuid, "encryption", "none", "level", 0)));
        JsonObject proxy = obj("tag", "proxy", "protocol", "vless", "settings", obj("vnext", arr(server)),
                "streamSettings", obj("network", "tcp", "security", "tls",
                        "tlsSettings", obj("serverName", line.sni(), "allowInsecure", false)));
        JsonArray rules = new JsonArray();
        if (smart) {
            rules.add(obj("type", "field", "outboundTag", "direct", "ip", arr("geoip:private", "geoip:cn")));
            rules.add(obj("type", "field", "outboundTag", "direct", "domain", arr("geosite:cn")));
        }
        JsonObject config = obj("outbounds", arr(proxy, obj("tag", "direct", "protocol", "freedom")),
                "routing", obj("domainStrategy", "IPIfNonMatch", "rules", rules));
        return ok(obj("config", gson.toJson(config), "name", node.name(), "enableIpv6", false));
    }


    private Plan plan(long id) {
        return plans.stream().filter(p -> p.id() == id).findFirst().orElse(null);
    }

    private Order newOrder(User u, Plan p, String payType) {
        Order o = new Order();
        o.id = nextOrderId++;
        o.tradeNo = "T" + System.currentTimeMillis() + o.id;
        o.userId = u.id;
        o.username = u.username;
        o.plan = p;
        o.payType = payType;
        o.status = "pending";
        o.level = p.level();
        o.created = System.currentTimeMillis();
        orderList.add(o);
        return o;
    }

    /** Marks the order paid and extends the user's membership by the plan. */
    private void applyPaid(Order o) {
        o.status = "paid";
        User u = users.get(o.userId);
        if (u == null) return;
        long now = System.currentTimeMillis();
        boolean active = u.expireTime > now;
        u.level = active ? Math.max(u.level, o.plan.level()) : o.plan.level();
        u.expireTime = (active ? u.expireTime : now) + o.plan.days() * DAY_MS;
        o.level = u.level;
        o.expireTime = u.expireTime;
    }

    private JsonObject orderResp(Order o) {
        return obj("id", o.id, "level", o.level, "expire_time", o.expireTime);
    }

    private Reply latestOrder(User me) {
        for (int i = orderList.size() - 1; i >= 0; i--) {
            if (orderList.get(i).userId == me.id) return ok(orderResp(orderList.get(i)));
        }
        return json(200, fail(-1, "暂无订单"));
    }

    private Reply createEpay(User me, JsonObject q) {
        Plan p = plan(lng(q, "priceId", -1));
        if (p == null) return json(200, fail(-1, "套餐不存在"));
        Order o = newOrder(me, p, firstNonEmpty(str(q, "payType"), "epay"));
        String payUrl = baseUrl() + "/pay/" + o.tradeNo;
        return ok(obj("payUrl", payUrl, "qrcode", payUrl, "tradoNo", o.tradeNo, "payTarget", "webview"));
    }

    private Reply googleOrder(User me, JsonObject q) {
        String purchaseToken = str(q, "purchaseToken");
        if (purchaseToken.isEmpty()) return json(200, fail(-1, "purchaseToken 不能为空"));
        for (Order o : orderList) {
            if (purchaseToken.equals(o.purchaseToken)) {
                if (o.userId != me.id) return json(200, fail(-1, "该购买凭证已被使用"));
                return ok(orderResp(o));
            }
        }
        Plan p = plan(lng(q, "priceId", -1));
        if (p == null) {
            String sku = str(q, "productId");
            p = plans.stream().filter(x -> x.sku().equals(sku)).findFirst().orElse(null);
        }
        if (p == null) return json(200, fail(-1, "套餐不存在"));
        Order o = newOrder(me, p, "google");
        o.purchaseToken = purchaseToken;
        applyPaid(o);
        return ok(orderResp(o));
    }

    private Reply pay(String method, String rest) {
        boolean confirm = rest.endsWith("/confirm");
        String tradeNo = confirm ? rest.substring(0, rest.length() - 8) : rest;
        Order o = orderList.stream().filter(x -> x.tradeNo.equals(tradeNo)).findFirst().orElse(null);
        if (o == null) return html(404, "<h1>订单不存在</h1>");
        if (confirm && method.equals("POST")) {
            if (o.status.equals("pending")) {
                applyPaid(o);
                return html(200, "<h1>支付成功</h1><p>" + esc(o.plan.title()) + "</p>");
            }
            return html(200, "<h1>订单已支付</h1>");
        }
        if (!method.equals("GET")) return html(405, "<h1>method not allowed</h1>");
        String action = o.status.equals("pending")
                ? "<form method=\"post\" action=\"/pay/" + esc(o.tradeNo) + "/confirm\"><button type=\"submit\">确认支付</button></form>"
                : "<p>订单已支付</p>";
        return html(200, "<h1>支付订单 " + esc(o.tradeNo) + "</h1><p>" + esc(o.plan.title()) + " ¥"
                + String.format("%.2f", o.plan.price()) + "</p>" + action);
    }


    private String apkName() { return "app-" + latestBuild + ".apk"; }

    private Reply upgrade(JsonObject q) {
        int appBuild = (int) lng(q, "appBuild", 0);
        boolean newer = latestBuild > appBuild;
        return ok(obj("hasNewVersion", newer, "showDialog", newer, "newAppBuild", latestBuild,
                "newAppVersion", latestVersionName, "appId", "com.bratalor.app", "isForce", false,
                "updateTitle", newer ? "发现新版本" : "", "updateContent", newer ? "新版本 " + latestVersionName : "",
                "appUrl", newer ? baseUrl() + "/apk/" + apkName() : ""));
    }

    private Reply apk(String name) {
        if (latestApk == null || !name.equals(apkName())) return json(404, fail(-1, "not found"));
        return new Reply(200, "application/vnd.android.package-archive", latestApk.clone());
    }


    /** Both ip-api.com and ipapi.co key sets, from the caller's address only. */
    private JsonObject ipLookup(InetAddress a) {
        // A public address gets "Unknown" in every place field, while the real services return its
        // geolocation.
        String ip = a.getHostAddress();
        String place, net;
        if (a.isLoopbackAddress()) { place = "Local"; net = "Loopback"; }
        else if (a.isSiteLocalAddress() || a.isLinkLocalAddress()) { place = "Private"; net = "Private network"; }
        else { place = "Unknown"; net = "Unknown"; }
        String code = place.toUpperCase();
        return obj("status", "success", "country", place, "countryCode", code, "region", place,
                "regionName", place, "city", place, "zip", "", "lat", 0.0, "lon", 0.0,
                "timezone", TimeZone.getDefault().getID(), "isp", net, "org", net, "as", net, "query", ip,
                "country_name", place, "country_code", code, "ip", ip);
    }


    private Reply ok(Object data) {
        JsonObject o = obj("code", 0, "msg", "ok");
        o.add("data", gson.toJsonTree(data));
        return json(200, o);
    }

    private JsonObject fail(int code, String msg) {
        return obj("code", code, "msg", msg, "data", null);
    }

    private Reply json(int status, JsonObject o) {
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply html(int status, String bodyHtml) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>支付</title></head><body>"
                + bodyHtml + "</body></html>";
        return new Reply(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement e ? e : gson.toJsonTree(v));
        }
        return o;
    }

    private JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object v : items) a.add(v instanceof JsonElement e ? e : gson.toJsonTree(v));
        return a;
    }

    private static JsonObject parse(byte[] body) {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(s);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }

    private static long lng(JsonObject o, String key, long dflt) {
        try {
            String s = str(o, key);
            return s.isEmpty() ? dflt : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static String firstNonEmpty(String... values) {
        for (String v : values) if (v != null && !v.isEmpty()) return v;
        return "";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
