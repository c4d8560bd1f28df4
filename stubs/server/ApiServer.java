// Stand-in for the app's server (https://api.example/cartoon360/ and the pay host): a small HTTP server on
// 127.0.0.1 that answers every path of IApiService, the chapter web pages, the agreement pages and the
// images it names (placeholder PNGs it draws), all computed from its data file stubs/server/data.json and
// the state the calls change. The "token" header names the user, "deviceId" the device.
// Start alone: java -cp target/classes:<gson jar> server.ApiServer [port]
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Serves the app's JSON API, chapter and agreement HTML pages, and generated one-colour PNGs over
 * HTTP on the loopback address. Its answers come from a JSON resource read once at construction,
 * plus in-memory sets and maps that the calls change. handle sends img/ paths to png and .html
 * paths to page. For any other path it merges the query parameters and the JSON body into one
 * object. It takes the user from the matching token header and the device from deviceId, then
 * dispatches through api. Replies use a code/message/data envelope with code 1 for success;
 * unknown paths get 404 and exceptions 500.
 */
public class ApiServer {
    private static final Gson GSON = new Gson();
    private final HttpServer http;
    private final String host;
    private final JsonObject data;
    private final List<JsonObject> users = new ArrayList<>(), posts = new ArrayList<>(), reports = new ArrayList<>();
    private final Set<String> likes = new HashSet<>(), follows = new HashSet<>(), views = new HashSet<>(), votes = new HashSet<>(),
            coinsPaid = new HashSet<>(), shares = new HashSet<>();
    private final Map<String, LocalDate> signedOn = new HashMap<>();
    private final Map<String, Integer> signDays = new HashMap<>(), coins = new HashMap<>();
    /** comic id to the chapter last read, per device, most recent last */
    private final Map<String, LinkedHashMap<Integer, Integer>> history = new HashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();

