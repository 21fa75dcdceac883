/*
 * Drives the add-project screen end to end under Robolectric, starting from the cost statement.
 * The first test covers the whole path. It clicks the statement's add button, captures the started
 * intent and builds AddProjectActivity from it. It then switches category through a dialog and
 * narrows the list through SearchAcitvity, whose result is fed back by hand. It ticks a project,
 * taps two area tags (confirming a duplicate), confirms, checks the server's budget areas, and
 * returns the result to the statement to compare the area amounts. The second test checks that a
 * ticked project survives a category round trip without being counted twice.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.StatementTestBase;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.CoastStatementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.Budgets;

/** Adding construction projects to areas from the statement's 添加项目; the statement then counts them. */
public class AddProjectTest extends StatementTestBase {

    /** The area tab's amounts, as shown (each load adds a new tab fragment over the hidden old ones). */
    private static List<String> areaCosts(CoastStatementActivity s) {
        // The current fragment in the detail container is the newest tab fragment, so only its
        // grid is read.
        GridView grid = (GridView) s.getFragmentManager().findFragmentById(R.id.coast_statement_showdetail_layout).getView()
                .findViewById(R.id.coast_statement_area_gridview);
        List<String> costs = new ArrayList<>();
        // Each cell is built from the adapter with a null convert view, so every position is read,
        // including cells the grid has not laid out.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            costs.add(text(grid.getAdapter().getView(i, null, grid), R.id.coast_statement_grid_coast_tv));
        }
        return costs;
    }

    private static ViewGroup rows(AddProjectActivity a) {
        return (ViewGroup) a.findViewById(R.id.project_list_lv);
    }

    private static String rowNames(AddProjectActivity a) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows(a).getChildCount(); i++) {
            names.add(((CheckBox) rows(a).getChildAt(i).findViewById(R.id.confirm_add_goods_project_cb)).getText().toString());
        }
        // Names are joined with single spaces so one assertion can compare the whole list, for
        // example "地砖铺贴 墙砖铺贴 防水处理".
        return String.join(" ", names);
    }

    /** Taps the area tag named area under project row 0. */
    private static void tapArea(AddProjectActivity a, String area) {
        // Only row 0 is searched, so callers first narrow the list to the wanted project.
        ViewGroup tags = (ViewGroup) rows(a).getChildAt(0).findViewById(R.id.tagcloutlayout);
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (area.equals(text(tags.getChildAt(i), R.id.spec_item_layout_desc_tv))) {
                tags.getChildAt(i).performClick();
                return;
            }
        }
        // A missing tag fails the test here instead of letting later assertions run against an
        // untouched area.
        throw new AssertionError("no area tag " + area);
    }

    /**
     * Duplicates are counted, so an area that already held the project and received it again
     * yields 2.
     */
    private static int count(Budgets.Area area, long project) {
        int n = 0;
        for (Budgets.Item it : area.budgetSearchVOs) {
            n += it.projectItemId == project ? 1 : 0;
        }
        return n;
    }

    @Test
    public void checkedProjectsGoToTheTappedAreasAndTheStatementCountsThem() throws Exception {
        CoastStatementActivity s = statement();
        List<String> before = areaCosts(s);
        click(s, R.id.coast_statement_bottom_addproject_rb);
        Intent toAdd = shadowOf(s).getNextStartedActivity();
        // setup() takes the activity through create, start and resume so that it begins loading
        // its list; the rows only exist after the wait below.
        AddProjectActivity add = Robolectric.buildActivity(AddProjectActivity.class, toAdd).setup().get();
        waitUntil(() -> rows(add).getChildCount() > 0);
        assertEquals("水电工程", text(add, R.id.screen_text_tv));
        assertEquals("水电改造", rowNames(add));
        // Confirming with nothing ticked must be refused with the select-a-project toast.
        click(add, R.id.add_project_confirm_add_layout);
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());

        click(add, R.id.product_list_price_ll);
        ListView categories = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.skill_list);
        assertEquals(5, categories.getAdapter().getCount());
        // Position 1 with id 1 is the second of the five categories and switches the screen to
        // 泥瓦工程.
        categories.performItemClick(null, 1, 1);
        assertEquals("泥瓦工程", text(add, R.id.screen_text_tv));
        assertEquals("地砖铺贴 墙砖铺贴 防水处理", rowNames(add));

        // The search keeps the projects of the shown category whose name holds the keyword.
        click(add, R.id.product_list_search_layout);
        // Runs the search bar's animation to its end; the test reads the started search activity
        // only after this step.
        add.findViewById(R.id.product_list_search_layout).getAnimation().getTransformation(Long.MAX_VALUE, new Transformation());
        Intent toSearch = shadowOf(add).getNextStartedActivity();
        SearchAcitvity search = Robolectric.buildActivity(SearchAcitvity.class, toSearch).setup().get();
        ((EditText) search.findViewById(R.id.replace_designer_search_edit)).setText("防水");
        click(search, R.id.replace_designer_search_btn);
        // Robolectric does not return results by itself, so the search screen's result code and
        // intent are handed to the add screen directly.
        shadowOf(add).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("防水处理", rowNames(add));

        rows(add).getChildAt(0).findViewById(R.id.confirm_add_goods_project_cb).performClick();
        // Ticking the row raises the selected-count label to 1.
        assertEquals("1", text(add, R.id.add_project_number_tv));
        click(add, R.id.add_project_confirm_add_layout);
        // A ticked project without any area is refused with the select-an-area toast.
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());

        tapArea(add, "阳台");
        // The toilet has waterproofing already: a second one only after confirming.
        tapArea(add, "卫生间");
        // The duplicate warning is the latest dialog; confirming it keeps 卫生间 selected for a
        // second copy.
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("此区域已经有“防水处理”施工项目,是否再添加一个？", text(again.getWindow().getDecorView(), R.id.prompt_text));
        again.findViewById(R.id.delete_layout_confirm_btn).performClick();
        click(add, R.id.add_project_confirm_add_layout);
        // The success prompt is a static field that is only shown after the add completes, so the
        // test polls for it.
        waitUntil(() -> AddProjectActivity.promptDialog != null && AddProjectActivity.promptDialog.isShowing());
        View prompt = AddProjectActivity.promptDialog.getWindow().getDecorView();
        assertEquals("添加成功，快去完善项目施工量吧", text(prompt, R.id.prompt_text));
        prompt.findViewById(R.id.delete_layout_confirm_btn).performClick();
        // Confirming the success prompt closes the add screen.
        assertTrue(add.isFinishing());
        Budgets.Area toilet = server.budgets.area(budget(), 1105), balcony = server.budgets.area(budget(), 1106);
        // The toilet reads 2 because it keeps its earlier item and gains one; the balcony gains
        // its first.
        assertEquals("卫生间 2, 阳台 1", toilet.areaName + " " + count(toilet, 3004) + ", " + balcony.areaName + " " + count(balcony, 3004));

        // Feeding the add screen's result to the statement makes it reload; the total shows
        // "--.--" until the reload finishes.
        shadowOf(s).receiveResult(toAdd, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitUntil(() -> !"--.--".equals(text(s, R.id.coast_statement_total_cost_tv)));
        List<String> after = areaCosts(s);
        // Areas 0 to 4 were not touched, so their shown amounts must match exactly.
        assertEquals(before.subList(0, 5), after.subList(0, 5));
        for (int i : new int[]{5, 6}) { // 卫生间, 阳台: their amount grows by the added item's
            // 1100 + i maps i = 5 to area 1105 (the toilet) and i = 6 to area 1106 (the balcony).
            List<Budgets.Item> items = server.budgets.area(budget(), 1100 + i).budgetSearchVOs;
            // The newly added item is expected at the end of each area's list.
            Budgets.Item added = items.get(items.size() - 1);
            assertEquals(3004, added.projectItemId);
            // The new shown amount equals the old one plus the added item's total price, within
            // 0.01 for rounding.
            assertEquals(number(before.get(i)) + added.totalPrice, number(after.get(i)), 0.01);
        }
    }

    @Test
    public void aTickedProjectIsCountedOnceAfterSwitchingCategoryAndBack() throws Exception {
        // Guards against a ticked project being counted again after its category is reloaded.
        CoastStatementActivity s = statement();
        click(s, R.id.coast_statement_bottom_addproject_rb);
        AddProjectActivity add = Robolectric.buildActivity(AddProjectActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
        waitUntil(() -> rows(add).getChildCount() > 0);
        rows(add).getChildAt(0).findViewById(R.id.confirm_add_goods_project_cb).performClick();
        assertEquals("1", text(add, R.id.add_project_number_tv));
        // Switches to category 1 and then back to 0, so the original list is rebuilt.
        for (int category : new int[]{1, 0}) {
            click(add, R.id.product_list_price_ll);
            ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.skill_list)).performItemClick(null, category, category);
        }
        assertEquals("水电改造", rowNames(add));
        assertTrue(((CheckBox) rows(add).getChildAt(0).findViewById(R.id.confirm_add_goods_project_cb)).isChecked());
        // The count stays at 1, and the rebuilt row keeps its tick.
        assertEquals("1", text(add, R.id.add_project_number_tv));
    }

    private static double number(String shown) {
        // Strips thousands separators before parsing, so "1,234.50" becomes 1234.5.
        return Double.parseDouble(shown.replace(",", ""));
    }
}
