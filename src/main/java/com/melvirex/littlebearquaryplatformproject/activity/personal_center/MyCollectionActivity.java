/*
 * Shows the user's favorite goods as a paged pull-to-refresh list, with category filtering and
 * batch deletion. getMyCollectionMsg posts the filter and page to the server and, on success,
 * hands the returned beans to mHandler with a flag: 0 rebuilds the list and adapter, 1 replaces
 * the list after a pull-down, and 2 appends after a pull-up. All three go through makeOnlyData,
 * which drops repeated ids. currentPage is shared by all requests: fresh loads reset it to 1 and
 * the response callback advances it. The title button toggles edit mode; checked rows are gathered
 * into idList, confirmed in DeleteDialog, sent by deleteSheet and removed from the list by message
 * 4 once the server reports success.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.melvirex.littlebearquaryplatformproject.adapter.personal_center.MyCollectionAdapter;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.base.NotLogin;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.CollectionBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.GetAllSortListCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.MyCollectionCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.MyCollectionGoodsCondition;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.SortBean;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.dialog.DeleteDialog;
import com.melvirex.littlebearquaryplatformproject.view.dialog.SelectAllSortDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * 我的收藏列表
 */

public class MyCollectionActivity extends BaseActivity implements InitInterface {

    /**
     * The annotated fields below are assigned by ButterKnife.inject in onCreate, so they are null
     * until then; each id must exist in the layout set there.
     */
    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.title_right_layout_tv)
    Button titleRightLayoutTv;
    @InjectView(R.id.my_collect_all_sort_layout)
    FrameLayout myCollectAllSortLayout;
    @InjectView(R.id.my_collect_all_state_layout)
    FrameLayout myCollectAllStateLayout;
    @InjectView(R.id.sort_layout)
    LinearLayout sortLayout;
    @InjectView(R.id.collection_list_lv)
    PullToRefreshListView collectionListLv;
    @InjectView(R.id.my_collection_delete_layout)
    FrameLayout myCollectionDeleteLayout;
    @InjectView(R.id.my_collect_sort_tv)
    TextView myCollectSortTv;
    @InjectView(R.id.my_collect_status_tv)
    TextView myCollectStatusTv;

    /**
     * Created afresh only by message 0. Messages 1 to 4 skip their list update while it is still
     * null, for example if a pull-down result arrives before the first load has been delivered.
     */
    private MyCollectionAdapter adapter;

    /**
     * Filled by loadAllSort with an extra first entry for all categories, so position n in the
     * category dialog maps directly to sortBeanList.get(n).
     */
    private List<SortBean> sortBeanList = new ArrayList<>();
    //  当前列表
    private List<CollectionBean> collectionList = new ArrayList<>();
    //  需要删除的id列表
    private List<Long> idList = new ArrayList<>();
    /**
     * Ids already listed, kept as strings, which makeOnlyData uses to skip repeats. It is cleared
     * together with collectionList for messages 0 and 1 but kept for message 2, so a later page
     * cannot add a bean twice.
     */
    private Set<String> m_hashSet = new HashSet<String>();
    /**
     * Filter sent with every list request. type and priceStatus start as empty strings set in
     * onCreate, and the category dialog changes them.
     */
    MyCollectionGoodsCondition condition = new MyCollectionGoodsCondition();
    /**
     * True while the screen is in edit mode. Item taps toggle checks only then, and message 3
     * copies the flag into every bean.
     */
    private boolean isEdit = false;
    /**
     * Next page to request. It is reset to 1 before every fresh load and advanced by the list
     * response callback, so all three kinds of request share it.
     */
    int currentPage = 1;
    private int pageSize = 10;

    // 选择所有分类的Dialog
    private SelectAllSortDialog selectAllSortDialog;
    public DeleteDialog deleteDialog;

    //  处理异步传值的Handler
    private Handler mHandler = new Handler() {
        // Runs on the thread that created the Handler, the activity's main thread, so
        // collectionList and the adapter are changed there. The what codes 0 to 2 equal
        // refresh_flag; 3 is sent by the edit toggle and 4 by a successful delete.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //  初始化数据或者刷新数据
                case 0:
                    collectionList.clear();
                    m_hashSet.clear();
                    makeOnlyData((ArrayList<CollectionBean>) msg.obj, 0);
                    // With pageSize 10, a first page of 7 distinct beans leaves only pull-down
                    // enabled, while 10 beans keep both directions.
                    if (collectionList.size() < pageSize) {
                        //  加载数据小于pageSize条的时候,不显示上推加载
                        collectionListLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        collectionListLv.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                    // A new adapter is built for each message 0, which is also sent when the
                    // category changes or result code 110 triggers a reload.
                    adapter = new MyCollectionAdapter(MyCollectionActivity.this, collectionList, mHandler);
                    collectionListLv.setAdapter(adapter);
                    break;
                //  下拉刷新刷新数据
                case 1:
                    // The list and id set are emptied, so the refreshed first page replaces the
                    // beans shown before.
                    collectionList.clear();
                    m_hashSet.clear();
                    makeOnlyData((ArrayList<CollectionBean>) msg.obj, 1);
                    if (collectionList != null && adapter != null) {
                        adapter.updateList(collectionList);
                        adapter.notifyDataSetChanged();
                    }
                    collectionListLv.onRefreshComplete();
                    break;
                //  上推加载更多
                case 2:
                    // No clear here: m_hashSet still holds the ids already listed, so only unseen
                    // beans of the next page are appended.
                    makeOnlyData((ArrayList<CollectionBean>) msg.obj, 2);
                    if (collectionList != null && adapter != null) {
                        adapter.updateList(collectionList);
                        adapter.notifyDataSetChanged();
                    }
                    collectionListLv.onRefreshComplete();
                    break;
                //  是否选择的状态改变
                case 3:
                    for (int i = 0; i < collectionList.size(); i++) {
                        collectionList.get(i).setIsEdit(isEdit);
                    }
                    if (collectionList != null && adapter != null) {
                        adapter.updateList(collectionList);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                //  删除收藏后刷新列表
                case 4:
                    // Drops beans whose id appears in idList, the ids the server has just
                    // confirmed as deleted. idList is then cleared so the next delete starts
                    // empty.
                    for (int i = 0; i < collectionList.size(); i++) {
                        for (int j = 0; j < idList.size(); j++) {
                            if (collectionList.get(i).getId() == idList.get(j)) {
                                collectionList.remove(i);
                            }
                        }
                    }
                    idList.clear();
                    if (collectionList != null && adapter != null) {
                        adapter.updateList(collectionList);
                        adapter.notifyDataSetChanged();
                    }
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        // inject must run after setContentView and before initView and initListener, which use the
        // bound views.
        ButterKnife.inject(this);
        // Empty type and priceStatus form the unfiltered condition; the first request goes out for
        // page 1 with flag 0.
        condition.setType("");
        condition.setPriceStatus("");
        initView();
        initListener();
        getMyCollectionMsg(condition, 0, currentPage, pageSize);
        //  加载分类信息
        loadAllSort();
    }

    /**
     * <p/>
     * 初始化视图
     */
    @Override
    public void initView() {
        titleLayoutTv.setText("我的收藏");
        titleRightLayoutTv.setVisibility(View.VISIBLE);
        titleRightLayoutTv.setText("编辑");
    }

    /**
     * <p/>
     * 为各个View设置监听器
     */
    @Override
    public void initListener() {
        titleBackImgLayout.setOnClickListener(new MyListener());
        titleRightLayoutTv.setOnClickListener(new MyListener());
        myCollectAllSortLayout.setOnClickListener(new MyListener());
        myCollectAllStateLayout.setOnClickListener(new MyListener());
        myCollectionDeleteLayout.setOnClickListener(new MyListener());
        // The two gestures differ in flag and page. Pull-down resets to page 1 and replaces the
        // list; pull-up requests currentPage as already advanced by the previous response.
        collectionListLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //  刷新时初始化到第一页
                currentPage = 1;
                getMyCollectionMsg(condition, 1, currentPage, pageSize);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //  加载更多
                getMyCollectionMsg(condition, 2, currentPage, pageSize);
            }
        });
        // Both directions are enabled here. Message 0 later narrows this to pull-down only when
        // the first page is short, and edit mode disables pulling.
        collectionListLv.setMode(PullToRefreshBase.Mode.BOTH);
        collectionListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isEdit) {
                    // Positions from the list view are one higher than indexes into
                    // collectionList, hence position - 1. Taps outside edit mode do nothing.
                    CollectionBean bean = collectionList.get(position - 1);
                    if (bean.isChecked()) {
                        bean.setIsChecked(false);
                    } else {
                        bean.setIsChecked(true);
                    }
                    // The bean is toggled and set back at the same index, then the adapter is
                    // given the list again and redrawn.
                    collectionList.set(position - 1, bean);
                    adapter.updateList(collectionList);
                    adapter.notifyDataSetChanged();
                    collectionListLv.onRefreshComplete();
                }
            }
        });
    }

    /**
     * @param goodsCondition 加载我的收藏信息的条件
     * @param refresh_flag   区分是刷新还是加载更多 0,1,2, 0为重新加载,1为重新刷新,2为加载更多
     */
    private void getMyCollectionMsg(MyCollectionGoodsCondition goodsCondition, final int refresh_flag, final int currentpagesize, final int pageSize) {
        // The request body is a JSON object built by Gson from currentPage, goodsCondition, an
        // empty keyWord and pageSize. The page is read from the currentPage field at call time.
        Map<String, Object> list = new HashMap<String, Object>();
        list.put("currentPage", currentPage);
        list.put("goodsCondition", goodsCondition);
        list.put("keyWord", "");
        list.put("pageSize", pageSize);
        String paramsJson = new Gson().toJson(list);
        Log.e("JSON", paramsJson);
        OkHttpClientManager.postAsyn("http://www.homeshop.example/home/user/favGoodsListData",
                paramsJson,
                new MyResultCallback<MyCollectionCallBackBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("ERROR", String.valueOf(e.getMessage()));
                        ToastUtils.showShortTime(MyCollectionActivity.this, "网络错误，请检查网络");
                        //  关掉刷新圆圈
                        collectionListLv.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(MyCollectionCallBackBean response) {
                        // Code 3 is passed to NotLogin.notLogin and 0 is a normal result. Any
                        // other code shows the server message and ends the pull indicator.
                        if (response.getStatus().getCode() == 3) {
                            NotLogin.notLogin(MyCollectionActivity.this);
                        } else if (response.getStatus().getCode() == 0) {
                            // currentPage advances only when totalCount is at least pageSize and
                            // the returned page is not the last. Example with pageSize 10 and
                            // totalCount 25 over 3 pages: after page 1 it becomes 2, after page 2
                            // it becomes 3, and after page 3 it stays 3, so a further pull-up asks
                            // for page 3 again.
                            if (response.getData().getPager().getTotalCount() < pageSize) {
                                //  总数不足一页时不翻页
                            } else {
                                if (response.getData().getPager().getCurrentPage() == response.getData().getPager().getTotalPage()) {
                                } else {
                                    currentPage++;
                                }
                            }

                            //  根据刷新标记处理传过来的值
                            switch (refresh_flag) {
                                case 0:
                                    // The pager's list goes to mHandler with what equal to the
                                    // flag, so the list is changed on the Handler's thread.
                                    Message _Msg = mHandler.obtainMessage(refresh_flag, response.getData().getPager().getList());
                                    mHandler.sendMessage(_Msg);
                                    break;
                                case 1:
                                    Message refresh_Msg = mHandler.obtainMessage(refresh_flag, response.getData().getPager().getList());
                                    mHandler.sendMessage(refresh_Msg);
                                    break;
                                case 2:
                                    //  没有更多数据了
                                    if (response.getData().getPager().getTotalCount() == collectionList.size()) {
                                        ToastUtils.showShortTime(MyCollectionActivity.this, "没有更多数据了");
                                        collectionListLv.onRefreshComplete();
                                    } else {
                                        Message loadmore_Msg = mHandler.obtainMessage(refresh_flag, response.getData().getPager().getList());
                                        mHandler.sendMessage(loadmore_Msg);
                                    }
                                    break;
                            }
                        } else {
                            ToastUtils.showShortTime(MyCollectionActivity.this, response.getStatus().getMsg());
                            collectionListLv.onRefreshComplete();
                        }
                    }
                });
    }


    /**
     * 处理加载的数据,去除重复数
     *
     * @param arrList
     * @param refresh_flag 刷新标志,0为首次进入,1为下拉刷新,2为上拉加载更多
     */
    public void makeOnlyData(List<CollectionBean> arrList, int refresh_flag) {
        // Keeps input order and skips any bean whose id, as a string, is already in m_hashSet,
        // including repeats within the same input. For example, ids 5, 6, 5 add two beans. With
        // flag 2 the bean goes in at the end index, the same place add would put it.
        for (int i = 0; i < arrList.size(); i++) {
            String newId = arrList.get(i).getId() + "";
            if (!m_hashSet.contains(newId)) {
                m_hashSet.add(newId);
                if (refresh_flag != 2) {
                    collectionList.add(arrList.get(i));
                } else {
                    collectionList.add(collectionList.size(), arrList.get(i));
                }
            }
        }
    }

    /**
     * 获得所有分类列表
     */
    private void loadAllSort() {
        // On success the server's list replaces sortBeanList, and an entry with only a name, for
        // all categories, is put at index 0. A failure keeps the previous list, which starts as an
        // empty list.
        OkHttpClientManager.getAsyn("http://mall.homeshop.example/mall/decoration/getMaterialTypes.php", new MyResultCallback<GetAllSortListCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(MyCollectionActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(GetAllSortListCallBackBean response) {
                if (response.getStatus().getCode() == 0) {
                    sortBeanList = response.getData();
                    SortBean sortBean = new SortBean();
                    sortBean.setName("所有分类");
                    sortBeanList.add(0, sortBean);
                } else {
                    ToastUtils.showShortTime(MyCollectionActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }

    /**
     * 初始化删除收藏的dialog
     */
    private void initDeleteDialog() {
        // A new dialog is built for each delete request. MyDialogListener reads the deleteDialog
        // field to dismiss it.
        deleteDialog = new DeleteDialog(this, new MyDialogListener(), "是否确认删除");
        deleteDialog.getWindow().setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置
    }

    /**
     * <p/>
     * 删除收藏
     *
     * @param idList
     */
    private void deleteSheet(List<Long> idList) {
        // Sent as a JSON array of the checked ids. idList is not cleared here; message 4 clears it
        // after a success, or the next delete tap rebuilds it.
        String paramsJson = new Gson().toJson(idList);
        OkHttpClientManager.postAsyn("http://www.homeshop.example/home/user/favorite/favoritesDel", paramsJson, new MyResultCallback<ResponseBean>() {


            @Override
            public void onError(Request request, Exception e) {
                Log.e("Response", request.body().toString());
                ToastUtils.showShortTime(MyCollectionActivity.this, "网络错误");
            }

            @Override
            public void onResponse(ResponseBean response) {
                // Only status 0 updates the list. Any other code leaves the list and idList as
                // they are and tells the user.
                switch (response.getStatus().getCode()) {
                    case 0:
                        mHandler.sendEmptyMessage(4);
                        break;
                    case 3:
                        NotLogin.notLogin(MyCollectionActivity.this);
                        break;
                    default:
                        ToastUtils.showShortTime(MyCollectionActivity.this, response.getStatus().getMsg());
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 110 is handled, and requestCode is not checked. It resets paging to 1,
        // reloads the list as a fresh load and fetches the categories again.
        switch (resultCode) {
            case 110:
                currentPage = 1;
                getMyCollectionMsg(condition, 0, currentPage, pageSize);
                loadAllSort();
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One listener class serves the back, edit, category and delete views and chooses by view id.
     * initListener gives each view its own instance, and the instances hold no state of their own.
     */
    private class MyListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_back_img_layout:
                    onBackPressed();
                    break;
                case R.id.title_right_layout_tv:
                    //  编辑和取消编辑
                    if (!isEdit) {
                        titleLayoutTv.setText("编辑");
                        titleRightLayoutTv.setText("取消");
                        sortLayout.setVisibility(View.GONE);
                        myCollectionDeleteLayout.setVisibility(View.VISIBLE);
                        collectionListLv.setMode(PullToRefreshBase.Mode.DISABLED);
                        isEdit = true;
                    } else {
                        titleLayoutTv.setText("我的收藏");
                        titleRightLayoutTv.setText("编辑");
                        sortLayout.setVisibility(View.VISIBLE);
                        myCollectionDeleteLayout.setVisibility(View.GONE);
                        collectionListLv.setMode(PullToRefreshBase.Mode.BOTH);
                        isEdit = false;
                    }
                    mHandler.sendEmptyMessage(3);
                    break;
                //  跳转全部分类
                case R.id.my_collect_all_sort_layout:
                    // The dialog is built from sortBeanList as it stands at the tap, so it shows
                    // whatever loadAllSort has delivered by then.
                    selectAllSortDialog = new SelectAllSortDialog(
                            MyCollectionActivity.this, new MyListViewItemClickListener(), sortBeanList);
                    Window dialogWindow = selectAllSortDialog.getWindow();
                    dialogWindow.setGravity(Gravity.BOTTOM); //设置dialog显示在底部
                    dialogWindow.setWindowAnimations(R.style.AnimBottom);  //添加动画
                    selectAllSortDialog.show();
                    break;
                //  删除选中的收藏
                case R.id.my_collection_delete_layout:
                    // idList is rebuilt from the checked beans on every tap, with each id once.
                    // With none checked, the user is asked to choose goods and no dialog opens.
                    idList.clear();
                    for (int i = 0; i < collectionList.size(); i++) {
                        if (collectionList.get(i).isChecked()) {
                            if (!idList.contains(collectionList.get(i).getId())) {
                                idList.add(collectionList.get(i).getId());
                            }
                        }
                    }
                    if (idList.size() == 0) {
                        ToastUtils.showShortTime(MyCollectionActivity.this, "请选择要删除的商品");
                    } else {
                        initDeleteDialog();
                        if (deleteDialog != null) {
                            deleteDialog.show();
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * 选择所有分类的Dialog的监听器
     */
    private class MyListViewItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 is the all-categories entry added by loadAllSort and clears both type and
            // priceStatus. Any other position sets only type, to that bean's id, and leaves
            // priceStatus as it was. Both branches reload page 1 with flag 0.
            selectAllSortDialog.dismiss();
            if (position == 0) {
                condition.setType("");
                condition.setPriceStatus("");
                myCollectSortTv.setText("全部分类");
                currentPage = 1;
                getMyCollectionMsg(condition, 0, currentPage, pageSize);
            } else {
                SortBean bean = sortBeanList.get(position);
                condition.setType(bean.getId() + "");
                myCollectSortTv.setText(bean.getName());
                currentPage = 1;
                getMyCollectionMsg(condition, 0, currentPage, pageSize);
            }
        }
    }

    /**
     * <p/>
     * DeleteDialog的监听器
     */
    private class MyDialogListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //  删除收藏  确认删除
                case R.id.delete_layout_confirm_btn:
                    // Confirm dismisses the dialog and sends the current idList. Cancel only
                    // dismisses, and idList stays until the next delete tap rebuilds it.
                    if (deleteDialog != null) {
                        deleteDialog.dismiss();
                        deleteSheet(idList);
                    }
                    break;
                //  删除收藏  取消删除
                case R.id.delete_layout_cancle_btn:
                    if (deleteDialog != null) {
                        deleteDialog.dismiss();
                    }
                    break;
            }
        }
    }

}
