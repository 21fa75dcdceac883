/*
 * Drives three profile dialogs through their UI under Robolectric. The birthday and area dialogs
 * are opened by clicking rows of a PersonalInfomationActivity. Their WheelViews are moved with
 * synthetic touch drags, and the confirmed value is read back from the screen's TextViews. The
 * work-year dialog is built directly over a MainActivity and given a Handler that records the
 * message it posts. open() snapshots ShadowDialog's latest dialog before clicking, so it returns
 * only a newly shown dialog of the requested class. The area test fills CustomConfig.province_list
 * by running LoadAreaMsgService before it builds the screen.
 */
package com.melvirex.littlebearquaryplatformproject.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melvirex.littlebearquaryplatformproject.AppTestBase;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.MainActivity;
import com.melvirex.littlebearquaryplatformproject.activity.loginandresigner.LoginActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.PersonalInfomationActivity;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.Dictionary;
import com.melvirex.littlebearquaryplatformproject.model.client.CustomConfig;
import com.melvirex.littlebearquaryplatformproject.service.LoadAreaMsgService;
import com.melvirex.littlebearquaryplatformproject.view.timepicker.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The profile screen's birthday and area dialogs (their wheels dragged as a user does, the screen showing
 * the result) and the skill screens' work-year dialog.
 */
public class ProfileDialogsTest extends AppTestBase {

