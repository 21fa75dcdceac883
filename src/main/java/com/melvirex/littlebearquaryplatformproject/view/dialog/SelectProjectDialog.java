/*
 * Bottom dialog listing project categories by name. A tap on a row goes to the caller's
 * OnItemClickListener, which receives the row position to index the same list. onCreate sets up an
 * untitled, transparent, full-width window, then initView finds and fills the ListView before
 * initListener wires it, since the listener needs the list. The dialog does not close on an item
 * click by itself; it closes on touches that no view handles.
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
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.ProjectCategoryVO;

import java.util.ArrayList;
import java.util.List;

public class SelectProjectDialog extends Dialog {

    View localView;
    private ListView listView;
    private HomeAdapter mAdapter;
    Context context;
    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * Replaced by the constructor argument, so the positions the item listener receives index the
     * caller's own list.
     */
    private List<ProjectCategoryVO> projectList = new ArrayList<>();

    public SelectProjectDialog(Context context, AdapterView.OnItemClickListener itemClickListener, List<ProjectCategoryVO> projectList) {
        super(context);
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.projectList = projectList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置布局背景透明
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The cast requires the context to be an Activity. The layout is the same one the skill
        // and worker-year dialogs use, with its list under skill_list.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        localView = inflater.inflate(R.layout.select_worker_skill_dialog_layout, null);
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
        // Dialog calls this only for touch events its views did not consume, so tapping a list row
        // selects it instead of closing. Any other touch, starting with the down event, dismisses
        // the dialog.
        dismiss();
        return super.onTouchEvent(event);
    }

    /**
     * 事件监听
     */
    private void initListener() {

        // The caller's listener gets the ListView, row view, position and id; getItemId returns
        // the position, so both numbers index projectList.
        listView.setOnItemClickListener(itemClickListener);

    }

    /**
     * 初始化组件
     */
    private void initView() {

        listView = (ListView) findViewById(R.id.skill_list);

        mAdapter = new HomeAdapter();
        listView.setAdapter(mAdapter);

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

            ProjectCategoryVO categoryVO = projectList.get(position);
            MyViewHolder holder = null;
            // Rows are inflated once and then recycled; the holder kept in the tag saves the
            // findViewById lookup on reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.skill_list_item_layout, null);
                holder = new MyViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (MyViewHolder) convertView.getTag();
            }
            // Appending "" turns the name into a String, so a null name shows as the word null.
            holder.tv.setText(categoryVO.getCategoryname() + "");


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
