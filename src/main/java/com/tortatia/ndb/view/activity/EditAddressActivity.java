/*
 * Form for adding or editing a recipient address, where the type extra picks edit or add mode and
 * edit mode prefills the four fields and keeps the address id and default flag from the intent.
 * Tapping the area field or its icon opens ChooseAddressActivity, and the chosen area comes back
 * through onActivityResult. Save runs validateInput and, only if every check passes, posts the
 * form as an update or as a new address, with the reply going to the matching response handler.
 */
package com.tortatia.ndb.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.li.util.LoginHelper;
import com.li.util.ToastUtil;
import com.tortatia.ndb.NetworkHelper;
import com.tortatia.ndb.R;
import com.tortatia.ndb.comboviews.LayoutBackRemind;

public class EditAddressActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * A final int with a constant initializer is a compile-time constant, which lets it serve as a
     * case label in onActivityResult; both area taps start the chooser with it.
     */
    private final int areaRequestCode = 2;
    @BindView(R.id.edit_address_name)
    TextView mNameTextView;
    @BindView(R.id.edit_address_phone_number)
    TextView mPhoneTextView;
    @BindView(R.id.edit_address_area)
    TextView mAreaTextView;
    @BindView(R.id.edit_address_detail)
    TextView mDetailTextView;
    @BindView(R.id.layout_back_remind)
    LayoutBackRemind mLayoutBackRemind;
    @BindView(R.id.edit_address_save)
    Button buttonSave;
    private Intent intent;
    private String type;
    private String addressName;
    private String addressPhone;
    private String addressArea;
    private String addressDetail;
    private String addressId;
    private String isDefault;
    /**
     * Number of addresses the caller already has, from the size extra (0 when absent); addAddress
     * uses it to decide the default flag.
     */
    private int addressCount;

    /**
     * Posts the edited form through a new AsyncHttpClient, with EditAddressSaveResponseHandler
     * handling the reply; addAddress posts through NetworkHelper instead.
     */
    private void updateAddress() {
        RequestParams params = new RequestParams();
        params.put("humanId",LoginHelper.getUserId(EditAddressActivity.this));
        // The "" + prefix turns each value into a String, so a null becomes the text null rather
        // than a null parameter.
        params.put("addresseeArea", "" + mAreaTextView.getText().toString());
        params.put("addresseeName", "" + mNameTextView.getText().toString());
        params.put("detailAddress", "" + mDetailTextView.getText().toString());
        params.put("addresseePhone", "" + mPhoneTextView.getText().toString());
        params.put("addressId", "" + addressId);
        // Sent as received from the address_isDefault extra, so editing keeps the address's
        // current default state.
        params.put("isDefault", isDefault);
        new com.loopj.android.http.AsyncHttpClient().post("http://www.shop.example/app/ws/updateAddress", params, new EditAddressSaveResponseHandler(this));
    }

    /**
     * Builds the same fields as updateAddress. In add mode addressId is never assigned, so "" +
     * addressId sends the text null.
     */
    private void addAddress() {
        RequestParams params = new RequestParams();
        params.put("humanId",LoginHelper.getUserId(EditAddressActivity.this));
        params.put("addresseeArea", "" + mAreaTextView.getText().toString());
        params.put("addresseeName", "" + mNameTextView.getText().toString());
        params.put("detailAddress", "" + mDetailTextView.getText().toString());
        params.put("addresseePhone", "" + mPhoneTextView.getText().toString());
        params.put("addressId", "" + addressId);
        // Only the first address becomes the default: size 0 sends "true", while size 3 sends
        // "false".
        params.put("isDefault", addressCount > 0 ? "false" : "true");
        NetworkHelper.post("http://www.shop.example/app/ws/addAddress", params, new EditAddressAddResponseHandler(this));
    }

    /**
     * Checks the fields in a fixed order and shows only the first failing warning, returning
     * false; true means every check passed.
     */
    private boolean validateInput() {
        String name = mNameTextView.getText().toString();
        String phone = mPhoneTextView.getText().toString();
        String area = mAreaTextView.getText().toString();
        String detail = mDetailTextView.getText().toString();
        // Names of 2 to 15 characters pass: "Al" passes, while "A" fails here and stops the other
        // checks.
        if (name.length() < 2 || name.length() > 15) {
            ToastUtil.showDialog(this, R.string.warn_contacts_name);
        } else if (!phone.matches(getResources().getString(R.string.phone_check))) {
            ToastUtil.showDialog(this, R.string.warn_contacts_phone);
        } else if (area.equals("")) {
            ToastUtil.showDialog(this, R.string.warn_contacts_area);
        } else if (detail.length() < 5 || detail.length() > 60) {
            ToastUtil.showDialog(this, R.string.warn_contacts_address);
        } else {
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data, such as the chooser being backed out of, leaves the area field
        // unchanged. resultCode is not checked.
        if (data != null) {
            switch (requestCode) {
                case areaRequestCode:
                    String area = data.getStringExtra("area");
                    mAreaTextView.setText(area);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        ButterKnife.bind(this);
        // ButterKnife.bind must run after setContentView so the bound views exist before the
        // extras are copied into them.
        intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("type");
            addressCount = intent.getIntExtra("size", 0);
            // Edit mode copies the id and default flag into fields for updateAddress, and fills
            // the four inputs so they can be changed.
            if (type.equals("edit")) {
                mLayoutBackRemind.setText(R.string.edit_address);
                addressName = intent.getStringExtra("address_name");
                addressPhone = intent.getStringExtra("address_phone");
                addressArea = intent.getStringExtra("address_area");
                addressDetail = intent.getStringExtra("address_detail");
                addressId = intent.getStringExtra("address_id");
                isDefault = intent.getStringExtra("address_isDefault");
                mNameTextView.setText(addressName);
                mPhoneTextView.setText(addressPhone);
                mAreaTextView.setText(addressArea);
                mDetailTextView.setText(addressDetail);
            } else if (type.equals("add")) {
                mLayoutBackRemind.setText(R.string.add_address);
            }
        }
    }

    /**
     * The area text and its icon both open the chooser with the same request code, so either
     * returns through the same branch of onActivityResult.
     */
    @OnClick({R.id.iv_back, R.id.edit_address_area_img, R.id.edit_address_area, R.id.edit_address_save})
    void to(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.edit_address_area_img:
                startActivityForResult(new Intent(this, ChooseAddressActivity.class), areaRequestCode);
                break;
            case R.id.edit_address_area:
                startActivityForResult(new Intent(this, ChooseAddressActivity.class), areaRequestCode);
                break;
            case R.id.edit_address_save:
                // Nothing is sent until validation passes; the type read in onCreate then chooses
                // update or add.
                if (validateInput()) {
                    if (type.equals("edit"))
                        updateAddress();
                    else if (type.equals("add"))
                        addAddress();
                }
                break;
        }
    }
}
