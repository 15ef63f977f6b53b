// Stands in for the app's shop server (www.shop.example, www.mall.example, www.shop-server.example, www.farmshop.example,
// api.service.example under /app/ws/ or /shop/ws/): catalogue, news, carousel and edition from shop-data.json beside
// this file; accounts, profiles, addresses, carts and orders in memory; images, avatars and the edition file served back.
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * One handler serves every path. handle reads form parameters from both query and body, then route
 * dispatches while holding this object's lock. All in-memory state (goods, humans, orders,
 * counters, edition) is therefore read or changed by one request at a time, and reset puts it back
 * to what the data file holds.
 */
public class ShopServer implements HttpHandler {

    /**
     * Page size for the paged lists: page 1 holds items 0 to 5, page 2 holds items 6 to 11, and so
     * on.
     */
    static final int PAGE = 6;
    /**
     * Set by the first successful start and then reused, so every caller in the JVM shares one
     * store.
     */
    private static ShopServer instance;

    private final String base;
    /**
     * Made lazily by the first payment request and kept for the life of the server, so all
     * signatures in one run come from one key; reset leaves it alone.
     */
    private KeyPair payKey;

    /**
     * Raw parsed data file. Categories, carousel, news and the edition remark are read from it on
     * each request, while goods are copied into Good objects so their stock and sales can change.
     */
    private Map<String, Object> data;
    private final Map<Integer, Good> goods = new LinkedHashMap<>();
    private int edition;
    /**
     * Accounts keyed by id in insertion order; account names are unique because registration
     * refuses a name that is taken.
     */
    private final Map<Integer, Human> humans = new LinkedHashMap<>();
    /**
     * Keyed by order number, not id, so updateAddressByOrderId has to scan the values to match an
     * id.
     */
    private final Map<String, Order> orders = new LinkedHashMap<>();
    /**
     * Each new record takes ++counter, so ids start at 1; address ids count across all accounts,
     * not per account.
     */
    private int lastHuman, lastAddress, lastOrder;

    /**
     * price is what orders are totalled with and is reported as bazaarPrice, while cost is only
     * reported, as productPrice; store and sales change when an order is submitted.
     */
    static class Good {
        int id, grade, comments, store, sales;
        String sid, name, remark;
        BigDecimal price, cost;
    }

    static class Human {
        /**
         * Goes into the avatar URL, so each upload gets a new address.
         */
        int id, headVersion;
        String account, password, nickname, sex = "", signature = "";
        byte[] head;
        final List<Address> addresses = new ArrayList<>();
        /**
         * Product id to count, in the order each product was first added.
         */
        final Map<Integer, Integer> cart = new LinkedHashMap<>();
    }

    static class Address {
        int id;
        String name, phone, area, detail;
        /**
         * makeDefault and deleteAddress between them leave at most one address of an account
         * marked true.
         */
        boolean isDefault;
    }

    static class Order {
        int id;
        /**
         * Receiver fields start empty and are filled from the account's default address when the
         * order is made.
         */
        String num, person = "", phone = "", area = "", detail = "";
        Human human;
        /**
         * fromCart makes submission also take the lines out of the cart; submitted keeps a second
         * buy call from touching stock and sales again.
         */
        boolean fromCart, submitted;
        /**
         * Product id to count.
         */
        final Map<Integer, Integer> lines = new LinkedHashMap<>();
    }

    static class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /**
     * Only the first call builds and starts the server; later calls return the same instance. A
     * bind failure is rethrown unchecked and leaves instance null, so a later call tries again.
     */
    public static synchronized ShopServer start() {
        if (instance == null) {
            // Port comes from the shop.port system property, default 80.
            final int port = Integer.getInteger("shop.port", 80);
            // One-slot array so the lambda can hand its exception back to this thread.
            final IOException[] failure = new IOException[1];
            // Made on a daemon thread so that the server's own threads are daemons and never keep a test JVM alive.
            Thread maker = new Thread(() -> {
                try {
                    instance = new ShopServer(port);
                } catch (IOException e) {
                    failure[0] = e;
                }
            });
            maker.setDaemon(true);
            maker.start();
            try {
                // Waiting for the maker thread makes sure the constructor has finished before
                // instance is read below.
                maker.join();
            } catch (InterruptedException e) {
                // If the wait is interrupted, the flag is restored and the method goes on without
                // waiting further, so the returned instance may not be set yet.
                Thread.currentThread().interrupt();
            }
            if (failure[0] != null) {
                throw new UncheckedIOException("shop server cannot listen on 127.0.0.1:" + port, failure[0]);
            }
        }
        return instance;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("shop server on 127.0.0.1:" + Integer.getInteger("shop.port", 80));
        // The thread waits on itself and so blocks for good; because the server's threads are
        // daemons, this is what keeps the JVM running.
        Thread.currentThread().join();
    }

