/*
 * Shows a cost report for one home: the header comes from a Demand passed in the intent, and the
 * total and per-tab detail come from a server response. onCreate and onNewIntent both go through
 * initMsg, which reads the intent according to mark, fills the header, hooks the listeners and
 * starts loadDetail. The request callbacks set the total, store figures in BaseApplication and
 * Settings, and open the remembered tab by building a fragment that carries the response.
 * isLoading and isLoadingSuccess gate the listeners until an answer arrives. The bottom bar
 * launches the goods, add-project and save flows, the last through saveProject.
 */
package com.melvirex.littlebearquaryplatformproject.activity.homepage;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.coast_statement.AddProjectActivity;
import com.melvirex.littlebearquaryplatformproject.activity.coast_statement.SaveCasePopupWindow;
import com.melvirex.littlebearquaryplatformproject.activity.goods.ProductListActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.BudgetSheetTitleActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.PersonalCenterActivity;
import com.melvirex.littlebearquaryplatformproject.base.AppManager;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.BaseApplication;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.base.NotLogin;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.fragment.CoastStatementAcrossAreaFragment;
import com.melvirex.littlebearquaryplatformproject.fragment.CoastStatementAcrossMaterialCostFragment;
import com.melvirex.littlebearquaryplatformproject.fragment.CoastStatementAcrossSortFragment;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.QuaryStatementCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.Demand;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 费用报表界面
 */
public class CoastStatementActivity extends BaseActivity {

    @InjectView(R.id.back_img)
    ImageView backImg;

    @InjectView(R.id.across_area_click_layout)
    FrameLayout acrossAreaClickLayout;
    @InjectView(R.id.across_area_click_sanjiao_img)
    ImageView acrossAreaClickSanjiaoImg;
    @InjectView(R.id.across_sort_click_layout)
    FrameLayout acrossSortClickLayout;
    @InjectView(R.id.across_sort_click_layout_sanjiao_img)
    ImageView acrossSortClickLayoutSanjiaoImg;
    @InjectView(R.id.across_material_collect_click_layout)
    FrameLayout acrossMaterialCollectClickLayout;
    @InjectView(R.id.across_material_collect_click_layout_sanjiao_img)
    ImageView acrossMaterialCollectClickLayoutSanjiaoImg;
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
    @InjectView(R.id.coast_statement_showdetail_layout)
    LinearLayout coastStatementShowdetailLayout;
    @InjectView(R.id.coast_statement_personal_img)
    ImageView coastStatementPersonalImg;
    @InjectView(R.id.coast_statement_originAcreage_tv)
    TextView coastStatementOriginAcreageTv;
    @InjectView(R.id.coast_statement_is_new_house_tv)
    TextView coastStatementIsNewHouseTv;
    @InjectView(R.id.coast_statement_floor_number_tv)
    TextView coastStatementFloorNumberTv;
    @InjectView(R.id.coast_statement_is_haslift_tv)
    TextView coastStatementIsHasliftTv;
    @InjectView(R.id.coast_statement_house_style_tv)
    TextView coastStatementHouseStyleTv;
    @InjectView(R.id.coast_statement_total_cost_tv)
    TextView coastStatementTotalCostTv;
    @InjectView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @InjectView(R.id.coast_statement_title_tv)
    TextView coastStatementTitleTv;
    @InjectView(R.id.reload_tv)
    TextView reloadTv;

    /**
     * Holds the latest successful load response. It is handed to whichever tab fragment
     * setTabSelected builds, and tabs only open after it is set.
     */
    private QuaryStatementCallBackBean quaryStatementCallBackBean;
    /**
     * The three tab fragments are null until their tab is first opened. setTabSelected replaces
     * them with new instances, and hideFragments hides whichever of them are set.
     */
    private CoastStatementAcrossAreaFragment fragmentarea;
    private CoastStatementAcrossSortFragment fragmentsort;
    private CoastStatementAcrossMaterialCostFragment fragmentmeaterialcost;
    private FragmentManager fragmentManager;
    /**
     * Holds only the transaction of the most recent setTabSelected call.
     */
    private FragmentTransaction fragmentTransaction;

