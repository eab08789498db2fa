// The backend stand-in: the app's servers on a loopback port, answering from stubs/server/data.json.
package com.fenleto.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import javax.imageio.ImageIO;

/**
 * A small working replacement of the app's servers: every endpoint the app calls, computed from the
 * seed data and the state this run builds (accounts, follows, subscriptions, likes, collections,
 * comments, feedback, uploads, statistics events, ad reports). Ads answer "no ad"; the ad reports and analytics answer ok.
 */
public final class StubServer {

    private static final int LIVING = 1, WAITING = 2, ENDED = 0;
    private static final int COMMODITY = 1, COMPLEX_COMMODITY = 2, ANCHOR_COMPLEX_COMMODITY = 3, ANCHOR = 6,
            LIVING_CARD = 8, HOT_SALE_COMMODITY = 9, GENERIC_LIVE_COMMODITY = 13, LEFT_SCREEN_CARD_COMMODITY = 17,
            LIVE_AD = 20, SLIDE_LIVE_ROOM_CARD = 21, LIVE_LIST_LIVE = -9, RANK_FRAGMENT_RELATE_ITEM = -13,
            HOME_TAB_HOT_LIVE = -5, HOME_TAB_RANK = -14, HOME_TAB_LIMITED = -4, BANNER = 5;
    private static final Map<String, Integer> MESSAGE_CARDS =
            Map.of("thumb_up", -16, "comment", -17, "follow", -18, "system", -19);

    private static final Comparator<JsonObject> BEST_SELLING = Comparator.comparingLong((JsonObject c) -> num(c, "volume")).reversed();

    private static StubServer instance;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(100_000);
    private final HttpServer server;
    private final String base;
    private final byte[] placeholder;
    private final JsonObject data;
    private final Map<String, Map<String, JsonObject>> byId = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();

    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> imageCodes = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> relations = new ConcurrentHashMap<>();
    private final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    private final List<JsonObject> statistics = new CopyOnWriteArrayList<>();
    private final List<JsonObject> adViews = new CopyOnWriteArrayList<>();
    private final List<JsonObject> adEffects = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    /**
     * Starts the stand-in once per JVM on a free loopback port, points the app at it through the
     * system property app.server and returns its base URL, e.g. http://127.0.0.1:40123/.
     */
    public static synchronized String start() {
        if (instance == null) {
            instance = new StubServer();
        }
        System.setProperty("app.server", instance.base);
        return instance.base;
    }

    /** The SMS code last sent to phone (what the phone would receive), or null. */
    public static String smsSentTo(String phone) {
        return instance == null ? null : instance.smsCodes.get(phone);
    }

    /** The code shown in the last image captcha issued for phone, or null. */
    public static String imageCodeFor(String phone) {
        return instance == null ? null : instance.imageCodes.get(phone);
    }

    /** The feedback received so far, oldest first. */
    public static List<JsonObject> feedback() {
        return instance == null ? List.of() : List.copyOf(instance.feedback);
    }

    /** The statistics events received so far, oldest first. */
    public static List<JsonObject> statistics() {
        return instance == null ? List.of() : List.copyOf(instance.statistics);
    }

    /** The union ad view reports (union-sdk-pv) received so far, oldest first. */
    public static List<JsonObject> adViews() {
        return instance == null ? List.of() : List.copyOf(instance.adViews);
    }

    /** The union ad effect reports (union-sdk-effect), such as clicks, received so far, oldest first. */
    public static List<JsonObject> adEffects() {
        return instance == null ? List.of() : List.copyOf(instance.adEffects);
    }

    /** The documents the stand-in holds now, the seed's and the published ones. */
    public static List<JsonObject> documents() {
        List<JsonObject> list = new ArrayList<>();
        if (instance != null) {
            instance.data.getAsJsonArray("documents").forEach(d -> list.add(d.getAsJsonObject()));
        }
        return list;
    }

