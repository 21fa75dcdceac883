/*
 * Shows a confirmation page for goods picked on an earlier screen. It reads the selected
 * ProductEntity list from the launching intent and posts each product's ids and specs to a search
 * endpoint. It then pairs each product with the construction project items returned and builds one
 * card per pair in a vertical layout, with a checkbox per project item and a tag cloud of demand
 * areas. Ticks and area taps are written into the ProjectItemVO and DemandArea objects held in
 * selectedProductList, and the confirm button later reads those same objects to build
 * BudgetMaterialVO records and post them. Deleting a card rebuilds every card from that list.
 */
package com.melvirex.littlebearquaryplatformproject.activity.goods;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.MainActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.PersonalCenterActivity;
import com.melvirex.littlebearquaryplatformproject.adapter.goods.ConfirmAddGoodsAdapter;
import com.melvirex.littlebearquaryplatformproject.adapter.homepage.AddProjectTagCloudAdapter;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.BaseApplication;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.AddGoodsGetProjectProductMsgBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.ConfirmAddGoodsItemBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GetProjectItemMsgCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.product.ProductEntity;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.DemandArea;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetMaterialVO;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetVO;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.ProjectItemVO;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.ProjectMaterialVO;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.dialog.DeleteDialog;
import com.melvirex.littlebearquaryplatformproject.view.tagcloud.TagCloudLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已选商品确认页
 */
