/*
 * Covers a user applying to open a shop and a shop verifying itself. Each test works through the
 * screens, checks the server store's record under its lock, and then finds the matching entry in
 * the apply log. openRecordStatus signs in, reaches ShopRecordStatusActivity and sets the user
 * field, so every test calls it before it reads user. Location tests set an AMap test location,
 * which tearDown clears before it stops the server.
 */
package com.app.huadaxia.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;


import com.amap.api.location.AMapLocationClient;
import com.app.huadaxia.mvp.ui.activity.MainActivity;
import com.app.huadaxia.mvp.ui.activity.user.ShopRecordStatusActivity;
import com.app.huadaxia.mvp.ui.activity.user.apply.ApplyLogActivity;
import com.app.huadaxia.mvp.ui.activity.user.store.ApplyShopActivity;
import com.app.huadaxia.mvp.ui.activity.user.storeVerify.ShopVerifyActivity;
import com.app.huadaxia.mvp.ui.activity.user.storeVerify.ShopVerifyDetailActivity;

import gateway.Store;
import host.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Applying to open a shop and verifying it, followed in the record status and the apply log. */
@RunWith(RobolectricTestRunner.class)
public class ShopApplyTest {
    private Phone phone;
    /**
     * Stays null until openRecordStatus fills it.
     */
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        phone = new Phone();
    }

    @After
    public void tearDown() {
        AMapLocationClient.clearTestLocation();
        phone.server.stop();
    }

    /** Signs the user in and opens the record status from the user tab (立即入驻). */
    private void openRecordStatus(String mobile) {
        // Read after any addUser in the test, so a newly added user is found.
        user = phone.server.store.usersByPhone.get(mobile);
        phone.signIn(mobile);
        phone.open(MainActivity.class);
        phone.tap("我的");
        phone.tap("tvLjrz");
        phone.top(ShopRecordStatusActivity.class);
    }

    /** Picks a picture from the gallery; the picker takes one tap in 800 ms. */
    private void pickPicture(String id) throws InterruptedException {
        Thread.sleep(800);
        phone.tap(id);
    }

    /** Opens the apply log from the user tab, on the given tab (0 实名认证, 1 店铺等级). */
    private void openApplyLog(int tab) {
        while (!(phone.top() instanceof MainActivity)) phone.back();
        phone.tap("v_sqjl");
        phone.top(ApplyLogActivity.class);
        // Tab 0 is where the log opens, so only tab 1 needs a tap.
        if (tab == 1) phone.tap("店铺等级");
    }

    @Test
    public void applyToOpenShop() throws Exception {
        synchronized (phone.server.store) {
            // A fresh user with no shop, so the open-shop path is offered.
            phone.server.store.addUser("13800000009", "123456");
        }
        // Fixes the device location at 23.1301, 113.2701 for the address search.
        AMapLocationClient.setTestLocation(23.1301, 113.2701);
        openRecordStatus("13800000009");
        phone.tap("tvDpsq");
        phone.top(ApplyShopActivity.class);
        phone.tap("tvJyfw");
        phone.tap("vFlower");
        // Gives the scope popup time to close before the level picker is tapped.
        phone.wait(200);
        phone.tap("tvShopLevel");
        // 精品花店 is stored as level 2, as asserted below.
        phone.tap("精品花店");
        phone.wait(200);
        phone.type("etMobile", "13800000009");
        phone.tap("tvArea");
        // Confirming the area picker without changing it yields area code 440104.
        phone.tap("确定");
        phone.tap("tvAddress");
        phone.type("etSearch", "越秀区北京路8号");
        phone.tap("btnSearch");
        // Picks the first search result, which writes its address into tvAddress.
        phone.item("mRecyclerView", 0, null);
        assertEquals("越秀区北京路8号", phone.text("tvAddress"));

        phone.tap("btn");
        // A missing shop name is refused on the device, and no shop is created on the server.
        assertNotNull(phone.find("请输入店铺名称"));
        synchronized (phone.server.store) {
            assertNull(user.shop);
        }

        phone.type("etShopName", "花店丙");
        // More than a second passes before the second tap on the same button.
        Thread.sleep(1100);
        phone.tap("btn");
        phone.top(ShopRecordStatusActivity.class);
        assertEquals("审核中", phone.text("tvDpsq"));
        synchronized (phone.server.store) {
            assertEquals("花店丙", user.shop.name);
            // The pending application is stored as "1", which the status screen shows as 审核中.
            assertEquals("1", user.shop.shopApply);
            assertEquals(2, user.shop.level);
            assertEquals("440104", user.shop.areaCode);
            assertEquals("越秀区北京路8号", user.shop.address);
        }

        openApplyLog(1);
        // The log line carries both the shop name and the chosen level.
        assertNotNull(phone.find("申请开店：花店丙（精品花店）"));
    }

    @Test
    public void submitFirstVerificationWithLicenceAndIdentity() throws Exception {
        synchronized (phone.server.store) {
            Store.User owner = phone.server.store.addUser("13800000009", "123456");
            // This user already owns a shop, so verification rather than an open-shop application
            // is offered.
            phone.server.store.addShop(owner, "花店丁");
        }
        openRecordStatus("13800000009");
        phone.tap("tvSmrz");
        phone.top(ShopVerifyActivity.class);
        phone.tap("vFlower");
        phone.top(ShopVerifyDetailActivity.class);
        phone.tap("btn");
        // Submitting with no pictures or fields is refused.
        assertNotNull(phone.find("请补充完资料"));

        // Front and back of two identity cards, then the business licence.
        for (String picture : new String[]{"ivCardPositive", "ivCardNegative", "ivLegalCardPositive",
                "ivLegalCardNegative", "ivLicenseImgUrl"}) {
            pickPicture(picture);
        }
        phone.type("etLegalName", "张三");
        phone.type("etLegalIDCard", "440106199001011234");
        phone.type("etRegisterNo", "91440101MA5ABCDE1X");
        Thread.sleep(1100);
        phone.tap("btn");
        phone.top(ShopVerifyActivity.class);
        phone.back();
        assertEquals("审核中", phone.text("tvSmrz"));
        synchronized (phone.server.store) {
            assertEquals("1", user.shop.flowerAuth);
            // Only flower verification was submitted, so the cake flag stays "0".
            assertEquals("0", user.shop.cakeAuth);
        }

        openApplyLog(0);
        assertNotNull(phone.find("鲜花店认证：营业执照，法人身份证"));
    }

    @Test
    public void verifiedFlowerShopAppliesForCakesWithALevel() throws Exception {
        openRecordStatus("13800000001");
        phone.tap("tvSmrz");
        // The demo shop's flower verification has already passed, so only the cake entry is left.
        assertNull(phone.find("vFlower"));
        phone.tap("vCake");
        // The cake form has no identity-card fields; it asks only for the two licences.
        assertNull(phone.find("vCard"));
        pickPicture("ivBusinessLicenseUrl");
        pickPicture("ivFoodLicenseUrl");
        phone.type("etBusinessLicenseNo", "91440101MA5ABCDE1X");
        phone.type("etFoodLicenseNo", "JY14401060000001");
        phone.tap("btn");
        assertNotNull(phone.find("请选择店铺等级"));
        synchronized (phone.server.store) {
            // A refused submit leaves the cake flag unchanged.
            assertEquals("0", user.shop.cakeAuth);
        }

        phone.tap("vApplyType");
        phone.tap("精品蛋糕店");
        // Lets the level popup close before the submit.
        phone.wait(200);
        Thread.sleep(1100);
        phone.tap("btn");
        phone.top(ShopVerifyActivity.class);
        synchronized (phone.server.store) {
            assertEquals("1", user.shop.cakeAuth);
        }
        openApplyLog(1);
        assertNotNull(phone.find("蛋糕店等级申请：精品蛋糕店"));
    }
}
