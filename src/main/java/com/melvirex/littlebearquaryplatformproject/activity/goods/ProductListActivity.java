/*
 * Shows a paged, pull-to-refresh grid of products, fetched by posting a GetProductParameter as
 * JSON. It runs in an add mode (mark 1, with a selection counter and a confirm button) or a change
 * mode (mark 0, with area, plan, category and material ids taken from the launching bundle).
 * Network callbacks pass each page to mHandler with a what code (0 first load, 1 pull-down, 2 load
 * more, 3 keyword search), and makeOnlyData appends only ids missing from m_hashSet. For that
 * reason productList, m_hashSet and currentPage are reset together when a new query starts.
 * Screens that return here are handled in onActivityResult by their result code, and a parallel
 * favorites request marks collected products.
 */
package com.melvirex.littlebearquaryplatformproject.activity.goods;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.coast_statement.SearchAcitvity;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.MainActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.PersonalCenterActivity;
import com.melvirex.littlebearquaryplatformproject.adapter.goods.ProductListAdapter;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.base.NotLogin;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.CategoryBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.FavoriteGoods;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GetAllFavoriteList;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsDetailBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsPropertyBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsPropertyItemBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsSpecBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsSpecItemBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.product.GetProductConditionsParameter;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.product.GetProductParameter;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.product.GetProductPropertiesParameter;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.product.GetProductSpecsParameter;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.product.ProductEntity;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.product.ProductRequestCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.dialog.SelectProductDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 功能描述:  商品列表
 */
public class ProductListActivity extends BaseActivity implements InitInterface {
	// ===========================================================
	// Fields
	// ===========================================================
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
	@InjectView(R.id.product_list_lv)
	PullToRefreshGridView productListLv;
	@InjectView(R.id.product_list_main_layout)
	LinearLayout productListMainLayout;
	@InjectView(R.id.add_goods_number_tv)
	TextView addGoodsNumberTv;
	@InjectView(R.id.add_goods_confirm_add_layout)
	FrameLayout addGoodsConfirmAddLayout;
	@InjectView(R.id.add_goods_select_num_layout)
	LinearLayout addGoodsSelectNumLayout;

	/**
	 * Stays null until the filter screen returns one. It is sent back to that screen so the
	 * earlier choice can be shown.
	 */
	CategoryBean categoryBean;//分类选择的数据
	/**
	 * Round-tripped with the filter screen. Result 109 reads element 0 as the brand and the
	 * remaining elements as properties.
	 */
	private List<GoodsPropertyBean> propertyList = new ArrayList<>();//筛选商品属性集合
	private List<GoodsSpecBean> specList = new ArrayList<>();//筛选商品规格集合
	/**
	 * Sent with every product request and rebuilt only by result 109, so filters persist through
	 * refresh, paging and keyword searches.
	 */
	private GetProductConditionsParameter screenConditionsParameter = new GetProductConditionsParameter();//筛选条件型对象参数

	/**
	 * Null until handler message 0 first builds it. Messages 1, 2, 3, 5 and 7 and result 107 all
	 * use it.
	 */
	private ProductListAdapter adapter;
	/**
	 * Backs the adapter, and grid positions from clicks and handler messages index straight into
	 * it.
	 */
	private ArrayList<ProductEntity> productList = new ArrayList<>();//商品列表集合
	private ArrayList<ProductEntity> selectedProductList = new ArrayList<>();//选择商品列表集合
	/**
	 * Product ids, as strings, of everything already in productList. Cleared whenever productList
	 * is rebuilt from scratch.
	 */
	private Set<String> m_hashSet = new HashSet<>(); // 去重hash

	/**
	 * The next page to request. onResponse advances it only after a full, non-final page.
	 */
	int currentPage = 1;
	private int pageSize = 10;
	/**
	 * Zero means no category, and then goodsIdList is left out of requests.
	 */
	private long cid = 0;//分类id
	private long materialId;//需求添加材料id
	private long demandAreaId;//需求区域id
	private long budgetId;//预算方案id
	/**
	 * The search bar's top offset when search was tapped. Result 100 reuses it to slide the layout
	 * back down.
	 */
	private float y;
	/**
	 * 0 selects change mode and 1 (the default) selects add mode. initView treats any value other
	 * than 1 as change mode.
	 */
	private int mark;
	/**
	 * Stays null until search returns a non-empty keyword, which is then kept for all later loads.
	 */
	private String keyword = null;
	/**
	 * Replaced by the category result 111, and only sent when cid is non-zero.
	 */
	private List<Integer> goodsIdList = new ArrayList<>();
	private List<FavoriteGoods> favorites = new ArrayList<>();

