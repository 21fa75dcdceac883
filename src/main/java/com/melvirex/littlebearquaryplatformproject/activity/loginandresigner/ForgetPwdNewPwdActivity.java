/*
 * Runs the last step of password recovery: the user types a new password, which is posted together
 * with the phone number received from ForgetPasswdActivity. onCreate reads the number from the
 * intent. The submit listener then trims the input, rejects an empty value with a toast, and
 * otherwise calls ververifyCode. A reply with status code 0 opens LoginActivity, and any other
 * code shows the server's message.
 */
package com.melvirex.littlebearquaryplatformproject.activity.loginandresigner;

import android.content.Intent;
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
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码页面填写新密码
 */

public class ForgetPwdNewPwdActivity extends BaseActivity implements InitInterface {

    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.title_right_layout_tv)
    Button titleRightLayoutTv;
    @InjectView(R.id.toolbar)
    LinearLayout toolbar;
    @InjectView(R.id.forget_pwd_new_pwd_edt)
    EditText forgetPwdNewPwdEdt;
    @InjectView(R.id.forget_pwd_submit_btn)
    Button forgetPwdSubmitBtn;
    /**
     * mobile is null when the activity is started without the "mobile" extra, and it is passed on
     * unchecked.
     */
    private String mobile;//从上个页面获取的手机号
    private String password;//从当前页面获取的新密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd_new_pwd);
        // Injection has to follow setContentView and come before initView and initListener, which
        // use the injected fields.
        ButterKnife.inject(this);
        //接受intent 中传递过来的值
        mobile = getIntent().getStringExtra("mobile");
        initView();
        initListener();
    }

    @Override
    public void initView() {
        titleLayoutTv.setText("填写新密码");
    }

    @Override
    public void initListener() {
        titleBackImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        forgetPwdSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming drops leading and trailing spaces before the empty check, so those
                // spaces are never sent.
                password = forgetPwdNewPwdEdt.getText().toString().trim();
                //验证输入的密码是否为空

                if(StringUtils.isNull(password)){
                    ToastUtils.showShortTime(ForgetPwdNewPwdActivity.this,"密码不能为空");
                }else{
                    //发送网络请求更改密码
                    ververifyCode(mobile,password);
                }
            }
        });

    }
    //提交新密码
    private void ververifyCode(String phone_num, String password) {
        // Sends {"mobile":<phone>,"password":<new password>}. The call returns at once, and the
        // outcome is handled in the callback.
        Map<String,String> list = new HashMap<>();
        list.put("mobile",phone_num);
        list.put("password",password);
        String paramsJson = new Gson().toJson(list);
        OkHttpClientManager.postAsyn("http://www.app-server.example/home/updatePassword", paramsJson,
            new MyResultCallback<ResponseBean>() {
                @Override
                public void onError(Request request, Exception e) {
                    // On failure the request body is logged and shown in a toast, and the screen
                    // does not change.
                    Log.e("Response", request.body().toString());
                    ToastUtils.showShortTime(ForgetPwdNewPwdActivity.this, "ERROR" + request.body());
                }

                @Override
                public void onResponse(ResponseBean response) {
                    // Only status code 0 counts as success. This activity is not finished, so it
                    // stays on the back stack under LoginActivity.
                    if (response.getStatus().getCode() == 0) {
                        //修改成功后回到登陆界面
                        startActivity(new Intent(ForgetPwdNewPwdActivity.this,LoginActivity.class));
                    } else {
                        ToastUtils.showShortTime(ForgetPwdNewPwdActivity.this, response.getStatus().getMsg());
                    }
                }
        });
    }
}
