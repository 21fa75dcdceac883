/*
 * Shows a paged, pull-to-refresh list of workers of one type and marks the ones the user follows.
 * Tapping a row opens a confirmation dialog, whose confirm button posts the replacement and
 * finishes with result 105. Each list callback sends mHandler a Message whose what is its
 * refresh_flag; mHandler merges the rows into workerList through makeOnlyData's id set and
 * refreshes the adapter. currentPage holds the next page the server reported, and pull-down and
 * search results reset it to 1. Follows and the first page are requested together in onCreate, so
 * the follow callback marks rows already shown and the list callback marks each new page.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.MainActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.PersonalCenterActivity;
import com.melvirex.littlebearquaryplatformproject.adapter.coast_statement.WorkerListAdapter;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.BaseApplication;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.base.NotLogin;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.GetAllFollowList;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.designer.AllDesignerListCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.worker.ChangeWorkerBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.worker.GetAllWorkerCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.FollowVO;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.MyPartnerVO;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.dialog.ChangeDesignerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * onCreate calls the InitInterface methods initView and then initListener before it starts any
 * request.
 */
public class RelpaceWorkerActivity extends BaseActivity implements InitInterface {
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
    @InjectView(R.id.replace_designer_price_tv)
    TextView replaceDesignerPriceTv;
    @InjectView(R.id.replace_designer_price_img)
    ImageView replaceDesignerPriceImg;
    @InjectView(R.id.replace_designer_price_ll)
    LinearLayout replaceDesignerPriceLl;
    @InjectView(R.id.replace_designer_search_layout)
    LinearLayout replaceDesignerSearchLayout;
    @InjectView(R.id.designer_list_lv)
    PullToRefreshListView workerListLv;
    @InjectView(R.id.relpace_designer_main_layout)
    LinearLayout relpaceDesignerMainLayout;


    /**
     * Sent as workCode in every list query and passed to the dialog and to changeWorker. It stays
     * empty when the intent has no worker_type.
     */
    private String workerType = "";//workerType代表item的code码

    private String selectPrice = "不限";
    /**
     * Stays null unless the intent supplies a non-empty carryFee. Modes 2 and 3 open no dialog
     * while it is empty.
     */
    private String carryFee=null;

