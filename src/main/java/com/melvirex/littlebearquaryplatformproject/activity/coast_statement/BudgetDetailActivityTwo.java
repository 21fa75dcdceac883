/*
 * Shows one budget's detail screen: the first material line, the first assigned worker, and the
 * budget's totals and install mode, fetched for the budget id passed in the launching intent.
 * onCreate binds views through ButterKnife, wires listeners and starts three asynchronous
 * requests. The worker-type and detail responses both feed addViewToScrollView, which fills the
 * bound views from the response. A Handler, onActivityResult and the bottom radio group drive
 * refreshes and navigation, and the save action posts the stored query settings. isEdit records
 * whether something changed and is returned to the caller on back as the "idEdit" extra.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.goods.ProductListActivity;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.CoastStatementActivity;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.MainActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.BudgetSheetTitleActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.PersonalCenterActivity;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.BaseApplication;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.base.NotLogin;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.FavoriteGoods;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GetAllFavoriteList;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.DemandDetail.BudgetDetailCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.DemandDetail.BudgetDetailListBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetDemandServiceWorkerVO;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetMaterialVO;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetSearchVO;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The views declared here are package-visible rather than private because the view injector class
 * assigns them directly; each id must exist in activity_budget_detail_two.
 */
public class BudgetDetailActivityTwo extends BaseActivity implements InitInterface {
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
    @InjectView(R.id.materialTypes_tv)
    TextView materialTypesTv;
    @InjectView(R.id.materialTypes_number_tv)
    TextView materialTypesNumberTv;
    @InjectView(R.id.materialTypes_number_desc_tv)
    TextView materialTypesNumberDescTv;
    @InjectView(R.id.materialTypes_coast_tv)
    TextView materialTypesCoastTv;
    @InjectView(R.id.construction_item_project_img)
    SimpleDraweeView constructionItemProjectImg;
    @InjectView(R.id.construction_item_goods_desc_tv)
    TextView constructionItemGoodsDescTv;
    @InjectView(R.id.construction_item_material_desc_tv)
    TextView constructionItemMaterialDescTv;
    @InjectView(R.id.construction_item_material_standerd_tv)
    TextView constructionItemMaterialStanderdTv;
    /**
     * Declared as an EditText, so the quantity shown here can be edited on screen; the shown code
     * only writes to it and never reads it back.
     */
    @InjectView(R.id.construction_item_area_usage_tv)
    EditText constructionItemAreaUsageTv;
    @InjectView(R.id.construction_item_unit_name_tv)
    TextView constructionItemUnitNameTv;
    @InjectView(R.id.construction_item_loss_amount_tv)
    TextView constructionItemLossAmountTv;
    @InjectView(R.id.construction_item_main_material_price_tv)
    TextView constructionItemMainMaterialPriceTv;
    @InjectView(R.id.construction_item_unit_name_two_tv)
    TextView constructionItemUnitNameTwoTv;
    @InjectView(R.id.construction_item_project_coast_desc_tv)
    TextView constructionItemProjectCoastDescTv;
    @InjectView(R.id.construction_item_collect_img)
    ImageView constructionItemCollectImg;
    @InjectView(R.id.construction_item_collect_fl)
    FrameLayout constructionItemCollectFl;
    @InjectView(R.id.construction_item_material_change_fl)
    FrameLayout constructionItemMaterialChangeFl;
    @InjectView(R.id.item_layout)
    LinearLayout itemLayout;

    @InjectView(R.id.worker_materialTypes_tv)
    TextView workerMaterialTypesTv;
    @InjectView(R.id.worker_materialTypes_number_tv)
    TextView workerMaterialTypesNumberTv;
    @InjectView(R.id.worker_materialTypes_number_desc_tv)
    TextView workerMaterialTypesNumberDescTv;
    @InjectView(R.id.worker_materialTypes_coast_tv)
    TextView workerMaterialTypesCoastTv;
    @InjectView(R.id.worker_show_price_layout)
    LinearLayout workerShowPriceLayout;
    @InjectView(R.id.worker_list_worker_headimg)
    SimpleDraweeView workerListWorkerHeadimg;
    @InjectView(R.id.worker_name_tv)
    TextView workerNameTv;
    @InjectView(R.id.worker_type_name_tv)
    TextView workerTypeNameTv;
    @InjectView(R.id.worker_consult_number_tv)
    TextView workerConsultNumberTv;
    @InjectView(R.id.worker_fans_number_tv)
    TextView workerFansNumberTv;
    @InjectView(R.id.worker_islike_img)
    ImageView workerIslikeImg;
    @InjectView(R.id.worker_islike_layout_bg_fl)
    FrameLayout workerIslikeLayoutBgFl;
    @InjectView(R.id.worker_call_up_fl)
    FrameLayout workerCallUpFl;

