/*
 * Connects CallupDialog's four view fields to views found in a ButterKnife source, and clears them
 * later. inject looks up each required view by its resource id and casts it to the field's
 * declared type. reset sets the same four fields to null, so the target stops holding those views.
 */
package com.melvirex.littlebearquaryplatformproject.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;

public class CallupDialog$$ViewInjector<T extends CallupDialog> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is absent from source, and
        // the quoted field name appears in that error message.
        view = finder.findRequiredView(source, R.id.dialog_designer_headimg, "field 'dialogDesignerHeadimg'");
        target.dialogDesignerHeadimg = finder.castView(view, R.id.dialog_designer_headimg, "field 'dialogDesignerHeadimg'");
        view = finder.findRequiredView(source, R.id.callup_dialog_worktype_tv, "field 'callupDialogWorktypeTv'");
        target.callupDialogWorktypeTv = finder.castView(view, R.id.callup_dialog_worktype_tv, "field 'callupDialogWorktypeTv'");
        view = finder.findRequiredView(source, R.id.callup_dialog_username_tv, "field 'callupDialogUsernameTv'");
        target.callupDialogUsernameTv = finder.castView(view, R.id.callup_dialog_username_tv, "field 'callupDialogUsernameTv'");
        view = finder.findRequiredView(source, R.id.callup_dialog_call_btn, "field 'callupDialogCallBtn'");
        target.callupDialogCallBtn = finder.castView(view, R.id.callup_dialog_call_btn, "field 'callupDialogCallBtn'");
    }

    /**
     * Must clear exactly the fields that inject sets.
     */
    @Override public void reset(T target) {
        target.dialogDesignerHeadimg = null;
        target.callupDialogWorktypeTv = null;
        target.callupDialogUsernameTv = null;
        target.callupDialogCallBtn = null;
    }
}
