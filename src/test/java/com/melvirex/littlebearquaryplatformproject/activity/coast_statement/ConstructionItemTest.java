/*
 * Edits the contents of areas and of one sort-tab category on the item screen, always opened from
 * a statement grid cell. Helpers locate the work-item list and the goods list, type a quantity and
 * press Done, or delete a row and confirm the dialog. Amounts are checked against the server's
 * budget by summing item total prices. The tests cover quantity changes and deletions flowing into
 * the area and statement totals, emptying an area completely, the quantity field's input rules,
 * and a category cell that lists only goods.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.StatementTestBase;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.CoastStatementActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Budgets;

/** Editing an area (卧室1): an item's or a good's quantity, deleting one after the confirm dialog; the totals follow. */
public class ConstructionItemTest extends StatementTestBase {

    /**
     * An area's cost is the sum of its items' total prices; goods are items too, so they are
     * included.
     */
    private static double cost(Budgets.Area area) {
        double cost = 0;
        for (Budgets.Item it : area.budgetSearchVOs) {
            cost += it.totalPrice;
        }
        return cost;
    }

    private static ListView items(ConstructionItemActivity c) {
        return (ListView) c.findViewById(R.id.construction_item_and_goods_list);
    }

    private static ListView goods(ConstructionItemActivity c) {
        return (ListView) c.findViewById(R.id.construction_goods_list);
    }

    private static EditText quantity(View row) {
        return (EditText) row.findViewById(R.id.construction_item_work_areage_edt);
    }

