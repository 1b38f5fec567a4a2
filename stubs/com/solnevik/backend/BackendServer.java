// Replaces the app's own backend (the /api/... JSON service, the upload store and the H5 pages) with a local server.
package com.solnevik.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Answers the app's POST /api/<Area>/<Name> calls in the envelope {"Code":0,"Message":"ok","Data":...} (Code 0 = success,
 * 401 = not logged in, 1 = refused), from in-memory state and seed.json. The caller is the user whose session the
 * "Authorization: bearer <token>" header names; a non-empty "userid" header must name the same user.
 */
public class BackendServer {
    static final long DAY = 86400000L;
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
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
        JsonObject info, physique, nutrition;
        Set<Integer> wishes = new LinkedHashSet<>();
        Map<String, JsonObject> collects = new LinkedHashMap<>();
        List<JsonObject> messages = new ArrayList<>();
        Map<Integer, Integer> votes = new HashMap<>();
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
    final Map<String, String> sessions = new HashMap<>(), devices = new HashMap<>(), phones = new HashMap<>(), uploadTokens = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();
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
            InputStream in = BackendServer.class.getResourceAsStream("seed.json");
            byte[] raw = in != null ? readAll(in) : Files.readAllBytes(Paths.get("stubs/com/solnevik/backend/seed.json"));
            String text = new String(raw, StandardCharsets.UTF_8).replace("{h5}", s.base + "/h5/").replace("{base}", s.base);
            s.seed = s.gson.fromJson(text, JsonObject.class);
            for (JsonObject pk : s.list("pks")) s.pkCounts.put(intOf(pk, "Id"), new int[]{intOf(pk, "PositiveCount"), intOf(pk, "NagetiveCount")});
            s.http.createContext("/", s::handle);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() { return base; }

    /** The web pages' root; an article page is this plus "#/a/<id>". */
    public String h5Url() { return base + "/h5/"; }

