/*
 * Shows a list of SortBean names in a full-width dialog and passes row taps to a listener supplied
 * by the caller. The constructor stores the caller's list reference. onCreate then builds the
 * window, and initView and initListener attach the adapter and the listener. HomeAdapter reads
 * that same list for every row. The context must be an Activity, because onCreate casts it to one.
 */
package com.melvirex.littlebearquaryplatformproject.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.SortBean;

import java.util.ArrayList;
import java.util.List;

public class SelectAllSortDialog extends Dialog{

    View localView;
    Context context;
    private HomeAdapter mAdapter;
    /**
     * The constructor replaces this with its argument, so the adapter reads the caller's own list.
     * A null argument makes getCount throw the first time the list is shown.
     */
    private List<SortBean> projectList = new ArrayList<SortBean>();

    private ListView listView;
    private AdapterView.OnItemClickListener itemClickListener;

    public SelectAllSortDialog(Context context, AdapterView.OnItemClickListener itemClickListener, List<SortBean> projectList) {
        super(context);
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.projectList = projectList;
    }

    /**
     * 标准的初始化虚函数，在创建的时候调用。做一些初始化工作
     * @param savedInstanceState Dialog携带的Activity的状态参数
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, which runs a few lines
        // later; requesting it afterwards throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);//设置对话框背景为透明
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        localView = ((Activity)context).getLayoutInflater().inflate(R.layout.select_worker_skill_dialog_layout, null);
        localView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in));
        setContentView(localView);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initView();
        initListener();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that no view in the dialog consumes, such as one outside the list, closes the
        // dialog before the normal handling runs.
        dismiss();
        return super.onTouchEvent(event);
    }

    private void initListener() {
        // The caller's listener receives the row position, which indexes projectList directly
        // because getItemId returns that same position.
        listView.setOnItemClickListener(itemClickListener);
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.skill_list);
        listView.setAdapter(mAdapter = new HomeAdapter());
    }


    class HomeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return projectList.size();
        }

        @Override
        public Object getItem(int position) {
            return projectList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HomeAdapter.MyViewHolder holder;
            SortBean projectName = (SortBean) projectList.get(position);
            // A recycled row already carries its holder as a tag, so only new rows are inflated
            // and searched for the TextView.
            if(convertView ==null){

                convertView = LayoutInflater.from(context).inflate(R.layout.skill_list_item_layout, null);
                holder = new HomeAdapter.MyViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                //存在convertView, 直接获取已经存储的对象!
                holder = (HomeAdapter.MyViewHolder) convertView.getTag();
            }
            // Concatenating with an empty string turns a null name into the text "null" rather
            // than throwing.
            holder.tv.setText(""+projectName.getName());
            return convertView;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv;

            public MyViewHolder(View view) {
                super(view);
                tv = (TextView) view.findViewById(R.id.id_num);
            }
        }
    }
}