    @InjectView(R.id.worker_bottom_laout_type_name_tv)
    TextView workerBottomLaoutTypeNameTv;
    @InjectView(R.id.worker_bottom_laout_workNumber_tv)
    TextView workerBottomLaoutWorkNumberTv;
    @InjectView(R.id.worker_bottom_laout_allcoast_tv)
    TextView workerBottomLaoutAllcoastTv;
    @InjectView(R.id.worker_bottom_laout_change_worker_fl)
    FrameLayout workerBottomLaoutChangeWorkerFl;
    @InjectView(R.id.worker_layout_change_msg_layout)
    LinearLayout workerLayoutChangeMsgLayout;
    @InjectView(R.id.no_includd_install_layout_work_day_tv)
    TextView noIncluddInstallLayoutWorkDayTv;
    @InjectView(R.id.no_includd_install_layout_project_num_tv)
    TextView noIncluddInstallLayoutProjectNumTv;
    @InjectView(R.id.no_includd_install_layout)
    LinearLayout noIncluddInstallLayout;

    /**
     * Taken from the "budget_id" extra; it is appended to the detail request path on the first
     * load and on every reload.
     */
    private String budget_id;//预算单详情id
    /**
     * Taken from the "demandAreaId" extra and sent only in the detail request body.
     */
    private String demandAreaId;
    /**
     * Replaced on each rendered response; addViewToScrollView reads totals, work days and the
     * install flag from it.
     */
    BudgetSearchVO budgetSearchVo;
    /**
     * First entry of the response's worker list, replaced on each render.
     */
    BudgetDemandServiceWorkerVO workerVO;
    /**
     * First entry of the budget's material list; only this one material is shown, although the
     * count texts report the full list size.
     */
    BudgetMaterialVO budgetMaterialVO;
    /**
     * Set to true by Handler messages 0x01 and 0x02, never set back to false, and returned as the
     * "idEdit" extra when the screen closes.
     */
    private boolean isEdit;

    /**
     * Cleared before each reload; message 0x03 reads its first entry.
     */
    private List<BudgetDetailListBean> recordList = new ArrayList<>();
    //收藏商品列表
    private List<FavoriteGoods> favorites = new ArrayList<>();

    /**
     * Created anew on each save tap when an oid exists. itemsOnClick dismisses it, so a click on
     * the popup assumes this field was set first.
     */
    private SaveCasePopupWindow popWinShare;

