/*
 * Opens the house-type dialog from the home screen and drives its five steppers past their limits.
 * tap clicks a button several times, then idles the main looper so that posted updates land. shown
 * reads a count label of the dialog. The upper limit is 5 for every count but the living room's 2.
 * The lower limits are 1 for bedroom, bathroom and kitchen and 0 for living room and balcony.
 * Confirm writes all five counts to the home screen.
 */
package com.melvirex.littlebearquaryplatformproject.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.melvirex.littlebearquaryplatformproject.AppTestBase;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The house-type dialog opened from the home screen: stepper limits, and confirm shows the counts on the home screen. */
public class HouseTypeDialogTest extends AppTestBase {
    /**
     * Set from the latest dialog when it is first opened, and reused for the second opening.
     */
    private Dialog dialog;

    private void tap(int id, int times) {
        for (int i = 0; i < times; i++) {
            dialog.findViewById(id).performClick();
        }
        // Idling once after all the clicks lets every update they posted reach the labels before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String shown(int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void steppersStopAtTheirLimitsAndConfirmShowsTheCounts() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(home, R.id.house_type_btn);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Bedrooms start at 2, so six taps would reach 8 without a limit; the count stops at 5.
        assertEquals("2", shown(R.id.bedroom_number_tv));

        tap(R.id.bedroom_add_img, 6);
        assertEquals("5", shown(R.id.bedroom_number_tv));
        tap(R.id.parlour_add_img, 3);
        // Three taps end at 2, the living-room limit.
        assertEquals("2", shown(R.id.parlour_number_tv));
        tap(R.id.bathroom_add_img, 6);
        assertEquals("5", shown(R.id.bathroom_number_tv));
        tap(R.id.balcony_add_img, 6);
        assertEquals("5", shown(R.id.balcony_number_tv));
        tap(R.id.kitchen_add_img, 6);
        assertEquals("5", shown(R.id.kitchen_number_tv));
        dialog.findViewById(R.id.houser_type_select_confirm_btn).performClick();
        assertFalse(dialog.isShowing());
        // The summary orders the counts as bedrooms, living rooms, kitchens, bathrooms, balconies,
        // not in the order they were tapped.
        assertEquals("5室2厅5厨5卫5阳台", ((TextView) home.findViewById(R.id.house_type_tv)).getText().toString());

        click(home, R.id.house_type_btn);
        // dialog is not fetched again, so these taps reach the dialog object kept from the first
        // opening. Its counts begin at the confirmed 5 and 2.
        tap(R.id.bedroom_cut_img, 6);
        assertEquals("1", shown(R.id.bedroom_number_tv));
        tap(R.id.parlour_cut_img, 3);
        assertEquals("0", shown(R.id.parlour_number_tv));
        tap(R.id.bathroom_cut_img, 6);
        assertEquals("1", shown(R.id.bathroom_number_tv));
        tap(R.id.balcony_cut_img, 6);
        assertEquals("0", shown(R.id.balcony_number_tv));
        tap(R.id.kitchen_cut_img, 6);
        assertEquals("1", shown(R.id.kitchen_number_tv));
        dialog.findViewById(R.id.houser_type_select_confirm_btn).performClick();
        // The lower limits now show in the summary, in the same order.
        assertEquals("1室0厅1厨1卫0阳台", ((TextView) home.findViewById(R.id.house_type_tv)).getText().toString());
    }
}
