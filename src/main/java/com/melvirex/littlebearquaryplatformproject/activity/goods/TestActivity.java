/*
 * Builds a screen of 20 sample projects, each with 5 sample demand areas, shown as checkbox rows
 * with a tag cloud of areas under each row. onCreate must run initView before initListener and
 * initData, because both use the views it looks up. Checking a row shows its tag cloud and sets
 * the project's chosen flag, and tapping a tag toggles that area's selected flag. A click on the
 * confirm layout logs every selected area of every chosen project, reading the same ProjectItemVO
 * objects the rows change.
 */
package com.melvirex.littlebearquaryplatformproject.activity.goods;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.adapter.homepage.AddProjectTagCloudAdapter;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.DemandArea;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.ProjectItemVO;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.tagcloud.TagCloudLayout;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends Activity {

    private FrameLayout button;
    /**
     * Filled by initData and scanned by the confirm click handler; each row's listeners change
     * these same item objects.
     */
    private List<ProjectItemVO> list = new ArrayList<>();
    private LinearLayout listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_project);
        initView();
        initListener();
        initData();
    }

    private void initData() {
        for (int i = 0; i < 20; i++) {
            ProjectItemVO bean = new ProjectItemVO();
            bean.setId((long) i);
            bean.setProjectName("测试Item" + i);
            // Each project gets a fresh area list, so toggling one project's areas never changes
            // another project's areas.
            List<DemandArea> list_two = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                DemandArea two = new DemandArea();
                // Area ids restart at 0 for every project, so the outer index i stored as
                // projectId is what tells areas of different projects apart.
                two.setProjectId(i);
                two.setId((long) j);
                two.setAreaName("子项数据" + j);
                list_two.add(two);
                bean.setDemandAreaList(list_two);
            }
            list.add(bean);
        }

        addViewToScrollView(list);
    }

    private void initView() {
        listView = (LinearLayout) findViewById(R.id.project_list_lv);
        button = (FrameLayout) findViewById(R.id.add_project_confirm_add_layout);
    }

    private void initListener() {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only chosen projects are scanned, so a selected area under an unchecked project
                // is not logged.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChoosenFlag()) {
                        for (int j = 0; j < list.get(i).getDemandAreaList().size(); j++) {
                            if (list.get(i).getDemandAreaList().get(j).isSelectedFlag()) {
                                Log.e("test", list.get(i).getProjectName() + "-----" + list.get(i).isChoosenFlag() + "--------" + list.get(i).getDemandAreaList().get(j).getAreaName() + "------" + list.get(i).getDemandAreaList().get(j).isSelectedFlag());
                            }
                        }
                    }
                }
            }
        });
    }

    private void addViewToScrollView(final List<ProjectItemVO> list) {
        for (int i = 0; i < list.size(); i++) {
            // Rows are appended in list order, so the index passed as goods_position matches the
            // project's position in the list.
            listView.addView(addListViewItem(list.get(i), i));
        }
    }

    /**
     * 穿进去一个item对象,加载这个item的视图
     *
     * @param itemVO
     * @return
     */
    private View addListViewItem(final ProjectItemVO itemVO, final int goods_position) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //获取每项的item
        View convertView = LayoutInflater.from(TestActivity.this).inflate(R.layout.confirm_add_goods_listitem_tagcloud_item_layout, null);
        // Inflating with a null parent drops the layout root's own parameters, so the width is
        // forced to match_parent here.
        convertView.setLayoutParams(lp);

        final CheckBox confirmAddGoodsProjectCb = (CheckBox) convertView.findViewById(R.id.confirm_add_goods_project_cb);
        final TagCloudLayout tagcloutlayout = (TagCloudLayout) convertView.findViewById(R.id.tagcloutlayout);
        confirmAddGoodsProjectCb.setText(itemVO.getProjectName());
        confirmAddGoodsProjectCb.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tagcloutlayout.setVisibility(View.VISIBLE);
                    itemVO.setChoosenFlag(true);
                } else {
                    tagcloutlayout.setVisibility(View.GONE);
                    itemVO.setChoosenFlag(false);
                }
            }
        });


        //添加子项
        final AddProjectTagCloudAdapter itemAdapter = new AddProjectTagCloudAdapter(TestActivity.this, itemVO.getDemandAreaList());
        itemAdapter.setListView(tagcloutlayout);
        tagcloutlayout.setAdapter(itemAdapter);

        tagcloutlayout.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int possition) {
                // Each tap flips the selection. For example, tapping tag 2 in row 3 twice leaves
                // it unselected, and each tap shows a toast built from the row index, the project
                // id (3, set in initData) and the tag position 2.
                DemandArea item = (DemandArea) itemAdapter.getItem(possition);
                if (item.isSelectedFlag()) {
                    item.setIsSelectedFlag(false);
                } else {
                    item.setIsSelectedFlag(true);
                }
                ToastUtils.showMediumTime(TestActivity.this, goods_position + "--------" + item.getProjectId() + "---------" + possition);
                itemAdapter.updateItemData(item);
            }
        });

        // For a chosen item, setChecked(true) changes the checkbox state and so fires the listener
        // registered above, which repeats the visibility and flag updates.
        if (itemVO.isChoosenFlag()) {
            confirmAddGoodsProjectCb.setChecked(true);
            tagcloutlayout.setVisibility(View.VISIBLE);
        } else {
            confirmAddGoodsProjectCb.setChecked(false);
            tagcloutlayout.setVisibility(View.GONE);
        }

        return convertView;
    }

}
