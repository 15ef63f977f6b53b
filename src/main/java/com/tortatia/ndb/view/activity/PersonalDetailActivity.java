/*
 * Shows and edits the logged-in user's profile. On create it requests the profile from the server.
 * Tapping a field opens EditPersonalInfoActivity for the nickname or signature, or a choice dialog
 * for the avatar or sex. Avatar changes run as a chain of activity results: a gallery pick (160)
 * or a camera capture (161) goes to the system crop action (162), and the returned bitmap is
 * JPEG-compressed, Base64-encoded and posted with the user id. Edited text comes back under codes
 * 10 and 11 and is posted as a single key and value; logout clears stored login data, sends
 * broadcasts and finishes.
 */
package com.tortatia.ndb.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.li.util.LoginHelper;
import com.li.util.StorageChecker;
import com.li.views.PersonalDetailView;
import com.tortatia.ndb.NetworkHelper;
import com.tortatia.ndb.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class PersonalDetailActivity extends android.support.v7.app.AppCompatActivity {

	@BindView(R.id.iv_head)
	ImageView ivHead;
	@BindView(R.id.detail_nick_name)
	PersonalDetailView detailNickName;
	@BindView(R.id.detail_signature)
	PersonalDetailView detailSignature;
	@BindView(R.id.tv_head_remind)
	TextView tvHeadRemind;
	@BindView(R.id.progress_bar)
	ProgressBar progressBar;
	@BindView(R.id.auto_linear_layout)
	AutoLinearLayout autoLinearLayout;

	/**
	 * The crop result carries the bitmap under "data" because cropImage asks for return-data; with
	 * no extras nothing is uploaded.
	 */
	private void onCropResult(Intent intent) {
		Bundle bundle = intent.getExtras();

		if (bundle != null) {
			Bitmap bitmap = bundle.getParcelable("data");
			uploadHead(bitmap);
		}
	}

	private void initView() {
		tvHeadRemind.setText("个人中心");
		// Measured here so cropImage can later read the view's measured width and height as the
		// crop output size.
		ivHead.measure(0, 0);
		loadPersonalInfo();
	}

	/**
	 * 选择图片：直接从相册里选取图片
	 */
	final void pickImageFromGallery() {
		Intent intent = new Intent();

		// The picked image's URI comes back in the result data with request code 160.
		intent.setAction(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				"image/*");

		startActivityForResult(intent, 160);
	}

	/**
	 * 拍摄图片：调用相机（有SD卡时保存到SD卡）
	 */
	final void captureImage() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		// When storage is mounted, the camera writes to tmp.jpg at the external storage root. Case
		// 161 rebuilds the same path, so both places must use the same name.
		if (StorageChecker.getInstance().isStorageMounted()) {
			File file = new File(Environment.getExternalStorageDirectory(),
					"tmp.jpg");
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		}

		startActivityForResult(intent, 161);
	}

	/**
	 * 上传头像
	 */
	public void uploadHead(final Bitmap bitmap) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// Quality 100 is the highest JPEG quality. Closing a ByteArrayOutputStream has no
			// effect, but it declares IOException, which the catch below handles.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			baos.close();

			byte[] buffer = baos.toByteArray();
			String base64 = com.loopj.android.http.Base64.encodeToString(buffer, 0, buffer.length, com.loopj.android.http.Base64.DEFAULT);

			com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
			params.put("picture", base64);
			params.put("humanId", LoginHelper.getUserId(getApplicationContext()));
			// The bitmap is also handed to the response handler along with this activity.
			NetworkHelper.post(getApplicationContext(), "http://www.shop.example/app/ws/updatePersonHead",
					params, new AvatarUploadResponseHandler(this, bitmap));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 裁剪图片
	 */
	public void cropImage(Uri data) {
		// Requests a 1:1 crop whose output matches the avatar view's measured size, for example
		// 120 x 120 px. With return-data set, the bitmap comes back in the result extras with code
		// 162.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(data, "image/*");

		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", ivHead.getMeasuredWidth());
		intent.putExtra("outputY", ivHead.getMeasuredHeight());
		intent.putExtra("return-data", true);

		startActivityForResult(intent, 162);
	}

	/**
	 * array is a string-array resource id; viewId and the loaded items go to the listener so it
	 * can tell which field the choice belongs to.
	 */
	void showChoiceDialog(String title, int array, final int viewId) {
		String[] items = getResources().getStringArray(array);
		android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(this);
		dialog.setTitle(title);
		dialog.setItems(items, new PersonalDetailDialogListener(this, viewId, items));
		dialog.create().show();
	}

	/**
	 * Sends one profile field per call. Example: key human_nickname with the new nickname as the
	 * value.
	 */
	public void updatePersonalInfo(String key, String value) {
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		params.put("humanId", LoginHelper.getUserId(getApplicationContext()));
		params.put(key, value);
		NetworkHelper.post(getApplicationContext(),
				"http://www.shop.example/app/ws/updatePersonInformationForApp", params,
				new ProfileUpdateResponseHandler(this));
	}
	
	public void loadPersonalInfo() {
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		// Joining with an empty string turns the user id into its text form.
		params.put("humanId", "" + LoginHelper.getUserId(getApplicationContext()));
		NetworkHelper.post(getApplicationContext(),
				"http://www.shop.example/app/ws/getPersonInformationForApp",
				params, new PersonalDetailResponseHandler(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		// Cancelled results are skipped entirely, including the call to super.
		if (resultCode != RESULT_CANCELED) {
			switch (requestCode) {
			case 160:
				// The picked image's URI goes straight into the crop step.
				cropImage(intent.getData());
				break;
			case 161:
				// Storage is checked again because tmp.jpg exists only if captureImage could add
				// the output extra.
				if (StorageChecker.getInstance().isStorageMounted()) {
					File file = new File(Environment.getExternalStorageDirectory(), "tmp.jpg");
					cropImage(Uri.fromFile(file));
				} else {
					Toast.makeText(getApplication(), "没有SDCard!", Toast.LENGTH_LONG).show();
				}
				break;
			case 162:
				if (intent != null) {
					onCropResult(intent);
				}
				break;
			case 10:
				// Reads the edited text from the content extra of the returned intent.
				Bundle nicknameBundle = intent.getExtras();
				String nickname = nicknameBundle.getString("content");
				updatePersonalInfo("human_nickname", nickname);
				// A login broadcast is sent right after the nickname update is posted.
				sendBroadcast(new Intent("login"));
				break;
			case 11:
				Bundle signatureBundle = intent.getExtras();
				String signature = signatureBundle.getString("content");
				updatePersonalInfo("human_signature", signature);
				break;
			}
			super.onActivityResult(requestCode, resultCode, intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_detail);
		ButterKnife.bind(this);
		initView();
	}

	/**
	 * Dispatches clicks by view id to back, the avatar dialog, the nickname editor, the sex
	 * dialog, the signature editor or logout.
	 */
	@OnClick
	void to(View view) {
		switch (view.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.auto_relative_layout_head_img:
			showChoiceDialog(getString(R.string.personal_center_choose_head),
					R.array.head, R.id.auto_relative_layout_head_img);
			break;
		case R.id.detail_nick_name:
			Intent nicknameIntent = new Intent(this, EditPersonalInfoActivity.class);
			nicknameIntent.putExtra("remind", getString(R.string.modify_personal_nickname));
			nicknameIntent.putExtra("content", detailNickName.getTextContent());
			// Code 10 brings the result back into the nickname branch of onActivityResult, which
			// posts human_nickname.
			startActivityForResult(nicknameIntent, 10);
			break;
		case R.id.detail_sex:
			showChoiceDialog(getString(R.string.personal_center_choose_sex),
					R.array.sex, R.id.detail_sex);
			break;
		case R.id.detail_signature:
			Intent signatureIntent = new Intent(this, EditPersonalInfoActivity.class);
			signatureIntent.putExtra("remind", getString(R.string.modify_personal_signature));
			signatureIntent.putExtra("content", detailSignature.getTextContent());
			// Code 11 brings the result back into the signature branch, which posts
			// human_signature.
			startActivityForResult(signatureIntent, 11);
			break;
		case R.id.btn_logout:
			// Logout clears stored login data, then broadcasts logout and getOut in that order,
			// then closes this screen.
			LoginHelper.clearLoginInfo(getApplicationContext());
			Intent intent = new Intent("logout");
			sendBroadcast(intent);
			intent = new Intent("getOut");
			sendBroadcast(intent);
			finish();
			break;
		}
	}

}
