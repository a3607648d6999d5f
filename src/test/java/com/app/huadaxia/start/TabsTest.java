/*
 * Checks the message, user, accept and order tabs while signed in as the demo shop 13800000001,
 * against the in-process server that Phone holds. setUp fetches the server store's record for that
 * mobile before signing in, so a test can seed messages, balance or orders before it opens
 * SplashActivity. Lists arrive ten rows to a page, and each more() call loads one further page.
 * tearDown stops the server after every test.
 */
package com.app.huadaxia.start;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.app.huadaxia.R;
import com.app.huadaxia.mvp.ui.activity.SplashActivity;
import com.app.huadaxia.orders.OrderSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import gateway.Store;
import gateway.TabServices;
import host.Phone;

/** The message, user, accept and order tabs of a signed-in shop (花店甲). */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private Phone phone;
    private Store.User user;
    /**
     * Publishes orders through the same Phone, so the orders land in the server store these tabs
     * read.
     */
    private OrderSteps steps;

    @Before
    public void setUp() throws Exception {
        phone = new Phone();
        steps = new OrderSteps(phone);
        // This is the server's own record, so later edits to it are seen by the screens; tests
        // touch it under the store's lock.
        user = phone.server.store.usersByPhone.get("13800000001");
        phone.signIn("13800000001");
    }

    @After
    public void tearDown() {
        phone.server.stop();
    }

    @Test
    public void messageTabPagesThroughTheServersMessages() {
        // 23 messages give pages of 10, 10 and 3, which the counts below follow.
        for (int i = 1; i <= 23; i++) {
            TabServices.message(phone.server, user, TabServices.ORDER, "订单" + i, "订单" + i + "已接单");
        }
        phone.open(SplashActivity.class);
        phone.tap("消息");
        assertEquals(10, rows());
        // The newest message comes first: row 0 is 订单23, and the last row, 22, is 订单1.
        assertEquals("订单23", phone.rowText("mRecyclerView", 0, R.id.tvTitle));
        phone.more("mSmartRefreshLayout");
        assertEquals(20, rows());
        phone.more("mSmartRefreshLayout");
        assertEquals(23, rows());
        assertEquals("订单1", phone.rowText("mRecyclerView", 22, R.id.tvTitle));
        // The third, short page is what brings up the no-more-data footer.
        phone.require("暂无更多数据");

        // another kind from the title's popup starts again at its first page
        phone.tap("vTitle");
        phone.tap("系统消息");
        assertEquals("系统消息", phone.text("toolbar_title"));
        // Compared with the size of the store's messages array rather than a fixed count, so the
        // check follows whatever that content holds.
        assertEquals(phone.server.store.content.getAsJsonArray("messages").size(), rows());
    }

    @Test
    public void userTabShowsTheShopsFiguresAndSetsItsBusinessStatus() {
        // The server reads this record on its own threads, so seeding happens under the store's
        // lock.
        synchronized (phone.server.store) {
            user.balance = new BigDecimal("88.50");
            user.shop.sincerity = 95;
        }
        phone.open(SplashActivity.class);
        phone.tap("我的");
        assertEquals("花店甲", phone.text("tvUserName"));
        assertEquals("诚信值95", phone.text("tvSincerity"));
        assertEquals("精品店铺", phone.text("tvShopLevel"));
        assertEquals("少量接单", phone.text("tvBusinessStatus"));
        // The balance seeded as 88.50 shows with two decimals inside the account-detail text,
        // including its trailing spaces.
        assertEquals("可用余额:￥88.50 账户明细  ", phone.text("tv_accountDetail"));

        phone.tap("vOrderNum");
        phone.tap("大量接单");
        assertEquals("大量接单", phone.text("tvBusinessStatus"));
        synchronized (phone.server.store) {
            // 大量接单 is saved on the server as business status 2.
            assertEquals(2, user.shop.businessStatus);
        }
    }

    @Test
    public void orderTabsListOrdersPageByPage() throws Exception {
        // 花店乙 addresses twelve paid orders to 花店甲; 花店甲 publishes one of its own
        for (int i = 1; i <= 12; i++) steps.publish("13800000002", "20", "13800000001", "花束" + i);
        // A null target leaves the shop's own order undesignated, so it shows only under order
        // management.
        steps.publish("13800000001", "20", null, "蛋糕");
        phone.open(SplashActivity.class);

        phone.tap("接单");
        assertEquals(10, rows());
        assertEquals("指定待接收", phone.rowText("mRecyclerView", 0, R.id.tvStateStr));
        phone.more("mSmartRefreshLayout");
        // The twelve designated orders fill one page of 10 and a second page of 2.
        assertEquals(12, rows());

        phone.tap("订单");
        assertEquals(10, rows());
        // Newest first, so the last order published, 花束12, heads the list.
        assertEquals("花束12", phone.rowText("mRecyclerView", 0, R.id.tvDes));
        phone.more("mSmartRefreshLayout");
        assertEquals(12, rows());

        phone.tap("下单管理");
        phone.tap("待处理");
        // Only the shop's own published order is pending, not the twelve it received.
        assertEquals(1, rows());
        assertEquals("蛋糕", phone.rowText("mRecyclerView", 0, R.id.tvDes));
        assertEquals("待接单", phone.rowText("mRecyclerView", 0, R.id.tvStateStr));
    }

    private int rows() {
        // Counts the adapter's items, not the rows on screen, so rows that have loaded but are off
        // screen are counted too.
        return ((RecyclerView) phone.require("mRecyclerView")).getAdapter().getItemCount();
    }
}
