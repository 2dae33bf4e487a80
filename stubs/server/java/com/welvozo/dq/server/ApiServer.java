// Stand-in for the app's API server: com.sun.net.httpserver, in memory, serving the routes APIService calls.
package com.welvozo.dq.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.function.Predicate;

public class ApiServer {
    static final int PAGE_SIZE = 10;
    static final String[] TASK_STATUS = {"待支付", "待接单", "待选择", "进行中", "待验收", "待评价", "已完成", "已取消"};
    static final String[] SHOP_STATUS = {"待付款", "待发货", "待收货", "已完成"};

    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mOw7/uDFTEMLQkAdRxyQckclZgAAAAASUVORK5CYII=");
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();
    private final List<String> requested = new ArrayList<>();
    private final Random random = new Random();
    private HttpServer http;
    private String base;
    private JsonObject db;

    interface Route {
        Object run(Req q);
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Reply {
        final int code;
        final String msg;
        final Object data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    class Req {
        final Map<String, String> p = new HashMap<>();
        final List<String> files = new ArrayList<>();

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        String need(String k, String msg) {
            String v = s(k);
            if (v.isEmpty()) throw new Fail(400, msg);
            return v;
        }

        int page() {
            try {
                return Math.max(0, Integer.parseInt(s("page")));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The app stores one value and sends it as either token or userid. */
        JsonObject user() {
            String t = s("token").isEmpty() ? s("userid") : s("token");
            if (t.isEmpty()) throw new Fail(403, "请先登录");
            JsonObject u = by("users", "token", t);
            if (u == null) throw new Fail(403, "登录已失效，请重新登录");
            return u;
        }
    }

    public static ApiServer start(int port) {
        ApiServer s = new ApiServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.base = "http://localhost:" + s.http.getAddress().getPort() + "/";
        s.reset();
        s.register();
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public static void main(String[] args) {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server at " + s.baseUrl());
    }

    public String baseUrl() {
        return base;
    }

    public synchronized void reset() {
        try (InputStream in = ApiServer.class.getResourceAsStream("/api-server-data.json")) {
            String text = new String(read(in), StandardCharsets.UTF_8).replace("{base}", base);
            db = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        smsCodes.clear();
        uploads.clear();
        requested.clear();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The path and query of each request that reached a route since the last reset, in order. */
    public synchronized List<String> requested() {
        return new ArrayList<>(requested);
    }

    public synchronized JsonObject find(String collection, String id) {
        JsonObject o = get(collection, id);
        return o == null ? null : o.deepCopy();
    }

    public synchronized JsonArray all(String collection) {
        return col(collection).deepCopy();
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        String path = dec(ex.getRequestURI().toString().split("\\?")[0]).replaceAll("/+", "/");
        String name = path.substring(path.lastIndexOf('/') + 1);
        Route r = routes.get(path);
        if (path.startsWith("/files/")) {
            send(ex, 200, "application/pdf", pdf(name));
        } else if (path.startsWith("/img/")) {
            send(ex, 200, "image/png", PNG);
        } else if (path.startsWith("/uploads/") && uploads.containsKey(name)) {
            send(ex, 200, "application/octet-stream", uploads.get(name));
        } else if (r == null) {
            send(ex, 404, "text/plain", path.getBytes(StandardCharsets.UTF_8));
        } else {
            Req q = parse(ex);
            Reply rep;
            synchronized (this) {
                requested.add(ex.getRequestURI().toString());
                try {
                    Object out = r.run(q);
                    rep = out instanceof Reply ? (Reply) out : new Reply(200, "请求成功", out);
                } catch (Fail f) {
                    rep = new Reply(f.code, f.getMessage(), null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    rep = new Reply(500, "服务器错误", null);
                }
            }
            byte[] body = gson.toJson(obj("code", rep.code, "msg", rep.msg, "data", rep.data)).getBytes(StandardCharsets.UTF_8);
            send(ex, 200, "application/json; charset=utf-8", body);
        }
    }

    private void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req q = new Req();
        form(q, ex.getRequestURI().getRawQuery());
        byte[] body = read(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(q, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (body.length > 0) {
            form(q, new String(body, StandardCharsets.UTF_8));
        }
        return q;
    }

    private void form(Req q, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = dec(i < 0 ? pair : pair.substring(0, i));
            q.p.put(k, i < 0 ? "" : dec(pair.substring(i + 1)));
        }
    }

    /** Parts with a filename are kept as uploads; the others become parameters. */
    private void multipart(Req q, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(headers, "name");
            String file = attr(headers, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file == null) {
                q.p.put(name, new String(bytes, StandardCharsets.UTF_8));
            } else {
                String ext = file.contains(".") ? file.substring(file.lastIndexOf('.')) : ".png";
                String stored = "u" + (uploads.size() + 1) + "_" + System.nanoTime() % 100000 + ext;
                uploads.put(stored, bytes);
                q.files.add(stored);
            }
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String attr(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /** A one-page PDF naming the invoice, with a correct cross-reference table. */
    private static byte[] pdf(String name) {
        String text = "BT /F1 14 Tf 20 100 Td (Invoice " + name.replaceAll("[^A-Za-z0-9_.]", "") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", sb.length()));
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int at = sb.length();
        sb.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(at).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- data helpers ----

    private JsonArray col(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    private List<JsonObject> list(String name, Predicate<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : col(name)) if (f.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject by(String name, String key, String value) {
        List<JsonObject> l = list(name, o -> value.equals(str(o, key)));
        return l.isEmpty() ? null : l.get(0);
    }

    private JsonObject get(String name, String id) {
        return by(name, "id", id);
    }

    private JsonObject need(String name, String id, String msg) {
        JsonObject o = get(name, id);
        if (o == null) throw new Fail(400, msg);
        return o;
    }

    private static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    private static int num(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsInt();
    }

    private static double dbl(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static boolean has(JsonObject o, String arr, String v) {
        if (!o.has(arr)) return false;
        for (JsonElement e : o.getAsJsonArray(arr)) if (e.getAsString().equals(v)) return true;
        return false;
    }

    private static void remove(JsonObject o, String arr, String v) {
        JsonArray a = o.getAsJsonArray(arr);
        if (a != null) for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsString().equals(v)) a.remove(i);
    }

    private static void addTo(JsonObject o, String arr, String v) {
        if (!o.has(arr)) o.add(arr, new JsonArray());
        if (!has(o, arr, v)) o.getAsJsonArray(arr).add(v);
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] == null ? JsonNull.INSTANCE : gson.toJsonTree(kv[i + 1]));
        return o;
    }

    private JsonObject insert(String name, JsonObject o) {
        int max = 0;
        for (JsonObject e : list(name, x -> true)) max = Math.max(max, (int) Math.max(0, dbl(str(e, "id"))));
        o.addProperty("id", String.valueOf(max + 1));
        col(name).add(o);
        return o;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static final Comparator<JsonObject> NEWEST = Comparator.comparing((JsonObject o) -> str(o, "createtime")).reversed();
    private static final Comparator<JsonObject> HOT = Comparator.comparingInt((JsonObject o) -> num(o, "page_views")).reversed();

    private static JsonArray page(List<JsonObject> l, Function<JsonObject, JsonObject> view, int page) {
        List<JsonObject> v = new ArrayList<>();
        for (JsonObject o : l) v.add(view.apply(o));
        return page(v, page);
    }

    private static JsonArray page(List<JsonObject> l, int page) {
        JsonArray a = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(l.size(), (page + 1) * PAGE_SIZE); i++) a.add(l.get(i));
        return a;
    }

    private static void deny(boolean when, String msg) {
        if (when) throw new Fail(400, msg);
    }

    private static Reply reply(int code, String msg, Object data) {
        return new Reply(code, msg, data);
    }

    private static Reply ok(String msg) {
        return new Reply(200, msg, null);
    }

    private static String city(String c) {
        return c.endsWith("市") ? c.substring(0, c.length() - 1) : c;
    }

    private void log(JsonObject u, String title, String amount) {
        insert("money_log", obj("user_id", str(u, "id"), "title", title, "money", amount, "createtime", now()));
    }

    private void checkPayPwd(JsonObject u, Req q) {
        deny(str(u, "pay_password").isEmpty(), "请先设置支付密码");
        deny(!q.need("password", "请输入支付密码").equals(str(u, "pay_password")), "支付密码错误");
    }

    /**
     * Pay types 1 balance, 2 WeChat, 3 Alipay. A balance payment is done here and answers 210; the
     * WeChat and Alipay answers only start a payment that happens outside, so nothing changes.
     */
    private Object pay(Req q, JsonObject u, double amount, String title, Runnable paid) {
        String type = q.need("type", "请选择支付方式");
        if ("1".equals(type)) {
            checkPayPwd(u, q);
            double bal = dbl(str(u, "money"));
            deny(bal < amount, "余额不足");
            u.addProperty("money", money(bal - amount));
            log(u, title, "-" + money(amount));
            paid.run();
            return reply(210, "余额支付成功", null);
        }
        if ("2".equals(type)) return wx(amount);
        if ("3".equals(type)) return ali(amount, title);
        throw new Fail(400, "请选择支付方式");
    }

    private JsonObject wx(double amount) {
        String no = "WX" + System.currentTimeMillis();
        // The appid and partnerid are fixed and the sign is a Java string hash of the prepay id
        // and amount, not a WeChat Pay signature, so the WeChat SDK cannot complete a payment from
        // these values and nothing is ever paid.
        return obj("appid", "wx_local_app", "partnerid", "1900000000", "prepayid", no, "package", "Sign=WXPay",
                "noncestr", Long.toHexString(random.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", Integer.toHexString((no + amount).hashCode()), "total_fee", money(amount));
    }

    private String ali(double amount, String title) {
        // The order string ends in sign=unsigned instead of an RSA2 signature, so Alipay would
        // refuse it and no payment notice ever reaches this server.
        return "app_id=local&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\"AL" + System.currentTimeMillis()
                + "\",\"total_amount\":\"" + money(amount) + "\",\"subject\":\"" + title + "\"}&sign_type=RSA2&sign=unsigned";
    }

    private void on(String path, Route r) {
        routes.put(path, r);
    }

    // ---- views: each builds the keys of the beans the app decodes ----

    private JsonObject userView(JsonObject u) {
        JsonObject g = get("vip_groups", String.valueOf(num(u, "group_id")));
        return obj("id", str(u, "id"), "username", str(u, "username"), "tid", str(u, "tid"),
                "head_image", str(u, "head_image"), "group_id", num(u, "group_id"), "group_name", str(g, "name"),
                "renzheng_status", num(u, "renzheng_status"), "mobile", str(u, "mobile"), "money", str(u, "money"),
                "codeurl", str(u, "codeurl"), "parent_id", str(u, "parent_id"));
    }

    private int[] evalCounts(String userId) {
        int[] c = new int[3];
        for (JsonObject e : list("evaluations", e -> userId.equals(str(e, "to")))) c[Math.min(2, Math.max(0, num(e, "level") - 1))]++;
        return c;
    }

    private JsonObject taskView(JsonObject t) {
        JsonObject owner = get("users", str(t, "user_id"));
        int s = num(t, "status");
        JsonObject v = obj("id", str(t, "id"), "title", str(t, "title"), "desc", str(t, "desc"), "city", str(t, "city"),
                "address", str(t, "address"), "budget_amount", str(t, "budget_amount"), "createtime", str(t, "createtime"),
                "carryouttime_text", str(t, "carryouttime"), "status", s, "status_str", TASK_STATUS[s],
                "username", str(owner, "username"), "head_image", str(owner, "head_image"), "is_image", num(t, "is_image"),
                "worker_evaluate", str(t, "worker_evaluate"), "worker_star", num(t, "worker_star"),
                "employer_evaluate", str(t, "employer_evaluate"), "employer_star", num(t, "employer_star"));
        v.add("images", t.has("images") ? t.get("images").deepCopy() : new JsonArray());
        v.add("employer_images", t.has("employer_images") ? t.get("employer_images").deepCopy() : new JsonArray());
        return v;
    }

    private JsonObject taskDetail(JsonObject t, int button) {
        JsonObject owner = get("users", str(t, "user_id"));
        JsonArray workers = new JsonArray();
        List<String> ids = new ArrayList<>();
        for (JsonElement e : t.getAsJsonArray("applicants")) ids.add(e.getAsString());
        if (!str(t, "worker_id").isEmpty() && !ids.contains(str(t, "worker_id"))) ids.add(str(t, "worker_id"));
        for (String id : ids) {
            JsonObject w = get("users", id);
            int[] c = evalCounts(id);
            workers.add(obj("id", id, "username", str(w, "username"), "head_image", str(w, "head_image"), "mobile", str(w, "mobile"),
                    "is_worker", id.equals(str(t, "worker_id")) ? 1 : 0, "verygoodnumber", c[0], "goodnumber", c[1], "commonnumber", c[2]));
        }
        int[] c = evalCounts(str(owner, "id"));
        JsonObject d = obj("button", button, "work_info", taskView(t), "workuser_info", workers,
                "employer_info", obj("username", str(owner, "username"), "mobile", str(owner, "mobile"),
                        "head_image", str(owner, "head_image"), "score", c[0] + c[1] + c[2] == 0 ? 5 : (5 * c[0] + 4 * c[1] + 3 * c[2]) / (c[0] + c[1] + c[2])));
        d.add("bukuan_list", t.getAsJsonArray("bukuan").deepCopy());
        return d;
    }

    private int releasedTab(int s) {
        return s <= 2 ? 1 : s <= 4 ? 2 : s <= 6 ? 4 : 5;
    }

    private JsonObject task(Req q) {
        return need("tasks", q.need("id", "缺少任务id"), "任务不存在");
    }

    private JsonObject myTask(Req q, JsonObject u) {
        JsonObject t = task(q);
        deny(!str(t, "user_id").equals(str(u, "id")), "无权操作此任务");
        deny(has(t, "hidden_for", str(u, "id")), "任务不存在");
        return t;
    }

    private boolean mine(JsonObject t, String uid) {
        return uid.equals(str(t, "worker_id")) || has(t, "applicants", uid);
    }

    /** renzheng_status is the kind submitted (1 person, 2 company); *_type the review state (2 approved). */
    private boolean verified(JsonObject u) {
        return num(u, "person_type") == 2 || num(u, "company_type") == 2;
    }

    private void checkRelease(JsonObject u) {
        if (!verified(u)) throw new Fail(401, "您还未完成实名认证，请先认证");
        String uid = str(u, "id");
        int open = list("tasks", t -> uid.equals(str(t, "user_id")) && num(t, "status") <= 4).size();
        int limit = db.getAsJsonObject("config").get("free_release_limit").getAsInt();
        if (num(u, "group_id") == 0 && open >= limit)
            throw new Fail(400, "非会员最多同时发布" + limit + "个任务，开通会员可发布更多");
    }

    /** Worker-side status of each order stage; stage 7 is accepted by the employer and awaiting the platform's review. */
    private static final int[] WORKER_STATUS = {0, 1, 2, 3, 4, 7, 6, 5};

    /** One view for the order beans of both sides (ShopGoodsBean, GZGoodsBean, the two details, WorkOrderBean). */
    private JsonObject orderView(JsonObject o, JsonObject viewer, Req q) {
        String vid = str(viewer, "id");
        boolean employer = vid.equals(str(o, "user_id"));
        JsonObject boss = get("users", str(o, "user_id"));
        String wid = str(o, "worker_id");
        JsonObject w = get("users", wid);
        int stage = num(o, "stage");
        int[] wc = evalCounts(wid), bc = evalCounts(str(boss, "id"));
        int status = employer ? stage : vid.equals(wid) ? WORKER_STATUS[stage] : stage == 1 && !has(o, "cancelled_by", vid) ? 1 : 6;
        JsonObject v = obj("id", str(o, "id"), "orderid", str(o, "id"), "worktype", str(o, "worktype"), "name", str(o, "worktype"),
                "service_desc", str(o, "service_desc"), "address", str(o, "address"), "lat", str(o, "lat"), "long", str(o, "long"),
                "budget_amount", str(o, "budget_amount"), "starttime", str(o, "starttime"), "expected_days", str(o, "expected_days"),
                "createtime", str(o, "createtime"), "images", str(o, "images"), "images_intro", str(o, "images_intro"),
                "tickets", str(o, "tickets"), "upload_time", str(o, "upload_time"), "work_before", str(o, "work_before"),
                "work_after", str(o, "work_after"), "towork_id", wid, "nickname", str(w, "username"), "headimage", str(w, "head_image"),
                "verygoodnumber", String.valueOf(wc[0]), "goodnumber", String.valueOf(wc[1]), "commonnumber", String.valueOf(wc[2]),
                "isCollect", list("collects", c -> vid.equals(str(c, "user_id")) && !wid.isEmpty() && wid.equals(str(c, "worker_id"))).isEmpty() ? 0 : 1,
                "orderStatus", wid.isEmpty() ? 0 : 1, "status", status, "losetype", str(o, "reason"),
                "pingjia_status", employer ? num(o, "employer_rated") : num(o, "worker_rated"),
                "mobile", employer ? str(w, "mobile") : str(boss, "mobile"), "count", String.valueOf(o.getAsJsonArray("applicants").size()),
                "distance", distance(o, q),
                "employer_info", obj("nickname", str(boss, "username"), "headimage", str(boss, "head_image"),
                        "evaluation_1", bc[0], "evaluation_2", bc[1], "evaluation_3", bc[2]));
        return v;
    }

    private String distance(JsonObject o, Req q) {
        double km = km(o, q);
        return km < 0 ? "" : String.format("%.1fkm", km);
    }

    /** Kilometres from the caller's lat/long to the order, or -1 when either is unknown. */
    private double km(JsonObject o, Req q) {
        double lat = dbl(q.s("lat")), lon = dbl(q.s("long"));
        double la = dbl(str(o, "lat")), lo = dbl(str(o, "long"));
        if (q.s("lat").isEmpty() || q.s("long").isEmpty() || la < 0 || lo < 0) return -1;
        double dLat = Math.toRadians(la - lat), dLon = Math.toRadians(lo - lon);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(la)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private JsonObject order(Req q, String key) {
        return need("orders", q.need(key, "缺少订单id"), "订单不存在");
    }

    private JsonObject myOrder(Req q, JsonObject u, String key) {
        JsonObject o = order(q, key);
        deny(!str(o, "user_id").equals(str(u, "id")), "无权操作此订单");
        return o;
    }

    private JsonObject workOrder(Req q, JsonObject u, String key) {
        JsonObject o = order(q, key);
        deny(!str(o, "worker_id").equals(str(u, "id")), "您不是此订单的师傅");
        return o;
    }

    private void stage(JsonObject o, int from, int to, String msg) {
        if (num(o, "stage") != from) throw new Fail(400, msg);
        o.addProperty("stage", to);
    }

    private JsonObject workerView(String wid, String viewer) {
        JsonObject u = get("users", wid), w = get("workers", wid);
        int[] c = evalCounts(wid);
        return obj("workid", wid, "workerid", wid, "nickname", str(u, "username"), "headimage", str(u, "head_image"),
                "image", str(w, "image"), "bid_amount", str(w, "bid_amount"), "worktype", str(w, "worktype"),
                "realname", str(w, "realname"), "phone", str(w, "phone"), "address", str(w, "address"),
                "working_age", str(w, "working_age"), "household_registration", str(w, "household_registration"),
                "intro", str(w, "intro"), "personalhonor_images", str(w, "personalhonor_images"),
                "verygoodnumber", String.valueOf(c[0]), "goodnumber", String.valueOf(c[1]), "commonnumber", String.valueOf(c[2]),
                "isCollect", list("collects", x -> viewer.equals(str(x, "user_id")) && wid.equals(str(x, "worker_id"))).isEmpty() ? 0 : 1);
    }

    private JsonObject evalList(String to, int page) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : list("evaluations", e -> to.equals(str(e, "to")))) {
            JsonObject from = get("users", str(e, "from"));
            l.add(obj("id", str(e, "id"), "nickname", str(from, "username"), "headimage", str(from, "head_image"),
                    "score", num(e, "score"), "level", num(e, "level"), "content", str(e, "content"), "createtime", str(e, "createtime")));
        }
        int[] c = evalCounts(to);
        JsonObject v = obj("verygoodnumber", c[0], "goodnumber", c[1], "commonnumber", c[2]);
        v.add("list", page(l, page));
        return v;
    }

    private void evaluate(JsonObject from, String to, JsonObject order, Req q) {
        double score = dbl(q.s("score"));
        int level = (int) dbl(q.s("level"));
        if (level < 1 || level > 3) {
            deny(score < 1 || score > 5, "请选择评分");
            level = score >= 4 ? 1 : score >= 3 ? 2 : 3;
        } else if (score < 1) score = 6 - level;
        insert("evaluations", obj("to", to, "from", str(from, "id"), "order_id", str(order, "id"), "level", level,
                "score", (int) score, "content", q.s("content"), "createtime", now()));
    }

    private JsonObject invoiceView(JsonObject i) {
        JsonObject v = obj("id", str(i, "id"), "name", str(i, "name"), "title", str(i, "title"), "money", str(i, "money"),
                "createtime", str(i, "createtime"), "status", num(i, "status"), "is_online", num(i, "is_online"),
                "address", str(i, "address"), "username", str(i, "username"), "mobile", str(i, "mobile"),
                "province", str(i, "province"), "courier_company", str(i, "courier_company"),
                "tracking_number", str(i, "tracking_number"),
                "invoice_image", num(i, "status") == 2 && num(i, "is_online") == 1 ? base + "files/invoice_" + str(i, "id") + ".pdf" : "");
        return v;
    }

    private JsonObject myInvoice(Req q, JsonObject u, String kind) {
        JsonObject i = need("invoices", q.need("id", "缺少发票id"), "发票不存在");
        deny(!kind.equals(str(i, "kind")) || !str(i, "user_id").equals(str(u, "id")), "发票不存在");
        return i;
    }

    private JsonObject addressView(JsonObject a) {
        return obj("id", str(a, "id"), "username", str(a, "username"), "mobile", str(a, "mobile"), "province", str(a, "province"),
                "address", str(a, "address"), "is_default", num(a, "is_default"));
    }

    private JsonObject defaultAddress(JsonObject u) {
        List<JsonObject> l = list("addresses", a -> str(u, "id").equals(str(a, "user_id")));
        l.sort(Comparator.comparingInt((JsonObject a) -> num(a, "is_default")).reversed());
        return l.isEmpty() ? null : addressView(l.get(0));
    }

    private JsonObject course(Req q) {
        return need("courses", q.need("id", "缺少课程id"), "课程不存在");
    }

    /** The video address goes only to a buyer. */
    private JsonObject courseView(JsonObject c, String uid) {
        boolean bought = has(c, "buy_by", uid);
        return obj("id", str(c, "id"), "title", str(c, "title"), "image", str(c, "image"), "video", bought ? str(c, "video") : "",
                "price", str(c, "price"), "old_price", str(c, "old_price"), "score", str(c, "score"), "see_num", String.valueOf(num(c, "see_num")),
                "teacher", str(c, "teacher"), "createtime", str(c, "createtime"), "content", str(c, "content"),
                "is_coll", has(c, "coll_by", uid) ? 1 : 0, "is_buy", bought ? 1 : 0);
    }

    private JsonObject goods(Req q) {
        return need("goods", q.need("id", "缺少商品id"), "商品不存在");
    }

    private static int count(Req q) {
        int n = (int) dbl(q.s("num"));
        deny(n < 1, "购买数量不正确");
        return n;
    }

    private JsonObject goodsLine(JsonObject g, int n) {
        return obj("id", str(g, "id"), "title", str(g, "title"), "image", str(g, "image"), "price", str(g, "price"), "num", String.valueOf(n));
    }

    private JsonObject paper(Req q) {
        return need("papers", q.need("id", "缺少试卷id"), "试卷不存在");
    }

    private JsonObject answers(JsonObject u, JsonObject paper) {
        List<JsonObject> l = list("answers", a -> str(u, "id").equals(str(a, "user_id")) && str(paper, "id").equals(str(a, "paper_id")));
        return l.isEmpty() ? null : l.get(0);
    }

    private JsonObject myAddress(Req q, JsonObject u) {
        JsonObject a = need("addresses", q.need("id", "缺少地址id"), "地址不存在");
        deny(!str(a, "user_id").equals(str(u, "id")), "地址不存在");
        return a;
    }

    private void fillAddress(JsonObject a, Req q, JsonObject u) {
        a.addProperty("username", q.need("username", "请输入收货人"));
        String m = q.need("mobile", "请输入手机号");
        deny(!m.matches("1\\d{10}"), "手机号格式不正确");
        a.addProperty("mobile", m);
        a.addProperty("province", q.need("province", "请选择所在地区"));
        a.addProperty("address", q.need("address", "请输入详细地址"));
        if ("1".equals(q.s("is_default"))) for (JsonObject o : list("addresses", o -> str(o, "user_id").equals(str(u, "id")))) o.addProperty("is_default", 0);
        a.addProperty("is_default", "1".equals(q.s("is_default")) ? 1 : 0);
    }

    private List<JsonObject> records(String name, JsonObject u) {
        List<JsonObject> l = list(name, r -> str(r, "user_id").equals(str(u, "id")));
        l.sort(NEWEST);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : l)
            out.add(obj("id", str(r, "id"), "title", str(r, "title"), "money", str(r, "money"), "createtime", str(r, "createtime"), "status", num(r, "status")));
        return out;
    }

    private void checkSms(String mobile, String code) {
        deny(code.isEmpty(), "请输入验证码");
        deny(!code.equals(smsCodes.get(mobile)), "验证码错误");
    }

    private String password(Req q) {
        String p = q.need("password", "请输入密码");
        deny(p.length() < 6, "密码至少6位");
        deny(!p.equals(q.s("repassword")), "两次密码不一致");
        return p;
    }

    private JsonObject verifyView(JsonObject u, String type, String reason) {
        JsonObject info = obj("reason", str(u, reason), "name", str(u, "real_name"), "idcard", str(u, "idcard"),
                "company_name", str(u, "company_name"), "license", str(u, "license"));
        return obj("type", num(u, type), "info", info);
    }

    // ---- routes ----

    private void register() {
        // index and common
        on("/api/index/first_category", q -> list("categories", c -> "0".equals(str(c, "pid"))));
        on("/api/index/child_category", q -> {
            String id = q.need("id", "缺少分类id");
            return list("categories", c -> id.equals(str(c, "pid")));
        });
        on("/api/index/index", q -> {
            String c = city(q.s("city"));
            List<JsonObject> hot = list("tasks", t -> num(t, "status") >= 1 && num(t, "status") <= 2 && (c.isEmpty() || city(str(t, "city")).equals(c)));
            hot.sort(HOT);
            List<JsonObject> notices = list("notices", n -> true);
            return obj("banner", col("banners"), "announcement_list", notices.subList(0, Math.min(4, notices.size())),
                    "category", list("categories", x -> "0".equals(str(x, "pid"))), "order_list", page(hot, this::taskView, 0));
        });
        on("/api/index/customer_mobile", q -> db.getAsJsonObject("config").get("customer_mobile").getAsString());
        on("/api/users/mobile", q -> obj("mobile", db.getAsJsonObject("config").get("deposit_mobile").getAsString()));
        on("/api/index/search_catename", q -> {
            String k = q.s("keyword").isEmpty() ? q.need("name", "请输入搜索内容") : q.s("keyword");
            List<JsonObject> l = list("categories", c -> str(c, "name").contains(k));
            deny(l.isEmpty(), "没有找到相关分类");
            // the first-level category id that the task list needs
            return "0".equals(str(l.get(0), "pid")) ? str(l.get(0), "id") : str(l.get(0), "pid");
        });
        on("/api/index/morePopularInformation", q -> {
            List<JsonObject> l = list("tasks", t -> num(t, "status") >= 1 && num(t, "status") < 7);
            l.sort(HOT);
            return page(l, this::taskView, q.page());
        });
        on("/api/index/informationDetail", q -> {
            JsonObject t = need("tasks", q.need("informationid", "缺少资讯id"), "资讯不存在");
            t.addProperty("page_views", num(t, "page_views") + 1);
            return obj("id", str(t, "id"), "title", str(t, "title"), "content", str(t, "desc"), "createtime", str(t, "createtime"),
                    "page_views", num(t, "page_views"));
        });
        on("/api/common/notice", q -> {
            String uid = str(q.user(), "id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : list("news", n -> true))
                l.add(obj("id", str(n, "id"), "title", str(n, "title"), "createtime", str(n, "createtime"), "type", has(n, "read_by", uid) ? 1 : 2));
            return page(l, q.page());
        });
        on("/api/common/feedback", q -> {
            JsonObject u = q.user();
            insert("feedback", obj("user_id", str(u, "id"), "content", q.need("content", "请输入反馈内容"), "mobile", q.s("mobile"), "createtime", now()));
            return ok("提交成功");
        });

        // login, register, sms, passwords
        on("/api/login/login", q -> {
            JsonObject u = by("users", "mobile", q.need("mobile", "请输入手机号"));
            String p = q.need("password", "请输入密码");
            deny(u == null || !p.equals(str(u, "password")), "账号或密码错误");
            return reply(200, "登录成功", str(u, "token"));
        });
        on("/api/login/regUser", q -> {
            String m = q.need("mobile", "请输入手机号");
            deny(!m.matches("1\\d{10}"), "手机号格式不正确");
            deny(by("users", "mobile", m) != null, "该手机号已注册");
            checkSms(m, q.s("code"));
            String p = password(q);
            JsonObject parent = q.s("active_code").isEmpty() ? null : by("users", "tid", q.s("active_code"));
            deny(!q.s("active_code").isEmpty() && parent == null, "邀请码不存在");
            smsCodes.remove(m);
            JsonObject u = insert("users", obj("mobile", m, "password", p, "pay_password", "", "username", "用户" + m.substring(7),
                    "head_image", base + "img/head0.png", "group_id", 0, "renzheng_status", 0, "person_type", 0, "company_type", 0,
                    "money", "0.00", "parent_id", parent == null ? "0" : str(parent, "id"), "parenttime", parent == null ? "" : now(),
                    "createtime", now()));
            u.addProperty("tid", String.valueOf(10000 + Integer.parseInt(str(u, "id"))));
            u.addProperty("token", "tk_" + Long.toHexString(random.nextLong() & Long.MAX_VALUE));
            u.addProperty("codeurl", base + "img/qr" + str(u, "id") + ".png");
            return reply(200, "注册成功", obj("token", str(u, "token"), "userid", str(u, "id"), "mobile", m));
        });
        on("/api/sms/send", q -> {
            String m = q.need("mobile", "请输入手机号");
            deny(!m.matches("1\\d{10}"), "手机号格式不正确");
            String code = String.valueOf(1000 + random.nextInt(9000));
            smsCodes.put(m, code);
            // The code is only kept in memory for checkSms and lastSmsCode and printed to standard
            // output; unlike a real SMS endpoint, no text message is sent to the phone.
            System.out.println("[ApiServer] sms " + q.s("event") + " code for " + m + ": " + code);
            return ok("验证码发送成功");
        });
        on("/api/login/setSafePwd", q -> {
            JsonObject u = by("users", "mobile", q.need("mobile", "请输入手机号"));
            deny(u == null, "该手机号未注册");
            if (!q.s("code").isEmpty()) checkSms(str(u, "mobile"), q.s("code"));
            u.addProperty("pay_password", password(q));
            return ok("支付密码设置成功");
        });

        // user
        on("/api/user/index", q -> userView(q.user()));
        on("/api/user/edit_information_html", q -> userView(q.user()));
        on("/api/user/get_mobile", q -> obj("mobile", str(q.user(), "mobile")));
        on("/api/user/my_balance", q -> obj("money", str(q.user(), "money")));
        on("/api/user/edit_information", q -> {
            JsonObject u = q.user();
            String name = q.s("username").isEmpty() ? q.s("nickname") : q.s("username");
            deny(name.isEmpty() && q.s("head_image").isEmpty(), "请填写要修改的资料");
            if (!name.isEmpty()) u.addProperty("username", name);
            if (!q.s("head_image").isEmpty()) u.addProperty("head_image", q.s("head_image"));
            return ok("修改成功");
        });
        on("/api/user/verification_mobile", q -> {
            JsonObject u = q.user();
            deny(!q.need("mobile", "请输入手机号").equals(str(u, "mobile")), "手机号与账号不一致");
            checkSms(str(u, "mobile"), q.s("captcha"));
            return ok("验证成功");
        });
        on("/api/user/personal_authentication", q -> {
            JsonObject u = q.user();
            deny(verified(u), "您已完成认证");
            String name = q.need("name", "请输入真实姓名"), card = q.need("idcard", "请输入身份证号");
            deny(!card.matches("\\d{17}[\\dXx]"), "身份证号格式不正确");
            u.addProperty("real_name", name);
            u.addProperty("idcard", card);
            u.addProperty("person_type", 1);
            u.addProperty("person_reason", "");
            u.addProperty("renzheng_status", 1);
            return ok("提交成功，请等待审核");
        });
        on("/api/user/personal_authentication_html", q -> verifyView(q.user(), "person_type", "person_reason"));
        on("/api/user/enterprise_certification", q -> {
            JsonObject u = q.user();
            u.addProperty("company_name", q.need("company_name", "请输入企业名称"));
            u.addProperty("license", q.need("license", "请上传营业执照"));
            u.addProperty("company_type", 1);
            u.addProperty("company_reason", "");
            u.addProperty("renzheng_status", 2);
            return ok("提交成功，请等待审核");
        });
        on("/api/user/enterprise_certification_html", q -> verifyView(q.user(), "company_type", "company_reason"));
        on("/api/work_order/release_verification", q -> {
            checkRelease(q.user());
            return ok("可以发布");
        });

        // released tasks: hall side
        on("/api/work_order/work_list", q -> {
            String uid = str(q.user(), "id");
            String c = city(q.s("city")), cat = q.s("category_id"), sub = q.s("second_category_id"), st = q.s("status");
            List<JsonObject> l = list("tasks", t -> (c.isEmpty() || city(str(t, "city")).equals(c))
                    && (cat.isEmpty() || "0".equals(cat) || cat.equals(str(t, "category_id")))
                    && (sub.isEmpty() || "0".equals(sub) || sub.equals(str(t, "second_category_id")))
                    && num(t, "status") < 7 && !has(t, "hidden_for", uid)
                    && ("1".equals(st) ? num(t, "status") <= 2 : "2".equals(st) ? num(t, "status") >= 3 && num(t, "status") <= 4
                    : !"3".equals(st) || num(t, "status") >= 5));
            String sort = q.s("time_sort");
            l.sort("3".equals(sort) ? Comparator.comparing((JsonObject t) -> str(t, "carryouttime"))
                    : NEWEST);
            JsonArray banners = col("banners");
            return obj("banner_status", banners.size() == 0 ? 0 : 1, "banner_list", banners, "order_list", page(l, this::taskView, q.page()));
        });
        on("/api/work_order/work_detail", q -> {
            String uid = str(q.user(), "id");
            JsonObject t = task(q);
            int s = num(t, "status");
            int button = uid.equals(str(t, "user_id")) ? 0 : uid.equals(str(t, "cancel_by")) ? 3
                    : has(t, "applicants", uid) && s <= 3 ? 2 : s == 1 || s == 2 ? 1 : 0;
            return taskDetail(t, button);
        });
        on("/api/work_order/apply_order", q -> {
            JsonObject u = q.user();
            JsonObject t = task(q);
            deny(str(t, "user_id").equals(str(u, "id")), "不能申请自己发布的任务");
            if (!verified(u)) throw new Fail(401, "请先完成实名认证");
            deny(num(t, "status") != 1 && num(t, "status") != 2, "该任务当前不可申请");
            deny(has(t, "applicants", str(u, "id")), "您已申请过此任务");
            addTo(t, "applicants", str(u, "id"));
            t.addProperty("status", 2);
            return ok("申请成功，等待雇主确认");
        });
        on("/api/work_order/cancel_order", q -> {
            String uid = str(q.user(), "id");
            JsonObject t = task(q);
            deny(!has(t, "applicants", uid), "您未申请此任务");
            deny(uid.equals(str(t, "worker_id")), "任务进行中，请在我的接单中取消");
            remove(t, "applicants", uid);
            if (num(t, "status") == 2 && t.getAsJsonArray("applicants").size() == 0) t.addProperty("status", 1);
            return ok("取消成功");
        });
        on("/api/work_order/post_task", q -> {
            JsonObject u = q.user();
            checkRelease(u);
            String title = q.need("title", "请输入任务标题"), cat = q.need("category_id", "请选择任务分类");
            deny(get("categories", cat) == null, "任务分类不存在");
            double budget = dbl(q.need("budget_amount", "请输入预算金额"));
            deny(budget <= 0, "预算金额不正确");
            JsonArray images = new JsonArray();
            for (String s : q.s("images").split(",")) if (!s.trim().isEmpty()) images.add(s.trim());
            JsonObject t = insert("tasks", obj("user_id", str(u, "id"), "category_id", cat, "second_category_id", q.s("second_category_id"),
                    "title", title, "desc", q.s("desc"), "city", q.need("city", "请选择城市"), "address", q.need("address", "请输入任务地址"),
                    "budget_amount", q.s("budget_amount"), "carryouttime", q.s("carryouttime"), "createtime", now(), "page_views", 0,
                    "is_image", "1".equals(q.s("is_image")) ? 1 : 0, "status", 0, "worker_id", "", "bukuan", new JsonArray()));
            t.add("images", images);
            t.add("applicants", new JsonArray());
            return reply(200, "发布成功", str(t, "id"));
        });
        on("/api/upload/uploadImgs", q -> {
            deny(q.files.isEmpty(), "请选择图片");
            List<JsonObject> l = new ArrayList<>();
            for (String f : q.files) l.add(obj("url", base + "uploads/" + f, "path", "/uploads/" + f, "name", f));
            return reply(200, "上传成功", l);
        });

        // released tasks: employer side
        on("/api/employerorder/work_list", q -> {
            String uid = str(q.user(), "id");
            int tab = (int) dbl(q.need("status", "缺少状态"));
            List<JsonObject> l = list("tasks", t -> uid.equals(str(t, "user_id")) && !has(t, "hidden_for", uid) && releasedTab(num(t, "status")) == tab);
            l.sort(NEWEST);
            return page(l, this::taskView, q.page());
        });
        on("/api/employerorder/work_detail", q -> {
            JsonObject t = myTask(q, q.user());
            int s = num(t, "status");
            return taskDetail(t, s <= 2 ? 1 : s == 3 || s == 4 ? (str(t, "cancel_by").isEmpty() ? 2 : 5) : s == 5 ? 3 : 4);
        });
        on("/api/employerorder/cancel_order", q -> {
            JsonObject t = myTask(q, q.user());
            deny(num(t, "status") > 3, "当前状态不能取消任务");
            t.addProperty("status", 7);
            t.addProperty("reason", q.s("reason"));
            return ok("取消成功");
        });
        on("/api/employerorder/del_worker", q -> {
            JsonObject u = q.user();
            JsonObject t = myTask(q, u);
            deny(num(t, "status") < 5, "任务未结束，不能删除");
            addTo(t, "hidden_for", str(u, "id"));
            return ok("删除成功");
        });
        on("/api/employerorder/employer_dispatch", q -> {
            JsonObject u = q.user();
            if (!q.s("orderid").isEmpty()) {
                JsonObject o = myOrder(q, u, "orderid");
                stage(o, 4, 5, "师傅尚未完工");
                return ok("验收成功");
            }
            JsonObject t = myTask(q, u);
            int s = num(t, "status");
            if (s == 3 || s == 4) {
                t.addProperty("status", 5);
                t.remove("cancel_by");
                return ok("验收成功");
            }
            deny(s != 2, "当前状态不能分配工人");
            String w = q.need("workerid", "请选择工人");
            deny(!has(t, "applicants", w), "该工人未申请此任务");
            t.addProperty("worker_id", w);
            t.addProperty("status", 3);
            return ok("分配成功");
        });
        on("/api/employerorder/agree_replenishment", q -> {
            JsonObject u = q.user();
            JsonObject t = myTask(q, u);
            JsonObject b = null;
            for (JsonElement e : t.getAsJsonArray("bukuan"))
                if (num(e.getAsJsonObject(), "status") == 0 && (q.s("bukuan_id").isEmpty() || q.s("bukuan_id").equals(str(e.getAsJsonObject(), "id"))))
                    b = e.getAsJsonObject();
            deny(b == null, "没有待处理的补款申请");
            JsonObject bk = b;
            JsonObject w = get("users", str(t, "worker_id"));
            double m = dbl(str(bk, "money"));
            return pay(q, u, m, "任务补款", () -> {
                bk.addProperty("status", 1);
                if (w != null) {
                    w.addProperty("money", money(dbl(str(w, "money")) + m));
                    log(w, "任务补款收入", "+" + money(m));
                }
            });
        });
        on("/api/employerorder/noagree_replenishment", q -> {
            JsonObject t = myTask(q, q.user());
            boolean any = false;
            for (JsonElement e : t.getAsJsonArray("bukuan"))
                if (num(e.getAsJsonObject(), "status") == 0) {
                    e.getAsJsonObject().addProperty("status", 2);
                    any = true;
                }
            deny(!any, "没有待处理的补款申请");
            return ok("已拒绝补款");
        });
        on("/api/employerorder/evaluation_worker", q -> {
            JsonObject u = q.user();
            JsonObject t = myTask(q, u);
            deny(num(t, "status") != 5, "当前状态不能评价");
            evaluate(u, str(t, "worker_id"), t, q);
            t.addProperty("employer_star", (int) Math.max(1, dbl(q.s("score"))));
            t.addProperty("employer_evaluate", q.s("content"));
            JsonArray imgs = new JsonArray();
            for (String s : q.s("images").split(",")) if (!s.trim().isEmpty()) imgs.add(s.trim());
            t.add("employer_images", imgs);
            t.addProperty("status", 6);
            return ok("评价成功");
        });

        // released tasks: worker side
        on("/api/gongrenorder/work_list", q -> {
            String uid = str(q.user(), "id");
            int tab = (int) dbl(q.need("status", "缺少状态"));
            List<JsonObject> l = list("tasks", t -> mine(t, uid) && !has(t, "hidden_for", uid) && !uid.equals(str(t, "user_id"))
                    && (tab == 1 ? num(t, "status") <= 2 : tab == 5 ? num(t, "status") == 7
                    : uid.equals(str(t, "worker_id")) && releasedTab(num(t, "status")) == tab));
            return page(l, this::taskView, q.page());
        });
        on("/api/gongrenorder/work_detail", q -> {
            String uid = str(q.user(), "id");
            JsonObject t = task(q);
            deny(!mine(t, uid), "您未接此任务");
            int s = num(t, "status");
            return taskDetail(t, uid.equals(str(t, "cancel_by")) ? 5 : s <= 2 ? 1 : s == 3 ? 2 : s == 7 ? 3 : s >= 5 ? 4 : 0);
        });
        on("/api/gongrenorder/cancel_order", q -> {
            JsonObject u = q.user();
            String uid = str(u, "id");
            if (!q.s("workorder_id").isEmpty()) {
                JsonObject o = order(q, "workorder_id");
                deny(!mine(o, uid) || num(o, "stage") > 2, "当前状态不能取消订单");
                q.need("reason", "请填写取消原因");
                remove(o, "applicants", uid);
                addTo(o, "cancelled_by", uid);
                if (uid.equals(str(o, "worker_id"))) {
                    o.addProperty("worker_id", "");
                    o.addProperty("stage", 1);
                }
                return ok("取消成功");
            }
            JsonObject t = task(q);
            deny(!mine(t, uid) || num(t, "status") >= 5, "当前状态不能取消任务");
            if (num(t, "status") == 4) {
                t.addProperty("cancel_by", uid);
                return ok("已提交取消申请，等待雇主确认");
            }
            remove(t, "applicants", uid);
            if (uid.equals(str(t, "worker_id"))) t.addProperty("worker_id", "");
            t.addProperty("status", t.getAsJsonArray("applicants").size() == 0 ? 1 : 2);
            return ok("取消成功");
        });
        on("/api/gongrenorder/del_worker", q -> {
            String uid = str(q.user(), "id");
            JsonObject t = task(q);
            deny(!mine(t, uid), "您未接此任务");
            deny(num(t, "status") < 5, "任务未结束，不能删除");
            addTo(t, "hidden_for", uid);
            return ok("删除成功");
        });
        on("/api/gongrenorder/agree_replenishment", q -> {
            String uid = str(q.user(), "id");
            JsonObject t = task(q);
            deny(!uid.equals(str(t, "worker_id")) || num(t, "status") != 3, "当前状态不能申请补款");
            double m = dbl(q.need("money", "请输入补款金额"));
            deny(m <= 0, "补款金额不正确");
            JsonArray b = t.getAsJsonArray("bukuan");
            b.add(obj("id", String.valueOf(b.size() + 1), "money", money(m), "status", 0, "createtime", now()));
            return ok("补款申请已提交");
        });
        on("/api/gongrenorder/evaluation_employer", q -> {
            JsonObject u = q.user();
            JsonObject t = task(q);
            deny(!str(u, "id").equals(str(t, "worker_id")) || num(t, "status") != 6, "当前状态不能评价");
            deny(!str(t, "worker_evaluate").isEmpty(), "您已评价过");
            evaluate(u, str(t, "user_id"), t, q);
            t.addProperty("worker_star", (int) dbl(q.s("score")));
            t.addProperty("worker_evaluate", q.need("content", "请输入任务总结"));
            return ok("评价成功");
        });

        // worker bookings: employer side
        on("/api/employerorder/order", q -> {
            JsonObject u = q.user();
            String uid = str(u, "id");
            int type = (int) dbl(q.need("type", "缺少类型"));
            int[] stages = {0, 1, 3, 4, 5, 6};
            return page(list("orders", o -> uid.equals(str(o, "user_id")) && !has(o, "hidden_for", uid) && type >= 1 && type <= 5
                    && (num(o, "stage") == stages[type] || type == 1 && num(o, "stage") == 2)), o -> orderView(o, u, q), q.page());
        });
        on("/api/employerorder/alreadyOrderDetail", q -> {
            JsonObject u = q.user();
            return orderView(myOrder(q, u, "orderid"), u, q);
        });
        on("/api/employerorder/cancelOrder", q -> {
            JsonObject o = q.s("userid").isEmpty() && q.s("token").isEmpty() ? order(q, "orderid") : myOrder(q, q.user(), "orderid");
            deny(num(o, "stage") > 2, "师傅已开工，不能取消");
            o.addProperty("reason", q.need("reason", "请填写取消原因"));
            o.addProperty("stage", 6);
            return ok("取消订单成功");
        });
        on("/api/employerorder/remindFinish", q -> {
            JsonObject o = myOrder(q, q.user(), "orderid");
            deny(num(o, "stage") != 2, "当前状态不能提醒开工");
            o.addProperty("reminded", now());
            return ok("提醒开工成功");
        });
        on("/api/employerorder/deleteOrder", q -> {
            JsonObject u = q.user();
            JsonObject o = myOrder(q, u, "orderid");
            deny(num(o, "stage") < 5, "订单未结束，不能删除");
            addTo(o, "hidden_for", str(u, "id"));
            return ok("删除订单成功");
        });
        on("/api/employerorder/collect", q -> {
            String uid = str(q.user(), "id"), w = q.need("workerid", "缺少工人id");
            deny(get("workers", w) == null, "工人不存在");
            col("collects").remove(obj("user_id", uid, "worker_id", w));
            if ("1".equals(q.s("status"))) col("collects").add(obj("user_id", uid, "worker_id", w));
            return ok("1".equals(q.s("status")) ? "收藏成功" : "已取消收藏");
        });
        on("/api/users/myCollect", q -> {
            String uid = str(q.user(), "id");
            return page(list("collects", c -> uid.equals(str(c, "user_id"))), c -> workerView(str(c, "worker_id"), uid), q.page());
        });
        on("/api/employerorder/workerList", q -> {
            String uid = str(q.user(), "id");
            JsonObject o = q.s("orderid").isEmpty() ? null : order(q, "orderid");
            return page(list("workers", w -> o == null || has(o, "applicants", str(w, "id"))), w -> workerView(str(w, "id"), uid), q.page());
        });
        on("/api/employerorder/assign", q -> {
            JsonObject o = order(q, "orderid");
            String w = q.need("workerid", "请选择工人");
            deny(get("workers", w) == null, "工人不存在");
            deny(w.equals(str(o, "user_id")), "不能指派给自己");
            stage(o, 1, 2, "该订单已指派");
            o.addProperty("worker_id", w);
            addTo(o, "applicants", w);
            return ok("指派成功");
        });
        on("/api/users/workDetail", q -> {
            String w = q.need("workid", "缺少工人id");
            deny(get("workers", w) == null, "工人不存在");
            JsonObject u = q.s("token").isEmpty() && q.s("userid").isEmpty() ? null : q.user();
            return workerView(w, str(u, "id"));
        });
        on("/api/employerorder/evaluate", q -> {
            JsonObject u = q.user();
            JsonObject o = myOrder(q, u, "orderid");
            deny(num(o, "stage") != 5 || num(o, "employer_rated") == 1, "当前状态不能评价");
            evaluate(u, str(o, "worker_id"), o, q);
            o.addProperty("employer_rated", 1);
            return ok("评价成功");
        });
        on("/api/users/evaluate", q -> evalList(q.s("workid").isEmpty() ? q.need("id", "缺少工人id") : q.s("workid"), q.page()));

        // worker bookings: worker side
        on("/api/gongren_order/index", q -> {
            JsonObject u = q.user();
            String uid = str(u, "id");
            int type = (int) dbl(q.need("type", "缺少类型"));
            return page(list("orders", o -> {
                int st = num(o, "stage");
                boolean cancelled = has(o, "cancelled_by", uid) && !mine(o, uid) || st == 6 && mine(o, uid);
                boolean take = uid.equals(str(o, "worker_id")) || st == 1 && has(o, "applicants", uid);
                return !has(o, "hidden_for", uid) && !uid.equals(str(o, "user_id")) && (type == 6 ? cancelled
                        : take && !cancelled && (type == 1 ? st <= 2 : type == 2 ? st == 3 : type == 3 ? st == 4 : type == 4 ? st == 7 : type == 5 && st == 5));
            }), o -> orderView(o, u, q), q.page());
        });
        on("/api/gongren_order/order_detail", q -> {
            JsonObject u = q.user();
            JsonObject o = order(q, "workorder_id");
            deny(!mine(o, str(u, "id")) && !has(o, "cancelled_by", str(u, "id")), "您未接此订单");
            return orderView(o, u, q);
        });
        on("/api/gongren_order/deleteOrder", q -> {
            String uid = str(q.user(), "id");
            JsonObject o = order(q, "orderid");
            deny(!(num(o, "stage") >= 5 && mine(o, uid) || has(o, "cancelled_by", uid)), "订单未结束，不能删除");
            addTo(o, "hidden_for", uid);
            return ok("删除订单成功");
        });
        on("/api/gongren_order/wrok_began", q -> {
            JsonObject o = workOrder(q, q.user(), q.s("workorder_id").isEmpty() ? "orderid" : "workorder_id");
            String imgs = q.s("images").isEmpty() ? q.s("work_before") : q.s("images");
            deny(imgs.isEmpty(), "请上传施工前照片");
            stage(o, 2, 3, "当前状态不能开工");
            o.addProperty("work_before", imgs);
            o.addProperty("upload_time", now());
            return ok("已开工");
        });
        on("/api/gongren_order/confirm_comple", q -> {
            JsonObject o = workOrder(q, q.user(), q.s("workorder_id").isEmpty() ? "orderid" : "workorder_id");
            String imgs = q.s("images").isEmpty() ? q.s("work_after") : q.s("images");
            deny(imgs.isEmpty(), "请上传完工照片");
            stage(o, 3, 4, "当前状态不能完工");
            o.addProperty("work_after", imgs);
            return ok("已确认完工，等待雇主验收");
        });
        on("/api/gongren_order/remind_acceptance", q -> {
            JsonObject o = workOrder(q, q.user(), "workorder_id");
            deny(num(o, "stage") != 4, "当前状态不能提醒验收");
            o.addProperty("reminded", now());
            return ok("提醒验收成功");
        });
        on("/api/gongren_order/evaluate", q -> {
            JsonObject u = q.user();
            JsonObject o = workOrder(q, u, "orderid");
            deny(num(o, "stage") != 5 || num(o, "worker_rated") == 1, "当前状态不能评价");
            evaluate(u, str(o, "user_id"), o, q);
            o.addProperty("worker_rated", 1);
            return ok("评价成功");
        });
        on("/api/gongren_order/evaluateList", q -> evalList(str(order(q, "id"), "user_id"), q.page()));
        on("/api/work_order/order_hall", q -> {
            JsonObject u = q.user();
            String uid = str(u, "id"), c = city(q.s("city"));
            List<JsonObject> l = list("orders", o -> num(o, "stage") == 1 && !uid.equals(str(o, "user_id"))
                    && (c.isEmpty() || str(o, "address").startsWith(c)));
            // type 1 newest, 2 nearby: nearest first, unknown distances last
            l.sort("2".equals(q.s("type")) ? Comparator.comparingDouble((JsonObject o) -> km(o, q) < 0 ? Double.MAX_VALUE : km(o, q)) : NEWEST);
            return page(l, o -> orderView(o, u, q), q.page());
        });
        on("/api/work_order/order_detail", q -> {
            JsonObject u = q.user();
            return orderView(order(q, "id"), u, q);
        });
        on("/api/work_order/register_now", q -> {
            JsonObject u = q.user();
            JsonObject o = order(q, "id");
            if (get("workers", str(u, "id")) == null) throw new Fail(401, "请先完成工人认证");
            deny(str(o, "user_id").equals(str(u, "id")), "不能接自己的订单");
            deny(num(o, "stage") != 1, "该订单已被接");
            deny(has(o, "applicants", str(u, "id")), "您已报名此订单");
            addTo(o, "applicants", str(u, "id"));
            remove(o, "cancelled_by", str(u, "id"));
            return ok("报名成功，等待雇主指派");
        });

        // k12: courses and points, exam papers, team posts, shop
        on("/k12/user/my_course", q -> {
            String uid = str(q.user(), "id");
            return obj("list", page(list("courses", c -> has(c, "buy_by", uid)),
                    c -> obj("id", str(c, "id"), "title", str(c, "title"), "image", str(c, "image"), "price", str(c, "price")), q.page()));
        });
        on("/k12/user/score_log", q -> {
            JsonObject u = q.user();
            List<JsonObject> l = list("score_log", r -> str(u, "id").equals(str(r, "user_id")));
            l.sort(NEWEST);
            return obj("score", String.valueOf((int) Math.max(0, dbl(str(u, "score")))),
                    "list", page(l, r -> obj("title", str(r, "title"), "score", str(r, "score"), "createtime", str(r, "createtime")), q.page()));
        });
        on("/k12/course/detail", q -> {
            String uid = str(q.user(), "id");
            JsonObject c = course(q);
            c.addProperty("see_num", num(c, "see_num") + 1);
            return courseView(c, uid);
        });
        on("/k12/course/coll_add", q -> {
            String uid = str(q.user(), "id");
            JsonObject c = course(q);
            deny(has(c, "coll_by", uid), "您已收藏此课程");
            addTo(c, "coll_by", uid);
            return ok("收藏成功");
        });
        on("/k12/course/coll_del", q -> {
            String uid = str(q.user(), "id");
            JsonObject c = course(q);
            deny(!has(c, "coll_by", uid), "您未收藏此课程");
            remove(c, "coll_by", uid);
            return ok("已取消收藏");
        });
        on("/k12/course/order", q -> {
            JsonObject u = q.user();
            String uid = str(u, "id");
            JsonObject c = course(q);
            deny(has(c, "buy_by", uid), "您已购买此课程");
            int have = (int) Math.max(0, dbl(str(u, "score"))), cost = (int) dbl(str(c, "score"));
            deny(have < cost, "积分不足，兑换需要" + cost + "积分");
            u.addProperty("score", String.valueOf(have - cost));
            insert("score_log", obj("user_id", uid, "title", "兑换课程《" + str(c, "title") + "》", "score", "-" + cost, "createtime", now()));
            addTo(c, "buy_by", uid);
            return reply(200, "兑换成功", courseView(c, uid));
        });
        // a course (id) or goods (id, num, address): type 2 WeChat, 3 Alipay; goods leave an unpaid order
        on("/k12/goods/buy", q -> {
            JsonObject u = q.user();
            String type = q.need("type", "请选择支付方式");
            deny(!"2".equals(type) && !"3".equals(type), "请选择支付方式");
            double amount;
            String title;
            if (q.p.containsKey("num")) {
                JsonObject g = goods(q);
                int n = count(q);
                String[] keys = {"username", "mobile", "province", "address"};
                JsonObject o = obj("user_id", str(u, "id"), "goods_id", str(g, "id"), "num", n, "price", str(g, "price"), "status", 0, "createtime", now());
                for (String k : keys) o.addProperty(k, q.need(k, "请选择收货地址"));
                insert("shop_orders", o);
                amount = n * dbl(str(g, "price"));
                title = str(g, "title");
            } else {
                JsonObject c = course(q);
                deny(has(c, "buy_by", str(u, "id")), "您已购买此课程");
                amount = dbl(str(c, "price"));
                title = str(c, "title");
            }
            return "2".equals(type) ? wx(amount) : obj("orderinfo", ali(amount, title));
        });
        on("/k12/goods/order", q -> {
            JsonObject u = q.user();
            JsonObject g = goods(q);
            int n = count(q);
            JsonArray l = new JsonArray();
            l.add(goodsLine(g, n));
            return obj("address_info", defaultAddress(u), "list", l, "total_price", money(n * dbl(str(g, "price"))));
        });
        on("/k12/goods/comments", q -> {
            String id = str(goods(q), "id");
            List<JsonObject> l = list("goods_comments", c -> id.equals(str(c, "goods_id")));
            l.sort(NEWEST);
            return obj("list", page(l, c -> {
                JsonObject f = get("users", str(c, "user_id"));
                return obj("nickname", str(f, "username"), "headimage", str(f, "head_image"), "content", str(c, "content"), "createtime", str(c, "createtime"));
            }, q.page()));
        });
        on("/k12/user/order", q -> {
            String uid = str(q.user(), "id");
            int st = (int) dbl(q.need("status", "缺少状态"));
            List<JsonObject> l = list("shop_orders", o -> uid.equals(str(o, "user_id")) && num(o, "status") == st);
            l.sort(NEWEST);
            return obj("list", page(l, o -> {
                JsonObject v = goodsLine(get("goods", str(o, "goods_id")), num(o, "num"));
                v.addProperty("id", str(o, "id"));
                v.addProperty("price", str(o, "price"));
                v.addProperty("status_str", SHOP_STATUS[num(o, "status")]);
                return v;
            }, q.page()));
        });
        on("/k12/user/xiti", q -> {
            String uid = str(q.user(), "id");
            return obj("list", page(list("papers", x -> has(x, "coll_by", uid)), x -> obj("id", str(x, "id"), "title", str(x, "title")), q.page()));
        });
        on("/k12/xiti/jiaojuan", q -> {
            JsonObject x = paper(q), a = answers(q.user(), x);
            deny(a == null, "您还未答题");
            JsonArray qs = x.getAsJsonArray("questions"), ch = a.getAsJsonArray("choices");
            int score = 0, right = 0;
            for (int i = 0; i < qs.size(); i++) {
                JsonObject t = qs.get(i).getAsJsonObject();
                if (i < ch.size() && ch.get(i).getAsString().equals(str(t, "answer"))) {
                    score += num(t, "score");
                    right++;
                }
            }
            a.addProperty("submitted", 1);
            a.addProperty("score", score);
            int pass = num(x, "pass_score");
            return obj("score", String.valueOf(score), "status", score >= pass ? 1 : 0,
                    "text", "共" + qs.size() + "题，答对" + right + "题，及格分数" + pass + "分");
        });
        on("/k12/xiti/jiexi", q -> {
            JsonObject x = paper(q), a = answers(q.user(), x);
            deny(a == null || num(a, "submitted") != 1, "请先交卷");
            StringBuilder ans = new StringBuilder(), why = new StringBuilder();
            JsonArray qs = x.getAsJsonArray("questions");
            for (int i = 0; i < qs.size(); i++) {
                JsonObject t = qs.get(i).getAsJsonObject();
                ans.append(i > 0 ? " " : "").append(i + 1).append(".").append(str(t, "answer"));
                why.append(i > 0 ? "\n" : "").append(i + 1).append(". ").append(str(t, "jiexi"));
            }
            return obj("title", str(x, "title"), "answer", ans.toString(), "jiexi", why.toString());
        });
        on("/k12/team/jlfile", q -> {
            q.user();
            deny(q.files.isEmpty(), "请选择简历文件");
            String f = q.files.get(0);
            return obj("url", base + "uploads/" + f, "path", "/uploads/" + f, "name", f);
        });
        on("/k12/team/jiaru", q -> {
            String uid = str(q.user(), "id");
            String id = str(need("teams", q.need("id", "缺少岗位id"), "岗位不存在"), "id");
            String name = q.need("name", "请输入姓名"), m = q.need("mobile", "请输入手机号");
            deny(!m.matches("1\\d{10}"), "手机号格式不正确");
            String file = q.need("file", "请上传简历");
            deny(!list("team_joins", j -> uid.equals(str(j, "user_id")) && id.equals(str(j, "team_id"))).isEmpty(), "您已报名此岗位");
            insert("team_joins", obj("user_id", uid, "team_id", id, "name", name, "mobile", m, "file", file, "createtime", now()));
            return ok("报名成功");
        });

        // wallet
        on("/api/user/withdraw_html", q -> obj("money", str(q.user(), "money"), "min_money", "1.00"));
        on("/api/user/withdrawal", q -> {
            JsonObject u = q.user();
            double m = dbl(q.need("money", "请输入提现金额"));
            deny(m < 1, "提现金额不能少于1元");
            checkPayPwd(u, q);
            double bal = dbl(str(u, "money"));
            deny(m > bal, "余额不足");
            u.addProperty("money", money(bal - m));
            insert("withdraws", obj("user_id", str(u, "id"), "title", "提现" + (q.s("account").isEmpty() ? "" : "到" + q.s("account")),
                    "money", money(m), "createtime", now(), "status", 0));
            log(u, "提现", "-" + money(m));
            return ok("提现申请已提交");
        });
        on("/api/user/withdraw_list", q -> page(records("withdraws", q.user()), q.page()));
        on("/api/user/money_log", q -> page(records("money_log", q.user()), q.page()));
        on("/api/user/recharge_list", q -> page(records("recharges", q.user()), q.page()));
        on("/api/user/recharge_money", q -> {
            q.user();
            double m = dbl(q.need("money", "请输入充值金额"));
            deny(m <= 0, "充值金额不正确");
            String type = q.need("type", "请选择支付方式");
            return "2".equals(type) ? wx(m) : ali(m, "余额充值");
        });

        // VIP
        on("/api/user/members_only", q -> {
            JsonObject u = q.user();
            return obj("user", userView(u), "group_list", col("vip_groups"));
        });
        on("/api/user/members_detail", q -> {
            JsonObject u = q.user();
            String id = q.s("id").isEmpty() ? String.valueOf(num(u, "group_id")) : q.s("id");
            JsonObject g = need("vip_groups", id, "会员类型不存在").deepCopy();
            g.addProperty("is_current", id.equals(String.valueOf(num(u, "group_id"))) ? 1 : 0);
            g.add("user", userView(u));
            return g;
        });
        on("/api/user/group_buy_now", q -> {
            JsonObject u = q.user();
            JsonObject g = need("vip_groups", q.need("id", "请选择会员类型"), "会员类型不存在");
            return pay(q, u, dbl(str(g, "price")), "开通" + str(g, "name"), () -> {
                u.addProperty("group_id", Integer.parseInt(str(g, "id")));
                insert("invoices", obj("kind", "group", "user_id", str(u, "id"), "name", str(g, "name"), "title", str(u, "username"),
                        "money", str(g, "price"), "createtime", now(), "status", 0, "is_online", 0));
            });
        });

        // team
        on("/api/user/my_team", q -> {
            JsonObject u = q.user();
            List<JsonObject> kids = new ArrayList<>();
            for (JsonObject c : list("users", c -> str(u, "id").equals(str(c, "parent_id")))) {
                JsonObject v = userView(c);
                v.addProperty("mobile", str(c, "mobile"));
                v.addProperty("parenttime_text", str(c, "parenttime"));
                v.addProperty("renzheng_status", verified(c) ? 1 : 0);
                kids.add(v);
            }
            return obj("user_info", userView(u), "child_list_count", kids.size(), "child_list", kids);
        });
        on("/api/user/search_userinfo", q -> {
            q.user();
            JsonObject f;
            if (!q.s("id").isEmpty()) {
                f = get("users", q.s("id"));
            } else {
                String k = q.need("mobile", "请输入手机号");
                f = by("users", "mobile", k);
                if (f == null) f = by("users", "tid", k);
            }
            deny(f == null, "用户不存在");
            return userView(f);
        });
        on("/api/user/binding_parent", q -> {
            JsonObject u = q.user();
            JsonObject p = need("users", q.need("parent_id", "请选择推荐人"), "推荐人不存在");
            deny(!"0".equals(str(u, "parent_id")) && !str(u, "parent_id").isEmpty(), "您已绑定推荐人");
            for (JsonObject a = p; a != null; a = get("users", str(a, "parent_id")))
                deny(str(a, "id").equals(str(u, "id")), "不能绑定自己或下级");
            u.addProperty("parent_id", str(p, "id"));
            u.addProperty("parenttime", now());
            return ok("绑定成功");
        });

        // addresses
        on("/api/user/address_list", q -> {
            String uid = str(q.user(), "id");
            return page(list("addresses", a -> uid.equals(str(a, "user_id"))), this::addressView, q.page());
        });
        on("/api/user/add_address", q -> {
            JsonObject u = q.user();
            JsonObject a = obj("user_id", str(u, "id"));
            fillAddress(a, q, u);
            insert("addresses", a);
            return ok("添加成功");
        });
        on("/api/user/edit_address_html", q -> addressView(myAddress(q, q.user())));
        on("/api/user/edit_address", q -> {
            JsonObject u = q.user();
            fillAddress(myAddress(q, u), q, u);
            return ok("修改成功");
        });
        on("/api/user/del_address", q -> {
            col("addresses").remove(myAddress(q, q.user()));
            return ok("删除成功");
        });

        // invoices: the group (VIP) ones and the order ones share their handling
        for (String kind : new String[]{"group", "order"}) {
            String pre = "group".equals(kind) ? "/api/user/" : "/api/user/order_";
            on("/api/user/" + kind + "_invoice_list", q -> {
                String uid = str(q.user(), "id");
                int st = (int) dbl(q.need("type", "缺少类型"));
                // a task invoice's row names its task: the task's title and address
                return page(list("invoices", i -> kind.equals(str(i, "kind")) && uid.equals(str(i, "user_id")) && num(i, "status") == st), i -> {
                    JsonObject v = invoiceView(i), t = get("tasks", str(i, "task_id"));
                    if (t != null) {
                        v.addProperty("title", str(t, "title"));
                        v.addProperty("address", str(t, "address"));
                    }
                    return v;
                }, q.page());
            });
            on("/api/user/" + kind + "_invoice_detail", q -> {
                JsonObject i = myInvoice(q, q.user(), kind), v = invoiceView(i);
                JsonObject t = get("tasks", str(i, "task_id"));
                if (t != null) {
                    JsonObject w = taskView(t), d = taskDetail(t, 0).getAsJsonObject("employer_info");
                    JsonObject info = obj("title", str(w, "title"), "desc", str(w, "desc"), "address", str(w, "address"),
                            "createtime", str(w, "createtime"), "carryouttime_text", str(w, "carryouttime_text"), "is_image", num(w, "is_image"),
                            "head_image", str(d, "head_image"), "username", str(d, "username"), "mobile", str(d, "mobile"), "score", num(d, "score"));
                    info.add("images", w.get("images"));
                    v.add("work_info", info);
                }
                return v;
            });
            on(pre + "is_online", q -> {
                JsonObject i = myInvoice(q, q.user(), kind);
                deny(num(i, "status") != 0, "发票已在开具中");
                i.addProperty("status", 1);
                i.addProperty("is_online", 1);
                return ok("已选择线上开具");
            });
            on(pre + "no_online", q -> {
                JsonObject u = q.user();
                myInvoice(q, u, kind);
                return obj("address_info", defaultAddress(u),
                        "info", obj("freight_money", db.getAsJsonObject("config").get("freight_money").getAsString()));
            });
            on(pre + "pay_freight", q -> {
                JsonObject u = q.user();
                JsonObject i = myInvoice(q, u, kind);
                deny(num(i, "status") != 0, "发票已在开具中");
                String[] keys = {"username", "mobile", "province", "address"};
                for (String k : keys) q.need(k, "请选择收货地址");
                return pay(q, u, dbl(db.getAsJsonObject("config").get("freight_money").getAsString()), "发票邮费", () -> {
                    for (String k : keys) i.addProperty(k, q.s(k));
                    i.addProperty("status", 1);
                    i.addProperty("is_online", 0);
                });
            });
        }
    }
}
