/*
 * Lets the user pick styles from a list in which the current choices are already marked, then
 * returns the picks to the calling screen. onCreate reads mark and a bundle holding "all_list"
 * (Dictionary entries) and "selected_list" (ProviderDesignerSkill entries). initView flags each
 * dictionary entry whose code matches a selected skill code and gives the list to
 * SkillListAdapter. Item taps toggle those flags on the shared goodAtRooms list. The confirm
 * button rebuilds roomList from the flagged entries and returns it under "roomList" with a result
 * code chosen by mark.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.adapter.personal_center.SkillListAdapter;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.Dictionary;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.ProviderDesignerSkill;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodAtTypeActivity extends BaseActivity implements InitInterface {

    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.title_right_layout_tv)
    Button titleRightLayoutTv;
    @InjectView(R.id.all_type_list)
    ListView allTypeList;
    @InjectView(R.id.type_confirm_btn)
    FrameLayout typeConfirmBtn;

    /**
     * Both initial lists are replaced in onCreate by the ones read from the intent bundle.
     */
    private List<Dictionary> goodAtRooms = new ArrayList<>();
    private List<ProviderDesignerSkill> roomList = new ArrayList<>();
    private SkillListAdapter skillListAdapter;
    /**
     * Selects the result code; it defaults to 1, and so to code 111, when the caller sends no
     * "mark" extra.
     */
    private int mark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_at_type);
        ButterKnife.inject(this);
        mark = getIntent().getIntExtra("mark", 1);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Unchecked casts: the caller must put serializable lists of exactly these element types
        // under these keys.
        goodAtRooms = (List<Dictionary>) bundle.getSerializable("all_list");
        roomList = (List<ProviderDesignerSkill>) bundle.getSerializable("selected_list");
        initView();
        initListener();

    }

    @Override
    public void initView() {
        titleLayoutTv.setText("擅长风格");

        // Compares every dictionary entry with every selected skill. With codes A, B, C and a
        // selected list holding B, only B is flagged. Flags are only ever set here, never cleared,
        // so duplicates in roomList do no harm.
        for (int i = 0; i < goodAtRooms.size(); i++) {
            for (int j = 0; j < roomList.size(); j++) {
                if (goodAtRooms.get(i).getCode().equals(roomList.get(j).getSkillCode())) {
                    goodAtRooms.get(i).setIsSelected(true);
                }
            }
        }
        skillListAdapter = new SkillListAdapter(this, goodAtRooms);
        allTypeList.setAdapter(skillListAdapter);
    }

    @Override
    public void initListener() {
        titleBackImgLayout.setOnClickListener(new MyListener());
        typeConfirmBtn.setOnClickListener(new MyListener());
        allTypeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flips the tapped entry's flag, writes it back at the same position, and has the
                // adapter take the list and redraw.
                Dictionary bean = goodAtRooms.get(position);
                if (bean.isSelected()) {
                    bean.setIsSelected(false);
                } else {
                    bean.setIsSelected(true);
                }
                goodAtRooms.set(position, bean);
                skillListAdapter.updateList(goodAtRooms);
                skillListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Handles both the back area and the confirm button, choosing the action by view id.
     */
    private class MyListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_back_img_layout:
                    onBackPressed();
                    break;
                case R.id.type_confirm_btn:
                    // Clearing first makes the result reflect only the current flags. With A and C
                    // flagged, roomList becomes two skills holding codes A and C, in list order,
                    // with no other fields set.
                    roomList.clear();
                    for (int i = 0; i < goodAtRooms.size(); i++) {
                        if (goodAtRooms.get(i).isSelected()) {
                            ProviderDesignerSkill skillBean = new ProviderDesignerSkill();
                            skillBean.setSkillCode(goodAtRooms.get(i).getCode());
                            roomList.add(skillBean);
                        }
                    }
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("roomList", (Serializable) roomList);
                    intent.putExtra("bundle", bundle);
                    // A mark of 1 gives code 111 and a mark of 2 gives 112; any other value
                    // finishes the screen without setting a result.
                    if (mark == 1) {
                        setResult(111, intent);
                    } else if (mark == 2) {
                        setResult(112, intent);
                    }
                    finish();
                    break;
            }
        }
    }

}
