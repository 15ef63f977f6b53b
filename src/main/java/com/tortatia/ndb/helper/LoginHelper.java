/*
 * Sends the login form to the server when both fields are filled and leaves the response to
 * LoginResponseHandler. That handler reaches back into this helper's activity, button and progress
 * bar to update the screen. The activity must contain a ProgressBar with id pb.
 */
package com.tortatia.ndb.helper;

import android.app.Activity;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.li.util.ToastUtil;
import com.tortatia.ndb.NetworkHelper;
import com.tortatia.ndb.R;

public class LoginHelper {

    Activity activity;
    ProgressBar progressBar;
    Button loginButton;

    public LoginHelper(Activity activity, Button loginButton) {
        this.activity = activity;
        this.loginButton = loginButton;

        // Looked up once here, so the activity's layout must already be set before this
        // constructor runs.
        progressBar = (ProgressBar) activity.findViewById(R.id.pb);
    }


    /**
     * Uses the application context; the response handler calls this for its messages.
     */
    final void showToast(String message) {
        Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 登录业务处理
     */
    public void login(String userName, String password) {

        // Both fields must be non-empty; if either is empty, no request is sent and a toast asks
        // for the user name or password.
        if (!userName.equals("") && !password.equals("")) {

            RequestParams params = new RequestParams();
            params.put("human_account", userName);
            params.put("human_password", password);

            // Account and password also go to the handler, which saves them after a successful
            // login.
            NetworkHelper.post(activity.getApplicationContext(), "http://api.service.example/app/ws/loginForApp", params,
                            new LoginResponseHandler(this, userName, password));

        } else {
            ToastUtil.showToast(activity.getApplicationContext(), "请输入用户名或密码", false);
        }
    }

}
