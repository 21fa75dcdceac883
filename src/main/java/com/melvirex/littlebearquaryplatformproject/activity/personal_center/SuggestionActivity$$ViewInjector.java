/*
 * Binds the views of a SuggestionActivity to its annotated fields and clears them again. inject
 * looks up each view by id in the given source through the ButterKnife finder, casts it to the
 * field's declared type and assigns it to the target. reset sets the same seven fields back to
 * null so the activity stops holding the views.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class SuggestionActivity$$ViewInjector<T extends SuggestionActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup uses findRequiredView, so an id that is absent from source is treated as an error
   * rather than leaving the field null. The quoted field name is passed along for the error
   * message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    target.titleRightLayoutTv = finder.castView(view, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    view = finder.findRequiredView(source, R.id.suggestion_style_btn, "field 'suggestionStyleBtn'");
    target.suggestionStyleBtn = finder.castView(view, R.id.suggestion_style_btn, "field 'suggestionStyleBtn'");
    view = finder.findRequiredView(source, R.id.suggestion_content_msg_edt, "field 'suggestionContentMsgEdt'");
    target.suggestionContentMsgEdt = finder.castView(view, R.id.suggestion_content_msg_edt, "field 'suggestionContentMsgEdt'");
    view = finder.findRequiredView(source, R.id.suggestion_contact_way_edt, "field 'suggestionContactWayEdt'");
    target.suggestionContactWayEdt = finder.castView(view, R.id.suggestion_contact_way_edt, "field 'suggestionContactWayEdt'");
    view = finder.findRequiredView(source, R.id.suggestion_submit_btn, "field 'suggestionSubmitBtn'");
    target.suggestionSubmitBtn = finder.castView(view, R.id.suggestion_submit_btn, "field 'suggestionSubmitBtn'");
  }

  /**
   * Must clear exactly the fields that inject sets; a field added to one method but not the other
   * would either keep a stale view or stay unbound.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightLayoutTv = null;
    target.suggestionStyleBtn = null;
    target.suggestionContentMsgEdt = null;
    target.suggestionContactWayEdt = null;
    target.suggestionSubmitBtn = null;
  }
}
