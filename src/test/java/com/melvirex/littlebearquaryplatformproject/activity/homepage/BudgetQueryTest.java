/*
 * Drives the home screen's budget query under Robolectric and checks where each outcome leads. The
 * first test shows that an empty area only raises a dialog. It then fills in the area, the lift
 * choice and the room counts and inspects the statement intent that starts, with mark 0. The
 * second test queries a size no plan fits, checks the suggestion list, and opens the second
 * suggestion (mark 1) into a statement. Both paths end in assertQuaried, which ties the intent's
 * demandServiceId to the budget the test server recorded and to the QUARY_* values in Settings.
 */
package com.melvirex.littlebearquaryplatformproject.activity.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melvirex.littlebearquaryplatformproject.AppTestBase;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.base.BaseApplication;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.Demand;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The home query from flat data, picking a suggested plan when no plan fits. */
public class BudgetQueryTest extends AppTestBase {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Builds and sets up a fresh MainActivity and only types the area and floor, so callers pick
     * the lift option and room counts before they query.
     */
    private static MainActivity home(String area, String floor) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) home.findViewById(R.id.area_edt)).setText(area);
        ((EditText) home.findViewById(R.id.floor_edt)).setText(floor);
        return home;
    }

    /** The statement intent the screen started once the query answered. */
    private static Intent started(Activity from) throws Exception {
        // Calls the base-class overload for CoastStatementActivity first, then pops the next
        // started intent from the shadow; popping consumes it, so a second call would not return
        // the same intent.
        started(from, CoastStatementActivity.class);
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Long.parseLong throws if the demandServiceId extra is absent. The rooms string is built from
     * the stored JSON numbers: bedRoom 3, livingRoom 2, kitChen 1, toilet 1 and balCony 1 give
     * "3室2厅1厨1卫1阳台".
     */
    private static void assertQuaried(Intent intent, Demand demand, int acreage, String rooms) {
        String id = intent.getStringExtra("demandServiceId");
        JsonObject stored = server.budgets.budget(Long.parseLong(id)).demand;
        assertEquals(acreage, stored.get("acreage").getAsInt());
        assertEquals(rooms, stored.get("bedRoom") + "室" + stored.get("livingRoom") + "厅" + stored.get("kitChen") + "厨"
                + stored.get("toilet") + "卫" + stored.get("balCony") + "阳台");
        assertEquals(acreage, demand.getAcreage());
        assertEquals(stored.get("bedRoom").getAsInt(), demand.getBedRoom());
        assertEquals(id, Settings.get("QUARY_DEMANDSERVICEID"));
        // Settings holds text, so the acreage is compared as a string: 100 becomes "100".
        assertEquals("" + acreage, Settings.get("QUARY_ACREAGE"));
        assertEquals(stored.get("floor").getAsString(), Settings.get("QUARY_FLOOR"));
        assertEquals(stored.get("hasLift").getAsString(), Settings.get("QUARY_HASLIFT"));
    }

    @Test
    public void flatDataOpensItsBudgetAndAMissingAreaOnlyShowsTheDialog() throws Exception {
        // The area is left empty while the floor is filled, so the query must stop at the
        // incomplete-data dialog.
        MainActivity home = home("", "6");
        click(home, R.id.quary_btn);
        Dialog missing = ShadowDialog.getLatestDialog();
        assertTrue(missing.isShowing());
        assertEquals("请将房屋信息填写完整", text(missing.getWindow().getDecorView(), R.id.dialog_msg_tv));
        assertNull(shadowOf(home).getNextStartedActivity());
        // Confirming the dialog first means the later getLatestDialog returns the room picker, not
        // this one.
        missing.findViewById(R.id.confirm_btn).performClick();

        ((EditText) home.findViewById(R.id.area_edt)).setText("100");
        // With this lift option chosen, QUARY_HASLIFT is later asserted as "2".
        click(home, R.id.ladders_rb);
        click(home, R.id.house_type_btn);
        Dialog rooms = ShadowDialog.getLatestDialog();
        // One tap on each add button turns the starting counts into 3 bedrooms and 2 living rooms,
        // as bedroomNumber "3" and the expected "3室2厅" confirm.
        rooms.findViewById(R.id.bedroom_add_img).performClick();
        rooms.findViewById(R.id.parlour_add_img).performClick();
        rooms.findViewById(R.id.houser_type_select_confirm_btn).performClick();
        assertEquals("3", Settings.get("bedroomNumber"));
        // Non-empty values are preset so that the end of the test can show a fresh query clears
        // both to "".
        BaseApplication.oid = "5f0000000000000000000099";
        BaseApplication.title = "旧的预算表";
        click(home, R.id.quary_btn);

        Intent intent = started(home);
        // A direct fit uses mark 0 and the success_bean extra; the suggestion path uses mark 1 and
        // defeat_quary_bean.
        assertEquals(0, intent.getIntExtra("mark", -1));
        Demand demand = (Demand) intent.getSerializableExtra("success_bean");
        assertQuaried(intent, demand, 100, "3室2厅1厨1卫1阳台");
        assertEquals("6", Settings.get("QUARY_FLOOR"));
        assertEquals("2", Settings.get("QUARY_HASLIFT"));
        assertEquals("", BaseApplication.oid);
        assertEquals("", BaseApplication.title);
    }

    @Test
    public void noFittingPlanListsSuggestionsAndATapOpensThatPlansBudget() throws Exception {
        // At 150㎡ with the starting room counts (2室1厅), no plan fits, so the query goes to the
        // failure screen.
        MainActivity home = home("150", "3");
        click(home, R.id.quary_btn);
        QuaryDefeatActivity defeat = next(home, QuaryDefeatActivity.class);

        // 2室1厅 150㎡ fits no plan: the nearest are 2室1厅 (to 100㎡), 3室1厅 (to 120㎡) and 3室2厅 (to 140㎡).
        assertEquals("140.0", text(defeat.getWindow().getDecorView(), R.id.house_area_number_tv));
        ListView list = (ListView) defeat.findViewById(R.id.house_type_recommend_list);
        // populateItems lays out the rows so that getChildAt returns real views rather than null.
        shadowOf(list).populateItems();
        assertEquals(3, list.getCount());
        String[] shown = new String[3];
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            // Each row joins five counts in the order bedroom, living room, kitchen, toilet,
            // balcony, so "31111" reads as 3室1厅1厨1卫1阳台.
            shown[i] = text(row, R.id.mbedRoom_tv) + text(row, R.id.mlivingRoom_tv) + text(row, R.id.mkitChen_tv)
                    + text(row, R.id.mtoilet_tv) + text(row, R.id.mbalCony_tv);
        }
        assertEquals("21111 31111 32111", String.join(" ", shown));

        // Position 1 is the 3室1厅 suggestion, whose area of 120 is the acreage expected below.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent intent = started(defeat);
        assertEquals(1, intent.getIntExtra("mark", -1));
        Demand demand = (Demand) intent.getSerializableExtra("defeat_quary_bean");
        assertQuaried(intent, demand, 120, "3室1厅1厨1卫1阳台");
        // The floor stays the typed 3 even though the acreage comes from the chosen plan.
        assertEquals("3", Settings.get("QUARY_FLOOR"));

        // The captured intent is launched by hand, because the shadow only records started
        // activities.
        CoastStatementActivity statement = Robolectric.buildActivity(CoastStatementActivity.class, intent).setup().get();
        View screen = statement.getWindow().getDecorView();
        assertEquals("120㎡ 3室1厅1厨1卫1阳台 3楼 电梯", text(screen, R.id.coast_statement_originAcreage_tv) + " "
                + text(screen, R.id.coast_statement_house_style_tv) + " " + text(screen, R.id.coast_statement_floor_number_tv)
                + " " + text(screen, R.id.coast_statement_is_haslift_tv));
        // "--.--" is the total's placeholder, so the test ends once a loaded total replaces it.
        waitUntil(() -> !"--.--".equals(text(screen, R.id.coast_statement_total_cost_tv)));
    }
}
