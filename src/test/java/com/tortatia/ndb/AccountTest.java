/*
 * Drives the account screens end to end through AppTest's helpers. It covers registration with a
 * code read from the log, login, and the Mine tab's logged-in and logged-out layouts. It also
 * covers logout, the forgotten-password countdown, and a stored session the server does not know.
 * The server is emptied before each test, so accounts are made inside the test, either on the
 * register screen or by a direct post. LoginHelper is checked afterwards for what the app stored.
 */
package com.tortatia.ndb;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.li.util.LoginHelper;
import com.tortatia.ndb.view.activity.DevelopingActivity;
import com.tortatia.ndb.view.activity.ForgetPwdActivity;
import com.tortatia.ndb.view.activity.LoginActivity;
import com.tortatia.ndb.view.activity.MainActivity;
import com.tortatia.ndb.view.activity.PersonalDetailActivity;
import com.tortatia.ndb.view.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {

    static final String LOGIN = "http://api.service.example/app/ws/loginForApp";

    /** Opens the Mine tab of a freshly started MainActivity. */
    static Activity mineTab() {
        Activity main = launch(MainActivity.class);
        click(main, R.id.rb_mine);
        return main;
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Asks for an SMS code on the register screen and returns the one the SMS stand-in logged. */
    static String smsCode(Activity register, String phone) {
        type(register, R.id.et_phone, phone);
        click(register, R.id.btn_get_codes);
        // The code is read back from the log under tag SMSSDK; only the latest entry counts, so an
        // earlier request in the same test is ignored.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SMSSDK");
        assertFalse("no SMS code sent", logs.isEmpty());
        String msg = logs.get(logs.size() - 1).msg;
        assertTrue(msg, msg.contains(phone));
        // The last four characters are taken as the code: a message ending in "…5678" gives
        // "5678".
        return msg.substring(msg.length() - 4);
    }

    /**
     * Fills code, password and confirmation, then taps register; callers read the outcome from
     * toasts or from whether the screen finishes.
     */
    static void fillRegister(Activity register, String code, String pwd, String pwd2) {
        type(register, R.id.et_codes, code);
        type(register, R.id.et_pwd, pwd);
        type(register, R.id.et_pwd_2, pwd2);
        click(register, R.id.btn_register);
    }

    @Test
    public void registerLoginShowsNicknameAndLogoutReturns() {
        final Activity main = mineTab();
        // Before any login the Mine tab shows the logged-out layout.
        assertTrue(shown(main, R.id.layout_logout));
        assertFalse(shown(main, R.id.layout_login));

        click(main, R.id.btn_register);
        final Activity register = follow(main);
        assertTrue(register instanceof RegisterActivity);
        fillRegister(register, smsCode(register, "13800001111"), "pw1234", "pw1234");
        // Registration waits on the server's reply, so the test waits for the screen to finish
        // before reading the toast.
        await("registered", register::isFinishing);
        assertEquals("注册成功", toast());

        click(main, R.id.btn_login);
        Activity login = follow(main);
        assertTrue(login instanceof LoginActivity);
        type(login, R.id.et_phone, "13800001111");
        type(login, R.id.et_pwd, "pw1234");
        click(login, R.id.btn_login);
        await("logged in", login::isFinishing);
        // The test expects the registering phone number itself in the name view after login.
        await("nickname shown", () -> text(main, R.id.tv_user_name).equals("13800001111"));
        assertTrue(shown(main, R.id.layout_login));
        assertFalse(shown(main, R.id.layout_logout));
        assertFalse(shown(main, R.id.text_login));

        click(main, R.id.mine_info);
        Activity detail = follow(main);
        assertTrue(detail instanceof PersonalDetailActivity);
        click(detail, R.id.btn_logout);
        // Logout is checked without await: the detail screen finishes and the Mine tab switches
        // back within the click's own settle.
        assertTrue(detail.isFinishing());
        assertTrue(shown(main, R.id.layout_logout));
        assertFalse(shown(main, R.id.layout_login));
        assertEquals("", text(main, R.id.tv_user_name));
        assertFalse(LoginHelper.isLoggedIn(context()));
    }

    @Test
    public void forgetPasswordCountsDownAndSubmitOpensDeveloping() {
        Activity login = launch(LoginActivity.class);
        click(login, R.id.tv_forget);
        Activity forget = follow(login);
        assertTrue(forget instanceof ForgetPwdActivity);
        Button codes = (Button) forget.findViewById(R.id.btn_get_codes);
        click(forget, R.id.btn_get_codes);
        assertFalse(codes.isEnabled());
        // The code button starts a 60-second countdown and stays disabled while it runs.
        assertEquals("60秒", codes.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("40秒", codes.getText().toString());
        // 20 plus 41 seconds passes the 60-second mark by one, so the final tick has run and the
        // button is reset and enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        assertEquals("重新获取验证码", codes.getText().toString());
        assertTrue(codes.isEnabled());

        click(forget, R.id.btn_submit);
        assertTrue(follow(forget) instanceof DevelopingActivity);
    }

    @Test
    public void loginRejectsEmptyFieldAndWrongPassword() {
        post("http://api.service.example/app/ws/registerForApp", "human_account=13800003333&human_password=right");
        Activity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, "13800003333");
        click(login, R.id.btn_login);
        // An empty password is rejected before any server reply, so the toast is read at once; the
        // wrong password below needs await.
        assertEquals("请输入用户名或密码", toast());

        type(login, R.id.et_pwd, "wrong");
        click(login, R.id.btn_login);
        await("rejected", () -> "用户名或密码不正确".equals(toast()));
        assertFalse(login.isFinishing());
        assertFalse(LoginHelper.isLoggedIn(context()));
    }

    @Test
    public void registerRejectsMismatchedPasswordsAndWrongCode() {
        Activity register = launch(RegisterActivity.class);
        String code = smsCode(register, "13800004444");
        fillRegister(register, code, "pw1234", "pw4321");
        assertEquals("两次输入的密码不一致", toast());

        // The passwords now match, so the code itself is checked, and "0000" is expected to be
        // rejected.
        fillRegister(register, "0000", "pw1234", "pw1234");
        await("code rejected", () -> "验证码输入错误".equals(toast()));
        // The extra 300 ms gives any late reply time to finish the screen before asserting that it
        // did not.
        settle(300);
        assertFalse(register.isFinishing());
        // A failed login with the same credentials shows that no account was created.
        assertTrue(post(LOGIN, "human_account=13800004444&human_password=pw1234").contains("fail"));
    }

    @Test
    public void expiredSessionLogsOut() {
        // No account was registered in this test, so the stored humanId 999 is unknown to the
        // emptied server.
        LoginHelper.saveLoginInfo(context(), 999, "13800005555", "secret");
        Activity main = mineTab();
        assertTrue(shown(main, R.id.layout_login));

        click(main, R.id.mine_info);
        Activity detail = follow(main);
        await("session expired", detail::isFinishing);
        assertEquals("用户信息过期,请重新登陆", toast());
        // After expiry the detail screen starts the login screen, and the Mine tab has switched to
        // its logged-out layout.
        assertTrue(follow(detail) instanceof LoginActivity);
        assertTrue(shown(main, R.id.layout_logout));
        assertFalse(LoginHelper.isLoggedIn(context()));
    }
}