    private ShopServer(int port) throws IOException {
        base = "http://www.shop.example" + (port == 80 ? "" : ":" + port);
        // Data is loaded before the context goes live, so the first request already sees the
        // catalogue.
        reset();
        // Listens on loopback only; a backlog of 0 leaves the queue length to the system default.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this);
        http.start();
    }

    /**
     * Rebuilds goods from the data file and clears accounts, orders and all three id counters; the
     * payment key is kept. It runs under the same lock as requests, so no request sees a
     * half-reset state.
     */
    @SuppressWarnings("unchecked")
    public synchronized void reset() {
        try (InputStream in = openData()) {
            data = (Map<String, Object>) new Parser(new String(readAll(in), StandardCharsets.UTF_8)).value();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        goods.clear();
        // Numbers in the data file come back as BigDecimal, so num needs exact integers (an id of
        // 1.5 throws), and str turns prices into plain text before they are parsed again.
        for (Map<String, Object> m : maps(data.get("goods"))) {
            Good g = new Good();
            g.id = num(m.get("id"));
            g.sid = str(m.get("sid"));
            g.name = str(m.get("name"));
            g.remark = str(m.get("remark"));
            g.price = new BigDecimal(str(m.get("price")));
            g.cost = new BigDecimal(str(m.get("cost")));
            g.grade = num(m.get("grade"));
            g.comments = num(m.get("comments"));
            g.store = num(m.get("store"));
            g.sales = num(m.get("sales"));
            goods.put(g.id, g);
        }
        // edition.editionNum must be an integer; setEdition can override it until the next reset.
        edition = num(((Map<?, ?>) data.get("edition")).get("editionNum"));
        humans.clear();
        orders.clear();
        lastHuman = lastAddress = lastOrder = 0;
    }

    /** Sets the latest edition number that selectNewEdition offers. */
    public synchronized void setEdition(int editionNum) {
        // This also widens or narrows which apk editions route will serve, because both use this
        // field.
        edition = editionNum;
    }

    /**
     * Looks on the classpath first, then at the file named by the shop.data property, and
     * otherwise at a relative path resolved against the working directory.
     */
    private static InputStream openData() throws IOException {
        InputStream in = ShopServer.class.getResourceAsStream("shop-data.json");
        String beside = "stubs/server/shopserver/shop-data.json";
        return in != null ? in : new FileInputStream(System.getProperty("shop.data", beside));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            // Parameters are read before the lock is taken, so a slow request body does not hold
            // up other requests; a bad percent escape throws here and becomes a 500 below.
            Map<String, String> params = params(exchange);
            // Same monitor as reset and setEdition, so those calls wait for any request in
            // progress.
            synchronized (this) {
                reply = route(exchange.getRequestURI().getPath().split("/"), params);
            }
        } catch (RuntimeException e) {
            // Any RuntimeException becomes a 500 whose text is the exception's class and message;
            // an IOException still propagates out of handle.
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        // -1 tells HttpServer there is no body, since a length of 0 would mean chunked encoding.
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(String[] seg, Map<String, String> p) {
        // The path is split on "/", so "/app/ws/loginForApp" gives ["", "app", "ws",
        // "loginForApp"]. Anything with fewer than four parts, or not under app or shop, is a 404,
        // and only the last part is used as the name, so extra middle parts are ignored.
        if (seg.length < 4 || !(seg[1].equals("app") || seg[1].equals("shop"))) return fail(404);
        String name = seg[seg.length - 1];
        switch (seg[2]) {
            case "ws":
                return ws(name, p);
            case "img":
                // The colour comes from the hash of the name without .png, so the same name always
                // gives the same image and any name gets one.
                return new Reply(200, "image/png", png(name.replaceAll("\\.png$", "").hashCode()));
            case "head": {
                // For "/app/head/3-2.jpg" the text before the first dash is the account id; the
                // version part is ignored, so an old URL shows the latest avatar.
                Human h = humans.get(toInt(name.split("-")[0]));
                return h == null || h.head == null ? fail(404) : new Reply(200, "image/jpeg", h.head);
            }
            case "apk": {
                // "ndb-4.apk" becomes 4. Only editions 1 up to the current one are served, and an
                // unparseable name gives -1 and a 404.
                int n = toInt(name.replaceAll("^ndb-|\\.apk$", ""));
                return n < 1 || n > edition ? fail(404)
                        : new Reply(200, "application/vnd.android.package-archive", apk(n));
            }
            default:
                return fail(404);
        }
    }

    private Reply ws(String name, Map<String, String> p) {
        // Both ids are looked up for every call. A missing or unparseable value gives -1, which is
        // never a key, so h or g is then null.
        Human h = humans.get(toInt(p.get("humanId")));
        Good g = goods.get(toInt(p.get("productId")));
        switch (name) {
            case "selectNewEdition":
                // editionName is the number followed by ".0", e.g. 4 gives "4.0".
                return ok(obj("editionNum", "" + edition, "editionName", edition + ".0",
                        "editionRemark", str(((Map<?, ?>) data.get("edition")).get("editionRemark")),
                        "editionUrl", base + "/app/apk/ndb-" + edition + ".apk"));
            case "registerForApp": {
                String account = p.get("human_account"), password = p.get("human_password");
                // Blank account or password, or a name already taken, fails; the nickname starts
                // as the account name.
                if (empty(account) || empty(password) || account(account) != null) {
                    return ok(obj("returnStatus", "fail"));
                }
                Human n = new Human();
                n.id = ++lastHuman;
                n.account = account;
                n.password = password;
                n.nickname = account;
                humans.put(n.id, n);
                return ok(obj("returnStatus", "success", "humanId", "" + n.id));
            }
            case "loginForApp": {
                Human n = account(p.get("human_account"));
                // An unknown account and a wrong password give the same fail reply.
                return n == null || !n.password.equals(p.get("human_password")) ? ok(obj("returnStatus", "fail"))
                        : ok(obj("returnStatus", "success", "humanId", "" + n.id));
            }
            case "getPersonInformationForApp":
                // An unknown id gives {}; human_head_path stays empty until an avatar is uploaded.
                return h == null ? ok(obj()) : ok(obj("human_head_path", h.head == null ? "" : headUrl(h),
                        "human_nickname", h.nickname, "human_sex", h.sex, "human_signature", h.signature));
            case "updatePersonInformationForApp":
                if (h == null) return fail(400);
                // Only fields that are sent change, and a field sent empty becomes empty.
                if (p.containsKey("human_nickname")) h.nickname = p.get("human_nickname");
                if (p.containsKey("human_sex")) h.sex = p.get("human_sex");
                if (p.containsKey("human_signature")) h.signature = p.get("human_signature");
                return success();
            case "updatePersonHead":
                if (h == null || empty(p.get("picture"))) return fail(400);
                // The MIME decoder accepts base64 broken into lines; invalid base64 throws
                // IllegalArgumentException, which handle turns into a 500.
                h.head = Base64.getMimeDecoder().decode(p.get("picture"));
                h.headVersion++;
                return ok(obj("returnStatus", "success", "human_head_path", headUrl(h)));
            case "showAddressByHumanId": {
                List<Object> list = new ArrayList<>();
                // An unknown account gives [] rather than a failure.
                for (Address a : h == null ? Collections.<Address>emptyList() : h.addresses) {
                    list.add(obj("addressId", "" + a.id, "addresseeName", a.name, "addresseePhone", a.phone,
                            "addresseeArea", a.area, "detailAddress", a.detail, "isDefault", "" + a.isDefault));
                }
                return ok(list);
            }
            case "addAddress": {
                Address a = new Address();
                if (h == null || !fillAddress(a, p)) return ok(obj("result", "fail"));
                a.id = ++lastAddress;
                h.addresses.add(a);
                // An account's first address always becomes the default, even without
                // isDefault=true.
                if ("true".equals(p.get("isDefault")) || h.addresses.size() == 1) {
                    makeDefault(h, a);
                }
                return ok(obj("result", "success"));
            }
            case "updateAddress": {
                Address a = address(h, p.get("addressId"));
                // The four fields are replaced only when addresseeName is sent, and then all four
                // must be non-blank. isDefault=true alone can move the default, while
                // isDefault=false does not clear it.
                if (a == null || p.containsKey("addresseeName") && !fillAddress(a, p)) return ok(obj("result", "fail"));
                if ("true".equals(p.get("isDefault"))) {
                    makeDefault(h, a);
                }
                return ok(obj("result", "success"));
            }
            case "deleteAddress": {
                Address a = address(h, p.get("addressId"));
                if (a == null) return ok(obj("result", "fail"));
                h.addresses.remove(a);
                // When the default is deleted, the earliest remaining address becomes the default.
                if (a.isDefault && !h.addresses.isEmpty()) {
                    h.addresses.get(0).isDefault = true;
                }
                return ok(obj("result", "success"));
            }
            case "getAddressAmount":
                return ok(obj("addressAmount", "" + (h == null ? 0 : h.addresses.size())));
            case "updateAddressByOrderId": {
                Order o = null;
                for (Order each : orders.values()) {
                    // The id is compared as text, so "07" does not match order 7, and the order
                    // need not belong to the humanId sent.
                    if (("" + each.id).equals(p.get("orderId"))) o = each;
                }
                // receivePerson is required; the other fields, if missing, become empty rather
                // than keeping their old values.
                if (o == null || empty(p.get("receivePerson"))) return ok(obj("returnStatus", "fail"));
                o.person = p.get("receivePerson");
                o.phone = nz(p.get("receivePhone"));
                o.area = nz(p.get("addresseeArea"));
                o.detail = nz(p.get("addresseeDetailedAddress"));
                return success();
            }
            case "findProTypeForApp": {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> c : maps(data.get("categories"))) {
                    List<Object> second = new ArrayList<>();
                    for (Map<String, Object> s : maps(c.get("second"))) {
                        second.add(obj("sid", str(s.get("sid")), "sname", str(s.get("sname"))));
                    }
                    list.add(obj("tname", str(c.get("tname")), "picture", img(str(c.get("picture"))), "second", second));
                }
                return ok(list);
            }
            case "selectCarouselPicture": {
                List<Object> list = new ArrayList<>();
                for (Object name2 : (List<?>) data.get("carousel")) {
                    list.add(obj("picturePath", img(str(name2))));
                }
                return ok(list);
            }
            case "selectIndexForThree": {
                List<Object> list = new ArrayList<>();
                // Needs at least three news items. With fewer, subList throws and the reply is a
                // 500.
                for (Map<String, Object> n : page(maps(data.get("news")), "1").subList(0, 3)) {
                    list.add(obj("newsId", str(n.get("newsId")), "newsResource", str(n.get("source")),
                            "newsTile", str(n.get("title"))));
                }
                return ok(list);
            }
            case "selectbenefitPeopleForApp": {
                List<Object> list = new ArrayList<>();
                // A missing pageNum means page 1.
                for (Map<String, Object> n : page(maps(data.get("news")), p.get("pageNum"))) {
                    list.add(obj("newsId", str(n.get("newsId")), "newsResource", str(n.get("source")),
                            "newsTitle", str(n.get("title")), "imgUrl", img("news-" + str(n.get("newsId")))));
                }
                return ok(list);
            }
            case "selectNewsByIdForApp":
                for (Map<String, Object> n : maps(data.get("news"))) {
                    if (str(n.get("newsId")).equals(p.get("newsId"))) {
                        return ok(obj("newsTitle", str(n.get("title")), "date", str(n.get("date")),
                                "imgUrl", img("news-" + str(n.get("newsId"))), "newsContent", str(n.get("content"))));
                    }
                }
                // An unknown newsId gives an empty array rather than an object.
                return ok(new ArrayList<>());
            case "selectProductBySidForApp": {
                List<Good> ofSort = new ArrayList<>();
                for (Good each : goods.values()) {
                    // The sid is compared as text; with no sid parameter nothing matches, so the
                    // list is empty.
                    if (each.sid.equals(p.get("sid"))) ofSort.add(each);
                }
                List<Object> list = new ArrayList<>();
                for (Good each : page(ofSort, p.get("pageNum"))) {
                    // commentGrade is put in as an int, so it is written as a bare JSON number,
                    // unlike the quoted id and counts.
                    list.add(obj("id", "" + each.id, "picPath", img("goods-" + each.id + "-1"),
                            "productName", each.name, "commentGrade", each.grade,
                            "bazaarPrice", money(each.price), "productPrice", money(each.cost)));
                }
                return ok(list);
            }
            case "goodsDetailForApp":
                // picPath is three image URLs joined by commas.
                return g == null ? ok(obj()) : ok(obj("picPath", img("goods-" + g.id + "-1") + ","
                                + img("goods-" + g.id + "-2") + "," + img("goods-" + g.id + "-3"),
                        "productName", g.name, "bazaarPrice", money(g.price), "productPrice", money(g.cost),
                        "commentCount", "" + g.comments, "commentGrade", g.grade, "productRemark", g.remark,
                        "storeNum", "" + g.store, "salesCount", "" + g.sales));
            case "selectImageTextByProductId": {
                List<Object> list = new ArrayList<>();
                if (g != null) {
                    // The text is split after each 。, which stays with its sentence. The image
                    // index is the list size before adding, so 0, 1, 2, and a remark with no 。
                    // gives one row.
                    for (String sentence : g.remark.split("(?<=。)")) {
                        list.add(obj("imageText", sentence, "imageUrl", img("goods-" + g.id + "-text-" + list.size())));
                    }
                }
                return ok(list);
            }
            case "addCartForApp": {
                int count = toInt(p.get("count"));
                if (h == null || g == null || count < 1) return fail(400);
                Integer had = h.cart.get(g.id);
                // Counts add up. pcount is the total over all rows: 2 of A, then 3 more of A, then
                // 1 of B gives 6.
                h.cart.put(g.id, (had == null ? 0 : had) + count);
                return ok(obj("returnStatus", "success", "pcount", "" + cartCount(h)));
            }
            case "selectProCountFromCart":
                return ok(obj("pcount", "" + (h == null ? 0 : cartCount(h))));
            case "selectCartForApp": {
                List<Object> list = new ArrayList<>();
                for (Map.Entry<Integer, Integer> row : h == null ? Collections.<Integer, Integer>emptyMap().entrySet()
                        : h.cart.entrySet()) {
                    // Each cart key must still be a product in goods; rows come out in the order
                    // first added.
                    Good each = goods.get(row.getKey());
                    list.add(obj("productId", "" + each.id, "picPath", img("goods-" + each.id + "-1"),
                            "productName", each.name, "bazaarPrice", money(each.price), "count", "" + row.getValue()));
                }
                return ok(list);
            }
            case "updateCartCountForApp": {
                int count = toInt(p.get("count"));
                // Only an existing row can be set, and only to 1 or more; rows are removed through
                // deleteProductFromCart.
                if (h == null || g == null || !h.cart.containsKey(g.id) || count < 1) return fail(400);
                h.cart.put(g.id, count);
                return success();
            }
            case "deleteProductFromCart":
                if (h == null || g == null || h.cart.remove(g.id) == null) return fail(400);
                return success();
            case "addIndentForApp": {
                int count = toInt(p.get("pcount"));
                // A direct purchase makes a one-line order from pcount and does not touch the
                // cart.
                if (h == null || g == null || count < 1) return fail(400);
                Order o = newOrder(h);
                o.lines.put(g.id, count);
                // sumCount is price times count rounded to two places, e.g. price 12.5 with pcount
                // 3 gives "37.50".
                return ok(obj("orderId", "" + o.id, "orderNum", o.num, "receivePerson", o.person,
                        "receivePhone", o.phone, "addresseeArea", o.area, "addresseeDetailedAddress", o.detail,
                        "productPath", img("goods-" + g.id + "-1"), "productName", g.name, "price", money(g.price),
                        "productCost", money(g.cost), "pcount", "" + count, "sumCount", money(total(o))));
            }
            case "addIndentFromCart":
                return addIndentFromCart(p.get("products"));
            case "buyOnceForApp":
            case "buyOnceFromCartForApp": {
                // Looked up by order number, not id. Both call names behave the same; the order's
                // fromCart flag decides whether cart rows are removed.
                Order o = orders.get(p.get("orderNum"));
                if (o == null) return fail(400);
                if (!o.submitted) {
                    o.submitted = true;
                    for (Map.Entry<Integer, Integer> line : o.lines.entrySet()) {
                        Good each = goods.get(line.getKey());
                        // Stock stops at 0 while sales grow by the full count: store 2 and a line
                        // of 5 leave store 0 and add 5 to sales.
                        each.store = Math.max(0, each.store - line.getValue());
                        each.sales += line.getValue();
                        if (o.fromCart) o.human.cart.remove(each.id);
                    }
                }
                // Each call signs again and returns a new pay string, but only the first call
                // changes stock, sales and cart.
                return ok(obj("payURL", payInfo(o)));
            }
            default:
                return fail(404);
        }
    }

    /**
     * products is a JSON array of {humanId, productId, count}, each read as text, so 3 and "3"
     * both work. Any bad row, bad JSON or a missing parameter fails the whole request with 400.
     * The last row's humanId owns the order, and a repeated productId keeps its last count.
     */
    private Reply addIndentFromCart(String products) {
        Human h = null;
        Map<Integer, Integer> lines = new LinkedHashMap<>();
        try {
            for (Map<String, Object> row : maps(new Parser(products).value())) {
                h = humans.get(toInt(str(row.get("humanId"))));
                Good g = goods.get(toInt(str(row.get("productId"))));
                int count = toInt(str(row.get("count")));
                if (h == null || g == null || count < 1) return fail(400);
                lines.put(g.id, count);
            }
        } catch (RuntimeException e) {
            return fail(400);
        }
        // An empty array is refused, which also guarantees h is set below.
        if (lines.isEmpty()) return fail(400);
        // The order is created only after every row has passed, so a failure leaves nothing
        // behind.
        Order o = newOrder(h);
        o.fromCart = true;
        o.lines.putAll(lines);
        List<Object> info = new ArrayList<>();
        for (Map.Entry<Integer, Integer> line : lines.entrySet()) {
            Good g = goods.get(line.getKey());
            info.add(obj("productPath", img("goods-" + g.id + "-1"), "productName", g.name, "price", money(g.price),
                    "productCost", money(g.cost), "pcount", "" + line.getValue()));
        }
        return ok(obj("orderId", "" + o.id, "orderNum", o.num, "receivePerson", o.person, "receivePhone", o.phone,
                "addresseeArea", o.area, "addresseeDetailedAddress", o.detail, "sumCount", money(total(o)),
                "pinformation", info));
    }

    private Order newOrder(Human h) {
        Order o = new Order();
        o.id = ++lastOrder;
        // The number is the current time to the second, 14 digits, followed by the id padded to
        // four digits, e.g. order 7 ends in 0007.
        o.num = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", o.id);
        o.human = h;
        // Starts from the first address and is replaced by the default one; with no addresses the
        // receiver fields stay empty.
        Address chosen = h.addresses.isEmpty() ? null : h.addresses.get(0);
        for (Address a : h.addresses) {
            if (a.isDefault) chosen = a;
        }
        if (chosen != null) {
            o.person = chosen.name;
            o.phone = chosen.phone;
            o.area = chosen.area;
            o.detail = chosen.detail;
        }
        orders.put(o.num, o);
        return o;
    }

    /** The order-info string the payment SDK takes: the order's fields, then an RSA signature over them. */
    private String payInfo(Order o) {
        // Joins every product name with commas for body. subject is the first name alone, or with
        // a count when there is more than one line, e.g. three lines give first + "等3件商品". It
        // reads the first line, which orders made here always have.
        StringBuilder names = new StringBuilder();
        for (int id : o.lines.keySet()) {
            names.append(names.length() == 0 ? "" : ",").append(goods.get(id).name);
        }
        String first = goods.get(o.lines.keySet().iterator().next()).name;
        String info = "partner=\"2088000000000000\"&seller_id=\"pay@shop.example\"&out_trade_no=\"" + o.num
                + "\"&subject=\"" + (o.lines.size() > 1 ? first + "等" + o.lines.size() + "件商品" : first)
                + "\"&body=\"" + names + "\"&total_fee=\"" + money(total(o)) + "\"&notify_url=\"" + base
                + "/app/ws/payNotifyForApp\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\""
                + "&_input_charset=\"utf-8\"&it_b_pay=\"30m\"&return_url=\"m.alipay.com\"";
        try {
            // Generated once, under the request lock, and reused for every later signature.
            if (payKey == null) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(1024);
                payKey = generator.generateKeyPair();
            }
            Signature signer = Signature.getInstance("SHA1withRSA");
            signer.initSign(payKey.getPrivate());
            signer.update(info.getBytes(StandardCharsets.UTF_8));
            // The base64 signature is URL-encoded before being quoted into the string.
            String sign = URLEncoder.encode(Base64.getEncoder().encodeToString(signer.sign()), "UTF-8");
            return info + "&sign=\"" + sign + "\"&sign_type=\"RSA\"";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Totals use price, not cost, and are left unrounded; money rounds only when the total is
     * shown.
     */
    private BigDecimal total(Order o) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map.Entry<Integer, Integer> line : o.lines.entrySet()) {
            sum = sum.add(goods.get(line.getKey()).price.multiply(new BigDecimal(line.getValue())));
        }
        return sum;
    }