    /**
     * A no-argument Handler binds to the looper of the thread that creates the activity, so
     * handleMessage runs on that thread and may touch views. Each message's what code selects one
     * action.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 0x00 opens the replace-worker screen with mark 1 and the worker type from the
                // message bundle, requesting result 0x69 so a replacement can trigger a reload.
                case 0x00:
                    //跳转更换工人并更换工人
                    String strMsg = msg.getData().getString("worker_type");
                    Intent intent_to_changeWorker = new Intent(BudgetDetailActivityTwo.this, RelpaceWorkerActivity.class);
                    intent_to_changeWorker.putExtra("mark", 1);
                    intent_to_changeWorker.putExtra("worker_type", strMsg);
                    startActivityForResult(intent_to_changeWorker, 0x69);
                    break;
                // 0x01 forwards the whole message bundle, and its "mark" int, to the product list
                // for result 0x69, and flags the budget as edited.
                case 0x01:
                    //跳转商品替换界面
                    Intent intent_to_goodslist = new Intent(BudgetDetailActivityTwo.this, ProductListActivity.class);
                    intent_to_goodslist.putExtra("mark", msg.getData().getInt("mark"));
                    intent_to_goodslist.putExtra("bundle", msg.getData());
                    startActivityForResult(intent_to_goodslist, 0x69);
                    isEdit = true;
                    break;
                // 0x02 reloads the detail from the server, which re-renders every view, and flags
                // the budget as edited.
                case 0x02:
                    //刷新界面数据
                    recordList.clear();
                    getBudgetDetail(budget_id);
                    isEdit = true;
                    break;
                // 0x03 stores the new collected state at the bundle's "position" inside the first
                // record's material list; no request is made and the views are not redrawn here.
                case 0x03:
                    //点击收藏按钮，将添加收藏状态存储
                    Bundle bundle = msg.getData();
                    boolean followStatus = bundle.getBoolean("collectionStatus");
                    int position = bundle.getInt("position");
                    recordList.get(0).getBudgetMaterialVOList().get(position).setIsCollection(followStatus);
                    break;
            }
        }


    };


    /**
     * The order matters here: the content view must be set before ButterKnife.inject, which looks
     * up every id in it, and inject must run before initView and initListener touch any field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_budget_detail_two);
        ButterKnife.inject(this);
        // Both extras are read once; if "budget_id" is absent, the string null is concatenated
        // into the request path.
        budget_id = getIntent().getStringExtra("budget_id");
        demandAreaId = getIntent().getStringExtra("demandAreaId");
        initView();
        initListener();
        // These three requests run at the same time and finish in any order. getAllWorkerType
        // passes its response to addViewToScrollView only when it carries budget data.
        getAllWorkerType();
        getAllCollectionList();
        getBudgetDetail(budget_id);
    }

    /**
     * Only the title text is set here; every other view is filled when a response arrives.
     */
    @Override
    public void initView() {
        titleLayoutTv.setText("项目详情");
    }

    /**
     * One MyListener instance serves all nine click targets, but its switch handles only the back
     * layout and the two title icons; taps on the other registered views match no case and do
     * nothing.
     */
    @Override
    public void initListener() {
        MyListener myListener = new MyListener();
        titleBackImgLayout.setOnClickListener(myListener);
        titleRightImgOne.setOnClickListener(myListener);
        titleRightImgTwo.setOnClickListener(myListener);
        constructionItemCollectFl.setOnClickListener(myListener);
        constructionItemMaterialChangeFl.setOnClickListener(myListener);
        itemLayout.setOnClickListener(myListener);
        workerBottomLaoutChangeWorkerFl.setOnClickListener(myListener);
        workerIslikeLayoutBgFl.setOnClickListener(myListener);
        workerCallUpFl.setOnClickListener(myListener);
        coastStatementBottomNavRg.setOnCheckedChangeListener(new MyCheckedChangeListener());
    }


    /* 获取全部的工种名称 */
    private void getAllWorkerType() {
        // GET request with no parameters. Its response is rendered only when the status code is 0
        // and the data and its budget search object are both present, so a missing budget is
        // silently skipped.
        OkHttpClientManager.getAsyn("http://www.budget-app.example/home/api/dicMapJson/WorkerType", new MyResultCallback<BudgetDetailCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // String.valueOf turns a null exception message into the text "null" for the log
                // call.
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(BudgetDetailActivityTwo.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(BudgetDetailCallBackBean response) {
                if (response.getStatus().getCode() == 0 && response.getData() != null
                        && response.getData().getBudgetSearchVo() != null) {
                    addViewToScrollView(response);
                }
            }
        });

    }

    /* 根据id获取详细购物清单 */
    private void getBudgetDetail(String id) {
        // The body combines four values kept in Settings, the demand area id, and oid, which is
        // added only when BaseApplication.oid is not empty according to StringUtils.isNull.
        Map<String, Object> list = new HashMap<>();
        list.put("demandServiceId", Settings.get("QUARY_DEMANDSERVICEID"));
        list.put("hasLift", Settings.get("QUARY_HASLIFT"));
        list.put("originAcreage", Settings.get("QUARY_ACREAGE"));
        list.put("originFloor", Settings.get("QUARY_FLOOR"));
        list.put("demandAreaId", demandAreaId);
        if (!StringUtils.isNull(BaseApplication.oid)) {
            list.put("oid", BaseApplication.oid);
        }
        Gson gson = new Gson();
        String paramsJson = gson.toJson(list);
        Log.e("STR", paramsJson);
        // The budget id ends the request path, so with a budget_id of 123 the path ends in
        // budgetDetail/123.
        OkHttpClientManager.postAsyn("http://www.budget-app.example/home/price/budgetDetail/" + id, paramsJson, new MyResultCallback<BudgetDetailCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(BudgetDetailActivityTwo.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(BudgetDetailCallBackBean response) {
                // Any status code other than 0 is ignored without a message, and the views keep
                // their previous content.
                if (response.getStatus().getCode() == 0) {
                    addViewToScrollView(response);
                }
            }
        });
    }

