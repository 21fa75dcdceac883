/*
 * Logs in, opens the third cell of the statement's material-collect tab into the material list,
 * and compares the screen with figures computed from the server's budget for materials whose top
 * category is 101. It checks the title, count, total and first row, then collects and uncollects
 * that row and checks the collected ids after each tap.
 */
package com.melvirex.littlebearquaryplatformproject.activity.homepage;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.StatementTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.Budgets;

/** The materials of one material type (基础建材): count, total and rows; collect and uncollect one. */
public class MaterialListTest extends StatementTestBase {

    @Test
    public void listsTheTypesMaterialsAndCollectsAndUncollectsOne() throws Exception {
        logIn();
        CoastStatementActivity s = statement();
        MaterialListActivity m = openCell(s, R.id.across_material_collect_click_layout,
                R.id.coast_statement_materal_collect_gridview, 2, MaterialListActivity.class);
        ListView list = (ListView) m.findViewById(R.id.material_list_lv);
        // The adapter is set only after the list loads, so rows are read after it appears.
        waitUntil(() -> list.getAdapter() != null);

        List<Budgets.Material> basics = new ArrayList<>();
        double price = 0;
        // Walks areas, then items, then materials. Each line total is rounded to cents before
        // adding, for example 3.333 × 3 = 9.999 gives round(999.9) = 1000, which is 10.0.
        for (Budgets.Area a : budget().areas) {
            for (Budgets.Item it : a.budgetSearchVOs) {
                for (Budgets.Material x : it.budgetMaterials) {
                    if (server.goods.top(x.categoryId) == 101) {
                        basics.add(x);
                        price += Math.round(x.price * x.quantity * 100) / 100.0;
                    }
                }
            }
        }
        assertEquals("基础建材 " + basics.size() + " 件", text(m, R.id.title_layout_tv) + " "
                + text(m, R.id.totoal_size_tv) + " " + text(m, R.id.unit_name_tv));
        // The displayed total is compared within 0.01 of the cent-rounded sum.
        assertEquals(price, money(text(m, R.id.totoal_coast_tv)), 0.01);
        assertEquals(basics.size(), list.getAdapter().getCount());
        // The first material in walk order is expected as the first row.
        Budgets.Material wire = basics.get(0);
        assertEquals(wire.categoryName + " " + wire.modelNumber, text(row(list, 0), R.id.construction_item_goods_desc_tv)
                + " " + text(row(list, 0), R.id.construction_item_material_desc_tv));

        row(list, 0).findViewById(R.id.construction_item_collect_fl).performClick();
        // The icon flips to the collected image, and collected() then holds just that material's
        // id.
        waitUntil(() -> image(row(list, 0), R.id.construction_item_collect_img) == R.drawable.collected_img);
        assertEquals(Collections.singletonList(wire.materialId), collected());
        row(list, 0).findViewById(R.id.construction_item_collect_fl).performClick();
        // A second tap reverses both the icon and the collected list.
        waitUntil(() -> image(row(list, 0), R.id.construction_item_collect_img) == R.drawable.collect_img);
        assertEquals(Collections.emptyList(), collected());
    }
}
