/*
 * Robolectric tests of the home tab's publish flow, signed in as 13800000002 with MainActivity
 * open before each test. They fill in PublishOrderActivity through Phone, pay or fail to pay, and
 * then read the server's orders and balances. Other tests cover the store picker's search, its
 * nearest-store sort with a test location, and the like counts on the store detail screens.
 * tearDown clears the test location as well as stopping the server, so a location set in one test
 * does not reach the next.
 */
package com.app.huadaxia.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.app.huadaxia.mvp.ui.activity.MainActivity;
import com.app.huadaxia.mvp.ui.activity.order.PublishOrderActivity;
import com.app.huadaxia.mvp.ui.activity.order.SelectStoreActivity;
import com.app.huadaxia.mvp.ui.activity.order.StoreDetailInfoActivity;
import com.app.huadaxia.mvp.ui.activity.order.StoreDetailInfoImgsActivity;

import gateway.OrderServices;
import gateway.Store;
import host.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

/** Publishing and paying an order from the home tab, and the stores a publisher chooses from. */
@RunWith(RobolectricTestRunner.class)
public class PublishOrderTest {
    private Phone phone;
    private OrderSteps steps;

    @Before
    public void setUp() throws Exception {
        phone = new Phone();
        steps = new OrderSteps(phone);
        phone.signIn("13800000002");
        phone.open(MainActivity.class);
    }

    @After
    public void tearDown() {
        AMapLocationClient.clearTestLocation();
        phone.server.stop();
    }

    /**
     * Reads the server's orders under the store's lock. In the publish test, get(0) is the only
     * order that exists.
     */
    private List<OrderServices.Order> orders() {
        synchronized (phone.server.store) {
            return OrderServices.orders(phone.server);
        }
    }

    /**
     * Picks province, city and district in the area picker, confirms, types the street and saves
     * with btn. It produces the area "广东省广州市天河区" that the publish test asserts.
     */
    private void chooseAddress() {
        phone.tap("tvAddress");
        phone.tap("tvArea");
        phone.tap("广东省");
        phone.tap("广州市");
        phone.tap("天河区");
        phone.tap("确定");
        phone.type("etAddress", "天河路3号");
        phone.tap("btn");
    }

    @Test
    public void publishAndPayLowersBalance() throws Exception {
        phone.tap("v2");
        phone.top(PublishOrderActivity.class);
        // Before anything is paid, the amount hint shows the starting balance of 500.00.
        assertEquals("可用余额：500.00", ((TextView) phone.require("etMoney")).getHint().toString());
        chooseAddress();

        phone.tap("tvTime");
        LocalDate day = LocalDate.now().plusDays(1);
        // Tomorrow can fall in the next month. On the last day of a month, the calendar must first
        // page forward with > before the day can be tapped.
        if (day.getDayOfMonth() == 1) phone.tap(">");
        phone.tap(String.valueOf(day.getDayOfMonth()));
        phone.tap("10:00-12:00");
        phone.tap("vConfirm");
        phone.wait(200);
        assertEquals(day + " 10:00-12:00", phone.text("tvTime"));

        phone.gallery(phone.picture("rose.png", 0xFFFF0000));
        phone.tap("vGoodsInfo");
        phone.item("mRecyclerView", 0, "vAddImg");
        // stv_jia raises the quantity from 1 to 2, which shows as x2 and is stored as amount 2.
        phone.tap("stv_jia");
        phone.type("etFlowerMaterial", "红玫瑰11支");
        phone.tap("btnSave");
        assertEquals("x2", phone.text("tvNum"));

        phone.tap("tvOrderType");
        phone.tap("鲜花");
        // More than a second of real time passes before the next picker is opened, so the tap on
        // tvStore goes through.
        Thread.sleep(1100);
        phone.tap("tvStore");
        phone.tap("精品鲜花");
        phone.type("etReceiveName", "王五");
        phone.type("etReceivePhone", "13700000000");
        phone.type("etMoney", "100");
        phone.tap("btn");
        assertEquals("请输入支付密码", phone.text("tvTitle"));
        phone.type("splitEdit", "654321");
        assertNotNull(phone.find("支付密码错误"));
        // A wrong password shows an error but keeps the publish screen and its password dialog, so
        // the right password can be typed next.
        phone.top(PublishOrderActivity.class);
        phone.type("splitEdit", "123456");

        phone.top(MainActivity.class);
        // The 100 paid comes off the balance: 500.00 - 100 = 400.00.
        assertEquals("400.00", steps.balance("13800000002"));
        OrderServices.Order order = orders().get(0);
        assertEquals("2/2", steps.state(order.orderCode));
        assertEquals("广东省广州市天河区", order.area);
        assertEquals(day.toString(), order.sendDate);
        // The slot 10:00-12:00 picked above is stored as timeIntervalCode 2.
        assertEquals("2", order.timeIntervalCode);
        assertEquals("2", order.amount);
        assertEquals("红玫瑰11支", order.flowerMaterial);
        // receiptLevel 2 follows from picking 精品鲜花 as the store type.
        assertEquals(2, order.receiptLevel);
        String picture = order.orderPictures.substring(order.orderPictures.lastIndexOf('/') + 1);
        assertNotNull(phone.server.store.files.get(picture));
    }

