/*
 * Covers replacing the designer from the design cost screen of a 70㎡ query. The steps are opening
 * the replace list, narrowing it by keyword through the search screen or by a price range from a
 * dialog, and confirming a designer in the fee dialog. Results are passed back by hand with
 * receiveResult: from the search screen to the replace screen, then from the replace screen
 * (result code 101) to the design cost screen, which reloads its fee. The static helpers list,
 * names and tapRow are also used by ReplaceWorkerTest.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.StatementTestBase;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.CoastStatementActivity;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.MainActivity;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Replacing the designer from the design cost screen: search, price filter, the fee dialog, confirming. */
public class ReplaceDesignerTest extends StatementTestBase {

    @Before
    public void setUp() throws Exception {
        // Logs in before each test, since DesignCostTest shows that the design cost screen
        // redirects to login when signed out.
        logIn();
    }

    /** The design cost screen of a 70㎡ query (2室1厅, floor 6), opened from the statement's first cell, loaded. */
    private static DesigneCostActivity designCost() throws Exception {
        // Builds its own query instead of using statement(), so the area is 70㎡ and the fees
        // differ from DesignCostTest's 100㎡ figures.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) home.findViewById(R.id.area_edt)).setText("70");
        ((EditText) home.findViewById(R.id.floor_edt)).setText("6");
        click(home, R.id.quary_btn);
        CoastStatementActivity s = next(home, CoastStatementActivity.class);
        // The total reads --.-- until the statement's data has arrived.
        waitUntil(() -> !"--.--".equals(text(s, R.id.coast_statement_total_cost_tv)));
        DesigneCostActivity cost = openCell(s, R.id.across_area_click_layout, R.id.coast_statement_area_gridview, 0,
                DesigneCostActivity.class);
        // Returns only once the fee total is filled, so callers can read it at once.
        waitUntil(() -> !text(cost, R.id.design_coast_all_coasts_tv).isEmpty());
        return cost;
    }

    static ListView list(Activity replace) {
        // The pull-to-refresh wrapper holds the real ListView, and rows are read and clicked on
        // that inner list.
        return ((PullToRefreshListView) replace.findViewById(R.id.designer_list_lv)).getRefreshableView();
    }

