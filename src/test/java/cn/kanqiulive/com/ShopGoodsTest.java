/*
 * Drives the shop pages, opened by class name, under Robolectric against the stub server, after
 * logging in with a phone number and password in the setup. seed puts the shop part of the stub
 * server's static data back from stubs/server/data/shop.json before and after each test, so
 * changes to carts, favorites and searches don't leak between tests. Screens are checked through
 * views and toasts, and the server side through ShopApi.table, which shows what the app actually
 * stored for user "1".
 */
package cn.kanqiulive.com;

import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import stubserver.ShopApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The shop's shops, goods, search and cart: from the shop's start, logged in as the seed user, against
 * stubs/server (the shop's seed data again before and after each test).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopGoodsTest {
    /**
     * Prefix prepended to the relative class names that phone.open receives.
     */
    private static final String SHOP = "com.android.activity.";
    private final Driver phone = new Driver();

    /** The shop's seed data (stubs/server/data/shop.json) back in the running stubs/server. */
    private static void seed() throws Exception {
        Field data = StubServer.class.getDeclaredField("data");
        // data is private, so it is read by reflection; get(null) works because it is static.
        data.setAccessible(true);
        // The relative path resolves against the working directory, so the test must run where
        // stubs/server/data exists.
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data/shop.json")), StandardCharsets.UTF_8);
        JsonObject seed = JsonParser.parseString(json).getAsJsonObject();
        // Only the "shop" member is replaced. The swap is done while holding the StubServer class
        // monitor, which is the lock any synchronized static StubServer method also takes.
        synchronized (StubServer.class) {
            ((JsonObject) data.get(null)).add("shop", seed.get("shop"));
        }
    }

    @Before
    public void start() throws Exception {
        StubServer.start();
        // Seeding comes before the app opens, so login and the first page already read the seed
        // data.
        seed();
        phone.open(SHOP + "uiview.main.MainActivitytNew");
        phone.type("phone", "13800000001");
        phone.type("password", "123456");
        phone.tap("login");
        phone.waitMs(2000);
    }

    @After
    public void reset() throws Exception {
        // Also reseeding after the test means the next test, or another class using the same
        // server, finds the seed data even if this one failed midway.
        seed();
    }

    private String screen() {
        return phone.current().getClass().getSimpleName();
    }

    private String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private void tapAndWait(String key) {
        phone.tap(key);
        // A fixed wait so the stub server's reply and the resulting toast or screen are in place
        // before the next check.
        phone.waitMs(1200);
    }

    /** Shop detail: info, collect and uncollect, all its goods, its categories and its introduction. */
    @Test
    public void shopDetail() {
        phone.open(SHOP + "framework.module.home.activity.RecommendShopListActivity");
        phone.waitMs(1200);
        tapAndWait("进店");
        assertEquals("绿茵球迷装备店", phone.text("shop_name"));
        tapAndWait("shopcheck");
        assertEquals("关注成功", toast());
        assertEquals("已收藏", phone.text("shopchecktext"));
        // Checks the server-side record, not just the label, so a label that changes without a
        // request would still fail here.
        assertTrue(ShopApi.table("favorites", "1").contains("\"type\":1,\"targetId\":1"));
        tapAndWait("shopcheck");
        assertEquals("取消成功", toast());
        assertEquals("收藏店铺", phone.text("shopchecktext"));
        tapAndWait("全部商品");
        tapAndWait("xiao");
        assertEquals(4, ((ViewGroup) phone.find("recycle_star")).getChildCount());
        phone.find("316不锈钢保温杯");
        tapAndWait("tab");
        // Rebuilds the activity as a configuration change would; the category taps below must
        // still work on the new instance.
        phone.current().recreate();
        phone.waitMs(1200);
        tapAndWait("球迷周边");
        tapAndWait("围巾");
        assertEquals("SearchActivity", screen());
        phone.find("针织球迷围巾");
        phone.back();
        // Two backs return from the search results through the category page to the shop detail.
        phone.back();
        tapAndWait("shopdetail");
        assertEquals("0755-88886666", phone.text("shopTel"));
    }

    /** Goods detail: a spec and a count into the cart, a count over the stock refused, collect and uncollect, consults, buy now. */
    @Test
    public void goodsDetail() {
        phone.open(SHOP + "framework.module.home.activity.ListHotGoodsActivity");
        phone.waitMs(1200);
        tapAndWait("5号比赛用足球");
        assertEquals(2, phone.current().getIntent().getIntExtra("shop_id", 0));
        tapAndWait("commdetail_jiaru");
        tapAndWait("橙色");
        // From the starting count of 1, two taps give 3, which the cart row must show as cartNum 3
        // with 橙色's goodsSpecId 7.
        phone.tap("+");
        phone.tap("+");
        tapAndWait("sure");
        assertEquals("添加成功", toast());
        assertTrue(ShopApi.table("carts", "1").contains("\"goodsId\":5,\"goodsSpecId\":7,\"cartNum\":3"));
        tapAndWait("commdetail_jiaru");
        // 99 goes into the view found by the text "3" and is refused with 库存不足 because it is over
        // the stock.
        phone.type("3", "99");
        tapAndWait("sure");
        assertEquals("库存不足", toast());
        phone.tap("cancle");
        tapAndWait("commde_collected");
        assertEquals("关注成功", toast());
        tapAndWait("commde_collected");
        assertEquals("取消成功", toast());
        // Opening the goods detail must have stored a footprint for goods 5.
        assertTrue(ShopApi.table("footprints", "1").contains("\"goodsId\":5"));
        tapAndWait("commde_ask");
        phone.find("问：适合草地吗？");
        phone.back();
        phone.back();
        tapAndWait("针织球迷围巾");
        tapAndWait("commdetail_buy");
        phone.tap("+");
        tapAndWait("sure");
        assertEquals("OrderdetailActivitytNew", screen());
        // One + sets the count to 2 before buying; the order page's total must match.
        assertEquals("合计：￥118.00", phone.text("allmoney"));
    }

    /** Hot goods, the goods of a category (sorted by price; an empty one) and the recommended shops, opened by the host. */
    @Test
    public void hotGoodsAndShops() {
        phone.open(SHOP + "framework.module.home.activity.ListHotGoodsActivity");
        phone.waitMs(1200);
        assertEquals("针织球迷围巾", phone.text("goods_name"));
        // Extras are passed in am-start style pairs: --ei gives an int extra, --es a String one.
        phone.open(SHOP + "framework.module.home.activity.ListHotGoodsActivity", "--ei", "cate_id", "2", "--es", "goods_name", "球类");
        phone.waitMs(1200);
        tapAndWait("lin_price");
        // After sorting by price, 轻量护腿板 must be the first row.
        assertEquals("轻量护腿板", phone.text("name"));
        tapAndWait("轻量护腿板");
        assertEquals("CommodityDetailsActivity", screen());
        phone.open(SHOP + "framework.module.home.activity.ListHotGoodsActivity", "--ei", "cate_id", "9", "--es", "goods_name", "游泳");
        phone.waitMs(1200);
        phone.find("暂无商品");
        // Here cate_id goes in as a String, whereas the goods list above gets it as an int.
        phone.open(SHOP + "framework.module.home.activity.SearchActivity", "--es", "type", "2", "--es", "cate_id", "2");
        phone.waitMs(1200);
        tapAndWait("xiao");
        assertEquals(3, ((ViewGroup) phone.find("recycle_star")).getChildCount());
        assertEquals("5号比赛用足球", phone.text("name"));
        phone.open(SHOP + "framework.module.home.activity.RecommendShopListActivity");
        phone.waitMs(1200);
        phone.find("飞羽运动专营店");
        phone.find("冠军体育书店");
    }

    /** Goods search from a shop: hot words and history, an empty search refused, two searches kept, history cleared; a search in the shop, kept when sorted. */
    @Test
    public void search() {
        phone.open(SHOP + "updata.activity.ShopdetailActivity", "--es", "shop_id", "2");
        phone.waitMs(1200);
        tapAndWait("mainsearch_homefg");
        phone.find("护腿板");
        tapAndWait("seach_sousuo");
        assertEquals("请输入搜索内容", toast());
        phone.type("et_seach", "篮球");
        tapAndWait("seach_sousuo");
        phone.find("7号室外篮球");
        phone.type("et_seach", "围巾");
        tapAndWait("seach_sousuo");
        phone.find("针织球迷围巾");
        // Both searches are stored, in the order they were made, as the last two rows.
        assertTrue(ShopApi.table("searches", "1").endsWith("{\"uid\":1,\"keyword\":\"篮球\"},{\"uid\":1,\"keyword\":\"围巾\"}]"));
        phone.type("et_seach", "");
        tapAndWait("clear");
        assertEquals("[]", ShopApi.table("searches", "1"));
        assertEquals(0, ((ViewGroup) phone.find("recycle_search")).getChildCount());
        phone.back();
        tapAndWait("5号比赛用足球");
        tapAndWait("alldoods");
        phone.type("et_seach", "篮球");
        tapAndWait("seach_sousuo");
        assertEquals("7号室外篮球", phone.text("name"));
        tapAndWait("shop_xiao");
        // Sorting must keep the in-shop search term, so only the one basketball remains.
        assertEquals(1, ((ViewGroup) phone.find("recycle_star")).getChildCount());
    }

    /** The cart: check out with nothing checked is refused; a count changed; two goods of two shops checked out, freight by count; one deleted, then all. */
    @Test
    public void cart() {
        phone.waitMs(1000);
        phone.tap("结算");
        // No goods are checked at start, so checkout is refused.
        assertEquals("请选择商品", toast());
        phone.tap("全选");
        assertEquals("合计：￥457.00", phone.text("heji"));
        // Select-all toggles: the first tap checks everything (457.00), the second unchecks it all
        // (0.00).
        phone.tap("全选");
        assertEquals("合计：￥0.00", phone.text("heji"));
        tapAndWait("+");
        assertEquals("修改成功", toast());
        // cartId 1 went from 1 to 2 on the server, not only on screen.
        assertTrue(ShopApi.table("carts", "1").contains("\"cartId\":1,\"uid\":1,\"goodsId\":1,\"goodsSpecId\":2,\"cartNum\":2"));
        phone.tap("goods_check");
        phone.tap("飞羽运动专营店");
        // One goods item checked plus all of 飞羽运动专营店's gives 656.00; the order page then shows
        // 677.00, so 21.00 of freight is added for this count.
        assertEquals("合计：￥656.00", phone.text("heji"));
        tapAndWait("结算");
        assertEquals("OrderdetailActivitytNew", screen());
        assertEquals("合计：￥677.00", phone.text("allmoney"));
        phone.find("2024主场球衣 球迷版");
        phone.find("飞羽运动专营店");
        phone.back();
        phone.waitMs(1200);
        phone.tap("chenge");
        phone.tap("goods_check");
        tapAndWait("删除");
        assertEquals("删除成功", toast());
        // With one row deleted, the title counts the single row left.
        phone.find("购物车(1)");
        tapAndWait("清空");
        // 清空 must empty the server-side cart table, and the page must then show its empty text.
        assertEquals("[]", ShopApi.table("carts", "1"));
        phone.find("购物车是空的");
    }
}
