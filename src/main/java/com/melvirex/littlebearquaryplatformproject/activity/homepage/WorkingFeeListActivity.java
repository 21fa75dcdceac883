/*
 * Shows the worker fee breakdown for one construction type and lets the user follow or replace
 * workers, add goods or projects, and save the budget. onCreate reads the type_id, title_name and
 * working_fee extras, binds the views, then starts two asynchronous requests together: the follow
 * list and the fee detail. Whichever response arrives second applies the follows to the worker
 * list through markFollowed, so followed marks appear whatever the order. The worker adapter
 * reports taps through mHandler, and a replaced worker comes back through onActivityResult, which
 * reloads the detail. The bottom radio group navigates to other screens or, once an oid exists,
 * saves through a popup and saveProject.
 */
package com.melvirex.littlebearquaryplatformproject.activity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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
import com.melvirex.littlebearquaryplatformproject.activity.coast_statement.AddProjectActivity;
import com.melvirex.littlebearquaryplatformproject.activity.coast_statement.RelpaceWorkerActivity;
import com.melvirex.littlebearquaryplatformproject.activity.coast_statement.SaveCasePopupWindow;
import com.melvirex.littlebearquaryplatformproject.activity.goods.ProductListActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.BudgetSheetTitleActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.PersonalCenterActivity;
import com.melvirex.littlebearquaryplatformproject.adapter.homepage.ConstructionListWorkerAdapter;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.BaseApplication;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.base.NotLogin;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.DemandDetail.ConstructionFeeListCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.GetAllFollowList;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetDemandServiceWorkerVO;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.FollowVO;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkingFeeListActivity extends BaseActivity implements InitInterface {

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
    @InjectView(R.id.material_list_lv)
    ListView materialListLv;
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
    @InjectView(R.id.unit_name_tv)
    TextView unitNameTv;

    /**
     * These are filled from intent extras in onCreate. type_id selects the detail request path,
     * title_name becomes the screen title, and working_price supplies the total shown on screen,
     * not any figure from the response.
     */
    private String type_id = null;
    private String title_name = null;
    private String working_price = null;
    /**
     * Starts as an empty list rather than null, so markFollowed can run before the follow request
     * answers. It is replaced only by a non-empty list from the server.
     */
    private List<FollowVO> follows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_list);
        ButterKnife.inject(this);
        // The extras are read before initView and before the requests, since both use these
        // values. A missing extra leaves its field null.
        type_id = getIntent().getStringExtra("type_id");
        title_name = getIntent().getStringExtra("title_name");
        working_price = getIntent().getStringExtra("working_fee");
        initView();
        initListener();
        // Neither call waits for the other, so their callbacks can arrive in either order.
        getAllAttentionList();
        getMaterialListDetail(type_id);
    }

    @Override
    public void initView() {
        titleLayoutTv.setText(title_name);
        // The unit label is fixed to the character for person, matching the worker count shown in
        // totoalSizeTv.
        unitNameTv.setText("人");
    }

    @Override
    public void initListener() {
        // One MyListener class serves all three title views and tells them apart by view id. Each
        // view gets its own instance, which holds no state.
        titleBackImgLayout.setOnClickListener(new MyListener());
        titleRightImgOne.setOnClickListener(new MyListener());
        titleRightImgTwo.setOnClickListener(new MyListener());
        coastStatementBottomNavRg.setOnCheckedChangeListener(new MyCheckedChangeListener());
    }

    /**
     * Fetches everyone the user follows. Status code 3 hands control to NotLogin, code 0 with a
     * non-empty list replaces follows, and any other code shows the server's message.
     */
    private void getAllAttentionList() {
        String url = "http://www.budget-service.example/home/follow/list";// 全部关注的人
        OkHttpClientManager.getAsyn(url, new MyResultCallback<GetAllFollowList>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(WorkingFeeListActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(GetAllFollowList response) {
                if (response.getStatus().getCode() == 3) {// 未登录
                    NotLogin.notLogin(WorkingFeeListActivity.this);
                } else {
                    if (response.getStatus().getCode() == 0) {// 请求数据成功
                        // An empty or missing list keeps the previous follows, so no worker loses
                        // a mark here.
                        if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() != 0) {
                            follows = response.getData().getList();
                            // Workers already shown are marked here, since both requests run at once.
                            if (budgetDemandServiceWorkerVOs != null && workerAdapter != null) {
                                markFollowed();
                                workerAdapter.updateAdapter(budgetDemandServiceWorkerVOs);
                                workerAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        ToastUtils.showShortTime(WorkingFeeListActivity.this, response.getStatus().getMsg());
                    }
                }
            }
        });
    }


    /**
     * Posts the stored quote parameters as JSON to the detail path ending in id. On code 0 it
     * shows the worker count and total, stores the worker list, applies the current follows and
     * builds a new adapter wired to mHandler. Any other code is ignored and no message is shown.
     */
    private void getMaterialListDetail(String id) {
        String url = "http://www.budget-service.example/home/price/tabulateDetail/" + id;
        Map<String, Object> list = new HashMap<>();
        // The quote inputs are read from Settings on every call, so a reload after a worker change
        // sends the values stored at that moment.
        list.put("demandServiceId", Settings.get("QUARY_DEMANDSERVICEID"));
        list.put("hasLift", Settings.get("QUARY_HASLIFT"));
        list.put("originAcreage", Settings.get("QUARY_ACREAGE"));
        list.put("originFloor", Settings.get("QUARY_FLOOR"));

        // oid is sent only when it is set, so a budget that has not been saved posts without that
        // key.
        if (!StringUtils.isNull(BaseApplication.oid)) {
            list.put("oid", BaseApplication.oid);
        }

        String paramsJson = new Gson().toJson(list);
        Log.e("STR", paramsJson);
        OkHttpClientManager.postAsyn(url, paramsJson, new MyResultCallback<ConstructionFeeListCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(WorkingFeeListActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ConstructionFeeListCallBackBean response) {
                if (response.getStatus().getCode() == 0) {
                    // The count is the size of the returned worker list; for example, three
                    // workers display as "3".
                    totoalSizeTv.setText("" + response.getData().getBudgetDemandServiceWorkerVOs().size());
                    // This pattern groups digits with commas and shows at most two decimals with
                    // no trailing zeros. A working_fee of "1234.5" therefore displays as ￥1,234.5,
                    // and "800" displays as ￥800.
                    DecimalFormat myFormatter = new DecimalFormat("###,###,###.##");
                    totoalCoastTv.setText("￥" + myFormatter.format(Float.valueOf(working_price)));
                    budgetDemandServiceWorkerVOs = response.getData().getBudgetDemandServiceWorkerVOs();
                    // Follows that arrive later are applied by getAllAttentionList, since both
                    // requests run at once from onCreate.
                    markFollowed();
                    // Each successful response replaces any previous adapter with a new one, which
                    // is how a reload after replacing a worker refreshes the list.
                    workerAdapter = new ConstructionListWorkerAdapter(WorkingFeeListActivity.this, budgetDemandServiceWorkerVOs, mHandler);
                    materialListLv.setAdapter(workerAdapter);
                }
            }
        });
    }


    /**
     * Marks a worker followed when its web user id equals any follow's target id.
     */
    private void markFollowed() {
        // Compares every worker with every follow. It only ever sets the status to true, so
        // statuses that are already true stay true, and a worker matching several follows is
        // simply set again. The worker list must be non-null, and both callers ensure that it is.
        for (int i = 0; i < budgetDemandServiceWorkerVOs.size(); i++) {
            for (int j = 0; j < follows.size(); j++) {
                long toWebuserID = follows.get(j).getToWebUserId();
                long webuserId = budgetDemandServiceWorkerVOs.get(i).getWebUserId();
                if (toWebuserID == webuserId) {
                    budgetDemandServiceWorkerVOs.get(i).setFollowStatus(true);
                }
            }
        }
    }

    /**
     * A new popup is created each time the save button is used while oid is set. itemsOnClick
     * dismisses it, and it is only read after it has been created.
     */
    private SaveCasePopupWindow popWinShare;

    /**
     * Reached only from the popup, which is built only when oid is not null, so the path always
     * ends in an existing oid. Sends the same quote parameters as the detail request, plus
     * totalFee when it is present.
     */
    private void saveProject() {
        String url = "http://www.budget-service.example/home/price/saveResult/" + BaseApplication.oid;
        Map<String, Object> list = new HashMap<>();
        list.put("demandServiceId", Settings.get("QUARY_DEMANDSERVICEID"));
        list.put("hasLift", Settings.get("QUARY_HASLIFT"));
        list.put("originAcreage", Settings.get("QUARY_ACREAGE"));
        list.put("originFloor", Settings.get("QUARY_FLOOR"));

        if (!StringUtils.isNull(BaseApplication.oid)) {
            list.put("oid", BaseApplication.oid);
        }
        if (!StringUtils.isNull(BaseApplication.totalFee)) {
            // totalFee is converted to a Float so the JSON carries a number rather than a string.
            list.put("totalFee", Float.valueOf(BaseApplication.totalFee));
        }

        String paramsJson = new Gson().toJson(list);
        Log.e("STR", paramsJson);

        OkHttpClientManager.postAsyn(url, paramsJson, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("Response", request.body().toString());
                ToastUtils.showShortTime(WorkingFeeListActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                // Code 3 sends the user to NotLogin, code 0 confirms the save with a toast, and
                // any other code shows the server's message.
                if (response.getStatus().getCode() == 3) {// 未登录
                    NotLogin.notLogin(WorkingFeeListActivity.this);
                } else {
                    if (response.getStatus().getCode() == 0) {
                        ToastUtils.showShortTime(WorkingFeeListActivity.this, "保存预算成功");
                    } else {
                        ToastUtils.showShortTime(WorkingFeeListActivity.this, response.getStatus().getMsg());
                    }
                }
            }
        });
    }

    /**
     * The popup is dismissed before anything else runs, so it never stays open over the next
     * screen. Save overwrites the existing budget. Save-as opens the title screen with mark 0
     * under request 115, the same path as a first save.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            popWinShare.dismiss();
            switch (v.getId()) {
                case R.id.layout_save_case_ll:
                    saveProject();
                    break;
                case R.id.layout_save_as_case_ll:
                    Intent intent_to_budget_sheet_title = new Intent(WorkingFeeListActivity.this, BudgetSheetTitleActivity.class);
                    intent_to_budget_sheet_title.putExtra("mark", 0);
                    startActivityForResult(intent_to_budget_sheet_title, 115);
                    break;
                default:
                    break;
            }
        }
    };

    private class MyListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Any other id falls through the switch and nothing happens.
            switch (v.getId()) {
                case R.id.title_back_img_layout:
                    onBackPressed();
                    break;
                case R.id.title_right_img_one:
                    startActivity(new Intent(WorkingFeeListActivity.this, MainActivity.class));
                    break;
                case R.id.title_right_img_two:
                    startActivity(new Intent(WorkingFeeListActivity.this, PersonalCenterActivity.class));
                    break;
            }
        }
    }


    /**
     * Handles the bottom bar. The add-goods, add-project and save buttons are unchecked right
     * after they are handled, so a later tap checks them again and fires this listener. The nav
     * button stays checked.
     */
    private class MyCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (coastStatementBottomNavRb.getId() == checkedId) {
                startActivity(new Intent(WorkingFeeListActivity.this, CoastStatementActivity.class));
            } else if (coastStatementBottomAddgoodsRb.getId() == checkedId) {
                Intent intent_to_goodslist = new Intent(WorkingFeeListActivity.this, ProductListActivity.class);
                // ProductListActivity receives mark 1, while both save paths pass mark 0 to
                // BudgetSheetTitleActivity.
                intent_to_goodslist.putExtra("mark", 1);
                startActivity(intent_to_goodslist);
                coastStatementBottomAddgoodsRb.setChecked(false);
            } else if (coastStatementBottomAddprojectRb.getId() == checkedId) {
                Intent intent_to_addproject = new Intent(WorkingFeeListActivity.this, AddProjectActivity.class);
                startActivity(intent_to_addproject);
                coastStatementBottomAddprojectRb.setChecked(false);
            } else if (coastStatementBottomSaveRb.getId() == checkedId) {
                coastStatementBottomSaveRb.setChecked(false);
                // 保存项目
                // 1、判断之前是否保存过项目，是：则调用保存接口；否：弹出对话框，输入标题，然后调用保存
                if (StringUtils.isNull(BaseApplication.oid)) {
                    Intent intent_to_budget_sheet_title = new Intent(WorkingFeeListActivity.this, BudgetSheetTitleActivity.class);
                    intent_to_budget_sheet_title.putExtra("mark", 0);
                    startActivityForResult(intent_to_budget_sheet_title, 115);
                } else {
                    popWinShare = new SaveCasePopupWindow(WorkingFeeListActivity.this, itemsOnClick);
                    //监听窗口的焦点事件，点击窗口外面则取消显示
                    popWinShare.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (!hasFocus) {
                                popWinShare.dismiss();
                            }
                        }
                    });
                    //设置可以获取集点
                    popWinShare.setFocusable(true);
                    // The popup opens below the save button, offset 1 pixel to the right and 48
                    // pixels down.
                    popWinShare.showAsDropDown(coastStatementBottomSaveRb, 1, 48);
                }
            }
        }
    }

    /**
     * Branches on the returned resultCode. A result of 105 reloads the detail for the same
     * type_id. Every other result, including any from the title screen, is only passed to the
     * superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case 105:
                //更换工人
                getMaterialListDetail(type_id);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 工人列表适配器
    private ConstructionListWorkerAdapter workerAdapter;
    /**
     * Stays null until the first successful detail response. markFollowed, the follow callback and
     * mHandler all read it, and only the follow callback checks it for null first.
     */
    private List<BudgetDemandServiceWorkerVO> budgetDemandServiceWorkerVOs;
    // 创建Handler对象
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Reads the worker type string stored under the key worker_type and forwards it
                // under the same key to RelpaceWorkerActivity, using request code 105.
                case 0:// 更换工人
                    String mark = "worker_type";
                    String strMsg = msg.getData().getString(mark);
                    Intent intent_to_changeWorker = new Intent(WorkingFeeListActivity.this, RelpaceWorkerActivity.class);
                    intent_to_changeWorker.putExtra(mark, strMsg);
                    // 启动Activity并返回返回值
                    startActivityForResult(intent_to_changeWorker, 105);
                    break;
                // Sets the follow status of the worker at the given position from the message
                // data, then passes the list to the adapter again. The position must index the
                // current worker list.
                case 4:// 关注接口
                    Bundle bundle = msg.getData();
                    boolean followStatus = bundle.getBoolean("followStatus");
                    int position = bundle.getInt("position");
                    budgetDemandServiceWorkerVOs.get(position).setFollowStatus(followStatus);
                    workerAdapter.updateAdapter(budgetDemandServiceWorkerVOs);
                    workerAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };
}
