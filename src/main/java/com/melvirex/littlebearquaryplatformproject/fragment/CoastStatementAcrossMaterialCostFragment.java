/*
 * Shows a cost statement's fee summary as a grid: a design-fee cell, a labour-fee cell, then each
 * material type with a nonzero price. onCreateView binds the grid and reads the statement bean
 * from the "detail_materal_collect_bean" argument. initView builds the list and adapter, and the
 * click listener is attached after that. Taps at positions 0 and 1 open the design-cost and
 * labour-fee screens, and any later position opens that type's material list. Each screen is
 * started for result with request code 201. initView needs the bean, its data, a non-empty area
 * list and a material types list.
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
import com.melvirex.littlebearquaryplatformproject.activity.coast_statement.DesigneCostActivity;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.MaterialListActivity;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.WorkingFeeListActivity;
import com.melvirex.littlebearquaryplatformproject.adapter.homepage.CoastStatementMaterialGridAdapter;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.QuaryStatementCallBackBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名称： CoastStatementAcrossMaterialCostFragment
 * 类的描述：核算清单的材料费用汇总的Grid
 */
public class CoastStatementAcrossMaterialCostFragment extends Fragment {

    @InjectView(R.id.coast_statement_materal_collect_gridview)
    GridView coastStatementMateralCollectGridview;
    private QuaryStatementCallBackBean quaryStatementCallBackBean;
    /**
     * This list lives as long as the fragment. initView clears it and then refills it.
     */
    private List<QuaryStatementCallBackBean.DataEntity.MaterialTypesEntity> materialTypesEntityList = new ArrayList<>();
    /**
     * The click handler reads cells back through this adapter, so it must be set by initView
     * before the listener fires.
     */
    private CoastStatementMaterialGridAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.coast_statement_materal_colect_grid_layout, container, false);
        ButterKnife.inject(this, view);
        // The key differs from the area fragment's. A missing arguments bundle makes this call
        // throw.
        quaryStatementCallBackBean = (QuaryStatementCallBackBean) getArguments().getSerializable("detail_materal_collect_bean");
        initView(view);
        initListener();
        return view;
    }

    private void initView(View view) {
        coastStatementMateralCollectGridview = (GridView) view.findViewById(R.id.coast_statement_materal_collect_gridview);
        // The design cell holds the design fee in materialPrice and takes the picture of the first
        // area, so the area list needs at least one entry.
        QuaryStatementCallBackBean.DataEntity.MaterialTypesEntity designBean = new QuaryStatementCallBackBean.DataEntity.MaterialTypesEntity();
        designBean.setId(1001);
        designBean.setName("设计费");
        designBean.setMaterialPrice(quaryStatementCallBackBean.getData().getDesignFee());
        designBean.setPicUrl(quaryStatementCallBackBean.getData().getList().get(0).getPicUrl());

        QuaryStatementCallBackBean.DataEntity.MaterialTypesEntity workerBean = new QuaryStatementCallBackBean.DataEntity.MaterialTypesEntity();
        // The labour cell gets id -1, which a tap at position 1 passes on as type_id. Its price is
        // the statement's total worker fee.
        workerBean.setId(-1);
        workerBean.setName("人工费");
        workerBean.setMaterialPrice(quaryStatementCallBackBean.getData().getAllWorkerFee());
        workerBean.setPicUrl(quaryStatementCallBackBean.getData().getAllWorkerFeeUrl());

        // Clearing first keeps the two built cells at positions 0 and 1 when the view is created
        // again, because the list outlives the view.
        materialTypesEntityList.clear();
        materialTypesEntityList.add(designBean);
        materialTypesEntityList.add(workerBean);
        // A material type is kept if either price or materialPrice is nonzero, so price 0 with
        // materialPrice 35 is kept and both 0 is dropped. Kept types follow in their original
        // order from position 2.
        for (int i = 0; i < quaryStatementCallBackBean.getData().getMaterialTypes().size(); i++) {
            if (quaryStatementCallBackBean.getData().getMaterialTypes().get(i).getPrice() != 0 ||
                    quaryStatementCallBackBean.getData().getMaterialTypes().get(i).getMaterialPrice() != 0) {
                materialTypesEntityList.add(quaryStatementCallBackBean.getData().getMaterialTypes().get(i));
            }
        }

        if (quaryStatementCallBackBean != null) {
            // The adapter shows materialTypesEntityList, so grid positions match list indexes.
            adapter = new CoastStatementMaterialGridAdapter(getActivity(), materialTypesEntityList);
            coastStatementMateralCollectGridview.setAdapter(adapter);
        }
    }

    private void initListener() {
        coastStatementMateralCollectGridview.setOnItemClickListener(new MyListener());
    }

    private class MyListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The cast relies on the adapter returning entries of the list built in initView.
            QuaryStatementCallBackBean.DataEntity.MaterialTypesEntity entity = (QuaryStatementCallBackBean.DataEntity.MaterialTypesEntity) adapter.getItem(position);
            // Position 0 is the design cell. The whole bean is passed, but no judge_kinds is set
            // here.
            if (position == 0) {
                Intent intent_to_designercoast = new Intent(getActivity(), DesigneCostActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("quaryStatementCallBackBean", quaryStatementCallBackBean);
                intent_to_designercoast.putExtras(bundle);
                getActivity().startActivityForResult(intent_to_designercoast, 201);
            } else if (position == 1) {
                // Position 1 is the labour cell. Its id, name and total labour price go out as
                // string extras.
                Intent intent_to_materialList = new Intent(getActivity(), WorkingFeeListActivity.class);
                intent_to_materialList.putExtra("type_id", "" + entity.getId());
                intent_to_materialList.putExtra("title_name", entity.getName());
                intent_to_materialList.putExtra("working_fee", "" + entity.getMaterialPrice());
                getActivity().startActivityForResult(intent_to_materialList, 201);
            } else {
                // Positions 2 and later are material types and open the material list by type id
                // and name.
                Intent intent_to_materialList = new Intent(getActivity(), MaterialListActivity.class);
                intent_to_materialList.putExtra("type_id", "" + entity.getId());
                intent_to_materialList.putExtra("title_name", entity.getName());
                getActivity().startActivityForResult(intent_to_materialList, 201);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This drops the bound grid reference when the fragment's view is destroyed.
        ButterKnife.reset(this);
    }


}
