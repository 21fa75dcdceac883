/*
 * Binds the twelve view fields of PersonalCenterActivity to the views in its layout for
 * ButterKnife, and clears them again. inject runs inside ButterKnife.inject(this), which
 * PersonalCenterActivity calls right after setContentView, so every id used here must already be
 * present in the inflated layout. reset nulls the same fields in the same order.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.view.View;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class PersonalCenterActivity$$ViewInjector<T extends PersonalCenterActivity> implements ButterKnife.Injector<T> {
  /**
   * Each pair of lines looks a view up by id in source, failing with the quoted field name if the
   * id is absent, then casts it to the declared field type. The one local view is reused for every
   * pair, so each cast must directly follow its own lookup.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only labels the error raised when the lookup or cast fails, so it
    // should name the field it fills; renaming a field without changing it still compiles but
    // gives misleading errors.
    view = finder.findRequiredView(source, R.id.personal_return_layout, "field 'personalReturnLayout'");
    target.personalReturnLayout = finder.castView(view, R.id.personal_return_layout, "field 'personalReturnLayout'");
    view = finder.findRequiredView(source, R.id.personal_homepage_layout, "field 'personalHomepageLayout'");
    target.personalHomepageLayout = finder.castView(view, R.id.personal_homepage_layout, "field 'personalHomepageLayout'");
    view = finder.findRequiredView(source, R.id.personal_user_head_img, "field 'personalUserHeadImg'");
    target.personalUserHeadImg = finder.castView(view, R.id.personal_user_head_img, "field 'personalUserHeadImg'");
    view = finder.findRequiredView(source, R.id.personal_user_name_tv, "field 'personalUserNameTv'");
    target.personalUserNameTv = finder.castView(view, R.id.personal_user_name_tv, "field 'personalUserNameTv'");
    view = finder.findRequiredView(source, R.id.personal_center_my_yusuanbiao_layout, "field 'personalCenterMyYusuanbiaoLayout'");
    target.personalCenterMyYusuanbiaoLayout = finder.castView(view, R.id.personal_center_my_yusuanbiao_layout, "field 'personalCenterMyYusuanbiaoLayout'");
    view = finder.findRequiredView(source, R.id.personal_center_my_attention_layout, "field 'personalCenterMyAttentionLayout'");
    target.personalCenterMyAttentionLayout = finder.castView(view, R.id.personal_center_my_attention_layout, "field 'personalCenterMyAttentionLayout'");
    view = finder.findRequiredView(source, R.id.personal_center_my_collection_layout, "field 'personalCenterMyCollectionLayout'");
    target.personalCenterMyCollectionLayout = finder.castView(view, R.id.personal_center_my_collection_layout, "field 'personalCenterMyCollectionLayout'");
    view = finder.findRequiredView(source, R.id.personal_center_my_settings_layout, "field 'personalCenterMySettingsLayout'");
    target.personalCenterMySettingsLayout = finder.castView(view, R.id.personal_center_my_settings_layout, "field 'personalCenterMySettingsLayout'");
    view = finder.findRequiredView(source, R.id.personal_center_become_designer_layout, "field 'personalCenterBecomeDesignerLayout'");
    target.personalCenterBecomeDesignerLayout = finder.castView(view, R.id.personal_center_become_designer_layout, "field 'personalCenterBecomeDesignerLayout'");
    view = finder.findRequiredView(source, R.id.personal_center_become_worker_layout, "field 'personalCenterBecomeWorkerLayout'");
    target.personalCenterBecomeWorkerLayout = finder.castView(view, R.id.personal_center_become_worker_layout, "field 'personalCenterBecomeWorkerLayout'");
    view = finder.findRequiredView(source, R.id.personal_center_open_shop_layout, "field 'personalCenterOpenShopLayout'");
    target.personalCenterOpenShopLayout = finder.castView(view, R.id.personal_center_open_shop_layout, "field 'personalCenterOpenShopLayout'");
    view = finder.findRequiredView(source, R.id.personal_center_suggestion_layout, "field 'personalCenterSuggestionLayout'");
    target.personalCenterSuggestionLayout = finder.castView(view, R.id.personal_center_suggestion_layout, "field 'personalCenterSuggestionLayout'");
  }

  /**
   * Drops every reference set by inject, so the views are no longer held through these fields; a
   * field added to inject must also be nulled here, or it will outlive the reset.
   */
  @Override public void reset(T target) {
    target.personalReturnLayout = null;
    target.personalHomepageLayout = null;
    target.personalUserHeadImg = null;
    target.personalUserNameTv = null;
    target.personalCenterMyYusuanbiaoLayout = null;
    target.personalCenterMyAttentionLayout = null;
    target.personalCenterMyCollectionLayout = null;
    target.personalCenterMySettingsLayout = null;
    target.personalCenterBecomeDesignerLayout = null;
    target.personalCenterBecomeWorkerLayout = null;
    target.personalCenterOpenShopLayout = null;
    target.personalCenterSuggestionLayout = null;
  }
}
