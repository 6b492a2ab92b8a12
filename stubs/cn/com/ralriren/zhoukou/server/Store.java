package cn.com.ralriren.zhoukou.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the app server's database: records by bean type (from data.json plus what clients
 * send), the field types of every bean (api.json), and the answers built from them: lists filtered
 * by the query's fields and paged by page/pageSize, records found by their code, title search.
 */
final class Store {
    /** Query keys that say who or where is asking, not which records. */
    static final Set<String> CONTEXT = new HashSet<>(Arrays.asList("user_unique_code", "userUniqueCode", "userCode",
            "user_code", "uuid", "app_number", "platform_type", "app_platform", "service_code", "region_city_id", "type",
            "page", "pageSize", "pageNo", "limit", "startPage", "endPage", "unique_code", "uniqueCode", "res_code", "tag",
            "level", "sort_type", "key", "keywords", "keyword", "position", "phone_type", "is_recommend", "isShowJournalArticle"));
    /** Query keys that name one record. */
    static final List<String> CODE_KEYS = Arrays.asList("unique_code", "uniqueCode", "res_code", "tv_unique_code",
            "article_unique_code", "orderCode", "order_code", "journal_list_id", "journal_detail_id", "newspaper_detail_id", "detail_id",
            "mall_unique_code", "reading_code", "life_code", "author_unique_code", "code", "id", "sku", "book_guid", "media_guid", "comboCode");
    static final List<String> SEARCH_KEYS = Arrays.asList("key", "keywords", "keyword", "name");
    /** Query keys that name the asking user. */
    static final String[] USER_KEYS = {"user_unique_code", "userUniqueCode", "userCode", "user_code"};
    /**
     * Bean types whose records are a user's own (their owner field names the user): a list of them
     * holds only the asking user's; a record with no owner answers no user.
     */
    static final Set<String> OWNED = new HashSet<>(Arrays.asList("IntegralResponse", "DefaultAddressResponse",
            "BookShopListResponse", "UpArticleResponse", "CommunitySnapshotResponse", "ReviewResponse", "DataResponse",
            "ElectronicAccessCardResponse"));
    static final int DEFAULT_PAGE_SIZE = 10;
    /**
     * Details beans the app opens with the code of a row of another type (the row is that record): an
     * article from a feed or video row, a journal issue from a book row, a service's page from its tile in
     * 生活's service list; an article from a banner or from a public number's 知识库 / 问答 entry (held in
     * its KnowledgeTab); a share names any record ("*").
     */
    static final Map<String, List<String>> OPENED_AS = Map.of(
            "ArticleDetailsResponse", List.of("AttentionResponse", "VideoRecommendResponse", "AdvertisingResponse", "KnowledgeTab"),
            "JournalDetailsResponse", List.of("BookResponse"),
            "LifeServiceResponse", List.of("LifeServiceChildrenResponse"),
            "OverallShareResponse", List.of("*"));

    final Map<String, Map<String, String>> schema = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> records = new LinkedHashMap<>();
    /** Codes each user follows / praises, filled by the follow and praise endpoints. */
    final Map<String, Set<String>> follows = new LinkedHashMap<>();
    final Map<String, Set<String>> praises = new LinkedHashMap<>();
    /** Articles each user collected, kept apart from follows: a collect follows no one. */
    final Map<String, Set<String>> collects = new LinkedHashMap<>();
    /** Bean types whose isShowAuthor is their author's card (an article's), not their own follow state. */
    static final Set<String> AUTHOR_CARDS = Set.of("ArticleDetailsResponse", "AttentionResponse");
    /** Codes each user took off the feed (deleted, or pinned to the top). */
    final Map<String, Set<String>> offFeed = new LinkedHashMap<>();
    private int serial = 1000;