	private SelectProductDialog selectProductDialog;
	private int height;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_list);
		ButterKnife.inject(this);
		// An absent extra defaults to 1, so the activity opens in add mode.
		mark = getIntent().getIntExtra("mark", 1);//商品列表入口标识符
		if (mark == 0) {//0为更换商品入口，默认为1——添加商品入口
			// In change mode these ids come from a nested bundle, and keys missing from it read as
			// 0.
			Bundle bundle = getIntent().getBundleExtra("bundle");
			demandAreaId = bundle.getLong("demandAreaId", 0);//区域id
			budgetId = bundle.getLong("budgetId", 0);//方案id
			cid = bundle.getLong("cid", 0);//分类id
			materialId = bundle.getLong("materialId", 0);//材料id
		} else if (mark == 1) {

		}

		// Runs after ButterKnife.inject because both init methods touch the injected fields. Both
		// requests start only after the listeners are set.
		initView();
		initListener();
		getAllCollectionList();//请求收藏列表数据
		// Flag 0 tells the handler to build the adapter. goodsIdList is still empty at this point.
		loadProductList(0, currentPage, pageSize, cid, keyword, null);//请求商品列表数据
	}

	@Override
	public void initView() {
		// Add mode shows the selection panel with its count starting at 0, while change mode hides
		// it.
		if (mark == 1) {
			titleLayoutTv.setText("添加商品");
			addGoodsSelectNumLayout.setVisibility(View.VISIBLE);
			addGoodsNumberTv.setText("0");
		} else {
			titleLayoutTv.setText("更换商品");
			addGoodsSelectNumLayout.setVisibility(View.GONE);
		}
		// The empty view is added beside the grid in its parent, so the grid can show it in its
		// place when the adapter has no items.
		TextView emptyView = new TextView(ProductListActivity.this);
		emptyView.setLayoutParams(new LinearLayout.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT));//布局文件参数
		emptyView.setText("查询结果为空");
		emptyView.setGravity(Gravity.CENTER);
		emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		emptyView.setVisibility(View.GONE);
		((ViewGroup) productListLv.getParent()).addView(emptyView);
		productListLv.setEmptyView(emptyView);
		productListLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
				// Restarts at page 1 without clearing productList or m_hashSet, so products
				// already shown are skipped on merge and only new ids are appended.
				currentPage = 1;
				loadProductList(1, currentPage, pageSize, cid, keyword, goodsIdList);//下拉刷新
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
				// Requests currentPage as the previous response left it.
				loadProductList(2, currentPage, pageSize, cid, keyword, goodsIdList);//上拉加载更多
			}
		});
		productListLv.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");// 刚上拉时，显示的提示
		productListLv.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");// 刷新时
		productListLv.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示
		productListLv.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");// 刚下拉时，显示的提示
		productListLv.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");// 刷新时
		productListLv.getLoadingLayoutProxy(true, false).setReleaseLabel("松手我要刷新了");// 下拉达到一定距离时，显示的提示
		// Starts with both directions enabled. Handler message 0 narrows this to pull-down only
		// when the first result is shorter than a page.
		productListLv.setMode(PullToRefreshBase.Mode.BOTH);
	}

	@Override
	public void initListener() {
		// Each view gets its own MyListener instance, which dispatches on the clicked view's id.
		titleBackImgLayout.setOnClickListener(new MyListener());
		titleRightImgOne.setOnClickListener(new MyListener());
		titleRightImgTwo.setOnClickListener(new MyListener());
		addGoodsConfirmAddLayout.setOnClickListener(new MyListener());
		productListPriceLl.setOnClickListener(new MyListener());
		productListSearchLayout.setOnClickListener(new MyListener());
		productListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				final ProductEntity productEntity = productList.get(position);
				// Tapping a selected product deselects it at once. Tapping an unselected one opens
				// SelectProductDialog, which receives mHandler and the position so it can report
				// back.
				if (productEntity.isSelected()) {//商品已选择状态
					selectedProductList.remove(productEntity);
					addGoodsNumberTv.setText("" + selectedProductList.size());
					productList.get(position).setIsSelected(false);
					adapter.updateList(productList);
					adapter.notifyDataSetChanged();
				} else {//商品未选择状态
					selectProductDialog = new SelectProductDialog(ProductListActivity.this, productEntity, materialId, mark, demandAreaId, budgetId,mHandler,position);
					Window window = selectProductDialog.getWindow();
					// The dialog window is pinned to the bottom of the screen and uses the
					// AnimBottom style for its animation.
					window.setGravity(Gravity.BOTTOM);
					window.setWindowAnimations(R.style.AnimBottom);
					selectProductDialog.show();
				}
			}
		});
	}

	private class MyListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.title_back_img_layout://返回
					onBackPressed();
					break;
				case R.id.title_right_img_one://首页
					startActivity(new Intent(ProductListActivity.this, MainActivity.class));
					break;
				case R.id.title_right_img_two://个人中心
					startActivity(new Intent(ProductListActivity.this, PersonalCenterActivity.class));
					break;
				case R.id.product_list_price_ll://筛选
					// The current category, properties and specs are sent along so the filter
					// screen can start from them. Its reply is read in onActivityResult under
					// result code 109.
					Intent intent = new Intent(ProductListActivity.this, ProductScreenDialogActivity.class);
					Bundle bundle_screen = new Bundle();
					bundle_screen.putSerializable("categoryBean", categoryBean);
					bundle_screen.putSerializable("propertyList", (Serializable) propertyList);
					bundle_screen.putSerializable("specList", (Serializable) specList);

					intent.putExtra("bundle", bundle_screen);
					startActivityForResult(intent, 109);
					overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_right_out);
					break;
				case R.id.product_list_search_layout://搜索
					y = productListSearchLayout.getTop();
					height = productListSearchLayout.getHeight();
					// Slides the main layout up by the search bar's top offset. fillAfter keeps it
					// there until result 100 runs the reverse animation.
					TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -y);
					animation.setDuration(500);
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
							// The search screen opens only after the slide finishes.
							Intent intent = new Intent();
							intent.setClass(ProductListActivity.this.getApplicationContext(), SearchAcitvity.class);
							startActivityForResult(intent, 100);
							ProductListActivity.this.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
						}
					});
					productListMainLayout.startAnimation(animation);
					break;
				case R.id.add_goods_confirm_add_layout://确定添加按钮
					// The confirm screen opens only with at least one selection, and its result
					// 107 clears the selection.
					if (selectedProductList != null && selectedProductList.size() > 0) {//有商品被选择
						Intent intent_to_confirm_add = new Intent(ProductListActivity.this, ConfirmAddGoodsActivity_Copy.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("selected_list", selectedProductList);
						intent_to_confirm_add.putExtra("bundle", bundle);
						startActivityForResult(intent_to_confirm_add, 107);//跳转查看已选择商品列表界面
					} else {
						ToastUtils.showShortTime(ProductListActivity.this, "请选择商品");
					}
					break;
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Dispatches on resultCode, not requestCode, so each returning screen is known by the code
		// it sets.
		switch (resultCode) {
			// A new category replaces cid and goodsIdList, then the list restarts from page 1 with
			// flag 0, which rebuilds the adapter.
			case 111://分类选择返回
				cid = data.getBundleExtra("bundle").getLong("cid");//分类id
				goodsIdList = (List<Integer>) data.getBundleExtra("bundle").getSerializable("goodsIdList");
				productList.clear();
				m_hashSet.clear();
				currentPage = 1;
				loadProductList(0, currentPage, pageSize, cid, keyword, goodsIdList);//请求商品数据
				break;
			// The layout always slides back. A reload happens only for a non-empty keyword, and it
			// also drops the current selection.
			case 100://搜索返回
				TranslateAnimation animation = new TranslateAnimation(0, 0, -y, 0);
				animation.setDuration(500);
				animation.setFillAfter(true);
				productListMainLayout.startAnimation(animation);
				if (!StringUtils.isNull(data.getStringExtra("keyword"))) {//关键字
					keyword = data.getStringExtra("keyword");
					selectedProductList.clear();
					addGoodsNumberTv.setText("" + selectedProductList.size());
					productList.clear();
					currentPage = 1;
					loadProductList(3, currentPage, pageSize, cid, keyword, goodsIdList);//根据关键字请求商品数据
				}
				break;
			case 108:
				finish();
				break;
			// Passes result 105 on to this activity's caller, using the intent that started this
			// activity, and then closes.
			case 106:
				setResult(105, getIntent());
				finish();
				break;
			// Clears both the selection list and every product's selected flag, so the grid and
			// the counter agree.
			case 107://清空已选择商品
				selectedProductList.clear();
				for (int i = 0; i < productList.size(); i++) {
					productList.get(i).setIsSelected(false);
				}
				adapter.updateList(productList);
				adapter.notifyDataSetChanged();
				addGoodsNumberTv.setText("" + selectedProductList.size());
				break;
			case 109://筛选
				//分类
				categoryBean = (CategoryBean) data.getBundleExtra("bundle").getSerializable("categoryBean");
				propertyList = (List<GoodsPropertyBean>) data.getBundleExtra("bundle").getSerializable("propertyList");
				specList = (List<GoodsSpecBean>) data.getBundleExtra("bundle").getSerializable("specList");
				// A null category keeps the previous cid.
				if (categoryBean != null) {
					cid = categoryBean.getCatid();//分类id
				}

				/*****筛选*****/
				//品牌
				if (!StringUtils.isNull(propertyList.get(0).getSelected_property())) {
					screenConditionsParameter.setBrand(propertyList.get(0).getSelected_property());
				} else {
					screenConditionsParameter.setBrand(null);
				}

				//属性
				if (propertyList.size() > 1) {
					List<GetProductPropertiesParameter> properties = new ArrayList<>();
					for (int i = 1; i < propertyList.size(); i++) {
						if (!StringUtils.isNull(propertyList.get(i).getSelected_property())) {
							GetProductPropertiesParameter propertiesParameter = new GetProductPropertiesParameter();
							propertiesParameter.setPropertyId(Long.valueOf(propertyList.get(i).getId()));
							propertiesParameter.setPropertyName(propertyList.get(i).getName());
							for (int j = 0; j < propertyList.get(i).getPropertyItemList().size(); j++) {
								if (propertyList.get(i).getSelected_property().equals(propertyList.get(i).getPropertyItemList().get(j).getName())) {
									propertiesParameter.setPropertyValueId(Long.valueOf(propertyList.get(i).getPropertyItemList().get(j).getId()));
									propertiesParameter.setPropertyValueName(propertyList.get(i).getPropertyItemList().get(j).getName());
								}
							}
							properties.add(propertiesParameter);
						}
					}
					screenConditionsParameter.setProperties(properties);
				} else {
					// An empty list, rather than the previous one, clears any earlier property
					// filters.
					screenConditionsParameter.setProperties(new ArrayList<GetProductPropertiesParameter>());
				}

				//规格
				if (specList != null && specList.size() > 0) {
					List<GetProductSpecsParameter> specs = new ArrayList<>();
					for (int i = 0; i < specList.size(); i++) {
						if (!StringUtils.isNull(specList.get(i).getSelectedName())) {
							GetProductSpecsParameter specsParameter = new GetProductSpecsParameter();
							specsParameter.setSpecId(Long.valueOf(specList.get(i).getSpec_id()));
							specsParameter.setSpecName(specList.get(i).getName());
							for (int j = 0; j < specList.get(i).getSpecItemList().size(); j++) {
								if (specList.get(i).getSelectedName().equals(specList.get(i).getSpecItemList().get(j).getName())) {
									specsParameter.setSpecValueId(Long.valueOf(specList.get(i).getSpecItemList().get(j).getId()));
									specsParameter.setSpecValueName(specList.get(i).getSpecItemList().get(j).getName());
								}
							}
							specs.add(specsParameter);
						}
					}
					screenConditionsParameter.setSpecs(specs);
				} else {
					screenConditionsParameter.setSpecs(new ArrayList<GetProductSpecsParameter>());
				}

				// Resets the list, the dedupe set and the page so that filtered results replace
				// the old ones.
				productList.clear();
				m_hashSet.clear();
				currentPage = 1;
				loadProductList(0, currentPage, pageSize, cid, keyword, goodsIdList);

				break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}


	/**
	 * refresh_flag is carried through unchanged as the handler's what code and picks how the page
	 * is merged.
	 */
	private void loadProductList(final int refresh_flag, int page, int number, final long cid, final String keyword, List<Integer> goodsIdList) {
		GetProductParameter parameter = new GetProductParameter();
		parameter.setCid(cid);//分类id
		parameter.setPage(page);//页码
		parameter.setNumber(number);//每页数量
		parameter.setKeyWord(keyword);//关键字
		// The goods id list is only sent together with a non-zero category.
		if (cid != 0) {
			if (goodsIdList != null) {
				parameter.setGoodsIdList(goodsIdList);//商品id列表，局部
			}
		}
		parameter.setConditions(screenConditionsParameter);//筛选条件

		String paramsJson = new Gson().toJson(parameter);
		Log.e("JSON", paramsJson);
		OkHttpClientManager.postAsyn("http://www.shop.example/mall/decoration/search_goods.php", paramsJson, new MyResultCallback<ProductRequestCallBackBean>() {
			@Override
			public void onError(Request request, Exception e) {
				ToastUtils.showShortTime(ProductListActivity.this, "网络错误，请检查网络");
				productListLv.onRefreshComplete();
				if (refresh_flag == 0) {
					mHandler.sendMessage(mHandler.obtainMessage(0, null));
				}
			}

			@Override
			public void onResponse(ProductRequestCallBackBean response) {
				// Example: count 10 with pageSize 10 and pageIndex 1 of pageTotal 3 moves
				// currentPage to 2. A short page, or the last one, leaves it unchanged.
				if (response.getCount() >= pageSize && response.getPageIndex() != response.getPageTotal()) {//不是最后一页
					currentPage++;
				}
				if (response.getList() != null && response.getList().size() != 0) {
					List<ProductEntity> getDesignerList = response.getList();
					// onCreate starts the favorites and product requests together, so favorites
					// may still be empty here. Such items are marked when the favorites arrive.
					markFavorites(getDesignerList);
				}
				switch (refresh_flag) {
					case 0:
						Message _Msg = mHandler.obtainMessage(refresh_flag, response.getList());
						mHandler.sendMessage(_Msg);
						break;
					case 1://下拉
						Message refresh_Msg = mHandler.obtainMessage(refresh_flag, response.getList());
						mHandler.sendMessage(refresh_Msg);
						break;
					case 2://上拉
						// When the total equals the items already shown, the page is dropped. A
						// notice is shown and the spinner is stopped here, because no message is
						// sent.
						if (response.getTotalCount() == productList.size()) {
							ToastUtils.showShortTime(ProductListActivity.this, "没有更多数据了");
							productListLv.onRefreshComplete();
						} else {
							Message loadmore_Msg = mHandler.obtainMessage(refresh_flag, response.getList());
							mHandler.sendMessage(loadmore_Msg);
						}
						break;
					case 3://根据关键字刷新
						Message screen_Msg = mHandler.obtainMessage(refresh_flag, response.getList());
						mHandler.sendMessage(screen_Msg);
						break;
				}
			}
		});
	}

	/** Marks the products that are among the loaded favorites as collected. */
	private void markFavorites(List<ProductEntity> products) {
		for (int i = 0; i < favorites.size(); i++) {
			for (int j = 0; j < products.size(); j++) {
				long toObjectId = favorites.get(i).getObjectId();
				// Product ids are parsed to long before comparing. Matches are only ever set to
				// collected, and nothing is cleared here.
				long objectId = Long.valueOf(products.get(j).getProductId());
				if (toObjectId == objectId) {
					products.get(j).setIsCollection(true);
				}
			}
		}
	}

	private void getAllCollectionList() {
		Map<String, Object> list = new HashMap<>();
		list.put("favType", "FavType-goods");
		String paramJson = new Gson().toJson(list);
		OkHttpClientManager.postAsyn("http://www.shop.example/home/user/favorite/getAllFavorites", paramJson, new MyResultCallback<GetAllFavoriteList>() {
			@Override
			public void onError(Request request, Exception e) {
				ToastUtils.showShortTime(ProductListActivity.this, "网络错误，请检查网络");
			}

			@Override
			public void onResponse(GetAllFavoriteList response) {
				// Status 3 goes to the not-logged-in handling and 0 means success. Any other code
				// shows the server's message.
				if (response.getStatus().getCode() == 3) {
					NotLogin.notLogin(ProductListActivity.this);
				} else if (response.getStatus().getCode() == 0) {
					// Favorites replace the old list and are applied to the products already
					// loaded. If the adapter does not exist yet, the later product response does
					// the marking.
					favorites = response.getData().getList();
					markFavorites(productList);
					if (adapter != null) {
						adapter.updateList(productList);
						adapter.notifyDataSetChanged();
					}
				} else {
					ToastUtils.showShortTime(ProductListActivity.this, response.getStatus().getMsg());
				}
			}
		});
	}

	/**
	 * Created at construction, so it posts to the looper of the thread that builds the activity.
	 * The adapter and SelectProductDialog also receive it.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				// Used for the first load and for the category and filter reloads, each time
				// building a new adapter over productList.
				case 0://请求数据
					if (msg.obj != null) {
						makeOnlyData((ArrayList<ProductEntity>) msg.obj, 0);
					}
					// For example, 7 items with pageSize 10 allow only pull-down, because there is
					// no further page to pull up for.
					if (productList.size() < pageSize) {
						productListLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
					} else {
						productListLv.setMode(PullToRefreshBase.Mode.BOTH);
					}
					adapter = new ProductListAdapter(ProductListActivity.this, productList, mHandler);
					productListLv.setAdapter(adapter);
					break;
				case 1: //刷新数据
					if (msg.obj != null) {
						makeOnlyData((ArrayList<ProductEntity>) msg.obj, 1);
					}
					adapter.updateList(productList);
					adapter.notifyDataSetChanged();
					productListLv.onRefreshComplete();
					break;
				case 2://加载更多
					if (msg.obj != null) {
						makeOnlyData((ArrayList<ProductEntity>) msg.obj, 2);
					}
					adapter.updateList(productList);
					adapter.notifyDataSetChanged();
					productListLv.onRefreshComplete();
					break;
				// Clears before merging, so only the keyword results remain and none of them are
				// skipped as duplicates.
				case 3://根据关键字刷新
					productList.clear();
					m_hashSet.clear();
					if (msg.obj != null) {
						makeOnlyData((ArrayList<ProductEntity>) msg.obj, 1);
					}
					adapter.updateList(productList);
					adapter.notifyDataSetChanged();
					productListLv.onRefreshComplete();
					break;
				// The bundle is forwarded to the change-confirmation screen, whose result 106
				// closes this activity.
				case 4://更换商品
					Bundle bundle = msg.getData();
					Intent intent_to_goodslist = new Intent(ProductListActivity.this, ProductConfirmChangeActivity.class);
					intent_to_goodslist.putExtra("bundle", bundle);
					startActivityForResult(intent_to_goodslist, 106);
					break;
				case 5://添加商品
					Bundle bundle_selected = msg.getData();
					GoodsDetailBean serializable = (GoodsDetailBean) bundle_selected.getSerializable("goodsDetailBean");
					ProductEntity entity = (ProductEntity) bundle_selected.getSerializable("productEntity");
					// The position marks the grid item as selected, and the bundled entity is what
					// gets added to the selection.
					int position = bundle_selected.getInt("position");
					productList.get(position).setIsSelected(true);
					adapter.updateList(productList);
					adapter.notifyDataSetChanged();
					selectedProductList.add(entity);
					addGoodsNumberTv.setText("" + selectedProductList.size());
					break;
				case 6: //跳转查看京东商品信息
					Bundle bundle1 = msg.getData();
					Intent intent_to_jdurl = new Intent(ProductListActivity.this, ShowJDGoodsMsgActivity.class);
					intent_to_jdurl.putExtra("jd_url", bundle1.getString("jd_url"));
					startActivity(intent_to_jdurl);
					break;
				// Sets the collected state reported for one grid position and redraws the grid.
				case 7://收藏与取消收藏
					Bundle bundle_goods = msg.getData();
					boolean followStatus = bundle_goods.getBoolean("collectionStatus");
					int position_goods = bundle_goods.getInt("position");
					productList.get(position_goods).setIsCollection(followStatus);
					adapter.updateList(productList);
					adapter.notifyDataSetChanged();
					break;
			}
		}
	};

	/**
	 * Appends products whose id string is not yet in m_hashSet, including duplicates within the
	 * same page. Both branches append at the end. Example: with ids 1 and 2 shown, a page of 2 and
	 * 3 adds only 3.
	 */
	public void makeOnlyData(List<ProductEntity> arrList, int refresh_flag) {
		for (int i = 0; i < arrList.size(); i++) {
			String newId = arrList.get(i).getProductId() + "";
			if (!m_hashSet.contains(newId)) {
				m_hashSet.add(newId);
				if (refresh_flag != 2) {
					productList.add(arrList.get(i));
				} else {
					productList.add(productList.size(), arrList.get(i));
				}
			}
		}
	}
}
