/*
 * Checks the personal centre's flows for binding a mobile number or an e-mail address for seed
 * user 13800000000. The confirm helper fills in the new address, sees an empty code refused,
 * requests a code, waits until the server holds one for that address, submits it and returns the
 * settings screen that follows. The mobile test first passes the replace screen's password check
 * and a malformed number. The email test starts unbound and checks the stored address, its status
 * and the change label.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Binding a mobile number or e-mail in the personal centre's settings: a bound one is replaced after the password
 * is checked, an unbound one is bound at once; both with a code the server sent.
 */
public class BindMobileOrEmailTest extends CentreTestBase {

    private static MySettingsActivity settings(String user) throws Exception {
        // Logs in before the centre opens, so the settings screen shows this user's bindings.
        login(user, "123456");
        PersonalCenterActivity centre = centre();
        click(centre, R.id.personal_center_my_settings_layout);
        return next(centre, MySettingsActivity.class);
    }

    /** Enters the address on the confirm screen, asks for a code and submits the code the server sent. */
    private static MySettingsActivity confirm(ConfirmReplaceOrBindMobileOrEmailActivity screen, String to) throws Exception {
        ((EditText) screen.findViewById(R.id.confirm_replace_mobile_or_email_edt)).setText(to);
        click(screen, R.id.confirm_replace_mobile_or_email_submit_btn);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.confirm_replace_mobile_or_email_getauthcode_btn);
        // The server records one code per address. Waiting for it there ensures that the submit
        // uses the code this request produced.
        waitUntil(() -> server.accounts.lastCode(to) != null);
        ((EditText) screen.findViewById(R.id.confirm_replace_mobile_or_email_auth_code_edt)).setText(server.accounts.lastCode(to));
        click(screen, R.id.confirm_replace_mobile_or_email_submit_btn);
        return next(screen, MySettingsActivity.class);
    }

    @Test
    public void boundMobileIsReplacedAfterThePasswordCheck() throws Exception {
        MySettingsActivity settings = settings("13800000000");
        click(settings, R.id.settings_bind_phone_fl);
        ReplaceMobileOrEmailActivity replace = next(settings, ReplaceMobileOrEmailActivity.class);
        assertEquals("原绑定手机号码：13800000000",
                ((TextView) replace.findViewById(R.id.replace_mobile_or_email_old_tv)).getText().toString());
        EditText password = (EditText) replace.findViewById(R.id.replace_mobile_or_email_edt);
        // The password is checked in order: empty is refused, 654321 is refused as wrong, and
        // 123456 opens the confirm screen.
        click(replace, R.id.replace_mobile_or_email_next_btn);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        password.setText("654321");
        click(replace, R.id.replace_mobile_or_email_next_btn);
        assertEquals("密码不正确", ShadowToast.getTextOfLatestToast());
        password.setText("123456");
        click(replace, R.id.replace_mobile_or_email_next_btn);

        ConfirmReplaceOrBindMobileOrEmailActivity screen = next(replace, ConfirmReplaceOrBindMobileOrEmailActivity.class);
        ((EditText) screen.findViewById(R.id.confirm_replace_mobile_or_email_edt)).setText("1370000111");
        click(screen, R.id.confirm_replace_mobile_or_email_getauthcode_btn);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        confirm(screen, "13700001111");
        assertEquals("13700001111", server.accounts.user(1).mobile);
        // The new number is stored both on the server's user 1 and in the app's Settings.
        assertEquals("13700001111", Settings.get("MOBILE"));
    }

    @Test
    public void unboundEmailIsBoundWithTheSentCode() throws Exception {
        MySettingsActivity settings = settings("13800000000");
        // The change-email label stays hidden while no email is bound and is shown once one is.
        assertEquals(View.GONE, settings.findViewById(R.id.change_email_tv).getVisibility());
        click(settings, R.id.settings_bind_mail_fl);
        ConfirmReplaceOrBindMobileOrEmailActivity screen = next(settings, ConfirmReplaceOrBindMobileOrEmailActivity.class);
        ((EditText) screen.findViewById(R.id.confirm_replace_mobile_or_email_edt)).setText("zhangming@mail");
        click(screen, R.id.confirm_replace_mobile_or_email_getauthcode_btn);
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());

        MySettingsActivity after = confirm(screen, "zhangming@mail.example");
        assertEquals("zhangming@mail.example", server.accounts.user(1).email);
        // The email status becomes 2 once the address has been bound with the code.
        assertEquals("2", server.accounts.user(1).emailStatus);
        assertEquals(View.VISIBLE, after.findViewById(R.id.change_email_tv).getVisibility());
    }
}
