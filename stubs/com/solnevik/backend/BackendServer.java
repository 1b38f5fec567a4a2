// Replaces the app's own backend (the /api/... JSON service, the upload store and the H5 pages) with a local server.
package com.solnevik.backend;

import com.google.gson.Gson;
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
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Answers every endpoint the app's services post to, in the envelope {"code":0,"msg":"ok","data":...}
 * (code 0 = success, 401 = not logged in, 1 = any other refusal), from in-memory state and seed.json.
 * Callers are known by the "Authorization: bearer <token>" header (and the "userid" header must match).
 */
public class BackendServer {
    static final long DAY = 86400000L;
    static final String ACCESS_KEY = "ACCESS_KEY_PLACEHOLDER";
    final Gson gson = new Gson();
    final SecureRandom random = new SecureRandom();
    HttpServer http;
    String base;
    JsonObject seed;

    static class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    static class User {
        String id;
        boolean guest;
        JsonObject info;
        Set<Integer> wishes = new LinkedHashSet<>();
        Map<String, JsonObject> collects = new LinkedHashMap<>();
        List<JsonObject> messages = new ArrayList<>();
        Map<Integer, Integer> votes = new HashMap<>();
        JsonObject physique, nutrition;
    }

    static class Plan {
        int id, wishId;
        String userId;
        JsonObject rePlan;
        List<JsonObject> clocks = new ArrayList<>();
    }

    static class Log {
        int id, feel, duration;
        Plan plan;
        long start;
        boolean finished;
        Set<Integer> actions = new LinkedHashSet<>(), done = new HashSet<>();
    }

    final Map<String, User> users = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>(), guestsByDevice = new HashMap<>(), phones = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();
    final Map<String, String> uploadTokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<Integer, Plan> plans = new LinkedHashMap<>();
    final Map<Integer, Log> logs = new LinkedHashMap<>();
    final Map<Integer, int[]> pkCounts = new HashMap<>();
    int seq = 1000;

    public static BackendServer start() { return start(0); }

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer();
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.base = "http://127.0.0.1:" + s.http.getAddress().getPort();
            s.seed = (JsonObject) new JsonParser().parse(s.readSeed().replace("{h5}", s.base + "/h5/").replace("{base}", s.base));
            for (JsonElement e : s.seed.getAsJsonArray("pks")) {
                JsonObject pk = e.getAsJsonObject();
                s.pkCounts.put(i(pk, "Id"), new int[]{i(pk, "PositiveCount"), i(pk, "NagetiveCount")});
            }
            s.http.createContext("/", s::handle);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() { return base; }

    /** The web pages' root (the article pages are this plus "#/a/<id>"). */
    public String h5Url() { return base + "/h5/"; }

    /** The code last sent to a phone (what an SMS would carry); null when none is pending. */
    public synchronized String sentCode(String phone) { String[] c = codes.get(phone); return c == null ? null : c[0]; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in at " + s.baseUrl() + " (web pages under " + s.h5Url() + ")");
    }

