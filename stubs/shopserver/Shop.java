// Stands in for the app's shop backend, which cannot be had: its in-memory state and endpoints.
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/** The shop's state and its endpoints; all public calls are synchronized on this object. */
final class Shop {

    /** A refusal, answered as HTTP 200 with {code, msg}. */
    static final class Refuse extends RuntimeException {
        final int code;

        Refuse(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    /** One request: form fields by lower-case key, the Token header, the path id, the uploaded file. */
    static final class Req {
        final Map<String, String> form = new HashMap<>();
        String token, id, fileName;
        byte[] file;

        /** The trimmed field, "" when absent. */
        String get(String key) {
            String v = form.get(key.toLowerCase(Locale.ROOT));
            return v == null ? "" : v.trim();
        }

        boolean has(String key) {
            return form.containsKey(key.toLowerCase(Locale.ROOT));
        }
    }

    private interface Handler {
        JSONObject run(Req r);
    }

    private static final String[] SHOP_MONEY = {"GoodsMoney", "Money", "BackMoney"};
    private static final String[] ALL_MONEY = {"Money", "BackMoney", "GoodsMoney", "SelfGoodMoney",
            "CommissionMoney", "ChargeMoney", "FrozenMoney"};
    private static final Map<String, String> NAMES = new HashMap<>();

    static {
        String[] pairs = {"Pay", "待付款", "Delivery", "待发货", "Receive", "待收货", "Goods", "商品订单",
                "Charge", "余额充值", "Agent", "会员代理", "Balance", "余额支付", "WeiXin", "微信支付",
                "WeiXinPay", "微信支付", "AliPay", "支付宝", "Money", "账户余额", "BackMoney", "差旅费",
                "GoodsMoney", "优惠券", "SelfGoodMoney", "自营券", "CommissionMoney", "锁定金额"};
        for (int i = 0; i < pairs.length; i += 2) {
            NAMES.put(pairs[i], pairs[i + 1]);
        }
    }

    /** The downloadable "update package" named by AppVersion.UpdatePath. */
    private static final byte[] APK = new byte[4096];

    static {
        // Android installs an .apk only if it is a signed zip archive. These 4096 bytes are one
        // line of ASCII text repeated, so the download path and FileSize work, but the package
        // installer cannot install the file.
        byte[] text = "stand-in update package\n".getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < APK.length; i++) {
            APK[i] = text[i % text.length];
        }
    }

    final String base;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();          // user token -> UserID
    private final Map<String, JSONObject> members = new LinkedHashMap<>(); // by UserID
    private final Map<String, JSONObject> codes = new HashMap<>();         // SMS codes by codeId
    private final Map<String, String> lastCode = new HashMap<>();          // mobile -> last code
    private final List<JSONObject> banners = new ArrayList<>(), groups = new ArrayList<>(), categories = new ArrayList<>();
    private final Map<String, JSONObject> goods = new LinkedHashMap<>();
    private final Map<String, JSONArray> attributes = new HashMap<>();     // GoodsID -> attributeFieldList
    private final Map<String, Set<String>> favorites = new HashMap<>();    // UserID -> GoodsIDs
    private final Map<String, JSONObject> addresses = new LinkedHashMap<>(), cards = new LinkedHashMap<>();
    private final Map<String, JSONObject> orders = new LinkedHashMap<>(), attachments = new HashMap<>();
    private final List<JSONObject> moneyLog = new ArrayList<>(), shareMoney = new ArrayList<>();
    private final List<JSONObject> withdrawals = new ArrayList<>(), feedback = new ArrayList<>(), cooperation = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();             // GET path -> bytes
    private final SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
    private final Random random = new Random();
    private JSONObject latestVersion;                                      // VersionName, VersionCode, ChangeLog
    private int seq = 50000;