    /** Drags the wheel by whole rows (40dp each); positive rows bring later items to the middle. */
    private static void drag(WheelView wheel, int rows) {
        // One row in pixels is 40dp times the density; at density 1.5 that is 60px.
        float row = 40 * wheel.getResources().getDisplayMetrics().density;
        // Every event gets the same timestamp, so only the y coordinates differ between the down,
        // move and up events.
        long t = SystemClock.uptimeMillis();
        float y = 300;
        // The finger goes down at y=300 and then moves up (smaller y) for positive rows, which is
        // the gesture that advances a wheel.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= Math.abs(rows); i++) {
            // signum keeps the direction for negative rows. For example, rows=-2 moves to 300+row
            // and then 300+2*row, one MOVE per row.
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y - Integer.signum(rows) * i * row, 0));
        }
        // The UP lands exactly rows*row from the start, so the total travel is a whole number of
        // rows. With rows=0 the down and up events fall on the same point.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y - rows * row, 0));
    }

    /**
     * Reads a TextView of the screen as a String, for comparing against expected values.
     */
    private static String text(PersonalInfomationActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens a dialog from the screen (directly or after the saved value's names arrive) and returns it. */
    private static <T extends Dialog> T open(PersonalInfomationActivity screen, int id, final Class<T> cls) throws Exception {
        // Captured before the click so that a dialog already showing, such as the one from an
        // earlier open, cannot satisfy the wait.
        final Dialog before = ShadowDialog.getLatestDialog();
        click(screen, id);
        // The class check means that any other dialog shown in between is passed over until one of
        // the wanted type appears.
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && cls.isInstance(ShadowDialog.getLatestDialog()));
        return cls.cast(ShadowDialog.getLatestDialog());
    }

    private static PersonalInfomationActivity profileScreen() throws Exception {
        // setup() takes the activity through create, start and resume before the test uses it.
        PersonalInfomationActivity screen = Robolectric.buildActivity(PersonalInfomationActivity.class).setup().get();
        // Logged out, the user's data is answered with the login screen.
        started(screen, LoginActivity.class);
        return screen;
    }

    @Test
    public void birthdayIsChosenOnTheWheelsAndReopensThere() throws Exception {
        PersonalInfomationActivity screen = profileScreen();
        EditUserBirthdayDialog dialog = open(screen, R.id.item_user_birth_layout, EditUserBirthdayDialog.class);
        // The arithmetic treats year item i as 1950+i, and month and day item i as i+1. Each drag
        // is the difference from the current item, so a year wheel already at item 40 (1990) is
        // dragged 0 rows.
        drag(dialog.year, 1990 - (dialog.year.getCurrentItem() + 1950));
        drag(dialog.month, 3 - (dialog.month.getCurrentItem() + 1));
        drag(dialog.day, 15 - (dialog.day.getCurrentItem() + 1));
        dialog.findViewById(R.id.birthday_btn_ok).performClick();
        // Confirming must dismiss the dialog as well as set the text.
        assertFalse(dialog.isShowing());
        assertEquals("1990-03-15", text(screen, R.id.item_user_birth_tv));

        // The reopened wheels are expected to start at 1990-03-15, so relative drags are enough:
        // month -1 gives 02 and day +2 gives 17.
        dialog = open(screen, R.id.item_user_birth_layout, EditUserBirthdayDialog.class);
        drag(dialog.month, -1);
        drag(dialog.day, 2);
        dialog.findViewById(R.id.birthday_btn_ok).performClick();
        assertEquals("1990-02-17", text(screen, R.id.item_user_birth_tv));
    }

    @Test
    public void reopenedBirthdayOffersOnlyTheDaysOfItsMonth() throws Exception {
        PersonalInfomationActivity screen = profileScreen();
        EditUserBirthdayDialog dialog = open(screen, R.id.item_user_birth_layout, EditUserBirthdayDialog.class);
        // Same absolute positioning as in the first test, but to February 15, so the reopened
        // dialog starts in a 28-day month.
        drag(dialog.year, 1990 - (dialog.year.getCurrentItem() + 1950));
        drag(dialog.month, 2 - (dialog.month.getCurrentItem() + 1));
        drag(dialog.day, 15 - (dialog.day.getCurrentItem() + 1));
        dialog.findViewById(R.id.birthday_btn_ok).performClick();
        assertEquals("1990-02-15", text(screen, R.id.item_user_birth_tv));

        // One row before the 1st is the last day February 1990 has.
        dialog = open(screen, R.id.item_user_birth_layout, EditUserBirthdayDialog.class);
        // Fourteen rows up reach the 1st and the fifteenth wraps around. Getting 28 rather than 31
        // shows that the day wheel holds only February's days.
        drag(dialog.day, -15);
        dialog.findViewById(R.id.birthday_btn_ok).performClick();
        assertEquals("1990-02-28", text(screen, R.id.item_user_birth_tv));
    }

    @Test
    public void areaIsChosenOnTheCityPickerAndReopensThere() throws Exception {
        // Cleared first, so the wait below passes only once this test's service run has loaded the
        // list again.
        CustomConfig.province_list = null;
        // Flags 0 and start id 1.
        Robolectric.buildService(LoadAreaMsgService.class).create().startCommand(0, 1);
        waitUntil(() -> CustomConfig.province_list != null);
        final PersonalInfomationActivity screen = profileScreen();

        EditUserAddressDialog dialog = open(screen, R.id.item_pressent_address_layout, EditUserAddressDialog.class);
        // The test takes the picker's children 0, 1 and 2 as the province, city and district
        // wheels.
        WheelView province = (WheelView) dialog.cityPicker.getChildAt(0);
        // The province is moved to absolute item 2. City and district are each moved one row from
        // wherever they stand.
        drag(province, 2 - province.getCurrentItem());
        drag((WheelView) dialog.cityPicker.getChildAt(1), 1);
        drag((WheelView) dialog.cityPicker.getChildAt(2), 1);
        dialog.findViewById(R.id.address_btn_ok).performClick();
        assertFalse(dialog.isShowing());
        // The address is waited for rather than asserted at once, because it is not required to be
        // on screen when the click returns.
        waitUntil(() -> "广东省-深圳市-南山区".equals(text(screen, R.id.item_pressent_address_tv)));

        dialog = open(screen, R.id.item_pressent_address_layout, EditUserAddressDialog.class);
        ((TextView) screen.findViewById(R.id.item_pressent_address_tv)).setText("");
        dialog.findViewById(R.id.address_btn_ok).performClick();
        waitUntil(() -> "广东省-深圳市-南山区".equals(text(screen, R.id.item_pressent_address_tv)));

        // The hometown row opens the same dialog class. The final assert checks that saving the
        // hometown leaves the present address alone.
        dialog = open(screen, R.id.item_user_home_town_layout, EditUserAddressDialog.class);
        province = (WheelView) dialog.cityPicker.getChildAt(0);
        drag(province, 1 - province.getCurrentItem());
        drag((WheelView) dialog.cityPicker.getChildAt(2), 1);
        dialog.findViewById(R.id.address_btn_ok).performClick();
        waitUntil(() -> "上海市-上海市-徐汇区".equals(text(screen, R.id.item_user_home_town_tv)));
        assertEquals("广东省-深圳市-南山区", text(screen, R.id.item_pressent_address_tv));
    }

    @Test
    public void workYearChoiceIsHandedToTheScreen() throws Exception {
        List<Dictionary> years = new ArrayList<>();
        // Each pair is a code and a display name; the test expects the list to show the names in
        // this order.
        for (String[] y : new String[][]{{"WorkedYears-1", "1年以下"}, {"WorkedYears-3", "1-3年"}, {"WorkedYears-5", "3-5年"}}) {
            Dictionary d = new Dictionary();
            d.setCode(y[0]);
            d.setName(y[1]);
            years.add(d);
        }
        final List<Bundle> got = new ArrayList<>();
        // Messages reach this Handler only when the main looper is idled. Each one must have
        // what==1, and its data Bundle is kept.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                assertEquals(1, msg.what);
                got.add(msg.getData());
            }
        };
        SelectWorkerYearDialog dialog = new SelectWorkerYearDialog(
                Robolectric.buildActivity(MainActivity.class).setup().get(), years, handler);
        dialog.show();
        // Runs the work the dialog posted to the main looper before the list's rows are counted.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = (ListView) dialog.findViewById(R.id.skill_list);
        // Every one of the three entries must have a row.
        assertEquals(3, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("1-3年", ((TextView) row.findViewById(R.id.id_num)).getText().toString());
        // Clicks position 1 with id 1, the second entry, 1-3年.
        list.performItemClick(row, 1, 1);
        // Idled again so that the Handler receives the posted message before got is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertEquals(1, got.size());
        // The chosen Dictionary arrives as a Serializable under the key "dictionary", with both
        // its code and its name intact.
        Dictionary chosen = (Dictionary) got.get(0).getSerializable("dictionary");
        assertEquals(Arrays.asList("WorkedYears-3", "1-3年"), Arrays.asList(chosen.getCode(), chosen.getName()));
    }
}
