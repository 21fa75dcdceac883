/*
 * Binds and unbinds the one grid field of CoastStatementAcrossAreaFragment. inject finds the
 * required view by id in the given source and casts it into the field, and reset sets the field
 * back to null.
 */
package com.melvirex.littlebearquaryplatformproject.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class CoastStatementAcrossAreaFragment$$ViewInjector<T extends CoastStatementAcrossAreaFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails rather than returning null when the id is absent, and the quoted
        // field text names the field in that failure message.
        view = (View) finder.findRequiredView(source, R.id.coast_statement_area_gridview, "field 'coastStatementAreaGridview'");
        target.coastStatementAreaGridview = (GridView) finder.castView(view, R.id.coast_statement_area_gridview, "field 'coastStatementAreaGridview'");
    }

    @Override public void reset(T target) {
        target.coastStatementAreaGridview = null;
    }
}
