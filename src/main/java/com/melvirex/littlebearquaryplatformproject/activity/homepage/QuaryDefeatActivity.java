/*
 * Shows the screen for a quote lookup that failed. It reads a QuaryCallBackBean from the starting
 * intent, shows the largest acreage among its sub-demands, and lists them through
 * QuaryDefeatAdapter. Tapping a row posts that row's house details as JSON to the price-search
 * endpoint. A response with status code 0 opens CoastStatementActivity with the returned demand
 * and saves parts of it in Settings. Title-bar icons and a button open MainActivity or
 * PersonalCenterActivity. onCreate has to bind views and read the bean before initView and
 * ininListener run, because both use them.
 */
package com.melvirex.littlebearquaryplatformproject.activity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.PersonalCenterActivity;
import com.melvirex.littlebearquaryplatformproject.adapter.homepage.QuaryDefeatAdapter;
import com.melvirex.littlebearquaryplatformproject.base.AppManager;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.QuaryCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.ListViewForScrollView;

import java.util.HashMap;
import java.util.Map;

public class QuaryDefeatActivity extends BaseActivity {
    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.title_right_img_one)
    ImageView titleLeftImgOne;
    @InjectView(R.id.title_right_img_two)
    ImageView titleLeftImgTwo;
    @InjectView(R.id.house_area_number_tv)
    TextView houseAreaNumberTv;
    @InjectView(R.id.house_type_recommend_list)
    ListViewForScrollView houseTypeRecommendList;
    @InjectView(R.id.returen_homepage_btn)
    Button returenHomepageBtn;
    /**
     * Taken from the "defeat_bean" extra; it feeds both the acreage header and the list, and list
     * positions index its sub-demand list.
     */
    private QuaryCallBackBean bean;
    /**
     * Holds the row tapped most recently; it is overwritten just before each request.
     */
    private QuaryCallBackBean.DataEntity.SubDemandEntity subDemandEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quary_defeat);
        // Must follow setContentView so the ids resolve in the inflated layout, and precede
        // initView, which dereferences the bound fields.
        ButterKnife.inject(this);
        AppManager.getInstance().addActivity(this);
        // initView uses this bean without a null check, so the starting intent must carry it under
        // "defeat_bean".
        bean = (QuaryCallBackBean) getIntent().getSerializableExtra("defeat_bean");
        initView();
        ininListener();
    }

    private void initView() {
        titleLayoutTv.setText("失败了哦");
        // Keeps the largest acreage, starting from 0.0f: for sub-demands of 80, 120.5 and 95 the
        // header shows "120.5". An empty list, or values that are all zero or below, leaves "0.0".
        float areage = 0.0f;
        for (int i = 0; i < bean.getData().getSubDemand().size(); i++) {
            if (bean.getData().getSubDemand().get(i).getAcreage() > areage) {
                areage = bean.getData().getSubDemand().get(i).getAcreage();
            }
        }
        houseAreaNumberTv.setText(areage + "");
        // The adapter is built from the same bean, so row positions line up with indices into
        // getSubDemand(), which the item click depends on.
        houseTypeRecommendList.setAdapter(new QuaryDefeatAdapter(this, bean));
    }

    private void ininListener() {
        titleBackImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        titleLeftImgOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first title icon and the return button both open MainActivity without
                // calling finish(), so this screen stays on the back stack.
                startActivity(new Intent(QuaryDefeatActivity.this, MainActivity.class));
            }
        });
        returenHomepageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(QuaryDefeatActivity.this, MainActivity.class));
            }
        });
        titleLeftImgTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(QuaryDefeatActivity.this, PersonalCenterActivity.class));

            }
        });
        houseTypeRecommendList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the sub-demand list directly because the adapter's rows come
                // from that same list.
                subDemandEntity = bean.getData().getSubDemand().get(position);

                quary(subDemandEntity);
            }
        });
    }

    /**
     * 查询精确报价
     */
    private void quary(QuaryCallBackBean.DataEntity.SubDemandEntity subDemandEntity) {
        // Each key is the sub-demand field name with an "m" prefix, and each value is the raw
        // getter result. Gson turns this map into the JSON string posted below.
        Map<String, Object> list = new HashMap<String, Object>();
        list.put("macreage", subDemandEntity.getAcreage());
        list.put("mbalCony", subDemandEntity.getBalCony());
        list.put("mbedRoom", subDemandEntity.getBedRoom());
        list.put("mfloor", subDemandEntity.getFloor());
        list.put("mhasLift", subDemandEntity.getHasLift());
        list.put("misNewHouse", subDemandEntity.getIsNewHouse());
        list.put("mkitChen", subDemandEntity.getKitChen());
        list.put("mlivingRoom", subDemandEntity.getLivingRoom());
        list.put("mtoilet", subDemandEntity.getToilet());
        Gson gson = new Gson();
        String STR = gson.toJson(list);
        // Logs the outgoing JSON at error level under the tag "STR".
        Log.e("STR", STR);
        OkHttpClientManager.postAsyn("http://www.quote-platform.example/home/price/goToSearch", STR, new MyResultCallback<QuaryCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {

                // On failure, logs the request body and shows a short "网络错误" (network error)
                // toast. The request is not retried.
                Log.e("Response", request.body().toString());
                ToastUtils.showShortTime(QuaryDefeatActivity.this, "网络错误");
            }

            @Override
            public void onResponse(QuaryCallBackBean response) {

                // Only status code 0 does anything; any other code returns with no message to the
                // user.
                switch (response.getStatus().getCode()) {
                    case 0:
                        Intent intent_to_quary_coast_statement = new Intent(QuaryDefeatActivity.this, CoastStatementActivity.class);
                        Bundle bundle = new Bundle();
                        // CoastStatementActivity gets mark 1, the returned demand and its
                        // demandServiceId under these keys, so any rename must be matched where
                        // that activity reads them.
                        bundle.putInt("mark", 1);
                        bundle.putSerializable("defeat_quary_bean", response.getData().getDemand());
                        bundle.putString("demandServiceId", response.getData().getDemandServiceId());
                        intent_to_quary_coast_statement.putExtras(bundle);
                        startActivity(intent_to_quary_coast_statement);
                        // The service id and the demand's acreage, lift flag and floor are also
                        // stored in Settings under QUARY_ keys, separately from the intent extras.
                        Settings.set("QUARY_DEMANDSERVICEID", response.getData().getDemandServiceId());
                        Settings.set("QUARY_ACREAGE", response.getData().getDemand().getAcreage());
                        Settings.set("QUARY_HASLIFT", response.getData().getDemand().getHasLift());
                        Settings.set("QUARY_FLOOR", response.getData().getDemand().getFloor());
                        break;
                }
            }
        });
    }

}
