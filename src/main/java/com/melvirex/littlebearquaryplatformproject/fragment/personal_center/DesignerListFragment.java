/*
 * Shows a pull-to-refresh list inflated from my_attention_list_layout. onCreateView inflates the
 * view, runs initView and then binds attentionListLv through ButterKnife. onDestroyView clears
 * that binding, so the field is null whenever no view exists.
 */
package com.melvirex.littlebearquaryplatformproject.fragment.personal_center;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melvirex.littlebearquaryplatformproject.R;

public class DesignerListFragment extends Fragment  {
    private View parentView;

    @InjectView(R.id.attention_list_lv)
    PullToRefreshListView attentionListLv;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.my_attention_list_layout, container, false);
        // initView runs before ButterKnife.inject, so attentionListLv is still null inside it; any
        // use of the list belongs after the inject call.
        initView(parentView);
        ButterKnife.inject(this, parentView);
        return parentView;
    }

    private void initView(View parentView) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets attentionListLv back to null through the injector's reset.
        ButterKnife.reset(this);
    }

}
