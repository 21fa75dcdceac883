/*
 * Shows a list of price-range entries in a full-width dialog that slides up from the bottom, and
 * passes row taps to a listener the caller supplies. The constructor stores the entries and the
 * name of the price chosen so far. onCreate builds the window, then initView binds HomeAdapter to
 * the list and initListener attaches the caller's listener. HomeAdapter reads the shared pricelist
 * and colors the row whose name equals selectPrice orange, with every other row grey.
 */
package com.melvirex.littlebearquaryplatformproject.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.designer.DesignerPriceScreenCallBackBean;

import java.util.ArrayList;
import java.util.List;

public class DesignerPriceDialog extends Dialog {

    Context context;
    private HomeAdapter mAdapter;
    private ListView listView;
    View localView;
    private AdapterView.OnItemClickListener itemClickListener;
    View.OnClickListener itemClick;
    private String selectPrice;

    /**
     * The constructor assigns the caller's list to this field, so the adapter works on the
     * caller's list object itself and not on a copy.
     */
    public List<DesignerPriceScreenCallBackBean.DataEntity.DicsEntity> pricelist = new ArrayList<>();

    public DesignerPriceDialog(Context context, AdapterView.OnItemClickListener itemClickListener, List<DesignerPriceScreenCallBackBean.DataEntity.DicsEntity> mCallBackBean, String selectPrice) {
        super(context);
        this.context = context;
        this.itemClickListener = itemClickListener;
        pricelist = mCallBackBean;
        this.selectPrice = selectPrice;
    }

    /**
     * requestWindowFeature runs before setContentView because Android rejects it once content is
     * set. The context is cast to Activity, so the dialog must be built with an Activity context.
     * The window is sized after its content is set: full width, with the height of the content.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        localView = ((Activity) context).getLayoutInflater().inflate(
                R.layout.select_worker_skill_dialog_layout, null);
        localView.setAnimation(AnimationUtils.loadAnimation(context,
                R.anim.push_bottom_in));
        setContentView(localView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // initView must run first, because initListener uses the listView that it finds.
        initView();
        initListener();
    }


    private void initListener() {
        // The position the listener receives indexes pricelist directly, since getItemId returns
        // the position itself.
        listView.setOnItemClickListener(itemClickListener);
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.skill_list);
        mAdapter = new HomeAdapter();
        listView.setAdapter(mAdapter);
    }


    class HomeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return pricelist.size();
        }

        @Override
        public Object getItem(int position) {
            return pricelist.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is only the position, so ids shift whenever pricelist changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            MyViewHolder holder;
            // Rows are reused. A new row is inflated only when convertView is null, and its holder
            // is stored as the view's tag so that later reuse skips the findViewById lookup.
            DesignerPriceScreenCallBackBean.DataEntity.DicsEntity entity = pricelist.get(position);

            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.skill_list_item_layout, null);
                holder = new MyViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (MyViewHolder) convertView.getTag();
            }
            //传递事件的时候选中的对象表明一下
            holder.tv.setText(entity.getName());

            // Both branches set a color because a recycled row keeps the color of the entry it
            // showed before. A null selectPrice leaves every row grey.
            if (selectPrice != null && selectPrice.equals(entity.getName())) {
                holder.tv.setTextColor(context.getResources().getColor(R.color.main_color_orange));
            } else {
                holder.tv.setTextColor(context.getResources().getColor(R.color.color_74));
            }

            return convertView;
        }

        /**
         * Caches the row's text view, found by id_num, so it is looked up once per inflated row.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv;

            public MyViewHolder(View view) {
                super(view);
                tv = (TextView) view.findViewById(R.id.id_num);
            }
        }
    }

}
