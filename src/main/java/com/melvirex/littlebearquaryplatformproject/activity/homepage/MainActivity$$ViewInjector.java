/*
 * Connects the twelve view fields of a MainActivity to views in its layout, and releases them
 * again. inject looks up each id through the Finder, casts the view to the field's declared type
 * and assigns it. reset sets the same twelve fields to null so the activity stops holding the
 * views. MainActivity calls ButterKnife.inject(this) right after setContentView, which runs inject
 * against the views that activity has just set as its content. Any field added to one method has
 * to be added to the other as well.
 */
package com.melvirex.littlebearquaryplatformproject.activity.homepage;

import android.view.View;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

// Generated code from Butter Knife. Do not modify!
public class MainActivity$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.activity.homepage.MainActivity> implements ButterKnife.Injector<T> {
  /**
   * source is the object the views are searched in. The local view holds each lookup only until
   * the following cast, and is then reused for the next id.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description is used only to name the field in the error raised when a
    // required view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.personal_img, "field 'personalImg'");
    target.personalImg = finder.castView(view, R.id.personal_img, "field 'personalImg'");
    view = finder.findRequiredView(source, R.id.area_edt, "field 'areaEdt'");
    target.areaEdt = finder.castView(view, R.id.area_edt, "field 'areaEdt'");
    view = finder.findRequiredView(source, R.id.new_house_rb, "field 'newHouseRb'");
    target.newHouseRb = finder.castView(view, R.id.new_house_rb, "field 'newHouseRb'");
    view = finder.findRequiredView(source, R.id.old_house_rb, "field 'oldHouseRb'");
    target.oldHouseRb = finder.castView(view, R.id.old_house_rb, "field 'oldHouseRb'");
    view = finder.findRequiredView(source, R.id.house_type_rb, "field 'houseTypeRb'");
    target.houseTypeRb = finder.castView(view, R.id.house_type_rb, "field 'houseTypeRb'");
    view = finder.findRequiredView(source, R.id.floor_edt, "field 'floorEdt'");
    target.floorEdt = finder.castView(view, R.id.floor_edt, "field 'floorEdt'");
    view = finder.findRequiredView(source, R.id.elevator_rb, "field 'elevatorRb'");
    target.elevatorRb = finder.castView(view, R.id.elevator_rb, "field 'elevatorRb'");
    view = finder.findRequiredView(source, R.id.ladders_rb, "field 'laddersRb'");
    target.laddersRb = finder.castView(view, R.id.ladders_rb, "field 'laddersRb'");
    view = finder.findRequiredView(source, R.id.floor_type_rg, "field 'floorTypeRg'");
    target.floorTypeRg = finder.castView(view, R.id.floor_type_rg, "field 'floorTypeRg'");
    view = finder.findRequiredView(source, R.id.house_type_btn, "field 'houseTypeBtn'");
    target.houseTypeBtn = finder.castView(view, R.id.house_type_btn, "field 'houseTypeBtn'");
    view = finder.findRequiredView(source, R.id.quary_btn, "field 'quaryBtn'");
    target.quaryBtn = finder.castView(view, R.id.quary_btn, "field 'quaryBtn'");
    view = finder.findRequiredView(source, R.id.house_type_tv, "field 'houseTypeTv'");
    target.houseTypeTv = finder.castView(view, R.id.house_type_tv, "field 'houseTypeTv'");
  }

  /**
   * Sets the same fields to null in the same order as inject, so no bound view stays reachable
   * through the target after the binding is released.
   */
  @Override public void reset(T target) {
    target.personalImg = null;
    target.areaEdt = null;
    target.newHouseRb = null;
    target.oldHouseRb = null;
    target.houseTypeRb = null;
    target.floorEdt = null;
    target.elevatorRb = null;
    target.laddersRb = null;
    target.floorTypeRg = null;
    target.houseTypeBtn = null;
    target.quaryBtn = null;
    target.houseTypeTv = null;
  }
}
