/*
 * Robolectric tests of the publisher's side of an order, signed in as 13800000002 against the
 * server that each Phone starts. OrderSteps carries out other accounts' actions and the earlier
 * order stages over HTTP. Each test then walks the order tab's lists and the order screens through
 * Phone. It checks both what the views show and the server's stored state, balances and order
 * fields. list opens the 下单管理 lists at a tab, and tab switches to a tab and reloads it.
 */
package com.app.huadaxia.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.app.huadaxia.mvp.ui.activity.MainActivity;
import com.app.huadaxia.mvp.ui.activity.order.AfterSaleApplyActivity;
import com.app.huadaxia.mvp.ui.activity.order.AfterSaleStatusActivity;
import com.app.huadaxia.mvp.ui.activity.order.EvaluteOrderActivity;
import com.app.huadaxia.mvp.ui.activity.order.OrderDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import gateway.OrderServices;
import host.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The publisher follows an order from the order tab's lists and its detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    /**
     * A new Phone and server are built for each test, so every test starts from the same balances.
     * The assertions imply 500.00 for the publisher and 1000.00 for 13800000001.
     */
    private Phone phone;
    private OrderSteps steps;

    @Before
    public void setUp() throws Exception {
        phone = new Phone();
        steps = new OrderSteps(phone);
        // The publisher signs in before any screen is opened, so the app's requests carry that
        // session.
        phone.signIn("13800000002");
    }

    @After
    public void tearDown() {
        phone.server.stop();
    }

    /** The order tab's 下单管理 list of a tab. */
    private void list(String tab) {
        phone.open(MainActivity.class);
        phone.tap("订单");
        phone.tap("下单管理");
        tab(tab);
    }

    /**
     * A tab of the lists, pulled to refresh (a list reloads by itself only after its own actions);
     * the pager scrolls to it and lays its rows out on the phone's clock.
     */
    private void tab(String tab) {
        phone.tap(tab);
        phone.wait(1000);
        phone.refresh("mSmartRefreshLayout");
        phone.wait(1000);
    }

    @Test
    public void detailShowsOffersAndChosenShopTakesOrder() throws Exception {
        String orderCode = steps.publish("13800000002", "100", null);
        // Shop 13800000001 offers 120 on a 100 order. The list shows this as one shop asking for a
        // higher price.
        steps.call("13800000001", "service.appReceiptService.offerOrder", "orderCode", orderCode, "offerAmount", "120");
        list("待处理");
        assertEquals("1家店铺请求涨价", phone.text("tvExceptMoneyUp"));
        phone.item("mRecyclerView", 0, null);
        phone.top(OrderDetailActivity.class);
        assertEquals("已报价", phone.text("tvStatus"));

        phone.tap("vSelectStore");
        assertEquals("(1)家店铺请求涨价", phone.text("tvOfferNum"));
        assertEquals("￥120.0", phone.text("tvPrice"));
        phone.tap("vSelect");
        // The extra amount is the offer minus the published price: 120.0 - 100 = 20.0.
        assertEquals("￥20.0", phone.text("tvAddPrice"));
        phone.type("etPwd", "123456");
        phone.tap("vSubmit");

        phone.top(MainActivity.class);
        assertEquals("3/1", steps.state(orderCode));
        // Choosing this shop takes the difference from the balance: 500 - 100 paid at publish - 20
        // = 380.00.
        assertEquals("380.00", steps.balance("13800000002"));
        tab("交易中");
        assertEquals("已接收", phone.text("tvStateStr"));
        assertEquals("花店甲", phone.text("tvShopName"));
    }

    @Test
    public void cancelReasonReachesServerFromListAndDetail() throws Exception {
        String first = steps.publish("13800000002", "100", null);
        String second = steps.publish("13800000002", "50", null);
        list("待处理");
        // Row 1 is the first order because the newer order is listed first. That is why
        // state(first) changes here.
        phone.item("mRecyclerView", 1, "vCancel");
        phone.tap("rb2");
        phone.tap("vConfirm");
        assertEquals("4/3", steps.state(first));
        assertEquals("已指定花店下单", steps.order(first).cancelReason);

        phone.item("mRecyclerView", 0, null);
        phone.tap("vCancel");
        // With rb4, the text typed into etReason is stored as the reason instead of a preset one.
        phone.tap("rb4");
        phone.type("etReason", "地址写错了");
        phone.tap("vConfirm");
        assertEquals("4/3", steps.state(second));
        assertEquals("地址写错了", steps.order(second).cancelReason);
        // Both cancellations are refunded: 500 - 100 - 50 + 100 + 50 = 500.00.
        assertEquals("500.00", steps.balance("13800000002"));
    }

    @Test
    public void leavingBeforeAListOrAnActionReplyKeepsTheAppRunning() throws Exception {
        steps.publish("13800000002", "100", null);
        steps.publish("13800000002", "50", null);
        list("待处理");
        // The refresh is started and the screen is left before the server answers. The assertion
        // then expects no activity left on top.
        phone.leaveBeforeReply(() -> ((SmartRefreshLayout) phone.require("mSmartRefreshLayout")).autoRefresh());
        assertNull(phone.top());

        list("待处理");
        phone.item("mRecyclerView", 1, "vCancel");
        phone.tap("rb2");
        phone.leaveBeforeReply(() -> phone.press("vConfirm"));
        assertNull(phone.top());

        list("待处理");
        phone.item("mRecyclerView", 0, null);
        phone.tap("vCancel");
        phone.tap("rb2");
        phone.leaveBeforeReply(() -> phone.press("vConfirm"));
        // The third case leaves from the detail screen, and MainActivity must be on top again
        // afterwards.
        phone.top(MainActivity.class);
    }

    @Test
    public void payLaterFromDetailRefusesWrongPassword() throws Exception {
        // add without payOrder leaves the order unpaid. The list therefore shows 待付款 and the
        // detail screen offers vPayMoney.
        String orderCode = steps.add("13800000002", "100", null);
        list("待处理");
        assertEquals("待付款", phone.text("tvStateStr"));
        phone.item("mRecyclerView", 0, null);
        phone.tap("vPayMoney");
        phone.type("splitEdit", "654321");
        assertNotNull(phone.find("支付密码错误"));
        // A wrong password leaves the state unchanged at 2/1.
        assertEquals("2/1", steps.state(orderCode));

        phone.tap("vPayMoney");
        phone.type("splitEdit", "123456");
        assertEquals("2/2", steps.state(orderCode));
        // The right password pays the 100: 500 - 100 = 400.00.
        assertEquals("400.00", steps.balance("13800000002"));
    }

    @Test
    public void appendAmountFromList() throws Exception {
        String orderCode = steps.publish("13800000002", "100", null);
        list("待处理");
        phone.item("mRecyclerView", 0, "vAddMoney");
        // The dialog shows the current price before any extra amount is typed.
        assertEquals("￥100.00", phone.text("tvPrice"));
        phone.type("etMoney", "20");
        phone.type("etPayPwd", "123456");
        phone.tap("vConfirm");
        assertEquals("120.00", steps.order(orderCode).amountPrice.toPlainString());
        // Appending 20 raises the price to 120.00 and takes 20 more from the balance: 500 - 100 -
        // 20 = 380.00.
        assertEquals("380.00", steps.balance("13800000002"));
        assertEquals("￥120.00", phone.text("tvPrice"));
    }

    @Test
    public void confirmReceiptPaysShopOwner() throws Exception {
        String orderCode = steps.delivered();
        list("交易中");
        assertEquals("待确认完成", phone.text("tvStateStr"));
        phone.item("mRecyclerView", 0, "vConfirmFinish");
        phone.type("splitEdit", "123456");
        assertEquals("4/1", steps.state(orderCode));
        // Confirming the order pays the 100 to shop owner 13800000001, whose balance becomes
        // 1100.00.
        assertEquals("1100.00", steps.balance("13800000001"));
        tab("待评价");
        assertEquals("待评价", phone.text("tvStateStr"));
    }

    @Test
    public void rateWithPicture() throws Exception {
        String orderCode = steps.delivered();
        // Confirmation is sent over HTTP so that the order already sits in the 待评价 list.
        steps.call("13800000002", "service.appOrderService.confirmOrder", "orderCode", orderCode, "payPwd", "123456");
        list("待评价");
        phone.item("mRecyclerView", 0, "vEvaluate");
        phone.top(EvaluteOrderActivity.class);
        ((ViewGroup) phone.require("rbZh")).getChildAt(3).performClick();
        phone.gallery(phone.picture("fine.png", 0xFF00AA00));
        phone.item("mRecyclerView", 0, "vAddImg");
        phone.type("etDes", "花很新鲜");
        phone.tap("提交");

        phone.top(MainActivity.class);
        OrderServices.Order order = steps.order(orderCode);
        assertEquals("4/2", steps.state(orderCode));
        assertEquals(4f, order.total, 0f);
        assertEquals("花很新鲜", order.evaluation);
        // The uploaded picture is looked up in the server's files by the last path segment of the
        // stored url.
        assertNotNull(phone.server.store.files.get(order.evaluationPictures.substring(order.evaluationPictures.lastIndexOf('/') + 1)));
    }

    @Test
    public void afterSaleApplyThenStatus() throws Exception {
        String orderCode = steps.taken();
        list("交易中");
        phone.item("mRecyclerView", 0, "vApplySaleAfter");
        phone.top(AfterSaleApplyActivity.class);
        phone.tap("btn");
        assertNotNull(phone.find("请选择售后原因"));
        // Submitting without a reason is refused on the phone, so no appeal reaches the server.
        assertTrue(steps.order(orderCode).appeals.isEmpty());

        phone.tap("tvReason");
        phone.tap("商品与图片不符");
        phone.tap("tvRequest");
        phone.tap("退款一半");
        phone.type("etDes", "颜色不对");
        phone.gallery(phone.picture("wrong.png", 0xFF0000AA));
        phone.item("mRecyclerView", 0, "vAddImg");
        // More than a second of real time must pass before btn is tapped again, or that tap does
        // not go through.
        Thread.sleep(1100);
        phone.tap("btn");
        assertEquals("5/1", steps.state(orderCode));

        tab("售后");
        assertEquals("退款中", phone.text("tvStateStr"));
        phone.item("mRecyclerView", 0, "vLookApply");
        phone.top(AfterSaleStatusActivity.class);
        assertEquals("退款中", phone.text("tvStatus"));
        assertEquals("商品与图片不符", phone.text("tvReason0"));
        // 退款一半 on the 100 order is stored as a request of 50.00.
        assertEquals("50.00", phone.text("tvRequest0"));
        assertEquals("颜色不对", phone.text("tvDetailReason0"));
        assertEquals("申请售后：退款一半￥50.00", phone.text("tvProcessName"));
    }
}
