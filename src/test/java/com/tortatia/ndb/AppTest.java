package com.tortatia.ndb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.li.util.LoginHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import shopserver.ShopServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the shop server stand-in, started once in this JVM and emptied per test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Captured when the class loads, before any test swaps the JVM-wide selector, so online() can
     * put back the one the JVM started with.
     */
    private static final ProxySelector ONLINE = ProxySelector.getDefault();

    protected ShopServer server;

    @Before
    public void startServer() {
        server = ShopServer.start();
        // Emptied before every test, so accounts, carts and orders one test stores cannot change
        // what another sees.
        server.reset();
    }

    @After
    public void online() {
        // Runs after every test, failing ones too, because the selector is JVM-wide and would
        // leave later tests offline.
        offline(false);
    }

    /** Drops the shared client's open connections and makes new ones fail to connect, as with no network. */
    protected static void offline(boolean off) {
        // Pooled idle connections are reused without asking the selector, so they are closed first
        // or requests could still get through. A timeout of 0 closes every idle one.
        NetworkHelper.getClient().getHttpClient().getConnectionManager().closeIdleConnections(0, TimeUnit.SECONDS);
        ProxySelector.setDefault(!off ? ONLINE : new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Only "socket" URIs, which plain socket connects ask about, get a SOCKS proxy on
                // port 1 of the loopback address, where the connect fails. Other schemes go direct
                // and fail at that socket step.
                return Collections.singletonList(!"socket".equals(uri.getScheme()) ? Proxy.NO_PROXY
                        : new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", 1)));
            }

            // A failed connect is the intended outcome here, so there is nothing to record or
            // retry.
            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets the main looper run, with its clock, for about the given time while the server and Picasso answer. */
    protected static void settle(long millis) {
        // The wall clock bounds the loop. Each round moves the looper clock 10 ms and sleeps 10 ms
        // so other threads can answer: settle(50) is about five rounds. The do-while idles at
        // least once even for 0.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void await(String what, Callable<Boolean> condition) {
        // The condition is checked before any settle, so one already true returns without moving
        // the looper clock.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                // The timeout is an AssertionError, not an Exception, so the catch below lets it
                // through with its own message. Only exceptions from the condition get wrapped.
                assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
                settle(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume. The settle then lets the
        // work it posted run.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle(50);
        return controller.get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(context(), type));
    }

    /** Starts the activity that the given one started last, with that intent; fails if it started none. */
    protected static Activity follow(Activity from) {
        // This consumes the intent, so a second follow sees the next started activity or none.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue(from.getClass().getSimpleName() + " started nothing", next != null);
        try {
            // The activity is launched with the very intent, so its extras reach it.
            return launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers an account on the server and stores it as logged in, as a finished login does. */
    protected static int loggedIn(String phone) {
        String reply = post("http://api.service.example/app/ws/registerForApp", "human_account=" + phone + "&human_password=secret");
        // Keeps only the digits of the last "humanId" field, e.g. {"humanId":"12"} gives 12. A
        // reply without one, or on several lines, stays whole and parseInt throws.
        int humanId = Integer.parseInt(reply.replaceAll(".*\"humanId\":\"(\\d+)\".*", "$1"));
        LoginHelper.saveLoginInfo(context(), humanId, phone, "secret");
        return humanId;
    }

    /** Sends a form POST to the server as the app does, for a test's own setup; returns the reply body. */
    protected static String post(String url, String form) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8")) {
                // "\\A" never matches past the start, so next() returns the whole body as one
                // token. An empty body throws NoSuchElementException.
                return scanner.useDelimiter("\\A").next();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + id, view != null);
        view.performClick();
        settle(50);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Drags a finger dy pixels (negative: up) from the middle of the view with real touch events. */
    protected static void drag(View view, float dy) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Finger positions per event. With y = 200 and dy = -300: 200, 125, -100, -100.
        float[] at = {y, y + dy / 4, y + dy, y + dy};
        for (int i = 0; i < actions.length; i++) {
            // Down time stays t while event times step 10 ms, so the four events read as one
            // gesture.
            MotionEvent event = MotionEvent.obtain(t, t + 10 * i, actions[i], x, at[i], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
