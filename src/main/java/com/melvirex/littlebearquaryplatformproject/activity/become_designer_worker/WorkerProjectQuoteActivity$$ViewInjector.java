/*
 * Binds the views of the project quote screen to the activity's fields and clears them again.
 * inject looks up each layout id in the given source, casts the view to the field's declared
 * widget type and assigns it to the target; reset sets the same fifteen fields back to null.
 * inject has to run after the layout is set and before the activity touches any of these fields,
 * since every field stays null until then.
 */
package com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker;

import android.view.View;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

/**
 * Typed on the activity class so the assignments below can reach its package-private view fields
 * directly; it keeps no state of its own, so one instance can serve any number of targets.
 */
public class WorkerProjectQuoteActivity$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker.WorkerProjectQuoteActivity> implements ButterKnife.Injector<T> {
  /**
   * The source is the object the finder searches, here the activity itself; the lookups run in a
   * fixed order, and the first one that fails stops the method, leaving earlier fields set and
   * later ones null.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; it only carries the found view from findRequiredView to castView.
    View view;
    // findRequiredView throws when the id is not in the inflated layout, and the quoted text names
    // the field in that error, so a layout that drops a view fails here rather than later with a
    // null field.
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    // castView checks the view against the field type and reports a mismatch with the same field
    // text, so changing a widget in the XML, say from LinearLayout to FrameLayout, breaks here.
    target.titleBackImgLayout = (android.widget.LinearLayout) finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = (android.widget.TextView) finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    target.titleRightLayoutTv = (android.widget.Button) finder.castView(view, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (android.widget.LinearLayout) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.worker_project_quote_img, "field 'workerProjectQuoteImg'");
    // The image field needs the drawee view class from the image library; a plain ImageView in the
    // layout would fail this cast.
    target.workerProjectQuoteImg = (com.facebook.drawee.view.SimpleDraweeView) finder.castView(view, R.id.worker_project_quote_img, "field 'workerProjectQuoteImg'");
    view = finder.findRequiredView(source, R.id.worker_project_goods_name_tv, "field 'workerProjectGoodsNameTv'");
    target.workerProjectGoodsNameTv = (android.widget.TextView) finder.castView(view, R.id.worker_project_goods_name_tv, "field 'workerProjectGoodsNameTv'");
    view = finder.findRequiredView(source, R.id.worker_project_goods_unitname_tv, "field 'workerProjectGoodsUnitnameTv'");
    target.workerProjectGoodsUnitnameTv = (android.widget.TextView) finder.castView(view, R.id.worker_project_goods_unitname_tv, "field 'workerProjectGoodsUnitnameTv'");
    view = finder.findRequiredView(source, R.id.worker_project_quote_dailyprice_cut_btn, "field 'workerProjectQuoteDailypriceCutBtn'");
    target.workerProjectQuoteDailypriceCutBtn = (android.widget.Button) finder.castView(view, R.id.worker_project_quote_dailyprice_cut_btn, "field 'workerProjectQuoteDailypriceCutBtn'");
    view = finder.findRequiredView(source, R.id.worker_project_quote_dailyprice_price_edt, "field 'workerProjectQuoteDailypricePriceEdt'");
    // The two edit boxes are plain EditText fields; the activity both writes them from its
    // counters and reads them back on save.
    target.workerProjectQuoteDailypricePriceEdt = (android.widget.EditText) finder.castView(view, R.id.worker_project_quote_dailyprice_price_edt, "field 'workerProjectQuoteDailypricePriceEdt'");
    view = finder.findRequiredView(source, R.id.worker_project_quote_dailyprice_add_btn, "field 'workerProjectQuoteDailypriceAddBtn'");
    target.workerProjectQuoteDailypriceAddBtn = (android.widget.Button) finder.castView(view, R.id.worker_project_quote_dailyprice_add_btn, "field 'workerProjectQuoteDailypriceAddBtn'");
    view = finder.findRequiredView(source, R.id.worker_project_quote_workequnity_cut_btn, "field 'workerProjectQuoteWorkequnityCutBtn'");
    target.workerProjectQuoteWorkequnityCutBtn = (android.widget.Button) finder.castView(view, R.id.worker_project_quote_workequnity_cut_btn, "field 'workerProjectQuoteWorkequnityCutBtn'");
    view = finder.findRequiredView(source, R.id.worker_project_quote_workequnity_qunity_edt, "field 'workerProjectQuoteWorkequnityQunityEdt'");
    target.workerProjectQuoteWorkequnityQunityEdt = (android.widget.EditText) finder.castView(view, R.id.worker_project_quote_workequnity_qunity_edt, "field 'workerProjectQuoteWorkequnityQunityEdt'");
    view = finder.findRequiredView(source, R.id.worker_project_quote_workequnity_add_btn, "field 'workerProjectQuoteWorkequnityAddBtn'");
    target.workerProjectQuoteWorkequnityAddBtn = (android.widget.Button) finder.castView(view, R.id.worker_project_quote_workequnity_add_btn, "field 'workerProjectQuoteWorkequnityAddBtn'");
    view = finder.findRequiredView(source, R.id.worker_project_quote_price_tv, "field 'workerProjectQuotePriceTv'");
    target.workerProjectQuotePriceTv = (android.widget.TextView) finder.castView(view, R.id.worker_project_quote_price_tv, "field 'workerProjectQuotePriceTv'");
    view = finder.findRequiredView(source, R.id.worker_project_quote_save_btn, "field 'workerProjectQuoteSaveBtn'");
    target.workerProjectQuoteSaveBtn = (android.widget.Button) finder.castView(view, R.id.worker_project_quote_save_btn, "field 'workerProjectQuoteSaveBtn'");
  }

  /**
   * Nulling every field lets the views and their activity be collected once the binding is
   * released, and any access to a field after this sees null.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightLayoutTv = null;
    target.toolbar = null;
    target.workerProjectQuoteImg = null;
    target.workerProjectGoodsNameTv = null;
    target.workerProjectGoodsUnitnameTv = null;
    target.workerProjectQuoteDailypriceCutBtn = null;
    target.workerProjectQuoteDailypricePriceEdt = null;
    target.workerProjectQuoteDailypriceAddBtn = null;
    target.workerProjectQuoteWorkequnityCutBtn = null;
    target.workerProjectQuoteWorkequnityQunityEdt = null;
    target.workerProjectQuoteWorkequnityAddBtn = null;
    target.workerProjectQuotePriceTv = null;
    target.workerProjectQuoteSaveBtn = null;
  }
}
