/*
 * Checks the benefit tab's news list and detail screen against the server. It covers paging by
 * pulling the list up, opening an item, and recovery after offline cuts the network. The server's
 * data gives 7 items on the first page and 13 after one pull, and a second pull adds none. Pages
 * load through real drag gestures. Titles are read from the last row after scrolling there,
 * because only visible rows have views.
 */
package com.tortatia.ndb;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tortatia.ndb.view.activity.BenefitDetailActivity;
import com.tortatia.ndb.view.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BenefitTest extends AppTest {

    @Test
    public void newsPageOnPullUpAndOpenTheirDetail() {
        Activity main = launch(MainActivity.class);
        click(main, R.id.rb_benefit);
        PullToRefreshListView news = (PullToRefreshListView) main.findViewById(R.id.lv_benefit_news);
        ListView list = news.getRefreshableView();
        await("first page", () -> list.getCount() == 7);
        assertEquals("端午礼盒预售开始", lastTitle(list));

        pullUp(news);
        assertEquals(13, list.getCount());
        assertEquals("儿童节亲子采摘日", lastTitle(list));
        pullUp(news);
        assertEquals(13, list.getCount());
        assertEquals("儿童节亲子采摘日", lastTitle(list));

        // Position 12 is the last of the 13 items.
        list.performItemClick(list.getChildAt(list.getChildCount() - 1), 12, 0);
        Activity detail = follow(main);
        assertTrue(detail instanceof BenefitDetailActivity);
        await("news shown", () -> text(detail, R.id.tv_benefit_details_title).equals("儿童节亲子采摘日"));
        assertEquals("产地故事", text(detail, R.id.tv_benefit_details_source));
        assertEquals("2016-05-28", text(detail, R.id.tv_benefit_details_time));
        assertEquals("带孩子到果园采摘，体验田园乐趣。", text(detail, R.id.tv_benefit_details_content).trim());
    }

    @Test
    public void failedLoadsShowRetryTextAndRollPageBack() {
        Activity main = launch(MainActivity.class);
        offline(true);
        click(main, R.id.rb_benefit);
        await("retry text", () -> main.findViewById(R.id.text_benefit_alert).isShown());
        assertEquals("加载失败，点击重试", text(main, R.id.text_benefit_alert));
        PullToRefreshListView news = (PullToRefreshListView) main.findViewById(R.id.lv_benefit_news);
        ListView list = news.getRefreshableView();
        // With the first load failed, the list counts a single entry.
        assertEquals(1, list.getCount());

        offline(false);
        click(main, R.id.text_benefit_alert);
        await("first page", () -> list.getCount() == 7);
        assertEquals("端午礼盒预售开始", lastTitle(list));

        offline(true);
        pullUp(news);
        // A failed pull-up leaves the 7 loaded items alone and does not bring back the retry text.
        assertEquals(7, list.getCount());
        assertFalse(main.findViewById(R.id.text_benefit_alert).isShown());
        offline(false);
        pullUp(news);
        // Back online, the same pull-up yields the second page, so the failed attempt did not skip
        // it.
        assertEquals("儿童节亲子采摘日", lastTitle(list));

        offline(true);
        list.performItemClick(list.getChildAt(list.getChildCount() - 1), 12, 0);
        Activity detail = follow(main);
        await("retry text", () -> detail.findViewById(R.id.benefit_detail_alerttext).isShown());
        // The detail screen's failed load shows a toast beginning "error:" as well as its retry
        // text.
        assertTrue(toast(), toast().startsWith("error:"));
        offline(false);
        click(detail, R.id.benefit_detail_alerttext);
        await("news shown", () -> text(detail, R.id.tv_benefit_details_title).equals("儿童节亲子采摘日"));
        assertFalse(detail.findViewById(R.id.benefit_detail_alerttext).isShown());

        // Opens an id the server has no news for: the screen toasts its no-data hint, leaves the
        // title empty and shows no retry text.
        Activity unknown = launch(BenefitDetailActivity.class, new Intent(context(), BenefitDetailActivity.class)
                .putExtra("newsId", "99").putExtra("newsSource", "品牌福利"));
        await("no-data hint", () -> "暂无数据".equals(toast()));
        assertEquals("", text(unknown, R.id.tv_benefit_details_title));
        assertFalse(unknown.findViewById(R.id.benefit_detail_alerttext).isShown());
    }

    /** Pulls the list up and waits for the loading picture shown at its foot to go. */
    private static void pullUp(PullToRefreshListView news) {
        // -300 drags 300 pixels upward, sent as down, two moves and up.
        drag(news, -300);
        View foot = news.getChildAt(news.getChildCount() - 1);
        // The loading picture at the foot must show right after the drag, proving that the pull
        // started a load.
        assertTrue(foot.isShown());
        await("page loaded", () -> foot.getVisibility() == View.GONE);
    }

    private static String lastTitle(ListView list) {
        // Only visible rows have child views, so the list is scrolled to its end before the last
        // child is read.
        list.setSelection(list.getCount() - 1);
        await("scrolled to the end", () -> list.getLastVisiblePosition() == list.getCount() - 1);
        View row = list.getChildAt(list.getChildCount() - 1);
        return ((TextView) row.findViewById(R.id.benefit_detail_tv_title)).getText().toString();
    }
}
