/*
 * Runs the app's four-tab main screen. After binding views, it sizes each tab's top icon from the
 * measured radio-group height, adds IndexFragment to the content area and attaches a separate
 * check listener class to each tab. On launch it asks for external-storage write permission and
 * starts an update check. The back key goes through a two-second timer: the first press returns to
 * the first tab or shows an exit hint, and a second press within two seconds ends the process. A
 * permission result with code 1 starts UpdateService with the update remark and download URL from
 * the UpdateChecker.
 */
package com.tortatia.ndb.view.activity;

import android.Manifest;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortatia.ndb.R;
import com.tortatia.ndb.UpdateChecker;
import com.tortatia.ndb.view.fragment.BenefitFragment;
import com.tortatia.ndb.view.fragment.IndexFragment;
import com.tortatia.ndb.view.fragment.MineFragment;
import com.tortatia.ndb.view.fragment.SortFragment;
import com.tortatia.ndb.view.service.UpdateService;

public class MainActivity extends android.support.v7.app.AppCompatActivity {

	@BindView(R.id.radio_group)
	RadioGroup radioGroup;
	@BindView(R.id.ll_content)
	LinearLayout llContent;
	
	IndexFragment indexFragment;
	BenefitFragment benefitFragment;
	SortFragment sortFragment;
	MineFragment mineFragment;

	/**
	 * Set to indexFragment in initTabs; handleBackPress compares it with indexFragment to choose
	 * between the exit hint and switching tabs.
	 */
	Fragment currentFragment;
	FragmentTransaction fragmentTransaction;
	/**
	 * Runs as a field initializer during construction, before onCreate.
	 */
	FragmentManager fragmentManager = getFragmentManager();

	/**
	 * Computed in onCreate before initTabs is called, because initTabs uses it for every icon's
	 * bounds.
	 */
	private int iconSize;
	private UpdateChecker updateManager;
	private RadioButton radioIndex;

	// 申请写SD卡权限
	private void requestStoragePermission() {
		// Permission is requested with code 100 only when it is not yet granted.
		if (android.support.v4.app.ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			android.support.v4.app.ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 100);
		}
	}

	// 初始化导航栏
	private void initTabs() {
		// 设置第一个是选中的
		radioIndex = ((RadioButton) radioGroup.getChildAt(0));
		// The tab is checked before any listener is attached at the end of initTabs, so this first
		// check fires no tab listener.
		radioIndex.setChecked(true);

		// Assumes the group has at least four children and that each one is a RadioButton; the
		// casts fail otherwise.
		RadioButton radioSort = ((RadioButton) radioGroup.getChildAt(1));
		RadioButton radioBenefit = ((RadioButton) radioGroup.getChildAt(2));
		RadioButton radioMine = ((RadioButton) radioGroup.getChildAt(3));

		// 设置drawable的大小
		for (int i = 0; i < radioGroup.getChildCount(); i++) {
			RadioButton rb = ((RadioButton) radioGroup.getChildAt(i));
			// Index 1 of the compound drawables is the top one, so every button needs a top icon.
			// Setting it back with setCompoundDrawables uses the bounds just set and leaves left,
			// right and bottom empty.
			Drawable drawable = rb.getCompoundDrawables()[1];
			drawable.setBounds(0, 0, iconSize, iconSize);
			rb.setCompoundDrawables(null, drawable, null, null);
		}

		// The first tab's fragment is added directly at startup, so no tab listener is needed to
		// show it.
		indexFragment = new IndexFragment();
		fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.add(R.id.ll_content, indexFragment);
		currentFragment = indexFragment;
		fragmentTransaction.commit();

		radioIndex.setOnCheckedChangeListener(new MainTabCheckedListener(this));
		radioSort.setOnCheckedChangeListener(new SortTabCheckListener(this));
		radioBenefit.setOnCheckedChangeListener(new BenefitTabCheckListener(this));
		radioMine.setOnCheckedChangeListener(new MineTabCheckListener(this));
	}

	// 返回键处理
	private long lastBackPressTime = 0;
	private void handleBackPress() {
		// lastBackPressTime starts at 0, so the first press always takes this branch. Example: a
		// press at 10000 ms stores 10000; a press at 11500 ms gives a gap of 1500 and exits; a
		// press at 12500 ms gives 2500 and shows the hint again.
		if (System.currentTimeMillis() - lastBackPressTime > 2000) {
			if (currentFragment == indexFragment) {
				Toast.makeText(getApplicationContext(), "再按一次退出", Toast.LENGTH_SHORT).show();
			} else {
				// Checking the first tab fires the listener attached in initTabs instead of
				// leaving the screen.
				radioIndex.setChecked(true);
			}

			lastBackPressTime = System.currentTimeMillis();
		} else {
			// finish is followed by System.exit(0), which ends the whole process, not only this
			// activity.
			finish();
			System.exit(0);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		ButterKnife.bind(this);
		// A spec of 0 measures the group with no size limit, so its height can be read before
		// layout.
		radioGroup.measure(0, 0);
		// The icon is 34/90 of the group's height. Example: a measured height of 180 px gives 180
		// / 90 * 34 = 68 px.
		iconSize = (int)(radioGroup.getMeasuredHeight() / 90.0 * 34.0);
		initTabs();
		requestStoragePermission();
		
		// The checker is kept in a field because onRequestPermissionsResult reads its remark and
		// URL later.
		updateManager = new UpdateChecker(this, true);
		updateManager.checkUpdate();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBackPress();
			// Returns false without calling super for the back key, so the default back handling
			// never starts and handleBackPress decides what happens.
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, 
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
		// Only code 1 is acted on. The service starts only when the first result is a grant; an
		// empty or denied result does nothing.
		case 1:
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				Intent intent = new Intent(this, UpdateService.class);
				// The update remark goes under Key_App_Name and the download URL under
				// Key_Down_Url.
				intent.putExtra("Key_App_Name", updateManager.getUpdateRemark());
				intent.putExtra("Key_Down_Url", updateManager.getUpdateUrl());
				startService(intent);
			}
			break;
		default:
			break;
		}
	}

}
