/*
 * Binds and unbinds the one grid field of CoastStatementAcrossSortFragment. inject looks the view
 * up by id and casts it into the field, and reset sets the field to null.
 */
package com.melvirex.littlebearquaryplatformproject.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class CoastStatementAcrossSortFragment$$ViewInjector<T extends CoastStatementAcrossSortFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // If the layout lacks this id, the lookup fails and names the quoted field.
        view = (View) finder.findRequiredView(source, R.id.coast_statement_sort_gridview, "field 'coastStatementSortGridview'");
        target.coastStatementSortGridview = (GridView) finder.castView(view, R.id.coast_statement_sort_gridview, "field 'coastStatementSortGridview'");
    }

    @Override public void reset(T target) {
        target.coastStatementSortGridview = null;
    }
}