public class ConfirmAddGoodsActivity_Copy extends BaseActivity implements InitInterface{
    /**
     * Filled by the generated injector during ButterKnife.inject in onCreate, and null before that
     * call.
     */
    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.title_right_img_one)
    ImageView titleRightImgOne;
    @InjectView(R.id.title_right_img_two)
    ImageView titleRightImgTwo;
    @InjectView(R.id.add_goods_confirm_btn)
    Button addGoodsConfirmBtn;
    /**
     * Container that receives one inflated card per entry of selectedProductList;
     * addViewToScrollView only appends to it.
     */
    @InjectView(R.id.add_goods_list_layout)
    LinearLayout addGoodsList;

    private ConfirmAddGoodsAdapter adapter;
    private boolean isDelete;//是否删除过商品
    /**
     * One entry per product, in the order of selectedGoodsList, pairing the product with its
     * project items. The card views edit these objects in place, and confirmChangeGoods uploads
     * them.
     */
    private ArrayList<ConfirmAddGoodsItemBean> selectedProductList = new ArrayList<>();
    /**
     * Replaced in onCreate by the list carried in the intent; the initial empty list is only a
     * placeholder until then.
     */
    private ArrayList<ProductEntity> selectedGoodsList = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this activity. It is rebuilt on each delete
     * click and set to null in onDestroy.
     */
    public static DeleteDialog deleteDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_add_goods_copy);
        // Must run before initView and initListener, because both use the injected fields.
        ButterKnife.inject(this);
        // The launching intent must carry a Bundle extra named "bundle" that holds the list under
        // "selected_list". Without that extra, bundle is null and the next line throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        selectedGoodsList = (ArrayList<ProductEntity>) bundle.getSerializable("selected_list");
        initView();
        initListener();
        // The request is asynchronous, so the cards appear only when the response arrives; until
        // then the page shows just the title.
        getProjectMsg(selectedGoodsList);
    }



    @Override
    public void initView() {
        titleLayoutTv.setText("添加商品");
    }



    @Override
    public void initListener() {
        // Each view gets its own MyListener, which dispatches on the clicked view's id, so a
        // single class handles all four controls.
        titleBackImgLayout.setOnClickListener(new MyListener());
        titleRightImgOne.setOnClickListener(new MyListener());
        titleRightImgTwo.setOnClickListener(new MyListener());
        addGoodsConfirmBtn.setOnClickListener(new MyListener());
    }


    /**
     * 重新获取所有已选商品的施工项目响应
     * @param productList
     */
    private void getProjectMsg(ArrayList<ProductEntity> productList) {
        //创建传入参数
        String demandServiceId = Settings.get("QUARY_DEMANDSERVICEID");
        // One request bean is built per product, in list order. A field that is null on the
        // product is left unset on the bean, and Gson omits null fields by default, so those keys
        // are missing from the JSON.
        List<AddGoodsGetProjectProductMsgBean> inputList = new ArrayList<>();
        for (int i = 0; i < productList.size(); i++) {
            //创建实体类，存入一个ProductEntity实例的信息
            ProductEntity entity = productList.get(i);
            AddGoodsGetProjectProductMsgBean bean = new AddGoodsGetProjectProductMsgBean();
            if (entity.getCateid() != null) {
                bean.setCategoryId(entity.getCateid());
            }
            if (entity.getProductId() != null) {
                bean.setId(entity.getProductId());
            }
            //如果套餐大小不为0；
            if (entity.getSetmeals() != null && entity.getSetmeals().size() != 0) {
                // Only the first setmeal's norms and spec ids are sent, even when a product has
                // several.
                bean.setMaterialNorms(entity.getSetmeals().get(0).getSetmeal());
                bean.setSpecIds(entity.getSetmeals().get(0).getSpecIds());
            }
            if (entity.getSelfPropertyList() != null && entity.getSelfPropertyList().size() != 0) {
                bean.setSelfPropertyList(entity.getSelfPropertyList());
            }
            if(entity.getBrand()!= null){
                bean.setBrand(entity.getBrand());
            }
            inputList.add(bean);
        }
        // Wraps the beans so that the body is a JSON object with a single "inputList" array.
        Map<String, Object> list = new HashMap<>();
        list.put("inputList", inputList);
        String paramsJson = new Gson().toJson(list);
        // The demand service id read above is appended to the path. The callbacks below decide
        // whether any cards get built.
        OkHttpClientManager.postAsyn("http://www.quote-platform.example/home/price/searchProjectByCategoryIdList/"+ demandServiceId, paramsJson, new MyResultCallback<GetProjectItemMsgCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(ConfirmAddGoodsActivity_Copy.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(GetProjectItemMsgCallBackBean response) {
                // Only status code 0 counts as success; any other code shows the server's message,
                // and no cards are built.
                if (response.getStatus().getCode() == 0) {
                    filterGoodsListMsg(response);
                } else {
                    ToastUtils.showShortTime(ConfirmAddGoodsActivity_Copy.this, response.getStatus().getMsg());
                }
            }
        });
    }


    /**
     * 将施工项目集合与商品集合组装成ConfirmAddGoodsItemBean列表
     * @param response
     */
    private void filterGoodsListMsg(GetProjectItemMsgCallBackBean response) {
        // For each product, the lookup key is "key_" plus its product id; for example, product id
        // "42" gives "key_42". The inner loop repeats the same key test once per map entry, so an
        // empty projectMap leaves every bean without project items. If the key is found with a
        // non-empty list, that list is attached as is. If it is found with an empty list, a single
        // item copied from noInstallProject is attached.
        for (int i = 0; i < selectedGoodsList.size() ; i++) {
            ConfirmAddGoodsItemBean bean = new ConfirmAddGoodsItemBean();
            // Stores a reference to the same ProductEntity object, which the delete handler later
            // removes from selectedGoodsList.
            bean.setGoodsDetailBean(selectedGoodsList.get(i));//先存入商品数据
            for (int j = 0; j < response.getData().getProjectMap().size(); j++) {
                if (response.getData().getProjectMap().containsKey("key_" + selectedGoodsList.get(i).getProductId())) {
                    //如果有该商品的含有与selectedGoodsList.get(i).getProductId()相同的id值
                    List<ProjectItemVO> projectItemVOs = new ArrayList<>();
                    if (response.getData().getProjectMap().get("key_" + selectedGoodsList.get(i).getProductId()).size() != 0) {
                        //该商品有对应的施工项目
                        List<ProjectItemVO> projectItemVOs_with_key = response.getData().getProjectMap().get("key_" + selectedGoodsList.get(i).getProductId());
                        bean.setProjectItemVOs(projectItemVOs_with_key);
                    } else {
                        //否则，存入不安装项目
                        ProjectItemVO projectItemVO_noInstall = response.getData().getNoInstallProject();
                        ProjectItemVO projectItemVO = new ProjectItemVO();
                        projectItemVO.setId(projectItemVO_noInstall.getId());
                        projectItemVO.setProjectName(projectItemVO_noInstall.getProjectName());
                        projectItemVO.setShowName(projectItemVO_noInstall.getShowName());
                        projectItemVOs.add(projectItemVO);
                        bean.setProjectItemVOs(projectItemVOs);
                    }
                }
            }
            // Added even when no key matched, so the two lists keep the same length and order.
            selectedProductList.add(bean);
        }

        if (selectedProductList != null && selectedProductList.size() != 0) {//判空并非0
            // Second pass: every project item of every product receives its own new copy of the
            // response's areaList. Tapping an area under one project therefore never toggles the
            // same area under another.
            for (int i = 0; i < selectedProductList.size(); i++) {//i 用来遍历 selectedProductList 里面的ConfirmAddGoodsItemBean个体
                for (int k = 0; k < selectedProductList.get(i).getProjectItemVOs().size() ; k++) {


                    List<DemandArea> areaList = new ArrayList<>();
                    for (int l = 0; l < response.getData().getAreaList().size(); l++) {

                        DemandArea demandArea = response.getData().getAreaList().get(l);
                        DemandArea area = new DemandArea();
                        // Stores the product index i, not the project index k. For example, all
                        // three project items of the product at index 2 get areas with projectId
                        // 2.
                        area.setProjectId(i);
                        area.setAreaName(demandArea.getAreaName());
                        area.setAreaCode(demandArea.getAreaCode());
                        area.setId(demandArea.getId());
                        areaList.add(area);
                    }
                    selectedProductList.get(i).getProjectItemVOs().get(k).setDemandAreaList(areaList);
                }
            }
            // Cards are built only when at least one product is present.
            addViewToScrollView(selectedProductList);
        }
    }



    //将selectedProductList转化为Item层View添加到ScrollView中显示
    private void addViewToScrollView(ArrayList<ConfirmAddGoodsItemBean> selectedProductList) {
        // Appends without clearing first. The delete handler calls removeAllViews before calling
        // this again, so cards are not doubled.
        for(int i = 0 ; i < selectedProductList.size() ; i ++){
            addGoodsList.addView(addListViewItem(selectedProductList.get(i) , i));
        }
    }


    /**
     * Inflates one card for a product: image, name, price, a delete control, and below them one
     * row per project item built by addProjectItem.
     */
    private View addListViewItem(final ConfirmAddGoodsItemBean goodsItemBean , final int goods_position) {
        ProductEntity goodsDetailBean = goodsItemBean.getGoodsDetailBean();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflating with a null parent drops the root's layout params from the XML, which is why
        // the explicit MATCH_PARENT/WRAP_CONTENT params are set next.
        View goodsListItemView = LayoutInflater.from(this).inflate(R.layout.confirm_add_goods_list_item_layout_copy, null);
        goodsListItemView.setLayoutParams(lp);
        //Item层面的参数部分
        SimpleDraweeView confirmAddGoodsListitemGoodsImg = (SimpleDraweeView) goodsListItemView.findViewById(R.id.confirm_add_goods_listitem_goods_img);
        TextView confirmAddGoodsListitemGoodsNameTv = (TextView) goodsListItemView.findViewById(R.id.confirm_add_goods_listitem_goods_name_tv);
        TextView confirmAddGoodsListitemGoodsPriceTv = (TextView) goodsListItemView.findViewById(R.id.confirm_add_goods_listitem_goods_price_tv);
        FrameLayout confirmAddGoodsListitemDeleteGodsFl = (FrameLayout) goodsListItemView.findViewById(R.id.confirm_add_goods_listitem_delete_gods_fl);
        //Item下半部分的父控件
        LinearLayout confirmAddGoodsListitemProjectList = (LinearLayout) goodsListItemView.findViewById(R.id.confirm_add_goods_listitem_project_list);
        //参数赋值
        confirmAddGoodsListitemGoodsImg.setImageURI(Uri.parse(goodsDetailBean.getImageUrl()));
        confirmAddGoodsListitemGoodsNameTv.setText(goodsDetailBean.getProductName());
        confirmAddGoodsListitemGoodsPriceTv.setText(goodsDetailBean.getPrice());
        // Each click builds a new dialog bound to this card's bean, replacing whatever the static
        // deleteDialog held before.
        confirmAddGoodsListitemDeleteGodsFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDeleteDialog(goodsItemBean);
                if(deleteDialog!=null){
                    deleteDialog.show();
                }
            }
        });
        //下半部分施工项目列表
        for (int i = 0; i < goodsItemBean.getProjectItemVOs().size(); i++) {
            // Rows are added in the order of the project item list; the position arguments are
            // passed through to addProjectItem.
            confirmAddGoodsListitemProjectList.addView(addProjectItem(goodsItemBean.getProjectItemVOs().get(i) , goods_position, i));
        }
        return goodsListItemView;
    }



    /**
     * Builds one project row with a checkbox and an area tag cloud. Both controls write into
     * itemVO and its DemandArea objects, so that state survives when the cards are rebuilt after a
     * delete.
     */
    private View addProjectItem(final ProjectItemVO itemVO, int goods_position, int project_position) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View goodsListItemView = LayoutInflater.from(this).inflate(R.layout.confirm_add_goods_listitem_tagcloud_item_layout, null);
        goodsListItemView.setLayoutParams(lp);
        CheckBox confirmAddGoodsProjectCb = (CheckBox) goodsListItemView.findViewById(R.id.confirm_add_goods_project_cb);
        final TagCloudLayout tagcloutlayout = (TagCloudLayout) goodsListItemView.findViewById(R.id.tagcloutlayout);
        /**控件布局*/
        confirmAddGoodsProjectCb.setText(itemVO.getProjectName());
        confirmAddGoodsProjectCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tagcloutlayout.setVisibility(View.VISIBLE);
                    itemVO.setChoosenFlag(true);
                } else {
                    tagcloutlayout.setVisibility(View.GONE);
                    itemVO.setChoosenFlag(false);
                }
            }
        });

        // The adapter is built over this item's own area list from filterGoodsListMsg; item
        // positions index into that list.
        final AddProjectTagCloudAdapter itemAdapter = new AddProjectTagCloudAdapter(this, itemVO.getDemandAreaList());



        /**适配器持有区域标签布局*/
        itemAdapter.setListView(tagcloutlayout);
        tagcloutlayout.setAdapter(itemAdapter);
        /**点击区域标签时切换其选中标志并刷新显示*/
        tagcloutlayout.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // The tap flips the selected flag of the DemandArea at that position, and the
                // adapter then refreshes that tag's appearance.
                DemandArea item = (DemandArea) itemAdapter.getItem(position);
                if (item.isSelectedFlag()) {
                    item.setIsSelectedFlag(false);
                } else {
                    item.setIsSelectedFlag(true);
                }
                itemAdapter.updateItemData(item);
            }
        });
        // Restores the row from the model instead of defaulting it. This matters after a delete,
        // because the cards are rebuilt from the same ProjectItemVO objects.
        if (itemVO.isChoosenFlag()) {
            confirmAddGoodsProjectCb.setChecked(true);
            tagcloutlayout.setVisibility(View.VISIBLE);
        } else {
            confirmAddGoodsProjectCb.setChecked(false);
            tagcloutlayout.setVisibility(View.GONE);
        }
        return goodsListItemView;
    }



    /**
     * 依据选择的项目生成 BudgetMaterialVO 列表并上传
     * @param selectedProductList
     */
    private void confirmChangeGoods(ArrayList<ConfirmAddGoodsItemBean> selectedProductList) {

        // This becomes true if any area of a ticked project item is selected.
        boolean isCanAddProject = false;//有区域被选中时才可提交

        // Exactly one BudgetMaterialVO is built per card, in list order, and it is added even when
        // none of its projects is ticked; its project list is then empty.
        ArrayList<BudgetMaterialVO> upLoadList = new ArrayList<>();//商品集合列表
        for (int i = 0; i < selectedProductList.size(); i++) {

            ProductEntity goodsDetailBean = selectedProductList.get(i).getGoodsDetailBean();
            BudgetMaterialVO projectBudgetMaterialVO = new BudgetMaterialVO();
            // Each numeric string field becomes 0 when it is null or empty and is parsed
            // otherwise; for example, "2.5" gives 2.5f and "" gives 0. A non-numeric string makes
            // Float.valueOf, Long.valueOf or Integer.parseInt throw NumberFormatException, and
            // nothing in this method catches it.
            projectBudgetMaterialVO.setPackingWeight((goodsDetailBean.getWeight()) != null && !(goodsDetailBean.getWeight()).equals("") ? Float.valueOf(goodsDetailBean.getWeight()) : 0 );
            // Packing volume is taken from the product's salesVolume field.
            projectBudgetMaterialVO.setPackingVolume((goodsDetailBean.getSalesVolume()) != null && !(goodsDetailBean.getSalesVolume()).equals("") ? Float.valueOf(goodsDetailBean.getSalesVolume()) : 0 );
            projectBudgetMaterialVO.setType(goodsDetailBean.getMaterialType());  //物料-商品
            projectBudgetMaterialVO.setShopId((goodsDetailBean.getShopId()) != null && !(goodsDetailBean.getShopId()).equals("") ? Long.valueOf(goodsDetailBean.getShopId()) : 0);
            projectBudgetMaterialVO.setShopName(goodsDetailBean.getShopName());
            projectBudgetMaterialVO.setIsIncludeInstall((goodsDetailBean.getIsIncludeInstall()) != null && !(goodsDetailBean.getIsIncludeInstall()).equals("") ? Integer.parseInt(goodsDetailBean.getIsIncludeInstall()) : 0 );
            projectBudgetMaterialVO.setProductName(goodsDetailBean.getProductName());
            projectBudgetMaterialVO.setAttritionRate((goodsDetailBean.getAttritionRate()) != null && !(goodsDetailBean.getAttritionRate()).equals("") ? Float.valueOf(goodsDetailBean.getAttritionRate()) : 0 );
            projectBudgetMaterialVO.setJd_url(goodsDetailBean.getJd_url());
            projectBudgetMaterialVO.setId((goodsDetailBean.getProductId()) != null && !(goodsDetailBean.getProductId()).equals("") ? Long.valueOf(goodsDetailBean.getProductId()) : 0 );
            projectBudgetMaterialVO.setCategoryName(goodsDetailBean.getCate());
            projectBudgetMaterialVO.setCategoryId((goodsDetailBean.getCateid()) != null && !(goodsDetailBean.getCateid()).equals("") ? Long.valueOf(goodsDetailBean.getCateid()) : 0);
            projectBudgetMaterialVO.setMaterialId((goodsDetailBean.getProductId() != null ) && !(goodsDetailBean.getProductId()).equals("") ? Long.valueOf(goodsDetailBean.getProductId()) : 0);
            projectBudgetMaterialVO.setPicUrl(goodsDetailBean.getImageUrl());
            projectBudgetMaterialVO.setMaterialName(goodsDetailBean.getMaterialName());
            projectBudgetMaterialVO.setModelNumber(goodsDetailBean.getModelNumber());
            projectBudgetMaterialVO.setNorms(goodsDetailBean.getNorms());
            projectBudgetMaterialVO.setApplicable((goodsDetailBean.getApplicable()) != null && !(goodsDetailBean.getApplicable()).equals("") ?Integer.parseInt(goodsDetailBean.getApplicable()) : 0 );
            projectBudgetMaterialVO.setPrice((goodsDetailBean.getPrice()) != null && !(goodsDetailBean.getPrice()).equals("") ? Float.valueOf(goodsDetailBean.getPrice()) : 0 );
            projectBudgetMaterialVO.setBrand(goodsDetailBean.getBrand());
            projectBudgetMaterialVO.setHasCarryFee((goodsDetailBean.getHasCarryFee()) != null && !(goodsDetailBean.getHasCarryFee()).equals("") ? Integer.parseInt(goodsDetailBean.getHasCarryFee()) : 0 );
            projectBudgetMaterialVO.setCarryType((goodsDetailBean.getCarryType()) != null && !(goodsDetailBean.getCarryType()).equals("") ? Integer.parseInt(goodsDetailBean.getCarryType()) : 0 );
            projectBudgetMaterialVO.setSalesUnit(goodsDetailBean.getSalesUnit());
            projectBudgetMaterialVO.setSalesUnitName(goodsDetailBean.getSalesUnitName());
            projectBudgetMaterialVO.setUnit(goodsDetailBean.getUnit());
            projectBudgetMaterialVO.setUnitName(goodsDetailBean.getUnitName());
            projectBudgetMaterialVO.setNormsQuantity((goodsDetailBean.getNormsQuantity()) != null && !(goodsDetailBean.getNormsQuantity()).equals("") ? Float.valueOf(goodsDetailBean.getNormsQuantity()) : 0 );

            /**该商品的施工项目*/
            List<ProjectItemVO> projectItemVOList = selectedProductList.get(i).getProjectItemVOs();
            /**需要上传的预算列表*/
            List<BudgetVO> budgetVOList = new ArrayList<>();
            // Only project items whose checkbox is ticked are sent.
            // choosenFlag is not copied into BudgetVO; only each area's selected flag goes along.
            for (int j = 0; j < projectItemVOList.size(); j++) {
                ProjectItemVO entity = projectItemVOList.get(j);
                if (!entity.isChoosenFlag()) {
                    continue;
                }
                BudgetVO budgetVO = new BudgetVO();
                // Text fields fall back to "" when they are null or empty, so they are sent as
                // empty strings rather than being dropped from the JSON.
                budgetVO.setLevelFirst((entity.getCategoryIdOne()) != null && !(entity.getCategoryIdOne()).equals("") ? entity.getCategoryIdOne().intValue() : 0 );
                budgetVO.setLevelFirstName((entity.getCategoryIdOneName()) != null && !(entity.getCategoryIdOneName()).equals("") ? entity.getCategoryIdOneName() : "");
                budgetVO.setProjectItemId(entity.getId());
                // The project item's id is used for both projectItemId and id.
                budgetVO.setId(entity.getId());
                budgetVO.setProjectName((entity.getProjectName()) != null && !(entity.getProjectName()).equals("") ? entity.getProjectName() : "");
                budgetVO.setShowName((entity.getShowName()) != null && !(entity.getShowName()).equals("") ? entity.getShowName() : "");
                // anotherProjectName repeats projectName, using the same empty-string fallback.
                budgetVO.setAnotherProjectName((entity.getProjectName()) != null && !(entity.getProjectName()).equals("") ? entity.getProjectName() : "");
                budgetVO.setUnitCode((entity.getUnit()) != null && !(entity.getUnit()).equals("") ? entity.getUnit() : "");
                budgetVO.setPrice((entity.getUnitPrice()));
                budgetVO.setAverageHours((entity.getTimeLimit()));
                budgetVO.setProjectItemPic((entity.getImgUrl() != null && !(entity.getImgUrl()).equals("") ? entity.getImgUrl() : ""));
                budgetVO.setAcceptanceLevel(entity.getAcceptanceLevel());
                budgetVO.setRemark((entity.getRemark()) != null && !(entity.getRemark()).equals("") ? entity.getRemark() : "");
                budgetVO.setNumPerUnit((entity.getNumPerUnit()));
                budgetVO.setRubFlag(entity.getRubFlag());
                budgetVO.setUnitName(entity.getUnitName());
                // The setting is parsed for each budget. A null or non-numeric value makes
                // Long.valueOf throw NumberFormatException.
                budgetVO.setDemandServiceId(Long.valueOf(Settings.get("QUARY_DEMANDSERVICEID")));

                // Each area copy carries only its name, id and selected flag; areaCode and
                // projectId are not sent.
                if (entity.getDemandAreaList() != null) {
                    List<DemandArea> areaList = new ArrayList<>();
                    List<DemandArea> demandAreaList = entity.getDemandAreaList();
                    for (int l = 0; l < demandAreaList.size(); l++) {
                        DemandArea area = new DemandArea();
                        DemandArea demandArea = demandAreaList.get(l);
                        area.setAreaName(demandArea.getAreaName());
                        area.setId(demandArea.getId());
                        area.setSelected(demandArea.isSelectedFlag());
                        /**只要有一个区域被选中即可提交*/
                        if (demandArea.isSelectedFlag()) {
                            // The flag is shared across all products and projects, so one selected
                            // area anywhere is enough. For example, with two ticked projects where
                            // only one has a selected area, the upload still goes ahead.
                            isCanAddProject = true;
                        }
                        areaList.add(area);
                    }
                    budgetVO.setAreaList(areaList);
                }

                if (entity.getWorkerTypeList() != null) {
                    // The worker type list is passed as the same list object.
                    budgetVO.setWorkerTypeCodeList(entity.getWorkerTypeList());
                }
                // Each of the project's materials becomes a nested BudgetMaterialVO. The toString
                // calls on materialType, salesUnit, salesUnitName and materialName throw
                // NullPointerException if that value is null.
                if (entity.getProjectMaterialVOs() != null) {
                    List<BudgetMaterialVO> budgetMaterials = new ArrayList<>();
                    List<ProjectMaterialVO> projectMaterialVOs = entity.getProjectMaterialVOs();
                    for (int k = 0; k < projectMaterialVOs.size(); k++) {
                        BudgetMaterialVO budgetMaterialVO = new BudgetMaterialVO();
                        ProjectMaterialVO projectMaterialVO = projectMaterialVOs.get(k);
                        budgetMaterialVO.setType(projectMaterialVO.getMaterialType().toString());

                        budgetMaterialVO.setCategoryId(projectMaterialVO.getCategoryId());

                        budgetMaterialVO.setNorms(projectMaterialVO.getNorms());

                        budgetMaterialVO.setNormsQuantity(projectMaterialVO.getAmount());

                        budgetMaterialVO.setFormula(projectMaterialVO.getFormula());

                        budgetMaterialVO.setCarryType(projectMaterialVO.getCarryType());

                        budgetMaterialVO.setSalesUnit(projectMaterialVO.getSalesUnit().toString());

                        budgetMaterialVO.setSalesUnitName(projectMaterialVO.getSalesUnitName().toString());

                        budgetMaterialVO.setMaterialId(projectMaterialVO.getMaterialId());

                        budgetMaterialVO.setMaterialName(projectMaterialVO.getMaterialName().toString());

                        budgetMaterialVO.setPrice(projectMaterialVO.getPrice());

                        budgetMaterialVO.setHasCarryFee(projectMaterialVO.getHasCarryFee());

                        budgetMaterialVO.setPackingWeight(projectMaterialVO.getPackingWeight());

                        budgetMaterialVO.setPackingVolume(projectMaterialVO.getPackingVolume());

                        budgetMaterialVO.setUnit(projectMaterialVO.getUnit());

                        budgetMaterialVO.setUnitName(projectMaterialVO.getUnitName());

                        budgetMaterialVO.setBrand(projectMaterialVO.getBrand());

                        budgetMaterialVO.setModelNumber(projectMaterialVO.getModelNumber());

                        budgetMaterialVO.setConditions(projectMaterialVO.getConditions());

                        // projectMaterialId receives the ProjectMaterialVO's own id, and
                        // productName below is filled from its getProjectName.
                        budgetMaterialVO.setProjectMaterialId(projectMaterialVO.getId());
                        budgetMaterialVO.setShopId(projectMaterialVO.getShopId());
                        budgetMaterialVO.setShopName(projectMaterialVO.getShopName());
                        budgetMaterialVO.setIsIncludeInstall(projectMaterialVO.getIsIncludeInstall());
                        budgetMaterialVO.setAttritionRate(projectMaterialVO.getAttritionRate());
                        budgetMaterialVO.setProductName(projectMaterialVO.getProjectName());
                        budgetMaterialVO.setPicUrl(projectMaterialVO.getPicUrl());
                        budgetMaterialVO.setMaterialNorms(projectMaterialVO.getMaterialNorms());
                        budgetMaterialVO.setShopStatus(projectMaterialVO.getShopStatus());
                        budgetMaterialVO.setJd_url(projectMaterialVO.getJd_url());

                        budgetMaterials.add(budgetMaterialVO);
                    }
                    budgetVO.setBudgetMaterials(budgetMaterials);
                }
                budgetVOList.add(budgetVO);
            }
            projectBudgetMaterialVO.setProjectItemList(budgetVOList);
            upLoadList.add(projectBudgetMaterialVO);
        }

        // Nothing is posted unless the flag was set. The body sends the stored demand, lift,
        // acreage and floor settings alongside the built list.
        if (isCanAddProject) {//如果有区域被选中
            Map<String, Object> list = new HashMap<>();
            list.put("demandServiceId", Settings.get("QUARY_DEMANDSERVICEID"));
            list.put("hasLift", Settings.get("QUARY_HASLIFT"));
            list.put("originAcreage", Settings.get("QUARY_ACREAGE"));
            list.put("originFloor", Settings.get("QUARY_FLOOR"));
            // oid is sent as an empty string when StringUtils.isNull reports it, so the key is
            // always present in the body.
            if(StringUtils.isNull(BaseApplication.oid)){
                list.put("oid", "");
            }else{
                list.put("oid", BaseApplication.oid);
            }
            list.put("addedMaterialList", upLoadList);
            String paramsJson = new Gson().toJson(list);
            OkHttpClientManager.postAsyn("http://www.quote-platform.example/home/price/addMaterial", paramsJson, new MyResultCallback<ResponseBean>() {
                @Override
                public void onError(Request request, Exception e) {
                    ToastUtils.showShortTime(ConfirmAddGoodsActivity_Copy.this, "网络错误，请检查网络");
                }

                @Override
                public void onResponse(ResponseBean response) {
                    // On status 0 the page returns result 108 with its original intent and closes.
                    // Any other status keeps the page open and shows the server's message.
                    if (response.getStatus().getCode() == 0) {
                        ConfirmAddGoodsActivity_Copy.this.setResult(108 , getIntent());
                        ConfirmAddGoodsActivity_Copy.this.finish();
                    } else {
                        ToastUtils.showShortTime(ConfirmAddGoodsActivity_Copy.this, response.getStatus().getMsg());
                    }
                }
            });
        } else {
            //选择至少施工项目中的一个
            ToastUtils.showShortTime(this, "请选择施工项目及区域");
        }
    }

    //删除商品对话框
    private void initDeleteDialog(ConfirmAddGoodsItemBean entity) {
        // Each call replaces the static dialog. The new listener captures the bean of the card
        // that was clicked.
        deleteDialog = new DeleteDialog(this , new MyDialogListener(entity) , "是否确认删除");
        deleteDialog.getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Handles both dialog buttons for one captured bean; confirm routes the deletion through
     * mHandler.
     */
    private class MyDialogListener implements View.OnClickListener {
        ConfirmAddGoodsItemBean entity;
        public MyDialogListener(ConfirmAddGoodsItemBean entity) {
            this.entity = entity;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.delete_layout_confirm_btn:
                    if (deleteDialog != null) {
                        deleteDialog.dismiss();
                        Message message = new Message();
                        message.what = 0;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("entity" , entity);
                        message.setData(bundle);
                        // Calls handleMessage directly, so the deletion runs at once on this
                        // click's thread instead of being queued as sendMessage would.
                        mHandler.handleMessage(message);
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

    /**
     * Message 0 removes a card. Removal uses ArrayList.remove(Object), which compares with equals,
     * so the bean read from the bundle must equal the stored one. If items remain, all cards are
     * rebuilt, and their ticks and areas are restored from the model. If none remain, the page
     * finishes without setting a result here.
     */
    private Handler mHandler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    //删除商品
                    ConfirmAddGoodsItemBean entity = (ConfirmAddGoodsItemBean) msg.getData().getSerializable("entity");
                    selectedProductList.remove(entity);
                    selectedGoodsList.remove(entity.getGoodsDetailBean());
                    if(selectedProductList!= null && selectedProductList.size() != 0){//判空并非0
                        addGoodsList.removeAllViews();
                        addViewToScrollView(selectedProductList);
                    }else{
                        finish();
                    }
                    isDelete = true;
                    break;
            }
        }
    };
    /**
     *截取返回键；
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns result 107 with the original intent. Returning true stops the
        // default back handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            //按返回键退出当前页
            ConfirmAddGoodsActivity_Copy.this.setResult(107 , getIntent());
            ConfirmAddGoodsActivity_Copy.this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Clears the static dialog so that the field does not keep this activity's dialog after
        // the activity is destroyed.
        deleteDialog = null;
        setResult(107);
        finish();
        super.onDestroy();
    }



    /**
     * Handles the title bar and the confirm button by view id; the id cases are tested in the
     * order listed.
     */
    private class MyListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                // Title back behaves like the back key: it returns result 107 and closes the page.
                case R.id.title_back_img_layout:
                    setResult(107 , getIntent());
                    finish();
                    break;
                // Both title icons open another activity without finishing this one.
                case R.id.title_right_img_one:
                    startActivity(new Intent(ConfirmAddGoodsActivity_Copy.this, MainActivity.class));
                    break;
                case R.id.title_right_img_two:
                    startActivity(new Intent(ConfirmAddGoodsActivity_Copy.this, PersonalCenterActivity.class));
                    break;
                case R.id.add_goods_confirm_btn:
                    // Uploads the current selectedProductList, including any edits made in the
                    // card views since it was built.
                    confirmChangeGoods(selectedProductList);
                    break;
            }
        }
    }
}
