/*
 * Binds the views of RelpaceWorkerActivity's layout to the activity's fields and clears them
 * again. inject looks up each id under source, casts the view to the field's type and assigns it.
 * reset nulls the same eleven fields. The activity calls ButterKnife.inject before it uses any of
 * these fields.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melvirex.littlebearquaryplatformproject.R;

public class RelpaceWorkerActivity$$ViewInjector<T extends RelpaceWorkerActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup uses findRequiredView, so a layout without one of these ids fails here instead of
   * leaving a null field. The quoted text names that field in the failure.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.title_right_img_one, "field 'titleRightImgOne'");
    target.titleRightImgOne = finder.castView(view, R.id.title_right_img_one, "field 'titleRightImgOne'");
    view = finder.findRequiredView(source, R.id.title_right_img_two, "field 'titleRightImgTwo'");
    target.titleRightImgTwo = finder.castView(view, R.id.title_right_img_two, "field 'titleRightImgTwo'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.replace_designer_price_tv, "field 'replaceDesignerPriceTv'");
    target.replaceDesignerPriceTv = finder.castView(view, R.id.replace_designer_price_tv, "field 'replaceDesignerPriceTv'");
    view = finder.findRequiredView(source, R.id.replace_designer_price_img, "field 'replaceDesignerPriceImg'");
    target.replaceDesignerPriceImg = finder.castView(view, R.id.replace_designer_price_img, "field 'replaceDesignerPriceImg'");
    view = finder.findRequiredView(source, R.id.replace_designer_price_ll, "field 'replaceDesignerPriceLl'");
    target.replaceDesignerPriceLl = finder.castView(view, R.id.replace_designer_price_ll, "field 'replaceDesignerPriceLl'");
    view = finder.findRequiredView(source, R.id.replace_designer_search_layout, "field 'replaceDesignerSearchLayout'");
    target.replaceDesignerSearchLayout = finder.castView(view, R.id.replace_designer_search_layout, "field 'replaceDesignerSearchLayout'");
    // workerListLv is bound to the designer_list_lv id because the activity inflates the designer
    // replacement layout. castView makes it a PullToRefreshListView.
    view = finder.findRequiredView(source, R.id.designer_list_lv, "field 'workerListLv'");
    target.workerListLv = finder.castView(view, R.id.designer_list_lv, "field 'workerListLv'");
    view = finder.findRequiredView(source, R.id.relpace_designer_main_layout, "field 'relpaceDesignerMainLayout'");
    target.relpaceDesignerMainLayout = finder.castView(view, R.id.relpace_designer_main_layout, "field 'relpaceDesignerMainLayout'");
  }

  /**
   * Drops every view reference so the target no longer holds views after reset. The order of these
   * assignments does not matter.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightImgOne = null;
    target.titleRightImgTwo = null;
    target.toolbar = null;
    target.replaceDesignerPriceTv = null;
    target.replaceDesignerPriceImg = null;
    target.replaceDesignerPriceLl = null;
    target.replaceDesignerSearchLayout = null;
    target.workerListLv = null;
    target.relpaceDesignerMainLayout = null;
  }
}