    Store(Path api, Path data) throws IOException {
        JsonObject a = read(api);
        for (Map.Entry<String, JsonElement> bean : a.getAsJsonObject("schema").entrySet()) {
            Map<String, String> fields = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> f : bean.getValue().getAsJsonObject().entrySet()) {
                fields.put(f.getKey(), f.getValue().getAsString());
            }
            schema.put(bean.getKey(), fields);
        }
        for (Map.Entry<String, JsonElement> c : read(data).entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : c.getValue().getAsJsonArray()) list.add(e.getAsJsonObject());
            records.put(c.getKey(), list);
        }
        routes = a.getAsJsonArray("routes");
    }

    final JsonArray routes;

    private static JsonObject read(Path p) throws IOException {
        try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    synchronized String newCode(String prefix) {
        return prefix + (++serial);
    }

    List<JsonObject> collection(String bean) {
        return records.computeIfAbsent(bean, k -> new ArrayList<>());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String first(Map<String, String> q, String... keys) {
        for (String k : keys) {
            String v = q.get(k);
            if (v != null && !v.isEmpty()) return v;
        }
        return "";
    }

    static String codeOf(JsonObject r) {
        for (String k : new String[]{"unique_code", "uniqueCode", "orderCode", "tv_unique_code", "author_unique_code", "res_code", "id"}) {
            String v = str(r, k);
            if (!v.isEmpty()) return v;
        }
        return "";
    }

    /** The record of this bean type whose code the query names, or null. */
    JsonObject find(String bean, Map<String, String> q) {
        for (String k : CODE_KEYS) {
            String v = q.get(k);
            if (v == null || v.isEmpty()) continue;
            for (JsonObject r : collection(bean)) {
                if (v.equals(str(r, k)) || v.equals(codeOf(r))) return r;
            }
        }
        return null;
    }

    /** The user a record belongs to, "" when none. */
    static String ownerOf(JsonObject r) {
        String u = str(r, "user_unique_code");
        return u.isEmpty() ? str(r, "userUniqueCode") : u;
    }

    /**
     * The record a single bean is built from: the one the query's code names (of this type, or for the
     * answer one it is opened as (OPENED_AS); for the answer's own fields, of any type), else, at the
     * top, when the query names no code, the first the query's fields select.
     * Null when none: never another record.
     */
    JsonObject pick(String bean, Map<String, String> q, int depth) {
        String code = first(q, CODE_KEYS.toArray(new String[0]));
        if (code.isEmpty()) {
            if (depth > 0) return null;
            List<JsonObject> selected = select(bean, q);
            return selected.isEmpty() ? null : selected.get(0);
        }
        JsonObject r = find(bean, q);
        if (r != null || depth > 1) return r;
        List<String> as = OPENED_AS.getOrDefault(bean, List.of());
        if (depth == 1 || as.contains("*") || schema.getOrDefault(bean, Map.of()).containsKey("records")) return findAnywhere(code);
        for (String t : as) if ((r = find(t, q)) != null || (r = nested(t, code)) != null) return r;
        return null;
    }

    /** A record held in a list field of a record of this type (a public number's entries in its KnowledgeTab), or null. */
    JsonObject nested(String bean, String code) {
        for (JsonObject p : collection(bean)) {
            for (Map.Entry<String, JsonElement> f : p.entrySet()) {
                if (!f.getValue().isJsonArray()) continue;
                for (JsonElement e : f.getValue().getAsJsonArray()) if (e.isJsonObject() && code.equals(codeOf(e.getAsJsonObject()))) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** True when a single bean of this type has no record to answer the query with (while the type has records or a code was named). */
    boolean missing(String bean, Map<String, String> q) {
        if (!schema.containsKey(bean) || schema.get(bean).containsKey("records")) return false;
        boolean named = !first(q, CODE_KEYS.toArray(new String[0])).isEmpty();
        return pick(bean, q, 0) == null && (named || !collection(bean).isEmpty());
    }

    /** Any record, of any type, with this code. */
    JsonObject findAnywhere(String code) {
        if (code == null || code.isEmpty()) return null;  // an empty code names no record
        for (List<JsonObject> list : records.values()) {
            for (JsonObject r : list) if (code.equals(codeOf(r))) return r;
        }
        return nested("KnowledgeTab", code);
    }

    /** Records of a bean type the query selects: by its fields (a record's blank field matches any value) and its search text. */
    List<JsonObject> select(String bean, Map<String, String> q) {
        List<JsonObject> out = new ArrayList<>();
        String text = first(q, "key", "keywords", "keyword"), user = first(q, USER_KEYS);
        Set<String> off = offFeed.getOrDefault(user, Set.of());
        for (JsonObject r : collection(bean)) {
            if (OWNED.contains(bean) && (user.isEmpty() || !user.equals(ownerOf(r)))) continue;
            if (off.contains(codeOf(r)) || off.contains(str(r, "contentObj"))) continue;
            boolean keep = true;
            for (Map.Entry<String, String> e : q.entrySet()) {
                if (CONTEXT.contains(e.getKey()) || e.getValue().isEmpty()) continue;
                String v = str(r, e.getKey());
                if (!v.isEmpty() && !v.equals(e.getValue())) keep = false;
            }
            if (keep && !text.isEmpty()) {
                keep = str(r, "title").contains(text) || str(r, "name").contains(text) || str(r, "author_name").contains(text);
            }
            if (keep) out.add(r);
        }
        return out;
    }

    static int intOf(String s, int dflt) {
        try {
            return s == null || s.isEmpty() ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static int page(Map<String, String> q) {
        return intOf(first(q, "page", "pageNo", "startPage"), 0);
    }

    static int pageSize(Map<String, String> q) {
        return Math.max(1, intOf(first(q, "pageSize", "limit", "pagesize"), DEFAULT_PAGE_SIZE));
    }

    /** Position of the page's first item in the whole list. */
    static int offset(Map<String, String> q) {
        return Math.max(0, page(q) - 1) * pageSize(q);
    }

    /** One page (1-based) of the list when the query asks for a page, else all of it. */
    static <T> List<T> paged(List<T> all, Map<String, String> q) {
        int page = page(q);
        if (page <= 0) return all;
        int size = pageSize(q);
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    static String bare(String type) {
        String t = type.trim();
        if (t.endsWith("?")) t = t.substring(0, t.length() - 1);
        if (t.startsWith("ArrayList<") || t.startsWith("MutableList<")) t = "List<" + t.substring(t.indexOf('<') + 1);
        return t;
    }

    static String inner(String type) {
        return type.substring(type.indexOf('<') + 1, type.lastIndexOf('>'));
    }

    /** A JSON value of the given Kotlin type, built from base (a stored record) and the query. */
    JsonElement build(String type, Map<String, String> q, JsonObject base, String user, int depth) {
        String t = bare(type);
        switch (t) {
            case "String":
                return new JsonPrimitive("");
            case "Int":
            case "Long":
            case "Double":
            case "Float":
                return new JsonPrimitive(0);
            case "Boolean":
                return new JsonPrimitive(false);
            default:
                break;
        }
        if (t.startsWith("List<")) {
            String item = bare(inner(t));
            JsonArray arr = new JsonArray();
            if (depth > 3) return arr;
            if (item.equals("String")) {
                String code = first(q, CODE_KEYS.toArray(new String[0]));
                for (int i = 1; i <= 3; i++) arr.add("${server}static/" + (code.isEmpty() ? "page" : code) + "_" + i + ".png");
                return arr;
            }
            if (!schema.containsKey(item)) return arr;
            for (JsonObject r : paged(select(item, q), q)) arr.add(build(item, q, r, user, depth + 1));
            return arr;
        }
        if (t.startsWith("Map<")) return new JsonObject();
        if (t.startsWith("ApiPagerResponse<")) return pager(bare(inner(bare(inner(t)))), q, user, depth);
        Map<String, String> fields = schema.get(t);
        if (fields == null) return JsonNull.INSTANCE;
        if (base == null && depth <= 3) base = pick(t, q, depth);
        JsonObject o = new JsonObject();
        List<JsonObject> selected = null;
        boolean ownLists = depth > 0 || record(base, fields);  // its lists are its own records, not what the query selects
        for (Map.Entry<String, String> f : fields.entrySet()) {
            String ft = bare(f.getValue());
            JsonElement v = base == null ? null : base.get(f.getKey());
            if (v != null && v.isJsonPrimitive() && schema.containsKey(ft)) {
                JsonObject ref = findAnywhere(v.getAsString());  // a record named by its code
                o.add(f.getKey(), ref == null ? JsonNull.INSTANCE : build(ft, q, ref, user, depth + 1));
            } else if (v != null && v.isJsonPrimitive()) {
                o.add(f.getKey(), fit(v.getAsJsonPrimitive(), ft));
            } else if (v != null && !v.isJsonNull() && !schema.containsKey(ft) && !ft.startsWith("List<") && !NUMBERS.contains(ft) && !ft.equals("String") && !ft.equals("Boolean")) {
                o.add(f.getKey(), v);
            } else if (v != null && v.isJsonArray() && ft.startsWith("List<") && schema.containsKey(bare(inner(ft)))) {
                JsonArray arr = new JsonArray();
                for (JsonElement e : v.getAsJsonArray()) arr.add(build(bare(inner(ft)), q, e.getAsJsonObject(), user, depth + 1));
                o.add(f.getKey(), arr);
            } else if (v != null && v.isJsonObject() && schema.containsKey(ft)) {
                o.add(f.getKey(), build(ft, q, v.getAsJsonObject(), user, depth + 1));
            } else if (f.getKey().equals("records") && ft.startsWith("List<") && fields.containsKey("total")) {
                selected = select(bare(inner(ft)), q);
                JsonArray arr = new JsonArray();
                for (JsonObject r : paged(selected, q)) arr.add(build(bare(inner(ft)), q, r, user, depth + 1));
                o.add("records", arr);
            } else if (ft.startsWith("List<") && depth <= 3 && linked(bare(inner(ft)), base) != null) {
                JsonArray arr = new JsonArray();
                for (JsonObject r : linked(bare(inner(ft)), base)) arr.add(build(bare(inner(ft)), q, r, user, depth + 1));
                o.add(f.getKey(), arr);
            } else if (ownLists && ft.startsWith("List<") && schema.containsKey(bare(inner(ft))) && stored(base)) {
                o.add(f.getKey(), new JsonArray());  // a record's nested list it holds none of (no array, no records linked to it): none
            } else if (depth > 3 && (schema.containsKey(ft) || ft.startsWith("List<"))) {
                o.add(f.getKey(), ft.startsWith("List<") ? new JsonArray() : build(ft, q, new JsonObject(), user, depth + 1));
            } else {
                o.add(f.getKey(), build(ft, q, null, user, depth + 1));
            }
        }
        if (selected != null) {
            int size = pageSize(q);
            o.addProperty("total", selected.size());
            o.addProperty("size", size);
            o.addProperty("current", Math.max(1, page(q)));
            o.addProperty("pages", (selected.size() + size - 1) / size);
        }
        overlay(o, user, t);
        return o;
    }

    /**
     * The records of a bean type that belong to this parent (their "_parent", a data-only key, is
     * its code); null when that type's records name no parents.
     */
    List<JsonObject> linked(String item, JsonObject parent) {
        List<JsonObject> all = records.get(item);
        if (parent == null || all == null || all.stream().noneMatch(r -> r.has("_parent"))) return null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : all) if (str(r, "_parent").equals(codeOf(parent))) out.add(r);
        return out;
    }

    /** True when base is a record (it has a code of its own or names one), not a stored frame for a list answer. */
    boolean record(JsonObject base, Map<String, String> fields) {
        if (base == null) return false;
        if (!codeOf(base).isEmpty()) return true;
        for (Map.Entry<String, String> f : fields.entrySet()) if (schema.containsKey(bare(f.getValue())) && base.has(f.getKey()) && base.get(f.getKey()).isJsonPrimitive()) return true;
        return false;
    }

    /** True when r is a stored record or one held in a stored record's list (not an answer the handler made up). */
    boolean stored(JsonObject r) {
        if (r == null) return false;
        if (held.isEmpty()) for (List<JsonObject> list : records.values()) for (JsonObject e : list) hold(e);
        if (held.contains(r)) return true;
        for (List<JsonObject> list : records.values()) for (JsonObject e : list) if (e == r) return true;  // one clients sent
        return false;
    }

    /** Every object data.json holds, at any depth, by identity. */
    private final Set<JsonObject> held = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    private void hold(JsonElement e) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) hold(x);
        if (!e.isJsonObject() || !held.add(e.getAsJsonObject())) return;
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) hold(f.getValue());
    }

    static final Set<String> NUMBERS = new HashSet<>(Arrays.asList("Int", "Long", "Double", "Float"));

    /** A stored value as the field's type reads it: a date text as its epoch milliseconds for a number, and so on. */
    static JsonElement fit(JsonPrimitive v, String type) {
        if (NUMBERS.contains(type)) {
            if (v.isNumber()) return v;
            String s = v.getAsString().trim();
            if (s.matches("-?\\d+(\\.\\d+)?")) return new JsonPrimitive(Double.parseDouble(s));
            try {
                return new JsonPrimitive(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime());
            } catch (java.text.ParseException e) {
                return new JsonPrimitive(0);
            }
        }
        if (type.equals("Boolean")) return v.isBoolean() ? v : new JsonPrimitive("1".equals(v.getAsString()) || "true".equals(v.getAsString()));
        if (type.equals("String")) return v.isString() ? v : new JsonPrimitive(v.getAsString());
        return v;
    }

    /** The wanandroid-style page object: datas, curPage, over, total. */
    JsonObject pager(String item, Map<String, String> q, String user, int depth) {
        List<JsonObject> all = select(item, q);
        int page = Math.max(0, page(q)), size = pageSize(q);
        JsonArray arr = new JsonArray();
        int from = Math.min(all.size(), page * size);
        for (JsonObject r : all.subList(from, Math.min(all.size(), from + size))) arr.add(build(item, q, r, user, depth + 1));
        JsonObject o = new JsonObject();
        o.add("datas", arr);
        o.addProperty("curPage", page + 1);
        o.addProperty("offset", from);
        o.addProperty("over", from + size >= all.size());
        o.addProperty("pageCount", (all.size() + size - 1) / size);
        o.addProperty("size", size);
        o.addProperty("total", all.size());
        return o;
    }

    /** The asking user's own state on a record: followed ("1") or not ("2"), praised or not. */
    void overlay(JsonObject o, String user, String bean) {
        if (user == null || user.isEmpty()) return;
        Set<String> f = follows.getOrDefault(user, Set.of()), p = praises.getOrDefault(user, Set.of());
        String code = codeOf(o), author = str(o, "author_unique_code");
        // a record with its own code reads its own follow; an author row (no code of its own) and an article's author card its author's
        boolean followed = AUTHOR_CARDS.contains(bean) || str(o, "unique_code").isEmpty() ? f.contains(author.isEmpty() ? code : author) : f.contains(code);
        if (o.has("isShowAuthor")) o.addProperty("isShowAuthor", followed ? "1" : "2");
        if (o.has("follow_state")) o.addProperty("follow_state", collects.getOrDefault(user, Set.of()).contains(code) ? "1" : "2");
        if (o.has("praise_state")) o.addProperty("praise_state", p.contains(code) ? "1" : "2");
        if (o.has("is_follow") && o.has("radio_unique_code")) {
            o.addProperty("is_follow", f.contains(programKey(str(o, "radio_unique_code"), str(o, "name"), str(o, "start_time"), str(o, "end_time"))) ? "1" : "2");
        }
    }

    /** A programme's follow key: its station's code, name, start and end time, as the app sends them. */
    static String programKey(String station, String name, String start, String end) {
        return station + "|" + name + "|" + start + "|" + end;
    }

    String json(Object o) {
        return new Gson().toJson(o);
    }
}
