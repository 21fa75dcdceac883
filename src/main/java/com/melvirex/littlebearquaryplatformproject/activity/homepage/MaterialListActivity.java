/*
 * Shows the priced material list for one material type of the current quote. onCreate reads the
 * type id and title from the launching Intent, injects the views, and fires two asynchronous
 * POSTs: one for the user's favorited goods and one for the material list. The list response fills
 * the count and total-cost views and builds a ProjectMaterialListAdapter. markFavorites joins
 * getMaterialList with favorites to set each row's favorite flag. mHandler is handed to the
 * adapter and receives favorite changes as what-0 messages that update the same list. The title
 * buttons and the bottom RadioGroup open other screens or save the quote, directly or through a
 * popup, depending on whether BaseApplication.oid is set.
 */
package com.melvirex.littlebearquaryplatformproject.activity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.coast_statement.AddProjectActivity;
import com.melvirex.littlebearquaryplatformproject.activity.coast_statement.SaveCasePopupWindow;
import com.melvirex.littlebearquaryplatformproject.activity.goods.ProductListActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.BudgetSheetTitleActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.PersonalCenterActivity;
import com.melvirex.littlebearquaryplatformproject.adapter.goods.ProjectMaterialListAdapter;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.BaseApplication;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.base.NotLogin;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.FavoriteGoods;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GetAllFavoriteGoods;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.DemandDetail.MaterialListCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetMaterialVO;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaterialListActivity extends BaseActivity implements InitInterface
{
    @InjectView(R.id.title_back_img_layout) LinearLayout titleBackImgLayout;//标题左侧返回按钮
    @InjectView(R.id.title_layout_tv) TextView titleLayoutTv;//标题
    @InjectView(R.id.title_right_img_one) ImageView titleRightImgOne;//标题与右侧按钮
    @InjectView(R.id.title_right_img_two) ImageView titleRightImgTwo;//标题与右侧按钮
    @InjectView(R.id.toolbar) LinearLayout toolbar;//包含左侧返回按钮的布局
    @InjectView(R.id.totoal_size_tv) TextView totoalSizeTv;//材料件数
    @InjectView(R.id.totoal_coast_tv) TextView totoalCoastTv;//总费用
    @InjectView(R.id.material_list_lv) ListView materialListLv;//材料清单列表
    @InjectView(R.id.coast_statement_bottom_nav_rb) RadioButton coastStatementBottomNavRb;
    @InjectView(R.id.coast_statement_bottom_addgoods_rb) RadioButton coastStatementBottomAddgoodsRb;
    @InjectView(R.id.coast_statement_bottom_addproject_rb) RadioButton coastStatementBottomAddprojectRb;
    @InjectView(R.id.coast_statement_bottom_save_rb) RadioButton coastStatementBottomSaveRb;
    @InjectView(R.id.coast_statement_bottom_nav_rg) RadioGroup coastStatementBottomNavRg;
    @InjectView(R.id.unit_name_tv) TextView unitNameTv;//单位

    /**
     * Read from the Intent extra "type_id" in onCreate and appended to the list request's URL
     * path; it is null if the extra is absent.
     */
    private String type_id=null;
    private String title_name=null;
    private ProjectMaterialListAdapter adapter;
    /**
     * Holds the favorite flags. It is replaced by the server's list on each successful list
     * response, changed in place by markFavorites and mHandler, and passed back to the adapter
     * through updateList.
     */
    private List<BudgetMaterialVO> getMaterialList=new ArrayList<>();
    /**
     * Created anew each time the save button is chosen while oid is set. itemsOnClick dismisses
     * it, so it is non-null whenever that listener can run.
     */
    private SaveCasePopupWindow popWinShare;
    /**
     * Goods favorites from getAllCollectionList. It stays empty until that request succeeds, and
     * while empty markFavorites marks nothing.
     */
    private List<FavoriteGoods> favorites=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_list);
        // Must follow setContentView, because the injector looks the views up in the inflated
        // layout. It must also come before initView and initListener, which use the injected
        // fields.
        ButterKnife.inject(this);

        type_id=getIntent().getStringExtra("type_id");
        title_name=getIntent().getStringExtra("title_name");

        initView();
        initListener();
        // Both requests run asynchronously and may answer in either order; favorites are matched
        // when the material list comes back, and again when the favorites arrive later.
        getAllCollectionList();
        getMaterialListDetail(type_id);
    }

    @Override
    public void initView() {
        titleLayoutTv.setText(title_name);
        // The unit text is fixed to 件 whatever material type is shown.
        unitNameTv.setText("件");
    }

    @Override
    public void initListener() {
        titleBackImgLayout.setOnClickListener(new MyListener());
        titleRightImgOne.setOnClickListener(new MyListener());
        titleRightImgTwo.setOnClickListener(new MyListener());
        coastStatementBottomNavRg.setOnCheckedChangeListener(new MyCheckedChangeListener());
    }

    /**
     * 获取材料清单列表
     * @param id 材料类型id
     */
    private void getMaterialListDetail(String id)
    {
        Map<String,Object> list=new HashMap<>();
        // Quote parameters are read from Settings at request time. With an oid, the server gets
        // only the service id and the oid; otherwise it gets the raw lift, acreage and floor
        // values instead of an oid.
        list.put("demandServiceId", Settings.get("QUARY_DEMANDSERVICEID"));
        if(!StringUtils.isNull(BaseApplication.oid))
        {
            list.put("oid", BaseApplication.oid);
        }
        else
        {
            list.put("hasLift", Settings.get("QUARY_HASLIFT"));
            list.put("originAcreage", Settings.get("QUARY_ACREAGE"));
            list.put("originFloor", Settings.get("QUARY_FLOOR"));
        }
        String paramsJson=new Gson().toJson(list);
        Log.e("STR",paramsJson);
        OkHttpClientManager.postAsyn("http://www.quote-platform.example/home/price/tabulateDetail/" + id, paramsJson, new MyResultCallback<MaterialListCallBackBean>()
        {
            @Override
            public void onError(Request request, Exception e)
            {
                Log.e("ERROR",String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(MaterialListActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(MaterialListCallBackBean response)
            {
                // Only status 0 is handled. Any other code leaves the count, the total and the
                // list as they were, with no message.
                if(response.getStatus().getCode()==0)
                {
                    totoalSizeTv.setText(response.getData().getBudgetSearchVo().getBudgetMaterials().size()+"");
                    // Groups thousands and keeps up to two optional decimals. For example,
                    // 12345.678 shows as ￥12,345.68 and 1000 shows as ￥1,000, with no trailing
                    // zeros.
                    totoalCoastTv.setText("￥"+new DecimalFormat("###,###,###.##").format(response.getData().getBudgetSearchVo().getMaterialPrice()));
                    getMaterialList=response.getData().getBudgetSearchVo().getBudgetMaterials();
                    // Marking before the adapter is built lets rows start with their flags when
                    // the favorites arrived first. If they had not, favorites is still empty here
                    // and the later favorites response marks the list.
                    markFavorites();
                    adapter=new ProjectMaterialListAdapter(MaterialListActivity.this,response.getData().getBudgetSearchVo().getBudgetMaterials(),mHandler);
                    materialListLv.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * Created during construction of the activity, so it is bound to that thread's Looper and its
     * messages may touch the ListView. A what-0 message carries the row position and the new state
     * in its Bundle. The position indexes getMaterialList, so it must refer to the list the
     * adapter is showing.
     */
    private Handler mHandler=new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 0:
                    Bundle bundle=msg.getData();
                    boolean followStatus=bundle.getBoolean("collectionStatus");
                    int position=bundle.getInt("position");
                    getMaterialList.get(position).setIsCollection(followStatus);
                    adapter.updateList(getMaterialList);
                    adapter.notifyDataSetChanged();
                break;
            }
        }
    };

    /**
     * 保存案例弹出框点击监听
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            // Dismissed first, so the popup closes whichever item was tapped, including ids that
            // neither case matches.
            popWinShare.dismiss();
            switch (v.getId())
            {
                case R.id.layout_save_case_ll://保存案例按钮被点击
                    saveProject();
                    break;
                case R.id.layout_save_as_case_ll://另存为（名称）按钮被点击
                    Intent intent_to_budget_sheet_title = new Intent(MaterialListActivity.this, BudgetSheetTitleActivity.class);
                    intent_to_budget_sheet_title.putExtra("mark", 0);
                    // Same screen, extra and request code 115 as the save button uses when no oid
                    // is set, so both routes start the same request.
                    startActivityForResult(intent_to_budget_sheet_title, 115);
                    break;
            }
        }
    };

    /**
     * One class serves all three title controls and tells them apart by view id. A separate
     * instance per control is harmless because it holds no state.
     */
    private class MyListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            switch (v.getId())
            {
                case R.id.title_right_img_one:
                    startActivity(new Intent(MaterialListActivity.this, MainActivity.class));
                    break;
                case R.id.title_right_img_two:
                    startActivity(new Intent(MaterialListActivity.this, PersonalCenterActivity.class));
                    break;
                case R.id.title_back_img_layout:
                    onBackPressed();
                    break;
            }
        }
    }


    private class MyCheckedChangeListener implements RadioGroup.OnCheckedChangeListener
    {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId)
        {
            // A RadioGroup reports only changes of its checked id, so the add-goods, add-project
            // and save buttons are unchecked after acting; otherwise, choosing the same one twice
            // would fire nothing. The first button, which opens CoastStatementActivity, stays
            // checked.
            if (coastStatementBottomNavRb.getId() == checkedId)
            {
                startActivity(new Intent(MaterialListActivity.this,CoastStatementActivity.class));
            }
            else if (coastStatementBottomAddgoodsRb.getId() == checkedId)
            {
                Intent intent_to_goodslist = new Intent(MaterialListActivity.this, ProductListActivity.class);
                intent_to_goodslist.putExtra("mark",1);
                startActivity(intent_to_goodslist);
                coastStatementBottomAddgoodsRb.setChecked(false);
            }
            else if(coastStatementBottomAddprojectRb.getId()==checkedId)
            {
                Intent intent_to_addproject = new Intent(MaterialListActivity.this, AddProjectActivity.class);
                startActivity(intent_to_addproject);
                coastStatementBottomAddprojectRb.setChecked(false);
            }
            else if(coastStatementBottomSaveRb.getId()==checkedId)
            {
                coastStatementBottomSaveRb.setChecked(false);
                // Without an oid, only the naming screen is offered. With an oid, the popup offers
                // either saving in place via saveProject or saving under a new name.
                if (StringUtils.isNull(BaseApplication.oid))
                {
                    Intent intent_to_budget_sheet_title = new Intent(MaterialListActivity.this, BudgetSheetTitleActivity.class);
                    intent_to_budget_sheet_title.putExtra("mark", 0);
                    startActivityForResult(intent_to_budget_sheet_title, 115);
                }
                else
                {
                    popWinShare = new SaveCasePopupWindow(MaterialListActivity.this, itemsOnClick);
                    // Losing focus dismisses the popup. The setFocusable(true) call below is what
                    // lets the popup take focus in the first place.
                    popWinShare.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener()
                    {

                        @Override
                        public void onFocusChange(View v, boolean hasFocus)
                        {
                            if (!hasFocus)
                            {
                                popWinShare.dismiss();
                            }
                        }
                    });
                    popWinShare.setFocusable(true);
                    // 显示窗口 设置popupwindow在保存按钮的正下方，相对偏移1px,48px
                    popWinShare.showAsDropDown(coastStatementBottomSaveRb, 1, 48);
                }
            }
        }
    }

    /**
     * 保存案例
     */
    private void saveProject()
    {
        // Unlike the list request, this always sends all three raw quote parameters, and adds oid
        // and totalFee only when they are set.
        Map<String, Object> list = new HashMap<>();
        list.put("demandServiceId", Settings.get("QUARY_DEMANDSERVICEID"));
        list.put("hasLift", Settings.get("QUARY_HASLIFT"));
        list.put("originAcreage", Settings.get("QUARY_ACREAGE"));
        list.put("originFloor", Settings.get("QUARY_FLOOR"));
        if (!StringUtils.isNull(BaseApplication.oid))
        {
            list.put("oid", BaseApplication.oid);
        }
        if(!StringUtils.isNull(BaseApplication.totalFee))
        {
            // totalFee is held as text, and Float.valueOf parses it: "12.5" becomes 12.5f, while
            // text that is not a number throws NumberFormatException.
            list.put("totalFee",Float.valueOf(BaseApplication.totalFee));
        }
        String paramsJson = new Gson().toJson(list);
        Log.e("STR", paramsJson);
        OkHttpClientManager.postAsyn("http://www.quote-platform.example/home/price/saveResult/" + BaseApplication.oid, paramsJson, new MyResultCallback<ResponseBean>()
        {
            @Override
            public void onError(Request request, Exception e)
            {
                Log.e("Response", request.body().toString());
                ToastUtils.showShortTime(MaterialListActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response)
            {
                // Status 3 hands off to NotLogin, status 0 confirms the save, and any other code
                // shows the server's own message.
                if(response.getStatus().getCode()==3)
                {
                    NotLogin.notLogin(MaterialListActivity.this);
                }
                else if (response.getStatus().getCode() == 0)
                {
                    ToastUtils.showShortTime(MaterialListActivity.this, "保存预算成功");
                }
                else
                {
                    ToastUtils.showShortTime(MaterialListActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }

    /**
     * 获取所有收藏的材料
     */
    private void getAllCollectionList()
    {
        Map<String,Object> list=new HashMap<>();
        // Only goods favorites are requested. Every objectId returned is later compared against
        // the material ids.
        list.put("favType","FavType-goods");
        String paramJson=new Gson().toJson(list);
        OkHttpClientManager.postAsyn("http://www.quote-platform.example/home/user/favorite/getAllFavorites", paramJson, new MyResultCallback<GetAllFavoriteGoods>()
        {
            @Override
            public void onError(Request request, Exception e)
            {
                ToastUtils.showShortTime(MaterialListActivity.this,"网络错误，请检查网络");
            }

            @Override
            public void onResponse(GetAllFavoriteGoods response)
            {
                if(response.getStatus().getCode()==3)
                {
                    NotLogin.notLogin(MaterialListActivity.this);
                }
                else if(response.getStatus().getCode()==0)
                {
                    // Rows that are already shown are marked again against the new favorites.
                    favorites=response.getData().getFavorites();
                    // A null adapter means the list response has not arrived yet. markFavorites
                    // will run then, against the favorites stored above.
                    if(adapter!=null)
                    {
                        markFavorites();
                        adapter.updateList(getMaterialList);
                        adapter.notifyDataSetChanged();
                    }
                }
                else
                {
                    ToastUtils.showShortTime(MaterialListActivity.this,response.getStatus().getMsg());
                }
            }
        });
    }

    private void markFavorites()
    {
        // The nested scan costs materials × favorites comparisons; for example, 20 rows and 5
        // favorites make 100. Flags are only ever set to true, so a row already marked stays
        // marked even if its id no longer appears among the favorites. Duplicate favorites just
        // set the same flag again.
        for (int i = 0; i <getMaterialList.size() ; i++)
        {
            for (int j=0;j<favorites.size();j++)
            {
                if(favorites.get(j).getObjectId()==getMaterialList.get(i).getMaterialId())
                {
                    getMaterialList.get(i).setIsCollection(true);
                }
            }
        }
    }
}
