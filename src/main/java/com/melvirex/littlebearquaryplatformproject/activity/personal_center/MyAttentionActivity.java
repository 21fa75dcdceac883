/*
 * Shows the user's followed designers or workers as a paged pull-to-refresh list, with an edit
 * mode for deleting selected entries. getAttentionMsg posts a page request and routes each result
 * to mHandler as message 0, 1 or 2 (first load, pull-down, pull-up). The handler merges the result
 * through makeOnlyData into followVOList and pushes it to the adapter. Switching the role radio
 * buttons clears the list, the seen-id set and the page counter before loading again. Deleting
 * collects the checked ids into the shared ids list, confirms through a dialog and sends them with
 * deleteSheet; message 4 then removes those items locally.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.adapter.personal_center.MyAttentionAdapter;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.base.NotLogin;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.GetAllAttentionCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.FollowVO;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.dialog.DeleteDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MyAttentionActivity extends BaseActivity implements InitInterface{
    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.title_right_layout_tv)
    Button titleRightLayoutTv;
    @InjectView(R.id.designer_rb)
    RadioButton designerRb;
    @InjectView(R.id.worker_rb)
    RadioButton workerRb;
    @InjectView(R.id.select_role_group)
    RadioGroup selectRoleGroup;
    @InjectView(R.id.attention_list_lv)
    PullToRefreshListView attentionListLv;

    /**
     * True while the screen is in selection mode. Pull-to-refresh is disabled then, and message 3
     * copies this flag into every item.
     */
    private boolean isEdit = false;
    /**
     * Starts as the designer type to match the radio button checked in initView.
     * MyCheckedChangeListener replaces it, and it is sent as workType in every list request.
     */
    private String workType = "WorkerType-designer";
    /**
     * Page number for the next request. Pull-down and role switch reset it to 1, and onResponse
     * advances it only when a further page exists.
     */
    int currentPage = 1;
    private int pageSize = 10;

    @InjectView(R.id.my_attention_delete_layout)
    FrameLayout myAttentionDeleteLayout;

    private List<FollowVO> followVOList = new ArrayList<FollowVO>();
    private MyAttentionAdapter adapter;
    /**
     * Ids already added to followVOList, stored as strings, so a page that overlaps an earlier one
     * adds no duplicate rows.
     */
    private Set<String> m_hashSet = new HashSet<String>();
    /**
     * Ids chosen for deletion. The delete tap fills this list, deleteSheet sends it, and message 4
     * reads it after the server confirms and then clears it.
     */
    private List<Long> ids = new ArrayList<Long>();

    /**
     * All list and adapter changes run here, on the thread that owns this handler. Messages 0, 1
     * and 2 carry a fetched page, 3 reapplies the edit flag, and 4 removes deleted items.
     */
    private Handler mHandler = new Handler(){
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    makeOnlyData((ArrayList<FollowVO>)msg.obj,0);
                    // A list shorter than one page means nothing more can load, so pull-up is
                    // turned off. For example, 7 items with pageSize 10 leaves only pull-down.
                    if (followVOList.size() < pageSize) {
                        attentionListLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }else{
                        attentionListLv.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                    // A new adapter is built here because message 0 follows the first load or a
                    // role switch, and both start from an emptied list.
                    adapter = new MyAttentionAdapter(MyAttentionActivity.this,followVOList,mHandler,workType);
                    attentionListLv.setAdapter(adapter);
                    break;
                case 1:
                    // The refreshed first page replaces the items shown before.
                    followVOList.clear();
                    m_hashSet.clear();
                    makeOnlyData((ArrayList<FollowVO>)msg.obj,1);
                    if (adapter != null) {
                        adapter.updateList(followVOList);
                        adapter.notifyDataSetChanged();
                    }
                    attentionListLv.onRefreshComplete();
                    break;
                case 2:
                    // Pull-up appends only unseen ids after the rows already shown. The adapter is
                    // refreshed only if the list is non-empty.
                    makeOnlyData((ArrayList<FollowVO>)msg.obj,2);
                    if (followVOList.size() != 0 && adapter != null) {
                        adapter.updateList(followVOList);
                        adapter.notifyDataSetChanged();
                    }
                    attentionListLv.onRefreshComplete();
                    break;
                case 3:
                    // Copies the activity's edit flag into each item so the adapter can draw every
                    // row in the same mode.
                    for (int i = 0; i < followVOList.size(); i++) {
                        followVOList.get(i).setIsEdit(isEdit);
                    }

                    if (followVOList.size() != 0 && adapter != null) {
                        adapter.updateList(followVOList);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 4:
                    // Each item is compared with every selected id. Items that match are removed
                    // and the rest keep their order.
                    for (int i = 0; i < followVOList.size(); i++) {
                        for (int j = 0; j < ids.size(); j++) {
                            if (followVOList.get(i).getId().equals(ids.get(j))) {
                                followVOList.remove(i);
                                // 删除后下一项移到当前位置，需重新检查
                                i--;
                                break;
                            }
                        }
                    }
                    ids.clear();  //删除集合中的数据
                    adapter.updateList(followVOList);
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attention);

        // initView runs before initListener. That way, checking the designer button fires no
        // checked-change listener, and only the explicit fetch below loads the first page.
        ButterKnife.inject(this);

        initView();
        initListener();
        // Flag 0 marks the initial load, which message 0 handles by building the adapter.
        getAttentionMsg(0, workType, pageSize, Settings.get("USER_ID"));

    }

    @Override
    public void initView() {
        titleLayoutTv.setText("我的关注");
        titleRightLayoutTv.setVisibility(View.VISIBLE);
        titleRightLayoutTv.setText("编辑");
        // Selecting the designer button here keeps the UI in step with the default workType.
        selectRoleGroup.check(designerRb.getId());

    }

    @Override
    public void initListener() {
        titleBackImgLayout.setOnClickListener(new MyListener());
        titleRightLayoutTv.setOnClickListener(new MyListener());
        myAttentionDeleteLayout.setOnClickListener(new MyListener());
        selectRoleGroup.setOnCheckedChangeListener(new MyCheckedChangeListener());

        // Pull-down restarts from page 1 and replaces the list. Pull-up requests currentPage,
        // which onResponse has already advanced past the last page loaded.
        attentionListLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新  每次都重置页码为1
                currentPage = 1;
                getAttentionMsg(1,workType,pageSize,Settings.get("USER_ID"));
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getAttentionMsg(2,workType,pageSize,Settings.get("USER_ID"));
            }
        });

        // Both pull directions start enabled. Message 0 narrows this to pull-down alone when the
        // first page is short.
        attentionListLv.setMode(PullToRefreshBase.Mode.BOTH);

        attentionListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Outside edit mode a tap changes nothing. Inside it, a tap flips the row's
                // checked state.
                if (isEdit) {
                    // The tapped position is one ahead of the item's index in followVOList, so the
                    // code reads position - 1.
                    FollowVO bean = followVOList.get(position - 1);
                    if (bean.isChecked()) {
                        bean.setIsChecked(false);
                    }else {
                        bean.setIsChecked(true);
                    }
                    followVOList.set(position - 1, bean);
                    adapter.updateList(followVOList);
                    adapter.notifyDataSetChanged();
                    attentionListLv.onRefreshComplete();
                }

            }
        });

    }

    /**
     * 根据当前登录用户的id和选择的类型获取所关注的信息
     * @param workType WorkerType-designer(设计) 或 WorkerType-worker(工程)
     * @param pageSize
     * @param userId
     */
    private void getAttentionMsg(final int refresh_flag, String workType,final int pageSize, String userId){
        // The request body is the JSON form of this map, for example workType, currentPage 1,
        // pageSize 10 and the stored user id.
        Map<String, Object> list = new HashMap<String, Object>();
        list.put("workType", workType);
        list.put("currentPage", currentPage);
        list.put("pageSize", pageSize);
        list.put("userId", userId);

        Gson gson = new Gson();

        String paramsJson = gson.toJson(list);

        Log.e("JSON", paramsJson);
        OkHttpClientManager.postAsyn("http://www.service-host.example/home/follow/getFollowList", paramsJson, new MyResultCallback<GetAllAttentionCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(MyAttentionActivity.this, "网络错误，请检查网络");
                attentionListLv.onRefreshComplete();
            }

            @Override
            public void onResponse(GetAllAttentionCallBackBean response) {
                // Code 3 sends the user to the not-logged-in flow, code 0 carries data, and any
                // other code shows the server message and ends the refresh spinner.
                if (response.getStatus().getCode() == 3) {
                    NotLogin.notLogin(MyAttentionActivity.this);
                }else if (response.getStatus().getCode() == 0) {
                    // The page counter moves only when there is more than one page's worth of data
                    // and this page is not the last. For example, totalCount 25 on page 1 of 3
                    // makes currentPage 2, while totalCount 7 leaves it at 1.
                    if (response.getData().getPager().getTotalCount() >= pageSize) {
                        if (response.getData().getPager().getCurrentPage() != response.getData().getPager().getTotalPage()) {
                            currentPage++;
                        }
                    }
                    switch (refresh_flag) {
                        case 0:
                            Message _Msg = mHandler.obtainMessage(
                                    refresh_flag, response.getData()
                                            .getPager().getList());
                            mHandler.sendMessage(_Msg);
                            break;
                        case 1:
                            Message refresh_Msg = mHandler.obtainMessage(
                                    refresh_flag, response.getData()
                                            .getPager().getList());
                            mHandler.sendMessage(refresh_Msg);
                            break;
                        case 2:
                            // If the list already holds every item the server counts, the fetched
                            // page is dropped with a toast. For example, totalCount 20 with 20
                            // rows shown adds nothing.
                            if (response.getData().getPager().getTotalCount() == followVOList.size()) {
                                ToastUtils.showShortTime(MyAttentionActivity.this, "没有更多数据了");
                                attentionListLv.onRefreshComplete();
                            }else {
                                Message loadmore_Msg = mHandler.obtainMessage(
                                        refresh_flag, response.getData()
                                                .getPager().getList());
                                mHandler.sendMessage(loadmore_Msg);
                            }
                            break;
                    }
                }else {
                    ToastUtils.showShortTime(MyAttentionActivity.this, response.getStatus().getMsg());
                    attentionListLv.onRefreshComplete();
                }

            }
        });
    }

    /**
     * Adds only items whose id has not been seen since the last role switch; m_hashSet holds the
     * ids as strings. Both branches append to the end of followVOList; a pull-down refresh empties
     * both first.
     */
    public void makeOnlyData(List<FollowVO> arrList, int refresh_flag) {
        // The id is turned into a string so it can be looked up in m_hashSet. Any id already
        // present is skipped, whichever flag was passed.
        for (int i = 0; i < arrList.size(); i++) {
            String newId = arrList.get(i).getId()+ "";
            if (!m_hashSet.contains(newId)) {// 尚未添加
                m_hashSet.add(newId);
                if (refresh_flag != 2) {// 不是加载更多操作
                    followVOList.add(arrList.get(i));
                } else {
                    followVOList.add(followVOList.size(), arrList.get(i));
                }

            }
        }
    }

    public DeleteDialog deleteDialog;

    /**
     * A fresh dialog is built on each delete tap. Its confirm and cancel buttons go to
     * MyDialogListener.
     */
    private void initDeleteDialog() {
        deleteDialog = new DeleteDialog(MyAttentionActivity.this,
                new MyDialogListener(), "是否确认删除");
        deleteDialog.getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * 删除所选择的所关注的内容
     * @param ids
     */
    private void deleteSheet(List<Long> ids){
        Map<String, Object> list = new HashMap<String, Object>();
        //拼接id字符串
        StringBuffer idsStr = new StringBuffer();
        // Joins the ids with commas and no trailing comma. For example, [10, 11, 12] becomes
        // "10,11,12", sent as the single ids value.
        for (int i = 0; i < ids.size(); i++) {
            if (i != ids.size() - 1) {
                idsStr.append(ids.get(i)+",");
            }else {
                idsStr.append(ids.get(i));
            }
        }
        list.put("ids", idsStr.toString());

        Gson gson = new Gson();
//		ids  10,11,12,13
        String paramsJson = gson.toJson(list);

        OkHttpClientManager.postAsyn("http://www.service-host.example/home/follow/cancleFollowEditList", paramsJson, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("Response", request.body().toString());
                ToastUtils.showShortTime(MyAttentionActivity.this, "网络错误");
            }

            @Override
            public void onResponse(ResponseBean response) {
                // Only code 0 removes the items from the local list; any other code leaves it
                // unchanged and tells the user.
                switch (response.getStatus().getCode()) {
                    case 0:
                        // Local removal happens on the handler, which uses the same ids list that
                        // was sent.
                        mHandler.sendEmptyMessage(4);
                        break;
                    case 3:
                        NotLogin.notLogin(MyAttentionActivity.this);
                        break;
                    default:
                        ToastUtils.showShortTime(MyAttentionActivity.this, response.getStatus().getMsg());
                        break;
                }

            }
        });
    }

    private class MyDialogListener implements View.OnClickListener {

        @Override
        public void onClick(android.view.View v) {
            switch (v.getId()) {
                // The dialog closes first, and then the ids collected by the delete tap are sent
                // to the server.
                case R.id.delete_layout_confirm_btn:
                    if (deleteDialog != null) {
                        deleteDialog.dismiss();
                        deleteSheet(ids);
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


    private class MyListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_back_img_layout:
                    MyAttentionActivity.this.onBackPressed();
                    break;
                case R.id.title_right_layout_tv:
                    // Entering edit mode hides the role switch, shows the delete bar and disables
                    // pulling, so a refresh cannot replace the rows while they are being selected.
                    if (!isEdit) {
                        titleLayoutTv.setText("编辑");
                        titleRightLayoutTv.setText("取消");
                        selectRoleGroup.setVisibility(View.GONE);
                        myAttentionDeleteLayout.setVisibility(View.VISIBLE);
                        attentionListLv.setMode(PullToRefreshBase.Mode.DISABLED);
                        isEdit = true;
                    }else {
                        titleLayoutTv.setText("我的关注");
                        titleRightLayoutTv.setText("编辑");
                        selectRoleGroup.setVisibility(View.VISIBLE);
                        myAttentionDeleteLayout.setVisibility(View.GONE);
                        attentionListLv.setMode(PullToRefreshBase.Mode.BOTH);
                        isEdit = false;
                    }

                    // Sent after isEdit has flipped, so message 3 copies the new value into every
                    // item.
                    mHandler.sendEmptyMessage(3);
                    break;
                case R.id.my_attention_delete_layout:
                    // Rebuilt from scratch on each tap. Only checked items are added, and each id
                    // only once.
                    ids.clear();
                    for (int i = 0; i < followVOList.size() ; i++) {

                        if (followVOList.get(i).isChecked()) {
                            if (!ids.contains(followVOList.get(i).getId())) {
                                ids.add(followVOList.get(i).getId());
                            }
                        }
                    }
                    // Nothing checked means no dialog, only a prompt to select something.
                    if (ids != null && ids.size() != 0) {
                        initDeleteDialog();
                        if (deleteDialog != null) {
                            deleteDialog.show();
                        }
                    }else {
                        ToastUtils.showShortTime(MyAttentionActivity.this, "请选择要删除的的内容");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private class MyCheckedChangeListener implements RadioGroup.OnCheckedChangeListener{

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (designerRb.getId() == checkedId) { //获取设计师关注
                workType = "WorkerType-designer";
            }else if (workerRb.getId() == checkedId) {
                workType = "WorkerType-worker";
            }
            // Emptying the list and the seen ids and restarting at page 1 lets message 0 rebuild
            // the adapter from the new role's data alone.
            followVOList.clear();
            m_hashSet.clear();
            currentPage = 1;
            getAttentionMsg(0, workType, pageSize, Settings.get("USER_ID"));
        }
    }
}
