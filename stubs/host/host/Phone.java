/* Part of the host runner: the phone's part for the app under Robolectric (screens, taps, typing, waiting for replies, the screen as text). */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.huadaxia.bean.LoginBean;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.solnevel.mvpframe.app.AppLifecyclesImpl;
import com.solnevel.xlibs.cache.XCache;

import gateway.GatewayServer;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs screens the way the phone does: an activity that the app starts is created and shown, one
 * that finishes is closed and its result handed back; background work (the app's io scheduler and
 * OkHttp calls) is waited for before the next step.
 */
public class Phone {
    public final GatewayServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();
    private final AtomicInteger pending = new AtomicInteger();
    /** The timers of the taps' throttles, run on the test's thread when a tap or a settle reaches them. */
    private final TestScheduler timers = new TestScheduler();
    private final long born = System.nanoTime();
    /** The time that wait has let pass on the phone's clock, which the timers follow too. */
    private long waited;
    private final Deque<File> gallery = new ArrayDeque<>();
    /** What the app handed to other apps (dialer, browser, sharing), oldest first. */
    public final List<Intent> otherApps = new ArrayList<>();
    /** How many sounds the app has played. */
    public int sounds;
    private int otherAppsShown;
    private int soundsShown;
    /** The notifications the app has posted, oldest first. */
    private final List<Notification> notifications = new ArrayList<>();
    private int notificationsShown;
    /** What ended the app: an exception that nothing on the main thread caught. */
    private Throwable crash;

