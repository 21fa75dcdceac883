/*
 * Logs seed user 13800000000 out from settings, then opens the personal info screen. Its server
 * call finds no user, so it starts the login screen for a result with request code 110. Pressing
 * login there, with nothing typed, logs in again, sets result 110 and finishes without starting
 * another screen. Handing that result back to the info screen makes it reload and show the user's
 * name.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.melvirex.littlebearquaryplatformproject.AppTestBase;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.loginandresigner.LoginActivity;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** Logging out; afterwards a call that needs a user (code 3) sends to the login, whose result 110 reloads. */
public class LogoutTest extends AppTestBase {

    @Test
    public void logOutEndsTheSessionAndCodeThreeLogsInAgainForTheCallingScreen() throws Exception {
        PersonalCenterActivity centre = next(login("13800000000", "123456"), PersonalCenterActivity.class);
        click(centre, R.id.personal_center_my_settings_layout);
        MySettingsActivity settings = next(centre, MySettingsActivity.class);
        // The exit button is visible while logged in. Pressing it clears IS_LOGIN and starts the
        // login screen.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.settings_exit_btn).getVisibility());
        click(settings, R.id.settings_exit_btn);
        waitUntil(() -> !Settings.getBoolean("IS_LOGIN"));
        next(settings, LoginActivity.class);

        // The centre stays open after the logout. Its head image opens the info screen, which now
        // gets the not-logged-in answer.
        click(centre, R.id.personal_user_head_img);
        PersonalInfomationActivity info = next(centre, PersonalInfomationActivity.class);
        // The toast comes with the login screen's start (peekNextStartedActivityForResult also lists earlier starts).
        waitUntil(() -> "未登录，请先登录".equals(ShadowToast.getTextOfLatestToast()));
        IntentForResult toLogin = shadowOf(info).getNextStartedActivityForResult();
        // 110 is the request code that the login result must carry back to the info screen.
        assertEquals(110, toLogin.requestCode);
        LoginActivity login = next(info, LoginActivity.class);
        // The login succeeds with no typing, ends with result 110 and starts no other screen.
        click(login, R.id.login_btn);
        waitUntil(login::isFinishing);
        assertTrue(Settings.getBoolean("IS_LOGIN"));
        assertEquals(110, shadowOf(login).getResultCode());
        assertNull(shadowOf(login).getNextStartedActivity());

        // Robolectric does not deliver activity results by itself, so the login's result is handed
        // to the info screen here. The name appears once the reload has answered.
        shadowOf(info).receiveResult(toLogin.intent, 110, shadowOf(login).getResultIntent());
        TextView name = info.findViewById(R.id.item_personal_user_showname_tv);
        waitUntil(() -> "张明".equals(name.getText().toString()));
    }
}
