/*
 * Assigns the four views SearchAcitvity uses to its package-private fields by resource id, using
 * ButterKnife's Finder, and clears them again in reset. Every lookup is required, so the
 * activity's layout must be set first. A missing id, or a view of the wrong type, makes the Finder
 * fail with the quoted field description.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class SearchAcitvity$$ViewInjector<T extends SearchAcitvity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup: each pair finds the view by id and then casts it
        // into the matching field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.replace_designer_search_edit, "field 'replaceDesignerSearchEdit'");
        target.replaceDesignerSearchEdit = (EditText) finder.castView(view, R.id.replace_designer_search_edit, "field 'replaceDesignerSearchEdit'");
        view = (View) finder.findRequiredView(source, R.id.replace_designer_search_btn, "field 'replaceDesignerSearchBtn'");
        target.replaceDesignerSearchBtn = (LinearLayout) finder.castView(view, R.id.replace_designer_search_btn, "field 'replaceDesignerSearchBtn'");
        view = (View) finder.findRequiredView(source, R.id.search_blank_layout, "field 'searchBlankLayout'");
        target.searchBlankLayout = (LinearLayout) finder.castView(view, R.id.search_blank_layout, "field 'searchBlankLayout'");
        view = (View) finder.findRequiredView(source, R.id.search_text, "field 'searchText'");
        target.searchText = (TextView) finder.castView(view, R.id.search_text, "field 'searchText'");
    }

    /**
     * Nulls the same four fields so the activity no longer holds its views. Any later use of those
     * fields meets null.
     */
    @Override
    public void reset(T target) {
        target.replaceDesignerSearchEdit = null;
        target.replaceDesignerSearchBtn = null;
        target.searchBlankLayout = null;
        target.searchText = null;
    }
}