    Shop(String base) {
        this.base = base;
        load();
        on("api/SiteManage/APIApplication/GetToken/*", this::getToken);
        on("api/App/AppVersion/GetLastVersionInfo", this::version);
        on("api/Member/Member/Login", this::login);
        on("api/Notify/SMSCode/SendCode", this::sendCode);
        on("api/Member/Member/Register", this::register);
        on("api/Member/Member/FindPwd", this::findPassword);
        on("api/Content/Banner/GetBanner", r -> ok("data", banners));
        on("api/Goods/Group/GroupList", r -> ok("data", groups));
        on("api/Goods/Category/TreeList", r -> ok("rows", categories));
        on("api/Goods/Goods/List", this::goodsList);
        on("api/Goods/Goods/GetInfoById/*", this::goodsInfo);
        on("api/Goods/GoodsFavorite/GetMyGoodsListByFavorite", this::favoriteList);
        on("api/Goods/GoodsFavorite/SaveGoodsFavorite", this::favoriteSave);
        on("api/Goods/GoodsFavorite/DeleteGoodsFavorite", this::favoriteDelete);
        on("api/Member/Address/MyList", r -> ok("data", mine(addresses.values(), "UserID", user(r))));
        on("api/Member/Address/Save", r -> saveAddress(r, false));
        on("api/Member/Address/Update", r -> saveAddress(r, true));
        on("api/Member/Address/Delete/*", r -> delete(addresses, "UserID", user(r), r.id, "地址不存在"));
        on("api/Member/BankCard/GetMyCardList", r -> ok("data", mine(cards.values(), "MemberID", user(r))));
        on("api/Member/BankCard/SaveCard", this::saveCard);
        on("api/Member/BankCard/Delete/*", r -> delete(cards, "MemberID", user(r), r.id, "银行卡不存在"));
        on("api/Member/Member/GetMemberInfo", r -> ok("data", memberOut(user(r))));
        on("api/Member/Member/RealNameAuth", this::realName);
        on("api/SiteManage/Attachment/UploadImage", this::upload);
        on("api/Member/Member/Update", this::updateMember);
        on("api/Member/Member/GetUserByUserName", this::userByName);
        on("api/Member/Member/GetUserListByMobile", this::usersByMobile);
        on("api/Member/Member/SetPayPasswrod", this::setPayPassword);
        on("api/Order/Order/GetMyOrderList", this::orderList);
        on("api/Order/Order/CreateOrder", this::createOrder);
        on("api/Order/Order/GetOrderById/*", r -> ok("data", order(user(r), r.id)));
        on("api/Order/Order/CreateChargeOrder", r -> chargeOrder(r, "Charge"));
        on("api/Order/Order/CreateAgentChargeOrder", r -> chargeOrder(r, "Agent"));
        on("api/Pay/AliPay/AppPay", r -> appPay(r, false));
        on("api/Pay/WeiXinPay/AppPay", r -> appPay(r, true));
        on("api/Member/MoneyLog/ListMy", r -> page(r, newestFirst(mine(moneyLog, "UserID", user(r)))));
        on("api/Sale/ShareMoney/ListMy", r -> page(r, newestFirst(mine(shareMoney, "UserId", user(r)))));
        // The app posts "Member//Transfer"; ShopServer collapses repeated slashes before routing.
        on("api/Member/Member/Transfer", this::transfer);
        on("api/Member/MemberWithdraw/CreateWithdraw", this::withdraw);
        on("api/Content/Feedback/Save", r -> save(r, feedback, "请输入邮箱", "Email", "请输入手机号", "Tel",
                "请输入留言信息", "Content", "", "NickName", "", "Title"));
        on("api/Content/BusinessCooperation/Save", r -> save(r, cooperation, "请输入姓名", "Name",
                "请输入手机号", "Mobile", "请输入城市", "City", "请输入产品", "Product"));
    }

    private void on(String path, Handler h) {
        routes.put(path.toLowerCase(Locale.ROOT), h);
    }

    // ---- public side (called by ShopServer) ----

    synchronized JSONObject call(String path, Req r) {
        String clean = path.replaceAll("^/|/$", "");
        String key = clean.toLowerCase(Locale.ROOT);
        Handler h = routes.get(key);
        if (h == null && key.indexOf('/') > 0) {
            int cut = key.lastIndexOf('/');
            h = routes.get(key.substring(0, cut + 1) + "*");
            try {
                r.id = URLDecoder.decode(clean.substring(cut + 1), "UTF-8");
            } catch (Exception e) {
                r.id = clean.substring(cut + 1);
            }
        }
        if (h == null) {
            return fail(404, "接口不存在");
        }
        try {
            return h.run(r);
        } catch (Refuse e) {
            return fail(e.code, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return fail(500, "服务器错误，请稍后重试");
        }
    }

    /** The body for a GET of an image, an upload or an update file; null when there is none. */
    synchronized byte[] file(String path) {
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            return files.computeIfAbsent(path, Shop::png);
        }
        if (path.equals("/VersionInfo.txt")) {
            return ("version=" + latestVersion.getString("VersionName") + "\n").getBytes(StandardCharsets.UTF_8);
        }
        if (path.startsWith("/download/") && path.endsWith(".apk")) {
            return APK;
        }
        return files.get(path);
    }

    synchronized String smsCode(String mobile) {
        return lastCode.get(mobile);
    }

    synchronized void setLatestVersion(String versionName) {
        latestVersion.put("VersionName", versionName);
    }

    // ---- seed data ----

