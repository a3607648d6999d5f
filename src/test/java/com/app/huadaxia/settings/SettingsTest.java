/*
 * Exercises the settings screen reached from the main screen's user tab: account details and the
 * push switch, sign-out, the personal and shop head pictures, and changing the login and pay
 * passwords. setUp keeps the server's User record for 13800000001, so tests can compare what the
 * screens sent with what the server stored. Each such read holds the store's monitor. Password
 * tests first check the on-screen refusals, then make the right request and prove it by using the
 * new password, either to sign in again or to pay through the app's own API client.
 */
package com.app.huadaxia.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Checkable;

import com.app.huadaxia.mvp.model.api.service.ApiService;
import com.app.huadaxia.mvp.ui.activity.LoginActivity;
import com.app.huadaxia.mvp.ui.activity.MainActivity;
import com.app.huadaxia.mvp.ui.activity.user.setting.SetLoginPayPwdActivity;
import com.app.huadaxia.mvp.ui.activity.user.store.StoreMannageActivity;
import com.app.huadaxia.mvp.ui.activity.user.setting.SettingActivity;
import com.app.huadaxia.mvp.ui.activity.user.setting.UserInfoSetActivity;
import com.jess.arms.utils.ArmsUtils;
import com.solnevel.mvpframe.app.AppLifecyclesImpl;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.xlibs.cache.XCache;

