/*
 * Drives the budget-sheet screen of the personal centre end to end. Each test first saves quotes
 * for a user on the server through session and seed calls, then logs in and opens the screen from
 * the centre. It then reads or clicks rows of the pull-to-refresh list through view, title and
 * titles. Every server round trip is awaited with waitUntil before asserting. The tests cover
 * ordering, renaming through a title screen that returns a result, deleting checked rows,
 * reloading a refused sheet and paging.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.CoastStatementActivity;
import com.melvirex.littlebearquaryplatformproject.base.BaseApplication;
import com.melvirex.littlebearquaryplatformproject.view.dialog.DeleteDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.Accounts;

/** The saved budget sheets of the personal centre: list, rename, delete the checked ones, open one in the statement. */
public class MyBudgetSheetTest extends CentreTestBase {

    /** Saves sheets with these titles for a seed user (a 90㎡ 2室1厅 quote each), the last one newest. */
    private static void saveSheets(String user, String... titles) throws Exception {
        // One session serves every title, so all sheets belong to the same user. Each title costs
        // two calls: a quote search, then a save that names the demandServiceId the search
        // returned.
        String session = session(user);
        for (String title : titles) {
            String service = seed(session, "/home/price/goToSearch", "{\"macreage\":90,\"misNewHouse\":1,\"mfloor\":3,\"mhasLift\":1,"
                    + "\"mbedRoom\":2,\"mlivingRoom\":1,\"mkitChen\":1,\"mtoilet\":1,\"mbalCony\":1}").get("demandServiceId").getAsString();
            // The service id goes into the JSON unquoted, as a number, while the title is quoted,
            // so a title must hold no double quote.
            seed(session, "/home/price/saveResultAs", "{\"demandServiceId\":" + service + ",\"saveTitle\":\"" + title + "\"}");
        }
    }

    /** A new user (password 123456) that the stand-in server knows, with no sheets yet. */
    private static String account(String username) {
        Accounts.User user = new Accounts.User();
        user.username = username;
        user.password = "123456";
        // Registers the user with the server so that session and login can use the name later. The
        // name is returned so a call can be nested, as in saveSheets(account(...), ...).
        server.accounts.add(user);
        return username;
    }

    /** The sheets screen, opened from the personal centre, once its list has arrived. */
    private static MyBudgetSheetActivity sheets() throws Exception {
        PersonalCenterActivity centre = centre();
        click(centre, R.id.personal_center_my_yusuanbiao_layout);
        MyBudgetSheetActivity screen = next(centre, MyBudgetSheetActivity.class);
        waitUntil(() -> count(view(screen)) >= 0);
        return screen;
    }

    private static PullToRefreshListView view(MyBudgetSheetActivity screen) {
        return (PullToRefreshListView) screen.findViewById(R.id.budget_sheet_list_lv);
    }

    private static String title(MyBudgetSheetActivity screen, int i) {
        return ((TextView) item(view(screen), i).findViewById(R.id.budget_sheet_listitem_budget_name_tv)).getText().toString();
    }

    private static List<String> titles(MyBudgetSheetActivity screen) {
        List<String> titles = new ArrayList<>();
        // count is read again on each pass, so the rows are read as the list stands at that
        // moment, from index 0 up.
        for (int i = 0; i < count(view(screen)); i++) {
            titles.add(title(screen, i));
        }
        return titles;
    }

    @Test
    public void renamedSheetIsListedUnderItsNewTitleAndOpensInTheStatement() throws Exception {
        saveSheets("13900000000", "老房预算", "新房预算");
        login("13900000000", "123456");
        MyBudgetSheetActivity sheets = sheets();
        // Sheets are listed newest first: the old-house sheet was saved first, so the second save
        // heads the list.
        assertEquals(List.of("新房预算", "老房预算"), titles(sheets));
        // The area text comes from the macreage of 90 used in every seeded quote.
        assertEquals("90㎡", ((TextView) item(view(sheets), 1).findViewById(R.id.budget_sheet_listitem_budget_area_tv)).getText().toString());

        // Row 1 is the older sheet, whose title the edit screen should show.
        row(view(sheets), 1).findViewById(R.id.budget_sheet_list_item_edit_img).performClick();
        IntentForResult edit = shadowOf(sheets).getNextStartedActivityForResult();
        // The same number is checked as the title screen's result code below, and both are handed
        // to receiveResult.
        assertEquals(115, edit.requestCode);
        // The title screen is built from the exact intent the list sent, so it starts with the
        // current title.
        BudgetSheetTitleActivity title = Robolectric.buildActivity(BudgetSheetTitleActivity.class, edit.intent).setup().get();
        EditText text = (EditText) title.findViewById(R.id.budget_sheet_title_edit);
        assertEquals("老房预算", text.getText().toString());
        text.setText("父母家的预算");
        click(title, R.id.title_right_layout_tv);
        assertEquals(115, shadowOf(title).getResultCode());
        // Robolectric does not carry results between activities by itself. receiveResult hands the
        // title screen's result intent back to the list, which then shows the new title.
        shadowOf(sheets).receiveResult(edit.intent, 115, shadowOf(title).getResultIntent());
        waitUntil(() -> titles(sheets).equals(List.of("新房预算", "父母家的预算")));

        // A freshly opened screen shows that the new title was stored on the server, not only in
        // the old list.
        MyBudgetSheetActivity again = sheets();
        assertEquals(List.of("新房预算", "父母家的预算"), titles(again));
        // List positions run one ahead of item indexes, so item 1 is clicked at position 2.
        list(view(again)).performItemClick(row(view(again), 1), 2, 2);
        Intent open = shadowOf(again).getNextStartedActivity();
        assertEquals(CoastStatementActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("mark", -1));
        // Opening a sheet puts its title and oid on BaseApplication, and the intent carries the
        // same oid with mark 2.
        assertEquals("父母家的预算", BaseApplication.title);
        assertEquals(BaseApplication.oid, open.getStringExtra("oid"));
    }

