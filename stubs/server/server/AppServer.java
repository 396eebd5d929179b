/*
 * Stand-in for the app's server, which can't be had: a small HTTP server (the JDK's) that answers
 * the endpoints of the app's Retrofit APIs from the state it keeps: users and the tokens issued to
 * them for a WeChat login code, the app info, the pro features and plans, orders (never paid),
 * the video tutorials. Replies use the app's envelope {code, data, message}: 200 is success, 1005
 * an unknown or expired login. Tests and the start command run it in-process and point the app at
 * it with the system property timesaver.baseUrl.
 */
package server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AppServer implements Closeable {
  public static final int OK = 200;
  public static final int LOGIN_EXPIRED = 1005;
  /** How long a token lives. */
  public static final long TOKEN_LIFETIME_MILLIS = 2 * 60 * 60 * 1000L;
  /** How many apps a user who is not pro may keep. */
  public static final int FREE_APP_COUNT = 3;

  /** A user, known by the WeChat login code it signs in with. */
  public static final class User {
    public final String code;
    public String nickname;
    public int appRestriction = 1;
    public int restrictionCount = FREE_APP_COUNT;
    public final List<Map<String, Object>> orders = new ArrayList<>();

    User(String code) {
      this.code = code;
      this.nickname = "user-" + code;
    }
  }

  private static final class Session {
    final User user;
    long expiresAt;

    Session(User user, long expiresAt) {
      this.user = user;
      this.expiresAt = expiresAt;
    }
  }

  private final HttpServer http;
  private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
  public final Map<String, User> users = new ConcurrentHashMap<>();
  private final Map<String, Session> sessions = new ConcurrentHashMap<>();
  /** What getAppInfo answers; tests may change it. */
  public final Map<String, Object> appInfo = new LinkedHashMap<>();
  /** The pro features: each {icon, title}. */
  public final List<Map<String, Object>> proFeatures = new ArrayList<>();
  /** The plans on sale: each {id, Name, Price (cents), Discount, duration, disc, State}. */
  public final List<Map<String, Object>> plans = new ArrayList<>();
  /** The video tutorials: each {brandName, videoTutorialList: [{title, url}]}. */
  public final List<Map<String, Object>> tutorials = new ArrayList<>();

  private AppServer() throws IOException {
    appInfo.put("appDesc", "TimeSaver keeps your screen time");
    appInfo.put("appLatestVersion", "1.0");
    appInfo.put("AapLatestVersionDesc", "first release");
    appInfo.put("apkUrl", "http://localhost/timesaver.apk");
    appInfo.put("wxOfficialAccount", "TimeSaverOfficial");
    appInfo.put("qqGroup", "123456");
    addFeature("unlimited", "Keep any number of apps");
    addFeature("chart", "Full statistics");
    addFeature("widget", "Usage-rank widget");
    addPlan(1, "Monthly", 990, 30);
    addPlan(2, "Yearly", 6800, 365);
    Map<String, Object> tutorial = new LinkedHashMap<>();
    tutorial.put("title", "Allow usage access");
    tutorial.put("url", "http://localhost/tutorials/usage-access");
    Map<String, Object> brand = new LinkedHashMap<>();
    brand.put("brandName", "Generic");
    brand.put("videoTutorialList", new ArrayList<>(List.of(tutorial)));
    tutorials.add(brand);

    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    http.createContext("/", this::handle);
    http.start();
  }

  /** Starts a server on a free port of this machine. */
  public static AppServer start() throws IOException {
    return new AppServer();
  }

  /** The base URL to give the app (system property timesaver.baseUrl). */
  public String baseUrl() {
    return "http://localhost:" + http.getAddress().getPort() + "/";
  }

  /** Makes the user of this login code pro (only tests call this). */
  public void makePro(String code) {
    User user = users.computeIfAbsent(code, User::new);
    user.appRestriction = 2;
  }

  /** Lets every token issued so far expire. */
  public void expireTokens() {
    for (Session s : sessions.values()) {
      s.expiresAt = 0;
    }
  }

  @Override
  public void close() {
    http.stop(0);
  }

  private void addFeature(String icon, String title) {
    Map<String, Object> f = new LinkedHashMap<>();
    f.put("icon", icon);
    f.put("title", title);
    proFeatures.add(f);
  }

  private void addPlan(int id, String name, int cents, int days) {
    Map<String, Object> p = new LinkedHashMap<>();
    p.put("id", id);
    p.put("Name", name);
    p.put("Price", cents);
    p.put("Discount", 0);
    p.put("duration", days);
    p.put("disc", days + " days of pro");
    p.put("State", 1);
    p.put("createTime", "2024-01-01");
    p.put("updateTime", "2024-01-01");
    plans.add(p);
  }

  private void handle(HttpExchange ex) throws IOException {
    Object reply;
    try {
      reply = route(ex);
    } catch (RuntimeException e) {
      reply = envelope(500, null, String.valueOf(e.getMessage()));
    }
    byte[] body = json.toJson(reply).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(200, body.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(body);
    }
  }

  @SuppressWarnings("unchecked")
  private Object route(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath();
    String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    Map<String, Object> body = text.isEmpty() ? Map.of() : (Map<String, Object>) json.fromJson(text);
    switch (path) {
      case "/api/v1/login":
        return login(String.valueOf(body.get("code")));
      case "/api/v1/getAppInfo":
        return envelope(OK, appInfo, "success");
      case "/api/v1/getVideoTutorialList":
        return envelope(OK, tutorials, "success");
      case "/api/v1/getVipPackageList":
        return envelope(OK, plans, "success");
      default:
        break;
    }
    if (path.matches("/api/v\\d+/getProFeatureList")) {
      return envelope(OK, proFeatureReply(path.startsWith("/api/v1/")), "success");
    }
    Session session = session(ex);
    if (session == null) {
      return envelope(LOGIN_EXPIRED, null, "登录过期");
    }
    switch (path) {
      case "/api/v1/refreshToken":
        String old = token(ex);
        sessions.remove(old);
        return envelope(OK, Map.of("token", issue(session.user)), "success");
      case "/api/v1/getUserInfo":
        return envelope(OK, userReply(session.user, token(ex)), "success");
      case "/api/v1/createOrder":
      case "/api/v1/aliCreateOrder":
        return order(session.user, body.get("commodityId"), path.contains("ali"));
      default:
        return envelope(404, null, "no such endpoint: " + path);
    }
  }

  private Object login(String code) {
    if (code.isEmpty() || "null".equals(code)) {
      return envelope(400, null, "no login code");
    }
    User user = users.computeIfAbsent(code, User::new);
    return envelope(OK, userReply(user, issue(user)), "success");
  }

  private String issue(User user) {
    String token = UUID.randomUUID().toString();
    sessions.put(token, new Session(user, System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS));
    return token;
  }

  private static String token(HttpExchange ex) {
    String auth = ex.getRequestHeaders().getFirst("Authorization");
    return auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
  }

  private Session session(HttpExchange ex) {
    Session s = sessions.get(token(ex));
    return s != null && s.expiresAt > System.currentTimeMillis() ? s : null;
  }

  private static Map<String, Object> userReply(User user, String token) {
    Map<String, Object> u = new LinkedHashMap<>();
    u.put("city", "Shanghai");
    u.put("country", "CN");
    u.put("headImgUrl", "http://localhost/avatar/" + user.code + ".png");
    u.put("nickname", user.nickname);
    u.put("sex", 0);
    u.put("token", token);
    u.put("restrictionCount", user.restrictionCount);
    u.put("appRestriction", user.appRestriction);
    return u;
  }

  private Map<String, Object> proFeatureReply(boolean v1) {
    Map<String, Object> r = new LinkedHashMap<>();
    r.put("title", "TimeSaver Pro");
    r.put("desc", proFeatures.size() + " pro features");
    List<String> titles = new ArrayList<>();
    for (Map<String, Object> f : proFeatures) {
      titles.add(String.valueOf(f.get("title")));
    }
    r.put("featureList", v1 ? String.join(",", titles) : json.toJson(proFeatures));
    return r;
  }

  private Object order(User user, Object commodityId, boolean alipay) {
    Map<String, Object> plan = null;
    for (Map<String, Object> p : plans) {
      if (String.valueOf(p.get("id")).equals(String.valueOf(commodityId).replace(".0", ""))) {
        plan = p;
      }
    }
    if (plan == null) {
      return envelope(400, null, "no such plan: " + commodityId);
    }
    String orderId = "order-" + (user.orders.size() + 1) + "-" + user.code;
    Map<String, Object> order = new LinkedHashMap<>();
    order.put("orderId", orderId);
    order.put("plan", plan.get("id"));
    order.put("paid", false);
    user.orders.add(order);
    if (alipay) {
      return envelope(OK, Map.of("orderStr", "out_trade_no=" + orderId + "&total_amount=" + plan.get("Price")), "success");
    }
    Map<String, Object> pay = new LinkedHashMap<>();
    pay.put("partnerId", "timesaver");
    pay.put("prepayId", orderId);
    pay.put("package", "Sign=WXPay");
    pay.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
    pay.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
    pay.put("sign", sign(pay));
    return envelope(OK, pay, "success");
  }

  private static String sign(Map<String, Object> fields) {
    try {
      byte[] d = MessageDigest.getInstance("MD5").digest(fields.toString().getBytes(StandardCharsets.UTF_8));
      StringBuilder sb = new StringBuilder();
      for (byte b : d) {
        sb.append(String.format("%02X", b));
      }
      return sb.toString();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  private static Map<String, Object> envelope(int code, Object data, String message) {
    Map<String, Object> r = new LinkedHashMap<>();
    r.put("code", code);
    r.put("data", data);
    r.put("message", message);
    return r;
  }
}
