package cn.com.ralriren.zhoukou.server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stands in for the app's server (ApiService.SERVER_URL, envelope {code, message, data}, success
 * code 1), which cannot be had: a small HTTP server on a free loopback port answering every
 * endpoint ApiService declares (api.json) from the records in data.json plus what clients send.
 * Payments are a billing stand-in: orders stay unpaid; only a test's own call to markPaid pays one, or a
 * balance payment that the user's balance covers (no balance is ever credited: top-ups stay unpaid).
 * The SMS gateway is a stand-in too: a code "sent" to a phone is printed and kept for smsCode().
 */
public final class ApiStandIn {
    public static final String URL_PROPERTY = "zhoukou.api.url";
    private static final String DIR = "stubs/cn/com/ralriren/zhoukou/server";
    private static final long DAY = 24L * 3600 * 1000;

    private static ApiStandIn running;

    private final Store store;
    private final HttpServer server;
    private final String root;
    /** Users by user_unique_code, their passwords by phone, the last code sent to each phone, third-party ids. */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> passwords = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Map<String, String> unionIds = new LinkedHashMap<>();
    /** Codes each user opened, newest first. */
    private final Map<String, LinkedList<String>> history = new LinkedHashMap<>();
    /** The kind of each code a user opened, as recent reading's tabs ask for it (an article is 1). */
    private final Map<String, Map<String, String>> readKinds = new LinkedHashMap<>();
    /** Codes each user pinned to the top of the feed, newest first. */
    private final Map<String, LinkedList<String>> pinned = new LinkedHashMap<>();
    /** Orders by order code: kind, user, price, state (0 unpaid, 1 paid). */
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, Integer> searches = new LinkedHashMap<>();
    /** The key each client (search kind and uuid) last searched, so a search's tabs and pages count once. */
    private final Map<String, String> lastSearch = new LinkedHashMap<>();
    /** The channel codes each user (or logged-out device) saved in the channel editor, in order. */
    private final Map<String, List<String>> channels = new LinkedHashMap<>();
    /** Uploaded images by file name, served under static/. */
    private final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    /** Each user's points rows, newest first: what the user earned (positive) and spent (negative). */
    private final Map<String, List<JsonObject>> points = new LinkedHashMap<>();
    /** The follow type (3 author, 5 journal, 14 newspaper, ...) of each code a user follows. */
    private final Map<String, Map<String, String>> followTypes = new LinkedHashMap<>();
    private final Random random = new Random();

