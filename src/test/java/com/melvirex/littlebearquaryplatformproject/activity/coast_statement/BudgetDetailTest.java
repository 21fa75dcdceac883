/*
 * Checks the detail screen of one work item, the living room's floor tiling, opened through the
 * statement's area tab. The item screen is reached first, and its detail button then starts
 * BudgetDetailActivity. One test logs out through the settings screen and expects collecting to
 * fail with a toast. The other logs in and walks the screen in order: the material groups and
 * worker card, collecting and uncollecting materials, following the worker, and editing a
 * quantity. It ends by pressing back and checking the edit flag in the result.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.StatementTestBase;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.CoastStatementActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.MySettingsActivity;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import standin.Budgets;

/** An item's detail (客厅, 地砖铺贴): its materials by type and its worker; collect and uncollect, follow the worker, change a quantity. */
public class BudgetDetailTest extends StatementTestBase {

    /** The first material row of a group. */
    private static View material(ListView groups, int group) {
        // The group row holds its own nested material list, and the first row of that list is
        // returned.
        return row((ListView) row(groups, group).findViewById(R.id.material_list), 0);
    }

    private static int star(ListView groups, int group) {
        // The star's drawable id tells collected_img apart from the empty collect_img.
        return image(material(groups, group), R.id.construction_item_collect_img);
    }

    /** The detail of 客厅's 地砖铺贴, opened from the statement's area tab. */
    private static BudgetDetailActivity tilingDetail() throws Exception {
        CoastStatementActivity s = statement();
        // Area cell 3 opens the area's item screen, where row 1 must be the tiling before its
        // detail is opened.
        ConstructionItemActivity c = openCell(s, R.id.across_area_click_layout, R.id.coast_statement_area_gridview, 3,
                ConstructionItemActivity.class);
        ListView items = (ListView) c.findViewById(R.id.construction_item_and_goods_list);
        waitUntil(() -> items.getAdapter() != null);
        assertEquals("地砖铺贴", text(row(items, 1), R.id.construction_item_workname_tv));
        row(items, 1).findViewById(R.id.construction_item_detail_fl).performClick();
        return next(c, BudgetDetailActivity.class);
    }

