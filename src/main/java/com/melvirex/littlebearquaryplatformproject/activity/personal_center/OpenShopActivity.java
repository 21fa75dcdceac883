/*
 * Runs the free shop-opening form, with four text fields for company name, supplied brand, contact
 * method and contact person. Tapping submit trims the fields and checks them in a fixed order.
 * Only when all four are filled does it post them as JSON to the supplier endpoint. The server's
 * status code then decides the outcome: 0 swaps the form for the success panel, 3 hands off to
 * NotLogin, and any other code shows the server's message.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.base.NotLogin;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.Supplier;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 免费开店界面
 */

public class OpenShopActivity extends BaseActivity implements InitInterface
{
    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView     titleLayoutTv;
    @InjectView(R.id.title_right_layout_tv)
    Button       titleRightLayoutTv;
    @InjectView(R.id.company_name_edt)
    EditText     companyNameEdt;
    @InjectView(R.id.brand_name_edt)
    EditText     brandNameEdt;
    @InjectView(R.id.contact_way_edt)
    EditText     contactWayEdt;
    @InjectView(R.id.submit_btn)
    Button       submitBtn;
    @InjectView(R.id.submit_layout)
    LinearLayout submitLayout;
    @InjectView(R.id.back_btn)
    Button       backBtn;
    @InjectView(R.id.success_layout)
    LinearLayout successLayout;
    /**
     * These hold the trimmed input from the latest submit tap. They stay null until the first tap
     * and are overwritten on each one.
     */
    private String fullName           = null;
    private String contact            = null;
    private String brand              = null;
    private String contactPerson      = null;
    @InjectView(R.id.contact_username_edt)
    EditText contactUsernameEdt;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_shop);

        // Must come after setContentView and before initView and initListener, which use the bound
        // fields.
        ButterKnife.inject(this);

        initView();

        initListener();

    }

    @Override
    public void initView()
    {
        titleLayoutTv.setText("免费开店");
    }

    @Override
    public void initListener()
    {
        titleBackImgLayout.setOnClickListener(new MyListener());
        submitBtn.setOnClickListener(new MyListener());
        backBtn.setOnClickListener(new MyListener());
    }

    /**
     * 点击事件
     */
    private class MyListener implements View.OnClickListener
    {

        @Override
        public void onClick(View v)
        {
            switch (v.getId())
            {
                case R.id.title_back_img_layout:
                    // The back arrow and the back button both just call onBackPressed, so they
                    // behave the same.
                    onBackPressed();
                    break;
                case R.id.submit_btn://提交按钮

                    // Trimming first means leading and trailing spaces are never sent, and a field
                    // holding only spaces is checked as an empty string.
                    fullName = companyNameEdt.getText().toString().trim();
                    contact = contactWayEdt.getText().toString().trim();
                    brand = brandNameEdt.getText().toString().trim();
                    contactPerson = contactUsernameEdt.getText().toString().trim();
                    // Checks run in this order and stop at the first empty field, so each tap
                    // shows at most one toast. For example, with both company and brand empty,
                    // only the company message appears and nothing is sent.
                    if (StringUtils.isNull(fullName))
                    {
                        ToastUtils.showMediumTime(OpenShopActivity.this, "公司名称不能为空");
                    }
                    else if (StringUtils.isNull(brand))
                    {
                        ToastUtils.showMediumTime(OpenShopActivity.this, "供应品牌不能为空");
                    }
                    else if (StringUtils.isNull(contact))
                    {
                        ToastUtils.showMediumTime(OpenShopActivity.this, "联系方式不能为空");
                    }
                    else if(StringUtils.isNull(contactPerson)){
                        ToastUtils.showMediumTime(OpenShopActivity.this, "联系人姓名不能为空");
                    }
                     else
                    {
                        // Reached only when all four values passed the checks. The parameters of
                        // submit carry the same values as the activity fields of the same names.
                        submit(fullName, brand, contact,contactPerson);
                    }

                    break;
                case R.id.back_btn:
                    onBackPressed();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 提交到服务器上
     *
     * @param fullName 公司名称
     * @param brand   供应品牌
     * @param contact 联系方式
     * @param contactPerson 联系人姓名
     */
    private void submit(String fullName, String brand, String contact,String contactPerson)
    {
        /**
         * 格式以供连接服务器
         */
        Map<String, Object> list = new HashMap<String, Object>();
        // Only three of the values go into Supplier. The request map holds the Supplier object
        // under "supplier" and the person's name as a separate "contactPerson" entry.
        Supplier supplier = new Supplier();
        supplier.setFullName(fullName);
        supplier.setBrand(brand);
        supplier.setContact(contact);
        list.put("supplier", supplier);
        list.put("contactPerson",contactPerson);



        // Gson turns the map into one JSON object with those two keys, with the supplier nested as
        // an object built from its fields.
        String paramsJson = new Gson().toJson(list);

        OkHttpClientManager.postAsyn("http://www.shop-platform.example/home/user/mobile/saveSupplier",
                paramsJson,
                new MyResultCallback<ResponseBean>()
                {

                    @Override
                    public void onError(Request request, Exception e)
                    {
                        // String.valueOf turns a null message into the text "null", so the log
                        // call always receives a string.
                        Log.e("ERROR", String.valueOf(e.getMessage()));
                        ToastUtils.showShortTime(OpenShopActivity.this, "网络错误，请检查网络");
                    }

                    @Override
                    public void onResponse(ResponseBean response)
                    {
                        // Code 3 goes to NotLogin and code 0 counts as success. Every other code,
                        // including unknown ones, shows the status message sent by the server.
                        if (response.getStatus().getCode() == 3)
                        {
                            NotLogin.notLogin(OpenShopActivity.this);
                        }
                        else if (response.getStatus().getCode() == 0)
                        {
                            // On success the form is hidden and the success panel is shown in its
                            // place. The entered text stays in the fields but is no longer
                            // visible.
                            submitLayout.setVisibility(View.GONE);
                            successLayout.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            ToastUtils.showShortTime(OpenShopActivity.this, response.getStatus().getMsg());
                        }

                    }
                });
    }
}
