/*
 * Drives the design cost screen, reached from the statement's area grid, and checks what it shows
 * for the design cell (index 0) and the cleaning cell (index 8). It also checks how follow,
 * unfollow and call change the provider's counters held by the server. Each test opens the screen
 * with statement() and openCell(), then polls with waitUntil, because the screen's requests finish
 * asynchronously. signOut clears the session before the login test, tapFollow gets past the
 * double-tap guard, and call checks both the call dialog and the dial intent.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.StatementTestBase;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.CoastStatementActivity;
import com.melvirex.littlebearquaryplatformproject.activity.loginandresigner.LoginActivity;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.utils.ButtonUtil;
import com.squareup.okhttp.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The design cost and cleaning cost screens: the provider's card and fee; follow, unfollow and call. */
public class DesignCostTest extends StatementTestBase {

    /** Ends the app's session as the settings screen's sign-out does. */
    private static void signOut() throws Exception {
        // A one-element array lets the anonymous callback set the flag. An error and a response
        // both count as done.
        final boolean[] done = {false};
        OkHttpClientManager.getAsyn("http://www.quote-platform.example/home/signout", new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                done[0] = true;
            }

            @Override
            public void onResponse(ResponseBean response) {
                done[0] = true;
            }
        });
        // Blocks until a callback has run, so the next step sees the signed-out state and not a
        // request still in flight.
        waitUntil(() -> done[0]);
    }

    /** Taps the follow button after a tap elsewhere: the app ignores a second tap on it within 800 ms (of any test). */
    private static void tapFollow(DesigneCostActivity d) {
        // Feeds the double-click guard a tap on no view. The follow tap that comes next is then
        // not judged a repeat of an earlier follow tap.
        ButtonUtil.isFastDoubleClick(View.NO_ID, 0);
        click(d, R.id.design_coast_islike_layout_bg_fl);
    }

    /** Taps the call button, then the dialog's call button: the dialer opens with the provider's number. */
    private static void call(DesigneCostActivity d, String name, String mobile) {
        click(d, R.id.design_coast_call_up_fl);
        // The call dialog is the latest dialog shown. Its decor view is searched for the name
        // label and the call button.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(name, text(dialog, R.id.callup_dialog_username_tv));
        dialog.findViewById(R.id.callup_dialog_call_btn).performClick();
        Intent dial = shadowOf(d).getNextStartedActivity();
        // Action and data are joined into one string, so a mismatch in either shows in a single
        // assertion. The expected data is "tel:" plus the mobile number.
        assertEquals(Intent.ACTION_DIAL + " tel:" + mobile, dial.getAction() + " " + dial.getDataString());
    }

    @Test
    public void loggedOutItAsksToLogInThenFollowsUnfollowsAndCallsTheDesigner() throws Exception {
        // Signed out first, so loading the screen takes the not-logged-in path and starts the
        // login screen.
        signOut();
        CoastStatementActivity s = statement();
        DesigneCostActivity d = openCell(s, R.id.across_area_click_layout, R.id.coast_statement_area_gridview, 0,
                DesigneCostActivity.class);
        // 100㎡ × 60 a ㎡ from the first designer (minimum 4000).
        waitUntil(() -> shadowOf(d).peekNextStartedActivity() != null
                && "林晓".equals(text(d, R.id.design_coast_designer_name_tv)));
        // The not-logged-in toast comes with the redirect to login.
        assertEquals("未登录，请先登录", ShadowToast.getTextOfLatestToast());
        Intent toLogin = shadowOf(d).getNextStartedActivity();
        // The login screen is built from the exact intent the design cost screen started, so its
        // result can be handed back with receiveResult below.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.login_username_edt)).setText("13800000000");
        ((EditText) login.findViewById(R.id.login_pwd_edt)).setText("123456");
        click(login, R.id.login_btn);
        waitUntil(login::isFinishing);
        // Back from logging in, the screen loads again.
        ((TextView) d.findViewById(R.id.design_coast_all_coasts_tv)).setText("");
        shadowOf(d).receiveResult(toLogin, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        waitUntil(() -> !text(d, R.id.design_coast_all_coasts_tv).isEmpty());
        // The total is 100 × 60.0 = 6000, which is above the 4000 minimum, so ￥6000.0 is shown.
        // 120 is the follower count before any follow.
        assertEquals("设计成本 资深设计师 60.0 100 ￥6000.0 120", text(d, R.id.title_layout_tv) + " "
                + text(d, R.id.design_coast_user_job_tv) + " " + text(d, R.id.design_coast_unit_cost_tv) + " "
                + text(d, R.id.design_coast_area_tv) + " " + text(d, R.id.design_coast_all_coasts_tv) + " "
                + text(d, R.id.design_coast_fans_number_tv));

        View screen = d.getWindow().getDecorView();
        tapFollow(d);
        waitUntil(() -> image(screen, R.id.design_coast_islike_img) == R.drawable.is_like_liked_img);
        // counter reads the server's follow count for provider 5001. Following raises it to 121,
        // and unfollowing brings it back to 120.
        assertEquals(121, counter(5001, "followNum"));
        tapFollow(d);
        waitUntil(() -> image(screen, R.id.design_coast_islike_img) == R.drawable.is_like_img);
        assertEquals(120, counter(5001, "followNum"));

        // The call raises the consult count, which the screen shows as 37 and the server holds as
        // 37.
        call(d, "林晓", "13700005001");
        waitUntil(() -> "37".equals(text(d, R.id.design_coast_consult_number_tv)));
        assertEquals(37, counter(5001, "consultNum"));
    }

    @Test
    public void theCleaningCellShowsTheCleanerAndTheCleaningFeeAndFollowsAndCallsThem() throws Exception {
        logIn();
        CoastStatementActivity s = statement();
        DesigneCostActivity d = openCell(s, R.id.across_area_click_layout, R.id.coast_statement_area_gridview, 8,
                DesigneCostActivity.class);

        // 100㎡ × 8 a ㎡ from the first cleaner.
        waitUntil(() -> "田洁".equals(text(d, R.id.design_coast_designer_name_tv)));
        // The budget's stored cleaning price is 100 × 8 = 800, matching the fee the screen shows
        // below.
        assertEquals(800, budget().areas.get(7).budgetSearchVOs.get(0).totalPrice, 0);
        // Unlike on the design screen, the area reads 100.0 here, and no follower count is part of
        // the string.
        assertEquals("开荒保洁 保洁 8.0 100.0 ￥800.0", text(d, R.id.title_layout_tv) + " "
                + text(d, R.id.design_coast_user_job_tv) + " " + text(d, R.id.design_coast_unit_cost_tv) + " "
                + text(d, R.id.design_coast_area_tv) + " " + text(d, R.id.design_coast_all_coasts_tv));

        tapFollow(d);
        waitUntil(() -> image(d.getWindow().getDecorView(), R.id.design_coast_islike_img) == R.drawable.is_like_liked_img);
        assertEquals(27, counter(6011, "followNum"));
        call(d, "田洁", "13600006011");
        waitUntil(() -> "16".equals(text(d, R.id.design_coast_consult_number_tv)));
        assertEquals(16, counter(6011, "consultNum"));
    }

    @Test
    public void theReplaceButtonDoesNothingWhileTheDesignFeeHasNotLoaded() throws Exception {
        logIn();
        CoastStatementActivity s = statement();
        // The design fee of this query fails on the server, so the screen never gets it.
        server.post("/home/price/designFeeDetail/" + budget().id, r -> {
            // Throwing from the handler makes the fee request fail, which the screen reports with
            // the network-error toast.
            throw new IllegalStateException("fee unavailable");
        });
        DesigneCostActivity d = openCell(s, R.id.across_area_click_layout, R.id.coast_statement_area_gridview, 0,
                DesigneCostActivity.class);
        waitUntil(() -> "网络错误，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // With no fee loaded, the replace button starts no screen and the total stays empty.
        click(d, R.id.design_coast_change_designer_fl);
        assertNull(shadowOf(d).getNextStartedActivity());
        assertEquals("", text(d, R.id.design_coast_all_coasts_tv));
    }
}
