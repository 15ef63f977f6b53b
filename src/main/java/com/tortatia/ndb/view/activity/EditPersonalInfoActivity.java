/*
 * Edits one text value whose prompt and starting text come from the remind and content extras.
 * Save puts the edited text into the launching intent under content and returns it with result
 * code 10 for the nickname prompt or 11 for the signature prompt. A blank nickname is refused with
 * a dialog and the screen stays open.
 */
package com.tortatia.ndb.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.li.util.LoginHelper;
import com.li.util.ToastUtil;
import com.tortatia.ndb.R;

public class EditPersonalInfoActivity extends android.support.v7.app.AppCompatActivity {

    @BindView(R.id.text_personal_info_remind)
    TextView textRemind;
    @BindView(R.id.edit_text_personal_info)
    EditText editTextInfo;
    @BindView(R.id.text_save_personal_info)
    TextView textSave;
    private String content;
    private String remind;

    private void initContent() {
        // Attaches LoginHelper's no-space watcher before the initial text is set.
        LoginHelper.addNoSpaceWatcher(editTextInfo);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // The default argument turns a missing key into an empty string, so the setText and
            // length calls below get a String.
            remind = bundle.getString("remind", "");
            content = bundle.getString("content", "");
            textRemind.setText(remind);
            editTextInfo.setText(content);
            // Puts the cursor after the existing text: a five-character nickname gives offset 5.
            editTextInfo.setSelection(content.length());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_personal_info);
        ButterKnife.bind(this);
        initContent();
    }

    @OnClick({R.id.iv_back, R.id.text_save_personal_info})
    void to(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.text_save_personal_info:
                // intent is the object getIntent() returns, so the content extra put on the next
                // line goes back with setResult.
                Intent intent = getIntent();
                getIntent().putExtra("content", editTextInfo.getText().toString());
                // The prompt text picks the result code. A prompt matching neither string finishes
                // without setting a result.
                if (remind.equals(getString(R.string.modify_personal_nickname))) {
                    // An empty nickname shows a warning and breaks before finish, leaving the
                    // screen open for another try.
                    if (editTextInfo.getText().toString().length() < 1) {
                        ToastUtil.showDialog(this, R.string.warn_nickname_length);
                        break;
                    }{
                        setResult(10, intent);
                    }
                } else if (remind.equals(getString(R.string.modify_personal_signature))) {
                    setResult(11, intent);
                }
                finish();
                break;
        }
    }
}
