/*
 * Binds the five TextView fields of QuaryDefeatAdapter.ViewHolder to a row's views when
 * ButterKnife.inject runs on a holder, and clears them again on reset. Each field is found by
 * resource ID in the source view and then cast to the field's type.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class QuaryDefeatAdapter$ViewHolder$$ViewInjector<T extends QuaryDefeatAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, naming the quoted field, if the row has no view with this ID. A
        // layout change therefore breaks here rather than leaving a null field to fail later.
        view = finder.findRequiredView(source, R.id.mbedRoom_tv, "field 'mbedRoomTv'");
        target.mbedRoomTv = finder.castView(view, R.id.mbedRoom_tv, "field 'mbedRoomTv'");
        view = finder.findRequiredView(source, R.id.mlivingRoom_tv, "field 'mlivingRoomTv'");
        target.mlivingRoomTv = finder.castView(view, R.id.mlivingRoom_tv, "field 'mlivingRoomTv'");
        view = finder.findRequiredView(source, R.id.mkitChen_tv, "field 'mkitChenTv'");
        target.mkitChenTv = finder.castView(view, R.id.mkitChen_tv, "field 'mkitChenTv'");
        view = finder.findRequiredView(source, R.id.mtoilet_tv, "field 'mtoiletTv'");
        target.mtoiletTv = finder.castView(view, R.id.mtoilet_tv, "field 'mtoiletTv'");
        view = finder.findRequiredView(source, R.id.mbalCony_tv, "field 'mbalConyTv'");
        target.mbalConyTv = finder.castView(view, R.id.mbalCony_tv, "field 'mbalConyTv'");
    }

    /**
     * Nulls every bound field so the holder stops referencing the row's views.
     */
    @Override public void reset(T target) {
        target.mbedRoomTv = null;
        target.mlivingRoomTv = null;
        target.mkitChenTv = null;
        target.mtoiletTv = null;
        target.mbalConyTv = null;
    }
}
