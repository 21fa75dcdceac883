/*
 * Checks that exactly one activity answers the launcher intent and that it opens with the
 * new-house and elevator options checked and the default house-type text. It then checks that the
 * area service this screen starts fills the shared province, city and district lists and code
 * lists from the server, and that the service stops itself. The service is built by hand from the
 * intent the screen recorded, because Robolectric records started services without running them.
 */
package com.melvirex.littlebearquaryplatformproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvirex.littlebearquaryplatformproject.model.client.CustomConfig;
import com.melvirex.littlebearquaryplatformproject.service.LoadAreaMsgService;
import com.melvirex.littlebearquaryplatformproject.view.citypicker.Cityinfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.Arrays;
import java.util.List;

/** The manifest's launcher opens the home screen, whose area service fills the area lists from the server. */
public class LauncherTest extends AppTestBase {

    @Test
    public void launcherOpensHomeAndLoadsAreas() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app, so the single match asserted next is the app's
        // own launcher activity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, found.size());
        // The intent is pointed at the resolved class before building, so the activity receives
        // the same explicit intent a launch would give it.
        main.setClassName(context, found.get(0).activityInfo.name);
        Activity home = Robolectric.buildActivity(Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class), main)
                .setup().get();

        assertTrue(((RadioButton) home.findViewById(R.id.new_house_rb)).isChecked());
        assertTrue(((RadioButton) home.findViewById(R.id.elevator_rb)).isChecked());
        assertEquals("2室1厅1厨1卫1阳台", ((TextView) home.findViewById(R.id.house_type_tv)).getText().toString());

        Intent started = shadowOf(home).getNextStartedService();
        assertNotNull("no service started", started);
        assertEquals(LoadAreaMsgService.class.getName(), started.getComponent().getClassName());
        // Clearing the province list first makes the wait below detect a fresh load, not lists
        // left in the static config by an earlier test in the same process.
        CustomConfig.province_list = null;
        ServiceController<LoadAreaMsgService> service = Robolectric.buildService(LoadAreaMsgService.class, started).create();
        // create() alone does not deliver the start intent, so the command is sent directly, with
        // start id 1.
        service.get().onStartCommand(started, 0, 1);
        // The area load answers asynchronously on the main looper, which waitUntil keeps running
        // until the province list is set.
        waitUntil(() -> CustomConfig.province_list != null);

        assertEquals(Arrays.asList("北京市", "上海市", "广东省"), names(CustomConfig.province_list));
        assertEquals("110000", CustomConfig.province_list.get(0).getId());
        assertEquals(Arrays.asList("广州市", "深圳市"), names(CustomConfig.city_map.get("440000")));
        assertEquals(Arrays.asList("福田区", "南山区"), names(CustomConfig.couny_map.get("440300")));
        assertEquals("440305", CustomConfig.couny_map.get("440300").get(1).getId());
        // The code lists are flat. Cities and districts from every province appear in one list per
        // level, in the server's order.
        assertEquals(Arrays.asList("110000", "310000", "440000"), CustomConfig.province_list_code);
        assertEquals(Arrays.asList("110100", "310100", "440100", "440300"), CustomConfig.city_list_code);
        assertEquals(Arrays.asList("110101", "110102", "110105", "310101", "310104", "440103", "440106", "440304", "440305"),
                CustomConfig.couny_list_code);
        // The service must stop itself once the lists are filled, not leave that to the screen.
        assertTrue("service did not stop itself", shadowOf(service.get()).isStoppedBySelf());
    }

    /**
     * Collects the display names in list order so that a whole level can be compared in one
     * assertion.
     */
    private static List<String> names(List<Cityinfo> list) {
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getCity_name();
        }
        return Arrays.asList(names);
    }
}