    @Test
    public void onlyTheCheckedSheetsAreDeleted() throws Exception {
        saveSheets("13800000000", "卧室翻新", "厨房改造", "全屋装修");
        login("13800000000", "123456");
        MyBudgetSheetActivity sheets = sheets();
        List<String> after = titles(sheets);
        click(sheets, R.id.title_right_layout_tv);
        click(sheets, R.id.my_budget_delete_layout);
        // With nothing checked, delete only toasts and shows no dialog.
        assertEquals("请选择预算表", ShadowToast.getTextOfLatestToast());

        // Checks the first and third rows, at positions 1 and 3.
        list(view(sheets)).performItemClick(row(view(sheets), 0), 1, 1);
        list(view(sheets)).performItemClick(row(view(sheets), 2), 3, 3);
        click(sheets, R.id.my_budget_delete_layout);
        ((DeleteDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.delete_layout_confirm_btn).performClick();
        // Indexes are removed highest first. Removing 0 first would shift the third title to index
        // 1, and remove(2) would then fall past the end of the two-item list.
        after.remove(2);
        after.remove(0);
        waitUntil(() -> titles(sheets).equals(after));
        assertEquals(after, titles(sheets()));
    }

    @Test
    public void deletingAllTheSheetsLeavesNoRowsInTheList() throws Exception {
        saveSheets(account("13700000018"), "阳台改造", "书房装修");
        login("13700000018", "123456");
        MyBudgetSheetActivity sheets = sheets();
        // The inner ListView is kept across the delete, so the wait below reads the same widget.
        ListView list = list(view(sheets));
        assertEquals(2, count(view(sheets)));
        click(sheets, R.id.title_right_layout_tv);
        list.performItemClick(row(view(sheets), 0), 1, 1);
        list.performItemClick(row(view(sheets), 1), 2, 2);
        click(sheets, R.id.my_budget_delete_layout);
        ((DeleteDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.delete_layout_confirm_btn).performClick();
        // An empty adapter is not enough: the list must also hold no laid-out rows besides its
        // header and footer views.
        waitUntil(() -> count(view(sheets)) == 0 && list.getChildCount() == list.getHeaderViewsCount() + list.getFooterViewsCount());
        // A fresh screen shows that the server holds no sheets for this user either.
        assertEquals(0, count(view(sheets())));
    }

    @Test
    public void aSheetThatIsRefusedOffersReloadWhichLoadsTheSheetAgain() throws Exception {
        String user = account("13700000019");
        saveSheets(user, "客厅翻新");
        login(user, "123456");
        MyBudgetSheetActivity sheets = sheets();
        list(view(sheets)).performItemClick(row(view(sheets), 0), 1, 1);
        Intent open = shadowOf(sheets).getNextStartedActivity();
        login("13800000000", "123456"); // the session now belongs to another user, whom the server refuses the sheet
        // The statement screen is built from the captured intent only after the session changed,
        // so its first load is the refused one.
        CoastStatementActivity statement = Robolectric.buildActivity(CoastStatementActivity.class, open).setup().get();
        View reload = statement.findViewById(R.id.reload_tv);
        // A refusal shows the reload label and hides the progress wheel.
        waitUntil(() -> reload.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, statement.findViewById(R.id.progress_wheel).getVisibility());

        // Logging back in as the owner lets the reload succeed. The total leaves its placeholder
        // once the sheet loads.
        login(user, "123456");
        click(statement, R.id.reload_tv);
        TextView total = statement.findViewById(R.id.coast_statement_total_cost_tv);
        waitUntil(() -> !"--.--".equals(total.getText().toString()));
        assertEquals(View.GONE, reload.getVisibility());
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void furtherSheetsArePagedInByPullingUpUntilNoneAreLeft() throws Exception {
        String user = account("13700000017");
        String[] titles = new String[11];
        for (int i = 0; i < titles.length; i++) {
            // Titles run 预算1 to 预算11 in saving order.
            titles[i] = "预算" + (i + 1);
        }
        saveSheets(user, titles);
        login(user, "123456");
        MyBudgetSheetActivity sheets = sheets();
        // The first page holds 10 of the 11 sheets.
        assertEquals(10, count(view(sheets)));
        pullUp(view(sheets));
        waitUntil(() -> count(view(sheets)) == 11);
        // With newest first, the eleventh row is the first sheet saved, 预算1.
        assertEquals("预算1", title(sheets, 10));
        pullUp(view(sheets));
        // A second pull-up finds nothing more, only toasts, and leaves 11 rows.
        waitUntil(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11, count(view(sheets)));
    }
}
