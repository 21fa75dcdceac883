/*
 * Changes the password of seed user 13900000000 from the personal centre's settings. submit fills
 * in the three fields and presses submit, and logIn tries a password on a fresh login screen. The
 * test first walks the refusals: an empty new password, a wrong old password and a mismatched
 * repeat. It then makes a valid change, after which the old password gets the wrong-password toast
 * and only the new one finishes the login screen.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.loginandresigner.LoginActivity;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Changing the password in the personal centre's settings; afterwards only the new one logs in. */
public class EditPassWordTest extends CentreTestBase {

    private static void submit(EditPassWordActivity screen, String old, String password, String again) {
        ((EditText) screen.findViewById(R.id.edit_pwd_old_pwd_edt)).setText(old);
        ((EditText) screen.findViewById(R.id.edit_pwd_new_pwd_edt)).setText(password);
        ((EditText) screen.findViewById(R.id.edit_pwd_confirm_new_pwd_edt)).setText(again);
        click(screen, R.id.edit_pwd_submit_btn);
    }

    /**
     * Returns the login screen so the caller can wait for it to finish, which happens only on
     * success.
     */
    private static LoginActivity logIn(String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username_edt)).setText("13900000000");
        ((EditText) login.findViewById(R.id.login_pwd_edt)).setText(password);
        click(login, R.id.login_btn);
        return login;
    }

    @Test
    public void passwordIsCheckedThenChangedAndTheNewOneLogsIn() throws Exception {
        login("13900000000", "123456");
        PersonalCenterActivity centre = centre();
        click(centre, R.id.personal_center_my_settings_layout);
        MySettingsActivity settings = next(centre, MySettingsActivity.class);
        click(settings, R.id.settings_change_pwd_fl);
        EditPassWordActivity screen = next(settings, EditPassWordActivity.class);
        submit(screen, "123456", "", "");
        assertEquals("密码输入不能为空", ShadowToast.getTextOfLatestToast());
        // These refusals are read without waiting, so each one is decided on the click, before any
        // server answer.
        submit(screen, "654321", "abc888", "abc888");
        assertEquals("旧密码输入有误", ShadowToast.getTextOfLatestToast());
        submit(screen, "123456", "abc888", "abc889");
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

        submit(screen, "123456", "abc888", "abc888");
        // The screen finishes only once the change has succeeded, and by then USER_PASSWORD holds
        // the new value.
        waitUntil(screen::isFinishing);
        assertEquals("abc888", Settings.get("USER_PASSWORD"));
        logIn("123456");
        // The old password is now rejected by the server, so the toast arrives asynchronously.
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        LoginActivity login = logIn("abc888");
        waitUntil(login::isFinishing);
    }
}
