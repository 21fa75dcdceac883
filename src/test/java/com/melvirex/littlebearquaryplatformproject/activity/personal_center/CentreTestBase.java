package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melvirex.littlebearquaryplatformproject.AppTestBase;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The personal centre's jobs: reach the centre from the home screen; seed the server on a session of the test's own. */
public abstract class CentreTestBase extends AppTestBase {

    /** The personal centre, opened with the home screen's person icon. */
    protected static PersonalCenterActivity centre() {
        return centreController().get();
    }

    /** The personal centre as above, with its controller (to come back to it). */
    protected static ActivityController<PersonalCenterActivity> centreController() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(home, R.id.personal_img);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup();
    }

    /** The list of a pull-to-refresh view (its position 0 is the pull header). */
    protected static ListView list(PullToRefreshListView view) {
        return view.getRefreshableView();
    }

    /** The number of items a pull-to-refresh list shows (-1 before its first answer). */
    protected static int count(PullToRefreshListView view) {
        ListAdapter a = list(view).getAdapter();
        return a == null ? -1 : ((HeaderViewListAdapter) a).getWrappedAdapter().getCount();
    }

    /** Item i of a pull-to-refresh list as its adapter draws it (also when it is scrolled out of sight). */
    protected static View item(PullToRefreshListView view, int i) {
        return ((HeaderViewListAdapter) list(view).getAdapter()).getWrappedAdapter().getView(i, null, list(view));
    }

    /** The shown view of item i of a pull-to-refresh list. */
    protected static View row(PullToRefreshListView view, int i) {
        ListView list = list(view);
        return list.getChildAt(i + 1 - list.getFirstVisiblePosition());
    }

    /** Drags a pull-to-refresh list whose end is in sight up past its footer, as a user asks for the next page. */
    protected static void pullUp(PullToRefreshListView view) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        for (float to : new float[]{y - 20, y - 30, y - 1000}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, to, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, y - 1000, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A session of a seed user (password 123456) that is not the app's (its cookie). */
    protected static String session(String user) throws Exception {
        HttpURLConnection c = post(null, "/home/api/mobile/login", "{\"username\":\"" + user + "\",\"password\":\"123456\"}");
        assertEquals(200, c.getResponseCode());
        return c.getHeaderField("Set-Cookie").split(";")[0];
    }

    /** Posts JSON straight to the stand-in server on the given session and returns its answer's data. */
    protected static JsonObject seed(String session, String path, String json) throws Exception {
        try (InputStream in = post(session, path, json).getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
    }

    private static HttpURLConnection post(String session, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection(Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (session != null) {
            c.setRequestProperty("Cookie", session);
        }
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        return c;
    }
}
