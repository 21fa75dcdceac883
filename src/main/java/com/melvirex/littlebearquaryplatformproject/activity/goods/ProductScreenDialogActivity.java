/*
 * Shows a full-height dialog pinned to the right edge, where the user narrows a goods search and
 * sends the choice back as a result. On the goods tab, the user walks down a category tree, and
 * each tap fetches that category's brands, properties and specs into two lists. Tapping a row
 * opens ProductBrandListDialogActivity, and onActivityResult writes the picked name into the row
 * saved in propertyPosition or specListPosition. On the collection tab, the user toggles one
 * category. Confirm returns the category and both lists as result 109, or a category id and
 * goodsIdList as result 111, then finishes.
 */
package com.melvirex.littlebearquaryplatformproject.activity.goods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.adapter.goods_screen_dialog_adapter.GoodsScreenShopSortAdapter;
import com.melvirex.littlebearquaryplatformproject.adapter.goods_screen_dialog_adapter.GoodsScreenSpecListSortAdapter;
import com.melvirex.littlebearquaryplatformproject.adapter.goods_screen_dialog_adapter.ProductDialogMyCollectionListAdapter;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.base.NotLogin;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.CategoryBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GetAllCategorysCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GetAllPropertiesCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GetCollectionFavoriteIdsCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsPropertyBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsPropertyItemBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsSpecBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsSpecItemBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.product.GetProductConditionsParameter;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.product.ProductEntity;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.product.ProductRequestCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.ListViewForScrollView;
import com.melvirex.littlebearquaryplatformproject.view.MyGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 根据条件筛选商品
 */
public class ProductScreenDialogActivity extends Activity {

	@InjectView(R.id.title_back_img_layout)
	LinearLayout titleBackImgLayout;
	@InjectView(R.id.title_layout_tv)
	TextView titleLayoutTv;
	@InjectView(R.id.title_right_sure_btn)
	LinearLayout titleRightSureBtn;
	@InjectView(R.id.toolbar)
	LinearLayout toolbar;
	@InjectView(R.id.add_goods_select_shopping_rb)
	RadioButton addGoodsSelectShoppingRb;
	@InjectView(R.id.add_goods_select_my_collection_rb)
	RadioButton addGoodsSelectMyCollectionRb;
	@InjectView(R.id.add_goods_select_way_rg)
	RadioGroup addGoodsSelectWayRg;
	@InjectView(R.id.selected_goods_sort_btn)
	Button selectedGoodsSortBtn;
	@InjectView(R.id.verfication_grid_list)
	MyGridView verficationGridList;
	@InjectView(R.id.goods_sort_lv)
	ListViewForScrollView goodsSortLv;
	@InjectView(R.id.clear_all_selected)
	Button clearAllSelected;
	@InjectView(R.id.goods_scrollView)
	ScrollView goodsScrollView;
	@InjectView(R.id.collection_list)
	ListView collectionLv;
	@InjectView(R.id.goods_spec_list_lv)
	ListViewForScrollView goodsSpecListLv;
	/**
	 * The category chosen on the goods tab; null at start and after clearing. The confirm button
	 * returns a goods-tab result only when this is non-null.
	 */
	CategoryBean categoryBean;
	private GetProductConditionsParameter screenConditionsParameter = new GetProductConditionsParameter();
	private List<CategoryBean> categorysList = new ArrayList<>();
	/**
	 * Stack of chosen categories that have children, newest last; the path button pops from it to
	 * go up a level.
	 */
	private List<CategoryBean> selectedList = new ArrayList<>();
	/**
	 * Rebuilt on every categories response, so a reload always shows the top level.
	 */
	private ShoppingDialogGridItemAdapter gridAdapter;

	private GoodsPropertyBean propertyBean;
	private GoodsPropertyItemBean selectBrandBean;
	private GoodsScreenShopSortAdapter sortProperyAdapter;
	private GoodsScreenSpecListSortAdapter sortSpecAdapter;
	private List<GoodsPropertyBean> propertyList = new ArrayList<>();
	/**
	 * Row index saved when the property picker opens; the picker's reply is written into
	 * propertyList at this index.
	 */
	private int propertyPosition;
	private ProductRequestCallBackBean collectionResponseBean;
	private ProductDialogMyCollectionListAdapter myCollectionListAdapter;
	private CategoryBean selectCategoryBean;
	public List<ProductEntity> propertyItemBeanList = new ArrayList<>();

