/*
 * Binds the two views of a skill list row, the name text and the selection mark, onto a
 * SkillListAdapter.ViewHolder. It fails with the quoted field name if either id is missing or has
 * the wrong type, and reset nulls both fields again.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.personal_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class SkillListAdapter$ViewHolder$$ViewInjector<T extends SkillListAdapter.ViewHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.id_num, "field 'idNum'");
        target.idNum = (TextView) finder.castView(view, R.id.id_num, "field 'idNum'");
        view = (View) finder.findRequiredView(source, R.id.selected_img, "field 'selectedImg'");
        target.selectedImg = (ImageView) finder.castView(view, R.id.selected_img, "field 'selectedImg'");
    }

    @Override
    public void reset(T target) {
        target.idNum = null;
        target.selectedImg = null;
    }
}