    private void load() {
        JSONObject data;
        try (InputStream in = Shop.class.getResourceAsStream("/shopserver/shop-data.json")) {
            if (in == null) {
                throw new IllegalStateException("resource /shopserver/shop-data.json not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            data = JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8), Feature.OrderedField, Feature.AllowComment);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JSONObject b : rows(data, "banners")) {
            image(b, "ImageUrl");
            b.put("Link", "");
            b.put("IsShow", 1);
            b.put("IsShow_ShowValue", "显示");
            banners.add(org(b));
        }
        for (JSONObject g : rows(data, "groups")) {
            image(g, "ImageUrl");
            g.put("Status", 1);
            g.put("Status_ShowValue", "启用");
            groups.add(org(g));
        }
        Map<String, String> categoryNames = new HashMap<>();
        for (JSONObject c : rows(data, "categories")) {
            image(c, "CategoryImage");
            c.put("ParentID", "0");
            c.put("CategoryPath", c.getString("CategoryID"));
            c.put("childCount", 0);
            categoryNames.put(c.getString("CategoryID"), c.getString("CategoryName"));
            categories.add(c);
        }
        for (JSONObject g : rows(data, "goods")) {
            String id = g.getString("GoodsID");
            JSONArray names = (JSONArray) g.remove("images"), images = new JSONArray();
            for (Object name : names) {
                images.add(base + "img/" + name + ".png");
            }
            g.put("ImageUrl", names.get(0));
            image(g, "ImageUrl");
            g.put("ImageUrl_List", images);
            JSONArray specs = new JSONArray();
            for (Object o : (JSONArray) g.remove("specs")) {
                JSONArray s = (JSONArray) o;
                specs.add(obj("GoodsSpecID", id + "0" + (specs.size() + 1), "GoodsSpecNo", "S" + (specs.size() + 1),
                        "GoodsID", id, "GoodsSpecName", s.get(0), "Price", s.get(1), "StockNum", s.get(2),
                        "ModelCode", "Goods", "AppID", 1002, "OrganizationID", 8));
            }
            g.put("goodsSpecList", specs);
            JSONArray attrs = new JSONArray();
            for (Object o : (JSONArray) g.remove("attrs")) {
                JSONArray a = (JSONArray) o;
                int n = attrs.size() + 1;
                attrs.add(obj("FieldID", id + "-" + n, "FieldName", "Attr" + n, "FieldTitle", a.get(0), "Value", a.get(1),
                        "FieldType", "text", "ModelID", "Goods", "ModelShowType", 1, "SortNum", n, "AppID", 1002, "OrganizationID", 8));
            }
            attributes.put(id, attrs);
            g.put("GoodsNo", "SP" + id);
            g.put("CategoryID_ShowValue", categoryNames.get(g.getString("CategoryID")));
            g.put("Status", 1);
            g.put("Status_ShowValue", "上架");
            g.put("IsRecommend_ShowValue", g.getIntValue("IsRecommend") == 1 ? "是" : "否");
            g.put("UnitName", "件");
            g.put("CreateTime", "2024-01-01 08:00:00");
            goods.put(id, g);
        }
        for (JSONObject m : rows(data, "members")) {
            fillMember(m);
            members.put(m.getString("UserID"), m);
        }
        for (JSONObject a : rows(data, "addresses")) {
            a.put("UserID_ShowValue", members.get(a.getString("UserID")).getString("UserName"));
            a.put("CreateTime", "2024-01-06 10:00:00");
            addresses.put(a.getString("AddressID"), org(a));
        }
        for (JSONObject c : rows(data, "cards")) {
            c.put("AppID", 1002);
            cards.put(c.getString("BankCardID"), org(c));
        }
        for (JSONObject s : rows(data, "shareMoney")) {
            s.put("UserId_ShowValue", members.get(s.getString("UserId")).getString("UserName"));
            s.put("BuyUserId_ShowValue", members.get(s.getString("BuyUserId")).getString("UserName"));
            shareMoney.add(s);
        }
        latestVersion = data.getJSONObject("version");
    }

    private static List<JSONObject> rows(JSONObject data, String key) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : data.getJSONArray(key)) {
            list.add((JSONObject) o);
        }
        return list;
    }

    /** Turns an image name into its served path and absolute *_ShowValue URL. */
    private void image(JSONObject o, String field) {
        String path = "img/" + o.getString(field) + ".png";
        o.put(field, "/" + path);
        o.put(field + "_ShowValue", base + path);
    }

    private static JSONObject org(JSONObject o) {
        o.put("OrganizationID", 8);
        return o;
    }

    private void fillMember(JSONObject m) {
        for (String k : ALL_MONEY) {
            m.put(k, m.getDoubleValue(k));
        }
        if (m.getString("UserType_ShowValue") == null) {
            m.put("UserType", 1);
            m.put("UserType_ShowValue", "普通会员");
        }
        for (String k : new String[]{"TrueName", "Email", "ParentID", "Photo"}) {
            m.putIfAbsent(k, "");
        }
        m.put("UserNo", Integer.parseInt(m.getString("UserID")));
        m.put("Photo_ShowValue", base + "img/avatar-" + m.getString("UserID") + ".png");
        m.put("Status", 1);
        m.put("Status_ShowValue", "正常");
        m.put("RegisterAppID", 1002);
        m.put("LoginTimes", 0);
        m.put("OnLineStatus", 0);
        m.put("OnLineStatus_ShowValue", "离线");
        org(m);
    }

