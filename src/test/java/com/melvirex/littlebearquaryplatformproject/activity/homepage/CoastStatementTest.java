/*
 * Exercises the budget statement screen against the test server. statement() queries 100㎡ on floor
 * 6 from the home screen, builds the statement from the intent that query starts, and waits until
 * the total leaves the "--.--" placeholder. The tests check several behaviours in turn. The total
 * must equal the sum of each of the three tab grids. A detail screen's budget button must come
 * back to the singleTask statement and reload it. A stalled request must block tab taps and end in
 * a reload text. Saving must ask for a title and a login, after which a reopened sheet (mark 2)
 * saves in place. BaseApplication statics and Settings keys carry state between screens and are
 * asserted between steps.
 */
package com.melvirex.littlebearquaryplatformproject.activity.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melvirex.littlebearquaryplatformproject.AppTestBase;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.coast_statement.DesigneCostActivity;
import com.melvirex.littlebearquaryplatformproject.activity.loginandresigner.LoginActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.BudgetSheetTitleActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.MyBudgetSheetActivity;
import com.melvirex.littlebearquaryplatformproject.base.BaseApplication;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.squareup.okhttp.ConnectionPool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.net.Socket;

/** The budget statement and its three tabs, saving it (save as, then saving the reopened sheet in place). */
public class CoastStatementTest extends AppTestBase {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String total(CoastStatementActivity s) {
        return text(s.getWindow().getDecorView(), R.id.coast_statement_total_cost_tv);
    }

    /** Queries 100㎡ on floor 6 from the home screen: the intent of the statement it opens. */
    private static Intent query() throws Exception {
        // No lift or room choice is made, so the header checked in the first test shows what the
        // screen uses by default.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) home.findViewById(R.id.area_edt)).setText("100");
        ((EditText) home.findViewById(R.id.floor_edt)).setText("6");
        click(home, R.id.quary_btn);
        started(home, CoastStatementActivity.class);
        return shadowOf(home).getNextStartedActivity();
    }

    /** The statement the home query opens, loaded. */
    private static ActivityController<CoastStatementActivity> statement() throws Exception {
        // The statement loads asynchronously, so the controller is returned only after the
        // placeholder total is replaced.
        ActivityController<CoastStatementActivity> c = Robolectric.buildActivity(CoastStatementActivity.class, query()).setup();
        waitUntil(() -> !"--.--".equals(total(c.get())));
        return c;
    }

