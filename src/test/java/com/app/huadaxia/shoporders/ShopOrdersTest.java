/*
 * Plays both sides of the shop order flow. The publishing shop 13800000002 acts only through
 * OrderSteps calls to the server, while 13800000001 acts through the app's screens. Each test
 * first publishes or prepares orders, then walks the accept tab, the order tab's sub-tabs or a
 * detail screen. It checks both the row text on screen and the order state and balances the server
 * reports through OrderSteps. State pairs such as "3/1" are compared exactly as returned, and
 * balances as two-decimal strings.
 */
package com.app.huadaxia.shoporders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.app.huadaxia.mvp.ui.activity.MainActivity;
import com.app.huadaxia.mvp.ui.activity.order.OrderReceivedDetailActivity;
import com.app.huadaxia.mvp.ui.activity.order.ShopUploadOrderPicActivity;
import com.app.huadaxia.orders.OrderSteps;
import com.google.gson.JsonObject;

import host.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 花店甲 (13800000001) takes, delivers and answers for orders that 13800000002 publishes. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrdersTest {
    private Phone phone;
    /**
     * Shares the phone, so its server calls reach the same local server the screens use.
     */
    private OrderSteps steps;

    @Before
    public void setUp() throws Exception {
        phone = new Phone();
        steps = new OrderSteps(phone);
        phone.signIn("13800000001");
    }

    @After
    public void tearDown() {
        phone.server.stop();
    }

    /** The accept tab's list. */
    private void acceptTab() {
        phone.open(MainActivity.class);
        phone.tap("接单");
        phone.wait(100);
    }

    /** A tab of the order tab's 接单管理, pulled to refresh; its rows are laid out on the phone's clock. */
    private void shopTab(String tab) {
        // Opens the main screen only when no activity is showing, so a call made from a detail
        // screen switches tabs in place.
        if (phone.top() == null) phone.open(MainActivity.class);
        phone.tap("订单");
        phone.tap(tab);
        phone.wait(1000);
        // The pull to refresh reloads the list after the order changed on the server; the waits
        // around it let the rows be laid out.
        phone.refresh("mSmartRefreshLayout");
        phone.wait(1000);
    }

    private int offers(String orderCode) {
        // Counts the order's offers while holding the store's monitor, as the other store reads
        // do.
        synchronized (phone.server.store) {
            return steps.order(orderCode).offers.size();
        }
    }

    @Test
    public void acceptTabListsOrderAndOfferReachesPublisher() throws Exception {
        // A null third argument publishes an open order; a phone number there addresses the order
        // to that shop, as refuseOrderAddressedToShop does.
        String orderCode = steps.publish("13800000002", "100", null);
        acceptTab();
        assertEquals("待接单", phone.text("tvStateStr"));
        assertEquals("红玫瑰", phone.text("tvDes"));
        phone.item("mRecyclerView", 0, null);
        phone.top(OrderReceivedDetailActivity.class);
        phone.tap("vReqAddMoney");
        // The offer field starts from the published price, 100 shown as "￥100.00", and the test
        // raises it to 130.
        assertEquals("￥100.00", phone.text("tvPrice"));
        phone.type("etMoney", "130");
        phone.tap("vConfirm");

        phone.top(MainActivity.class);
        assertEquals("已报价", phone.text("tvStateStr"));
        // The publisher's view of the offer list must name this shop and carry 130.00.
        JsonObject offer = steps.call("13800000002", "service.appQueryOrderService.getOfferList", "orderCode", orderCode)
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("花店甲", offer.get("shopName").getAsString());
        assertEquals("130.00", offer.get("offerAmount").getAsString());
        assertEquals("2/3", steps.state(orderCode));
    }

    @Test
    public void emptyOfferIsRefused() throws Exception {
        String orderCode = steps.publish("13800000002", "100", null);
        acceptTab();
        // Taps the row's offer button directly and confirms with the amount left empty; no offer
        // must reach the server, and the row must keep its state.
        phone.item("mRecyclerView", 0, "vReqAddMoney");
        phone.tap("vConfirm");
        assertNotNull(phone.find("请输入报价金额"));
        assertEquals(0, offers(orderCode));
        assertEquals("待接单", phone.text("tvStateStr"));
    }

    @Test
    public void takeAndDeliverWithPictureThenPublisherConfirms() throws Exception {
        String orderCode = steps.publish("13800000002", "100", null);
        acceptTab();
        phone.item("mRecyclerView", 0, null);
        phone.tap("vAcceptOrder");
        assertEquals("3/1", steps.state(orderCode));

        shopTab("交易中");
        assertEquals("待配送", phone.text("tvStateStr"));
        phone.item("mRecyclerView", 0, null);
        phone.tap("vUploadGoodsImg");
        phone.top(ShopUploadOrderPicActivity.class);
        phone.gallery(phone.picture("bouquet.png", 0xFFCC3366));
        phone.item("mRecyclerView", 0, "vAddImg");
        phone.tap("btn");
        phone.top(OrderReceivedDetailActivity.class);
        // The upload stores the picture on the order, and its file key after the last slash must
        // exist in the server's files.
        String picture = steps.order(orderCode).returnFlowerPicture;
        assertNotNull(phone.server.store.files.get(picture.substring(picture.lastIndexOf('/') + 1)));

        phone.tap("vSendStart");
        phone.tap("确定");
        assertEquals("3/2", steps.state(orderCode));
        assertEquals("配送中", phone.text("tvStateStr"));
        phone.item("mRecyclerView", 0, "vSendComplete");
        phone.tap("确定");
        assertEquals("3/4", steps.state(orderCode));
        assertEquals("等待确认", phone.text("tvStateStr"));

        // Once the publisher confirms with its pay password, the shop's balance must rise by the
        // order's 100 to 1100.00.
        steps.call("13800000002", "service.appOrderService.confirmOrder", "orderCode", orderCode, "payPwd", "123456");
        assertEquals("1100.00", steps.balance("13800000001"));
    }

    @Test
    public void leavingTheDetailBeforeTheAcceptReplyKeepsTheAppRunning() throws Exception {
        steps.publish("13800000002", "100", null);
        acceptTab();
        phone.item("mRecyclerView", 0, null);
        // Presses accept and leaves the screen before the reply arrives; the app must still land
        // on the main screen.
        phone.leaveBeforeReply(() -> phone.press("vAcceptOrder"));
        phone.top(MainActivity.class);
    }

    @Test
    public void refuseOrderAddressedToShop() throws Exception {
        String orderCode = steps.publish("13800000002", "100", "13800000001");
        shopTab("待处理");
        assertEquals("指定待接收", phone.text("tvStateStr"));
        phone.item("mRecyclerView", 0, "vRefuseOrder");
        assertNotNull(phone.find("拒绝接受此订单吗？"));
        phone.tap("确定");
        assertEquals("1/1", steps.state(orderCode));
        // Refusing an addressed order must leave the publisher's balance at 500.00 and the pending
        // tab empty.
        assertEquals("500.00", steps.balance("13800000002"));
        assertNotNull(phone.find("暂无数据"));
    }

    @Test
    public void refundRequestsAgreedAndRefused() throws Exception {
        String agreed = steps.taken();
        String refused = steps.taken();
        steps.call("13800000002", "service.app.orderAppealService.orderAppeal", "orderCode", agreed, "afterSaleCode", "AS12");
        steps.call("13800000002", "service.app.orderAppealService.orderAppeal", "orderCode", refused, "afterSaleCode", "AS11");
        shopTab("售后");
        assertEquals("退款中", phone.text("tvStateStr"));
        // The agree button is tapped on row 1 and the refuse path runs on row 0; the state checks
        // show which order each one reached.
        phone.item("mRecyclerView", 1, "vAgreeBack");
        phone.tap("确定");
        assertEquals("5/3", steps.state(agreed));
        assertEquals("350.00", steps.balance("13800000002"));
        assertEquals("1050.00", steps.balance("13800000001"));

        phone.item("mRecyclerView", 0, null);
        phone.tap("vDisagreeBack");
        assertNotNull(phone.find("拒绝退款吗？"));
        phone.tap("确定");
        assertEquals("5/2", steps.state(refused));
        // Refusing changes only the order state: the shop's 1050.00 is unchanged, and the app is
        // back on the main screen.
        assertEquals("1050.00", steps.balance("13800000001"));
        assertTrue(phone.top() instanceof MainActivity);
    }
}
