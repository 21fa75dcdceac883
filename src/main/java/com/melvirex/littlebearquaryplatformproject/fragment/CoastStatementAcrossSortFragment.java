/*
 * Shows a cost statement's category summary as a grid. It has a design-fee cell, a "硬装" cell
 * carrying the basic fee, then material types past the first three that have a nonzero price.
 * onCreateView binds the grid and reads the bean from the "detail_sort_bean" argument. initView
 * builds the list, and the listener is attached after that. A tap at position 0 opens the
 * design-cost screen. Any other position opens the construction item screen with that cell's id
 * and name, read from the same list the adapter shows. Both are started for result with request
 * code 201.
 */
package com.melvirex.littlebearquaryplatformproject.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.coast_statement.ConstructionItemActivity;
import com.melvirex.littlebearquaryplatformproject.activity.coast_statement.DesigneCostActivity;
import com.melvirex.littlebearquaryplatformproject.adapter.homepage.CoastStatementSortGridAdapter;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.QuaryStatementCallBackBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名称： CoastStatementAcrossSortFragment
 * 类的描述：核算清单的分类汇总的Grid
 */
public class CoastStatementAcrossSortFragment extends Fragment {

    @InjectView(R.id.coast_statement_sort_gridview)
    GridView coastStatementSortGridview;
    private QuaryStatementCallBackBean quaryStatementCallBackBean;
    /**
     * This list lives as long as the fragment. initView clears and refills it, and the click handler
     * reads it by position.
     */
    private List<QuaryStatementCallBackBean.DataEntity.MaterialTypesEntity> materialTypesEntityList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.coast_statement_sort_grid_layout, container, false);
        ButterKnife.inject(this, view);
        // The bean must be stored under this key. initView reads its data, area list and material
        // types without any null check.
        quaryStatementCallBackBean = (QuaryStatementCallBackBean) getArguments().getSerializable("detail_sort_bean");
        initView(view);
        initListener();
        return view;
    }

    private void initView(View view) {
        coastStatementSortGridview = (GridView) view.findViewById(R.id.coast_statement_sort_gridview);
        // Unlike the material-cost grid, the fees here go into price rather than materialPrice.
        QuaryStatementCallBackBean.DataEntity.MaterialTypesEntity designBean = new QuaryStatementCallBackBean.DataEntity.MaterialTypesEntity();
        designBean.setId(1001);
        designBean.setName("设计费");
        designBean.setPrice(quaryStatementCallBackBean.getData().getDesignFee());
        // The design cell borrows the first area's picture, so the area list must not be empty.
        designBean.setPicUrl(quaryStatementCallBackBean.getData().getList().get(0).getPicUrl());

        QuaryStatementCallBackBean.DataEntity.MaterialTypesEntity workerBean = new QuaryStatementCallBackBean.DataEntity.MaterialTypesEntity();
        workerBean.setId(-1);
        workerBean.setName("硬装");
        // The "硬装" cell carries the basic fee and picture, and id -1.
        workerBean.setPrice(quaryStatementCallBackBean.getData().getBasicFee());
        workerBean.setPicUrl(quaryStatementCallBackBean.getData().getBasicFeeUrl());

        // The list outlives the view, so it is cleared before refilling to keep the two built
        // cells at positions 0 and 1.
        materialTypesEntityList.clear();
        materialTypesEntityList.add(designBean);
        materialTypesEntityList.add(workerBean);

        for (int i = 0; i < quaryStatementCallBackBean.getData().getMaterialTypes().size(); i++) {
            // Only indexes 3 and up are considered, so the first three material types never
            // appear. With five types, only indexes 3 and 4 are checked for a nonzero price or
            // materialPrice.
            if (i > 2) {
                if (quaryStatementCallBackBean.getData().getMaterialTypes().get(i).getPrice() != 0 ||
                        quaryStatementCallBackBean.getData().getMaterialTypes().get(i).getMaterialPrice() != 0) {
                    materialTypesEntityList.add(quaryStatementCallBackBean.getData().getMaterialTypes().get(i));
                }
            }
        }

        if (quaryStatementCallBackBean != null) {
            // The adapter is only a local here. Clicks index materialTypesEntityList directly, and
            // that is the list it shows.
            CoastStatementSortGridAdapter adapter = new CoastStatementSortGridAdapter(getActivity(), materialTypesEntityList);
            coastStatementSortGridview.setAdapter(adapter);
        }
    }

    private void initListener() {
        coastStatementSortGridview.setOnItemClickListener(new MyListener());
    }

    private class MyListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The first cell is the design cell and opens the design-cost screen with the whole
            // bean.
            if (position == 0) {
                Intent intent_to_designercoast = new Intent(getActivity(), DesigneCostActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("quaryStatementCallBackBean", quaryStatementCallBackBean);
                intent_to_designercoast.putExtras(bundle);
                getActivity().startActivityForResult(intent_to_designercoast, 201);
            } else {
                // Position 1, the "硬装" cell, also lands here and sends "-1" as project_id.
                Intent intent_to_projectlist = new Intent(getActivity(), ConstructionItemActivity.class);
                intent_to_projectlist.putExtra("project_id", "" + materialTypesEntityList.get(position).getId());
                intent_to_projectlist.putExtra("title", materialTypesEntityList.get(position).getName());
                // mark is an int extra of 1, unlike the string extras above it.
                intent_to_projectlist.putExtra("mark", 1);
                getActivity().startActivityForResult(intent_to_projectlist, 201);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound grid field so the destroyed view is not held.
        ButterKnife.reset(this);
    }


}
