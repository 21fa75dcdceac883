/*
 * Binds every view field of CoastStatementActivity to its view in the inflated layout, and clears
 * those fields again. ButterKnife calls inject with a Finder and a source; for
 * ButterKnife.inject(this) in the activity, both the source and the target are the activity. Each
 * step finds a view by id, checks it against the field's type and stores it on the target. reset
 * undoes exactly the same set of fields.
 */
package com.melvirex.littlebearquaryplatformproject.activity.homepage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.melvirex.littlebearquaryplatformproject.R;

/**
 * T is bound to CoastStatementActivity or a subclass, so every assignment below compiles against
 * its fields. Those fields are package-private, and this class sits in the same package, which is
 * what lets it write them directly.
 */
public class CoastStatementActivity$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.activity.homepage.CoastStatementActivity> implements ButterKnife.Injector<T> {
  /**
   * Each of the 23 steps looks a view up by id in source and stores it on target. findRequiredView
   * throws if the id is absent from the inflated layout, and the quoted field text is used only in
   * that error message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view into the next castView.
    View view;
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg'");
    // castView checks the found view against the field's type. If the layout holds a different
    // widget under this id, it throws and names the field.
    target.backImg = (ImageView) finder.castView(view, R.id.back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.across_area_click_layout, "field 'acrossAreaClickLayout'");
    target.acrossAreaClickLayout = (FrameLayout) finder.castView(view, R.id.across_area_click_layout, "field 'acrossAreaClickLayout'");
    view = finder.findRequiredView(source, R.id.across_area_click_sanjiao_img, "field 'acrossAreaClickSanjiaoImg'");
    target.acrossAreaClickSanjiaoImg = (ImageView) finder.castView(view, R.id.across_area_click_sanjiao_img, "field 'acrossAreaClickSanjiaoImg'");
    view = finder.findRequiredView(source, R.id.across_sort_click_layout, "field 'acrossSortClickLayout'");
    target.acrossSortClickLayout = (FrameLayout) finder.castView(view, R.id.across_sort_click_layout, "field 'acrossSortClickLayout'");
    view = finder.findRequiredView(source, R.id.across_sort_click_layout_sanjiao_img, "field 'acrossSortClickLayoutSanjiaoImg'");
    target.acrossSortClickLayoutSanjiaoImg = (ImageView) finder.castView(view, R.id.across_sort_click_layout_sanjiao_img, "field 'acrossSortClickLayoutSanjiaoImg'");
    view = finder.findRequiredView(source, R.id.across_material_collect_click_layout, "field 'acrossMaterialCollectClickLayout'");
    target.acrossMaterialCollectClickLayout = (FrameLayout) finder.castView(view, R.id.across_material_collect_click_layout, "field 'acrossMaterialCollectClickLayout'");
    view = finder.findRequiredView(source, R.id.across_material_collect_click_layout_sanjiao_img, "field 'acrossMaterialCollectClickLayoutSanjiaoImg'");
    target.acrossMaterialCollectClickLayoutSanjiaoImg = (ImageView) finder.castView(view, R.id.across_material_collect_click_layout_sanjiao_img, "field 'acrossMaterialCollectClickLayoutSanjiaoImg'");
    view = finder.findRequiredView(source, R.id.coast_statement_bottom_nav_rb, "field 'coastStatementBottomNavRb'");
    target.coastStatementBottomNavRb = (RadioButton) finder.castView(view, R.id.coast_statement_bottom_nav_rb, "field 'coastStatementBottomNavRb'");
    view = finder.findRequiredView(source, R.id.coast_statement_bottom_addgoods_rb, "field 'coastStatementBottomAddgoodsRb'");
    target.coastStatementBottomAddgoodsRb = (RadioButton) finder.castView(view, R.id.coast_statement_bottom_addgoods_rb, "field 'coastStatementBottomAddgoodsRb'");
    view = finder.findRequiredView(source, R.id.coast_statement_bottom_addproject_rb, "field 'coastStatementBottomAddprojectRb'");
    target.coastStatementBottomAddprojectRb = (RadioButton) finder.castView(view, R.id.coast_statement_bottom_addproject_rb, "field 'coastStatementBottomAddprojectRb'");
    view = finder.findRequiredView(source, R.id.coast_statement_bottom_save_rb, "field 'coastStatementBottomSaveRb'");
    target.coastStatementBottomSaveRb = (RadioButton) finder.castView(view, R.id.coast_statement_bottom_save_rb, "field 'coastStatementBottomSaveRb'");
    // The group is bound separately from its four buttons above. The activity listens on the group
    // and compares checkedId with these buttons' ids.
    view = finder.findRequiredView(source, R.id.coast_statement_bottom_nav_rg, "field 'coastStatementBottomNavRg'");
    target.coastStatementBottomNavRg = (RadioGroup) finder.castView(view, R.id.coast_statement_bottom_nav_rg, "field 'coastStatementBottomNavRg'");
    view = finder.findRequiredView(source, R.id.coast_statement_showdetail_layout, "field 'coastStatementShowdetailLayout'");
    target.coastStatementShowdetailLayout = (LinearLayout) finder.castView(view, R.id.coast_statement_showdetail_layout, "field 'coastStatementShowdetailLayout'");
    view = finder.findRequiredView(source, R.id.coast_statement_personal_img, "field 'coastStatementPersonalImg'");
    target.coastStatementPersonalImg = (ImageView) finder.castView(view, R.id.coast_statement_personal_img, "field 'coastStatementPersonalImg'");
    view = finder.findRequiredView(source, R.id.coast_statement_originAcreage_tv, "field 'coastStatementOriginAcreageTv'");
    target.coastStatementOriginAcreageTv = (TextView) finder.castView(view, R.id.coast_statement_originAcreage_tv, "field 'coastStatementOriginAcreageTv'");
    view = finder.findRequiredView(source, R.id.coast_statement_is_new_house_tv, "field 'coastStatementIsNewHouseTv'");
    target.coastStatementIsNewHouseTv = (TextView) finder.castView(view, R.id.coast_statement_is_new_house_tv, "field 'coastStatementIsNewHouseTv'");
    view = finder.findRequiredView(source, R.id.coast_statement_floor_number_tv, "field 'coastStatementFloorNumberTv'");
    target.coastStatementFloorNumberTv = (TextView) finder.castView(view, R.id.coast_statement_floor_number_tv, "field 'coastStatementFloorNumberTv'");
    view = finder.findRequiredView(source, R.id.coast_statement_is_haslift_tv, "field 'coastStatementIsHasliftTv'");
    target.coastStatementIsHasliftTv = (TextView) finder.castView(view, R.id.coast_statement_is_haslift_tv, "field 'coastStatementIsHasliftTv'");
    view = finder.findRequiredView(source, R.id.coast_statement_house_style_tv, "field 'coastStatementHouseStyleTv'");
    target.coastStatementHouseStyleTv = (TextView) finder.castView(view, R.id.coast_statement_house_style_tv, "field 'coastStatementHouseStyleTv'");
    view = finder.findRequiredView(source, R.id.coast_statement_total_cost_tv, "field 'coastStatementTotalCostTv'");
    target.coastStatementTotalCostTv = (TextView) finder.castView(view, R.id.coast_statement_total_cost_tv, "field 'coastStatementTotalCostTv'");
    // The spinner type comes from the materialish-progress library, so castView fails unless the
    // layout declares that class under progress_wheel.
    view = finder.findRequiredView(source, R.id.progress_wheel, "field 'progressWheel'");
    target.progressWheel = (ProgressWheel) finder.castView(view, R.id.progress_wheel, "field 'progressWheel'");
    view = finder.findRequiredView(source, R.id.coast_statement_title_tv, "field 'coastStatementTitleTv'");
    target.coastStatementTitleTv = (TextView) finder.castView(view, R.id.coast_statement_title_tv, "field 'coastStatementTitleTv'");
    // The lookup does not depend on visibility, so reloadTv is bound even while the layout keeps
    // it hidden.
    view = finder.findRequiredView(source, R.id.reload_tv, "field 'reloadTv'");
    target.reloadTv = (TextView) finder.castView(view, R.id.reload_tv, "field 'reloadTv'");
  }

  /**
   * Nulls the same 23 fields, in the same order as inject, so the target stops holding its views.
   * Any field added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.backImg = null;
    target.acrossAreaClickLayout = null;
    target.acrossAreaClickSanjiaoImg = null;
    target.acrossSortClickLayout = null;
    target.acrossSortClickLayoutSanjiaoImg = null;
    target.acrossMaterialCollectClickLayout = null;
    target.acrossMaterialCollectClickLayoutSanjiaoImg = null;
    target.coastStatementBottomNavRb = null;
    target.coastStatementBottomAddgoodsRb = null;
    target.coastStatementBottomAddprojectRb = null;
    target.coastStatementBottomSaveRb = null;
    target.coastStatementBottomNavRg = null;
    target.coastStatementShowdetailLayout = null;
    target.coastStatementPersonalImg = null;
    target.coastStatementOriginAcreageTv = null;
    target.coastStatementIsNewHouseTv = null;
    target.coastStatementFloorNumberTv = null;
    target.coastStatementIsHasliftTv = null;
    target.coastStatementHouseStyleTv = null;
    target.coastStatementTotalCostTv = null;
    target.progressWheel = null;
    target.coastStatementTitleTv = null;
    target.reloadTv = null;
  }
}