    /**
     * Starts true, so every click and bottom-nav change is turned back with a toast until the
     * first request answers.
     */
    private boolean isLoading = true;
    /**
     * Each load callback sets this to true or false. Tab clicks act only when it is true, while
     * reload, back and the personal button also work after a failure.
     */
    private boolean isLoadingSuccess = true;
    /**
     * Taken from the caller's 'mark' extra, default 0. With 0 or 1, initMsg reads a Demand and a
     * demandServiceId and the recommended plan is loaded; with 2, it reads an oid and a saved
     * budget.
     */
    private int mark = 0;
    /**
     * Supplies the header fields in initView and the request body in quaryDetail.
     */
    private Demand quaryCallBackBean;
    private String oid;
    /**
     * Sent in the recommended-plan request. After a load by oid, it is replaced by the id from the
     * response.
     */
    private String demandServiceId;
    /**
     * The selected tab, 0, 1 or 2 for the three tab layouts. It survives reloads, so a reload
     * reopens the tab chosen last.
     */
    private int index = 0;

    /**
     * Created anew on each save tap while an oid exists; itemsOnClick dismisses it.
     */
    private SaveCasePopupWindow popWinShare;//保存方案窗口

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // features once content is set. inject has to come after it, because the injector needs
        // the inflated views.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_coast_statement);
        ButterKnife.inject(this);
        AppManager.getInstance().addActivity(this);
        initMsg();
    }

    private void initMsg() {
        // A missing extra reads as 0, the recommended-plan path. For marks 0 and 1, the Demand
        // comes from 'success_bean' and otherwise from 'defeat_quary_bean'. Any other mark leaves
        // the earlier values in place.
        mark = getIntent().getIntExtra("mark", 0);
        switch (mark) {
            case 0:
            case 1:
                if (getIntent().getSerializableExtra("success_bean") != null) {
                    quaryCallBackBean = (Demand) getIntent().getSerializableExtra("success_bean");
                } else if (getIntent().getSerializableExtra("defeat_quary_bean") != null) {
                    quaryCallBackBean = (Demand) getIntent().getSerializableExtra("defeat_quary_bean");
                }
                // An empty or null id leaves demandServiceId as it was, which matters when
                // onNewIntent runs this method again.
                if (StringUtils.isNull(getIntent().getStringExtra("demandServiceId"))) {
                } else {
                    demandServiceId = getIntent().getStringExtra("demandServiceId");
                }
                break;
            case 2:
                // oid and the budget Demand are replaced only when present, so a second intent
                // without them keeps the earlier values.
                if (getIntent().getStringExtra("oid") != null) {
                    oid = getIntent().getStringExtra("oid");
                }
                if (getIntent().getSerializableExtra("budgetBean") != null) {
                    quaryCallBackBean = (Demand) getIntent().getSerializableExtra("budgetBean");
                }
                break;
            default:
                break;
        }
        // Order matters here. initView reads quaryCallBackBean, and the load callbacks reach
        // fragmentManager through setTabSelected, so both must be ready before loadDetail.
        fragmentManager = getFragmentManager();
        initView();
        initListener();
        loadDetail();
    }

    /**
     * Loads the way mark chose: 0 and 1 the recommended plan, 2 the saved plan by this screen's oid.
     * Reload and the return from adding a project load the same way.
     */
    private void loadDetail() {
        switch (mark) {
            case 0:
            case 1:
                quaryDetail();
                break;
            case 2:
                quaryDetailByOid(oid);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first, so initMsg reads the new extras rather than those of the intent
        // that created the activity. The whole setup, the listeners and the load then run again.
        setIntent(intent);
        initMsg();
    }

    @Override
    protected void onResume() {
        // The title is read again on every resume, so a title stored in BaseApplication.title
        // while the screen was away replaces the one set in initView.
        if (!StringUtils.isNull(BaseApplication.title)) {
            coastStatementTitleTv.setText(BaseApplication.title);
        }
        super.onResume();
    }

    /**
     * 推荐方案网络请求
     */
    private void quaryDetail() {
        Map<String, Object> list = new HashMap<>();
        // The JSON body is built from the id read in initMsg and the lift, acreage and floor
        // values of the intent's Demand.
        list.put("demandServiceId", demandServiceId);
        list.put("hasLift", quaryCallBackBean.getHasLift());
        list.put("originAcreage", quaryCallBackBean.getAcreage());
        list.put("originFloor", quaryCallBackBean.getFloor());
        String paramsJson = new Gson().toJson(list);
        Log.e("STR", paramsJson);
        // The 'tag' argument lets onDestroy cancel this call through cancelTag.
        OkHttpClientManager.postAsyn("http://www.budget-app.example/home/price/searchSummary", paramsJson, new MyResultCallback<QuaryStatementCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // A failure ends loading, turns tab clicks off through isLoadingSuccess, and swaps
                // the spinner for the reload text.
                isLoading = false;
                isLoadingSuccess = false;
                progressWheel.setVisibility(View.GONE);
                reloadTv.setVisibility(View.VISIBLE);
                ToastUtils.showShortTime(CoastStatementActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(QuaryStatementCallBackBean response) {
                // Code 0 is the only success. On success the spinner is hidden later, by
                // setTabSelected.
                if (response.getStatus().getCode() == 0) {
                    isLoading = false;
                    isLoadingSuccess = true;
                    quaryStatementCallBackBean = response;
                    coastStatementTotalCostTv.setText("" + response.getData().getTotalCostFee());
                    // The total is kept as text in BaseApplication, and saveProject parses it back
                    // with Float.valueOf.
                    BaseApplication.totalFee = "" + response.getData().getTotalCostFee();
                    //坑，预算列表跟着一起走
                    setTabSelected(index);
                } else {
                    isLoading = false;
                    isLoadingSuccess = false;
                    progressWheel.setVisibility(View.GONE);
                    reloadTv.setVisibility(View.VISIBLE);
                }
            }
        }, "tag");
    }

    /**
     * 通过oid获取保存方案详情
     *
     * @param oid
     */
    private void quaryDetailByOid(String oid) {
        // The oid read in initMsg, or the one passed by loadDetail on reload, is appended to the
        // request path.
        OkHttpClientManager.getAsyn("http://www.budget-app.example/home/price/getUserSaveResult/" + oid, new MyResultCallback<QuaryStatementCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                isLoading = false;
                isLoadingSuccess = false;
                progressWheel.setVisibility(View.GONE);
                reloadTv.setVisibility(View.VISIBLE);
                ToastUtils.showShortTime(CoastStatementActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(QuaryStatementCallBackBean response) {
                // Any code other than 0 is handled like a network error: the spinner gives way to
                // reload.
                switch (response.getStatus().getCode()) {
                    case 0:
                        isLoading = false;
                        isLoadingSuccess = true;
                        quaryStatementCallBackBean = response;
                        // This path stores more than quaryDetail does. It keeps the oid and title
                        // in BaseApplication and writes the demand figures to Settings, where
                        // saveProject reads them. A stored oid also turns the save button into the
                        // save/save-as popup.
                        BaseApplication.oid = response.getData().getOid();
                        BaseApplication.title = response.getData().getSaveTitle();
                        demandServiceId = "" + response.getData().getDemandServiceId();
                        Settings.set("QUARY_DEMANDSERVICEID", response.getData().getDemandServiceId());
                        Settings.set("QUARY_ACREAGE", response.getData().getDemand().getAcreage());
                        Settings.set("QUARY_HASLIFT", response.getData().getDemand().getHasLift());
                        Settings.set("QUARY_FLOOR", response.getData().getDemand().getFloor());
                        coastStatementTotalCostTv.setText("" + response.getData().getTotalCostFee());
                        BaseApplication.totalFee = "" + response.getData().getTotalCostFee();
                        //坑，预算列表跟着一起走
                        setTabSelected(index);
                        break;
                    default:
                        isLoading = false;
                        isLoadingSuccess = false;
                        progressWheel.setVisibility(View.GONE);
                        reloadTv.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }, "tag");
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // An empty title leaves the layout's own text.
        if (!StringUtils.isNull(BaseApplication.title)) {
            coastStatementTitleTv.setText(BaseApplication.title);
        }
        progressWheel.setBarColor(R.color.color_90);
        // A placeholder shows until a load callback sets the real total. initView also runs after
        // a project is added, so the total is blanked again before that reload.
        coastStatementTotalCostTv.setText("--.--");
        coastStatementOriginAcreageTv.setText(quaryCallBackBean.getAcreage() + "㎡");
        // Only the value 1 selects the first label; any other value, including 0, gives the
        // second. The hasLift check below works the same way.
        if (quaryCallBackBean.getIsNewHouse() == 1) {
            coastStatementIsNewHouseTv.setText("新房");
        } else {
            coastStatementIsNewHouseTv.setText("旧房");
        }

        coastStatementFloorNumberTv.setText(quaryCallBackBean.getFloor() + "楼");
        if (quaryCallBackBean.getHasLift() == 1) {
            coastStatementIsHasliftTv.setText("电梯");
        } else {
            coastStatementIsHasliftTv.setText("步梯");
        }
        // Each count is joined with its room label; for example, bedRoom 3, livingRoom 2, kitChen
        // 1, toilet 2 and balCony 1 give 3室2厅1厨2卫1阳台.
        String house_style = quaryCallBackBean.getBedRoom() + "室" + quaryCallBackBean.getLivingRoom() + "厅"
                + quaryCallBackBean.getKitChen() + "厨" + quaryCallBackBean.getToilet() + "卫" + quaryCallBackBean.getBalCony() + "阳台";
        coastStatementHouseStyleTv.setText(house_style);
        // Only highlights the first tab; no fragment is built until data arrives.
        firstSetSelect();
    }

    /**
     * 点击事件
     */
    private void initListener() {
        //返回箭头
        backImg.setOnClickListener(new MySelectListener());
        //个人中心按钮
        coastStatementPersonalImg.setOnClickListener(new MySelectListener());
        // Each view gets its own listener instance, but all of them read the activity's shared
        // loading flags. When initMsg runs again on a new intent, the new listeners replace the
        // old ones.
        acrossAreaClickLayout.setOnClickListener(new MySelectListener());
        acrossSortClickLayout.setOnClickListener(new MySelectListener());
        acrossMaterialCollectClickLayout.setOnClickListener(new MySelectListener());
        coastStatementBottomNavRg.setOnCheckedChangeListener(new MyCheckedChangeListener());
        reloadTv.setOnClickListener(new MySelectListener());
    }

    /**
     * 第一次设置为选中
     */
    private void firstSetSelect() {
        // Clears all three tabs first, so only the first one ends up highlighted.
        clearSelected();
        acrossAreaClickLayout.setBackgroundResource(R.drawable.coast_statement_rb_round_bg_shape_selected);
        acrossAreaClickSanjiaoImg.setVisibility(View.VISIBLE);
    }

    /**
     * 选中页卡
     *
     * @param index
     */
    @SuppressLint("NewApi")
    private void setTabSelected(int index) {
        // Runs after a successful load and on tab clicks. Each call hides the fragments held in
        // the fields, builds a fresh fragment for index with the latest response in its arguments,
        // and adds it to the detail layout. Every tab uses its own argument key; for example,
        // index 1 highlights the second layout and adds a sort fragment carrying
        // 'detail_sort_bean'.
        clearSelected();
        fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                acrossAreaClickLayout.setBackgroundResource(R.drawable.coast_statement_rb_round_bg_shape_selected);
                acrossAreaClickSanjiaoImg.setVisibility(View.VISIBLE);
                fragmentarea = new CoastStatementAcrossAreaFragment();
                Bundle bundle_area = new Bundle();
                bundle_area.putSerializable("detail_bean", quaryStatementCallBackBean);
                fragmentarea.setArguments(bundle_area);
                fragmentTransaction.add(R.id.coast_statement_showdetail_layout, fragmentarea);
                break;
            case 1:
                acrossSortClickLayout.setBackgroundResource(R.drawable.coast_statement_rb_round_bg_shape_selected);
                acrossSortClickLayoutSanjiaoImg.setVisibility(View.VISIBLE);
                fragmentsort = new CoastStatementAcrossSortFragment();
                Bundle bundle_sort = new Bundle();
                bundle_sort.putSerializable("detail_sort_bean", quaryStatementCallBackBean);
                fragmentsort.setArguments(bundle_sort);
                fragmentTransaction.add(R.id.coast_statement_showdetail_layout, fragmentsort);
                break;
            case 2:
                acrossMaterialCollectClickLayout.setBackgroundResource(R.drawable.coast_statement_rb_round_bg_shape_selected);
                acrossMaterialCollectClickLayoutSanjiaoImg.setVisibility(View.VISIBLE);
                fragmentmeaterialcost = new CoastStatementAcrossMaterialCostFragment();
                Bundle bundle_collect = new Bundle();
                bundle_collect.putSerializable("detail_materal_collect_bean", quaryStatementCallBackBean);
                fragmentmeaterialcost.setArguments(bundle_collect);
                fragmentTransaction.add(R.id.coast_statement_showdetail_layout, fragmentmeaterialcost);
                break;
            // An index outside 0 to 2 highlights nothing and commits only the hides.
            default:
                break;
        }
        // The spinner goes away here after a successful load.
        progressWheel.setVisibility(View.GONE);
        // commit schedules the transaction on the main thread rather than running it at once.
        fragmentTransaction.commit();
    }

    /**
     * 还原颜色
     */
    private void clearSelected() {
        // Resets all three tabs to the unselected background and hides their marker images.
        acrossAreaClickLayout.setBackgroundResource(R.drawable.coast_statement_rb_round_bg_shape);
        acrossAreaClickSanjiaoImg.setVisibility(View.GONE);
        acrossSortClickLayout.setBackgroundResource(R.drawable.coast_statement_rb_round_bg_shape);
        acrossSortClickLayoutSanjiaoImg.setVisibility(View.GONE);
        acrossMaterialCollectClickLayout.setBackgroundResource(R.drawable.coast_statement_rb_round_bg_shape);
        acrossMaterialCollectClickLayoutSanjiaoImg.setVisibility(View.GONE);
    }

    /**
     * 隐藏所有的Fragment
     *
     * @param transaction
     */
    @SuppressLint("NewApi")
    private void hideFragments(FragmentTransaction transaction) {
        // The null checks cover tabs that have never been opened.
        if (fragmentarea != null) {
            transaction.hide(fragmentarea);
        }
        if (fragmentsort != null) {
            transaction.hide(fragmentsort);
        }
        if (fragmentmeaterialcost != null) {
            transaction.hide(fragmentmeaterialcost);
        }
    }

    /**
     * 设置按钮
     */
    private class MySelectListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // While isLoading is true, every click only shows the not-loaded toast.
            if (!isLoading) {
                switch (v.getId()) {
                    // Reload repeats the load that mark chose (loadDetail).
                    // isLoading is not set again, so other clicks stay enabled during the reload.
                    case R.id.reload_tv:
                        reloadTv.setVisibility(View.GONE);
                        progressWheel.setVisibility(View.VISIBLE);
                        loadDetail();
                        break;
                    case R.id.back_img:
                        onBackPressed();
                        break;
                    case R.id.coast_statement_personal_img:
                        startActivity(new Intent(CoastStatementActivity.this, PersonalCenterActivity.class));
                        break;
                    case R.id.across_area_click_layout:
                        // Tabs also need a successful load, because their fragments receive
                        // quaryStatementCallBackBean. The chosen index is kept for later reloads.
                        if (isLoadingSuccess) {
                            index = 0;
                            setTabSelected(index);
                        }
                        break;
                    case R.id.across_sort_click_layout:
                        if (isLoadingSuccess) {
                            index = 1;
                            setTabSelected(index);
                        }
                        break;
                    case R.id.across_material_collect_click_layout:
                        if (isLoadingSuccess) {
                            index = 2;
                            setTabSelected(index);
                        }
                        break;
                    default:
                        break;
                }
            } else {
                ToastUtils.showShortTime(CoastStatementActivity.this, "数据未加载完毕");
            }
        }

    }

    /**
     * 底部导航设置
     */
    private class MyCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The bottom buttons act as one-shot actions. Each action button is unchecked right
            // after it runs, so a later tap checks it again and fires this listener.
            if (!isLoading) {
                // The first button triggers no action here.
                if (coastStatementBottomNavRb.getId() == checkedId) {
                } else if (coastStatementBottomAddgoodsRb.getId() == checkedId) {
                    //更换物品设置
                    Intent intent_to_goodslist = new Intent(CoastStatementActivity.this, ProductListActivity.class);
                    // The product list is opened with mark 1.
                    intent_to_goodslist.putExtra("mark", 1);
                    startActivity(intent_to_goodslist);
                    coastStatementBottomAddgoodsRb.setChecked(false);
                } else if (coastStatementBottomAddprojectRb.getId() == checkedId) {
                    //添加项目设置
                    Intent intent_to_addproject = new Intent(CoastStatementActivity.this, AddProjectActivity.class);
                    // This uses request code 201, but onActivityResult checks the result code,
                    // which must also be 201 for the report to reload.
                    startActivityForResult(intent_to_addproject, 201);
                    coastStatementBottomAddprojectRb.setChecked(false);
                } else if (coastStatementBottomSaveRb.getId() == checkedId) {
                    //保存按钮
                    coastStatementBottomSaveRb.setChecked(false);
                    // With no saved oid, the first save goes to the title screen with request 115.
                    // Once an oid exists, the popup offers save and save-as instead.
                    if (StringUtils.isNull(BaseApplication.oid)) {
                        Intent intent_to_budget_sheet_title = new Intent(CoastStatementActivity.this, BudgetSheetTitleActivity.class);
                        intent_to_budget_sheet_title.putExtra("mark", 0);
                        startActivityForResult(intent_to_budget_sheet_title, 115);
                    } else {
                        popWinShare = new SaveCasePopupWindow(CoastStatementActivity.this, itemsOnClick);
                        // The popup closes when its content loses focus, which relies on
                        // setFocusable(true) being called before it is shown.
                        popWinShare.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (!hasFocus) {
                                    popWinShare.dismiss();
                                }
                            }
                        });
                        popWinShare.setFocusable(true);
                        popWinShare.showAsDropDown(coastStatementBottomSaveRb, 1, Gravity.TOP);
                    }
                }
            } else {
                // While loading, the tap is refused and whichever button got checked is unchecked
                // again, so none stays selected.
                ToastUtils.showShortTime(CoastStatementActivity.this, "数据未加载完毕");
                if (coastStatementBottomNavRb.getId() == checkedId) {
                    coastStatementBottomNavRb.setChecked(false);
                } else if (coastStatementBottomAddgoodsRb.getId() == checkedId) {
                    coastStatementBottomAddgoodsRb.setChecked(false);
                } else if (coastStatementBottomAddprojectRb.getId() == checkedId) {
                    coastStatementBottomAddprojectRb.setChecked(false);
                } else if (coastStatementBottomSaveRb.getId() == checkedId) {
                    coastStatementBottomSaveRb.setChecked(false);
                }
            }

        }

    }

    /**
     * Handles the two popup rows; the popup is dismissed before either action.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            popWinShare.dismiss();
            switch (v.getId()) {
                case R.id.layout_save_case_ll: {
                    // Save resends the current plan under the oid held in BaseApplication.
                    saveProject();
                }
                break;
                case R.id.layout_save_as_case_ll: {
                    // Save-as takes the same route as a first save: the title screen with mark 0
                    // and request 115.
                    Intent intent_to_budget_sheet_title = new Intent(CoastStatementActivity.this, BudgetSheetTitleActivity.class);
                    intent_to_budget_sheet_title.putExtra("mark", 0);
                    startActivityForResult(intent_to_budget_sheet_title, 115);
                }
                break;
                default:
                    break;
            }
        }

    };

    /**
     * 保存方案
     */
    private void saveProject() {
        Map<String, Object> list = new HashMap<>();
        // The body uses the Settings values that quaryDetailByOid wrote, not this screen's Demand.
        // oid and totalFee are added only when BaseApplication holds them, and totalFee is parsed
        // from text, so '12345.6' becomes 12345.6f.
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
        //网络请求
        OkHttpClientManager.postAsyn("http://www.budget-app.example/home/price/saveResult/" + BaseApplication.oid, paramsJson, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("Response", request.body().toString());
                ToastUtils.showShortTime(CoastStatementActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                // Code 3 goes to NotLogin, code 0 shows a success toast, and any other code shows
                // the server's message.
                if (response.getStatus().getCode() == 3) {
                    NotLogin.notLogin(CoastStatementActivity.this);
                } else if (response.getStatus().getCode() == 0) {
                    ToastUtils.showShortTime(CoastStatementActivity.this, "保存预算成功");
                } else {
                    ToastUtils.showShortTime(CoastStatementActivity.this, response.getStatus().getMsg());
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the two load requests, which are both sent with 'tag'; saveProject's post is
        // made without that argument.
        OkHttpClientManager.cancelTag("tag");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This switches on resultCode, not requestCode. A result of 201 redraws the header through
        // initView, and loadDetail fetches again, reopening the tab held in index. Other result
        // codes are ignored.
        switch (resultCode) {
            case 201://返回添加项目进行列表更新
                initView();
                loadDetail();
                break;
            default:
                break;
        }
    }
}
