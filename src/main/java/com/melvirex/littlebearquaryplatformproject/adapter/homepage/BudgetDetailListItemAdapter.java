/*
 * Feeds a ListView with one row per budget category, each row showing the category name, count and
 * cost and holding its own nested list. getView picks the nested adapter from the bean. When the
 * bean has no service-worker list, the nested list shows its material list through
 * BudgetDetailPorjectAdapter. Otherwise it shows the workers through ConstructionWorkerAdapter,
 * after copying the bean's search object into each worker. The Handler and demand area id given to
 * the constructor are only passed on to those nested adapters.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.homepage;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.adapter.coast_statement.BudgetDetailPorjectAdapter;
import com.melvirex.littlebearquaryplatformproject.adapter.coast_statement.ConstructionWorkerAdapter;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.DemandDetail.BudgetDetailListBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetDemandServiceWorkerVO;
import com.melvirex.littlebearquaryplatformproject.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class BudgetDetailListItemAdapter extends BaseAdapter {
	private List<BudgetDetailListBean> recordList = new ArrayList<BudgetDetailListBean>();

	private Context context;

	private Handler handler;

	private String  demandAreaId ;

	public BudgetDetailListItemAdapter(Context context,
			List<BudgetDetailListBean> li, Handler handler,String demandAreaId){
		this.context = context;
		recordList = li;
		this.handler = handler;
		this.demandAreaId = demandAreaId;
	}

	/**
	 * Only swaps the list reference; the ListView shows the new rows after notifyDataSetChanged is
	 * called, and a null list makes getCount throw.
	 */
	public void updateList(List<BudgetDetailListBean> li) {
		recordList = li;
	}

	@Override
	public int getCount() {

		return recordList.size();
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

		final BudgetDetailListBean bean = recordList.get(position);
		
		ViewHolder itemHolder;
		// A null convertView means there is no row to recycle, so a new row is inflated and its
		// holder stored as the view's tag; otherwise the recycled row's holder is read back from
		// that tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context)
					.inflate(R.layout.budget_detail_project_layout, null);
			itemHolder = new ViewHolder(convertView);
			itemHolder.materialTypesTv = (TextView) convertView
					.findViewById(R.id.materialTypes_tv);
			itemHolder.materialTypesNumberTv = (TextView) convertView
					.findViewById(R.id.materialTypes_number_tv);
			itemHolder.materialTypesCoastTv = (TextView) convertView
					.findViewById(R.id.materialTypes_coast_tv);
			itemHolder.materialList = (ListViewForScrollView) convertView
					.findViewById(R.id.material_list);
			itemHolder.materialTypesNumberDescTv = (TextView) convertView
					.findViewById(R.id.materialTypes_number_desc_tv);
			itemHolder.titleDescLayout = (LinearLayout) convertView
					.findViewById(R.id.title_desc_layout);

			convertView.setTag(itemHolder);
		} else {
			itemHolder = (ViewHolder) convertView.getTag();
		}
		//设置主要内容
		itemHolder.materialTypesTv.setText(bean.getTypename());
		itemHolder.materialTypesNumberTv.setText(bean.getTypeNumber());
		itemHolder.materialTypesCoastTv.setText(bean.getTypeCoast());
		// These three visibilities are reset on every call because the worker branch below may
		// have hidden them on a recycled row; without this a material row could appear with its
		// count or title hidden.
		itemHolder.materialTypesNumberTv.setVisibility(View.VISIBLE);
		itemHolder.materialTypesNumberDescTv.setVisibility(View.VISIBLE);
		itemHolder.titleDescLayout.setVisibility(View.VISIBLE);

		if(bean.getBudgetDemandServiceWorkerVOs() == null){
			// Material branch: a new nested adapter is built on each call, and getBudgetSearchVo()
			// and its id must be non-null, since the id is unboxed with longValue.
			itemHolder.materialList.setAdapter(new BudgetDetailPorjectAdapter(context, bean.getBudgetMaterialVOList(),demandAreaId,handler , bean.getBudgetSearchVo().getId().longValue()));
		}else{
			//判断是否包工
			if(bean.getBudgetSearchVo().getIncludeInstall()){
				// When getIncludeInstall() is true the title block is hidden and the count views
				// keep the visible state set above.
				itemHolder.titleDescLayout.setVisibility(View.GONE);
			}else{
				// Otherwise the title block shows but both count views are hidden, leaving only
				// the cost.
				itemHolder.titleDescLayout.setVisibility(View.VISIBLE);
				itemHolder.materialTypesNumberTv.setVisibility(View.GONE);
				itemHolder.materialTypesNumberDescTv.setVisibility(View.GONE);

				itemHolder.materialTypesCoastTv.setText(bean.getTypeCoast());

			}
			//填充bean的父类对象
			for(int i=0 ; i<bean.getBudgetDemandServiceWorkerVOs().size() ;i++){
				((BudgetDemandServiceWorkerVO) bean.getBudgetDemandServiceWorkerVOs().get(i)).setBudgetSearchVo(bean.getBudgetSearchVo());
			}
			// Each worker now carries its row's search object, so ConstructionWorkerAdapter
			// receives the same list with that link filled in.
			itemHolder.materialList.setAdapter(new ConstructionWorkerAdapter(context,bean.getBudgetDemandServiceWorkerVOs(),handler));

		}


		return convertView;
	}

	/**
	 * Holds one row's views; the constructor binds them through ButterKnife, and getView reuses
	 * the holder via the row tag.
	 */
	static class ViewHolder{

		@InjectView(R.id.materialTypes_tv)
		TextView 					materialTypesTv;
		@InjectView(R.id.materialTypes_number_tv)
		TextView  					materialTypesNumberTv;
		@InjectView(R.id.materialTypes_coast_tv)
		TextView 					materialTypesCoastTv;
		@InjectView(R.id.material_list)
		ListViewForScrollView 		materialList;
		@InjectView(R.id.materialTypes_number_desc_tv)
		TextView 					materialTypesNumberDescTv;
		@InjectView(R.id.title_desc_layout)
		LinearLayout 				titleDescLayout;

		ViewHolder(View view){
			ButterKnife.inject(this, view);
		}
	}

}