import gateway.Store;
import host.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** Settings, opened from the user tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Phone phone;
    /**
     * Fetched before sign-in; the same object is read again after the screens have updated it on
     * the server.
     */
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        phone = new Phone();
        user = phone.server.store.usersByPhone.get("13800000001");
        phone.signIn("13800000001");
        phone.open(MainActivity.class);
        phone.tap("我的");
        phone.tap("ivSettingBig");
        // Every test starts on SettingActivity, after tapping the user tab and then the large
        // settings icon.
        phone.top(SettingActivity.class);
    }

    @After
    public void tearDown() {
        phone.server.stop();
    }

    @Test
    public void detailsShowAndThePushSwitchIsSaved() {
        assertEquals("精品花店", phone.text("tvShopLevel"));
        assertEquals("未绑定", phone.text("tvBondAliPay"));
        Checkable push = (Checkable) phone.require("mSwitchView");
        assertTrue(push.isChecked());
        // Turning the switch off must show a confirmation toast and be stored on the server as
        // pushMsg 0.
        phone.tap("mSwitchView");
        assertFalse(push.isChecked());
        assertNotNull(phone.find("设置成功"));
        synchronized (phone.server.store) {
            assertEquals(0, user.pushMsg);
        }
    }

    @Test
    public void signOutReturnsToLogin() throws Exception {
        // The confirmation is cancelled first, which must leave both the login and the settings
        // screen as they were.
        phone.tap("vBtn");
        phone.tap("取消");
        assertNotNull(AppLifecyclesImpl.loginBean);
        phone.top(SettingActivity.class);

        // Pauses just over a second before the same button is tapped again, as the other tests do
        // between repeated taps.
        Thread.sleep(1100);
        phone.tap("vBtn");
        phone.tap("确定");
        // Confirming must clear both the in-memory login and the cached USER_INFO.
        assertNull(AppLifecyclesImpl.loginBean);
        assertNull(XCache.get(RuntimeEnvironment.getApplication()).getAsObject("USER_INFO"));
        // back on the home tab; the user tab now asks for a login
        phone.top(MainActivity.class);
        phone.require("v_more");
        phone.tap("我的");
        phone.top(LoginActivity.class);
    }

    @Test
    public void newHeadPictureAndDetailsShow() throws Exception {
        phone.tap("vEditUserInfo");
        phone.top(UserInfoSetActivity.class);
        assertEquals("13800000001", phone.text("tvPhone"));
        // A picture file in the given colour is placed in the gallery, so vChangePic picks it.
        File head = phone.picture("head.png", 0xFF3366CC);
        phone.gallery(head);
        phone.tap("vChangePic");
        phone.type("etSpareNumber", "13900000009");
        phone.type("etDeskPhone", "020-12345678");
        phone.type("etQQ", "10001");
        phone.tap("vBtn");

        phone.top(SettingActivity.class);
        synchronized (phone.server.store) {
            assertEquals("10001", user.qq);
            assertEquals("13900000009", user.spareNumber);
            // The desk phone number typed on screen is stored in the user's airlineNumber field.
            assertEquals("020-12345678", user.airlineNumber);
            // The stored file key is the part of headImg after its last slash, so ".../h1.png"
            // gives "h1.png"; the uploaded bytes must match the picked file exactly.
            String key = user.headImg.substring(user.headImg.lastIndexOf('/') + 1);
            assertArrayEquals(Files.readAllBytes(head.toPath()), phone.server.store.files.get(key));
            // The app's cached user centre data must already point at the new head picture URL.
            assertEquals(user.headImg, AppLifecyclesImpl.userCenterBean.getHeadImgUrl());
        }
        Thread.sleep(1100);
        phone.tap("vEditUserInfo");
        // Reopening the edit screen must show the saved QQ and desk phone values.
        assertEquals("10001", phone.text("etQQ"));
        assertEquals("020-12345678", phone.text("etDeskPhone"));
    }

    @Test
    public void newShopHeadPictureIsSaved() {
        phone.tap("v_gl_store");
        phone.tap("vStoreHeadPic");
        phone.top(UserInfoSetActivity.class);
        assertEquals("修改店铺头像", phone.text("toolbar_title"));
        // No gallery picture is set here, yet saving must still upload a file for the shop.
        phone.tap("vChangePic");
        phone.tap("vBtn");
        phone.top(StoreMannageActivity.class);
        synchronized (phone.server.store) {
            assertTrue(phone.server.store.files.containsKey(user.shop.headImg.substring(user.shop.headImg.lastIndexOf('/') + 1)));
            // Changing the shop picture must leave the personal head picture unset.
            assertNull(user.headImg);
        }
    }

    @Test
    public void newLoginPasswordSignsIn() throws Exception {
        phone.tap("vSetLoginPwd");
        phone.top(SetLoginPayPwdActivity.class);
        // et_1 holds the old password; the two new fields differ on purpose, so the mismatch is
        // caught on the phone before anything is sent.
        phone.type("et_1", "654321");
        phone.type("et_set_pwd1", "abc12345");
        phone.type("et_set_pwd2", "abc1234");
        phone.tap("btn");
        assertNotNull(phone.find("确认密码不一致"));
        phone.type("et_set_pwd2", "abc12345");
        Thread.sleep(1100);
        phone.tap("btn");
        // The old password 654321 is refused by the server, and the screen stays open.
        assertNotNull(phone.find("旧登录密码错误"));
        phone.top(SetLoginPayPwdActivity.class);
        phone.type("et_1", "123456");
        Thread.sleep(1100);
        phone.tap("btn");
        phone.top(SettingActivity.class);

        // Signs out, then signs back in with the new password to prove it replaced the old one.
        phone.tap("vBtn");
        phone.tap("确定");
        phone.tap("我的");
        phone.type("et_phone", "13800000001");
        phone.type("et_pwd", "abc12345");
        phone.tap("btn");
        phone.top(MainActivity.class);
        assertNotNull(AppLifecyclesImpl.loginBean);
    }

    @Test
    public void newPayPasswordPays() throws Exception {
        phone.tap("vSetPayPwd");
        phone.top(SetLoginPayPwdActivity.class);
        // A ten-digit number is refused before any SMS is sent, which the empty smsLog confirms.
        phone.type("etPhone", "1380000000");
        phone.tap("mCountDownTimerView");
        assertNotNull(phone.find("请输入正确的手机号"));
        synchronized (phone.server.store) {
            assertTrue(phone.server.store.smsLog.isEmpty());
        }
        phone.type("etPhone", "13800000001");
        Thread.sleep(1100);
        phone.tap("mCountDownTimerView");
        String code;
        synchronized (phone.server.store) {
            code = phone.server.store.smsCodes.get("13800000001");
        }
        assertNotNull(code);

        // Picks a wrong code that can never equal the one sent: "111111" if the server sent
        // "000000", otherwise "000000".
        phone.type("et_1", code.equals("000000") ? "111111" : "000000");
        phone.type("et_set_pwd1", "654321");
        phone.type("et_set_pwd2", "654320");
        phone.tap("btn");
        assertNotNull(phone.find("确认密码不一致"));
        phone.type("et_set_pwd2", "654321");
        Thread.sleep(1100);
        phone.tap("btn");
        assertNotNull(phone.find("验证码错误"));
        phone.type("et_1", code);
        Thread.sleep(1100);
        phone.tap("btn");
        phone.top(SettingActivity.class);

        // The old pay password is refused and the new one pays; 990 is the balance after one
        // successful transfer of 10.
        assertEquals("支付密码错误", transfer("123456").getMsg());
        assertTrue(transfer("654321").isSuccess());
        synchronized (phone.server.store) {
            assertEquals(0, new BigDecimal("990").compareTo(user.balance));
        }
    }

    /** A transfer of 10 to the other demo shop, as the transfer screen sends it. */
    private BaseResponse transfer(String payPassword) {
        Map<String, String> params = new HashMap<>();
        params.put("service", "service.app.playerTransferService.confirmTransfer");
        params.put("trAccountCode", "13800000002");
        params.put("trAmount", "10");
        params.put("trExplain", "未备注");
        params.put("payPwd", payPassword);
        // Uses the ApiService that the app's screens obtain from its component; blockingFirst
        // waits for the first reply and returns it.
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(ApiService.class).getBaseResponse(params).blockingFirst();
    }
}
