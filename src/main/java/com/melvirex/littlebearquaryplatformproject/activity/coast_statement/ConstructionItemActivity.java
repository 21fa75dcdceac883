/*
 * Shows the budget breakdown of one project and lets the user edit, add to and save it. onCreate
 * reads project_id, mark and an optional title from the intent, then getDemandAreaDetail posts the
 * stored quote settings as JSON to one of two price endpoints. On success it fills the header and
 * totals, and filterList splits the returned budget items between two lists. The adapters report
 * back through mHandler: what 1 reloads the data, 2 and 3 open editors for a result, and 4 opens a
 * goods page. Every reload sets isEdit, which makes back or close return result 201. The bottom
 * radio group navigates or starts a save.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.goods.ProductListActivity;
import com.melvirex.littlebearquaryplatformproject.activity.goods.ShowJDGoodsMsgActivity;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.CoastStatementActivity;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.MainActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.BudgetSheetTitleActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.PersonalCenterActivity;
import com.melvirex.littlebearquaryplatformproject.adapter.coast_statement.ConstructionGoodsItemListAdapter;
import com.melvirex.littlebearquaryplatformproject.adapter.coast_statement.ConstructionItemListAdapter;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.BaseApplication;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.base.NotLogin;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.DemandDetail.DemandDetailCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetSearchVO;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.ListViewForScrollView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConstructionItemActivity extends BaseActivity implements InitInterface {

    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.title_right_img_one)
    ImageView titleRightImgOne;
    @InjectView(R.id.title_right_img_two)
    ImageView titleRightImgTwo;
    @InjectView(R.id.toolbar)
    LinearLayout toolbar;
    @InjectView(R.id.totoal_size_tv)
    TextView totoalSizeTv;
    @InjectView(R.id.totoal_coast_tv)
    TextView totoalCoastTv;
    @InjectView(R.id.construction_item_and_goods_list)
    ListView constructionItemAndGoodsList;
    @InjectView(R.id.construction_goods_list)
    ListViewForScrollView constructionGoodsList;
    @InjectView(R.id.coast_statement_bottom_nav_rb)
    RadioButton coastStatementBottomNavRb;
    @InjectView(R.id.coast_statement_bottom_addgoods_rb)
    RadioButton coastStatementBottomAddgoodsRb;
    @InjectView(R.id.coast_statement_bottom_addproject_rb)
    RadioButton coastStatementBottomAddprojectRb;
    @InjectView(R.id.coast_statement_bottom_save_rb)
    RadioButton coastStatementBottomSaveRb;
    @InjectView(R.id.coast_statement_bottom_nav_rg)
    RadioGroup coastStatementBottomNavRg;


    /**
     * These two lists are handed to the adapters and only ever appended to by filterList. Each
     * reload path clears both first; skipping that would show every item twice.
     */
    private List<BudgetSearchVO> budgetSearchVOs = new ArrayList<BudgetSearchVO>();
    private List<BudgetSearchVO> budgetSearchVOs_goods = new ArrayList<BudgetSearchVO>();
    /**
     * Parsed with Long.parseLong in filterList whenever adapters are built, so it must be a
     * numeric string or that parse throws.
     */
    String project_id;
    /**
     * Created fresh each time the save button is chosen while an oid exists; itemsOnClick and the
     * focus listener both dismiss it.
     */
    private SaveCasePopupWindow popWinShare;
    /**
     * Besides this meaning, mark picks the request endpoint and the source of the title text, and
     * it is passed to the goods adapter.
     */
    private int mark = 0;// 0是专项预算，1是基础预算
    /**
     * Only set when mark is 1 and the intent carries a non-empty title; otherwise it stays null.
     */
    private String title = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construction_item);
        // Injection has to come before initListener, which attaches listeners to the injected
        // views. The first request is sent only after that, so its callback finds the views bound.
        ButterKnife.inject(this);
        project_id = getIntent().getStringExtra("project_id");
        mark = getIntent().getIntExtra("mark", 0);
        if (mark == 1) {
            if (!StringUtils.isNull(getIntent().getStringExtra("title"))) {
                title = getIntent().getStringExtra("title");
            }
        }
        initView();
        initListener();
        getDemandAreaDetail(project_id);
    }

    /**
     * 初始化组件
     */
    @Override
    public void initView() {

    }

    /**
     * 查询施工项和商品
     *
     * @param id 项目的id
     */
    private void getDemandAreaDetail(String id) {
        // The body is built from stored Settings values. oid is included only when BaseApplication
        // holds a non-empty one.
        Map<String, Object> list = new HashMap<>();
        list.put("demandServiceId", Settings.get("QUARY_DEMANDSERVICEID"));
        list.put("hasLift", Settings.get("QUARY_HASLIFT"));
        list.put("originAcreage", Settings.get("QUARY_ACREAGE"));
        list.put("originFloor", Settings.get("QUARY_FLOOR"));
        if (!StringUtils.isNull(BaseApplication.oid)) {
            list.put("oid", BaseApplication.oid);
        }
        String paramsJson = new Gson().toJson(list);
        Log.e("STR", paramsJson);
        String url;
        // mark 1 queries basicDetail and any other value queries demandAreaDetail; in both cases
        // the project id is appended to the path.
        if (mark == 1) {
            url = "home/price/basicDetail/";
        } else {
            url = "home/price/demandAreaDetail/";
        }
        // The "tag" lets onDestroy cancel this request so its callback does not run against a
        // finished activity.
        OkHttpClientManager.postAsyn("http://www.quote-service.example/" + url + id,
                paramsJson, new MyResultCallback<DemandDetailCallBackBean>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        // String.valueOf keeps the log call from failing when the exception has no
                        // message.
                        Log.e("ERROR", String.valueOf(e.getMessage()));
                        ToastUtils.showShortTime(ConstructionItemActivity.this, "网络错误，请检查网络");
                    }

                    @Override
                    public void onResponse(
                            DemandDetailCallBackBean response) {
                        // Only status code 0 updates the screen; any other code leaves the
                        // previous contents as they were, without a message.
                        if (response.getStatus().getCode() == 0) {
                            if (mark == 1) {
                                titleLayoutTv.setText(title);
                            } else {
                                // With mark 0 the heading comes from the response's area name;
                                // with mark 1 it is the intent title, which may be null.
                                titleLayoutTv.setText(response.getData().getAreaSearchVO().getAreaName());
                            }
                            // With a null or empty list the count text is reset in filterList.
                            if (response.getData().getAreaSearchVO().getBudgetSearchVOs() != null && response.getData().getAreaSearchVO().getBudgetSearchVOs().size() > 0) {
                                totoalSizeTv.setText(response.getData().getAreaSearchVO().getBudgetSearchVOs().size() + "");
                            }
                            if (response.getData().getAreaSearchVO().getAreaCost() != null) {
                                // The pattern groups thousands with commas and keeps at most two
                                // decimals, for example 12345.678 becomes "￥12,345.68". When
                                // areaCost is null the text from an earlier load stays.
                                totoalCoastTv.setText("￥" + new DecimalFormat("###,###,###.##").format(response.getData().getAreaSearchVO().getAreaCost()));
                            }
                            filterList(response);
                        }
                    }

                }, "tag");

    }

    /**
     * Splits the response into two lists: items whose projectItemId is 2177 go to the goods list,
     * and all others go to the construction item list. Both adapters are built once, after the
     * last element is added. An empty or null response list sets adapters over the cleared lists
     * and a count of zero.
     */
    private void filterList(DemandDetailCallBackBean response) {
        if (response.getData().getAreaSearchVO().getBudgetSearchVOs() != null && response.getData().getAreaSearchVO().getBudgetSearchVOs().size() > 0) {
            for (int i = 0; i < response.getData().getAreaSearchVO().getBudgetSearchVOs().size(); i++) {
                if ((long) (response.getData().getAreaSearchVO().getBudgetSearchVOs().get(i).getProjectItemId()) == 2177) {//项目ID为2177的归入商品列表
                    BudgetSearchVO budgetSearchVO = response.getData().getAreaSearchVO().getBudgetSearchVOs().get(i);
                    budgetSearchVOs_goods.add(budgetSearchVO);
                } else {
                    budgetSearchVOs.add(response.getData().getAreaSearchVO().getBudgetSearchVOs().get(i));
                }
                if (i == response.getData().getAreaSearchVO().getBudgetSearchVOs().size() - 1) {
                    // New adapters replace the old ones on every load. Both receive mHandler so
                    // their rows can ask this activity to reload or open editors.
                    constructionItemAndGoodsList.setAdapter(new ConstructionItemListAdapter(ConstructionItemActivity.this, budgetSearchVOs, mHandler, Long.parseLong(project_id)));
                    // Only the goods adapter also receives mark, so its rows can pass it back in
                    // the message bundle used by handler case 2.
                    constructionGoodsList.setAdapter(new ConstructionGoodsItemListAdapter(ConstructionItemActivity.this, budgetSearchVOs_goods, mHandler, Long.parseLong(project_id), mark));
                }
            }

        } else {
            // The count is forced to "0" here because getDemandAreaDetail only writes it for a
            // non-empty list.
            totoalSizeTv.setText("0");
            constructionItemAndGoodsList.setAdapter(new ConstructionItemListAdapter(ConstructionItemActivity.this, budgetSearchVOs, mHandler, Long.parseLong(project_id)));
            constructionGoodsList.setAdapter(new ConstructionGoodsItemListAdapter(ConstructionItemActivity.this, budgetSearchVOs_goods, mHandler, Long.parseLong(project_id), mark));
        }
    }

    /**
     * 添加组件的监听事件
     */
    @Override
    public void initListener() {
        // Each view gets its own MyListener instance; the listener decides what to do by the
        // clicked view's id.
        titleBackImgLayout.setOnClickListener(new MyListener());
        titleRightImgOne.setOnClickListener(new MyListener());
        titleRightImgTwo.setOnClickListener(new MyListener());
        coastStatementBottomNavRg.setOnCheckedChangeListener(new MyCheckedChangeListener());
    }


    //保存案例
    private void saveProject() {
        // The body uses the same settings keys as the detail request, plus totalFee when one is
        // stored. Float.valueOf turns that stored string into a number and throws on a non-numeric
        // value.
        Map<String, Object> list = new HashMap<String, Object>();
        list.put("demandServiceId", Settings.get("QUARY_DEMANDSERVICEID"));
        list.put("hasLift", Settings.get("QUARY_HASLIFT"));
        list.put("originAcreage", Settings.get("QUARY_ACREAGE"));
        list.put("originFloor", Settings.get("QUARY_FLOOR"));
        if (!StringUtils.isNull(BaseApplication.oid)) {
            list.put("oid", BaseApplication.oid);
        }
        if (!StringUtils.isNull(BaseApplication.totalFee)) {
            list.put("totalFee", Float.valueOf(BaseApplication.totalFee));
        }
        String paramsJson = new Gson().toJson(list);
        Log.e("STR", paramsJson);
        // The saved result is addressed by oid rather than project_id. No tag is given, so
        // onDestroy does not cancel this request.
        OkHttpClientManager.postAsyn("http://www.quote-service.example/home/price/saveResult/" + BaseApplication.oid,
                paramsJson, new MyResultCallback<ResponseBean>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("Response", request.body().toString());
                        ToastUtils.showShortTime(ConstructionItemActivity.this, "网络错误，请检查网络");
                    }

                    @Override
                    public void onResponse(ResponseBean response) {
                        // Code 3 sends the user to the login handling, code 0 confirms the save,
                        // and any other code shows the server's message.
                        if (response.getStatus().getCode() == 3) {
                            NotLogin.notLogin(ConstructionItemActivity.this);
                        } else if (response.getStatus().getCode() == 0) {
                            ToastUtils.showShortTime(ConstructionItemActivity.this, "保存预算成功");
                        } else {
                            ToastUtils.showShortTime(ConstructionItemActivity.this, response.getStatus().getMsg());
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here. It returns result 201 with the original intent only after
        // an edit, matching the title back button in MyListener.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isEdit) {
                setResult(201, getIntent());
                finish();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Starts false and is set true by every reload that follows an edit; nothing sets it back to
     * false.
     */
    private boolean isEdit;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    // Both lists are emptied before the request so that filterList rebuilds them
                    // from scratch.
                    budgetSearchVOs.clear();
                    budgetSearchVOs_goods.clear();
                    getDemandAreaDetail(project_id);
                    isEdit = true;
                    break;
                case 2://编辑施工项的商品
                    Intent intent_to_goodslist = new Intent(ConstructionItemActivity.this, ProductListActivity.class);
                    // The mark and the whole message bundle are forwarded to the product list.
                    // Request code 105 is used, but onActivityResult acts on the result code
                    // instead.
                    intent_to_goodslist.putExtra("mark", msg.getData().getInt("mark"));
                    intent_to_goodslist.putExtra("bundle", msg.getData());
                    startActivityForResult(intent_to_goodslist, 105);
                    break;
                case 3://编辑施工项
                    // The editor receives the budget and area ids from the message bundle and is
                    // started with request code 106.
                    Intent intent_to_projectlist = new Intent(ConstructionItemActivity.this, BudgetDetailActivity.class);
                    intent_to_projectlist.putExtra("budget_id", msg.getData().getString("budget_id"));
                    intent_to_projectlist.putExtra("demandAreaId", msg.getData().getString("demandAreaId"));
                    startActivityForResult(intent_to_projectlist, 106);
                    break;
                case 4://跳转京东
                    Intent intent_to_jdurl = new Intent(ConstructionItemActivity.this, ShowJDGoodsMsgActivity.class);
                    intent_to_jdurl.putExtra("jd_url", msg.getData().getString("jd_url"));
                    startActivity(intent_to_jdurl);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only requests sent with "tag", which means the detail loads; a pending save
        // request still completes.
        OkHttpClientManager.cancelTag("tag");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The switch uses the result code, so a child must return 105 or 106 as its result to
        // trigger a reload. Any other result, including whatever comes back from the title
        // activity started with request 115, is ignored.
        switch (resultCode) {
            case 105://修改商品数量刷新界面
                isEdit = true;
                budgetSearchVOs.clear();
                budgetSearchVOs_goods.clear();
                getDemandAreaDetail(project_id);
                break;
            case 106://修改施工项刷新界面
                // After a project edit the data is reloaded only when the returned intent has
                // idEdit set to true.
                if (data.getBooleanExtra("idEdit", false)) {
                    isEdit = true;
                    budgetSearchVOs.clear();
                    budgetSearchVOs_goods.clear();
                    getDemandAreaDetail(project_id);
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * item点击监听事件
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The popup is closed before the chosen action runs, whichever item was tapped.
            popWinShare.dismiss();
            switch (v.getId()) {
                case R.id.layout_save_case_ll://保存案例
                    saveProject();
                    break;
                case R.id.layout_save_as_case_ll://另存为案例
                    Intent intent_to_budget_sheet_title = new Intent(ConstructionItemActivity.this, BudgetSheetTitleActivity.class);
                    // mark 0 is sent to the title activity here, the same value used by the bottom
                    // save button when no oid exists.
                    intent_to_budget_sheet_title.putExtra("mark", 0);
                    startActivityForResult(intent_to_budget_sheet_title, 115);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * 点击事件的监听事件
     */
    private class MyListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_back_img_layout:
                    // Same exit rule as the back key: result 201 only after an edit.
                    if (isEdit) {
                        setResult(201, getIntent());
                        finish();
                    } else {
                        finish();
                    }
                    break;
                case R.id.title_right_img_one:
                    startActivity(new Intent(ConstructionItemActivity.this, MainActivity.class));
                    break;
                case R.id.title_right_img_two:
                    startActivity(new Intent(ConstructionItemActivity.this, PersonalCenterActivity.class));
                    break;
            }
        }
    }

    /**
     * 底部菜单选择监听事件
     */
    private class MyCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The checked id is compared with each button's id; only the first match runs.
            if (coastStatementBottomNavRb.getId() == checkedId) {
                startActivity(new Intent(ConstructionItemActivity.this, CoastStatementActivity.class));
            } else if (coastStatementBottomAddgoodsRb.getId() == checkedId) {//添加商品的点击事件
                Intent intent_to_goodslist = new Intent(ConstructionItemActivity.this, ProductListActivity.class);
                intent_to_goodslist.putExtra("mark", 1);
                startActivity(intent_to_goodslist);
                // Unchecking the button lets the same tap fire again later, because a radio group
                // reports only changes of its checked state.
                coastStatementBottomAddgoodsRb.setChecked(false);
            } else if (coastStatementBottomAddprojectRb.getId() == checkedId) {//添加项目的点击事件
                Intent intent_to_addproject = new Intent(ConstructionItemActivity.this, AddProjectActivity.class);
                startActivity(intent_to_addproject);
                coastStatementBottomAddprojectRb.setChecked(false);
            } else if (coastStatementBottomSaveRb.getId() == checkedId) {
                // The save button is unchecked first, so the next tap is seen as a change
                // whichever branch runs.
                coastStatementBottomSaveRb.setChecked(false);
                //保存项目的点击事件
                if (StringUtils.isNull(BaseApplication.oid)) {//没有跟项目挂钩
                    Intent intent_to_budget_sheet_title = new Intent(ConstructionItemActivity.this, BudgetSheetTitleActivity.class);
                    intent_to_budget_sheet_title.putExtra("mark", 0);
                    startActivityForResult(intent_to_budget_sheet_title, 115);

                } else {
                    popWinShare = new SaveCasePopupWindow(ConstructionItemActivity.this, itemsOnClick);
                    //监听获取焦点失焦
                    popWinShare.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (!hasFocus) {
                                popWinShare.dismiss();
                            }
                        }
                    });
                    // Making the popup focusable lets its content receive focus, and the focus
                    // listener above depends on that.
                    popWinShare.setFocusable(true);
                    // The popup is anchored below the save button and offset 1 pixel to the right
                    // and 48 pixels down.
                    popWinShare.showAsDropDown(coastStatementBottomSaveRb, 1, 48);
                }
            }
        }
    }
}
