/*
 * Runs the first step of password recovery: the user enters a phone number, requests a
 * verification code and then submits that code. Both buttons share one click handler. It reads and
 * trims both inputs, checks them, and calls getAuthCode or ververifyCode. Each of those posts a
 * JSON body asynchronously and reacts to the status code in the reply. A status code of 0 either
 * starts the countdown on the get-code button or opens ForgetPwdNewPwdActivity with the phone
 * number under the extra "mobile". Any other code shows the server's message as a toast.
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
import com.melvirex.littlebearquaryplatformproject.model.utils.TimeCountUtil;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码页面
 */

public class ForgetPasswdActivity extends BaseActivity implements InitInterface{

    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.title_right_layout_tv)
    Button titleRightLayoutTv;
    @InjectView(R.id.toolbar)
    LinearLayout toolbar;
    @InjectView(R.id.forget_pwd_phonenumber_edt)
    EditText forgetPwdPhonenumberEdt;
    @InjectView(R.id.forget_pwd_authcode_edt)
    EditText forgetPwdAuthcodeEdt;
    @InjectView(R.id.forget_pwd_get_authcode_btn)
    Button forgetPwdGetAuthcodeBtn;
    @InjectView(R.id.forget_pwd_next_btn)
    Button forgetPwdNextBtn;
    /**
     * These hold the trimmed inputs from the latest click, and both are overwritten on every click
     * of either button.
     */
    private String phone_number_str;
    private String authcode_str;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.inject, which looks the fields up in this
        // layout. Injection must finish before initView and initListener, because both dereference
        // those fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_passwd);
        ButterKnife.inject(this);
        initView();
        initListener();
    }

    @Override
    public void initView() {
        titleLayoutTv.setText("忘记密码");
    }

    @Override
    public void initListener() {
        titleBackImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each button gets its own MyListener instance, and the two share behaviour by switching
        // on the clicked view's id.
        forgetPwdGetAuthcodeBtn.setOnClickListener(new MyListener());
        forgetPwdNextBtn.setOnClickListener(new MyListener());

    }

    //获取验证码
    private void getAuthCode(String phone_number) {
        // Builds a single-key JSON object such as {"contactWay":<phone>} and posts it. The call
        // returns at once, and the result arrives later in the callback.
        Map<String,String> list = new HashMap<>();
        list.put("contactWay",phone_number);
        String paramsJson = new Gson().toJson(list);
        Log.e("TAG", paramsJson);
        OkHttpClientManager.postAsyn("http://www.app-server.example/home/findPwdVerifyCode", paramsJson,
                new MyResultCallback<ResponseBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("Response", request.body().toString());
                        ToastUtils.showShortTime(ForgetPasswdActivity.this,"ERROR"+request.body());
                    }

                    @Override
                    public void onResponse(ResponseBean response) {
                        // Only status code 0 starts the countdown. A rejected request builds no
                        // countdown and only shows the server's message.
                        if(response.getStatus().getCode()==0){
                            ToastUtils.showShortTime(ForgetPasswdActivity.this,response.getStatus().getMsg());
                            // The countdown object is given 60000, 1000 and the get-code button,
                            // and a new one is built for each accepted request.
                            TimeCountUtil time = new TimeCountUtil(ForgetPasswdActivity.this, 60000, 1000, forgetPwdGetAuthcodeBtn);//构造倒计时对象
                            time.start();//开始计时
                        }else{
                            ToastUtils.showShortTime(ForgetPasswdActivity.this,response.getStatus().getMsg());
                        }
                    }
                });
    }

    //验证验证码
    private void ververifyCode(final String phone_num, String authcode_str) {
        // Sends the phone number and the typed code under the keys tel and code, e.g.
        // {"tel":<phone>,"code":<code>}. phone_num is final because the callback reads it after
        // this method has returned.
        Map<String,String> list = new HashMap<>();
        list.put("tel",phone_num);
        list.put("code",authcode_str);
        String paramsJson = new Gson().toJson(list);
        OkHttpClientManager.postAsyn("http://www.app-server.example/home/validatePwdVerifyCode", paramsJson,
                new MyResultCallback<ResponseBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("Response", request.body().toString());
                        ToastUtils.showShortTime(ForgetPasswdActivity.this,"ERROR"+request.body());
                    }

                    @Override
                    public void onResponse(ResponseBean response) {
                        // On code 0 the verified number goes to the next screen under the extra
                        // key "mobile", which ForgetPwdNewPwdActivity reads with the same key.
                        // This activity is not finished, so it stays on the back stack.
                        if(response.getStatus().getCode()==0){
                            Intent intent = new Intent(ForgetPasswdActivity.this,ForgetPwdNewPwdActivity.class);
                            intent.putExtra("mobile",phone_num);
                            startActivity(intent);
                        }else{
                            ToastUtils.showShortTime(ForgetPasswdActivity.this,response.getStatus().getMsg());
                        }
                    }
                });
    }

    //按钮点击监听器
    private class MyListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Both inputs are read on every click, even though the get-code button uses only the
            // phone number.
            phone_number_str =  forgetPwdPhonenumberEdt.getText().toString().trim();
            authcode_str = forgetPwdAuthcodeEdt.getText().toString().trim();

            switch (v.getId()) {
                case R.id.forget_pwd_get_authcode_btn:
                    //获取验证码
                    if(!StringUtils.isMobileNO(phone_number_str)){
                        ToastUtils.showShortTime(ForgetPasswdActivity.this,"请输入正确的手机号");
                        return;
                    }else{
                        //发送网络请求，获取验证码，显示倒计时
                        getAuthCode(phone_number_str);
                    }
                    break;
                case R.id.forget_pwd_next_btn:
                    // The next button checks the number first and then checks that the code is not
                    // empty. With both wrong, only the phone message appears.
                    if(!StringUtils.isMobileNO(phone_number_str)){
                        ToastUtils.showShortTime(ForgetPasswdActivity.this,"请输入正确的手机号");
                        return;
                    }
                    if(StringUtils.isNull(authcode_str)){
                        ToastUtils.showShortTime(ForgetPasswdActivity.this,"验证码不能为空");
                        return;
                    }else{
                        //一切就绪
                        ververifyCode(phone_number_str,authcode_str);
                    }
                    break;
            }
        }
    }
}
