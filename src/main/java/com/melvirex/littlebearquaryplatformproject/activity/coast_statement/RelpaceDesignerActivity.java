/*
 * Lets the user choose another designer from a paged list that can be filtered by price or
 * keyword, and sends that choice to the server. onCreate starts three independent loads: the
 * user's follows, the first page of designers and the price options. Page callbacks post a Message
 * to mHandler, whose what value (0 first load, 1 pull-down, 2 load more, 3 filter or search, 4
 * follow change) decides how designerList and the adapter change. designerList, m_hashSet and
 * currentPage are shared by all of these paths. Confirming in ChangeDesignerDialog sends the
 * change and, on success, closes the activity with result 101.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.melvirex.littlebearquaryplatformproject.adapter.coast_statement.DesignerListAdapter;
import com.melvirex.littlebearquaryplatformproject.base.BaseApplication;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.base.NotLogin;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.controler.manager.RequestManager;
import com.melvirex.littlebearquaryplatformproject.http.HttpUtils;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.GetAllFollowList;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.designer.AllDesignerListCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.designer.DesignerPriceScreenCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.DesingerPicNum;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.DesignerListVO;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.FollowVO;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.dialog.ChangeDesignerDialog;
import com.melvirex.littlebearquaryplatformproject.view.dialog.DesignerPriceDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 简介：资费说明中更换设计师页面
 */