    /**
     * Counts units, not rows.
     */
    private static int cartCount(Human h) {
        int sum = 0;
        for (int count : h.cart.values()) sum += count;
        return sum;
    }

    private Human account(String account) {
        for (Human h : humans.values()) {
            if (h.account.equals(account)) return h;
        }
        return null;
    }

    private static Address address(Human h, String addressId) {
        if (h != null) {
            for (Address a : h.addresses) {
                if (("" + a.id).equals(addressId)) return a;
            }
        }
        return null;
    }

    private static boolean fillAddress(Address a, Map<String, String> p) {
        String[] v = {p.get("addresseeName"), p.get("addresseePhone"), p.get("addresseeArea"), p.get("detailAddress")};
        for (String s : v) {
            if (empty(s)) return false;
        }
        a.name = v[0];
        a.phone = v[1];
        a.area = v[2];
        a.detail = v[3];
        return true;
    }

    private static void makeDefault(Human h, Address chosen) {
        for (Address a : h.addresses) a.isDefault = a == chosen;
    }

    private String headUrl(Human h) {
        return base + "/app/head/" + h.id + "-" + h.headVersion + ".jpg";
    }

    private String img(String name) {
        return base + "/app/img/" + name + ".png";
    }

    private static <T> List<T> page(List<T> all, String pageNum) {
        // A non-numeric pageNum becomes -1, which gives an empty list, as does a page past the
        // end. With 14 items, page 3 is items 12 and 13. The result is a view backed by the input
        // list.
        int n = pageNum == null ? 1 : toInt(pageNum);
        int from = (n - 1) * PAGE;
        return n < 1 || from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(from + PAGE, all.size()));
    }

    private static String money(BigDecimal amount) {
        // 3.005 gives "3.01" and 10 gives "10.00".
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private Reply success() {
        return ok(obj("returnStatus", "success"));
    }

    /**
     * The body is always the same fail JSON, even for unknown paths; only the status differs.
     */
    private static Reply fail(int status) {
        return new Reply(status, "application/json;charset=UTF-8",
                "{\"returnStatus\":\"fail\"}".getBytes(StandardCharsets.UTF_8));
    }

    private static Reply ok(Object json) {
        StringBuilder b = new StringBuilder();
        write(b, json);
        return new Reply(200, "application/json;charset=UTF-8", b.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- requests ----

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        // Query and body are both read as URL-encoded forms. The body comes second, so on a
        // repeated key the body's value wins. A pair without = maps its key to "", and URLDecoder
        // also turns + into a space.
        for (String form : new String[]{query, body}) {
            if (form == null || form.isEmpty()) continue;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                p.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return p;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Reads until read signals end of stream.
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static int toInt(String s) {
        try {
            // Leading and trailing spaces are trimmed. null or non-numbers give -1, which no
            // record uses since ids start at 1.
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static boolean empty(String s) {
        // Whitespace-only text counts as empty.
        return s == null || s.trim().isEmpty();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    // ---- files ----

    /** A 120x120 solid-colour PNG whose colour follows the seed. */
    static byte[] png(int seed) {
        try {
            int size = 120;
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < size; y++) {
                    z.write(0);
                    for (int x = 0; x < size; x++) {
                        // Each row starts with filter byte 0 and is followed by 120 RGB triples.
                        // Each channel is 96 plus seed bits masked with 0x9f, so it stays between
                        // 96 and 255 and never overflows a byte.
                        z.write(96 + (seed >>> 16 & 0x9f));
                        z.write(96 + (seed >>> 8 & 0x9f));
                        z.write(96 + (seed & 0x9f));
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(size);
            h.writeInt(size);
            // Bit depth 8, colour type 2 (RGB), then compression, filter and interlace all 0.
            h.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Writes the length, type, body, then a CRC over type and body, as the PNG format lays out a
     * chunk; the 32-bit CRC is written through writeInt.
     */
    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(body);
        d.writeInt(body.length);
        d.write(typeBytes);
        d.write(body);
        d.writeInt((int) crc.getValue());
    }

    /** The edition file: a small payload naming the edition. */
    static byte[] apk(int editionNum) {
        StringBuilder b = new StringBuilder();
        while (b.length() < 1024) b.append("ndb edition ").append(editionNum).append('\n');
        return b.toString().getBytes(StandardCharsets.US_ASCII);
    }

    // ---- JSON ----

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Takes alternating key and value arguments and keeps them in order; keys must be Strings,
        // and an odd count throws.
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> maps(Object list) {
        return (List<Map<String, Object>>) list;
    }

    private static String str(Object o) {
        // BigDecimal is written without an exponent, e.g. 1E+2 becomes "100"; null becomes "null".
        return o instanceof BigDecimal ? ((BigDecimal) o).toPlainString() : String.valueOf(o);
    }

    private static int num(Object o) {
        // Throws unless the value is a BigDecimal holding an exact int.
        return ((BigDecimal) o).intValueExact();
    }

    static void write(StringBuilder b, Object o) {
        if (o instanceof Map) {
            b.append('{');
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                // A comma goes in unless the last character written is the opening brace, i.e.
                // unless this is the first entry.
                if (b.charAt(b.length() - 1) != '{') b.append(',');
                write(b, e.getKey());
                b.append(':');
                write(b, e.getValue());
            }
            b.append('}');
        } else if (o instanceof Collection) {
            b.append('[');
            for (Object each : (Collection<?>) o) {
                if (b.charAt(b.length() - 1) != '[') b.append(',');
                write(b, each);
            }
            b.append(']');
        } else if (o == null || o instanceof Number || o instanceof Boolean) {
            b.append(o);
        } else {
            b.append('"');
            for (char c : o.toString().toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
    }

    /** Reads the data file and the products list: objects, arrays, strings, numbers (as BigDecimal), true, false, null. */
    static final class Parser {
        private final String s;
        /**
         * Cursor into s. Each value call reads one value and leaves the cursor just past it.
         */
        private int i;

        Parser(String s) {
            this.s = s;
        }

        Object value() {
            skipSpace();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                skipSpace();
                if (s.charAt(i) == '}') {
                    i++;
                    return m;
                }
                while (true) {
                    // Keys must be strings, otherwise the cast throws.
                    String key = (String) value();
                    skipSpace();
                    // Expects well-formed input. It steps over one character for the colon here,
                    // and one below for the comma or closing bracket, without checking what they
                    // are.
                    i++;
                    m.put(key, value());
                    skipSpace();
                    if (s.charAt(i++) == '}') return m;
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                skipSpace();
                if (s.charAt(i) == ']') {
                    i++;
                    return l;
                }
                while (true) {
                    l.add(value());
                    skipSpace();
                    if (s.charAt(i++) == ']') return l;
                }
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                i++;
                for (char d; (d = s.charAt(i++)) != '"'; ) {
                    if (d == '\\') {
                        d = s.charAt(i++);
                        if (d == 'u') {
                            // Reads the next four hex digits as one UTF-16 unit.
                            d = (char) Integer.parseInt(s.substring(i, i + 4), 16);
                            i += 4;
                        } else {
                            // Escapes not listed here, such as \" \\ and \/, keep the character
                            // after the backslash.
                            d = d == 'n' ? '\n' : d == 't' ? '\t' : d == 'r' ? '\r' : d == 'b' ? '\b' : d == 'f' ? '\f' : d;
                        }
                    }
                    b.append(d);
                }
                return b.toString();
            }
            // A bare word runs up to a separator, whitespace or the end. It becomes true, false or
            // null, and anything else must parse as a BigDecimal or it throws.
            int start = i;
            while (i < s.length() && ",:}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
            String word = s.substring(start, i);
            return word.equals("true") ? Boolean.TRUE : word.equals("false") ? Boolean.FALSE
                    : word.equals("null") ? null : new BigDecimal(word);
        }

        private void skipSpace() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }
    }
}
