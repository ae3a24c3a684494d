/*
 * Server stand-in: a replacement for the app's server and its payment gateway, which can't be had.
 * A plain JDK program (com.sun.net.httpserver) listening on 127.0.0.1 only. Under /insoftb/ it
 * answers every <X>Inface/<method> path the app calls, from state kept in memory and seeded from
 * seed.txt beside this class, and serves the pictures (placeholder PNGs), HTML pages, update file
 * and APK the app loads. At /fas/service/smsPayApply and /fas/service/smsPay it stands in for the
 * payment gateway, which answers unpaid unless a test calls setPaying(true).
 * Seeded accounts (user name / plain password): alice / 123456, bob / 654321.
 * Start: java -cp <classes> stubserver.StubServer <port>   (prints the base URL)
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Calls whose callers handle 97 (no session): a missing or unknown apikey answers 97. */
    private static final Set<String> NO_SESSION_CALLS = new HashSet<>(Arrays.asList("queryuserinfo", "loadadvert",
            "loadshopping", "delshopping", "loadproductdetail", "checkorder", "commitcartorder"));
    /** Calls that need no account. */
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("login", "queryprovince",
            "queryproduct", "queryproducttype", "loadproduct"));
    private static final String[] ORDER_STATES = {"", "待付款", "已付款", "已发货", "已完成"};
    private static final String[] RETURN_FLAGS = {"", "待审核", "已退款"};

    private final HttpServer http;
    private final ExecutorService pool;
    private final Data db = Data.load();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Set<String> readMarks = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private volatile boolean paying;

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(Integer.parseInt(args[0]));
        System.out.println(s.baseUrl());
        Thread.currentThread().join(); // runs until killed
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/insoftb/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The payment gateway pays only after a test's own call with true. */
    public void setPaying(boolean paying) {
        this.paying = paying;
    }

    private StubServer(int port) throws IOException {
        seed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Turns the seed rows into working state: passwords hashed, read marks, SKUs, order totals. */
    private void seed() {
        for (Map<String, Object> a : db.rows("account")) {
            a.put("password", Data.md5("jw" + Data.md5(Data.str(a, "password"))));
        }
        for (String kind : new String[]{"notice", "preferential"}) {
            for (Map<String, Object> m : db.rows(kind)) {
                for (String user : Data.str(m, "read").split(",")) {
                    if (!user.isEmpty()) {
                        readMarks.add(kind + ":" + msgId(kind, m) + ":" + user);
                    }
                }
                m.remove("read");
            }
        }
        for (Map<String, Object> p : db.rows("product")) {
            String[] a = Data.str(p, "spec1").split(","), b = Data.str(p, "spec2").split(",");
            String[] prices = Data.str(p, "prices").split(","), stocks = Data.str(p, "stocks").split(",");
            p.put("discount", Data.num(p, "discount"));
            int minPrice = Integer.MAX_VALUE;
            for (int i = 0; i < 4; i++) {
                Map<String, Object> sku = new LinkedHashMap<>();
                sku.put("id", Data.integer(p, "id") * 10 + i + 1);
                sku.put("product_id", p.get("id"));
                sku.put("spec", canonical(a[i / 2] + "," + b[i % 2]));
                sku.put("spec_text", specName(a[i / 2]) + "," + specName(b[i % 2]));
                sku.put("price", Integer.valueOf(prices[i]));
                sku.put("number", Integer.valueOf(stocks[i]));
                minPrice = Math.min(minPrice, Integer.parseInt(prices[i]));
                db.rows("sku").add(sku);
            }
            p.put("product_price", minPrice);
        }
        for (Map<String, Object> rec : db.rows("logistics")) {
            rec.put("id", db.nextId("logistics", "id"));
        }
        for (String kind : new String[]{"orderline", "returnline"}) {
            for (Map<String, Object> line : db.rows(kind)) {
                line.put("id", db.nextId(kind, "id"));
                Map<String, Object> sku = sku(line.get("product_id"), Data.str(line, "spec"));
                line.put("sku_id", sku.get("id"));
                line.put("price", sku.get("price"));
                line.put("discount", Data.num(product(line.get("product_id")), "discount"));
            }
        }
        for (Map<String, Object> o : db.rows("order")) {
            Map<String, Object> u = db.find("account", "id", o.get("customer_id"));
            double total = 0, pay = 0;
            int units = 0;
            for (Map<String, Object> line : db.where("orderline", "main_id", o.get("id"))) {
                total += Data.num(line, "price") * Data.num(line, "number");
                pay += Data.num(line, "price") * Data.num(line, "number") * Data.num(line, "discount")
                        * Data.num(u, "preferential");
                units += Data.integer(line, "number");
            }
            putTotals(o, u, total, Data.round2(pay), 0, 0, 0, units);
            o.put("cash_payment", Data.round2(pay));
        }
        for (Map<String, Object> r : db.rows("return")) {
            r.put("levelpreferential", Data.num(db.find("account", "id", r.get("customer_id")), "preferential"));
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        byte[] body;
        String type = "application/json; charset=utf-8";
        int code = HttpURLConnection.HTTP_OK;
        try {
            byte[] in = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getRawPath();
            Object out;
            synchronized (this) {
                out = route(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), in);
            }
            if (out instanceof Object[]) { // {content type, bytes} of a static file, or null content = 404
                Object[] file = (Object[]) out;
                type = (String) file[0];
                body = (byte[]) file[1];
                if (body == null) {
                    code = HttpURLConnection.HTTP_NOT_FOUND;
                    type = "text/plain; charset=utf-8";
                    body = ("not found: " + path).getBytes(StandardCharsets.UTF_8);
                }
            } else {
                body = Data.json(out).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            code = HttpURLConnection.HTTP_INTERNAL_ERROR;
            body = Data.json(fail(99, "服务器错误: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private Object route(String method, String path, String rawQuery, byte[] body) {
        if (path.startsWith("/fas/service/")) {
            return gateway(path.substring("/fas/service/".length()), new String(body, StandardCharsets.UTF_8));
        }
        String p = path.startsWith("/insoftb/") ? path.substring("/insoftb/".length()) : path.substring(1);
        int slash = p.indexOf('/');
        if (slash > 0 && p.substring(0, slash).endsWith("Inface")) {
            Map<String, String> q = new HashMap<>();
            Data.params(rawQuery, q);
            if ("POST".equalsIgnoreCase(method)) {
                Data.params(new String(body, StandardCharsets.ISO_8859_1), q);
            }
            return api(p.substring(slash + 1).toLowerCase(), q);
        }
        try {
            return file(Data.decode(p));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, Object> ok(String msg, List<?> items) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 0);
        m.put("statused", true);
        m.put("msg", msg);
        m.put("item", items);
        m.put("sum", items.size());
        m.put("key", "");
        return m;
    }

    private static Map<String, Object> ok(String msg) {
        return ok(msg, Collections.emptyList());
    }

    private static Map<String, Object> fail(int status, String msg) {
        Map<String, Object> m = ok(msg);
        m.put("status", status);
        m.put("statused", false);
        return m;
    }

    /** One page of the rows: pageIndex (from 0) and pageSize (20 if absent); sum is the full count. */
    private static Map<String, Object> page(List<Map<String, Object>> all, Map<String, String> q) {
        int index = intOr(q.get("pageIndex"), 0), size = intOr(q.get("pageSize"), 20);
        size = size > 0 ? size : 20;
        int from = Math.min(all.size(), Math.max(0, index) * size);
        Map<String, Object> m = ok("", all.subList(from, Math.min(all.size(), from + size)));
        m.put("sum", all.size());
        return m;
    }

    private static int intOr(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    // ---------------------------------------------------------------- the app's API

    private Map<String, Object> api(String m, Map<String, String> q) {
        Integer uid = sessions.get(q.get("apikey"));
        Map<String, Object> u = uid == null ? null : db.find("account", "id", uid);
        if (u == null && !PUBLIC.contains(m)) {
            return NO_SESSION_CALLS.contains(m) ? fail(97, "登录已失效，请重新登录") : fail(1, "请先登录");
        }
        switch (m) {
            case "login": return login(q);
            case "queryuserinfo": {
                Map<String, Object> r = ok("");
                r.put("data", Collections.singletonList(account(u)));
                return r;
            }
            case "moduserinfo": return modUserInfo(u, q);
            case "moduserpswinfo": {
                if (!Data.str(u, "password").equalsIgnoreCase(q.get("password2"))) {
                    return fail(1, "原密码不正确");
                }
                if (q.get("password1") == null || q.get("password1").isEmpty()) {
                    return fail(1, "新密码不能为空");
                }
                u.put("password", q.get("password1").toLowerCase());
                return ok("修改密码成功");
            }
            case "querydeliveryinfo": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> a : db.where("address", "customer_id", u.get("id"))) {
                    list.add(address(a));
                }
                return page(list, q);
            }
            case "adddeliveryinfo":
            case "moddeliveryinfo": return saveAddress(u, q, m.startsWith("add"));
            case "deleteeliveryinfo":
            case "deletedeliveryinfo": {
                Map<String, Object> a = ownAddress(u, q.get("id"));
                if (a == null) {
                    return fail(1, "收货地址不存在");
                }
                db.rows("address").remove(a);
                List<Map<String, Object>> rest = db.where("address", "customer_id", u.get("id"));
                if ("Y".equals(a.get("flag")) && !rest.isEmpty()) {
                    rest.get(0).put("flag", "Y");
                }
                return ok("删除成功");
            }
            case "setdeliverydefault": {
                Map<String, Object> a = ownAddress(u, q.get("id"));
                if (a == null) {
                    return fail(1, "收货地址不存在");
                }
                makeDefault(u, a);
                return ok("设置成功");
            }
            case "queryprovince": return page(db.where("region", "parent_id", intOr(q.get("parent_id"), 1)), q);
            case "querynotice":
            case "querypreferential":
            case "queryperferentialforpage": {
                String kind = m.equals("querynotice") ? "notice" : "preferential";
                List<Map<String, Object>> list = new ArrayList<>();
                List<Map<String, Object>> rows = new ArrayList<>(db.rows(kind));
                Collections.reverse(rows); // newest first
                for (Map<String, Object> row : rows) {
                    Map<String, Object> out = Data.copy(row);
                    out.put("read_state", readMarks.contains(kind + ":" + msgId(kind, row) + ":" + u.get("id")) ? 1 : 0);
                    if (kind.equals("notice")) {
                        out.put("htmlurl", "html/notice/" + row.get("noticeid") + ".html");
                    }
                    list.add(out);
                }
                return page(list, q);
            }
            case "changestatus": {
                String kind = "preferenti".equals(q.get("message_type")) ? "preferential" : "notice";
                Map<String, Object> row = db.find(kind, kind.equals("notice") ? "noticeid" : "id", q.get("message_id"));
                if (row == null) {
                    return fail(1, "消息不存在");
                }
                readMarks.add(kind + ":" + msgId(kind, row) + ":" + u.get("id"));
                return ok("");
            }
            case "queryproduct": return page(products(q), q);
            case "queryproducttype": {
                List<Map<String, Object>> all = db.rows("type");
                return ok("", intOr(q.get("pageIndex"), 0) == 0 ? all : Collections.emptyList()); // whole tree at once
            }
            case "loadproduct": {
                Map<String, Object> p = product(q.get("id"));
                return p == null ? fail(1, "商品不存在") : ok("", Collections.singletonList(productDetail(p)));
            }
            case "loadproductdetail": {
                Map<String, Object> sku = sku(q.get("product_id"), q.get("spec"));
                return sku == null ? fail(1, "没有该规格的商品") : ok("", Collections.singletonList(skuJson(sku)));
            }
            case "addshopping": return addShopping(u, q);
            case "loadshopping": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> row : db.where("cart", "customer_id", u.get("id"))) {
                    list.add(cartJson(row));
                }
                return ok("", list);
            }
            case "delshopping": {
                Map<String, Object> row = ownCart(u, q.get("id"));
                if (row == null) {
                    return fail(1, "购物车中没有该商品");
                }
                db.rows("cart").remove(row);
                Map<String, Object> r = ok("删除成功");
                r.put("sum", db.where("cart", "customer_id", u.get("id")).size());
                return r;
            }
            case "updateshoppingcart": {
                Map<String, Object> row = ownCart(u, q.get("id"));
                int n = intOr(q.get("number"), 0);
                if (row == null) {
                    return fail(1, "购物车中没有该商品");
                }
                Map<String, Object> sku = db.find("sku", "id", row.get("sku_id"));
                if (n <= 0 || n > Data.integer(sku, "number")) {
                    return fail(1, n <= 0 ? "数量必须大于0" : "库存不足，仅剩" + Data.integer(sku, "number") + "件");
                }
                row.put("number", n);
                Map<String, Object> r = ok("修改成功");
                r.put("sum", db.where("cart", "customer_id", u.get("id")).size());
                return r;
            }
            case "loadadvert": return ok("", db.rows("advert"));
            case "checkorder":
            case "commitcartorder": return order(u, q, m.equals("commitcartorder"));
            case "queryordermain": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> o : db.where("order", "customer_id", u.get("id"))) {
                    Map<String, Object> out = orderJson(o);
                    out.put("cash_payment", Math.round(Data.num(o, "cash_payment"))); // an int in the list model
                    list.add(0, out); // newest first
                }
                return page(list, q);
            }
            case "queryorderdetail": {
                Map<String, Object> o = ownRow("order", u, q.get("main_id"));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> line : o == null ? Collections.<Map<String, Object>>emptyList()
                        : db.where("orderline", "main_id", o.get("id"))) {
                    list.add(lineJson(line, Data.num(o, "levelpreferential")));
                }
                return o == null ? fail(1, "订单不存在") : page(list, q);
            }
            case "queryreturngoods": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> r : db.where("return", "customer_id", u.get("id"))) {
                    list.add(0, returnJson(r));
                }
                return page(list, q);
            }
            case "queryreturngoodsdetail": {
                Map<String, Object> r = ownRow("return", u, q.get("returngoods_id"));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> line : r == null ? Collections.<Map<String, Object>>emptyList()
                        : db.where("returnline", "returngoods_id", r.get("id"))) {
                    list.add(lineJson(line, Data.num(r, "levelpreferential")));
                }
                return r == null ? fail(1, "退货单不存在") : page(list, q);
            }
            case "querysignstr":
            case "querypaysignstr": {
                if (q.get("reqSeq") == null || q.get("reqSeq").isEmpty()) {
                    return fail(1, "缺少交易流水号");
                }
                Map<String, String> fields = new TreeMap<>(q);
                fields.remove("apikey");
                Map<String, Object> signed = new LinkedHashMap<>();
                String cert = cert(q.get("platCode"));
                signed.put("signStr", sign(fields, cert));
                signed.put("cert", cert);
                return ok("", Collections.singletonList(signed));
            }
            case "querylogisticsdetail": {
                String id = q.get("main_id") != null ? q.get("main_id") : q.get("order_id") != null ? q.get("order_id") : q.get("id");
                Map<String, Object> o = ownRow("order", u, id);
                if (o == null) {
                    return fail(1, "订单不存在");
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> rec : db.where("logistics", "main_id", o.get("id"))) {
                    Map<String, Object> out = Data.copy(rec);
                    out.put("logistics_id", o.get("id"));
                    list.add(0, out); // newest first
                }
                Map<String, Object> r = ok("", list);
                r.put("list_info", list);
                return r;
            }
            default: return fail(99, "没有这个接口: " + m);
        }
    }

    private Map<String, Object> login(Map<String, String> q) {
        Map<String, Object> u = db.find("account", "user_name", q.get("username"));
        if (u == null || !Data.str(u, "password").equalsIgnoreCase(q.get("password"))) {
            return fail(1, "用户名或密码错误");
        }
        byte[] b = new byte[16];
        random.nextBytes(b);
        String key = Data.md5(Arrays.toString(b));
        sessions.put(key, Data.integer(u, "id"));
        Map<String, Object> r = ok("登录成功", Collections.singletonList(account(u)));
        r.put("key", key);
        return r;
    }

    private static Map<String, Object> account(Map<String, Object> u) {
        return Data.copy(u, "password");
    }

    private Map<String, Object> modUserInfo(Map<String, Object> u, Map<String, String> q) {
        Map<String, String> fields = new HashMap<>();
        fields.put("name", "name");
        fields.put("cellphone", "contact_tel");
        fields.put("mail", "contact_email");
        fields.put("qq", "contact_qq");
        String field = fields.get(q.get("type"));
        if (field == null) {
            return fail(1, "不能修改该项: " + q.get("type"));
        }
        u.put(field, q.get("value") == null ? "" : q.get("value"));
        return ok("修改成功");
    }

    // ---------------------------------------------------------------- addresses

    private Map<String, Object> ownAddress(Map<String, Object> u, String id) {
        return ownRow("address", u, id);
    }

    /** A row of the kind with that id belonging to the account (customer_id), or null. */
    private Map<String, Object> ownRow(String kind, Map<String, Object> u, String id) {
        Map<String, Object> row = db.find(kind, "id", id == null ? "" : id.trim());
        return row != null && String.valueOf(row.get("customer_id")).equals(String.valueOf(u.get("id"))) ? row : null;
    }

    private void makeDefault(Map<String, Object> u, Map<String, Object> a) {
        for (Map<String, Object> other : db.where("address", "customer_id", u.get("id"))) {
            other.put("flag", other == a ? "Y" : "N");
        }
    }

    private Map<String, Object> saveAddress(Map<String, Object> u, Map<String, String> q, boolean add) {
        Map<String, Object> a = add ? new LinkedHashMap<String, Object>() : ownAddress(u, q.get("id"));
        if (a == null) {
            return fail(1, "收货地址不存在");
        }
        for (String k : new String[]{"consignee", "mobile_phone", "address"}) {
            if (q.get(k) == null || q.get(k).trim().isEmpty()) {
                return fail(1, "请填写完整的收货信息");
            }
        }
        for (String k : new String[]{"province", "city", "area"}) {
            if (db.find("region", "region_id", q.get(k)) == null) {
                return fail(1, "请选择所在地区");
            }
        }
        List<Map<String, Object>> mine = db.where("address", "customer_id", u.get("id"));
        if (add) {
            a.put("id", db.nextId("address", "id"));
            a.put("customer_id", u.get("id"));
            a.put("flag", mine.isEmpty() ? "Y" : "N");
            db.rows("address").add(a);
        }
        for (String k : new String[]{"consignee", "mobile_phone", "address", "name"}) {
            if (q.containsKey(k)) {
                a.put(k, q.get(k));
            }
        }
        for (String k : new String[]{"province", "city", "area"}) {
            a.put(k, intOr(q.get(k), 0));
        }
        if ("Y".equals(q.get("flag"))) {
            makeDefault(u, a);
        }
        return ok(add ? "增加成功" : "修改成功");
    }

    private Map<String, Object> address(Map<String, Object> a) {
        Map<String, Object> out = Data.copy(a);
        for (String k : new String[]{"province", "city", "area"}) {
            out.put(k + "_name", Data.str(db.find("region", "region_id", a.get(k)), "region_name"));
        }
        if (!out.containsKey("name")) {
            out.put("name", Data.str(db.find("account", "id", a.get("customer_id")), "name"));
        }
        out.put("telephone", "");
        return out;
    }

    // ---------------------------------------------------------------- products and cart

    private static String canonical(String spec) {
        List<String> codes = new ArrayList<>();
        for (String c : spec == null ? new String[0] : spec.split(",")) {
            if (!c.trim().isEmpty()) {
                codes.add(c.trim());
            }
        }
        Collections.sort(codes);
        return String.join(",", codes);
    }

    private String specName(String code) {
        String[] parts = code.split("-");
        for (Map<String, Object> v : db.where("dictval", "dict_id", parts[0])) {
            if (Data.str(v, "dictlist_id").equals(parts[1])) {
                return Data.str(v, "dictlist_name");
            }
        }
        return code;
    }

    private Map<String, Object> product(Object id) {
        return db.find("product", "id", id == null ? "" : String.valueOf(id).trim());
    }

    /** The SKU of the product whose spec pair matches, whatever order the codes come in. */
    private Map<String, Object> sku(Object productId, String spec) {
        for (Map<String, Object> s : db.where("sku", "product_id", productId == null ? "" : String.valueOf(productId).trim())) {
            if (Data.str(s, "spec").equals(canonical(spec))) {
                return s;
            }
        }
        return null;
    }

    private Map<String, Object> productJson(Map<String, Object> p) {
        Map<String, Object> out = Data.copy(p, "spec1", "spec2", "prices", "stocks", "pictures");
        out.put("type_name", Data.str(db.find("type", "id", p.get("type_id")), "name"));
        out.put("htmlurl", "html/product/" + p.get("id") + ".html");
        return out;
    }

    /** Products filtered by keywork (or keyword / product_name) and type_id (with its subtree). */
    private List<Map<String, Object>> products(Map<String, String> q) {
        String word = q.get("keywork") != null ? q.get("keywork") : q.get("keyword") != null ? q.get("keyword") : q.get("product_name");
        String type = q.get("type_id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : db.rows("product")) {
            boolean wordOk = word == null || word.trim().isEmpty() || Data.str(p, "product_name").contains(word.trim())
                    || Data.str(p, "product_no").contains(word.trim());
            if (wordOk && (type == null || type.trim().isEmpty() || inType(p.get("type_id"), type.trim()))) {
                out.add(productJson(p));
            }
        }
        return out;
    }

    private boolean inType(Object typeId, String wanted) {
        for (Map<String, Object> t = db.find("type", "id", typeId); t != null; t = db.find("type", "id", t.get("pid"))) {
            if (Data.str(t, "id").equals(wanted)) {
                return true;
            }
        }
        return false;
    }

    private Map<String, Object> productDetail(Map<String, Object> p) {
        Map<String, Object> out = productJson(p);
        out.put("product_id", p.get("id"));
        out.put("price", (double) Data.integer(p, "product_price"));
        int stock = 0;
        for (Map<String, Object> s : db.where("sku", "product_id", p.get("id"))) {
            stock += Data.integer(s, "number");
        }
        out.put("number", stock);
        List<Map<String, Object>> specs = new ArrayList<>();
        for (String key : new String[]{"spec1", "spec2"}) {
            List<Map<String, Object>> details = new ArrayList<>();
            Map<String, Object> dict = null;
            for (String code : Data.str(p, key).split(",")) {
                String[] parts = code.split("-");
                dict = db.find("dict", "dict_id", parts[0]);
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("dict_sort", Data.str(dict, "dict_sort"));
                d.put("dict_id", Integer.valueOf(parts[0]));
                d.put("dictlist_id", Integer.valueOf(parts[1]));
                d.put("dictlist_name", specName(code));
                details.add(d);
            }
            Map<String, Object> spec = new LinkedHashMap<>();
            spec.put("dict_name", Data.str(dict, "dict_name"));
            spec.put("specdetails", details);
            specs.add(spec);
        }
        out.put("specs", specs);
        List<Map<String, Object>> pictures = new ArrayList<>();
        for (String pic : Data.str(p, "pictures").split(",")) {
            pictures.add(Collections.<String, Object>singletonMap("picpath", pic));
        }
        out.put("picpath_detail", Data.json(pictures)); // JSON text inside JSON, as the app parses it
        return out;
    }

    private Map<String, Object> skuJson(Map<String, Object> sku) {
        Map<String, Object> p = product(sku.get("product_id"));
        Map<String, Object> out = Data.copy(sku);
        out.put("price", (double) Data.integer(sku, "price"));
        out.put("product_no", p.get("product_no"));
        out.put("product_name", p.get("product_name"));
        out.put("product_unit", p.get("unit"));
        out.put("discount", p.get("discount"));
        out.put("picpath", p.get("picpath"));
        return out;
    }

    private Map<String, Object> ownCart(Map<String, Object> u, String id) {
        return ownRow("cart", u, id);
    }

    private Map<String, Object> addShopping(Map<String, Object> u, Map<String, String> q) {
        Map<String, Object> sku = sku(q.get("product_id"), q.get("spec"));
        int n = intOr(q.get("number"), 0);
        if (sku == null) {
            return fail(1, "没有该规格的商品");
        }
        if (n <= 0) {
            return fail(1, "请选择数量");
        }
        Map<String, Object> row = null;
        for (Map<String, Object> c : db.where("cart", "customer_id", u.get("id"))) {
            if (String.valueOf(c.get("sku_id")).equals(String.valueOf(sku.get("id")))) {
                row = c;
            }
        }
        int total = n + (row == null ? 0 : Data.integer(row, "number"));
        if (total > Data.integer(sku, "number")) {
            return fail(1, "库存不足，仅剩" + Data.integer(sku, "number") + "件");
        }
        if (row == null) {
            row = new LinkedHashMap<>();
            row.put("id", db.nextId("cart", "id"));
            row.put("customer_id", u.get("id"));
            row.put("sku_id", sku.get("id"));
            row.put("create_dates", now("yyyy-MM-dd HH:mm:ss"));
            db.rows("cart").add(row);
        }
        row.put("number", total);
        Map<String, Object> r = ok("已加入购物车");
        r.put("sum", db.where("cart", "customer_id", u.get("id")).size());
        return r;
    }

    private Map<String, Object> cartJson(Map<String, Object> row) {
        Map<String, Object> sku = db.find("sku", "id", row.get("sku_id"));
        Map<String, Object> p = product(sku.get("product_id"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", row.get("id"));
        out.put("product_id", p.get("id"));
        out.put("product_detail_id", sku.get("id"));
        out.put("product_name", p.get("product_name"));
        out.put("product_no", p.get("product_no"));
        out.put("product_unit", p.get("unit"));
        out.put("spec", sku.get("spec"));
        out.put("spec_text", sku.get("spec_text"));
        out.put("price", sku.get("price"));
        out.put("discount", p.get("discount"));
        out.put("number", row.get("number"));
        out.put("inventory", sku.get("number"));
        out.put("picpath", p.get("picpath"));
        out.put("create_dates", row.get("create_dates"));
        return out;
    }

    // ---------------------------------------------------------------- orders

    /**
     * checkOrder (preview, no change) and commitCartOrder (creates the order) over the cart rows
     * named by ids: goods total at list prices, the amount after each item's discount and the
     * account's preferential, an account deduction by bill_buckle_param, then the goods and cash
     * balances; what is left is paid online (needPay, the order's cash_payment).
     */
    private Map<String, Object> order(Map<String, Object> u, Map<String, String> q, boolean commit) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : (q.get("ids") == null ? "" : q.get("ids")).split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            Map<String, Object> row = ownCart(u, id);
            if (row == null) {
                return fail(1, "购物车中没有该商品: " + id);
            }
            rows.add(row);
        }
        if (rows.isEmpty()) {
            return fail(1, "请选择要结算的商品");
        }
        double total = 0, pay = 0, pref = Data.num(u, "preferential");
        int units = 0;
        List<Map<String, Object>> shopList = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> item = cartJson(row);
            double line = Data.num(item, "price") * Data.num(item, "number");
            total += line;
            pay += line * Data.num(item, "discount") * pref;
            units += Data.integer(item, "number");
            item.put("price", Data.num(item, "price"));
            shopList.add(item);
            if (Data.integer(item, "number") > Data.integer(item, "inventory")) {
                return fail(1, item.get("product_name") + " 库存不足，仅剩" + item.get("inventory") + "件");
            }
        }
        total = Data.round2(total);
        pay = Data.round2(pay);
        double buckle = Data.round2(pay * Data.num(u, "bill_buckle_param"));
        double payable = Data.round2(pay - buckle);
        double useGoods = Data.round2(Math.min(Data.num(u, "goods"), payable));
        double usedCash = Data.round2(Math.min(Data.num(u, "cash"), payable - useGoods));
        double needPay = Data.round2(payable - useGoods - usedCash);
        if (!commit) {
            Map<String, Object> r = ok("");
            r.put("totalPrice", total);
            r.put("preferential", Data.round2(total - pay));
            r.put("bill_buckle", buckle);
            r.put("pay_amountl", 0.0); // the freight (运费): no order here carries any
            r.put("useGoods", useGoods);
            r.put("usedCash", usedCash);
            r.put("needPay", needPay);
            r.put("total", units);
            r.put("ids", q.get("ids"));
            r.put("shopList", shopList);
            List<Map<String, Object>> addresses = new ArrayList<>();
            Map<String, Object> def = null;
            for (Map<String, Object> a : db.where("address", "customer_id", u.get("id"))) {
                addresses.add(address(a));
                def = "Y".equals(a.get("flag")) ? address(a) : def;
            }
            r.put("defaultDeliveryInfo", def);
            r.put("userDeliveryInfos", addresses);
            return r;
        }
        for (String k : new String[]{"contact_man", "contact_tel", "address"}) {
            if (q.get(k) == null || q.get(k).trim().isEmpty()) {
                return fail(1, "收货信息不能为空");
            }
        }
        Map<String, Object> o = new LinkedHashMap<>();
        int id = db.nextId("order", "id");
        o.put("id", id);
        o.put("customer_id", u.get("id"));
        o.put("order_no", now("yyyyMMdd") + String.format("%05d", id));
        o.put("order_state", needPay > 0 ? "1" : "2");
        for (String k : new String[]{"contact_man", "contact_tel", "address"}) {
            o.put(k, q.get(k));
        }
        o.put("create_date", now("yyyy-MM-dd HH:mm:ss"));
        putTotals(o, u, total, pay, buckle, useGoods, usedCash, units);
        o.put("cash_payment", needPay);
        db.rows("order").add(o);
        for (Map<String, Object> row : rows) {
            Map<String, Object> sku = db.find("sku", "id", row.get("sku_id"));
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("id", db.nextId("orderline", "id"));
            line.put("main_id", id);
            line.put("product_id", sku.get("product_id"));
            line.put("sku_id", sku.get("id"));
            line.put("number", row.get("number"));
            line.put("price", sku.get("price"));
            line.put("discount", Data.num(product(sku.get("product_id")), "discount"));
            db.rows("orderline").add(line);
            sku.put("number", Data.integer(sku, "number") - Data.integer(row, "number"));
            db.rows("cart").remove(row);
        }
        u.put("goods", Data.round2(Data.num(u, "goods") - useGoods));
        u.put("cash", Data.round2(Data.num(u, "cash") - usedCash));
        logistics(id, needPay > 0 ? "订单已提交，等待付款" : "订单已提交，已用余额付清");
        Map<String, Object> r = ok("订单已经创建");
        r.put("orderMainModel", orderJson(o));
        return r;
    }

    private static void putTotals(Map<String, Object> o, Map<String, Object> u, double total, double pay,
                                  double buckle, double useGoods, double usedCash, int units) {
        o.put("total_amount", total);
        o.put("preferential", Data.round2(total - pay));
        o.put("bill_buckle", buckle);
        o.put("bill_buckle_param", Data.num(u, "bill_buckle_param"));
        o.put("pay_amount", Data.round2(pay - buckle));
        o.put("integral_payment", useGoods);
        o.put("balance_payment", usedCash);
        o.put("levelpreferential", Data.num(u, "preferential"));
        o.put("levelname", Data.str(u, "levelname"));
        o.put("customer_name", Data.str(u, "name"));
        o.put("allnum", units);
        o.put("create_type", "1");
        o.put("order_business", 0);
    }

    private void logistics(Object orderId, String status) {
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("id", db.nextId("logistics", "id"));
        rec.put("main_id", orderId);
        rec.put("record_time", now("yyyy-MM-dd HH:mm:ss"));
        rec.put("record_status", status);
        db.rows("logistics").add(rec);
    }

    private static Map<String, Object> orderJson(Map<String, Object> o) {
        Map<String, Object> out = Data.copy(o);
        out.put("order_state_name", ORDER_STATES[Integer.parseInt(Data.str(o, "order_state"))]);
        out.put("create_dates", o.get("create_date"));
        return out;
    }

    /** An order line or return line: unit price paid = price x discount x preferential. */
    private Map<String, Object> lineJson(Map<String, Object> line, double pref) {
        Map<String, Object> sku = db.find("sku", "id", line.get("sku_id"));
        Map<String, Object> p = product(line.get("product_id"));
        Map<String, Object> out = Data.copy(line);
        double subtotal = Data.round2(Data.num(line, "price") * Data.num(line, "number") * Data.num(line, "discount"));
        out.put("product_name", p.get("product_name"));
        out.put("spec_text", sku.get("spec_text"));
        out.put("picpath", p.get("picpath"));
        out.put("subtotal", subtotal);
        out.put("levelpreferential", pref);
        out.put("order_price", Data.round2(Data.num(line, "price") * Data.num(line, "discount") * pref));
        out.put("product_amount", Data.round2(subtotal * pref));
        return out;
    }

    private Map<String, Object> returnJson(Map<String, Object> r) {
        Map<String, Object> out = Data.copy(r);
        double amount = 0, num = 0;
        for (Map<String, Object> line : db.where("returnline", "returngoods_id", r.get("id"))) {
            amount += Data.num(lineJson(line, Data.num(r, "levelpreferential")), "product_amount");
            num += Data.num(line, "number");
        }
        out.put("allamount", Data.round2(amount));
        out.put("allnum", num);
        out.put("flag_name", RETURN_FLAGS[Data.integer(r, "flag")]);
        out.put("create_dates", r.get("create_date"));
        return out;
    }

    // ---------------------------------------------------------------- messages, signatures

    private static Object msgId(String kind, Map<String, Object> row) {
        return row.get(kind.equals("notice") ? "noticeid" : "id");
    }

    private static String cert(String platCode) {
        return Data.md5("stub-cert:" + (platCode == null ? "" : platCode));
    }

    /** MD5 of the fields as sorted "k=v" pairs joined by '&', then "&key=" and the cert. */
    private static String sign(Map<String, String> fields, String cert) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        return Data.md5(sb.append("key=").append(cert).toString());
    }

    // ---------------------------------------------------------------- payment gateway

    /**
     * The payment gateway: JSON {platformCode, cert, sign, data:{...}} in, {"data":{"code","msg"}}
     * out. Unpaid unless setPaying(true); when paying it checks the signature made by
     * querySignstr / queryPaySignstr, and smsPay marks the order whose order_no is reqSeq as paid.
     */
    private Map<String, Object> gateway(String op, String body) {
        Map<String, String> data = Data.flatJson(body);
        String cert = data.remove("cert"), sign = data.remove("sign");
        data.remove("platformCode");
        String code, msg;
        if (!op.equals("smsPayApply") && !op.equals("smsPay")) {
            code = "404";
            msg = "没有这个服务: " + op;
        } else if (!paying) {
            code = "UNPAID";
            msg = "未支付：支付通道未开通";
        } else if (sign == null || cert == null || !sign.equals(sign(data, cert))) {
            code = "SIGN_ERROR";
            msg = "支付失败：签名校验不通过";
        } else if (op.equals("smsPayApply")) {
            code = "0000";
            msg = "验证码已发送至" + data.get("mobile");
        } else if (data.get("smsCode") == null || data.get("smsCode").isEmpty()) {
            code = "SMS_EMPTY";
            msg = "支付失败：验证码不能为空";
        } else {
            code = "0000";
            msg = "支付成功，流水号" + data.get("reqSeq") + "，金额" + data.get("transactionAmount");
            Map<String, Object> o = db.find("order", "order_no", data.get("reqSeq"));
            if (o != null && "1".equals(o.get("order_state"))) {
                o.put("order_state", "2");
                logistics(o.get("id"), "订单已付款");
            }
        }
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("code", code);
        inner.put("msg", msg);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", "0000".equals(code));
        r.put("data", inner);
        return r;
    }

    // ---------------------------------------------------------------- static files

    /** {content type, bytes}; bytes null when there is no such file. */
    private Object[] file(String p) throws IOException {
        if (p.matches("upload/.+\\.(png|jpg|jpeg|gif)")) {
            return new Object[]{"image/png", Data.png(p)};
        }
        Map<String, Object> v = db.rows("version").isEmpty() ? null : db.rows("version").get(0);
        if (p.equals("update/version.json") && v != null) {
            Map<String, Object> out = Data.copy(v);
            out.put("apksize", apk().length);
            return new Object[]{"application/json; charset=utf-8", Data.json(Collections.singletonList(out)).getBytes(StandardCharsets.UTF_8)};
        }
        if (v != null && p.equals("update/" + Data.str(v, "apkname"))) {
            return new Object[]{"application/vnd.android.package-archive", apk()};
        }
        String html = null;
        if (p.matches("html/product/\\d+\\.html")) {
            Map<String, Object> prod = product(p.replaceAll("\\D", ""));
            if (prod != null) {
                StringBuilder rows = new StringBuilder();
                for (Map<String, Object> s : db.where("sku", "product_id", prod.get("id"))) {
                    rows.append("<tr><td>").append(esc(Data.str(s, "spec_text"))).append("</td><td>￥")
                            .append(s.get("price")).append("</td><td>").append(s.get("number")).append("</td></tr>");
                }
                html = page(Data.str(prod, "product_name"), "<p>编号：" + esc(Data.str(prod, "product_no")) + "</p><p>"
                        + esc(Data.str(prod, "introduce")) + "</p><table><tr><th>规格</th><th>价格</th><th>库存</th></tr>"
                        + rows + "</table>");
            }
        } else if (p.matches("html/notice/\\d+\\.html")) {
            Map<String, Object> n = db.find("notice", "noticeid", p.replaceAll("\\D", ""));
            if (n != null) {
                html = page(Data.str(n, "title"), "<p>" + esc(Data.str(n, "create_dates")) + " "
                        + esc(Data.str(n, "create_man_name")) + "</p><p>" + esc(Data.str(n, "content")) + "</p>");
            }
        }
        return new Object[]{"text/html; charset=utf-8", html == null ? null : html.getBytes(StandardCharsets.UTF_8)};
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                + esc(title) + "</h3>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The update APK: any bytes will do; these name the version they stand for. */
    private byte[] apk() {
        Map<String, Object> v = db.rows("version").get(0);
        StringBuilder sb = new StringBuilder();
        while (sb.length() < 2048) {
            sb.append("stand-in APK, version ").append(Data.str(v, "versionName")).append('\n');
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }
}