    @Test
    public void collectingWhileLoggedOutShowsAToastAndLeavesTheStarEmpty() throws Exception {
        // Logged in and out again, so no session is left from an earlier test.
        logIn();
        // Pressing the settings screen's exit button logs out; the test waits for the stored login
        // flag to clear.
        MySettingsActivity settings = Robolectric.buildActivity(MySettingsActivity.class).setup().get();
        click(settings, R.id.settings_exit_btn);
        waitUntil(() -> !Settings.getBoolean("IS_LOGIN"));
        BudgetDetailActivity d = tilingDetail();
        ListView groups = (ListView) d.findViewById(R.id.budget_detail_list);
        waitUntil(() -> groups.getAdapter() != null);
        assertEquals(R.drawable.collect_img, star(groups, 0));

        material(groups, 0).findViewById(R.id.construction_item_collect_fl).performClick();
        // Waits for either outcome, a failure toast or a changed star, so the assertions below can
        // say which one happened.
        waitUntil(() -> "操作失败，请重试".equals(ShadowToast.getTextOfLatestToast()) || star(groups, 0) != R.drawable.collect_img);
        assertEquals(R.drawable.collect_img, star(groups, 0));
        assertEquals("操作失败，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsMaterialsByTypeAndTheWorkerCollectsMaterialsFollowsTheWorkerAndChangesAQuantity() throws Exception {
        logIn();
        BudgetDetailActivity d = tilingDetail();
        ListView groups = (ListView) d.findViewById(R.id.budget_detail_list);
        waitUntil(() -> groups.getAdapter() != null);

        // Floor tiles are a main material (type "0"), cement an auxiliary one; the mason lays them.
        Budgets.Item tiling = budget().areas.get(2).budgetSearchVOs.get(1);
        // tiling is item 1 of budget area 2, the item this detail shows; its first material is the
        // tiles and its second the cement.
        Budgets.Material tiles = tiling.budgetMaterials.get(0);
        Budgets.Material cement = tiling.budgetMaterials.get(1);
        // There are three groups: main materials, auxiliary materials and the construction fee
        // with the worker.
        assertEquals(3, groups.getAdapter().getCount());
        // Title, group names, group counts and the worker's name are joined into one string and
        // checked in a single assertion.
        assertEquals("项目详情 主材 1 辅材 1 施工费 张立", text(d, R.id.title_layout_tv) + " "
                + text(row(groups, 0), R.id.materialTypes_tv) + " " + text(row(groups, 0), R.id.materialTypes_number_tv) + " "
                + text(row(groups, 1), R.id.materialTypes_tv) + " " + text(row(groups, 1), R.id.materialTypes_number_tv) + " "
                + text(row(groups, 2), R.id.materialTypes_tv) + " "
                + text(row((ListView) row(groups, 2).findViewById(R.id.material_list), 0), R.id.worker_name_tv));
        assertEquals(tiles.materialName + " " + cement.materialName,
                text(material(groups, 0), R.id.construction_item_material_desc_tv) + " "
                        + text(material(groups, 1), R.id.construction_item_material_desc_tv));
        // The main group holds only the tiles, so its cost is their price times their quantity.
        assertEquals(tiles.price * tiles.quantity, money(text(row(groups, 0), R.id.materialTypes_coast_tv)), 0.01);
        // The construction fee group shows the item's amount.
        assertEquals(tiling.amount, money(text(row(groups, 2), R.id.materialTypes_coast_tv)), 0.01);

        // Collect the tiles and the cement, then uncollect the tiles.
        material(groups, 0).findViewById(R.id.construction_item_collect_fl).performClick();
        // Each click waits for its star to change before the next one, so the collect requests do
        // not overlap.
        waitUntil(() -> star(groups, 0) == R.drawable.collected_img);
        material(groups, 1).findViewById(R.id.construction_item_collect_fl).performClick();
        waitUntil(() -> star(groups, 1) == R.drawable.collected_img);
        // The collected list holds the ids in the order they were collected.
        assertEquals(Arrays.asList(tiles.materialId, cement.materialId), collected());
        material(groups, 0).findViewById(R.id.construction_item_collect_fl).performClick();
        waitUntil(() -> star(groups, 0) == R.drawable.collect_img);
        assertEquals(R.drawable.collected_img, star(groups, 1));
        // Uncollecting the tiles leaves only the cement collected, and the cement's star stays
        // filled.
        assertEquals(Collections.singletonList(cement.materialId), collected());

        // Following the mason on the worker card follows him, not the user.
        long mason = budget().workers.get(tiling.workerTypeCode);
        // The mason's follower count is read before the click so the increase can be checked.
        int fans = counter(mason, "followNum");
        row((ListView) row(groups, 2).findViewById(R.id.material_list), 0)
                .findViewById(R.id.worker_islike_layout_bg_fl).performClick();
        waitUntil(() -> counter(mason, "followNum") == fans + 1);

        // 30 ㎡ of tiles: the detail loads again; back tells the item screen that something changed.
        EditText quantity = (EditText) material(groups, 0).findViewById(R.id.construction_item_area_usage_tv);
        quantity.setText("30");
        // Pressing the keyboard's Done submits the new quantity, and the detail then reloads.
        quantity.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitUntil(() -> "30.0".equals(text(material(groups, 0), R.id.construction_item_area_usage_tv)));
        // The budget's tile material now holds the quantity 30.
        assertEquals(30, tiles.quantity, 0);
        assertEquals(30 * tiles.price, money(text(row(groups, 0), R.id.materialTypes_coast_tv)), 0.01);
        // Both collect states survive the reload.
        assertEquals(R.drawable.collect_img, star(groups, 0));
        assertEquals(R.drawable.collected_img, star(groups, 1));
        click(d, R.id.title_back_img_layout);
        // Back sets result code 106, with the idEdit extra set to true.
        assertEquals(106, shadowOf(d).getResultCode());
        assertTrue(shadowOf(d).getResultIntent().getBooleanExtra("idEdit", false));
    }
}