    /** Starts a new server stand-in and points the app's gateway addresses at it. */
    public Phone() throws IOException {
        server = GatewayServer.start();
        RetrofitUrlManager.getInstance().setGlobalDomain(server.url());
        ExecutorService io = Executors.newCachedThreadPool();
        Scheduler counted = Schedulers.from(command -> {
            pending.incrementAndGet();
            io.execute(() -> {
                try {
                    command.run();
                } finally {
                    pending.decrementAndGet();
                }
            });
        });
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> counted);
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> timers);
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash = e);
        // the phone's speaker: every sound the app loads can be played
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds++);
        // a new phone starts the picture picker afresh: its static guard drops a start within 800 ms of the last
        movePickerGuard(last -> 0);
    }

    /** Changes the time of the picture picker's last start (DoubleUtils, kept on the real clock). */
    private static void movePickerGuard(java.util.function.LongUnaryOperator change) {
        try {
            java.lang.reflect.Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, change.applyAsLong(last.getLong(null)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A phone with a saved login: the server issues the user a token, kept as the login screen
     * keeps it (the cache's USER_INFO and AppLifecyclesImpl.loginBean).
     */
    public void signIn(String mobileNumber) {
        String token;
        synchronized (server.store) {
            token = server.store.issueToken(server.store.usersByPhone.get(mobileNumber));
        }
        LoginBean bean = new Gson().fromJson("{\"accessToken\":\"" + token + "\"}", LoginBean.class);
        XCache.get(RuntimeEnvironment.getApplication()).put("USER_INFO", bean);
        AppLifecyclesImpl.loginBean = bean;
    }

    /** Starts a screen as the launcher or another app would, and waits until it has settled. */
    public Activity open(Intent intent) {
        launch(intent, -1);
        settle();
        return top();
    }

    public Activity open(Class<? extends Activity> screen) {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T top(Class<T> screen) {
        Activity top = top();
        if (!screen.isInstance(top)) {
            throw new AssertionError("on " + (top == null ? "no screen" : top.getClass().getSimpleName())
                    + ", not " + screen.getSimpleName());
        }
        return (T) top;
    }

    private void launch(Intent intent, int requestCode) {
        Class<? extends Activity> screen;
        int launchMode;
        try {
            screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            launchMode = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // singleTop: an instance already on top gets the intent instead of a new screen
        if (launchMode != ActivityInfo.LAUNCH_MULTIPLE && screen.isInstance(top())) {
            stack.get(stack.size() - 1).newIntent(intent);
            return;
        }
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent);
        stack.add(controller);
        requestCodes.add(requestCode);
        intents.add(intent);
        controller.setup();
        if (stack.size() > 1) stack.get(stack.size() - 2).stop();
    }

    /** Waits until the main thread, the io scheduler and OkHttp are idle, opening and closing screens on the way. */
    public void settle() {
        runTimers();
        int quiet = 0;
        for (int i = 0; i < 2000 && quiet < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (crash != null) throw new AssertionError("the app crashed", crash);
            boolean changed = startedScreens() | finishedScreens() | scrollPages();
            if (!changed && pending.get() == 0 && httpIdle() && shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet++;
            } else {
                quiet = 0;
            }
            if (quiet < 3) sleep(5);
        }
    }

    /** Lets time pass on the phone's clock (delayed work, timers, the picture picker's guard), then settles. */
    public void wait(int millis) {
        for (int done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            waited += 100;
            movePickerGuard(last -> last - 100);
            settle();
        }
    }

    /**
     * Runs the frames of the page scrolls that a tap on a pager's tab starts, as the screen's
     * drawing does (the phone draws nothing by itself), letting the clock run for them.
     */
    private boolean scrollPages() {
        List<ViewPager> moving = new ArrayList<>();
        for (View root : roots()) movingPagers(root, moving);
        boolean moved = false;
        for (int frame = 0; frame < 100 && !moving.isEmpty(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            for (ViewPager pager : moving) {
                int x = pager.getScrollX();
                pager.computeScroll();
                moved |= pager.getScrollX() != x;
            }
            moving.removeIf(pager -> !scrolling(pager));
        }
        return moved;
    }

    private static void movingPagers(View view, List<ViewPager> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof ViewPager && scrolling((ViewPager) view)) found.add((ViewPager) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) movingPagers(((ViewGroup) view).getChildAt(i), found);
        }
    }

    private static boolean scrolling(ViewPager pager) {
        return pager.getWidth() > 0 && pager.getScrollX() != pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin());
    }

    private boolean httpIdle() {
        try {
            OkHttpClient client = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).okHttpClient();
            return client.dispatcher().runningCallsCount() == 0;
        } catch (RuntimeException e) {
            return true;
        }
    }

    private boolean startedScreens() {
        boolean changed = false;
        ShadowActivity.IntentForResult next;
        while ((next = nextStarted()) != null) {
            if (next.intent.getComponent() == null) { // another app's screen (dialer, browser)
                otherApps.add(next.intent);
                continue;
            }
            if (next.intent.getComponent().getClassName().startsWith("com.luck.picture.lib.")) {
                pickFromGallery();
                changed = true;
                continue;
            }
            launch(next.intent, next.requestCode);
            changed = true;
        }
        return changed;
    }

    /** Puts pictures in the phone's gallery; the next picture picker takes them. */
    public void gallery(File... pictures) {
        gallery.addAll(Arrays.asList(pictures));
    }

    /** A small picture file of one colour, as a camera or a download leaves one. */
    public File picture(String name, int color) {
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /**
     * The gallery's part when the app opens PictureSelector: the user picks the pictures put in the
     * gallery (as many as the picker allows), or a new one when it is empty.
     */
    private void pickFromGallery() {
        if (gallery.isEmpty()) gallery(picture("picture" + System.nanoTime() + ".png", 0xFFE8546B));
        List<LocalMedia> picked = new ArrayList<>();
        int max = Math.max(1, PictureSelectionConfig.getInstance().maxSelectNum);
        while (!gallery.isEmpty() && picked.size() < max) {
            File file = gallery.poll();
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            media.setRealPath(file.getAbsolutePath());
            media.setMimeType("image/png");
            picked.add(media);
        }
        PictureSelectionConfig.listener.onResult(picked);
    }

    /** The newest start not yet taken; Robolectric records each start in two lists, so it is taken from both. */
    private ShadowActivity.IntentForResult nextStarted() {
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
    }

    private boolean finishedScreens() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) continue;
            ActivityController<? extends Activity> controller = stack.remove(i);
            int requestCode = requestCodes.remove(i);
            Intent intent = intents.remove(i);
            boolean wasTop = i == stack.size();
            if (!activity.isDestroyed()) controller.pause().stop().destroy();
            if (i > 0 && requestCode >= 0) {
                shadowOf(stack.get(i - 1).get()).receiveResult(intent,
                        shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().start().resume();
            changed = true;
        }
        return changed;
    }

    private static void sleep(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---- what the user does ----

    /** The roots a user can touch, the topmost first: open dialogs, then the screen. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && dialog.getWindow() != null) roots.add(dialog.getWindow().getDecorView());
        }
        if (top() != null) roots.add(top().getWindow().getDecorView());
        return roots;
    }

    /** Finds a shown view by its id name or by its text (the topmost window first). */
    public View find(String idOrText) {
        for (View root : roots()) {
            View found = find(root, idOrText);
            if (found != null) return found;
        }
        return null;
    }

    private View find(View view, String idOrText) {
        if (!shown(view)) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), idOrText);
                if (found != null) return found;
            }
        }
        if (idOrText.equals(idName(view))) return view;
        if (view instanceof TextView && idOrText.equals(((TextView) view).getText().toString())) return view;
        return null;
    }

    public View require(String idOrText) {
        View view = find(idOrText);
        if (view == null) throw new AssertionError("no view '" + idOrText + "' on\n" + screen());
        return view;
    }

    /** The text of a shown view, found by its id name. */
    public String text(String id) {
        return ((TextView) require(id)).getText().toString();
    }

    public void tap(String idOrText) {
        press(idOrText);
        settle();
    }

    /** Taps without waiting for what the tap starts. */
    public void press(String idOrText) {
        runTimers();
        View view = require(idOrText);
        while (!view.isClickable() && !(view.getParent() instanceof AdapterView) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (!view.isClickable() && view.getParent() instanceof AdapterView) { // a row of a list or a wheel
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
    }

    /** Runs the timers that are due by the time that has really passed, and that wait has let pass. */
    private void runTimers() {
        timers.advanceTimeTo((System.nanoTime() - born) / 1_000_000 + waited, TimeUnit.MILLISECONDS);
    }

    public void type(String id, String text) {
        View view = require(id);
        if (!(view instanceof EditText)) throw new AssertionError(id + " is not a text field");
        view.requestFocus();
        ((EditText) view).setText(text);
        settle();
    }

    /** A row of a list, scrolled to and laid out. */
    public View row(String listId, int position) {
        RecyclerView list = (RecyclerView) require(listId);
        list.scrollToPosition(position);
        settle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position + " in " + listId + " on\n" + screen());
        return holder.itemView;
    }

    /** The text of a view in a row of a list. */
    public String rowText(String listId, int position, int id) {
        return ((TextView) row(listId, position).findViewById(id)).getText().toString();
    }

    /** Taps a row of a list, or a view inside it; of a view that is not a list, its child at that position. */
    public void item(String listId, int position, String childId) {
        View list = require(listId);
        View row = list instanceof RecyclerView ? row(listId, position) : ((ViewGroup) list).getChildAt(position);
        if (row == null) throw new AssertionError("no child " + position + " in " + listId);
        View target = row;
        if (childId != null) {
            target = find(row, childId);
            if (target == null) throw new AssertionError("no '" + childId + "' in row " + position);
            while (!target.isClickable() && target != row && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
        }
        runTimers();
        target.performClick();
        settle();
    }

    /** Delivers a push message to the app, as the push server does. */
    public void push(String payload) {
        PushManager.getInstance().deliver(RuntimeEnvironment.getApplication(), payload);
        settle();
    }

    /** Pulls a refresh layout down: its refresh. */
    public void refresh(String id) {
        ((SmartRefreshLayout) require(id)).autoRefresh();
        settle();
    }

    /** Pulls a refresh layout up at its end: its load more. */
    public void more(String id) {
        ((SmartRefreshLayout) require(id)).autoLoadMore();
        settle();
    }

    /** The notifications the app has posted, oldest first. */
    private List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (!notifications.contains(n)) notifications.add(n);
        }
        return notifications;
    }

    /** Taps a notification: its content intent starts its screen. */
    public void notification(int index) {
        try {
            notifications().get(index).contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    /** Turns the phone: the top screen is made again from its saved state. */
    public void rotate() {
        stack.get(stack.size() - 1).recreate();
        settle();
    }

    /**
     * Does step, then leaves the screen as a user who will not wait does (back on the loading
     * dialog, then on any popup and on the screen) while the server is still busy with what step sent.
     */
    public void leaveBeforeReply(Runnable step) throws InterruptedException {
        CountDownLatch busy = new CountDownLatch(1);
        new Thread(() -> {
            synchronized (server.store) {
                busy.countDown();
                sleep(1000);
            }
        }).start();
        busy.await();
        step.run();
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) dialog.onBackPressed();
        }
        Activity screen = top();
        for (int i = 0; i < 3 && !screen.isFinishing(); i++) backKey(screen);
        settle();
    }

    public void back() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.onBackPressed();
                settle();
                return;
            }
        }
        backKey(top());
        settle();
    }

    private static void backKey(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    // ---- the screen as text ----

    public String screen() {
        StringBuilder out = new StringBuilder();
        out.append("== ").append(top() == null ? "(no screen)" : top().getClass().getSimpleName()).append('\n');
        for (; otherAppsShown < otherApps.size(); otherAppsShown++) {
            Intent intent = otherApps.get(otherAppsShown);
            out.append("-- another app: ").append(intent.getAction()).append(' ').append(intent.getData()).append('\n');
        }
        List<Notification> posted = notifications();
        for (; notificationsShown < posted.size(); notificationsShown++) {
            Notification n = posted.get(notificationsShown);
            out.append("-- notification ").append(notificationsShown).append(": ").append(shadowOf(n).getContentTitle())
                    .append(" / ").append(shadowOf(n).getContentText()).append('\n');
        }
        for (; soundsShown < sounds; soundsShown++) out.append("-- sound\n");
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (i < roots.size() - 1) out.append("-- dialog\n");
            print(roots.get(i), out, 1);
        }
        return out.toString();
    }

    private void print(View view, StringBuilder out, int depth) {
        if (!shown(view)) return;
        String id = idName(view);
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        if (id != null || (text != null && !text.isEmpty())) {
            out.append("  ".repeat(Math.min(depth, 12))).append(id == null ? "-" : id)
                    .append(' ').append(view.getClass().getSimpleName());
            if (text != null) out.append(" \"").append(text.replace("\n", "\\n")).append('"');
            if (view instanceof EditText && ((EditText) view).getHint() != null && text.isEmpty()) {
                out.append(" hint \"").append(((EditText) view).getHint()).append('"');
            }
            if (view instanceof Checkable) out.append(((Checkable) view).isChecked() ? " [x]" : " [ ]");
            if (view instanceof WebView) out.append(" page: ").append(page((WebView) view));
            if (!view.isEnabled()) out.append(" (disabled)");
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), out, depth + 1);
        }
    }

    /** Shown, and not a page of a pager that lies beside the screen. */
    private static boolean shown(View view) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view.getWidth() == 0 && view.getHeight() == 0 && view.getParent() instanceof View
                && ((View) view.getParent()).getWidth() > 0 && (!(view instanceof ViewGroup) || view instanceof WebView)) {
            return true;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int width = view.getRootView().getWidth();
        return width == 0 || at[0] < width && at[0] + view.getWidth() > 0;
    }

    static String idName(View view) {
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** What the web view shows: the page at its address, with the gateway hosts pointed at the server stand-in. */
    public String page(WebView view) {
        String url = shadowOf(view).getLastLoadedUrl();
        if (url == null) return "(none)";
        String local = url.replaceFirst("^https?://[^/]+/", server.url());
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(local).build()).execute()) {
            String html = response.body().string();
            Matcher title = Pattern.compile("<title>(.*?)</title>").matcher(html);
            return url + " \"" + (title.find() ? title.group(1) : "") + "\" (" + response.code() + ")";
        } catch (IOException | IllegalArgumentException e) {
            return url + " (" + e.getMessage() + ")";
        }
    }
}
