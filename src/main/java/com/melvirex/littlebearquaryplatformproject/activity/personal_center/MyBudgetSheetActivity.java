/*
 * Shows the user's saved budget sheets in a pull-to-refresh list that is fetched page by page from
 * the server, and lets the user open a sheet, rename it, or select several and delete them.
 * Network callbacks pass their results to mHandler as messages whose what codes mean: 0 first
 * load, 1 pull-down, 2 load more, 3 edit-mode toggle, 4 deletion done, 5 rename request.
 * Listeners, callbacks and the handler all read and write budgetList, m_hashSet, oidList,
 * currentPage, isEdit and editPosition. Server status code 0 means success, and code 3 sends the
 * user to NotLogin.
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
import com.melvirex.littlebearquaryplatformproject.activity.homepage.CoastStatementActivity;
import com.melvirex.littlebearquaryplatformproject.adapter.personal_center.MyBudgetSheetListAdapter;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.BaseApplication;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.base.NotLogin;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.BudgetSheetListBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.MyBudgetSheetCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.dialog.DeleteDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 我的预算单列表
 */
public class MyBudgetSheetActivity extends BaseActivity implements InitInterface {

    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.title_right_layout_tv)
    Button titleRightLayoutTv;
    @InjectView(R.id.budget_sheet_list_lv)
    PullToRefreshListView budgetSheetListLv;
    @InjectView(R.id.my_budget_delete_layout)
    FrameLayout myBudgetDeleteLayout;
    private MyBudgetSheetListAdapter adapter;
    public DeleteDialog deleteDialog;
    /**
     * Index into budgetList of the sheet being renamed. It is set from the "position" entry of a
     * message 5 bundle and read again when the rename result comes back.
     */
    private int editPosition;
    /**
     * 是否是编辑状态
     */
    private boolean isEdit = false;
    /**
     * 预算单列表
     */
    private List<BudgetSheetListBean> budgetList = new ArrayList<>();
    /**
     * 传递给后台用来删除的oid列表
     */
    private List<String> oidList = new ArrayList<>();
    /**
     * 用来刷除重复数据的，这里会出现重复数据的主要原因是，刷新后的数据会与刷新前的数据重复
     */
    private Set<String> m_hashSet = new HashSet<>();
    /**
     * Next page to request. It is reset to 1 before a first load or a pull-down, and advanced in
     * loadbudgetList's success callback.
     */
    int currentPage = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_budget_sheet);
        // Must run before initView and initListener, because both dereference the injected view
        // fields.
        ButterKnife.inject(this);
        initView();
        initListener();
        // Flag 0 is the first load; the handler creates the adapter when this result arrives.
        loadbudgetList(0, currentPage, pageSize);
    }

    @Override
    public void initView() {
        titleLayoutTv.setText("我的预算表");
        titleRightLayoutTv.setText("编辑");
        titleRightLayoutTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void initListener() {
        titleBackImgLayout.setOnClickListener(new MyListener());
        titleRightLayoutTv.setOnClickListener(new MyListener());
        myBudgetDeleteLayout.setOnClickListener(new MyListener());

        budgetSheetListLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Restarts paging at page 1. Flag 1 makes makeOnlyData discard the current list
                // and the set of seen oids.
                currentPage = 1;
                loadbudgetList(1, currentPage, pageSize);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Requests currentPage as the last successful response left it. On the final page
                // it is not advanced, so that page is asked for again and its rows drop out as
                // duplicates.
                loadbudgetList(2, currentPage, pageSize);
            }
        });
        // Set to BOTH here; message 0 may narrow it to pull-from-start once the size of the first
        // page is known.
        budgetSheetListLv.setMode(PullToRefreshBase.Mode.BOTH);

        budgetSheetListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The code treats the click position as one past the budgetList index, hence
                // position - 1 in both branches. Outside edit mode a click opens the sheet's cost
                // statement; in edit mode it flips the item's checked flag, which the delete
                // button reads.
                if (!isEdit) {
                    quaryDetailByOid(budgetList.get(position - 1));
                } else {
                    BudgetSheetListBean editBean = budgetList.get(position - 1);
                    if (editBean.isChecked()) {
                        editBean.setIsChecked(false);
                    } else {
                        editBean.setIsChecked(true);
                    }
                    budgetList.set(position - 1, editBean);
                    adapter.updateList(budgetList);
                    adapter.notifyDataSetChanged();
                    budgetSheetListLv.onRefreshComplete();
                }
            }
        });
    }

    /**
     * 加载列表数据
     *
     * @param refresh_flag    0 首次加载，1 下拉刷新，2 上拉加载更多
     * @param currentpagesize 当前页
     * @param pageSize        每页条数
     */
    private void loadbudgetList(final int refresh_flag, int currentpagesize, int pageSize) {
        // The request body is a JSON object with currentPage and pageSize, for example
        // {"currentPage":2,"pageSize":10}.
        Map<String, Object> list = new HashMap<>();
        list.put("currentPage", currentpagesize);
        list.put("pageSize", pageSize);
        String paramsJson = new Gson().toJson(list);
        Log.e("JSON", paramsJson);
        OkHttpClientManager.postAsyn("http://www.budget-platform.example/home/user/saveListData",
                paramsJson, new MyResultCallback<MyBudgetSheetCallBackBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("ERROR", String.valueOf(e.getMessage()));
                        ToastUtils.showShortTime(MyBudgetSheetActivity.this, "网络错误，请检查网络");
                        // Ends the pull indicator so a failed request does not leave it spinning.
                        budgetSheetListLv.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(MyBudgetSheetCallBackBean response) {
                        if (response.getStatus().getCode() == 3) {
                            NotLogin.notLogin(MyBudgetSheetActivity.this);
                        } else if (response.getStatus().getCode() == 0) {
                            // Paging example: totalCount 25, pageSize 10, totalPage 3. After page
                            // 1 currentPage becomes 2, after page 2 it becomes 3, and after page 3
                            // it stays 3. When totalCount is below pageSize it never advances.
                            if (response.getData().getPager().getTotalCount() >= pageSize) {
                                if (response.getData().getPager().getCurrentPage() != response.getData().getPager().getTotalPage()) {
                                    currentPage++;
                                }
                            }
                            // Each flag is forwarded as the message what code, with the page's
                            // list as payload, so merging happens in handleMessage.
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
                                    // When the list already holds totalCount items, load-more
                                    // stops with a toast instead of merging.
                                    if (response.getData().getPager().getTotalCount() == budgetList.size()) {
                                        ToastUtils.showShortTime(MyBudgetSheetActivity.this, "没有更多数据了");
                                        budgetSheetListLv.onRefreshComplete();
                                    } else {
                                        Message loadmore_Msg = mHandler.obtainMessage(refresh_flag, response.getData().getPager().getList());
                                        mHandler.sendMessage(loadmore_Msg);
                                    }
                                    break;
                            }
                        } else {
                            ToastUtils.showShortTime(MyBudgetSheetActivity.this, response.getStatus().getMsg());
                            budgetSheetListLv.onRefreshComplete();
                        }
                    }
                });
    }

    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Flag 0 appends without clearing. Oids already in m_hashSet are skipped, so a
                    // repeated first load adds only sheets not seen before.
                    makeOnlyData((ArrayList<BudgetSheetListBean>) msg.obj, 0);
                    // With fewer than one page of sheets there is nothing more to load, so only
                    // pull-down stays enabled.
                    if (budgetList.size() < pageSize) {
                        budgetSheetListLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        budgetSheetListLv.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                    // The adapter is given mHandler, the same handler that opens the rename screen
                    // on message 5.
                    adapter = new MyBudgetSheetListAdapter(MyBudgetSheetActivity.this, budgetList, mHandler);
                    budgetSheetListLv.setAdapter(adapter);
                    break;
                case 1:
                    makeOnlyData((ArrayList<BudgetSheetListBean>) msg.obj, 1);
                    // adapter stays null until a message 0 has been handled; until then the merged
                    // data is kept only in budgetList.
                    if (adapter != null) {
                        adapter.updateList(budgetList);
                        adapter.notifyDataSetChanged();
                    }
                    budgetSheetListLv.onRefreshComplete();
                    break;
                case 2:
                    makeOnlyData((ArrayList<BudgetSheetListBean>) msg.obj, 2);
                    if (budgetList.size() != 0) {
                        if (adapter != null) {
                            adapter.updateList(budgetList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    budgetSheetListLv.onRefreshComplete();
                    break;
                case 3:
                    // Copies the current isEdit onto every item so the adapter can show edit state
                    // on each row.
                    for (int i = 0; i < budgetList.size(); i++) {
                        budgetList.get(i).setIsEdit(isEdit);
                    }
                    if (budgetList.size() != 0) {
                        if (adapter != null) {
                            adapter.updateList(budgetList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case 4:
                    // Removes each item whose oid is in oidList, as confirmed deleted by the
                    // server. Example: items a, b, c with oidList [a, b]. At i 0 it removes a and
                    // steps back, then removes b, then keeps c.
                    for (int i = 0; i < budgetList.size(); i++) {
                        for (int j = 0; j < oidList.size(); j++) {
                            if (budgetList.get(i).get_id().get$oid().equals(oidList.get(j))) {
                                budgetList.remove(i);
                                // 删除后重新检查当前位置的下一条
                                i--;
                                break;
                            }
                        }
                    }
                    // Clears oidList so the next delete selection starts empty.
                    oidList.clear();
                    if (adapter != null) {
                        adapter.updateList(budgetList);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 5:
                    // Rename request. The bundle carries position, mark and title, and request
                    // code 115 is used; onActivityResult itself switches on the result code.
                    Bundle bundle = msg.getData();
                    Intent intent_to_budget_sheet_title = new Intent(MyBudgetSheetActivity.this, BudgetSheetTitleActivity.class);
                    editPosition = bundle.getInt("position");
                    intent_to_budget_sheet_title.putExtra("mark", bundle.getInt("mark"));
                    intent_to_budget_sheet_title.putExtra("title", bundle.getString("title"));
                    startActivityForResult(intent_to_budget_sheet_title, 115);
                    break;
            }
        }
    };

    /**
     * Merges a page into budgetList and keeps each oid at most once through m_hashSet. Flag 1
     * first empties both the list and the set, while flags 0 and 2 keep them. Both add branches
     * append at the end of the list.
     */
    public void makeOnlyData(List<BudgetSheetListBean> arrList, int refresh_flag) {
        if (refresh_flag == 1) {
            budgetList.clear();
            m_hashSet.clear();
        }
        for (int i = 0; i < arrList.size(); i++) {
            String newId = arrList.get(i).get_id().get$oid();
            if (m_hashSet.contains(newId))
                continue;
            else {
                m_hashSet.add(newId);
                // 筛选重复的数据
                if (refresh_flag != 2) {
                    budgetList.add(arrList.get(i));
                } else {
                    budgetList.add(budgetList.size(), arrList.get(i));
                }
            }
        }
    }

    /**
     * A new dialog is built on each delete press and replaces the previous deleteDialog reference.
     */
    private void initDeleteDialog() {
        deleteDialog = new DeleteDialog(this,
                new MyDialogListener(), "是否确认删除");
        Window dialogWindow = deleteDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
    }

    private class MyDialogListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.delete_layout_confirm_btn:
                    if (deleteDialog != null) {
                        deleteDialog.dismiss();
                        // Sends the shared oidList. Message 4 later removes the same oids locally,
                        // so the list must stay unchanged until the server answers.
                        deleteSheet(oidList);
                    }
                    break;
                case R.id.delete_layout_cancle_btn:
                    if (deleteDialog != null) {
                        deleteDialog.dismiss();
                    }
                    break;
            }
        }
    }

    private void deleteSheet(final List<String> oidList) {
        // The body is a JSON array of oid strings.
        String paramsJson = new Gson().toJson(oidList);
        OkHttpClientManager.postAsyn("http://www.budget-platform.example/home/user/deleteSaveByOidList", paramsJson, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("Response", request.body().toString());
                ToastUtils.showShortTime(MyBudgetSheetActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                // Only code 0 changes the local list, through message 4.
                switch (response.getStatus().getCode()) {
                    case 0:
                        mHandler.sendEmptyMessage(4);
                        break;
                    case 3:
                        NotLogin.notLogin(MyBudgetSheetActivity.this);
                        break;
                    default:
                        ToastUtils.showShortTime(MyBudgetSheetActivity.this, response.getStatus().getMsg());
                        break;
                }
            }
        });
    }

    /**
     * Sends the title currently on listBean to the server. newTitle is captured now because the
     * caller restores the old title right after this call returns. Only on status 0 is the new
     * title written back into the bean at editPosition and the list redrawn; other codes do
     * nothing.
     */
    private void editSheetTitle(final BudgetSheetListBean listBean) {
        final String newTitle = listBean.getSaveTitle();
        Map<String, Object> list = new HashMap<>();
        list.put("newTitle", listBean.getSaveTitle());
        String paramsJson = new Gson().toJson(list);
        OkHttpClientManager.postAsyn("http://www.budget-platform.example/home/user/updSaveByOid/" + listBean.get_id().get$oid(), paramsJson, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("Response", request.body().toString());
                ToastUtils.showShortTime(MyBudgetSheetActivity.this, "网络错误");
            }

            @Override
            public void onResponse(ResponseBean response) {
                switch (response.getStatus().getCode()) {
                    case 0:
                        listBean.setSaveTitle(newTitle);
                        budgetList.set(editPosition, listBean);
                        adapter.updateList(budgetList);
                        adapter.notifyDataSetChanged();
                        budgetSheetListLv.onRefreshComplete();
                        break;
                }
            }
        });
    }

    private void quaryDetailByOid(BudgetSheetListBean bean) {
        // The oid and title go both into static fields of BaseApplication and into the intent
        // extras, together with mark 2 and the sheet's demand object.
        BaseApplication.oid = bean.get_id().get$oid();
        BaseApplication.title = bean.getSaveTitle();
        Intent intent_to_quary_coast_statement = new Intent(this, CoastStatementActivity.class);
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("oid", bean.get_id().get$oid());
        bundle1.putString("title", bean.getSaveTitle());
        bundle1.putSerializable("budgetBean", bean.getViewJson().getCoreJson().getDemand());
        bundle1.putInt("mark", 2);
        intent_to_quary_coast_statement.putExtras(bundle1);
        startActivity(intent_to_quary_coast_statement);
    }

    private class MyListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_back_img_layout:
                    onBackPressed();
                    break;
                case R.id.title_right_layout_tv:
                    // Entering edit mode shows the delete bar and disables pulling. Leaving it
                    // restores the title, hides the bar and re-enables both pull directions.
                    // Message 3 then copies isEdit to the items.
                    if (!isEdit) {
                        titleLayoutTv.setText("编辑");
                        titleRightLayoutTv.setText("取消");
                        myBudgetDeleteLayout.setVisibility(View.VISIBLE);
                        budgetSheetListLv.setMode(PullToRefreshBase.Mode.DISABLED);
                        isEdit = true;
                    } else {
                        titleLayoutTv.setText("我的预算表");
                        titleRightLayoutTv.setText("编辑");
                        myBudgetDeleteLayout.setVisibility(View.GONE);
                        budgetSheetListLv.setMode(PullToRefreshBase.Mode.BOTH);
                        isEdit = false;
                    }
                    mHandler.sendEmptyMessage(3);
                    break;
                case R.id.my_budget_delete_layout:
                    // Rebuilds oidList from the checked items on each press, with each oid
                    // appearing at most once.
                    oidList.clear();
                    for (int i = 0; i < budgetList.size(); i++) {
                        if (budgetList.get(i).isChecked() && !oidList.contains(budgetList.get(i).get_id().get$oid())) {
                            oidList.add(budgetList.get(i).get_id().get$oid());
                        }
                    }
                    if (oidList == null || oidList.size() == 0) {
                        ToastUtils.showShortTime(MyBudgetSheetActivity.this, "请选择预算表");
                    } else {
                        initDeleteDialog();
                        if (deleteDialog != null) {
                            deleteDialog.show();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on the result code rather than the request code. 110 reloads from page 1 with
        // flag 0; 115 applies a rename to the sheet at editPosition.
        switch (resultCode) {
            case 110:
                currentPage = 1;
                loadbudgetList(0, currentPage, pageSize);
                break;
            case 115:
                BudgetSheetListBean listBean = budgetList.get(editPosition);
                String oldTitle = listBean.getSaveTitle();
                // The bean carries the new title only long enough for editSheetTitle to read it.
                // It is restored at once, so the row keeps the old title until the server
                // confirms.
                listBean.setSaveTitle(data.getStringExtra("title"));
                editSheetTitle(listBean);
                listBean.setSaveTitle(oldTitle);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
