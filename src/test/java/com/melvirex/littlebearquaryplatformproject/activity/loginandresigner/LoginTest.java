/*
 * Goes from the personal centre's name label to the login screen and checks three outcomes of the
 * login button. An empty password is refused with a toast. A wrong password leaves IS_LOGIN false
 * and starts nothing. The right password stores the user's fields in Settings, finishes the login
 * screen and starts a personal centre that shows the stored name.
 */
package com.melvirex.littlebearquaryplatformproject.activity.loginandresigner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.melvirex.littlebearquaryplatformproject.AppTestBase;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.PersonalCenterActivity;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Logging in from the personal centre. */
public class LoginTest extends AppTestBase {

    @Test
    public void logInFromThePersonalCentreStoresTheUserAndShowsTheName() throws Exception {
        PersonalCenterActivity centre = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        TextView name = centre.findViewById(R.id.personal_user_name_tv);
        assertEquals("点我登录", name.getText().toString());
        click(centre, R.id.personal_user_name_tv);
        LoginActivity login = next(centre, LoginActivity.class);
        EditText user = login.findViewById(R.id.login_username_edt);
        EditText pwd = login.findViewById(R.id.login_pwd_edt);

        user.setText("13800000000");
        click(login, R.id.login_btn);
        // The empty-password toast is read without waiting, so this refusal is decided on the
        // click itself.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        pwd.setText("654321");
        click(login, R.id.login_btn);
        // 654321 is not the seed user's password. The toast arrives asynchronously, IS_LOGIN stays
        // false and no screen is started.
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Settings.getBoolean("IS_LOGIN"));
        assertNull(shadowOf(login).getNextStartedActivity());

        pwd.setText("123456");
        click(login, R.id.login_btn);
        // Success is detected through IS_LOGIN. Only after that are the stored fields checked
        // against seed user 1.
        waitUntil(() -> Settings.getBoolean("IS_LOGIN"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", Settings.get("USER_ID"));
        assertEquals("张明", Settings.get("TRUE_NAME"));
        assertEquals("head/1.png", Settings.get("USER_IMG"));
        assertEquals("13800000000", Settings.get("MOBILE"));
        assertEquals("1", Settings.get("MOBILE_STATUS"));
        assertTrue(login.isFinishing());
        // Takes the personal centre that the finished login screen started; it reads the name from
        // the stored settings.
        PersonalCenterActivity after = next(login, PersonalCenterActivity.class);
        assertEquals("张明", ((TextView) after.findViewById(R.id.personal_user_name_tv)).getText().toString());
    }
}