    /** A solid-colour PNG, the colour derived from the name. */
    private static byte[] png(String name) {
        int w = 120, h = 120;
        int[] pixels = new int[w * h];
        Arrays.fill(pixels, Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        img.setRGB(0, 0, w, h, pixels, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---- helpers ----

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private static JSONObject ok(Object... kv) {
        JSONObject o = obj("code", 0, "msg", "");
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private static JSONObject fail(int code, String msg) {
        return obj("code", code, "msg", msg);
    }

    private static JSONObject said(JSONObject o, String msg) {
        o.put("msg", msg);
        return o;
    }

    private static void need(boolean condition, String msg) {
        if (!condition) {
            throw new Refuse(1, msg);
        }
    }

    private static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static double amount(String s, String msg) {
        try {
            double v = Double.parseDouble(s);
            need(v > 0 && !Double.isInfinite(v), msg);
            return r2(v);
        } catch (NumberFormatException e) {
            throw new Refuse(1, msg);
        }
    }

    private static int number(String s, int dflt) {
        try {
            return s.isEmpty() ? dflt : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Refuse(1, "参数有误");
        }
    }

    private String now() {
        return time.format(new Date());
    }

    private String newId() {
        return String.valueOf(++seq);
    }

    private static JSONObject copy(JSONObject o) {
        return new JSONObject(new LinkedHashMap<>(o));
    }

    private JSONObject user(Req r) {
        JSONObject m = r.token == null ? null : members.get(sessions.get(r.token));
        if (m == null) {
            throw new Refuse(400, "身份验证过期，请重新登录");
        }
        return m;
    }

    private JSONObject userOrNull(Req r) {
        return r.token == null ? null : members.get(sessions.get(r.token));
    }

    private static String uid(JSONObject m) {
        return m.getString("UserID");
    }

    private JSONObject byName(String userName) {
        for (JSONObject m : members.values()) {
            if (m.getString("UserName").equals(userName)) {
                return m;
            }
        }
        return null;
    }

    /** The member as the app sees it: no passwords, IsPayPassword derived. */
    private static JSONObject memberOut(JSONObject m) {
        JSONObject o = copy(m);
        o.remove("Password");
        o.remove("PayPassword");
        o.remove("IdCard");
        o.put("IsPayPassword", m.getString("PayPassword") == null ? 0 : 1);
        return o;
    }

    private static List<JSONObject> mine(Iterable<JSONObject> all, String ownerKey, JSONObject m) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : all) {
            if (uid(m).equals(o.getString(ownerKey))) {
                list.add(o);
            }
        }
        return list;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> list) {
        Collections.reverse(list);
        return list;
    }

    /** {total, rows} of one page (page 1-based, rows = size); without page, all rows. */
    private static JSONObject page(Req r, List<JSONObject> all) {
        List<JSONObject> rows = all;
        if (r.has("page")) {
            long size = Math.max(1, number(r.get("rows"), 10));
            long from = Math.min(all.size(), (Math.max(1, number(r.get("page"), 1)) - 1) * size);
            rows = all.subList((int) from, (int) Math.min(all.size(), from + size));
        }
        return ok("total", all.size(), "rows", new ArrayList<>(rows));
    }

    private JSONObject delete(Map<String, JSONObject> table, String ownerKey, JSONObject m, String id, String missing) {
        JSONObject row = table.get(id);
        need(row != null && uid(m).equals(row.getString(ownerKey)), missing);
        table.remove(id);
        return said(ok(), "删除成功");
    }

    /** Stores a form in memory after checking its fields; args are (message if blank, or "" if optional, key) pairs. */
    private JSONObject save(Req r, List<JSONObject> table, String... checks) {
        JSONObject row = obj("ID", newId());
        for (int i = 0; i < checks.length; i += 2) {
            need(checks[i].isEmpty() || !r.get(checks[i + 1]).isEmpty(), checks[i]);
            row.put(checks[i + 1], r.get(checks[i + 1]));
        }
        row.put("CreateTime", now());
        table.add(row);
        return said(ok(), "提交成功");
    }

    // ---- token, version, account ----

    private JSONObject getToken(Req r) {
        need("1002".equals(r.id), "应用不存在");
        return ok("token", "app-" + UUID.randomUUID().toString().replace("-", ""));
    }

    private JSONObject version(Req r) {
        String name = latestVersion.getString("VersionName");
        boolean newer = compareVersions(name, r.get("Version")) > 0;
        JSONObject o = ok("NeedUpdate", newer);
        if (newer) {
            o.put("AppVersion", obj("VersionName", name, "VersionCode", latestVersion.get("VersionCode"),
                    "UpdatePath", base + "download/juhuimall-" + name + ".apk",
                    "FileSize", (APK.length / 1024) + "KB", "ChangeLog", latestVersion.get("ChangeLog")));
        }
        return o;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(versionPart(x, i), versionPart(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D.*", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private String session(JSONObject m) {
        String token = "user-" + UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, uid(m));
        return token;
    }

    private JSONObject login(Req r) {
        JSONObject m = byName(r.get("userName"));
        need(m != null && m.getString("Password").equals(r.get("password")), "用户名或密码错误");
        m.put("LoginTimes", m.getIntValue("LoginTimes") + 1);
        m.put("LastLoginTime", now());
        return said(ok("UserID", uid(m), "token", session(m), "Member", memberOut(m)), "登录成功");
    }

    private JSONObject sendCode(Req r) {
        String mobile = r.get("mobile"), type = r.get("type");
        need(mobile.matches("1\\d{10}"), "手机号码格式有误");
        need(Arrays.asList("Register", "FindPwd").contains(type), "验证码类型有误");
        if (!type.equals("Register")) {
            boolean known = false;
            for (JSONObject m : members.values()) {
                known |= mobile.equals(m.getString("Mobile"));
            }
            need(known, "该手机号未注册");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        String codeId = UUID.randomUUID().toString().replace("-", "");
        codes.put(codeId, obj("mobile", mobile, "type", type, "code", code,
                "expires", System.currentTimeMillis() + 10 * 60 * 1000L));
        lastCode.put(mobile, code);
        System.out.println("[SMS to " + mobile + "] 您的验证码是 " + code + "，10分钟内有效。(" + type + ")");
        return said(ok("codeId", codeId), "验证码已发送");
    }

    /** Checks codeId + mobile + code against a stored, unexpired code of this type; uses it up. */
    private void useCode(Req r, String type) {
        need(!r.get("code").isEmpty(), "请输入验证码");
        JSONObject c = codes.get(r.get("codeId"));
        need(c != null && type.equals(c.getString("type"))
                && c.getString("mobile").equals(r.get("mobile")) && c.getString("code").equals(r.get("code"))
                && c.getLongValue("expires") > System.currentTimeMillis(), "验证码错误或已过期");
        codes.remove(r.get("codeId"));
    }

    private JSONObject register(Req r) {
        String name = r.get("userName"), password = r.get("password"), mobile = r.get("mobile");
        need(!name.isEmpty(), "请输入账号");
        need(password.length() >= 6, "密码不能少于6位");
        need(byName(name) == null, "该账号已被注册");
        String parentId = "";
        if (!r.get("parentMobile").isEmpty()) {
            for (JSONObject p : members.values()) {
                if (parentId.isEmpty() && r.get("parentMobile").equals(p.getString("Mobile"))) {
                    parentId = uid(p);
                }
            }
            need(!parentId.isEmpty(), "推荐人不存在");
        }
        useCode(r, "Register");
        String now = now();
        JSONObject m = obj("UserID", newId(), "UserName", name, "Password", password, "Mobile", mobile,
                "ParentID", parentId, "RegisterTime", now, "UpdateTime", now);
        fillMember(m);
        members.put(uid(m), m);
        return said(ok("token", session(m), "data", memberOut(m)), "注册成功");
    }

    private JSONObject findPassword(Req r) {
        String password = r.get("password");
        need(password.length() >= 6, "密码不能少于6位");
        JSONObject m = byName(r.get("userName"));
        need(m != null && m.getString("Mobile").equals(r.get("mobile")), "账号与手机号不匹配");
        useCode(r, "FindPwd");
        m.put("Password", password);
        return said(ok(), "密码修改成功");
    }

    // ---- catalogue and favourites ----

    private JSONObject goodsOut(JSONObject g, JSONObject m) {
        JSONObject o = copy(g);
        o.put("IsFavorite", m != null && favorites(m).contains(g.getString("GoodsID")) ? 1 : 0);
        return o;
    }

    private Set<String> favorites(JSONObject m) {
        return favorites.computeIfAbsent(uid(m), k -> new LinkedHashSet<>());
    }

    private JSONObject goodsList(Req r) {
        JSONObject m = userOrNull(r);
        String category = r.get("CategoryID"), group = r.get("GroupID"), recommend = r.get("IsRecommend");
        String name = r.get("Name").toLowerCase(Locale.ROOT);
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject g : goods.values()) {
            if (g.getIntValue("Status") == 1
                    && (category.isEmpty() || category.equals(g.getString("CategoryID")))
                    && (group.isEmpty() || group.equals(g.getString("GroupID")))
                    && (recommend.isEmpty() || recommend.equals(g.getString("IsRecommend")))
                    && g.getString("Name").toLowerCase(Locale.ROOT).contains(name)) {
                all.add(goodsOut(g, m));
            }
        }
        return page(r, all);
    }

    private JSONObject goodsInfo(Req r) {
        JSONObject g = goods.get(r.id);
        need(g != null, "商品不存在");
        return ok("total", 1, "data", goodsOut(g, userOrNull(r)), "attributeFieldList", attributes.get(r.id));
    }

    private JSONObject favoriteList(Req r) {
        JSONObject m = user(r);
        List<JSONObject> rows = new ArrayList<>();
        for (String id : favorites(m)) {
            rows.add(goodsOut(goods.get(id), m));
        }
        return ok("total", rows.size(), "rows", newestFirst(rows));
    }

    private JSONObject favoriteSave(Req r) {
        JSONObject m = user(r);
        need(goods.containsKey(r.get("goodsId")), "商品不存在");
        favorites(m).add(r.get("goodsId"));
        return said(ok(), "收藏成功");
    }

    private JSONObject favoriteDelete(Req r) {
        JSONObject m = user(r);
        need(!r.get("goodsId").replace(",", "").trim().isEmpty(), "请选择商品");
        for (String id : r.get("goodsId").split(",")) {
            favorites(m).remove(id.trim());
        }
        return said(ok(), "已取消收藏");
    }

    // ---- addresses, cards, member ----

    private JSONObject saveAddress(Req r, boolean update) {
        JSONObject m = user(r);
        JSONObject a;
        if (update) {
            JSONObject old = addresses.get(r.get("AddressID"));
            need(old != null && uid(m).equals(old.getString("UserID")), "地址不存在");
            a = copy(old);
        } else {
            a = obj("AddressID", newId(), "UserID", uid(m), "UserID_ShowValue", m.getString("UserName"),
                    "CreateTime", now(), "OrganizationID", 8);
        }
        for (String k : new String[]{"Consignee", "Mobile", "Province", "City", "District", "Address"}) {
            if (r.has(k)) {
                a.put(k, r.get(k));
            }
        }
        need(!a.getString("Consignee").isEmpty(), "请输入收货人");
        need(a.getString("Mobile") != null && a.getString("Mobile").matches("1\\d{10}"), "手机号码格式有误");
        need(a.getString("Province") != null && !a.getString("Province").isEmpty()
                && a.getString("City") != null && !a.getString("City").isEmpty(), "请选择所在地区");
        need(a.getString("Address") != null && !a.getString("Address").isEmpty(), "请输入详细地址");
        a.put("UpdateTime", now());
        addresses.put(a.getString("AddressID"), a);
        return update ? said(ok(), "修改成功") : said(ok("data", a, "id", a.getString("AddressID")), "保存成功");
    }

    private JSONObject saveCard(Req r) {
        JSONObject m = user(r);
        String cardNo = r.get("CardNo");
        need(!m.getString("TrueName").isEmpty(), "请先完成实名认证");
        need(cardNo.matches("\\d{15,19}"), "银行卡号有误");
        for (JSONObject c : mine(cards.values(), "MemberID", m)) {
            need(!cardNo.equals(c.getString("CardNo")), "该银行卡已绑定");
        }
        JSONObject c = obj("BankCardID", newId(), "MemberID", uid(m),
                "CardName", r.get("CardName").isEmpty() ? m.getString("TrueName") : r.get("CardName"),
                "BlankName", r.get("BlankName").isEmpty() ? "银行卡" : r.get("BlankName"),
                "OpeningBank", r.get("OpeningBank"), "CardNo", cardNo, "CardType", r.get("CardType"),
                "AppID", 1002, "OrganizationID", 8, "SortNum", 0);
        cards.put(c.getString("BankCardID"), c);
        return said(ok("data", c), "绑定成功");
    }

    private JSONObject realName(Req r) {
        JSONObject m = user(r);
        need(!r.get("trueName").isEmpty(), "请输入真实姓名");
        need(r.get("idCard").matches("\\d{17}[\\dXx]|\\d{15}"), "身份证号码有误");
        m.put("TrueName", r.get("trueName"));
        m.put("IdCard", r.get("idCard"));
        m.put("UpdateTime", now());
        return said(ok(), "认证成功");
    }

    private JSONObject upload(Req r) {
        JSONObject m = user(r);
        need(r.file != null && r.file.length > 0, "请选择图片");
        String id = newId();
        String name = r.fileName == null ? "" : r.fileName.toLowerCase(Locale.ROOT);
        String ext = name.matches(".*\\.(png|jpe?g|gif|webp)") ? name.substring(name.lastIndexOf('.') + 1) : "jpg";
        String path = "/upload/" + id + "." + ext;
        files.put(path, r.file);
        attachments.put(id, obj("ID", id, "Url", base + path.substring(1), "UserID", uid(m),
                "ModuleID", r.get("ModuleID"), "ModelID", r.get("ModelID"), "FieldName", r.get("FieldName")));
        return said(ok("id", id, "data", base + path.substring(1)), "上传成功");
    }

    private JSONObject updateMember(Req r) {
        JSONObject m = user(r);
        JSONObject att = attachments.get(r.get("Photo"));
        need(att != null && uid(m).equals(att.getString("UserID")), "图片不存在");
        m.put("Photo", r.get("Photo"));
        m.put("Photo_ShowValue", att.getString("Url"));
        m.put("UpdateTime", now());
        return said(ok(), "修改成功");
    }

    private JSONObject userByName(Req r) {
        user(r);
        JSONObject t = byName(r.get("userName"));
        need(t != null, "用户不存在");
        return ok("data", obj("UserID", uid(t), "UserName", t.getString("UserName")));
    }

    private JSONObject usersByMobile(Req r) {
        user(r);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject t : members.values()) {
            if (t.getString("Mobile").equals(r.get("mobile"))) {
                list.add(obj("UserID", uid(t), "UserName", t.getString("UserName")));
            }
        }
        return ok("data", list);
    }

    private JSONObject setPayPassword(Req r) {
        JSONObject m = user(r);
        need(r.get("password").matches("\\d{6}"), "交易密码须为6位数字");
        m.put("PayPassword", r.get("password"));
        return said(ok(), "设置交易密码成功");
    }

    // ---- orders and payment ----

    private JSONObject newOrder(JSONObject m, String type, String payType, double original, double due, double payFee) {
        String id = newId();
        JSONObject o = obj("OrderID", id, "OrderNo", new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + id,
                "OrderType", type, "OrderType_ShowValue", NAMES.get(type), "OrderTitle", NAMES.get(type),
                "UserID", uid(m), "UserID_ShowValue", m.getString("UserName"), "CreateUserID", uid(m),
                "CreateUserID_ShowValue", m.getString("UserName"), "CreateTime", now(),
                "OriginalFee", original, "OrderFee", due, "PayFee", payFee, "PayType", payType,
                "PayType_ShowValue", NAMES.get(payType), "OrderSource", 2, "Status", 1, "Status_ShowValue", "正常",
                "IsSelf", 0, "Num", 0, "OrderRemark", "", "UserRemark", "", "AppID", 1002, "OrganizationID", 8,
                "OrderGoodsList", new JSONArray());
        status(o, "Pay");
        orders.put(id, o);
        return o;
    }

    private void status(JSONObject o, String processStatus) {
        boolean paid = !processStatus.equals("Pay");
        o.put("ProcessStatus", processStatus);
        o.put("ProcessStatus_ShowValue", NAMES.get(processStatus));
        o.put("PayStatus", paid ? "Paid" : "UnPaid");
        o.put("PayStatus_ShowValue", paid ? "已支付" : "未支付");
        if (paid) {
            o.put("PayTime", now());
        }
    }

    private JSONObject order(JSONObject m, String id) {
        JSONObject o = orders.get(id);
        need(o != null && uid(m).equals(o.getString("UserID")), "订单不存在");
        return o;
    }

    private JSONObject orderList(Req r) {
        JSONObject m = user(r);
        String type = r.get("OrderType"), status = r.get("ProcessStatus");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : newestFirst(mine(orders.values(), "UserID", m))) {
            if ((type.isEmpty() || type.equals(o.getString("OrderType")))
                    && (status.isEmpty() || status.equals(o.getString("ProcessStatus")))) {
                list.add(o);
            }
        }
        return page(r, list);
    }

    /** Changes one balance and writes the money-log row (ChargeType 1 in, 2 out). */
    private void move(JSONObject m, String kind, double delta, String desc, JSONObject order) {
        double balance = r2(m.getDoubleValue(kind) + delta);
        m.put(kind, balance);
        moneyLog.add(obj("ID", newId(), "UserID", uid(m), "UserID_ShowValue", m.getString("UserName"),
                "MoneyType", kind, "MoneyType_ShowValue", NAMES.get(kind), "ChargeMoney", r2(Math.abs(delta)),
                "Balance", balance, "ChargeType", delta < 0 ? 2 : 1, "ChargeType_ShowValue", delta < 0 ? "支出" : "收入",
                "ChargeDesc", desc, "ChargeTime", now(), "Remark", "",
                "OrderID", order == null ? "" : order.getString("OrderID"),
                "OrderNo", order == null ? "" : order.getString("OrderNo")));
    }

    private JSONObject createOrder(Req r) {
        JSONObject m = user(r);
        JSONArray items;
        try {
            items = JSON.parseArray(r.get("goodsList"));
        } catch (RuntimeException e) {
            items = null;
        }
        need(items != null && !items.isEmpty(), "请选择商品");
        JSONObject address = addresses.get(r.get("AddressID"));
        need(address != null && uid(m).equals(address.getString("UserID")), "请选择收货地址");
        String payType = r.get("PayType");
        need(Arrays.asList("Balance", "WeiXin", "AliPay").contains(payType), "支付方式有误");
        JSONArray lines = new JSONArray();
        Map<JSONObject, Integer> wanted = new IdentityHashMap<>();   // goods and specs -> quantity
        double total = 0;
        int self = -1, count = 0;
        for (Object item : items) {
            need(item instanceof JSONObject, "商品信息有误");
            Map<String, String> f = new HashMap<>();
            for (Map.Entry<String, Object> e : ((JSONObject) item).entrySet()) {
                f.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue() == null ? "" : e.getValue().toString().trim());
            }
            JSONObject g = goods.get(f.get("goodsid"));
            need(g != null && g.getIntValue("Status") == 1, "商品不存在或已下架");
            int num = number(f.getOrDefault("num", ""), 0);
            need(num >= 1, "购买数量有误");
            JSONObject spec = null;
            String specId = f.getOrDefault("goodsspecid", "");
            for (Object s : g.getJSONArray("goodsSpecList")) {
                if (((JSONObject) s).getString("GoodsSpecID").equals(specId)) {
                    spec = (JSONObject) s;
                }
            }
            need(specId.isEmpty() || spec != null, "商品规格不存在");
            wanted.merge(g, num, Integer::sum);
            if (spec != null) {
                wanted.merge(spec, num, Integer::sum);
            }
            need(g.getIntValue("StockNum") >= wanted.get(g)
                    && (spec == null || spec.getIntValue("StockNum") >= wanted.get(spec)), "库存不足");
            need(self < 0 || self == g.getIntValue("IsSelf"), "自营商品请单独下单");
            self = g.getIntValue("IsSelf");
            double price = (spec != null ? spec : g).getDoubleValue("Price");
            total += price * num;
            count += num;
            lines.add(obj("OrderGoodsID", newId(), "GoodsID", g.getString("GoodsID"), "GoodsSpecID", specId,
                    "GoodsName", g.getString("Name") + (spec == null ? "" : " " + spec.getString("GoodsSpecName")),
                    "GoodsNo", g.getString("GoodsNo"), "GoodsCategoryID", g.getString("CategoryID"),
                    "GoodsCategoryID_ShowValue", g.getString("CategoryID_ShowValue"), "Num", num, "Price", price,
                    "OriginalPrice", g.getDoubleValue("MarketPrice"), "CostPrice", price,
                    "OriginalFee", r2(g.getDoubleValue("MarketPrice") * num), "TotalFee", r2(price * num),
                    "ImageUrl", g.getString("ImageUrl"), "ImageUrl_ShowValue", g.getString("ImageUrl_ShowValue"),
                    "CreateTime", now(), "AppID", 1002, "OrganizationID", 8));
        }
        total = r2(total);
        String[] kinds = self == 1 ? new String[]{"SelfGoodMoney"} : SHOP_MONEY;
        double available = 0;
        for (String k : kinds) {
            available += m.getDoubleValue(k);
        }
        double due = r2(Math.max(0, total - available));
        boolean settle = self == 1 || payType.equals("Balance") || due == 0;
        need(!settle || due == 0, self == 1 ? "自营券不足" : "余额不足");
        JSONObject o = newOrder(m, "Goods", payType, total, due, total);
        o.put("IsSelf", self);
        o.put("AddressID", address.getString("AddressID"));
        o.put("Num", count);
        o.put("OrderTitle", lines.getJSONObject(0).getString("GoodsName"));
        for (Object line : lines) {
            ((JSONObject) line).put("OrderID", o.getString("OrderID"));
            ((JSONObject) line).put("OrderNo", o.getString("OrderNo"));
        }
        o.put("OrderGoodsList", lines);
        for (Map.Entry<JSONObject, Integer> w : wanted.entrySet()) {
            w.getKey().put("StockNum", w.getKey().getIntValue("StockNum") - w.getValue());
        }
        if (settle) {
            double left = total;
            for (String k : kinds) {
                double take = r2(Math.min(left, m.getDoubleValue(k)));
                if (take > 0) {
                    move(m, k, -take, "购物消费：" + o.getString("OrderTitle"), o);
                    left = r2(left - take);
                }
            }
            status(o, "Delivery");
        }
        return said(ok("id", o.getString("OrderID"), "data", o), settle ? "支付成功" : "下单成功");
    }

