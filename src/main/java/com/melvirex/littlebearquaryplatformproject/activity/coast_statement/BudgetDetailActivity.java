/*
 * Shows the cost breakdown of one budget as a grouped list and lets the user edit and save it.
 * onCreate reads the budget id and area id from the intent and starts three independent
 * asynchronous requests: worker-type skills (cached in Settings), the user's favorite goods, and
 * the budget detail itself. Replies can arrive in any order, so the detail builder and the other
 * two callbacks each apply favorite marks or worker names to whatever data is already present,
 * then refresh the adapter. The list adapter posts messages to mHandler to replace a worker, pick
 * products, reload the detail or toggle a favorite, and the edit flag is handed back to the caller
 * with result 106.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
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
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.goods.ProductListActivity;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.CoastStatementActivity;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.MainActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.BudgetSheetTitleActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.PersonalCenterActivity;
import com.melvirex.littlebearquaryplatformproject.adapter.homepage.BudgetDetailListItemAdapter;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.BaseApplication;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.base.NotLogin;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.controler.manager.RequestManager;
import com.melvirex.littlebearquaryplatformproject.http.HttpUtils;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.FavoriteGoods;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GetAllFavoriteList;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.DemandDetail.BudgetDetailCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.DemandDetail.BudgetDetailListBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.loginandresigner.WorkerTypeSkillBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetDemandServiceWorkerVO;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetMaterialVO;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 明细页面
 */
