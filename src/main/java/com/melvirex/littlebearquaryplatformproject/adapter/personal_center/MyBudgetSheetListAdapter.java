/*
 * Fills a ListView with one row per saved budget sheet, taking each row's data from a
 * BudgetSheetListBean and its nested demand. getView reuses row views through the ViewHolder kept
 * in each view's tag. It writes the title, area, formatted total fee, creation date and a
 * room-count label, then switches the row between a checkbox and an edit icon using the bean's
 * edit flag. A tap on the edit icon passes a message describing the row to the Handler given at
 * construction.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.personal_center;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.Demand;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.BudgetSheetListBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MyBudgetSheetListAdapter extends BaseAdapter {

    /**
     * The constructor replaces this empty list with the caller's own list. That list must not be
     * null, because getCount and getView read it directly.
     */
    private List<BudgetSheetListBean> budgetList=new ArrayList<BudgetSheetListBean>();
    Context context;

    private Handler mHandler;

    public MyBudgetSheetListAdapter(Context context, List<BudgetSheetListBean> budgetList,Handler mHandler){
        this.context = context;
        this.budgetList = budgetList;
        this.mHandler=mHandler;
    }
    /**
     * Only the reference is swapped, so nothing is redrawn until notifyDataSetChanged is called on
     * this adapter.
     */
    public void updateList(List<BudgetSheetListBean> budgetList) {
        this.budgetList =budgetList;
    }

    @Override
    public int getCount() {
        return budgetList.size();
    }

    @Override
    public Object getItem(int position) {
        return budgetList.get(position);
    }

    /**
     * Ids are list positions, so a given id points to a different sheet once items are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //用ViewHolder模式生成的adapter

        ViewHolder holder;
        final BudgetSheetListBean bean=budgetList.get(position);
        // Each bean needs a view JSON holding a core JSON and a demand, because all three are
        // dereferenced here and below with no null checks.
        Demand demand = bean.getViewJson().getCoreJson().getDemand();
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.my_budget_sheet_list_item_laout,null);
            holder = new ViewHolder(convertView);
            holder.budgetSheetListitemCb = (CheckBox) convertView.findViewById(R.id.budget_sheet_listitem_cb);
            holder.budgetSheetListitemBudgetNameTv = (TextView) convertView.findViewById(R.id.budget_sheet_listitem_budget_name_tv);
            holder.budgetSheetListitemBudgetAreaTv = (TextView) convertView.findViewById(R.id.budget_sheet_listitem_budget_area_tv);
            holder.budgetSheetListitemBudgetPriceTv = (TextView) convertView.findViewById(R.id.budget_sheet_listitem_budget_price_tv);
            holder.budgetSheetListitemBudgetHouseStyleTv = (TextView) convertView.findViewById(R.id.budget_sheet_listitem_budget_house_style_tv);
            holder.budgetSheetListitemBudgetDateTv = (TextView) convertView.findViewById(R.id.budget_sheet_listitem_budget_date_tv);
            holder.budgetSheetListItemEditImg =(ImageView)convertView.findViewById(R.id.budget_sheet_list_item_edit_img);

            convertView.setTag(holder);//绑定ViewHolder对象

        }else{
            holder = (ViewHolder) convertView.getTag();//取出ViewHolder对象
        }
        //设置TextView显示的内容，即我们存放在动态数组中的数据
        holder.budgetSheetListitemBudgetNameTv.setText(bean.getSaveTitle());
        // Acreage is printed as-is followed by the ㎡ sign, so 89 shows as 89㎡.
        holder.budgetSheetListitemBudgetAreaTv.setText(bean.getViewJson().getCoreJson().getDemand().getAcreage()+"㎡");
        //格式化
        DecimalFormat df = new DecimalFormat("###,###,###.##");
        // The pattern groups thousands and keeps at most two decimals, dropping trailing zeros.
        // For example, 1234567.891 becomes 1,234,567.89 and 1200.0 becomes 1,200, and 元 is then
        // appended.
        holder.budgetSheetListitemBudgetPriceTv.setText(df.format(bean.getViewJson().getTotalFee())+"元");
        holder.budgetSheetListitemBudgetDateTv.setText(""+bean.getCreateDate());
        // Joins the room counts into one label. With 3 bedrooms, 2 living rooms, 1 kitchen, 2
        // toilets and 1 balcony it reads 3室2厅1厨2卫1阳台.
        String house_style=demand.getBedRoom()+"室"
        +demand.getLivingRoom()+"厅"
        +demand.getKitChen()+"厨"
        +demand.getToilet()+"卫"
        +demand.getBalCony()+"阳台";
        holder.budgetSheetListitemBudgetHouseStyleTv.setText(house_style);
        // Each branch sets the visibility of both views, because a recycled row may still be
        // showing the other mode.
        if(bean.isEdit()){
            holder.budgetSheetListitemCb.setVisibility(View.VISIBLE);
            holder.budgetSheetListItemEditImg.setVisibility(View.GONE);
            // The checked state is set explicitly either way, so a recycled checkbox does not keep
            // the tick from the row it showed before.
            if (bean.isChecked()){
                holder.budgetSheetListitemCb.setChecked(true);
            }else{
                holder.budgetSheetListitemCb.setChecked(false);
            }
        }else{
            holder.budgetSheetListitemCb.setVisibility(View.GONE);
            holder.budgetSheetListItemEditImg.setVisibility(View.VISIBLE);
        }
        // A new listener is attached on every call, so the captured position and bean always match
        // the row shown now rather than the one the recycled view held earlier.
        holder.budgetSheetListItemEditImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = new Message();
                // The row is described by what = 5 plus mark = 1, position and title in the
                // bundle. These keys and values are what the Handler's message code receives.
                msg.what = 5;
                Bundle bundle = new Bundle();
                bundle.putInt("mark", 1);
                bundle.putInt("position", position);
                bundle.putString("title", bean.getSaveTitle());
                msg.setData(bundle);
                // handleMessage is called directly, so the Handler's code runs at once on the
                // click's thread instead of passing through its message queue.
                mHandler.handleMessage(msg);
            }
        });

        return convertView;
    }

    static class ViewHolder {



        @InjectView(R.id.budget_sheet_listitem_cb)
        CheckBox budgetSheetListitemCb;
        @InjectView(R.id.budget_sheet_listitem_budget_name_tv)
        TextView budgetSheetListitemBudgetNameTv;
        @InjectView(R.id.budget_sheet_listitem_budget_area_tv)
        TextView budgetSheetListitemBudgetAreaTv;
        @InjectView(R.id.budget_sheet_listitem_budget_price_tv)
        TextView budgetSheetListitemBudgetPriceTv;
        @InjectView(R.id.budget_sheet_listitem_budget_house_style_tv)
        TextView budgetSheetListitemBudgetHouseStyleTv;
        @InjectView(R.id.budget_sheet_listitem_budget_date_tv)
        TextView budgetSheetListitemBudgetDateTv;
        @InjectView(R.id.budget_sheet_list_item_edit_img)
        ImageView budgetSheetListItemEditImg;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }

}
