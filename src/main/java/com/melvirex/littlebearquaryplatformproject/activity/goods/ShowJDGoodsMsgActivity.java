/*
 * Shows a web page whose address arrives as the jd_url intent extra, inside an in-app WebView
 * under a fixed title. onCreate inflates the layout and injects the views before calling initView
 * and initListener, since both use the injected fields. Links clicked in the page load in the same
 * WebView, and the back layout behaves like the system back button.
 */
package com.melvirex.littlebearquaryplatformproject.activity.goods;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;

public class ShowJDGoodsMsgActivity extends BaseActivity implements InitInterface {

    // 返回
    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.jd_url_webview)
    WebView webView;

    private String jd_url = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_jdgoods_msg);
        ButterKnife.inject(this);
        // jd_url stays null when the extra is missing or StringUtils.isNull rejects it, and
        // initView then passes that value straight to loadUrl.
        if (!StringUtils.isNull(getIntent().getStringExtra("jd_url"))) {
            jd_url = getIntent().getStringExtra("jd_url");
        }
        initView();
        initListener();
    }

    @Override
    public void initView() {
        titleLayoutTv.setText("商品");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(jd_url);
        webView.setWebViewClient(new WebViewClient() {
            //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //如果不需要其他对点击链接事件的处理返回true，否则返回false
                view.loadUrl(url);
                // Returning true tells the WebView that the host has handled the navigation, which
                // the loadUrl call just above has done.
                return true;
            }
        });
    }

    @Override
    public void initListener() {
        titleBackImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowJDGoodsMsgActivity.this.onBackPressed();
            }
        });
    }
}
