/*
 * Opens the carry cost screen from area cell 7 of the statement, logged in, and waits until the
 * carrier's name appears. It gathers every material in the budget that has a positive carry fee,
 * walking area by area, item by item and material by material. That order is expected to match the
 * list rows. It checks the header counts, the total fee and the rows. It then follows and
 * unfollows the carrier, checking the follower count, and calls through the dial dialog, after
 * which the consult count goes up.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.StatementTestBase;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.CoastStatementActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.Budgets;

/** The carry cost screen: the carrier's card, the carried goods and their fees; follow, unfollow and call the carrier. */
public class CarryFeeDetailTest extends StatementTestBase {

    @Test
    public void showsTheCarrierAndTheCarriedGoodsAndFollowsUnfollowsAndCallsTheCarrier() throws Exception {
        logIn();
        CoastStatementActivity s = statement();
        CarryFeeDetailActivity c = openCell(s, R.id.across_area_click_layout, R.id.coast_statement_area_gridview, 7,
                CarryFeeDetailActivity.class);
        waitUntil(() -> "马力".equals(text(c, R.id.carry_fee_detail_worker_name_tv)));

        // Collection order is area, then item, then material, and row i of the list is compared
        // against carried[i].
        List<Budgets.Material> carried = new ArrayList<>();
        for (Budgets.Area a : budget().areas) {
            for (Budgets.Item it : a.budgetSearchVOs) {
                for (Budgets.Material m : it.budgetMaterials) {
                    if (m.carryFee > 0) {
                        carried.add(m);
                    }
                }
            }
        }
        // The consult count 10 and follow count 8 are the values before any action in this test.
        assertEquals("搬运费 搬运工 10 8 " + carried.size(), text(c, R.id.title_layout_tv) + " "
                + text(c, R.id.carry_fee_detail_worktype_desc_tv) + " " + text(c, R.id.carry_fee_detail_consult_number_tv)
                + " " + text(c, R.id.carry_fee_detail_follow_number_tv) + " " + text(c, R.id.carry_fee_detail_goods_number_tv));
        // The fee shown is the total price of the first item in area 6.
        assertEquals(budget().areas.get(6).budgetSearchVOs.get(0).totalPrice,
                money(text(c, R.id.carry_fee_detail_carry_fee_tv)), 0.01);

        // Rows: by weight (carry type 1) in KG, by volume (type 0) in m³; amount = packing volume × quantity.
        ListView list = (ListView) c.findViewById(R.id.carry_fee_detail_list);
        assertEquals(carried.size(), list.getAdapter().getCount());
        // Only rows 0 and 2 are checked; row 2 is asserted to be a by-volume row, so the m³ unit
        // branch is covered.
        for (int i : new int[]{0, 2}) {
            Budgets.Material m = carried.get(i);
            View row = row(list, i);
            assertEquals(m.categoryName + (m.carryType == 1 ? " KG" : " m³"), text(row, R.id.construction_item_goods_desc_tv)
                    + " " + text(row, R.id.construction_item_main_material_weight_unitname_tv));
            // The amount is the packing volume times the quantity; for example, 0.5 × 4 would show
            // 2.00.
            assertEquals(m.packingVolume * m.quantity, money(text(row, R.id.construction_item_main_material_weight_tv)), 0.01);
            assertEquals(m.carryFee, money(text(row, R.id.construction_item_material_carry_fee_tv)), 0.01);
        }
        assertEquals(0, carried.get(2).carryType);

        View screen = c.getWindow().getDecorView();
        click(c, R.id.carry_fee_detail_islike_fl);
        waitUntil(() -> image(screen, R.id.carry_fee_detail_islike_img) == R.drawable.is_like_liked_img);
        // Following raises the carrier's follower count from 8 to 9, and unfollowing brings it
        // back to 8.
        assertEquals(9, counter(6009, "followNum"));
        click(c, R.id.carry_fee_detail_islike_fl);
        waitUntil(() -> image(screen, R.id.carry_fee_detail_islike_img) == R.drawable.is_like_img);
        assertEquals(8, counter(6009, "followNum"));

        click(c, R.id.carry_fee_detail_callup_fl);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("马力", text(dialog, R.id.callup_dialog_username_tv));
        dialog.findViewById(R.id.callup_dialog_call_btn).performClick();
        Intent dial = shadowOf(c).getNextStartedActivity();
        // The call button starts a dial intent with a tel: URI, which opens the dialer rather than
        // placing the call.
        assertEquals(Intent.ACTION_DIAL + " tel:13600006009", dial.getAction() + " " + dial.getDataString());
        // Placing the call raises the consult count from 10 to 11, and the screen shows the new
        // value after it reloads.
        waitUntil(() -> "11".equals(text(c, R.id.carry_fee_detail_consult_number_tv)));
        assertEquals(11, counter(6009, "consultNum"));
    }
}
