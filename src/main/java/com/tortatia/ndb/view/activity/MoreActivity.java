/*
 * Shows the installed app version and lets the user go back or run a manual update check through
 * an UpdateChecker created with false. A permission result with code 1 and a grant starts
 * UpdateService with the checker's update remark and download URL, as MainActivity does.
 */
package com.tortatia.ndb.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortatia.ndb.R;
import com.tortatia.ndb.UpdateChecker;
import com.tortatia.ndb.view.service.UpdateService;

public class MoreActivity extends android.support.v7.app.AppCompatActivity {
	@BindView(R.id.text_version_name)
	TextView textVersionName;

	private UpdateChecker updateManager;

	private void initVersion() {
		// Created before the version lookup, so it exists even if the lookup throws; the click
		// handler and onRequestPermissionsResult both use it.
		updateManager = new UpdateChecker(this, false);
		PackageManager packageManager = getPackageManager();  
		PackageInfo packInfo;
		try {
			// Looks up a fixed package name. If it is not found, the stack trace is printed and
			// the label keeps its layout text.
			packInfo = packageManager.getPackageInfo("com.tortatia.ndb", 0);
			String version = packInfo.versionName;
			// Example: a versionName of 1.2 shows "Ver 1.2".
			textVersionName.setText("Ver " + version);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	private void setupViews() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activity_more);
		ButterKnife.bind(this);

		initVersion();
		setupViews();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, 
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
		case 1:
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				Intent intent = new Intent(this, UpdateService.class);
				intent.putExtra("Key_App_Name", updateManager.getUpdateRemark());
				intent.putExtra("Key_Down_Url", updateManager.getUpdateUrl());
				startService(intent);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Dispatches clicks by view id: back finishes, the update row runs checkUpdate, and any other
	 * id is ignored.
	 */
	@OnClick
	void to(View view) {
		switch(view.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.layout_update_version:
			updateManager.checkUpdate();
			break;
		default:
			break;
		}
	}

}