    /** Types a quantity into a row and presses the keyboard's Done. */
    private static void enter(View row, String quantity) {
        quantity(row).setText(quantity);
        quantity(row).onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** Taps a row's delete button and confirms the dialog. */
    private static void delete(View row) {
        row.findViewById(R.id.construction_item_delete_project_fl).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog must carry the delete confirmation text before the confirm button is pressed.
        assertEquals("是否确认删除", text(confirm.getWindow().getDecorView(), R.id.prompt_text));
        confirm.findViewById(R.id.delete_layout_confirm_btn).performClick();
    }

    private static ConstructionItemActivity bedroom(CoastStatementActivity s) throws Exception {
        // Area cell 1 opens 卧室1; the wait on the title ensures the screen has loaded.
        ConstructionItemActivity c = openCell(s, R.id.across_area_click_layout, R.id.coast_statement_area_gridview, 1,
                ConstructionItemActivity.class);
        waitUntil(() -> "卧室1".equals(text(c, R.id.title_layout_tv)));
        return c;
    }

    @Test
    public void changedQuantitiesAndDeletionsShowInTheAreaAndTheStatementTotals() throws Exception {
        CoastStatementActivity s = statement();
        ConstructionItemActivity c = bedroom(s);
        Budgets.Area room = budget().areas.get(0);
        // A count of 5 is the three work items plus the two goods.
        assertEquals("5", text(c, R.id.totoal_size_tv));
        assertEquals(cost(room), money(text(c, R.id.totoal_coast_tv)), 0.01);
        assertEquals(3, items(c).getAdapter().getCount());
        assertEquals(2, goods(c).getAdapter().getCount());

        // 水电改造 to 20 ㎡, then the lamp (first good) to 3.
        enter(row(items(c), 0), "20");
        // The saved value comes back formatted with one decimal, so "20" reads "20.0".
        waitUntil(() -> "20.0".equals(quantity(row(items(c), 0)).getText().toString()));
        assertEquals(20, room.budgetSearchVOs.get(0).quantity, 0);
        enter(row(goods(c), 0), "3");
        waitUntil(() -> "3.0".equals(quantity(row(goods(c), 0)).getText().toString()));
        // The first good is item 3 of the area, after the three work items, and it holds a single
        // material.
        assertEquals(3, room.budgetSearchVOs.get(3).budgetMaterials.get(0).quantity, 0);
        // The area total is recomputed from the budget after both edits.
        assertEquals(cost(room), money(text(c, R.id.totoal_coast_tv)), 0.01);

        // Delete 木地板安装 and the curtains.
        delete(row(items(c), 1));
        waitUntil(() -> "项目删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Each deletion waits for its toast and for the list to shrink before the next step.
        waitUntil(() -> items(c).getAdapter().getCount() == 2);
        delete(row(goods(c), 1));
        waitUntil(() -> "商品删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> goods(c).getAdapter().getCount() == 1);
        // After one work item and one good are removed, 3 entries remain.
        assertEquals("3", text(c, R.id.totoal_size_tv));
        assertEquals("水电改造 墙面乳胶漆 吸顶灯", text(row(items(c), 0), R.id.construction_item_workname_tv) + " "
                + text(row(items(c), 1), R.id.construction_item_workname_tv) + " "
                + text(row(goods(c), 0), R.id.construction_item_workname_tv));
        assertEquals(3, room.budgetSearchVOs.size());
        assertEquals(cost(room), money(text(c, R.id.totoal_coast_tv)), 0.01);

        // Back reports the change (201) and the statement loads its new total (the carry fee changed too).
        click(c, R.id.title_back_img_layout);
        // Back reports the change with result code 201.
        assertEquals(201, shadowOf(c).getResultCode());
        // The item screen's own intent stands in as the request when its result is handed to the
        // statement.
        shadowOf(s).receiveResult(c.getIntent(), 201, shadowOf(c).getResultIntent());
        waitUntil(() -> !"--.--".equals(text(s, R.id.coast_statement_total_cost_tv)));
        // The statement total is the design fee plus every area's cost; the wider 0.05 tolerance
        // absorbs rounding across areas.
        double total = server.budgets.designFee(budget());
        for (Budgets.Area a : budget().areas) {
            total += cost(a);
        }
        assertEquals(total, money(text(s, R.id.coast_statement_total_cost_tv)), 0.05);
    }

    @Test
    public void deletingTheLastItemsOfAnAreaEmptiesItsListsAndShowsACountOfZero() throws Exception {
        // Area cell 6 is the balcony, which holds two work items.
        ConstructionItemActivity c = openCell(statement(), R.id.across_area_click_layout, R.id.coast_statement_area_gridview, 6,
                ConstructionItemActivity.class);
        waitUntil(() -> "阳台".equals(text(c, R.id.title_layout_tv)));
        assertEquals("2", text(c, R.id.totoal_size_tv));
        delete(row(items(c), 0));
        waitUntil(() -> "1".equals(text(c, R.id.totoal_size_tv)));
        delete(row(items(c), 0));
        waitUntil(() -> "0".equals(text(c, R.id.totoal_size_tv)));
        // Both lists end up empty, and the row helper then returns null for position 0.
        assertEquals(0, items(c).getAdapter().getCount() + goods(c).getAdapter().getCount());
        assertNull(row(items(c), 0));
        // The server's area 1106 is empty as well.
        assertEquals(0, server.budgets.area(budget(), 1106).budgetSearchVOs.size());
    }

    @Test
    public void anEmptyQuantityIsRefusedAndAQuantityKeepsFourDigitsAndTwoDecimals() throws Exception {
        ConstructionItemActivity c = bedroom(statement());
        EditText item = quantity(row(items(c), 0));
        // The current text is kept to show that an empty entry leaves it unchanged.
        String shown = item.getText().toString();

        // An empty quantity is refused with a toast and never submitted.
        enter(row(items(c), 0), "");
        assertEquals("区域用量不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, item.getText().toString());
        enter(row(goods(c), 0), "");
        assertEquals("物料量不能为空", ShadowToast.getTextOfLatestToast());
        // The good's quantity stays at its earlier value, 1.0.
        assertEquals("1.0", quantity(row(goods(c), 0)).getText().toString());

        // The field keeps at most four integer digits, so "12345" becomes "1234".
        item.setText("12345");
        assertEquals("1234", item.getText().toString());
        // Two decimals are kept, so "12.345" becomes "12.34".
        item.setText("12.345");
        assertEquals("12.34", item.getText().toString());
        // A leading dot is rejected outright, leaving the field empty.
        item.setText(".5");
        assertEquals("", item.getText().toString());
    }

    @Test
    public void aSortTabCellListsTheGoodsOfItsTypeWithoutTheSpecButton() throws Exception {
        // Sort-tab cell 2 opens a category instead of an area, so the screen lists goods across
        // all areas.
        ConstructionItemActivity c = openCell(statement(), R.id.across_sort_click_layout, R.id.coast_statement_sort_gridview, 2,
                ConstructionItemActivity.class);
        waitUntil(() -> goods(c).getAdapter() != null);

        // 灯具照明: the ceiling lamps of both bedrooms and the living room's chandelier.
        double cost = 0;
        for (Budgets.Area a : budget().areas) {
            for (Budgets.Item it : a.budgetSearchVOs) {
                // An item counts when it holds exactly one material and that material's top
                // category is 201.
                boolean lamp = it.budgetMaterials.size() == 1 && server.goods.top(it.budgetMaterials.get(0).categoryId) == 201;
                cost += lamp ? it.totalPrice : 0;
            }
        }
        assertEquals("灯具照明 3", text(c, R.id.title_layout_tv) + " " + text(c, R.id.totoal_size_tv));
        assertEquals(cost, money(text(c, R.id.totoal_coast_tv)), 0.01);
        // A category cell shows no work items, only goods.
        assertEquals(0, items(c).getAdapter().getCount());
        assertEquals("吸顶灯 吸顶灯 吊灯", text(row(goods(c), 0), R.id.construction_item_workname_tv) + " "
                + text(row(goods(c), 1), R.id.construction_item_workname_tv) + " "
                + text(row(goods(c), 2), R.id.construction_item_workname_tv));
        // The spec button is hidden on goods rows in this view.
        assertEquals(View.GONE, row(goods(c), 0).findViewById(R.id.construction_item_standard_fl).getVisibility());
    }
}
