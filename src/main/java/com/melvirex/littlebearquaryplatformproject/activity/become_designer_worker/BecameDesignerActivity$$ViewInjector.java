/*
 * Binds the activity's twelve view fields from a layout source and clears them again. inject looks
 * up each id through the ButterKnife finder, casts the view to the field's declared type and
 * stores it on the target. reset sets every one of those fields back to null. The activity reaches
 * this through ButterKnife.inject(this) after setContentView, so the layout must already be set or
 * the required lookups fail.
 */
package com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;

public class BecameDesignerActivity$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker.BecameDesignerActivity> implements ButterKnife.Injector<T> {
    /**
     * Each lookup is required: if an id is not found, the finder throws with the quoted field
     * description in its message rather than leaving the field null. A view of a different class
     * fails in castView in the same way. The single local view variable is reused for each lookup,
     * so only the cast result is kept.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.personal_return_layout, "field 'personalReturnLayout'");
        target.personalReturnLayout = (FrameLayout) finder.castView(view, R.id.personal_return_layout, "field 'personalReturnLayout'");
        view = finder.findRequiredView(source, R.id.personal_homepage_layout, "field 'personalHomepageLayout'");
        target.personalHomepageLayout = (FrameLayout) finder.castView(view, R.id.personal_homepage_layout, "field 'personalHomepageLayout'");
        // The head image is bound as a Fresco drawee view, which lets the activity load the avatar
        // straight from a URI instead of decoding a bitmap itself.
        view = finder.findRequiredView(source, R.id.personal_user_head_img, "field 'personalUserHeadImg'");
        target.personalUserHeadImg = (SimpleDraweeView) finder.castView(view, R.id.personal_user_head_img, "field 'personalUserHeadImg'");
        view = finder.findRequiredView(source, R.id.personal_user_name_tv, "field 'personalUserNameTv'");
        target.personalUserNameTv = (TextView) finder.castView(view, R.id.personal_user_name_tv, "field 'personalUserNameTv'");
        view = finder.findRequiredView(source, R.id.personal_title_layout_bg, "field 'personalTitleLayoutBg'");
        target.personalTitleLayoutBg = (LinearLayout) finder.castView(view, R.id.personal_title_layout_bg, "field 'personalTitleLayoutBg'");
        view = finder.findRequiredView(source, R.id.to_marke_offer_layout, "field 'toMarkeOfferLayout'");
        target.toMarkeOfferLayout = (LinearLayout) finder.castView(view, R.id.to_marke_offer_layout, "field 'toMarkeOfferLayout'");
        view = finder.findRequiredView(source, R.id.skill_layout, "field 'skillLayout'");
        target.skillLayout = (LinearLayout) finder.castView(view, R.id.skill_layout, "field 'skillLayout'");
        view = finder.findRequiredView(source, R.id.price_layout, "field 'priceLayout'");
        target.priceLayout = (LinearLayout) finder.castView(view, R.id.price_layout, "field 'priceLayout'");
        // This button opens the apply screen. The two skill layouts below are bound separately so
        // the activity can toggle their visibility on each server response.
        view = finder.findRequiredView(source, R.id.became_designer_apply_for_btn, "field 'becameDesignerApplyForBtn'");
        target.becameDesignerApplyForBtn = (Button) finder.castView(view, R.id.became_designer_apply_for_btn, "field 'becameDesignerApplyForBtn'");
        view = finder.findRequiredView(source, R.id.no_designer_skill_layout, "field 'noDesignerSkillLayout'");
        target.noDesignerSkillLayout = (LinearLayout) finder.castView(view, R.id.no_designer_skill_layout, "field 'noDesignerSkillLayout'");
        view = finder.findRequiredView(source, R.id.has_designer_skill_layout, "field 'hasDesignerSkillLayout'");
        target.hasDesignerSkillLayout = (LinearLayout) finder.castView(view, R.id.has_designer_skill_layout, "field 'hasDesignerSkillLayout'");
        view = finder.findRequiredView(source, R.id.no_skill_hint_tv, "field 'noSkillHintTv'");
        target.noSkillHintTv = (TextView) finder.castView(view, R.id.no_skill_hint_tv, "field 'noSkillHintTv'");
    }

    /**
     * Undoes inject by dropping every bound view reference. Any field read after this is null, so
     * the activity must not touch the views once reset has run.
     */
    @Override public void reset(T target) {
        target.personalReturnLayout = null;
        target.personalHomepageLayout = null;
        target.personalUserHeadImg = null;
        target.personalUserNameTv = null;
        target.personalTitleLayoutBg = null;
        target.toMarkeOfferLayout = null;
        target.skillLayout = null;
        target.priceLayout = null;
        target.becameDesignerApplyForBtn = null;
        target.noDesignerSkillLayout = null;
        target.hasDesignerSkillLayout = null;
        target.noSkillHintTv = null;
    }
}
