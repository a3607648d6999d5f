/*
 * Edits the demo shop 花店甲's settings from store management. setUp signs in, opens MainActivity and
 * switches to the user tab, so every test starts there, and openStore goes on to
 * StoreMannageActivity. Each test first tries a bad input, checks that it is refused and that the
 * server record is unchanged, then saves a good value. It reads the shop record under the store's
 * lock and often reopens the screen to see the saved value come back. tearDown clears the AMap
 * test location and stops the server.
 */
package com.app.huadaxia.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.amap.api.location.AMapLocationClient;
import com.app.huadaxia.mvp.ui.activity.MainActivity;
import com.app.huadaxia.mvp.ui.activity.user.store.StoreMannageActivity;
import com.app.huadaxia.mvp.ui.activity.user.store.StoreMannageOrderAreaActivity;
import com.app.huadaxia.mvp.ui.activity.user.store.StoreMannageSetAddressActivity;
import com.app.huadaxia.mvp.ui.activity.user.store.StoreMannageSetAreaAndPushActivity;

import gateway.Store;
import host.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Store management, reached from the user tab (我的) as the demo shop 花店甲. */
@RunWith(RobolectricTestRunner.class)
public class StoreMannageTest {
    private Phone phone;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        phone = new Phone();
        user = phone.server.store.usersByPhone.get("13800000001");
        phone.signIn("13800000001");
        phone.open(MainActivity.class);
        phone.tap("我的");
    }

    @After
    public void tearDown() {
        AMapLocationClient.clearTestLocation();
        phone.server.stop();
    }

    private void openStore() {
        phone.tap("v_gl_store");
        phone.top(StoreMannageActivity.class);
    }

    @Test
    public void renameStoreAndChangeExplain() throws Exception {
        openStore();
        // A name of spaces only counts as empty, so the whole save is refused.
        phone.type("etShopName", "   ");
        phone.type("etJianjie", "鲜花速递，两小时送达");
        phone.tap("vBtn");
        assertNotNull(phone.find("请输入店铺名"));
        synchronized (phone.server.store) {
            assertEquals("花店甲", user.shop.name);
            // The explanation typed alongside the bad name is not saved either.
            assertEquals("", user.shop.explain);
        }

        // More than a second passes before the second tap on vBtn.
        Thread.sleep(1100);
        phone.type("etShopName", "花店甲旗舰店");
        phone.tap("vBtn");
        // A successful save closes store management and goes back to the main screen.
        phone.top(MainActivity.class);
        synchronized (phone.server.store) {
            assertEquals("花店甲旗舰店", user.shop.name);
            assertEquals("鲜花速递，两小时送达", user.shop.explain);
        }
        openStore();
        // Reopening reads the saved values back from the server.
        assertEquals("花店甲旗舰店", phone.text("etShopName"));
        assertEquals("鲜花速递，两小时送达", phone.text("etJianjie"));
    }

    @Test
    public void setAddressThroughPickerAndLocation() throws Exception {
        AMapLocationClient.setTestLocation(23.1301, 113.2701);
        openStore();
        phone.tap("vSetAddress");
        phone.top(StoreMannageSetAddressActivity.class);
        phone.type("etAddress", "");
        phone.tap("btn");
        // An empty detail address is refused before anything else is checked.
        assertNotNull(phone.find("请输入详细地址"));

        phone.tap("tvArea");
        phone.tap("确定");
        // The picker's default choice is this district, stored below as code 440104.
        assertEquals("广东省广州市越秀区", phone.text("tvArea"));
        phone.tap("vLocate");
        // Locating shows the test location set above as latitude,longitude.
        assertEquals("当前位置：23.1301,113.2701", phone.text("tvLocation"));
        phone.type("etSearch", "越秀区北京路8号");
        phone.tap("btnSearch");
        phone.item("mRecyclerView", 0, null);
        // Choosing the first search result returns to the address screen with that address filled
        // in.
        phone.top(StoreMannageSetAddressActivity.class);
        assertEquals("越秀区北京路8号", phone.text("etAddress"));
        Thread.sleep(1100);
        phone.tap("btn");
        phone.top(StoreMannageActivity.class);
        assertEquals("越秀区北京路8号", phone.text("tvAddress"));
        synchronized (phone.server.store) {
            assertEquals("440104", user.shop.areaCode);
            assertEquals("广东省广州市越秀区", user.shop.area);
            // Coordinates are doubles, so they are compared within 1e-9.
            assertEquals(23.1301, user.shop.lat, 1e-9);
            assertEquals(113.2701, user.shop.lng, 1e-9);
        }
    }

    @Test
    public void chooseOrderAreas() throws Exception {
        openStore();
        phone.tap("vSetOrderArea");
        phone.tap("x");
        phone.tap("vBtn");
        // Saving with no district chosen is refused, and the screen stays open.
        assertNotNull(phone.find("请选择接单区域"));
        phone.top(StoreMannageOrderAreaActivity.class);

        phone.tap("越秀区");
        Thread.sleep(1100);
        phone.tap("vBtn");
        phone.top(StoreMannageActivity.class);
        assertEquals("越秀区", phone.text("tvRegionArea"));
        synchronized (phone.server.store) {
            // One chosen district is stored as a list holding one area code.
            assertEquals(Arrays.asList("440104"), user.shop.orderAreaCodes);
        }
    }

    @Test
    public void setRangeAndPushCountOnceADay() throws Exception {
        openStore();
        phone.tap("vSetArea");
        phone.tap("vBtn");
        // Saving with nothing ticked is refused.
        assertNotNull(phone.find("请勾选设置项"));
        // Row 2 of the range list is 10 kilometres.
        phone.item("mRecyclerView", 2, null);
        Thread.sleep(1100);
        phone.tap("vBtn");
        assertEquals("10", phone.text("tvDistance"));

        phone.tap("vSetPush");
        // Row 2 of the push list is 20.
        phone.item("mRecyclerView", 2, null);
        phone.tap("vBtn");
        assertEquals("20", phone.text("tvPushCount"));

        phone.tap("vSetArea");
        phone.item("mRecyclerView", 0, null);
        phone.tap("vBtn");
        // A second range change on the same day is refused, and the range stays 10.
        assertNotNull(phone.find("设置成功1天后才能再次更改"));
        phone.top(StoreMannageSetAreaAndPushActivity.class);
        synchronized (phone.server.store) {
            assertEquals(10, user.shop.kilometre);
            assertEquals(20, user.shop.pushSize);
        }
    }

    @Test
    public void bindingAlipayIsRefusedAndUnbindingWorks() throws Exception {
        phone.tap("ivSettingBig");
        phone.tap("vAlipay");
        // The Alipay authorisation fails in the test environment, so nothing is bound.
        assertNotNull(phone.find("授权失败"));
        synchronized (phone.server.store) {
            assertNull(user.alipay);
            // Binds an account directly on the server so that the unbind path can be reached.
            user.alipay = "auth-code-1";
        }
        phone.back();

        Thread.sleep(1100);
        phone.tap("vAlipay");
        assertNotNull(phone.find("已绑定支付宝"));
        phone.tap("vUnBind");
        assertNotNull(phone.find("立即绑定"));
        assertNull(phone.find("vHaveBind"));
        synchronized (phone.server.store) {
            // Unbinding clears the code on the server.
            assertNull(user.alipay);
        }
    }

    @Test
    public void uploadStorePicturesAtMostThree() throws Exception {
        openStore();
        phone.tap("vStorePic");
        // Four coloured pictures are offered to the gallery, one more than the limit.
        phone.gallery(phone.picture("a.png", 0xFF2E7D32), phone.picture("b.png", 0xFF1565C0),
                phone.picture("c.png", 0xFFC62828), phone.picture("d.png", 0xFFF9A825));
        phone.tap("vAddImg");
        // A single tap takes the first three; the counter reads 3/3.
        assertEquals("3/3", phone.text("tvNum"));
        phone.tap("vAddImg");
        assertNotNull(phone.find("最多上传3张图片"));

        phone.tap("btnSave");
        phone.top(StoreMannageActivity.class);
        synchronized (phone.server.store) {
            assertEquals(3, user.shop.shopPictures.size());
            for (String url : user.shop.shopPictures) {
                // Each saved URL's last path segment must be a file on the server; for example,
                // …/a1.png must be a key a1.png.
                assertTrue(phone.server.store.files.containsKey(url.substring(url.lastIndexOf('/') + 1)));
            }
        }
        Thread.sleep(1100);
        phone.tap("vStorePic");
        // Reopening loads the three saved pictures from the server.
        assertEquals("3/3", phone.text("tvNum"));
    }
}
