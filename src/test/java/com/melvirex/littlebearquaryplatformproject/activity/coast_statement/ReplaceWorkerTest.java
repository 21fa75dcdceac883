/*
 * Covers replacing a worker through RelpaceWorkerActivity from two screens: the worker card of an
 * item's detail, and the cleaning cost screen of grid cell 8. Each test reads the fee shown
 * before, confirms another worker in the preview dialog through replace(), and hands result code
 * 105 back by hand. It then checks that the calling screen reloads with the new name and the old
 * fee times the new worker's rate. The item detail test also follows the change back to the area
 * screen and compares its total with the server's budget.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import static com.melvirex.littlebearquaryplatformproject.activity.coast_statement.ReplaceDesignerTest.list;
import static com.melvirex.littlebearquaryplatformproject.activity.coast_statement.ReplaceDesignerTest.names;
import static com.melvirex.littlebearquaryplatformproject.activity.coast_statement.ReplaceDesignerTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.StatementTestBase;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.CoastStatementActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

/** Replacing a worker: from the item detail and from the cleaning cost; the preview dialog, confirming. */
public class ReplaceWorkerTest extends StatementTestBase {

    @Before
    public void setUp() throws Exception {
        logIn();
    }

    private static double amount(String shown) {
        // Removes everything but digits and dots, so "￥1,234.5" parses as 1234.5. Text with no
        // digits left makes parseDouble throw.
        return Double.parseDouble(shown.replaceAll("[^0-9.]", ""));
    }

    /** The worker card of an item detail's 施工费 group (its last group). */
    private static View worker(BudgetDetailActivity detail) {
        ListView groups = (ListView) detail.findViewById(R.id.budget_detail_list);
        // The last row of the group list holds the labour group. A fresh row view is built from
        // the adapter on each call, so it reflects reloaded data.
        View group = groups.getAdapter().getView(groups.getAdapter().getCount() - 1, null, groups);
        ListView workers = (ListView) group.findViewById(R.id.material_list);
        // Only the first worker of that group is read.
        return workers.getAdapter().getView(0, null, workers);
    }

    /** Taps row i of the replace list, checks the old and new labour fee its dialog loads, confirms: result 105. */
    private static void replace(RelpaceWorkerActivity replace, int i, double oldFee, double rate) throws Exception {
        View dialog = tapRow(list(replace), i).getWindow().getDecorView();
        // The dialog's fees arrive by request, so the test waits until the old-fee label is
        // filled.
        waitUntil(() -> !text(dialog, R.id.total_design_fee_tv).isEmpty());
        // The tolerances absorb rounding in the shown text: half a cent for the old fee, and five
        // cents for the new fee computed as oldFee × rate.
        assertEquals(oldFee, amount(text(dialog, R.id.total_design_fee_tv)), 0.005);
        assertEquals(oldFee * rate, amount(text(dialog, R.id.dialog_design_fee_tv)), 0.05);
        dialog.findViewById(R.id.dialog_change_sure_btn).performClick();
        waitUntil(replace::isFinishing);
        // 105 is the result code both calling screens receive after a worker change.
        assertEquals(105, shadowOf(replace).getResultCode());
    }

