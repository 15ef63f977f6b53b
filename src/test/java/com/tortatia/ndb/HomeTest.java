package com.tortatia.ndb;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.jude.rollviewpager.RollPagerView;
import com.li.views.citypicker.CityModel;
import com.tortatia.ndb.view.activity.BenefitDetailActivity;
import com.tortatia.ndb.view.activity.ChooseCityActivity;
import com.tortatia.ndb.view.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    @Test
    public void homeShowsCarouselAndHeadlinesThatOpenTheirNewsAndPullReloads() {
        Activity main = launch(MainActivity.class);
        RollPagerView roll = (RollPagerView) main.findViewById(R.id.vp_carousel);
        await("carousel image", () -> shownImage(roll.getViewPager()));
        assertEquals(3, ((ViewGroup) roll.getChildAt(1)).getChildCount());
        ViewGroup fellows = (ViewGroup) main.findViewById(R.id.gv_fellow_recommend);
        ImageView fellow = (ImageView) fellows.getChildAt(0).findViewById(R.id.iv_fellow);
        // Fellow pictures come from bundled drawables, not from the server.
        assertEquals(R.drawable.recommend1, shadowOf(fellow.getDrawable()).getCreatedFromResId());
        await("first headline", () -> "春耕备耕农资直供进村".equals(headline(main)));

        // With the looper clock held, only a reload can move the ticker.
        pullAndAwaitNextHeadline(main);
        String shown = headline(main);

        click(main, R.id.tv_head_news);
        Intent news = shadowOf(main).getNextStartedActivity();
        assertEquals(BenefitDetailActivity.class.getName(), news.getComponent().getClassName());
        Activity detail = launch(BenefitDetailActivity.class, news);
        await("news title", () -> shown.equals(text(detail, R.id.tv_benefit_details_title)));

        click(main, R.id.tv_head_news);
        // A second tap on the same headline must open the same news again.
        Activity again = launch(BenefitDetailActivity.class, shadowOf(main).getNextStartedActivity());
        await("same news on a second tap", () -> shown.equals(text(again, R.id.tv_benefit_details_title)));
    }

    /** A failed reload must end the refresh, or the view would no longer follow a pull and never reload again. */
    @Test
    public void failedReloadEndsRefreshSoTheNextPullReloads() {
        Activity main = launch(MainActivity.class);
        await("first headline", () -> "春耕备耕农资直供进村".equals(headline(main)));
        assertTrue(followsPull(main));
        offline(true);
        pull(main);
        // While the failed refresh runs, the content does not follow a pull.
        assertFalse(followsPull(main));
        // Once the failure ends the refresh, pulls are followed again.
        await("refresh ended", () -> followsPull(main));
        offline(false);
        pullAndAwaitNextHeadline(main);
    }

    @Test
    public void pickedCityIsShownOnHome() {
        Activity main = launch(MainActivity.class);
        assertEquals("苏州市", text(main, R.id.tv_city));
        click(main, R.id.tv_city);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        ChooseCityActivity city = launch(ChooseCityActivity.class, pick);
        ListView list = (ListView) city.findViewById(R.id.country_lvcountry);
        assertEquals(22, list.getCount());

        View sideBar = city.findViewById(R.id.sidebar);
        // The middle of the 24th of 27 equal bands of the side bar: with a height of 540, y = 470,
        // inside 460–480.
        touch(sideBar, sideBar.getHeight() * 23.5f / 27);
        // The letter shows in the dialog at once, while the list scrolls to it only after a
        // settle.
        assertEquals("X", text(city, R.id.dialog));
        settle(50);
        assertEquals("X", ((CityModel) list.getItemAtPosition(list.getFirstVisiblePosition())).getSortLetters());

        type(city, R.id.filter_edit, "hang");
        settle(50);
        assertEquals(1, list.getCount());
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(city.isFinishing());
        // Result code 5 is passed on to the home screen unchanged below.
        assertEquals(5, shadowOf(city).getResultCode());
        assertEquals("杭州市", shadowOf(city).getResultIntent().getStringExtra("city"));

        // Robolectric does not hand a finished activity's result back, so it is delivered by hand.
        shadowOf(main).receiveResult(pick, 5, shadowOf(city).getResultIntent());
        settle(50);
        assertEquals("杭州市", text(main, R.id.tv_city));
    }

    /**
     * The headline last shown. Robolectric's ViewAnimator shadow keeps a displayed index of its own that
     * TextSwitcher.setText does not use, so the child shown may be the untouched placeholder; the headline is then
     * in the other one.
     */
    private static String headline(Activity main) {
        TextSwitcher ticker = (TextSwitcher) main.findViewById(R.id.tv_head_news);
        TextView shown = (TextView) ticker.getCurrentView();
        return ("加载中".contentEquals(shown.getText()) ? (TextView) ticker.getNextView() : shown).getText().toString();
    }

    private static boolean shownImage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((ImageView) pager.getChildAt(i)).getDrawable() != null) {
                return true;
            }
        }
        return false;
    }

    private static void pull(Activity main) {
        drag(main.findViewById(R.id.pull_refresh_scrollview), 300);
    }

    /**
     * Pulls the home tab down and waits, with the looper's clock held, for the headline ticker to move on: only a
     * reload can move it then, as the ticker's own step waits five seconds of that clock.
     */
    private static void pullAndAwaitNextHeadline(Activity main) {
        String before = headline(main);
        pull(main);
        // Wall-clock timeout, as the looper clock does not move here.
        long end = System.currentTimeMillis() + 10000;
        while (before.equals(headline(main))) {
            assertTrue("timed out waiting for the reload", System.currentTimeMillis() < end);
            // idle() runs only what is already due and leaves the clock where it is, so the
            // ticker's own five-second step never comes.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Whether the home tab's content moves with a finger pulling it down from the middle, as drag does (clear of the
     * carousel, whose pager keeps a touch to itself while it scrolls); the finger is then lifted off as cancelled.
     */
    private static boolean followsPull(Activity main) {
        View view = main.findViewById(R.id.pull_refresh_scrollview);
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL};
        boolean moved = false;
        for (int i = 0; i < actions.length; i++) {
            // All events carry time t, and each moves the finger 100 px further down, ending with
            // the cancel 300 px below the start.
            MotionEvent event = MotionEvent.obtain(t, t, actions[i], view.getWidth() / 2f, view.getHeight() / 2f + 100 * i, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
            // Read after every event, since the cancel may spring the content back to 0. A
            // negative scroll means the content was pulled down.
            moved |= view.getScrollY() < 0;
        }
        return moved;
    }

    private static void touch(View view, float y) {
        long t = SystemClock.uptimeMillis();
        // Down then up at one point is a tap.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(t, t, action, view.getWidth() / 2f, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
