// Stand-in backend (stubs/server): the shop's /appapi/... paths (com.android.activity). Plain form (or multipart)
// POSTs in, plain JSON {"code":1|0,"msg":..,"message":..,"data":..} out (not encrypted); the user is the `uid`
// parameter. Seed data: stubs/server/data/shop.json (key "shop"): users, shops, goods, carts, orders, after-sale...
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.*;

public class ShopApi {
    interface Path {
        JsonElement call(Req q);
    }

    private static final Map<String, Path> paths = new HashMap<>();
    private static final int PAGE = 10;
    /** get_shop_goods_list's msort: 1 popularity, 2 sales, 3 price, 6 newest. */
    private static final Map<String, String> MSORT = Map.of("1", "visitNum", "2", "saleNum", "3", "shopPrice", "6", "saleTime");

    static {
        // 用户
        path("users/login", ShopApi::login);
        path("users/get_userinfo", q -> ok("获取成功", without(user(q), "password")));
        // 店铺
        path("shop/get_shop_info", ShopApi::shopInfo);
        path("shop/get_shop_cats", ShopApi::shopCats);
        path("shop/get_shop_goods_list", ShopApi::shopGoods);
        path("shop/recommend_shop_list", ShopApi::recommendShops);
        path("shop/add_shop_collect", q -> collect(q, 1));
        path("shop/del_shop_collect", q -> uncollect(q, 1));
        path("shop/my_shop_collects", q -> collects(q, 1));
        // 商品、搜索
        path("goods/one_goods", ShopApi::oneGoods);
        path("goods/get_goods_specs", q -> ok("获取成功", spec(goods(q.str("goods_id")), q.str("specIds"))));
        path("goods/get_goods_freight", ShopApi::freight);
        path("goods/goods_consult", ShopApi::consults);
        path("goods/list_hot_goods", ShopApi::hotGoods);
        path("goods/get_goods_by_catId", ShopApi::catGoods);
        path("goods/goods_search", ShopApi::search);
        path("goods/collect_goods", q -> collect(q, 0));
        path("goods/del_collect", q -> uncollect(q, 0));
        path("goods/collect_list", q -> collects(q, 0));
        path("goods/foot_goods", ShopApi::footprint);
        path("goods/add_consult", ShopApi::addConsult);
        path("search/hot_search", q -> ok("获取成功", table("hot_words")));
        path("search/get_mysearch", ShopApi::mySearch);
        path("search/clear_mysearch", q -> {
            String uid = s(user(q), "uid");
            removeAll("searches", r -> s(r, "uid").equals(uid));
            return ok("清除成功", null);
        });
        // 购物车
        path("goods/shopping_list", ShopApi::cartList);
        path("goods/add_shopping", ShopApi::addCart);
        path("goods/shopping_num", q -> cartNum(q, false));
        path("goods/modify_shopping", q -> cartNum(q, true));
        path("goods/shopping_check", ShopApi::cartCheck);
        path("goods/del_shopping", ShopApi::cartDelete);
        path("goods/del_all_shopping", q -> {
            JsonObject u = user(q);
            removeAll("carts", c -> mine(c, u));
            return ok("购物车已清空", null);
        });
        path("goods/del_goods_shopping", q -> {
            JsonObject u = user(q);
            removeAll("carts", c -> mine(c, u) && s(c, "goodsId").equals(q.str("goods_id")));
            return ok("删除成功", null);
        });
        // 订单 (orderStatus -3 拒收, -2 待付款, -1 已取消, 0 待发货, 1 配送中, 2 已收货: isAppraise 0 待评价, 1 已完成)
        path("order/submit_order", ShopApi::submitOrder);
        path("order/all_orders", q -> orders(q, o -> true));
        path("order/all_orders_to_pay", q -> orders(q, o -> state(o) == -2));
        path("order/all_orders_to_deliver", q -> orders(q, o -> state(o) == 0));
        path("order/all_orders_deliver", q -> orders(q, o -> state(o) == 1));
        path("order/all_orders_to_evaluate", q -> orders(q, o -> state(o) == 2 && n(o, "isAppraise") == 0));
        path("order/all_orders_finish", q -> orders(q, o -> state(o) == 2 && n(o, "isAppraise") == 1));
        path("order/cancel_orders_list", q -> orders(q, o -> state(o) == -1 || state(o) == -3));
        path("order/cancel_orders_reason", q -> ok("获取成功", table("cancel_reasons")));
        path("order/rejectReason", q -> ok("获取成功", table("reject_reasons")));
        path("order/cancel_orders", q -> {
            JsonObject o = order(q, "订单已发货，无法取消", -2, 0);
            o.addProperty("cancelReason", reason("cancel_reasons", q.str("reason"), "请选择取消订单的原因"));
            o.addProperty("orderStatus", -1);
            return ok("订单已取消", null);
        });
        path("order/reject", q -> {
            JsonObject o = order(q, "订单不在配送中，无法拒收", 1);
            o.addProperty("rejectReason", reason("reject_reasons", q.str("reason"), "请选择拒收的原因"));
            o.addProperty("orderStatus", -3);
            return ok("已拒收", null);
        });
        path("order/order_over", q -> {
            JsonObject o = order(q, "订单不在配送中，无法确认收货", 1);
            o.addProperty("orderStatus", 2);
            o.addProperty("receiveTime", now());
            return ok("确认收货成功", null);
        });
        path("order/add_send_order", q -> {
            order(q, "订单不是待发货状态", 0).addProperty("remindTime", now());
            return ok("已提醒商家尽快发货", null);
        });
        path("order/order_address_modify", ShopApi::orderAddress);
        path("order/to_order_pay", ShopApi::pay);
        path("order/order_detail", ShopApi::orderDetail);
        // 售后、投诉
        path("order/commit", ShopApi::applyService);
        path("order/service_list", q -> {
            JsonObject u = user(q);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject sv : rows("services", sv -> mine(sv, u))) list.add(serviceView(sv));
            return page(q, newest(list, "createTime"), true);
        });
        path("order/service_detail", ShopApi::serviceDetail);
        path("order/getComplainDetail", q -> {
            JsonObject c = mineOr(row("complaints", "id", q.str("id")), user(q), "投诉不存在").deepCopy();
            c.add("orderNo", row("orders", "orderId", s(c, "orderId")).get("orderNo"));
            return ok("获取成功", c);
        });
        // 消息、反馈、发票
        path("users/my_message_list", q -> {
            JsonObject u = user(q);
            return page(q, newest(rows("messages", m -> mine(m, u)), "createTime"), true);
        });
        path("users/get_message_info", q -> {
            JsonObject m = mineOr(row("messages", "id", q.str("msgId")), user(q), "消息不存在");
            m.addProperty("msgStatus", 1);
            return ok("获取成功", m);
        });
        path("users/del_message", ShopApi::deleteMessages);
        path("order/feedback", q -> ok("获取成功", table("feedback_types")));
        path("users/feedback_add", ShopApi::feedback);
        path("users/invoices_add", q -> invoice(q, false));
        path("users/invoices_edit", q -> invoice(q, true));
        // 卖家：账单、提现
        path("shop/shop_profit", ShopApi::profit);
        path("order/all_shop_orders", ShopApi::shopOrders);
        path("order/change_order", ShopApi::shipOrder);
        path("pay/get_cash_info", q -> {
            String shopId = s(myShop(q), "shopId");
            JsonArray a = new JsonArray();
            for (JsonObject c : rows("cash", c -> s(c, "cash_id").equals(q.str("cash_id")) && s(c, "shop_id").equals(shopId))) a.add(c);
            if (a.size() == 0) throw new Fail(0, "提现记录不存在");
            return ok("获取成功", a);
        });
    }

    static void path(String path, Path p) {
        paths.put("/appapi/" + path, p);
    }

    /** Registered for /appapi/ in StubServer.start(): form (or multipart) parameters in, plain JSON out. */
    static void serve(HttpExchange ex) throws IOException {
        Req q = new Req();
        q.path = ex.getRequestURI().getPath();
        Path path = paths.get(q.path);
        JsonElement answer;
        try {
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
            if (type.startsWith("multipart/")) multipart(body, type, q.params);
            else form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            for (Map.Entry<String, String> e : form.entrySet()) q.params.addProperty(e.getKey(), e.getValue());
            System.out.println("[stubserver] POST " + q.path + " " + q.params + (path == null ? " (no route)" : ""));
            if (path == null) {
                send(ex, 404, "no route");
                return;
            }
            synchronized (StubServer.class) {
                answer = path.call(q);
            }
        } catch (Fail f) {
            answer = ok(f.getMessage(), null);
            answer.getAsJsonObject().addProperty("code", 0);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e));
            return;
        }
        send(ex, 200, answer.isJsonPrimitive() ? answer.getAsString() : answer.toString());
    }

    /** multipart/form-data: text parts into params, file parts' names into the array params[name]. */
    static void multipart(byte[] body, String type, JsonObject params) {
        String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head), value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(headers), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            if (file.find()) {
                if (!params.has(name.group(1))) params.add(name.group(1), new JsonArray());
                params.getAsJsonArray(name.group(1)).add(new File(file.group(1)).getName());
            } else {
                params.addProperty(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // ---- 数据与应答 ----

    static JsonArray table(String name) {
        return data.getAsJsonObject("shop").getAsJsonArray(name);
    }

    static List<JsonObject> rows(String table, Predicate<JsonObject> which) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (which.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        }
        return list;
    }

    static JsonObject row(String table, String key, String value) {
        List<JsonObject> list = rows(table, o -> s(o, key).equals(value));
        return value.isEmpty() || list.isEmpty() ? null : list.get(0);
    }

    static void removeAll(String table, Predicate<JsonObject> which) {
        for (JsonObject o : rows(table, which)) table(table).remove(o);
    }

    static int nextId(String table, String key) {
        int id = 0;
        for (JsonObject o : rows(table, o -> true)) id = Math.max(id, n(o, key));
        return id + 1;
    }

    static String s(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static int n(JsonObject o, String key) {
        return s(o, key).isEmpty() ? 0 : o.get(key).getAsInt();
    }

    static int num(String s, int def) {
        try {
            return s.isEmpty() ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail(0, "参数错误");
        }
    }

    static double money(String s) {
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail(0, "金额格式有误");
        }
    }

    static String yuan(double v) {
        return String.format("%.2f", v);
    }

    static List<String> ids(String s) {
        List<String> list = new ArrayList<>();
        for (String id : s.split("[,;:]")) {
            if (!id.trim().isEmpty()) list.add(id.trim());
        }
        return list;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static List<JsonObject> newest(List<JsonObject> list, String timeKey) {
        list.sort(Comparator.comparing((JsonObject o) -> s(o, timeKey)).reversed());
        return list;
    }

    static JsonObject without(JsonObject o, String key) {
        JsonObject copy = o.deepCopy();
        copy.remove(key);
        return copy;
    }

    static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    /** Page `page` (from 1, 10 a page); an empty page is refused, page 1 too unless emptyFirst. */
    static JsonObject page(Req q, List<JsonObject> list, boolean emptyFirst) {
        int page = Math.max(1, num(q.str("page"), 1)), from = (page - 1) * PAGE;
        JsonArray a = new JsonArray();
        for (int i = from; i < list.size() && i < from + PAGE; i++) a.add(list.get(i));
        if (a.size() == 0 && (page > 1 || !emptyFirst)) throw new Fail(0, page > 1 ? "暂无更多数据" : "暂无数据");
        return ok("获取成功", a);
    }

    static JsonObject user(Req q) {
        JsonObject u = row("users", "uid", q.str("uid"));
        if (u == null) throw new Fail(0, "请先登录");
        return u;
    }

    static boolean mine(JsonObject o, JsonObject user) {
        return s(o, "uid").equals(s(user, "uid"));
    }

    static JsonObject mineOr(JsonObject o, JsonObject user, String refusal) {
        if (o == null || !mine(o, user)) throw new Fail(0, refusal);
        return o;
    }

    static JsonObject shop(String id) {
        JsonObject shop = row("shops", "shopId", id);
        if (shop == null) throw new Fail(0, "店铺不存在");
        return shop;
    }

    static JsonObject goods(String id) {
        JsonObject g = row("goods", "goodsId", id);
        if (g == null) throw new Fail(0, "商品不存在");
        return g;
    }

    // ---- 用户 ----

    static JsonElement login(Req q) {
        String phone = q.str("phone").trim(), password = q.str("password");
        if (phone.isEmpty() || password.isEmpty()) throw new Fail(0, "请输入手机号和密码");
        JsonObject u = row("users", "phone", phone);
        if (u == null) throw new Fail(0, "该手机号未注册");
        if (!s(u, "password").equals(password)) throw new Fail(0, "密码错误");
        JsonObject d = new JsonObject();
        d.addProperty("uid", s(u, "uid"));
        d.add("nickname", u.get("user_nickname"));
        return ok("登录成功", d);
    }

    // ---- 店铺、商品 ----

    /** A goods in the lists (search, a shop's goods, a category, the shop's home). */
    static JsonObject card(JsonObject g) {
        JsonObject c = new JsonObject();
        String[][] keys = {{"goods_id", "goodsId"}, {"shop_id", "shopId"}, {"goods_name", "goodsName"}, {"goods_images", "goodsImg"},
                {"express_price", "shopPrice"}, {"price", "shopPrice"}, {"market_price", "marketPrice"}, {"sale_num", "saleNum"}};
        for (String[] k : keys) c.add(k[0], g.get(k[1]));
        return c;
    }

    static List<JsonObject> cards(List<JsonObject> goods) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods) list.add(card(g));
        return list;
    }

    static void sort(List<JsonObject> goods, String key, boolean desc) {
        Comparator<JsonObject> c = key.equals("saleTime") ? Comparator.comparing((JsonObject g) -> s(g, key))
                : Comparator.comparingDouble((JsonObject g) -> money(s(g, key)));
        goods.sort(desc ? c.reversed() : c);
    }

    /** sale_num=1: by sales, renqi=1: by visits, price=1: price low to high, price=2: high to low. */
    static List<JsonObject> sorted(Req q, List<JsonObject> goods) {
        if (q.str("sale_num").equals("1")) sort(goods, "saleNum", true);
        else if (q.str("renqi").equals("1")) sort(goods, "visitNum", true);
        else if (!q.str("price").isEmpty()) sort(goods, "shopPrice", q.str("price").equals("2"));
        return goods;
    }

    static JsonObject favorite(String uid, int type, String target) {
        List<JsonObject> list = rows("favorites", f -> s(f, "uid").equals(uid) && n(f, "type") == type && s(f, "targetId").equals(target));
        return list.isEmpty() ? null : list.get(0);
    }

    /** The shop with is_collect, its scores and its goods lists for the shop's home tab. */
    static JsonElement shopInfo(Req q) {
        JsonObject shop = shop(q.str("shop_id")), d = without(shop, "express");
        d.add("shop_scores", shop.get("scores"));
        d.addProperty("is_collect", favorite(q.str("uid"), 1, s(shop, "shopId")) == null ? 0 : 1);
        String[][] lists = {{"recomm_goods", "isRecom"}, {"new_goods", "isNew"}, {"best_goods", "isBest"}, {"hot_goods", "isHot"}};
        for (String[] l : lists) {
            JsonArray a = new JsonArray();
            for (JsonObject g : rows("goods", g -> s(g, "shopId").equals(s(shop, "shopId")) && n(g, l[1]) == 1)) a.add(card(g));
            d.add(l[0], a);
        }
        return ok("获取成功", d);
    }

    /** The shop's top categories, each with its child categories. */
    static JsonElement shopCats(Req q) {
        String shopId = s(shop(q.str("shop_id")), "shopId");
        JsonArray a = new JsonArray();
        for (JsonObject c : rows("cats", c -> s(c, "shopId").equals(shopId) && n(c, "parentId") == 0)) {
            JsonObject d = c.deepCopy();
            JsonArray child = new JsonArray();
            for (JsonObject k : rows("cats", k -> s(k, "parentId").equals(s(c, "catId")))) child.add(k);
            d.add("child", child);
            a.add(d);
        }
        return ok("获取成功", a);
    }

    /** A shop's goods: in categories ct1/ct2, named like goodsName; msort (see MSORT), mdesc 1 descending. */
    static JsonElement shopGoods(Req q) {
        String shopId = s(shop(q.str("shop_id")), "shopId");
        List<JsonObject> goods = rows("goods", g -> s(g, "shopId").equals(shopId)
                && (q.str("ct1").isEmpty() || s(g, "shopCatId1").equals(q.str("ct1")))
                && (q.str("ct2").isEmpty() || s(g, "shopCatId2").equals(q.str("ct2")))
                && s(g, "goodsName").contains(q.str("goodsName").trim()));
        if (MSORT.containsKey(q.str("msort"))) sort(goods, MSORT.get(q.str("msort")), q.str("mdesc").equals("1"));
        return page(q, cards(goods), false);
    }

    /** Shops with up to three of their goods. */
    static JsonElement recommendShops(Req q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject shop : rows("shops", o -> true)) {
            JsonObject d = new JsonObject();
            d.add("shop_id", shop.get("shopId"));
            d.add("store_name", shop.get("shopName"));
            d.add("img", shop.get("shopImg"));
            JsonArray goods = new JsonArray();
            for (JsonObject g : rows("goods", g -> s(g, "shopId").equals(s(shop, "shopId")))) {
                if (goods.size() == 3) break;
                JsonObject c = new JsonObject();
                c.add("goods_id", g.get("goodsId"));
                c.add("goods_images_thumb", g.get("goodsImg"));
                goods.add(c);
            }
            d.add("goods_list", goods);
            list.add(d);
        }
        return page(q, list, false);
    }

    /** Hot goods of all shops, best sellers first. */
    static JsonElement hotGoods(Req q) {
        List<JsonObject> goods = rows("goods", g -> n(g, "isHot") == 1), list = new ArrayList<>();
        sort(goods, "saleNum", true);
        for (JsonObject g : goods) {
            JsonObject c = card(g);
            c.add("click_count", g.get("visitNum"));
            list.add(c);
        }
        return page(q, list, false);
    }

    /** The goods of category cate_id, or (without it) named like keyword. */
    static JsonElement catGoods(Req q) {
        String cat = q.str("cate_id"), word = q.str("keyword").trim();
        List<JsonObject> goods = rows("goods", g -> cat.isEmpty() ? s(g, "goodsName").contains(word) : s(g, "goodsCatId").equals(cat));
        return page(q, cards(sorted(q, goods)), false);
    }

    /** Goods named like goods_name; a non-empty word goes first into the user's search history. */
    static JsonElement search(Req q) {
        String word = q.str("goods_name").trim();
        if (!word.isEmpty() && !q.str("uid").isEmpty()) {
            JsonObject u = user(q);
            removeAll("searches", r -> mine(r, u) && s(r, "keyword").equals(word));
            JsonObject r = new JsonObject();
            r.add("uid", u.get("uid"));
            r.addProperty("keyword", word);
            table("searches").add(r);
        }
        return page(q, cards(sorted(q, rows("goods", g -> s(g, "goodsName").contains(word)))), false);
    }

    /** The user's last ten search words, newest first. */
    static JsonElement mySearch(Req q) {
        JsonObject u = user(q);
        List<JsonObject> list = rows("searches", r -> mine(r, u));
        JsonArray a = new JsonArray();
        for (int i = list.size() - 1; i >= 0 && a.size() < 10; i--) a.add(list.get(i).get("keyword"));
        return ok("获取成功", a);
    }

    /** The goods with its shop, favGood, specs (param_check "0") and one more visit. */
    static JsonElement oneGoods(Req q) {
        JsonObject g = goods(q.str(q.str("goodsId").isEmpty() ? "gid" : "goodsId")), d = without(g, "specs");
        d.add("shop", without(shop(s(g, "shopId")), "express"));
        d.addProperty("favGood", favorite(q.str("uid"), 0, s(g, "goodsId")) == null ? 0 : 1);
        for (JsonElement sp : d.getAsJsonArray("spec")) {
            for (JsonElement item : sp.getAsJsonObject().getAsJsonArray("list")) item.getAsJsonObject().addProperty("param_check", "0");
        }
        g.addProperty("visitNum", n(g, "visitNum") + 1);
        return ok("获取成功", d);
    }

    /** The goods' spec of the chosen items (item ids joined by ':'). */
    static JsonObject spec(JsonObject g, String itemIds) {
        Set<String> chosen = new HashSet<>(ids(itemIds));
        for (JsonElement e : g.getAsJsonArray("specs")) {
            if (new HashSet<>(ids(s(e.getAsJsonObject(), "specIds"))).equals(chosen)) return e.getAsJsonObject();
        }
        throw new Fail(0, "请选择商品规格");
    }

    static JsonObject specById(JsonObject g, String id) {
        for (JsonElement e : g.getAsJsonArray("specs")) {
            if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** "尺码:L" for a spec of the goods. */
    static String specNames(JsonObject g, JsonObject spec) {
        if (spec == null) return "";
        List<String> names = new ArrayList<>(), chosen = ids(s(spec, "specIds"));
        for (JsonElement cat : g.getAsJsonArray("spec")) {
            for (JsonElement item : cat.getAsJsonObject().getAsJsonArray("list")) {
                if (chosen.contains(s(item.getAsJsonObject(), "itemId"))) names.add(s(cat.getAsJsonObject(), "catName") + ":" + s(item.getAsJsonObject(), "itemName"));
            }
        }
        return String.join(" ", names);
    }

    static String price(JsonObject g, JsonObject spec) {
        return spec == null ? s(g, "shopPrice") : s(spec, "specPrice");
    }

    /** The shop's freight template (or its first): the first unit `first`, each further unit `add`. */
    static long fee(JsonObject shop, String expressId, String feeType, int num, String weight, String volume) {
        JsonArray templates = shop.getAsJsonArray("express");
        JsonObject t = templates.get(0).getAsJsonObject();
        for (JsonElement e : templates) {
            if (s(e.getAsJsonObject(), "id").equals(expressId)) t = e.getAsJsonObject();
        }
        double units = feeType.equals("2") ? money(weight) * num : feeType.equals("3") ? money(volume) * num : num;
        return n(t, "first") + n(t, "add") * (long) Math.max(0, Math.ceil(units) - 1);
    }

    /** shippingFeeType 1: by pieces (goodsNum), 2: by kg (goodsWeight), 3: by m³ (goodsVolume). */
    static JsonElement freight(Req q) {
        long fee = fee(shop(q.str("shop_id")), q.str("shopExpressId"), q.str("shippingFeeType"), Math.max(1, num(q.str("goodsNum"), 1)),
                q.str("goodsWeight"), q.str("goodsVolume"));
        return ok("获取成功", new JsonPrimitive(fee));
    }

    static JsonElement consults(Req q) {
        String goodsId = s(goods(q.str("goodsId")), "goodsId");
        return page(q, newest(rows("consults", c -> s(c, "goodsId").equals(goodsId)), "createTime"), false);
    }

    static JsonElement addConsult(Req q) {
        JsonObject u = user(q), g = goods(q.str("goodsId")), c = new JsonObject();
        if (q.str("content").trim().isEmpty()) throw new Fail(0, "请输入咨询内容");
        c.addProperty("id", nextId("consults", "id"));
        c.add("goodsId", g.get("goodsId"));
        c.add("userName", u.get("user_nickname"));
        c.addProperty("consultContent", q.str("content").trim());
        c.addProperty("createTime", now());
        c.addProperty("reply", "");
        c.addProperty("replyTime", "");
        table("consults").add(c);
        return ok("提交成功，等待商家回复", null);
    }

    static JsonElement footprint(Req q) {
        JsonObject u = user(q), g = goods(q.str("goods_id"));
        removeAll("footprints", f -> mine(f, u) && s(f, "goodsId").equals(s(g, "goodsId")));
        JsonObject f = new JsonObject();
        f.add("uid", u.get("uid"));
        f.add("goodsId", g.get("goodsId"));
        f.add("shopId", g.get("shopId"));
        f.addProperty("time", now());
        table("footprints").add(f);
        return ok("足迹保留成功", null);
    }

    // ---- 收藏 (type 0 商品, 1 店铺) ----

    static JsonElement collect(Req q, int type) {
        JsonObject u = user(q);
        JsonElement target = (type == 0 ? goods(q.str("id")).get("goodsId") : shop(q.str("id")).get("shopId"));
        if (favorite(s(u, "uid"), type, target.getAsString()) == null) {
            JsonObject f = new JsonObject();
            f.addProperty("favoriteId", nextId("favorites", "favoriteId"));
            f.add("uid", u.get("uid"));
            f.addProperty("type", type);
            f.add("targetId", target);
            table("favorites").add(f);
        }
        return ok("关注成功", null);
    }

    static JsonElement uncollect(Req q, int type) {
        JsonObject f = mineOr(row("favorites", "favoriteId", q.str("cid")), user(q), "收藏记录不存在");
        if (n(f, "type") != type) throw new Fail(0, "收藏记录不存在");
        table("favorites").remove(f);
        return ok("取消成功", null);
    }

    static JsonElement collects(Req q, int type) {
        JsonObject u = user(q);
        JsonArray a = new JsonArray();
        for (JsonObject f : rows("favorites", f -> mine(f, u) && n(f, "type") == type)) {
            JsonObject d = new JsonObject();
            if (type == 0) {
                JsonObject g = goods(s(f, "targetId"));
                for (String k : new String[]{"goodsId", "shopId", "goodsName", "goodsImg", "shopPrice"}) d.add(k, g.get(k));
                JsonArray accreds = new JsonArray();
                for (JsonElement e : shop(s(g, "shopId")).getAsJsonArray("accreds")) {
                    JsonObject accred = new JsonObject();
                    accred.add("accredName", e.getAsJsonObject().get("goods_name"));
                    accreds.add(accred);
                }
                d.add("accreds", accreds);
            } else {
                JsonObject shop = shop(s(f, "targetId"));
                for (String k : new String[]{"shopId", "shopName", "shopImg"}) d.add(k, shop.get(k));
            }
            d.add("favoriteId", f.get("favoriteId"));
            a.add(d);
        }
        return ok("获取成功", a);
    }

    // ---- 购物车 (isCheck 1: goes into the next order) ----

    static JsonObject cart(JsonObject user, String id) {
        return mineOr(row("carts", "cartId", id), user, "购物车中没有该商品");
    }

    /** The user's cart by shop: [{shopId, shopName, list: [cart goods]}]. */
    static JsonElement cartList(Req q) {
        JsonObject u = user(q);
        Map<String, JsonObject> byShop = new LinkedHashMap<>();
        for (JsonObject c : rows("carts", c -> mine(c, u))) {
            JsonObject g = goods(s(c, "goodsId")), spec = specById(g, s(c, "goodsSpecId"));
            JsonObject group = byShop.computeIfAbsent(s(g, "shopId"), id -> {
                JsonObject d = new JsonObject();
                d.add("shopId", shop(id).get("shopId"));
                d.add("shopName", shop(id).get("shopName"));
                d.add("list", new JsonArray());
                return d;
            });
            JsonObject item = new JsonObject();
            for (String k : new String[]{"cartId", "goodsId", "goodsSpecId", "cartNum", "isCheck"}) item.add(k, c.get(k));
            for (String k : new String[]{"shopId", "goodsName", "goodsImg", "goodsStock", "isFreeShipping", "shippingFeeType", "goodsWeight", "goodsVolume", "shopExpressId"}) item.add(k, g.get(k));
            item.addProperty("shopPrice", price(g, spec));
            item.addProperty("goodsSpecNames", specNames(g, spec));
            group.getAsJsonArray("list").add(item);
        }
        JsonArray a = new JsonArray();
        for (JsonObject shop : byShop.values()) a.add(shop);
        return ok("获取成功", a);
    }

    /** buyNum of goods_id in spec goodsSpecId; it alone is checked (buy-now orders just it). */
    static JsonElement addCart(Req q) {
        JsonObject u = user(q), g = goods(q.str("goods_id"));
        int num = num(q.str("buyNum"), 0);
        if (num < 1) throw new Fail(0, "购买数量有误");
        boolean specs = g.getAsJsonArray("specs").size() > 0;
        if (specs && specById(g, q.str("goodsSpecId")) == null) throw new Fail(0, "请选择商品规格");
        String specId = specs ? q.str("goodsSpecId") : "0";
        List<JsonObject> same = rows("carts", c -> mine(c, u) && s(c, "goodsId").equals(s(g, "goodsId")) && s(c, "goodsSpecId").equals(specId));
        JsonObject cart = same.isEmpty() ? new JsonObject() : same.get(0);
        if (n(cart, "cartNum") + num > n(g, "goodsStock")) throw new Fail(0, "库存不足");
        for (JsonObject c : rows("carts", c -> mine(c, u))) c.addProperty("isCheck", 0);
        if (same.isEmpty()) {
            cart.addProperty("cartId", nextId("carts", "cartId"));
            cart.add("uid", u.get("uid"));
            cart.add("goodsId", g.get("goodsId"));
            cart.addProperty("goodsSpecId", Integer.parseInt(specId));
            table("carts").add(cart);
        }
        cart.addProperty("cartNum", n(cart, "cartNum") + num);
        cart.addProperty("isCheck", 1);
        return ok("添加成功", null);
    }

    /** shopping_num: the count of cart line shopping_id; modify_shopping also its spec (goods_formats: item ids). */
    static JsonElement cartNum(Req q, boolean withSpec) {
        JsonObject c = cart(user(q), q.str("shopping_id")), g = goods(s(c, "goodsId"));
        int num = num(q.str("num"), 0);
        if (num < 1) throw new Fail(0, "商品数量不能少于1");
        if (num > n(g, "goodsStock")) throw new Fail(0, "库存不足");
        if (withSpec && g.getAsJsonArray("specs").size() > 0) c.add("goodsSpecId", spec(g, q.str("goods_formats")).get("id"));
        c.addProperty("cartNum", num);
        return ok("修改成功", null);
    }

    static JsonElement cartCheck(Req q) {
        JsonObject u = user(q);
        List<JsonObject> lines = new ArrayList<>();
        for (String id : ids(q.str("shopping_id"))) lines.add(cart(u, id));
        if (lines.isEmpty() || !q.str("is_check").matches("[01]")) throw new Fail(0, "参数错误");
        for (JsonObject c : lines) c.addProperty("isCheck", num(q.str("is_check"), 0));
        return ok("操作成功", null);
    }

    static JsonElement cartDelete(Req q) {
        JsonObject u = user(q);
        List<JsonObject> lines = new ArrayList<>();
        for (String id : ids(q.str("shopping_id"))) lines.add(cart(u, id));
        if (lines.isEmpty()) throw new Fail(0, "请选择要删除的商品");
        for (JsonObject c : lines) table("carts").remove(c);
        return ok("删除成功", null);
    }

    // ---- 订单 ----

    static int state(JsonObject o) {
        return n(o, "orderStatus");
    }

    static JsonObject orderView(JsonObject o) {
        JsonObject d = o.deepCopy(), shop = shop(s(o, "shopId"));
        d.add("shopName", shop.get("shopName"));
        d.add("shopImg", shop.get("shopImg"));
        int st = state(o);
        d.addProperty("orderStatusText", st == 2 ? (n(o, "isAppraise") == 1 ? "已完成" : "待评价")
                : new String[]{"已拒收", "待付款", "已取消", "待发货", "配送中"}[st + 3]);
        return d;
    }

    /** The user's orders that `which` takes, newest first. */
    static JsonElement orders(Req q, Predicate<JsonObject> which) {
        JsonObject u = user(q);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : rows("orders", o -> mine(o, u) && which.test(o))) list.add(orderView(o));
        return page(q, newest(list, "createTime"), true);
    }

    /** The user's order order_id, refused unless in one of `states` (any when none given). */
    static JsonObject order(Req q, String refusal, int... states) {
        JsonObject o = mineOr(row("orders", "orderId", q.str("order_id")), user(q), "订单不存在");
        for (int st : states) {
            if (state(o) == st) return o;
        }
        if (states.length > 0) throw new Fail(0, refusal);
        return o;
    }

    static String reason(String table, String value, String refusal) {
        JsonObject r = row(table, "dataVal", value.trim());
        if (r == null) throw new Fail(0, refusal);
        return s(r, "dataName");
    }

    static JsonObject orderRow(JsonObject order, String id) {
        for (JsonElement e : order.getAsJsonArray("list")) {
            if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw new Fail(0, "订单中没有该商品");
    }

    /**
     * The order screen's submit: orders (to pay, one per shop) from the user's checked cart goods, which leave the
     * cart; payFrom 1 Alipay, else WeChat; address_id, or the user's default address; remark optional.
     */
    static JsonElement submitOrder(Req q) {
        JsonObject u = user(q);
        List<JsonObject> checked = rows("carts", c -> mine(c, u) && n(c, "isCheck") == 1);
        if (checked.isEmpty()) throw new Fail(0, "请选择要结算的商品");
        List<JsonObject> defaults = rows("addresses", a -> mine(a, u) && s(a, "tag").equals("默认"));
        JsonObject address = q.str("address_id").isEmpty() ? (defaults.isEmpty() ? null : defaults.get(0)) : row("addresses", "id", q.str("address_id"));
        mineOr(address, u, "请选择收货地址");
        Map<String, List<JsonObject>> byShop = new LinkedHashMap<>();
        for (JsonObject c : checked) byShop.computeIfAbsent(s(goods(s(c, "goodsId")), "shopId"), k -> new ArrayList<>()).add(c);
        int rowId = 0;
        for (JsonObject o : rows("orders", o -> true)) {
            for (JsonElement e : o.getAsJsonArray("list")) rowId = Math.max(rowId, n(e.getAsJsonObject(), "id"));
        }
        JsonArray made = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byShop.entrySet()) {
            JsonObject shop = shop(e.getKey()), o = new JsonObject();
            int id = nextId("orders", "orderId");
            double goodsMoney = 0, freight = 0;
            JsonArray list = new JsonArray();
            for (JsonObject c : e.getValue()) {
                JsonObject g = goods(s(c, "goodsId")), spec = specById(g, s(c, "goodsSpecId")), line = new JsonObject();
                line.addProperty("id", ++rowId);
                for (String k : new String[]{"goodsId", "goodsName", "goodsImg"}) line.add(k, g.get(k));
                line.addProperty("goodsPrice", price(g, spec));
                line.add("goodsNum", c.get("cartNum"));
                line.addProperty("goodsSpecNames", specNames(g, spec));
                list.add(line);
                goodsMoney += money(price(g, spec)) * n(c, "cartNum");
                if (n(g, "isFreeShipping") != 1 && n(g, "shopExpressId") != 0) {
                    freight += fee(shop, s(g, "shopExpressId"), s(g, "shippingFeeType"), n(c, "cartNum"), s(g, "goodsWeight"), s(g, "goodsVolume"));
                }
                table("carts").remove(c);
            }
            o.addProperty("orderId", id);
            o.addProperty("orderNo", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%04d", id));
            o.add("uid", u.get("uid"));
            o.add("shopId", shop.get("shopId"));
            o.addProperty("orderStatus", -2);
            o.addProperty("isAppraise", 0);
            o.addProperty("payFrom", q.str("payFrom").equals("1") ? "1" : "2");
            o.addProperty("goodsMoney", yuan(goodsMoney));
            o.addProperty("deliverMoney", yuan(freight));
            o.addProperty("realTotalMoney", yuan(goodsMoney + freight));
            o.addProperty("createTime", now());
            o.addProperty("payTime", "");
            setAddress(o, address);
            o.addProperty("remark", q.str("remark"));
            o.add("list", list);
            table("orders").add(o);
            made.add(orderView(o));
        }
        return ok("下单成功", made);
    }

    static void setAddress(JsonObject order, JsonObject address) {
        order.add("addressId", address.get("id"));
        order.add("userName", address.get("user_name"));
        order.add("userPhone", address.get("mobile"));
        order.add("userAddress", address.get("address"));
    }

    static JsonElement orderAddress(Req q) {
        JsonObject o = order(q, "订单已发货，不能修改收货地址", -2, 0);
        setAddress(o, mineOr(row("addresses", "id", q.str("address_id")), user(q), "收货地址不存在"));
        return ok("收货地址已修改", null);
    }

    /** Payment parameters of an unpaid order: payFrom 1 Alipay's order string (the bare body), else WeChat's; nothing marks it paid. */
    static JsonElement pay(Req q) {
        JsonObject o = order(q, "订单已支付或已取消", -2);
        String no = s(o, "orderNo"), time = String.valueOf(System.currentTimeMillis() / 1000);
        if (s(o, "payFrom").equals("1")) {
            String biz = "{\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + s(o, "realTotalMoney") + "\",\"subject\":\"订单" + no + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            // The sign is made from the order number alone, not computed over the other
            // parameters, unlike Alipay, which expects an RSA2 signature of them as sign_type
            // says.
            return new JsonPrimitive("app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + time + "&version=1.0&sign=stub" + no);
        }
        JsonObject w = ok("获取成功", null);
        w.addProperty("appid", "wx0000000000000000");
        w.addProperty("partnerid", "1900000109");
        // The prepay id is built here from the time and order number, whereas WeChat Pay issues it
        // itself; the sign below is fixed text, not a signature over these fields.
        w.addProperty("prepayid", "wx" + time + no);
        w.addProperty("package", "Sign=WXPay");
        w.addProperty("packageX", "Sign=WXPay");
        w.addProperty("noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())));
        w.addProperty("timestamp", time);
        w.addProperty("sign", "STUB" + no);
        return w;
    }

    /** An order for the seller's order screen (uid: the buyer). */
    static JsonElement orderDetail(Req q) {
        JsonObject o = order(q, ""), d = orderView(o);
        d.add("userId", o.get("uid"));
        d.add("shopAddress", shop(s(o, "shopId")).get("shopAddress"));
        d.add("goods", o.get("list"));
        return ok("获取成功", d);
    }

    // ---- 售后 (goodsServiceType 0 退货退款, 1 退款, 2 换货; status 0 待审核, 1 已同意, 2 完成, 3 已拒绝) ----

    /** An after-sale application for the goods lines `ids` (counts goodsNum_<id>) of the user's paid order orderId. */
    static JsonElement applyService(Req q) {
        JsonObject u = user(q), o = mineOr(row("orders", "orderId", q.str("orderId")), u, "订单不存在");
        if (state(o) < 0) throw new Fail(0, "该订单不能申请售后");
        String type = q.str("goodsServiceType");
        if (!type.matches("[012]")) throw new Fail(0, "请选择售后类型");
        String why = reason("reject_reasons", q.str("serviceType"), "请选择申请原因");
        if (q.str("serviceRemark").trim().isEmpty()) throw new Fail(0, "请输入问题描述");
        JsonArray lines = new JsonArray();
        double most = 0;
        for (String id : ids(q.str("ids"))) {
            JsonObject line = orderRow(o, id);
            lines.add(line.get("id"));
            most += money(s(line, "goodsPrice")) * num(q.str("goodsNum_" + id), n(line, "goodsNum"));
        }
        if (lines.size() == 0) throw new Fail(0, "请选择售后商品");
        String refund = type.equals("2") ? "" : q.str("refundMoney").trim();
        if (!type.equals("2") && (money(refund) <= 0 || money(refund) > most)) throw new Fail(0, "退款金额应在0到" + yuan(most) + "元之间");
        JsonObject sv = new JsonObject();
        sv.addProperty("id", nextId("services", "id"));
        sv.add("uid", u.get("uid"));
        sv.add("orderId", o.get("orderId"));
        sv.add("ids", lines);
        sv.addProperty("goodsServiceType", Integer.parseInt(type));
        sv.addProperty("serviceType", q.str("serviceType").trim());
        sv.addProperty("serviceReason", why);
        sv.addProperty("serviceRemark", q.str("serviceRemark"));
        sv.addProperty("refundMoney", refund.isEmpty() ? "" : yuan(money(refund)));
        sv.addProperty("status", 0);
        sv.add("images", q.params.has("image[]") ? q.params.get("image[]") : new JsonArray());
        sv.addProperty("createTime", now());
        JsonObject log = new JsonObject();
        log.add("uid", u.get("uid"));
        log.addProperty("logContent", "提交售后申请：" + q.str("serviceRemark"));
        log.addProperty("logTime", now());
        JsonArray logs = new JsonArray();
        logs.add(log);
        sv.add("log", logs);
        table("services").add(sv);
        return ok("提交成功，请等待商家处理", null);
    }

    static JsonObject serviceView(JsonObject sv) {
        JsonObject d = without(sv, "log"), o = row("orders", "orderId", s(sv, "orderId"));
        d.addProperty("goodsServiceTypeText", new String[]{"退货退款", "退款", "换货"}[n(sv, "goodsServiceType")]);
        d.addProperty("statusText", new String[]{"待商家审核", "商家已同意", "售后完成", "商家已拒绝"}[n(sv, "status")]);
        d.add("orderNo", o.get("orderNo"));
        JsonArray lines = new JsonArray();
        for (JsonElement id : sv.getAsJsonArray("ids")) lines.add(orderRow(o, id.getAsString()));
        d.add("glists", lines);
        return d;
    }

    /** {detail, log: [{nickname, avatar, logContent, logTime}]}; a log line is the buyer's (uid) or the shop's. */
    static JsonElement serviceDetail(Req q) {
        JsonObject sv = mineOr(row("services", "id", q.str("id")), user(q), "售后记录不存在"), d = new JsonObject();
        d.add("detail", serviceView(sv));
        JsonArray log = new JsonArray();
        for (JsonElement e : sv.getAsJsonArray("log")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            boolean buyer = l.has("uid");
            JsonObject by = buyer ? row("users", "uid", s(l, "uid")) : shop(s(l, "shopId"));
            l.add("nickname", by.get(buyer ? "user_nickname" : "shopName"));
            l.add("avatar", by.get(buyer ? "headsmall" : "shopImg"));
            log.add(l);
        }
        d.add("log", log);
        return ok("获取成功", d);
    }

    // ---- 消息、反馈、发票 ----

    static JsonElement deleteMessages(Req q) {
        JsonObject u = user(q);
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids(q.str("ids"))) list.add(mineOr(row("messages", "id", id), u, "消息不存在"));
        if (list.isEmpty()) throw new Fail(0, "请选择要删除的消息");
        for (JsonObject m : list) table("messages").remove(m);
        return ok("删除成功", null);
    }

    static JsonElement feedback(Req q) {
        JsonObject u = user(q), f = new JsonObject();
        reason("feedback_types", q.str("feedbackType"), "请选择反馈类型");
        if (q.str("feedbackContent").trim().isEmpty()) throw new Fail(0, "请描述反馈问题");
        f.addProperty("id", nextId("feedbacks", "id"));
        f.add("uid", u.get("uid"));
        for (String k : new String[]{"feedbackType", "feedbackContent", "contactInfo"}) f.addProperty(k, q.str(k));
        f.addProperty("createTime", now());
        table("feedbacks").add(f);
        return ok("提交成功，感谢您的反馈", null);
    }

    /** invoiceType 0: plain (head and tax code), 1: VAT (also address, phone, bank and account). */
    static JsonElement invoice(Req q, boolean edit) {
        JsonObject u = user(q), inv = edit ? mineOr(row("invoices", "id", q.str("id")), u, "发票不存在") : new JsonObject();
        if (q.str("invoiceHead").trim().isEmpty()) throw new Fail(0, "请填写发票抬头");
        if (q.str("invoiceCode").trim().isEmpty()) throw new Fail(0, "请填写公司税号");
        boolean vat = q.str("invoiceType").equals("1");
        String[] more = {"invoiceAddr", "invoicePhoneNumber", "invoiceBankName", "invoiceBankNo"};
        for (String k : more) {
            if (vat && q.str(k).trim().isEmpty()) throw new Fail(0, "请填写完整的专用发票信息");
        }
        if (!edit) {
            inv.addProperty("id", nextId("invoices", "id"));
            inv.add("uid", u.get("uid"));
            table("invoices").add(inv);
        }
        inv.addProperty("invoiceHead", q.str("invoiceHead"));
        inv.addProperty("invoiceCode", q.str("invoiceCode"));
        inv.addProperty("invoiceType", vat ? 1 : 0);
        for (String k : more) inv.addProperty(k, vat ? q.str(k) : "");
        return ok(edit ? "修改成功" : "添加成功", null);
    }

    // ---- 卖家 ----

    /** The user's own shop shop_id. */
    static JsonObject myShop(Req q) {
        JsonObject shop = shop(q.str("shop_id"));
        if (!mine(shop, user(q))) throw new Fail(0, "您不是该店铺的店主");
        return shop;
    }

    /** A shop's order as its bill line: pay_status 1 unpaid, 2 paid, 3 refunded; status 0 open, 1 shipped, 2 received, 3 finished. */
    static JsonObject billLine(JsonObject o, JsonObject shop) {
        int st = state(o), pay = st == -2 || (st == -1 && s(o, "payTime").isEmpty()) ? 1 : st < 0 ? 3 : 2;
        JsonObject d = new JsonObject(), first = o.getAsJsonArray("list").get(0).getAsJsonObject();
        d.add("order_id", o.get("orderId"));
        d.add("uid", o.get("uid"));
        d.add("shop_id", shop.get("shopId"));
        d.add("shop_name", shop.get("shopName"));
        d.add("shop_img", shop.get("shopImg"));
        d.add("goods_name", first.get("goodsName"));
        d.add("goods_img", first.get("goodsImg"));
        d.add("price", o.get("realTotalMoney"));
        d.addProperty("status", st == 1 ? 1 : st == 2 ? 2 + n(o, "isAppraise") : 0);
        d.addProperty("pay_status", pay);
        d.addProperty("pay_status_name", new String[]{"未支付", "已支付", "已退款"}[pay - 1]);
        d.add("create_time", o.get("createTime"));
        return d;
    }

    static List<JsonObject> billLines(JsonObject shop) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : rows("orders", o -> s(o, "shopId").equals(s(shop, "shopId")))) list.add(billLine(o, shop));
        return newest(list, "create_time");
    }

    static JsonElement shopOrders(Req q) {
        return page(q, billLines(myShop(q)), true);
    }

    /** The seller ships a paid order of the shop (or changes its express number). */
    static JsonElement shipOrder(Req q) {
        String shopId = s(myShop(q), "shopId");
        JsonObject o = row("orders", "orderId", q.str("order_id"));
        if (o == null || !s(o, "shopId").equals(shopId)) throw new Fail(0, "订单不存在");
        if (state(o) != 0 && state(o) != 1) throw new Fail(0, "该订单不能修改");
        if (q.str("express_num").trim().isEmpty()) throw new Fail(0, "请填写快递单号");
        o.addProperty("expressNo", q.str("express_num").trim());
        o.addProperty("orderStatus", 1);
        return ok("修改成功", null);
    }

    /** Profit: the paid orders that were shipped or received (made from start_time to end_time, days, when given). */
    static JsonElement profit(Req q) {
        double sum = 0;
        String from = q.str("start_time").trim(), to = q.str("end_time").trim();
        for (JsonObject line : billLines(myShop(q))) {
            String day = s(line, "create_time").substring(0, 10);
            if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
            if (n(line, "pay_status") == 2 && n(line, "status") != 0) sum += money(s(line, "price"));
        }
        JsonObject p = new JsonObject();
        p.addProperty("profit", yuan(sum));
        JsonArray a = new JsonArray();
        a.add(p);
        return ok("获取成功", a);
    }

    /** The payment's notice to the shop's server that an unpaid order was paid (sent by Alipay/WeChat, not by the app): a test's own call. */
    public static void paid(String orderId) {
        synchronized (StubServer.class) {
            JsonObject o = row("orders", "orderId", orderId);
            o.addProperty("orderStatus", 0);
            o.addProperty("payTime", now());
        }
    }

    /** A table of the shop's data as JSON (carts, orders, favorites, footprints, services, feedbacks...), for tests. */
    public static String table(String name, String uid) {
        synchronized (StubServer.class) {
            JsonArray a = new JsonArray();
            for (JsonObject o : rows(name, o -> uid == null || s(o, "uid").equals(uid))) a.add(o);
            return a.toString();
        }
    }
}
