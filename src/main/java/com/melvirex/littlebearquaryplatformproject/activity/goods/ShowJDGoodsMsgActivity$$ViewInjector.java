/*
 * Binds three views of ShowJDGoodsMsgActivity from its inflated layout: the back-button layout,
 * the title TextView and the WebView. inject requires each id to be present and casts the view to
 * the field's type, passing the field name for error messages. reset nulls the same three fields
 * so the activity no longer holds the views.
 */
package com.melvirex.littlebearquaryplatformproject.activity.goods;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class ShowJDGoodsMsgActivity$$ViewInjector<T extends ShowJDGoodsMsgActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.jd_url_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.jd_url_webview, "field 'webView'");
  }

  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.webView = null;
  }
}