    /** Starts on 127.0.0.1 at the given port, or a free one for 0. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        host = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        data = JsonParser.parseReader(new InputStreamReader(ApiServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement u : data.getAsJsonArray("users")) users.add(u.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject();
            List<String> urls = new ArrayList<>();
            for (int n = 1; n <= i(p, "images"); n++) urls.add(img("post" + i(p, "id") + "-" + n));
            p.add("imageUrls", GSON.toJsonTree(urls));
            posts.add(p);
        }
        http.createContext("/", this::handle);
        http.start();
    }

    /** The base URL to point the app at. */
    public String baseUrl() {
        return host + "cartoon360/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The error reports received so far, as sent, with the sender's deviceId. */
    public List<JsonObject> reports() {
        return reports;
    }

    /** One request as the handlers see it: the query or JSON body, the user and the device. */
    private static class Req {
        JsonObject in = new JsonObject();
        JsonObject user;
        String device;
        String actor() {
            return user != null ? "u" + i(user, "id") : "d" + device;
        }
        boolean vip() {
            return user != null && b(user, "vip");
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/(cartoon360/)?", "");
            if (path.startsWith("img/")) {
                send(ex, "image/png", png(path));
                return;
            }
            if (path.endsWith(".html")) {
                String html = page(path);
                if (html == null) send404(ex);
                else send(ex, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                String[] p = kv.split("=", 2);
                r.in.addProperty(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!body.isBlank()) for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) r.in.add(e.getKey(), e.getValue());
            String token = ex.getRequestHeaders().getFirst("token");
            for (JsonObject u : users) if (token != null && !token.isEmpty() && token.equals(s(u, "token"))) r.user = u;
            String device = ex.getRequestHeaders().getFirst("deviceId");
            r.device = device == null ? "" : device;
            JsonObject reply = api(path, r);
            if (reply == null) send404(ex);
            else send(ex, "application/json; charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private JsonObject api(String path, Req r) {
        switch (path) {
            case "cartoon/ad": return ok(obj("ad", adFlags(r)));
            case "chapter/detail2": return chapterDetail(r);
            case "chapter/uploadChapterBrowseDone": {
                if (chapter(i(r.in, "chapterId")) == null) return fail(-1, "章节不存在");
                if (!coinsPaid.add(i(r.in, "chapterId") + ":" + r.device)) return fail(-1, "本章金币已领取");
                coins.merge(r.actor(), i(data, "readCoin"), Integer::sum);
                return ok(obj("coin", i(data, "readCoin")));
            }
            case "cartoon/share": return share(r);
            case "signIn/add": {
                LocalDate today = LocalDate.now(), last = signedOn.get(r.actor());
                if (today.equals(last)) return reply(0, "今天已经签到了", obj("continueSignDay", signDays.get(r.actor()), "coin", 0));
                int days = today.minusDays(1).equals(last) ? signDays.get(r.actor()) + 1 : 1;
                signedOn.put(r.actor(), today);
                signDays.put(r.actor(), days);
                coins.merge(r.actor(), i(data, "signInCoin"), Integer::sum);
                return ok(obj("continueSignDay", days, "coin", i(data, "signInCoin")));
            }
            case "wxPay/config": {
                JsonObject price = find(data.getAsJsonArray("prices"), "code", i(r.in, "code"));
                return price == null ? fail(0, "没有该价格") : ok(price);
            }
            case "cartoon/vipPage": {
                JsonArray records = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("purchases")) {
                    JsonObject p = e.getAsJsonObject(), u = userById(i(p, "userId"));
                    records.add(obj("headimageurl", img("user" + i(p, "userId")), "nickname", u == null ? "已注销用户" : s(u, "nickName"),
                            "purchaseTime", s(p, "time"), "content", s(p, "content"), "channel", s(p, "channel")));
                }
                return ok(obj("purchase", obj("userId", r.user == null ? 0 : i(r.user, "id"), "purchaseAgreementUrl", host + "page/purchase-agreement.html"),
                        "purchaseRecord", records));
            }
            case "wxPay/order": {
                // An order is only created: paying it is the billing service's, so its status stays unpaid (0).
                JsonObject price = find(data.getAsJsonArray("prices"), "code", i(r.in, "code"));
                if (price == null || i(price, "latestPrice") != i(r.in, "latestPrice")) return fail(0, "价格有误");
                String orderNo = "CT" + (orders.size() + 1);
                orders.put(orderNo, obj("orderNo", orderNo, "userId", i(r.in, "userId"), "code", i(r.in, "code"), "status", 0));
                return ok(obj("orderNo", orderNo));
            }
            case "wxPay/status": {
                JsonObject order = orders.get(s(r.in, "orderNo"));
                return order == null ? fail(0, "订单不存在") : ok(obj("orderNo", s(order, "orderNo"), "status", i(order, "status")));
            }
            case "userInfo/user":
                return r.user == null ? fail(0, "未登录") : ok(obj("id", i(r.user, "id"), "nickName", s(r.user, "nickName"),
                        "headImageUrl", img("user" + i(r.user, "id")), "vip", b(r.user, "vip")));
            case "userInfo/wxLogout":
                if (r.user == null) return fail(0, "未登录");
                r.user.remove("token");
                return ok(null);
            case "userInfo/cancelAccount":
                if (r.user == null) return fail(0, "未登录");
                users.remove(r.user);
                return ok(null);
            case "cartoon/agreement":
                return ok(obj("userAgreementUrl", host + "page/user-agreement.html", "privacyAgreementUrl", host + "page/privacy.html"));
            case "cartoon/relateWords": {
                String kw = s(r.in, "keyWord");
                if (kw.isEmpty()) return fail(0, "请输入关键词");
                Set<String> words = new LinkedHashSet<>();
                for (JsonElement e : data.getAsJsonArray("relateWords")) if (e.getAsString().contains(kw)) words.add(e.getAsString());
                for (JsonObject c : comics()) for (String w : new String[]{s(c, "title"), s(c, "author")}) if (w.contains(kw)) words.add(w);
                return ok(obj("keyWord", kw, "relateWords", words));
            }
            case "cartoon/search": {
                JsonArray found = new JsonArray();
                String kw = s(r.in, "keyWord");
                for (JsonObject c : comics()) {
                    boolean hit = i(r.in, "type") == 1 ? i(c, "classifyId") == i(r.in, "classifyId")
                            : !kw.isEmpty() && (s(c, "title").contains(kw) || s(c, "author").contains(kw));
                    if (hit) found.add(obj("id", i(c, "id"), "title", s(c, "title"), "author", s(c, "author"), "siteUrl", s(c, "site"),
                            "coverImageUrl", img("cover" + i(c, "id")), "currentReadChapterId", readChapter(r, c), "requestHeader", headers(c)));
                }
                return ok(found);
            }
            case "manba/list": {
                int offset = i(r.in, "offset"), size = i(data, "pageSize");
                JsonArray records = new JsonArray();
                for (int n = offset; n < Math.min(offset + size, posts.size()); n++) records.add(post(posts.get(n), r));
                JsonArray shown = new JsonArray();
                if (offset == 0) for (JsonElement e : data.getAsJsonArray("votes")) shown.add(vote(e.getAsJsonObject()));
                boolean ads = !r.vip() && b(data.getAsJsonObject("ad"), "showInfoFlow");
                return ok(obj("tieZi", obj("records", records, "size", size), "vote", shown,
                        "ad", obj("showInfoFlow", ads, "showInfoFlowPos", data.get("feedAdPos"), "showInfoFlowDescribes", describes())));
            }
            case "manba/detail": {
                JsonObject p = postById(i(r.in, "tieZiId"));
                if (p == null) return fail(0, "帖子不存在");
                if (views.add(i(p, "id") + ":" + r.device)) p.addProperty("browseCount", i(p, "browseCount") + 1);
                List<JsonObject> others = new ArrayList<>(posts);
                others.remove(p);
                others.sort((a, c) -> i(c, "loveCount") - i(a, "loveCount"));
                JsonArray recommend = new JsonArray();
                for (JsonObject o : others.subList(0, Math.min(3, others.size()))) recommend.add(post(o, r));
                // The client shows ads whenever showInfoFlow is present, so it is left out when none are due.
                JsonObject ad = r.vip() || !b(data.getAsJsonObject("ad"), "showInfoFlow") ? new JsonObject()
                        : obj("showInfoFlow", true, "showInfoFlowPos", data.get("detailAdPos"), "showInfoFlowDescribes", describes());
                return ok(obj("teZiData", post(p, r), "recommendData", recommend, "adData", ad));
            }
            case "userInfo/guanZhu": {
                if (r.user == null) return fail(0, "请先登录");
                if (userById(i(r.in, "userId")) == null) return fail(0, "用户不存在");
                String key = i(r.user, "id") + ":" + i(r.in, "userId");
                if (i(r.in, "type") == 0) follows.add(key);
                else follows.remove(key);
                return ok(null);
            }
            case "voteRecord/add": {
                JsonObject v = find(data.getAsJsonArray("votes"), "code", i(r.in, "code"));
                JsonObject option = v == null ? null : find(v.getAsJsonArray("options"), "id", i(r.in, "contentId"));
                if (option == null) return fail(0, "投票不存在");
                if (!votes.add(i(v, "code") + ":" + r.actor())) return fail(0, "已经投过票了");
                option.addProperty("tickets", i(option, "tickets") + 1);
                return ok(null);
            }
            case "manba/dianZan": {
                JsonObject p = postById(i(r.in, "tieZiId"));
                if (p == null) return fail(0, "帖子不存在");
                String key = i(p, "id") + ":" + r.actor();
                boolean like = i(r.in, "type") == 0;
                if (like ? !likes.add(key) : !likes.remove(key)) return fail(0, like ? "已经点过赞了" : "还没有点赞");
                p.addProperty("loveCount", i(p, "loveCount") + (like ? 1 : -1));
                return ok(null);
            }
            case "cartoon/report": {
                if (chapter(i(r.in, "chapterId")) == null) return fail(0, "章节不存在");
                JsonObject report = r.in.deepCopy();
                report.addProperty("deviceId", r.device);
                reports.add(report);
                return ok(null);
            }
            case "cartoon/upload": {
                if (r.user == null) return fail(0, "请先登录");
                if (s(r.in, "content").isEmpty()) return fail(0, "内容不能为空");
                int id = 1;
                for (JsonObject p : posts) id = Math.max(id, i(p, "id") + 1);
                posts.add(0, obj("id", id, "userId", i(r.user, "id"), "content", s(r.in, "content"), "browseCount", 0, "loveCount", 0,
                        "imageUrls", r.in.has("imageUrls") ? r.in.get("imageUrls") : new JsonArray()));
                return ok(String.valueOf(id));
            }
            case "cartoon/homePage": return homePage(r);
            default: return null;
        }
    }

    /** The ad flags of cartoon/ad: none for a VIP. */
    private JsonObject adFlags(Req r) {
        JsonObject ad = data.getAsJsonObject("ad").deepCopy();
        if (r.vip()) for (String k : new String[]{"showBanner", "showOpenScreenBanner", "showInfoFlow", "showInsertScreenAd", "showIncentiveVideo"}) ad.addProperty(k, false);
        return ad;
    }

    private JsonObject chapterDetail(Req r) {
        int id = i(r.in, "chapterId");
        JsonObject comic = comicOf(id);
        if (comic == null) return fail(0, "章节不存在");
        LinkedHashMap<Integer, Integer> read = history.computeIfAbsent(r.device, k -> new LinkedHashMap<>());
        read.remove(i(comic, "id"));
        read.put(i(comic, "id"), id);
        JsonArray chapters = comic.getAsJsonArray("chapters");
        int n = 0;
        while (i(chapters.get(n).getAsJsonObject(), "id") != id) n++;
        JsonObject detail = obj("current", slot(comic, n, r));
        if (n + 1 < chapters.size()) detail.add("next", slot(comic, n + 1, r));
        if (n > 0) detail.add("previous", slot(comic, n - 1, r));
        return ok(detail);
    }

    /**
     * One chapter as chapter/detail2 gives it. Chapters of channel 3 and 4 carry no image list: the
     * reader finds the images on the chapter's web page. A "video" chapter asks for a reward video
     * unless the reader is a VIP or this device shared the chapter before it.
     */
    private JsonObject slot(JsonObject comic, int n, Req r) {
        JsonArray chapters = comic.getAsJsonArray("chapters");
        JsonObject ch = chapters.get(n).getAsJsonObject(), flags = adFlags(r);
        int id = i(ch, "id"), channel = i(ch, "channel");
        int prev = n > 0 ? i(chapters.get(n - 1).getAsJsonObject(), "id") : -1;
        List<Integer> pos = new ArrayList<>();
        for (int p = i(data, "infoFlowEvery"); p < i(ch, "pages"); p += i(data, "infoFlowEvery")) pos.add(p);
        JsonObject ad = obj("requestAdCounts", flags.get("requestAdCounts"), "showBanner", b(flags, "showBanner"),
                "showIncentiveVideo", b(flags, "showIncentiveVideo") && b(ch, "video") && !shares.contains(prev + ":" + r.device),
                "showInfoFlow", b(flags, "showInfoFlow"), "showOpenScreenBanner", false, "showInfoFlowPos", pos, "showInfoFlowDescribes", new JsonArray());
        JsonObject slot = obj("id", id, "cartoonId", i(comic, "id"), "partNo", n + 1, "title", s(ch, "title"), "prevChapterId", prev,
                "nextChapterId", n + 1 < chapters.size() ? i(chapters.get(n + 1).getAsJsonObject(), "id") : -1,
                "chapterUrl", host + "web/" + id + ".html", "appendAdUrl", "", "channel", channel, "requestHeader", headers(comic),
                "webRule", obj("cartoonImgMatchingRule", s(data, "webRule"), "pagingFinishMatchingRule", ""), "ad", ad);
        if (channel < 3) slot.add("chapterImageUrls", GSON.toJsonTree(pages(ch, 0, i(ch, "pages"))));
        return slot;
    }

    private List<String> pages(JsonObject ch, int from, int to) {
        List<String> urls = new ArrayList<>();
        for (int p = from + 1; p <= Math.min(to, i(ch, "pages")); p++) urls.add(img("ch" + i(ch, "id") + "-" + p));
        return urls;
    }

    private JsonObject share(Req r) {
        int id = i(r.in, "chapterId");
        String device = r.in.has("deviceId") ? s(r.in, "deviceId") : r.device;
        if (id == 0) return ok(obj("type", 0, "shareTitle", "Cartoon360", "shareUrl", host + "page/activity.html", "shareContent", "一起来看漫画"));
        JsonObject comic = comicOf(id);
        if (comic == null) return fail(0, "章节不存在");
        shares.add(id + ":" + device);
        return ok(obj("type", 0, "shareTitle", s(comic, "title") + " " + s(chapter(id), "title"), "shareUrl", host + "web/" + id + ".html",
                "shareContent", s(comic, "author") + "：" + s(comic, "label")));
    }

    private JsonObject homePage(Req r) {
        JsonArray banners = new JsonArray(), vajra = new JsonArray(), classify = new JsonArray(), recommend = new JsonArray(), read = new JsonArray(), tieZi = new JsonArray();
        int n = 0;
        for (JsonElement e : data.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject(), params = b.getAsJsonObject("params").deepCopy();
            if (params.has("url")) params.addProperty("url", host + s(params, "url"));
            banners.add(obj("id", i(b, "id"), "coverImg", img("banner" + ++n), "params", params));
        }
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            vajra.add(obj("id", i(c, "id"), "title", s(c, "title"), "icon", img("cat" + i(c, "id"))));
            JsonObject first = find(data.getAsJsonArray("comics"), "classifyId", i(c, "id"));
            classify.add(obj("id", i(c, "id"), "title", s(c, "title"), "coverImg", img(first == null ? "cat" + i(c, "id") : "cover" + i(first, "id")),
                    "requestHeader", first == null ? new JsonArray() : headers(first)));
        }
        for (JsonObject c : comics()) recommend.add(item(c, readChapter(r, c), s(c, "label")));
        List<Map.Entry<Integer, Integer>> seen = new ArrayList<>(history.getOrDefault(r.device, new LinkedHashMap<>()).entrySet());
        for (int k = seen.size() - 1; k >= 0; k--) {
            JsonObject c = comicOf(seen.get(k).getValue());
            read.add(item(c, seen.get(k).getValue(), "读到" + s(chapter(seen.get(k).getValue()), "title")));
        }
        for (JsonObject p : posts.subList(0, Math.min(4, posts.size())))
            tieZi.add(obj("id", i(p, "id"), "content", s(p, "content"), "imageUrls", p.get("imageUrls"), "requestHeader", new JsonArray()));
        JsonObject t = data.getAsJsonObject("titles");
        return ok(obj("banner", banners, "vajra", vajra, "classifyTitle", s(t, "classify"), "classify", classify,
                "recommendTitle", s(t, "recommend"), "countTime", LocalTime.MAX.toSecondOfDay() - LocalTime.now().toSecondOfDay(), "recommend", recommend,
                "historyTitle", s(t, "history"), "history", read, "tieZiTitle", s(t, "tieZi"), "tieZi", tieZi));
    }

    private JsonObject item(JsonObject c, int chapterId, String label) {
        return obj("id", i(c, "id"), "chapterId", chapterId, "title", s(c, "title"), "label", label, "coverImg", img("cover" + i(c, "id")), "requestHeader", headers(c));
    }

    private JsonObject post(JsonObject p, Req r) {
        JsonObject author = userById(i(p, "userId"));
        return obj("id", i(p, "id"), "userId", i(p, "userId"), "name", author == null ? "已注销用户" : s(author, "nickName"),
                "headImageUrl", img("user" + i(p, "userId")), "content", s(p, "content"), "imageUrls", p.get("imageUrls"),
                "browseCount", i(p, "browseCount"), "loveCount", i(p, "loveCount"), "hasLiuLan", views.contains(i(p, "id") + ":" + r.device),
                "hasDianZan", likes.contains(i(p, "id") + ":" + r.actor()),
                "hasGuanZhu", r.user != null && follows.contains(i(r.user, "id") + ":" + i(p, "userId")));
    }

    private JsonObject vote(JsonObject v) {
        int total = 0;
        for (JsonElement o : v.getAsJsonArray("options")) total += i(o.getAsJsonObject(), "tickets");
        JsonArray list = new JsonArray();
        for (JsonElement e : v.getAsJsonArray("options")) {
            JsonObject o = e.getAsJsonObject();
            list.add(obj("id", i(o, "id"), "content", s(o, "content"), "currentTicket", i(o, "tickets"), "totalTicket", total));
        }
        JsonObject author = userById(i(v, "userId"));
        return obj("showVote", true, "showVotePos", i(v, "showVotePos"), "name", author == null ? "已注销用户" : s(author, "nickName"),
                "headImageUrl", img("user" + i(v, "userId")), "title", s(v, "title"), "code", i(v, "code"), "list", list);
    }

    private JsonArray describes() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("adDescribes"))
            list.add(obj("name", s(e.getAsJsonObject(), "name"), "headImageUrl", img("ad"), "content", s(e.getAsJsonObject(), "content")));
        return list;
    }

