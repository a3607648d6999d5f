/*
 * Shows each order popup on an AboutActivity screen through XPopup and records in got what the
 * popup's callback hands on. JUnit makes a new instance for each test, so got starts empty every
 * time. show builds the popup and settles the main looper before anything is asserted. Each test
 * then types or taps in the popup and compares got, and for some popups checks that the popup has
 * closed.
 */
package com.app.huadaxia.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.app.huadaxia.bean.OfferOrderListBean;
import com.app.huadaxia.mvp.ui.activity.AboutActivity;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import host.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The rules of the popups that the order jobs rest on, through the popups on a screen. */
@RunWith(RobolectricTestRunner.class)
public class OrderPopupsTest {
    private Phone phone;
    private Activity screen;
    /**
     * Collects every value the callbacks hand on, in order.
     */
    private final List<String> got = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        phone = new Phone();
        // Any screen can host the popups; AboutActivity is only a place to show them on.
        screen = phone.open(AboutActivity.class);
    }

    @After
    public void tearDown() {
        phone.server.stop();
    }

    private void show(BasePopupView popup) {
        new XPopup.Builder(screen).asCustom(popup).show();
        // Without settling, the popup's views would not yet be found.
        phone.settle();
    }

    @Test
    public void passwordPopupHandsOnSixDigits() {
        show(new PopupCustomPassword(screen, "请输入支付密码", got::add));
        assertEquals("请输入支付密码", phone.text("tvTitle"));
        phone.type("splitEdit", "12345");
        // Five digits hand nothing on; the sixth digit submits at once.
        assertTrue(got.isEmpty());
        phone.type("splitEdit", "123456");
        assertEquals(Collections.singletonList("123456"), got);
    }

    @Test
    public void addMoneyPopupShowsPriceAndHandsOnAmountAndPassword() {
        // The callback joins amount and password with a space.
        show(new PopupCustomAddMoney(screen, "100.00", (money, payPwd) -> got.add(money + " " + payPwd)));
        assertEquals("￥100.00", phone.text("tvPrice"));
        phone.type("etMoney", "20");
        phone.type("etPayPwd", "123456");
        phone.tap("vConfirm");
        assertEquals(Collections.singletonList("20 123456"), got);
        // Confirming closes the popup, so its field is gone.
        assertNull(phone.find("etPayPwd"));
    }

    @Test
    public void offerListPopupCountsOffersAndHandsOnTheChosen() {
        show(new PopupOfferOrder(screen, new ArrayList<>(), bean -> got.add(bean.getOfferCode())));
        // An empty list still shows a count of (0) and no rows.
        assertEquals("(0)家店铺请求涨价", phone.text("tvOfferNum"));
        assertEquals(0, ((RecyclerView) phone.require("mRecyclerView")).getAdapter().getItemCount());
        phone.tap("vClose");

        OfferOrderListBean offer = new Gson().fromJson(
                "{\"offerCode\":\"OF9\",\"offerAmount\":120,\"shopName\":\"花店甲\",\"receiptAmount\":3}", OfferOrderListBean.class);
        show(new PopupOfferOrder(screen, Collections.singletonList(offer), bean -> got.add(bean.getOfferCode())));
        assertEquals("(1)家店铺请求涨价", phone.text("tvOfferNum"));
        // The amount 120 shows as ￥120.0, the form of a floating-point number.
        assertEquals("￥120.0", phone.text("tvPrice"));
        // receiptAmount 3 shows as 3单.
        assertEquals("3单", phone.text("tvOrderNum"));
        phone.item("mRecyclerView", 0, "vSelect");
        assertEquals(Collections.singletonList("OF9"), got);
        // Choosing an offer hands on its code and closes the popup.
        assertNull(phone.find("tvOfferNum"));
    }

    /** Shows the cancel popup, picks an option (null: none) with a typed reason, and confirms. */
    private void cancel(String option, String typed) {
        // The callback records the code first, then the reason.
        show(new PopupCustomCancelOrder(screen, (reason, code) -> got.add(code + " " + reason)));
        if (option != null) phone.tap(option);
        if (typed != null) phone.type("etReason", typed);
        phone.tap("vConfirm");
    }

    @Test
    public void cancelPopupGivesReasonAndItsCode() {
        cancel(null, null);
        cancel("rb3", null);
        cancel("rb4", "  ");
        cancel("rb4", "地址写错了");
        // With no option, code 1 and its own reason; rb3 gives code 3; rb4 with blank text falls
        // back to 其他, and with text hands on that text.
        assertEquals(List.of("1 订单信息录入错误", "3 需要更改订单信息", "4 其他", "4 地址写错了"), got);
    }
}