    /**
     * Set when the search bar is clicked and reused in onActivityResult, so the layout slides back
     * by the same distance.
     */
    private float y;//当前view到最顶部的距离
    private int height;//当前view的高
    private ChangeDesignerDialog changeDesignerDialog;
    private WorkerListAdapter wokerListAdapter;
    /**
     * Backing list shared with the adapter. After a load, rows enter it only through mHandler.
     */
    private ArrayList<MyPartnerVO> workerList = new ArrayList<>();
    /**
     * Web user ids, as strings, already present in workerList. It is cleared together with
     * workerList so that a refreshed first page is not filtered out.
     */
    private Set<String> m_hashSet = new HashSet<String>();
    /**
     * Selects the dialog form: 1 passes no fee, while 2 and 3 pass carryFee. It defaults to 1.
     */
    private int mark;
    /**
     * Null until a search returns. After that, pull-down and pull-up keep sending it, so paging
     * stays within the search.
     */
    private String searchKeyword = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relpace_designer);
        ButterKnife.inject(this);
        mark = getIntent().getIntExtra("mark", 1);
        // worker_type and carryFee are taken only when StringUtils.isNull reports false. Otherwise
        // workerType stays empty and carryFee stays null.
        if(!StringUtils.isNull(getIntent().getStringExtra("worker_type"))) {
            workerType = getIntent().getStringExtra("worker_type");
        }
        if(!StringUtils.isNull(getIntent().getStringExtra("carryFee"))){
            carryFee=getIntent().getStringExtra("carryFee");
        }

        // Views are injected first. initView then creates the adapter before any callback, such as
        // the follow callback, calls notifyDataSetChanged on it.
        initView();
        initListener();
        getAllAttentionList();
        // Flag 0 marks the first load. The keyword is null because no search has run yet.
        loadworkerList(0, currentPage, pageSize, workerType, null);
    }

    @Override
    public void initView() {
        titleLayoutTv.setText("更换工人");
        replaceDesignerPriceLl.setVisibility(View.GONE);
        wokerListAdapter = new WorkerListAdapter(RelpaceWorkerActivity.this, workerList, mHandler);
        workerListLv.setAdapter(wokerListAdapter);

    }

    @Override
    public void initListener() {
        titleBackImgLayout.setOnClickListener(new MyListener());
        titleRightImgOne.setOnClickListener(new MyListener());
        titleRightImgTwo.setOnClickListener(new MyListener());
        workerListLv.setOnRefreshListener(
                new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                        // The reload starts from page 1, and handler case 1 then replaces every
                        // row.
                        currentPage = 1;
                        loadworkerList(1, currentPage, pageSize, workerType, searchKeyword);
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                        // Sends currentPage as the last response left it, which is the server's
                        // next page.
                        loadworkerList(2, currentPage, pageSize, workerType, searchKeyword);

                    }
                });
        // Turns on both pull-down and pull-up. Handler case 0 may later narrow this to pull-down
        // only.
        workerListLv.setMode(PullToRefreshBase.Mode.BOTH);
        replaceDesignerSearchLayout.setOnClickListener(new MyListener());
        workerListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //弹出更换工人确认框
                if(mark==1) {
                    // The clicked position is one more than the worker's index in workerList, so
                    // position - 1 selects it. A worker without skills data opens no dialog.
                    if (workerList.get(position - 1).getMySkillsVO() != null) {
                        changeDesignerDialog = new ChangeDesignerDialog(RelpaceWorkerActivity.this,
                                new MyListener(), workerList.get(position - 1), 1, workerType);
                        Window window_two = changeDesignerDialog.getWindow();
                        // Pins the dialog to the bottom of the window and lets it slide with the
                        // AnimBottom style.
                        window_two.setGravity(Gravity.BOTTOM);
                        window_two.setWindowAnimations(R.style.AnimBottom);
                        if (!changeDesignerDialog.isShowing()) {
                            changeDesignerDialog.show();
                        }
                    }
                }else if(mark==2){

                    // Mode 2 opens the dialog only when carryFee is present and passes the fee and
                    // its mode number to it.
                    if(!StringUtils.isNull(carryFee)) {
                        if (workerList.get(position - 1).getMySkillsVO() != null) {
                            changeDesignerDialog = new ChangeDesignerDialog(RelpaceWorkerActivity.this,
                                    new MyListener(), workerList.get(position - 1), carryFee, 2,workerType);
                            Window window_two = changeDesignerDialog.getWindow();
                            window_two.setGravity(Gravity.BOTTOM);
                            window_two.setWindowAnimations(R.style.AnimBottom);
                            if (!changeDesignerDialog.isShowing()) {
                                changeDesignerDialog.show();
                            }
                        }
                    }

                }else if(mark==3){
                    // Mode 3 follows the same rule as mode 2, passing mode number 3.
                    if(!StringUtils.isNull(carryFee)){
                        if (workerList.get(position - 1).getMySkillsVO() != null) {
                            changeDesignerDialog = new ChangeDesignerDialog(RelpaceWorkerActivity.this,
                                    new MyListener(), workerList.get(position - 1), carryFee, 3,workerType);
                            Window window_two = changeDesignerDialog.getWindow();
                            window_two.setGravity(Gravity.BOTTOM);
                            window_two.setWindowAnimations(R.style.AnimBottom);
                            if (!changeDesignerDialog.isShowing()) {
                                changeDesignerDialog.show();
                            }
                        }
                    }
                }
            }
        });
    }



    /**
     * 筛选item中的重复项
     */
    public void makeOnlyData(List<MyPartnerVO> arrList, int refresh_flag) {


        // Keeps the first row for each web user id, in input order. For example, ids 7, 8, 7 add
        // two rows, and a later page that repeats 8 adds none until m_hashSet is cleared.
        for(int i=0; i<arrList.size(); i++) {

            String newId= arrList.get(i).getWebUser().getId()+"";
            if(!m_hashSet.contains(newId)){

                m_hashSet.add(newId);
                // Both branches append to the end of workerList, so load-more and the other flags
                // produce the same order.
                if(refresh_flag != 2) {
                    workerList.add(arrList.get(i));
                }else {
                    workerList.add(workerList.size(), arrList.get(i));
                }
            }
        }

    }

    /**
     * Runs on the main thread and is the only place workerList changes after a fetch. Case 0 is
     * the only case that replaces wokerListAdapter; initView sets the first one, so cases 1 to 4
     * always have an adapter.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // First page: rows are merged into workerList without clearing it.
                case 0:

                    makeOnlyData((ArrayList< MyPartnerVO>)msg.obj, 0);
                    // Fewer rows than a page means nothing more to load, so pull-up is switched
                    // off. With pageSize 10, six rows leave only pull-down, and ten rows keep both
                    // directions.
                    if(workerList.size() < pageSize){
                        workerListLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }else {
                        workerListLv.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                    wokerListAdapter = new WorkerListAdapter(RelpaceWorkerActivity.this,workerList,mHandler);
                    workerListLv.setAdapter(wokerListAdapter);


                    break;
                // Pull-down replaces the current rows with the refreshed first page.
                case 1:
                    workerList.clear();
                    m_hashSet.clear();
                    makeOnlyData((ArrayList<MyPartnerVO>)msg.obj, 1);
                    wokerListAdapter.updateList(workerList);
                    wokerListAdapter.notifyDataSetChanged();
                    workerListLv.onRefreshComplete();

                    break;
                // Load more: rows are appended after de-duplication against the ids already shown,
                // then the pull spinner stops.
                case 2:

                    makeOnlyData((ArrayList<MyPartnerVO>)msg.obj, 2);
                    wokerListAdapter.updateList(workerList);
                    wokerListAdapter.notifyDataSetChanged();
                    workerListLv.onRefreshComplete();

                    break;
                // Search result: handled like a pull-down, replacing every row with the first page
                // for the keyword.
                case 3:
                    workerList.clear();
                    m_hashSet.clear();
                    makeOnlyData((ArrayList<MyPartnerVO>)msg.obj, 1);

                    wokerListAdapter.updateList(workerList);
                    wokerListAdapter.notifyDataSetChanged();
                    workerListLv.onRefreshComplete();

                    break;

                // loadworkerList never sends what 4. Its bundle carries followStatus and position,
                // and position indexes workerList directly, without the - 1 used for clicks.
                case 4:
                    Bundle bundle=msg.getData();
                    boolean followStatus=bundle.getBoolean("followStatus");
                    int position=bundle.getInt("position");
                    workerList.get(position).setFollowStatus(followStatus);
                    wokerListAdapter.updateList(workerList);
                    wokerListAdapter.notifyDataSetChanged();
                    break;

            }

        }
    };

    private List<FollowVO> follows = new ArrayList<>();
    /**
     * Marks the workers whose web user id is among the loaded follows as followed.
     */
    private void markFollowed(List<MyPartnerVO> workers) {
        // Compares every follow with every worker. Several follows matching one worker just set
        // the flag again, and a flag is only ever set to true, never cleared.
        for (int b = 0; b < follows.size(); b++) {
            for (int a=0;a<workers.size();a++){
                long toWebuserId=follows.get(b).getToWebUserId();
                long webuserId=workers.get(a).getWebUser().getId();
                if (toWebuserId==webuserId) {
                    workers.get(a).setFollowStatus(true);
                }
            }
        }
    }

    /**
     * Fetches the user's follows once. Status 3 goes to NotLogin, 0 stores the list, and any other
     * code shows the server's message.
     */
    private void getAllAttentionList() {
        OkHttpClientManager.getAsyn("http://www.service.example/home/follow/list",
                new MyResultCallback<GetAllFollowList>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showShortTime(RelpaceWorkerActivity.this, "网络错误，请检查网络");
                    }

                    @Override
                    public void onResponse(GetAllFollowList response) {
                        if(response.getStatus().getCode() == 3) {
                            NotLogin.notLogin(RelpaceWorkerActivity.this);
                        }
                        else if (response.getStatus().getCode() == 0) {
                            //服务器出错并没有传输JSONDATA的处理
                            if(response.getData()!=null&&response.getData().getList()!=null&&response.getData().getList().size()!=0){
                                follows = response.getData().getList();
                                // Workers already shown are marked here, since both requests run at once.
                                markFollowed(workerList);
                                wokerListAdapter.notifyDataSetChanged();
                            }
                            }
                        else {
                            ToastUtils.showShortTime(RelpaceWorkerActivity.this, response.getStatus().getMsg());
                        }

                    }
                });

    }


    int currentPage = 1;
    private int pageSize = 10;
    /**
     * The parameters currentPage, pageSize and workerType shadow the fields, so the page field is
     * written through RelpaceWorkerActivity.this. refresh_flag selects the handler case: 0 for the
     * first load, 1 for pull-down, 2 for pull-up and 3 for a search.
     */
    private void loadworkerList(final int refresh_flag, int currentPage, int pageSize, String workerType, String keyword) {

        Map<String, Object> list = new HashMap<>();
        list.put("currentPage", currentPage);
        list.put("pageSize", pageSize);
        // Limits the query to worker providers, and workCode narrows it to workerType.
        list.put("providerType", "WorkerType-worker");
        list.put("workCode", workerType);
        // The keyword is sent only after a search, so earlier loads list all workers of the type.
        if(keyword != null) {
            list.put("keyword", keyword);
        }

        String paramsJson = new Gson().toJson(list);
        Log.e("JSON", paramsJson);
        OkHttpClientManager.postAsyn("http://www.service.example/home/demand/getKeyProviders",
                paramsJson, new MyResultCallback<GetAllWorkerCallBackBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showShortTime(RelpaceWorkerActivity.this, "网络错误，请检查网络");
                        // Stops any pull spinner so the list can be pulled again after a failed
                        // request.
                        workerListLv.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(GetAllWorkerCallBackBean response) {
                        if (response.getStatus().getCode() == 0) {
                            // The next pull-up sends this value, so paging follows the page number
                            // the server reports rather than a local count.
                            RelpaceWorkerActivity.this.currentPage = response.getData().getPager().getNextPage();
                            List<MyPartnerVO> getDesignerList =  response.getData().getPager().getList();

                            // Marks each returned worker whose web user id appears in follows.
                            // follows is filled by a separate request started in onCreate, which
                            // marks the workers shown by then itself.
                            markFollowed(getDesignerList);




                            // Rows reach workerList only through mHandler, with refresh_flag as
                            // the message's what.
                            switch (refresh_flag) {
                                case 0:
                                    Message _Msg = mHandler.obtainMessage(refresh_flag, response.getData().getPager().getList());
                                    mHandler.sendMessage(_Msg);

                                    break;
                                case 1:
                                    Message refresh_Msg = mHandler.obtainMessage(refresh_flag, response.getData().getPager().getList());
                                    mHandler.sendMessage(refresh_Msg);

                                    break;
                                case 2:
                                    // Equal counts mean every row is already shown. For example,
                                    // with a total of 23, twenty shown rows let the page through,
                                    // while 23 shown rows end the pull with a toast.
                                    if (response.getData().getPager().getTotalCount() == workerList.size()) {
                                        ToastUtils.showShortTime(RelpaceWorkerActivity.this, "没有更多数据了");
                                        workerListLv.onRefreshComplete();
                                    }else {

                                        Message loadmore_Msg = mHandler.obtainMessage(refresh_flag, response.getData().getPager().getList());
                                        mHandler.sendMessage(loadmore_Msg);
                                    }
                                    break;
                                case 3:
                                    Message screen_Msg = mHandler.obtainMessage(refresh_flag, response.getData().getPager().getList());
                                    mHandler.sendMessage(screen_Msg);

                                    break;
                                // Any flag outside 0 to 3 receives the response and does nothing
                                // with it.
                                default:
                                    break;

                            }
                        } else {
                            ToastUtils.showShortTime(RelpaceWorkerActivity.this, response.getStatus().getMsg());
                            // Also stops the spinner when the status is non-zero.
                            workerListLv.onRefreshComplete();
                        }
                    }
                });
    }

    /**
     * 提交更换工人，成功后返回结果105并关闭页面
     *
     * @param webUserId
     * @param workerTypeCode
     */
    private void changeWorker(long webUserId,String workerTypeCode){
            // Wraps the one chosen worker as the single item of bdswListForChange.
            ChangeWorkerBean changeWorkerBean=new ChangeWorkerBean();
            changeWorkerBean.setWebUserId(webUserId);
            changeWorkerBean.setWorkerTypeCode(workerTypeCode);
            ArrayList<ChangeWorkerBean> changeWorkerBeanArrayList=new ArrayList<ChangeWorkerBean>();
                changeWorkerBeanArrayList.add(changeWorkerBean);
            Map<String, Object> list = new HashMap<>();
            // The remaining fields are read from values saved in Settings under the QUARY_ keys.
            list.put("demandServiceId", Settings.get("QUARY_DEMANDSERVICEID"));
            list.put("hasLift", Settings.get("QUARY_HASLIFT"));
            list.put("originAcreage", Settings.get("QUARY_ACREAGE"));
            list.put("originFloor", Settings.get("QUARY_FLOOR"));
            list.put("bdswListForChange", changeWorkerBeanArrayList);
        // oid is sent only when BaseApplication holds a non-empty one.
        if(!StringUtils.isNull(BaseApplication.oid)) {
            list.put("oid", BaseApplication.oid);
        }
            String paramsJson = new Gson().toJson(list);

            OkHttpClientManager.postAsyn("http://www.service.example/home/price/changeWorkerByIds",
                    paramsJson, new MyResultCallback<AllDesignerListCallBackBean>() {
                        @Override
                        public void onError(Request request, Exception e) {
                            ToastUtils.showShortTime(RelpaceWorkerActivity.this, "网络错误，请检查网络");
                        }

                        @Override
                        public void onResponse(AllDesignerListCallBackBean response) {
                            if (response.getStatus().getCode() == 0) {
                                // Result 105 reports a successful change to the caller. On any
                                // other status the page stays open and shows the message.
                                RelpaceWorkerActivity.this.setResult(105);
                                RelpaceWorkerActivity.this.finish();

                            } else {
                                ToastUtils.showShortTime(RelpaceWorkerActivity.this, response.getStatus().getMsg());
                            }
                        }
                    });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Slides the main layout from -y back to 0 over 500 ms, undoing the upward slide made
        // before the search screen opened. This runs for every result, including a search left
        // without a keyword.
        TranslateAnimation animation = new TranslateAnimation(0, 0,
                -y, 0);
        animation.setDuration(500);
        animation.setFillAfter(true);
        relpaceDesignerMainLayout.startAnimation(animation);

        // Result 100 carries the search keyword. The list restarts at page 1, and handler case 3
        // replaces the rows.
        if (resultCode == 100) {
            currentPage = 1;
            searchKeyword = data.getStringExtra("keyword");
            loadworkerList(3, currentPage, pageSize, workerType, searchKeyword);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Serves the title buttons, the search bar and the dialog's confirm button, choosing the
     * action by view id. A new instance is created for each view and for each dialog.
     */
    private class MyListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_back_img_layout:
                    onBackPressed();
                    break;
                case R.id.title_right_img_one:
                    startActivity(new Intent(RelpaceWorkerActivity.this, MainActivity.class));
                    break;
                case R.id.title_right_img_two:
                    startActivity(new Intent(RelpaceWorkerActivity.this, PersonalCenterActivity.class));
                    break;
                case R.id.replace_designer_search_layout:
                    // getTop gives the search bar's offset inside its parent, so sliding the main
                    // layout up by y brings the bar to the top.
                    y = replaceDesignerSearchLayout.getTop();//当前view到最顶部的距离
                    height = replaceDesignerSearchLayout.getHeight();//当前view的高
                    TranslateAnimation animation = new TranslateAnimation(0, 0,
                            0, -y);
                    animation.setDuration(500);
                    // setFillAfter keeps the layout shifted after the animation ends, until
                    // onActivityResult slides it back.
                    animation.setFillAfter(true);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationStart(Animation animation) {

                        }

                        public void onAnimationRepeat(Animation animation) {

                        }

                        public void onAnimationEnd(Animation animation) {
                            Intent intent = new Intent();
                            intent.setClass(getApplicationContext(), SearchAcitvity.class);
                            // The search screen opens only after the slide ends, with request code
                            // 104 and a fade transition.
                            startActivityForResult(intent, 104);
                            overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                        }
                    });
                    relpaceDesignerMainLayout.startAnimation(animation);
                    break;
                // Confirm in the dialog: the dialog is dismissed, then the change is posted for
                // the dialog's worker and the current workerType.
                case R.id.dialog_change_sure_btn:
                    //确认更换工人
                    if (changeDesignerDialog.isShowing()){
                        changeDesignerDialog.dismiss();
                    }
                    // No request is sent when the dialog holds no worker.
                    if(changeDesignerDialog.workerVo != null){
                        changeWorker(changeDesignerDialog.workerVo.getWebUser().getId(),workerType);

                    }
                    break;
                default:
                    break;
            }
        }
    }
}