    @Test
    public void leavingBeforeTheTimeSlotsReplyKeepsTheAppRunning() throws Exception {
        phone.tap("v2");
        phone.tap("tvTime");
        LocalDate day = LocalDate.now().plusDays(1);
        if (day.getDayOfMonth() == 1) phone.tap(">");
        // Tapping a day loads its time slots. Leaving before that reply must still leave
        // MainActivity on top.
        phone.leaveBeforeReply(() -> phone.press(String.valueOf(day.getDayOfMonth())));
        phone.top(MainActivity.class);
    }

    @Test
    public void deletingAPictureThenAddingOneKeepsBoth() throws Exception {
        phone.tap("v2");
        phone.gallery(phone.picture("a.png", 0xFFFF0000), phone.picture("b.png", 0xFF00FF00));
        phone.tap("vGoodsInfo");
        phone.item("mRecyclerView", 0, "vAddImg");
        phone.tap("btnSave");
        phone.wait(1000); // the screen's throttle
        phone.tap("vGoodsInfo");
        phone.item("mRecyclerView", 0, "vDelete");
        phone.wait(1000); // the picker opens only once in 800 ms, and the screen's throttle
        phone.item("mRecyclerView", 1, "vAddImg");
        phone.tap("btnSave");
        phone.tap("vGoodsInfo");
        // Three rows after saving, deleting and adding show that the kept picture survived
        // alongside the newly added ones.
        assertEquals(3, ((RecyclerView) phone.require("mRecyclerView")).getAdapter().getItemCount());
    }

    @Test
    public void searchNarrowsTheStores() {
        synchronized (phone.server.store) {
            // A third shop with flowerAuth 3 joins the seeded one. The unfiltered list then shows
            // 2 stores, and searching its name leaves 1.
            phone.server.store.addShop(phone.server.store.addUser("13800000003", "123456"), "花店丙").flowerAuth = "3";
        }
        phone.tap("v2");
        phone.tap("tvAssign");
        phone.tap("tvStore");
        RecyclerView list = (RecyclerView) phone.require("mRecyclerView");
        assertEquals(2, list.getAdapter().getItemCount());
        phone.type("etSearchKey", "花店丙");
        phone.tap("tvSearch");
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void submitAsksForAddressThenDeliveryTime() throws Exception {
        phone.tap("v2");
        phone.tap("btn");
        assertNotNull(phone.find("请填写收货地址"));
        chooseAddress();
        Thread.sleep(1100);
        phone.tap("btn");
        assertNotNull(phone.find("请选择收货时间"));
        // Neither refused submit created an order on the server.
        assertTrue(orders().isEmpty());
    }

    @Test
    public void nearestStoreIsHandedBackToAssignedOrder() throws Exception {
        synchronized (phone.server.store) {
            Store.Shop shop = phone.server.store.addShop(phone.server.store.addUser("13800000003", "123456"), "花店丙");
            shop.flowerAuth = "3";
            // The new shop lies close to the test location set later, so it sorts to row 0 by
            // distance.
            shop.lat = 23.0963;
            shop.lng = 113.2644;
        }
        phone.tap("v2");
        phone.tap("tvAssign");
        assertEquals("接单店铺", phone.text("tvStoreTag"));
        phone.tap("tvStore");
        phone.top(SelectStoreActivity.class);
        phone.tap("vStoreDistance");
        // Without a location, the distance sort is refused with an error message.
        assertNotNull(phone.find("定位获取失败，稍后再试"));

        AMapLocationClient.setTestLocation(23.0970, 113.2650);
        // The phone's clock is advanced so the location client can report the test location. The
        // real sleep then lets the next tap on vStoreDistance go through.
        phone.wait(3600);
        Thread.sleep(1100);
        phone.tap("vStoreDistance");
        RecyclerView list = (RecyclerView) phone.require("mRecyclerView");
        assertEquals(2, list.getAdapter().getItemCount());
        phone.item("mRecyclerView", 0, "vOrderHim");

        phone.top(PublishOrderActivity.class);
        assertEquals("花店丙", phone.text("tvStore"));
        // Ordering from a store hands both the store's name and its type back to the publish
        // screen.
        assertEquals("鲜花", phone.text("tvOrderType"));
    }

    @Test
    public void storeDetailsShowDeliveredPicturesAndTakeLikes() throws Exception {
        // delivered gives 花店甲 one accepted order with a returned picture, which the detail screens
        // list.
        String orderCode = steps.delivered();
        phone.tap("v3");
        phone.item("mRecyclerView", 0, null);
        phone.top(StoreDetailInfoActivity.class);
        assertEquals("花店甲", phone.text("tvStoreName"));
        assertEquals("精品花店", phone.text("tvShopLevel"));
        assertEquals("1单", phone.text("tvOrderNumAccept"));
        assertEquals("赞(0)", phone.text("tvZan"));

        phone.item("mRecyclerView", 0, "vZan");
        assertEquals("赞(1)", phone.text("tvZan"));
        phone.tap("vLookMore");
        phone.top(StoreDetailInfoImgsActivity.class);
        assertEquals("赞(1)", phone.text("tvZan"));
        phone.item("mRecyclerView", 0, "vCai"); // this screen does not redraw the counts
        synchronized (phone.server.store) {
            // After the like on the first screen, vCai on the pictures screen leaves the
            // publisher's stored vote at 0.
            assertEquals("0", steps.order(orderCode).votes.get(steps.user("13800000002")));
        }
    }
}
