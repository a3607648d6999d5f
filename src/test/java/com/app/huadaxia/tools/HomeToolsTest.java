/*
 * Opens the home tab's tools and news while signed in as the demo shop, starting from
 * MainActivity. Each test taps an entry, checks which activity is on top, and reads its views,
 * list rows, clipboard, WebView or drawn pixels. Native graphics mode makes views draw real
 * pixels, which drawn and the share snapshot check read. assertArticle checks the URL and page
 * that a WebViewActivity loaded, and assertColor compares colours channel by channel. tearDown
 * stops the server.
 */
package com.app.huadaxia.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.huadaxia.mvp.ui.activity.AboutActivity;
import com.app.huadaxia.mvp.ui.activity.MainActivity;
import com.app.huadaxia.mvp.ui.activity.WebViewActivity;
import com.app.huadaxia.mvp.ui.activity.home.AdActivity;
import com.app.huadaxia.mvp.ui.activity.home.FaqActivity;
import com.app.huadaxia.mvp.ui.activity.home.InvitePlaceOrderActivity;
import com.app.huadaxia.mvp.ui.activity.home.MoreNewsActivity;
import com.app.huadaxia.mvp.ui.activity.home.MoreToolsActivity;
import com.app.huadaxia.mvp.ui.activity.home.RookieActivity;
import com.app.huadaxia.mvp.ui.activity.home.ShareAppActivity;
import com.app.huadaxia.mvp.ui.activity.user.EarnestMoneyActivity;
import com.app.huadaxia.mvp.ui.activity.user.ShopRecordStatusActivity;
import com.app.huadaxia.mvp.ui.activity.user.apply.ApplyLogActivity;
import com.app.huadaxia.mvp.ui.activity.user.setting.SettingActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import host.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** The home tab's tools and news, opened from the home tab and More tools. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeToolsTest {
    private Phone phone;

    @Before
    public void setUp() throws Exception {
        phone = new Phone();
        phone.signIn("13800000001");
        phone.open(MainActivity.class);
    }

    @After
    public void tearDown() {
        phone.server.stop();
    }

    @Test
    public void newsPagesAndOpensAnArticle() {
        phone.tap("v_xwzx");
        phone.top(MoreNewsActivity.class);
        SmartRefreshLayout layout = (SmartRefreshLayout) phone.require("mSmartRefreshLayout");
        assertEquals(10, rows());
        // 12 articles, newest first, so the first row is issue 12.
        assertEquals("行业资讯第12期", title(0));

        // 12 articles: the second page is the last
        layout.autoLoadMore();
        phone.settle();
        assertEquals(12, rows());
        assertNotNull(phone.find("暂无更多数据"));
        // A further load after the last page finishes without adding rows.
        layout.autoLoadMore();
        phone.settle();
        assertFalse(layout.isLoading());
        assertEquals(12, rows());

        // Refreshing starts again from the first page of 10.
        layout.autoRefresh();
        phone.settle();
        assertFalse(layout.isRefreshing());
        assertEquals(10, rows());

        phone.tap("vTitle");
        phone.tap("行业动态");
        assertEquals("行业动态", phone.text("toolbar_title"));
        // The other kind, chosen from the title popup, holds two articles, and the first opens the
        // article below.
        assertEquals(2, rows());
        phone.item("mRecyclerView", 0, null);
        assertArticle("news9-02?type=1", "平台公告2");
    }

    @Test
    public void faqOpensItsArticle() {
        phone.tap("v_cjwt");
        phone.top(FaqActivity.class);
        // The first FAQ row on opening.
        assertEquals("会员问题2", title(0));
        phone.tap("vTitle");
        phone.tap("订单类");
        assertEquals(2, rows());
        phone.item("mRecyclerView", 1, null);
        // Row 1 of the 订单类 category opens this FAQ article.
        assertArticle("faq21-1?type=2", "订单问题1");
    }

    @Test
    public void invitationCopiesTheShopsOwnDetails() {
        synchronized (phone.server.store) {
            // Seeds the shop explanation, which becomes the first line of the copied text.
            phone.server.store.usersByPhone.get("13800000001").shop.explain = "鲜花同城速递";
        }
        phone.tap("v_yyxd");
        phone.top(InvitePlaceOrderActivity.class);
        assertTrue(phone.text("tvShopInfo").contains("店铺电话:13800000001"));

        phone.tap("全选");
        phone.tap("店铺 QQ");
        // Unticking one item after selecting all clears the all box.
        assertFalse(((CheckBox) phone.require("cbAll")).isChecked());
        phone.tap("vCopy");
        assertNotNull(phone.find("复制成功"));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Five lines, each ending in a newline: explanation, download address, delivery range,
        // phone and address; the unticked QQ line is left out.
        assertEquals("鲜花同城速递\n下载地址:http://www.app-download.example\n配送范围:广东省广州市天河区周边5公里\n"
                        + "店铺电话:13800000001\n店铺地址:广东省广州市天河区天河路1号\n",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareSnapshotIsSaved() throws Exception {
        phone.tap("v_share");
        phone.top(ShareAppActivity.class);
        // Gives the share picture time to load before it is saved.
        phone.wait(300);
        // The phone's media store: the next picture it takes is written to this file.
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DCIM), "hdxShare.jpg");
        ShadowContentResolver media = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // Robolectric's resolver increments this counter before each insert, so the first insert
        // gets id 1, matching the …/1 URI registered next.
        media.setNextDatabaseIdForInserts(0);
        media.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), new FileOutputStream(saved));

        phone.tap("stvSave");
        assertNotNull(phone.find("已保存到相册"));
        // The first insert into the media store names the picture hdxShare.jpg.
        assertEquals("hdxShare.jpg", media.getInsertStatements().get(0).getContentValues().get(MediaStore.Images.Media.DISPLAY_NAME));
        byte[] jpeg = Files.readAllBytes(saved.toPath());
        Bitmap snapshot = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        View picture = phone.require("mLargeImageView");
        // The snapshot is as wide as the picture view it was taken from.
        assertEquals(picture.getWidth(), snapshot.getWidth());
        // The centre pixel is checked with a tolerance because JPEG compression shifts colours
        // slightly.
        assertColor(0xF8BBD0, snapshot.getPixel(snapshot.getWidth() / 2, snapshot.getHeight() / 2));
    }

    @Test
    public void eachMoreToolsEntryOpensItsScreen() {
        phone.tap("v_more");
        phone.top(MoreToolsActivity.class);
        opens("v_cxjh", EarnestMoneyActivity.class);
        // Each entry id paired with the title its AdActivity must show.
        String[][] ads = {{"v_dzhd", "大众花店"}, {"v_jphd", "精品花店"}, {"v_gdhd", "高端花店"},
                {"v_dzdgd", "大众蛋糕店"}, {"v_jpdgd", "精品蛋糕店"}, {"v_gddgd", "高端蛋糕店"}};
        for (String[] ad : ads) {
            phone.tap(ad[0]);
            phone.top(AdActivity.class);
            assertEquals(ad[1], phone.text("toolbar_title"));
            phone.back();
        }
        phone.tap("v_xsrm");
        phone.top(RookieActivity.class);
        phone.tap("vVerify");
        // The verify entry on the rookie screen shows the 去认证 prompt.
        assertNotNull(phone.find("去认证"));
        phone.back();
        opens("v_yyxd", InvitePlaceOrderActivity.class);
        opens("v_share", ShareAppActivity.class);
        opens("v_news", MoreNewsActivity.class);
        opens("v_cjwt", FaqActivity.class);
        // The last entry is checked without going back.
        phone.tap("v_sqjl");
        phone.top(ApplyLogActivity.class);
    }

    @Test
    public void adShowsThePictureItsExtrasChoose() {
        phone.tap("v_cxjh");
        phone.top(AdActivity.class);
        phone.wait(300);
        assertEquals("诚信计划", phone.text("toolbar_title"));
        phone.require("立即加入");
        // The 诚信计划 entry shows its own picture, read back from the drawn view's centre.
        assertColor(0x80DEEA, drawn(phone.require("mLargeImageView")));

        // by intent without extras: the first flower shop page
        phone.open(AdActivity.class);
        phone.wait(300);
        assertEquals("大众花店", phone.text("toolbar_title"));
        assertColor(0xF48FB1, drawn(phone.require("mLargeImageView")));
        phone.tap("立即申请");
        // The apply button on that page leads to the shop record status.
        phone.top(ShopRecordStatusActivity.class);
    }

    @Test
    public void aboutShowsTheVersionAndThePrivacyPage() {
        phone.tap("我的");
        phone.tap("ivSettingBig");
        phone.top(SettingActivity.class);
        phone.tap("vAbout");
        phone.top(AboutActivity.class);
        assertEquals("1.0.0", phone.text("tvVersionName"));
        phone.tap("vAgreement");
        assertEquals("隐私政策", phone.text("toolbar_title"));
        // The agreement opens the privacy article by its id.
        assertArticle("2e702a53d20d45e59535f54688423b9d?type=1", "隐私政策");
    }

    /**
     * Taps an entry and checks its screen, then goes back and checks that More tools is on top
     * again, so the next entry can be tapped.
     */
    private void opens(String entry, Class<? extends Activity> screen) {
        phone.tap(entry);
        phone.top(screen);
        phone.back();
        phone.top(MoreToolsActivity.class);
    }

    private int rows() {
        return ((RecyclerView) phone.require("mRecyclerView")).getAdapter().getItemCount();
    }

    private String title(int row) {
        RecyclerView list = (RecyclerView) phone.require("mRecyclerView");
        // Reads the row's view from the layout manager, so the row has to be laid out on screen.
        return ((TextView) list.getLayoutManager().findViewByPosition(row).findViewById(com.app.huadaxia.R.id.tvTitle)).getText().toString();
    }

    private void assertArticle(String path, String title) {
        phone.top(WebViewActivity.class);
        WebView web = (WebView) phone.require("mWebView");
        // Robolectric records the last URL loaded; it must be the gateway's article base followed
        // by the path.
        assertEquals("https://gateway.app.example/article/" + path, shadowOf(web).getLastLoadedUrl());
        // The page text must end with the quoted title and status 200; on failure the message
        // shows the whole page.
        assertTrue(phone.page(web), phone.page(web).endsWith("\"" + title + "\" (200)"));
    }

    private static int drawn(View view) {
        // Draws the view into a bitmap of its own size and samples the centre; for example, a
        // 300×200 view is sampled at (150, 100).
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** The colour of a picture, allowing for JPEG's small changes. */
    private static void assertColor(int rgb, int pixel) {
        // Shifts of 0, 8 and 16 pick blue, green and red; alpha is ignored. For example, wanting
        // F8BBD0 from FFF9BACE gives differences of 1, 1 and 2, all within 4.
        for (int shift = 0; shift <= 16; shift += 8) {
            int want = (rgb >> shift) & 0xFF;
            int got = (pixel >> shift) & 0xFF;
            assertTrue(String.format("%06X vs %08X", rgb, pixel), Math.abs(want - got) <= 4);
        }
    }
}
