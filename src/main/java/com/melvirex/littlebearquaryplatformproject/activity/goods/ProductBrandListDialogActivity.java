/*
 * Shows a full-height, right-aligned dialog listing either the items of one goods property or of
 * one goods spec. The mode is chosen by the int mark (1 or 2) in the launching intent's "bundle"
 * extra. onCreate reads mark and the serialized bean, then initView fills the title and the
 * matching adapter, and initListener wires the taps. Row taps keep at most one item selected,
 * toggling the tapped one and remembering it in selectedPropertyBean or selectedSpecBean. Confirm
 * puts that item back into the same intent and finishes with result code 205 or 206.
 */
package com.melvirex.littlebearquaryplatformproject.activity.goods;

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
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.adapter.goods_screen_dialog_adapter.BrandListAdapter;
import com.melvirex.littlebearquaryplatformproject.adapter.goods_screen_dialog_adapter.ScreenDialogSpecListAdapter;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsPropertyBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsPropertyItemBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsSpecBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsSpecItemBean;

import java.util.ArrayList;
import java.util.List;

public class ProductBrandListDialogActivity extends Activity {
	@InjectView(R.id.title_back_img_layout)
	LinearLayout titleBackImgLayout;
	@InjectView(R.id.title_layout_tv)
	TextView titleLayoutTv;
	@InjectView(R.id.title_right_layout_tv)
	Button titleRightLayoutTv;
	@InjectView(R.id.brand_list_lv)
	ListView brandListLv;

	private BrandListAdapter mAdapter;

	/**
	 * Current single choice for each mode. It is null until a row is tapped, and null again after
	 * the selected row is tapped off; confirm sends whichever one matches mark.
	 */
	private GoodsPropertyItemBean selectedPropertyBean;
	private GoodsSpecItemBean selectedSpecBean;

	/**
	 * Defaults keep these fields non-null before onCreate replaces the bean for the active mode.
	 * The lists are filled by initView and are what the adapters and the click handler index by
	 * position.
	 */
	GoodsPropertyBean propertyBean = new GoodsPropertyBean();
	List<GoodsPropertyItemBean> brandList = new ArrayList<GoodsPropertyItemBean>();
	private List<GoodsSpecItemBean> specItemList=new ArrayList<GoodsSpecItemBean>();
	private GoodsSpecBean specBean=new GoodsSpecBean();

