/*
 * Covers the first screens from a fresh Phone. It checks the path from splash to the main screen
 * with a signed-in user, the home tab's content against the server's stored JSON, and a stored
 * token the server no longer knows. Tests that need a login call signIn before opening the splash
 * screen.
 */
package com.app.huadaxia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.app.huadaxia.mvp.ui.activity.LoginActivity;
import com.app.huadaxia.mvp.ui.activity.MainActivity;
import com.app.huadaxia.mvp.ui.activity.SplashActivity;
import com.app.huadaxia.mvp.ui.activity.WebViewActivity;
import com.google.gson.JsonElement;
import com.solnevel.mvpframe.app.AppLifecyclesImpl;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.Store;
import host.Phone;

/** The start: splash to the main screen, its five tabs, the home tab's content and a refused token. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Phone phone;

    @Before
    public void setUp() throws Exception {
        phone = new Phone();
    }

    @After
    public void tearDown() {
        phone.server.stop();
    }

    @Test
    public void startReachesTheMainScreenWithItsFiveTabs() {
        phone.signIn("13800000001");
        phone.open(SplashActivity.class);
        phone.top(MainActivity.class);
        // the push client id went to the server for the signed-in user
        synchronized (phone.server.store) {
            // Only that cid has been set is checked, not its value.
            assertNotNull(phone.server.store.usersByPhone.get("13800000001").cid);
        }
        phone.require("banner");
        phone.tap("接单");
        phone.require("fl_list");
        phone.tap("订单");
        phone.require("tab_layout_jdgl");
        phone.tap("消息");
        assertEquals("订单消息", phone.text("toolbar_title"));
        phone.tap("我的");
        assertEquals("花店甲", phone.text("tvUserName"));
        // Rotating before going back to the home tab checks that the tab still shows its article
        // after the rotation.
        phone.rotate();
        phone.tap("首页");
        phone.require("tvArticleTitle1");
    }

    @Test
    public void homeTabShowsWhatTheServerHolds() {
        phone.open(SplashActivity.class);
        Store store = phone.server.store;
        // The first home article code is matched against the articles list to find the title the
        // tab should show.
        String code = store.content.getAsJsonArray("homeArticles").get(0).getAsString();
        String title = null;
        for (JsonElement e : store.content.getAsJsonArray("articles")) {
            if (e.getAsJsonObject().get("articleCode").getAsString().equals(code)) {
                title = e.getAsJsonObject().get("articleTitle").getAsString();
            }
        }
        assertEquals(title, phone.text("tvArticleTitle1"));
        // The banner's real count must equal the number of stored banners.
        assertEquals(store.content.getAsJsonArray("banners").size(), ((Banner) phone.require("banner")).getRealCount());

        phone.tap("tvArticleTitle1");
        phone.top(WebViewActivity.class);
        WebView web = (WebView) phone.require("mWebView");
        // The article must open in the web view at a URL ending with "/article/<code>?type=1".
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/article/" + code + "?type=1"));
        // The page text is passed as the failure message, so a mismatch shows what was actually
        // loaded.
        assertTrue(phone.page(web), phone.page(web).contains("\"" + title + "\" (200)"));
    }

    @Test
    public void aTokenTheServerNoLongerKnowsReturnsToLogin() {
        phone.signIn("13800000001");
        synchronized (phone.server.store) {
            // Clearing the server's tokens makes the saved login unknown to it, so the splash
            // screen must lead to login and drop the in-memory login.
            phone.server.store.tokens.clear();
        }
        phone.open(SplashActivity.class);
        phone.top(LoginActivity.class);
        assertNull(AppLifecyclesImpl.loginBean);
    }
}