    private JSONObject chargeOrder(Req r, String type) {
        JSONObject m = user(r);
        double fee = amount(r.get("OrderFee"), "金额有误");
        need(!type.equals("Charge") || fee >= 10, "充值金额不能少于10元");
        double original = r.get("OriginalFee").isEmpty() ? fee : amount(r.get("OriginalFee"), "金额有误");
        JSONObject o = newOrder(m, type, r.get("PayType"), original, fee, fee);
        return said(ok("id", o.getString("OrderID"), "data", o), "下单成功");
    }

    private JSONObject appPay(Req r, boolean weChat) {
        JSONObject o = order(user(r), r.get("orderId"));
        need(o.getString("ProcessStatus").equals("Pay"), "订单已支付");
        String amount = String.format(Locale.ROOT, "%.2f", o.getDoubleValue("OrderFee"));
        if (!weChat) {
            // Alipay's app payment expects an order string signed with the merchant's private key,
            // which Alipay checks before paying. Here app_id and sign are fixed text, and only
            // out_trade_no and total_amount come from the order.
            return ok("data", "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&out_trade_no="
                    + o.getString("OrderNo") + "&total_amount=" + amount + "&sign=stand-in");
        }
        String nonce = UUID.randomUUID().toString().replace("-", "");
        // WeChat Pay's app payment expects a prepayId issued by WeChat's unified-order call and a
        // sign computed over the other fields. Here prepayId is "wx" plus the order number, and
        // sign is the upper-cased random nonce rather than a signature over the fields.
        return ok("data", JSON.toJSONString(obj("appId", "YOUR_WX_APP_ID", "partnerId", "0000000000",
                "prepayId", "wx" + o.getString("OrderNo"), "packageValue", "Sign=WXPay", "nonceStr", nonce.substring(0, 16),
                "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", nonce.toUpperCase(Locale.ROOT))));
    }

