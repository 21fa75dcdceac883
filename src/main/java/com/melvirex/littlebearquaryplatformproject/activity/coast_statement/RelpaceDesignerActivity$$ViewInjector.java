/*
 * Binds the eleven @InjectView fields of RelpaceDesignerActivity to views of its layout, and later
 * clears them. inject looks up each resource id in source through the ButterKnife Finder, casts
 * the view to the field's widget type and stores it on the target. reset sets the same eleven
 * fields back to null. The activity calls ButterKnife.inject(this) after setContentView, so every
 * id must be present in the layout set by then.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melvirex.littlebearquaryplatformproject.R;

/**
 * Generic over the activity type, so a subclass of RelpaceDesignerActivity is injected by the same
 * code.
 */
public class RelpaceDesignerActivity$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.activity.coast_statement.RelpaceDesignerActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field through its description string, when the id is
    // missing from source; no field is left silently null.
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    // castView casts to the declared field type and fails with the same description if the layout
    // holds a view of another class under that id.
    target.titleBackImgLayout = (LinearLayout) finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = (TextView) finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.title_right_img_one, "field 'titleRightImgOne'");
    target.titleRightImgOne = (ImageView) finder.castView(view, R.id.title_right_img_one, "field 'titleRightImgOne'");
    view = finder.findRequiredView(source, R.id.title_right_img_two, "field 'titleRightImgTwo'");
    target.titleRightImgTwo = (ImageView) finder.castView(view, R.id.title_right_img_two, "field 'titleRightImgTwo'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (LinearLayout) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.replace_designer_price_ll, "field 'replaceDesignerPriceLl'");
    target.replaceDesignerPriceLl = (LinearLayout) finder.castView(view, R.id.replace_designer_price_ll, "field 'replaceDesignerPriceLl'");
    view = finder.findRequiredView(source, R.id.replace_designer_search_layout, "field 'replaceDesignerSearchLayout'");
    target.replaceDesignerSearchLayout = (LinearLayout) finder.castView(view, R.id.replace_designer_search_layout, "field 'replaceDesignerSearchLayout'");
    view = finder.findRequiredView(source, R.id.replace_designer_price_tv, "field 'replaceDesignerPriceTv'");
    target.replaceDesignerPriceTv = (TextView) finder.castView(view, R.id.replace_designer_price_tv, "field 'replaceDesignerPriceTv'");
    view = finder.findRequiredView(source, R.id.replace_designer_price_img, "field 'replaceDesignerPriceImg'");
    target.replaceDesignerPriceImg = (ImageView) finder.castView(view, R.id.replace_designer_price_img, "field 'replaceDesignerPriceImg'");
    view = finder.findRequiredView(source, R.id.relpace_designer_main_layout, "field 'relpaceDesignerMainLayout'");
    target.relpaceDesignerMainLayout = (LinearLayout) finder.castView(view, R.id.relpace_designer_main_layout, "field 'relpaceDesignerMainLayout'");
    // The cast needs a PullToRefreshListView under designer_list_lv; a plain ListView there would
    // fail here.
    view = finder.findRequiredView(source, R.id.designer_list_lv, "field 'designerListLv'");
    target.designerListLv = (PullToRefreshListView) finder.castView(view, R.id.designer_list_lv, "field 'designerListLv'");
  }

  /**
   * Nulls every field that inject sets, so the target no longer holds the views; a field added to
   * inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightImgOne = null;
    target.titleRightImgTwo = null;
    target.toolbar = null;
    target.replaceDesignerPriceLl = null;
    target.replaceDesignerSearchLayout = null;
    target.replaceDesignerPriceTv = null;
    target.replaceDesignerPriceImg = null;
    target.relpaceDesignerMainLayout = null;
    target.designerListLv = null;
  }
}
