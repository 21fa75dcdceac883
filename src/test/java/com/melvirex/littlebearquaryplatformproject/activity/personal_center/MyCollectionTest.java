/*
 * Checks the collected-goods screen. collection seeds goods for a user by product id, logs in and
 * opens the screen, and names reads the goods names of the loaded rows. One test pages 11
 * collected goods in as 10 and 1 and narrows them by a category picked in a dialog. The other
 * deletes only the checked rows and confirms on a freshly opened screen that the server kept the
 * result.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.view.dialog.DeleteDialog;
import com.melvirex.littlebearquaryplatformproject.view.dialog.SelectAllSortDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The collected goods of the personal centre: the list, filtered by a category of the dialog, deleting the checked ones. */
public class MyCollectionTest extends CentreTestBase {

    /** Collects goods (product ids) for a seed user and opens the collection screen from the centre as that user. */
    private static MyCollectionActivity collection(String user, String... goods) throws Exception {
        // Goods are collected through the user's own session before login, so the screen opened
        // afterwards already lists them.
        String session = session(user);
        for (String id : goods) {
            // The id goes into the JSON unquoted, so each id must be digits only.
            seed(session, "/home/price/h5/collectGoods", "{\"objectId\":" + id + "}");
        }
        login(user, "123456");
        return open();
    }

    private static MyCollectionActivity open() throws Exception {
        PersonalCenterActivity centre = centre();
        click(centre, R.id.personal_center_my_collection_layout);
        MyCollectionActivity screen = next(centre, MyCollectionActivity.class);
        waitUntil(() -> count(view(screen)) >= 0);
        return screen;
    }

    private static PullToRefreshListView view(MyCollectionActivity screen) {
        return (PullToRefreshListView) screen.findViewById(R.id.collection_list_lv);
    }

    private static List<String> names(MyCollectionActivity screen) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count(view(screen)); i++) {
            names.add(((TextView) item(view(screen), i).findViewById(R.id.my_collection_listitem_goodsname_tv)).getText().toString());
        }
        return names;
    }

    /** Picks a row of the category dialog, once the categories have come. */
    private static void category(MyCollectionActivity screen, int position) throws Exception {
        // The category dialog lists the screen's sortBeanList, read here by reflection. Clicking
        // before it holds position + 1 entries would leave no row to pick.
        waitUntil(() -> ReflectionHelpers.<List<?>>getField(screen, "sortBeanList").size() > position);
        click(screen, R.id.my_collect_all_sort_layout);
        ListView sorts = (ListView) ((SelectAllSortDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.skill_list);
        // Dialog rows are taken by child index, so the picked position must have a laid-out row.
        sorts.performItemClick(sorts.getChildAt(position), position, position);
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void collectedGoodsArePagedInAndFilteredByCategory() throws Exception {
        String[] goods = new String[11];
        for (int i = 0; i < goods.length; i++) {
            // Product ids 4001 to 4011, as strings.
            goods[i] = "" + (4001 + i);
        }
        MyCollectionActivity screen = collection("13900000000", goods);
        // Only the first page of 10 is loaded at first.
        assertEquals(10, count(view(screen)));
        assertEquals("立邦 净味五合一乳胶漆", names(screen).get(0));
        assertEquals("￥260", ((TextView) item(view(screen), 0).findViewById(R.id.my_collection_listitem_goods_price_tv)).getText().toString());
        pullUp(view(screen));
        waitUntil(() -> count(view(screen)) == 11);
        assertEquals("熊猫 BV2.5 铜芯线", names(screen).get(10));
        pullUp(view(screen));
        waitUntil(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));

        // Category 2 appears in the sort label and narrows the list to three goods.
        category(screen, 2);
        assertEquals("瓷砖地板", ((TextView) screen.findViewById(R.id.my_collect_sort_tv)).getText().toString());
        waitUntil(() -> names(screen).equals(List.of("圣象 实木复合地板", "东鹏 釉面墙砖", "马可波罗 抛釉地砖")));
        // Category 0 brings back the unfiltered list, whose first page of 10 loads again.
        category(screen, 0);
        waitUntil(() -> count(view(screen)) == 10);
    }

    @Test
    public void onlyTheCheckedGoodsAreDeleted() throws Exception {
        MyCollectionActivity screen = collection("13800000000", "4001", "4102", "4104");
        List<String> after = names(screen);
        click(screen, R.id.title_right_layout_tv);
        click(screen, R.id.my_collection_delete_layout);
        assertEquals("请选择要删除的商品", ShadowToast.getTextOfLatestToast());

        // Positions 1 and 3 are items 0 and 2.
        list(view(screen)).performItemClick(row(view(screen), 0), 1, 1);
        list(view(screen)).performItemClick(row(view(screen), 2), 3, 3);
        click(screen, R.id.my_collection_delete_layout);
        ((DeleteDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.delete_layout_confirm_btn).performClick();
        // Index 2 must go before index 0, or the shifted list would have no index 2 left.
        after.remove(2);
        after.remove(0);
        waitUntil(() -> names(screen).equals(after));
        // A freshly opened screen shows that the deletion reached the server.
        assertEquals(after, names(open()));
    }
}
