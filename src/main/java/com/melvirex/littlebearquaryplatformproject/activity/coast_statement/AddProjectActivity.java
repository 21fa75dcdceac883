/*
 * Lets the user tick construction projects of a category and choose the areas each one should go
 * into, then posts that choice. onCreate binds views, wires clicks and sends one POST, built from
 * values saved in Settings, that returns categories, areas and already budgeted area/project
 * pairs. loadProjectList turns these into one area list per project for the shown category and
 * rebuilds the rows. Ticking a row adds its item to selectedList, and area taps toggle selection
 * flags, asking first through DeleteDialog for areas already taken. The confirm button needs at
 * least one selected area; addProject then groups the picks by area id and posts them, and a
 * success dialog either returns result 201 or reloads everything.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.MainActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.PersonalCenterActivity;
import com.melvirex.littlebearquaryplatformproject.adapter.homepage.AddProjectItemAdapter;
import com.melvirex.littlebearquaryplatformproject.adapter.homepage.AddProjectTagCloudAdapter;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.BaseApplication;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.AddProjectAreaBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.AddProjectProjectItemBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.product.AllProjectCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.DemandArea;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetSearchVO;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.DemandAreaSearchVO;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.ProjectCategoryVO;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.ProjectItemVO;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.dialog.DeleteDialog;
import com.melvirex.littlebearquaryplatformproject.view.dialog.PromptDialog;
import com.melvirex.littlebearquaryplatformproject.view.dialog.SelectProjectDialog;
import com.melvirex.littlebearquaryplatformproject.view.tagcloud.TagCloudLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*添加项目界面*/
public class AddProjectActivity extends BaseActivity implements InitInterface{
    /**
     * ButterKnife.inject in onCreate fills these fields, so they are null before it. They stay
     * package-visible so the injector can assign them.
     */
    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.title_right_img_one)
    ImageView titleRightImgOne;
    @InjectView(R.id.title_right_img_two)
    ImageView titleRightImgTwo;
    @InjectView(R.id.product_list_price_ll)
    LinearLayout productListPriceLl;
    @InjectView(R.id.product_list_search_layout)
    LinearLayout productListSearchLayout;
    /**
     * Despite the name this is a LinearLayout, not a ListView: project rows are added to it one by
     * one as child views.
     */
    @InjectView(R.id.project_list_lv)
    LinearLayout projectListLv;
    /**
     * Shows the size of selectedList. It is updated on every check change and when the screen is
     * reset by "continue adding".
     */
    @InjectView(R.id.add_project_number_tv)
    TextView addProjectNumberTv;
    @InjectView(R.id.add_project_confirm_add_layout)
    FrameLayout addProjectConfirmAddLayout;
    /*显示文字*/
    @InjectView(R.id.screen_text_tv)
    TextView screenTextTv;

    /**
     * The search bar's top when it was tapped. The search animation moves the bar by -y, and
     * onActivityResult plays it back from -y to 0.
     */
    private float y;//记录Y坐标
    private int height;

    /**
     * Categories from the last successful load. They are replaced on each load and cleared by
     * "continue adding".
     */
    private List<ProjectCategoryVO> projectList = new ArrayList<>();

    SelectProjectDialog selectProjectDialog;

    private AddProjectItemAdapter adapter;

    /**
     * Static so the dialog listeners can reach them. onDestroy sets both to null so they no longer
     * point at dialogs built with this activity.
     */
    public static DeleteDialog deleteDialog = null;

    public static PromptDialog promptDialog = null;

    /**
     * Items whose check box is on, in the order they were ticked. The contains check in the row
     * listener keeps each item in the list only once.
     */
    private List<ProjectItemVO> selectedList = new ArrayList<>();//已选择的

    private  List<ProjectItemVO> searchList = new ArrayList<>();//搜索到的

    /**
     * Kept so that switching category can rebuild the rows without a new request. It is null until
     * the first successful load.
     */
    private AllProjectCallBackBean allProjectCallBackBean = null;

    private int project_position = 0;//记录项目分类的位置(点击的项目分类)

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){

            }
        }};

    /**
     * Area ids, stored as strings, that already have an entry in addProject's request list.
     */
    private Set<String> m_hashSet = new HashSet<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be injected before initView and initListener touch them.
        setContentView(R.layout.activity_add_project);
        ButterKnife.inject(this);
        initView();
        initListener();
        loadProjectData();
    }

    @Override
    public void initView(){
        titleLayoutTv.setText("添加项目");
    }

    @Override
    protected void onDestroy() {
        deleteDialog = null;
        promptDialog = null;
        super.onDestroy();
    }

    //加载项目分类
    private void loadProjectData() {
        // Request body: the saved service id, lift flag, acreage and floor from Settings, turned
        // by Gson into one JSON object.
        Map<String,Object> list = new HashMap<>();
        list.put("demandServiceId",Settings.get("QUARY_DEMANDSERVICEID"));
        list.put("hasLift",Settings.get("QUARY_HASLIFT"));
        list.put("originAcreage",Settings.get("QUARY_ACREAGE"));
        list.put("originFloor",Settings.get("QUARY_FLOOR"));
        Gson gson = new Gson();
        String json = gson.toJson(list);
        OkHttpClientManager.postAsyn("http://www.quote-platform.example/home/price/getAreaBudgetsData", json, new MyResultCallback<AllProjectCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(AddProjectActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(AllProjectCallBackBean response) {
                // Only status code 0 counts as success; any other code shows the server's message
                // in a toast.
                if(response.getStatus().getCode() == 0){
                    // Clearing first keeps a reload from appending a second copy of every
                    // category. The whole response is kept for later category switches.
                    projectList.clear();
                    projectList.addAll(response.getData().getCategoryVOs());
                    allProjectCallBackBean = response;
                    loadProjectList(response);
                } else {
                    ToastUtils.showShortTime(AddProjectActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }

    private void loadProjectList(AllProjectCallBackBean bean) {
        // Area lists are built only once per category. A non-null list on the first item means the
        // category was already prepared, for example when the user comes back to it through the
        // category dialog, so its selection flags are kept.
        if(projectList.get(project_position).getProjectItems().get(0).getDemandAreaList() == null){
            for(int i=0;i<projectList.get(project_position).getProjectItems().size();i++){//获取项目分类下的项目数
                ProjectItemVO projectItemVO = projectList.get(project_position).getProjectItems().get(i);
                projectList.get(project_position).getProjectItems().get(i).setDemandAreaList(bean.getData().getDemandAreaList());
                List<DemandArea> areaList = new ArrayList<>();
                for(int j=0;j<bean.getData().getDemandAreaList().size();j++){//项目下的所有区域数
                    DemandArea demandArea = bean.getData().getDemandAreaList().get(j);
                    // Each project gets its own copies of the areas so that selection flags stay
                    // per project. ProjectId receives the index i, not the item's id.
                    DemandArea demandArea1 = new DemandArea();
                    demandArea1.setProjectId(i);//项目在当前分类中的下标
                    demandArea1.setAreaName(demandArea.getAreaName());
                    demandArea1.setAreaCode(demandArea.getAreaCode());
                    demandArea1.setId(demandArea.getId());
                    for(int k=0;k<bean.getData().getDemandAreaSearchVOs().size();k++){//所有已施工的区域
                        DemandAreaSearchVO demandAreaSearchVO = bean.getData().getDemandAreaSearchVOs().get(k);
                        // An area is marked as already taken for this project when one of that
                        // area's budget entries carries this project's id. For example, area 5
                        // with entries for projects 12 and 30 is marked in the rows of projects 12
                        // and 30 only.
                        if(demandArea.getId().longValue() == demandAreaSearchVO.getId()){//区域id相同，代表区域 按存在
                            for(int l = 0;l<demandAreaSearchVO.getBudgetSearchVOs().size();l++){//区域下已施工项目的数量
                                BudgetSearchVO budgetSearchVO = demandAreaSearchVO.getBudgetSearchVOs().get(l);
                                if(projectItemVO.getId() == (long) budgetSearchVO.getProjectItemId()){//已施工的项目ID 与项目的ID相同，代表已施工
                                    demandArea1.setAlreadySelected(true);
                                }
                            }
                        }
                    }
                    areaList.add(demandArea1);
                }
                projectList.get(project_position).getProjectItems().get(i).setDemandAreaList(areaList);
            }
        }
        // Rows are rebuilt from scratch. Removing all views first keeps a category switch from
        // stacking the rows of two categories.
        screenTextTv.setText(projectList.get(project_position).getCategoryname());
        projectListLv.removeAllViews();
        addViewToScrollView(projectList.get(project_position).getProjectItems());
    }

    //将View添加到ScrollView
    private void addViewToScrollView(List<ProjectItemVO> list) {
        // The index passed is the position in the given list. For search results this is the
        // position among the matches, not within the category.
        for(int i=0;i<list.size();i++) {
            projectListLv.addView(addListViewItem(list.get(i),i));
        }
    }

    //将view添加到ScrollView中
    private View addListViewItem(ProjectItemVO itemVO, final int goods_position) {
        // Each row fills the width of the vertical container and wraps its height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(AddProjectActivity.this);
        ViewHolder holder = null;
        View convertView = null;
        if(convertView==null){
            convertView = inflater.inflate(R.layout.add_project_item_layout,null);
            convertView.setLayoutParams(lp);
            holder = new ViewHolder(convertView);
            holder.confirmAddGoodsProjectCb = (CheckBox) convertView.findViewById(R.id.confirm_add_goods_project_cb);
            holder.tagcloutlayout = (TagCloudLayout) convertView.findViewById(R.id.tagcloutlayout);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder.confirmAddGoodsProjectCb = (CheckBox) convertView.findViewById(R.id.confirm_add_goods_project_cb);
        holder.tagcloutlayout = (TagCloudLayout) convertView.findViewById(R.id.tagcloutlayout);
        // The row label uses projectName, while the search filter and the confirm dialog text use
        // showName.
        holder.confirmAddGoodsProjectCb.setText(itemVO.getProjectName());
        final ViewHolder finalHolder = holder;
        holder.confirmAddGoodsProjectCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    finalHolder.tagcloutlayout.setVisibility(View.VISIBLE);
                    // The flag lives on the item itself, so a check survives category switches and
                    // row rebuilds.
                    itemVO.setChoosenFlag(true);
                    // The contains check stops a rebuild, which fires this listener again, from
                    // listing the item twice.
                    if (!selectedList.contains(itemVO)) {
                        selectedList.add(itemVO);
                    }
                } else {
                    finalHolder.tagcloutlayout.setVisibility(View.GONE);
                    itemVO.setChoosenFlag(false);
                    selectedList.remove(itemVO);
                }
                addProjectNumberTv.setText("" + selectedList.size());
            }
        });

        // Each row gets its own adapter over that item's own area list, so area taps only change
        // this project's DemandArea copies.
        AddProjectTagCloudAdapter itemAdapter = new AddProjectTagCloudAdapter(this, itemVO.getDemandAreaList());
        itemAdapter.setListView(holder.tagcloutlayout);
        holder.tagcloutlayout.setAdapter(itemAdapter);
        final AddProjectTagCloudAdapter finalItemAdapter = itemAdapter;
        holder.tagcloutlayout.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                DemandArea item = (DemandArea) finalItemAdapter.getItem(position);
                // An area already budgeted for this project and not yet picked asks for
                // confirmation first, and MyDialogListener then does the toggle. Any other tap
                // toggles selectedFlag at once and refreshes the tag view.
                if(item.isAlreadySelected() && !item.isSelectedFlag()){
                    initDeleteDialog(finalItemAdapter,item,"此区域已经有“"+itemVO.getShowName()+"”施工项目,是否再添加一个？");
                    if(AddProjectActivity.deleteDialog != null){
                        AddProjectActivity.deleteDialog.show();
                    }
                }else{
                    if (item.isSelectedFlag()) {
                        item.setIsSelectedFlag(false);
                    } else {
                        item.setIsSelectedFlag(true);
                    }
                    finalItemAdapter.updateItemData(item);
                }
            }
        });

        // The listener is attached before this, and a new check box starts unchecked. So
        // setChecked(true) fires the listener and puts chosen items back into selectedList on a
        // rebuild, while setChecked(false) changes nothing and does not fire it.
        if (itemVO.isChoosenFlag()) {
            holder.confirmAddGoodsProjectCb.setChecked(true);
            holder.tagcloutlayout.setVisibility(View.VISIBLE);
        } else {
            holder.confirmAddGoodsProjectCb.setChecked(false);
            holder.tagcloutlayout.setVisibility(View.GONE);
        }
        return convertView;
    }
    /**
     * Builds a new dialog for each tap, bound to the tapped adapter and area, stores it in the
     * static field the listener checks, and centers it.
     */
    private void initDeleteDialog(AddProjectTagCloudAdapter finalItemAdapter, DemandArea item, String s) {
        deleteDialog = new DeleteDialog(AddProjectActivity.this, new MyDialogListener(finalItemAdapter,item), s);
        Window dialogWindow = deleteDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
    }

    @Override
    public void initListener(){
        // A new MyListener for each view. The listener has no state, so each behaves like one
        // shared instance.
        titleBackImgLayout.setOnClickListener(new MyListener());
        titleRightImgOne.setOnClickListener(new MyListener());
        titleRightImgTwo.setOnClickListener(new MyListener());
        productListPriceLl.setOnClickListener(new MyListener());
        productListSearchLayout.setOnClickListener(new MyListener());
        addProjectConfirmAddLayout.setOnClickListener(new MyListener());
    }

    private class MyListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_back_img_layout://返回
                    onBackPressed();
                    break;
                case R.id.title_right_img_one://首页
                    startActivity(new Intent(AddProjectActivity.this, MainActivity.class));
                    break;
                case R.id.title_right_img_two://我的
                    startActivity(new Intent(AddProjectActivity.this, PersonalCenterActivity.class));
                    break;
                case R.id.product_list_price_ll://底部项目分类选择
                    // A new dialog each time, listing projectList. A pick goes to
                    // MyListViewItemClickListener, which dismisses the dialog and switches
                    // project_position.
                    selectProjectDialog = new SelectProjectDialog(AddProjectActivity.this, new MyListViewItemClickListener(), projectList);
                    Window window = selectProjectDialog.getWindow();
                    //设置显示动画
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.AnimBottom);
                    selectProjectDialog.show();
                    break;
                case R.id.product_list_search_layout:
                    // 向上移动，移动完之后再进行跳转
                    y = productListSearchLayout.getTop();
                    height = productListSearchLayout.getHeight();

                    TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -y);
                    animation.setDuration(500);
                    // setFillAfter keeps the bar at its moved position after the animation ends,
                    // until the reverse animation in onActivityResult runs.
                    animation.setFillAfter(true);
                    animation.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Intent intent = new Intent();
                            intent.setClass(getApplicationContext(), SearchAcitvity.class);
                            // Request code 100 is sent here, but onActivityResult branches on the
                            // result code. SearchAcitvity must return result 100 for the bar to
                            // slide back and the filter to run.
                            startActivityForResult(intent, 100);
                            overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out); //淡入淡出切换页面
                        }
                    });
                    productListSearchLayout.startAnimation(animation);
                    break;
                case R.id.add_project_confirm_add_layout://添加项目
                    // Adding needs at least one ticked project and at least one selected area in
                    // any ticked project. For example, project A with no areas picked and project
                    // B with area 3 picked passes, because the scan stops as soon as it reaches
                    // B's area 3.
                    if(selectedList.size() == 0){
                        ToastUtils.showShortTime(AddProjectActivity.this,"请选择项目");
                    }else {
                        boolean isCanAddProject = false;
                        for (int a = 0; a < selectedList.size(); a++) {
                            // flag carries the inner break out of the outer loop. Without it, a
                            // later project's unselected areas would set isCanAddProject back to
                            // false.
                            boolean flag = false;
                            for (int b = 0; b < selectedList.get(a).getDemandAreaList().size(); b++) {
                                if (selectedList.get(a).getDemandAreaList().get(b).isSelectedFlag() == true) {
                                    isCanAddProject = true;
                                    flag = true;
                                    break;
                                } else {
                                    isCanAddProject = false;
                                }
                            }
                            if (flag) {
                                break;
                            }
                        }
                        if (isCanAddProject) {
                            addProject();
                        } else {
                            ToastUtils.showShortTime(AddProjectActivity.this, "请选择区域");
                        }
                    }
                    break;
            }
        }
    }
    /**
     * Holds the two views of one project row. The constructor binds them with ButterKnife from the
     * row view.
     */
    class ViewHolder {
        @InjectView(R.id.confirm_add_goods_project_cb)
        CheckBox confirmAddGoodsProjectCb;
        @InjectView(R.id.tagcloutlayout)
        TagCloudLayout tagcloutlayout;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    //添加项目：按区域归并所选项目后提交
    private void addProject() {
        // m_hashSet is a field, so it must be cleared here. Ids left from an earlier submit would
        // send areas into the merge branch, which finds no matching entry in the new list and so
        // drops them.
        m_hashSet.clear();
        // One entry per area id, each listing the project items to add in that area.
        List<AddProjectAreaBean> demandAreaIds = new ArrayList<>();
        for(int i=0;i<selectedList.size();i++) {//拿着项目ID去循环区域
            for (int j = 0; j < selectedList.get(i).getDemandAreaList().size(); j++) {//循环区域
                if (selectedList.get(i).getDemandAreaList().get(j).isSelectedFlag()) {//判断项目下面的区域是否选择
                    AddProjectAreaBean addProjectAreaBean = new AddProjectAreaBean();
                    // An area id seen before gets the project appended to its existing entry; an
                    // unseen id gets a new entry. For example, project 7 on areas 1 and 2 plus
                    // project 9 on area 2 give [{1:[7]}, {2:[7,9]}].
                    if(m_hashSet.contains(""+selectedList.get(i).getDemandAreaList().get(j).getId())){
                        for(int k=0;k<demandAreaIds.size();k++){//遍历这些区域
                            AddProjectAreaBean addProjectAreaBean1 = demandAreaIds.get(k);
                            //如果id相等
                            if(selectedList.get(i).getDemandAreaList().get(j).getId().longValue() == addProjectAreaBean1.getId()){
                                //找出该对象的集合
                                List<AddProjectProjectItemBean> budgetSearchVOs = addProjectAreaBean1.getBudgetSearchVOs();
                                AddProjectProjectItemBean addProjectProjectItemBean1 = new AddProjectProjectItemBean();
                                addProjectProjectItemBean1.setProjectItemId(selectedList.get(i).getId());
                                budgetSearchVOs.add(addProjectProjectItemBean1);
                                //把集合存进去
                                addProjectAreaBean1.setBudgetSearchVOs(budgetSearchVOs);
                                demandAreaIds.set(k,addProjectAreaBean1);
                            }
                        }
                    }else {
                        // The id is stored in the same string form that the contains check above
                        // builds, so later lookups match it.
                        m_hashSet.add("" + selectedList.get(i).getDemandAreaList().get(j).getId());
                        //新区域：区域id + 项目列表
                        addProjectAreaBean.setId(selectedList.get(i).getDemandAreaList().get(j).getId());
                        List<AddProjectProjectItemBean> budgetSearchVOs = new ArrayList<AddProjectProjectItemBean>();
                        AddProjectProjectItemBean addProjectProjectItemBean = new AddProjectProjectItemBean();
                        addProjectProjectItemBean.setProjectItemId(selectedList.get(i).getId());
                        budgetSearchVOs.add(addProjectProjectItemBean);
                        addProjectAreaBean.setBudgetSearchVOs(budgetSearchVOs);

                        //添加集合
                        demandAreaIds.add(addProjectAreaBean);
                    }
                }
            }
        }

        // Json
        Map<String,Object> list = new HashMap<>();
        list.put("demandServiceId",Settings.get("QUARY_DEMANDSERVICEID"));
        list.put("hasLift",Settings.get("QUARY_HASLIFT"));
        list.put("originAcreage",Settings.get("QUARY_ACREAGE"));
        list.put("originFloor",Settings.get("QUARY_FLOOR"));
        list.put("demandAreaIds",demandAreaIds);
        // The request always carries an oid key, sent as an empty string when StringUtils.isNull
        // rejects BaseApplication.oid.
        if (StringUtils.isNull(BaseApplication.oid)) {
            list.put("oid","");
        } else {
            list.put("oid",BaseApplication.oid);
        }
        Gson gson = new Gson();
        String json = gson.toJson(list);

        OkHttpClientManager.postAsyn("http://www.quote-platform.example/home/price/addProjectByIds", json, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(AddProjectActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                if(response.getStatus().getCode() == 0){
                    // On success the prompt offers either to finish with result 201 or to keep
                    // adding.
                    initPromptDialog("添加成功，快去完善项目施工量吧","去完善","继续添加");
                    if(promptDialog != null){
                        promptDialog.show();
                    }
                } else {
                    ToastUtils.showShortTime(AddProjectActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }

    //dialog 方法
    private void initPromptDialog(String s, String s1, String s2) {
        // Same pattern as initDeleteDialog: a new dialog is stored in the static field that
        // MyPromptDialogListener checks, then centered.
        promptDialog = new PromptDialog(AddProjectActivity.this, new MyPromptDialogListener(), s,s1,s2);
        Window dialogWindow = promptDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode, not requestCode.
        switch (resultCode) {
            case 100: // 从搜索界面跳转回来的，实现逆向动画
                // The reverse of the search animation, moving the bar from -y back to its place.
                TranslateAnimation animation = new TranslateAnimation(0, 0, -y, 0);
                animation.setDuration(500);
                animation.setFillAfter(true);
                productListSearchLayout.startAnimation(animation);
                // With an empty keyword, or before the categories have loaded, the current rows are
                // kept. Otherwise only projects of the shown category whose showName contains the
                // keyword are listed.
                if(!StringUtils.isNull(data.getStringExtra("keyword")) && projectList.size() > project_position){
                    String searchContent = data.getStringExtra("keyword");
                    searchList.clear();
                    for(int i =0;i<projectList.get(project_position).getProjectItems().size();i++){
                        ProjectItemVO projectItemVO = projectList.get(project_position).getProjectItems().get(i);
                        // The match is case-sensitive and may occur anywhere in showName.
                        if(projectItemVO.getShowName().contains(searchContent)){
                            searchList.add(projectItemVO);
                        }
                    }
                    projectListLv.removeAllViews();
                    addViewToScrollView(searchList);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //子项目分类的点击事件
    private class MyListViewItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // project_position must change before loadProjectList, which reads it. The dialog only
            // lists categories from projectList, which is filled together with
            // allProjectCallBackBean.
            selectProjectDialog.dismiss();
            project_position = position;
            screenTextTv.setText(projectList.get(position).getCategoryname());
            loadProjectList(allProjectCallBackBean);
        }
    }

    /**
     * Bound to one area and its adapter. Confirm toggles that area's selectedFlag the same way a
     * direct tap does and closes the dialog; cancel only closes it.
     */
    private class MyDialogListener implements View.OnClickListener {
        AddProjectTagCloudAdapter finalItemAdapter;
        DemandArea item;
        public MyDialogListener(AddProjectTagCloudAdapter finalItemAdapter, DemandArea item) {
            this.finalItemAdapter = finalItemAdapter;
            this.item = item;
        }
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.delete_layout_confirm_btn://确定
                    if(deleteDialog != null){
                        if (item.isSelectedFlag()) {
                            item.setIsSelectedFlag(false);
                        } else {
                            item.setIsSelectedFlag(true);
                        }
                        finalItemAdapter.updateItemData(item);
                        deleteDialog.dismiss();
                    }
                    break;
                case R.id.delete_layout_cancle_btn://取消
                    if(deleteDialog != null){
                        deleteDialog.dismiss();
                    }
                    break;
            }
        }
    }
    private class MyPromptDialogListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.delete_layout_confirm_btn://去完善
                    if(promptDialog != null){
                        // Returns result 201 with the intent that started this screen, then closes
                        // the screen.
                        setResult(201,getIntent());
                        promptDialog.dismiss();
                        finish();
                    }
                    break;
                case R.id.delete_layout_cancle_btn://继续添加
                    if(promptDialog != null){
                        promptDialog.dismiss();
                        //重新初始化布局
                        projectList.clear();
                        selectedList.clear();
                        addProjectNumberTv.setText("" + selectedList.size());
                        loadProjectData();
                    }
                    break;
            }
        }
    }
}
