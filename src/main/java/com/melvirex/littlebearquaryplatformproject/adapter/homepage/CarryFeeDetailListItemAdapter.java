/*
 * Shows a list of materials with their transport cost. Each row gets the material's picture,
 * category, specification, quantity and unit, its carry fee with a ￥ prefix and two decimals, and
 * a transport amount whose unit depends on the carry type. Rows are recycled through a ViewHolder
 * kept in the row tag, and every value is written again on each getView call. The list passed to
 * the constructor is used as given, not copied.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.homepage;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetMaterialVO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CarryFeeDetailListItemAdapter extends BaseAdapter{

	private List<BudgetMaterialVO> list = new ArrayList<BudgetMaterialVO>();

	private Context context;

	private Handler handler;

	public CarryFeeDetailListItemAdapter(Context context,List<BudgetMaterialVO> recordList,Handler handler){
		this.context = context;
		this.list = recordList;
		this.handler = handler;
	}




	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final BudgetMaterialVO bean = list.get(position);

		ViewHolder itemHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context)
					.inflate(R.layout.carry_fee_project_layout, null);
			itemHolder = new ViewHolder(convertView);
			itemHolder.constructionItemProjectImg = (SimpleDraweeView) convertView
					.findViewById(R.id.construction_item_project_img);
			itemHolder.constructionItemGoodsDescTv = (TextView) convertView
					.findViewById(R.id.construction_item_goods_desc_tv);
			itemHolder.constructionItemMaterialStanderdTv = (TextView) convertView
					.findViewById(R.id.construction_item_material_standerd_tv);
			itemHolder.constructionItemMainMaterialPriceTv = (TextView) convertView
					.findViewById(R.id.construction_item_main_material_price_tv);
			itemHolder.constructionItemMainMaterialWeightTv = (TextView) convertView
					.findViewById(R.id.construction_item_main_material_weight_tv);
			itemHolder.constructionItemMaterialCarryFeeTv = (TextView) convertView
					.findViewById(R.id.construction_item_material_carry_fee_tv);
			itemHolder.constructionItemMainMaterialUnitnameTv = (TextView) convertView
					.findViewById(R.id.construction_item_main_material_unitname_tv);
			itemHolder.constructionItemMainMaterialWeightUnitnameTv = (TextView) convertView.findViewById(R.id.construction_item_main_material_weight_unitname_tv);

			convertView.setTag(itemHolder);
		} else {
			itemHolder = (ViewHolder) convertView.getTag();
		}
		// Uri.parse takes the picture URL as is, and SimpleDraweeView loads the image from it.
		itemHolder.constructionItemProjectImg.setImageURI(Uri.parse(bean.getPicUrl()));
		itemHolder.constructionItemGoodsDescTv.setText(bean.getCategoryName());
		itemHolder.constructionItemMaterialStanderdTv.setText(bean.getNorms());
		// Quantity is shown through its own string form, with no rounding or grouping.
		itemHolder.constructionItemMainMaterialPriceTv.setText(bean.getQuantity()+"");
		itemHolder.constructionItemMainMaterialUnitnameTv.setText(bean.getUnitName());
		// Rounds the fee to two decimals. For example, 1234.567 becomes 123456.7 after ×100,
		// Math.round gives 123457, and ÷100 gives 1234.57, which the pattern prints as ￥1,234.57.
		// A fee of 5 prints as ￥5, since the pattern drops zero decimals.
		float carryFee = Math.round(bean.getCarryFee().floatValue()*100)/(float)100;
		itemHolder.constructionItemMaterialCarryFeeTv.setText("￥"+new DecimalFormat("###,###,###.##").format(carryFee));
		// Carry type 1: the amount is packing volume times quantity, rounded like the fee and
		// shown in KG; for example, 2.5 × 4 = 10 prints as 10.
		if(bean.getCarryType() == 1){
			//运输量
			float weight = Math.round((bean.getPackingVolume().floatValue()*bean.getQuantity().floatValue())*100)/(float)100;
			itemHolder.constructionItemMainMaterialWeightTv.setText(""+new DecimalFormat("###,###,###.##").format(weight));
			itemHolder.constructionItemMainMaterialWeightUnitnameTv.setText("KG");
		}else if(bean.getCarryType() == 0){
			// Carry type 0: the same product is shown in m³ without explicit rounding, so
			// DecimalFormat's own cut to two decimals applies. For any other carry type neither
			// text is set, so a recycled row keeps its previous amount and unit.
			itemHolder.constructionItemMainMaterialWeightTv.setText(""+
					new DecimalFormat("###,###,###.##").format((bean.getPackingVolume().floatValue()*bean.getQuantity().floatValue())));
			itemHolder.constructionItemMainMaterialWeightUnitnameTv.setText("m³");
		}

		return convertView;
	}


	/**
	 * Binds one row's eight views through ButterKnife when built; getView then keeps the holder as
	 * the row's tag.
	 */
	static class ViewHolder{
		@InjectView(R.id.construction_item_project_img)
		SimpleDraweeView constructionItemProjectImg;
		@InjectView(R.id.construction_item_goods_desc_tv)
		TextView constructionItemGoodsDescTv;
		@InjectView(R.id.construction_item_material_standerd_tv)
		TextView constructionItemMaterialStanderdTv;
		@InjectView(R.id.construction_item_main_material_price_tv)
		TextView constructionItemMainMaterialPriceTv;
		@InjectView(R.id.construction_item_main_material_weight_tv)
		TextView constructionItemMainMaterialWeightTv;
		@InjectView(R.id.construction_item_material_carry_fee_tv)
		TextView constructionItemMaterialCarryFeeTv;
		@InjectView(R.id.construction_item_main_material_unitname_tv)
		TextView constructionItemMainMaterialUnitnameTv;
		@InjectView(R.id.construction_item_main_material_weight_unitname_tv)
		TextView constructionItemMainMaterialWeightUnitnameTv;

		ViewHolder(View view){
			ButterKnife.inject(this, view);;
		}
	}
}