    /** The chapter this device last read of a comic, else its first. */
    private int readChapter(Req r, JsonObject comic) {
        Integer last = history.getOrDefault(r.device, new LinkedHashMap<>()).get(i(comic, "id"));
        return last != null ? last : i(comic.getAsJsonArray("chapters").get(0).getAsJsonObject(), "id");
    }

    /** A chapter web page: all images on one page, or webPageSize a page (-2, -3 ...) for channel 4; none past the end. */
    private String page(String path) {
        if (path.startsWith("page/")) {
            JsonObject pages = data.getAsJsonObject("pages");
            String name = path.substring(5, path.length() - 5);
            return pages.has(name) ? "<html><body><h1>" + s(pages, name) + "</h1></body></html>" : null;
        }
        if (!path.matches("web/[0-9]+(-[0-9]+)?\\.html")) return null;
        String[] id = path.replaceFirst("^web/(.*)\\.html$", "$1").split("-");
        JsonObject ch = chapter(Integer.parseInt(id[0]));
        if (ch == null) return null;
        int page = id.length > 1 ? Integer.parseInt(id[1]) : 1, size = i(ch, "channel") == 4 ? i(data, "webPageSize") : i(ch, "pages");
        StringBuilder html = new StringBuilder("<html><body><h1>" + s(ch, "title") + "</h1>\n");
        for (String url : pages(ch, (page - 1) * size, page * size)) html.append("<img src=\"").append(url).append("\">\n");
        return html.append("</body></html>").toString();
    }

