/*
 * Opens the labour-fee list from cell 1 of the statement's material grid and checks its header,
 * the worker names in order, and that the row fees add up to the shown total. It then taps the
 * first worker's follow button twice and watches the server's follow counter for worker 6001 go up
 * and back down. Last, it calls that worker through the dialog and checks the dial intent and the
 * server's consult counter.
 */
package com.melvirex.littlebearquaryplatformproject.activity.homepage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.StatementTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The labour list (人工费): each worker's projects and fee; follow, unfollow and call a worker. */
public class WorkingFeeListTest extends StatementTestBase {

    @Test
    public void listsTheWorkersWithTheirFeesAndFollowsUnfollowsAndCallsOne() throws Exception {
        logIn();
        CoastStatementActivity s = statement();
        WorkingFeeListActivity w = openCell(s, R.id.across_material_collect_click_layout,
                R.id.coast_statement_materal_collect_gridview, 1, WorkingFeeListActivity.class);
        ListView list = (ListView) w.findViewById(R.id.material_list_lv);
        // The adapter is set only once the server's answer has arrived, so the rows are read after
        // this wait.
        waitUntil(() -> list.getAdapter() != null);

        // One row a worker of the budget, in the order of their first item; the total is the statement's labour fee.
        assertEquals("人工费 6 人", text(w, R.id.title_layout_tv) + " " + text(w, R.id.totoal_size_tv) + " "
                + text(w, R.id.unit_name_tv));
        List<String> names = new ArrayList<>();
        double sum = 0;
        // Adds up every row's fee. The total is compared with a 0.05 tolerance, so small
        // differences between the shown decimals do not fail the check.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(text(row(list, i), R.id.worker_name_tv));
            sum += money(text(row(list, i), R.id.worker_bottom_laout_allcoast_tv));
        }
        assertEquals("[王建国, 李木, 何彩, 张立, 马力, 田洁]", names.toString());
        assertEquals(sum, money(text(w, R.id.totoal_coast_tv)), 0.05);

        // The dialled number 13600006001 ties the first row (王建国) to worker 6001. The first tap
        // raises his follows from 35 to 36 and swaps the image; the second tap undoes both.
        row(list, 0).findViewById(R.id.worker_islike_layout_bg_fl).performClick();
        // The image changes only after the server has answered, so the counter is read after the
        // image is awaited.
        waitUntil(() -> image(row(list, 0), R.id.worker_islike_img) == R.drawable.is_like_liked_img);
        assertEquals(36, counter(6001, "followNum"));
        row(list, 0).findViewById(R.id.worker_islike_layout_bg_fl).performClick();
        waitUntil(() -> image(row(list, 0), R.id.worker_islike_img) == R.drawable.is_like_img);
        assertEquals(35, counter(6001, "followNum"));

        row(list, 0).findViewById(R.id.worker_call_up_fl).performClick();
        // The call dialog is the latest dialog shown, and its decor view gives access to the name
        // label and the call button.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("王建国", text(dialog, R.id.callup_dialog_username_tv));
        dialog.findViewById(R.id.callup_dialog_call_btn).performClick();
        Intent dial = shadowOf(w).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:13600006001", dial.getAction() + " " + dial.getDataString());
        // The consult counter is raised asynchronously after the dial starts, so it is awaited
        // rather than read at once.
        waitUntil(() -> counter(6001, "consultNum") == 21);
    }
}
