/*
 * Checks smaller screens under Robolectric: the About page from the Mine tab, the hotline list and
 * its dial intent, the order status tabs, the guide's skip countdown and timed page turns, and the
 * under-development screen and dialog. The guide test drives the main looper's clock through idle,
 * so its timings are looper time, not wall time. assertRows and seconds are checks shared by these
 * tests.
 */
package com.tortatia.ndb;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tortatia.ndb.view.activity.AboutNdbActivity;
import com.tortatia.ndb.view.activity.DevelopingActivity;
import com.tortatia.ndb.view.activity.GuideActivity;
import com.tortatia.ndb.view.activity.MainActivity;
import com.tortatia.ndb.view.activity.OrdersActivity;
import com.tortatia.ndb.view.activity.PhoneActivity;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScreensTest extends AppTest {

    @Test
    public void aboutFromMineTabShowsTextAndGoesBack() {
        Activity main = launch(MainActivity.class);
        // The About entry lives on the Mine tab, so the tab is selected first.
        click(main, R.id.rb_mine);
        click(main, R.id.mine_about);
        Activity about = follow(main);
        assertEquals(AboutNdbActivity.class, about.getClass());
        assertEquals("关于我们", text(about, R.id.tv_head_remind));
        assertTrue(text(about, R.id.tv_about).startsWith("本应用为您提供本地商品的浏览"));
        click(about, R.id.iv_back);
        assertTrue(about.isFinishing());
    }

    @Test
    public void hotlineTapDialsItsNumber() {
        Activity phone = launch(PhoneActivity.class);
        ListView list = (ListView) phone.findViewById(R.id.list_view);
        // Four hotlines are listed; row 1 is the second, and tapping it must dial exactly the
        // number it shows.
        assertEquals(4, list.getCount());
        View row = list.getChildAt(1);
        assertEquals("客服二", ((TextView) row.findViewById(R.id.tv_phone_name)).getText().toString());
        assertEquals("400-123457", ((TextView) row.findViewById(R.id.tv_phone_number)).getText().toString());
        list.performItemClick(row, 1, 1);
        Intent dial = shadowOf(phone).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-123457", dial.getDataString());
    }

    @Test
    public void orderTabsShowTheirOrders() {
        Activity orders = launch(OrdersActivity.class);
        TabLayout tabs = (TabLayout) orders.findViewById(R.id.tab_layout);
        assertEquals(5, tabs.getTabCount());
        assertEquals("待付款", tabs.getTabAt(0).getText().toString());
        // The first tab is open at launch, so a 待付款 row must show cancel and pay actions.
        assertRows(orders, "待付款", "取消订单", "付款");

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        // The TabLayout's first child holds the tab views, so child 3 is the fourth tab. The pager
        // must follow to item 3 and show completed orders with delete and review actions.
        settle(500);
        assertEquals(3, ((ViewPager) orders.findViewById(R.id.view_pager_orders)).getCurrentItem());
        assertRows(orders, "已完成", "删除订单", "评价");
    }

    @Test
    public void guideSkipsOrTurnsPagesByTimerAndEnters() {
        Activity skipped = launch(GuideActivity.class);
        // Skip leaves the guide at once for MainActivity.
        click(skipped, R.id.tv_skip);
        assertTrue(skipped.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(skipped).getNextStartedActivity().getComponent().getClassName());

        Activity guide = launch(GuideActivity.class);
        ViewPager pages = (ViewPager) guide.findViewById(R.id.vp_guide);
        // Worked timings: the countdown is read 1500 ms in and drops by one after 1000 ms more. By
        // 5500 ms the pager is on page 1, and by 10500 ms it is on page 2.
        idle(1500);
        int left = seconds(text(guide, R.id.tv_skip));
        idle(1000);
        assertEquals(left - 1, seconds(text(guide, R.id.tv_skip)));
        idle(3000);
        assertEquals(1, pages.getCurrentItem());
        idle(5000);
        assertEquals(2, pages.getCurrentItem());
        // Reaching the last page does not close the guide; only the enter tap does.
        assertFalse(guide.isFinishing());
        click(guide, R.id.tv_enter);
        assertTrue(guide.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void developingScreenAndUnderDevelopmentDialog() {
        Activity developing = launch(DevelopingActivity.class);
        ViewGroup page = (ViewGroup) ((ViewGroup) developing.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("该功能正在开发中，敬请期待", ((TextView) page.getChildAt(0)).getText().toString());
        // The options menu is built into a RoboMenu to check the title of its back item.
        Menu menu = new RoboMenu(developing);
        assertTrue(developing.onCreateOptionsMenu(menu));
        assertEquals("返回", menu.findItem(R.id.action_back).getTitle().toString());
        // Back must finish the screen.
        developing.onBackPressed();
        assertTrue(developing.isFinishing());

        Activity main = launch(MainActivity.class);
        // The search field on the main screen opens the under-development dialog, and the dialog's
        // positive button dismisses it.
        click(main, R.id.et_search);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("产品正在开发中,敬请期待！", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(50);
        assertFalse(dialog.isShowing());
    }

    /**
     * Searches the order pager's created pages for one whose first list row has the given status,
     * then checks that row's two action labels. Fails if no created page shows such a row.
     */
    private static void assertRows(Activity orders, String status, String left, String right) {
        ViewPager pager = (ViewPager) orders.findViewById(R.id.view_pager_orders);
        View row = null;
        // Stops at the first match, since pages for neighbouring tabs may also be created.
        for (int i = 0; i < pager.getChildCount() && row == null; i++) {
            ListView list = (ListView) pager.getChildAt(i).findViewById(R.id.list_view_orders);
            View first = list.getChildAt(0);
            if (first != null && status.contentEquals(((TextView) first.findViewById(R.id.text_order_status)).getText())) {
                row = first;
            }
        }
        assertTrue("no rows of " + status, row != null);
        assertEquals(left, ((TextView) row.findViewById(R.id.text_bottom_left)).getText().toString());
        assertEquals(right, ((TextView) row.findViewById(R.id.text_bottom_right)).getText().toString());
    }

    private static int seconds(String skip) {
        // The text must be 跳过:, one digit and 秒, so the digit sits at index 3: 跳过:4秒 gives 4.
        assertTrue(skip, skip.matches("跳过:\\d秒"));
        return skip.charAt(3) - '0';
    }

    /**
     * Advances the main looper's clock by millis and runs everything due by then, so timed steps
     * fire without waiting in real time.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
