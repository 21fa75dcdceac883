/*
 * Assigns ConfirmAddGoodsActivity's six views to its package-private fields through ButterKnife's
 * Finder: the back layout, title text, two right-hand title images, goods list and confirm button.
 * reset clears them again. Each lookup goes through findRequiredView, so a missing id fails with
 * the quoted field description. castView fails if the view is not of the field's type. The
 * activity must therefore set its layout before injecting.
 */
package com.melvirex.littlebearquaryplatformproject.activity.goods;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class ConfirmAddGoodsActivity$$ViewInjector<T extends ConfirmAddGoodsActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused; each pair looks up the view by id, then casts it into its
        // field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
        target.titleBackImgLayout = (LinearLayout) finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
        view = (View) finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
        target.titleLayoutTv = (TextView) finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
        view = (View) finder.findRequiredView(source, R.id.title_right_img_one, "field 'titleRightImgOne'");
        target.titleRightImgOne = (ImageView) finder.castView(view, R.id.title_right_img_one, "field 'titleRightImgOne'");
        view = (View) finder.findRequiredView(source, R.id.title_right_img_two, "field 'titleRightImgTwo'");
        target.titleRightImgTwo = (ImageView) finder.castView(view, R.id.title_right_img_two, "field 'titleRightImgTwo'");
        view = (View) finder.findRequiredView(source, R.id.add_goods_list_lv, "field 'addGoodsListLv'");
        target.addGoodsListLv = (ListView) finder.castView(view, R.id.add_goods_list_lv, "field 'addGoodsListLv'");
        view = (View) finder.findRequiredView(source, R.id.add_goods_confirm_btn, "field 'addGoodsConfirmBtn'");
        target.addGoodsConfirmBtn = (Button) finder.castView(view, R.id.add_goods_confirm_btn, "field 'addGoodsConfirmBtn'");
    }

    /**
     * Nulls all six fields, so the activity keeps no references to its views after reset.
     */
    @Override
    public void reset(T target) {
        target.titleBackImgLayout = null;
        target.titleLayoutTv = null;
        target.titleRightImgOne = null;
        target.titleRightImgTwo = null;
        target.addGoodsListLv = null;
        target.addGoodsConfirmBtn = null;
    }
}
