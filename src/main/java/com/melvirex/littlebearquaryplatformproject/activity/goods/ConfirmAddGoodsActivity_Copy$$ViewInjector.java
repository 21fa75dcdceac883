/*
 * Binds the six views of ConfirmAddGoodsActivity_Copy by resource id and clears them again. inject
 * looks up each required view in the source, casts it to the field's type and stores it on the
 * target; reset sets the same six fields back to null.
 */
package com.melvirex.littlebearquaryplatformproject.activity.goods;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

/**
 * Binds the views of the activity.
 *
 * @param <T> the activity that holds the @InjectView annotations.
 */
public class ConfirmAddGoodsActivity_Copy$$ViewInjector<T extends ConfirmAddGoodsActivity_Copy>
  implements ButterKnife.Injector<T> {

  /**
   * Each findRequiredView call throws, naming the field in the message, if the id is absent from
   * the source, so all six ids must exist in the inflated layout. castView then converts the view
   * to the declared field type before it is assigned to the target's package-visible field.
   */
  @Override 
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.title_right_img_one, "field 'titleRightImgOne'");
    target.titleRightImgOne = finder.castView(view, R.id.title_right_img_one, "field 'titleRightImgOne'");
    view = finder.findRequiredView(source, R.id.title_right_img_two, "field 'titleRightImgTwo'");
    target.titleRightImgTwo = finder.castView(view, R.id.title_right_img_two, "field 'titleRightImgTwo'");
    view = finder.findRequiredView(source, R.id.add_goods_confirm_btn, "field 'addGoodsConfirmBtn'");
    target.addGoodsConfirmBtn = finder.castView(view, R.id.add_goods_confirm_btn, "field 'addGoodsConfirmBtn'");
    view = finder.findRequiredView(source, R.id.add_goods_list_layout, "field 'addGoodsList'");
    target.addGoodsList = finder.castView(view, R.id.add_goods_list_layout, "field 'addGoodsList'");
  }

  /**
   * Nulls exactly the fields that inject assigned. After this the activity must not use them until
   * inject runs again.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightImgOne = null;
    target.titleRightImgTwo = null;
    target.addGoodsConfirmBtn = null;
    target.addGoodsList = null;
  }
}
