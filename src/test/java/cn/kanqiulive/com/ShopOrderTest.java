package cn.kanqiulive.com;

import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;

import stubserver.ShopApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/**
 * The shop's orders, payment, after-sale, messages, feedback and invoices and a seller's bills, each from the
 * shop's start logged in as 13800000001; screens nothing in the shop opens are opened by the host with their extras.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderTest {
    private static final String SCREENS = "com.android.activity.updata.activity.";
    /** Order 5's line: two 316不锈钢保温杯, as the order list hands it to the after-sale screen. */
    private static final String CUP_ORDER = "{\"orderId\":\"5\",\"list\":[{\"id\":5,\"goodsName\":\"316不锈钢保温杯\",\"goodsImg\":\"upload/goods/4.jpg\",\"goodsPrice\":\"79.00\",\"goodsNum\":\"2\"}]}";
    private static final String SELLER = "com.android.activity.uiview.mine.myshop.";
    private final Driver phone = new Driver();

    @Before
    public void start() {
        StubServer.start();
        phone.open("com.android.activity.uiview.main.MainActivitytNew");
        phone.waitMs(1000);
        phone.type("phone", "13800000001");
        phone.type("password", "123456");
        phone.tap("login");
        phone.waitMs(2000);
    }

    @After
    public void stop() {
        StubServer.stop(); // the next test starts from the seed data
    }

    private String screen() {
        return phone.current().getClass().getSimpleName();
    }

    private String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private JsonArray rows(String table) {
        return JsonParser.parseString(ShopApi.table(table, "1")).getAsJsonArray();
    }

    /** My orders (after the phone turned): remind to ship and cancel (first without a reason) to deliver; reject one delivering, confirm the other. */
    @Test
    public void orders() {
        phone.current().recreate();
        phone.waitMs(1500);
        phone.tap("待配送");
        phone.waitMs(1500);
        phone.tap("提醒发货");
        phone.waitMs(1000);
        assertEquals("已提醒商家尽快发货", toast());
        phone.tap("取消订单");
        phone.waitMs(1000);
        phone.tap("sure");
        assertEquals("请选择取消订单的原因", toast());
        phone.tap("卖家缺货");
        phone.tap("sure");
        phone.waitMs(1500);
        assertEquals("订单已取消", toast());
        phone.tap("配送中");
        phone.waitMs(1500);
        phone.tap("拒收");
        phone.waitMs(1000);
        phone.tap("发错货");
        phone.tap("sure");
        phone.waitMs(1500);
        assertEquals("已拒收", toast());
        phone.tap("确认收货");
        phone.waitMs(1500);
        assertEquals("确认收货成功", toast());
        phone.tap("已取消");
        phone.waitMs(1500);
        phone.find("订单号：202404300009");
        phone.find("订单号：202404260010");
    }

    /** Payment: WeChat (not installed) and Alipay (the real SDK) leave the orders unpaid; a payment the test makes runs the app's success path. */
    @Test
    public void payment() throws Exception {
        phone.tap("待支付");
        phone.waitMs(1500);
        phone.tap("去支付#2");
        phone.tap("sure");
        phone.waitMs(1500);
        assertEquals("TopaydetailActivity", screen());
        phone.tap("back");
        phone.tap("去支付#1");
        assertEquals("202405010002", phone.text("nameshop"));
        phone.tap("sure");
        phone.waitMs(3000);
        assertEquals("TopaydetailActivity", screen());
        assertNotEquals("支付成功", toast());
        // the test's own payment: Alipay tells the shop's server and hands the app its 9000
        ShopApi.paid("2");
        Field handler = phone.current().getClass().getDeclaredField("mHandler");
        handler.setAccessible(true);
        ((Handler) handler.get(phone.current())).obtainMessage(1, Collections.singletonMap("resultStatus", "9000")).sendToTarget();
        phone.waitMs(1500);
        assertEquals("支付成功", toast());
        assertEquals("MainActivitytNew", screen());
        assertEquals(2, ((ViewPager) phone.find("main_vp")).getCurrentItem());
    }

    /** After-sale: a refund with a reason and two pictures (first without a description); its list, detail and history; a complaint; an exchange without pictures. */
    @Test
    public void afterSale() {
        phone.open(SCREENS + "SaleserviceActivity", "--ej", "bean", "com.android.activity.entitybean.GetAllOrder$DataBean", CUP_ORDER);
        phone.tap("question");
        phone.tap("退款");
        phone.tap("sure");
        phone.tap("result");
        phone.waitMs(1000);
        phone.tap("商品质量问题");
        phone.tap("sure");
        phone.type("refundMoney", "60");
        phone.tap("commit");
        assertEquals("请输入问题描述", toast());
        phone.type("tishi", "杯盖有裂痕，漏水");
        phone.tap("image#2"); // asks for the gallery
        phone.tap("image#2"); // the picker gives the phone's two photos
        phone.tap("commit");
        phone.waitMs(2000);
        assertEquals("提交成功，请等待商家处理", toast());
        JsonArray services = rows("services");
        assertEquals(2, services.get(services.size() - 1).getAsJsonObject().getAsJsonArray("images").size());
        phone.open(SCREENS + "SalelistActivity");
        phone.waitMs(1500);
        assertEquals("退款  待商家审核", phone.text("type"));
        phone.tap("seedetail#1");
        phone.waitMs(1500);
        phone.tap("history");
        phone.waitMs(1500);
        phone.find("提交售后申请：杯盖有裂痕，漏水");
        phone.open(SCREENS + "ComplaintdetailActivity", "--es", "id", "1", "--es", "shop_id", "2");
        phone.waitMs(1500);
        assertEquals("仲裁信息【等待被投诉方回应】", phone.text("message"));
        phone.open(SCREENS + "SaleserviceActivity", "--ej", "bean", "com.android.activity.entitybean.GetAllOrder$DataBean", CUP_ORDER);
        phone.tap("question");
        phone.tap("换货");
        phone.tap("sure");
        phone.tap("result");
        phone.waitMs(1000);
        phone.tap("商品质量问题");
        phone.tap("sure");
        phone.type("tishi", "杯盖松动");
        phone.tap("commit"); // no pictures
        phone.waitMs(2000);
        assertEquals("提交成功，请等待商家处理", toast());
        assertEquals("ComplaintdetailActivity", screen());
    }

    /** Messages: deleting none is refused; a message's detail; two of the three deleted. */
    @Test
    public void messages() {
        phone.open(SCREENS + "MessageActivity");
        phone.waitMs(1500);
        phone.tap("btn_jie");
        assertEquals("请选择要删除的消息", toast());
        phone.tap("content#2");
        phone.waitMs(1500);
        assertEquals("您的订单202404250004已发货，请注意查收。", phone.text("content"));
        phone.back();
        phone.waitMs(1500);
        phone.tap("check#1");
        phone.tap("check#3");
        phone.tap("btn_jie");
        phone.waitMs(1500);
        assertEquals("删除成功", toast());
        assertEquals(1, rows("messages").size());
        assertEquals("您的订单202404250004已发货，请注意查收。", phone.text("content"));
    }

    /** Feedback (first empty) and invoices: one added (first without a title), one changed. */
    @Test
    public void feedbackAndInvoices() {
        phone.open(SCREENS + "FunctionActivity");
        phone.waitMs(1500);
        phone.tap("question");
        phone.tap("功能建议");
        phone.tap("sure");
        phone.type("information", "13800000001");
        phone.tap("edit_login");
        assertEquals("请描述反馈问题", toast());
        phone.type("edit_count", "订单列表希望能按店铺筛选");
        phone.tap("edit_login");
        phone.waitMs(1500);
        assertEquals("提交成功，感谢您的反馈", toast());
        phone.open(SCREENS + "InvoiceaddActivity", "--es", "type", "0");
        phone.type("invoiceCode", "91440300MA5F000002");
        phone.tap("edit_login");
        assertEquals("请填写发票抬头", toast());
        phone.type("invoiceHead", "绿茵足球俱乐部");
        phone.tap("edit_login");
        phone.waitMs(1500);
        assertEquals("添加成功", toast());
        phone.open(SCREENS + "InvoiceaddActivity", "--es", "type", "1", "--ej", "bean", "com.android.activity.entitybean.InvoiceBean$DataBean",
                "{\"id\":1,\"invoiceHead\":\"深圳绿茵文化有限公司\",\"invoiceCode\":\"91440300MA5F000001\"}");
        phone.type("invoiceHead", "深圳绿茵文化传播有限公司");
        phone.tap("edit_login");
        phone.waitMs(1500);
        assertEquals("修改成功", toast());
        assertEquals(2, rows("invoices").size());
        assertEquals("深圳绿茵文化传播有限公司", rows("invoices").get(0).getAsJsonObject().get("invoiceHead").getAsString());
    }

    /** A seller's shop: profit (all, then of ten days), a buyer's order, a cash-out; another's shop is refused. */
    @Test
    public void sellerBills() {
        phone.open(SELLER + "BillActivitytNew");
        phone.waitMs(2000);
        assertEquals("￥789.00", phone.text("money"));
        phone.tap("time");
        phone.type("start_time", "2024-04-21");
        phone.type("end_time", "2024-04-30");
        phone.tap("sure");
        phone.waitMs(1500);
        assertEquals("￥209.00", phone.text("money"));
        phone.tap("name#3");
        phone.waitMs(2000);
        assertEquals("老李", phone.text("name"));
        assertEquals("202404100006", phone.text("orderId"));
        phone.open(SELLER + "CashdetailActivitytNew", "--es", "shop_id", "1", "--es", "cash_id", "2");
        phone.waitMs(1500);
        assertEquals("处理中", phone.text("pass_time"));
        phone.open(SELLER + "BillActivitytNew", "--ei", "shop_id", "2");
        phone.waitMs(1500);
        assertEquals("您不是该店铺的店主", toast());
    }
}