    String readSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in != null) try (InputStream s = in) { return new String(readAll(s), StandardCharsets.UTF_8); }
        return new String(Files.readAllBytes(Paths.get("stubs/com/solnevik/backend/seed.json")), StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- HTTP ----

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                JsonObject reply = new JsonObject();
                try {
                    byte[] raw = readAll(ex.getRequestBody());
                    String text = new String(raw, StandardCharsets.UTF_8).trim();
                    JsonObject body = text.isEmpty() ? new JsonObject() : (JsonObject) new JsonParser().parse(text);
                    JsonElement data;
                    synchronized (this) { data = api(path, body, caller(ex), ex); }
                    reply.addProperty("code", 0);
                    reply.addProperty("msg", "ok");
                    reply.add("data", data == null ? JsonNull.INSTANCE : data);
                } catch (ApiError e) {
                    reply.addProperty("code", e.code);
                    reply.addProperty("msg", e.getMessage());
                } catch (RuntimeException e) {
                    reply.addProperty("code", 1);
                    reply.addProperty("msg", "请求格式错误: " + e.getMessage());
                }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/upload") && "POST".equals(ex.getRequestMethod())) {
                upload(ex);
            } else if (path.startsWith("/files/")) {
                byte[] f;
                synchronized (this) { f = files.get(path.substring(7)); }
                if (f == null) send(ex, 404, "text/plain", "not found".getBytes());
                else send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", f);
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", WebPages.png(path));
            } else if (path.startsWith("/audio/")) {
                send(ex, 200, "audio/wav", WebPages.wav(query(ex).get("s")));
            } else if (path.startsWith("/h5/")) {
                String html;
                synchronized (this) { html = WebPages.page(this, path.substring(4), query(ex)); }
                if (html == null) send(ex, 404, "text/plain", "not found".getBytes());
                else send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes());
            }
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> map = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try { map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8")); } catch (Exception ignored) { }
            }
        }
        return map;
    }

    static String token(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth == null ? "" : auth.replaceFirst("(?i)^bearer\\s*", "").trim();
    }

    User caller(HttpExchange ex) {
        String uid = sessions.get(token(ex));
        String claimed = ex.getRequestHeaders().getFirst("userid");
        if (uid == null || (claimed != null && !claimed.isEmpty() && !claimed.equals(uid))) return null;
        return users.get(uid);
    }

    /** The user a web page's hToken (or hUId with it) names, or null. */
    User byToken(String token) { return token == null ? null : users.get(sessions.get(token)); }

    static User need(User u) {
        if (u == null) throw new ApiError(401, "请先登录");
        return u;
    }

    // ---- API ----

    JsonElement api(String path, JsonObject b, User u, HttpExchange ex) {
        switch (path) {
            // account
            case "/api/Account/SendVerificationCodeForApp": return sendCode(b, ex);
            case "/api/Account/LoginForApp": return login(b);
            case "/api/Account/GuestLoginForApp": return guestLogin(b);
            // user
            case "/api/MyTerritory/GetUserInfoForApp": return userInfo(need(u), token(ex));
            case "/api/MyTerritory/SaveUserInfoForApp": return saveUser(need(u), b);
            case "/api/MyTerritory/GetUploadTokenForApp": {
                String token = UUID.randomUUID().toString();
                uploadTokens.put(token, need(u).id);
                return obj("Domain", base + "/files/", "Token", token);
            }
            case "/api/MyTerritory/GetUserMessagesByPagingForApp": return messages(need(u), b);
            case "/api/MyTerritory/GetUserHasUnreadMessageForApp": {
                if (u != null) for (JsonObject m : u.messages) if (i(m, "IsRead") == 0) return gson.toJsonTree(1);
                return gson.toJsonTree(0);
            }
            case "/api/MyTerritory/GetRegionsForApp": return seed.get("regions");
            // wishes
            case "/api/GuideTest/GetAllWishesForApp": {
                JsonArray all = new JsonArray(), mine = new JsonArray();
                for (JsonElement w : seed.getAsJsonArray("wishes")) {
                    JsonObject wish = obj("WishId", i(w.getAsJsonObject(), "WishId"), "WishName", s(w.getAsJsonObject(), "WishName"));
                    all.add(wish);
                    if (u != null && u.wishes.contains(i(wish, "WishId"))) mine.add(wish);
                }
                return obj("WishList", all, "UserWishList", mine);
            }
            case "/api/MyTerritory/SaveUserWishesForApp": saveWishes(need(u), b.getAsJsonArray("UserWishList")); return str("保存成功");
            // collections
            case "/api/MyTerritory/GetUserCollectionForApp": {
                List<JsonObject> list = new ArrayList<>(need(u).collects.values());
                java.util.Collections.reverse(list);
                return gson.toJsonTree(page(list, i(b, "PageIndex"), i(b, "PageSize")));
            }
            case "/api/MyTerritory/OperateUserCollectionForApp": return collect(need(u), b);
            case "/api/Common/GetCollectionStatus":
                return gson.toJsonTree(u != null && u.collects.containsKey(i(b, "Type") + ":" + i(b, "ExternalId")));
            case "/api/Common/GetAdsForApp": {
                JsonArray ads = seed.getAsJsonArray("ads");
                return ads.get(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % ads.size());
            }
            // home
            case "/api/Home/GetHomeDetailForApp": return homeDetail(u);
            case "/api/Home/GetWishDetailForApp": return wishDetail(need(u), i(b, "ReWishId"));
            // recuperation plans
            case "/api/Recuperation/GetDisclaimerForApp": {
                JsonObject w = wish(i(b, "ReWishId"));
                return obj("NoResponsibilityTitle", s(w, "DisclaimerTitle"), "NoResponsibilityContent", s(w, "DisclaimerContent"), "ReWishId", i(w, "WishId"));
            }
            case "/api/Recuperation/GetRecuperationTestForApp":
                return obj("ReWishId", i(wish(i(b, "ReWishId")), "WishId"), "voRecuperationOptions", seed.get("options"));
            case "/api/Recuperation/SubmitRecuperationTestForApp": return actionModel(newPlan(need(u), b));
            case "/api/Recuperation/GetPlanParticipantsForApp": return participants(plan(need(u), i(b, "UserRePlanId")).rePlan);
            case "/api/Recuperation/GetPlanActionsForApp": return actionModel(plan(need(u), i(b, "UserRePlanId")));
            case "/api/Recuperation/StartPlanForApp": return startPlan(need(u), b);
            case "/api/Recuperation/EndUserActionForApp": return endAction(need(u), b);
            case "/api/Recuperation/SubmitFeelForApp": {
                int feel = i(b, "Feel");
                if (feel < 1 || feel > 3) throw new ApiError(1, "请选择感受");
                log(need(u), i(b, "UserPlanLogId")).feel = feel;
                return str("提交成功");
            }
            case "/api/Recuperation/GetPlanRemindClocksForApp": {
                Plan p = plan(need(u), i(b, "UserRePlanId"));
                JsonArray clocks = new JsonArray();
                for (JsonObject c : p.clocks) if (i(b, "IsEnabledClock") == 0 || i(c, "IsPush") == 1) clocks.add(c);
                return obj("RemindTitle", s(p.rePlan, "ReActionName"), "voRemindClocks", clocks);
            }
            case "/api/Recuperation/SavePlanRemindClockForApp": return saveClock(need(u), b);
            case "/api/Recuperation/GetPlanDietForApp":
            case "/api/Recuperation/GetPlanSuggestForApp": {
                JsonObject rp = plan(need(u), i(b, "UserRePlanId")).rePlan;
                return obj("DietContent", s(rp, "DietContent"), "SuggestContent", s(rp, "SuggestContent"));
            }
            // tests
            case "/api/GuideTest/SubmitBodyStateTestForApp": bodyTest(need(u), b); return str("提交成功");
            case "/api/GuideTest/SubmitPhysiqueTestForApp": physiqueTest(need(u), b); return str("提交成功");
            case "/api/GuideTest/SubmitNutritionAssessmentForApp": nutritionTest(need(u), b); return str("提交成功");
            case "/api/MyTerritory/GetPhysiqueResultForApp":
                if (need(u).physique == null) throw new ApiError(1, "尚未完成体质测试");
                return u.physique;
            case "/api/MyTerritory/GetNutritionAssessmentResultForApp":
                if (need(u).nutrition == null) throw new ApiError(1, "尚未完成营养评估");
                return u.nutrition;
            // finds
            case "/api/Discovery/GetArticleTypesForApp": {
                JsonArray out = new JsonArray();
                for (JsonElement t : seed.getAsJsonArray("articleTypes")) {
                    JsonObject type = t.getAsJsonObject();
                    if (i(b, "IsSelected") == 1 && i(type, "IsSelected") != 1) continue;
                    out.add(obj("ArticleTypeId", i(type, "ArticleTypeId"), "ArticleTypeName", s(type, "ArticleTypeName"),
                            "IconUrl", s(type, "IconUrl"), "ImageUrl", s(type, "IconUrl"), "SortedIndex", out.size() + 1));
                }
                return out;
            }
            case "/api/Discovery/GetArticlesByTypeForApp": return articlesByType(u, b);
            case "/api/Discovery/GetDailyArticlesForApp": return dailyArticles(b);
            case "/api/Discovery/GetPKForApp": return pk(u, seed.getAsJsonArray("pks").get(0).getAsJsonObject());
            case "/api/Discovery/SubmitPKVoteForApp": return vote(need(u), b);
            case "/api/Discovery/GetWindowArticlesForApp": {
                JsonArray hot = new JsonArray();
                for (JsonObject a : articles()) if (i(a, "Hot") == 1) hot.add(article(a, u));
                return obj("ServerCurrentTime", System.currentTimeMillis(), "WindowArticleList", seed.get("windows"), "ArticleList", hot);
            }
            default: throw new ApiError(404, "未知接口 " + path);
        }
    }

    // ---- account ----

    JsonElement sendCode(JsonObject b, HttpExchange ex) {
        String phone = s(b, "PhoneNumber");
        if (!phone.matches("1\\d{10}")) throw new ApiError(1, "手机号码有误");
        String sign = ex.getRequestHeaders().getFirst("Sign");
        if (sign == null || sign.isEmpty()) sign = query(ex).get("Sign");
        String expected = md5((phone + "|" + s(b, "DateTime") + "|" + ACCESS_KEY).getBytes(StandardCharsets.UTF_8)).toUpperCase();
        if (!expected.equals(sign)) throw new ApiError(1, "签名错误");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 10 * 60000)});
        System.out.println("[backend] verification code for " + phone + ": " + code);
        return str("验证码已发送");
    }

    JsonElement login(JsonObject b) {
        String phone = s(b, "PhoneNumber");
        String[] sent = codes.get(phone);
        if (sent == null || !sent[0].equals(s(b, "VerificationCode")) || Long.parseLong(sent[1]) < System.currentTimeMillis())
            throw new ApiError(1, "验证码错误或已过期");
        codes.remove(phone);
        User u = users.get(phones.get(phone));
        if (u == null) {
            User guest = users.get(s(b, "GuestUserId"));
            u = newUser("u" + (++seq), false, phone);
            if (guest != null && guest.guest) adopt(u, guest);
            phones.put(phone, u.id);
        }
        return userInfo(u, session(u));
    }

    /** A phone user made from a guest keeps what the guest did. */
    void adopt(User u, User guest) {
        u.wishes.addAll(guest.wishes);
        u.collects.putAll(guest.collects);
        u.votes.putAll(guest.votes);
        u.physique = guest.physique;
        u.nutrition = guest.nutrition;
        for (String k : new String[]{"Sex", "Age", "Birthday", "MainBodyStateTypeId", "MainBodyStateTypeName", "MainBodyConsititutionId",
                "MainBodyConsititutionName", "DietHealthTotalLevel", "UserMainBodyStateTypeId"}) u.info.add(k, guest.info.get(k));
        for (Plan p : plans.values()) if (p.userId.equals(guest.id)) p.userId = u.id;
    }

    JsonElement guestLogin(JsonObject b) {
        String device = s(b, "Oudid");
        if (device.isEmpty()) throw new ApiError(1, "缺少设备标识");
        User u = users.get(guestsByDevice.get(device));
        if (u == null) {
            u = newUser("g" + (++seq), true, "");
            guestsByDevice.put(device, u.id);
        }
        return obj("GuestUserId", u.id, "LoginToken", session(u), "UserMainBodyStateTypeId", i(u.info, "UserMainBodyStateTypeId"),
                "IsGuestUser", 1, "ServerCurrentTime", System.currentTimeMillis());
    }

    User newUser(String id, boolean guest, String phone) {
        User u = new User();
        u.id = id;
        u.guest = guest;
        u.info = obj("UserId", id, "NickName", guest ? "游客" + id.substring(1) : "用户" + phone.substring(7), "HeadPortraitUrl", base + "/img/avatar.png",
                "PhoneNubmer", phone, "Sex", 0, "Age", 0, "Birthday", 0L, "ProvinceId", 0, "Province", "", "CityId", 0, "City", "",
                "MainBodyStateTypeId", 0, "MainBodyStateTypeName", "", "MainBodyConsititutionId", 0, "MainBodyConsititutionName", "",
                "DietHealthTotalLevel", 0, "UserMainBodyStateTypeId", 0);
        users.put(id, u);
        message(u, "欢迎使用！完成体魄测试，获取您的专属调理计划。");
        return u;
    }

    String session(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.id);
        return token;
    }

    JsonObject userInfo(User u, String token) {
        JsonObject info = u.info.deepCopy();
        info.addProperty("LoginToken", token);
        return info;
    }

    void message(User u, String text) {
        u.messages.add(0, obj("Id", ++seq, "Content", text, "CreatedAt", System.currentTimeMillis(), "IsRead", 0, "IsDelete", 0));
    }

    // ---- profile, wishes, collections, messages ----

    JsonElement saveUser(User u, JsonObject b) {
        String nick = s(b, "NickName").trim();
        if (nick.isEmpty() || nick.length() > 20) throw new ApiError(1, "昵称长度应为1-20个字");
        int sex = i(b, "Sex");
        if (sex < 0 || sex > 2) throw new ApiError(1, "性别有误");
        String province = "", city = "";
        if (i(b, "ProvinceId") != 0 || i(b, "CityId") != 0) {
            for (JsonElement p : seed.getAsJsonArray("regions")) {
                if (i(p.getAsJsonObject(), "ProvinceId") != i(b, "ProvinceId")) continue;
                province = s(p.getAsJsonObject(), "ProvinceName");
                for (JsonElement c : p.getAsJsonObject().getAsJsonArray("Cities"))
                    if (i(c.getAsJsonObject(), "CityId") == i(b, "CityId")) city = s(c.getAsJsonObject(), "CityName");
            }
            if (city.isEmpty()) throw new ApiError(1, "地区有误");
        }
        long birthday = i(b, "IsBirthdayDefaultUnixTime") == 1 ? 0 : l(b, "Birthday");
        u.info.addProperty("NickName", nick);
        if (b.has("HeadPortraitUrl") && !s(b, "HeadPortraitUrl").isEmpty()) u.info.addProperty("HeadPortraitUrl", s(b, "HeadPortraitUrl"));
        u.info.addProperty("Sex", sex);
        setBirthday(u, birthday);
        u.info.addProperty("ProvinceId", i(b, "ProvinceId"));
        u.info.addProperty("Province", province);
        u.info.addProperty("CityId", i(b, "CityId"));
        u.info.addProperty("City", city);
        return str("保存成功");
    }

    static void setBirthday(User u, long birthday) {
        u.info.addProperty("Birthday", birthday);
        Calendar now = Calendar.getInstance(), born = Calendar.getInstance();
        born.setTimeInMillis(birthday);
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR) - (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR) ? 1 : 0);
        u.info.addProperty("Age", birthday == 0 ? 0 : Math.max(0, age));
    }

    void saveWishes(User u, JsonArray list) {
        Set<Integer> chosen = new LinkedHashSet<>();
        if (list != null) for (JsonElement e : list) chosen.add(wish(i(e.getAsJsonObject(), "WishId")).get("WishId").getAsInt());
        if (chosen.isEmpty()) throw new ApiError(1, "请至少选择一个心愿");
        u.wishes = chosen;
    }

    JsonElement collect(User u, JsonObject b) {
        int type = i(b, "CollectionType"), id = i(b, "ExternalId");
        String key = type + ":" + id;
        if (i(b, "CollectionOperateType") == 2) {
            if (u.collects.remove(key) == null) throw new ApiError(1, "尚未收藏");
            return str("已取消收藏");
        }
        if (i(b, "CollectionOperateType") != 1) throw new ApiError(1, "操作类型有误");
        JsonObject a = null;
        for (JsonObject x : articles()) if (i(x, "ArticleId") == id) a = x;
        if (a == null) throw new ApiError(1, "内容不存在");
        String link = s(b, "ExternalLink").isEmpty() ? base + "/h5/#/a/" + id : s(b, "ExternalLink");
        u.collects.remove(key);
        u.collects.put(key, obj("Title", s(a, "Title"), "ImageUrl", image(a, 1), "ExternalId", id, "ExternalLink", link, "CollectionType", type));
        return str("收藏成功");
    }

    JsonElement messages(User u, JsonObject b) {
        int size = i(b, "PageSize") > 0 ? i(b, "PageSize") : 20;
        List<JsonObject> shown = page(u.messages, i(b, "PageIndex"), size);
        JsonArray list = new JsonArray();
        for (JsonObject m : shown) {
            list.add(m.deepCopy());
            m.addProperty("IsRead", 1);
        }
        return obj("PageIndex", Math.max(1, i(b, "PageIndex")), "PageSize", size, "RecordCount", u.messages.size(),
                "PageCount", (u.messages.size() + size - 1) / size, "List", list);
    }

    // ---- home and plans ----

    JsonElement homeDetail(User u) {
        JsonArray wishes = new JsonArray(), planList = new JsonArray();
        Log last = null;
        int count = 0, seconds = 0;
        Set<Long> days = new HashSet<>();
        if (u != null) {
            for (int id : u.wishes) {
                JsonObject w = wish(id);
                Plan p = latestPlan(u, id);
                wishes.add(obj("ReWishId", id, "WishName", s(w, "WishName"), "HomeIconUrl", image(w, 1)));
                planList.add(obj("ReWishId", id, "UserRePlanId", p == null ? 0 : p.id, "WishName", s(w, "WishName"),
                        "PlanImageUrl", image(p == null ? w : p.rePlan, 2)));
            }
            for (Log g : logs.values()) {
                if (!g.plan.userId.equals(u.id)) continue;
                last = g;
                seconds += g.duration;
                if (g.finished) count++;
                days.add(dayStart(g.start));
            }
        }
        int streak = 0;
        long day = dayStart(System.currentTimeMillis());
        if (!days.contains(day)) day -= DAY;
        while (days.contains(day)) { streak++; day -= DAY; }
        return obj("voUserHomeRecuperationData", obj("ContinueDays", streak, "TotalMiniute", seconds / 60, "TotalRecuperationCount", count),
                "LatelyUserRePlanId", last == null ? 0 : last.plan.id, "LatelyReWishId", last == null ? 0 : last.plan.wishId,
                "HasLatelyPlan", last == null ? 0 : 1, "LatelyPlan", last == null ? "" : s(last.plan.rePlan, "RePlanName"),
                "LatelyPlanTime", last == null ? 0 : System.currentTimeMillis() - last.start,
                "voUserHomeRecuperationWishes", wishes, "voUserHomeRecuperationPlans", planList);
    }

    JsonElement wishDetail(User u, int wishId) {
        JsonObject w = wish(wishId);
        Plan p = latestPlan(u, wishId);
        JsonObject d = obj("UserRePlanId", p == null ? 0 : p.id, "ReWishId", wishId, "IconUrl", image(w, 1), "HasLatelyPlan", p == null ? 0 : 1);
        for (String k : new String[]{"WishName", "Description", "Reason", "Doctor", "LifeSuggest", "DietRecuperation", "LifeRecuperation", "EntryPlanString"})
            d.addProperty(k, s(w, k));
        return d;
    }

    Plan latestPlan(User u, int wishId) {
        Plan found = null;
        for (Plan p : plans.values()) if (p.userId.equals(u.id) && p.wishId == wishId) found = p;
        return found;
    }

    /** The plan for the wish whose options best match the options the user ticked. */
    Plan newPlan(User u, JsonObject b) {
        int wishId = i(wish(i(b, "ReWishId")), "WishId");
        Set<Integer> ticked = new HashSet<>();
        JsonArray tests = b.getAsJsonArray("DtoSubmitRecuperationTests");
        if (tests != null) for (JsonElement e : tests) ticked.add(i(e.getAsJsonObject(), "OptionId"));
        JsonObject best = null;
        int bestScore = -1;
        for (JsonElement e : seed.getAsJsonArray("plans")) {
            JsonObject rp = e.getAsJsonObject();
            if (!ints(rp.getAsJsonArray("WishIds")).contains(wishId)) continue;
            int score = 0;
            for (int o : ints(rp.getAsJsonArray("OptionIds"))) if (ticked.contains(o)) score++;
            if (score > bestScore) { best = rp; bestScore = score; }
        }
        if (best == null) throw new ApiError(1, "该心愿暂无调理计划");
        Plan p = new Plan();
        p.id = ++seq;
        p.userId = u.id;
        p.wishId = wishId;
        p.rePlan = best;
        plans.put(p.id, p);
        message(u, "已为您生成调理计划：" + s(best, "RePlanName"));
        return p;
    }

    Plan plan(User u, int id) {
        Plan p = plans.get(id);
        if (p == null || !p.userId.equals(u.id)) throw new ApiError(1, "计划不存在");
        return p;
    }

    Log log(User u, int id) {
        Log g = logs.get(id);
        if (g == null || !g.plan.userId.equals(u.id)) throw new ApiError(1, "计划记录不存在");
        return g;
    }

    JsonObject actionModel(Plan p) {
        int finished = 0;
        for (Log g : logs.values()) if (g.plan == p && g.finished) finished++;
        JsonArray actions = new JsonArray();
        for (int id : ints(p.rePlan.getAsJsonArray("Actions"))) actions.add(action(id));
        return obj("ReWishId", p.wishId, "UserRePlanId", p.id, "RePlanName", s(p.rePlan, "RePlanName"), "RePlanImageUrl", image(p.rePlan, 1),
                "ReWishName", s(wish(p.wishId), "WishName"), "NextRePlanNumber", finished + 1, "voParticipateUserCount", participants(p.rePlan),
                "voUserRePlanRemindClock", obj("ReActionName", s(p.rePlan, "ReActionName"), "voRemindClocks", gson.toJsonTree(p.clocks)),
                "voUserReActions", actions);
    }

    JsonObject action(int id) {
        for (JsonElement e : seed.getAsJsonArray("actions")) {
            JsonObject a = e.getAsJsonObject();
            if (i(a, "ActionId") != id) continue;
            JsonObject out = a.deepCopy();
            out.remove("Audio");
            JsonArray audio = new JsonArray();
            List<Integer> starts = ints(a.getAsJsonArray("Audio"));
            for (int k = 0; k < starts.size(); k++) {
                int len = (k + 1 < starts.size() ? starts.get(k + 1) : i(a, "ActionDuration")) - starts.get(k);
                audio.add(obj("StartAt", starts.get(k), "Src", base + "/audio/a" + id + "_" + k + ".wav?s=" + len, "SortedIndex", k + 1));
            }
            out.add("ActionAudioList", audio);
            out.addProperty("ActionShowImage", image(a, 1));
            out.addProperty("ActionDetailImage", image(a, 2));
            return out;
        }
        throw new ApiError(1, "动作不存在");
    }

    JsonObject participants(JsonObject rePlan) {
        Set<String> people = new LinkedHashSet<>();
        int completed = 0;
        for (Plan p : plans.values()) if (p.rePlan == rePlan) people.add(p.userId);
        for (Log g : logs.values()) if (g.plan.rePlan == rePlan && g.finished) completed++;
        JsonArray infos = new JsonArray();
        for (String id : people) {
            if (infos.size() == 5) break;
            User x = users.get(id);
            infos.add(obj("UserId", id, "NickName", s(x.info, "NickName"), "HeadPortraitUrl", s(x.info, "HeadPortraitUrl")));
        }
        return obj("PlanningCount", people.size(), "CompletedCount", completed, "voSimpleUserInfos", infos);
    }

    JsonElement startPlan(User u, JsonObject b) {
        Plan p = plan(u, i(b, "UserRePlanId"));
        List<Integer> own = ints(p.rePlan.getAsJsonArray("Actions"));
        Log g = new Log();
        JsonArray chosen = b.getAsJsonArray("dtoRePlanActions");
        if (chosen != null) for (JsonElement e : chosen) {
            int id = i(e.getAsJsonObject(), "ActionId");
            if (!own.contains(id)) throw new ApiError(1, "动作不属于该计划");
            g.actions.add(id);
        }
        if (g.actions.isEmpty()) g.actions.addAll(own);
        g.id = ++seq;
        g.plan = p;
        g.start = System.currentTimeMillis();
        logs.put(g.id, g);
        return obj("UserRePlanId", p.id, "UserRePlanLogId", g.id);
    }

    JsonElement endAction(User u, JsonObject b) {
        Log g = log(u, i(b, "UserRePlanLogId"));
        int action = i(b, "EndActionId");
        if (!g.actions.contains(action)) throw new ApiError(1, "动作不属于该计划");
        g.duration += Math.max(0, i(b, "CompletedDuration"));
        if (i(b, "IsActionCompleted") == 1) g.done.add(action);
        if (i(b, "HasNextAction") == 0) g.finished = g.done.containsAll(g.actions);
        int number = 0;
        for (Log x : logs.values()) if (x.plan == g.plan && x.finished) number++;
        return obj("IsPopupFeel", g.finished && g.feel == 0 ? 1 : 0, "UserRePlanLogId", g.id, "ThisRePlanNumber", number,
                "ServerCurrentTime", System.currentTimeMillis());
    }

    /** Saves (RemindId 0 or absent: adds) a reminder; returns the next time it rings, in ms since the epoch. */
    JsonElement saveClock(User u, JsonObject b) {
        Plan p = plan(u, i(b, "UserRePlanId"));
        long time = l(b, "RemindTime");
        if (time < 0 || time >= DAY) throw new ApiError(1, "提醒时间有误");
        Set<Integer> weekdays = new HashSet<>();
        for (String d : s(b, "RemindWeekday").split(",")) if (d.trim().matches("[1-7]")) weekdays.add(Integer.parseInt(d.trim()));
        if (weekdays.isEmpty()) throw new ApiError(1, "请选择重复日期");
        JsonObject clock = null;
        for (JsonObject c : p.clocks) if (i(b, "RemindId") != 0 && i(c, "RemindId") == i(b, "RemindId")) clock = c;
        long now = System.currentTimeMillis();
        if (clock == null) {
            if (i(b, "RemindId") != 0) throw new ApiError(1, "提醒不存在");
            clock = obj("RemindId", ++seq, "CreateAt", now);
            p.clocks.add(clock);
        }
        clock.addProperty("RemindTag", s(b, "RemindTag").isEmpty() ? s(p.rePlan, "ReActionName") : s(b, "RemindTag"));
        clock.addProperty("RemindTime", time);
        clock.addProperty("RemindWeekday", s(b, "RemindWeekday"));
        clock.addProperty("IsPush", i(b, "IsPush") == 1 ? 1 : 0);
        clock.addProperty("UpdatedAt", now);
        long next = dayStart(now) + time;
        Calendar c = Calendar.getInstance();
        for (int k = 0; k < 8; k++, next += DAY) {
            c.setTimeInMillis(next);
            int weekday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1; // Monday 1 .. Sunday 7
            if (next > now && weekdays.contains(weekday)) break;
        }
        return gson.toJsonTree(next);
    }

    // ---- tests ----

    /** Body state: the highest of the five scores the app sums (ties go to the lower id), ids 1..5. */
    void bodyTest(User u, JsonObject b) {
        JsonObject scores = b.getAsJsonObject("HealthScores");
        JsonArray answers = b.getAsJsonArray("Answers");
        if (scores == null || answers == null || answers.size() == 0) throw new ApiError(1, "请完成全部题目");
        JsonArray keys = seed.getAsJsonArray("bodyStateKeys");
        int best = 0;
        for (int k = 1; k < keys.size(); k++) if (i(scores, keys.get(k).getAsString()) > i(scores, keys.get(best).getAsString())) best = k;
        if (i(b, "Sex") == 1 || i(b, "Sex") == 2) u.info.addProperty("Sex", i(b, "Sex"));
        if (b.has("Birthday") && !b.get("Birthday").isJsonNull()) setBirthday(u, birthday(b.get("Birthday")));
        if (b.has("UserWishList") && b.getAsJsonArray("UserWishList").size() > 0) saveWishes(u, b.getAsJsonArray("UserWishList"));
        String name = seed.getAsJsonArray("bodyStates").get(best).getAsString();
        u.info.addProperty("MainBodyStateTypeId", best + 1);
        u.info.addProperty("UserMainBodyStateTypeId", best + 1);
        u.info.addProperty("MainBodyStateTypeName", name);
        message(u, "您的体魄测试结果：" + name);
    }

    static long birthday(JsonElement e) {
        String v = e.getAsString();
        if (v.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            String[] p = v.split("-");
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]));
            return c.getTimeInMillis();
        }
        return v.matches("\\d+") ? Long.parseLong(v) : 0;
    }

    /**
     * Constitution: question n counts for constitution 10 + (n-1) % 9; each answer (1..5) scores
     * (sum - n) / 4n * 100; the highest is the main one, others at 30 or more are inclinations.
     */
    void physiqueTest(User u, JsonObject b) {
        int[] sum = new int[9], count = new int[9];
        for (int[] qa : answers(b, 5)) { sum[(qa[0] - 1) % 9] += qa[1]; count[(qa[0] - 1) % 9]++; }
        double[] score = new double[9];
        int main = 0;
        for (int k = 0; k < 9; k++) {
            score[k] = count[k] == 0 ? 0 : Math.round((sum[k] - count[k]) * 1000.0 / (4 * count[k])) / 10.0;
            if (score[k] > score[main]) main = k;
        }
        JsonArray names = seed.getAsJsonArray("constitutions"), others = new JsonArray();
        for (int k = 0; k < 9; k++) if (k != main)
            others.add(obj("BodyConsititutionId", 10 + k, "BodyConsititutionName", names.get(k).getAsString(), "Score", score[k],
                    "FullMarks", 100, "IsInclinationBodyConsititution", score[k] >= 30 ? 1 : 0));
        if (i(b, "Sex") == 1 || i(b, "Sex") == 2) u.info.addProperty("Sex", i(b, "Sex"));
        u.physique = obj("UserId", u.id, "Sex", i(u.info, "Sex"), "MainBodyConsititutionId", 10 + main,
                "MainBodyConsititutionName", names.get(main).getAsString(), "MainBodyConsititutionScore", score[main], "OtherBodyConsititutionJson", others);
        u.info.addProperty("MainBodyConsititutionId", 10 + main);
        u.info.addProperty("MainBodyConsititutionName", names.get(main).getAsString());
        message(u, "您的体质测试结果：" + names.get(main).getAsString());
    }

    /**
     * Nutrition: option 1..4 scores 4..1; questions 1-7 are habits, 8-14 structure, the rest nutrients;
     * a part's level is 1 at 75% or more, 2 at 50% or more, else 3; TotalScore is the whole percentage.
     */
    void nutritionTest(User u, JsonObject b) {
        int[] got = new int[3], max = new int[3];
        for (int[] qa : answers(b, 4)) {
            int part = qa[0] <= 7 ? 0 : qa[0] <= 14 ? 1 : 2;
            got[part] += 5 - qa[1];
            max[part] += 4;
        }
        int total = (got[0] + got[1] + got[2]) * 100 / (max[0] + max[1] + max[2]);
        u.nutrition = obj("UserId", u.id, "DietHabitLevel", level(got[0], max[0]), "DietStructureLevel", level(got[1], max[1]),
                "NutrientLevel", level(got[2], max[2]), "ServerCurrentTime", System.currentTimeMillis(), "TotalLevel", level(total, 100), "TotalScore", total);
        u.info.addProperty("DietHealthTotalLevel", level(total, 100));
        message(u, "您的营养评估得分：" + total);
    }

    static int level(int got, int max) { return max == 0 || got * 4 >= max * 3 ? 1 : got * 2 >= max ? 2 : 3; }

    /** [{QuestionNumber, Answer}] as (number, option) pairs; every answer must be an option 1..maxOption. */
    static List<int[]> answers(JsonObject b, int maxOption) {
        JsonArray list = b.getAsJsonArray("Answers");
        if (list == null || list.size() == 0) throw new ApiError(1, "请完成全部题目");
        List<int[]> out = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject a = e.getAsJsonObject();
            String answer = s(a, "Answer");
            if (i(a, "QuestionNumber") < 1 || !answer.matches("\\d+") || Integer.parseInt(answer) < 1 || Integer.parseInt(answer) > maxOption)
                throw new ApiError(1, "第" + i(a, "QuestionNumber") + "题答案有误");
            out.add(new int[]{i(a, "QuestionNumber"), Integer.parseInt(answer)});
        }
        return out;
    }

    // ---- finds ----

    List<JsonObject> articles() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("articles")) list.add(e.getAsJsonObject());
        return list;
    }

    long articleDate(JsonObject a) { return dayStart(System.currentTimeMillis()) - i(a, "Days") * DAY; }

    JsonObject article(JsonObject a, User u) {
        int id = i(a, "ArticleId");
        String typeName = "";
        for (JsonElement t : seed.getAsJsonArray("articleTypes"))
            if (i(t.getAsJsonObject(), "ArticleTypeId") == i(a, "ArticleTypeId")) typeName = s(t.getAsJsonObject(), "ArticleTypeName");
        return obj("ArticleId", id, "ArticleTypeId", i(a, "ArticleTypeId"), "ArticleTypeName", typeName, "Title", s(a, "Title"),
                "Introduction", s(a, "Introduction"), "IconUrl", image(a, 0), "ImageUrl", image(a, 1), "FrontImageType", id % 3 == 0 ? 2 : 1,
                "Link", base + "/h5/#/a/" + id, "SortedIndex", id, "HasCollection", u != null && u.collects.containsKey("1:" + id) ? 1 : 0);
    }

    JsonElement articlesByType(User u, JsonObject b) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : articles())
            if ((i(b, "ArticleTypeId") == 0 || i(a, "ArticleTypeId") == i(b, "ArticleTypeId"))
                    && (i(b, "BodyStateTypeId") == 0 || i(a, "BodyStateTypeId") == i(b, "BodyStateTypeId"))) list.add(article(a, u));
        return obj("Date", System.currentTimeMillis(), "ArticleList", gson.toJsonTree(page(list, i(b, "PageIndex"), i(b, "PageSize"))));
    }

    /** One day's articles, paged; past the day's end: NoData, the next earlier day with articles and that day's first page. */
    JsonElement dailyArticles(JsonObject b) {
        long day = dayStart(l(b, "Date") > 0 ? l(b, "Date") : System.currentTimeMillis());
        List<JsonObject> page = page(articlesOn(day), i(b, "PageIndex"), i(b, "PageSize"));
        boolean noData = page.isEmpty();
        long next = 0;
        for (JsonObject a : articles()) if (articleDate(a) < day && articleDate(a) > next) next = articleDate(a);
        if (noData && next > 0) page = page(articlesOn(next), 1, i(b, "PageSize"));
        JsonArray list = new JsonArray();
        for (JsonObject a : page) {
            JsonArray labels = new JsonArray();
            JsonArray names = a.getAsJsonArray("Labels");
            for (int k = 0; names != null && k < names.size(); k++) labels.add(obj("LabelId", i(a, "ArticleId") * 10 + k, "LabelName", names.get(k).getAsString()));
            list.add(obj("ArticleId", i(a, "ArticleId"), "Date", articleDate(a), "Title", s(a, "Title"), "Link", base + "/h5/#/a/" + i(a, "ArticleId"),
                    "FirstImageUrl", image(a, 1), "SecondImageUrl", image(a, 2), "ThirdImageUrl", image(a, 3), "LabelList", labels));
        }
        return obj("NextDate", next, "NoData", noData, "voLieBaoArticleListDatas", list);
    }

    List<JsonObject> articlesOn(long day) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : articles()) if (articleDate(a) == day) list.add(a);
        return list;
    }

    JsonObject pk(User u, JsonObject pk) {
        JsonObject out = pk.deepCopy();
        int[] n = pkCounts.get(i(pk, "Id"));
        out.remove("Days");
        out.addProperty("PositiveCount", n[0]);
        out.addProperty("NagetiveCount", n[1]);
        out.addProperty("BeginTime", dayStart(System.currentTimeMillis()));
        out.addProperty("EndTime", dayStart(System.currentTimeMillis()) + i(pk, "Days") * DAY);
        out.addProperty("Link", base + "/h5/#/a/" + i(pk, "ExternalId"));
        Integer vote = u == null ? null : u.votes.get(i(pk, "Id"));
        out.addProperty("ViewPointType", vote == null ? 0 : vote);
        return out;
    }

    JsonElement vote(User u, JsonObject b) {
        for (JsonElement e : seed.getAsJsonArray("pks")) {
            JsonObject pk = e.getAsJsonObject();
            if (i(pk, "Id") != i(b, "PKId")) continue;
            int side = i(b, "ViewPointType");
            if (side != 1 && side != 2) throw new ApiError(1, "请选择观点");
            if (u.votes.containsKey(i(pk, "Id"))) throw new ApiError(1, "您已投过票");
            u.votes.put(i(pk, "Id"), side);
            pkCounts.get(i(pk, "Id"))[side - 1]++;
            return pk(u, pk);
        }
        throw new ApiError(1, "PK不存在");
    }

    // ---- upload (multipart: token, optional key, file) ----

    void upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        Map<String, byte[]> parts = new HashMap<>();
        String fileName = "";
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b >= 0) {
            byte[] delim = ("--" + type.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delim, 0);
            while (at >= 0) {
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(), at);
                int next = indexOf(body, delim, at + delim.length);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, at, headEnd - at, StandardCharsets.UTF_8);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(head);
                if (m.find()) {
                    parts.put(m.group(1), java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2));
                    if (m.group(3) != null) fileName = m.group(3);
                }
                at = next;
            }
        }
        String reply;
        int status = 200;
        synchronized (this) {
            String uid = parts.containsKey("token") ? uploadTokens.remove(new String(parts.get("token"), StandardCharsets.UTF_8)) : null;
            if (uid == null || !parts.containsKey("file")) {
                status = 401;
                reply = "{\"error\":\"invalid token or no file\"}";
            } else {
                String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8)
                        : "avatar/" + uid + "/" + (++seq) + (fileName.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
                files.put(key, parts.get("file"));
                reply = gson.toJson(obj("key", key, "hash", md5(parts.get("file"))));
            }
        }
        send(ex, status, "application/json", reply.getBytes(StandardCharsets.UTF_8));
    }

    static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int k = from; k <= data.length - pat.length; k++) {
            for (int j = 0; j < pat.length; j++) if (data[k + j] != pat[j]) continue outer;
            return k;
        }
        return -1;
    }

    // ---- helpers ----

    JsonObject wish(int id) {
        for (JsonElement e : seed.getAsJsonArray("wishes")) {
            if (i(e.getAsJsonObject(), "WishId") != id) continue;
            JsonObject w = seed.getAsJsonObject("wishDefaults").deepCopy();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) w.add(f.getKey(), f.getValue());
            return w;
        }
        throw new ApiError(1, "心愿不存在");
    }

    /** The n-th picture of a seed entry (drawn by /img/). */
    String image(JsonObject o, int n) {
        String kind = o.has("ArticleId") ? "a" + i(o, "ArticleId") : o.has("WishId") ? "w" + i(o, "WishId") : o.has("RePlanId") ? "p" + i(o, "RePlanId") : "x" + i(o, "ActionId");
        return base + "/img/" + kind + "_" + n + ".png";
    }

    static <T> List<T> page(List<T> all, int index, int size) {
        if (size <= 0) size = 10;
        int from = (Math.max(1, index) - 1) * size;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static long dayStart(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static List<Integer> ints(JsonArray a) {
        List<Integer> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsInt());
        return out;
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return 0;
        try { return e.getAsInt(); } catch (RuntimeException x) { return 0; }
    }

    static long l(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return 0;
        try { return e.getAsLong(); } catch (RuntimeException x) { return 0; }
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    JsonElement str(String s) { return gson.toJsonTree(s); }

    JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2)
            o.add((String) kv[k], kv[k + 1] instanceof JsonElement ? (JsonElement) kv[k + 1] : gson.toJsonTree(kv[k + 1]));
        return o;
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