    @Test
    public void confirmingAWorkerChangesTheWorkerAndCostTheItemDetailShows() throws Exception {
        CoastStatementActivity s = statement();
        ConstructionItemActivity items = openCell(s, R.id.across_area_click_layout, R.id.coast_statement_area_gridview, 1,
                ConstructionItemActivity.class);
        ListView itemList = (ListView) items.findViewById(R.id.construction_item_and_goods_list);
        waitUntil(() -> itemList.getAdapter() != null);
        // The detail button sits inside row 0. Idling the main looper lets work posted by the
        // click run before the started intent is read.
        itemList.getAdapter().getView(0, null, itemList).findViewById(R.id.construction_item_detail_fl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Kept so the detail screen's result can be handed back to the area screen at the end.
        Intent toDetail = shadowOf(items).peekNextStartedActivity();
        BudgetDetailActivity detail = next(items, BudgetDetailActivity.class);
        waitUntil(() -> ((ListView) detail.findViewById(R.id.budget_detail_list)).getAdapter() != null);
        assertEquals("王建国", text(worker(detail), R.id.worker_name_tv));
        double cost = amount(text(worker(detail), R.id.worker_bottom_laout_allcoast_tv));

        worker(detail).findViewById(R.id.worker_bottom_laout_change_worker_fl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toReplace = shadowOf(detail).peekNextStartedActivity();
        RelpaceWorkerActivity replace = next(detail, RelpaceWorkerActivity.class);
        waitUntil(() -> names(list(replace)).equals(Arrays.asList("王建国", "刘强")));
        // 刘强's rate is 1.2 against 王建国's 1.0, on every plumbing item of the budget.
        replace(replace, 1, server.budgets.workerFee(budget(), "WorkerType-plumber"), 1.2);
        // The budget now assigns worker 6002 to the plumber type.
        assertEquals(6002L, (long) budget().workers.get("WorkerType-plumber"));

        shadowOf(detail).receiveResult(toReplace, shadowOf(replace).getResultCode(), shadowOf(replace).getResultIntent());
        ListView groups = (ListView) detail.findViewById(R.id.budget_detail_list);
        // Waits for a non-empty reloaded group list as well as the new name, since worker() needs
        // at least one group row.
        waitUntil(() -> groups.getAdapter().getCount() > 0 && "刘强".equals(text(worker(detail), R.id.worker_name_tv)));
        assertEquals(cost * 1.2, amount(text(worker(detail), R.id.worker_bottom_laout_allcoast_tv)), 0.05);

        // Back, the area screen reloads with the area's new cost.
        String areaCost = text(items, R.id.totoal_coast_tv);
        click(detail, R.id.title_back_img_layout);
        shadowOf(items).receiveResult(toDetail, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        waitUntil(() -> !areaCost.equals(text(items, R.id.totoal_coast_tv)));
        // The area total must equal the sum of all item prices of the budget's first area, to the
        // cent.
        assertEquals(budget().areas.get(0).budgetSearchVOs.stream().mapToDouble(it -> it.totalPrice).sum(),
                money(text(items, R.id.totoal_coast_tv)), 0.01);
    }

    @Test
    public void confirmingACleanerChangesTheCleanerAndFeeTheCleaningCostShows() throws Exception {
        CoastStatementActivity s = statement();
        DesigneCostActivity cost = openCell(s, R.id.across_area_click_layout, R.id.coast_statement_area_gridview, 8,
                DesigneCostActivity.class);
        waitUntil(() -> !text(cost, R.id.design_coast_all_coasts_tv).isEmpty());
        assertEquals("田洁", text(cost, R.id.design_coast_designer_name_tv));
        // The cleaning fee before the change. The new fee must be 0.75 of it.
        double fee = amount(text(cost, R.id.design_coast_all_coasts_tv));

        click(cost, R.id.design_coast_change_designer_fl);
        Intent toReplace = shadowOf(cost).peekNextStartedActivity();
        RelpaceWorkerActivity replace = next(cost, RelpaceWorkerActivity.class);
        waitUntil(() -> names(list(replace)).equals(Arrays.asList("田洁", "方静")));
        // 方静's rate is 0.75 against 田洁's 1.0.
        replace(replace, 1, fee, 0.75);

        shadowOf(cost).receiveResult(toReplace, shadowOf(replace).getResultCode(), shadowOf(replace).getResultIntent());
        waitUntil(() -> "方静".equals(text(cost, R.id.design_coast_designer_name_tv)));
        // The fee reloaded after the result is 0.75 of the old one, within five cents.
        assertEquals(fee * 0.75, amount(text(cost, R.id.design_coast_all_coasts_tv)), 0.05);
    }
}
