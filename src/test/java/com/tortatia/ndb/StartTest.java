/*
 * Two Robolectric tests drive the app from its launcher entry using the shared AppTest helpers.
 * The first follows the welcome screen to the home screen and switches tabs by their radio
 * buttons, checking which tab's views are shown. It then presses Back from the last tab. The
 * second presses Back once on the home screen and checks the warning toast.
 */
package com.tortatia.ndb;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;

import com.tortatia.ndb.view.activity.MainActivity;
import com.tortatia.ndb.view.activity.WelcomeActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void launcherOpensHomeTabsSwitchAndBackReturnsHome() {
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        Activity welcome = launch(WelcomeActivity.class, intent);
        // The intent is checked after launch to prove that the manifest's launcher entry is the
        // welcome screen.
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
        // Two seconds of looper time must be enough for the welcome screen to finish itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(welcome.isFinishing());
        Activity main = follow(welcome);
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(main.findViewById(R.id.tv_city).isShown());

        click(main, R.id.rb_sort);
        assertFalse(main.findViewById(R.id.tv_city).isShown());
        assertTrue(main.findViewById(R.id.lv_sorts).isShown());
        await("sort categories", () -> ((ListView) main.findViewById(R.id.lv_sorts)).getCount() > 0);

        click(main, R.id.rb_benefit);
        assertFalse(main.findViewById(R.id.lv_sorts).isShown());
        assertTrue(main.findViewById(R.id.lv_benefit_news).isShown());

        click(main, R.id.rb_mine);
        assertFalse(main.findViewById(R.id.lv_benefit_news).isShown());
        assertTrue(main.findViewById(R.id.mine_about).isShown());

        // Back from another tab must return to the home tab with no exit toast and without
        // finishing, unlike Back pressed on home.
        back(main);
        assertTrue(main.findViewById(R.id.tv_city).isShown());
        assertFalse(main.findViewById(R.id.mine_about).isShown());
        assertEquals(null, toast());
        assertFalse(main.isFinishing());
    }

    /** The app times a second Back by the wall clock, not the looper's, so each test presses Back once on home. */
    @Test
    public void backOnHomeWarnsBeforeExit() {
        Activity main = launch(MainActivity.class);
        back(main);
        assertEquals("再按一次退出", toast());
        assertFalse(main.isFinishing());
    }

    /**
     * Sends a full press, down then up, through the activity, as a hardware Back key arrives. The
     * 50 ms settle lets any toast or tab change land before the caller asserts.
     */
    private static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle(50);
    }
}