    /**
     * Renders only the first material and the first worker, so the response must carry at least
     * one of each, or get(0) throws. Views are overwritten, never cleared, so a field that a later
     * response skips keeps the earlier value.
     */
    private void addViewToScrollView(BudgetDetailCallBackBean response) {
        budgetSearchVo = response.getData().getBudgetSearchVo();
        budgetMaterialVO = response.getData().getBudgetSearchVo().getBudgetMaterials().get(0);
        workerVO = response.getData().getBudgetDemandServiceWorkerVOs().get(0);
        // Material type codes map to labels: "0" gives 主材, "1" gives 辅材, and any other value,
        // including an unknown code, gives 软装.
        if (budgetMaterialVO.getType().equals("0")){
            materialTypesTv.setText("主材");
        }else if (budgetMaterialVO.getType().equals("1")){
            materialTypesTv.setText("辅材");
        }else{
            materialTypesTv.setText("软装");
        }
        // Count of all materials in the budget; this same size also fills the worker work-number
        // text and the project-count text below.
        materialTypesNumberTv.setText(""+response.getData().getBudgetSearchVo().getBudgetMaterials().size());
        // Cost is computed as a float, price times quantity; a price of 12.5 and a quantity of 4
        // give 50.0, so the text becomes ￥50.0.
        materialTypesCoastTv.setText("￥"+budgetMaterialVO.getPrice().floatValue()*budgetMaterialVO.getQuantity().floatValue());
        constructionItemProjectImg.setImageURI(Uri.parse(budgetMaterialVO.getPicUrl()));
        constructionItemGoodsDescTv.setText(budgetMaterialVO.getCategoryName());
        constructionItemMaterialDescTv.setText(budgetMaterialVO.getMaterialName());
        constructionItemMaterialStanderdTv.setText(budgetMaterialVO.getNorms());
        // Concatenating with an empty string turns the number into its text form before it is set.
        constructionItemAreaUsageTv.setText(""+budgetMaterialVO.getQuantity());
        constructionItemLossAmountTv.setText(""+budgetMaterialVO.getMaterialLossNum());
        constructionItemMainMaterialPriceTv.setText(""+budgetMaterialVO.getPrice());
        // The same float product as the header cost, repeated on the line's own cost text.
        constructionItemProjectCoastDescTv.setText("￥"+budgetMaterialVO.getPrice().floatValue()*budgetMaterialVO.getQuantity().floatValue());
        constructionItemUnitNameTv.setText(budgetMaterialVO.getUnitName());
        // The unit label is prefixed with 元/, so a unit of 平米 reads 元/平米.
        constructionItemUnitNameTwoTv.setText("元/"+budgetMaterialVO.getUnitName());
        // The collected flag picks the orange background with the filled icon; otherwise the
        // unselected background with the outline icon is used.
        if (budgetMaterialVO.isCollection()){
            constructionItemCollectFl.setBackgroundResource(R.drawable.rb_switch_orange);
            constructionItemCollectImg.setImageResource(R.drawable.collected_img);
        }else{
            constructionItemCollectFl.setBackgroundResource(R.drawable.rb_switch_unselect);
            constructionItemCollectImg.setImageResource(R.drawable.collect_img);
        }
        // This reads getMySkillsVO().get(0) only when the skills list holds at least one entry.
        if (workerVO.getMySkillsVO().size() > 0) {
            workerMaterialTypesTv.setText(workerVO.getMySkillsVO().get(0).getMainSkillName());
        }
        // The worker cost shows the budget's total amount, not a figure taken from the worker.
        workerMaterialTypesCoastTv.setText("￥"+budgetSearchVo.getAmount());
        workerNameTv.setText(workerVO.getUserName());
        // The avatar, skill, consult and follow counts are filled only for a real worker with
        // skills. For the 平台均价 placeholder name, these views keep whatever an earlier render put
        // there.
        if (!workerVO.getUserName().equals("平台均价")&&workerVO.getMySkillsVO().size() > 0){
            // The relative picture path from the worker is appended to a fixed resource host
            // prefix.
            workerListWorkerHeadimg.setImageURI(Uri.parse("http://res1.budget-app.example/res/" + workerVO.getPicUrl()));
            workerTypeNameTv.setText(workerVO.getMySkillsVO().get(0).getMainSkillName());
            workerConsultNumberTv.setText(""+workerVO.getMySkillsVO().get(0).getConsultNum());
            workerFansNumberTv.setText(""+workerVO.getMySkillsVO().get(0).getFollowNum());
        }

        if (workerVO.getMySkillsVO().size() > 0) {
            workerBottomLaoutTypeNameTv.setText(workerVO.getMySkillsVO().get(0).getMainSkillName());
        }
        workerBottomLaoutWorkNumberTv.setText(""+response.getData().getBudgetSearchVo().getBudgetMaterials().size());
        workerLayoutChangeMsgLayout.setVisibility(View.VISIBLE);
        // Work days are wrapped in fixed text, so a work cost time of 3 shows 施工3天.
        noIncluddInstallLayoutWorkDayTv.setText("施工"+budgetSearchVo.getWorkCostTime()+"天");
        noIncluddInstallLayoutProjectNumTv.setText("项目数量"+response.getData().getBudgetSearchVo().getBudgetMaterials().size()+"项");
        // The two layouts are mutually exclusive: with installation included, the install summary
        // shows and the worker price block is hidden, and the reverse when it is not.
        if (budgetSearchVo.getIncludeInstall()){
            noIncluddInstallLayout.setVisibility(View.VISIBLE);
            workerShowPriceLayout.setVisibility(View.GONE);
        }else{
            noIncluddInstallLayout.setVisibility(View.GONE);
            workerShowPriceLayout.setVisibility(View.VISIBLE);
        }
    }

