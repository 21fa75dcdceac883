/*
 * Shows one carry-fee entry of a cost statement: a worker card with follow, call and replace
 * actions, the number of budgeted materials, the total carry fee and a list of those materials.
 * onCreate reads carry_id, binds the views and starts two asynchronous requests, one for the
 * follow list and one for the detail. addViewToScrollView fills the card and then sets carryFee,
 * and the follow and call buttons treat that field as the loaded flag. A returned result code 105
 * reloads the detail without rebuilding the list and sets isEdit, so that leaving reports result
 * 201. Saving uses either a popup or the budget title screen, depending on BaseApplication.oid.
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
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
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
import com.melvirex.littlebearquaryplatformproject.adapter.homepage.CarryFeeDetailListItemAdapter;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.BaseApplication;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.base.NotLogin;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.DemandDetail.BudgetDetailCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.GetAllFollowList;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.designer.DesignerCoastCallBacjBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.GetConsultCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetDemandServiceWorkerVO;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetMaterialVO;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.FollowVO;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.MySkillVO;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.ListViewForScrollView;
import com.melvirex.littlebearquaryplatformproject.view.dialog.CallupDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarryFeeDetailActivity extends BaseActivity implements InitInterface {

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
    @InjectView(R.id.carry_fee_detail_list)
    ListViewForScrollView carryFeeDetailList;
    @InjectView(R.id.carry_fee_detail_worktype_desc_tv)
    TextView carryFeeDetailWorktypeDescTv;
    @InjectView(R.id.carry_fee_detail_change_worker_fl)
    FrameLayout carryFeeDetailChangeWorkerFl;
    @InjectView(R.id.carry_fee_detail_worker_head_img)
    SimpleDraweeView carryFeeDetailWorkerHeadImg;
    @InjectView(R.id.carry_fee_detail_worker_name_tv)
    TextView carryFeeDetailWorkerNameTv;
    @InjectView(R.id.carry_fee_detail_consult_number_tv)
    TextView carryFeeDetailConsultNumberTv;
    @InjectView(R.id.carry_fee_detail_follow_number_tv)
    TextView carryFeeDetailFollowNumberTv;
    @InjectView(R.id.carry_fee_detail_islike_img)
    ImageView carryFeeDetailIslikeImg;
    @InjectView(R.id.carry_fee_detail_islike_fl)
    FrameLayout carryFeeDetailIslikeFl;
    @InjectView(R.id.carry_fee_detail_callup_fl)
    FrameLayout carryFeeDetailCallupFl;
    @InjectView(R.id.carry_fee_detail_goods_number_tv)
    TextView carryFeeDetailGoodsNumberTv;
    @InjectView(R.id.materialTypes_number_desc_tv)
    TextView materialTypesNumberDescTv;
    @InjectView(R.id.carry_fee_detail_carry_fee_tv)
    TextView carryFeeDetailCarryFeeTv;
    @InjectView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Set to true only in onActivityResult for result code 105. Both back paths then finish with
     * result 201 and the starting intent.
     */
    private boolean isEdit=false;
    /**
     * Replaced only by a non-empty list from the follow request, and applyFollowMatches compares
     * against it.
     */
    private List<FollowVO> follows = new ArrayList<>();
    /**
     * Stays null when the carry_id extra is missing or StringUtils.isNull rejects it. Every detail
     * request appends it to the request path.
     */
    private String carryId = null;
    /**
     * Null until the first successful detail load, then the total fee as text. Follow and call
     * taps are ignored while it is null, and the card's replace button passes it to the
     * replace-worker screen.
     */
    private String carryFee = null;
    private List<BudgetMaterialVO> allBudgetMaterialVoList = new ArrayList<>();
    /**
     * Placeholders until a detail load replaces them with the first worker and that worker's first
     * skill entry. Follow, unfollow and call all read mySkillVO.
     */
    private BudgetDemandServiceWorkerVO workerVO = new BudgetDemandServiceWorkerVO();
    private MySkillVO mySkillVO = new MySkillVO();
    /**
     * The Handler is built without a Looper argument, so it posts to the thread that creates the
     * activity. refreshProjectView gives it to the list adapter. Message 0 opens the
     * replace-worker screen with the Bundle's worker_type, and any other message is ignored.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String strMsg = msg.getData().getString("worker_type");
                    Intent intent_to_changeWorker = new Intent(CarryFeeDetailActivity.this, RelpaceWorkerActivity.class);
                    intent_to_changeWorker.putExtra("worker_type",strMsg);
                    // Uses the same request code 105 as the card's replace button, but sends
                    // neither the mark nor the carryFee extra.
                    startActivityForResult(intent_to_changeWorker,105);
                    break;
                default:
                    break;
            }
        }
    };

    private CallupDialog callupDialog;
    private SaveCasePopupWindow popWinShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carry_fee_detail);
        ButterKnife.inject(this);
        if(!StringUtils.isNull(getIntent().getStringExtra("carry_id"))){
            carryId = getIntent().getStringExtra("carry_id");
        }
        // Asks for a vertical scroll offset of 20 before any detail content has been loaded.
        scrollView.smoothScrollTo(0,20);
        initView();
        initListener();
        // Both requests are asynchronous and may finish in either order. The follow state in
        // addViewToScrollView is only decided if the follow list has already arrived; otherwise
        // the follow list response marks the worker once it arrives.
        getAllAttentionList();
        getBudgetDetail(carryId, 0);
    }


    @Override
    public void initView() {
        titleLayoutTv.setText("搬运费");
        // Keeps the list from taking focus away from the surrounding scroll view.
        carryFeeDetailList.setFocusable(false);
    }

    @Override
    public void initListener() {
        // Each view gets its own MyListener. They hold no state and dispatch only on the clicked
        // view's id.
        titleBackImgLayout.setOnClickListener(new MyListener());
        titleRightImgOne.setOnClickListener(new MyListener());
        titleRightImgTwo.setOnClickListener(new MyListener());
        carryFeeDetailIslikeFl.setOnClickListener(new MyListener());
        carryFeeDetailCallupFl.setOnClickListener(new MyListener());
        carryFeeDetailChangeWorkerFl.setOnClickListener(new MyListener());
        coastStatementBottomNavRg.setOnCheckedChangeListener(new MyCheckedChangeListener());
    }

    private class MyListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.carry_fee_detail_change_worker_fl:
                    // mark 2, the carry worker type and the current fee go to the replace screen.
                    // Its reply comes back through onActivityResult.
                    Intent intent_to_changeWorker = new Intent(CarryFeeDetailActivity.this,RelpaceWorkerActivity.class);
                    intent_to_changeWorker.putExtra("mark",2);
                    intent_to_changeWorker.putExtra("worker_type","WorkerType-carry");
                    intent_to_changeWorker.putExtra("carryFee",carryFee);
                    startActivityForResult(intent_to_changeWorker, 105);
                    break;
                case R.id.carry_fee_detail_islike_fl:
                    // Decides between follow and unfollow from the local flag. That flag is only
                    // changed after a server reply other than 1 or 3. Nothing happens before the
                    // detail has loaded.
                    if (carryFee == null) {
                        break;
                    }
                    if (mySkillVO.isFollowStatus()) {
                        cancleFollowWorker(mySkillVO.getUserId());
                    } else {
                        followWorker(mySkillVO.getUserId());
                    }
                    break;
                case R.id.title_back_img_layout:
                    // Same behaviour as the hardware back key in onKeyDown.
                    if(isEdit){
                        setResult(201,getIntent());
                        finish();
                    }else{
                        finish();
                    }
                    break;
                case R.id.title_right_img_one:
                    startActivity(new Intent(CarryFeeDetailActivity.this, MainActivity.class));
                    break;
                case R.id.title_right_img_two:
                    startActivity(new Intent(CarryFeeDetailActivity.this, PersonalCenterActivity.class));
                    break;
                case R.id.carry_fee_detail_callup_fl:
                    // The current user comes from Settings "USER_ID" and the called worker from
                    // mySkillVO. Nothing happens before the detail has loaded.
                    if (carryFee == null) {
                        break;
                    }
                    // MyClickListener captures the mobile number and both user ids when the dialog
                    // is created, so a later reload does not change the number an open dialog
                    // dials.
                    callupDialog = new CallupDialog(CarryFeeDetailActivity.this, mySkillVO.getImg(), mySkillVO .getMainSkillName(), mySkillVO.getTrueName(),
                            mySkillVO.getMobile(), new MyClickListener(mySkillVO.getMobile(), Settings.getLong("USER_ID"), mySkillVO.getUserId()));
                    // Gravity and animation are set on the dialog window before show, so the
                    // dialog appears from the bottom.
                    Window window = callupDialog.getWindow();
                    window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
                    window.setWindowAnimations(R.style.AnimBottom); //添加动画
                    callupDialog.show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 底部导航的切换监听
     */
    private class MyCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The branches run in order by button id. The goods, project and save buttons are
            // unchecked after they act, so tapping them again fires this listener. The statement
            // button is not unchecked.
            if (coastStatementBottomNavRb.getId() == checkedId) {
                startActivity(new Intent(CarryFeeDetailActivity.this, CoastStatementActivity.class));
            } else if (coastStatementBottomAddgoodsRb.getId() == checkedId) {
                Intent intent_to_goodslist = new Intent(CarryFeeDetailActivity.this, ProductListActivity.class);
                intent_to_goodslist.putExtra("mark",1);
                startActivity(intent_to_goodslist);
                coastStatementBottomAddgoodsRb.setChecked(false);
            } else if (coastStatementBottomAddprojectRb.getId() == checkedId) {
                Intent intent_to_addproject = new Intent(CarryFeeDetailActivity.this,AddProjectActivity.class);
                startActivity(intent_to_addproject);
                coastStatementBottomAddprojectRb.setChecked(false);
            } else if (coastStatementBottomSaveRb.getId() == checkedId) {
                // Unchecked before branching, so the save button can be used again once the popup
                // or the title screen closes.
                coastStatementBottomSaveRb.setChecked(false);
                // With no oid, the budget title screen opens for request 115. With an oid, a popup
                // offers save or save-as.
                if (StringUtils.isNull(BaseApplication.oid)) {
                    Intent intent_to_budget_sheet_title = new Intent(CarryFeeDetailActivity.this, BudgetSheetTitleActivity.class);
                    intent_to_budget_sheet_title.putExtra("mark",0);
                    startActivityForResult(intent_to_budget_sheet_title, 115);
                } else {
                    popWinShare = new SaveCasePopupWindow(CarryFeeDetailActivity.this, itemsOnClick);
                    // The popup dismisses itself when its content loses focus. setFocusable(true)
                    // lets it take focus in the first place, and it drops 48 pixels below the save
                    // button.
                    popWinShare.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (!hasFocus) {
                                popWinShare.dismiss();
                            }
                        }
                    });
                    popWinShare.setFocusable(true);
                    popWinShare.showAsDropDown(coastStatementBottomSaveRb, 1, 48);
                }
            }
        }
    }

    //为弹出窗口实现监听类
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            // Dismisses first. popWinShare was created in the save branch before the popup could
            // deliver a click, so it is set here.
            popWinShare.dismiss();
            switch (v.getId()) {
                case R.id.layout_save_case_ll:
                    saveProject();
                    break;
                case R.id.layout_save_as_case_ll:
                    Intent intent_to_budget_sheet_title = new Intent(CarryFeeDetailActivity.this, BudgetSheetTitleActivity.class);
                    intent_to_budget_sheet_title.putExtra("mark",0);
                    startActivityForResult(intent_to_budget_sheet_title, 115);
                    break;
                default:
                    break;
            }


        }

    };

    /**
     * 保存当前工程报价
     */
    private void saveProject() {
        // The body mixes budget values kept in Settings under the QUARY_ keys with oid and
        // totalFee from BaseApplication. A totalFee that Float.valueOf cannot parse throws
        // NumberFormatException before any request is sent.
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
        String paramsJson = new Gson().toJson(list);
        Log.e("STR", paramsJson);
        // saveProject is reached only from the popup, which opens only when oid is set, so both
        // the path id and the oid entry are present here.
        OkHttpClientManager.postAsyn("http://www.quote-api.example/home/price/saveResult/" + BaseApplication.oid, paramsJson, new MyResultCallback<ResponseBean>() {

            @Override
            public void onError(Request request, Exception e) {
                Log.e("Response", request.body().toString());
                ToastUtils.showShortTime(CarryFeeDetailActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                // Code 3 sends the user through NotLogin and code 0 confirms the save. Any other
                // code shows the server's message.
                if (response.getStatus().getCode() == 3) {//状态码为3时，未登录
                    NotLogin.notLogin(CarryFeeDetailActivity.this);
                } else if(response.getStatus().getCode() == 0){
                    ToastUtils.showShortTime(CarryFeeDetailActivity.this,"保存预算成功");
                }else{
                    ToastUtils.showShortTime(CarryFeeDetailActivity.this,response.getStatus().getMsg());
                }

            }
        });
    }

    /**
     * 根据工单Id获取工单详情
     */
    private void getBudgetDetail(String id, final int loadFlag) {
        // Same body as saveProject without totalFee. The path id is the carry id passed in, and
        // loadFlag travels through to addViewToScrollView.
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
        OkHttpClientManager.postAsyn("http://www.quote-api.example/home/price/demandAreaDetail/" + id, paramsJson, new MyResultCallback<BudgetDetailCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(CarryFeeDetailActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(BudgetDetailCallBackBean response) {
                // Non-zero codes are dropped without a message. After a failed first load,
                // carryFee stays null and the follow and call buttons do nothing.
                if (response.getStatus().getCode() == 0) {
                    addViewToScrollView(response, loadFlag);
                }

            }
        });
    }

    /**
     * 获取所有关注的设计师
     */
    private void getAllAttentionList() {
        OkHttpClientManager.getAsyn("http://www.quote-api.example/home/follow/list", new MyResultCallback<GetAllFollowList>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(CarryFeeDetailActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(GetAllFollowList response) {
                if (response.getStatus().getCode() == 3) {//状态码为3时，未登录
                    NotLogin.notLogin(CarryFeeDetailActivity.this);
                } else if (response.getStatus().getCode() == 0) {
                    // A missing or empty list leaves follows as it was, so a worker already marked
                    // stays marked.
                    if (response.getData() == null || response.getData().getList() == null || response.getData().getList().size() == 0) {
                    } else {
                        follows = response.getData().getList();
                        if (carryFee != null) {
                            applyFollowMatches();
                        }
                    }
                } else {
                    ToastUtils.showShortTime(CarryFeeDetailActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }


    /**
     * Marks the shown worker as followed when a loaded follow matches.
     */
    private void applyFollowMatches() {
        // Compares the shown worker's user id with each follow's target id. It can only switch the
        // look to followed, so callers reset the unfollowed look first. Example: a user id of 42
        // with follows targeting 7 and 42 matches on the second entry, sets the flag and stops.
        for (int a = 0; a < follows.size(); a++) {
            long id1 = mySkillVO.getUserId();
            long id2 = follows.get(a).getToWebUserId();
            if (id1 == id2) {
                mySkillVO.setFollowStatus(true);
                carryFeeDetailIslikeFl.setBackgroundResource(R.drawable.design_coast_islike_selected_bg);
                carryFeeDetailIslikeImg.setImageResource(R.drawable.is_like_liked_img);
                break;
            }
        }
    }

    /**
     * 将工单详情布置到页面上
     */
    private void addViewToScrollView(BudgetDetailCallBackBean response, int loadFlag) {
        // Only the first service worker and that worker's first skill are used. An empty list from
        // the server throws IndexOutOfBoundsException here.
        allBudgetMaterialVoList = response.getData().getBudgetMaterials();
        workerVO = response.getData().getBudgetDemandServiceWorkerVOs().get(0);
        mySkillVO = workerVO.getMySkillsVO().get(0);
        carryFeeDetailWorktypeDescTv.setText(mySkillVO.getMainSkillName());
        carryFeeDetailWorkerHeadImg.setImageURI(Uri.parse("http://res1.quote-api.example/res/" + mySkillVO.getImg()));
        carryFeeDetailWorkerNameTv.setText(mySkillVO.getTrueName());
        // Prefixing "" turns the numeric counts into text for setText.
        carryFeeDetailConsultNumberTv.setText("" + mySkillVO.getConsultNum());
        carryFeeDetailFollowNumberTv.setText("" + mySkillVO.getFollowNum());
        carryFeeDetailGoodsNumberTv.setText(""+allBudgetMaterialVoList.size());
        // The unfollowed look is set first; the first match marks the worker as followed and stops
        // the loop.
        carryFeeDetailIslikeFl.setBackgroundResource(R.drawable.rb_switch_unselect);
        carryFeeDetailIslikeImg.setImageResource(R.drawable.is_like_img);
        applyFollowMatches();
        // The pattern groups thousands and keeps at most two decimals without trailing zeros. For
        // example, 12345.5 shows as ￥12,345.5 and 1000 as ￥1,000.
        carryFeeDetailCarryFeeTv.setText("￥" + new DecimalFormat("###,###,###.##").format(response.getData().getAllCarryFee()));
        // Set after the card is filled, so the follow and call buttons only act once mySkillVO
        // holds the loaded worker.
        carryFee = ""+response.getData().getAllCarryFee();

        // Only the first load (flag 0) builds the adapter. A reload after a worker change (flag 1)
        // refreshes the card and total but leaves the list adapter as it was.
        if (loadFlag == 0) {
            refreshProjectView(response);
        }
    }


    /**
     * 展示项目
     */
    private void refreshProjectView(BudgetDetailCallBackBean response) {
        // A new adapter over the current material list. The handler lets rows ask for a worker
        // replacement through message 0.
        carryFeeDetailList.setAdapter(new CarryFeeDetailListItemAdapter(CarryFeeDetailActivity.this, allBudgetMaterialVoList, mHandler));
    }


    /**
     * 关注该设计师
     */
    private void followWorker(final long userid) {
        // Code 1 shows the server's message and leaves the state alone. Any other code except 3,
        // including 0, marks the worker as followed on screen and in mySkillVO.
        OkHttpClientManager.getAsyn("http://www.quote-api.example/home/follow/to/" + userid, new MyResultCallback<DesignerCoastCallBacjBean>() {

            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(CarryFeeDetailActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(DesignerCoastCallBacjBean response) {
                if (response.getStatus().getCode() == 3) {//状态码为3时，未登录
                    NotLogin.notLogin(CarryFeeDetailActivity.this);
                } else if (response.getStatus().getCode() == 1) {
                    ToastUtils.showShortTime(CarryFeeDetailActivity.this, response.getStatus().getMsg());
                } else {
                    carryFeeDetailIslikeFl.setBackgroundResource(R.drawable.design_coast_islike_selected_bg);
                    carryFeeDetailIslikeImg.setImageResource(R.drawable.is_like_liked_img);
                    mySkillVO.setFollowStatus(true);
                }

            }
        });
    }

    /**
     * 取消关注该设计师
     */
    private void cancleFollowWorker(Long userid) {
        OkHttpClientManager.getAsyn("http://www.quote-api.example/home/follow/clickToUnFollow/" + userid, new MyResultCallback<ResponseBean>() {

            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(CarryFeeDetailActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                // Same codes as followWorker. Any code except 1 and 3 flips the button back to
                // unfollowed.
                if (response.getStatus().getCode() == 3) {//状态码为3时，未登录
                    NotLogin.notLogin(CarryFeeDetailActivity.this);
                } else if (response.getStatus().getCode() == 1) {
                    ToastUtils.showShortTime(CarryFeeDetailActivity.this, response.getStatus().getMsg());
                } else {
                    carryFeeDetailIslikeFl.setBackgroundResource(R.drawable.rb_switch_unselect);
                    carryFeeDetailIslikeImg.setImageResource(R.drawable.is_like_img);
                    mySkillVO.setFollowStatus(false);
                }

            }
        });
    }

    /**
     * Holds the number to dial and both ids for the contact record, fixed when the dialog is
     * built.
     */
    private class MyClickListener implements View.OnClickListener {
        private String phone_number;
        private long userid;
        private long callid;

        public MyClickListener(String phone_number, long userid, long callid) {
            this.phone_number = phone_number;
            this.userid = userid;
            this.callid = callid;
        }

        @Override
        public void onClick(View v) {
            // The contact record is posted before dialing. Its reply updates the consult count
            // later, and dialing does not wait for it.
            recordContact(userid, callid);
            callupDialog.dismiss();
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + phone_number));
            startActivity(intent);
        }

    }

    /**
     * 获取某设计师的咨询量
     *
     * @param userid 咨询方用户id
     * @param callid 接受咨询的设计师id
     */
    private void recordContact(long userid, long callid) {
        Map<String, Object> list = new HashMap<>();
        // providerId is the worker being called and webUserId the current user from Settings.
        list.put("providerId", callid);
        list.put("webUserId", userid);
        String paramsJson = new Gson().toJson(list);
        Log.e("JSON", paramsJson);
        OkHttpClientManager.postAsyn("http://www.quote-api.example/home/follow/contact", paramsJson, new MyResultCallback<GetConsultCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(CarryFeeDetailActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(GetConsultCallBackBean response) {
                // Only code 0 updates the shown consult count from the server's figure. Other
                // codes are ignored without a message.
                if (response.getStatus().getCode() == 0) {
                    carryFeeDetailConsultNumberTv.setText(""+response.getData().getCount());
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean value;
        // The back key mirrors the title's back button and returns true to consume the event.
        // Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(isEdit){
                setResult(201,getIntent());
                finish();
            }else{
                finish();
            }
            value = true;
        } else {
            value = super.onKeyDown(keyCode, event);
        }
        return value;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The switch looks at the result code, not the request code, so 105 from any screen
        // started for a result triggers a reload with flag 1 and sets isEdit. Both replace-worker
        // launches also use 105 as their request code.
        switch (resultCode) {
            case 105:
                getBudgetDetail(carryId, 1);//更改施工工人
                isEdit=true;
                break;
            default:
                break;
        }
        // Called for every result after the local handling, so the superclass still sees results
        // this switch ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
