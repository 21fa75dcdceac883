/*
 * Binds the carry-fee detail screen's views into the fields of a CarryFeeDetailActivity and clears
 * them again. inject finds each view by its resource id in the given source through the
 * ButterKnife Finder, casts it to the field's declared type and stores it on the target. reset
 * nulls those same fields. The activity reaches inject through ButterKnife.inject right after
 * setContentView, so every id below must already exist in the inflated layout before any of these
 * fields is read.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.view.ListViewForScrollView;

/**
 * The type parameter lets one binder serve CarryFeeDetailActivity and its subclasses, because
 * every assignment goes through fields declared on that class.
 */
public class CarryFeeDetailActivity$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.activity.coast_statement.CarryFeeDetailActivity> implements ButterKnife.Injector<T> {

  /**
   * source is the object the views are searched in, and for an activity target it is the activity
   * itself. Every lookup is required: when an id is missing from the layout, findRequiredView
   * fails at once with the quoted field description instead of leaving the field null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup. It only carries the found view into the cast on
    // the following line.
    View view;
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    // castView checks the found view against the field's type. If a layout change swaps the widget
    // class at this id, injection fails here rather than later, when the field is used.
    target.titleBackImgLayout = (LinearLayout) finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = (TextView) finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.title_right_img_one, "field 'titleRightImgOne'");
    target.titleRightImgOne = (ImageView) finder.castView(view, R.id.title_right_img_one, "field 'titleRightImgOne'");
    view = finder.findRequiredView(source, R.id.title_right_img_two, "field 'titleRightImgTwo'");
    target.titleRightImgTwo = (ImageView) finder.castView(view, R.id.title_right_img_two, "field 'titleRightImgTwo'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (LinearLayout) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.coast_statement_bottom_nav_rb, "field 'coastStatementBottomNavRb'");
    target.coastStatementBottomNavRb = (RadioButton) finder.castView(view, R.id.coast_statement_bottom_nav_rb, "field 'coastStatementBottomNavRb'");
    view = finder.findRequiredView(source, R.id.coast_statement_bottom_addgoods_rb, "field 'coastStatementBottomAddgoodsRb'");
    target.coastStatementBottomAddgoodsRb = (RadioButton) finder.castView(view, R.id.coast_statement_bottom_addgoods_rb, "field 'coastStatementBottomAddgoodsRb'");
    view = finder.findRequiredView(source, R.id.coast_statement_bottom_addproject_rb, "field 'coastStatementBottomAddprojectRb'");
    target.coastStatementBottomAddprojectRb = (RadioButton) finder.castView(view, R.id.coast_statement_bottom_addproject_rb, "field 'coastStatementBottomAddprojectRb'");
    view = finder.findRequiredView(source, R.id.coast_statement_bottom_save_rb, "field 'coastStatementBottomSaveRb'");
    target.coastStatementBottomSaveRb = (RadioButton) finder.castView(view, R.id.coast_statement_bottom_save_rb, "field 'coastStatementBottomSaveRb'");
    view = finder.findRequiredView(source, R.id.coast_statement_bottom_nav_rg, "field 'coastStatementBottomNavRg'");
    target.coastStatementBottomNavRg = (RadioGroup) finder.castView(view, R.id.coast_statement_bottom_nav_rg, "field 'coastStatementBottomNavRg'");
    view = finder.findRequiredView(source, R.id.carry_fee_detail_list, "field 'carryFeeDetailList'");
    // The field is typed as the app's ListViewForScrollView, so the element at this id must be
    // that class or a subclass for the cast to pass.
    target.carryFeeDetailList = (ListViewForScrollView) finder.castView(view, R.id.carry_fee_detail_list, "field 'carryFeeDetailList'");
    view = finder.findRequiredView(source, R.id.carry_fee_detail_worktype_desc_tv, "field 'carryFeeDetailWorktypeDescTv'");
    target.carryFeeDetailWorktypeDescTv = (TextView) finder.castView(view, R.id.carry_fee_detail_worktype_desc_tv, "field 'carryFeeDetailWorktypeDescTv'");
    view = finder.findRequiredView(source, R.id.carry_fee_detail_change_worker_fl, "field 'carryFeeDetailChangeWorkerFl'");
    target.carryFeeDetailChangeWorkerFl = (FrameLayout) finder.castView(view, R.id.carry_fee_detail_change_worker_fl, "field 'carryFeeDetailChangeWorkerFl'");
    view = finder.findRequiredView(source, R.id.carry_fee_detail_worker_head_img, "field 'carryFeeDetailWorkerHeadImg'");
    // SimpleDraweeView is Fresco's image view. The activity later loads the worker's picture into
    // it with setImageURI.
    target.carryFeeDetailWorkerHeadImg = (SimpleDraweeView) finder.castView(view, R.id.carry_fee_detail_worker_head_img, "field 'carryFeeDetailWorkerHeadImg'");
    view = finder.findRequiredView(source, R.id.carry_fee_detail_worker_name_tv, "field 'carryFeeDetailWorkerNameTv'");
    target.carryFeeDetailWorkerNameTv = (TextView) finder.castView(view, R.id.carry_fee_detail_worker_name_tv, "field 'carryFeeDetailWorkerNameTv'");
    view = finder.findRequiredView(source, R.id.carry_fee_detail_consult_number_tv, "field 'carryFeeDetailConsultNumberTv'");
    target.carryFeeDetailConsultNumberTv = (TextView) finder.castView(view, R.id.carry_fee_detail_consult_number_tv, "field 'carryFeeDetailConsultNumberTv'");
    view = finder.findRequiredView(source, R.id.carry_fee_detail_follow_number_tv, "field 'carryFeeDetailFollowNumberTv'");
    target.carryFeeDetailFollowNumberTv = (TextView) finder.castView(view, R.id.carry_fee_detail_follow_number_tv, "field 'carryFeeDetailFollowNumberTv'");
    view = finder.findRequiredView(source, R.id.carry_fee_detail_islike_img, "field 'carryFeeDetailIslikeImg'");
    target.carryFeeDetailIslikeImg = (ImageView) finder.castView(view, R.id.carry_fee_detail_islike_img, "field 'carryFeeDetailIslikeImg'");
    view = finder.findRequiredView(source, R.id.carry_fee_detail_islike_fl, "field 'carryFeeDetailIslikeFl'");
    target.carryFeeDetailIslikeFl = (FrameLayout) finder.castView(view, R.id.carry_fee_detail_islike_fl, "field 'carryFeeDetailIslikeFl'");
    view = finder.findRequiredView(source, R.id.carry_fee_detail_callup_fl, "field 'carryFeeDetailCallupFl'");
    target.carryFeeDetailCallupFl = (FrameLayout) finder.castView(view, R.id.carry_fee_detail_callup_fl, "field 'carryFeeDetailCallupFl'");
    view = finder.findRequiredView(source, R.id.carry_fee_detail_goods_number_tv, "field 'carryFeeDetailGoodsNumberTv'");
    target.carryFeeDetailGoodsNumberTv = (TextView) finder.castView(view, R.id.carry_fee_detail_goods_number_tv, "field 'carryFeeDetailGoodsNumberTv'");
    view = finder.findRequiredView(source, R.id.materialTypes_number_desc_tv, "field 'materialTypesNumberDescTv'");
    target.materialTypesNumberDescTv = (TextView) finder.castView(view, R.id.materialTypes_number_desc_tv, "field 'materialTypesNumberDescTv'");
    view = finder.findRequiredView(source, R.id.carry_fee_detail_carry_fee_tv, "field 'carryFeeDetailCarryFeeTv'");
    target.carryFeeDetailCarryFeeTv = (TextView) finder.castView(view, R.id.carry_fee_detail_carry_fee_tv, "field 'carryFeeDetailCarryFeeTv'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    // scrollView is the last binding. The activity scrolls it straight after injection, so it has
    // to be bound before onCreate goes on.
    target.scrollView = (ScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Nulls exactly the fields that inject set, in the same order. A field added to inject needs a
   * matching line here, or the target keeps holding that view after reset.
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
    target.carryFeeDetailList = null;
    target.carryFeeDetailWorktypeDescTv = null;
    target.carryFeeDetailChangeWorkerFl = null;
    target.carryFeeDetailWorkerHeadImg = null;
    target.carryFeeDetailWorkerNameTv = null;
    target.carryFeeDetailConsultNumberTv = null;
    target.carryFeeDetailFollowNumberTv = null;
    target.carryFeeDetailIslikeImg = null;
    target.carryFeeDetailIslikeFl = null;
    target.carryFeeDetailCallupFl = null;
    target.carryFeeDetailGoodsNumberTv = null;
    target.materialTypesNumberDescTv = null;
    target.carryFeeDetailCarryFeeTv = null;
    target.scrollView = null;
  }
}
