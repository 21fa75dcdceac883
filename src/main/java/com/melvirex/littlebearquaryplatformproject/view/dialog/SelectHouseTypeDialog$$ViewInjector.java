/*
 * Binds the sixteen views of SelectHouseTypeDialog to its fields and clears them again. inject
 * looks up each id in source through the finder and casts the result to the field's type. reset
 * sets every one of those fields back to null. Each id appears once in inject and its field once
 * in reset, so adding a bound view means editing both methods.
 */
package com.melvirex.littlebearquaryplatformproject.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class SelectHouseTypeDialog$$ViewInjector<T extends SelectHouseTypeDialog> implements ButterKnife.Injector<T> {
    /**
     * Fills the fields room by room, each as cut image, number text and add image, for bedroom,
     * parlour, kitchen, bathroom and balcony, then the confirm button. The single view variable is
     * reused for every lookup.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // When the id is missing from source, findRequiredView fails with an error that quotes the
        // description string, so that string names the field in the message.
        view = finder.findRequiredView(source, R.id.bedroom_cut_img, "field 'bedroomCutImg'");
        // castView converts the view to the field's declared type: ImageView here, TextView for
        // the number fields and Button for the confirm field.
        target.bedroomCutImg = finder.castView(view, R.id.bedroom_cut_img, "field 'bedroomCutImg'");
        view = finder.findRequiredView(source, R.id.bedroom_number_tv, "field 'bedroomNumberTv'");
        target.bedroomNumberTv = finder.castView(view, R.id.bedroom_number_tv, "field 'bedroomNumberTv'");
        view = finder.findRequiredView(source, R.id.bedroom_add_img, "field 'bedroomAddImg'");
        target.bedroomAddImg = finder.castView(view, R.id.bedroom_add_img, "field 'bedroomAddImg'");
        view = finder.findRequiredView(source, R.id.parlour_cut_img, "field 'parlourCutImg'");
        target.parlourCutImg = finder.castView(view, R.id.parlour_cut_img, "field 'parlourCutImg'");
        view = finder.findRequiredView(source, R.id.parlour_number_tv, "field 'parlourNumberTv'");
        target.parlourNumberTv = finder.castView(view, R.id.parlour_number_tv, "field 'parlourNumberTv'");
        view = finder.findRequiredView(source, R.id.parlour_add_img, "field 'parlourAddImg'");
        target.parlourAddImg = finder.castView(view, R.id.parlour_add_img, "field 'parlourAddImg'");
        view = finder.findRequiredView(source, R.id.kitchen_cut_img, "field 'kitchenCutImg'");
        target.kitchenCutImg = finder.castView(view, R.id.kitchen_cut_img, "field 'kitchenCutImg'");
        view = finder.findRequiredView(source, R.id.kitchen_number_tv, "field 'kitchenNumberTv'");
        target.kitchenNumberTv = finder.castView(view, R.id.kitchen_number_tv, "field 'kitchenNumberTv'");
        view = finder.findRequiredView(source, R.id.kitchen_add_img, "field 'kitchenAddImg'");
        target.kitchenAddImg = finder.castView(view, R.id.kitchen_add_img, "field 'kitchenAddImg'");
        view = finder.findRequiredView(source, R.id.bathroom_cut_img, "field 'bathroomCutImg'");
        target.bathroomCutImg = finder.castView(view, R.id.bathroom_cut_img, "field 'bathroomCutImg'");
        view = finder.findRequiredView(source, R.id.bathroom_number_tv, "field 'bathroomNumberTv'");
        target.bathroomNumberTv = finder.castView(view, R.id.bathroom_number_tv, "field 'bathroomNumberTv'");
        view = finder.findRequiredView(source, R.id.bathroom_add_img, "field 'bathroomAddImg'");
        target.bathroomAddImg = finder.castView(view, R.id.bathroom_add_img, "field 'bathroomAddImg'");
        view = finder.findRequiredView(source, R.id.balcony_cut_img, "field 'balconyCutImg'");
        target.balconyCutImg = finder.castView(view, R.id.balcony_cut_img, "field 'balconyCutImg'");
        view = finder.findRequiredView(source, R.id.balcony_number_tv, "field 'balconyNumberTv'");
        target.balconyNumberTv = finder.castView(view, R.id.balcony_number_tv, "field 'balconyNumberTv'");
        view = finder.findRequiredView(source, R.id.balcony_add_img, "field 'balconyAddImg'");
        target.balconyAddImg = finder.castView(view, R.id.balcony_add_img, "field 'balconyAddImg'");
        // The confirm button is found here too, but its click handling comes from the listener the
        // dialog's caller passes in, not from this class.
        view = finder.findRequiredView(source, R.id.houser_type_select_confirm_btn, "field 'houserTypeSelectConfirmBtn'");
        target.houserTypeSelectConfirmBtn = finder.castView(view, R.id.houser_type_select_confirm_btn, "field 'houserTypeSelectConfirmBtn'");
    }

    /**
     * Nulls each field bound in inject so the target holds no view references after reset; the
     * room count fields are left unchanged.
     */
    @Override public void reset(T target) {
        target.bedroomCutImg = null;
        target.bedroomNumberTv = null;
        target.bedroomAddImg = null;
        target.parlourCutImg = null;
        target.parlourNumberTv = null;
        target.parlourAddImg = null;
        target.kitchenCutImg = null;
        target.kitchenNumberTv = null;
        target.kitchenAddImg = null;
        target.bathroomCutImg = null;
        target.bathroomNumberTv = null;
        target.bathroomAddImg = null;
        target.balconyCutImg = null;
        target.balconyNumberTv = null;
        target.balconyAddImg = null;
        target.houserTypeSelectConfirmBtn = null;
    }
}
