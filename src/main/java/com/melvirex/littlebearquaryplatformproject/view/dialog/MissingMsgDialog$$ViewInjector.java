/*
 * Binds the title and message text views of a MissingMsgDialog to its fields by their ids, naming
 * the field in the error when a view is missing. reset sets both fields back to null.
 */
package com.melvirex.littlebearquaryplatformproject.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class MissingMsgDialog$$ViewInjector<T extends MissingMsgDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_title_tv, "field 'dialogTitleTv'");
    target.dialogTitleTv = finder.castView(view, R.id.dialog_title_tv, "field 'dialogTitleTv'");
    view = finder.findRequiredView(source, R.id.dialog_msg_tv, "field 'dialogMsgTv'");
    target.dialogMsgTv = finder.castView(view, R.id.dialog_msg_tv, "field 'dialogMsgTv'");
  }

  /**
   * Drops both references so the dialog no longer holds the views.
   */
  @Override public void reset(T target) {
    target.dialogTitleTv = null;
    target.dialogMsgTv = null;
  }
}
