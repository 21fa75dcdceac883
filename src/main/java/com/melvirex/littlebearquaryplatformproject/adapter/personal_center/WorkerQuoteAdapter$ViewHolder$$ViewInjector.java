/*
 * Generated ButterKnife injector for WorkerQuoteAdapter.ViewHolder: inject looks up the three
 * quote-row TextViews in the source view by id and stores them on the holder, and reset clears
 * them again.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.personal_center;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

/** 报价的item **/
public class WorkerQuoteAdapter$ViewHolder$$ViewInjector<T extends WorkerQuoteAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each view is required, so ButterKnife fails with the quoted field description if the id is
   * missing from the layout; castView then converts the found view to the field's TextView type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.worker_quote_listitem_project_name_tv, "field 'workerQuoteListitemProjectNameTv'");
    target.workerQuoteListitemProjectNameTv = finder.castView(view, R.id.worker_quote_listitem_project_name_tv, "field 'workerQuoteListitemProjectNameTv'");
    view = finder.findRequiredView(source, R.id.worker_quote_listitem_nuit_price_tv, "field 'workerQuoteListitemNuitPriceTv'");
    target.workerQuoteListitemNuitPriceTv = finder.castView(view, R.id.worker_quote_listitem_nuit_price_tv, "field 'workerQuoteListitemNuitPriceTv'");
    view = finder.findRequiredView(source, R.id.worker_quote_listitem_project_price_tv, "field 'workerQuoteListitemProjectPriceTv'");
    target.workerQuoteListitemProjectPriceTv = finder.castView(view, R.id.worker_quote_listitem_project_price_tv, "field 'workerQuoteListitemProjectPriceTv'");
  }

  /**
   * Drops the holder's view references so the row views are no longer reachable through it.
   */
  @Override public void reset(T target) {
    target.workerQuoteListitemProjectNameTv = null;
    target.workerQuoteListitemNuitPriceTv = null;
    target.workerQuoteListitemProjectPriceTv = null;
  }
}
