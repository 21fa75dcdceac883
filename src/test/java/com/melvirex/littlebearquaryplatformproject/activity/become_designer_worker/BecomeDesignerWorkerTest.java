/*
 * Drives the designer and worker hub end to end through the app's own screens against the test
 * server. Each test registers a fresh account on the server, logs in and opens the hub from a new
 * personal centre. It then walks the apply, skill and quote screens, checking toasts for rejected
 * input and the server's provider records for what was saved. Screens are chained with next, and
 * results travel back through back, which copies the result intent through a parcel as a device
 * would. The server and the user counter are shared by all tests in the class, so no test relies
 * on another's account.
 */
package com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.squareup.okhttp.ConnectionPool;
import com.melvirex.littlebearquaryplatformproject.AppTestBase;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.loginandresigner.LoginActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.BudgetSheetTitleActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.GoodAtTypeActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.PersonalCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;

import standin.Accounts;
import standin.InputMethodShadow;
import standin.Providers;

/** The designer/worker hub, applying, skills and quotes, reached from the personal centre. */
@Config(shadows = InputMethodShadow.class)
public class BecomeDesignerWorkerTest extends AppTestBase {
    /**
     * Static, so it keeps counting across the tests of the class and every newUser call gets a
     * username no earlier call used.
     */
    private static int users;

    @Test
    public void hubShowsSkillsOnceGrantedElseTheApplyButton() throws Exception {
        // The hub entry first lands on the login screen, and next asserts that redirect, before
        // this test has logged anyone in.
        PersonalCenterActivity centre = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        click(centre, R.id.personal_center_become_designer_layout);
        next(centre, LoginActivity.class);

        // A plain user opening the designer hub must see the no-skill hint and the apply button,
        // not the skill layout.
        newUser("webUser", "");
        BecameDesignerActivity designer = hub(false);
        waitUntil(() -> text(designer, R.id.no_skill_hint_tv).equals("您还没有获得设计师技能"));
        assertTrue(shown(designer, R.id.became_designer_apply_for_btn));
        assertTrue(!shown(designer, R.id.has_designer_skill_layout));

        // A user registered as a mason worker gets the skill layout, and neither the no-skill
        // block nor the quote prompt.
        newUser("worker", "WorkerType-mason");
        BecameDesignerActivity worker = hub(true);
        waitUntil(() -> shown(worker, R.id.has_designer_skill_layout));
        assertTrue(!shown(worker, R.id.no_designer_skill_layout) && !shown(worker, R.id.to_marke_offer_layout));
        // The skill and price entries both open WorkerSkillListActivity, and only the title text
        // tells the two modes apart.
        click(worker, R.id.skill_layout);
        assertEquals("技能管理", text(next(worker, WorkerSkillListActivity.class), R.id.title_layout_tv));
        click(worker, R.id.price_layout);
        assertEquals("报价管理", text(next(worker, WorkerSkillListActivity.class), R.id.title_layout_tv));
    }

    @Test
    public void applyingMakesTheUserADesignerOrWorker() throws Exception {
        Accounts.User u = newUser("webUser", "");
        BecameDesignerActivity designer = hub(false);
        // Waiting for the hint text means the hub has finished loading the user's status before
        // the apply button is pressed.
        waitUntil(() -> !text(designer, R.id.no_skill_hint_tv).isEmpty());
        click(designer, R.id.became_designer_apply_for_btn);
        ApplyForBecomeDesignerOrWorkerActivity apply = next(designer, ApplyForBecomeDesignerOrWorkerActivity.class);
        // The name field starts filled with the account's true name from the server.
        assertEquals("王工", text(apply, R.id.apply_for_designer_showname_et));
        // A single space must count as an empty name, as the toast below asserts.
        type(apply, R.id.apply_for_designer_showname_et, " ");
        click(apply, R.id.apply_for_designer_confirm_layout);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.apply_for_designer_showname_et, "王设计");
        click(apply, R.id.apply_for_designer_confirm_layout);
        // back hands the apply screen's result to the hub, after which the hub must show both the
        // skill layout and the quote prompt.
        back(designer, apply);
        waitUntil(() -> shown(designer, R.id.has_designer_skill_layout) && shown(designer, R.id.to_marke_offer_layout));
        // The server's designer record, not just the screen, must hold the name typed.
        assertEquals("王设计", server.providers.designer(u.id).trueName);