    private ApiStandIn() throws IOException {
        Path dir = locate();
        store = new Store(dir.resolve("api.json"), dir.resolve("data.json"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts the stand-in once, points the app at it (system property zhoukou.api.url) and returns that base URL. */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new ApiStandIn();
            } catch (IOException e) {
                throw new IllegalStateException("API stand-in did not start", e);
            }
        }
        String url = running.root + "digicity/app/";
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    /** A test's own call: marks an order paid, as a real payment notice would; VIP orders extend the buyer's VIP. */
    public static void markPaid(String orderCode) {
        running.pay(orderCode);
    }

    /** The last code the SMS stand-in sent to this phone. */
    public static String smsCode(String phone) {
        synchronized (running) {
            return running.smsCodes.get(phone);
        }
    }

    /** Codes of the orders a user has placed, oldest first. */
    public static List<String> orderCodes(String userCode) {
        List<String> out = new ArrayList<>();
        synchronized (running) {
            for (JsonObject o : running.orders.values()) if (userCode.equals(Store.str(o, "user"))) out.add(Store.str(o, "orderCode"));
        }
        return out;
    }

    private static Path locate() {
        String set = System.getProperty("zhoukou.api.data");
        if (set != null) return Paths.get(set);
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            if (Files.exists(p.resolve(DIR).resolve("data.json"))) return p.resolve(DIR);
        }
        throw new IllegalStateException("data.json of the API stand-in not found under " + DIR);
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/static/")) {
                staticFile(ex, path.substring(8));
                return;
            }
            Map<String, String> q = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), q);
            byte[] raw = readAll(ex.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            JsonObject json = new JsonObject();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") && !body.isEmpty()) {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) {
                    json = e.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> f : json.entrySet()) q.put(f.getKey(), Store.str(json, f.getKey()));
                }
            } else if (type.contains("form")) {
                parseForm(body, q);
            }
            List<JsonObject> routes = route(path, q);
            if (routes.isEmpty() && ex.getRequestMethod().equals("GET")) {
                staticFile(ex, path.substring(path.lastIndexOf('/') + 1));  // a web page the app fetches by address
                return;
            }
            String out;
            if (routes.isEmpty()) {
                out = envelope(0, "没有这个接口：" + path, JsonNull.INSTANCE);
            } else {
                JsonObject route = routes.get(0);
                JsonElement data;
                synchronized (this) {
                    data = answer(route, q, json);
                    for (JsonObject other : routes.subList(1, routes.size())) {
                        if (!(data instanceof Failure)) data = merge(data, store.build(other.get("returns").getAsString(), q, null, user(q), 0));
                    }
                }
                out = data instanceof Failure ? envelope(((Failure) data).code, ((Failure) data).message, JsonNull.INSTANCE) : envelope(1, "成功", data);
                if (!route.get("envelope").getAsBoolean() && data instanceof JsonObject) {
                    out = data.toString();  // a raw body the app parses itself
                }
            }
            send(ex, 200, "application/json; charset=utf-8", out.replace("${server}", root).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return new GsonBuilder().serializeNulls().create().toJson(o);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> q) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            q.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Uploads as they were sent; posters are small solid images, one colour per name; pages are plain HTML naming what they show. */
    private void staticFile(HttpExchange ex, String name) throws IOException {
        if (uploads.containsKey(name)) {
            send(ex, 200, "image/jpeg", uploads.get(name));
        } else if (name.endsWith(".apk")) {
            download(ex, name);
        } else if (name.endsWith(".png")) {
            BufferedImage img = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor(((name.hashCode() * 0x9E3779B1) >>> 24) / 255f, 0.35f, 0.85f)); // spread, so names a digit apart differ
            g.fillRect(0, 0, 120, 80);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else {
            String title = name.replaceAll("\\.html$", "");
            JsonObject r = store.findAnywhere(title);
            String text = r == null ? title : Store.str(r, "title") + Store.str(r, "name");
            String body = Store.str(r, "content").startsWith("${server}") ? Store.str(r, "describes") : Store.str(r, "content");
            send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>" + text + "</h1><p>" + body
                    + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The package a version record names as its download: a zip holding that version's number; none for a name no record gives. */
    private void download(HttpExchange ex, String name) throws IOException {
        for (JsonObject r : store.collection("CheckBeanResponse")) {
            if (!Store.str(r, "download_url").endsWith("/" + name)) continue;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
                zip.write(Store.str(r, "version_number").getBytes(StandardCharsets.UTF_8));
            }
            send(ex, 200, "application/vnd.android.package-archive", out.toByteArray());
            return;
        }
        send(ex, 404, "text/plain", ("no package " + name).getBytes(StandardCharsets.UTF_8));
    }

    private static String pathOf(JsonObject route) {
        return route.get("path").getAsString().replaceFirst("^https?://[^/]+/", "");
    }

    private static java.util.regex.Matcher match(String routePath, String path) {
        return java.util.regex.Pattern.compile(".*/" + routePath.replace(".", "\\.").replaceAll("\\{\\w+}", "([^/]+)")).matcher(path);
    }

    /**
     * The endpoints whose path ends the request's path (so absolute URLs the app names land here
     * too): the longest such path, and of the methods sharing it those the app calls.
     */
    private List<JsonObject> route(String path, Map<String, String> q) {
        List<JsonObject> best = new ArrayList<>();
        for (JsonElement e : store.routes) {
            JsonObject r = e.getAsJsonObject();
            String p = pathOf(r);
            if (p.isEmpty() || !match(p, path).matches()) continue;
            int have = best.isEmpty() ? -1 : pathOf(best.get(0)).length();
            if (p.length() > have) best.clear();
            if (p.length() >= have) best.add(r);
        }
        if (best.isEmpty()) return best;
        List<JsonObject> used = new ArrayList<>();
        for (JsonObject r : best) if (r.get("used").getAsBoolean()) used.add(r);
        if (!used.isEmpty()) best = used;
        if (pathOf(best.get(0)).endsWith("knowledgelist.html")) {  // tag 3 asks the 知识库 columns (getMoreReadthem), tag 2 the groups
            best.removeIf(r -> r.get("name").getAsString().equals("getMoreReadthem") != "3".equals(q.get("tag")));
        }
        String p = pathOf(best.get(0));
        java.util.regex.Matcher m = match(p, path), names = java.util.regex.Pattern.compile("\\{(\\w+)}").matcher(p);
        if (m.matches()) for (int i = 1; names.find(); i++) q.put(names.group(1), m.group(i));
        return best;
    }

    /** Fields of b that a lacks, added to a (item by item for lists): one answer that reads as either type. */
    private static JsonElement merge(JsonElement a, JsonElement b) {
        if (a.isJsonObject() && b.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : b.getAsJsonObject().entrySet()) {
                if (!a.getAsJsonObject().has(e.getKey())) a.getAsJsonObject().add(e.getKey(), e.getValue());
            }
        } else if (a.isJsonArray() && b.isJsonArray()) {
            for (int i = 0; i < Math.min(a.getAsJsonArray().size(), b.getAsJsonArray().size()); i++) {
                merge(a.getAsJsonArray().get(i), b.getAsJsonArray().get(i));
            }
        }
        return a;
    }

    /** An error answer: the envelope gets code 0 (or the code given) and this message. */
    private static final class Failure extends JsonElement {
        final String message;
        final int code;

        Failure(String message) {
            this(0, message);
        }

        Failure(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public JsonElement deepCopy() {
            return this;
        }
    }

    // ---------------------------------------------------------------- answers

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String user(Map<String, String> q) {
        return Store.first(q, "user_unique_code", "userUniqueCode", "userCode", "user_code");
    }

    private JsonElement build(String type, Map<String, String> q, JsonObject base) {
        return store.build(type, q, base, user(q), 0);
    }

    private JsonElement answer(JsonObject route, Map<String, String> q, JsonObject json) {
        String name = route.get("name").getAsString();
        String returns = route.get("returns").getAsString();
        String path = pathOf(route);
        String u = user(q);
        switch (name) {
            // users
            case "getMsgCode":
                return sendCode(q.get("phone"));
            case "getLoginCode":
                return loginByCode(q, returns);
            case "getLoginPassword":
                return loginByPassword(q.get("phone"), q.get("password"), returns);
            case "getUserData":
                return users.containsKey(u) ? userView(u, returns) : new Failure("用户不存在");
            case "getChangeName":
                return editUser(u, "app_name", q.get("app_name"), returns);
            case "getChangeSex":
                return editUser(u, "sex", q.get("sex"), returns);
            case "getBirthData":
                return editUser(u, "birthday", q.get("birth"), returns);
            case "getPhoto":
                return editUser(u, "app_poster", keep(q.get("app_poster"), ".jpg"), returns);
            case "getPassWordData":
            case "getForgetPassword":
                return setPassword(q, returns);
            case "getChangeBind":
                return changePhone(q, returns);
            case "getCancellation":
                return cancel(u, returns);
            case "getCardPermissions":  // a reading card: held through a paid reading-club order
                return users.containsKey(u) && users.get(u).get("vip_end_time_twostamp").getAsLong() > System.currentTimeMillis()
                        ? build(returns, q, null) : new Failure("暂无阅览卡");
            case "getThirdLogin":
                return thirdLogin(q.get("unionid"), returns);
            case "getThirdBindPhone":
                return thirdBindPhone(q, returns);
            case "getBindThird":
                return bindThird(u.isEmpty() ? userByPhone(q.get("phone")) : u, q.get("unionid"), returns);  // the app names its user by the phone
            case "getRelieveBind":
                if (!users.containsKey(u)) return new Failure("用户不存在");
                if (!"2".equals(q.get("type")) || !unionIds.remove(q.get("unionid"), u)) return new Failure("未绑定微信");  // the WeChat binding named
                return build(returns, q, message("已解除绑定"));
            case "getBindState":
                if (!users.containsKey(u)) return new Failure("用户不存在");
                JsonObject bind = message(unionIds.containsValue(u) ? "1" : "2");  // with the bound phone and WeChat
                bind.addProperty("phone", Store.str(users.get(u), "phone"));
                bind.addProperty("weixin", unionIds.entrySet().stream().filter(e -> u.equals(e.getValue())).map(Map.Entry::getKey).findFirst().orElse(""));  // its unionid
                return build(returns, q, bind);
            case "login":
                return loginByPassword(q.get("username"), q.get("password"), "UserInfo");
            case "register":
                return wanRegister(q);
            // follows, praises, history
            case "getServiceFocus":
            case "getCityFocus":  // a public number's page, the community home and local read "取消成功" as an unfollow
                return toggle(store.follows, u, q, returns, "已关注", "取消成功");
            case "getFocus":
                if ("1".equals(q.get("type"))) return collect(u, q);  // type 1 collects an article
                return toggle(store.follows, u, q, returns, "已关注", "已取消关注", true);  // its pages read an error as not followed
            case "getBroadcastOrTvFocusData":  // a programme's page marks on from a success and off from an error
                return toggle(store.follows, u, q, returns, "已关注", "已取消关注", true);
            case "getTvOrFmFocus":
            case "getJoinCommunityData":
                return toggle(store.follows, u, q, returns, "已关注", "已取消关注");
            case "getPraise":
                return toggle(store.praises, u, q, returns, "已点赞", "已取消点赞", true);
            case "getAttentionList":
                return attention(u, q, returns);
            case "getTopAttentionBean":  // the 关注 tab: the accounts, and the articles of the authors this user follows
                return followedArticles(u, q, returns);
            case "getCollectList":
            case "getProgramData":
            case "getNewspaper":
            case "getBroadcast":
            case "getCityCommunityFocus":
            case "getMyServiceData":
                return followed(u, q, returns);
            // services: type 4 the city's, type 5 the user's own (kept by addlifeshow), which the 生活 tab shows
            case "getLifeServiceData":
                return "4".equals(q.get("type")) ? build(returns, q, null) : lifeShows(u, q, returns, false);
            case "getLifeHomeServiceData":
                return lifeShows(u, q, returns, true);
            case "getServiceEditorData":
                return keepLifeShows(u, q, returns);
            // records found by the key the app sends: a public number's tabs, a category's knowledge, an audio, a newspaper issue
            case "getKnowledgeArticleList":
                return keyed("KnowledgeTab", "life_code", q, returns);
            case "getKnowledgeCateList":
                return keyed("KnowledgeCate", "life_code", q, returns);
            case "getCatalogData":
                return audio(q, returns);
            case "getKnowledgeStoreListData":  // 名刊荟 asks the first `top` journals
                JsonArray strong = build(returns, q, null).getAsJsonArray(), firstJournals = new JsonArray();
                for (int i = 0; i < Math.min(strong.size(), Store.intOf(q.get("top"), strong.size())); i++) firstJournals.add(strong.get(i));
                return firstJournals;
            case "getCulturalActivityListMap":  // 文化活动 (type 1) and 惠民活动 (type 2): the activities of the type asked
                List<JsonObject> acts = new ArrayList<>();
                for (JsonObject r : store.select("VideoRecommendResponse", q)) if (Store.str(r, "type").isEmpty() || Store.str(r, "type").equals(q.get("type"))) acts.add(r);
                JsonArray actRows = new JsonArray();
                for (JsonObject r : Store.paged(acts, q)) actRows.add(build("VideoRecommendResponse", q, r));
                return actRows;
            case "getNewsListData":
                return newspaperIssue(q, returns);
            case "getRecentlyReadList":
                return recent(u, q, returns);
            case "getMoreList":  // a 会员分类 tab or 首页's 全部: the resources of the type asked (of the code sent)
                return ofType(q, returns);
            case "getMoreReadingList":  // a column's modules (悦读): those whose _parent is the code sent (a 全民阅读 column's, 会员's reading_room_code)
                q.put("_parent", Store.first(q, "unique_code"));
                return keyed("TheReadingResponse", "_parent", q, returns);
            // reading cards: the stand-in issues none, so no user holds one and no number binds
            case "getReadCard":
                return new Failure("未绑定阅读卡");
            case "getBindReadCard":
                return new Failure("阅读卡无效");
            // search
            case "getSearchDataByKey":
                count(name, q);
                return newsSearch(q);
            case "getSearchReadOldData":
                count(name, q);
                return readSearch(q);
            case "getSearchReadData":
                count(name, q);
                return build(returns, q, null);
            // channels
            case "getMainChannel":
                return channels(q, returns);
            case "getEditCate":
                return saveChannels(q, returns);
            case "getSearchData":
                return hotSearch(q);
            // addresses and cart
            case "getAddressData":
                return add("DefaultAddressResponse", q, json, "isTacitly", "0");
            case "getUpdateAddressData":
                return update("DefaultAddressResponse", q, json);
            case "getDeleteAddressData":
            case "getDeleteShopData":
                return remove(path.contains("Address") ? "DefaultAddressResponse" : "BookShopListResponse", q.get("uniqueCode"));
            case "getAddressSelection":  // the club's regions: the children of parentCode ("" the provinces)
                JsonArray regions = new JsonArray();
                for (JsonObject r : store.collection("AddressSelectionResponse")) {
                    if (Store.str(r, "parentCode").equals(q.getOrDefault("parentCode", ""))) regions.add(build("AddressSelectionResponse", q, r));
                }
                return regions;
            case "getAddressCityData":  // the JD regions under parentCode; a region with none under it is refused (the sheet's last level)
                if (store.collection("JDCityListResponse").stream().noneMatch(r -> Store.str(r, "parentCode").equals(q.getOrDefault("parentCode", "")))) return new Failure("暂无下级地区");
                break;
            case "getAddressCityList":
            case "getShopListData":
                return mine(path.contains("Address") ? "DefaultAddressResponse" : "BookShopListResponse", u, q, returns);
            case "getDefAddressData":
                return setDefaultAddress(u, q.get("uniqueCode"));
            case "getAddressCityDefData":
                return defaultAddress(u, q, returns);
            case "getInfoAddressData":
                JsonObject address = store.find("DefaultAddressResponse", q);
                return address == null ? new Failure("地址不存在") : build(returns, q, address);
            case "getAddShopData":
                return add("BookShopListResponse", q, json, "isSelected", "1");
            case "getUpdateShopData":
                return update("BookShopListResponse", q, json);
            case "getDeleteMoreData":
            case "getUpdateMoreData":
                return cartMany(q, name.equals("getDeleteMoreData"));
            // orders and payment (billing stand-in: nothing gets paid here)
            case "getSubmitOrderShopData":
                return build(returns, q, jdOrder(u, q, json));
            case "getAmountShopData":
                return build(returns, q, amount(q));
            case "getProductStockShopData":
                return stock(q);
            case "getIntegral":
                return pointsOf(u, q, returns);
            case "getIntegralData":
                return pointRows(u, q);
            case "getIntegralCalculate":
                return build(returns, q, integralUse(u, number(q, "price"), -1));
            case "getPayAmountOrder":
                JsonObject combo = store.find("KnowledgeStoreResponse", Map.of("uniqueCode", Store.first(q, "comboCode")));
                return combo == null ? new Failure("套餐不存在") : build(returns, q, integralUse(u, combo.get("comboPrice").getAsDouble(), number(q, "deductionPrice")));
            case "getOrderDetailsData":
                return orders.containsKey(q.get("orderCode")) ? build(returns, q, orders.get(q.get("orderCode"))) : new Failure("订单不存在");
            case "getOrderList":
                return orderList(u, q, returns);
            case "getDeleteOrderShopData":
                return orders.remove(q.get("orderCode")) == null ? new Failure("订单不存在") : build(returns, q, new JsonObject());
            case "getPayOrderShopData":
            case "getConversionOrderData":
            case "getConversionMallOrderData":
            case "getVipOrder":
            case "getReadClubOrder":
            case "getTopUpPayorder":
            case "getTopUpPayorders":
                return payOrder(u, name, q, json, returns);
            case "getActivate":
                return new Failure("激活码无效");
            case "getUserPrepaidRecord":
            case "getUserPurchaseRecord":
                return paidRecords(u, q);
            // what clients send: feedback, reports, posts, applications
            case "getFeedBack":
                JsonObject fb = copy(q, json);
                fb.addProperty("time", now());
                feedback.add(fb);
                return build(returns, q, message("感谢您的反馈"));
            case "getCommunitySnapshotAdd":
            case "getCommunityElectronicPass":
            case "getSecondHandAddList":
            case "getUpBookClub":
            case "getCommunityFiling":
                return submit(name, returns, q, json);
            case "getTryOutData":  // the app sends the application's code alone: the application's user asks
                JsonObject applied = store.find("ReviewResponse", Map.of("unique_code", Store.first(q, "unique_code")));
                if (applied == null) return new Failure("记录不存在");
                Map<String, String> byOwner = new LinkedHashMap<>(q);
                byOwner.put("user_unique_code", Store.ownerOf(applied));
                return submit(name, returns, byOwner, json);
            case "getCommunitySnapshotList":
            case "getSecondHandApplyList":
            case "getUpArticleList":
                return mineBuilt(returns, u, q);
            case "getCommunityElectronicShow":  // no card for the community asked yet: code -1, which the screen reads as "show the form"
                JsonObject asked = communityOf(q.get("region_village_id"), q.get("region_city_id")), card = null;
                if (asked == null && !u.isEmpty()) return new Failure("社区不存在");
                for (JsonObject c : owned("ElectronicAccessCardResponse", u)) if (asked == communityOf(Store.str(c, "region_village_id"), Store.str(c, "region_city_id"))) card = c;
                return card == null || u.isEmpty() ? new Failure(-1, "暂无出入证") : build(returns, q, card);
            case "getSecondHandSold":
                JsonObject post = store.find("ReadingGroupResponse", Map.of("unique_code", Store.first(q, "unique_code")));
                if (post == null || Store.str(post, "user_unique_code").isEmpty() || !Store.str(post, "user_unique_code").equals(u.isEmpty() ? Store.str(post, "user_unique_code") : u)) return new Failure("记录不存在");  // a user's second-hand post
                post.addProperty("is_enable", Store.first(q, "is_enable"));
                return build(returns, q, message(Store.first(q, "is_enable").equals("2") ? "下架成功" : "上架成功"));
            case "getSecondHandList":
                return secondHand(returns, q);
            case "getSecondHandService":  // 邻里's categories under the one parent_code names; none names the tiles
                return secondHandCates(q);
            case "getTopDataList":  // a community's page (the channel, the region picker, 我关注的社区), its home and 邻里
            case "getCommunityHomePage":
            case "getCommunityNeighboursHomepage":
                return community(q, returns);
            case "getCityCommunity":  // the region the picker opened, whose children it lists next
                JsonObject area = store.find("RegionResponse", Map.of("unique_code", Store.first(q, "unique_code")));
                if (area == null) return new Failure("记录不存在");
                JsonArray areas = new JsonArray();
                areas.add(build("RegionResponse", q, area));
                return areas;
            case "getReviewStates":
                String applicant = Store.first(q, "user_unique_code", "unique_code");  // the app sends the user's code as unique_code
                JsonObject review = latest("ReviewResponse", applicant);
                if (review == null && users.containsKey(applicant)) {  // none yet: the user's application, not filled in (status 0: nothing to show); the form fills it, 马上试用 names it
                    review = new JsonObject();
                    review.addProperty("unique_code", store.newCode("R"));
                    review.addProperty("user_unique_code", applicant);
                    review.addProperty("popup_status", "0");
                    review.addProperty("pay_status", 0);
                    store.collection("ReviewResponse").add(review);
                }
                return review == null ? new Failure("暂无申请") : build(returns, q, review);
            case "getCommunitySnapshotDelete":
            case "getSecondHandDelete":
            case "getDeleteArticle":  // each from its own collection: snapshots, second-hand posts, releases
                return removeOwn(name.equals("getCommunitySnapshotDelete") ? "CommunitySnapshotResponse"
                        : name.equals("getSecondHandDelete") ? "ReadingGroupResponse" : "UpArticleResponse", q.get("unique_code"), returns, q);
            case "getAccountOnly":
                for (JsonObject r : store.collection("ReviewResponse")) {
                    if (Store.str(r, "account").equals(q.get("account")) && !Store.str(r, "unique_code").equals(q.get("unique_code"))) {
                        return new Failure("账号已被使用");
                    }
                }
                return build(returns, q, message("账号可用"));
            case "getUploadImg":
                return upload(q, json);
            case "getReadData":
                return build("OriginalDirectory", q, null);
            case "getMediaAllData":
                return journalIssues(q, returns);
            case "getCheckData":  // the version record of the asking platform
                for (JsonObject r : store.collection("CheckBeanResponse")) {
                    if (Store.str(r, "platform_type").equals(q.get("platform_type"))) return build(returns, q, r);
                }
                return new Failure("暂无版本信息");
            case "getRecommendDelete":  // type 2 takes a feed item off the user's feed, type 1 pins it to the user's top list
                return feedEdit(u, q);
            case "getTopData":
                return pinnedFirst(u, q, returns);
            case "getDeletePic":
                return uploads.remove(Store.first(q, "video_url").replaceFirst(".*/static/", "")) == null
                        ? new Failure("图片不存在") : new com.google.gson.JsonPrimitive("删除成功");
            case "getHuaZhangProduct":
                return u.isEmpty() ? new Failure("请先登录") : !users.containsKey(u) ? new Failure("用户不存在") : new com.google.gson.JsonPrimitive("${server}static/HuaZhang_" + u + ".html");
            default:
                break;
        }
        if (returns.equals("String")) return new Failure("没有这个操作");
        boolean details = path.matches("(?i).*detail.*") || Store.CODE_KEYS.stream().anyMatch(k -> route.getAsJsonArray("params").contains(new com.google.gson.JsonPrimitive(k)));
        if (details && Store.first(q, Store.CODE_KEYS.toArray(new String[0])).isEmpty()) return new Failure("记录不存在");  // a details request names its record
        if (store.missing(Store.bare(returns), q)) return new Failure("记录不存在");
        String opened = Store.first(q, "unique_code", "res_code", "article_unique_code", "journal_detail_id", "newspaper_detail_id");
        if (!u.isEmpty() && !opened.isEmpty() && path.matches(".*(detail|info|Detail).*") && store.schema.containsKey(Store.bare(returns))) {
            read(u, opened, name.equals("getArticleData") ? "1" : Store.bare(returns));
        }
        if (returns.equals("Any")) return JsonNull.INSTANCE;
        JsonElement built = build(returns, q, null);
        if (name.equals("getArticleData") && built.isJsonObject()) related(built.getAsJsonObject(), q);
        return built;
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        o.addProperty("data", text);
        o.addProperty("code", text);
        return o;
    }

    private static JsonObject copy(Map<String, String> q, JsonObject json) {
        JsonObject o = json.deepCopy();
        for (Map.Entry<String, String> e : q.entrySet()) if (!o.has(e.getKey())) o.addProperty(e.getKey(), e.getValue());
        return o;
    }

    // users

    private JsonElement sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) return new Failure("请输入有效手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[API stand-in] SMS to " + phone + ": " + code);
        return new com.google.gson.JsonPrimitive("验证码已发送");
    }

    private boolean codeOk(String phone, String code) {
        return code != null && !code.isEmpty() && code.equals(smsCodes.get(phone));
    }

    private String userByPhone(String phone) {
        for (Map.Entry<String, JsonObject> e : users.entrySet()) if (Store.str(e.getValue(), "phone").equals(phone)) return e.getKey();
        return null;
    }

    private String register(String phone) {
        String code = store.newCode("U");
        JsonObject user = new JsonObject();
        user.addProperty("user_unique_code", code);
        user.addProperty("phone", phone);
        user.addProperty("app_name", "周口用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.addProperty("app_poster", "${server}static/" + code + ".png");
        user.addProperty("sex", 0);
        user.addProperty("birthday", "");
        user.addProperty("user_integral", 0);
        user.addProperty("vip_end_time_fivestamp", 0L);
        user.addProperty("vip_end_time_twostamp", 0L);
        user.addProperty("status", "1");
        users.put(code, user);
        JsonObject points = new JsonObject();  // the user's points account
        points.addProperty("unique_code", "I" + code);
        points.addProperty("user_unique_code", code);
        points.addProperty("user_integral", 0);
        points.addProperty("create_time", now());
        store.collection("IntegralResponse").add(points);
        return code;
    }

    /** The user as the app sees it; VIP type and end dates follow the stored VIP end stamps. */
    private JsonElement userView(String code, String type) {
        JsonObject u = users.get(code).deepCopy();
        long now = System.currentTimeMillis();
        long five = u.get("vip_end_time_fivestamp").getAsLong(), two = u.get("vip_end_time_twostamp").getAsLong();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        u.addProperty("vip_end_time_five", five > 0 ? day.format(new Date(five)) : "");
        u.addProperty("vip_end_time_two", two > 0 ? day.format(new Date(two)) : "");
        u.addProperty("app_user_type", five > now && two > now ? "3" : five > now ? "2" : "1");
        u.addProperty("overdue_five", five > 0 && five <= now ? "1" : "0");
        u.addProperty("overdue_two", two > 0 && two <= now ? "1" : "0");
        if (type.equals("UserInfo")) {
            JsonObject w = new JsonObject();
            w.addProperty("username", Store.str(u, "phone"));
            w.addProperty("nickname", Store.str(u, "app_name"));
            return store.build("UserInfo", Map.of(), w, code, 0);
        }
        return store.build("LoginResponse", Map.of(), u, code, 0);
    }

    private JsonElement loginByCode(Map<String, String> q, String type) {
        String phone = q.get("phone");
        if (!codeOk(phone, q.get("code"))) return new Failure("验证码错误");
        smsCodes.remove(phone);
        String code = userByPhone(phone);
        return userView(code != null ? code : register(phone), type);
    }

    private JsonElement loginByPassword(String phone, String password, String type) {
        String code = userByPhone(phone);
        if (code == null) return new Failure("该手机号未注册");
        if (password == null || !password.equals(passwords.get(phone))) return new Failure("账号或密码错误");
        return userView(code, type);
    }

    private JsonElement wanRegister(Map<String, String> q) {
        String phone = q.get("username");
        if (userByPhone(phone) != null) return new Failure("用户名已被注册");
        if (!String.valueOf(q.get("password")).equals(q.get("repassword"))) return new Failure("两次输入的密码不一致");
        register(phone);
        passwords.put(phone, q.get("password"));
        return JsonNull.INSTANCE;
    }

    private JsonElement editUser(String code, String field, String value, String type) {
        JsonObject u = users.get(code);
        if (u == null) return new Failure("请先登录");
        if (field.equals("sex")) {
            u.addProperty("sex", "男".equals(value) || "1".equals(value) ? 1 : 2);
        } else {
            u.addProperty(field, value == null ? "" : value);
        }
        return type.equals("LoginResponse") ? userView(code, type) : type.equals("String") ? new com.google.gson.JsonPrimitive("修改成功") : build(type, Map.of(), message("修改成功"));
    }

    private JsonElement setPassword(Map<String, String> q, String type) {
        String phone = q.get("phone");
        if (!codeOk(phone, q.get("code"))) return new Failure("验证码错误");
        if (userByPhone(phone) == null) return new Failure("该手机号未注册");
        String pw = Store.first(q, "app_pwd", "password");
        if (pw.length() < 6) return new Failure("密码至少6位");
        passwords.put(phone, pw);
        smsCodes.remove(phone);
        return build(type, q, message("密码设置成功"));
    }

    private JsonElement changePhone(Map<String, String> q, String type) {
        String code = user(q), phone = q.get("new_phone");
        if (!users.containsKey(code)) return new Failure("请先登录");
        if (!codeOk(phone, q.get("code"))) return new Failure("验证码错误");
        if (userByPhone(phone) != null) return new Failure("该手机号已绑定其他账号");
        String old = Store.str(users.get(code), "phone");
        users.get(code).addProperty("phone", phone);
        if (passwords.containsKey(old)) passwords.put(phone, passwords.remove(old));
        JsonObject bound = message("换绑成功");  // with the phone now bound, as getBindState answers it
        bound.addProperty("phone", phone);
        return build(type, q, bound);
    }

    private JsonElement cancel(String code, String type) {
        JsonObject u = users.remove(code);
        if (u == null) return new Failure("用户不存在");
        passwords.remove(Store.str(u, "phone"));
        unionIds.values().removeIf(code::equals);
        store.follows.remove(code);
        store.praises.remove(code);
        store.collects.remove(code);
        history.remove(code);
        readKinds.remove(code);
        store.offFeed.remove(code);
        pinned.remove(code);
        return build(type, Map.of(), message("账号已注销"));
    }

    private JsonElement thirdLogin(String unionid, String type) {
        JsonObject o = new JsonObject();
        String code = unionIds.get(unionid);
        o.addProperty("is_bind", code != null ? "1" : "2");
        if (code != null) o.add("user_info", userView(code, "LoginResponse"));
        return store.build(type, Map.of(), o, code, 0);
    }

    private JsonElement thirdBindPhone(Map<String, String> q, String type) {
        String phone = q.get("phone");
        if (!codeOk(phone, q.get("code"))) return new Failure("验证码错误");
        String code = userByPhone(phone);
        if (code == null) code = register(phone);
        unionIds.put(q.get("unionid"), code);
        return thirdLogin(q.get("unionid"), type);
    }

    private JsonElement bindThird(String code, String unionid, String type) {
        if (!users.containsKey(code)) return new Failure("请先登录");
        if (unionid == null || unionid.isEmpty()) return new Failure("授权失败");
        unionIds.put(unionid, code);
        return new com.google.gson.JsonPrimitive("绑定成功");
    }

    // follows, praises, history

    private JsonElement toggle(Map<String, java.util.Set<String>> marks, String u, Map<String, String> q, String type, String on, String off) {
        return toggle(marks, u, q, type, on, off, false);
    }

    /** offFails: the page marks on from a success and off from an error, so the off side answers that error. */
    private JsonElement toggle(Map<String, java.util.Set<String>> marks, String u, Map<String, String> q, String type, String on, String off, boolean offFails) {
        if (u.isEmpty()) return new Failure("请先登录");
        String code = Store.first(q, "res_code", "author_unique_code", "tv_unique_code", "unique_code", "community_unique_code", "region_code");
        if (code.isEmpty()) return new Failure("参数错误");
        if (code.contains("、")) code = code.substring(0, code.indexOf("、"));  // 本地 joins the code with the name, type, parent and region codes
        if (q.containsKey("start_time")) code = Store.programKey(code, q.get("name"), q.get("start_time"), q.get("end_time"));  // a programme of a station
        java.util.Set<String> set = marks.computeIfAbsent(u, k -> new LinkedHashSet<>());
        String text = set.remove(code) ? off : set.add(code) ? on : on;
        followTypes.computeIfAbsent(u, k -> new LinkedHashMap<>()).put(code, q.getOrDefault("type", ""));
        if (offFails && text.equals(off)) return new Failure(off);
        return type.equals("String") ? new com.google.gson.JsonPrimitive(text) : build(type, q, message(text));
    }

    /** The records of the list's type this user follows. */
    private JsonElement followed(String u, Map<String, String> q, String type) {
        String item = Store.bare(Store.inner(type));
        java.util.Set<String> set = (item.equals("AttentionResponse") ? store.collects : store.follows).getOrDefault(u, java.util.Set.of());  // followlist: the collected articles
        JsonArray arr = new JsonArray();
        List<JsonObject> mine = new ArrayList<>();
        List<JsonObject> pool = new ArrayList<>(store.collection(item));
        if (item.equals("RegionResponse")) pool.addAll(store.collection("ServiceListBean"));  // a community is followed by its ServiceListBean code
        if (item.equals("RegionResponse")) for (JsonObject r : store.collection(item)) held(r, pool);  // a street, held in its district's children
        String kind = Store.first(q, "program_type");  // the list asked: communities (31) or districts and streets (30)
        for (JsonObject r : pool) {
            String own = Store.str(r, "program_type"), sent = followTypes.getOrDefault(u, Map.of()).getOrDefault(Store.codeOf(r), "");
            if (!kind.isEmpty() && !kind.equals(own.isEmpty() ? sent : own)) continue;  // the record's kind, else the type its follow sent
            if (set.contains(Store.codeOf(r)) || set.contains(Store.str(r, "author_unique_code")) && !r.has("unique_code")
                    || set.stream().anyMatch(c -> c.startsWith(Store.codeOf(r) + "|"))) mine.add(r);  // a station with a followed programme
        }
        for (JsonObject r : Store.paged(mine, q)) arr.add(build(item, q, r));
        return arr;
    }

    /** The nodes under r (its children, theirs, ...) whose code the pool does not hold yet. */
    private static void held(JsonObject r, List<JsonObject> pool) {
        if (!r.has("children") || !r.get("children").isJsonArray()) return;
        for (JsonElement e : r.getAsJsonArray("children")) {
            JsonObject c = e.getAsJsonObject();
            if (pool.stream().noneMatch(p -> Store.codeOf(p).equals(Store.codeOf(c)))) pool.add(c);
            held(c, pool);
        }
    }

    /** The accounts as built, with articleList the articles whose author this user follows (none while logged out). */
    private JsonElement followedArticles(String u, Map<String, String> q, String type) {
        JsonObject top = build(type, q, null).getAsJsonObject();
        java.util.Set<String> set = store.follows.getOrDefault(u, java.util.Set.of());
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : store.collection("AttentionResponse")) if (set.contains(Store.str(r, "author_unique_code"))) mine.add(r);
        JsonArray arr = new JsonArray();
        for (JsonObject r : Store.paged(mine, q)) arr.add(build("AttentionResponse", q, r));
        top.add("articleList", arr);
        return top;
    }

    /** 相关文章: the other articles of the article's own channel (cate_code), none when it has no channel. */
    private void related(JsonObject article, Map<String, String> q) {
        String cate = Store.str(article, "cate_code"), code = Store.str(article, "unique_code");
        JsonArray arr = new JsonArray();
        for (JsonObject r : store.collection("AttentionResponse")) {
            if (!cate.isEmpty() && cate.equals(Store.str(r, "cate_code")) && !code.equals(Store.codeOf(r))) arr.add(build("ArticleAs", q, r));
        }
        article.add("articleAss", arr);
    }

    private JsonElement feedEdit(String u, Map<String, String> q) {
        if (u.isEmpty()) return new Failure("请先登录");
        String code = Store.first(q, "unique_code"), type = Store.first(q, "type");
        if (code.isEmpty() || store.findAnywhere(code) == null) return new Failure("内容不存在");
        if (!type.equals("1") && !type.equals("2")) return new Failure("参数错误");
        if (!store.offFeed.computeIfAbsent(u, k -> new LinkedHashSet<>()).add(code)) return new Failure("已操作过");
        if (type.equals("1")) pinned.computeIfAbsent(u, k -> new LinkedList<>()).addFirst(code);
        return new com.google.gson.JsonPrimitive(type.equals("1") ? "置顶成功" : "删除成功");
    }

    /** The top list: the items this user pinned, then the list the query selects. */
    private JsonElement pinnedFirst(String u, Map<String, String> q, String type) {
        String item = Store.bare(Store.inner(type));
        JsonArray arr = new JsonArray();
        for (String code : pinned.getOrDefault(u, new LinkedList<>())) arr.add(build(item, q, store.findAnywhere(code)));
        arr.addAll(build(type, q, null).getAsJsonArray());
        return arr;
    }

    /**
     * The accounts a user follows of one follow type (3 authors, 5 journals, 14 newspapers), as media
     * rows; every row is followed, which the attention list reads as an empty isShowAuthor.
     */
    private JsonElement attention(String u, Map<String, String> q, String type) {
        java.util.Set<String> set = store.follows.getOrDefault(u, java.util.Set.of());
        Map<String, String> types = followTypes.getOrDefault(u, Map.of());
        List<JsonObject> mine = new ArrayList<>();
        for (String code : set) {
            if (!types.getOrDefault(code, "").equals(q.getOrDefault("type", ""))) continue;
            JsonObject r = store.find("MediaResponse", Map.of("author_unique_code", code));
            boolean author = r != null;  // else a record of its own (a journal): its own name and poster, not its publisher's
            if (r == null) r = store.findAnywhere(code);
            if (r == null) continue;
            if (r.has("journal") && r.get("journal").isJsonObject()) r = r.getAsJsonObject("journal");  // a journal's name, poster and introduction
            JsonObject m = new JsonObject();
            m.addProperty("author_unique_code", code);
            m.addProperty("author_name", Store.first(fields(r), author ? "author_name" : "name", "name", "title", "journal_name", "newspaper_name", "author_name"));
            m.addProperty("author_poster", Store.first(fields(r), author ? "author_poster" : "poster", "poster", "cover", "image", "author_poster"));
            m.addProperty("instruction", Store.first(fields(r), "instruction", "introduction", "describes", "content"));
            m.addProperty("follow_num", String.valueOf(store.follows.values().stream().filter(f -> f.contains(code)).count()));
            mine.add(m);
        }
        JsonArray arr = new JsonArray();
        for (JsonObject m : Store.paged(mine, q)) {
            JsonObject o = build(Store.bare(Store.inner(type)), q, m).getAsJsonObject();
            o.addProperty("isShowAuthor", "");
            arr.add(o);
        }
        return arr;
    }

    private static Map<String, String> fields(JsonObject r) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String k : r.keySet()) m.put(k, Store.str(r, k));
        return m;
    }

    /** The user's own services, as codes in the order saved. */
    private final Map<String, List<String>> lifeShows = new LinkedHashMap<>();

    /** The user's saved services; until the user saves some, the city's (when cityUntilSaved) or none. */
    private JsonElement lifeShows(String u, Map<String, String> q, String type, boolean cityUntilSaved) {
        List<String> codes = lifeShows.get(u);
        if (codes == null) return cityUntilSaved ? build(type, q, null) : new JsonArray();
        JsonArray arr = new JsonArray();
        for (String code : codes) {
            JsonObject r = store.find("LifeServiceResponse", Map.of("unique_code", code));
            if (r != null) arr.add(build("LifeServiceResponse", q, r));
        }
        return arr;
    }

    /** addlifeshow: lifeJson, a JSON list of {code, name}, becomes the user's services. */
    private JsonElement keepLifeShows(String u, Map<String, String> q, String type) {
        if (!users.containsKey(u)) return new Failure("请先登录");
        List<String> codes = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(Store.first(q, "lifeJson").isEmpty() ? "[]" : q.get("lifeJson")).getAsJsonArray()) {
            String code = Store.str(e.getAsJsonObject(), "code");
            if (store.find("LifeServiceResponse", Map.of("unique_code", code)) == null) return new Failure("服务不存在");
            codes.add(code);
        }
        lifeShows.put(u, codes);
        return build(type, q, message("保存成功"));
    }

    /** Data records whose key equals the query's: all of them for a list, else the one (an error when none). */
    private JsonElement keyed(String collection, String key, Map<String, String> q, String type) {
        String want = Store.first(q, key);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : store.collection(collection)) if (!want.isEmpty() && want.equals(Store.str(r, key))) found.add(r);
        String t = Store.bare(type);
        if (!t.startsWith("List<")) return found.isEmpty() ? new Failure("暂无数据") : build(t, q, found.get(0));
        JsonArray arr = new JsonArray();
        for (JsonObject r : found) arr.add(build(Store.bare(Store.inner(t)), q, r));
        return arr;
    }

    /** An audio's details by the media_guid the app sends; its programmes paged by page/pageSize. */
    private JsonElement audio(Map<String, String> q, String type) {
        JsonElement e = keyed("AudioDetailsResponse", "media_guid", q, type);
        if (e instanceof Failure) return new Failure("暂无此音频");
        JsonArray list = e.getAsJsonObject().getAsJsonArray("list"), page = new JsonArray();
        List<JsonElement> all = new ArrayList<>();
        list.forEach(all::add);
        Store.paged(all, q).forEach(page::add);
        e.getAsJsonObject().add("list", page);
        return e;
    }

    /**
     * A newspaper issue by its detail id; a date (yyyy-MM-dd) asked for finds that day's issue of
     * the same newspaper. An id or date with no issue is refused.
     */
    private JsonElement newspaperIssue(Map<String, String> q, String type) {
        JsonObject issue = null;
        for (JsonObject r : store.collection("NewsPaperDetailResponse")) {
            if (Store.str(r, "newspaper_detail_id").equals(Store.first(q, "newspaper_detail_id"))) issue = r;
        }
        String day = Store.first(q, "year");
        if (issue != null && day.matches("\\d{4}-\\d{2}-\\d{2}") && !day.equals(Store.str(issue, "date"))) {
            String paper = Store.str(issue.getAsJsonObject("newspaper"), "unique_code");
            issue = null;
            for (JsonObject r : store.collection("NewsPaperDetailResponse")) {
                if (day.equals(Store.str(r, "date")) && paper.equals(Store.str(r.getAsJsonObject("newspaper"), "unique_code"))) issue = r;
            }
        }
        return issue == null ? new Failure("暂无此期报纸") : build(type, q, issue);
    }

    private void read(String u, String code, String kind) {
        LinkedList<String> list = history.computeIfAbsent(u, k -> new LinkedList<>());
        list.remove(code);
        list.addFirst(code);
        readKinds.computeIfAbsent(u, k -> new LinkedHashMap<>()).merge(code, kind, (was, now) -> was.equals("1") ? was : now);  // an article's share info keeps it an article
    }

    private JsonElement recent(String u, Map<String, String> q, String type) {
        JsonArray arr = new JsonArray();
        Map<String, String> kinds = readKinds.getOrDefault(u, Map.of());
        List<String> codes = new ArrayList<>(history.getOrDefault(u, new LinkedList<>()));
        codes.removeIf(code -> !kinds.getOrDefault(code, "").equals(Store.first(q, "type")));  // the tab's own kind
        for (String code : Store.paged(codes, q)) {
            JsonObject r = store.findAnywhere(code);
            if (r == null) continue;
            JsonObject o = r.deepCopy();
            o.addProperty("type", kinds.get(code));
            o.addProperty("action_time", now());
            String updated = Store.str(r, "update_time");  // as the list reads it: epoch milliseconds
            o.addProperty("update_time", updated.isEmpty() ? String.valueOf(System.currentTimeMillis())
                    : String.valueOf(Store.fit(new com.google.gson.JsonPrimitive(updated), "Long").getAsLong()));
            arr.add(build(Store.bare(Store.inner(type)), q, o));
        }
        return arr;
    }

    /**
     * Collecting an article toggles it among the user's marks: collected answers success (the
     * page shows it collected), taken back answers an error the page shows as not collected.
     */
    private JsonElement collect(String u, Map<String, String> q) {
        if (u.isEmpty()) return new Failure("请先登录");
        String code = Store.first(q, "res_code");
        if (code.isEmpty()) return new Failure("参数错误");
        java.util.Set<String> set = store.collects.computeIfAbsent(u, k -> new LinkedHashSet<>());
        if (set.remove(code)) return new Failure("已取消收藏");
        set.add(code);
        return new com.google.gson.JsonPrimitive("收藏成功");
    }

    /** Whose channel list: the user's, or the device's (its uuid) when logged out. */
    private static String owner(Map<String, String> q) {
        String u = user(q);
        return u.isEmpty() ? "device:" + Store.first(q, "uuid") : u;
    }

    /** The asker's channels: those saved, else the seed channels of group 1. */
    private List<String> myChannels(Map<String, String> q) {
        List<String> saved = channels.get(owner(q));
        if (saved != null) return saved;
        List<String> out = new ArrayList<>();
        for (JsonObject r : store.collection("ClassifyResponse")) if (Store.str(r, "_group").equals("1")) out.add(Store.codeOf(r));
        return out;
    }

    /** Type 1: the asker's channels in their order; 2 the recommended, 3 the service-source channels not among them. */
    private JsonElement channels(Map<String, String> q, String type) {
        List<String> mine = myChannels(q);
        boolean service = Store.first(q, "type").equals("3");
        JsonArray arr = new JsonArray();
        if (Store.first(q, "type").equals("1")) {
            for (String code : mine) arr.add(build("ClassifyResponse", q, store.find("ClassifyResponse", Map.of("code", code))));
        } else {
            for (JsonObject r : store.collection("ClassifyResponse")) {
                if (!mine.contains(Store.codeOf(r)) && service == Store.str(r, "_group").equals("3")) arr.add(build("ClassifyResponse", q, r));
            }
        }
        return arr;
    }

    /** Keeps the editor's list (JSON of name and code) as the asker's channels: the codes naming a channel, in order. */
    private JsonElement saveChannels(Map<String, String> q, String type) {
        List<String> codes = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(Store.first(q, "list")).getAsJsonArray()) {
                String code = Store.str(e.getAsJsonObject(), "code");
                JsonObject channel = store.find("ClassifyResponse", Map.of("code", code));  // kept by the record's own code, as myChannels lists them
                if (channel != null && !codes.contains(Store.codeOf(channel))) codes.add(Store.codeOf(channel));
            }
        } catch (RuntimeException e) {
            return new Failure("频道数据有误");
        }
        if (codes.isEmpty()) return new Failure("请至少保留一个频道");
        channels.put(owner(q), codes);
        return build(type, q, message("保存成功"));
    }

    /** A feed record as a search row: type 1 an article, 3 a video (the types the result list binds). */
    private static JsonObject row(JsonObject r, String type, String key) {
        JsonObject o = r.deepCopy();
        o.addProperty("type", type);
        o.addProperty("article_type", "1");
        o.addProperty("key", key);
        return o;
    }

    /**
     * 资讯's search over what the feed shows: its articles and videos whose title holds the key, by
     * the tab's type (1 all, 2 articles, 3 videos), paged; and the accounts for iCity号.
     */
    private JsonElement newsSearch(Map<String, String> q) {
        String key = Store.first(q, "key", "keywords", "keyword"), type = Store.first(q, "type");
        List<JsonObject> rows = new ArrayList<>();
        if (!type.equals("3")) for (JsonObject r : store.select("AttentionResponse", Map.of("key", key))) rows.add(row(r, "1", key));
        if (!type.equals("2")) for (JsonObject r : store.select("VideoRecommendResponse", Map.of("key", key))) rows.add(row(r, "3", key));
        JsonArray list = new JsonArray();
        for (JsonObject r : Store.paged(rows, q)) list.add(build("ArticleAs", q, r));
        JsonObject o = new JsonObject();
        o.add("resultList", list);
        o.add("authorList", build("List<MediaResponse>", q, null));
        return o;
    }

    /**
     * 首页's search: one module a type (1 期刊, 3 图书, 4 音频, 5 视频) holding the journals, books,
     * audios and videos whose name holds the key; a type asked for keeps its module alone.
     */
    private JsonElement readSearch(Map<String, String> q) {
        List<JsonObject> journals = new ArrayList<>();
        for (JsonObject d : store.collection("JournalDetailsResponse")) {
            if (d.get("journal") != null && d.get("journal").isJsonObject()) journals.add(d.getAsJsonObject("journal"));
        }
        JsonArray out = new JsonArray();
        module(out, q, 1, "期刊", journals);
        module(out, q, 3, "图书", store.collection("BookResponse"));
        module(out, q, 4, "音频", store.collection("AudioResponse"));
        module(out, q, 5, "视频", store.collection("VideoRecommendResponse"));
        return out.size() == 0 ? new Failure("暂无搜索结果") : out;
    }

    /**
     * The resources of one type (1 journals, 3 books, 4 audio books, 5 videos, as search's modules), paged:
     * with a code sent (a column's, a reading room's), those its modules of that type hold.
     */
    private JsonElement ofType(Map<String, String> q, String type) {
        String asked = Store.first(q, "type"), owner = Store.first(q, "unique_code");
        List<JsonObject> found = new ArrayList<>();
        if (!owner.isEmpty()) {
            Map<String, JsonObject> held = new LinkedHashMap<>();
            for (JsonObject m : store.collection("TheReadingResponse")) {
                if (!owner.equals(Store.str(m, "_parent")) || !asked.equals(Store.str(m, "type"))) continue;
                for (JsonElement e : m.getAsJsonArray("list")) held.putIfAbsent(Store.codeOf(e.getAsJsonObject()), e.getAsJsonObject());
            }
            found.addAll(held.values());
        } else if (asked.equals("1")) {
            for (JsonObject d : store.collection("JournalDetailsResponse")) {
                if (d.get("journal") != null && d.get("journal").isJsonObject()) found.add(d.getAsJsonObject("journal"));
            }
        } else if (asked.equals("5")) {
            found.addAll(store.collection("VideoRecommendResponse"));
        } else {
            for (JsonObject r : store.collection("BookResponse")) if (Store.str(r, "type").equals(asked)) found.add(r);
        }
        JsonArray records = new JsonArray();
        for (JsonObject r : Store.paged(found, q)) records.add(r);
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", found.size());
        return build(type, q, page);
    }

    private void module(JsonArray out, Map<String, String> q, int type, String name, List<JsonObject> records) {
        String key = Store.first(q, "key", "keywords", "keyword"), asked = Store.first(q, "type");
        if (!asked.isEmpty() && !asked.equals(String.valueOf(type))) return;
        JsonArray list = new JsonArray();
        for (JsonObject r : records) {
            String title = Store.str(r, "name").isEmpty() ? Store.str(r, "title") : Store.str(r, "name");
            if (!title.contains(key)) continue;
            JsonObject b = r.deepCopy();
            b.addProperty("name", title);
            if (Store.str(b, "id").isEmpty()) b.addProperty("id", Store.codeOf(r));
            list.add(build("BookResponse", q, b));
        }
        if (list.size() == 0) return;
        JsonObject m = new JsonObject();
        m.addProperty("name", name);
        m.addProperty("type", type);
        m.add("list", list);
        out.add(m);
    }

    /** Counts a search a user made: a new key from that client; its other tabs and pages repeat the key and are not counted. */
    private void count(String search, Map<String, String> q) {
        String key = Store.first(q, "key", "keywords", "keyword");
        if (!key.isEmpty() && !key.equals(lastSearch.put(search + "/" + Store.first(q, "uuid", "user_unique_code"), key))) searches.merge(key, 1, Integer::sum);
    }

    /** Hot searches: the keys searched most. */
    private JsonElement hotSearch(Map<String, String> q) {
        List<Map.Entry<String, Integer>> list = new ArrayList<>(searches.entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray arr = new JsonArray();
        int i = 0;
        for (Map.Entry<String, Integer> e : list) {
            JsonObject o = new JsonObject();
            o.addProperty("id", ++i);
            o.addProperty("order", i);
            o.addProperty("name", e.getKey());
            o.addProperty("visible", 1);
            arr.add(build("SearchResponse", q, o));
        }
        return arr;
    }

    // addresses, cart, what users send

    private JsonElement add(String bean, Map<String, String> q, JsonObject json, String flag, String dflt) {
        if (user(q).isEmpty()) return new Failure("请先登录");
        JsonObject r = copy(q, json);
        for (JsonObject had : owned(bean, user(q))) {  // the same book again: one row, its count raised
            if (bean.equals("BookShopListResponse") && Store.str(had, "commodityId").equals(Store.str(r, "commodityId"))) {
                had.addProperty("commodityNum", Store.intOf(Store.str(had, "commodityNum"), 1) + Store.intOf(Store.str(r, "commodityNum"), 1));
                return new com.google.gson.JsonPrimitive(Store.codeOf(had));
            }
        }
        String code = store.newCode(bean.startsWith("Default") ? "A" : "C");
        r.addProperty("uniqueCode", code);
        r.addProperty("id", Integer.parseInt(code.substring(1)));
        r.addProperty("userUniqueCode", user(q));
        r.addProperty("createTime", now());
        if (!r.has(flag)) r.addProperty(flag, dflt);
        JsonObject price = priceOf(Store.str(r, "commodityId")), book = store.find("BookShopResponse", Map.of("sku", Store.str(r, "commodityId")));
        if (bean.equals("BookShopListResponse")) r.addProperty("isStock", price != null);  // carried by the shop
        if (bean.equals("BookShopListResponse") && price != null) r.add("jdPrice", price.deepCopy());
        if (bean.equals("BookShopListResponse")) r.add("jdStock", stockState(Store.str(r, "commodityId")));
        if (bean.equals("BookShopListResponse")) r.add("jdCheckArea", JsonParser.parseString("{\"isAreaRestrict\": " + (price == null) + "}"));
        if (bean.equals("BookShopListResponse") && book != null) r.add("jdBook", book.deepCopy());
        store.collection(bean).add(r);
        return new com.google.gson.JsonPrimitive(bean.startsWith("Default") ? "添加成功" : code);
    }

    private JsonElement update(String bean, Map<String, String> q, JsonObject json) {
        JsonObject r = store.find(bean, q);
        if (r == null) return new Failure("记录不存在");
        for (Map.Entry<String, JsonElement> e : copy(q, json).entrySet()) r.add(e.getKey(), e.getValue());
        r.addProperty("updateTime", now());
        return new com.google.gson.JsonPrimitive("修改成功");
    }

    private JsonElement remove(String bean, String code) {
        boolean gone = store.collection(bean).removeIf(r -> Store.codeOf(r).equals(code));
        return gone ? new com.google.gson.JsonPrimitive("删除成功") : new Failure("记录不存在");
    }

    /** A journal's issues by year (newest first, as stored), found from the issue asked for. */
    private JsonElement journalIssues(Map<String, String> q, String type) {
        JsonObject asked = store.find("JournalDetailsResponse", Map.of("unique_code", Store.first(q, "journal_detail_id")));
        if (asked == null) return new Failure("期刊不存在");
        String codename = Store.str(asked.getAsJsonObject("journal"), "codename");
        JsonObject years = new JsonObject();
        for (JsonObject r : store.collection("JournalDetailsResponse")) {
            JsonObject j = r.getAsJsonObject("journal");
            if (j == null || !codename.equals(Store.str(j, "codename"))) continue;
            if (!years.has(Store.str(j, "year"))) years.add(Store.str(j, "year"), new JsonArray());
            years.getAsJsonArray(Store.str(j, "year")).add(store.build("BookResponse", q, j, user(q), 1));
        }
        JsonObject o = new JsonObject();
        o.add("detail", asked.get("journal"));
        o.add("list", years);
        return build(type, q, o);
    }

    /** Removes a record users posted (it has an owner; the asking user's when one is named) from this collection only. */
    private JsonElement removeOwn(String bean, String code, String type, Map<String, String> q) {
        if (store.collection(bean).removeIf(r -> Store.codeOf(r).equals(code) && !Store.ownerOf(r).isEmpty() && (user(q).isEmpty() || Store.ownerOf(r).equals(user(q))))) {
            return type.equals("String") ? new com.google.gson.JsonPrimitive("删除成功") : build(type, q, message("删除成功"));
        }
        return new Failure("记录不存在");
    }

    private List<JsonObject> owned(String bean, String u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.collection(bean)) {
            if (!u.isEmpty() && u.equals(Store.ownerOf(r))) out.add(r);
        }
        return out;
    }

    private JsonElement mine(String bean, String u, Map<String, String> q, String type) {
        JsonArray arr = new JsonArray();
        for (JsonObject r : Store.paged(owned(bean, u), q)) arr.add(build(bean, q, r));
        return arr;
    }

    /** A paged bean (records/total) or a single bean of the user's own records. */
    private JsonElement mineBuilt(String type, String u, Map<String, String> q) {
        String t = Store.bare(type);
        if (t.startsWith("List<")) return mine(Store.bare(Store.inner(t)), u, q, type);
        Map<String, String> fields = store.schema.get(t);
        if (fields != null && fields.containsKey("records")) {
            String item = Store.bare(Store.inner(Store.bare(fields.get("records"))));
            List<JsonObject> all = owned(item, u);
            if (q.containsKey("is_enable")) all.removeIf(r -> !Store.str(r, "is_enable").equals(q.get("is_enable")));  // 在售 1, 已下架 2
            JsonObject o = new JsonObject();
            JsonArray arr = new JsonArray();
            for (JsonObject r : Store.paged(all, q)) arr.add(build(item, q, r));
            o.add("records", arr);
            o.addProperty("total", all.size());
            o.addProperty("size", Store.pageSize(q));
            o.addProperty("current", Math.max(1, Store.page(q)));
            o.addProperty("pages", (all.size() + Store.pageSize(q) - 1) / Store.pageSize(q));
            return build(t, q, o);
        }
        JsonObject r = latest(t, u);
        return r == null ? new Failure("暂无记录") : build(t, q, r);
    }

    /**
     * 邻里's second-hand list: sort_type 2 price up, 3 price down, 4 newest first (1 as stored);
     * low_price/top_price a price range and day the last days, as the query sends them; posts taken
     * off sale (is_enable 2) are left out.
     */
    private JsonElement secondHand(String type, Map<String, String> q) {
        Map<String, String> fields = new LinkedHashMap<>(q);
        for (String k : List.of("sort_type", "low_price", "top_price", "day")) fields.remove(k);
        List<JsonObject> all = new ArrayList<>(store.select("ReadingGroupResponse", fields));
        all.removeIf(r -> Store.str(r, "is_enable").equals("2"));
        double low = number(q, "low_price"), top = number(q, "top_price");
        int days = Store.intOf(q.get("day"), 0);
        if (!Store.first(q, "low_price", "top_price").isEmpty()) {
            all.removeIf(r -> number(Map.of("p", Store.str(r, "price")), "p") < low || (top > 0 && number(Map.of("p", Store.str(r, "price")), "p") > top));
        }
        if (days > 0) {
            String since = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - days * DAY));
            all.removeIf(r -> Store.str(r, "operator_time").compareTo(since) < 0);
        }
        java.util.Comparator<JsonObject> byPrice = java.util.Comparator.comparingDouble(r -> number(Map.of("p", Store.str(r, "price")), "p"));
        switch (Store.first(q, "sort_type")) {
            case "2": all.sort(byPrice); break;
            case "3": all.sort(byPrice.reversed()); break;
            case "4": all.sort(java.util.Comparator.comparing((JsonObject r) -> Store.str(r, "operator_time")).reversed()); break;
            default: break;
        }
        JsonObject o = new JsonObject();
        JsonArray arr = new JsonArray();
        for (JsonObject r : Store.paged(all, q)) arr.add(build("ReadingGroupResponse", q, r));
        o.add("records", arr);
        o.addProperty("total", all.size());
        o.addProperty("size", Store.pageSize(q));
        o.addProperty("current", Math.max(1, Store.page(q)));
        o.addProperty("pages", (all.size() + Store.pageSize(q) - 1) / Store.pageSize(q));
        return build(Store.bare(type), q, o);
    }

    /**
     * The page of the community (TopLocalDataBean's city) that the query's region_code names: by its region code, or by
     * its own code (邻里's 发布 opened from 邻里 sends that one); a code naming none is refused.
     */
    private JsonElement community(Map<String, String> q, String type) {
        String code = Store.first(q, "region_code");
        for (JsonObject r : store.collection("TopLocalDataBean")) {
            JsonObject city = store.findAnywhere(Store.str(r, "city"));
            if (code.isEmpty() || !code.equals(Store.str(city, "region_code")) && !code.equals(Store.codeOf(city))) continue;
            Map<String, String> rest = new LinkedHashMap<>(q);
            rest.remove("region_code");  // the code chose the page; the page's own lists are not narrowed by it
            JsonElement page = build(type, rest, r);
            if (!r.has("cates")) page.getAsJsonObject().add("cates", secondHandCates(Map.of()));  // 邻里's tiles
            return page;
        }
        return new Failure("记录不存在");
    }

    /** 邻里's categories (kept apart from the communities) whose parent_code is the query's: a tile's own, or the tiles. */
    private JsonArray secondHandCates(Map<String, String> q) {
        JsonArray arr = new JsonArray();
        for (JsonObject c : store.collection("SecondHandCate")) if (Store.str(c, "parent_code").equals(Store.first(q, "parent_code"))) arr.add(build("ServiceListBean", q, c));
        return arr;
    }

    /** The community the first code names that names one: by its own code, or by its region code (本地 sends that one). */
    private JsonObject communityOf(String... codes) {
        for (String code : codes) {
            JsonObject place = store.findAnywhere(code);
            for (JsonObject r : store.collection("ServiceListBean")) if (place == null && code != null && !code.isEmpty() && code.equals(Store.str(r, "region_code"))) place = r;
            if (place != null) return place;
        }
        return null;
    }

    private JsonObject latest(String bean, String u) {
        List<JsonObject> mine = owned(bean, u);
        return mine.isEmpty() ? null : mine.get(mine.size() - 1);
    }

    private JsonElement setDefaultAddress(String u, String code) {
        boolean found = false;
        for (JsonObject r : owned("DefaultAddressResponse", u)) {
            boolean me = Store.codeOf(r).equals(code);
            r.addProperty("isTacitly", me ? 1 : 0);
            found |= me;
        }
        return found ? new com.google.gson.JsonPrimitive("设置成功") : new Failure("地址不存在");
    }

    private JsonElement defaultAddress(String u, Map<String, String> q, String type) {
        for (JsonObject r : owned("DefaultAddressResponse", u)) if (Store.str(r, "isTacitly").equals("1")) return build(type, q, r);
        return new Failure("暂无默认地址");
    }

    private JsonElement cartMany(Map<String, String> q, boolean delete) {
        List<String> ids = List.of(Store.first(q, "ids").split(","));
        // the app sends the rows' ids alone (no user): ids are unique across all carts
        List<JsonObject> cart = user(q).isEmpty() ? new ArrayList<>(store.collection("BookShopListResponse")) : owned("BookShopListResponse", user(q));
        int matched = 0;
        for (JsonObject r : cart) {
            if (!ids.contains(Store.codeOf(r)) && !ids.contains(Store.str(r, "id"))) continue;
            matched++;
            if (delete) store.collection("BookShopListResponse").remove(r);
            else r.addProperty("isSelected", q.get("isSelected"));
        }
        if (matched == 0) return new Failure("商品不存在");
        return new com.google.gson.JsonPrimitive(delete ? "删除成功" : "修改成功");
    }

    private JsonElement submit(String name, String type, Map<String, String> q, JsonObject json) {
        if (user(q).isEmpty()) return new Failure("请先登录");
        if (name.equals("getUpBookClub") && !codeOk(q.get("sms_phone"), q.get("sms_code"))) return new Failure("验证码错误");
        String bean = name.equals("getCommunityFiling") ? "DataResponse" : Store.bare(type);
        JsonObject r = copy(q, json);
        JsonObject old = Store.str(r, "unique_code").isEmpty() ? null : store.find(bean, Map.of("unique_code", Store.str(r, "unique_code")));
        if (!Store.str(r, "unique_code").isEmpty() && (old == null || !Store.str(old, "user_unique_code").equals(user(q)))) return new Failure("记录不存在");
        if (old == null) r.addProperty("unique_code", store.newCode("R"));
        r.addProperty("user_unique_code", user(q));
        r.addProperty("operator_time", now());
        if (name.equals("getCommunitySnapshotAdd")) {  // the types sent, as the details list them
            JsonArray types = new JsonArray();
            for (JsonObject t : store.collection("SnapshotTypeResponse")) {
                if (List.of(Store.str(r, "types").split(",")).contains(Store.codeOf(t))) types.add(t.deepCopy());
            }
            r.add("typeList", types);
        }
        if (name.equals("getSecondHandAddList")) {  // a second-hand post, on sale
            r.addProperty("type", 1);
            r.addProperty("is_enable", "1");
        }
        if (name.equals("getCommunityElectronicPass")) {  // the card names the community applied to
            JsonObject place = communityOf(Store.str(r, "region_village_id"), Store.str(r, "region_city_id"));
            if (place == null) return new Failure("社区不存在");
            r.addProperty("region_name", Store.first(Map.of("n", Store.str(place, "name"), "t", Store.str(place, "title")), "n", "t"));
            r.addProperty("region_phone", Store.str(place, "phone"));
            r.addProperty("valid_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 365 * DAY)));
        }
        if (name.equals("getTryOutData")) r.addProperty("pay_status", 2);  // a trial asked for: 审核试用 (nothing is paid)
        if (name.equals("getUpBookClub")) {  // the application filed (new, or the user's own its code names): in review
            r.addProperty("status", 0);
            r.addProperty("pay_status", 0);
            r.addProperty("is_expires", 1);
            r.addProperty("popup_status", "1");  // in review: 申请入住成功，等待审核中
            JsonObject price = store.collection("VipPayResponse").isEmpty() ? null : store.collection("VipPayResponse").get(0);  // the club's price (getReadClubPrice)
            r.addProperty("discount_price_show_status", price == null ? "0" : "1");
            r.addProperty("original_price", price == null ? "0" : Store.str(price, "price"));
            r.addProperty("discount_price", price == null ? "0" : Store.str(price, "vip_price"));
            r.addProperty("expiration_days", "0");
        }
        if (old != null) {
            for (Map.Entry<String, JsonElement> e : r.entrySet()) old.add(e.getKey(), e.getValue());
            return build(type, q, old);
        }
        store.collection(bean).add(r);
        return build(type, q, r);
    }

    /** Keeps a Base64 image as a file of its own and gives its address; a value that is no Base64 stays as it is. */
    private String keep(String base64, String suffix) {
        try {
            byte[] bytes = java.util.Base64.getDecoder().decode(base64 == null ? "" : base64);
            if (bytes.length == 0) return base64;
            String name = store.newCode("upload") + suffix.toLowerCase();
            uploads.put(name, bytes);
            return "${server}static/" + name;
        } catch (IllegalArgumentException e) {
            return base64;
        }
    }

    /** An upload answer in its own envelope; data is the stored file's address. */
    private JsonElement upload(Map<String, String> q, JsonObject json) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("message", "上传成功");
        String kept = keep(q.getOrDefault("poster", ""), q.getOrDefault("suffix", ".jpg"));
        if (kept == null || !kept.startsWith("${server}static/")) return new Failure("请选择图片");  // no image was sent
        o.addProperty("data", kept);
        return o;
    }

    // orders

    private JsonObject order(String u, String kind, Map<String, String> q, JsonObject json) {
        JsonObject o = copy(q, json);
        String code = store.newCode("O");
        o.addProperty("orderCode", code);
        o.addProperty("uniqueCode", code);
        o.addProperty("user", u);
        o.addProperty("userCode", u);
        o.addProperty("kind", kind);
        o.addProperty("state", 0);
        o.addProperty("createTime", now());
        double price = Double.parseDouble(Store.first(q, "price", "payPrice", "vip_price", "rechargeAmount").isEmpty() ? "0"
                : Store.first(q, "price", "payPrice", "vip_price", "rechargeAmount"));
        o.addProperty("payPrice", price);
        o.addProperty("orderAmount", price);
        orders.put(code, o);
        return o;
    }

    /** The items of a JD order body: skuNums, a JSON array text of {skuId, num}. */
    private static List<JsonObject> skuItems(Map<String, String> q) {
        List<JsonObject> out = new ArrayList<>();
        String s = Store.first(q, "skuNums");
        if (!s.isEmpty()) for (JsonElement e : JsonParser.parseString(s).getAsJsonArray()) out.add(e.getAsJsonObject());
        return out;
    }

    /** The stored price record of a JD commodity, or null when the shop does not carry it. */
    private JsonObject priceOf(String sku) {
        for (JsonObject p : store.collection("JdPriceResponse")) if (Store.str(p, "skuId").equals(sku)) return p;
        return null;
    }

    private double price(String sku) {
        JsonObject p = priceOf(sku);
        return p == null ? 0 : p.get("price").getAsDouble();
    }

    private static double number(Map<String, String> q, String key) {
        String v = Store.first(q, key);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    /** Goods price of the body's items, no freight, less the points deduction. */
    private JsonObject amount(Map<String, String> q) {
        double goods = 0;
        for (JsonObject i : skuItems(q)) goods += Store.intOf(Store.str(i, "num"), 1) * price(Store.str(i, "skuId"));
        JsonObject o = new JsonObject();
        o.addProperty("goodsPrices", goods);
        o.addProperty("freightPrices", 0.0);
        o.addProperty("amountPrices", Math.max(0, goods - number(q, "deductionPrice")));
        return o;
    }

    /**
     * Points against a price: 100 of the user's points take off 1 yuan, up to the price (or the
     * deduction asked for, when not negative); the rest is what the user pays.
     */
    private JsonObject integralUse(String u, double price, double asked) {
        JsonObject user = users.get(u);
        int points = user == null ? 0 : Store.intOf(Store.str(user, "user_integral"), 0);
        double deduction = Math.min(points / 100.0, price);
        if (asked >= 0) deduction = Math.min(deduction, asked);
        JsonObject o = new JsonObject();
        o.addProperty("integral", (int) Math.round(deduction * 100));
        o.addProperty("deductionPrice", deduction);
        o.addProperty("userPayAmount", price - deduction);
        return o;
    }

    /** Stock of each item, keyed by sku: in stock when the shop carries it. Answered in its own envelope. */
    private JsonElement stock(Map<String, String> q) {
        JsonObject states = new JsonObject();
        for (JsonObject i : skuItems(q)) states.add(Store.str(i, "skuId"), stockState(Store.str(i, "skuId")));
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("message", "成功");
        o.add("data", states);
        return o;
    }

    private JsonObject stockState(String sku) {
        boolean carried = priceOf(sku) != null;
        JsonObject s = new JsonObject();
        s.addProperty("skuId", sku);
        s.addProperty("stockStateId", carried ? 33 : 34);
        s.addProperty("stockStateDesc", carried ? "有货" : "无货");
        s.addProperty("remainNum", -1);  // no stock limit told
        return s;
    }

    /** A JD order of the body's items, each priced from the store; unpaid like every order. */
    private JsonObject jdOrder(String u, Map<String, String> q, JsonObject json) {
        JsonObject o = order(u, "jd", q, json);
        JsonObject amount = amount(q);
        JsonArray items = new JsonArray(), books = new JsonArray();
        for (JsonObject i : skuItems(q)) {
            String sku = Store.str(i, "skuId");
            int num = Store.intOf(Store.str(i, "num"), 1);
            JsonObject book = store.find("BookShopResponse", Map.of("sku", sku));
            JsonObject c = new JsonObject();
            c.addProperty("skuId", sku);
            c.addProperty("number", num);
            c.addProperty("orderCode", Store.str(o, "orderCode"));
            c.addProperty("name", Store.str(book, "name"));
            c.addProperty("imagePath", Store.str(book, "imagePath"));
            c.addProperty("price", price(sku));
            c.addProperty("payPrice", price(sku));
            c.addProperty("paySumPrice", price(sku) * num);
            c.addProperty("createTime", now());
            items.add(c);
            if (book != null) books.add(book);
        }
        o.add("jdOrdersCommodityList", items);
        o.add("jdBookList", books);
        o.addProperty("originalPrice", amount.get("goodsPrices").getAsDouble());
        o.addProperty("discountPrice", number(q, "deductionPrice"));
        o.addProperty("freightPrice", 0.0);
        o.addProperty("payPrice", amount.get("amountPrices").getAsDouble());
        o.addProperty("orderAmount", amount.get("amountPrices").getAsDouble());
        return o;
    }

    /** A payment order for the app's pay SDKs; it stays unpaid (state 0) until a payment notice, which only markPaid gives, or a balance payment the balance covers. */
    private JsonElement payOrder(String u, String name, Map<String, String> q, JsonObject json, String type) {
        if (u.isEmpty()) return new Failure("请先登录");
        JsonObject o = orders.get(Store.first(q, "order_code", "orderCode"));
        if (o == null && name.equals("getTopUpPayorder") && "4".equals(q.get("pay_way"))) {  // userPay by balance (余额)
            JsonObject user = users.get(u);
            JsonObject combo = store.find("KnowledgeStoreResponse", Map.of("uniqueCode", Store.first(q, "resources_code")));  // the package's price, less the points asked for
            if (combo == null) return new Failure("套餐不存在");
            JsonObject use = integralUse(u, combo.get("comboPrice").getAsDouble(), number(q, "deductionPrice"));
            double balance = user == null ? 0 : Double.parseDouble("0" + Store.str(user, "balance")), price = use.get("userPayAmount").getAsDouble();
            if (user == null || price > balance) return new Failure("余额不足");
            user.addProperty("balance", String.valueOf(balance - price));
            o = order(u, "package", q, json);
            o.addProperty("price", price);
            o.addProperty("discountPrice", use.get("deductionPrice").getAsDouble());
            pay(Store.str(o, "orderCode"));
        }
        if (o == null) {
            String kind = name.equals("getVipOrder") ? "vip" : name.equals("getReadClubOrder") ? "club"
                    : name.startsWith("getTopUp") ? "recharge" : name.startsWith("getConversion") ? "mall" : "jd";
            o = order(u, kind, q, json);
            if (kind.equals("vip") || kind.equals("club")) {
                JsonObject price = store.find("VipPayResponse", Map.of("unique_code", Store.first(q, "price_unique_code", "vip_code", "unique_code")));
                o.addProperty("days", Store.intOf(Store.str(price, "effective_days"), 30));
            }
        }
        JsonObject p = new JsonObject();
        p.addProperty("orderid", Store.str(o, "orderCode"));
        p.addProperty("code", "0");
        p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        p.addProperty("noncestr", Integer.toHexString(random.nextInt()));
        return build(type, q, p);
    }

    private synchronized void pay(String orderCode) {
        JsonObject o = orders.get(orderCode);
        if (o == null || o.get("state").getAsInt() == 1) return;
        o.addProperty("state", 1);
        o.addProperty("pay_time", now());
        JsonObject u = users.get(Store.str(o, "user"));
        String kind = Store.str(o, "kind");
        if (u != null && (kind.equals("vip") || kind.equals("club"))) {
            String field = kind.equals("vip") ? "vip_end_time_fivestamp" : "vip_end_time_twostamp";
            long from = Math.max(System.currentTimeMillis(), u.get(field).getAsLong());
            u.addProperty(field, from + Store.intOf(Store.str(o, "days"), 30) * DAY);
        }
        String who = Store.str(o, "user");
        if (kind.equals("vip")) {  // the points task of a VIP purchase (the centre's second task)
            List<JsonObject> tasks = store.collection("RulesUserConsumptionAndInviteFriendsListBeanResponse");
            if (tasks.size() > 1) earn(who, Store.str(tasks.get(1), "rules_name"), Store.intOf(Store.str(tasks.get(1), "rules_integral"), 0), 0);
        }
        double deducted = o.has("discountPrice") ? o.get("discountPrice").getAsDouble() : 0;
        if (deducted > 0) earn(who, "积分抵扣", -(int) Math.round(deducted * 100), 0);
        if (kind.equals("mall")) {
            JsonObject mall = store.find("IntegralShopResponse", Map.of("mall_unique_code", Store.str(o, "mall_unique_code")));
            if (mall != null) earn(who, Store.str(mall, "name"), -Store.intOf(Store.str(mall, "integral"), 0), 2);
        }
    }

    /** Adds a points row for the user (activity 2: an exchange) and moves the user's total by it. */
    private void earn(String u, String name, int integral, int activity) {
        JsonObject user = users.get(u);
        if (user == null || integral == 0) return;
        JsonObject row = new JsonObject();
        row.addProperty("unique_code", store.newCode("P"));
        row.addProperty("rules_name", name);
        row.addProperty("rules_integral", integral);
        row.addProperty("activity_type", activity);
        row.addProperty("create_time", now());
        points.computeIfAbsent(u, k -> new ArrayList<>()).add(0, row);
        user.addProperty("user_integral", Store.intOf(Store.str(user, "user_integral"), 0) + integral);
    }

    /** The user's points record: the total from the user, the points tasks. */
    private JsonElement pointsOf(String u, Map<String, String> q, String type) {
        JsonObject user = users.get(u);
        if (user == null) return new Failure("请先登录");
        JsonObject o = new JsonObject();
        o.addProperty("unique_code", "integral_" + u);
        o.addProperty("user_unique_code", u);
        o.addProperty("username", Store.str(user, "app_name"));
        o.addProperty("user_integral", Store.intOf(Store.str(user, "user_integral"), 0));
        o.addProperty("coinCount", Store.intOf(Store.str(user, "user_integral"), 0));
        return build(type, q, o);
    }

    /** The user's points rows; type 2 asks for the exchanges only. */
    private JsonElement pointRows(String u, Map<String, String> q) {
        if (!users.containsKey(u)) return new Failure("请先登录");
        JsonArray arr = new JsonArray();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : points.getOrDefault(u, List.of())) {
            if (!"2".equals(q.get("type")) || Store.str(r, "activity_type").equals("2")) rows.add(r);
        }
        for (JsonObject r : Store.paged(rows, q)) arr.add(build("IntegralRulesResponse", q, r));
        return arr;
    }

    private JsonElement orderList(String u, Map<String, String> q, String type) {
        JsonArray arr = new JsonArray();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (u.equals(Store.str(o, "user")) && (Store.first(q, "state").isEmpty() || Store.first(q, "state").equals(Store.str(o, "state")))) mine.add(o);
        }
        List<JsonObject> page = Store.paged(mine, q);
        for (JsonObject o : page) arr.add(build("RecordsOrderResponse", q, o));
        JsonObject list = new JsonObject();
        list.add("records", arr);
        list.addProperty("size", page.size());
        list.addProperty("total", mine.size());
        list.addProperty("current", Math.max(1, Store.page(q)));
        list.addProperty("pages", (mine.size() + Store.pageSize(q) - 1) / Store.pageSize(q));
        return build(type, q, list);
    }

    /** Paid orders of the user, grouped by pay day. */
    private JsonElement paidRecords(String u, Map<String, String> q) {
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject o : orders.values()) {
            if (!u.equals(Store.str(o, "user")) || o.get("state").getAsInt() != 1) continue;
            JsonObject r = new JsonObject();
            r.addProperty("orderid", Store.str(o, "orderCode"));
            r.addProperty("unique_code", Store.str(o, "orderCode"));
            r.addProperty("price", o.get("payPrice").getAsDouble());
            r.addProperty("pay_status", 1);
            r.addProperty("pay_time", Store.str(o, "pay_time"));
            r.addProperty("effective_days", Store.intOf(Store.str(o, "days"), 0));
            days.computeIfAbsent(Store.str(o, "pay_time").substring(0, 10), k -> new JsonArray()).add(build("PrepaidListResponse", q, r));
        }
        JsonArray arr = new JsonArray();
        for (Map.Entry<String, JsonArray> e : days.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("paydate", e.getKey());
            g.add("list", e.getValue());
            g.addProperty("isFlag", false);
            arr.add(g);
        }
        return arr;
    }
}
