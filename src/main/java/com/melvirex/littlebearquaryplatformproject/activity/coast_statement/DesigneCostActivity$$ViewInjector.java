/*
 * Binds each view field of DesigneCostActivity to its view in the layout, and clears those fields
 * again. inject looks up each id in the source through ButterKnife's Finder, casts the view to the
 * field's widget type and assigns it on the target. reset sets the same fields back to null. The
 * activity calls ButterKnife.inject(this) right after setContentView, so the layout must already
 * be set when inject runs, and every id listed must exist in it.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;

/**
 * The bound T extends DesigneCostActivity lets the injector write the activity's fields directly,
 * so those fields must stay visible to this class and cannot be made private.
 */
public class DesigneCostActivity$$ViewInjector<T extends DesigneCostActivity> implements ButterKnife.Injector<T> {

  /**
   * Fills the target's fields in layout order from source, which for an activity is the activity
   * itself. Each pair of lines reuses the local view. findRequiredView throws, naming the quoted
   * field, when the id is absent. castView throws the same way when the view is not of the
   * requested class. A removed id or a changed widget type in the layout therefore stops binding
   * at that field instead of leaving it null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text is used only in the failure message, so it must name the field being
    // assigned for errors to point at the right member.
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = finder.<LinearLayout>castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = finder.<TextView>castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.title_right_img_one, "field 'titleRightImgOne'");
    target.titleRightImgOne = finder.<ImageView>castView(view, R.id.title_right_img_one, "field 'titleRightImgOne'");
    view = finder.findRequiredView(source, R.id.title_right_img_two, "field 'titleRightImgTwo'");
    target.titleRightImgTwo = finder.<ImageView>castView(view, R.id.title_right_img_two, "field 'titleRightImgTwo'");
    // The toolbar id is bound as a LinearLayout, so the layout element with this id must be a
    // LinearLayout or a subclass of it.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.<LinearLayout>castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.coast_statement_bottom_nav_rb, "field 'coastStatementBottomNavRb'");
    target.coastStatementBottomNavRb = finder.<RadioButton>castView(view, R.id.coast_statement_bottom_nav_rb, "field 'coastStatementBottomNavRb'");
    view = finder.findRequiredView(source, R.id.coast_statement_bottom_addgoods_rb, "field 'coastStatementBottomAddgoodsRb'");
    target.coastStatementBottomAddgoodsRb = finder.<RadioButton>castView(view, R.id.coast_statement_bottom_addgoods_rb, "field 'coastStatementBottomAddgoodsRb'");
    view = finder.findRequiredView(source, R.id.coast_statement_bottom_addproject_rb, "field 'coastStatementBottomAddprojectRb'");
    target.coastStatementBottomAddprojectRb = finder.<RadioButton>castView(view, R.id.coast_statement_bottom_addproject_rb, "field 'coastStatementBottomAddprojectRb'");
    view = finder.findRequiredView(source, R.id.coast_statement_bottom_save_rb, "field 'coastStatementBottomSaveRb'");
    target.coastStatementBottomSaveRb = finder.<RadioButton>castView(view, R.id.coast_statement_bottom_save_rb, "field 'coastStatementBottomSaveRb'");
    view = finder.findRequiredView(source, R.id.coast_statement_bottom_nav_rg, "field 'coastStatementBottomNavRg'");
    target.coastStatementBottomNavRg = finder.<RadioGroup>castView(view, R.id.coast_statement_bottom_nav_rg, "field 'coastStatementBottomNavRg'");
    // The head image must be a SimpleDraweeView because the activity later gives it a URI through
    // setImageURI.
    view = finder.findRequiredView(source, R.id.design_coast_designer_headimg, "field 'designCoastDesignerHeadimg'");
    target.designCoastDesignerHeadimg = finder.<SimpleDraweeView>castView(view, R.id.design_coast_designer_headimg, "field 'designCoastDesignerHeadimg'");
    view = finder.findRequiredView(source, R.id.design_coast_designer_name_tv, "field 'designCoastDesignerNameTv'");
    target.designCoastDesignerNameTv = finder.<TextView>castView(view, R.id.design_coast_designer_name_tv, "field 'designCoastDesignerNameTv'");
    view = finder.findRequiredView(source, R.id.design_coast_user_job_tv, "field 'designCoastUserJobTv'");
    target.designCoastUserJobTv = finder.<TextView>castView(view, R.id.design_coast_user_job_tv, "field 'designCoastUserJobTv'");
    view = finder.findRequiredView(source, R.id.design_coast_consult_number_tv, "field 'designCoastConsultNumberTv'");
    target.designCoastConsultNumberTv = finder.<TextView>castView(view, R.id.design_coast_consult_number_tv, "field 'designCoastConsultNumberTv'");
    view = finder.findRequiredView(source, R.id.design_coast_fans_number_tv, "field 'designCoastFansNumberTv'");
    target.designCoastFansNumberTv = finder.<TextView>castView(view, R.id.design_coast_fans_number_tv, "field 'designCoastFansNumberTv'");
    view = finder.findRequiredView(source, R.id.design_coast_unit_cost_tv, "field 'designCoastUnitCostTv'");
    target.designCoastUnitCostTv = finder.<TextView>castView(view, R.id.design_coast_unit_cost_tv, "field 'designCoastUnitCostTv'");
    view = finder.findRequiredView(source, R.id.design_coast_area_tv, "field 'designCoastAreaTv'");
    target.designCoastAreaTv = finder.<TextView>castView(view, R.id.design_coast_area_tv, "field 'designCoastAreaTv'");
    // The like icon and its frame are bound separately because the activity switches the icon
    // image and the frame background together whenever the follow state changes.
    view = finder.findRequiredView(source, R.id.design_coast_islike_img, "field 'designCoastIslikeImg'");
    target.designCoastIslikeImg = finder.<ImageView>castView(view, R.id.design_coast_islike_img, "field 'designCoastIslikeImg'");
    view = finder.findRequiredView(source, R.id.design_coast_islike_layout_bg_fl, "field 'designCoastIslikeLayoutBgFl'");
    target.designCoastIslikeLayoutBgFl = finder.<FrameLayout>castView(view, R.id.design_coast_islike_layout_bg_fl, "field 'designCoastIslikeLayoutBgFl'");
    view = finder.findRequiredView(source, R.id.design_coast_all_coasts_tv, "field 'designCoastAllCoastsTv'");
    target.designCoastAllCoastsTv = finder.<TextView>castView(view, R.id.design_coast_all_coasts_tv, "field 'designCoastAllCoastsTv'");
    view = finder.findRequiredView(source, R.id.design_coast_call_up_fl, "field 'designCoastCallUpFl'");
    target.designCoastCallUpFl = finder.<FrameLayout>castView(view, R.id.design_coast_call_up_fl, "field 'designCoastCallUpFl'");
    view = finder.findRequiredView(source, R.id.design_coast_change_designer_fl, "field 'designCoastChangeDesignerFl'");
    target.designCoastChangeDesignerFl = finder.<FrameLayout>castView(view, R.id.design_coast_change_designer_fl, "field 'designCoastChangeDesignerFl'");
    view = finder.findRequiredView(source, R.id.design_coast_submit_minprice_tv, "field 'designCoastSubmitMinpriceTv'");
    target.designCoastSubmitMinpriceTv = finder.<TextView>castView(view, R.id.design_coast_submit_minprice_tv, "field 'designCoastSubmitMinpriceTv'");
  }

  /**
   * Drops every reference that inject set, one assignment per field, so the target no longer holds
   * the views. Any field added to inject needs a matching null here. After reset, any code in the
   * target that touches these fields gets a NullPointerException.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightImgOne = null;
    target.titleRightImgTwo = null;
    target.toolbar = null;
    target.coastStatementBottomNavRb = null;
    target.coastStatementBottomAddgoodsRb = null;
    target.coastStatementBottomAddprojectRb = null;
    target.coastStatementBottomSaveRb = null;
    target.coastStatementBottomNavRg = null;
    target.designCoastDesignerHeadimg = null;
    target.designCoastDesignerNameTv = null;
    target.designCoastUserJobTv = null;
    target.designCoastConsultNumberTv = null;
    target.designCoastFansNumberTv = null;
    target.designCoastUnitCostTv = null;
    target.designCoastAreaTv = null;
    target.designCoastIslikeImg = null;
    target.designCoastIslikeLayoutBgFl = null;
    target.designCoastAllCoastsTv = null;
    target.designCoastCallUpFl = null;
    target.designCoastChangeDesignerFl = null;
    target.designCoastSubmitMinpriceTv = null;
  }
}
