/*
 * Shows a three-page guide in a ViewPager: two full-size images, then an inflated last_guide_view,
 * while a GuideCountDownTimer runs on the skip text. The timer is cancelled when the activity
 * pauses, stops or is destroyed, and started again in onRestart. Tapping skip opens MainActivity
 * and finishes the guide.
 */
package com.tortatia.ndb.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortatia.ndb.R;
import com.tortatia.ndb.view.adapter.GuidePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends android.support.v7.app.AppCompatActivity {
    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    int pageCount;
    GuideCountDownTimer skipTimer;
    private List<View> pages;
    private GuidePagerAdapter guideAdapter;

    private void initPages() {
        pages = new ArrayList<>();
        ImageView one = new ImageView(getApplicationContext());
        one.setImageResource(R.drawable.guide01);
        one.setScaleType(ImageView.ScaleType.FIT_XY);
        // Inflated early but added after the two images, so it becomes the third and last page.
        View three = View.inflate(getApplicationContext(), R.layout.last_guide_view, null);
        pages.add(one);

        ImageView two = new ImageView(getApplicationContext());
        two.setImageResource(R.drawable.guide02);
        two.setScaleType(ImageView.ScaleType.FIT_XY);
        pages.add(two);

        pages.add(three);

        // The adapter gets the page list, the pager and this activity.
        guideAdapter = new GuidePagerAdapter(pages, vpGuide, this);
        vpGuide.setAdapter(guideAdapter);

        // 5000 ms in total with 1000 ms ticks, shown on tvSkip.
        skipTimer = new GuideCountDownTimer(this, 5000L, 1000L, tvSkip);
        // Read back from the adapter just set, after the three pages were added.
        pageCount = vpGuide.getAdapter().getCount();
        skipTimer.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        initPages();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        skipTimer.cancel();
    }

    @Override
    protected void onPause() {
        super.onPause();
        skipTimer.cancel();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart comes after onStop, which cancelled the timer, so coming back to the guide
        // starts it again.
        skipTimer.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        skipTimer.cancel();
    }

    @OnClick(R.id.tv_skip)
    void to(View view) {
        switch (view.getId()) {
            case R.id.tv_skip:
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                finish();
                // The timer is cancelled as well as finished, so it does not keep ticking after
                // the jump to MainActivity.
                skipTimer.cancel();
                break;
        }
    }
}
