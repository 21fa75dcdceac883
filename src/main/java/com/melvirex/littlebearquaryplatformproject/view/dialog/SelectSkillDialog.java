/*
 * Bottom dialog listing worker skills by name, with the list held to two thirds of the screen
 * height. A row tap goes to the caller's OnItemClickListener. onCreate builds an untitled,
 * transparent, full-width window, then initView sizes and fills the list and initListener attaches
 * the listener. Touches that no view consumes close the dialog, while row taps do not close it
 * unless the caller's listener does.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.bean.loginandresigner.WorkerTypeSkillBean;

import java.util.ArrayList;

public class SelectSkillDialog extends Dialog {

    View localView;
    private ListView listView;
    private HomeAdapter mAdapter;
    Context context;
    View.OnClickListener itemClick;
    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * Public and replaced by the constructor argument. The adapter reads this field on every call,
     * so the rows shown come from whichever list it refers to at that moment.
     */
    public ArrayList<WorkerTypeSkillBean> skillList = new ArrayList<>();

    public SelectSkillDialog(Context context,AdapterView.OnItemClickListener itemClickListener,ArrayList<WorkerTypeSkillBean> skillList){
        super(context);
        this.context=context;
        this.itemClickListener = itemClickListener;
        this.skillList = skillList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置布局背景透明
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        localView=inflater.inflate(R.layout.select_worker_skill_dialog_layout, null);
        // 显示动画加载
        localView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in));
        setContentView(localView);
        // 让窗体宽度为全屏
        this.getWindow()
                .setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        initView();
        initListener();
    }


    /**
     * 设置屏幕点击监听事件，使得不触摸菜单就能关闭菜单
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only for touches the list did not consume, so row taps pass through to the
        // listener while other touches close the dialog.
        dismiss();
        return super.onTouchEvent(event);
    }

    /**
     * 事件监听
     */
    private void initListener() {

        listView.setOnItemClickListener(itemClickListener);

    }

    /**
     * 初始化组件
     */
    private void initView() {

        listView = (ListView) findViewById(R.id.skill_list);

        // 设置列表的高度为屏幕高度的2/3
        WindowManager wm = ((Activity)context).getWindowManager();
        int screen_height = wm.getDefaultDisplay().getHeight();
        // The cast needs the list's parent to be a LinearLayout. The params are changed and then
        // set back so the new height takes effect.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) listView.getLayoutParams();
        linearParams.height = screen_height*2/3;
        listView.setLayoutParams(linearParams);

        mAdapter = new HomeAdapter();
        listView.setAdapter(mAdapter);

    }


    class HomeAdapter extends BaseAdapter {

        @Override
        public int getCount() {

            return skillList.size();
        }

        @Override
        public Object getItem(int position) {

            return skillList.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            MyViewHolder holder = null;
            // Rows are inflated once and recycled; the holder stored in the tag keeps the TextView
            // for reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.skill_list_item_layout, null);
                holder = new MyViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (MyViewHolder) convertView.getTag();
            }
            // Reads the current skillList on every call; appending "" makes a null name show as
            // the word null.
            holder.tv.setText(skillList.get(position).getName()+"");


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
