/*
 * Shows the cost of one priced service in the current quote and lets the user follow or unfollow
 * the person behind it, phone them, replace them or save the quote. The service is a designer's
 * design fee, or a cleaning worker's fee when the judge_kinds extra is 1. onCreate binds the views
 * and reads the intent extras. initView then reads the quote inputs from Settings and posts a
 * detail request, and its response fills the card. The follow list is fetched at the same time.
 * Both responses call applyFollowMatches, so the liked icon comes out right whichever response
 * arrives last. skip_mark, the two response beans and follows are shared by all handlers, and
 * isEdit makes back navigation return result 201 once a replacement screen has reported back.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.GetAllFollowList;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.QuaryStatementCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.designer.DesignerCoastCallBacjBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.designer.KaiHuangBaoJieFeeCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.GetConsultCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.FollowVO;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.ButtonUtil;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.dialog.CallupDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements initView and initListener from InitInterface; onCreate calls them in that order. The
 * listeners null-check the beans that initView's requests fill, so taps before a response arrives
 * do nothing.
 */
public class DesigneCostActivity extends BaseActivity implements InitInterface {

    /**
     * The view fields are set by ButterKnife.inject in onCreate and are null before that call.
     */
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
    @InjectView(R.id.design_coast_designer_headimg)
    SimpleDraweeView designCoastDesignerHeadimg;
    @InjectView(R.id.design_coast_designer_name_tv)
    TextView designCoastDesignerNameTv;
    @InjectView(R.id.design_coast_user_job_tv)
    TextView designCoastUserJobTv;
    @InjectView(R.id.design_coast_consult_number_tv)
    TextView designCoastConsultNumberTv;
    @InjectView(R.id.design_coast_fans_number_tv)
    TextView designCoastFansNumberTv;
    @InjectView(R.id.design_coast_unit_cost_tv)
    TextView designCoastUnitCostTv;
    @InjectView(R.id.design_coast_area_tv)
    TextView designCoastAreaTv;
    @InjectView(R.id.design_coast_islike_img)
    ImageView designCoastIslikeImg;
    @InjectView(R.id.design_coast_islike_layout_bg_fl)
    FrameLayout designCoastIslikeLayoutBgFl;
    @InjectView(R.id.design_coast_all_coasts_tv)
    TextView designCoastAllCoastsTv;
    @InjectView(R.id.design_coast_call_up_fl)
    FrameLayout designCoastCallUpFl;
    @InjectView(R.id.design_coast_change_designer_fl)
    FrameLayout designCoastChangeDesignerFl;
    /**
     * Set to true only in onActivityResult after a designer or worker replacement. While true,
     * leaving through the title back button or the back key returns result code 201 with the
     * starting intent.
     */
    private boolean isEdit = false;
    private QuaryStatementCallBackBean quaryStatementCallBackBean;
    /**
     * The quote inputs demandServiceId, areage, hasLift and originFloor are copied from Settings
     * in initView. Each keeps its earlier value when the stored value is empty, and they are sent
     * as JSON fields in the detail and follow requests.
     */
    private String demandServiceId;
    private String areage;
    private String hasLift;
    private String originFloor;
    private SaveCasePopupWindow popWinShare;
    private CallupDialog callupDialog;
    /**
     * Comes from the judge_kinds extra and defaults to 0. The value 1 selects cleaning mode
     * everywhere. The change button acts only on 0 or 1, while the other handlers treat every
     * value other than 1 as design mode.
     */
    private int skip_mark = 0;
    /**
     * Last design-detail response. It stays null until a response arrives, and null checks on it
     * gate the like, call and change handlers.
     */
    private DesignerCoastCallBacjBean designerCoastCallBacjBean;
    @InjectView(R.id.design_coast_submit_minprice_tv)
    TextView designCoastSubmitMinpriceTv;
    /**
     * Comes from the id extra and defaults to 1003 when the extra is absent. It is appended to the
     * cleaning-detail path on every reload.
     */
    private long kaihuangbaojieID;
    /**
     * Last cleaning-detail response. applyFollowMatches and the follow toggles change the follow
     * flag on its first worker's first skill entry.
     */
    private KaiHuangBaoJieFeeCallBackBean kaiHuangBaoJieFeeCallBackBean;
    /**
     * Starts empty, so applyFollowMatches does nothing until the follow list arrives. It is
     * replaced only by a non-empty list.
     */
    private List<FollowVO> follows = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_designe_cost);
        // Injection must come after setContentView, because views are looked up in the layout that
        // was set. It must also come before initView, which writes titleLayoutTv.
        ButterKnife.inject(this);
        quaryStatementCallBackBean = (QuaryStatementCallBackBean) getIntent().getSerializableExtra("quaryStatementCallBackBean");
        skip_mark = getIntent().getIntExtra("judge_kinds", 0);
        kaihuangbaojieID = getIntent().getLongExtra("id", 1003);
        initView();
        initListener();
        // The follow list and the detail request run at the same time. Neither waits for the
        // other, because each completion calls applyFollowMatches.
        getAllAttentionList();
    }

    /**
     * Also rerun from onActivityResult, so it must be safe to repeat. Each Settings key overwrites
     * its field only when non-empty, then the title is set and the detail for the current mode is
     * requested again.
     */
    @Override
    public void initView() {
        if (!StringUtils.isNull(Settings.get("QUARY_DEMANDSERVICEID"))) {
            demandServiceId = Settings.get("QUARY_DEMANDSERVICEID");
        }
        if (!StringUtils.isNull(Settings.get("QUARY_ACREAGE"))) {
            areage = Settings.get("QUARY_ACREAGE");
        }
        if (!StringUtils.isNull(Settings.get("QUARY_FLOOR"))) {
            originFloor = Settings.get("QUARY_FLOOR");
        }
        if (!StringUtils.isNull(Settings.get("QUARY_HASLIFT"))) {
            hasLift = Settings.get("QUARY_HASLIFT");
        }
        // skip_mark 1 shows the cleaning fee, otherwise the design fee
        if (skip_mark == 1) {
            titleLayoutTv.setText("开荒保洁");
            quaryKaiHuangBaoJieDetail(kaihuangbaojieID);
        } else {
            titleLayoutTv.setText("设计成本");
            quaryDetail();
        }
    }

    /**
     * Posts the acreage, floor and lift flag as JSON, plus oid when one is set, to the design-fee
     * endpoint with demandServiceId in the path. It fills the card from the response's designer
     * skill record and service price. The area shown is the local areage string, not a value from
     * the server.
     */
    private void quaryDetail() {
        Map<String, Object> list = new HashMap<>();
        list.put("originAcreage", areage);
        list.put("originFloor", originFloor);
        list.put("hasLift", hasLift);
        if (!StringUtils.isNull(BaseApplication.oid)) {
            list.put("oid", BaseApplication.oid);
        }
        String paramsJson = new Gson().toJson(list);
        Log.e("STR", paramsJson);
        OkHttpClientManager.postAsyn("http://www.quote-platform.example/home/price/designFeeDetail/" + demandServiceId, paramsJson, new MyResultCallback<DesignerCoastCallBacjBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(DesigneCostActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(DesignerCoastCallBacjBean response) {
                // Stored before the views are filled, so applyFollowMatches and the click handlers
                // see the new designer. The chain of getters below assumes that data and its skill
                // record are non-null.
                designerCoastCallBacjBean = response;
                designCoastDesignerNameTv.setText(response.getData().getMySkillVOD().getTrueName());
                designCoastUserJobTv.setText(response.getData().getMySkillVOD().getMainSkillName());
                // The head image URI is the resource base path followed by the img value from the
                // response.
                designCoastDesignerHeadimg.setImageURI(Uri.parse("http://res1.quote-platform.example/res/" + response.getData().getMySkillVOD().getImg()));
                designCoastUnitCostTv.setText(response.getData().getDemandService().getServicePrice() + "");
                designCoastAreaTv.setText(areage);
                designCoastConsultNumberTv.setText(response.getData().getMySkillVOD().getConsultNum() + "");
                designCoastFansNumberTv.setText(response.getData().getMySkillVOD().getFollowNum() + "");
                designCoastAllCoastsTv.setText("￥" + response.getData().getDesignFee());
                // Only a strictly higher fee hides the minimum-price note. For example, designFee
                // 5000 with minPrice 3000 hides it, while designFee 3000 with minPrice 3000 shows
                // it.
                if (response.getData().getDesignFee() > response.getData().getMinPrice()) {
                    designCoastSubmitMinpriceTv.setVisibility(View.GONE);
                } else {
                    designCoastSubmitMinpriceTv.setVisibility(View.VISIBLE);
                }
                // The designer is matched against follows already loaded. The icon is first reset
                // to the unliked style; a match sets followStatus and the liked style.
                designCoastIslikeLayoutBgFl.setBackgroundResource(R.drawable.rb_switch_unselect);
                designCoastIslikeImg.setImageResource(R.drawable.is_like_img);
                applyFollowMatches();
            }
        });
    }

    /**
     * Fetches the user's follow list. Status 3 sends the user through NotLogin. Status 0 with a
     * non-empty list replaces follows and reapplies the matches. Any other status shows the server
     * message. A success with a null or empty list leaves follows unchanged, so an earlier list
     * still applies.
     */
    private void getAllAttentionList() {
        OkHttpClientManager.getAsyn("http://www.quote-platform.example/home/follow/list", new MyResultCallback<GetAllFollowList>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(DesigneCostActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(GetAllFollowList response) {
                if (response.getStatus().getCode() == 3) {
                    NotLogin.notLogin(DesigneCostActivity.this);
                } else if (response.getStatus().getCode() == 0) {
                    if (response.getData() == null || response.getData().getList() == null || response.getData().getList().size() == 0) {
                    } else {
                        follows = response.getData().getList();
                        applyFollowMatches();
                    }
                } else {
                    ToastUtils.showShortTime(DesigneCostActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }

    /**
     * Marks the shown designer (or, in cleaning mode, the worker) as followed when a loaded follow
     * matches.
     */
    private void applyFollowMatches() {
        // Compares each follow's toWebUserId with the person shown. A match only sets state and
        // never clears it, so callers reset the icon first. For example, with follows holding
        // toWebUserIds 7 and 42 and a designer whose userId is 42, the first pass continues and
        // the second sets followStatus true and the liked drawables. A follow checked before any
        // detail bean exists reaches the final continue and changes nothing.
        for (FollowVO follow : follows) {
            long followId = follow.getToWebUserId();
            // In cleaning mode the id compared is the first worker's webUserId, while the follow
            // toggle sends the first skill entry's userId. get(0) throws when the worker list is
            // empty.
            if (skip_mark == 1 && kaiHuangBaoJieFeeCallBackBean != null) {
                long workerId = kaiHuangBaoJieFeeCallBackBean.getData().getBudgetDemandServiceWorkerVOs().get(0).getWebUserId();
                if (workerId != followId) {
                    continue;
                }
                kaiHuangBaoJieFeeCallBackBean.getData().getBudgetDemandServiceWorkerVOs().get(0).getMySkillsVO().get(0).setFollowStatus(true);
            } else if (skip_mark != 1 && designerCoastCallBacjBean != null) {
                long designerId = designerCoastCallBacjBean.getData().getMySkillVOD().getUserId();
                if (designerId != followId) {
                    continue;
                }
                designerCoastCallBacjBean.getData().getMySkillVOD().setFollowStatus(true);
            } else {
                continue;
            }
            designCoastIslikeLayoutBgFl.setBackgroundResource(R.drawable.design_coast_islike_selected_bg);
            designCoastIslikeImg.setImageResource(R.drawable.is_like_liked_img);
        }
    }

    /**
     * Sends the same inputs as quaryDetail plus demandServiceId in the body, with the given id in
     * the path. Every displayed value comes from the first skill of the first worker, so the
     * response must hold at least one of each. The area comes from the server's originAcreage, the
     * total from cleanFee, and the minimum-price note is not touched.
     */
    private void quaryKaiHuangBaoJieDetail(long kaihuangbaojieID) {
        Map<String, Object> list = new HashMap<>();
        list.put("originAcreage", areage);
        list.put("originFloor", originFloor);
        list.put("hasLift", hasLift);
        if (!StringUtils.isNull(BaseApplication.oid)) {
            list.put("oid", BaseApplication.oid);
        }
        list.put("demandServiceId", demandServiceId);
        String paramsJson = new Gson().toJson(list);
        Log.e("STR", paramsJson);
        OkHttpClientManager.postAsyn("http://www.quote-platform.example/home/price/demandAreaDetail/" + kaihuangbaojieID, paramsJson, new MyResultCallback<KaiHuangBaoJieFeeCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(DesigneCostActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(KaiHuangBaoJieFeeCallBackBean response) {
                // Stored before the views are filled, so the like, call and change handlers act on
                // this worker.
                kaiHuangBaoJieFeeCallBackBean = response;
                designCoastDesignerNameTv.setText(response.getData().getBudgetDemandServiceWorkerVOs().get(0).getMySkillsVO().get(0).getTrueName());
                designCoastUserJobTv.setText(response.getData().getBudgetDemandServiceWorkerVOs().get(0).getMySkillsVO().get(0).getMainSkillName());

                designCoastDesignerHeadimg.setImageURI(Uri.parse("http://res1.quote-platform.example/res/" + response.getData().getBudgetDemandServiceWorkerVOs().get(0).getMySkillsVO().get(0).getImg()));
                designCoastUnitCostTv.setText(response.getData().getBudgetDemandServiceWorkerVOs().get(0).getMySkillsVO().get(0).getAverSalary() + "");
                designCoastAreaTv.setText(response.getData().getOriginAcreage() + "");
                designCoastConsultNumberTv.setText(response.getData().getBudgetDemandServiceWorkerVOs().get(0).getMySkillsVO().get(0).getConsultNum() + "");
                designCoastFansNumberTv.setText(response.getData().getBudgetDemandServiceWorkerVOs().get(0).getMySkillsVO().get(0).getFollowNum() + "");
                designCoastAllCoastsTv.setText("￥" + response.getData().getCleanFee());

                // The icon is first reset to the unliked style, then switched to the liked
                // style when a follow matches.
                designCoastIslikeLayoutBgFl.setBackgroundResource(R.drawable.rb_switch_unselect);
                designCoastIslikeImg.setImageResource(R.drawable.is_like_img);
                applyFollowMatches();
            }
        });
    }

    /**
     * Back returns result 201 only after an edit and otherwise just finishes; onKeyDown repeats
     * the same rule. Each clickable view gets its own MyListener, which dispatches on the view id.
     */
    @Override
    public void initListener() {
        titleBackImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEdit) {
                    setResult(201, getIntent());
                    finish();
                } else {
                    finish();
                }
            }
        });

        titleRightImgOne.setOnClickListener(new MyListener());
        titleRightImgTwo.setOnClickListener(new MyListener());
        designCoastIslikeLayoutBgFl.setOnClickListener(new MyListener());
        designCoastCallUpFl.setOnClickListener(new MyListener());
        designCoastChangeDesignerFl.setOnClickListener(new MyListener());
        coastStatementBottomNavRg.setOnCheckedChangeListener(new MyCheckedChangeListener());
    }

    /**
     * Dispatches on the id of the bottom button that was just checked. The add-goods, add-project
     * and save buttons are unchecked again after acting, so they do not stay selected. The
     * navigation button is left checked.
     */
    private class MyCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (coastStatementBottomNavRb.getId() == checkedId) {
                startActivity(new Intent(DesigneCostActivity.this, CoastStatementActivity.class));
            } else if (coastStatementBottomAddgoodsRb.getId() == checkedId) {
                Intent intent_to_goodslist = new Intent(DesigneCostActivity.this, ProductListActivity.class);
                intent_to_goodslist.putExtra("mark", 1);
                startActivity(intent_to_goodslist);
                coastStatementBottomAddgoodsRb.setChecked(false);
            } else if (coastStatementBottomAddprojectRb.getId() == checkedId) {
                Intent intent_to_addproject = new Intent(DesigneCostActivity.this, AddProjectActivity.class);
                startActivity(intent_to_addproject);
                coastStatementBottomAddprojectRb.setChecked(false);
            } else if (coastStatementBottomSaveRb.getId() == checkedId) {
                coastStatementBottomSaveRb.setChecked(false);
                // With no oid, save goes straight to the title screen under request 0x73. With an
                // oid, a popup offers save or save-as.
                if (StringUtils.isNull(BaseApplication.oid)) {
                    Intent intent_to_budget_sheet_title = new Intent(DesigneCostActivity.this, BudgetSheetTitleActivity.class);
                    intent_to_budget_sheet_title.putExtra("mark", 0);
                    startActivityForResult(intent_to_budget_sheet_title, 0x73);
                } else {
                    popWinShare = new SaveCasePopupWindow(DesigneCostActivity.this, itemsOnClick);
                    // The popup dismisses itself when its content loses focus. It is made
                    // focusable before being shown so that it can take focus.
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
        }
    }

    private class MyListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_right_img_one:
                    startActivity(new Intent(DesigneCostActivity.this, MainActivity.class));
                    break;
                case R.id.title_right_img_two:
                    startActivity(new Intent(DesigneCostActivity.this, PersonalCenterActivity.class));
                    break;
                case R.id.design_coast_islike_layout_bg_fl:
                    // The tap is skipped when ButtonUtil.isFastDoubleClick reports a fast repeat
                    // for this view id, called with the argument 800.
                    if (!ButtonUtil.isFastDoubleClick(designCoastIslikeLayoutBgFl.getId(), 800)) {
                        // Picks the bean for the current mode, then flips the follow state from
                        // its followStatus: true sends an unfollow and false sends a follow. The
                        // user id is turned into a string for the request path.
                        if (skip_mark == 1) {
                            if (kaiHuangBaoJieFeeCallBackBean != null) {
                                if (kaiHuangBaoJieFeeCallBackBean.getData().getBudgetDemandServiceWorkerVOs().get(0).getMySkillsVO().get(0).isFollowStatus()) {
                                    cancleFollowDesigner(kaiHuangBaoJieFeeCallBackBean.getData().getBudgetDemandServiceWorkerVOs().get(0).getMySkillsVO().get(0).getUserId() + "");
                                } else {
                                    followDesigner(kaiHuangBaoJieFeeCallBackBean.getData().getBudgetDemandServiceWorkerVOs().get(0).getMySkillsVO().get(0).getUserId() + "");
                                }
                            }
                        } else if (designerCoastCallBacjBean != null) {
                            if (designerCoastCallBacjBean.getData().getMySkillVOD().isFollowStatus()) {
                                cancleFollowDesigner(designerCoastCallBacjBean.getData().getMySkillVOD().getUserId() + "");
                            } else {
                                followDesigner(designerCoastCallBacjBean.getData().getMySkillVOD().getUserId() + "");
                            }
                        }
                    }
                    break;
                case R.id.design_coast_call_up_fl:
                    // Uses the design bean whenever it exists, even in cleaning mode, and falls
                    // back to the cleaning worker otherwise. The dialog opens at the bottom with
                    // the AnimBottom style. Its MyClickListener records the contact before
                    // dialing.
                    if (designerCoastCallBacjBean != null) {
                        callupDialog = new CallupDialog(DesigneCostActivity.this, designerCoastCallBacjBean.getData().getMySkillVOD().getImg(), designerCoastCallBacjBean.getData().getMySkillVOD().getMainSkillName(), designerCoastCallBacjBean.getData().getMySkillVOD().getTrueName(), designerCoastCallBacjBean.getData().getMySkillVOD().getMobile(), new MyClickListener(designerCoastCallBacjBean.getData().getMySkillVOD().getMobile(), Settings.getLong("USER_ID"), designerCoastCallBacjBean.getData().getMySkillVOD().getUserId()));
                        Window window = callupDialog.getWindow();
                        window.setGravity(Gravity.BOTTOM);
                        window.setWindowAnimations(R.style.AnimBottom);
                        callupDialog.show();
                    } else {
                        if (kaiHuangBaoJieFeeCallBackBean != null) {
                            callupDialog = new CallupDialog(DesigneCostActivity.this, kaiHuangBaoJieFeeCallBackBean.getData().getBudgetDemandServiceWorkerVOs().get(0).getMySkillsVO().get(0).getImg(), kaiHuangBaoJieFeeCallBackBean.getData().getBudgetDemandServiceWorkerVOs().get(0).getMySkillsVO().get(0).getMainSkillName(), kaiHuangBaoJieFeeCallBackBean.getData().getBudgetDemandServiceWorkerVOs().get(0).getMySkillsVO().get(0).getTrueName(), kaiHuangBaoJieFeeCallBackBean.getData().getBudgetDemandServiceWorkerVOs().get(0).getMySkillsVO().get(0).getMobile(), new MyClickListener(kaiHuangBaoJieFeeCallBackBean.getData().getBudgetDemandServiceWorkerVOs().get(0).getMySkillsVO().get(0).getMobile(), Settings.getLong("USER_ID"), kaiHuangBaoJieFeeCallBackBean.getData().getBudgetDemandServiceWorkerVOs().get(0).getMySkillsVO().get(0).getUserId()));
                            Window window = callupDialog.getWindow();
                            window.setGravity(Gravity.BOTTOM);
                            window.setWindowAnimations(R.style.AnimBottom);
                            callupDialog.show();
                        }
                    }
                    break;
                case R.id.design_coast_change_designer_fl:
                    // Only modes 0 and 1, each with its bean loaded, open a replacement screen.
                    // The current fee is passed as a string extra. onActivityResult reloads on
                    // result codes equal to these request values.
                    if (skip_mark == 0 && designerCoastCallBacjBean != null) {
                        Intent intent_to_relpaceDesigner = new Intent(DesigneCostActivity.this, RelpaceDesignerActivity.class);
                        intent_to_relpaceDesigner.putExtra("design_fee", designerCoastCallBacjBean.getData().getDesignFee() + "");
                        startActivityForResult(intent_to_relpaceDesigner, 0x65);
                    } else if (skip_mark == 1 && kaiHuangBaoJieFeeCallBackBean != null) {
                        Intent intent_to_changeWorker = new Intent(DesigneCostActivity.this, RelpaceWorkerActivity.class);
                        intent_to_changeWorker.putExtra("mark", 3);
                        intent_to_changeWorker.putExtra("worker_type", "WorkerType-KeepClean");
                        intent_to_changeWorker.putExtra("carryFee", kaiHuangBaoJieFeeCallBackBean.getData().getCleanFee() + "");
                        startActivityForResult(intent_to_changeWorker, 0x69);
                    }
                    break;
            }
        }
    }

    /**
     * Sends a GET to the unfollow endpoint with the user id in the path. Status 3 goes to NotLogin
     * and status 1 shows the server message. Every other status switches to the unliked drawables
     * and clears followStatus on the current mode's bean.
     */
    private void cancleFollowDesigner(String userid) {
        Map<String, Object> list = new HashMap<>();
        list.put("originAcreage", areage);
        list.put("originFloor", originFloor);
        if (!StringUtils.isNull(BaseApplication.oid)) {
            list.put("oid", BaseApplication.oid);
        }
        list.put("hasLift", hasLift);
        list.put("demandServiceId", demandServiceId);
        OkHttpClientManager.getAsyn("http://www.quote-platform.example/home/follow/clickToUnFollow/" + userid, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(DesigneCostActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                if (response.getStatus().getCode() == 3) {
                    NotLogin.notLogin(DesigneCostActivity.this);
                } else if (response.getStatus().getCode() == 1) {
                    ToastUtils.showShortTime(DesigneCostActivity.this, response.getStatus().getMsg());
                } else {
                    designCoastIslikeLayoutBgFl.setBackgroundResource(R.drawable.rb_switch_unselect);
                    designCoastIslikeImg.setImageResource(R.drawable.is_like_img);
                    if (skip_mark == 1) {
                        // The bean for the current mode is non-null here, because the toggle that
                        // leads to this call fires only after that bean has loaded.
                        kaiHuangBaoJieFeeCallBackBean.getData().getBudgetDemandServiceWorkerVOs().get(0).getMySkillsVO().get(0).setFollowStatus(false);
                    } else {
                        designerCoastCallBacjBean.getData().getMySkillVOD().setFollowStatus(false);
                    }
                }
            }
        });
    }

    /**
     * Posts the quote inputs as JSON to the follow endpoint with the id in the path. Statuses 4
     * and 5 are handled the same way: liked drawables, and followStatus set to true on the current
     * mode's bean. Status 3 goes to NotLogin. Any other status changes nothing and shows no
     * message.
     */
    private void followDesigner(String followId) {
        Map<String, Object> list = new HashMap<>();
        list.put("originAcreage", areage);
        list.put("originFloor", originFloor);
        list.put("hasLift", hasLift);
        if (!StringUtils.isNull(BaseApplication.oid)) {
            list.put("oid", BaseApplication.oid);
        }
        list.put("demandServiceId", demandServiceId);
        String paramsJson = new Gson().toJson(list);
        Log.e("STR", paramsJson);
        OkHttpClientManager.postAsyn("http://www.quote-platform.example/home/follow/clickToFollow/" + followId, paramsJson, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(DesigneCostActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                if (response.getStatus().getCode() == 3) {
                    NotLogin.notLogin(DesigneCostActivity.this);
                } else if (response.getStatus().getCode() == 4) {
                    designCoastIslikeLayoutBgFl.setBackgroundResource(R.drawable.design_coast_islike_selected_bg);
                    designCoastIslikeImg.setImageResource(R.drawable.is_like_liked_img);
                    if (skip_mark == 1) {
                        kaiHuangBaoJieFeeCallBackBean.getData().getBudgetDemandServiceWorkerVOs().get(0).getMySkillsVO().get(0).setFollowStatus(true);
                    } else {
                        designerCoastCallBacjBean.getData().getMySkillVOD().setFollowStatus(true);
                    }
                } else if (response.getStatus().getCode() == 5) {
                    designCoastIslikeLayoutBgFl.setBackgroundResource(R.drawable.design_coast_islike_selected_bg);
                    designCoastIslikeImg.setImageResource(R.drawable.is_like_liked_img);
                    if (skip_mark == 1) {
                        kaiHuangBaoJieFeeCallBackBean.getData().getBudgetDemandServiceWorkerVOs().get(0).getMySkillsVO().get(0).setFollowStatus(true);
                    } else {
                        designerCoastCallBacjBean.getData().getMySkillVOD().setFollowStatus(true);
                    }
                }
            }
        });
    }

    /**
     * Reads the quote inputs straight from Settings rather than from the fields, adds oid and the
     * total fee when present, and posts to the save endpoint with oid in the path. It is reached
     * only from the popup, which is built only when oid is non-empty.
     */
    private void saveProject() {
        Map<String, Object> list = new HashMap<>();
        list.put("demandServiceId", Settings.get("QUARY_DEMANDSERVICEID"));
        list.put("hasLift", Settings.get("QUARY_HASLIFT"));
        list.put("originAcreage", Settings.get("QUARY_ACREAGE"));
        list.put("originFloor", Settings.get("QUARY_FLOOR"));
        if (!StringUtils.isNull(BaseApplication.oid)) {
            list.put("oid", BaseApplication.oid);
        }
        if (!StringUtils.isNull(BaseApplication.totalFee)) {
            // Float.valueOf turns a stored total such as "12.5" into 12.5f. A value that is not a
            // number throws NumberFormatException before any request is sent.
            list.put("totalFee", Float.valueOf(BaseApplication.totalFee));
        }
        String paramsJson = new Gson().toJson(list);
        Log.e("STR", paramsJson);
        OkHttpClientManager.postAsyn("http://www.quote-platform.example/home/price/saveResult/" + BaseApplication.oid, paramsJson, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("Response", request.body().toString());
                ToastUtils.showShortTime(DesigneCostActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                // Status 3 goes to NotLogin, status 0 shows a success toast, and any other status
                // shows the server message.
                if (response.getStatus().getCode() == 3) {
                    NotLogin.notLogin(DesigneCostActivity.this);
                } else if (response.getStatus().getCode() == 0) {
                    ToastUtils.showShortTime(DesigneCostActivity.this, "保存预算成功");
                } else {
                    ToastUtils.showShortTime(DesigneCostActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }

    /**
     * Dismisses the popup before acting on the tapped row. The save row overwrites the quote
     * through saveProject. The save-as row opens the same title screen as the no-oid path, with
     * request 0x73. It is a field, so it exists before any popup is built.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            popWinShare.dismiss();
            switch (v.getId()) {
                case R.id.layout_save_case_ll:
                    saveProject();
                    break;
                case R.id.layout_save_as_case_ll:
                    Intent intent_to_budget_sheet_title = new Intent(DesigneCostActivity.this, BudgetSheetTitleActivity.class);
                    intent_to_budget_sheet_title.putExtra("mark", 0);
                    startActivityForResult(intent_to_budget_sheet_title, 0x73);
                    break;
            }
        }
    };

    /**
     * Keeps the phone number, the current user's id from the Settings USER_ID key, and the called
     * person's id, all captured when the dialog is built.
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
            // The contact is recorded before the dialog closes and the dialer opens. ACTION_DIAL
            // only fills in the tel: number and leaves placing the call to the user.
            recordContact(userid, callid);
            callupDialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone_number));
            startActivity(intent);
        }
    }

    /**
     * Posts providerId (the person called) and webUserId (the current user) as JSON. On status 0,
     * the consult count on the card is replaced with the count the server returns. Any other
     * status leaves it unchanged.
     */
    private void recordContact(long userid, long callid) {
        Map<String, Object> list = new HashMap<>();
        list.put("providerId", callid);
        list.put("webUserId", userid);
        String paramsJson = new Gson().toJson(list);
        Log.e("JSON", paramsJson);
        OkHttpClientManager.postAsyn("http://www.quote-platform.example/home/follow/contact", paramsJson, new MyResultCallback<GetConsultCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(DesigneCostActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(GetConsultCallBackBean response) {
                if (response.getStatus().getCode() == 0) {
                    designCoastConsultNumberTv.setText(response.getData().getCount() + "");
                }
            }
        });
    }

    /**
     * Consumes the back key and returns true, following the same 201 result rule as the title back
     * button. Other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isEdit) {
                setResult(201, getIntent());
                finish();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Branches on resultCode only and ignores requestCode and data. 0x65 reloads the design detail
     * and 0x69 the cleaning detail, and both mark the screen as edited. 0x6e refetches the follows
     * and reruns initView, which reloads the current mode's detail without setting isEdit. Any
     * other result code, including a cancel, does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case 0x65:
                quaryDetail();
                isEdit = true;
                break;
            case 0x69:
                quaryKaiHuangBaoJieDetail(kaihuangbaojieID);
                isEdit = true;
                break;
            case 0x6e:
                getAllAttentionList();
                initView();
                break;
        }
    }
}
