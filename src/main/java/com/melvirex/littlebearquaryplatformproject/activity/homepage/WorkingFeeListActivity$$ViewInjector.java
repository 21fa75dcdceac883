/*
 * Binds the activity's view fields for ButterKnife: inject looks up each layout id in source
 * through the finder, casts the found view to the field's declared type and stores it on target.
 * reset sets those same fields back to null. The activity's ButterKnife.inject call is what runs
 * inject, so it has to come after setContentView, once the ids exist in the view tree.
 */
package com.melvirex.littlebearquaryplatformproject.activity.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

/**
 * The bound on T lets this injector fill fields on WorkingFeeListActivity or any subclass of it.
 * Every field it writes has to be reachable from this package, which is why the activity declares
 * its bound fields without private.
 */
public class WorkingFeeListActivity$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.activity.homepage.WorkingFeeListActivity> implements ButterKnife.Injector<T> {
  /**
   * Each id is looked up with findRequiredView, so a layout that lacks any of these ids makes
   * injection fail rather than leave a null field. The quoted field name serves only as the
   * description in that failure message.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The single view variable is reused for every lookup. castView then converts the view to the
    // target field's type, so an id attached to a widget of another class, such as a TextView
    // where a ListView field expects it, fails at this step.
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.title_right_img_one, "field 'titleRightImgOne'");
    target.titleRightImgOne = finder.castView(view, R.id.title_right_img_one, "field 'titleRightImgOne'");
    view = finder.findRequiredView(source, R.id.title_right_img_two, "field 'titleRightImgTwo'");
    target.titleRightImgTwo = finder.castView(view, R.id.title_right_img_two, "field 'titleRightImgTwo'");
    // The toolbar field is declared as a LinearLayout in the activity, so the view with this id
    // must be one for the cast to succeed.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.totoal_size_tv, "field 'totoalSizeTv'");
    target.totoalSizeTv = finder.castView(view, R.id.totoal_size_tv, "field 'totoalSizeTv'");
    view = finder.findRequiredView(source, R.id.totoal_coast_tv, "field 'totoalCoastTv'");
    target.totoalCoastTv = finder.castView(view, R.id.totoal_coast_tv, "field 'totoalCoastTv'");
    view = finder.findRequiredView(source, R.id.material_list_lv, "field 'materialListLv'");
    target.materialListLv = finder.castView(view, R.id.material_list_lv, "field 'materialListLv'");
    view = finder.findRequiredView(source, R.id.coast_statement_bottom_nav_rb, "field 'coastStatementBottomNavRb'");
    target.coastStatementBottomNavRb = finder.castView(view, R.id.coast_statement_bottom_nav_rb, "field 'coastStatementBottomNavRb'");
    view = finder.findRequiredView(source, R.id.coast_statement_bottom_addgoods_rb, "field 'coastStatementBottomAddgoodsRb'");
    target.coastStatementBottomAddgoodsRb = finder.castView(view, R.id.coast_statement_bottom_addgoods_rb, "field 'coastStatementBottomAddgoodsRb'");
    view = finder.findRequiredView(source, R.id.coast_statement_bottom_addproject_rb, "field 'coastStatementBottomAddprojectRb'");
    target.coastStatementBottomAddprojectRb = finder.castView(view, R.id.coast_statement_bottom_addproject_rb, "field 'coastStatementBottomAddprojectRb'");
    view = finder.findRequiredView(source, R.id.coast_statement_bottom_save_rb, "field 'coastStatementBottomSaveRb'");
    target.coastStatementBottomSaveRb = finder.castView(view, R.id.coast_statement_bottom_save_rb, "field 'coastStatementBottomSaveRb'");
    view = finder.findRequiredView(source, R.id.coast_statement_bottom_nav_rg, "field 'coastStatementBottomNavRg'");
    target.coastStatementBottomNavRg = finder.castView(view, R.id.coast_statement_bottom_nav_rg, "field 'coastStatementBottomNavRg'");
    view = finder.findRequiredView(source, R.id.unit_name_tv, "field 'unitNameTv'");
    target.unitNameTv = finder.castView(view, R.id.unit_name_tv, "field 'unitNameTv'");
  }

  /**
   * Clears exactly the fields that inject assigned, in the same order, so the target no longer
   * holds references to the views after a reset.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightImgOne = null;
    target.titleRightImgTwo = null;
    target.toolbar = null;
    target.totoalSizeTv = null;
    target.totoalCoastTv = null;
    target.materialListLv = null;
    target.coastStatementBottomNavRb = null;
    target.coastStatementBottomAddgoodsRb = null;
    target.coastStatementBottomAddprojectRb = null;
    target.coastStatementBottomSaveRb = null;
    target.coastStatementBottomNavRg = null;
    target.unitNameTv = null;
  }
}
