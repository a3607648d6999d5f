/*
 * Pays the shop's bond from its balance and withdraws part of it back, checks that refused and
 * Alipay payments change nothing, and shows the sincerity and credit logs. setUp signs in as the
 * demo shop and opens the user tab. Each test works through the screens and then reads the server
 * record under the store's lock. payWithPassword drives the amount screen and its password popup,
 * which submits once six digits are typed. tearDown stops the server.
 */
package com.app.huadaxia.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;


import com.app.huadaxia.mvp.ui.activity.MainActivity;
import com.app.huadaxia.mvp.ui.activity.user.CreditLogActivity;
import com.app.huadaxia.mvp.ui.activity.user.EarnestMoneyActivity;
import com.app.huadaxia.mvp.ui.activity.user.EarnestMoneyAddActivity;
import com.app.huadaxia.mvp.ui.activity.user.SincerityLogActivity;

import gateway.Store;
import gateway.WalletServices;
import host.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bond paid from the balance and returned to it, and the sincerity and credit logs. */
@RunWith(RobolectricTestRunner.class)
public class EarnestMoneyTest {
    private Phone phone;

    @Before
    public void setUp() throws Exception {
        phone = new Phone();
        phone.signIn("13800000001");
        phone.open(MainActivity.class);
        phone.tap("我的");
    }

    @After
    public void tearDown() {
        phone.server.stop();
    }

    /**
     * Looked up fresh on each call, straight from the server store.
     */
    private Store.User user() {
        return phone.server.store.usersByPhone.get("13800000001");
    }

    /** Types the amount, taps the button and enters the pay password in the popup. */
    private void payWithPassword(String amount, String payPassword) {
        phone.type("etMoney", amount);
        phone.tap("vBtn");
        // Typing the full password into the popup submits it; no confirm tap is needed.
        phone.type("splitEdit", payPassword);
    }

    @Test
    public void payTheBondFromTheBalanceAndReturnIt() {
        phone.tap("v_money");
        phone.top(EarnestMoneyActivity.class);
        // The demo shop starts with no bond.
        assertEquals("0.00", phone.text("tvBond"));
        phone.tap("立即缴纳");
        phone.top(EarnestMoneyAddActivity.class);
        assertEquals("1000.00", phone.text("tvMoney")); // 精品花店's bond
        phone.tap("rbMoney");
        payWithPassword("1000", "123456");

        phone.top(EarnestMoneyActivity.class);
        assertEquals("1000.00", phone.text("tvBond"));
        assertEquals("追加保证金", phone.text("vCharge"));
        synchronized (phone.server.store) {
            // The balance of 1000.00 less the 1000 bond leaves 0.00.
            assertEquals("0.00", user().balance.toPlainString());
            assertEquals("1000.00", user().shop.bond.toPlainString());
        }

        phone.tap("提现保证金");
        payWithPassword("400", "123456");
        phone.top(EarnestMoneyActivity.class);
        assertEquals("600.00", phone.text("tvBond"));
        synchronized (phone.server.store) {
            // Withdrawing 400 leaves a bond of 600.00 and puts 400.00 back into the balance.
            assertEquals("400.00", user().balance.toPlainString());
            // The withdrawal is recorded as the shop's second trade, with type 7.
            assertEquals(7, user().trades.get(1).tradeType);
        }
    }

    @Test
    public void bondRefusalsAndAlipayLeaveItAsItWas() throws Exception {
        phone.tap("v_money");
        phone.tap("立即缴纳");
        phone.tap("rbMoney");
        phone.type("etMoney", ".");
        phone.tap("vBtn");
        // A lone dot is not a number, so the amount is refused.
        assertNotNull(phone.find("请输入充值金额"));
        phone.wait(1000); // the screen's throttle
        payWithPassword("100", "654321");
        assertNotNull(phone.find("支付密码错误"));
        // A wrong pay password is refused, and the screen stays open.
        phone.top(EarnestMoneyAddActivity.class);

        phone.tap("rbAliPay");
        Thread.sleep(1100);
        phone.type("etMoney", "100");
        phone.tap("vBtn");
        Thread.sleep(300); // Alipay's pay task runs on its own thread
        phone.settle();
        assertNull(phone.find("充值成功"));
        // The Alipay path creates a pay order on the server that stays unpaid, so no top-up
        // follows.
        assertEquals("unpaid", WalletServices.payOrders(phone.server).get(0).status);
        synchronized (phone.server.store) {
            assertEquals("1000.00", user().balance.toPlainString());
            // Neither refused payment nor the unpaid Alipay order has touched the balance or the
            // bond.
            assertEquals(0, user().shop.bond.signum());
        }
    }

    @Test
    public void sincerityAndCreditLogsShow() {
        phone.tap("tvSincerity");
        phone.top(SincerityLogActivity.class);
        assertEquals("100", phone.text("tvScore"));
        assertNotNull(phone.find("开店申请已通过"));
        // The log shows the score together with the entries for the approved shop and flower
        // verification.
        assertNotNull(phone.find("鲜花店认证已通过"));

        phone.back();
        phone.open(CreditLogActivity.class); // no entry in the app leads here
        assertEquals("信誉记录", phone.text("toolbar_title"));
    }
}
