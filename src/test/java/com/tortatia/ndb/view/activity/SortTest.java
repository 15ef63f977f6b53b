/*
 * Two tests drive the goods lists opened from the home shortcuts and the sort tab. The first opens
 * the featured list, then a second-level category from the sort tab's grids. It checks paging by
 * an upward drag, a pull-down refresh back to the first page, and the product id sent when a row
 * is tapped. The second turns the test server offline to check the retry text on a failed first
 * load. It also checks that a failed next page rolls the page number back, so the same drag loads
 * that page later.
 */
package com.tortatia.ndb.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tortatia.ndb.AppTest;
import com.tortatia.ndb.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class SortTest extends AppTest {

    @Test
    public void shortcutAndSubCategoryOpenGoodsListThatPagesRefreshesAndOpensDetail() {
        Activity main = launch(MainActivity.class);
        click(main, R.id.iv_choice);
        Activity choice = follow(main);
        assertEquals("农店精选", text(choice, R.id.tv_head_remind));
        await("goods of 0102", () -> list(choice).getCount() == 4);
        assertEquals("富硒香菇 300g", lastRow(list(choice)));

        click(main, R.id.rb_sort);
        ListView sorts = (ListView) main.findViewById(R.id.lv_sorts);
        await("categories", () -> sorts.getChildCount() > 0);
        // The progress bar must be hidden once the categories are listed.
        assertFalse(main.findViewById(R.id.pb).isShown());
        GridView seconds = (GridView) sorts.getChildAt(0).findViewById(R.id.gv_sort);
        assertEquals("农店新品", ((TextView) seconds.getChildAt(0).findViewById(R.id.tv_sort_second)).getText());
        // Each category grid must have a child for every item and be exactly as tall as its last
        // child's bottom. That holds only if the grid inside a list row is measured to fit all its
        // rows instead of scrolling within itself.
        for (int i = 0; i < sorts.getChildCount(); i++) {
            GridView grid = (GridView) sorts.getChildAt(i).findViewById(R.id.gv_sort);
            assertEquals(grid.getCount(), grid.getChildCount());
            assertEquals(grid.getHeight(), grid.getChildAt(grid.getChildCount() - 1).getBottom());
        }
        // Position 0 and id 0 call the grid's item listener as a tap on the first cell would.
        seconds.performItemClick(seconds.getChildAt(0), 0, 0);
        SortActivity sort = (SortActivity) follow(main);
        assertEquals("农店新品", text(sort, R.id.tv_head_remind));
        ListView list = list(sort);
        await("first page", () -> list.getCount() == 7);
        assertEquals("野生椴树蜂蜜 500g", lastRow(list));

        // A negative drag pulls up at the list's end, which must fetch the next page: seven rows
        // become nine.
        drag(sort.lv, -300);
        await("second page", () -> list.getCount() == 9);
        assertEquals("农家腊肉 500g", lastRow(list));
        RatingBar stars = (RatingBar) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.rating_bar);
        // The last row of the second page must carry a four-star rating.
        assertEquals(4f, stars.getRating(), 0f);

        // The condition scrolls up half a list height on each poll, so the wait doubles as a
        // scroll loop. It ends at the very top, where a pull from the start can begin.
        await("scrolled to the top", () -> {
            list.scrollListBy(-list.getHeight() / 2);
            return list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() == 0;
        });
        drag(sort.lv, 300);
        await("refreshed first page", () -> list.getCount() == 7);
        assertEquals("野生椴树蜂蜜 500g", lastRow(list));

        // The seventh row, at position 6, must open the detail screen with productId 6.
        list.performItemClick(list.getChildAt(list.getChildCount() - 1), 6, 0);
        Intent detail = shadowOf(sort).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(6, detail.getIntExtra("productId", 0));
    }

    @Test
    public void failedLoadsRollPageBackAndRetryReloads() {
        Activity main = launch(MainActivity.class);
        // Going offline before the list opens makes its very first load fail.
        offline(true);
        click(main, R.id.iv_new);
        SortActivity sort = (SortActivity) follow(main);
        await("retry text", () -> sort.findViewById(R.id.sort_alerttext).isShown());
        assertEquals("加载失败，点击重试", text(sort, R.id.sort_alerttext));
        ListView list = list(sort);
        assertEquals(1, list.getCount());

        offline(false);
        click(sort, R.id.sort_alerttext);
        await("first page", () -> list.getCount() == 7);
        assertFalse(sort.findViewById(R.id.sort_alerttext).isShown());
        assertEquals("野生椴树蜂蜜 500g", lastRow(list));

        offline(true);
        drag(sort.lv, -300);
        // The page counter moves to 2 as soon as the drag asks for the next page. The failed reply
        // must set it back to 1 without showing the retry text, which belongs only to a failed
        // first page.
        assertEquals(2, sort.pageNum);
        await("page rolled back", () -> sort.pageNum == 1);
        assertFalse(sort.findViewById(R.id.sort_alerttext).isShown());
        offline(false);
        drag(sort.lv, -300);
        await("second page", () -> list.getCount() == 9);
        assertEquals("农家腊肉 500g", lastRow(list));
    }

    /**
     * Rows and counts are read from the inner ListView that the pull-to-refresh wrapper holds, not
     * from the wrapper.
     */
    private static ListView list(Activity sort) {
        return ((PullToRefreshListView) sort.findViewById(R.id.lv_sort)).getRefreshableView();
    }

    /** Scrolls to the end and returns the name on the last row. */
    private static String lastRow(ListView list) {
        // setSelection takes effect through a later layout, so the wait runs until the last
        // position is visible. Only then is the last child the last item.
        list.setSelection(list.getCount() - 1);
        await("scrolled to the end", () -> list.getLastVisiblePosition() == list.getCount() - 1);
        View row = list.getChildAt(list.getChildCount() - 1);
        return ((TextView) row.findViewById(R.id.tv_sort_name)).getText().toString();
    }
}
