/*
 * Loads a list of carry quote items for a worker type and saves it back. The start intent supplies
 * a worker type code and an applyId. The type code drives a GET that loads the item list, which
 * becomes both quoteList and the list shown through WorkerCarryQuoteAdapter. Pressing save posts
 * that same quoteList under the key list to a path ending in applyId. A success code returns
 * result 105 and closes the screen.
 */
package com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.adapter.personal_center.WorkerCarryQuoteAdapter;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.base.NotLogin;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.ProviderCarryQuote;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.AllCarryProjectItemCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工作类型为搬运工的工作人员设置报价界面
 */
public class WorkerCarryQuoteActivity extends BaseActivity implements InitInterface {


    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.title_right_layout_tv)
    Button titleRightLayoutTv;
    @InjectView(R.id.toolbar)
    LinearLayout toolbar;
    @InjectView(R.id.carry_quote_lv)
    ListViewForScrollView carryQuoteLv;
    @InjectView(R.id.worker_carry_project_quote_save_btn)
    Button workerCarryProjectQuoteSaveBtn;

    private WorkerCarryQuoteAdapter adapter;

    /**
     * Starts as an empty list and is replaced by the server's list on a successful load, so a save
     * before that posts {"list":[]}.
     */
    private List<ProviderCarryQuote> quoteList = new ArrayList<>();
    private String wokerTypeCode;
    /**
     * Read with a default of 0, so a missing extra makes the save path end in /0.
     */
    private long applyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_carry_quote);
        ButterKnife.inject(this);
        wokerTypeCode = getIntent().getStringExtra("workTypeCode");
        applyId = getIntent().getLongExtra("applyId",0);
        initView();
        initListener();
        // The load starts only after the views are bound, since its callback sets the list
        // adapter.
        getSkillCarryAndCleanProjectMsg(wokerTypeCode);
    }

    /**
     * 获取所有搬运或保洁项目项
     */
    private void getSkillCarryAndCleanProjectMsg(String workerTypeCode) {

        // The type code is appended to the query as is, without URL encoding. A null code becomes
        // the text null through string concatenation, giving workerTypeCode=null.
        OkHttpClientManager.getAsyn("https://www.quote-service.example/home/provider/getWorkerQuote?workerTypeCode=" + workerTypeCode, new MyResultCallback<AllCarryProjectItemCallBackBean>() {

            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(WorkerCarryQuoteActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(AllCarryProjectItemCallBackBean response) {
                // Code 3 hands off to NotLogin, code 0 installs the list, and any other code shows
                // the server message.
                if (response.getStatus().getCode() == 3) {
                    NotLogin.notLogin(WorkerCarryQuoteActivity.this);
                }else if (response.getStatus().getCode() == 0) {
                    // The adapter gets the same list object that the save later serializes, so any
                    // change the adapter makes to these items is what gets sent.
                    quoteList = response.getData().getList();
                    adapter = new WorkerCarryQuoteAdapter(WorkerCarryQuoteActivity.this, quoteList);
                    carryQuoteLv.setAdapter(adapter);
                } else {
                    ToastUtils.showShortTime(WorkerCarryQuoteActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }

    @Override
    public void initView() {
        titleLayoutTv.setText("搬运工报价");
    }

    @Override
    public void initListener() {
        titleBackImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        workerCarryProjectQuoteSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editCarryQuotePrice();
            }
        });
    }

    /**
     * 保存报价金额
     */
    private void editCarryQuotePrice() {
        Map<String,Object> params = new HashMap<>();
        // Gson turns the map into a body of the form {"list":[...]}, with each ProviderCarryQuote
        // written as a JSON object.
        params.put("list", quoteList);

        String paramsJson = new Gson().toJson(params);
        // applyId is a long, so it is appended to the path as its decimal digits; for example, 42
        // gives saveEditCarryPrice/42.
        OkHttpClientManager.postAsyn("https://www.quote-service.example/home/provider/saveEditCarryPrice/" + applyId, paramsJson, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(WorkerCarryQuoteActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                if (response.getStatus().getCode() == 3) {
                    NotLogin.notLogin(WorkerCarryQuoteActivity.this);
                }else if (response.getStatus().getCode() == 0) {
                    // Returns result code 105, with the intent that started this screen, before
                    // closing.
                    setResult(105,getIntent());
                    finish();
                } else {
                    ToastUtils.showShortTime(WorkerCarryQuoteActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }
}
