/*
 * Binds the seven view fields of a QuaryDefeatActivity to views found by resource id, and clears
 * them again. In inject, each field takes two steps: findRequiredView locates the view in the
 * source by id, then castView assigns it as the field's declared type. The quoted string names the
 * field for error messages. reset sets the same fields back to null so the target no longer holds
 * the views.
 */
package com.melvirex.littlebearquaryplatformproject.activity.homepage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.view.ListViewForScrollView;

/**
 * Implements ButterKnife's Injector for QuaryDefeatActivity and its subtypes, which is how
 * ButterKnife.inject(this) in the activity fills its annotated fields.
 */
public class QuaryDefeatActivity$$ViewInjector<T extends QuaryDefeatActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; a required view that is absent from the layout
        // stops injection with an error naming the field.
        View view;
        view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
        target.titleBackImgLayout = finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
        view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
        target.titleLayoutTv = finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
        // The ids title_right_img_one and two go into fields named titleLeftImgOne and Two; the
        // id, not the field name, decides which view is bound.
        view = finder.findRequiredView(source, R.id.title_right_img_one, "field 'titleLeftImgOne'");
        target.titleLeftImgOne = finder.castView(view, R.id.title_right_img_one, "field 'titleLeftImgOne'");
        view = finder.findRequiredView(source, R.id.title_right_img_two, "field 'titleLeftImgTwo'");
        target.titleLeftImgTwo = finder.castView(view, R.id.title_right_img_two, "field 'titleLeftImgTwo'");
        view = finder.findRequiredView(source, R.id.house_area_number_tv, "field 'houseAreaNumberTv'");
        target.houseAreaNumberTv = finder.castView(view, R.id.house_area_number_tv, "field 'houseAreaNumberTv'");
        view = finder.findRequiredView(source, R.id.house_type_recommend_list, "field 'houseTypeRecommendList'");
        target.houseTypeRecommendList = finder.castView(view, R.id.house_type_recommend_list, "field 'houseTypeRecommendList'");
        view = finder.findRequiredView(source, R.id.returen_homepage_btn, "field 'returenHomepageBtn'");
        target.returenHomepageBtn = finder.castView(view, R.id.returen_homepage_btn, "field 'returenHomepageBtn'");
    }

    @Override
    public void reset(T target) {
        // Clears exactly the fields inject sets, in the same order; any field added to inject
        // needs a matching line here.
        target.titleBackImgLayout = null;
        target.titleLayoutTv = null;
        target.titleLeftImgOne = null;
        target.titleLeftImgTwo = null;
        target.houseAreaNumberTv = null;
        target.houseTypeRecommendList = null;
        target.returenHomepageBtn = null;
    }
}