    /** Names the rows of a replace screen's list show. */
    static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        // Headers make the list wrap its adapter. The wrapped adapter's count leaves out the
        // pull-to-refresh header, and a null adapter (nothing loaded yet) gives an empty list.
        HeaderViewListAdapter a = (HeaderViewListAdapter) list.getAdapter();
        for (int i = 0; a != null && i < a.getWrappedAdapter().getCount(); i++) {
            // Each row view is made fresh from the adapter, so the names follow the adapter's
            // current data even before the list lays out.
            names.add(text(a.getWrappedAdapter().getView(i, null, list), R.id.design_coast_designer_name_tv));
        }
        return names;
    }

    /** Taps row i (below the list's pull-to-refresh header) and returns the dialog it opens. */
    static Dialog tapRow(ListView list, int i) {
        // ListView item positions include headers, so the position is shifted by the header count.
        // The id passed is i.
        list.performItemClick(null, list.getHeaderViewsCount() + i, i);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aKeywordNarrowsTheListAndConfirmingChangesTheDesignFeeShown() throws Exception {
        DesigneCostActivity cost = designCost();
        // The fee is 70 × 60 = 4200, above the first designer's 4000 minimum.
        assertEquals("￥4200.0", text(cost, R.id.design_coast_all_coasts_tv));
        click(cost, R.id.design_coast_change_designer_fl);
        // Kept so the replace screen's result can be delivered against the intent that started it.
        Intent toReplace = shadowOf(cost).peekNextStartedActivity();
        RelpaceDesignerActivity replace = next(cost, RelpaceDesignerActivity.class);
        ListView list = list(replace);
        waitUntil(() -> names(list).size() == 5);

        // The search bar slides up first; the search screen opens when that animation ends (here: ended by hand).
        click(replace, R.id.replace_designer_search_layout);
        replace.findViewById(R.id.relpace_designer_main_layout).getAnimation().getTransformation(Long.MAX_VALUE, new Transformation());
        SearchAcitvity search = next(replace, SearchAcitvity.class);
        ((EditText) search.findViewById(R.id.replace_designer_search_edit)).setText(" 周 ");
        click(search, R.id.replace_designer_search_btn);
        assertTrue(search.isFinishing());
        // The search result goes back to the replace screen, which reloads the list with the
        // keyword. The wait shows that the spaces around the keyword still leave a single match.
        shadowOf(replace).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        waitUntil(() -> names(list).equals(Arrays.asList("周然")));

        // 70㎡ × 120 = 8400 is below 周然's minimum, so the dialog shows the minimum.
        View dialog = tapRow(list, 0).getWindow().getDecorView();
        assertEquals("120", text(dialog, R.id.dialog_design_fee_tv));
        assertEquals("9,000", text(dialog, R.id.dialog_all_design_fee_tv));
        // The old fee is the design cost screen's total from before the change, ￥4200.0, shown
        // with a thousands comma.
        assertEquals("原设计费4,200元", text(dialog, R.id.total_design_fee_tv));
        dialog.findViewById(R.id.dialog_change_sure_btn).performClick();
        waitUntil(replace::isFinishing);
        // The server's budget names designer 5002 as soon as the replace screen finishes, before
        // any result reaches the design cost screen.
        assertEquals(5002, budget().designerId);

        // 101 is the result code the design cost screen receives after a designer change.
        assertEquals(101, shadowOf(replace).getResultCode());
        shadowOf(cost).receiveResult(toReplace, shadowOf(replace).getResultCode(), shadowOf(replace).getResultIntent());
        waitUntil(() -> "￥9000.0".equals(text(cost, R.id.design_coast_all_coasts_tv)));
        assertEquals("周然", text(cost, R.id.design_coast_designer_name_tv));
        // After the reload, the unit cost shown is the new designer's 120.0 per ㎡.
        assertEquals("120.0", text(cost, R.id.design_coast_unit_cost_tv));
    }

    @Test
    public void aPriceRangeFiltersTheListAndTheDialogTotalIsAcreageTimesFeeAtLeastTheMinimum() throws Exception {
        DesigneCostActivity cost = designCost();
        click(cost, R.id.design_coast_change_designer_fl);
        RelpaceDesignerActivity replace = next(cost, RelpaceDesignerActivity.class);
        ListView list = list(replace);
        // Also waits until the DESIGNER_PRICE_LIST setting is non-empty, before the range dialog
        // is opened.
        waitUntil(() -> names(list).size() == 5 && !Settings.get("DESIGNER_PRICE_LIST").isEmpty());

        click(replace, R.id.replace_designer_price_ll);
        ListView ranges = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.skill_list);
        // Row 0 of the range dialog is the no-limit entry, and row 2 is the 50-100 per ㎡ range.
        assertEquals("不限", text(ranges.getAdapter().getView(0, null, ranges), R.id.id_num));
        assertEquals("50-100元/㎡", text(ranges.getAdapter().getView(2, null, ranges), R.id.id_num));
        ranges.performItemClick(null, 2, 2);
        // Only the two designers priced within that range stay, in the order the list gives them.
        waitUntil(() -> names(list).equals(Arrays.asList("林晓", "吴桐")));

        // 70㎡ × 60 = 4200 is above 林晓's minimum 4000; 70㎡ × 80 = 5600 is below 吴桐's 6000.
        assertEquals("4,200", text(tapRow(list, 0).getWindow().getDecorView(), R.id.dialog_all_design_fee_tv));
        assertEquals("6,000", text(tapRow(list, 1).getWindow().getDecorView(), R.id.dialog_all_design_fee_tv));

        click(replace, R.id.replace_designer_price_ll);
        ranges = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.skill_list);
        // Picking the no-limit row again brings back all five designers.
        ranges.performItemClick(null, 0, 0);
        waitUntil(() -> names(list).size() == 5);
    }
}
