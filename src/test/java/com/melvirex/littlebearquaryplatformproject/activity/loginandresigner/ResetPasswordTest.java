/*
 * Resets the password of seed user 13800000000 through the forget-password screens. A malformed
 * phone number is refused before a code is requested. An empty code and then a wrong code are
 * refused before the server's code opens the new-password screen. That screen refuses an empty
 * password, then stores the new one on the server and starts the login screen, where the new
 * password logs in as user 1.
 */
package com.melvirex.littlebearquaryplatformproject.activity.loginandresigner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.melvirex.littlebearquaryplatformproject.AppTestBase;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Resetting a forgotten password by a code sent to the phone; the new password then logs in. */
public class ResetPasswordTest extends AppTestBase {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void theCheckedCodeAllowsANewPasswordThatThenLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_forget_passwd_tv);
        ForgetPasswdActivity forget = next(login, ForgetPasswdActivity.class);
        // A seven-digit number is refused with a toast that is read at once, so no request is
        // made.
        type(forget, R.id.forget_pwd_phonenumber_edt, "1380000");
        click(forget, R.id.forget_pwd_get_authcode_btn);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.forget_pwd_phonenumber_edt, "13800000000");
        click(forget, R.id.forget_pwd_get_authcode_btn);
        // The button is disabled only after the server has sent the code, so the toast is read
        // after this wait.
        waitUntil(() -> !forget.findViewById(R.id.forget_pwd_get_authcode_btn).isEnabled());
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());

        click(forget, R.id.forget_pwd_next_btn);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.forget_pwd_authcode_edt, "x");
        click(forget, R.id.forget_pwd_next_btn);
        // A wrong code is refused by the server, so the toast is awaited, and the screen must not
        // move on.
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(forget).getNextStartedActivity());
        type(forget, R.id.forget_pwd_authcode_edt, server.accounts.lastCode("13800000000"));
        click(forget, R.id.forget_pwd_next_btn);
        ForgetPwdNewPwdActivity newPwd = next(forget, ForgetPwdNewPwdActivity.class);

        click(newPwd, R.id.forget_pwd_submit_btn);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(newPwd, R.id.forget_pwd_new_pwd_edt, "newpass1");
        click(newPwd, R.id.forget_pwd_submit_btn);
        // The submit starts the login screen, and by then the server's user 1 already holds the
        // new password.
        started(newPwd, LoginActivity.class);
        assertEquals("newpass1", server.accounts.user(1).password);

        // Logs in on the started login screen with the new password. USER_ID 1 shows that the
        // right account was reached.
        LoginActivity again = next(newPwd, LoginActivity.class);
        type(again, R.id.login_username_edt, "13800000000");
        type(again, R.id.login_pwd_edt, "newpass1");
        click(again, R.id.login_btn);
        waitUntil(() -> Settings.getBoolean("IS_LOGIN"));
        assertEquals("1", Settings.get("USER_ID"));
    }
}
