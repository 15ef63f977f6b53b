/*
 * Checks how the home screen's tab fragments handle replies that arrive late or empty. One test
 * opens all three tabs and starts each tab's request by hand. It then destroys the activity and
 * lets the replies arrive, passing if handling them throws nothing. The other starts a pull on the
 * home tab and answers with empty headline replies. It checks that the scroll view then accepts a
 * new touch, which requires its refresh to have ended.
 */
package com.tortatia.ndb.view.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.view.MotionEvent;

import com.tortatia.ndb.AppTest;
import com.tortatia.ndb.R;
import com.tortatia.ndb.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TabRepliesTest extends AppTest {

    /** Replies to the tabs' requests that come after the app was left find the tabs' views unbound and are dropped. */
    @Test
    public void repliesThatComeAfterTheTabsAreGoneAreDropped() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main, R.id.rb_sort);
        click(main, R.id.rb_benefit);
        // Visiting the sort and benefit tabs creates their fragments alongside the home one, so
        // all three are found below.
        settle(300);
        int loading = 0;
        for (Fragment tab : main.getFragmentManager().getFragments()) {
            if (tab instanceof IndexFragment) {
                ((IndexFragment) tab).loadData();
                loading++;
            } else if (tab instanceof SortFragment) {
                ((SortFragment) tab).loadSortTypes();
                loading++;
            } else if (tab instanceof BenefitFragment) {
                ((BenefitFragment) tab).loadNews("refresh");
                loading++;
            }
        }
        // Exactly three requests must have started, one per tab, so that each tab has a reply in
        // flight.
        assertEquals(3, loading);
        // The activity is torn down while the requests are out. The one-second settle lets their
        // replies arrive afterwards.
        controller.pause().stop().destroy();
        settle(1000);
    }

    /** A headline reply with nothing in it still ends the pull's refresh, and leaves the ticker with nothing to show. */
    @Test
    public void emptyHeadlineRepliesEndTheRefresh() {
        Activity main = launch(MainActivity.class);
        IndexFragment index = (IndexFragment) main.getFragmentManager().findFragmentById(R.id.ll_content);
        // A downward drag of 300 starts a refresh on the home tab's scroll view. The view stays
        // refreshing until something calls onRefreshComplete.
        drag(index.mPullToRefreshScrollView, 300);
        // Both an empty array and one holding only a space are tried.
        for (String reply : new String[]{"[]", "[ ]"}) {
            new IndexNewsCallback(index).onSuccess(200, null, reply.getBytes());
            // A down event is accepted only when the mode is not DISABLED and no refresh is
            // running, so true proves the refresh ended.
            MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
            assertTrue(reply, index.mPullToRefreshScrollView.onTouchEvent(down));
        }
    }
}