        BecameDesignerActivity worker = hub(true);
        waitUntil(() -> !text(worker, R.id.no_skill_hint_tv).isEmpty());
        click(worker, R.id.became_designer_apply_for_btn);
        ApplyForBecomeDesignerOrWorkerActivity applyWorker = next(worker, ApplyForBecomeDesignerOrWorkerActivity.class);
        click(applyWorker, R.id.apply_for_designer_confirm_layout);
        assertEquals("工种技能不能为空", ShadowToast.getTextOfLatestToast());
        choose(applyWorker, R.id.apply_for_select_skill_layout, 2); // 木工 (the list leaves out 设计师)
        assertEquals("木工", text(applyWorker, R.id.apply_for_skill_name_tv));
        click(applyWorker, R.id.apply_for_designer_confirm_layout);
        back(worker, applyWorker);
        waitUntil(() -> shown(worker, R.id.has_designer_skill_layout));
        // Only the chosen skill is stored for the new worker, under its WorkerType code.
        assertEquals(Collections.singleton("WorkerType-carpenter"), server.providers.worker(u.id).skills.keySet());
    }

    @Test
    public void aWorkerWithoutABoundPhoneAppliesWithTheCodeSentToTheNumberTyped() throws Exception {
        Accounts.User u = newUser("webUser", "");
        // With mobileStatus 0 the apply form shows the verification-code fields, which the next
        // assertion requires.
        u.mobileStatus = "0";
        BecameDesignerActivity worker = hub(true);
        waitUntil(() -> !text(worker, R.id.no_skill_hint_tv).isEmpty());
        click(worker, R.id.became_designer_apply_for_btn);
        ApplyForBecomeDesignerOrWorkerActivity apply = next(worker, ApplyForBecomeDesignerOrWorkerActivity.class);
        assertTrue(shown(apply, R.id.apply_for_designer_authcode_layout));
        type(apply, R.id.apply_for_designer_showphone_number_et, "13912345678");
        click(apply, R.id.apply_for_designer_authcode_btn);
        // The code button disables itself once sending has started. Only then is the code read
        // back from the server's accounts for that number.
        waitUntil(() -> !apply.findViewById(R.id.apply_for_designer_authcode_btn).isEnabled());
        type(apply, R.id.apply_for_designer_authcode_et, server.accounts.lastCode("13912345678"));
        choose(apply, R.id.apply_for_select_skill_layout, 2);
        click(apply, R.id.apply_for_designer_confirm_layout);
        back(worker, apply);
        waitUntil(() -> shown(worker, R.id.has_designer_skill_layout));
        assertEquals(Collections.singleton("WorkerType-carpenter"), server.providers.worker(u.id).skills.keySet());
    }

    @Test
    public void designerSkillsAreSavedAndShownOnTheNextLoad() throws Exception {
        Accounts.User u = newUser("designer", "");
        BecameDesignerActivity hub = hub(false);
        waitUntil(() -> shown(hub, R.id.has_designer_skill_layout));
        click(hub, R.id.skill_layout);
        DesignerSkillManagerActivity skills = next(hub, DesignerSkillManagerActivity.class);
        // The certificate grid gets its adapter once the skill data has loaded, and pressing save
        // before that would race the load.
        waitUntil(() -> ((AdapterView<?>) skills.findViewById(R.id.img_grid_layout)).getAdapter() != null);
        click(skills, R.id.skill_save_btn);
        // With nothing filled, the years check is the first to fail.
        assertEquals("工作年限不能为空", ShadowToast.getTextOfLatestToast());

        // Position 2 in the years dialog is saved as WorkedYears-5 and shown again as 3-5年, as the
        // asserts below confirm.
        choose(skills, R.id.skill_date_layout, 2);
        writeResume(skills, "十年家装设计");
        // Mark 1 opens the style picker and mark 2 the room-type picker. Each pass picks the list
        // row whose index equals mark, saved as GoodAtStyle-european and GoodAtRoom-bed
        // respectively.
        for (int mark = 1; mark <= 2; mark++) {
            click(skills, mark == 1 ? R.id.skill_adept_style_layout : R.id.skill_adept_type_layout);
            // The picker is built from parcelled copies of its extras, so it cannot change the
            // caller's objects in place as it could under plain next. The choice has to come back
            // through the result.
            GoodAtTypeActivity types = nextCopied(skills, GoodAtTypeActivity.class);
            clickItem((ListView) types.findViewById(R.id.all_type_list), mark);
            click(types, R.id.type_confirm_btn);
            back(skills, types);
        }
        type(skills, R.id.skill_school_edt, "美术学院");
        type(skills, R.id.skill_school_major_edt, "环境设计");
        click(skills, R.id.skill_save_btn);
        // With every text field filled, the certificate check is the only one left to fail.
        assertEquals("请上传证书", ShadowToast.getTextOfLatestToast());
        addCertificate(skills);
        click(skills, R.id.skill_save_btn);
        // The screen finishing is what the test waits on as the sign that the save succeeded.
        waitUntil(skills::isFinishing);

        Providers.Designer d = server.providers.designer(u.id);
        assertEquals(Arrays.asList("WorkedYears-5", "十年家装设计", "美术学院", "环境设计"),
                Arrays.asList(d.workedYears, d.workResume, d.college, d.major));
        assertEquals(Arrays.asList("GoodAtRoom-bed"), d.rooms);
        assertEquals(Arrays.asList("GoodAtStyle-european"), d.styles);
        assertEquals(1, d.certs.size());
        // Reopening from the hub reads the saved skill back from the server and fills the fields
        // with it.
        click(hub, R.id.skill_layout);
        DesignerSkillManagerActivity again = next(hub, DesignerSkillManagerActivity.class);
        waitUntil(() -> text(again, R.id.skill_date_number_tv).equals("3-5年"));
        assertEquals("十年家装设计", text(again, R.id.skill_apperince_layout_tv));
        assertEquals("美术学院", text(again, R.id.skill_school_edt));
    }

    @Test
    public void workerSkillInfoIsSavedAndShownOnTheNextLoad() throws Exception {
        Accounts.User u = newUser("worker", "WorkerType-mason");
        BecameDesignerActivity hub = hub(true);
        waitUntil(() -> shown(hub, R.id.has_designer_skill_layout));
        click(hub, R.id.skill_layout);
        WorkerSkillListActivity list = next(hub, WorkerSkillListActivity.class);
        ListView rows = list.findViewById(R.id.skill_list);
        waitUntil(() -> rows.getAdapter() != null);
        // The mason account has exactly one skill, so the list shows one row.
        assertEquals(1, rows.getAdapter().getCount());
        clickItem(rows, 0);
        WorkerSkillManagerActivity skill = next(list, WorkerSkillManagerActivity.class);
        assertEquals("泥瓦工", text(skill, R.id.skill_name_tv));
        waitUntil(() -> ((AdapterView<?>) skill.findViewById(R.id.img_grid_layout)).getAdapter() != null);
        click(skill, R.id.skill_save_btn);
        assertEquals("工作年限不能为空", ShadowToast.getTextOfLatestToast());

        // Position 1 is saved as WorkedYears-3 and shown again as 1-3年.
        choose(skill, R.id.skill_date_layout, 1);
        writeResume(skill, "八年铺砖");
        type(skill, R.id.skill_school_edt, "技工学校");
        type(skill, R.id.skill_school_major_edt, "建筑施工");
        click(skill, R.id.skill_save_btn);
        assertEquals("请上传证书", ShadowToast.getTextOfLatestToast());
        addCertificate(skill);
        click(skill, R.id.skill_save_btn);
        waitUntil(skill::isFinishing);

        Providers.Skill k = server.providers.worker(u.id).skills.get("WorkerType-mason");
        assertEquals(Arrays.asList("WorkedYears-3", "八年铺砖", "技工学校", "建筑施工"),
                Arrays.asList(k.workedYears, k.workResume, k.college, k.major));
        assertEquals(1, k.certs.size());
        // The list screen is still live, so its row is clicked again to open a manager that loads
        // the saved values.
        clickItem(rows, 0);
        WorkerSkillManagerActivity again = next(list, WorkerSkillManagerActivity.class);
        waitUntil(() -> text(again, R.id.skill_date_number_tv).equals("1-3年"));
        assertEquals("建筑施工", text(again, R.id.skill_school_major_edt));
    }

    @Test
    public void aWorkerWhoseSkillsAreGoneGetsAnEmptyListWithTheDefaultMinimumPrice() throws Exception {
        Accounts.User u = newUser("worker", "WorkerType-mason");
        BecameDesignerActivity hub = hub(true);
        waitUntil(() -> shown(hub, R.id.has_designer_skill_layout));
        // The skills are removed on the server only after the hub has loaded, so the hub still
        // offers the price entry but the list's own load gets nothing.
        server.providers.worker(u.id).skills.clear();
        click(hub, R.id.price_layout);
        WorkerSkillListActivity list = next(hub, WorkerSkillListActivity.class);
        ListView rows = list.findViewById(R.id.skill_list);
        waitUntil(() -> rows.getAdapter() != null);
        assertEquals(0, rows.getAdapter().getCount());
        // With no skills loaded, the minimum price field falls back to 150.
        assertEquals("150", text(list, R.id.min_price_tv));
    }

    @Test
    public void theMinimumPriceWaitsForTheSkillsWhenTheirLoadFailed() throws Exception {
        newUser("worker", "WorkerType-mason");
        BecameDesignerActivity hub = hub(true);
        waitUntil(() -> shown(hub, R.id.has_designer_skill_layout));
        click(hub, R.id.price_layout);
        // Pooled connections through the working proxy are dropped, so the next request has to
        // open a new connection on the changed proxy port.
        ConnectionPool.getDefault().evictAll();
        int closed;
        // Binding port 0 takes a free port, and closing the socket leaves nothing listening there,
        // so requests through it fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("http.proxyPort", "" + closed); // nothing listens there: the load fails
        WorkerSkillListActivity list;
        try {
            list = next(hub, WorkerSkillListActivity.class);
            waitUntil(() -> "网络错误，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // finally restores the proxy port so that later tests reach the server even if the
            // wait above fails.
            System.setProperty("http.proxyPort", "" + server.port());
        }
        // After the failed skill load, the minimum-price button only shows a toast instead of
        // saving.
        click(list, R.id.worker_skill_minprice_layout);
        assertEquals("数据未加载完毕", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void designerQuoteIsSavedAndShownAgain() throws Exception {
        Accounts.User u = newUser("designer", "");
        BecameDesignerActivity hub = hub(false);
        waitUntil(() -> shown(hub, R.id.to_marke_offer_layout));
        Providers.Designer d = server.providers.designer(u.id);
        // The prices are set on the server record before the quote screen opens, so its first load
        // must show them.
        d.minPrice = "2000";
        d.price = "60";
        click(hub, R.id.price_layout);
        DesignerMarkeOfferManagerActivity quote = next(hub, DesignerMarkeOfferManagerActivity.class);
        waitUntil(() -> text(quote, R.id.designer_marker_offer_manager_all_price_et).equals("2000"));
        assertEquals("60", text(quote, R.id.designer_marker_offer_manager_service_price_et));
        type(quote, R.id.designer_marker_offer_manager_all_price_et, "3000");
        // A blank service price is refused with its own toast.
        type(quote, R.id.designer_marker_offer_manager_service_price_et, " ");
        click(quote, R.id.save_btn);
        assertEquals("设计服务费不能为空", ShadowToast.getTextOfLatestToast());
        type(quote, R.id.designer_marker_offer_manager_service_price_et, "80");
        click(quote, R.id.save_btn);
        back(hub, quote);
        // d is checked again without being fetched anew, so the server must update this same
        // record in place.
        assertEquals(Arrays.asList("3000", "80"), Arrays.asList(d.minPrice, d.price));
        // Once a quote is saved, the hub hides its quote prompt.
        waitUntil(() -> !shown(hub, R.id.to_marke_offer_layout));

        click(hub, R.id.price_layout);
        DesignerMarkeOfferManagerActivity again = next(hub, DesignerMarkeOfferManagerActivity.class);
        waitUntil(() -> text(again, R.id.designer_marker_offer_manager_all_price_et).equals("3000"));
        assertEquals("80", text(again, R.id.designer_marker_offer_manager_service_price_et));
    }

    @Test
    public void workerQuotesAreSavedAndShownAgain() throws Exception {
        Accounts.User u = newUser("worker", "WorkerType-mason");
        WorkerSkillListActivity list = quotes();
        EditText min = list.findViewById(R.id.min_price_tv);
        assertEquals("150", min.getText().toString());
        // A leading zero is rejected as it is typed: the field is cleared and a toast is shown.
        min.setText("0");
        assertEquals("不能输入以0开头的数字", ShadowToast.getTextOfLatestToast());
        assertEquals("", min.getText().toString());
        min.setText("200");
        list.getSystemService(InputMethodManager.class).showSoftInput(min, 0); // the keyboard is open while typing
        // Clicking the price layout while the field is being edited saves the new minimum.
        click(list, R.id.worker_skill_minprice_layout);
        waitUntil(() -> "修改最低报价成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(200f, server.providers.worker(u.id).minPrice, 0.001f);
        // The price saved last is the one an edit is compared with: setting it back saves too.
        assertTrue((min.getInputType() & InputType.TYPE_NUMBER_FLAG_DECIMAL) != 0);
        min.setText("150");
        list.getSystemService(InputMethodManager.class).showSoftInput(min, 0);
        click(list, R.id.worker_skill_minprice_layout);
        // An exact float comparison is sound here because 150 is stored exactly as a float.
        waitUntil(() -> server.providers.worker(u.id).minPrice == 150f);

        // Row 0 is the mason skill, and clicking it opens that skill's project quotes.
        clickItem(list.findViewById(R.id.skill_list), 0);
        WorkerQuoteActivity projects = next(list, WorkerQuoteActivity.class);
        ListView rows = projects.findViewById(R.id.project_item_layout_list);
        waitUntil(() -> rows.getAdapter() != null);
        clickItem(rows, 0);
        WorkerProjectQuoteActivity project = next(projects, WorkerProjectQuoteActivity.class);
        // The daily price is shown as a float string, hence 45.0 rather than 45.
        assertEquals("45.0", text(project, R.id.worker_project_quote_dailyprice_price_edt));
        type(project, R.id.worker_project_quote_dailyprice_price_edt, "");
        click(project, R.id.worker_project_quote_save_btn);
        assertEquals("单位工价不能为空", ShadowToast.getTextOfLatestToast());
        type(project, R.id.worker_project_quote_dailyprice_price_edt, "48");
        click(project, R.id.worker_project_quote_save_btn);
        back(projects, project);
        // The row is rebuilt through the adapter, so the unit price is read from the list's
        // current data rather than an old child view.
        waitUntil(() -> "48.0".equals(((TextView) rows.getAdapter().getView(0, null, rows)
                .findViewById(R.id.worker_quote_listitem_nuit_price_tv)).getText().toString()));
        clickItem(rows, 0);
        project = next(projects, WorkerProjectQuoteActivity.class);
        assertEquals("48.0", text(project, R.id.worker_project_quote_dailyprice_price_edt));

        // newUser logs in, so the carrier account replaces the mason session for the rest of this
        // test.
        Accounts.User carrier = newUser("worker", "WorkerType-carry");
        WorkerCarryQuoteActivity carry = carryQuote();
        ListView carryRows = carry.findViewById(R.id.carry_quote_lv);
        // Row 1 is built straight from the adapter, and typing into it is enough for the save to
        // send 25 as that row's startPrice, as asserted below.
        View row = carryRows.getAdapter().getView(1, null, carryRows);
        ((EditText) row.findViewById(R.id.carry_quote_listitem_startPrice_edt)).setText("25");
        click(carry, R.id.worker_carry_project_quote_save_btn);
        waitUntil(carry::isFinishing);
        // The server keeps the carry rows as JSON, and index 1 is the row edited above.
        assertEquals(25f, server.providers.worker(carrier.id).skills.get("WorkerType-carry").carry.get(1)
                .getAsJsonObject().get("startPrice").getAsFloat(), 0.001f);
    }

    @Test
    public void aLoneDotInTheProjectQuoteShowsAToastAndSavesNothing() throws Exception {
        Accounts.User u = newUser("worker", "WorkerType-mason");
        WorkerSkillListActivity list = quotes();
        clickItem(list.findViewById(R.id.skill_list), 0);
        WorkerQuoteActivity projects = next(list, WorkerQuoteActivity.class);
        ListView rows = projects.findViewById(R.id.project_item_layout_list);
        waitUntil(() -> rows.getAdapter() != null);
        clickItem(rows, 0);
        WorkerProjectQuoteActivity project = next(projects, WorkerProjectQuoteActivity.class);
        // The daily price and the work quantity fields are each checked in turn.
        for (int id : new int[]{R.id.worker_project_quote_dailyprice_price_edt, R.id.worker_project_quote_workequnity_qunity_edt}) {
            String before = text(project, id);
            type(project, id, ".");
            click(project, R.id.worker_project_quote_save_btn);
            // A lone dot must be rejected with a toast while the screen stays open.
            assertEquals("请输入有效的数字", ShadowToast.getTextOfLatestToast());
            assertTrue(!project.isFinishing());
            // The previous text is restored so that only the field under test is invalid on the
            // next pass.
            type(project, id, before);
        }
        // Neither attempt may store a price for the mason skill.
        assertTrue(server.providers.worker(u.id).skills.get("WorkerType-mason").prices.isEmpty());
    }

    @Test
    public void carryQuoteFieldsKeepTheLastNumberForTextThatIsNotOneAndSaveZeroWhenCleared() throws Exception {
        Accounts.User carrier = newUser("worker", "WorkerType-carry");
        WorkerCarryQuoteActivity carry = carryQuote();
        ListView carryRows = carry.findViewById(R.id.carry_quote_lv);
        View row = carryRows.getAdapter().getView(1, null, carryRows);
        EditText price = row.findViewById(R.id.carry_quote_listitem_startPrice_edt);
        price.setText("25");
        // A minus sign alone is not a number, so the field must keep the 25 typed before it.
        price.setText("-");
        EditText count = row.findViewById(R.id.carry_quote_listitem_elevatorCount_edt);
        count.setText("2");
        // 2.5 is not a whole count, so elevatorCount must keep 2.
        count.setText("2.5");
        EditText distance = row.findViewById(R.id.carry_quote_listitem_startDistance_edt);
        distance.setText("12");
        // Going through 1 before clearing shows that an empty field saves 0 rather than the last
        // number typed.
        distance.setText("1");
        distance.setText("");
        click(carry, R.id.worker_carry_project_quote_save_btn);
        waitUntil(carry::isFinishing);
        JsonObject saved = server.providers.worker(carrier.id).skills.get("WorkerType-carry").carry.get(1).getAsJsonObject();
        assertEquals(25f, saved.get("startPrice").getAsFloat(), 0.001f);
        assertEquals(2, saved.get("elevatorCount").getAsInt());
        assertEquals(0f, saved.get("startDistance").getAsFloat(), 0.001f);
    }

    /** Registers a user on the stand-in (a plain user, or one registered as designer/worker) and logs in. */
    private static Accounts.User newUser(String userType, String workTypeCode) throws Exception {
        Accounts.User u = new Accounts.User();
        // The username doubles as the mobile number, and the static counter makes each one unique,
        // for example 13700000000 and then 13700000001.
        u.username = u.mobile = "1370000000" + users++;
        u.password = "123456";
        u.trueName = "王工";
        // 1 means a bound phone, which keeps the code fields out of the apply form, unlike the 0
        // case tested above.
        u.mobileStatus = "1";
        u.userType = userType;
        u.workTypeCode = workTypeCode;
        server.accounts.add(u);
        // Each call logs in, replacing whichever user a previous call in the same test left logged
        // in.
        login(u.username, "123456");
        return u;
    }

    /** The hub, opened from the personal centre's "become a designer" or "become a construction team". */
    private static BecameDesignerActivity hub(boolean worker) throws Exception {
        // A new personal centre is built each time, so the hub always starts from the same screen
        // and state.
        PersonalCenterActivity centre = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        click(centre, worker ? R.id.personal_center_become_worker_layout : R.id.personal_center_become_designer_layout);
        return next(centre, BecameDesignerActivity.class);
    }

    /** The worker's quote list (hub → 报价), loaded. */
    private static WorkerSkillListActivity quotes() throws Exception {
        BecameDesignerActivity hub = hub(true);
        waitUntil(() -> shown(hub, R.id.has_designer_skill_layout));
        click(hub, R.id.price_layout);
        WorkerSkillListActivity list = next(hub, WorkerSkillListActivity.class);
        waitUntil(() -> ((ListView) list.findViewById(R.id.skill_list)).getAdapter() != null);
        return list;
    }

    /** The carrier's quote screen (quote list → its one skill), loaded. */
    private static WorkerCarryQuoteActivity carryQuote() throws Exception {
        WorkerSkillListActivity list = quotes();
        clickItem(list.findViewById(R.id.skill_list), 0);
        WorkerCarryQuoteActivity carry = next(list, WorkerCarryQuoteActivity.class);
        ListView rows = carry.findViewById(R.id.carry_quote_lv);
        waitUntil(() -> rows.getAdapter() != null);
        return carry;
    }

    /** Like {@link #next}, but the screen gets copies of the extras as on Android (Robolectric hands on the objects). */
    private static <T extends Activity> T nextCopied(Activity from, Class<T> cls) {
        // The started intent is taken without waiting, so the preceding click must already have
        // started the picker.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, copy(intent)).setup().get();
    }

    private static Intent copy(Intent intent) {
        Parcel p = Parcel.obtain();
        // Writing the intent and then reading it back from position 0 gives a separate Intent
        // whose extras are unparcelled copies.
        intent.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        // The parcel goes back to the pool once the copy has been read out of it.
        p.recycle();
        return copy;
    }

    /** Hands a finished screen's result (copied, as on Android) to the screen that started it. */
    private static void back(Activity parent, Activity child) throws Exception {
        // The result is read only after the child finishes, since the child may set it as it
        // closes.
        waitUntil(child::isFinishing);
        Intent result = copy(shadowOf(child).getResultIntent());
        // The parent's onActivityResult receives the child's original intent as the request.
        // Idling then runs whatever work that handler posts.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a bottom list dialog with the view {@code id} and picks its item at {@code position}. */
    private static void choose(Activity a, int id, int position) throws Exception {
        click(a, id);
        // The dialog's list uses the same skill_list id as the list screens.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.skill_list);
        // The dialog's items may arrive asynchronously, so the test waits until the requested
        // position exists.
        waitUntil(() -> list.getAdapter().getCount() > position);
        clickItem(list, position);
    }

    private static void writeResume(Activity a, String text) throws Exception {
        click(a, R.id.skill_apperince_layout);
        // The resume is edited on the shared title-editor screen, whose right title action
        // confirms the text.
        BudgetSheetTitleActivity edit = next(a, BudgetSheetTitleActivity.class);
        type(edit, R.id.budget_sheet_title_edit, text);
        click(edit, R.id.title_right_layout_tv);
        back(a, edit);
    }

    /** Upload certificate → pick from the gallery → crop; the screen then uploads the cropped picture. */
    private static void addCertificate(Activity a) throws Exception {
        AdapterView<?> grid = a.findViewById(R.id.img_grid_layout);
        // The count taken beforehand sets the expected size once one certificate has been added.
        int before = grid.getAdapter().getCount();
        click(a, R.id.skill_upload_certificate_tv);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pick_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The gallery answers with a content URI, and the screen must then start a crop on it.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // One more grid item shows that the cropped picture was uploaded and added to the grid.
        waitUntil(() -> grid.getAdapter().getCount() == before + 1);
    }

    private static void clickItem(ListView list, int position) {
        // A freshly built row view is passed as the clicked view, in case a listener reads from
        // it. Idling then runs the work the click posts.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Only VISIBLE counts as shown, so INVISIBLE and GONE both read as hidden.
     */
    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