    /* 保存预算单 */
    private void saveProject() {
        // Uses the same four Settings values as the detail request, without the demand area.
        // totalFee is added only when set, parsed with Float.valueOf, which throws on text that is
        // not a number.
        Map<String, Object> list = new HashMap<>();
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
        Gson gson = new Gson();
        String paramsJson = gson.toJson(list);
        Log.e("STR", paramsJson);
        // oid ends the request path. This method is reached only from the popup, which is shown
        // only when an oid is set.
        OkHttpClientManager.postAsyn("http://www.budget-app.example/home/price/saveResult/" + BaseApplication.oid, paramsJson,
                new MyResultCallback<ResponseBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("Response", request.body().toString());
                        ToastUtils.showShortTime(BudgetDetailActivityTwo.this, "网络错误，请检查网络");
                    }

                    @Override
                    public void onResponse(ResponseBean response) {
                        // Status code 3 sends the user to the not-logged-in flow, code 0 confirms
                        // the save, and any other code shows the server's message.
                        if (response.getStatus().getCode() == 3) {
                            NotLogin.notLogin(BudgetDetailActivityTwo.this);
                        } else if (response.getStatus().getCode() == 0) {
                            ToastUtils.showShortTime(BudgetDetailActivityTwo.this, "保存预算成功");
                        } else {
                            ToastUtils.showShortTime(BudgetDetailActivityTwo.this, response.getStatus().getMsg());
                        }
                    }
                });

    }

    /* 获取所有的收藏清单 */
    private void getAllCollectionList() {

        // Asks only for goods favourites; a successful response replaces the favorites list as a
        // whole.
        Map<String, Object> list = new HashMap<>();
        list.put("favType", "FavType-goods");
        String paramJson = new Gson().toJson(list);
        OkHttpClientManager.postAsyn("http://www.budget-app.example/home/user/favorite/getAllFavorites", paramJson, new MyResultCallback<GetAllFavoriteList>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(BudgetDetailActivityTwo.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(GetAllFavoriteList response) {
                if (response.getStatus().getCode() == 3) {
                    NotLogin.notLogin(BudgetDetailActivityTwo.this);
                } else if (response.getStatus().getCode() == 0) {
                    // The list is replaced rather than merged, so it always reflects the latest
                    // successful response.
                    favorites = response.getData().getList();
                } else {
                    ToastUtils.showShortTime(BudgetDetailActivityTwo.this, response.getStatus().getMsg());
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here: the launching intent, with its original extras plus "idEdit", is
        // returned as result 0x6a, and the default back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = getIntent();
            intent.putExtra("idEdit", isEdit);
            setResult(0x6a, intent);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The switch is on resultCode, not requestCode, so a reload happens whenever any screen
        // started for a result returns 0x69, including the title screen started with 0x73.
        switch (resultCode) {
            case 0x69:
                //刷新列表
                recordList.clear();
                getBudgetDetail(budget_id);
                break;
        }
        // The super call runs after the reload request is sent, for every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private class MyListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Returns the same "idEdit" result as the back key, so both exits report edits the
                // same way.
                case R.id.title_back_img_layout:
                    Intent intent = getIntent();
                    intent.putExtra("idEdit", isEdit);
                    setResult(0x6a, intent);
                    finish();
                    break;
                // The title icons open the main screen and the personal center without closing
                // this one.
                case R.id.title_right_img_one:
                    startActivity(new Intent(BudgetDetailActivityTwo.this, MainActivity.class));
                    break;
                case R.id.title_right_img_two:
                    startActivity(new Intent(BudgetDetailActivityTwo.this, PersonalCenterActivity.class));
                    break;

            }
        }
    }

    private class MyCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Each bottom button acts as a one-time action; all except the first are unchecked
            // right after their action so none stays selected.
            if (coastStatementBottomNavRb.getId() == checkedId) {
                startActivity(new Intent(BudgetDetailActivityTwo.this, CoastStatementActivity.class));
            } else if (coastStatementBottomAddgoodsRb.getId() == checkedId) {
                Intent intent_to_goodslist = new Intent(BudgetDetailActivityTwo.this, ProductListActivity.class);
                intent_to_goodslist.putExtra("mark", 1);
                startActivity(intent_to_goodslist);
                coastStatementBottomAddgoodsRb.setChecked(false);
            } else if (coastStatementBottomAddprojectRb.getId() == checkedId) {
                Intent intent_to_addproject = new Intent(BudgetDetailActivityTwo.this, AddProjectActivity.class);
                startActivity(intent_to_addproject);
                coastStatementBottomAddprojectRb.setChecked(false);
            } else if (coastStatementBottomSaveRb.getId() == checkedId) {
                coastStatementBottomSaveRb.setChecked(false);
                if (StringUtils.isNull(BaseApplication.oid)) {
                    Intent intent_to_budget_sheet_title = new Intent(BudgetDetailActivityTwo.this, BudgetSheetTitleActivity.class);
                    intent_to_budget_sheet_title.putExtra("mark", 0);
                    startActivityForResult(intent_to_budget_sheet_title, 0x73);
                } else {
                    // A new popup is built on every tap. It closes itself when its content loses
                    // focus, which relies on the setFocusable call below.
                    popWinShare = new SaveCasePopupWindow(BudgetDetailActivityTwo.this, itemsOnClick);
                    popWinShare.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {

                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (!hasFocus) {
                                popWinShare.dismiss();
                            }
                        }
                    });
                    // setFocusable(true)使弹窗能获取焦点
                    popWinShare.setFocusable(true);
                    // 显示窗口
                    popWinShare.showAsDropDown(coastStatementBottomSaveRb, 1, Gravity.TOP);
                }
            }
        }
    }

    // 为弹出窗口实现监听类
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        // The popup is dismissed before any action. Save posts the current budget; save-as opens
        // the same title screen as the no-oid path, with mark 0 and result 0x73.
        public void onClick(View v) {
            popWinShare.dismiss();
            switch (v.getId()) {
                case R.id.layout_save_case_ll:
                    saveProject();
                    break;
                case R.id.layout_save_as_case_ll:
                    Intent intent_to_budget_sheet_title = new Intent(BudgetDetailActivityTwo.this, BudgetSheetTitleActivity.class);
                    intent_to_budget_sheet_title.putExtra("mark", 0);
                    startActivityForResult(intent_to_budget_sheet_title, 0x73);
                    break;

                // Clicks on any other view in the popup only dismiss it.
                default:
                    break;
            }
        }
    };
}
