/*
 * Registers a designer and a worker through the register screen reached from the login screen, and
 * checks the results in the server's accounts store. The designer test requests a code, lets the
 * button's 60-second countdown run out, then sends a built SMS broadcast so the screen fills in
 * the code itself. The worker test types the server's code and picks a skill from a dialog. Both
 * tests check the missing-field toasts in order, the stored account and Settings, and the mark
 * passed to the become-designer screen.
 */
package com.melvirex.littlebearquaryplatformproject.activity.loginandresigner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.melvirex.littlebearquaryplatformproject.AppTestBase;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker.BecameDesignerActivity;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.Accounts;

/** Registering as a designer or a worker, the code filled in from the SMS. */
public class RegisterTest extends AppTestBase {

    /**
     * Opens a login screen and follows its register link, returning the register screen that the
     * link started.
     */
    private static ResignerActivity register() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_resign_faset_tv);
        return next(login, ResignerActivity.class);
    }

    private static void type(ResignerActivity reg, int id, String text) {
        ((EditText) reg.findViewById(id)).setText(text);
    }

    /**
     * Finds the account by phone among the server's users. An unknown phone fails the test instead
     * of returning null.
     */
    private static Accounts.User user(String phone) {
        for (Accounts.User u : server.accounts.users()) {
            if (phone.equals(u.username)) {
                return u;
            }
        }
        throw new AssertionError("not registered: " + phone);
    }

    /** The sender text the screen's SMS receiver looks for, taken from its source so no file here repeats it. */
    private static String signature() throws Exception {
        // The path is relative, so the tests must run with the module directory as the working
        // directory. The regex takes the first literal assigned to a local named string.
        String src = new String(Files.readAllBytes(Paths.get("src/main/java/com/melvirex/littlebearquaryplatformproject"
                + "/activity/loginandresigner/ResignerActivity.java")), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("String string = \"(.*)\";").matcher(src);
        assertTrue(m.find());
        return m.group(1);
    }

    /** A GSM SMS-DELIVER PDU as the radio passes it on: no SMSC, national sender, UCS-2 text. */
    private static byte[] pdu(String from, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0);
        out.write(0x04);
        // The address length counts digits, not bytes: 8 for 10690000.
        out.write(from.length());
        out.write(0x81);
        // Packs two digits per byte, with each pair swapped: 10690000 becomes 0x01, 0x96, 0x00,
        // 0x00. A number with an odd count of digits would read past its end and throw.
        for (int i = 0; i < from.length(); i += 2) {
            out.write(Integer.parseInt("" + from.charAt(i + 1) + from.charAt(i), 16));
        }
        out.write(0);
        out.write(0x08);
        out.write(new byte[] {0x42, 0x10, 0x10, 0, 0, 0, 0}, 0, 7);
        // The length byte is the UTF-16BE byte count, two bytes per character here. The text must
        // stay under 128 characters for that count to fit in one byte.
        byte[] ud = text.getBytes(StandardCharsets.UTF_16BE);
        out.write(ud.length);
        out.write(ud, 0, ud.length);
        return out.toByteArray();
    }

    @Test
    public void aDesignerGetsTheCodeBySmsAndLandsOnTheDesignerScreen() throws Exception {
        ResignerActivity reg = register();
        click(reg, R.id.designer_user_rb);
        // Choosing designer shows the name field.
        assertEquals(View.VISIBLE, reg.findViewById(R.id.resigner_username_et).getVisibility());
        type(reg, R.id.resigner_phone_et, "13700000000");
        click(reg, R.id.get_authcode_btn);
        Button get = reg.findViewById(R.id.get_authcode_btn);
        // The button is disabled once the code request succeeds, and that is when the toast and
        // the countdown label appear.
        waitUntil(() -> !get.isEnabled());
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertTrue(get.getText().toString().endsWith("秒后重新获取"));
        // Advances the main looper by 60 seconds so the countdown ends, which resets the label and
        // enables the button again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", get.getText().toString());
        assertTrue(get.isEnabled());

        // The server keeps the last code sent to each phone. The message puts the signature in 【】
        // before the code so that the screen's receiver accepts it.
        String code = server.accounts.lastCode("13700000000");
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        sms.putExtra("pdus", new Object[] {pdu("10690000", "【" + signature() + "】您的注册验证码" + code + "，五分钟内有效")});
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        EditText codeField = reg.findViewById(R.id.resigner_authcode_et);
        // The receiver writes the code into the field asynchronously, so the test waits until the
        // field matches.
        waitUntil(() -> code.equals(codeField.getText().toString()));

        type(reg, R.id.resigner_pwd_et, "abc123");
        // Missing input is reported one item at a time: first the name, then the unchecked
        // agreement.
        click(reg, R.id.resigner_btn);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.resigner_username_et, "王设计");
        click(reg, R.id.resigner_btn);
        assertEquals("请确认隐私协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) reg.findViewById(R.id.agreement_cb)).setChecked(true);
        click(reg, R.id.resigner_btn);
        waitUntil(() -> Settings.getBoolean("IS_LOGIN"));

        Accounts.User u = user("13700000000");
        assertEquals("designer", u.userType);
        assertEquals("abc123", u.password);
        assertEquals("王设计", Settings.get("TRUE_NAME"));
        assertEquals("" + u.id, Settings.get("USER_ID"));
        assertTrue(reg.isFinishing());
        BecameDesignerActivity designer = next(reg, BecameDesignerActivity.class);
        // A designer registration passes mark 0. The designer skills layout becomes visible only
        // after the screen has loaded.
        assertEquals(0, designer.getIntent().getIntExtra("mark", -1));
        View skills = designer.findViewById(R.id.has_designer_skill_layout);
        waitUntil(() -> skills.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aWorkerPicksASkillFromTheServersWorkerTypes() throws Exception {
        ResignerActivity reg = register();
        // The screen fetches the worker types into WORKER_TYPE_SKILL when it opens, and the skill
        // dialog is built from them.
        waitUntil(() -> !Settings.get("WORKER_TYPE_SKILL").isEmpty());
        click(reg, R.id.worker_rb);
        type(reg, R.id.resigner_phone_et, "13600000000");
        type(reg, R.id.resigner_pwd_et, "abc123");
        type(reg, R.id.resigner_username_et, "赵师傅");
        ((CheckBox) reg.findViewById(R.id.agreement_cb)).setChecked(true);
        click(reg, R.id.get_authcode_btn);
        waitUntil(() -> !reg.findViewById(R.id.get_authcode_btn).isEnabled());
        type(reg, R.id.resigner_authcode_et, server.accounts.lastCode("13600000000"));
        click(reg, R.id.resigner_btn);
        // Every other field is filled in, so the only refusal left is the missing skill.
        assertEquals("请选择技能", ShadowToast.getTextOfLatestToast());

        click(reg, R.id.resigner_select_skill_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.skill_list);
        assertEquals(server.accounts.workerTypes().size(), list.getAdapter().getCount());
        // Item 2 of the server's worker types is the mason. Choosing it closes the dialog, labels
        // the button 泥瓦工, and the account is stored with WorkerType-mason.
        shadowOf(list).performItemClick(2);
        assertFalse(dialog.isShowing());
        assertEquals("泥瓦工", ((Button) reg.findViewById(R.id.resigner_select_skill_btn)).getText().toString());
        click(reg, R.id.resigner_btn);
        waitUntil(() -> Settings.getBoolean("IS_LOGIN"));

        Accounts.User u = user("13600000000");
        assertEquals("worker", u.userType);
        assertEquals("WorkerType-mason", u.workTypeCode);
        // A worker registration passes mark 1, where a designer's passes 0.
        assertEquals(1, next(reg, BecameDesignerActivity.class).getIntent().getIntExtra("mark", -1));
    }
}
