/*
 * Lists budget groups, each row holding an inner list of that group's BudgetSearchVOs. A group
 * whose mark is "项目" is shown through ConstructionItemListAdapter; any other group is shown
 * through ConstructionGoodsItemListAdapter. Both inner adapters receive the caller's handler and
 * the project id parsed as a long. The outer adapter only counts and binds rows; getItem and
 * getItemId return fixed values.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.homepage;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.adapter.coast_statement.ConstructionGoodsItemListAdapter;
import com.melvirex.littlebearquaryplatformproject.adapter.coast_statement.ConstructionItemListAdapter;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.DemandDetail.BudgetDetailGoodsBean;
import com.melvirex.littlebearquaryplatformproject.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class BudgetDetailAdapter extends BaseAdapter {
    private Context context;
    private List<BudgetDetailGoodsBean> budget_list = new ArrayList<BudgetDetailGoodsBean>();
    private Handler mHandler;
    private String project_id;

    /**
     * project_id must hold a decimal long, because it is parsed on every bind and Long.parseLong
     * throws NumberFormatException otherwise.
     */
    public BudgetDetailAdapter(Context context, List<BudgetDetailGoodsBean> budget_list,Handler mHandler,String project_id) {
        this.context = context;
        this.budget_list = budget_list;
        this.mHandler=mHandler;
        this.project_id=project_id;
    }

    @Override
    public int getCount() {
        return budget_list.size();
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
        ViewHolder holder;
        BudgetDetailGoodsBean bean = budget_list.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.budget_detail_list_layout, null);
            holder = new ViewHolder(convertView);
            holder.materialList = (ListViewForScrollView) convertView.findViewById(R.id.material_list);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The comparison is exact, and getMark must not return null because equals is called on
        // it. A new inner adapter is set on each bind, so a recycled row never keeps the previous
        // group's items.
        if(bean.getMark().equals("项目")){
            holder.materialList.setAdapter(new ConstructionItemListAdapter(context, bean.getBudgetSearchVOs(), mHandler, Long.parseLong(project_id)));
        }else{
            holder.materialList.setAdapter(new ConstructionGoodsItemListAdapter(context,bean.getBudgetSearchVOs(),mHandler,Long.parseLong(project_id),0));
        }
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter. The constructor's ButterKnife.inject fills
     * materialList.
     */
    static class ViewHolder {
        @InjectView(R.id.material_list)
        ListViewForScrollView materialList;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
