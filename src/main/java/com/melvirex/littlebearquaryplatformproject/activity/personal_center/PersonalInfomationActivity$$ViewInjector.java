/*
 * Binds the views of PersonalInfomationActivity. inject looks up each required view by its layout
 * id in source and stores it, cast to the field's declared type, into the matching field of the
 * target. reset sets the same sixteen fields back to null so the activity no longer holds the
 * views.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.view.View;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class PersonalInfomationActivity$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.activity.personal_center.PersonalInfomationActivity> implements ButterKnife.Injector<T> {
  /**
   * Each pair of calls first finds the view, where findRequiredView fails with the given field
   * description if the id is absent from the layout, then castView converts it to the field's
   * type, e.g. a SimpleDraweeView for personalUserHeadImg. The single view local is reused for
   * every lookup.
   */
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.personal_user_head_img, "field 'personalUserHeadImg'");
    target.personalUserHeadImg = finder.castView(view, R.id.personal_user_head_img, "field 'personalUserHeadImg'");
    view = finder.findRequiredView(source, R.id.item_head_img_layout, "field 'itemHeadImgLayout'");
    target.itemHeadImgLayout = finder.castView(view, R.id.item_head_img_layout, "field 'itemHeadImgLayout'");
    view = finder.findRequiredView(source, R.id.item_user_name_tv, "field 'itemUserNameTv'");
    target.itemUserNameTv = finder.castView(view, R.id.item_user_name_tv, "field 'itemUserNameTv'");
    view = finder.findRequiredView(source, R.id.item_personal_user_showname_tv, "field 'itemPersonalUserShownameTv'");
    target.itemPersonalUserShownameTv = finder.castView(view, R.id.item_personal_user_showname_tv, "field 'itemPersonalUserShownameTv'");
    view = finder.findRequiredView(source, R.id.item_showname_layout, "field 'itemShownameLayout'");
    target.itemShownameLayout = finder.castView(view, R.id.item_showname_layout, "field 'itemShownameLayout'");
    view = finder.findRequiredView(source, R.id.item_user_sex_tv, "field 'itemUserSexTv'");
    target.itemUserSexTv = finder.castView(view, R.id.item_user_sex_tv, "field 'itemUserSexTv'");
    view = finder.findRequiredView(source, R.id.item_user_sex_layout, "field 'itemUserSexLayout'");
    target.itemUserSexLayout = finder.castView(view, R.id.item_user_sex_layout, "field 'itemUserSexLayout'");
    view = finder.findRequiredView(source, R.id.item_user_birth_tv, "field 'itemUserBirthTv'");
    target.itemUserBirthTv = finder.castView(view, R.id.item_user_birth_tv, "field 'itemUserBirthTv'");
    view = finder.findRequiredView(source, R.id.item_user_birth_layout, "field 'itemUserBirthLayout'");
    target.itemUserBirthLayout = finder.castView(view, R.id.item_user_birth_layout, "field 'itemUserBirthLayout'");
    view = finder.findRequiredView(source, R.id.item_pressent_address_tv, "field 'itemPressentAddressTv'");
    target.itemPressentAddressTv = finder.castView(view, R.id.item_pressent_address_tv, "field 'itemPressentAddressTv'");
    view = finder.findRequiredView(source, R.id.item_pressent_address_layout, "field 'itemPressentAddressLayout'");
    target.itemPressentAddressLayout = finder.castView(view, R.id.item_pressent_address_layout, "field 'itemPressentAddressLayout'");
    view = finder.findRequiredView(source, R.id.item_user_home_town_tv, "field 'itemUserHomeTownTv'");
    target.itemUserHomeTownTv = finder.castView(view, R.id.item_user_home_town_tv, "field 'itemUserHomeTownTv'");
    view = finder.findRequiredView(source, R.id.item_user_home_town_layout, "field 'itemUserHomeTownLayout'");
    target.itemUserHomeTownLayout = finder.castView(view, R.id.item_user_home_town_layout, "field 'itemUserHomeTownLayout'");
    // The save button is looked up last; all sixteen lookups must succeed, because injection stops
    // at the first id the layout lacks.
    view = finder.findRequiredView(source, R.id.item_save_btn, "field 'itemSaveBtn'");
    target.itemSaveBtn = finder.castView(view, R.id.item_save_btn, "field 'itemSaveBtn'");
  }

  /**
   * Must cover every field that inject assigns, so a field added to inject also needs a matching
   * null assignment here.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.personalUserHeadImg = null;
    target.itemHeadImgLayout = null;
    target.itemUserNameTv = null;
    target.itemPersonalUserShownameTv = null;
    target.itemShownameLayout = null;
    target.itemUserSexTv = null;
    target.itemUserSexLayout = null;
    target.itemUserBirthTv = null;
    target.itemUserBirthLayout = null;
    target.itemPressentAddressTv = null;
    target.itemPressentAddressLayout = null;
    target.itemUserHomeTownTv = null;
    target.itemUserHomeTownLayout = null;
    target.itemSaveBtn = null;
  }
}