public class RelpaceDesignerActivity extends Activity implements InitInterface {
    /**
     * Name of the price option shown as selected in DesignerPriceDialog; it starts as the name
     * that addListTitle gives its empty-code entry, matching the empty designer_price_mark.
     */
    private String selectPrice = "不限";
    /**
     * Read from the launching intent in onCreate and only passed on to ChangeDesignerDialog.
     */
    private String design_fee;

    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_right_img_one)
    ImageView titleRightImgOne;
    @InjectView(R.id.title_right_img_two)
    ImageView titleRightImgTwo;
    @InjectView(R.id.toolbar)
    LinearLayout toolbar;
    @InjectView(R.id.replace_designer_price_ll)
    LinearLayout replaceDesignerPriceLl;
    @InjectView(R.id.replace_designer_search_layout)
    LinearLayout replaceDesignerSearchLayout;
    @InjectView(R.id.replace_designer_price_tv)
    TextView replaceDesignerPriceTv;
    @InjectView(R.id.replace_designer_price_img)
    ImageView replaceDesignerPriceImg;
    private DesignerPriceDialog designerPriceDialog;
    private ChangeDesignerDialog changeDesignerDialog;
    @InjectView(R.id.relpace_designer_main_layout)
    LinearLayout relpaceDesignerMainLayout;
    /**
     * Price option code sent as designerPrice; the empty string is the code of the prepended "不限"
     * option.
     */
    private String designer_price_mark = "";
    /**
     * Keyword returned by SearchAcitvity; null sends no keyword, and choosing a price option
     * resets it to null.
     */
    private String searchKeyword = null;
    /**
     * Rows shown by the adapter; it is never reassigned, only cleared and appended to.
     */
    private ArrayList<DesignerListVO> designerList = new ArrayList<>();
    DesignerListAdapter adapter;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.designer_list_lv)
    PullToRefreshListView designerListLv;

    /**
     * Empty until parseDesignerPriceList runs, so a price dialog opened earlier gets no options.
     */
    List<DesignerPriceScreenCallBackBean.DataEntity.DicsEntity> designerPricelist = new ArrayList<>();
    /**
     * Web user ids, as strings, of the designers in designerList; it is cleared together with
     * designerList so the two stay in step.
     */
    private Set<String> m_hashSet = new HashSet<>();

    /**
     * Page number the next request sends; each successful page sets it to the server's nextPage,
     * and refresh, filter and search reset it to 1.
     */
    int currentPage = 1;
    private int pageSize = 10;
    private List<FollowVO> follows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_relpace_designer);

        // Must run before initView and initListener, which use the injected fields.
        ButterKnife.inject(this);
        design_fee = getIntent().getStringExtra("design_fee");
        initView();
        initListener();
        getAllAttentionList();
        // Flag 0 makes mHandler build the adapter for this first page.
        loadDesignerList(0, currentPage, pageSize, designer_price_mark, null);
        getDesignerPriceListType();
    }

    /**
     * refresh_flag is not sent to the server; it is carried into the callback to choose the
     * mHandler case. currentpagesize is the page number, not a size.
     */
    private void loadDesignerList(final int refresh_flag, final int currentpagesize, int pageSize, String
            designer_price_mark, String keyword) {
        Map<String, Object> list = new HashMap<>();
        list.put("currentPage", currentpagesize);
        list.put("houseCategory", "HouseCategory-pc");
        list.put("pageSize", pageSize);
        list.put("designerPrice", designer_price_mark);
        // With Gson's default settings a null keyword is left out of the JSON rather than written
        // as null.
        list.put("keyword", keyword);
        String paramsJson = new Gson().toJson(list);
        OkHttpClientManager.postAsyn("http://www.api-host.example/home/price/getAllDesigners", paramsJson, new MyResultCallback<AllDesignerListCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(RelpaceDesignerActivity.this, "网络错误，请检查网络");
                // Ends the pull indicator so a failed request does not leave the list spinning.
                designerListLv.onRefreshComplete();
            }

            @Override
            public void onResponse(final AllDesignerListCallBackBean response) {
                if (response.getStatus().getCode() == 0) {
                    // Whatever the server reports as nextPage is what the next pull-up sends as
                    // currentPage.
                    currentPage = response.getData().getPager().getNextPage();
                    List<DesignerListVO> getDesignerList = response.getData().getPager().getList();
                    // follows is filled by getAllAttentionList, which also runs asynchronously and
                    // marks the designers shown by then itself.
                    markFollowed(getDesignerList);
                    Message _Msg;
                    // Cases 0, 1 and 3 pass the page to mHandler unchanged; only case 2 first
                    // checks whether anything is left.
                    switch (refresh_flag) {
                        case 0:
                            _Msg = mHandler.obtainMessage(refresh_flag, getDesignerList);
                            mHandler.sendMessage(_Msg);
                            break;
                        case 1:
                            Message refresh_Msg = mHandler.obtainMessage(refresh_flag, getDesignerList);
                            mHandler.sendMessage(refresh_Msg);
                            break;
                        case 2:
                            // Compared before this page is added: with totalCount 23 and 23
                            // designers shown, the toast appears and the page is dropped; with 20
                            // shown, the page goes on to mHandler.
                            if (response.getData().getPager().getTotalCount() == designerList.size()) {
                                ToastUtils.showShortTime(RelpaceDesignerActivity.this, "没有更多数据了");
                                designerListLv.onRefreshComplete();
                            } else {
                                Message loadmore_Msg = mHandler.obtainMessage(refresh_flag, getDesignerList);
                                mHandler.sendMessage(loadmore_Msg);
                            }
                            break;
                        case 3:
                            Message screen_Msg = mHandler.obtainMessage(refresh_flag, getDesignerList);
                            mHandler.sendMessage(screen_Msg);
                            break;
                    }
                } else {
                    // A non-zero status shows the server's message and stops the indicator; the
                    // list stays as it was.
                    ToastUtils.showShortTime(RelpaceDesignerActivity.this, response.getStatus().getMsg());
                    designerListLv.onRefreshComplete();
                }
            }
        });
    }

    /**
     * Marks the designers whose web user id is among the loaded follows as followed.
     */
    private void markFollowed(List<DesignerListVO> designers) {
        // Each follow is compared with every designer; a match sets followStatus to true, and
        // nothing here sets it back to false.
        for (int b = 0; b < follows.size(); b++) {
            for (int a = 0; a < designers.size(); a++) {
                if (follows.get(b).getToWebUserId() == designers.get(a).getWebUser().getId
                        ()) {
                    designers.get(a).setFollowStatus(true);
                }
            }
        }
    }

    private void getAllAttentionList() {

        OkHttpClientManager.getAsyn("http://www.api-host.example/home/follow/list", new MyResultCallback<GetAllFollowList>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(RelpaceDesignerActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(GetAllFollowList response) {
                // Code 3 is handed to NotLogin; code 0 replaces follows only when the list is
                // non-empty, otherwise follows keeps its previous contents.
                if (response.getStatus().getCode() == 3) {
                    NotLogin.notLogin(RelpaceDesignerActivity.this);
                } else if (response.getStatus().getCode() == 0) {
                    if (null != response.getData() && null != response.getData().getList() && response.getData().getList()
                            .size() != 0) {
                        follows = response.getData().getList();
                        // Designers already shown are marked here, since both requests run at once.
                        markFollowed(designerList);
                        // The adapter exists only once a designer page has been handled, which may
                        // not have happened yet.
                        if (null != adapter) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToastUtils.showShortTime(RelpaceDesignerActivity.this, response.getStatus().getMsg());
                }
            }
        });


    }

    @Override
    public void initView() {
        titleLayoutTv.setText("更换设计师");

    }

    /**
     * Created with no Looper during activity construction, so handleMessage runs on the main
     * thread, where the list and adapter are changed.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    makeOnlyData((ArrayList<DesignerListVO>) msg.obj, 0);
                    // A list shorter than pageSize (10) turns pull-up off: 7 designers leave only
                    // PULL_FROM_START, while 10 keep BOTH.
                    if (designerList.size() < pageSize) {
                        designerListLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        designerListLv.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                    // The adapter is created for flag 0, or by flag 3 when none exists yet; the other
                    // cases update this adapter.
                    adapter = new DesignerListAdapter(RelpaceDesignerActivity.this, designerList,
                            mHandler);
                    designerListLv.setAdapter(adapter);
                    break;
                case 1:
                    // The refreshed first page replaces the designers shown before.
                    designerList.clear();
                    // Cleared with designerList so the refreshed ids are not skipped as duplicates
                    // by makeOnlyData.
                    m_hashSet.clear();
                    // Flag 1 just appends, since the list was emptied above.
                    makeOnlyData((ArrayList<DesignerListVO>) msg.obj, 1);

                    if (null != adapter) {
                        adapter.updateList(designerList);
                        adapter.notifyDataSetChanged();
                    }

                    designerListLv.onRefreshComplete();
                    break;
                case 2:
                    // New designers go after the rows already shown; ids already present are
                    // skipped.
                    makeOnlyData((ArrayList<DesignerListVO>) msg.obj, 2);
                    if (designerList.size() != 0 && null != adapter) {
                        adapter.updateList(designerList);
                        adapter.notifyDataSetChanged();
                    }
                    designerListLv.onRefreshComplete();
                    break;
                case 3:
                    designerList.clear();
                    m_hashSet.clear();
                    // Same steps as a refresh, but this case may also create the adapter.
                    makeOnlyData((ArrayList<DesignerListVO>) msg.obj, 1);

                    // Happens when a filter or search result arrives before the first page built
                    // the adapter.
                    if (null == adapter) {
                        adapter = new DesignerListAdapter(RelpaceDesignerActivity.this, designerList, mHandler);
                        designerListLv.setAdapter(adapter);
                    } else {
                        adapter.updateList(designerList);
                        adapter.notifyDataSetChanged();
                    }
                    designerListLv.onRefreshComplete();
                    break;
                case 4:
                    // A what 4 message carries followStatus and position in its data Bundle;
                    // position is used directly as an index into designerList.
                    Bundle bundle = msg.getData();
                    boolean followStatus = bundle.getBoolean("followStatus");
                    int position = bundle.getInt("position");
                    designerList.get(position).setFollowStatus(followStatus);
                    if (designerList.size() != 0 && null != adapter) {
                        adapter.updateList(designerList);
                        adapter.notifyDataSetChanged();
                    }
                    break;

            }
        }
    };

    /**
     * Appends each designer whose web user id is not yet in m_hashSet, so repeats within a page or
     * across pages are skipped: ids 5, 7, 5 arriving when 7 is already shown add only 5. Both
     * branches append at the end, since add(size, x) inserts at the last position.
     */
    public void makeOnlyData(List<DesignerListVO> arrList, int refresh_flag) {

        for (int i = 0; i < arrList.size(); i++) {
            // The id is turned into a string to serve as the set key.
            String newId = "" + arrList.get(i).getWebUser().getId();
            if (!m_hashSet.contains(newId)) {
                m_hashSet.add(newId);
                if (refresh_flag != 2) {
                    designerList.add(arrList.get(i));
                } else {
                    designerList.add(designerList.size(), arrList.get(i));
                }

            }
        }

    }

    @Override
    public void initListener() {

        // Pull-down asks for page 1 again with flag 1 and no keyword; pull-up sends flag 2, the
        // currentPage left by the last response and the current searchKeyword.
        designerListLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPage = 1;
                loadDesignerList(1, currentPage, pageSize, designer_price_mark, null);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadDesignerList(2, currentPage, pageSize, designer_price_mark, searchKeyword);

            }
        });
        // Starts with both directions; the first page handled in case 0 may narrow this.
        designerListLv.setMode(PullToRefreshBase.Mode.BOTH);
        // One listener class serves all clicks, and onClick tells them apart by view id.
        titleBackImgLayout.setOnClickListener(new MyListener());
        titleRightImgOne.setOnClickListener(new MyListener());
        titleRightImgTwo.setOnClickListener(new MyListener());
        replaceDesignerPriceLl.setOnClickListener(new MyListener());
        replaceDesignerSearchLayout.setOnClickListener(new MyListener());
        designerListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Item positions are one ahead of designerList indices, so position - 1 picks the
                // tapped designer.
                changeDesignerDialog = new ChangeDesignerDialog(RelpaceDesignerActivity.this, new MyListener(), designerList.get(position - 1), design_fee, 0);
                Window window = changeDesignerDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.AnimBottom);
                changeDesignerDialog.show();
            }
        });
    }

    /**
     * Also given to ChangeDesignerDialog, and its switch has a case for dialog_change_sure_btn.
     */
    private class MyListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_back_img_layout:
                    RelpaceDesignerActivity.this.onBackPressed();
                    break;
                case R.id.title_right_img_one:
                    startActivity(new Intent(RelpaceDesignerActivity.this, MainActivity.class));
                    break;
                case R.id.title_right_img_two:
                    startActivity(new Intent(RelpaceDesignerActivity.this, PersonalCenterActivity.class));
                    break;

                case R.id.replace_designer_price_ll:
                    // Given selectPrice so the dialog can show the current choice;
                    // MyListViewItemClickListener handles a pick.
                    designerPriceDialog = new DesignerPriceDialog(RelpaceDesignerActivity.this, new
                            MyListViewItemClickListener(), designerPricelist, selectPrice);
                    Window window = designerPriceDialog.getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.AnimBottom);
                    designerPriceDialog.show();
                    break;
                case R.id.replace_designer_search_layout:
                    // Saved in a field because onActivityResult slides the layout back by the same
                    // distance.
                    y = replaceDesignerSearchLayout.getTop();
                    height = replaceDesignerSearchLayout.getHeight();
                    // Moves the main layout up by the search bar's top over 500 ms; fillAfter
                    // keeps it there until onActivityResult plays the reverse.
                    TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -y);//第一次位移动画
                    animation.setDuration(500);
                    animation.setFillAfter(true);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationStart(Animation animation) {
                        }

                        public void onAnimationRepeat(Animation animation) {
                        }

                        // The search screen opens only once the slide has finished, with request
                        // code 100.
                        public void onAnimationEnd(Animation animation) {
                            Intent intent = new Intent();
                            intent.setClass(getApplicationContext(), SearchAcitvity.class);
                            RelpaceDesignerActivity.this.startActivityForResult(intent, 100);
                            RelpaceDesignerActivity.this.overridePendingTransition(R.anim.alpha_in, R.anim
                                    .alpha_out);

                        }
                    });
                    relpaceDesignerMainLayout.startAnimation(animation);//开始第一次上述位移动画
                    break;

                // Acts on changeDesignerDialog.entity, the designer given to the dialog in
                // onItemClick.
                case R.id.dialog_change_sure_btn:
                    if (changeDesignerDialog.isShowing()) {
                        changeDesignerDialog.dismiss();
                    }
                    // Each entry whose house type is "HouseCategory-pc" sends one changeDesigner
                    // call with that entry's serviceFee; if none match, no request is made.
                    for (int i = 0; i < changeDesignerDialog.entity.getDesingerPicNumList().size(); i++) {
                        if (changeDesignerDialog.entity.getDesingerPicNumList().get(i).getHouseType().equals("HouseCategory-pc")) {

                            changeDesigner("" + changeDesignerDialog.entity.getWebUser().getId(), "" + changeDesignerDialog
                                    .entity.getDesingerPicNumList().get(i).getServiceFee());

                        }
                    }

                    break;

            }
        }


    }

    /**
     * The request combines values saved in Settings under the QUARY_ keys with the chosen designer
     * id and price.
     */
    private void changeDesigner(String designerid, String serviceprice) {

        Map<String, Object> list = new HashMap<>();
        list.put("demandServiceId", Settings.get("QUARY_DEMANDSERVICEID"));
        list.put("hasLift", Settings.get("QUARY_HASLIFT"));
        list.put("originAcreage", Settings.get("QUARY_ACREAGE"));
        list.put("originFloor", Settings.get("QUARY_FLOOR"));
        list.put("designerId", designerid);
        list.put("servicePrice", serviceprice);
        // oid is sent only when StringUtils.isNull does not flag BaseApplication.oid.
        if (!(StringUtils.isNull(BaseApplication.oid))) {
            list.put("oid", BaseApplication.oid);
        }

        String paramsJson = new Gson().toJson(list);


        OkHttpClientManager.postAsyn("http://www.api-host.example/home/price/changeDesignerById", paramsJson, new
                MyResultCallback<AllDesignerListCallBackBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showShortTime(RelpaceDesignerActivity.this, "网络错误，请检查网络");
                    }

                    @Override
                    public void onResponse(AllDesignerListCallBackBean response) {

                        if (response.getStatus().getCode() == 0) {
                            // Result 101 tells the caller the designer was changed; on any other
                            // status the activity stays open and shows the server's message.
                            setResult(101);
                            finish();

                        } else {
                            ToastUtils.showShortTime(RelpaceDesignerActivity.this, response.getStatus().getMsg());
                        }
                    }
                });
    }

    private void getDesignerPriceListType() {

        // The raw response cached in Settings is reused when present, so the request is made only
        // while that setting is empty.
        if (StringUtils.isNull(Settings.get("DESIGNER_PRICE_LIST"))) {

            RequestManager.getDesignerPriceList(new HttpUtils.RequestCallBack() {
                @Override
                public void preRequest() {

                }

                @Override
                public void onSuccess(String result) {
                    // The raw text is stored before parsing, so later visits read it from
                    // Settings.
                    Settings.set("DESIGNER_PRICE_LIST", result);
                    parseDesignerPriceList(result);

                }

                @Override
                public void onFailure(String result) {
                    // On failure designerPricelist stays empty, without even the "不限" entry.
                    ToastUtils.showShortTime(RelpaceDesignerActivity.this, result);

                }
            });
        } else {
            parseDesignerPriceList(Settings.get("DESIGNER_PRICE_LIST"));
        }


    }


    /**
     * Replaces designerPricelist with the server's dics and then puts the default entry in front.
     */
    public void parseDesignerPriceList(String jsonData) {
        Gson gson = new Gson();
        DesignerPriceScreenCallBackBean bean = gson.fromJson(jsonData, DesignerPriceScreenCallBackBean.class);
        designerPricelist = bean.getData().getDics();
        addListTitle();

    }


    private void addListTitle() {
        DesignerPriceScreenCallBackBean.DataEntity.DicsEntity entity = new DesignerPriceScreenCallBackBean
                .DataEntity.DicsEntity();
        entity.setCode("");
        entity.setName("不限");
        // Put at index 0 so it is listed first; its empty code equals the starting
        // designer_price_mark, so picking it clears the price filter.
        designerPricelist.add(0, entity);
    }

    /**
     * 重写点击事件
     */
    private class MyListViewItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            designerPriceDialog.dismiss();
            // position indexes the dialog's own pricelist, read here for both code and name.
            designer_price_mark = designerPriceDialog.pricelist.get(position).getCode();
            selectPrice = designerPriceDialog.pricelist.get(position).getName();
            currentPage = 1;
            // A new price choice drops any search keyword and starts again from page 1; flag 3
            // replaces the shown list.
            searchKeyword = null;
            loadDesignerList(3, currentPage, pageSize, designer_price_mark,
                    null);
        }
    }

    /**
     * Slide distance shared by the search click and onActivityResult.
     */
    private float y;
    private int height;

    //搜索title返回重写父类Activity的onActivityResult()方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Slides back from -y to 0 on every return, whatever the request or result code.
        TranslateAnimation animation = new TranslateAnimation(0, 0, -y, 0);
        //第一次位移动画
        animation.setDuration(500);
        animation.setFillAfter(true);
        relpaceDesignerMainLayout.startAnimation(animation);

        // Result code 100 brings a keyword in the "keyword" extra; page 1 of its results replaces
        // the list and the current price code is kept.
        if (resultCode == 100) {
            currentPage = 1;
            searchKeyword = data.getStringExtra("keyword");
            loadDesignerList(3, currentPage, pageSize, designer_price_mark, searchKeyword);

        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