    /** Sum of the amounts the grid of the open tab shows. */
    private static double sum(CoastStatementActivity s, int gridId) {
        // Views come from the adapter rather than from the grid's children, so every cell counts
        // even if it is not laid out. Commas are stripped so that "12,345.60" parses as 12345.6.
        GridView grid = (GridView) s.findViewById(gridId);
        double sum = 0;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            sum += Double.parseDouble(text(cell, R.id.coast_statement_grid_coast_tv).replace(",", ""));
        }
        return sum;
    }

    @Test
    public void totalIsTheSumOfEachTabsPartsAndTheBudgetButtonReloadsIt() throws Exception {
        ActivityController<CoastStatementActivity> c = statement();
        CoastStatementActivity s = c.get();
        View screen = s.getWindow().getDecorView();
        assertEquals("100㎡ 新房 6楼 电梯 2室1厅1厨1卫1阳台", text(screen, R.id.coast_statement_originAcreage_tv) + " "
                + text(screen, R.id.coast_statement_is_new_house_tv) + " " + text(screen, R.id.coast_statement_floor_number_tv)
                + " " + text(screen, R.id.coast_statement_is_haslift_tv) + " " + text(screen, R.id.coast_statement_house_style_tv));

        // The text is kept so it can be compared with BaseApplication.totalFee and with the total
        // after the reload.
        String total = total(s);
        double shown = Double.parseDouble(total);
        assertTrue(shown > 10000);
        assertEquals(total, BaseApplication.totalFee);
        // The 0.05 tolerance absorbs the rounding in each cell's displayed amount; each tab
        // regroups the same money, so all three sums must match the total.
        assertEquals(shown, sum(s, R.id.coast_statement_area_gridview), 0.05);
        click(s, R.id.across_sort_click_layout);
        assertEquals(shown, sum(s, R.id.coast_statement_sort_gridview), 0.05);
        click(s, R.id.across_material_collect_click_layout);
        assertEquals(shown, sum(s, R.id.coast_statement_materal_collect_gridview), 0.05);

        // A detail screen's 预算 button comes back to this (singleTask) statement, which loads again.
        GridView areas = (GridView) s.findViewById(R.id.coast_statement_area_gridview);
        // A null view with position 0 opens the first area's detail screen.
        areas.performItemClick(null, 0, 0);
        DesigneCostActivity detail = next(s, DesigneCostActivity.class);
        click(detail, R.id.coast_statement_bottom_nav_rb);
        Intent back = shadowOf(detail).getNextStartedActivity();
        // The intent is resolved through the package manager to read the launch mode from the
        // manifest. singleTask means the running statement receives the intent rather than a new
        // instance, which c.newIntent reproduces.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(back, 0).activityInfo;
        assertEquals(CoastStatementActivity.class.getName(), info.name);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        c.newIntent(back);
        // The placeholder right after the new intent shows that a fresh load started; the wait
        // then expects the same total to return.
        assertEquals("--.--", total(s));
        waitUntil(() -> total.equals(total(s)));
    }

    @Test
    public void tapsWaitForTheAnswerAndAFailedLoadShowsTheReloadTextWhichLoadsAgain() throws Exception {
        // The query runs before the proxy port moves, so the home screen's request still reaches
        // the test server.
        Intent intent = query();
        // Evicting pooled OkHttp connections forces the statement's request to open a new
        // connection, which goes through the redirected proxy port instead of reusing one to the
        // server.
        ConnectionPool.getDefault().evictAll();
        CoastStatementActivity s;
        View reload;
        // A proxy that takes the request and never answers, then drops it.
        try (ServerSocket silent = new ServerSocket(0)) {
            // Port 0 lets the system choose a free port for the silent proxy.
            System.setProperty("http.proxyPort", "" + silent.getLocalPort());
            s = Robolectric.buildActivity(CoastStatementActivity.class, intent).setup().get();
            // Without the timeout, accept would block forever if no request arrived; with it, the
            // wait fails after 10 seconds.
            silent.setSoTimeout(10000);
            try (Socket taken = silent.accept()) {
                // While the request is held, a tab tap only toasts and the reload text stays
                // hidden.
                click(s, R.id.across_sort_click_layout);
                assertEquals("数据未加载完毕", ShadowToast.getTextOfLatestToast());
                reload = s.findViewById(R.id.reload_tv);
                assertEquals(View.GONE, reload.getVisibility());
            }
        } finally {
            // The port is always restored to the test server, so the reload below and later tests
            // are not stalled.
            System.setProperty("http.proxyPort", "" + server.port());
        }
        // Closing the accepted socket at the end of the try drops the request. The load then
        // fails, shows the reload text and a network-error toast, and leaves the placeholder
        // total.
        waitUntil(() -> reload.getVisibility() == View.VISIBLE);
        assertEquals("网络错误，请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals("--.--", total(s));

        // The retry goes through the restored proxy and should load the same breakdown as the
        // first test.
        click(s, R.id.reload_tv);
        waitUntil(() -> !"--.--".equals(total(s)));
        assertEquals(View.GONE, reload.getVisibility());
        assertEquals(Double.parseDouble(total(s)), sum(s, R.id.coast_statement_area_gridview), 0.05);
    }

    @Test
    public void saveAsAsksToLogInThenTheSheetReopensAndSavesInPlace() throws Exception {
        ActivityController<CoastStatementActivity> c = statement();
        CoastStatementActivity s = c.get();
        String total = total(s);
        // The query's budget id is kept to show later that the reopened sheet loads a budget of
        // its own.
        String service = Settings.get("QUARY_DEMANDSERVICEID");

        click(s, R.id.coast_statement_bottom_save_rb);
        BudgetSheetTitleActivity title = next(s, BudgetSheetTitleActivity.class);
        // Confirming with an empty title is refused with a toast.
        click(title, R.id.title_right_layout_tv);
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        EditText edit = (EditText) title.findViewById(R.id.budget_sheet_title_edit);
        // Appending 19 characters leaves 18 in the field and raises the over-limit toast, so the
        // field caps input at 18.
        edit.getText().append("一二三四五六七八九十一二三四五六七八九");
        assertEquals("你输入的字数已经超过了限制！", ShadowToast.getTextOfLatestToast());
        assertEquals(18, edit.length());
        edit.setText("我家的预算");
        click(title, R.id.title_right_layout_tv);
        // Saving while logged out starts the login screen.
        started(title, LoginActivity.class);
        assertEquals("未登录，请先登录", ShadowToast.getTextOfLatestToast());
        LoginActivity login = next(title, LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_username_edt)).setText("13800000000");
        ((EditText) login.findViewById(R.id.login_pwd_edt)).setText("123456");
        click(login, R.id.login_btn);
        // After login finishes, the same title screen is confirmed again and now saves.
        waitUntil(login::isFinishing);

        click(title, R.id.title_right_layout_tv);
        waitUntil(title::isFinishing);
        assertEquals("我家的预算", BaseApplication.title);

        // The saved sheet, opened from the list of saved sheets, comes back to the statement (mark 2).
        MyBudgetSheetActivity sheets = Robolectric.buildActivity(MyBudgetSheetActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) sheets.findViewById(R.id.budget_sheet_list_lv)).getRefreshableView();
        // The adapter fills asynchronously; the saved sheet is expected at adapter position 1.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        assertEquals("我家的预算", text(list.getAdapter().getView(1, null, list), R.id.budget_sheet_listitem_budget_name_tv));
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(sheets).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra("mark", -1));
        String oid = intent.getStringExtra("oid");
        assertNotNull(oid);
        // The existing controller receives the intent, as a singleTask launch would deliver it.
        c.newIntent(intent);
        waitUntil(() -> !"--.--".equals(total(s)));
        assertEquals(total, total(s));
        assertEquals("我家的预算", text(s.getWindow().getDecorView(), R.id.coast_statement_title_tv));
        assertEquals(oid, BaseApplication.oid);
        // QUARY_DEMANDSERVICEID must change to the sheet's own budget after the reopen.
        assertNotEquals("the sheet's own budget", service, Settings.get("QUARY_DEMANDSERVICEID"));

        click(s, R.id.coast_statement_bottom_save_rb);
        // On a reopened sheet, save opens a popup instead of the title screen, and its save-case
        // entry writes in place.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.layout_save_case_ll).performClick();
        waitUntil(() -> "保存预算成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