    private List<JsonObject> comics() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("comics")) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject comicOf(int chapterId) {
        for (JsonObject c : comics()) if (find(c.getAsJsonArray("chapters"), "id", chapterId) != null) return c;
        return null;
    }

    private JsonObject chapter(int id) {
        JsonObject c = comicOf(id);
        return c == null ? null : find(c.getAsJsonArray("chapters"), "id", id);
    }

    private JsonObject userById(int id) {
        for (JsonObject u : users) if (i(u, "id") == id) return u;
        return null;
    }

    private JsonObject postById(int id) {
        for (JsonObject p : posts) if (i(p, "id") == id) return p;
        return null;
    }

    private static JsonArray headers(JsonObject comic) {
        return comic.has("requestHeader") ? comic.getAsJsonArray("requestHeader") : new JsonArray();
    }

    private String img(String name) {
        return host + "img/" + name + ".png";
    }

    private static JsonObject find(JsonArray list, String key, int value) {
        for (JsonElement e : list) if (i(e.getAsJsonObject(), key) == value) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject ok(Object data) {
        return reply(1, "success", data);
    }

    private static JsonObject fail(int code, String message) {
        return reply(code, message, null);
    }

    private static JsonObject reply(int code, String message, Object data) {
        return obj("code", code, "message", message, "data", data);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n + 1 < kv.length; n += 2) o.add((String) kv[n], GSON.toJsonTree(kv[n + 1]));
        return o;
    }

    private static int i(JsonObject o, String k) {
        try {
            return o.has(k) ? o.get(k).getAsInt() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static boolean b(JsonObject o, String k) {
        return o.has(k) && o.get(k).getAsBoolean();
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void send404(HttpExchange ex) throws IOException {
        ex.sendResponseHeaders(404, -1);
    }

    /** A 60x80 PNG in one colour taken from the image's name. */
    private static byte[] png(String name) throws IOException {
        int w = 60, h = 80, rgb = name.hashCode();
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        byte[] tagged = ByteBuffer.allocate(4 + body.length).put(type.getBytes(StandardCharsets.US_ASCII)).put(body).array();
        CRC32 crc = new CRC32();
        crc.update(tagged);
        out.write(ByteBuffer.allocate(4).putInt(body.length).array());
        out.write(tagged);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
