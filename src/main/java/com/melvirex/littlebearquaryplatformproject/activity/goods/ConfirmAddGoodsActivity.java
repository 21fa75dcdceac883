/*
 * Confirms a set of chosen goods. It receives the products in the launch intent, asks the server
 * which service projects apply to each, and shows one editable row per product. onCreate reads the
 * list, sets the title and listeners, then posts the request. A code-0 reply builds
 * selectedProductList and the adapter. Later edits arrive from the adapter as mHandler messages 0,
 * 1 and 2, which change that list and refresh the view. Back sets result 107, and the confirm
 * button sets 108 with the launch intent.
 */
package com.melvirex.littlebearquaryplatformproject.activity.goods;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.MainActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.PersonalCenterActivity;
import com.melvirex.littlebearquaryplatformproject.adapter.goods.ConfirmAddGoodsAdapter;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.AddGoodsGetProjectProductMsgBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.ConfirmAddGoodsItemBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GetProjectItemMsgCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.product.ProductEntity;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.DemandArea;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.ProjectItemVO;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品确认界面
 */
public class ConfirmAddGoodsActivity extends BaseActivity implements InitInterface {

    /**
     * These fields are package-private so the view injector can assign them directly.
     */
    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;//返回键

    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;//标题

    @InjectView(R.id.title_right_img_one)
    ImageView titleRightImgOne;//标题栏右上角图片

    @InjectView(R.id.title_right_img_two)
    ImageView titleRightImgTwo;//标题栏右上角图片

    @InjectView(R.id.add_goods_list_lv)
    ListView addGoodsListLv;//确认添加的商品列表

    @InjectView(R.id.add_goods_confirm_btn)
    Button addGoodsConfirmBtn;//确认添加按钮

