/*
 * Shows a cost statement's areas in a grid and opens a detail screen when one is tapped.
 * onCreateView inflates the layout, binds the grid and reads the serialized statement bean from
 * the "detail_bean" argument. initView then builds the adapter over the bean's area list, and
 * after that the click listener is attached. The listener picks the target activity from the
 * tapped position and the area's description. It starts that activity for result with request code
 * 201 through the host activity. onDestroyView clears the bound grid.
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
import com.melvirex.littlebearquaryplatformproject.activity.coast_statement.CarryFeeDetailActivity;
import com.melvirex.littlebearquaryplatformproject.activity.coast_statement.ConstructionItemActivity;
import com.melvirex.littlebearquaryplatformproject.activity.coast_statement.DesigneCostActivity;
import com.melvirex.littlebearquaryplatformproject.adapter.homepage.CoastStatementGridAdapter;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.QuaryStatementCallBackBean;

/**
 * 类名称： CoastStatementAcrossAreaFragment
 * 类的描述：核算的清单的的区域的Grid
 */
public class CoastStatementAcrossAreaFragment extends Fragment {

    @InjectView(R.id.coast_statement_area_gridview)
    GridView coastStatementAreaGridview;
    private QuaryStatementCallBackBean quaryStatementCallBackBean;
    /**
     * The listener reads areas through this adapter, so the adapter is set in initView before any
     * click can reach it.
     */
    CoastStatementGridAdapter adapter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.coast_statement_area_grid_layout, container, false);
        ButterKnife.inject(this, view);
        // The bean must be stored under "detail_bean". Without arguments this call throws. If the
        // key is missing the bean stays null and initView builds no adapter.
        quaryStatementCallBackBean = (QuaryStatementCallBackBean) getArguments().getSerializable("detail_bean");
        initView(view);
        initListener();
        return view;
    }

    public void initView(View view) {
        // This looks the grid up again after ButterKnife.inject has already set it. Both come from
        // the same inflated layout.
        coastStatementAreaGridview = (GridView) view.findViewById(R.id.coast_statement_area_gridview);

        if (quaryStatementCallBackBean != null) {
            adapter = new CoastStatementGridAdapter(getActivity(), quaryStatementCallBackBean.getData().getList());
            coastStatementAreaGridview.setAdapter(adapter);
        }
    }

    public void initListener() {
        coastStatementAreaGridview.setOnItemClickListener(new MyListener());
    }

    private class MyListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The tapped area is read by position from the adapter's list field. Its description
            // decides the branch below.
            QuaryStatementCallBackBean.DataEntity.ListEntity entity = adapter.list.get(position);
            // The first cell always opens the design-cost screen with judge_kinds 0, whatever its
            // description says.
            if (position == 0) {
                Intent intent_to_designercoast = new Intent(getActivity(), DesigneCostActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("quaryStatementCallBackBean", quaryStatementCallBackBean);
                bundle.putInt("judge_kinds", 0);
                intent_to_designercoast.putExtras(bundle);
                getActivity().startActivityForResult(intent_to_designercoast, 201);
            } else if (entity.getAreaCodeDesc().contains("开荒保洁")) {
                Intent intent_to_designercoast = new Intent(getActivity(), DesigneCostActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("quaryStatementCallBackBean", quaryStatementCallBackBean);
                bundle.putInt("judge_kinds", 1);
                bundle.putLong("id", entity.getId());
                intent_to_designercoast.putExtras(bundle);
                getActivity().startActivityForResult(intent_to_designercoast, 201);
            } else if (entity.getAreaCodeDesc().contains("搬运费")) {
                Intent intent_to_projectlist = new Intent(getActivity(), CarryFeeDetailActivity.class);
                // The id is sent as its decimal string, so id 42 becomes "42".
                intent_to_projectlist.putExtra("carry_id", "" + entity.getId());
                getActivity().startActivityForResult(intent_to_projectlist, 201);
            } else {
                // Any other area opens the construction item screen. Its project_id is read from
                // the bean's list at the same position rather than from entity.
                Intent intent_to_projectlist = new Intent(getActivity(),
                        ConstructionItemActivity.class);
                intent_to_projectlist.putExtra("project_id", "" + quaryStatementCallBackBean.getData().getList().get(position).getId());
                getActivity().startActivityForResult(intent_to_projectlist, 201);

            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the grid field bound in onCreateView, so the fragment keeps no reference to
        // the destroyed view.
        ButterKnife.reset(this);
    }
}
