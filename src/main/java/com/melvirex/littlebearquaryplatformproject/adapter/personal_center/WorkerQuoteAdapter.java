/*
 * List adapter that shows one quote row per ProjectItemVO: getView inflates the row layout, binds
 * the three TextViews through a ViewHolder kept in the row's tag, and fills in the project name,
 * the unit price and a computed total. The projectList field is the only data source for the
 * count, the items and the rows, and updateAdapter swaps it wholesale.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.personal_center;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.ProjectItemVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 报价中的adapter
 */
public class WorkerQuoteAdapter extends BaseAdapter {
    private Context context;
    public List<ProjectItemVO> projectList = new ArrayList<>();

    public WorkerQuoteAdapter(Context context, List<ProjectItemVO> projectList) {
        this.context = context;
        this.projectList = projectList;
    }

    /**
     * Replaces only the list reference; count and rows read from the new list the next time the
     * list view asks for them.
     */
    public void updateAdapter(List<ProjectItemVO> projectList) {
        this.projectList = projectList;
    }

    @Override
    public int getCount() {
        return this.projectList.size();
    }

    @Override
    public Object getItem(int position) {
        return projectList.get(position);
    }

    /**
     * Ids are just the row positions, so an item's id changes when it moves.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        ProjectItemVO item = projectList.get(position);
        // A new row is inflated only when the list hands over no recycled view; the holder goes
        // into the tag so recycled rows reuse their TextViews without new lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.worker_quote_list_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            viewHolder.workerQuoteListitemProjectNameTv = (TextView) convertView.findViewById(R.id.worker_quote_listitem_project_name_tv);
            viewHolder.workerQuoteListitemNuitPriceTv = (TextView) convertView.findViewById(R.id.worker_quote_listitem_nuit_price_tv);
            viewHolder.workerQuoteListitemProjectPriceTv = (TextView) convertView.findViewById(R.id.worker_quote_listitem_project_price_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.workerQuoteListitemProjectNameTv.setText(item.getShowName());
        viewHolder.workerQuoteListitemNuitPriceTv.setText("" + item.getUnitPrice());
        // The total is unit price times time limit as floats, e.g. 12.5 and 4 give the text 50.0.
        viewHolder.workerQuoteListitemProjectPriceTv.setText("" + (item.getUnitPrice().floatValue() * item.getTimeLimit().floatValue()));
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.worker_quote_listitem_project_name_tv)
        TextView workerQuoteListitemProjectNameTv;
        @InjectView(R.id.worker_quote_listitem_nuit_price_tv)
        TextView workerQuoteListitemNuitPriceTv;
        @InjectView(R.id.worker_quote_listitem_project_price_tv)
        TextView workerQuoteListitemProjectPriceTv;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


}