    /**
     * Stays null until a code-0 response arrives. onCreate sends the request only once, so the
     * adapter is built once.
     */
    private ConfirmAddGoodsAdapter adapter;
    /**
     * Rows shown by the adapter and edited by mHandler. Only filterGoodsListMsg adds to it, and
     * only by appending.
     */
    private ArrayList<ConfirmAddGoodsItemBean> selectedProductList = new ArrayList<>();//已勾选的商品项目列表项目列表
    /**
     * Set in onCreate from the launch intent and read again by filterGoodsListMsg, which builds
     * the rows in this order.
     */
    private ArrayList<ProductEntity> selectedGoodsList = new ArrayList<>();//已勾选的商品列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_add_goods);
        ButterKnife.inject(this);
        // Must run before getProjectMsg, which reads this list. getBundleExtra returns null when
        // there is no "bundle" extra.
        selectedGoodsList = (ArrayList<ProductEntity>) getIntent().getBundleExtra("bundle").getSerializable("selected_list");
        initView();
        initListener();
        getProjectMsg(selectedGoodsList);
    }

    @Override
    public void initView() {
        titleLayoutTv.setText("添加商品");

    }

    @Override
    public void initListener() {
        titleBackImgLayout.setOnClickListener(new MyListener());
        titleRightImgOne.setOnClickListener(new MyListener());
        titleRightImgTwo.setOnClickListener(new MyListener());
        addGoodsConfirmBtn.setOnClickListener(new MyListener());
    }

    /**
     * 根据商品ID获取项目信息
     *
     * @param productList 选中的商品列表
     */
    private void getProjectMsg(ArrayList<ProductEntity> productList) {
        // The demand service id from Settings is appended to the endpoint path, so each request
        // targets that service.
        String demandServiceId = Settings.get("QUARY_DEMANDSERVICEID");

        List<AddGoodsGetProjectProductMsgBean> inputList = new ArrayList<>();

        // Each product becomes one input bean carrying category id, id and brand. Material norms
        // come from the first set meal only. The self-property list is passed only when non-empty;
        // otherwise both stay unset.
        for (int i = 0; i < productList.size(); i++) {
            AddGoodsGetProjectProductMsgBean bean = new AddGoodsGetProjectProductMsgBean();
            bean.setCategoryId(productList.get(i).getCatid());
            bean.setId(productList.get(i).getId());
            if (productList.get(i).getSetmeals().size() != 0) {
                bean.setMaterialNorms(productList.get(i).getSetmeals().get(0).getSetmeal());
            }
            if (productList.get(i).getSelfPropertyList().size() != 0) {
                bean.setSelfPropertyList(productList.get(i).getSelfPropertyList());
            }
            bean.setBrand(productList.get(i).getBrand());
            inputList.add(bean);
        }

        // Wrapping the beans in a map makes Gson write one object with a single key, e.g.
        // {"inputList":[{...},{...}]} for two products.
        Map<String, Object> list = new HashMap<>();
        list.put("inputList", inputList);

        String paramsJson = new Gson().toJson(list);

        OkHttpClientManager.postAsyn("http://www.shop.example/home/price/searchProjectByCategoryIdList/" + demandServiceId, paramsJson, new MyResultCallback<GetProjectItemMsgCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // On a network failure only a toast is shown; no rows or adapter are created.
                ToastUtils.showShortTime(ConfirmAddGoodsActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(GetProjectItemMsgCallBackBean response) {
                // Only status code 0 builds the rows. Any other code shows the server's message
                // and leaves the list empty.
                if (response.getStatus().getCode() == 0) {
                    filterGoodsListMsg(response);
                } else {
                    ToastUtils.showShortTime(ConfirmAddGoodsActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }

    /**
     * Builds one row per selected product, in selection order. Projects are looked up under "key_"
     * + id, so id 12 gives "key_12". An empty list under that key is replaced by a copy of
     * noInstallProject.
     */
    private void filterGoodsListMsg(GetProjectItemMsgCallBackBean response) {
        for (int i = 0; i < selectedGoodsList.size(); i++) {
            ConfirmAddGoodsItemBean bean = new ConfirmAddGoodsItemBean();
            bean.setGoodsDetailBean(selectedGoodsList.get(i));
            for (int j = 0; j < response.getData().getProjectMap().size(); j++) {
                if (response.getData().getProjectMap().containsKey("key_" + selectedGoodsList.get(i).getId())) {
                    List<ProjectItemVO> projectItemVOs = new ArrayList<>();
                    if (response.getData().getProjectMap().get("key_" + selectedGoodsList.get(i).getId()).size() != 0) {
                        bean.setProjectItemVOs(response.getData().getProjectMap().get("key_" + selectedGoodsList.get(i).getId()));
                    } else {
                        // Each row gets its own no-install project, so its areas stay its own.
                        ProjectItemVO noInstallProject = new ProjectItemVO();
                        noInstallProject.setId(response.getData().getNoInstallProject().getId());
                        noInstallProject.setProjectName(response.getData().getNoInstallProject().getProjectName());
                        noInstallProject.setShowName(response.getData().getNoInstallProject().getShowName());
                        projectItemVOs.add(noInstallProject);
                        bean.setProjectItemVOs(projectItemVOs);
                    }
                }
            }
            // Every project of the row is given its own copy of the response's area list.
            for (int k = 0; k < bean.getProjectItemVOs().size(); k++) {
                // The copy is shallow, so the DemandArea objects are shared. But set() on one
                // project's list, as mHandler case 2 does, changes only that project's list.
                bean.getProjectItemVOs().get(k).setDemandAreaList(new ArrayList<>(response.getData().getAreaList()));
            }
            this.selectedProductList.add(bean);
        }

        // The adapter receives mHandler so that row edits come back as the messages handled below.
        adapter = new ConfirmAddGoodsAdapter(this, selectedProductList, mHandler);
        addGoodsListLv.setAdapter(adapter);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // msg.what selects the edit: 0 removes a row, 1 replaces one project of a row, and 2
            // replaces one area of a project. Each case then passes the list to the adapter and
            // refreshes the view.
            switch (msg.what) {
                case 0:
                    Bundle bundle_single = msg.getData();
                    ConfirmAddGoodsItemBean entity = (ConfirmAddGoodsItemBean) bundle_single.getSerializable("entity");
                    // remove(Object) drops the first row that equals() the deserialized bean. If
                    // no row matches, the list stays unchanged.
                    selectedProductList.remove(entity);
                    adapter.updateAdapter(selectedProductList);
                    adapter.notifyDataSetChanged();
                    break;
                case 1:
                    Bundle bundle_selected = msg.getData();
                    ProjectItemVO itemVO = (ProjectItemVO) bundle_selected.getSerializable("projectItemVo");
                    int listPosition = bundle_selected.getInt("listPosition");
                    int position = bundle_selected.getInt("position");

                    // listPosition picks the row and position picks the project slot; e.g. 2 and 0
                    // replace the first project of the third row.
                    selectedProductList.get(listPosition).getProjectItemVOs().set(position,itemVO);
                    adapter.updateAdapter(selectedProductList);
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    Bundle bundle_area = msg.getData();
                    DemandArea areaVo = (DemandArea) bundle_area.getSerializable("demandArea");
                    int listPositionn = bundle_area.getInt("listPosition");
                    int listProjectPosition = bundle_area.getInt("listProjectPosition");
                    int positionn = bundle_area.getInt("position");

                    // Three indexes walk row, project, then area; e.g. 1, 0, 3 replaces the fourth
                    // area of the first project of the second row.
                    selectedProductList.get(listPositionn).getProjectItemVOs().get(listProjectPosition).getDemandAreaList().set(positionn,areaVo);
                    adapter.updateAdapter(selectedProductList);
                    adapter.notifyDataSetChanged();

                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // 107 is set before finish, which hands the result to the caller.
        setResult(107);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        setResult(107);
        finish();
        super.onDestroy();
    }

    /**
     * One click handler class for the back layout, both title images and the confirm button. Each
     * setOnClickListener call gets its own instance, and onClick dispatches on the view id.
     */
    private class MyListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_back_img_layout:
                    onBackPressed();
                    break;
                case R.id.title_right_img_one:
                    // The home and personal-center screens open on top without finishing this one,
                    // so no result is set here.
                    startActivity(new Intent(ConfirmAddGoodsActivity.this, MainActivity.class));
                    break;
                case R.id.title_right_img_two:
                    startActivity(new Intent(ConfirmAddGoodsActivity.this, PersonalCenterActivity.class));
                    break;
                case R.id.add_goods_confirm_btn:
                    // Confirming returns code 108 with the unchanged launch intent rather than the
                    // edited rows.
                    setResult(108, getIntent());
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