    /** The code last sent to a phone (what the SMS would carry), or null. */
    public synchronized String sentCode(String phone) { return codes.containsKey(phone) ? codes.get(phone)[0] : null; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in at " + s.baseUrl() + " (web pages under " + s.h5Url() + ")");
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex);
        try {
            byte[] body = readAll(ex.getRequestBody()), out = null;
            String type = "application/json; charset=utf-8";
            int status = 200;
            synchronized (this) {
                if (path.startsWith("/api/")) {
                    out = gson.toJson(call(path.substring(path.lastIndexOf('/') + 1), new String(body, StandardCharsets.UTF_8).trim(), ex)).getBytes(StandardCharsets.UTF_8);
                } else if (path.equals("/upload") && uploadTokens.containsKey(q.get("token"))) { // raw file body; ?token=&name=
                    String name = q.containsKey("name") ? q.get("name") : "";
                    String key = "avatar/" + uploadTokens.remove(q.get("token")) + "/" + (++seq) + (name.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
                    files.put(key, body);
                    out = gson.toJson(obj("key", key)).getBytes(StandardCharsets.UTF_8);
                } else if (path.equals("/upload")) {
                    status = 401;
                    out = "{\"error\":\"bad token\"}".getBytes();
                } else if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                    out = files.get(path.substring(7));
                    type = path.endsWith(".png") ? "image/png" : "image/jpeg";
                } else if (path.startsWith("/h5/")) {
                    String page = WebPages.page(this, path.substring(4), q);
                    out = page == null ? null : page.getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                }
            }
            if (path.startsWith("/img/")) { out = WebPages.png(path); type = "image/png"; }
            if (path.startsWith("/audio/")) { out = WebPages.wav(q.get("s")); type = "audio/wav"; }
            if (out == null) { status = 404; out = "not found".getBytes(); type = "text/plain"; }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        } finally {
            ex.close();
        }
    }

    JsonObject call(String name, String text, HttpExchange ex) {
        JsonObject reply = new JsonObject();
        try {
            JsonElement data = api(name, text.isEmpty() ? new JsonObject() : gson.fromJson(text, JsonObject.class), caller(ex), ex);
            reply.addProperty("Code", 0);
            reply.addProperty("Message", "ok");
            reply.add("Data", data == null ? JsonNull.INSTANCE : data);
        } catch (ApiError e) {
            reply.addProperty("Code", e.code);
            reply.addProperty("Message", e.getMessage());
        } catch (RuntimeException e) {
            reply.addProperty("Code", 1);
            reply.addProperty("Message", "请求有误: " + e);
        }
        return reply;
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> map = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            try { if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8")); } catch (Exception ignored) { }
        }
        return map;
    }

    static String token(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth == null ? "" : auth.replaceFirst("(?i)^bearer\\s*", "").trim();
    }

    User caller(HttpExchange ex) {
        String uid = sessions.get(token(ex)), claimed = ex.getRequestHeaders().getFirst("userid");
        return uid == null || (claimed != null && !claimed.isEmpty() && !claimed.equals(uid)) ? null : users.get(uid);
    }

    /** The user a web page's hToken argument names, or null. */
    User byToken(String token) { return token == null ? null : users.get(sessions.get(token)); }

    static User need(User u) {
        if (u == null) throw new ApiError(401, "请先登录");
        return u;
    }

    JsonElement api(String name, JsonObject b, User u, HttpExchange ex) {
        switch (name) {
            case "SendVerificationCodeForApp": return sendCode(b, ex);
            case "LoginForApp": return login(b);
            case "GuestLoginForApp": return guestLogin(b);
            case "GetUserInfoForApp": return userInfo(need(u), token(ex));
            case "SaveUserInfoForApp": return saveUser(need(u), b);
            case "GetUploadTokenForApp": {
                String token = UUID.randomUUID().toString();
                uploadTokens.put(token, need(u).id);
                return obj("Domain", base + "/files/", "Token", token);
            }
            case "GetUserMessagesByPagingForApp": return messages(need(u), b);
            case "GetUserHasUnreadMessageForApp":
                if (u != null) for (JsonObject m : u.messages) if (intOf(m, "IsRead") == 0) return json(1);
                return json(0);
            case "GetRegionsForApp": return seed.get("regions");
            case "GetAllWishesForApp": {
                JsonArray all = new JsonArray(), mine = new JsonArray();
                for (JsonObject w : list("wishes")) {
                    all.add(obj("WishId", intOf(w, "WishId"), "WishName", stringOf(w, "WishName")));
                    if (u != null && u.wishes.contains(intOf(w, "WishId"))) mine.add(all.get(all.size() - 1));
                }
                return obj("WishList", all, "UserWishList", mine);
            }
            case "SaveUserWishesForApp": saveWishes(need(u), b.getAsJsonArray("UserWishList")); return json("保存成功");
            case "GetUserCollectionForApp": {
                List<JsonObject> list = new ArrayList<>(need(u).collects.values());
                Collections.reverse(list);
                return json(page(list, intOf(b, "PageIndex"), intOf(b, "PageSize")));
            }
            case "OperateUserCollectionForApp": return collect(need(u), b);
            case "GetCollectionStatus": return json(u != null && u.collects.containsKey(intOf(b, "Type") + ":" + intOf(b, "ExternalId")));
            case "GetAdsForApp": {
                List<JsonObject> ads = list("ads");
                return ads.get(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % ads.size());
            }
            case "GetHomeDetailForApp": return homeDetail(u);
            case "GetWishDetailForApp": {
                JsonObject w = wish(intOf(b, "ReWishId")), d = obj("IconUrl", image(w, 1));
                Plan p = latestPlan(need(u), intOf(w, "WishId"));
                for (String k : new String[]{"WishName", "Description", "Reason", "Doctor", "LifeSuggest", "DietRecuperation", "LifeRecuperation", "EntryPlanString"})
                    d.add(k, w.get(k));
                return merge(d, "ReWishId", intOf(w, "WishId"), "UserRePlanId", p == null ? 0 : p.id, "HasLatelyPlan", p == null ? 0 : 1);
            }
            case "GetDisclaimerForApp": {
                JsonObject w = wish(intOf(b, "ReWishId"));
                return obj("NoResponsibilityTitle", stringOf(w, "DisclaimerTitle"), "NoResponsibilityContent", stringOf(w, "DisclaimerContent"), "ReWishId", intOf(w, "WishId"));
            }
            case "GetRecuperationTestForApp": return obj("ReWishId", intOf(wish(intOf(b, "ReWishId")), "WishId"), "voRecuperationOptions", seed.get("options"));
            case "SubmitRecuperationTestForApp": return actionModel(newPlan(need(u), b));
            case "GetPlanParticipantsForApp": return participants(plan(need(u), intOf(b, "UserRePlanId")).rePlan);
            case "GetPlanActionsForApp": return actionModel(plan(need(u), intOf(b, "UserRePlanId")));
            case "StartPlanForApp": return startPlan(need(u), b);
            case "EndUserActionForApp": return endAction(need(u), b);
            case "SubmitFeelForApp":
                if (intOf(b, "Feel") < 1 || intOf(b, "Feel") > 3) throw new ApiError(1, "请选择感受");
                log(need(u), intOf(b, "UserPlanLogId")).feel = intOf(b, "Feel");
                return json("提交成功");
            case "GetPlanRemindClocksForApp": {
                Plan p = plan(need(u), intOf(b, "UserRePlanId"));
                JsonArray clocks = new JsonArray();
                for (JsonObject c : p.clocks) if (intOf(b, "IsEnabledClock") == 0 || intOf(c, "IsPush") == 1) clocks.add(c);
                return obj("RemindTitle", stringOf(p.rePlan, "ReActionName"), "voRemindClocks", clocks);
            }
            case "SavePlanRemindClockForApp": return saveClock(need(u), b);
            case "GetPlanDietForApp":
            case "GetPlanSuggestForApp": {
                JsonObject rp = plan(need(u), intOf(b, "UserRePlanId")).rePlan;
                return obj("DietContent", stringOf(rp, "DietContent"), "SuggestContent", stringOf(rp, "SuggestContent"));
            }
            case "SubmitBodyStateTestForApp": bodyTest(need(u), b); return json("提交成功");
            case "SubmitPhysiqueTestForApp": physiqueTest(need(u), b); return json("提交成功");
            case "SubmitNutritionAssessmentForApp": nutritionTest(need(u), b); return json("提交成功");
            case "GetPhysiqueResultForApp":
                if (need(u).physique == null) throw new ApiError(1, "尚未完成体质测试");
                return u.physique;
            case "GetNutritionAssessmentResultForApp":
                if (need(u).nutrition == null) throw new ApiError(1, "尚未完成营养评估");
                return u.nutrition;
            case "GetArticleTypesForApp": {
                JsonArray out = new JsonArray();
                for (JsonObject t : list("articleTypes"))
                    if (intOf(b, "IsSelected") != 1 || intOf(t, "IsSelected") == 1)
                        out.add(obj("ArticleTypeId", intOf(t, "ArticleTypeId"), "ArticleTypeName", stringOf(t, "ArticleTypeName"), "ImageUrl", stringOf(t, "ImageUrl"),
                                "SortedIndex", out.size() + 1));
                return out;
            }
            case "GetArticlesByTypeForApp": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject a : list("articles"))
                    if ((intOf(b, "ArticleTypeId") == 0 || intOf(a, "ArticleTypeId") == intOf(b, "ArticleTypeId"))
                            && (intOf(b, "BodyStateTypeId") == 0 || intOf(a, "BodyStateTypeId") == intOf(b, "BodyStateTypeId"))) list.add(article(a, u));
                return obj("Date", now(), "ArticleList", json(page(list, intOf(b, "PageIndex"), intOf(b, "PageSize"))));
            }
            case "GetDailyArticlesForApp": return dailyArticles(b);
            case "GetPKForApp": { // the first PK the caller has not voted in, else the last one
                List<JsonObject> pks = list("pks");
                for (JsonObject pk : pks) if (u == null || !u.votes.containsKey(intOf(pk, "Id"))) return pk(u, pk);
                return pk(u, pks.get(pks.size() - 1));
            }
            case "SubmitPKVoteForApp": return vote(need(u), b);
            case "GetWindowArticlesForApp": {
                JsonArray hot = new JsonArray();
                for (JsonObject a : list("articles")) if (intOf(a, "Hot") == 1) hot.add(article(a, u));
                return obj("ServerCurrentTime", now(), "WindowArticleList", seed.get("windows"), "ArticleList", hot);
            }
            default: throw new ApiError(404, "未知接口 " + name);
        }
    }

    // account: the code is sent when the Sign header is the upper-case MD5 of "phone|DateTime|access key"

    JsonElement sendCode(JsonObject b, HttpExchange ex) {
        String phone = stringOf(b, "PhoneNumber");
        if (!phone.matches("1\\d{10}")) throw new ApiError(1, "手机号码有误");
        String sign = md5((phone + "|" + stringOf(b, "DateTime") + "|ACCESS_KEY_PLACEHOLDER").getBytes(StandardCharsets.UTF_8)).toUpperCase();
        if (!sign.equals(ex.getRequestHeaders().getFirst("Sign"))) throw new ApiError(1, "签名错误");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new String[]{code, String.valueOf(now() + 600000)});
        // No SMS is sent here: the code is only printed to standard output and kept in codes for
        // sentCode and login, while the app's own backend delivers it to the phone by text
        // message.
        System.out.println("[backend] verification code for " + phone + ": " + code);
        return json("验证码已发送");
    }

    JsonElement login(JsonObject b) {
        String phone = stringOf(b, "PhoneNumber");
        String[] sent = codes.get(phone);
        if (sent == null || !sent[0].equals(stringOf(b, "VerificationCode")) || Long.parseLong(sent[1]) < now())
            throw new ApiError(1, "验证码错误或已过期");
        codes.remove(phone);
        User u = users.get(phones.get(phone));
        if (u == null) { // a first phone login carries on the guest it comes from (GuestUserId)
            u = users.get(stringOf(b, "GuestUserId"));
            if (u == null || !u.guest) merge((u = newUser(false)).info, "NickName", "用户" + phone.substring(7));
            devices.values().remove(u.id);
            u.guest = false;
            u.info.addProperty("PhoneNubmer", phone);
            phones.put(phone, u.id);
        }
        return userInfo(u, session(u));
    }

    JsonElement guestLogin(JsonObject b) {
        if (stringOf(b, "Oudid").isEmpty()) throw new ApiError(1, "缺少设备标识");
        User u = users.get(devices.get(stringOf(b, "Oudid")));
        if (u == null) devices.put(stringOf(b, "Oudid"), (u = newUser(true)).id);
        return obj("GuestUserId", u.id, "LoginToken", session(u), "UserMainBodyStateTypeId", intOf(u.info, "UserMainBodyStateTypeId"),
                "IsGuestUser", 1, "ServerCurrentTime", now());
    }

    User newUser(boolean guest) {
        User u = new User();
        u.id = String.valueOf(++seq);
        u.guest = guest;
        u.info = obj("UserId", u.id, "NickName", "游客" + u.id, "HeadPortraitUrl", base + "/img/avatar.png", "PhoneNubmer", "", "Province", "", "City", "");
        users.put(u.id, u);
        message(u, "欢迎使用！完成体魄测试，获取专属调理计划。");
        return u;
    }

    String session(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.id);
        return token;
    }

    JsonObject userInfo(User u, String token) { return merge(u.info.deepCopy(), "LoginToken", token); }

    void message(User u, String text) {
        u.messages.add(0, obj("Id", ++seq, "Content", text, "CreatedAt", now(), "IsRead", 0, "IsDelete", 0));
    }

    // profile, wishes, collections, messages

    JsonElement saveUser(User u, JsonObject b) {
        String nick = stringOf(b, "NickName").trim(), province = "", city = "";
        if (nick.isEmpty() || nick.length() > 20) throw new ApiError(1, "昵称长度应为1-20个字");
        if (intOf(b, "Sex") < 0 || intOf(b, "Sex") > 2) throw new ApiError(1, "性别有误");
        for (JsonObject p : list("regions"))
            if (intOf(p, "ProvinceId") == intOf(b, "ProvinceId")) for (JsonElement c : p.getAsJsonArray("Cities"))
                if (intOf(c.getAsJsonObject(), "CityId") == intOf(b, "CityId")) { province = stringOf(p, "ProvinceName"); city = stringOf(c.getAsJsonObject(), "CityName"); }
        if (city.isEmpty() && (intOf(b, "ProvinceId") != 0 || intOf(b, "CityId") != 0)) throw new ApiError(1, "地区有误");
        if (!stringOf(b, "HeadPortraitUrl").isEmpty()) u.info.addProperty("HeadPortraitUrl", stringOf(b, "HeadPortraitUrl"));
        merge(u.info, "NickName", nick, "Sex", intOf(b, "Sex"), "ProvinceId", intOf(b, "ProvinceId"), "Province", province, "CityId", intOf(b, "CityId"), "City", city);
        setBirthday(u, intOf(b, "IsBirthdayDefaultUnixTime") == 1 ? 0 : longOf(b, "Birthday"));
        return json("保存成功");
    }

    static void setBirthday(User u, long birthday) {
        Calendar now = Calendar.getInstance(), born = Calendar.getInstance();
        born.setTimeInMillis(birthday);
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR) - (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR) ? 1 : 0);
        u.info.addProperty("Birthday", birthday);
        u.info.addProperty("Age", birthday == 0 ? 0 : Math.max(0, age));
    }

    void saveWishes(User u, JsonArray list) {
        Set<Integer> chosen = new LinkedHashSet<>();
        if (list != null) for (JsonElement e : list) chosen.add(intOf(wish(intOf(e.getAsJsonObject(), "WishId")), "WishId"));
        if (chosen.isEmpty()) throw new ApiError(1, "请至少选择一个心愿");
        u.wishes = chosen;
    }

    JsonElement collect(User u, JsonObject b) {
        int id = intOf(b, "ExternalId"), op = intOf(b, "CollectionOperateType");
        String key = intOf(b, "CollectionType") + ":" + id;
        if (op == 2 && u.collects.remove(key) == null) throw new ApiError(1, "尚未收藏");
        if (op == 2) return json("已取消收藏");
        if (op != 1) throw new ApiError(1, "操作类型有误");
        JsonObject a = article(id);
        String link = stringOf(b, "ExternalLink").isEmpty() ? h5Url() + "#/a/" + id : stringOf(b, "ExternalLink");
        u.collects.remove(key);
        u.collects.put(key, obj("Title", stringOf(a, "Title"), "ImageUrl", image(a, 1), "ExternalId", id, "ExternalLink", link, "CollectionType", intOf(b, "CollectionType")));
        return json("收藏成功");
    }

    /** A page of messages, newest first; the ones shown are read from then on. */
    JsonElement messages(User u, JsonObject b) {
        int size = intOf(b, "PageSize") > 0 ? intOf(b, "PageSize") : 20;
        JsonArray list = new JsonArray();
        for (JsonObject m : page(u.messages, intOf(b, "PageIndex"), size)) {
            list.add(m.deepCopy());
            m.addProperty("IsRead", 1);
        }
        return obj("PageIndex", Math.max(1, intOf(b, "PageIndex")), "PageSize", size, "RecordCount", u.messages.size(),
                "PageCount", (u.messages.size() + size - 1) / size, "List", list);
    }

    // home and plans

    JsonElement homeDetail(User u) {
        JsonArray wishes = new JsonArray(), planList = new JsonArray();
        Log last = null;
        int count = 0, seconds = 0, streak = 0;
        Set<Long> days = new HashSet<>();
        for (int id : u == null ? new HashSet<Integer>() : u.wishes) {
            JsonObject w = wish(id);
            Plan p = latestPlan(u, id);
            wishes.add(obj("ReWishId", id, "WishName", stringOf(w, "WishName"), "HomeIconUrl", image(w, 1)));
            planList.add(obj("ReWishId", id, "UserRePlanId", p == null ? 0 : p.id, "WishName", stringOf(w, "WishName"), "PlanImageUrl", image(p == null ? w : p.rePlan, 2)));
        }
        for (Log g : logs.values()) {
            if (u == null || !g.plan.userId.equals(u.id)) continue;
            last = g;
            seconds += g.duration;
            count += g.finished ? 1 : 0;
            days.add(dayStart(g.start));
        }
        long day = dayStart(now());
        for (day -= days.contains(day) ? 0 : DAY; days.contains(day); day -= DAY) streak++;
        return obj("voUserHomeRecuperationData", obj("ContinueDays", streak, "TotalMiniute", seconds / 60, "TotalRecuperationCount", count),
                "LatelyUserRePlanId", last == null ? 0 : last.plan.id, "LatelyReWishId", last == null ? 0 : last.plan.wishId,
                "HasLatelyPlan", last == null ? 0 : 1, "LatelyPlan", last == null ? "" : stringOf(last.plan.rePlan, "RePlanName"),
                "LatelyPlanTime", last == null ? 0 : now() - last.start,
                "voUserHomeRecuperationWishes", wishes, "voUserHomeRecuperationPlans", planList);
    }

    Plan latestPlan(User u, int wishId) {
        Plan found = null;
        for (Plan p : plans.values()) if (p.userId.equals(u.id) && p.wishId == wishId) found = p;
        return found;
    }

    /** The wish's plan whose options best match the options ticked in the assessment. */
    Plan newPlan(User u, JsonObject b) {
        int wishId = intOf(wish(intOf(b, "ReWishId")), "WishId"), bestScore = -1;
        Set<Integer> ticked = new HashSet<>();
        JsonArray tests = b.getAsJsonArray("DtoSubmitRecuperationTests");
        if (tests != null) for (JsonElement e : tests) ticked.add(intOf(e.getAsJsonObject(), "OptionId"));
        Plan p = new Plan();
        for (JsonObject rp : list("plans")) {
            int score = 0;
            for (int o : ints(rp, "OptionIds")) score += ticked.contains(o) ? 1 : 0;
            if (ints(rp, "WishIds").contains(wishId) && score > bestScore) { p.rePlan = rp; bestScore = score; }
        }
        if (p.rePlan == null) throw new ApiError(1, "该心愿暂无调理计划");
        p.id = ++seq;
        p.userId = u.id;
        p.wishId = wishId;
        plans.put(p.id, p);
        message(u, "已为您生成调理计划：" + stringOf(p.rePlan, "RePlanName"));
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
        JsonArray actions = new JsonArray();
        for (int id : ints(p.rePlan, "Actions")) actions.add(action(id));
        return obj("ReWishId", p.wishId, "UserRePlanId", p.id, "RePlanName", stringOf(p.rePlan, "RePlanName"), "RePlanImageUrl", image(p.rePlan, 1),
                "ReWishName", stringOf(wish(p.wishId), "WishName"), "NextRePlanNumber", finishedLogs(p) + 1, "voParticipateUserCount", participants(p.rePlan),
                "voUserRePlanRemindClock", obj("ReActionName", stringOf(p.rePlan, "ReActionName"), "voRemindClocks", json(p.clocks)), "voUserReActions", actions);
    }

    int finishedLogs(Plan p) {
        int n = 0;
        for (Log g : logs.values()) n += g.plan == p && g.finished ? 1 : 0;
        return n;
    }

    /** A seed action; its "Audio" lists where each piece of the action's audio starts (seconds). */
    JsonObject action(int id) {
        for (JsonObject a : list("actions")) {
            if (intOf(a, "ActionId") != id) continue;
            JsonArray audio = new JsonArray();
            List<Integer> starts = ints(a, "Audio");
            for (int k = 0; k < starts.size(); k++) {
                int len = (k + 1 < starts.size() ? starts.get(k + 1) : intOf(a, "ActionDuration")) - starts.get(k);
                audio.add(obj("StartAt", starts.get(k), "Src", base + "/audio/a" + id + "_" + k + ".wav?s=" + len, "SortedIndex", k + 1));
            }
            JsonObject out = merge(a.deepCopy(), "ActionAudioList", audio, "ActionShowImage", image(a, 1), "ActionDetailImage", image(a, 2));
            out.remove("Audio");
            return out;
        }
        throw new ApiError(1, "动作不存在");
    }

    JsonObject participants(JsonObject rePlan) {
        Set<String> people = new LinkedHashSet<>();
        int completed = 0;
        for (Plan p : plans.values()) if (p.rePlan == rePlan) { people.add(p.userId); completed += finishedLogs(p); }
        JsonArray infos = new JsonArray();
        for (String id : people) {
            JsonObject x = users.get(id).info;
            if (infos.size() < 5) infos.add(obj("UserId", id, "NickName", stringOf(x, "NickName"), "HeadPortraitUrl", stringOf(x, "HeadPortraitUrl")));
        }
        return obj("PlanningCount", people.size(), "CompletedCount", completed, "voSimpleUserInfos", infos);
    }

    JsonElement startPlan(User u, JsonObject b) {
        Plan p = plan(u, intOf(b, "UserRePlanId"));
        Log g = new Log();
        JsonArray chosen = b.getAsJsonArray("dtoRePlanActions");
        if (chosen != null) for (JsonElement e : chosen) g.actions.add(intOf(e.getAsJsonObject(), "ActionId"));
        if (!ints(p.rePlan, "Actions").containsAll(g.actions)) throw new ApiError(1, "动作不属于该计划");
        if (g.actions.isEmpty()) g.actions.addAll(ints(p.rePlan, "Actions"));
        g.id = ++seq;
        g.plan = p;
        g.start = now();
        logs.put(g.id, g);
        return obj("UserRePlanId", p.id, "UserRePlanLogId", g.id);
    }

    /** The last action (HasNextAction 0) ends the log; it counts as finished when every action was completed. */
    JsonElement endAction(User u, JsonObject b) {
        Log g = log(u, intOf(b, "UserRePlanLogId"));
        if (!g.actions.contains(intOf(b, "EndActionId"))) throw new ApiError(1, "动作不属于该计划");
        g.duration += Math.max(0, intOf(b, "CompletedDuration"));
        if (intOf(b, "IsActionCompleted") == 1) g.done.add(intOf(b, "EndActionId"));
        if (intOf(b, "HasNextAction") == 0) g.finished = g.done.containsAll(g.actions);
        return obj("IsPopupFeel", g.finished && g.feel == 0 ? 1 : 0, "UserRePlanLogId", g.id, "ThisRePlanNumber", finishedLogs(g.plan),
                "ServerCurrentTime", now());
    }

    /** Adds (no RemindId) or edits a reminder; answers the next time it rings (ms since the epoch). */
    JsonElement saveClock(User u, JsonObject b) {
        Plan p = plan(u, intOf(b, "UserRePlanId"));
        long time = longOf(b, "RemindTime"), now = now(), next = dayStart(now) + time;
        if (time < 0 || time >= DAY) throw new ApiError(1, "提醒时间有误");
        Set<String> weekdays = new HashSet<>();
        for (String d : stringOf(b, "RemindWeekday").split(",")) if (d.trim().matches("[1-7]")) weekdays.add(d.trim());
        if (weekdays.isEmpty()) throw new ApiError(1, "请选择重复日期");
        JsonObject clock = null;
        for (JsonObject c : p.clocks) if (intOf(c, "RemindId") == intOf(b, "RemindId")) clock = c;
        if (clock == null && intOf(b, "RemindId") != 0) throw new ApiError(1, "提醒不存在");
        if (clock == null) p.clocks.add(clock = obj("RemindId", ++seq, "CreateAt", now));
        Calendar c = Calendar.getInstance();
        for (int k = 0; k < 8; k++, next += DAY) { // weekdays: Monday 1 .. Sunday 7
            c.setTimeInMillis(next);
            if (next > now && weekdays.contains(String.valueOf((c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1))) break;
        }
        // UpdatedAt is where the app's calendar event starts: kept while time and days stay (a push toggle).
        if (clock.has("UpdatedAt") && longOf(clock, "RemindTime") == time && stringOf(clock, "RemindWeekday").equals(stringOf(b, "RemindWeekday"))) next = longOf(clock, "UpdatedAt");
        merge(clock, "RemindTag", stringOf(b, "RemindTag").isEmpty() ? stringOf(p.rePlan, "ReActionName") : stringOf(b, "RemindTag"), "RemindTime", time,
                "RemindWeekday", stringOf(b, "RemindWeekday"), "IsPush", intOf(b, "IsPush") == 1 ? 1 : 0, "UpdatedAt", next);
        return json(next);
    }

    // tests

    /** Body state: the highest of the five scores the app sums (HealthScores; ties go to the lower id), ids 1..5. */
    void bodyTest(User u, JsonObject b) {
        JsonObject scores = b.getAsJsonObject("HealthScores");
        answers(b, 9);
        if (scores == null) throw new ApiError(1, "请完成全部题目");
        JsonArray keys = seed.getAsJsonArray("bodyStateKeys");
        int best = 0;
        for (int k = 1; k < keys.size(); k++) if (intOf(scores, keys.get(k).getAsString()) > intOf(scores, keys.get(best).getAsString())) best = k;
        if (intOf(b, "Sex") == 1 || intOf(b, "Sex") == 2) u.info.addProperty("Sex", intOf(b, "Sex"));
        String birthday = stringOf(b, "Birthday");
        String[] ymd = (birthday.replaceAll("\\D+", " ").trim() + " 1 1").split(" "); // also the app's "1990  年      1  月"
        if (!birthday.isEmpty()) setBirthday(u, birthday.matches("\\d+") ? Long.parseLong(birthday) : java.sql.Date.valueOf(ymd[0] + "-" + ymd[1] + "-" + ymd[2]).getTime());
        if (b.has("UserWishList") && b.getAsJsonArray("UserWishList").size() > 0) saveWishes(u, b.getAsJsonArray("UserWishList"));
        String name = seed.getAsJsonArray("bodyStates").get(best).getAsString();
        merge(u.info, "MainBodyStateTypeId", best + 1, "UserMainBodyStateTypeId", best + 1, "MainBodyStateTypeName", name);
        message(u, "您的体魄测试结果：" + name);
    }

    /**
     * Constitution: question n counts for constitution 10 + (n-1) % 9; answers (1..5) score (sum - n) / 4n * 100;
     * the highest is the main one, the others at 30 or more are inclinations; the list holds all nine.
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
        for (int k = 0; k < 9; k++) // the main one too: the app's bar chart marks it by its id
            others.add(obj("BodyConsititutionId", 10 + k, "BodyConsititutionName", names.get(k), "Score", score[k], "FullMarks", 100,
                    "IsInclinationBodyConsititution", k != main && score[k] >= 30 ? 1 : 0));
        if (intOf(b, "Sex") == 1 || intOf(b, "Sex") == 2) u.info.addProperty("Sex", intOf(b, "Sex"));
        merge(u.info, "MainBodyConsititutionId", 10 + main, "MainBodyConsititutionName", names.get(main));
        u.physique = obj("UserId", u.id, "Sex", intOf(u.info, "Sex"), "MainBodyConsititutionId", 10 + main, "MainBodyConsititutionName", names.get(main),
                "MainBodyConsititutionScore", score[main], "OtherBodyConsititutionJson", others);
        message(u, "您的体质测试结果：" + names.get(main).getAsString());
    }

    /**
     * Nutrition: options 1..4 score 4..1; questions 1-7 are habits, 8-14 structure, the rest nutrients; a level is 1
     * at 75% or more, 2 at 50% or more, else 3; TotalScore is the whole percentage.
     */
    void nutritionTest(User u, JsonObject b) {
        int[] got = new int[3], max = new int[3];
        for (int[] qa : answers(b, 4)) {
            int part = qa[0] <= 7 ? 0 : qa[0] <= 14 ? 1 : 2;
            got[part] += 5 - qa[1];
            max[part] += 4;
        }
        // The app's score bar reads TotalScore as its distance from 21: under 14 较差 (3), under 33 一般 (2), under 45 良好 (1).
        int distance = (got[0] + got[1] + got[2]) * 44 / (max[0] + max[1] + max[2]), total = 21 + distance;
        int totalLevel = distance < 14 ? 3 : distance < 33 ? 2 : 1;
        u.nutrition = obj("UserId", u.id, "DietHabitLevel", level(got[0], max[0]), "DietStructureLevel", level(got[1], max[1]),
                "NutrientLevel", level(got[2], max[2]), "ServerCurrentTime", now(), "TotalLevel", totalLevel, "TotalScore", total);
        u.info.addProperty("DietHealthTotalLevel", totalLevel);
        message(u, "您的营养评估得分：" + total);
    }

    static int level(int got, int max) { return max == 0 || got * 4 >= max * 3 ? 1 : got * 2 >= max ? 2 : 3; }

    /** Answers [{QuestionNumber, Answer}] as (number, option) pairs; an answer holds options 1..max, comma-joined. */
    static List<int[]> answers(JsonObject b, int max) {
        JsonArray list = b.getAsJsonArray("Answers");
        if (list == null || list.size() == 0) throw new ApiError(1, "请完成全部题目");
        List<int[]> out = new ArrayList<>();
        for (JsonElement e : list) {
            int n = intOf(e.getAsJsonObject(), "QuestionNumber");
            for (String a : stringOf(e.getAsJsonObject(), "Answer").split(",")) {
                if (n < 1 || !a.matches("[1-9]") || Integer.parseInt(a) > max) throw new ApiError(1, "第" + n + "题答案有误");
                out.add(new int[]{n, Integer.parseInt(a)});
            }
        }
        return out;
    }

    // finds

    long articleDate(JsonObject a) { return dayStart(now()) - intOf(a, "Days") * DAY; }

    JsonObject article(int id) {
        for (JsonObject a : list("articles")) if (intOf(a, "ArticleId") == id) return a;
        throw new ApiError(1, "内容不存在");
    }

    JsonObject article(JsonObject a, User u) {
        int id = intOf(a, "ArticleId");
        String typeName = "";
        for (JsonObject t : list("articleTypes")) if (intOf(t, "ArticleTypeId") == intOf(a, "ArticleTypeId")) typeName = stringOf(t, "ArticleTypeName");
        return obj("ArticleId", id, "ArticleTypeId", intOf(a, "ArticleTypeId"), "ArticleTypeName", typeName, "Title", stringOf(a, "Title"),
                "Introduction", stringOf(a, "Introduction"), "IconUrl", image(a, 0), "ImageUrl", image(a, 1), "FrontImageType", id % 3 == 0 ? 2 : 1,
                "Link", h5Url() + "#/a/" + id, "SortedIndex", id, "HasCollection", u != null && u.collects.containsKey("1:" + id) ? 1 : 0);
    }

    /** One day's articles, paged; past the day's end: NoData, the next earlier day with articles and that day's first page. */
    JsonElement dailyArticles(JsonObject b) {
        long day = dayStart(longOf(b, "Date") > 0 ? longOf(b, "Date") : now()), next = 0;
        for (JsonObject a : list("articles")) if (articleDate(a) < day && articleDate(a) > next) next = articleDate(a);
        List<JsonObject> page = page(articlesOn(day), intOf(b, "PageIndex"), intOf(b, "PageSize"));
        boolean noData = page.isEmpty();
        if (noData && next > 0) page = page(articlesOn(next), 1, intOf(b, "PageSize"));
        JsonArray list = new JsonArray();
        for (JsonObject a : page) {
            JsonArray labels = new JsonArray(), names = a.getAsJsonArray("Labels");
            for (int k = 0; k < names.size(); k++) labels.add(obj("LabelId", intOf(a, "ArticleId") * 10 + k, "LabelName", names.get(k)));
            list.add(obj("ArticleId", intOf(a, "ArticleId"), "Date", articleDate(a), "Title", stringOf(a, "Title"), "Link", h5Url() + "#/a/" + intOf(a, "ArticleId"),
                    "FirstImageUrl", image(a, 1), "SecondImageUrl", image(a, 2), "ThirdImageUrl", image(a, 3), "LabelList", labels));
        }
        return obj("NextDate", next, "NoData", noData, "voLieBaoArticleListDatas", list);
    }

    List<JsonObject> articlesOn(long day) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : list("articles")) if (articleDate(a) == day) out.add(a);
        return out;
    }

    JsonObject pk(User u, JsonObject pk) {
        int[] n = pkCounts.get(intOf(pk, "Id"));
        Integer vote = u == null ? null : u.votes.get(intOf(pk, "Id"));
        long today = dayStart(now());
        JsonObject out = merge(pk.deepCopy(), "PositiveCount", n[0], "NagetiveCount", n[1], "BeginTime", today, "EndTime", today + intOf(pk, "Days") * DAY,
                "Link", h5Url() + "#/a/" + intOf(pk, "ExternalId"), "ViewPointType", vote == null ? 0 : vote);
        out.remove("Days");
        return out;
    }

    JsonElement vote(User u, JsonObject b) {
        for (JsonObject pk : list("pks")) {
            if (intOf(pk, "Id") != intOf(b, "PKId")) continue;
            int side = intOf(b, "ViewPointType");
            if (side != 1 && side != 2) throw new ApiError(1, "请选择观点");
            if (u.votes.containsKey(intOf(pk, "Id"))) throw new ApiError(1, "您已投过票");
            u.votes.put(intOf(pk, "Id"), side);
            pkCounts.get(intOf(pk, "Id"))[side - 1]++;
            return pk(u, pk);
        }
        throw new ApiError(1, "PK不存在");
    }

    // helpers

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    /** A seed wish, its missing texts taken from "wishDefaults". */
    JsonObject wish(int id) {
        for (JsonObject w : list("wishes"))
            if (intOf(w, "WishId") == id) {
                JsonObject out = seed.getAsJsonObject("wishDefaults").deepCopy();
                for (Map.Entry<String, JsonElement> f : w.entrySet()) out.add(f.getKey(), f.getValue());
                return out;
            }
        throw new ApiError(1, "心愿不存在");
    }

    /** The n-th picture of a seed entry (drawn by /img/). */
    String image(JsonObject o, int n) {
        String kind = o.has("ArticleId") ? "a" + intOf(o, "ArticleId") : o.has("WishId") ? "w" + intOf(o, "WishId") : o.has("RePlanId") ? "p" + intOf(o, "RePlanId") : "x" + intOf(o, "ActionId");
        return base + "/img/" + kind + "_" + n + ".png";
    }

    static <T> List<T> page(List<T> all, int index, int size) {
        int from = (Math.max(1, index) - 1) * (size = size > 0 ? size : 10);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static long now() { return System.currentTimeMillis(); }

    static long dayStart(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static List<Integer> ints(JsonObject o, String k) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsInt());
        return out;
    }

    static int intOf(JsonObject o, String k) { return (int) longOf(o, k); }

    static long longOf(JsonObject o, String k) {
        try { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : 0; } catch (RuntimeException x) { return 0; }
    }

    static String stringOf(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    JsonElement json(Object value) { return gson.toJsonTree(value); }

    JsonObject obj(Object... kv) { return merge(new JsonObject(), kv); }

    JsonObject merge(JsonObject o, Object... kv) {
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], kv[k + 1] instanceof JsonElement ? (JsonElement) kv[k + 1] : json(kv[k + 1]));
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
