package com.tortatia.ndb.view.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Closes the benefit detail screen on a rightward swipe, measured from the press to the release.
 */
class BenefitDetailSwipeTouchListener implements View.OnTouchListener {
    final BenefitDetailActivity activity;

    BenefitDetailSwipeTouchListener(BenefitDetailActivity source) {
        activity = source;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            // ACTION_DOWN: records the starting x in touchDownX.
            case MotionEvent.ACTION_DOWN:
                activity.touchDownX = event.getX();
                break;
            // ACTION_UP: for example, on a 1080 px wide screen a move of more than 360 px closes
            // the screen.
            case MotionEvent.ACTION_UP:
                // Close the screen when swiped right by more than a third of its width
                float swipeDistance = event.getX() - activity.touchDownX;
                if (swipeDistance > activity.screenWidth / 3) {
                    activity.finish();
                }
                break;
        }
        // Returns false so scrolling and clicks still receive the event.
        return false;
    }
}
