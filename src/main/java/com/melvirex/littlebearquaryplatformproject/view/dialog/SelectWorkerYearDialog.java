/*
 * Bottom dialog listing worker-year options from a list of Dictionary entries, sized to two thirds
 * of the screen height. Unlike the skill and project dialogs, it handles the row tap itself: the
 * chosen Dictionary goes to the caller's Handler as message 1, and the dialog closes. onCreate
 * builds an untitled, transparent, full-width window, then initView finds and fills the list and
 * initListener wires the tap, each step depending on the one before.
 */
package com.melvirex.littlebearquaryplatformproject.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.melvirex.littlebearquaryplatformproject.model.bean.model.Dictionary;

import java.util.ArrayList;
import java.util.List;

public class SelectWorkerYearDialog extends Dialog {

    View localView;
    private ListView listView;
    private HomeAdapter mAdapter;
    Context context;
    /**
     * Receives only message 1, which carries the chosen entry under the key dictionary.
     */
    private Handler mHander;
    private List<Dictionary> workerYearsList = new ArrayList<>();

    public SelectWorkerYearDialog(Context context,List<Dictionary> workerYearsList,Handler mHander){

        super(context);
        this.context=context;
        this.workerYearsList = workerYearsList;
        this.mHander = mHander;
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
        // Reached only for touches no view consumed, so a row tap reports a choice while a touch
        // elsewhere closes the dialog without sending any message.
        dismiss();
        return super.onTouchEvent(event);
    }

    /**
     * 事件监听
     */
    private void initListener() {

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position is the row index and matches workerYearsList, since the adapter shows
                // that list in order and no header is added here.
                Dictionary dictionary = workerYearsList.get(position);
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putSerializable("dictionary",dictionary);
                message.setData(bundle);
                message.what = 1;
                // Sent before dismiss, so the Handler still gets the choice as the dialog closes;
                // delivery happens later on the Handler's own thread.
                mHander.sendMessage(message);

                dismiss();
            }
        });


    }

    /**
     * 初始化组件
     */
    private void initView() {


        listView = (ListView) findViewById(R.id.skill_list);

        // 设置列表的高度为屏幕高度的2/3
        WindowManager wm = ((Activity)context).getWindowManager();
        // Pixel height of the default display; e.g. 2400 gives a list height of 1600 after integer
        // division.
        int screen_height = wm.getDefaultDisplay().getHeight();
        // The cast assumes the list's parent is a LinearLayout; setting the params back applies
        // the new height.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) listView.getLayoutParams();
        linearParams.height = screen_height*2/3;
        listView.setLayoutParams(linearParams);

        mAdapter = new HomeAdapter();
        listView.setAdapter(mAdapter);

    }


    class HomeAdapter extends BaseAdapter {

        @Override
        public int getCount() {

            return workerYearsList.size();
        }

        @Override
        public Object getItem(int position) {

            return workerYearsList.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            MyViewHolder holder = null;
            // Rows are inflated once and reused through the holder kept in the tag, so only the
            // text changes per position.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.skill_list_item_layout, null);
                holder = new MyViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (MyViewHolder) convertView.getTag();
            }
            // A null name shows as the word null because of the appended empty string.
            holder.tv.setText(workerYearsList.get(position).getName()+"");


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
