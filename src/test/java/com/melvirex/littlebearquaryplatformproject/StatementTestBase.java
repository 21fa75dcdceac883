package com.melvirex.littlebearquaryplatformproject;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvirex.littlebearquaryplatformproject.activity.homepage.CoastStatementActivity;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.MainActivity;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.FavoriteGoods;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GetAllFavoriteList;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.squareup.okhttp.Request;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import standin.Budgets;

/** The statement's detail screens: reached from the budget statement as a user reaches them. */
public abstract class StatementTestBase extends AppTestBase {

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Logs in as the seed user through the login screen (which then opens the personal centre: not followed here). */
    protected static void logIn() throws Exception {
        shadowOf(login("13800000000", "123456")).getNextStartedActivity();
    }

    /** Queries 100㎡, 2室1厅1厨1卫1阳台, floor 6 at home; the statement it opens, loaded. Its area tab: 设计费,
     *  then the budget's areas 卧室1, 卧室2, 客厅, 厨房, 卫生间, 阳台, 搬运费, 开荒保洁; sort tab: 设计费, 硬装, then the soft
     *  goods types; material tab: 设计费, 人工费, then the material types. */
    protected static CoastStatementActivity statement() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) home.findViewById(R.id.area_edt)).setText("100");
        ((EditText) home.findViewById(R.id.floor_edt)).setText("6");
        click(home, R.id.quary_btn);
        CoastStatementActivity s = next(home, CoastStatementActivity.class);
        waitUntil(() -> !"--.--".equals(text(s, R.id.coast_statement_total_cost_tv)));
        return s;
    }

    /** Taps a cell of one of the statement's tabs (tab: its click layout) and shows the screen it opens. */
    protected static <T extends Activity> T openCell(CoastStatementActivity s, int tab, int grid, int position,
                                                     Class<T> cls) throws Exception {
        click(s, tab);
        ((GridView) s.findViewById(grid)).performItemClick(null, position, position);
        return next(s, cls);
    }

    /** The amount a text shows, e.g. "￥1,234.5" → 1234.5. */
    protected static double money(String shown) {
        return Double.parseDouble(shown.replace("￥", "").replace(",", ""));
    }

    /** A seed designer's or worker's counter (followNum, consultNum) as the server now has it. */
    protected static int counter(long person, String name) {
        return server.budgets.person(person).get(name).getAsInt();
    }

    /** The budget the stand-in server keeps for the app's current query. */
    protected static Budgets.Budget budget() {
        return server.budgets.budget(Long.parseLong(Settings.get("QUARY_DEMANDSERVICEID")));
    }

    /** Row i of a list, laid out. */
    protected static View row(ListView list, int i) {
        shadowOf(list).populateItems();
        return list.getChildAt(i);
    }

    /** The drawable resource an image view shows. */
    protected static int image(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Ids of the goods the logged-in user has collected, as the server lists them (asked through the app's client). */
    protected static List<Long> collected() throws Exception {
        final List<Long> ids = new ArrayList<>();
        final boolean[] done = {false};
        OkHttpClientManager.postAsyn("http://www.quote-platform.example/home/user/favorite/getAllFavorites",
                "{\"favType\":\"FavType-goods\"}", new MyResultCallback<GetAllFavoriteList>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        done[0] = true;
                    }

                    @Override
                    public void onResponse(GetAllFavoriteList response) {
                        for (FavoriteGoods f : response.getData().getList()) {
                            ids.add(f.getObjectId());
                        }
                        done[0] = true;
                    }
                });
        waitUntil(() -> done[0]);
        return ids;
    }
}