	/**
	 * Favourite goods ids, replaced as a whole by each successful favourites response and returned
	 * with result 111.
	 */
	private List<Integer> goodsIdList = new ArrayList<>();
	private List<GoodsSpecBean> specList = new ArrayList<>();
	private GoodsSpecBean specBean;
	/**
	 * Row index saved when the spec picker opens; the reply is written into specList at this
	 * index.
	 */
	private int specListPosition;
	private GoodsSpecItemBean selectedSpecBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_product_screen_dialog);
		// Injection has to follow setContentView so the ids can be found in the inflated layout.
		ButterKnife.inject(this);
		// 将对话框的大小按屏幕大小的百分比设置,并固定在右侧位置
		WindowManager windowManager = getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		android.view.WindowManager.LayoutParams params = getWindow()
				.getAttributes();
		// The factor 1.0 makes the window as tall as the display; the width is left as the theme
		// sets it.
		params.height = (int) (display.getHeight() * 1.0);

		getWindow().setAttributes(params);
		getWindow().setGravity(Gravity.RIGHT);
		// Tapping outside the window finishes the dialog without setting any result.
		this.setFinishOnTouchOutside(true);
		// initView runs before initListener, so its radio check fires no checked-change listener;
		// setTabSelected(0) is called directly instead.
		initView();
		initListener();
	}

	private void initView() {
		addGoodsSelectWayRg.check(addGoodsSelectShoppingRb
				.getId());
		// This is asynchronous; the grid stays empty until the categories response arrives.
		getCategorys();
		setTabSelected(0);
	}

	// 获取品牌列表
	private void getBrands(Long categoryId) {
		// Quick repeated taps can leave several requests in flight. Each response clears and
		// rebuilds both lists, so whichever arrives last decides what is shown.
		OkHttpClientManager.getAsyn("http://www.homemall.example/mall/decoration/getProperties.php"
				+ "?catid=" + categoryId,
				new MyResultCallback<GetAllPropertiesCallBackBean>() {

					@Override
					public void onError(Request request, Exception e) {
						ToastUtils
								.showShortTime(
										ProductScreenDialogActivity.this,
										"网络错误，请检查网络");
					}

					@Override
					public void onResponse(GetAllPropertiesCallBackBean response) {
						// 分类过滤数据
						filterProperList(response);
					}

				});
	}

	// 过滤品牌列表和规格列表数据
	private void filterProperList(GetAllPropertiesCallBackBean response) {
		// Rebuilds both lists for the chosen category. Clearing first makes a new response replace
		// the lists rather than append to them. A null brands, property or spec part just leaves
		// that part out. A response that arrives once no category is chosen any more (top level)
		// is ignored.
		if (selectedGoodsSortBtn.getVisibility() != View.VISIBLE) {
			return;
		}
		// The clear and path buttons can hide these lists, so a response for a chosen category
		// shows them again.
		goodsSortLv.setVisibility(View.VISIBLE);
		goodsSpecListLv.setVisibility(View.VISIBLE);
		propertyList.clear();
		specList.clear();
		
		if(response.getBrands() != null){
			// When brands are present, they go first as one made-up row named 品牌 that wraps the
			// brand items. Example: brands plus two properties give three rows, with the brand row
			// at index 0.
			GoodsPropertyBean bean = new GoodsPropertyBean();
			bean.setName("品牌");
			bean.setPropertyItemList(response.getBrands());
			propertyList.add(bean);
		}
		
		if(response.getPropertyList() != null){
			propertyList.addAll(response.getPropertyList());
		}
		// The adapter is created and bound once; later responses hand the same propertyList object
		// to updateAdapter.
		if (sortProperyAdapter == null) {
			sortProperyAdapter = new GoodsScreenShopSortAdapter(ProductScreenDialogActivity.this, propertyList);
			goodsSortLv.setAdapter(sortProperyAdapter);
		} else {
			sortProperyAdapter.updateAdapter(propertyList);
			sortProperyAdapter.notifyDataSetChanged();
		}
		if(response.getSpecList() != null){
			specList.addAll(response.getSpecList());
		}
		// The spec adapter follows the same create-once, then update pattern as the property
		// adapter.
		if(sortSpecAdapter == null){
			sortSpecAdapter = new GoodsScreenSpecListSortAdapter(ProductScreenDialogActivity.this, specList);
			goodsSpecListLv.setAdapter(sortSpecAdapter);
		}else{
			sortSpecAdapter.updateAdapter(specList);
			sortSpecAdapter.notifyDataSetChanged();
		}
	}

	// 获取类目
	private void getCategorys() {
		// Fetches the whole category tree with no parameters; it runs at startup and again from
		// the clear button.
		OkHttpClientManager.getAsyn("http://www.homemall.example/mall/appapi/get_categorys.php",
				new MyResultCallback<GetAllCategorysCallBackBean>() {

					@Override
					public void onError(Request request, Exception e) {
						ToastUtils
								.showShortTime(
										ProductScreenDialogActivity.this,
										"网络错误，请检查网络");
					}

					@Override
					public void onResponse(GetAllCategorysCallBackBean response) {
						// 过滤数据
						filterCategorysMsg(response);
					}
				});
	}

	// 过滤数据
	private void filterCategorysMsg(GetAllCategorysCallBackBean bean) {
		// From here on, the grid, the collection tab and the confirm scan all read the list from
		// this response.
		categorysList = bean.getCategorys();
		// categoryBean is null at startup and after clearing, so in both cases the path button
		// stays hidden.
		if (categoryBean == null) {
			selectedGoodsSortBtn.setVisibility(View.GONE);
		} else {
			selectedGoodsSortBtn.setVisibility(View.VISIBLE);
			selectedGoodsSortBtn.setText(categoryBean.getCat());
		}
		gridAdapter = new ShoppingDialogGridItemAdapter(
				ProductScreenDialogActivity.this, categorysList);
		verficationGridList.setAdapter(gridAdapter);

		// Row listeners are attached here, after the adapters they read from exist, and are
		// attached again on each reload.
		verficationGridList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Example: tap A, whose children are B and C. categoryBean becomes A, A's lists
				// are requested, A is pushed onto selectedList and the grid shows B and C. Then
				// tap C, which has no children: categoryBean becomes C and the grid hides, but C
				// is not pushed, so the stack stays [A].
				categoryBean = (CategoryBean) gridAdapter.getItem(position);
				selectedGoodsSortBtn.setVisibility(View.VISIBLE);
				selectedGoodsSortBtn.setText(categoryBean.getCat());
				getBrands(categoryBean.getCatid());
				// 如果没有下级类目则不显示
				if (categoryBean.getChildren() == null) {
					verficationGridList.setVisibility(View.GONE);
				} else {
					// 有下级类目时,将下级类目展示在GridView中
					selectedList.add(categoryBean);
					gridAdapter.updateAdapter(categoryBean.getChildren());
					gridAdapter.notifyDataSetChanged();
				}
			}
		});
		goodsSortLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Rows exist only after a response has created sortProperyAdapter, so the adapter
				// is set whenever a row can be tapped.
				propertyBean = (GoodsPropertyBean)sortProperyAdapter.getItem(position);
				propertyPosition = position;
				Intent intent = new Intent(ProductScreenDialogActivity.this,ProductBrandListDialogActivity.class);
				Bundle bundle=new Bundle();
				// mark 1 sends a property bean, while the spec list sends mark 2. The request
				// codes also differ: 205 here, 206 for specs.
				bundle.putInt("mark", 1);
				bundle.putSerializable("bean",propertyBean);
				intent.putExtra("bundle", bundle);
				startActivityForResult(intent, 205);
			}
		});
		
		goodsSpecListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				specBean = (GoodsSpecBean)sortSpecAdapter.getItem(position);
				specListPosition = position;
				Intent intent = new Intent(ProductScreenDialogActivity.this,ProductBrandListDialogActivity.class);
				Bundle bundle=new Bundle();
				bundle.putInt("mark", 2);
				bundle.putSerializable("bean",specBean);
				intent.putExtra("bundle", bundle);
				startActivityForResult(intent, 206);
			}
		});
	}

	private void initListener() {
		titleBackImgLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		addGoodsSelectWayRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The checked id is compared with each radio button's id; any other id changes
				// nothing.
				if (addGoodsSelectShoppingRb.getId() == checkedId) {
					setTabSelected(0);
				} else if (addGoodsSelectMyCollectionRb.getId() == checkedId) {
					setTabSelected(1);
				}
			}
		});
		MyListener listener = new MyListener();
		titleRightSureBtn.setOnClickListener(listener);
		clearAllSelected.setOnClickListener(listener);
		selectedGoodsSortBtn.setOnClickListener(listener);
	}

	@SuppressLint("NewApi")
	private void setTabSelected(int index) {
		switch (index) {
		case 0:
			goodsScrollView.setVisibility(View.VISIBLE);
			collectionLv.setVisibility(View.GONE);
			break;
		case 1:
			goodsScrollView.setVisibility(View.GONE);
			collectionLv.setVisibility(View.VISIBLE);
			// getMyCollection only updates goodsIdList later, when its response arrives. The list
			// showMyCollection builds comes from categorysList.
			getMyCollection();
			showMyCollection();
			break;
		}
	}

	/**
	 * Status code 3 goes to the not-logged-in handler, and code 0 stores the returned ids. Any
	 * other code shows the server's message.
	 */
	private void getMyCollection() {
		OkHttpClientManager.getAsyn("http://www.homemall.example/home/price/getCollectionFavoriteIds", new MyResultCallback<GetCollectionFavoriteIdsCallBackBean>() {
					@Override
					public void onError(Request request, Exception e) {
						ToastUtils.showShortTime(ProductScreenDialogActivity.this, "网络错误，请检查网络");
					}

					@Override
					public void onResponse(GetCollectionFavoriteIdsCallBackBean response) {
						if(response.getStatus().getCode() == 3){
							NotLogin.notLogin(ProductScreenDialogActivity.this);
						}else if(response.getStatus().getCode() == 0){
							goodsIdList = response.getData().getGoodsIdList();
						}else{
							ToastUtils.showShortTime(ProductScreenDialogActivity.this, response.getStatus().getMsg());
						}
					}
				});

	}

	// 通过pids获取到我的收藏的商品数据
	private void byPidsGetMyCollection(List<Integer> goodsIdList) {
        // The body is JSON holding "number", set to the id count, and "pIds", the ids themselves.
        // Example: ids [5, 9] give number 2.
        Map<String,Object>parameter = new HashMap<>();
        parameter.put("number", goodsIdList.size());
        parameter.put("pIds", goodsIdList);
        String paramsJson = new Gson().toJson(parameter);
		OkHttpClientManager.postAsyn("http://www.homemall.example/mall/decoration/search_goods.php", paramsJson,
				new MyResultCallback<ProductRequestCallBackBean>() {

					@Override
					public void onError(Request request, Exception e) {
						ToastUtils
								.showShortTime(
										ProductScreenDialogActivity.this,
										"网络错误，请检查网络");
					}

					@Override
					public void onResponse(ProductRequestCallBackBean response) {
						// The response is only stored in this field.
						collectionResponseBean = response;
					}
				});
	}

	// 展示我的收藏
	private void showMyCollection() {
		propertyItemBeanList.clear();
		// A new adapter over categorysList is built on every switch to this tab, and
		// propertyItemBeanList is emptied first.
		myCollectionListAdapter = new ProductDialogMyCollectionListAdapter(
				ProductScreenDialogActivity.this, categorysList);
		collectionLv.setAdapter(myCollectionListAdapter);
		collectionLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// At most one row stays selected. Tapping a selected row clears it, and tapping
				// another row selects that row and clears the rest. Example: with X selected, tap
				// Y and only Y is selected; tap Y again and none is. The flags live on the shared
				// category beans, and the confirm scan reads them there.
				selectCategoryBean = categorysList.get(position);
				for (int i = 0; i < categorysList.size(); i++) {
					CategoryBean b = categorysList.get(i);
					if (i == position) {
						if(selectCategoryBean.isSelected()){
							selectCategoryBean.setSelected(false);
						} else {
							selectCategoryBean.setSelected(true);
						}
					} else {
						if (b.isSelected()) {
							b.setSelected(false);
						}
					}
				}
				myCollectionListAdapter.updateAdapter(categorysList);
				myCollectionListAdapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * One listener serves the path, clear and confirm buttons and tells them apart by view id.
	 */
	private class MyListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// Steps one level up. Example: top category A with child B, both with children, gives
			// stack [A, B] with B current. Press once: B is removed, A becomes current with its
			// children shown, and A stays, leaving [A]. Press again: A is removed, the stack is
			// empty, and the top-level grid returns.
			case R.id.selected_goods_sort_btn:
				if (categoryBean != null) {
					//如果已选类目是带有下级的
					if (categoryBean.getChildren() != null) {
						// Only categories with children were ever pushed, so only those are
						// popped. Example: from leaf C with stack [A], nothing is removed, the
						// stack still has size 1, and A's children are shown again.
						selectedList.remove(categoryBean);
					}
					//判断已选类目的集合长度是否为0,如果长度为0则隐藏此按钮,显示GridView
					if (selectedList.size() == 0) {
						selectedGoodsSortBtn.setVisibility(View.GONE);
						verficationGridList.setVisibility(View.VISIBLE);
						goodsSortLv.setVisibility(View.GONE);
						gridAdapter.updateAdapter(categorysList);
						gridAdapter.notifyDataSetChanged();
						return;
					}else{
						categoryBean = selectedList.get(selectedList.size()-1);
						selectedGoodsSortBtn.setVisibility(View.VISIBLE);
						selectedGoodsSortBtn.setText(categoryBean.getCat());
						// The brand and spec lists are fetched again for the category one level
						// up.
						getBrands(categoryBean.getCatid());
						// 如果没有下级类目则不显示
						if (categoryBean.getChildren() == null) {
							verficationGridList.setVisibility(View.GONE);
							return;
						}else{
							// 有下级类目时,将下级类目展示在GridView中
							verficationGridList.setVisibility(View.VISIBLE);
							gridAdapter.updateAdapter(categoryBean.getChildren());
							gridAdapter.notifyDataSetChanged();
						}
					}
				}
				break;
			case R.id.clear_all_selected:
				// Everything chosen is dropped and the tree is fetched again. Because categoryBean
				// is null, the new response keeps the path button hidden.
				categorysList.clear();
				selectedList.clear();
				propertyList.clear();
				specList.clear();
				categoryBean = null;
				getCategorys();
				selectedGoodsSortBtn.setVisibility(View.GONE);
				verficationGridList.setVisibility(View.VISIBLE);
				goodsSortLv.setVisibility(View.GONE);
				goodsSpecListLv.setVisibility(View.GONE);
				break;
			case R.id.title_right_sure_btn:
				// The visible tab decides the payload. On the goods tab with no category, no
				// result is set and the dialog just finishes.
				if (goodsScrollView.getVisibility() == View.VISIBLE) {
					if (categoryBean != null) {
						Intent intent = getIntent();
						Bundle bundle = new Bundle();
						bundle.putSerializable("categoryBean",categoryBean);
						// 品牌列表
						bundle.putSerializable("propertyList",(Serializable) propertyList);
						// 规格列表
						bundle.putSerializable("specList",(Serializable) specList);
						intent.putExtra("bundle", bundle);
						setResult(109, intent);
					}
				} else if (collectionLv.getVisibility() == View.VISIBLE) {
					// cid stays 0 when no row is selected. The toggle keeps at most one row
					// selected, so the first match found is the only one.
					long cid = 0;
					for (int i = 0; i < categorysList.size(); i++) {
						if (categorysList.get(i).isSelected()) {
							cid = categorysList.get(i).getCatid();
							break;
						}
					}
					if (goodsIdList != null) {
						// The launching intent is reused to carry the result, with the bundle
						// added to its extras.
						Intent intent = getIntent();
						Bundle bundle = new Bundle();
						bundle.putLong("cid", cid);
						bundle.putSerializable("goodsIdList",(Serializable) goodsIdList);
						intent.putExtra("bundle", bundle);
						setResult(111, intent);
					}
				}
				// The dialog finishes on every confirm, whether or not a result was set.
				finish();
				break;
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// This branches on the result code the picker sets, not on the request code. The picker
		// must reply with 205, 206 or 110, and data must be non-null for 205 and 206.
		switch (resultCode) {
		// 从品牌列表返回
		case 205:
			Bundle bundle =data.getBundleExtra("bundle");
			selectBrandBean = (GoodsPropertyItemBean) bundle.getSerializable("bean");
			// Writes the picked name, or none, into the row remembered when the picker opened.
			propertyList.get(propertyPosition).setSelected_property(selectBrandBean == null ? null : selectBrandBean.getName());
			// The same list object is passed back in, and the notify call redraws the row with its
			// new selection.
			sortProperyAdapter.updateAdapter(propertyList);
			sortProperyAdapter.notifyDataSetChanged();
			break;
			// 从规格Lsit列表返回
		case 206:
			Bundle bundle2 =data.getBundleExtra("bundle");
			selectedSpecBean = (GoodsSpecItemBean) bundle2.getSerializable("bean");
			// The spec reply writes the picked name into the row at specListPosition, the same way
			// the property reply does.
			specList.get(specListPosition).setSelectedName(selectedSpecBean == null ? null : selectedSpecBean.getName());
			sortSpecAdapter.updateAdapter(specList);
			sortSpecAdapter.notifyDataSetChanged();
			break;
		// 重新获取我的收藏
		case 110:
			// Result 110 fetches the favourite ids again.
			getMyCollection();
			break;
		}
	}

}
