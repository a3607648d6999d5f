/*
 * Tests the login screen's paths from a fresh, signed-out start: password login, SMS code login,
 * password reset and registration. Each test starts on LoginActivity, reached from the splash
 * screen through the user tab. Where a code is needed, the test reads the code the local server
 * stored for that number and types it, so the server's own check decides the outcome. Success is
 * judged by assertSignedIn, which ties the app's in-memory login to the server's user through the
 * access token.
 */
package com.app.huadaxia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.app.huadaxia.mvp.ui.activity.LoginActivity;
import com.app.huadaxia.mvp.ui.activity.MainActivity;
import com.app.huadaxia.mvp.ui.activity.RegisterActivity;
import com.app.huadaxia.mvp.ui.activity.SplashActivity;
import com.app.huadaxia.mvp.ui.activity.WebViewActivity;
import com.solnevel.mvpframe.app.AppLifecyclesImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.Store;
import host.Phone;

/** Sign-in by password or SMS code, the password reset and registration, from the main screen's login. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static final String PHONE = "13800000001";
    private Phone phone;

    @Before
    public void setUp() throws Exception {
        phone = new Phone();
        // without a login, any tab but the home tab opens the login screen
        phone.open(SplashActivity.class);
        phone.tap("我的");
        phone.top(LoginActivity.class);
    }

    @After
    public void tearDown() {
        phone.server.stop();
    }

    @Test
    public void passwordLoginShowsTheRefusalThenSignsIn() throws Exception {
        phone.type("et_phone", PHONE);
        phone.type("et_pwd", "654321");
        phone.tap("btn");
        // A wrong password must keep the screen open, show the refusal and set no login.
        phone.require("账号或密码错误");
        phone.top(LoginActivity.class);
        assertNull(AppLifecyclesImpl.loginBean);

        phone.type("et_pwd", "123456");
        // Waits just over a second before the same button is tapped again, as the other tests do.
        Thread.sleep(1100);
        phone.tap("btn");
        phone.top(MainActivity.class);
        assertSignedIn(PHONE);
    }

    @Test
    public void leavingBeforeTheLoginReplyKeepsTheAppRunning() throws Exception {
        phone.type("et_phone", PHONE);
        phone.type("et_pwd", "123456");
        // Presses login and leaves the screen before the reply arrives; the app must still reach
        // the main screen.
        phone.leaveBeforeReply(() -> phone.press("btn"));
        phone.top(MainActivity.class);
    }

    @Test
    public void smsCodeLoginSignsInWithTheCodeTheServerSent() {
        phone.tap("短信验证码登录");
        phone.type("et_phone", PHONE);
        // Requests a code for the typed number; the server keeps the code for each number in
        // smsCodes.
        phone.tap("mCountDownTimerView");
        String code;
        synchronized (phone.server.store) {
            code = phone.server.store.smsCodes.get(PHONE);
        }
        phone.type("et_sms_code", code);
        phone.tap("btn");
        phone.top(MainActivity.class);
        assertSignedIn(PHONE);
    }

    @Test
    public void passwordResetSetsTheNewPasswordAndSignsIn() {
        phone.tap("忘记密码");
        assertEquals("找回密码", ((TextView) phone.require("toolbar_title")).getText().toString());
        phone.type("et_phone", PHONE);
        phone.tap("mCountDownTimerView");
        String code;
        synchronized (phone.server.store) {
            code = phone.server.store.smsCodes.get(PHONE);
        }
        phone.type("et_sms_code", code);
        phone.type("et_pwd", "abc12345");
        phone.tap("btn");
        phone.top(MainActivity.class);
        assertSignedIn(PHONE);
        synchronized (phone.server.store) {
            // The reset is checked against the server's stored password as well as by the sign-in.
            assertEquals("abc12345", phone.server.store.usersByPhone.get(PHONE).password);
        }
    }

    @Test
    public void registrationChecksThePhoneShowsTheAgreementAndRegisters() throws Exception {
        phone.tap("tvRegister");
        phone.top(RegisterActivity.class);
        // A seven-digit number fails the phone check before any SMS is sent, so smsLog stays
        // empty.
        phone.type("et_phone", "1390000");
        phone.tap("mCountDownTimerView");
        phone.require("请输入正确的手机号");
        synchronized (phone.server.store) {
            assertTrue(phone.server.store.smsLog.isEmpty());
        }

        phone.tap("tv_agreement");
        WebViewActivity agreement = phone.top(WebViewActivity.class);
        // The agreement must open in WebViewActivity with this URL extra and its own title; going
        // back returns to registration.
        assertEquals("https://gateway.app.example/agreement/register.html", agreement.getIntent().getStringExtra("url"));
        assertEquals("用户注册协议", ((TextView) phone.require("toolbar_title")).getText().toString());
        phone.back();

        phone.type("et_phone", "13900000009");
        Thread.sleep(1100);
        phone.tap("mCountDownTimerView");
        String code;
        synchronized (phone.server.store) {
            code = phone.server.store.smsCodes.get("13900000009");
        }
        phone.type("et_account", "花店丙");
        phone.type("et_code", code);
        phone.type("et_pwd", "abc123");
        // With the agreement box left unticked, the next step must keep the registration screen,
        // and no user may be created.
        phone.tap("stv_next");
        phone.top(RegisterActivity.class);
        synchronized (phone.server.store) {
            assertNull(phone.server.store.usersByPhone.get("13900000009"));
        }
        phone.tap("cb_agree");
        phone.wait(1000);
        phone.tap("stv_next");
        // After the box is ticked, registration must return to the login screen, and the server
        // must hold the new user with the typed name and password.
        phone.top(LoginActivity.class);
        synchronized (phone.server.store) {
            Store.User user = phone.server.store.usersByPhone.get("13900000009");
            assertEquals("花店丙", user.name);
            assertEquals("abc123", user.password);
        }
    }

    /**
     * The token from the app's login must map, in the server's token table, to the very same User
     * object held for the number, not merely an equal one.
     */
    private void assertSignedIn(String mobileNumber) {
        assertNotNull(AppLifecyclesImpl.loginBean);
        synchronized (phone.server.store) {
            assertSame(phone.server.store.usersByPhone.get(mobileNumber),
                    phone.server.store.tokens.get(AppLifecyclesImpl.loginBean.getAccessToken()));
        }
    }
}
