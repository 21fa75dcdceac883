/*
 * Shows one project item and lets the user set its unitPrice and timeLimit, then posts the quote
 * to the server. onCreate reads the item and an apply id from the launching intent, initView
 * copies the item's two numbers into float fields and fills the screen, and one shared click
 * listener steps those fields up or down by one and redraws the total as their product. On save
 * the listener reads the two edit boxes, writes the parsed numbers into the item and hands it to
 * editQuotePrice, which posts it as JSON and, on a success code, returns result 105 and closes.
 */
package com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.base.NotLogin;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.ProjectItemVO;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 项目报价页面
 */
public class WorkerProjectQuoteActivity extends BaseActivity implements InitInterface {
    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.title_right_layout_tv)
    Button titleRightLayoutTv;
    @InjectView(R.id.toolbar)
    LinearLayout toolbar;
    @InjectView(R.id.worker_project_quote_img)
    SimpleDraweeView workerProjectQuoteImg;
    @InjectView(R.id.worker_project_goods_name_tv)
    TextView workerProjectGoodsNameTv;
    @InjectView(R.id.worker_project_goods_unitname_tv)
    TextView workerProjectGoodsUnitnameTv;
    @InjectView(R.id.worker_project_quote_dailyprice_cut_btn)
    Button workerProjectQuoteDailypriceCutBtn;
    @InjectView(R.id.worker_project_quote_dailyprice_price_edt)
    EditText workerProjectQuoteDailypricePriceEdt;
    @InjectView(R.id.worker_project_quote_dailyprice_add_btn)
    Button workerProjectQuoteDailypriceAddBtn;
    @InjectView(R.id.worker_project_quote_workequnity_cut_btn)
    Button workerProjectQuoteWorkequnityCutBtn;
    @InjectView(R.id.worker_project_quote_workequnity_qunity_edt)
    EditText workerProjectQuoteWorkequnityQunityEdt;
    @InjectView(R.id.worker_project_quote_workequnity_add_btn)
    Button workerProjectQuoteWorkequnityAddBtn;
    @InjectView(R.id.worker_project_quote_price_tv)
    TextView workerProjectQuotePriceTv;
    @InjectView(R.id.worker_project_quote_save_btn)
    Button workerProjectQuoteSaveBtn;

    /**
     * 项目对象
     */
    private ProjectItemVO projectItem;
    /**
     * 申请编码
     */
    private long applyId;
    /**
     * 单价
     */
    private float unitPrice;
    /**
     * 工期
     */
    private float timeLimit;

    /**
     * The launching intent must carry a bundle extra named bundle holding the item under
     * projectitem; applyId falls back to 0 when absent. The order matters: the layout must exist
     * before inject finds views in it, and initView and initListener both dereference the injected
     * fields and projectItem.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_project_quote);
        ButterKnife.inject(this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        projectItem = (ProjectItemVO) bundle.getSerializable("projectitem");
        applyId = getIntent().getLongExtra("applyId", 0);
        initView();
        initListener();
    }

    @Override
    public void initView() {
        titleLayoutTv.setText("项目报价");

        // A null price or time limit leaves the field at its default 0, so the box shows 0.0 and
        // the total ￥0.0.
        if (projectItem.getUnitPrice() != null) {
            unitPrice = projectItem.getUnitPrice();
        }
        if (projectItem.getTimeLimit() != null) {
            timeLimit = projectItem.getTimeLimit();
        }
        // The image path from the item is appended to a fixed base address and the drawee view
        // loads it.
        workerProjectQuoteImg.setImageURI(Uri.parse("http://res1.quote-app.example/res/" + projectItem.getImgUrl()));
        workerProjectGoodsNameTv.setText(projectItem.getProjectName());
        workerProjectGoodsUnitnameTv.setText(projectItem.getUnitName());
        // Float concatenation always gives at least one decimal: a price of 120 shows as 120.0.
        workerProjectQuoteDailypricePriceEdt.setText("" + unitPrice);
        workerProjectQuoteWorkequnityQunityEdt.setText("" + timeLimit);
        // The total is the product of the two fields, e.g. 120 times 3 gives ￥360.0; every button
        // below redraws it the same way.
        workerProjectQuotePriceTv.setText("￥" + unitPrice * timeLimit);
    }

    @Override
    public void initListener() {
        titleBackImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // One listener instance serves all five buttons and tells them apart by view id; the back
        // layout has its own listener.
        MyListener listener = new MyListener();
        workerProjectQuoteDailypriceCutBtn.setOnClickListener(listener);
        workerProjectQuoteDailypriceAddBtn.setOnClickListener(listener);
        workerProjectQuoteWorkequnityCutBtn.setOnClickListener(listener);
        workerProjectQuoteWorkequnityAddBtn.setOnClickListener(listener);
        workerProjectQuoteSaveBtn.setOnClickListener(listener);
    }

    /**
     * Inner class so it can read and change the activity's unitPrice and timeLimit fields
     * directly.
     */
    private class MyListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.worker_project_quote_dailyprice_cut_btn:
                    // Steps down only when the value is at least 1, so it never goes below 0: 0.5
                    // stays 0.5 with a message, 1 becomes 0.
                    if (unitPrice < 1) {
                        ToastUtils.showShortTime(WorkerProjectQuoteActivity.this, "单位工价不能小于0");
                    } else {
                        unitPrice = unitPrice - 1;
                    }
                    // Written back even when nothing changed, which also replaces whatever the
                    // user typed in the box with the field value.
                    workerProjectQuoteDailypricePriceEdt.setText("" + unitPrice);
                    workerProjectQuotePriceTv.setText("￥" + unitPrice * timeLimit);
                    break;
                case R.id.worker_project_quote_dailyprice_add_btn:
                    // No upper bound; each press adds exactly 1, so 2.5 becomes 3.5.
                    unitPrice = unitPrice + 1;
                    workerProjectQuoteDailypricePriceEdt.setText("" + unitPrice);
                    workerProjectQuotePriceTv.setText("￥" + unitPrice * timeLimit);
                    break;
                case R.id.worker_project_quote_workequnity_cut_btn:
                    // Same floor rule as the price: a timeLimit below 1 is left as is and a
                    // message is shown.
                    if (timeLimit < 1) {
                        ToastUtils.showShortTime(WorkerProjectQuoteActivity.this, "日均产出不能小于0");
                    } else {
                        timeLimit = timeLimit - 1;
                    }
                    workerProjectQuoteWorkequnityQunityEdt.setText("" + timeLimit);
                    workerProjectQuotePriceTv.setText("￥" + unitPrice * timeLimit);
                    break;
                case R.id.worker_project_quote_workequnity_add_btn:
                    timeLimit = timeLimit + 1;
                    workerProjectQuoteWorkequnityQunityEdt.setText("" + timeLimit);
                    workerProjectQuotePriceTv.setText("￥" + unitPrice * timeLimit);
                    break;
                case R.id.worker_project_quote_save_btn:
                    // Empty or blank input is rejected here. The trimmed text then goes to
                    // Float.parseFloat, and text that is not a number is rejected as well.
                    if (StringUtils.isNull(workerProjectQuoteDailypricePriceEdt.getText().toString().trim())) {
                        ToastUtils.showShortTime(WorkerProjectQuoteActivity.this, "单位工价不能为空");
                        return;
                    }
                    if (StringUtils.isNull(workerProjectQuoteWorkequnityQunityEdt.getText().toString().trim())) {
                        ToastUtils.showShortTime(WorkerProjectQuoteActivity.this, "日均产出不能为空");
                        return;
                    }
                    // Parsed from the boxes, so typed values are saved even if no button was
                    // pressed; the fields unitPrice and timeLimit are not updated here.
                    float price;
                    float limit;
                    try {
                        price = Float.parseFloat(workerProjectQuoteDailypricePriceEdt.getText().toString().trim());
                        limit = Float.parseFloat(workerProjectQuoteWorkequnityQunityEdt.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        ToastUtils.showShortTime(WorkerProjectQuoteActivity.this, "请输入有效的数字");
                        return;
                    }
                    // The item is changed in place before the request, so it holds the new numbers
                    // even if the post later fails.
                    projectItem.setUnitPrice(price);
                    projectItem.setTimeLimit(limit);
                    editQuotePrice(projectItem);
                    break;
            }
        }
    }

    /**
     * 项目报价保存
     */
    private void editQuotePrice(final ProjectItemVO projectItem) {
        // The item is wrapped under the key proj, so the body is a JSON object with a single proj
        // member holding the serialized item.
        Map<String, Object> list = new HashMap<>();
        list.put("proj", projectItem);
        Gson gson = new Gson();
        String paramsJson = gson.toJson(list);
        // applyId goes into the path; with the default 0 the request still goes out with 0 there.
        String requestUrl = "http://www.quote-app.example/home/provider/saveEditPrice/" + applyId;
        OkHttpClientManager.postAsyn(requestUrl,
                paramsJson,
                new MyResultCallback<ResponseBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // String.valueOf turns a null exception message into the text null so
                        // Log.e still gets a string.
                        Log.e("ERROR", String.valueOf(e.getMessage()));
                        ToastUtils.showShortTime(WorkerProjectQuoteActivity.this, "网络错误，请检查网络");
                    }

                    @Override
                    public void onResponse(ResponseBean response) {
                        // Status code 3 sends the user to log in, 0 counts as saved, and any other
                        // code shows the server's message and keeps the screen open for another
                        // try.
                        if (response.getStatus().getCode() == 3) {
                            //未登陆跳转登陆页面重新登陆
                            NotLogin.notLogin(WorkerProjectQuoteActivity.this);
                        } else if (response.getStatus().getCode() == 0) {
                            // Result code 105 with the original intent tells the calling screen
                            // the quote was saved; the item itself is not put in the result.
                            setResult(105, getIntent());
                            finish();
                        } else {
                            ToastUtils.showShortTime(WorkerProjectQuoteActivity.this, response.getStatus().getMsg());
                        }
                    }
                });
    }
}