public class BudgetDetailActivity extends BaseActivity implements InitInterface {


    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.title_right_img_one)
    ImageView titleRightImgOne;
    @InjectView(R.id.title_right_img_two)
    ImageView titleRightImgTwo;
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
    @InjectView(R.id.budget_detail_list)
    ListView budgetDetailList;

    /**
     * Holds the full material list of the last detail response; the next three lists split it by
     * type. All four are appended to rather than replaced on each load, so every reload path
     * clears them first.
     */
    private List<BudgetMaterialVO> allBudgetMaterialVoList = new ArrayList<BudgetMaterialVO>();
    private List<BudgetMaterialVO> zhucai_BudgetMaterialVoList = new ArrayList<BudgetMaterialVO>();
    private List<BudgetMaterialVO> fucai_BudgetMaterialVoList = new ArrayList<BudgetMaterialVO>();
    private List<BudgetMaterialVO> ruanzhuang_BudgetMaterialVoList = new ArrayList<BudgetMaterialVO>();

    /**
     * Taken from the intent once in onCreate and reused for every reload of the detail.
     */
    private String budget_id;
    private String demandAreaId;

    private SaveCasePopupWindow popWinShare;
    /**
     * Set whenever the user leaves to pick products or the detail is reloaded. It is returned as
     * the "idEdit" extra when the screen closes.
     */
    private boolean isEdit;
    /**
     * One row per non-empty group, in the fixed order main materials, auxiliary materials, soft
     * furnishings, construction fee. It is the backing list shared with the adapter.
     */
    private List<BudgetDetailListBean> recordList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_budget_detail);
        // Views must be bound before initView and initListener touch the fields.
        ButterKnife.inject(this);
        budget_id = getIntent().getStringExtra("budget_id");
        demandAreaId = getIntent().getStringExtra("demandAreaId");
        initView();
        initListener();
        // The three requests run asynchronously, so nothing here can rely on one finishing before
        // another.
        getWorkerType();
        getAllCollectionList();
        getBudgetDetail(budget_id);
    }

    @Override
    public void initView() {
        titleLayoutTv.setText("项目详情");
    }

    @Override
    public void initListener() {
        titleBackImgLayout.setOnClickListener(new MyListener());
        titleRightImgOne.setOnClickListener(new MyListener());
        titleRightImgTwo.setOnClickListener(new MyListener());
        coastStatementBottomNavRg.setOnCheckedChangeListener(new MyCheckedChangeListener());
    }

    /**
     * Favorite goods used to star matching materials. It starts empty, is replaced when the
     * favorites request succeeds, and is kept in step by handler case 3.
     */
    private List<FavoriteGoods> favorites = new ArrayList<>();
    /**
     * 获取预算详情
     *
     * @param id 上一页获取到的id
     */
    private void getBudgetDetail(String id) {

        // Area measurements and the service id come from values stored in Settings, while
        // demandAreaId comes from the intent. oid is sent only when the application has one.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("demandServiceId", Settings.get("QUARY_DEMANDSERVICEID"));
        params.put("hasLift", Settings.get("QUARY_HASLIFT"));
        params.put("originAcreage", Settings.get("QUARY_ACREAGE"));
        params.put("originFloor", Settings.get("QUARY_FLOOR"));
        params.put("demandAreaId", demandAreaId);
        if (!StringUtils.isNull(BaseApplication.oid))
            params.put("oid", BaseApplication.oid);

        String paramsJson = new Gson().toJson(params);
        Log.e("STR", paramsJson);

        OkHttpClientManager.postAsyn("https://www.api-server.example/home/price/budgetDetail/" + id, paramsJson, new MyResultCallback<BudgetDetailCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(BudgetDetailActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(BudgetDetailCallBackBean response) {
                // Only status code 0 builds the list; any other status is ignored without a
                // message.
                if (response.getStatus().getCode() == 0) {
                    addViewToScrollView(response);
                }
            }
        });
    }

    /**
     * 生成明细布局
     */

    private void addViewToScrollView(BudgetDetailCallBackBean response) {
        BudgetDetailListBean bean;
        // Replaces the working list with the response's materials. Favorites are marked on it
        // before it is split, so the groups share the same marked objects.
        allBudgetMaterialVoList = response.getData().getBudgetSearchVo().getBudgetMaterials();

        markFavorites();


        if (null != allBudgetMaterialVoList && allBudgetMaterialVoList.size() > 0) {
            for (int i = 0; i < allBudgetMaterialVoList.size(); i++) {
                // Type "0" goes to main materials and "1" to auxiliary materials. Any other value
                // falls into the soft-furnishing group.
                if (allBudgetMaterialVoList.get(i).getType().equals("0")) {
                    zhucai_BudgetMaterialVoList.add(allBudgetMaterialVoList.get(i));
                } else if (allBudgetMaterialVoList.get(i).getType().equals("1")) {
                    fucai_BudgetMaterialVoList.add(allBudgetMaterialVoList.get(i));
                } else {
                    ruanzhuang_BudgetMaterialVoList.add(allBudgetMaterialVoList.get(i));
                }
            }
        }

        if (zhucai_BudgetMaterialVoList.size() != 0) {
            bean = new BudgetDetailListBean();
            bean.setTypename("主材");
            bean.setTypeNumber(zhucai_BudgetMaterialVoList.size() + "");
            // A group's cost is the sum of quantity × price over its items. For example, 2 × 150.5
            // + 1 × 99.5 = 400.5, which the pattern formats as "￥400.5", and 1234567.891 becomes
            // "1,234,567.89".
            float zc_price = 0;
            for (int i = 0; i < zhucai_BudgetMaterialVoList.size(); i++) {
                float price = zhucai_BudgetMaterialVoList.get(i).getPrice();
                zc_price += zhucai_BudgetMaterialVoList.get(i).getQuantity() * price;
            }
            bean.setTypeCoast("￥" + new DecimalFormat("###,###,###.##").format(zc_price));
            bean.setBudgetMaterialVOList(zhucai_BudgetMaterialVoList);
            bean.setBudgetSearchVo(response.getData().getBudgetSearchVo());
            recordList.add(bean);
        }

        if (fucai_BudgetMaterialVoList.size() != 0) {
            bean = new BudgetDetailListBean();
            bean.setTypename("辅材");
            bean.setTypeNumber(fucai_BudgetMaterialVoList.size() + "");
            float zc_price = 0;
            for (int i = 0; i < fucai_BudgetMaterialVoList.size(); i++) {
                float price = fucai_BudgetMaterialVoList.get(i).getPrice();
                zc_price += fucai_BudgetMaterialVoList.get(i).getQuantity() * price;
            }
            bean.setTypeCoast("￥" + new DecimalFormat("###,###,###.##").format(zc_price));
            bean.setBudgetMaterialVOList(fucai_BudgetMaterialVoList);
            bean.setBudgetSearchVo(response.getData().getBudgetSearchVo());
            recordList.add(bean);
        }

        if (ruanzhuang_BudgetMaterialVoList.size() != 0) {
            bean = new BudgetDetailListBean();
            bean.setTypename("软装");
            bean.setTypeNumber(ruanzhuang_BudgetMaterialVoList.size() + "");
            float zc_price = 0;
            for (int i = 0; i < ruanzhuang_BudgetMaterialVoList.size(); i++) {
                float price = ruanzhuang_BudgetMaterialVoList.get(i).getPrice();
                zc_price += ruanzhuang_BudgetMaterialVoList.get(i).getQuantity() * price;
            }
            bean.setTypeCoast("￥" + new DecimalFormat("###,###,###.##").format(zc_price));
            bean.setBudgetMaterialVOList(ruanzhuang_BudgetMaterialVoList);
            bean.setBudgetSearchVo(response.getData().getBudgetSearchVo());
            recordList.add(bean);
        }

        // Unlike the material groups, the construction-fee row takes its cost directly from the
        // search VO's amount instead of summing the workers.
        if (response.getData().getBudgetDemandServiceWorkerVOs().size() != 0 && response.getData().getBudgetDemandServiceWorkerVOs().size() != 0) {
            bean = new BudgetDetailListBean();
            bean.setTypename("施工费");
            bean.setTypeNumber(response.getData().getBudgetDemandServiceWorkerVOs().size() + "");
            bean.setTypeCoast("￥" + new DecimalFormat("###,###,###.##").format(response.getData().getBudgetSearchVo().getAmount()));
            List<BudgetDemandServiceWorkerVO> budgetDemandServiceWorkerVOs = response.getData().getBudgetDemandServiceWorkerVOs();
            // Kept so the worker names can be filled in later if the skill list arrives after this
            // response.
            workerVOs = budgetDemandServiceWorkerVOs;

            nameAverageWorkers(budgetDemandServiceWorkerVOs);

            bean.setBudgetDemandServiceWorkerVOs(budgetDemandServiceWorkerVOs);
            bean.setBudgetSearchVo(response.getData().getBudgetSearchVo());
            recordList.add(bean);
        }
        // A new adapter is built on every load and given mHandler, so its rows can post messages
        // back to this screen.
        budgetDetailListItemAdapter = new BudgetDetailListItemAdapter(this, recordList, mHandler,demandAreaId);
        budgetDetailList.setAdapter(budgetDetailListItemAdapter);

    }

    /**
     * Marks the materials that are among the loaded favorites as collected.
     */
    private void markFavorites() {
        // Only sets the collected flag and never clears it. A material matches when its materialId
        // equals a favorite's objectId, and an empty favorites list marks nothing.
        if (null != allBudgetMaterialVoList && allBudgetMaterialVoList.size() > 0) {
            for (int i = 0; i < allBudgetMaterialVoList.size(); i++) {
                for (int j = 0; j < favorites.size(); j++) {
                    if (allBudgetMaterialVoList.get(i).getMaterialId().longValue() == favorites.get(j).getObjectId()) {
                        allBudgetMaterialVoList.get(i).setIsCollection(true);
                    }
                }
            }
        }
    }

    /**
     * 平台均价的工人用本地工种名称代替
     */
    private void nameAverageWorkers(List<BudgetDemandServiceWorkerVO> workers) {
        // Workers whose user name is the platform-average label get the worker-type name of the
        // skill with the same code. If the skill list is still empty, nothing changes until the
        // skill callback runs this again.
        for (int i = 0; i < workers.size(); i++) {
            if (workers.get(i).getUserName().equals("平台均价")) {
                for (int j = 0; j < skillist.size(); j++) {
                    String workTypeCode = workers.get(i).getWorkerTypeCode();
                    String skillWorkTypeCode = skillist.get(j).getCode();
                    if (workTypeCode.equals(skillWorkTypeCode)) {
                        workers.get(i).setWorkerTypeName(skillist.get(j).getName());
                    }
                }
            }
        }
    }

    //工种
    private ArrayList<WorkerTypeSkillBean> skillist = new ArrayList<>();
    /**
     * Null until a detail response with workers has arrived.
     */
    private List<BudgetDemandServiceWorkerVO> workerVOs;

    /**
     * Skills are fetched from the server only when Settings holds no cached copy; otherwise the
     * cached JSON is parsed at once.
     */
    private void getWorkerType() {
        if (StringUtils.isNull(Settings.get("WORKER_TYPE_SKILL"))) {
            RequestManager.getWorkerTypeSkill(new HttpUtils.RequestCallBack() {
                @Override
                public void preRequest() {

                }

                @Override
                public void onSuccess(String result) {
                    // The raw reply is cached before parsing, so later screens can skip the
                    // request.
                    Settings.set("WORKER_TYPE_SKILL", result);
                    parseWorkerTypeSkills(result);
                    // Covers the case where the detail arrived first: its worker names are filled
                    // in now and the list is redrawn.
                    if (null != workerVOs) {
                        nameAverageWorkers(workerVOs);
                        if (null != budgetDetailListItemAdapter) {
                            budgetDetailListItemAdapter.notifyDataSetChanged();
                        }
                    }


                }

                @Override
                public void onFailure(String result) {
                    ToastUtils.showShortTime(BudgetDetailActivity.this, result);
                }
            });
        } else {
            parseWorkerTypeSkills(Settings.get("WORKER_TYPE_SKILL"));
        }
    }

    /**
     * Parses a JSON array into skill beans and appends them to skillist without clearing it first.
     */
    public void parseWorkerTypeSkills(String jsonData) {
        Type listType = new TypeToken<ArrayList<WorkerTypeSkillBean>>() {
        }.getType();
        Gson gson = new Gson();
        ArrayList<WorkerTypeSkillBean> resources = gson.fromJson(jsonData, listType);
        for (WorkerTypeSkillBean workerTypeSkillBean : resources) {
            skillist.add(workerTypeSkillBean);
        }
    }

    private BudgetDetailListItemAdapter budgetDetailListItemAdapter;
    /**
     * Receives messages from the list adapter. what 0 opens worker replacement, 1 opens product
     * selection, 2 reloads the detail, and 3 applies a favorite toggle.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String strMsg = msg.getData().getString("worker_type");

                    Intent intent_to_changeWorker = new Intent(BudgetDetailActivity.this, RelpaceWorkerActivity.class);
                    // Worker replacement and product selection both use request code 105.
                    // onActivityResult then reloads the detail when the result code is 105.
                    intent_to_changeWorker.putExtra("mark", 1);
                    intent_to_changeWorker.putExtra("worker_type", strMsg);

                    startActivityForResult(intent_to_changeWorker, 105);

                    break;
                case 1:
                    //去商品选择页面
                    Intent intent_to_goodslist = new Intent(BudgetDetailActivity.this, ProductListActivity.class);
                    intent_to_goodslist.putExtra("mark", msg.getData().getInt("mark"));
                    // Passes the adapter's whole message bundle on to the product list, along with
                    // its mark value.
                    intent_to_goodslist.putExtra("bundle", msg.getData());

                    startActivityForResult(intent_to_goodslist, 105);
                    isEdit = true;
                    break;
                case 2:
                    //重新加载明细
                    allBudgetMaterialVoList.clear();
                    zhucai_BudgetMaterialVoList.clear();
                    fucai_BudgetMaterialVoList.clear();
                    ruanzhuang_BudgetMaterialVoList.clear();
                    recordList.clear();
                    getBudgetDetail(budget_id);
                    isEdit = true;
                    break;
                case 3:
                    //刷新列表
                    Bundle bundle = msg.getData();
                    //新的星星状态
                    boolean followStatus = bundle.getBoolean("collectionStatus");
                    int position = bundle.getInt("position");
                    //更新列表上面的状态
                    ((List<BudgetMaterialVO>) msg.obj).get(position).setIsCollection(followStatus);
                    // The favorites follow the star too, so a reloaded detail marks the rows as they are now.
                    long materialId = ((List<BudgetMaterialVO>) msg.obj).get(position).getMaterialId();
                    // Every favorite with this material id is removed, and one is added back only
                    // if the item is now starred. Repeated toggles therefore leave at most one
                    // entry per material.
                    for (int i = favorites.size() - 1; i >= 0; i--) {
                        if (favorites.get(i).getObjectId() == materialId) {
                            favorites.remove(i);
                        }
                    }
                    if (followStatus) {
                        FavoriteGoods favorite = new FavoriteGoods();
                        favorite.setObjectId(materialId);
                        favorites.add(favorite);
                    }
                    // Passes the same recordList the adapter was built with, then redraws it.
                    budgetDetailListItemAdapter.updateList(recordList);
                    budgetDetailListItemAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Saves the current budget under the application's oid, sending the stored area values and,
     * when set, totalFee as a float.
     */
    private void saveProject() {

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
        OkHttpClientManager.postAsyn("https://www.api-server.example/home/price/saveResult/" + BaseApplication.oid, paramsJson, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("Response", request.body().toString());
                ToastUtils.showShortTime(BudgetDetailActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                // Status 3 sends the user to the not-logged-in handling, status 0 confirms the
                // save, and any other status shows the server's message.
                if (response.getStatus().getCode() == 3) {
                    NotLogin.notLogin(BudgetDetailActivity.this);
                } else if (response.getStatus().getCode() == 0) {
                    ToastUtils.showShortTime(BudgetDetailActivity.this, "保存预算成功");
                } else {
                    ToastUtils.showShortTime(BudgetDetailActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }

    //获取收藏列表
    private void getAllCollectionList() {

        Map<String, Object> list = new HashMap<String, Object>();
        // Requests only the goods favorites.
        list.put("favType", "FavType-goods");
        String paramJson = new Gson().toJson(list);

        OkHttpClientManager.postAsyn("http://www.api-server.example/home/user/favorite/getAllFavorites", paramJson, new MyResultCallback<GetAllFavoriteList>() {

            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(BudgetDetailActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(GetAllFavoriteList response) {
                if (response.getStatus().getCode() == 3) {
                    NotLogin.notLogin(BudgetDetailActivity.this);
                } else if (response.getStatus().getCode() == 0) {
                    // If the detail already arrived, its materials are marked now; otherwise
                    // addViewToScrollView marks them when it runs.
                    favorites = response.getData().getList();
                    markFavorites();
                    if (null != budgetDetailListItemAdapter) {
                        budgetDetailListItemAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShortTime(BudgetDetailActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result=false;
        // The back key returns result 106 with the edit flag, the same as the title back button.
        // Other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = getIntent();
            intent.putExtra("idEdit", isEdit);
            setResult(106, intent);
            finish();
            result=true;
        }else {
            result=super.onKeyDown(keyCode,event);
        }

        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The switch is on the result code, not the request code. Any screen that returns 105
        // triggers a full clear and reload.
        switch (resultCode) {
            case 105://添加商品后返回
                allBudgetMaterialVoList.clear();
                zhucai_BudgetMaterialVoList.clear();
                fucai_BudgetMaterialVoList.clear();
                ruanzhuang_BudgetMaterialVoList.clear();
                recordList.clear();
                getBudgetDetail(budget_id);
                isEdit = true;
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Routes bottom-bar taps to other screens. The add-goods, add-project and save buttons are
     * unchecked again, so a later tap on the same button checks it anew and fires this listener
     * again.
     */
    private class MyCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (coastStatementBottomNavRb.getId() == checkedId) {
                startActivity(new Intent(BudgetDetailActivity.this, CoastStatementActivity.class));
            } else if (coastStatementBottomAddgoodsRb.getId() == checkedId) {
                Intent intent_to_goodslist = new Intent(BudgetDetailActivity.this, ProductListActivity.class);
                intent_to_goodslist.putExtra("mark", 1);
                startActivity(intent_to_goodslist);
                coastStatementBottomAddgoodsRb.setChecked(false);
            } else if (coastStatementBottomAddprojectRb.getId() == checkedId) {
                Intent intent_to_addproject = new Intent(BudgetDetailActivity.this, AddProjectActivity.class);
                startActivity(intent_to_addproject);
                coastStatementBottomAddprojectRb.setChecked(false);
            } else if (coastStatementBottomSaveRb.getId() == checkedId) {
                coastStatementBottomSaveRb.setChecked(false);
                // Without an oid, the budget must first be given a title on
                // BudgetSheetTitleActivity, using request 115. With an oid, a popup offers a
                // choice between saving and saving as a new budget.
                if (StringUtils.isNull(BaseApplication.oid)) {
                    Intent intent_to_budget_sheet_title = new Intent(BudgetDetailActivity.this, BudgetSheetTitleActivity.class);
                    intent_to_budget_sheet_title.putExtra("mark", 0);
                    startActivityForResult(intent_to_budget_sheet_title, 115);
                } else {
                    popWinShare = new SaveCasePopupWindow(BudgetDetailActivity.this, itemsOnClick);
                    // 监听窗口的焦点事件，点击窗口外面则取消显示
                    popWinShare.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        public void onFocusChange(View v, boolean hasFocus) {
                            // Dismisses the popup when its content loses focus.
                            if (!hasFocus) {
                                popWinShare.dismiss();

                            }
                        }
                    });
                    // 设置默认获取焦点
                    popWinShare.setFocusable(true);
                    // 以下拉方式显示popupwindow
                    popWinShare.showAsDropDown(coastStatementBottomSaveRb, 1, Gravity.TOP);
                }
            }
        }
    }

    //为弹出窗口实现监听类
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {

            // The popup is closed before acting on the choice. The save-as choice opens the same
            // title screen as saving without an oid.
            popWinShare.dismiss();

            switch (v.getId()) {
                case R.id.layout_save_case_ll:
                    saveProject();
                    break;
                case R.id.layout_save_as_case_ll:
                    Intent intent_to_budget_sheet_title = new Intent(BudgetDetailActivity.this, BudgetSheetTitleActivity.class);
                    intent_to_budget_sheet_title.putExtra("mark", 0);
                    startActivityForResult(intent_to_budget_sheet_title, 115);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Handles the title bar. Back returns result 106 with the edit flag, and the two right icons
     * open the main page and the personal center.
     */
    private class MyListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_back_img_layout:
                    Intent intent = getIntent();
                    intent.putExtra("idEdit", isEdit);
                    setResult(106, intent);
                    finish();
                    break;
                case R.id.title_right_img_one:
                    startActivity(new Intent(BudgetDetailActivity.this, MainActivity.class));
                    break;
                case R.id.title_right_img_two:
                    startActivity(new Intent(BudgetDetailActivity.this, PersonalCenterActivity.class));
                    break;
            }

        }
    }
}
