/*
 * Lets the user confirm replacing one material in a quote with another product. onCreate reads
 * from the intent's "bundle" extra the goodsDetailBean passed in, the ProductEntity, and the
 * material, demand-area and budget ids. It lists that bean first, then requests detail for
 * materialId and appends the answer. The confirm button builds a BudgetMaterialVO from the entity
 * and wraps it with stored quote settings and the ids as JSON, then posts it. On status code 0 the
 * screen finishes with result 106; otherwise it shows the server's message.
 */
package com.melvirex.littlebearquaryplatformproject.activity.goods;

import android.content.Intent;
import android.os.Bundle;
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
import com.melvirex.littlebearquaryplatformproject.adapter.goods.ChangeGoodsAdapter;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.BaseApplication;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsDeatilCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsDetailBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.product.ProductEntity;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetMaterialVO;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 更换商品
 */
public class ProductConfirmChangeActivity extends BaseActivity implements
		InitInterface {
	@InjectView(R.id.title_back_img_layout)
	LinearLayout titleBackImgLayout;//返回
	@InjectView(R.id.title_layout_tv)
	TextView titleLayoutTv;//名称
	@InjectView(R.id.title_right_img_one)
	ImageView titleRightImgOne;//首页
	@InjectView(R.id.title_right_img_two)
	ImageView titleRightImgTwo;//个人中心
	@InjectView(R.id.toolbar)
	LinearLayout toolbar;
	@InjectView(R.id.change_goods_list_lv)
	ListView changeGoodsListLv;//列表项
	@InjectView(R.id.product_change_confirm_btn)
	Button productChangeConfirmBtn;//确定

	private GoodsDetailBean goodsDetailBean;
	/**
	 * Stays 0 when the bundle has no "materialId", in which case the detail request is sent with
	 * pid 0.
	 */
	private long materialId = 0;
	private ArrayList<GoodsDetailBean> productList = new ArrayList<GoodsDetailBean>();
	private ProductEntity entity;

	private long demandAreaId;//需求区域编号
	private long budgetId;//报价编号


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_confirm_change);
		ButterKnife.inject(this);
		// The launching intent must carry a "bundle" extra. Both beans are read as serialized
		// objects, and the three ids default to 0.
		Bundle bundle=getIntent().getBundleExtra("bundle");
		goodsDetailBean = (GoodsDetailBean) bundle.getSerializable("goodsDetailBean");
		entity = (ProductEntity) bundle.getSerializable("productEntity");

		materialId=bundle.getLong("materialId", 0);
		demandAreaId=bundle.getLong("demandAreaId", 0);//需求区域编号
		budgetId=bundle.getLong("budgetId", 0);

		//显示选择修改商品
		productList.add(goodsDetailBean);

		initView();
		initListener();
		// The request is asynchronous, and the adapter is set only when it answers with code 0.
		// Until then the list shows nothing, even though productList already holds the first item.
		getGoodsDetailMsg(materialId + "");
	}

	/**
	 * 获取商品详情数据
	 */
	private void getGoodsDetailMsg(String pid) {
		// Builds the JSON by concatenation with pid unquoted, so it is sent as a number; a
		// materialId of 42 gives {"pid":42}.
		String paramsJson = "{\"pid\":" + pid + "}";
		OkHttpClientManager.postAsyn("http://www.quote-platform.example/mall/decoration/product_detail.php", paramsJson,
				new MyResultCallback<GoodsDeatilCallBackBean>() {

					@Override
					public void onError(Request request, Exception e) {
						ToastUtils.showShortTime(ProductConfirmChangeActivity.this, "网络错误，请检查网络");
					}

					@Override
					public void onResponse(GoodsDeatilCallBackBean response) {
						// Only status code 0 adds the returned detail and attaches a new adapter.
						// Any other code is ignored without a message.
						switch (response.getStatus().getCode()) {
						case 0:
							// Appended after the bean from the intent, so the fetched item becomes
							// the second row.
							productList.add(response.getData());
							changeGoodsListLv.setAdapter(new ChangeGoodsAdapter(ProductConfirmChangeActivity.this, productList));
							break;

						default:
							break;
						}
					}
				});
	}

	@Override
	public void initView() {
		titleLayoutTv.setText("更换商品");

	}

	@Override
	public void initListener() {
		// Four separate listener instances are created, and all of them dispatch through the same
		// switch on view id.
		titleBackImgLayout.setOnClickListener(new MyListener());
		titleRightImgOne.setOnClickListener(new MyListener());
		titleRightImgTwo.setOnClickListener(new MyListener());
		productChangeConfirmBtn.setOnClickListener(new MyListener());

	}

	//网络请求更换商品
	private void changeDesigner(long demandAreaId,long budgetId) {

		// Copies the entity into the material payload. Numeric string fields are parsed, with null
		// or empty strings mapped to 0; for example, a weight of "2.5" becomes 2.5f and a price of
		// "" becomes 0.
		BudgetMaterialVO materialVO=new BudgetMaterialVO();
		
		materialVO.setPackingWeight((entity.getWeight()==null||entity.getWeight().equals(""))?0:Float.valueOf(entity.getWeight()));
		materialVO.setPackingVolume((entity.getSalesVolume()==null||entity.getSalesVolume().equals(""))?0:Float.valueOf(entity.getSalesVolume()));
		materialVO.setType(entity.getType());
		materialVO.setShopId((entity.getShopId()==null||entity.getShopId().equals(""))?0:Long.valueOf(entity.getShopId()));
		materialVO.setShopName(entity.getShopName());
		materialVO.setIsIncludeInstall((entity.getIsIncludeInstall()==null||entity.getIsIncludeInstall().equals(""))?0:Integer.parseInt(entity.getIsIncludeInstall()));
		materialVO.setProductName(entity.getProductName());
		materialVO.setAttritionRate((entity.getAttritionRate()==null||entity.getAttritionRate().equals(""))?0:Float.valueOf(entity.getAttritionRate()));
		materialVO.setJd_url(entity.getJd_url());
		// The entity's product id fills both id and, below, materialId.
		materialVO.setId((entity.getProductId()==null||entity.getProductId().equals(""))?0:Long.valueOf(entity.getProductId()));
		materialVO.setCategoryName(entity.getCate());
		materialVO.setCategoryId((entity.getCateid()==null||entity.getCateid().equals(""))?0:Long.valueOf(entity.getCateid()));
		materialVO.setMaterialId((entity.getProductId()==null||entity.getProductId().equals(""))?0:Long.valueOf(entity.getProductId()));		
		materialVO.setPicUrl(entity.getImageUrl());
		materialVO.setMaterialName(entity.getMaterialName());
		materialVO.setModelNumber(entity.getModelNumber());
		materialVO.setNorms(entity.getNorms());
		materialVO.setApplicable((entity.getApplicable()==null||entity.getApplicable().equals(""))?0:Integer.parseInt(entity.getApplicable()));
		materialVO.setPrice((entity.getPrice()==null||entity.getPrice().equals(""))?0:Float.valueOf(entity.getPrice()));
		materialVO.setBrand(entity.getBrand());
		materialVO.setHasCarryFee((entity.getHasCarryFee()==null||entity.getHasCarryFee().equals(""))?0:Integer.parseInt(entity.getHasCarryFee()));
		materialVO.setCarryType((entity.getCarryType()==null||entity.getCarryType().equals(""))?0:Integer.parseInt(entity.getCarryType()));
		materialVO.setSalesUnit(entity.getSalesUnit());
		materialVO.setSalesUnitName(entity.getSalesUnitName());
		materialVO.setUnit(entity.getUnit());
		materialVO.setUnitName(entity.getUnitName());
		materialVO.setNormsQuantity((entity.getNormsQuantity()==null||entity.getNormsQuantity().equals("")?0:Float.valueOf(entity.getNormsQuantity())));

		
		// The first four values come from Settings under the QUARY_ keys, and the area and budget
		// ids come from the intent.
		Map<String, Object> map = new HashMap<>();
		map.put("demandServiceId", Settings.get("QUARY_DEMANDSERVICEID"));
		map.put("hasLift", Settings.get("QUARY_HASLIFT"));
		map.put("originAcreage", Settings.get("QUARY_ACREAGE"));
		map.put("originFloor", Settings.get("QUARY_FLOOR"));
		map.put("areaId", demandAreaId);
		map.put("budgetId", budgetId);
		// oid is sent as an empty string when StringUtils.isNull reports it unset, so the key is
		// always present in the request.
		if (StringUtils.isNull(BaseApplication.oid)) {
			map.put("oid", "");
		} else {
			map.put("oid", BaseApplication.oid);
		}
		map.put("selectedMaterial", materialVO);

		// Gson serializes the map, nesting the material object under "selectedMaterial".
		String paramsJson = new Gson().toJson(map);
		OkHttpClientManager.postAsyn("http://www.quote-platform.example/home/price/changeMaterial", paramsJson,new MyResultCallback<ResponseBean>() {
			
			@Override
			public void onError(Request request, Exception e) {
				ToastUtils.showShortTime(ProductConfirmChangeActivity.this, "网络错误，请检查网络");
			}
			
			@Override
			public void onResponse(ResponseBean response) {
				if (response.getStatus().getCode() == 0) {
					// Returns the launching intent unchanged with code 106, so the caller can
					// react to a completed change.
					setResult(106, getIntent());
					finish();
				} else {
					ToastUtils.showShortTime(ProductConfirmChangeActivity.this, response.getStatus().getMsg());
				}
			}
		});		

	}


	private class MyListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.title_back_img_layout:
				// Back uses the activity's normal back handling and sets no result here.
				onBackPressed();
				break;
			case R.id.title_right_img_one:
				startActivity(new Intent(ProductConfirmChangeActivity.this,
						MainActivity.class));
				break;
			case R.id.title_right_img_two:
				startActivity(new Intent(ProductConfirmChangeActivity.this,
						PersonalCenterActivity.class));
				break;
			case R.id.product_change_confirm_btn:
				// Sends the change using the ids read in onCreate. The screen stays open until the
				// server answers, and it stays open on error too.
				changeDesigner(demandAreaId,budgetId);
				break;
			default:
				break;
			}
		}
	}
}
