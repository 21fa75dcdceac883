/*
 * Binds and unbinds the one grid field of CoastStatementAcrossMaterialCostFragment. inject looks
 * the view up by id in the source and casts it into the field. reset sets the field back to null
 * when the view is torn down.
 */
package com.melvirex.littlebearquaryplatformproject.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class CoastStatementAcrossMaterialCostFragment$$ViewInjector<T extends CoastStatementAcrossMaterialCostFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The lookup fails with the quoted field name if the layout has no view with this id.
        view = (View) finder.findRequiredView(source, R.id.coast_statement_materal_collect_gridview, "field 'coastStatementMateralCollectGridview'");
        target.coastStatementMateralCollectGridview = (GridView) finder.castView(view, R.id.coast_statement_materal_collect_gridview, "field 'coastStatementMateralCollectGridview'");
    }

    @Override public void reset(T target) {
        target.coastStatementMateralCollectGridview = null;
    }
}