    // ---- transfer and withdraw ----

    private static void checkPayPassword(JSONObject m, String payPassword) {
        need(m.getString("PayPassword") != null, "请先设置交易密码");
        need(m.getString("PayPassword").equals(payPassword), "支付密码错误");
    }

    private static String transferable(Req r) {
        String kind = r.get("MoneyType");
        need(kind.equals("Money") || kind.equals("BackMoney"), "资金类型有误");
        return kind;
    }

    private JSONObject transfer(Req r) {
        JSONObject m = user(r);
        double amount = amount(r.get("amount"), "转账金额有误");
        String kind = transferable(r);
        checkPayPassword(m, r.get("payPassword"));
        JSONObject to = members.get(r.get("toMemberId"));
        if (to == null) {
            to = byName(r.get("toMemberId"));
        }
        need(to != null, "用户不存在");
        need(to != m, "不能转账给自己");
        need(m.getDoubleValue(kind) >= amount, "余额不足");
        move(m, kind, -amount, "转账给 " + to.getString("UserName"), null);
        move(to, kind, amount, "收到 " + m.getString("UserName") + " 的转账", null);
        return said(ok(), "转账成功");
    }

    private JSONObject withdraw(Req r) {
        JSONObject m = user(r);
        double amount = amount(r.get("Withdraw"), "提现金额有误");
        String kind = transferable(r);
        JSONObject card = cards.get(r.get("AccountID"));
        need(card != null && uid(m).equals(card.getString("MemberID")), "银行卡不存在");
        checkPayPassword(m, r.get("payPassword"));
        need(m.getDoubleValue(kind) >= amount, "余额不足");
        String cardNo = card.getString("CardNo");
        move(m, kind, -amount, "提现至 " + card.getString("BlankName") + "(" + cardNo.substring(cardNo.length() - 4) + ")", null);
        withdrawals.add(obj("ID", newId(), "UserID", uid(m), "AccountID", card.getString("BankCardID"), "Withdraw", amount,
                "MoneyType", kind, "Remarks", r.get("Remarks"), "Status", "Pending", "CreateTime", now()));
        return said(ok(), "提现申请已提交");
    }
}