    private StubServer() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            placeholder = resource("/placeholder.png");
            data = JsonParser.parseString(new String(resource("/data.json"), StandardCharsets.UTF_8)
                    .replace("$BASE/", base)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String set : List.of("anchors", "lives", "commodities", "users", "documents", "comments", "topics", "ranks")) {
            Map<String, JsonObject> index = new ConcurrentHashMap<>();
            all(set).forEach(o -> index.put(str(o, "id"), o));
            byId.put(set, index);
        }
        long now = System.currentTimeMillis() / 1000;
        all("lives").forEach(l -> l.addProperty("startTime", now + 60L * num(l, "startOffsetMinutes")));
        data.getAsJsonObject("follows").entrySet().forEach(e -> {
            JsonObject f = e.getValue().getAsJsonObject();
            f.getAsJsonArray("anchors").forEach(a -> rel("followAnchor", e.getKey()).add(a.getAsString()));
            f.getAsJsonArray("users").forEach(u -> rel("followUser", e.getKey()).add(u.getAsString()));
            f.getAsJsonArray("topics").forEach(t -> rel("followTopic", e.getKey()).add(t.getAsString()));
        });
        routes();
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::exchange);
        server.start();
    }

    // ---- routing

    private interface Route {
        Object answer(Req r);
    }

    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void on(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    private void routes() {
        // account
        on("POST", "captcha", this::captcha);
        on("POST", "send_sms", this::sendSms);
        on("POST", "phone_login", this::phoneLogin);
        on("POST", "one_press_to_login", r -> {
            // One-press login always fails here with 403, whatever the request holds. Sign-in
            // therefore has to go through captcha, then send_sms, then phone_login, in that order.
            throw new ApiError(403, "一键登录不可用，请使用手机号登录");
        });
        on("GET", "app/user/own/info", r -> userInfo(me(r), r));
        on("GET", "app/user/third_user/info", r -> userInfo(r.need("userId"), r));
        on("PUT", "app/user", this::changeUser);
        on("DELETE", "app/unregister", this::unregister);
        on("GET", "app/get_filter_avatar", r -> arr(allValues("avatars").map(a -> o("url", a, "avatar", a))));
        // The latest version is fixed at 2.6.1, and the notes and download page are fixed too. So
        // update is true only for a sent version that older() places before it; 2.5.9 gives true,
        // while 2.6.1 or 2.10.0 gives false.
        on("GET", "app/version", r -> o("version", r.str("version"), "latestVersion", "2.6.1",
                "update", r.str("version") != null && older(r.str("version"), "2.6.1"),
                "content", "修复已知问题", "url", base + "h5/download.html"));
        // The config answer ignores the request and always names the same two background images
        // under base.
        on("POST", "app/config", r -> o("bgPic", o("liveHotSaleTopBg", base + "img/bg/hot.png", "livePredictTopBg", base + "img/bg/predict.png")));
        // The carousel state is always 1, whatever the request asks.
        on("GET", "app/check_carousel_state", r -> o("state", 1));
        on("GET", "app/banner/mine", r -> o("list", arr(banners("mine").stream()), "banners", arr(banners("mine").stream())));
        on("POST", "app/feedback", this::feedback);
        on("POST", "ops/img_upload", r -> upload(r).get("url").getAsString());
        on("POST", "app/public/img_upload", this::upload);
        // home, feeds and search
        on("GET", "app/banner/doudou", r -> page(r, banners("doudou")));
        on("GET", "app/banner/sea_house", this::seaHouse);
        on("POST", "api/v3/commodity/recommend", this::homeRecommend);
        on("POST", "api/v1/commodity/recommend", r -> page(r, commodityCards(r, c -> true, COMMODITY)));
        on("POST", "api/v2/commodity/recommend", r -> page(r, commodityCards(r, c -> true, COMMODITY)));
        on("POST", "app/wish/lose_interest", r -> toggle(r, "notInterested", r.need("itemId", "commodityId"), true));
        on("POST", "api/v1/commerce/live", this::liveAd);
        on("GET", "ops/search_placeholder", r -> arr(allValues("placeholders").map(p -> o("placeholder", p))));
        on("POST", "api/v2/search/commodity", this::search);
        on("GET", "app/search_coupon", this::searchCoupon);
        // one list a rank tab: its title opens the total rank at that tab, its rows the tab's ranks
        on("POST", "api/v1/search/rank", r -> page(r, all("rankTabs").map(t -> o("id", num(t, "id"), "name", str(t, "name"),
                "ranks", arr(all("ranks").filter(k -> num(k, "tab") == num(t, "id")).map(k -> o("id", num(k, "id"), "name", str(k, "name"))))))
                .collect(Collectors.toList())));
        on("GET", "app/live_commodity_carousel", r -> arr(commodityCards(r, c -> liveWith(c, LIVING) != null, GENERIC_LIVE_COMMODITY).stream()));
        // lives
        on("GET", "api/v1/live/category", r -> o("categories", categories()));
        on("GET", "api/v1/live/plaza/banner", this::squareHeader);
        on("POST", "api/v1/live/plaza/list", r -> page(r, liveCards(r, l -> num(l, "status") == LIVING && inCategory(r, l), LIVING_CARD)));
        on("POST", "api/v1/live/plaza/doudou", r -> o("tagId", r.str("tagId"), "lives", arr(all("anchors")
                .filter(a -> r.str("tagId") == null || has(a, "tags", r.str("tagId")))
                .map(a -> squareAnchor(a, r)))));
        on("POST", "api/v1/sea_house/live/list", r -> page(r, liveCards(r, l -> num(l, "status") == LIVING
                && (r.num(0, "tab") <= 0 || num(l, "category") == r.num(0, "tab")), LIVE_AD)));
        // one group a live state (the app shows the third, the upcoming lives), each with 全部 and the categories
        on("POST", "api/v1/calendar/category", r -> page(r, Stream.of(o("id", ENDED, "name", "回放"), o("id", LIVING, "name", "直播中"),
                o("id", WAITING, "name", "预告")).map(g -> o("id", g.get("id"), "name", g.get("name"),
                "children", arr(Stream.concat(Stream.of(o("id", 0, "name", "全部")), categories().stream())))).collect(Collectors.toList())));
        // each live of the group's state in the sub-category (0 for all), then the goods it will sell
        on("POST", "api/v1/calendar/card", r -> page(r, liveCards(r, l -> num(l, "status") == r.num(WAITING, "category")
                && (r.num(0, "subCategory") <= 0 || num(l, "category") == r.num(0, "subCategory")), ANCHOR).stream()
                .flatMap(card -> Stream.concat(Stream.of(card), liveCommodities(liveOf(str(card, "liveId")))
                        .map(c -> commodityCard(c, liveOf(str(card, "liveId")), ANCHOR_COMPLEX_COMMODITY, r)))).collect(Collectors.toList())));
        on("POST", "api/v1/calendar/relate", r -> page(r, liveCards(r, l -> num(l, "status") == LIVING && inCategory(r, l), LIVING_CARD)));
        on("GET", "api/v2/calendar/category", r -> page(r, categories()));
        on("POST", "api/v2/calendar/card", r -> page(r, all("commodities").filter(c -> liveWith(c, WAITING) != null && inCategory(r, c))
                .map(c -> commodityCard(c, liveWith(c, WAITING), ANCHOR_COMPLEX_COMMODITY, r)).collect(Collectors.toList())));
        on("POST", "api/v1/commodity/live_history/list", r -> page(r, commodityCards(r, c -> inCategory(r, c), HOT_SALE_COMMODITY)));
        on("GET", "app/commodity_category", r -> arr(categories().stream()));
        on("POST", "api/v1/live/detail", this::liveDetail);
        on("POST", "api/v1/live/slide", this::slide);
        on("POST", "api/v1/live/hover", this::hover);
        on("POST", "api/v1/live/popup", r -> page(r, liveCommodities(live(r)).filter(c -> c.has("seckill"))
                .map(c -> seckill(c, live(r), r)).collect(Collectors.toList())));
        on("POST", "api/v1/live/commodity", this::liveTabContent);
        on("POST", "api/v1/live/link", r -> {
            JsonObject l = live(r);
            return o("liveId", num(l, "id"), "link", base + "go/live/" + str(l, "id"), "deeplink", base + "go/live/" + str(l, "id"),
                    "appInfo", appInfo(anchor(l)));
        });
        on("POST", "api/v1/live/barrage", r -> o("list", barrages(r)));
        on("POST", "api/v2/live/barrage", r -> o("request", false, "defaultList", barrages(r)));
        on("POST", "api/v1/live/benefits/list", this::secondKill);
        on("POST", "api/v1/live/benefits/subscribe", r -> status(toggle(r, "seckill", r.need("commodityId") + "@" + r.need("liveId"), r.num(1, "status") == 1)));
        on("POST", "api/v1/live/benefits/bags", r -> {
            JsonObject l = liveOf(r.str("liveId"));
            long seckills = l == null ? 0 : liveCommodities(l).filter(c -> c.has("seckill")).count();
            return o("show", seckills > 0, "liveId", r.str("liveId"), "count", seckills);
        });
        on("POST", "api/v2/live/flow", r -> page(r, liveFlow(r)));
        on("POST", "api/v3/live/flow", r -> page(r, liveFlow(r)));
        on("POST", "api/v1/commodity/global_platform/similar", r -> page(r, similar(commodity(r)).map(c -> {
            JsonObject card = commodityCard(c, bestLive(c, 0), COMMODITY, r);
            card.addProperty("extra", str(c, "id") + "@" + num(card, "liveId"));
            return card;
        }).collect(Collectors.toList())));
        on("POST", "api/v1/live/selected/top", r -> page(r, liveCards(r, l -> num(l, "status") == LIVING, LIVING_CARD).stream()
                .map(this::withRightCards).collect(Collectors.toList())));
        on("POST", "api/v1/live/selected/list", r -> {
            JsonObject p = page(r, liveCards(r, l -> num(l, "status") != ENDED
                    && (r.num(0, "tab") <= 0 || num(l, "category") == r.num(0, "tab")), LIVING_CARD).stream().map(this::withRightCards).collect(Collectors.toList()));
            p.add("topTabs", arr(Stream.concat(Stream.of(o("id", 0, "name", "全部")), categories().stream())));
            return p;
        });
        // commodities
        on("POST", "api/v1/commodity/detail", this::commodityDetail);
        on("POST", "api/v1/commodity/relate", r -> page(r, allOf(commodity(r), "lives")
                .map(id -> liveOf(id.getAsString())).filter(l -> !Objects.equals(str(l, "id"), r.str("liveId")))
                .map(l -> detail(commodity(r), l, r, false)).collect(Collectors.toList())));
        on("POST", "api/v1/commodity/more", r -> page(r, similar(commodity(r)).map(c -> commodityCard(c, bestLive(c, 0), COMMODITY, r))
                .collect(Collectors.toList())));
        on("GET", "app/wish/similar_products", r -> page(r, similar(byId("commodities", r.need("itemId")))
                .filter(o -> within4x(o, byId("commodities", r.need("itemId")))).map(c -> withItemId(commodityCard(c, bestLive(c, 0), COMMODITY, r))).collect(Collectors.toList())));
        // the recommendations shown when nothing is similar, after the notice that says so (an item without goods)
        on("GET", "app/wish/live_commodity_recommend", r -> page(r, Stream.concat(Stream.of(o("title", "没有找到相似商品")),
                commodityCards(r, c -> liveWith(c, LIVING) != null, COMMODITY).stream().map(StubServer::withItemId)).collect(Collectors.toList())));
        on("POST", "api/v1/commodity/convert_link", this::convertLink);
        // ranks
        on("POST", "api/v1/rank/list", this::rankList);
        on("POST", "api/v2/commodity/rank", this::rank);
        on("POST", "api/v1/rank/relate", r -> {
            JsonObject k = byId("ranks", r.need("cateId", "rankId"));
            return page(r, all("ranks").filter(o -> o != k).map(o -> o("cardType", RANK_FRAGMENT_RELATE_ITEM, "id", num(o, "id"),
                    "name", str(o, "name"), "title", str(o, "name"), "cover", str(o, "cover"), "covers", arr(rankCommodities(o).map(c -> image(str(c, "pic")))),
                    "commodities", arr(rankCommodities(o).limit(3).map(c -> commodityCard(c, bestLive(c, 0), COMMODITY, r)))))
                    .collect(Collectors.toList()));
        });
        // anchors and follows
        on("POST", "api/v1/anchor/detail", this::anchorProfile);
        on("POST", "api/v1/anchor/live_commodity", r -> page(r, anchorCommodities(r, l -> num(l, "status") == LIVING)));
        on("POST", "api/v1/anchor/discount_commodity", r -> anchorDiscount(r));
        on("POST", "api/v1/anchor/history_commodity", r -> page(r, anchorCommodities(r, l -> true)));
        on("POST", "api/v1/anchor/follow", r -> followAnchor(r, true));
        on("POST", "api/v1/anchor/unfollow", r -> followAnchor(r, false));
        on("POST", "follow/anchor", r -> followAnchor(r, true));
        on("DELETE", "follow/anchor", r -> followAnchor(r, false));
        on("POST", "user/follow", r -> followUser(r, true));
        on("DELETE", "user/follow", r -> followUser(r, false));
        on("POST", "api/v1/anchor/follow/list", r -> page(r, all("anchors").filter(a -> rel("followAnchor", me(r)).contains(str(a, "id")))
                .map(a -> anchorCard(a, r)).collect(Collectors.toList())));
        on("POST", "api/v1/anchor/follow/recommend", r -> page(r, all("anchors").filter(a -> !has(r, "followAnchor", str(a, "id")))
                .map(a -> anchorCard(a, r)).collect(Collectors.toList())));
        on("POST", "api/v1/anchor/follow/live_commodity", r -> page(r, liveCards(r, l -> num(l, "status") == LIVING
                && rel("followAnchor", me(r)).contains(str(l, "anchorId")), LIVING_CARD).stream().map(this::withRightCards).collect(Collectors.toList())));
        on("GET", "app/all_anchor", this::allAnchors);
        on("POST", "api/v1/anchor/topic", r -> o("list", arr(all("topics").filter(t -> str(t, "anchorId").equals(r.need("anchorId")))
                .map(t -> topic(t, r)))));
        // reminders
        on("POST", "order_commodity_reminder", r -> status(toggle(r, "subscribe", reminderKey(r), r.num(1, "status") != 0)));
        on("DELETE", "order_commodity_reminder", r -> status(toggle(r, "subscribe", reminderKey(r), false)));
        // messages
        on("GET", "app/message/all", this::messageAll);
        on("PUT", "app/message/all_read", r -> {
            rel("read", me(r)).addAll(messages(r, null).stream().map(m -> str(m, "id")).collect(Collectors.toList()));
            return o();
        });
        for (String type : MESSAGE_CARDS.keySet()) {
            on("GET", "app/message/" + type, r -> page(r, messages(r, type).stream().map(m -> message(m, r)).collect(Collectors.toList())));
        }
        // users, documents and topics
        on("GET", "app/user/third_user_fans", r -> page(r, all("users").filter(u -> rel("followUser", str(u, "id")).contains(r.str("userId") == null ? me(r) : r.str("userId")))
                .map(u -> userCard(u, r)).collect(Collectors.toList())));
        on("GET", "app/user/follow_topic", r -> page(r, all("topics").filter(t -> rel("followTopic", me(r)).contains(str(t, "id"))).map(t -> topic(t, r))
                .collect(Collectors.toList())));
        on("GET", "app/user/follow_topic_rec", r -> arr(all("topics").filter(t -> !has(r, "followTopic", str(t, "id"))).map(t -> topic(t, r))));
        on("GET", "app/user/own/collect", r -> page(r, documents(r, d -> rel("collect", owner(r)).contains(str(d, "id")))));
        on("GET", "app/user/third_user/thumb_up", r -> page(r, documents(r, d -> rel("likeDoc", owner(r)).contains(str(d, "id")))));
        on("GET", "app/user/third_user/document", r -> page(r, documents(r, d -> str(d, "userId").equals(owner(r)))));
        on("GET", "app/document/detail", r -> article(byId("documents", r.need("documentId", "id")), r));
        on("GET", "app/document/detail/recommend", r -> arr(all("documents").filter(d -> !str(d, "id").equals(r.need("documentId")))
                .map(d -> tree(str(d, "id")))));
        on("POST", "app/document/thumbup", r -> likeDocument(r, true));
        on("DELETE", "app/document/thumbup", r -> likeDocument(r, false));
        on("POST", "app/document/collect", r -> collect(r, true));
        on("DELETE", "app/document/collect", r -> collect(r, false));
        on("POST", "app/document/comment", this::comment);
        on("GET", "app/v1/document/comment", r -> {
            List<JsonElement> list = all("comments").filter(c -> str(c, "documentId").equals(r.need("documentId")) && !c.has("parentId"))
                    .map(c -> comment(c, r)).collect(Collectors.toList());
            JsonObject p = page(r, list);
            p.add("comments", p.get("list"));
            return p;
        });
        on("GET", "app/document/comment/reply", r -> arr(all("comments").filter(c -> r.need("commentId").equals(str(c, "parentId")))
                .map(c -> comment(c, r))));
        on("POST", "app/document/comment/thumbup", r -> likeComment(r, true));
        on("DELETE", "app/document/comment/thumbup", r -> likeComment(r, false));
        on("DELETE", "app/document/remove", this::removeDocument);
        on("POST", "app/document/create", this::publish);
        on("GET", "app/document/channel", r -> arr(all("channels").map(c -> o("id", c.get("id"), "name", c.get("name"), "title", c.get("name")))));
        on("GET", "app/document/list", r -> page(r, documents(r, d -> r.num(0, "channel", "channelId") <= 0
                || num(d, "channel") == r.num(0, "channel", "channelId"))));
        on("GET", "app/document/user_rank", r -> arr(all("users").sorted(Comparator.comparingLong((JsonObject u) ->
                all("documents").filter(d -> str(d, "userId").equals(str(u, "id"))).mapToLong(d -> num(d, "thumbUpNum")).sum()).reversed())
                .map(u -> {
                    JsonObject top = all("documents").filter(d -> str(d, "userId").equals(str(u, "id"))).findFirst().orElse(new JsonObject());
                    return o("id", str(top, "id"), "title", str(top, "title"), "user", userCard(u, r));
                })));
        on("GET", "app/document/filter_topics", r -> arr(Stream.of(o("title", "热门话题", "topics", arr(all("topics").map(t -> topic(t, r)))))));
        on("GET", "app/associate_topic", r -> arr(all("topics").filter(t -> str(t, "title").contains(r.str("search") == null ? "" : r.str("search")))
                .map(t -> topic(t, r))));
        on("POST", "app/topic", this::addTopic);
        // sharing
        on("GET", "app/wx_share_material", this::shareMaterial);
        on("GET", "app/commodity_share_card", r -> base + "img/share/commodity-" + r.need("commodityId") + ".png");
        // ads and analytics: never an ad; the ad reports and statistics events are kept
        on("POST", "api/ad/setting", r -> o());
        on("POST", "api/ad/template", r -> {
            throw new ApiError(1001, "no ad");
        });
        on("POST", "mini-adx-kbl", r -> {
            throw new ApiError(1001, "no ad");
        });
        on("POST", "union-sdk-pv", r -> {
            adViews.add(r.body);
            return o("status", 1);
        });
        on("POST", "union-sdk-effect", r -> {
            adEffects.add(r.body);
            return o("status", 1);
        });
        on("POST", "api/v1/statistics", r -> {
            statistics.add(r.body);
            return o("status", 1);
        });
    }

    // ---- HTTP plumbing

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
            String method = ex.getRequestMethod();
            if (method.equals("GET") && (path.startsWith("img/") || path.startsWith("stream/"))) {
                // Every img/ and stream/ GET gets the same placeholder PNG, whatever file or
                // stream the path names. Covers, avatars, share cards and live streams all load
                // that one image.
                send(ex, 200, "image/png", placeholder);
                return;
            }
            if (method.equals("GET") && path.startsWith("upload/") && uploads.containsKey(path)) {
                send(ex, 200, "image/png", uploads.get(path));
                return;
            }
            if (method.equals("GET") && (path.startsWith("h5/") || path.startsWith("go/"))) {
                // Download, share and deeplink pages are only a minimal HTML page that echoes the
                // requested path.
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><p>" + path + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject reply = new JsonObject();
            Route route = routes.get(method + " " + path);
            try {
                if (route == null) {
                    throw new ApiError(404, "no such endpoint: " + method + " /" + path);
                }
                Object answer = route.answer(new Req(ex));
                reply.addProperty("code", 200);
                reply.addProperty("message", "ok");
                reply.add("data", tree(answer));
            } catch (ApiError e) {
                reply.addProperty("code", e.code);
                reply.addProperty("message", e.getMessage());
            }
            // API errors still go out with HTTP 200; the failure is carried only in the JSON code
            // and message fields.
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException("missing test resource " + name);
            }
            return in.readAllBytes();
        }
    }

    /** One request: query and body values read alike, the token header, and any multipart file. */
    private final class Req {
        final Map<String, String> params = new LinkedHashMap<>();
        final JsonObject body;
        final String token;
        byte[] file;

        Req(HttpExchange ex) throws IOException {
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    params.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonObject json = new JsonObject();
            if (type.startsWith("multipart/")) {
                multipart(raw, type.substring(type.indexOf("boundary=") + 9));
            } else if (raw.length > 0 && raw[0] == '{') {
                json = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            body = json;
            json.entrySet().forEach(e -> params.putIfAbsent(e.getKey(),
                    e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String header = ex.getRequestHeaders().getFirst("token");
            String t = header != null ? header : auth != null ? auth.replaceFirst("^Bearer ", "") : params.get("token");
            token = t == null || t.isEmpty() || t.equals("null") ? null : t;
        }

        private void multipart(byte[] raw, String boundary) {
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + boundary)) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    file = content.getBytes(StandardCharsets.ISO_8859_1);
                } else {
                    params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        /** The first non-empty value among keys, or null. */
        String str(String... keys) {
            for (String k : keys) {
                String v = params.get(k);
                if (v != null && !v.isEmpty() && !v.equals("null")) {
                    return v;
                }
            }
            return null;
        }

        String need(String... keys) {
            String v = str(keys);
            if (v == null) {
                throw new ApiError(400, "缺少参数 " + keys[0]);
            }
            return v;
        }

        long num(long fallback, String... keys) {
            String v = str(keys);
            try {
                return v == null ? fallback : (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数 " + keys[0] + " 不是数字");
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ---- generic helpers

    private JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                j.add((String) kv[i], tree(kv[i + 1]));
            }
        }
        return j;
    }

    private JsonElement tree(Object v) {
        return v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v);
    }

    private static JsonArray arr(Stream<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private Stream<JsonObject> all(String set) {
        return allValues(set).map(JsonElement::getAsJsonObject);
    }

    private Stream<JsonElement> allValues(String set) {
        return stream(data.getAsJsonArray(set));
    }

    private static Stream<JsonElement> stream(JsonArray a) {
        return StreamSupport.stream(a.spliterator(), false);
    }

    private static Stream<JsonElement> allOf(JsonObject o, String key) {
        return o.has(key) ? stream(o.getAsJsonArray(key)) : Stream.empty();
    }

    /** Whether the array o[key] holds value, numbers and strings compared by their text. */
    private static boolean has(JsonObject o, String key, String value) {
        return allOf(o, key).anyMatch(e -> e.getAsString().equals(value));
    }

    /** The 1-based position of value in o[key], 0 when absent. */
    private static int position(JsonObject o, String key, String value) {
        List<String> items = allOf(o, key).map(JsonElement::getAsString).collect(Collectors.toList());
        return items.indexOf(value) + 1;
    }

    private JsonObject byId(String set, String id) {
        JsonObject o = id == null ? null : byId.get(set).get(id);
        if (o == null) {
            throw new ApiError(404, "未找到 " + set + " " + id);
        }
        return o;
    }

    private void add(String set, JsonObject o) {
        data.getAsJsonArray(set).add(o);
        byId.get(set).put(str(o, "id"), o);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static double dbl(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** A page of items by the request's offset and size; offset in the answer is where the next page starts. */
    private JsonObject page(Req r, List<? extends JsonElement> items) {
        int offset = (int) Math.max(0, r.num(0, "offset"));
        int size = (int) Math.max(1, r.num(10, "size", "pageSize"));
        List<? extends JsonElement> part = items.subList(Math.min(offset, items.size()), Math.min(offset + size, items.size()));
        return o("list", arr(part.stream()), "offset", offset + part.size(), "size", size, "total", items.size());
    }

    private List<JsonObject> banners(String place) {
        return all("banners").filter(b -> place.equals(str(b, "place"))).map(b -> o("id", num(b, "id"), "title", str(b, "title"),
                "type", num(b, "type"), "linkType", num(b, "linkType"), "link", str(b, "link"), "deeplink", str(b, "link"),
                "img", str(b, "cover"), "cover", image(str(b, "cover")), "icon", image(str(b, "cover")))).collect(Collectors.toList());
    }

    private JsonObject image(String url) {
        return o("url", url, "width", 750, "height", 750);
    }

    /** An amount as the app reads it: a whole one without a fraction (23, not 23.0). */
    private static Number amount(double v) {
        return v == Math.rint(v) ? (Number) (long) v : (Number) v;
    }

    private static String beauty(long n) {
        return n < 10000 ? String.valueOf(n) : String.format("%.1f万", n / 10000f).replace(".0万", "万");
    }

    private List<JsonObject> categories() {
        return all("categories").map(c -> o("id", num(c, "id"), "name", str(c, "name"))).collect(Collectors.toList());
    }

    private boolean inCategory(Req r, JsonObject o) {
        long c = r.num(-1, "category", "categoryId", "cateId");
        return c <= 0 || num(o, "category") == c;
    }

    // ---- state kept while the stand-in runs

    private Set<String> rel(String kind, String user) {
        return relations.computeIfAbsent(kind + ":" + user, k -> ConcurrentHashMap.newKeySet());
    }

    /** The signed-in user of the request, or null; a token that is sent must be one this stand-in issued. */
    private String user(Req r) {
        return r == null || r.token == null ? null : tokens.get(r.token);
    }

    private String me(Req r) {
        if (r.token == null) {
            throw new ApiError(401, "请先登录");
        }
        String user = tokens.get(r.token);
        if (user == null) {
            throw new ApiError(401, "登录已失效，请重新登录");
        }
        return user;
    }

    /** The user whose lists are asked for: userId when given, else the signed-in user. */
    private String owner(Req r) {
        String id = r.str("userId");
        return id != null ? id : me(r);
    }

    private boolean has(Req r, String kind, String id) {
        String user = user(r);
        return user != null && rel(kind, user).contains(id);
    }

    /** Sets one relation of the signed-in user; true when that changed it. */
    private boolean toggle(Req r, String kind, String id, boolean on) {
        Set<String> set = rel(kind, me(r));
        return on ? set.add(id) : set.remove(id);
    }

    private JsonObject status(boolean changed) {
        return o("status", true, "changed", changed);
    }

    // ---- account

    private String issueToken(String user) {
        // Tokens are kept only in memory and never expire. Unregister is the only call that drops
        // them, and a new JVM starts with none.
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    private String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) {
            s.append(random.nextInt(10));
        }
        return s.toString();
    }

    private static String phone(Req r) {
        String phone = r.need("phone", "mobile");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(400, "手机号格式不正确");
        }
        return phone;
    }

    /** Whether version a comes before version b, compared part by part as numbers (2.6.1 before 2.10.0). */
    private static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Long.parseLong(x[i]) : 0, q = i < y.length ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return p < q;
            }
        }
        return false;
    }

    private Object captcha(Req r) {
        String code = digits(4);
        imageCodes.put(phone(r), code);
        return o("imageType", 0, "imageData", Base64.getEncoder().encodeToString(deflate(codeImage(code))));
    }

    private Object sendSms(Req r) {
        String phone = phone(r);
        String expected = imageCodes.get(phone);
        if (expected == null || !expected.equals(r.str("vCode", "imgCode", "captcha", "imageCode", "code"))) {
            throw new ApiError(400, "图形验证码错误");
        }
        // The image code is single-use: once an SMS is sent, a second send_sms for the same phone
        // needs a new captcha first.
        imageCodes.remove(phone);
        String code = digits(6);
        smsCodes.put(phone, code);
        // No SMS is sent. The code is only stored and printed to standard output, and tests read
        // it through smsSentTo. phoneLogin removes it after one successful login.
        System.out.println("[stub-server] SMS to " + phone + ": " + code);
        return "验证码已发送";
    }

    private Object phoneLogin(Req r) {
        String phone = phone(r);
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(r.str("code", "smsCode", "verifyCode"))) {
            throw new ApiError(400, "短信验证码错误");
        }
        smsCodes.remove(phone);
        JsonObject user = all("users").filter(u -> phone.equals(str(u, "phone"))).findFirst().orElse(null);
        boolean register = user == null;
        if (register) {
            // A phone number not seen before creates a user on the spot. The id comes from the
            // shared counter and the name from the last four digits, so 13800001234 becomes
            // 用户1234.
            user = o("id", String.valueOf(ids.incrementAndGet()), "name", "用户" + phone.substring(7), "phone", phone,
                    "signature", "", "avatar", base + "img/user/new.png");
            add("users", user);
        }
        return o("token", issueToken(str(user, "id")), "userId", str(user, "id"), "isRegister", register ? 1 : 0,
                "newUserGift", register ? 1 : 0, "phone", phone);
    }

    private JsonObject userInfo(String id, Req r) {
        JsonObject u = byId("users", id);
        long documents = all("documents").filter(d -> id.equals(str(d, "userId"))).count();
        long fans = all("users").filter(o -> rel("followUser", str(o, "id")).contains(id)).count();
        long thumbs = all("documents").filter(d -> id.equals(str(d, "userId"))).mapToLong(d -> num(d, "thumbUpNum")).sum();
        return o("id", id, "name", str(u, "name"), "avatar", str(u, "avatar"), "signature", str(u, "signature"),
                "fansNum", beauty(fans), "thumbUpNum", beauty(thumbs), "documentNum", beauty(documents),
                "followingNum", beauty(rel("followUser", id).size() + rel("followAnchor", id).size()),
                "follow", has(r, "followUser", id) ? 1 : 0, "phone", id.equals(user(r)) ? str(u, "phone") : null);
    }

    private Object changeUser(Req r) {
        JsonObject u = byId("users", me(r));
        JsonObject changed = new JsonObject();
        for (String[] field : new String[][]{{"name", "name", "nickName", "nickname"}, {"signature", "signature"}, {"avatar", "avatar"}}) {
            String v = r.str(java.util.Arrays.copyOfRange(field, 1, field.length));
            if (v != null) {
                if (field[0].equals("name") && v.length() > 8 || field[0].equals("signature") && v.length() > 50) {
                    throw new ApiError(400, field[0].equals("name") ? "昵称最多8个字" : "签名最多50个字");
                }
                u.addProperty(field[0], v);
                changed.addProperty(field[0], v);
            }
        }
        return changed;
    }

    private Object unregister(Req r) {
        String id = me(r);
        for (String set : List.of("users", "documents", "comments")) {
            all(set).filter(o -> id.equals(str(o, set.equals("users") ? "id" : "userId"))).collect(Collectors.toList()).forEach(o -> {
                data.getAsJsonArray(set).remove(o);
                byId.get(set).remove(str(o, "id"));
            });
        }
        tokens.values().removeIf(id::equals);
        relations.keySet().removeIf(k -> k.endsWith(":" + id));
        return o("userId", id);
    }

    private Object feedback(Req r) {
        String content = r.need("content");
        if (content.trim().length() < 10) {
            throw new ApiError(400, "反馈内容至少10个字");
        }
        feedback.add(o("userId", me(r), "content", content, "wechat", r.str("wechat", "weChat", "wx"),
                "pics", r.body.has("pics") ? r.body.get("pics") : r.str("pics", "images")));
        return "感谢反馈";
    }

    private JsonObject upload(Req r) {
        if (r.file == null || r.file.length == 0) {
            throw new ApiError(400, "没有收到图片");
        }
        String key = "upload/" + ids.incrementAndGet();
        // Uploads are held in memory and served back at base plus upload/N as image/png, whatever
        // the bytes are. The width and height fall back to 750 when ImageIO cannot read the file.
        uploads.put(key, r.file);
        int width = 750, height = 750;
        try {
            BufferedImage img = ImageIO.read(new java.io.ByteArrayInputStream(r.file));
            if (img != null) {
                width = img.getWidth();
                height = img.getHeight();
            }
        } catch (IOException ignored) {
            // not an image the JDK reads: the default size stands
        }
        return o("url", base + key, "path", base + key, "width", width, "height", height, "objectType", r.str("objectType"));
    }

    // ---- lives and anchors

    private JsonObject liveOf(String id) {
        return id == null ? null : byId.get("lives").get(id);
    }

    private JsonObject live(Req r) {
        return byId("lives", r.need("liveId"));
    }

    private JsonObject anchor(JsonObject live) {
        return byId("anchors", str(live, "anchorId"));
    }

    private JsonObject platform(JsonObject o) {
        return all("platforms").filter(p -> num(p, "id") == num(o, "platform")).findFirst().orElseThrow();
    }

    private JsonObject appInfo(JsonObject anchorOrCommodity) {
        String icon = str(platform(anchorOrCommodity), "icon");
        String key = icon.substring(icon.lastIndexOf('/') + 1).replace(".png", "");
        return o("pkg", "com." + key + ".app", "download", base + "h5/download/" + key + ".html");
    }

    private Stream<JsonObject> liveCommodities(JsonObject live) {
        return all("commodities").filter(c -> has(c, "lives", str(live, "id")));
    }

    private JsonObject liveWith(JsonObject commodity, int status) {
        return allOf(commodity, "lives").map(id -> liveOf(id.getAsString())).filter(l -> num(l, "status") == status).findFirst().orElse(null);
    }

    /** A reminder is kept per commodity and live; without a liveId it is the commodity's best live. */
    private String reminderKey(Req r) {
        JsonObject c = commodity(r);
        return str(c, "id") + "@" + str(bestLive(c, r.num(0, "liveId")), "id");
    }

    /** The live that shows a commodity best: the asked one, else a living one, else a waiting one, else the latest. */
    private JsonObject bestLive(JsonObject commodity, long asked) {
        List<JsonObject> lives = allOf(commodity, "lives").map(id -> liveOf(id.getAsString()))
                .collect(Collectors.toList());
        return lives.stream().filter(l -> num(l, "id") == asked).findFirst()
                .or(() -> lives.stream().filter(l -> num(l, "status") == LIVING).findFirst())
                .or(() -> lives.stream().filter(l -> num(l, "status") == WAITING).findFirst())
                .orElse(lives.isEmpty() ? null : lives.get(lives.size() - 1));
    }

    private JsonObject anchorBean(JsonObject a, Req r) {
        return o("id", num(a, "id"), "name", str(a, "name"), "avatar", str(a, "avatar"), "platform", num(a, "platform"),
                "platformName", str(platform(a), "name"), "signature", str(a, "signature"),
                "ranks", arr(allOf(a, "ranks").map(n -> o("name", n.getAsString()))),
                "fans", beauty(fans(a)), "thumbups", beauty(num(a, "thumbups")), "followStatus", has(r, "followAnchor", str(a, "id")) ? 1 : 0);
    }

    private long fans(JsonObject a) {
        return num(a, "fans") + relations.entrySet().stream().filter(e -> e.getKey().startsWith("followAnchor:")
                && e.getValue().contains(str(a, "id"))).count();
    }

    private JsonObject liveBean(JsonObject l) {
        return l == null ? null : o("id", num(l, "id"), "title", str(l, "title"), "liveStatus", num(l, "status"), "stream", str(l, "stream"),
                "cover", image(str(l, "cover")), "startTime", num(l, "startTime"), "viewCount", str(l, "viewCount"));
    }

    /** An anchor as the follow lists show it: living room if any, fans and follow state. */
    private JsonObject anchorCard(JsonObject a, Req r) {
        JsonObject living = all("lives").filter(l -> str(l, "anchorId").equals(str(a, "id")) && num(l, "status") == LIVING)
                .findFirst().orElse(null);
        return o("anchorId", num(a, "id"), "anchorName", str(a, "name"), "anchorAvatar", str(a, "avatar"), "fansNum", fans(a),
                "followState", has(r, "followAnchor", str(a, "id")) ? 1 : 0, "liveId", living == null ? 0 : num(living, "id"),
                "liveStream", living == null ? null : str(living, "stream"), "liveCover", living == null ? null : str(living, "cover"),
                "platformName", str(platform(a), "name"), "anchorSignature", str(a, "signature"), "letter", str(a, "letter"),
                "name", str(a, "name"), "avatar", str(a, "avatar"), "id", num(a, "id"));
    }

    /** A live as a feed card: the fields of every live-shaped card the app reads. */
    private JsonObject liveCard(JsonObject l, int type, Req r) {
        JsonObject a = anchor(l);
        String platformIcon = str(platform(a), "icon");
        List<JsonObject> goods = liveCommodities(l).collect(Collectors.toList());
        JsonObject liveAnchor = o("liveCover", str(l, "cover"), "liveStream", str(l, "stream"), "anchorAvatar", str(a, "avatar"),
                "anchorName", str(a, "name"), "anchorId", str(a, "id"), "anchorSignature", str(a, "signature"),
                "anchorPlatform", str(platform(a), "name"), "isBusiness", 0, "followState", has(r, "followAnchor", str(a, "id")) ? 1 : 0);
        JsonObject card = o("cardType", type, "liveId", num(l, "id"), "title", str(l, "title"), "liveStatus", num(l, "status"),
                "stream", str(l, "stream"), "liveStream", str(l, "stream"), "liveCover", str(l, "cover"),
                "cover", type == LIVE_AD ? tree(str(l, "cover")) : image(str(l, "cover")), "viewCount", str(l, "viewCount"),
                "purchase", goods.size(), "anchorId", str(a, "id"), "name", str(a, "name"), "nickName", str(a, "name"),
                "anchorName", str(a, "name"), "avatar", str(a, "avatar"), "anchorAvatar", str(a, "avatar"),
                "platformName", str(platform(a), "name"), "platformIcon", platformIcon, "isBusiness", 0, "isAd", 0,
                "followState", has(r, "followAnchor", str(a, "id")) ? 1 : 0, "notify", num(l, "notify"),
                "appInfo", appInfo(a), "liveStartTime", num(l, "startTime"), "anchor", anchorBean(a, r), "live", liveBean(l),
                "liveAnchor", liveAnchor, "commodityList", arr(goods.stream().map(c -> o("commodityId", str(c, "id"),
                        "pic", str(c, "pic"), "title", str(c, "title"), "price", dbl(c, "price")))));
        if (type == LIVE_AD && !goods.isEmpty()) {
            card.add("commodity", commodityCard(goods.get(0), l, GENERIC_LIVE_COMMODITY, r));
        }
        return card;
    }

    private List<JsonObject> liveCards(Req r, Predicate<JsonObject> filter, int type) {
        return all("lives").filter(filter).sorted(Comparator.comparingLong((JsonObject l) -> num(l, "status") == LIVING ? 0 : 1)
                .thenComparingLong(l -> num(l, "startTime"))).map(l -> liveCard(l, type, r)).collect(Collectors.toList());
    }

    private JsonObject withRightCards(JsonObject liveCard) {
        JsonObject l = liveOf(str(liveCard, "liveId"));
        liveCard.add("rightCards", arr(liveCommodities(l).limit(2).map(c -> commodityCard(c, l, LEFT_SCREEN_CARD_COMMODITY, null))));
        return liveCard;
    }

    private Object liveDetail(Req r) {
        JsonObject l = live(r);
        JsonObject p = page(r, liveCommodities(l).map(c -> commodityCard(c, l, GENERIC_LIVE_COMMODITY, r))
                .collect(Collectors.toList()));
        return o("liveId", num(l, "id"), "liveStatus", num(l, "status"), "anchor", anchorBean(anchor(l), r), "live", liveBean(l), "commodities", p,
                "list", p.get("list"), "appInfo", appInfo(anchor(l)), "title", str(l, "title"));
    }

    /** The vertical rooms: the asked room first, then the other living rooms; nextId names the room after this page. */
    private Object slide(Req r) {
        List<JsonObject> living = liveCards(r, l -> num(l, "status") == LIVING, SLIDE_LIVE_ROOM_CARD);
        long first = r.num(0, "liveId");
        List<JsonObject> ordered = new ArrayList<>();
        living.stream().filter(c -> num(c, "liveId") == first).forEach(ordered::add);
        if (ordered.isEmpty() && first > 0) {
            ordered.add(liveCard(byId("lives", String.valueOf(first)), SLIDE_LIVE_ROOM_CARD, r));
        }
        living.stream().filter(c -> num(c, "liveId") != first).forEach(ordered::add);
        JsonObject p = page(r, ordered);
        int next = (int) num(p, "offset");
        p.addProperty("nextId", next < ordered.size() ? num(ordered.get(next), "liveId") : 0);
        return p;
    }

    /** The room's live rank: its goods best selling first, their sales together and the rank's background. */
    private Object hover(Req r) {
        JsonObject l = live(r);
        JsonObject p = page(r, liveCommodities(l).sorted(BEST_SELLING)
                .map(c -> commodityCard(c, l, LEFT_SCREEN_CARD_COMMODITY, r)).collect(Collectors.toList()));
        p.addProperty("sales", beauty(liveCommodities(l).mapToLong(c -> num(c, "volume")).sum()));
        p.add("hoverBanner", o("value", base + "img/live/hover.png", "dark", base + "img/live/hover-dark.png"));
        return p;
    }

    private Object liveTabContent(Req r) {
        JsonObject l = live(r);
        List<JsonObject> goods = liveCommodities(l).collect(Collectors.toList());
        long tab = r.num(0, "tabId", "tab");
        // 宝贝 is the room's all tab: its coupons, seckill goods and goods; the second tab is 限时秒杀 in a room with seckill
        // goods (as bags tells the app), else 领券; 爆款 lists the goods best selling first.
        boolean seckills = goods.stream().anyMatch(c -> c.has("seckill"));
        JsonArray tabs = arr(Stream.of(o("id", 0, "name", "宝贝"), o("id", 1, "name", seckills ? "限时秒杀" : "领券"), o("id", 2, "name", "爆款")));
        JsonObject content = o("appInfo", appInfo(anchor(l)), "topTabs", tabs,
                "topBanner", o("headerIv", base + "img/live/banner.png", "value", base + "img/live/banner.png", "dark", base + "img/live/banner-dark.png"));
        if (tab == 2) {
            goods.sort(BEST_SELLING);
        }
        if (tab == 0 || tab == 1 && !seckills) {
            content.add("coupons", arr(goods.stream().filter(c -> dbl(c, "coupon") > 0).map(c -> o("cardType", 12, "title", str(c, "title"),
                    "amount", dbl(c, "coupon"), "limit", "满" + (int) dbl(c, "price") + "可用", "timeRange", "今日有效", "couponType", 1,
                    "scene", "live", "link", str(c, "link"), "deeplink", str(c, "link")))));
        }
        if (tab == 0 || tab == 1 && seckills) {
            content.add("secKill", arr(goods.stream().filter(c -> c.has("seckill")).map(c -> seckill(c, l, r))));
            content.add("secKillBanner", o("value", base + "img/live/seckill.png", "dark", base + "img/live/seckill-dark.png"));
        }
        if (tab != 1) {
            content.add("ranksGroup", arr(Stream.of(o("ranks", arr(goods.stream().map(c -> o("commodityId", str(c, "id"),
                    "liveId", num(l, "id"), "cards", arr(Stream.of(commodityCard(c, l, GENERIC_LIVE_COMMODITY, r))))))))));
        }
        return content;
    }

    /** The topic's own barrage lines, each with the name of the user who sent it. */
    private JsonArray barrages(Req r) {
        JsonObject t = byId("topics", r.need("topicId"));
        return arr(allOf(t, "barrages").map(JsonElement::getAsJsonObject).map(b -> o("content", str(b, "content"),
                "publisherNick", str(byId("users", str(b, "userId")), "name"), "topicId", str(t, "id"))));
    }

    private JsonObject seckill(JsonObject c, JsonObject l, Req r) {
        JsonObject s = c.getAsJsonObject("seckill");
        JsonObject card = commodityCard(c, l, GENERIC_LIVE_COMMODITY, r);
        long start = seckillStart(l);
        card.addProperty("price", dbl(s, "price"));
        card.addProperty("inventory", String.valueOf(num(s, "inventory")));
        card.addProperty("type", num(l, "status") == LIVING ? 1 : 0);
        // The countdown is measured against the derived seckill start of startTime plus 3600, not
        // a stored sale time. A live started 30 minutes ago gives 1800, and a live already past
        // its first hour gives 0.
        card.addProperty("discountCountDownSec", Math.max(0, start - System.currentTimeMillis() / 1000));
        card.addProperty("hours", seckillHour(l));
        card.addProperty("reminder", has(r, "seckill", str(c, "id") + "@" + str(l, "id")) ? 1 : 0);
        return card;
    }

    /** When a live's seckill starts: an hour into the live. */
    private static long seckillStart(JsonObject l) {
        return num(l, "startTime") + 3600;
    }

    /** The hour of the day a live's seckill starts, as the seckill rows show it (20 for 20:00). */
    private static int seckillHour(JsonObject l) {
        return Integer.parseInt(new java.text.SimpleDateFormat("HH").format(new java.util.Date(seckillStart(l) * 1000)));
    }

    private Object secondKill(Req r) {
        JsonObject l = live(r);
        List<JsonObject> items = liveCommodities(l).filter(c -> c.has("seckill")).map(c -> seckill(c, l, r)).collect(Collectors.toList());
        // the anchor's seckills still to start, each with the user's reminder where the row reads it
        List<JsonObject> upcoming = all("lives").filter(o -> str(o, "anchorId").equals(str(l, "anchorId")))
                .flatMap(o -> liveCommodities(o).filter(c -> c.has("seckill")).map(c -> seckill(c, o, r)))
                .filter(c -> num(c, "discountCountDownSec") > 0).collect(Collectors.toList());
        upcoming.forEach(c -> c.add("subscribe", c.get("reminder")));
        return o("appInfo", appInfo(anchor(l)), "hours", seckillHour(l), "seckill", arr(items.stream()), "list", arr(items.stream()),
                "reminder", arr(upcoming.stream()));
    }

    private List<JsonObject> liveFlow(Req r) {
        JsonObject c = commodity(r);
        return allOf(c, "lives").map(id -> liveOf(id.getAsString()))
                .sorted(Comparator.comparingLong(l -> num(l, "status") == LIVING ? 0 : num(l, "status") == WAITING ? 1 : 2))
                .map(l -> {
                    JsonObject card = liveCard(l, LIVE_LIST_LIVE, r);
                    card.addProperty("commodityId", str(c, "id"));
                    card.addProperty("price", dbl(c, "price"));
                    card.addProperty("pic", str(c, "pic"));
                    return card;
                }).collect(Collectors.toList());
    }

    private Object squareHeader(Req r) {
        return o("lives", arr(all("lives").filter(l -> num(l, "status") == LIVING).map(l -> {
                    JsonObject live = o("liveId", num(l, "id"), "anchorName", str(anchor(l), "name"), "cover", image(str(l, "cover")),
                            "stream", str(l, "stream"), "title", str(l, "title"));
                    liveCommodities(l).findFirst().ifPresent(c -> {
                        live.addProperty("commodityPic", str(c, "pic"));
                        live.addProperty("commodityTitle", str(c, "title"));
                        live.addProperty("commodityPrice", dbl(c, "price"));
                    });
                    return live;
                })),
                "banners", o("items", arr(banners("square").stream())),
                "anchors", arr(all("categories").map(c -> o("tagId", num(c, "id"), "tagName", str(c, "name"),
                        "items", arr(all("anchors").filter(a -> has(a, "tags", str(c, "id"))).map(a -> squareAnchor(a, r)))))));
    }

    /** An anchor as the square's round live covers show it: its card with its avatar as the cover. */
    private JsonObject squareAnchor(JsonObject a, Req r) {
        JsonObject card = anchorCard(a, r);
        card.add("cover", image(str(a, "avatar")));
        return card;
    }

    private Object anchorProfile(Req r) {
        JsonObject a = byId("anchors", r.need("anchorId"));
        JsonObject live = all("lives").filter(l -> str(l, "anchorId").equals(str(a, "id")))
                .min(Comparator.comparingLong(l -> num(l, "status") == LIVING ? 0 : num(l, "status") == WAITING ? 1 : 2)).orElse(null);
        JsonObject banner = banners("anchor").stream().findFirst().orElse(null);
        return o("anchor", anchorBean(a, r), "live", liveBean(live), "adCard", adCard("anchor"),
                "bannerCard", banner == null ? null : o("cardType", "BANNER", "items", arr(Stream.of(banner))));
    }

    /** The ad card of a place: its slots on the ad platforms, as the ad setting lists them (cardType 7 is AD). */
    private JsonObject adCard(String place) {
        return all("adSlots").filter(s -> place.equals(str(s, "place"))).findFirst()
                .map(s -> o("cardType", 7, "id", place, "sceneId", str(s, "sceneId"), "slot_priority", s.get("slots"))).orElse(null);
    }

    private Object followAnchor(Req r, boolean on) {
        String id = byId("anchors", r.need("anchorId", "targetId", "id")).get("id").getAsString();
        boolean changed = toggle(r, "followAnchor", id, on);
        return o("anchorId", id, "followState", on ? 1 : 0, "changed", changed, "status", true);
    }

    private Object followUser(Req r, boolean on) {
        String target = r.need("targetId", "userId", "id");
        if (byId.get("anchors").containsKey(target) && !byId.get("users").containsKey(target)) {
            return followAnchor(r, on);
        }
        byId("users", target);
        if (target.equals(me(r))) {
            throw new ApiError(400, "不能关注自己");
        }
        return o("targetId", target, "follow", on ? 1 : 0, "changed", toggle(r, "followUser", target, on));
    }

    private Object allAnchors(Req r) {
        long platform = r.num(0, "platformId");
        return arr(all("anchors").filter(a -> platform <= 0 || num(a, "platform") == platform)
                .sorted(Comparator.comparing(a -> str(a, "letter"))).map(a -> anchorCard(a, r)));
    }

    private List<JsonObject> anchorCommodities(Req r, Predicate<JsonObject> liveFilter) {
        String anchor = byId("anchors", r.need("anchorId")).get("id").getAsString();
        List<JsonObject> lives = all("lives").filter(l -> str(l, "anchorId").equals(anchor)).filter(liveFilter).collect(Collectors.toList());
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject l : lives) {
            liveCommodities(l).forEach(c -> cards.add(commodityCard(c, l, COMPLEX_COMMODITY, r)));
        }
        // The hot tab's filters: sales or price 1 sorts descending, 2 ascending; newest 1 puts the latest lives first.
        long sales = r.num(0, "sales"), price = r.num(0, "price");
        if (price > 0) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(c -> dbl(c, "price"));
            cards.sort(price == 1 ? byPrice.reversed() : byPrice);
        } else if (sales > 0) {
            Comparator<JsonObject> bySales = Comparator.comparingLong(c -> num(c, "volume"));
            cards.sort(sales == 1 ? bySales.reversed() : bySales);
        } else if (r.num(0, "newest") == 1) {
            Collections.reverse(cards);
        }
        return cards;
    }

    private Object anchorDiscount(Req r) {
        return page(r, anchorCommodities(r, l -> num(l, "status") != ENDED).stream()
                .filter(c -> dbl(c, "coupon") + dbl(c, "subsidy") > 0).collect(Collectors.toList()));
    }

    // ---- commodities

    private JsonObject commodity(Req r) {
        return byId("commodities", trimZero(r.need("commodityId", "itemId", "id")));
    }

    private static String trimZero(String id) {
        return id.replaceFirst("\\.0+$", "");
    }

    /** A commodity as a feed card: the fields of every commodity-shaped card the app reads. */
    private JsonObject commodityCard(JsonObject c, JsonObject l, int type, Req r) {
        JsonObject a = l == null ? null : anchor(l);
        JsonObject platform = platform(c);
        JsonObject category = all("categories").filter(k -> num(k, "id") == num(c, "category")).findFirst().orElseThrow();
        long top = all("commodities").filter(o -> num(o, "category") == num(c, "category") && num(o, "volume") > num(c, "volume")).count() + 1;
        long volume = num(c, "volume");
        double discount = dbl(c, "coupon") + dbl(c, "subsidy");
        String key = str(c, "id") + "@" + (l == null ? "null" : str(l, "id"));
        return o("cardType", type, "commodityId", str(c, "id"), "liveId", l == null ? 0 : num(l, "id"),
                "liveStatus", l == null ? ENDED : num(l, "status"), "commodityType", c.has("commodityType") ? num(c, "commodityType") : 1, "title", str(c, "title"), "pic", str(c, "pic"),
                "price", dbl(c, "price"), "originalPrice", dbl(c, "originalPrice"), "originPrice", dbl(c, "originalPrice"),
                "priceDesc", discount > 0 ? "券后价" : "到手价", "coupon", dbl(c, "coupon"), "subsidy", dbl(c, "subsidy"),
                "couponAmount", dbl(c, "coupon"), "tljFace", dbl(c, "subsidy"), "totalDiscount", amount(discount),
                "description", str(c, "description"), "recommendReason", str(c, "recommendReason"),
                "volume", String.valueOf(volume), "volumeFmt", beauty(volume) + "人已买", "sales", beauty(volume),
                "platform", num(c, "platform"), "commodityPlatform", str(platform, "icon"), "platformIcon", str(platform, "icon"),
                "platformName", str(platform, "name"), "tljId", num(c, "tljId"), "link", str(c, "link"),
                "cateRank", o("id", num(category, "id"), "cateName", str(category, "name"), "top", top),
                "commodityStatistics", o("priceFrequent", dbl(c, "price"), "priceOfficial", dbl(c, "originalPrice"),
                        "price30Day", dbl(c, "originalPrice"), "sales", beauty(volume)),
                "anchor", a == null ? null : anchorBean(a, r), "anchorName", a == null ? null : str(a, "name"),
                "anchorId", a == null ? null : num(a, "id"), "live", liveBean(l), "liveStartTime", l == null ? null : num(l, "startTime"),
                "subscribe", r != null && has(r, "subscribe", key) ? 1 : 0, "tags", arr(Stream.of(tree(str(category, "name")))),
                "isShowNotLikeMask", false);
    }

    private List<JsonObject> commodityCards(Req r, Predicate<JsonObject> filter, int type) {
        String user = user(r);
        return all("commodities").filter(filter).filter(c -> user == null || !rel("notInterested", user).contains(str(c, "id")))
                .sorted(BEST_SELLING)
                .map(c -> commodityCard(c, bestLive(c, 0), type, r)).collect(Collectors.toList());
    }

    /** Home recommendations: live goods; the app places the live ads among them itself. */
    private Object homeRecommend(Req r) {
        return page(r, commodityCards(r, c -> inCategory(r, c), GENERIC_LIVE_COMMODITY));
    }

    /** The promoted live rooms of a feed as live ad cards: the living rooms, each scene starting at its own, paged by offset. */
    private Object liveAd(Req r) {
        List<JsonObject> living = liveCards(r, l -> num(l, "status") == LIVING, LIVE_AD);
        // The scene's starting room is derived from a hash, not configured: the list is rotated
        // left by the sceneId's hash mod the number of living rooms. So each sceneId keeps one
        // starting room for a run, and a missing sceneId hashes as the text "null".
        Collections.rotate(living, -Math.floorMod(String.valueOf(r.str("sceneId")).hashCode(), Math.max(1, living.size())));
        // a scene whose rows show the live as an ad (only an ad view) gets isAd 1
        long isAd = all("liveAdScenes").filter(s -> str(s, "sceneId").equals(r.str("sceneId"))).mapToLong(s -> num(s, "isAd")).findFirst().orElse(0);
        living.forEach(card -> card.addProperty("isAd", isAd));
        return page(r, living);
    }

    private Stream<JsonObject> similar(JsonObject c) {
        return all("commodities").filter(o -> o != c && num(o, "category") == num(c, "category"));
    }

    /** The similar goods list reads a goods' id as itemId. */
    private static JsonObject withItemId(JsonObject card) {
        card.addProperty("itemId", str(card, "commodityId"));
        return card;
    }

    /** Similar goods cost from a quarter to four times as much as the goods they are like. */
    private boolean within4x(JsonObject o, JsonObject c) {
        return dbl(o, "price") * 4 >= dbl(c, "price") && dbl(o, "price") <= dbl(c, "price") * 4;
    }

    private Object seaHouse(Req r) {
        JsonObject hot = all("lives").filter(l -> num(l, "status") == LIVING).max(Comparator.comparingLong(l -> fans(anchor(l)))).orElseThrow();
        JsonObject firstRank = all("ranks").findFirst().orElseThrow();
        List<JsonObject> seckills = all("commodities").filter(c -> c.has("seckill")).collect(Collectors.toList());
        return o("live", o("cardType", HOME_TAB_HOT_LIVE, "anchorAvatar", str(anchor(hot), "avatar"), "anchorNickName", str(anchor(hot), "name"),
                        "commodityCover", image(str(hot, "cover")), "liveId", num(hot, "id")),
                "rank", o("cardType", HOME_TAB_RANK, "covers", arr(rankCommodities(firstRank).map(c -> image(str(c, "pic"))))),
                "time", o("cardType", HOME_TAB_LIMITED, "covers", arr(seckills.stream().map(c -> image(str(c, "pic")))),
                        "deadline", System.currentTimeMillis() / 1000 + 3600),
                "banner", o("cardType", BANNER, "items", arr(banners("sea_house").stream())));
    }

    private Object search(Req r) {
        String word = r.need("word", "keyword", "search");
        List<JsonObject> found = commodityCards(r, c -> matches(c, word), GENERIC_LIVE_COMMODITY);
        // the result tabs' sort codes: 0 the default, 1/2 price high/low first, 3/4 sales low/high first
        String sort = String.valueOf(r.str("sort"));
        if (sort.equals("1") || sort.equals("2")) {
            found.sort(Comparator.comparingDouble(c -> dbl(c, "price")));
        } else if (sort.equals("3") || sort.equals("4")) {
            found.sort(Comparator.comparingLong(c -> num(c, "volume")));
        }
        if (sort.equals("1") || sort.equals("4")) {
            java.util.Collections.reverse(found);
        }
        return page(r, found);
    }

    private boolean matches(JsonObject c, String word) {
        JsonObject category = all("categories").filter(k -> num(k, "id") == num(c, "category")).findFirst().orElseThrow();
        return Stream.of(str(c, "title"), str(c, "description"), str(category, "name")).anyMatch(s -> s.contains(word))
                || Stream.of(word.split("\\s+")).filter(w -> !w.isEmpty()).allMatch(w -> str(c, "title").contains(w));
    }

    private Object searchCoupon(Req r) {
        String text = r.need("search");
        JsonObject c = all("commodities").filter(o -> text.contains(str(o, "title")) || matches(o, text)).findFirst()
                .orElseThrow(() -> new ApiError(404, "没有找到相关商品"));
        JsonObject card = commodityCard(c, bestLive(c, 0), COMMODITY, r);
        card.addProperty("pasteContent", text);
        card.addProperty("spotPrice", dbl(c, "price"));
        return card;
    }

    private JsonObject detail(JsonObject c, JsonObject l, Req r, boolean full) {
        JsonObject d = commodityCard(c, l, COMMODITY, r);
        d.add("displayImages", arr(allOf(c, "images")));
        d.add("detailImages", arr(allOf(c, "images").map(u -> image(u.getAsString()))));
        if (full) {
            d.add("topRank", arr(all("ranks").filter(k -> has(k, "commodities", str(c, "id")))
                    .map(k -> o("rankId", num(k, "id"), "rankName", str(k, "name"), "type", 1, "order",
                            position(k, "commodities", str(c, "id"))))));
            List<JsonObject> comments = all("documents").filter(doc -> has(doc, "commodities", str(c, "id")))
                    .map(doc -> {
                        JsonObject u = byId("users", str(doc, "userId"));
                        return o("avatar", str(u, "avatar"), "nick", str(u, "name"), "content", str(doc, "content"),
                                "date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(num(doc, "createTime") * 1000)));
                    }).collect(Collectors.toList());
            d.add("comments", arr(comments.stream()));
            d.add("tag", o("total", comments.size(), "tags", arr(allOf(c, "reviewTags"))));
            d.add("relateCommodities", arr(similar(c).limit(4).map(o -> detail(o, bestLive(o, 0), r, false))));
            d.add("recVipCommodities", new JsonArray());
        }
        return d;
    }

    private Object commodityDetail(Req r) {
        JsonObject c = commodity(r);
        return detail(c, bestLive(c, r.num(0, "liveId")), r, true);
    }

    /** The platform link of a commodity; a subsidy (tljId) needs a signed-in user. */
    private Object convertLink(Req r) {
        String extra = r.str("extra");
        String commodityId = extra != null ? extra.split("@")[0] : r.need("commodityId");
        JsonObject c = byId("commodities", trimZero(commodityId));
        long tlj = r.num(0, "tljId", "subsidyId");
        if (tlj > 0) {
            // The subsidy check only compares the sent id with the commodity's tljId. There is no
            // stock, expiry or per-user limit, and a redirect adds ?tlj= to the commodity's seed
            // link.
            if (tlj != num(c, "tljId")) {
                throw new ApiError(400, "补贴已失效");
            }
            rel("subsidy", me(r)).add(str(c, "id"));
        }
        return o("commodityId", str(c, "id"), "redirectUrl", str(c, "link") + (tlj > 0 ? "?tlj=" + tlj : ""), "link", str(c, "link"),
                "deeplink", str(c, "link"), "appInfo", appInfo(c), "subsidy", tlj > 0 ? dbl(c, "subsidy") : 0);
    }

    // ---- ranks

    private Stream<JsonObject> rankCommodities(JsonObject rank) {
        return allOf(rank, "commodities").map(id -> byId("commodities", id.getAsString()));
    }

    private Object rankList(Req r) {
        long tab = r.num(0, "tab", "tabId", "cateId");
        List<JsonObject> items = all("ranks").filter(k -> tab <= 0 || num(k, "tab") == tab).map(k -> o("cardType", RANK_FRAGMENT_RELATE_ITEM,
                "id", num(k, "id"), "name", str(k, "name"), "title", str(k, "name"), "cover", str(k, "cover"),
                "covers", arr(rankCommodities(k).map(c -> image(str(c, "pic")))),
                "commodities", arr(rankCommodities(k).limit(3).map(c -> commodityCard(c, bestLive(c, 0), COMMODITY, r))))).collect(Collectors.toList());
        JsonObject p = page(r, items);
        p.add("topTabs", arr(Stream.concat(Stream.of(o("id", 0, "name", "全部")), all("rankTabs").map(t -> o("id", t.get("id"), "name", t.get("name"))))));
        p.add("topRankCommodity", arr(all("ranks").map(k -> rankCommodities(k).findFirst().orElseThrow()).map(c -> commodityCard(c, bestLive(c, 0), COMMODITY, r))));
        p.addProperty("banner1", base + "img/rank/banner1.png");
        p.addProperty("banner2", base + "img/rank/banner2.png");
        p.addProperty("icon", base + "img/rank/icon.png");
        p.addProperty("ruleIcon", base + "img/rank/rule.png");
        p.addProperty("ruleDetail", base + "img/rank/rule-detail.png");
        return p;
    }

    private Object rank(Req r) {
        JsonObject k = byId("ranks", r.need("cateId", "rankId"));
        return o("id", num(k, "id"), "title", str(k, "name"), "fontColor", str(k, "fontColor"), "topIcon", str(k, "cover"),
                "bottomIcon", str(k, "cover"), "ruleIcon", base + "img/rank/rule.png", "ruleDetail", str(k, "ruleImage"),
                "banner", str(k, "cover"),
                "list", arr(rankCommodities(k).map(c -> {
                    JsonObject card = commodityCard(c, bestLive(c, 0), -11, r);
                    card.add("cateRank", o("id", num(k, "id"), "cateName", str(k, "name"),
                            "top", position(k, "commodities", str(c, "id"))));
                    return card;
                })));
    }

    // ---- messages

    private List<JsonObject> messages(Req r, String type) {
        String me = me(r);
        return all("messages").filter(m -> (type == null || type.equals(str(m, "type")))
                        && ("*".equals(str(m, "toUserId")) || me.equals(str(m, "toUserId"))))
                .sorted(Comparator.comparingLong((JsonObject m) -> num(m, "createTime")).reversed()).collect(Collectors.toList());
    }

    private JsonObject message(JsonObject m, Req r) {
        JsonObject from = m.has("fromUserId") ? byId.get("users").get(str(m, "fromUserId")) : null;
        JsonObject doc = m.has("documentId") ? byId.get("documents").get(str(m, "documentId")) : null;
        return o("cardType", MESSAGE_CARDS.get(str(m, "type")), "id", num(m, "id"), "title", str(m, "title"), "content", str(m, "content"),
                "cover", doc == null ? null : allOf(doc, "pics").findFirst().map(JsonElement::getAsString).orElse(null),
                "createTime", str(m, "createTime"), "read", rel("read", me(r)).contains(str(m, "id")) ? 1 : 0,
                "userId", from == null ? null : str(from, "id"), "thumbupUserId", from == null ? null : str(from, "id"),
                "commentUserId", from == null ? null : str(from, "id"), "nickName", from == null ? null : str(from, "name"),
                "avatar", from == null ? null : str(from, "avatar"), "documentId", str(m, "documentId"), "commentId", str(m, "commentId"),
                "follow", from != null && has(r, "followUser", str(from, "id")) ? 1 : 0);
    }

    private Object messageAll(Req r) {
        Set<String> read = rel("read", me(r));
        JsonObject counts = new JsonObject();
        long total = 0;
        for (String type : MESSAGE_CARDS.keySet()) {
            List<JsonObject> list = messages(r, type);
            long unread = list.stream().filter(m -> !read.contains(str(m, "id"))).count();
            total += unread;
            counts.add(type, o("unreadCount", unread, "content", list.isEmpty() ? null : str(list.get(0), "content"),
                    "unreadTime", list.isEmpty() ? null : str(list.get(0), "createTime"), "last", list.isEmpty() ? null : message(list.get(0), r)));
        }
        counts.addProperty("totalUnreadCount", total);
        return counts;
    }

    // ---- users, documents, comments, topics

    private JsonObject userCard(JsonObject u, Req r) {
        return o("id", str(u, "id"), "userId", str(u, "id"), "name", str(u, "name"), "nickName", str(u, "name"),
                "avatar", str(u, "avatar"), "signature", str(u, "signature"), "follow", has(r, "followUser", str(u, "id")) ? 1 : 0);
    }

    private JsonObject topic(JsonObject t, Req r) {
        return o("id", num(t, "id"), "title", str(t, "title"), "description", str(t, "description"),
                "participateNum", num(t, "participateNum"), "visitNum", num(t, "visitNum"),
                "follow", has(r, "followTopic", str(t, "id")) ? 1 : 0,
                "documents", arr(all("documents").filter(d -> has(d, "topics", str(t, "id"))).limit(3)
                        .map(d -> o("id", num(d, "id"), "cover", image(allOf(d, "pics").findFirst().map(JsonElement::getAsString).orElse(null))))));
    }

    private List<JsonObject> documents(Req r, Predicate<JsonObject> filter) {
        return all("documents").filter(filter).sorted(Comparator.comparingLong((JsonObject d) -> num(d, "createTime")).reversed())
                .map(d -> article(d, r)).collect(Collectors.toList());
    }

    private JsonObject article(JsonObject d, Req r) {
        String id = str(d, "id");
        JsonObject author = byId("users", str(d, "userId"));
        return o("id", num(d, "id"), "title", str(d, "title"), "content", str(d, "content"),
                "pics", arr(allOf(d, "pics").map(p -> image(p.getAsString()))), "cover", image(allOf(d, "pics").findFirst().map(JsonElement::getAsString).orElse(null)),
                "createTime", num(d, "createTime"), "createTimeFormat", new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date(num(d, "createTime") * 1000)),
                "user", userCard(author, r), "isThumbUp", has(r, "likeDoc", id) ? 1 : 0, "thumbUpNum", num(d, "thumbUpNum"),
                "isCollect", has(r, "collect", id) ? 1 : 0, "collectNum", num(d, "collectNum"),
                "commentNum", all("comments").filter(c -> id.equals(str(c, "documentId"))).count(),
                "commodities", arr(allOf(d, "commodities").map(c -> byId("commodities", c.getAsString())).map(c -> commodityCard(c, bestLive(c, 0), COMMODITY, r))),
                "topics", arr(allOf(d, "topics").map(t -> topic(byId("topics", t.getAsString()), r))),
                "comments", arr(all("comments").filter(c -> id.equals(str(c, "documentId")) && !c.has("parentId")).limit(3).map(c -> comment(c, r))));
    }

    private Object likeDocument(Req r, boolean on) {
        JsonObject d = byId("documents", r.need("id", "documentId"));
        if (toggle(r, "likeDoc", str(d, "id"), on)) {
            d.addProperty("thumbUpNum", num(d, "thumbUpNum") + (on ? 1 : -1));
        }
        return o("id", num(d, "id"), "isThumbUp", on ? 1 : 0, "thumbUpNum", num(d, "thumbUpNum"));
    }

    private Object collect(Req r, boolean on) {
        JsonObject d = byId("documents", r.need("id", "documentId"));
        if (toggle(r, "collect", str(d, "id"), on)) {
            d.addProperty("collectNum", num(d, "collectNum") + (on ? 1 : -1));
        }
        return o("id", num(d, "id"), "isCollect", on ? 1 : 0, "collectNum", num(d, "collectNum"));
    }

    private JsonObject comment(JsonObject c, Req r) {
        String id = str(c, "id");
        JsonObject u = byId("users", str(c, "userId"));
        JsonObject doc = byId.get("documents").get(str(c, "documentId"));
        List<JsonObject> children = all("comments").filter(o -> id.equals(str(o, "parentId"))).collect(Collectors.toList());
        long likes = relations.entrySet().stream().filter(e -> e.getKey().startsWith("likeComment:") && e.getValue().contains(id)).count();
        return o("id", num(c, "id"), "documentId", num(c, "documentId"), "content", str(c, "content"), "userId", str(u, "id"),
                "userName", str(u, "name"), "userAvatar", str(u, "avatar"), "isAuthor", doc != null && str(u, "id").equals(str(doc, "userId")) ? 1 : 0,
                "authorThumbUp", doc != null && rel("likeComment", str(doc, "userId")).contains(id) ? 1 : 0,
                "thumbUp", has(r, "likeComment", id) ? 1 : 0, "thumbUpNum", likes, "replyNum", children.size(),
                "formatDate", new java.text.SimpleDateFormat("MM-dd HH:mm").format(new java.util.Date(num(c, "createTime") * 1000)),
                "children", c.has("parentId") ? null : arr(children.stream().map(o -> comment(o, r))));
    }

    private Object comment(Req r) {
        String user = me(r);
        String content = r.need("content");
        JsonObject d = byId("documents", r.need("documentId", "id"));
        String parent = r.str("commentId", "parentId", "replyId");
        if (parent != null) {
            byId("comments", parent);
        }
        JsonObject c = o("id", ids.incrementAndGet(), "documentId", num(d, "id"), "userId", user, "content", content,
                "createTime", System.currentTimeMillis() / 1000, "parentId", parent == null ? null : Long.valueOf(parent));
        add("comments", c);
        return comment(c, r);
    }

    private Object likeComment(Req r, boolean on) {
        JsonObject c = byId("comments", r.need("id", "commentId"));
        toggle(r, "likeComment", str(c, "id"), on);
        return comment(c, r);
    }

    private Object removeDocument(Req r) {
        JsonObject d = byId("documents", r.need("id", "documentId"));
        if (!str(d, "userId").equals(me(r))) {
            throw new ApiError(403, "只能删除自己的内容");
        }
        data.getAsJsonArray("documents").remove(d);
        byId.get("documents").remove(str(d, "id"));
        return o("id", num(d, "id"));
    }

    private Object publish(Req r) {
        String user = me(r);
        String title = r.need("title");
        JsonArray pics = new JsonArray();
        if (r.body.has("pics") && r.body.get("pics").isJsonArray()) {
            r.body.getAsJsonArray("pics").forEach(p -> pics.add(p.isJsonObject() ? p.getAsJsonObject().get("url") : p));
        }
        JsonArray topics = arr(Stream.of(String.valueOf(r.str("topics")).split(",")).filter(byId.get("topics")::containsKey)
                .map(JsonParser::parseString));
        JsonObject d = o("id", ids.incrementAndGet(), "userId", user, "title", title, "content", r.str("content"), "pics", pics,
                "topics", topics, "commodities", new JsonArray(), "channel", 0, "createTime", System.currentTimeMillis() / 1000,
                "thumbUpNum", 0, "collectNum", 0);
        add("documents", d);
        return o("id", num(d, "id"));
    }

    private Object addTopic(Req r) {
        me(r);
        String title = r.need("title");
        if (all("topics").anyMatch(t -> title.equals(str(t, "title")))) {
            throw new ApiError(400, "话题已存在");
        }
        JsonObject t = o("id", ids.incrementAndGet(), "title", title, "description", "", "anchorId", 0, "participateNum", 0, "visitNum", 0);
        add("topics", t);
        return topic(t, r);
    }

    private Object shareMaterial(Req r) {
        long page = r.num(0, "page");
        String title;
        String pic;
        if (r.str("commodityId") != null) {
            JsonObject c = commodity(r);
            title = str(c, "title");
            pic = str(c, "pic");
        } else if (r.str("anchorId") != null) {
            JsonObject a = byId("anchors", r.need("anchorId"));
            title = str(a, "name") + "的直播间";
            pic = str(a, "avatar");
        } else if (r.str("documentId") != null) {
            JsonObject d = byId("documents", r.need("documentId"));
            title = str(d, "title");
            pic = allOf(d, "pics").findFirst().map(JsonElement::getAsString).orElse(base + "img/share/document.png");
        } else {
            JsonObject u = byId("users", owner(r));
            title = str(u, "name") + "的主页";
            pic = str(u, "avatar");
        }
        return o("shareTitle", title, "shareText", "来看看「" + title + "」", "sharePic", pic,
                "shareLink", base + "h5/share.html?page=" + page + "&" + r.params.entrySet().stream()
                        .filter(e -> !e.getKey().equals("page")).map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&")));
    }

    // ---- images

    private static byte[] deflate(byte[] bytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(out, new Deflater())) {
            d.write(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static final String[] GLYPHS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    /** The image captcha: the code's digits drawn from a 3x5 pixel font, 8 pixels to a font pixel. */
    private static byte[] codeImage(String code) {
        int scale = 8, w = code.length() * 4 * scale + scale, h = 7 * scale;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                img.setRGB(x, y, 0xF2F2F2);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            String glyph = GLYPHS[code.charAt(i) - '0'];
            for (int p = 0; p < 15; p++) {
                if (glyph.charAt(p) == '1') {
                    int x0 = scale + i * 4 * scale + (p % 3) * scale, y0 = scale + (p / 3) * scale;
                    for (int x = x0; x < x0 + scale; x++) {
                        for (int y = y0; y < y0 + scale; y++) {
                            img.setRGB(x, y, 0x333366);
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
