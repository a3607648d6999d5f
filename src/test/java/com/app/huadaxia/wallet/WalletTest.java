/*
 * Drives the app's wallet screens under Robolectric through a Phone host backed by a local gateway
 * server. Each test signs in as 13800000001, opens MainActivity and switches to the user tab, then
 * checks both what the screens show and the server's store. The store starts that user at 1000.00
 * and 13800000002 at 500.00, and accepts pay password 123456. Store reads hold the store's
 * monitor, which the gateway also holds while it runs a service, so a check never overlaps a
 * request being handled.
 */
package com.app.huadaxia.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.app.huadaxia.R;
import com.app.huadaxia.mvp.ui.activity.MainActivity;
import com.app.huadaxia.mvp.ui.activity.user.CashOutActivity;
import com.app.huadaxia.mvp.ui.activity.user.ChargeActivity;
import com.app.huadaxia.mvp.ui.activity.user.DealDetailActivity;
import com.app.huadaxia.mvp.ui.activity.user.store.StoreMannageBindAlipayActivity;
import com.app.huadaxia.mvp.ui.activity.user.transfer.TransferAccountActivity;

import gateway.Store;
import gateway.WalletServices;
import host.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Top-up, withdrawal with the transaction details, and transfer, from the user tab. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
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
        // Each test builds its own Phone and server, so the server is stopped here rather than
        // left running into the next test.
        phone.server.stop();
    }

    private String balance(String mobileNumber) {
        synchronized (phone.server.store) {
            return phone.server.store.usersByPhone.get(mobileNumber).balance.toPlainString();
        }
    }

    private List<Store.Trade> trades(String mobileNumber) {
        synchronized (phone.server.store) {
            // This returns the user's live trades list itself, so a later check sees trades the
            // server adds afterwards.
            return phone.server.store.usersByPhone.get(mobileNumber).trades;
        }
    }

    /** Binds 13800000001's Alipay account, as 13800000002's is bound from the start. */
    private void bindAlipay() {
        synchronized (phone.server.store) {
            // Writes the binding straight into the store, so withdrawal tests skip the binding
            // screen.
            phone.server.store.usersByPhone.get("13800000001").alipay = "auth-code-1";
        }
    }

    /** Opens the withdrawal screen and fills in the amount, the pay password and Alipay. */
    private void fillWithdrawal(String money) {
        phone.tap("v_tixian");
        phone.type("etMoney", money);
        phone.type("etPayPwd", "123456");
        phone.tap("cbAlipay");
    }

    /** A second tap on the same view within a second is dropped by the screens' throttle. */
    private void tapAgain(String id) throws InterruptedException {
        // 1100 ms is just past the one-second window, so the tap that follows counts.
        Thread.sleep(1100);
        phone.tap(id);
    }

    @Test
    public void topUpEndsUnpaidAndBalanceIsUnchanged() throws Exception {
        phone.tap("v_charge");
        phone.top(ChargeActivity.class);
        assertEquals("1000.00", phone.text("tvMyMoney"));
        phone.type("etMoney", "100");
        phone.tap("cbAlipay");
        phone.tap("vBtn");
        Thread.sleep(300); // Alipay's pay task runs on its own thread
        // The sleep lets the pay task on its own thread post its result; settle then runs what it
        // posted.
        phone.settle();

        // The order exists but was never paid, so the balance stays 1000.00, no trade is recorded
        // and no success message appears.
        List<WalletServices.PayOrder> orders = WalletServices.payOrders(phone.server);
        assertEquals(1, orders.size());
        assertEquals("100.00", orders.get(0).amount.toPlainString());
        assertEquals("unpaid", orders.get(0).status);
        assertNull(phone.find("充值成功"));
        phone.top(ChargeActivity.class);
        assertEquals("1000.00", balance("13800000001"));
        assertTrue(trades("13800000001").isEmpty());
    }

    @Test
    public void topUpChecksAmountAndPaymentBeforeAsking() throws Exception {
        phone.tap("v_charge");
        // Each refusal shows which check runs before the next: an empty amount, then zero, then a
        // missing payment method. "." still fails as an amount even without a payment method, so
        // the amount is checked first. No pay order is ever created.
        phone.tap("vBtn");
        assertNotNull(phone.find("请输入充值金额"));
        phone.type("etMoney", "0");
        tapAgain("vBtn");
        assertNotNull(phone.find("请输入大于0的金额"));
        phone.type("etMoney", "50");
        tapAgain("vBtn");
        assertNotNull(phone.find("请勾选支付方式"));
        phone.type("etMoney", ".");
        tapAgain("vBtn");
        assertNotNull(phone.find("请输入正确的金额"));
        assertTrue(WalletServices.payOrders(phone.server).isEmpty());
    }

    @Test
    public void withdrawalLowersBalanceAndShowsInDetails() throws Exception {
        bindAlipay();
        phone.tap("v_tixian");
        phone.top(CashOutActivity.class);
        assertEquals("花店甲", phone.text("tvAliPayName"));
        phone.type("etMoney", "100");
        phone.type("etPayPwd", "123456");
        phone.tap("cbAlipay");
        phone.tap("vCashOut");
        // 1000.00 − 100.00 leaves 900.00, which the store, the header and the trade row all show.
        assertNotNull(phone.find("成功"));
        assertEquals("900.00", balance("13800000001"));

        phone.back();
        phone.tap("tv_accountDetail");
        phone.top(DealDetailActivity.class);
        assertEquals("900.00", phone.text("tvBalance"));
        assertEquals("提现", phone.text("tvTitle"));
        assertEquals("-100.00", phone.text("tvMoney"));
        assertEquals("余额:900.00", phone.text("tvMyMoney"));
        // The "付款" tab lists only one trade type and holds no withdrawal, while "全部" shows it
        // again.
        phone.tap("付款"); // the tabs ask for one trade type
        assertNotNull(phone.find("暂无数据"));
        phone.tap("全部");
        assertEquals("-100.00", phone.text("tvMoney"));
    }

    @Test
    public void withdrawalRefusals() throws Exception {
        bindAlipay();
        // "1" is refused with "greater than 1", 5000 is above the 1000.00 balance, 654321 is the
        // wrong password, and "." gives the same message as "1". None of these refusals touches
        // the balance or adds a trade.
        fillWithdrawal("1");
        phone.tap("vCashOut");
        assertNotNull(phone.find("请输入大于1的金额"));
        phone.type("etMoney", "5000");
        tapAgain("vCashOut");
        assertNotNull(phone.find("余额不足"));
        phone.type("etMoney", "100");
        phone.type("etPayPwd", "654321");
        tapAgain("vCashOut");
        assertNotNull(phone.find("支付密码错误"));
        phone.type("etMoney", ".");
        tapAgain("vCashOut");
        assertNotNull(phone.find("请输入大于1的金额"));
        assertEquals("1000.00", balance("13800000001"));
        assertTrue(trades("13800000001").isEmpty());
    }

    @Test
    public void leavingBeforeTheWithdrawalReplyKeepsTheAppRunning() throws Exception {
        bindAlipay();
        fillWithdrawal("100");
        // The withdrawal is pressed and the screen is left before the server answers; the test
        // passes if MainActivity is still on top afterwards.
        phone.leaveBeforeReply(() -> phone.press("vCashOut"));
        phone.top(MainActivity.class);
    }

    @Test
    public void unboundWithdrawalOpensTheBindingScreen() {
        // Without bindAlipay this user has no Alipay bound, so the withdrawal leads to the binding
        // screen and the money stays put.
        fillWithdrawal("100");
        phone.tap("vCashOut");
        phone.top(StoreMannageBindAlipayActivity.class);
        assertEquals("1000.00", balance("13800000001"));
    }

    @Test
    public void transferMovesMoneyToAnotherAccount() throws Exception {
        phone.tap("v_zz");
        phone.top(TransferAccountActivity.class);
        assertEquals("1000.00", phone.text("tvMoney"));
        phone.type("etUserName", "13800000002");
        phone.tap("vQuery");
        phone.type("etMoney", "50");
        phone.type("etContent", "花款");
        phone.type("etPwd", "123456");
        phone.tap("vBtn");

        // 50.00 moves from 1000.00 to 950.00 and from 500.00 to 550.00. The receiver's newest
        // trade has type 2, and the sender's finance message names the receiver and the note.
        phone.top(MainActivity.class);
        assertEquals("950.00", balance("13800000001"));
        assertEquals("550.00", balance("13800000002"));
        assertEquals(2, trades("13800000002").get(0).tradeType);

        phone.tap("消息");
        phone.tap("vTitle");
        phone.tap("财务消息");
        assertEquals("转账给花店乙（花款）：-50.00", phone.rowText("mRecyclerView", 0, R.id.tvContent));
    }

    @Test
    public void transferNeedsAKnownAccountAndTheRightPayPassword() throws Exception {
        phone.tap("v_zz");
        phone.type("etMoney", "50");
        phone.type("etPwd", "111111");
        phone.tap("vBtn");
        // No query has been run yet, so the transfer asks for one. An unknown number is refused at
        // the query, and a found user with password 111111 is refused at the transfer.
        assertNotNull(phone.find("请输入用户名查询转账用户"));
        phone.type("etUserName", "13900000000");
        phone.tap("vQuery");
        assertNotNull(phone.find("该用户不存在"));
        phone.type("etUserName", "13800000002");
        tapAgain("vQuery");
        tapAgain("vBtn");
        assertNotNull(phone.find("支付密码错误"));
        phone.type("etUserName", "13900000000"); // edited after the query: no longer the found account
        phone.type("etPwd", "123456");
        tapAgain("vBtn");
        // With the name edited after the query, the transfer stays on its screen and neither
        // balance moves.
        phone.top(TransferAccountActivity.class);
        assertEquals("1000.00", balance("13800000001"));
        assertEquals("500.00", balance("13800000002"));
    }
}
