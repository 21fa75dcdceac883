/*
 * Drives the goods screens: the goods grid opened by the statement's add-goods button, its paging,
 * collecting and spec dialog, the keyword search, and the filter screen with categories,
 * collections, brands and specs. It also covers adding picked goods to chosen projects and areas,
 * and swapping a material from an item's detail. Each screen started for a result is built by hand
 * from the intent its caller started, and returnTo hands its result back, so each test follows the
 * order: caller starts, child finishes, receiveResult. The last two tests check the server's
 * budget and the statement's area cells after the change.
 */
package com.melvirex.littlebearquaryplatformproject.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.StatementTestBase;
import com.melvirex.littlebearquaryplatformproject.activity.coast_statement.BudgetDetailActivity;
import com.melvirex.littlebearquaryplatformproject.activity.coast_statement.ConstructionItemActivity;
import com.melvirex.littlebearquaryplatformproject.activity.coast_statement.SearchAcitvity;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.CoastStatementActivity;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import standin.Budgets;

/** Browsing, searching and filtering goods, adding picked goods to the budget (from the statement), changing a
 *  material (from an item's detail). */
public class GoodsTest extends StatementTestBase {

    @Before
    public void loggedIn() throws Exception {
        // Each test here begins with a session.
        logIn();
    }

    /** The text of view id in each row of a list, joined by " | ". */
    private static String rows(AdapterView<?> list, int id) {
        List<String> texts = new ArrayList<>();
        // A null adapter gives an empty string. Each row view is made fresh from the adapter, not
        // read from the laid-out screen.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            texts.add(text(list.getAdapter().getView(i, null, list), id));
        }
        // Joined by " | " so one assertEquals compares all rows in order.
        return String.join(" | ", texts);
    }

    private static GridView grid(ProductListActivity list) {
        // The pull-to-refresh wrapper holds the real GridView, which is where the adapter and
        // clicks live.
        return ((PullToRefreshGridView) list.findViewById(R.id.product_list_lv)).getRefreshableView();
    }

    private static String names(ProductListActivity list) {
        return rows(grid(list), R.id.product_list_goods_title_desc_tv);
    }

    private static int count(ProductListActivity list) {
        // Gives 0 while nothing has loaded, so waits on a count can start before an adapter
        // exists.
        return grid(list).getAdapter() == null ? 0 : grid(list).getAdapter().getCount();
    }

    private static View good(ProductListActivity list, int i) {
        return grid(list).getAdapter().getView(i, null, grid(list));
    }

    /** The goods list the statement's 添加商品 opens, its first page loaded. */
    private static ProductListActivity addGoods(CoastStatementActivity s) throws Exception {
        click(s, R.id.coast_statement_bottom_addgoods_rb);
        ProductListActivity list = next(s, ProductListActivity.class);
        // The first page holds 10 goods.
        waitUntil(() -> count(list) == 10);
        return list;
    }

    /** Scrolls the goods grid to its end, drags it up past that and lets go, as a finger does to load the next page. */
    private static void pullUp(ProductListActivity list) {
        // Scrolled to the last item first, so the drag starts at the end of the grid.
        grid(list).setSelection(count(list) - 1);
        // Lets the selection lay out before the touches arrive.
        shadowOf(Looper.getMainLooper()).idle();
        View v = list.findViewById(R.id.product_list_lv);
        long t = SystemClock.uptimeMillis();
        // The drag starts 10 px above the bottom edge. Sixty moves of 10 px carry the finger up
        // 600 px in all, and the release is at y - 600, where the last move ended.
        int y = v.getHeight() - 10;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int i = 1; i <= 60; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y - 10 * i, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, y - 600, 0));
    }

    /** Taps good i and waits for the dialog's detail (its spec rows). */
    private static Dialog tapGood(ProductListActivity list, int i) throws Exception {
        // Position and id are both i, and the grid is used without a header offset.
        grid(list).performItemClick(null, i, i);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView specs = (ListView) dialog.findViewById(R.id.product_dialog_list);
        // The spec list gets its adapter when the good's detail arrives. The last test shows that
        // confirming before then only gives a not-loaded toast.
        waitUntil(() -> specs.getAdapter() != null);
        return dialog;
    }

    /** Finishes the slide of the list that opens the search screen, searches the keyword, hands the result back. */
    private static void search(ProductListActivity list, String keyword) {
        click(list, R.id.product_list_search_layout);
        // Forcing the slide animation to its end time runs the step that starts the search screen.
        list.findViewById(R.id.product_list_main_layout).getAnimation().getTransformation(Long.MAX_VALUE, new Transformation());
        Intent toSearch = shadowOf(list).getNextStartedActivity();
        SearchAcitvity search = Robolectric.buildActivity(SearchAcitvity.class, toSearch).setup().get();
        ((EditText) search.findViewById(R.id.replace_designer_search_edit)).setText(keyword);
        click(search, R.id.replace_designer_search_btn);
        // The search result reaches the goods list, which reloads with the keyword.
        shadowOf(list).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    /** Hands the result of a finished screen to the screen that started it for a result. */
    private static void returnTo(Activity caller, Intent started, Activity child) {
        // Checks that the child has finished before its result code and data are delivered to the
        // caller.
        assertTrue(child.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    @Test
    public void goodsPageToTheEndAndAPickedGoodIsCountedWithItsSpecsAndShopPage() throws Exception {
        ProductListActivity list = addGoods(statement());
        assertEquals("添加商品", text(list, R.id.title_layout_tv));
        assertEquals("熊猫 BV2.5 铜芯线", text(good(list, 0), R.id.product_list_goods_title_desc_tv));
        assertEquals("2.8", text(good(list, 0), R.id.product_list_goods_price_tv));
        // With nothing picked, confirm only shows the please-choose toast.
        click(list, R.id.add_goods_confirm_add_layout);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        pullUp(list);
        // Pages hold 10, so the count goes 10, then 20, then 22. A third pull finds no more data:
        // it shows the no-more toast and the count stays at 22.
        waitUntil(() -> count(list) == 20);
        pullUp(list);
        waitUntil(() -> count(list) == 22);
        pullUp(list);
        waitUntil(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(22, count(list));

        // 九牧 智能马桶 (row 14): its star collects it and takes it back, then it is picked in its 400mm 白色 set.
        assertEquals("九牧 智能马桶", text(good(list, 14), R.id.product_list_goods_title_desc_tv));
        // Tapping the star's label toggles collection. The image swaps, and the server's collected
        // set gains or loses good 4104.
        good(list, 14).findViewById(R.id.dismiss_product_layout_collect_tv).performClick();
        waitUntil(() -> image(good(list, 14), R.id.dismiss_product_layout_collect_img) == R.drawable.collected_img);
        assertTrue(collected().contains(4104L));
        good(list, 14).findViewById(R.id.dismiss_product_layout_collect_tv).performClick();
        waitUntil(() -> image(good(list, 14), R.id.dismiss_product_layout_collect_img) == R.drawable.collect_img);
        assertFalse(collected().contains(4104L));
        Dialog dialog = tapGood(list, 14);
        assertEquals("￥2399", text(dialog.getWindow().getDecorView(), R.id.product_dialog_price_tv));
        ListView specs = (ListView) dialog.findViewById(R.id.product_dialog_list);
        assertEquals("颜色 | 坑距", rows(specs, R.id.item_sort_tv));
        // Row 1 of the spec list is the pit-distance spec, and its container holds one view per
        // value.
        ViewGroup values = (ViewGroup) specs.getAdapter().getView(1, null, specs).findViewById(R.id.container);
        assertEquals("400mm", text(values.getChildAt(0), R.id.spec_item_layout_desc_tv));
        // Confirming adds the good to the picked set: the counter shows 1 and row 14 shows its
        // selected mark.
        dialog.findViewById(R.id.product_dialog_confirm_btn).performClick();
        waitUntil(() -> "1".equals(text(list, R.id.add_goods_number_tv)));
        assertEquals(View.VISIBLE, good(list, 14).findViewById(R.id.add_goods_selected_img).getVisibility());

        // Tapping the title instead of the row opens the good's shop page in a WebView.
        good(list, 14).findViewById(R.id.product_list_goods_title_desc_tv).performClick();
        ShowJDGoodsMsgActivity page = next(list, ShowJDGoodsMsgActivity.class);
        assertEquals("http://mall.homeshop.example/mall/goods/4104.html",
                shadowOf((WebView) page.findViewById(R.id.jd_url_webview)).getLastLoadedUrl());
    }

    @Test
    public void twoSetsSharingASpecEachKeepTheirOwnValue() throws Exception {
        ProductListActivity list = addGoods(statement());
        Dialog dialog = tapGood(list, 3); // 马可波罗 抛釉地砖: 800×800mm 米白 and 800×800mm 浅灰
        ListView specs = (ListView) dialog.findViewById(R.id.product_dialog_list);
        assertEquals("尺寸 | 颜色", rows(specs, R.id.item_sort_tv));
        ViewGroup values = (ViewGroup) specs.getAdapter().getView(1, null, specs).findViewById(R.id.container);
        // The colour row holds a single value, 浅灰, not both colours of the two sets that share
        // 800×800mm.
        assertEquals(1, values.getChildCount());
        assertEquals("浅灰", text(values.getChildAt(0), R.id.spec_item_layout_desc_tv));
    }

    @Test
    public void aKeywordThenTheCollectedGoodsOfACategoryNarrowTheList() throws Exception {
        ProductListActivity list = addGoods(statement());
        search(list, "马桶");
        // The keyword leaves two toilets.
        waitUntil(() -> "九牧 智能马桶 | 箭牌 虹吸连体马桶".equals(names(list)));
        // Collects the second result, good 4204, so the collection filter below has a collected
        // good in that category.
        good(list, 1).findViewById(R.id.dismiss_product_layout_collect_tv).performClick();
        waitUntil(() -> image(good(list, 1), R.id.dismiss_product_layout_collect_img) == R.drawable.collected_img);
        assertTrue(collected().contains(4204L));

        click(list, R.id.product_list_price_ll);
        Intent toScreen = shadowOf(list).getNextStartedActivity();
        // The filter screen is built from the intent the list started, and is answered through
        // returnTo.
        ProductScreenDialogActivity screen = Robolectric.buildActivity(ProductScreenDialogActivity.class, toScreen).setup().get();
        GridView shown = (GridView) screen.findViewById(R.id.verfication_grid_list);
        waitUntil(() -> shown.getAdapter() != null && shown.getAdapter().getCount() == 6); // the categories came
        // Switches to the collection view, whose category list also has six rows.
        click(screen, R.id.add_goods_select_my_collection_rb);
        ListView categories = (ListView) screen.findViewById(R.id.collection_list);
        waitUntil(() -> categories.getAdapter().getCount() == 6);
        waitUntil(() -> !ReflectionHelpers.<List<?>>getField(screen, "goodsIdList").isEmpty()); // the collected ids came
        assertEquals("卫浴洁具", text(categories.getAdapter().getView(4, null, categories), R.id.id_num));
        // Row 4 is the bathroom category. In the collection view it keeps only the collected goods
        // of that category, leaving the one collected toilet.
        categories.performItemClick(null, 4, 4);
        click(screen, R.id.title_right_sure_btn);
        returnTo(list, toScreen, screen);
        waitUntil(() -> "箭牌 虹吸连体马桶".equals(names(list)));
    }

    @Test
    public void aCategoryBrandAndSpecFilterTheList() throws Exception {
        ProductListActivity list = addGoods(statement());
        click(list, R.id.product_list_price_ll);
        Intent toScreen = shadowOf(list).getNextStartedActivity();
        ProductScreenDialogActivity screen = Robolectric.buildActivity(ProductScreenDialogActivity.class, toScreen).setup().get();
        GridView categories = (GridView) screen.findViewById(R.id.verfication_grid_list);
        waitUntil(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 6);
        categories.performItemClick(null, 4, 4); // 卫浴洁具: its sub-categories show, its brands, properties and specs load
        assertEquals("马桶 | 花洒", rows(categories, R.id.grid_item_layout_btn));
        ListView properties = (ListView) screen.findViewById(R.id.goods_sort_lv);
        ListView specs = (ListView) screen.findViewById(R.id.goods_spec_list_lv);
        waitUntil(() -> properties.getAdapter() != null && specs.getAdapter() != null);
        assertEquals("品牌 | 风格 | 安装方式", rows(properties, R.id.sort_properties_tv));
        assertEquals("颜色 | 坑距", rows(specs, R.id.sort_properties_tv));

        // Brand is property row 0 and pit distance is spec row 1. Each opens a value list where
        // one value is picked.
        pickValue(screen, properties, 0, "箭牌");
        pickValue(screen, specs, 1, "400mm");
        assertEquals("箭牌", text(properties.getAdapter().getView(0, null, properties), R.id.sort_properties_selected_tv));
        click(screen, R.id.title_right_sure_btn);
        returnTo(list, toScreen, screen);
        // The category, brand and 400mm together leave one toilet.
        waitUntil(() -> "箭牌 虹吸连体马桶".equals(names(list)));
    }

    @Test
    public void aBrandTappedTwiceIsNotChosenAndTheCategoryListsAllItsGoods() throws Exception {
        ProductListActivity list = addGoods(statement());
        click(list, R.id.product_list_price_ll);
        Intent toScreen = shadowOf(list).getNextStartedActivity();
        ProductScreenDialogActivity screen = Robolectric.buildActivity(ProductScreenDialogActivity.class, toScreen).setup().get();
        GridView categories = (GridView) screen.findViewById(R.id.verfication_grid_list);
        waitUntil(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 6);
        categories.performItemClick(null, 4, 4); // 卫浴洁具
        ListView properties = (ListView) screen.findViewById(R.id.goods_sort_lv);
        waitUntil(() -> properties.getAdapter() != null);

        pickValue(screen, properties, 0, "箭牌", "箭牌"); // the second tap unticks it
        assertEquals("", text(properties.getAdapter().getView(0, null, properties), R.id.sort_properties_selected_tv));
        click(screen, R.id.title_right_sure_btn);
        returnTo(list, toScreen, screen);
        // With no brand chosen, the category alone lists its four goods: two toilets and two
        // showers.
        waitUntil(() -> count(list) == 4);
        assertEquals("九牧 智能马桶 | 箭牌 虹吸连体马桶 | 九牧 恒温淋浴花洒套装 | 箭牌 北欧淋浴花洒", names(list));
    }

    /** Opens the value list of row i of a filter list, taps the values named in turn and confirms. */
    private static void pickValue(ProductScreenDialogActivity screen, ListView filter, int i, String... named) {
        // Tapping a filter row starts the value list screen for a result.
        filter.performItemClick(null, i, i);
        Intent toValues = shadowOf(screen).getNextStartedActivity();
        ProductBrandListDialogActivity values = Robolectric.buildActivity(ProductBrandListDialogActivity.class, toValues).setup().get();
        ListView list = (ListView) values.findViewById(R.id.brand_list_lv);
        List<String> shown = new ArrayList<>();
        // The shown values are read once so that each name maps to its row position. indexOf gives
        // -1 for a name that is not shown.
        for (String s : rows(list, R.id.id_num).split(" \\| ")) {
            shown.add(s);
        }
        for (String value : named) {
            // Each name is tapped in turn, so a name given twice is ticked and then unticked.
            list.performItemClick(null, shown.indexOf(value), 0);
        }
        // The title's right-hand button confirms the values and finishes the screen.
        click(values, R.id.title_right_layout_tv);
        returnTo(screen, toValues, values);
    }

    /** The statement of StatementTestBase.statement(), with its controller: a detail screen's 预算 brings it a new intent. */
    private static ActivityController<CoastStatementActivity> statementController() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) home.findViewById(R.id.area_edt)).setText("100");
        ((EditText) home.findViewById(R.id.floor_edt)).setText("6");
        click(home, R.id.quary_btn);
        started(home, CoastStatementActivity.class);
        // The statement is built through a kept controller from the intent the home screen
        // started, so c.newIntent can deliver a later intent to this same screen.
        ActivityController<CoastStatementActivity> c = Robolectric.buildActivity(CoastStatementActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        // The total reads --.-- until the statement's data has arrived.
        waitUntil(() -> !"--.--".equals(text(c.get(), R.id.coast_statement_total_cost_tv)));
        return c;
    }

    /** The amount of area cell i as the statement shows it (each load adds a new tab fragment over the hidden old ones). */
    private static double areaCost(CoastStatementActivity s, int i) {
        // findFragmentById returns the fragment added last to that container, so the grid read is
        // the newest tab's.
        GridView grid = (GridView) s.getFragmentManager().findFragmentById(R.id.coast_statement_showdetail_layout).getView()
                .findViewById(R.id.coast_statement_area_gridview);
        // Commas are dropped, so "12,345.6" reads as 12345.6.
        return Double.parseDouble(text(grid.getAdapter().getView(i, null, grid), R.id.coast_statement_grid_coast_tv).replace(",", ""));
    }

    /** Project row j of good i on the confirm screen. */
    private static View project(ConfirmAddGoodsActivity_Copy confirm, int i, int j) {
        ViewGroup goods = (ViewGroup) confirm.findViewById(R.id.add_goods_list_layout);
        // Each good row holds its own project list, and j picks a project within good i.
        return ((ViewGroup) goods.getChildAt(i).findViewById(R.id.confirm_add_goods_listitem_project_list)).getChildAt(j);
    }

    /** Ticks a project row and taps its area tag named area. */
    private static void choose(View project, String area) {
        // Ticks the project before tapping its tag. If no tag carries that name, the method ends
        // in an AssertionError.
        project.findViewById(R.id.confirm_add_goods_project_cb).performClick();
        ViewGroup tags = (ViewGroup) project.findViewById(R.id.tagcloutlayout);
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (area.equals(text(tags.getChildAt(i), R.id.spec_item_layout_desc_tv))) {
                tags.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no area tag " + area);
    }

    @Test
    public void pickedGoodsGoToTheirProjectAndAreaAndTheStatementCountsThem() throws Exception {
        ActivityController<CoastStatementActivity> c = statementController();
        CoastStatementActivity s = c.get();
        // Cells 3 and 6 are read before any goods are added, to compare with after.
        double livingRoom = areaCost(s, 3), balcony = areaCost(s, 6);
        ProductListActivity list = addGoods(s);
        // Good 3 is on the first page. Good 11 needs the second, so the grid is pulled up before
        // it is tapped.
        tapGood(list, 3).findViewById(R.id.product_dialog_confirm_btn).performClick(); // 马可波罗 抛釉地砖
        pullUp(list);
        waitUntil(() -> count(list) == 20);
        tapGood(list, 11).findViewById(R.id.product_dialog_confirm_btn).performClick(); // 欧普 LED 吸顶灯
        waitUntil(() -> "2".equals(text(list, R.id.add_goods_number_tv)));

        click(list, R.id.add_goods_confirm_add_layout);
        Intent toConfirm = shadowOf(list).getNextStartedActivity();
        ConfirmAddGoodsActivity_Copy confirm = Robolectric.buildActivity(ConfirmAddGoodsActivity_Copy.class, toConfirm).setup().get();
        ViewGroup goods = (ViewGroup) confirm.findViewById(R.id.add_goods_list_layout);
        waitUntil(() -> goods.getChildCount() == 2);
        assertEquals("马可波罗 抛釉地砖 仅购买商品（不安装）", text(goods.getChildAt(0), R.id.confirm_add_goods_listitem_goods_name_tv)
                + " " + text(project(confirm, 0, 0), R.id.confirm_add_goods_project_cb));
        assertEquals("欧普 LED 吸顶灯 灯具安装", text(goods.getChildAt(1), R.id.confirm_add_goods_listitem_goods_name_tv)
                + " " + text(project(confirm, 1, 0), R.id.confirm_add_goods_project_cb));
        // No project or area has been chosen yet, so confirm only shows the please-choose toast.
        click(confirm, R.id.add_goods_confirm_btn);
        assertEquals("请选择施工项目及区域", ShadowToast.getTextOfLatestToast());

        choose(project(confirm, 0, 0), "阳台");
        choose(project(confirm, 1, 0), "客厅");
        click(confirm, R.id.add_goods_confirm_btn);
        waitUntil(confirm::isFinishing);
        // 108 is the confirm screen's result code. Once it is handed to the goods list, the list
        // finishes too.
        assertEquals(108, shadowOf(confirm).getResultCode());
        returnTo(list, toConfirm, confirm);
        assertTrue(list.isFinishing());
        // The newly added item is the last entry of each area's list on the server: tiles in area
        // 1106 with quantity 1.0, and the lamp in area 1103.
        List<Budgets.Item> onBalcony = server.budgets.area(budget(), 1106).budgetSearchVOs;
        Budgets.Item tiles = onBalcony.get(onBalcony.size() - 1);
        assertEquals("2177 4004 1.0", tiles.projectItemId + " " + tiles.budgetMaterials.get(0).materialId + " " + tiles.quantity);
        List<Budgets.Item> inLivingRoom = server.budgets.area(budget(), 1103).budgetSearchVOs;
        Budgets.Item lamp = inLivingRoom.get(inLivingRoom.size() - 1);
        assertEquals("3008 4101", lamp.projectItemId + " " + lamp.budgetMaterials.get(0).materialId);

        // The balcony lists the tiles (by their category); its 预算 button brings the statement back, which counts both.
        ConstructionItemActivity area = openCell(s, R.id.across_area_click_layout, R.id.coast_statement_area_gridview, 6,
                ConstructionItemActivity.class);
        ListView areaGoods = (ListView) area.findViewById(R.id.construction_goods_list);
        waitUntil(() -> areaGoods.getAdapter() != null && areaGoods.getAdapter().getCount() == 1);
        // The balcony lists a single good row, showing the tiles by their category at 85.
        assertEquals("地砖 ￥85", text(row(areaGoods, 0), R.id.construction_item_workname_tv) + " "
                + text(row(areaGoods, 0), R.id.construction_item_goods_price_tv));
        click(area, R.id.coast_statement_bottom_nav_rb);
        // The 预算 button's intent is delivered to the same statement through newIntent, which
        // reloads the totals.
        c.newIntent(shadowOf(area).getNextStartedActivity());
        waitUntil(() -> !"--.--".equals(text(s, R.id.coast_statement_total_cost_tv)));
        // The balcony rises by the tiles' 85, and the living room by the lamp's total price on the
        // server.
        assertEquals(balcony + 85, areaCost(s, 6), 0.01);
        assertEquals(livingRoom + lamp.totalPrice, areaCost(s, 3), 0.01);
    }

    @Test
    public void aMaterialChangedFromTheItemDetailIsTheOneReplaced() throws Exception {
        CoastStatementActivity s = statement();
        ConstructionItemActivity area = openCell(s, R.id.across_area_click_layout, R.id.coast_statement_area_gridview, 3,
                ConstructionItemActivity.class);
        ListView items = (ListView) area.findViewById(R.id.construction_item_and_goods_list);
        // The area of cell 3 shows four rows, and row 0 is the plumbing and electrical item.
        waitUntil(() -> items.getAdapter() != null && items.getAdapter().getCount() == 4);
        assertEquals("水电改造", text(row(items, 0), R.id.construction_item_workname_tv));
        row(items, 0).findViewById(R.id.construction_item_detail_fl).performClick();
        BudgetDetailActivity detail = next(area, BudgetDetailActivity.class);
        ListView groups = (ListView) detail.findViewById(R.id.budget_detail_list);
        waitUntil(() -> groups.getAdapter() != null);
        // Group 0 holds the item's basic materials, and row 1 is the pipe.
        ListView basics = (ListView) row(groups, 0).findViewById(R.id.material_list);
        assertEquals("伟星 PPR 冷热水管", text(row(basics, 1), R.id.construction_item_material_desc_tv));

        // The second material of the item, the pipe, is changed; the list holds the goods of its kind.
        row(basics, 1).findViewById(R.id.construction_item_material_change_fl).performClick();
        Intent toList = started(detail, ProductListActivity.class);
        ProductListActivity list = next(detail, ProductListActivity.class);
        assertEquals("更换商品", text(list, R.id.title_layout_tv));
        waitUntil(() -> count(list) > 0);
        assertEquals("伟星 PPR 冷热水管 | 日丰 PPR 冷热水管", names(list));
        // Confirmed before the good's detail has arrived, the change waits for it.
        grid(list).performItemClick(null, 1, 1);
        // Confirming at once, before the specs load, shows the not-loaded toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.product_dialog_confirm_btn).performClick();
        assertEquals("数据未加载完毕", ShadowToast.getTextOfLatestToast());
        // Tapping again and waiting for the specs lets confirm go on to the change screen.
        tapGood(list, 1).findViewById(R.id.product_dialog_confirm_btn).performClick();
        Intent toChange = started(list, ProductConfirmChangeActivity.class);
        ProductConfirmChangeActivity change = next(list, ProductConfirmChangeActivity.class);
        ListView both = (ListView) change.findViewById(R.id.change_goods_list_lv);
        waitUntil(() -> both.getAdapter() != null);
        // The change screen lists the new good first and the original second, at 14 against 12.
        assertEquals("该商品单价为 | 原商品单价为", rows(both, R.id.change_product_item_price_Desc_tv));
        assertEquals("日丰 PPR 冷热水管 | 伟星 PPR 冷热水管", rows(both, R.id.change_product_item_material_name_Desc_tv));
        assertEquals("14 | 12", rows(both, R.id.change_product_item_price_tv));

        click(change, R.id.product_change_confirm_btn);
        waitUntil(change::isFinishing);
        // Results go back in reverse order of starting: change screen to list, then list to
        // detail.
        returnTo(list, toChange, change);
        returnTo(detail, toList, list);
        waitUntil(() -> groups.getAdapter() != null && groups.getAdapter().getCount() > 0
                && "日丰 PPR 冷热水管".equals(text(row((ListView) row(groups, 0).findViewById(R.id.material_list), 1),
                R.id.construction_item_material_desc_tv)));
        List<Budgets.Material> changed = server.budgets.area(budget(), 1103).budgetSearchVOs.get(0).budgetMaterials;
        // The first material stays 4001 and the second becomes 4207, so only the tapped row was
        // replaced.
        assertEquals("4001 4207", changed.get(0).materialId + " " + changed.get(1).materialId);
    }
}
