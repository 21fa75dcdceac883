/*
 * Adapts a list of CategoryBean entries to grid cells for a category dialog, showing each entry's
 * cat text in one TextView. getView inflates a cell only when no recycled view is offered, stores
 * its ViewHolder as the view's tag, and reuses that holder on later calls. updateAdapter swaps the
 * backing list that getCount, getItem and getView all read.
 */
package com.melvirex.littlebearquaryplatformproject.activity.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.CategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品类型底部对话框 项目适配器
 */
public class ShoppingDialogGridItemAdapter extends BaseAdapter {

    private Context context;

    private List<CategoryBean> categorysList = new ArrayList<CategoryBean>();

    public ShoppingDialogGridItemAdapter(Context context, List<CategoryBean> categorysList) {
        this.context = context;
        this.categorysList = categorysList;
    }

    /**
     * Only the list reference is replaced and the adapter does not notify its view here, so the
     * grid keeps showing the old entries until a refresh is triggered elsewhere.
     */
    public void updateAdapter(List<CategoryBean> categorysList) {
        this.categorysList = categorysList;
    }

    @Override
    public int getCount() {
        return categorysList.size();
    }

    @Override
    public Object getItem(int possition) {
        return categorysList.get(possition);
    }

    @Override
    public long getItemId(int possition) {
        // The position doubles as the id, so an id names the same entry only while the list order
        // is unchanged.
        return possition;
    }

    @Override
    public View getView(int possition, View convertView, ViewGroup parent) {

        final CategoryBean entity = categorysList.get(possition);

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.shopping_dialog_grid_item_layout, null);
            holder = new ViewHolder(convertView);
            // The ViewHolder constructor has already injected this field, so this lookup assigns
            // the same TextView a second time.
            holder.gridItemLayoutBtn = (TextView) convertView.findViewById(R.id.grid_item_layout_btn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.gridItemLayoutBtn.setText(entity.getCat());

        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.grid_item_layout_btn)
        TextView gridItemLayoutBtn;
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
