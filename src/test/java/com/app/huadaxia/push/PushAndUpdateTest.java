/*
 * Drives the signed-in app through incoming pushes and the start-up version check, using the Phone
 * test host and its local server. The push test sends one JSON payload per message type. It then
 * finds the posted notification by its distinct content text and checks which activity its pending
 * intent opens and that exactly one sound played. The update test edits the server's stored
 * version record between two screen openings, so the first opening sees the unchanged record and
 * the second sees version 1.1.0 marked as forced.
 */
package com.app.huadaxia.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.app.huadaxia.mvp.ui.activity.MainActivity;
import com.app.huadaxia.mvp.ui.activity.SplashActivity;
import com.app.huadaxia.mvp.ui.activity.order.OrderDetailActivity;
import com.app.huadaxia.mvp.ui.activity.user.DealDetailActivity;
import com.app.huadaxia.mvp.ui.activity.user.apply.ApplyLogActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import host.Phone;

/** Pushes reach the app as notifications that open their screens; the update check offers a new version only. */
@RunWith(RobolectricTestRunner.class)
public class PushAndUpdateTest {
    private Phone phone;

    @Before
    public void setUp() throws Exception {
        phone = new Phone();
        phone.signIn("13800000001");
    }

    @After
    public void tearDown() {
        phone.server.stop();
    }

    @Test
    public void eachPushTypePostsItsNotificationWithItsScreen() {
        phone.open(SplashActivity.class);
        // Each row is a message type, a message code and the expected target activity; only type 1
        // carries a code, which the order screen must receive as its "str" extra, and type 9 is
        // expected to open the main screen.
        String[][] pushes = {{"1", "OD7", OrderDetailActivity.class.getName()},
                {"2", "", ApplyLogActivity.class.getName()},
                {"3", "", DealDetailActivity.class.getName()},
                {"9", "", MainActivity.class.getName()}};
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The sound count is read before the loop and reset after each push, so each push is
        // checked for exactly one sound of its own.
        int sounds = phone.sounds;
        for (String[] push : pushes) {
            // The payload's content is "内容" plus the type, for example "内容2", which is the text
            // the lookup below matches on.
            phone.push("{\"title\":\"新订单\",\"content\":\"内容" + push[0] + "\",\"messageType\":\"" + push[0]
                    + "\",\"messageCode\":\"" + push[1] + "\",\"voiceParams\":{\"mutablecontent\":1,\"voiceType\":\"1\"}}");
            assertEquals(1, phone.sounds - sounds);
            sounds = phone.sounds;
            Notification posted = null;
            // Notifications build up across iterations, so matching on the content text picks this
            // push's notification out from the earlier ones.
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                if (("内容" + push[0]).equals(shadowOf(n).getContentText().toString())) posted = n;
            }
            android.content.Intent screen = shadowOf(posted.contentIntent).getSavedIntent();
            assertEquals(push[2], screen.getComponent().getClassName());
            if (push[0].equals("1")) assertEquals("OD7", screen.getStringExtra("str"));
        }
    }

    @Test
    public void theUpdateIsOfferedForAnotherVersionOnly() {
        phone.open(SplashActivity.class);
        // While the stored version record is unchanged, the splash screen shows no update dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The edit goes straight into the server's JSON content, so the next opening of the main
        // screen reads the new version without a restart.
        JsonObject version = phone.server.store.content.getAsJsonObject("version");
        version.addProperty("version", "1.1.0");
        version.addProperty("forceUpdate", true);
        phone.open(MainActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否升级到1.1.0版本？", shadowOf(dialog).getTitle().toString());
        // a forced update cannot be ignored
        assertEquals(android.view.View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }
}