	/**
	 * 1 selects the property list and 2 the spec list. Any other value leaves the list without an
	 * adapter and makes confirm finish without setting a result.
	 */
	private int mark=0;
	private ScreenDialogSpecListAdapter specListAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.screen_brand_list_layout);
		ButterKnife.inject(this);
		//设置是dialog大小
		WindowManager windowManager = this.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams params = this.getWindow().getAttributes();
		// Height is set to the full display height, since the factor is 1.0; for example, a
		// 1920-pixel-high display gives 1920.
		params.height = (int) (display.getHeight() * 1.0);
		this.getWindow().setAttributes(params);

		// 靠右显示
		this.getWindow().setGravity(Gravity.RIGHT);

		// Tapping outside the window finishes the screen like back does, with no result set.
		this.setFinishOnTouchOutside(true);
		
		// The launching intent must carry a "bundle" extra. If it has no int "mark", Bundle.getInt
		// returns 0.
		mark=getIntent().getBundleExtra("bundle").getInt("mark");
		//品牌属性
		if (mark==1) {
			propertyBean = (GoodsPropertyBean) getIntent().getBundleExtra("bundle").getSerializable("bean");
		}else if (mark==2) {
			//规格
			specBean=(GoodsSpecBean) getIntent().getBundleExtra("bundle").getSerializable("bean");
		}
		initView();
		initListener();
	}

	private void initView() {
		titleRightLayoutTv.setVisibility(View.VISIBLE);
		titleRightLayoutTv.setText("确定");
		if (mark==1) {
			
			titleLayoutTv.setText(propertyBean.getName());
			// addAll copies references, so the items stay shared with propertyBean and any
			// selection flags set on them are visible through it.
			brandList.addAll(propertyBean.getPropertyItemList());

			mAdapter = new BrandListAdapter(this, brandList);
			brandListLv.setAdapter(mAdapter);

		}else if (mark==2) {
			specBean=(GoodsSpecBean) getIntent().getBundleExtra("bundle").getSerializable("bean");
			titleLayoutTv.setText(specBean.getName());
			specItemList.addAll(specBean.getSpecItemList());
			specListAdapter = new ScreenDialogSpecListAdapter(this, specItemList);
			brandListLv.setAdapter(specListAdapter);
			
			
		}

	}

	private void initListener() {
		MyListener myListener = new MyListener();
		titleBackImgLayout.setOnClickListener(myListener);
		titleRightLayoutTv.setOnClickListener(myListener);

		brandListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (mark==1) {
					
					// Holds the tapped item, cleared below if the tap left it unselected; confirm
					// sends this item back.
					selectedPropertyBean = brandList.get(position);
					// Walks the whole list: the tapped row's flag flips and every other selected
					// row is cleared. For example, with row 2 selected, tapping row 0 selects 0
					// and clears 2; tapping row 0 again clears it, leaving nothing selected.
					for (int i = 0; i < brandList.size(); i++) {
						GoodsPropertyItemBean otherBean = brandList.get(i);
						if (i == position) {
							if (selectedPropertyBean.isSelected()) {
								selectedPropertyBean.setIsSelected(false);
							} else {
								selectedPropertyBean.setIsSelected(true);
							}
						} else {
							if (otherBean.isSelected()) {
								otherBean.setIsSelected(false);
							}
						}
					}
					// A tap that turned the row off means nothing is chosen, so confirm will send
					// null.
					if (!selectedPropertyBean.isSelected()) {
						selectedPropertyBean = null;
					}
					// Passes the same list back to the adapter and redraws, so the rows show the
					// new flags.
					mAdapter.updateList(brandList);
					mAdapter.notifyDataSetChanged();
					
				}else if (mark==2) {
					
					// Same toggle as in the property branch, applied to the spec items and the
					// spec adapter.
					selectedSpecBean=specItemList.get(position);
					for (int i = 0; i < specItemList.size(); i++) {
						GoodsSpecItemBean otherBean=specItemList.get(i);
						if (i==position) {
							if (selectedSpecBean.isSelected()) {
								selectedSpecBean.setIsSelected(false);
							}else {
								selectedSpecBean.setIsSelected(true);
							}
						}else {
							if (otherBean.isSelected()) {
								otherBean.setIsSelected(false);
							}
						}
					}
					if (!selectedSpecBean.isSelected()) {
						selectedSpecBean = null;
					}
					specListAdapter.updateList(specItemList);
					specListAdapter.notifyDataSetChanged();
					
				}
			}
		});
	}

	/**
	 * Back finishes with no result. Confirm returns the selected item, or null if none is
	 * selected, under key "bean".
	 */
	private class MyListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.title_back_img_layout:
				finish();
				break;
			case R.id.title_right_layout_tv:
				if (mark==1) {
					// Reuses the launching intent as the result, replacing its "bundle" extra with
					// one that holds only the chosen item.
					Intent intent=getIntent();
					Bundle bundle=new Bundle();
					bundle.putSerializable("bean", selectedPropertyBean);
					intent.putExtra("bundle", bundle);
					// The code differs by mode, 205 here and 206 for specs, so the caller can tell
					// which bean type is stored under "bean".
					setResult(205, intent);
					
				}else if (mark==2) {
					Intent intent=getIntent();
					Bundle bundle=new Bundle();
					bundle.putSerializable("bean", selectedSpecBean);
					intent.putExtra("bundle", bundle);
					setResult(206, intent);
				}
				// finish runs for confirm in every mode, including when no result was set.
				finish();
				break;
			default:
				break;
			}
		}
	}
}
