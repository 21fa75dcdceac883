/*
 * Lets the user bind or replace a mobile number (mark 1) or an email (mark 2) by requesting a
 * verification code and then submitting it. onCreate reads mark from the intent and injects the
 * views. It then calls initView, which sets the title, hint, input type and which description
 * shows from stored status. Next it calls initListener, which sends the back, get-code and submit
 * clicks to one listener. That listener validates the input and calls one of four methods that
 * post JSON through OkHttpClientManager. A successful code request starts a 60-second countdown on
 * the get-code button; a successful verification writes the new status and value to Settings and
 * opens MySettingsActivity.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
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
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.TimeCountUtil;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 确认修改或者绑定的手机或邮箱
 */
public class ConfirmReplaceOrBindMobileOrEmailActivity extends BaseActivity implements InitInterface{
    /**
     * These view fields are filled by ButterKnife.inject in onCreate and stay null until then, so
     * initView and initListener must run after it.
     */
    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.confirm_replace_mobile_or_email_desc_one)
    TextView confirmReplaceMobileOrEmailDesc;
    @InjectView(R.id.confirm_replace_mobile_or_email_desc_two)
    TextView confirmReplaceMobileOrEmailDescTwo;
    /**
     * One input serves both modes: initView switches its hint and input type by mark, and onClick
     * reads it for both the mobile and email paths.
     */
    @InjectView(R.id.confirm_replace_mobile_or_email_edt)
    EditText confirmReplaceMobileOrEmailEdt;
    @InjectView(R.id.confirm_replace_mobile_or_email_auth_code_edt)
    EditText confirmReplaceMobileOrEmailAuthCodeEdt;
    /**
     * After a successful code request this button is handed to TimeCountUtil, which runs its
     * countdown.
     */
    @InjectView(R.id.confirm_replace_mobile_or_email_getauthcode_btn)
    Button confirmReplaceMobileOrEmailGetauthcodeBtn;
    @InjectView(R.id.confirm_replace_mobile_or_email_submit_btn)
    Button confirmReplaceMobileOrEmailSubmitBtn;

    //手机 1 邮箱 2
    private int mark;
    //用户输入的邮箱或手机号码
    private String edit_str;
    //用户输入的验证码
    private String authcode_str;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_replace_or_bind_mobile_or_email);
        ButterKnife.inject(this);
        // mark defaults to 0 when the extra is absent. With 0, no branch in initView or onClick
        // matches, so the layout keeps its defaults and only the back button acts.
        mark = getIntent().getIntExtra("mark", 0);
        // Must follow the read of mark, because initView branches on it.
        initView();
        initListener();
    }
    @Override
    public void initView() {
        if (mark == 1) {
            titleLayoutTv.setText("手机绑定");
            confirmReplaceMobileOrEmailEdt.setHint("请输入手机号");
            confirmReplaceMobileOrEmailEdt.setInputType(InputType.TYPE_CLASS_PHONE);
            confirmReplaceMobileOrEmailDesc.setText("您还没绑定手机，" +
                "为了您的账户安全请及时绑定手机");
            confirmReplaceMobileOrEmailDescTwo.setText("已经通过认证，请输入新手机号通过验证");
            // For mobile, the bind prompt shows only when MOBILE_STATUS is "0". Any other stored
            // value counts as bound and shows the text asking for a new number.
            if (Settings.get("MOBILE_STATUS").equals("0")) {
                confirmReplaceMobileOrEmailDesc.setVisibility(View.VISIBLE);
                confirmReplaceMobileOrEmailDescTwo.setVisibility(View.GONE);
            } else {
                confirmReplaceMobileOrEmailDesc.setVisibility(View.GONE);
                confirmReplaceMobileOrEmailDescTwo.setVisibility(View.VISIBLE);
            }
        } else if (mark == 2) {
            titleLayoutTv.setText("邮箱绑定");
            confirmReplaceMobileOrEmailDesc.setText("您还没绑定邮箱，" +
                    "为了您的账户安全请及时绑定邮箱");
            confirmReplaceMobileOrEmailDescTwo.setText("已经通过认证，请输入新邮箱通过验证");
            confirmReplaceMobileOrEmailEdt.setHint("请输入邮箱号");
            confirmReplaceMobileOrEmailEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            // Email uses a different rule: only EMAIL_STATUS "2" counts as bound, the same value
            // that ververifyEmailCode writes. Every other value shows the bind prompt.
            if (Settings.get("EMAIL_STATUS").equals("2")) {
                confirmReplaceMobileOrEmailDesc.setVisibility(View.GONE);
                confirmReplaceMobileOrEmailDescTwo.setVisibility(View.VISIBLE);
            } else {
                confirmReplaceMobileOrEmailDesc.setVisibility(View.VISIBLE);
                confirmReplaceMobileOrEmailDescTwo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initListener() {
        // A single listener instance serves all three clickable views and dispatches on view id.
        MyListener myListener = new MyListener();
        titleBackImgLayout.setOnClickListener(myListener);
        confirmReplaceMobileOrEmailGetauthcodeBtn.setOnClickListener(myListener);
        confirmReplaceMobileOrEmailSubmitBtn.setOnClickListener(myListener);
    }

    private class MyListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            // Both inputs are read and trimmed on every click, so validation and requests always
            // use the current text without leading or trailing spaces.
            edit_str = confirmReplaceMobileOrEmailEdt.getText().toString().trim();
            authcode_str = confirmReplaceMobileOrEmailAuthCodeEdt.getText().toString().trim();
            switch (v.getId()) {
                case R.id.title_back_img_layout:
                    onBackPressed();
                    break;
                case R.id.confirm_replace_mobile_or_email_getauthcode_btn:
                    // The entered number or address is validated before any request is sent;
                    // invalid input only shows a toast.
                    if (mark == 1) {//手机
                        //判断手机号码是否为合法
                        if (StringUtils.isMobileNO(edit_str)) {
                            getMobileAuthCode(edit_str);
                        } else {
                            ToastUtils.showShortTime(ConfirmReplaceOrBindMobileOrEmailActivity.this,
                                    "请输入正确的手机号");
                        }
                    } else if (mark == 2) {//邮箱
                        //判断邮箱是否为合法
                        if (StringUtils.isEmail(edit_str)) {
                            getEmailAuthCode(edit_str);
                        } else {
                            ToastUtils.showShortTime(ConfirmReplaceOrBindMobileOrEmailActivity.this,
                                    "请输入正确的邮箱");
                        }
                    }
                    break;
                case R.id.confirm_replace_mobile_or_email_submit_btn:
                    // Submit checks the contact format before the code. If the contact is invalid
                    // and the code is empty, the user sees the contact message first.
                    if (mark == 1) {//手机
                        if (StringUtils.isMobileNO(edit_str)) {
                            if (StringUtils.isNull(authcode_str)) {
                                ToastUtils.showShortTime(ConfirmReplaceOrBindMobileOrEmailActivity.this,
                                        "验证码不能为空");
                            } else {
                                ververifyMobileCode(edit_str, authcode_str);
                            }
                        } else {
                            ToastUtils.showShortTime(ConfirmReplaceOrBindMobileOrEmailActivity.this,
                                    "请输入正确的手机号");
                        }
                    } else if (mark == 2) {//邮箱
                        if (StringUtils.isEmail(edit_str)) {
                            if (StringUtils.isNull(authcode_str)) {
                                ToastUtils.showShortTime(ConfirmReplaceOrBindMobileOrEmailActivity.this,
                                        "验证码不能为空");
                            } else {
                                ververifyEmailCode(edit_str, authcode_str);
                            }
                        } else {
                            ToastUtils.showShortTime(ConfirmReplaceOrBindMobileOrEmailActivity.this,
                                    "请输入正确的邮箱");
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 获取验证码(手机)
     * @param phone_number 手机号
     */
    private void getMobileAuthCode(String phone_number) {
        //将参数转换成json格式
        Map<String, String> list = new HashMap<String, String>();
        // Both code requests use the same endpoint and the same contactWay key; verifyWay "byTel"
        // or "byEmail" selects the channel.
        list.put("contactWay", phone_number);
        list.put("verifyWay", "byTel");
        // Gson turns the map into a flat JSON object such as
        // {"contactWay":"…","verifyWay":"byTel"}. HashMap gives no fixed key order, so the key
        // order in the JSON can vary.
        String paramsJson = new Gson().toJson(list);
        Log.e("TAG", paramsJson);

        // postAsyn returns without waiting; the outcome arrives in exactly one of the callback
        // methods below.
        OkHttpClientManager.postAsyn("http://www.app-server.example/home/getVerifyCode", paramsJson,
                new MyResultCallback<ResponseBean>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("Response", request.body().toString());
                        ToastUtils.showShortTime(ConfirmReplaceOrBindMobileOrEmailActivity.this, "ERROR" + request.body());
                    }
                    @Override
                    public void onResponse(ResponseBean response) {
                        // Status 3 is handed to NotLogin.notLogin and 0 means the code was sent;
                        // any other code shows the server's message.
                        if (response.getStatus().getCode() == 3) {
                            NotLogin.notLogin(ConfirmReplaceOrBindMobileOrEmailActivity.this);
                        } else if (response.getStatus().getCode() == 0){
                            ToastUtils.showShortTime(ConfirmReplaceOrBindMobileOrEmailActivity.this,
                                    "发送验证码成功");
                            // A 60000 ms total with 1000 ms ticks gives 60 ticks on the get-code
                            // button. Each successful request creates and starts a new
                            // TimeCountUtil.
                            TimeCountUtil timeCountUtil = new TimeCountUtil(ConfirmReplaceOrBindMobileOrEmailActivity.this,
                                    60000, 1000, confirmReplaceMobileOrEmailGetauthcodeBtn);
                            timeCountUtil.start();
                        } else {
                            ToastUtils.showShortTime(ConfirmReplaceOrBindMobileOrEmailActivity.this,
                                    response.getStatus().getMsg());
                        }
                    }
                });
    }

    /**
     * 获取验证码(邮箱)
     * @param verifyWay 邮箱
     */
    private void getEmailAuthCode(String verifyWay) {
        //将参数转换成json格式
        Map<String, String> list = new HashMap<String, String>();
        list.put("contactWay", verifyWay);
        list.put("verifyWay", "byEmail");
        String paramsJson = new Gson().toJson(list);
        Log.e("TAG", paramsJson);

        OkHttpClientManager.postAsyn("http://www.app-server.example/home/getVerifyCode", paramsJson,
                new MyResultCallback<ResponseBean>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("Response", request.body().toString());
                        ToastUtils.showShortTime(ConfirmReplaceOrBindMobileOrEmailActivity.this, "ERROR" + request.body());
                    }

                    @Override
                    public void onResponse(ResponseBean response) {
                        // Same status handling as the mobile path.
                        if (response.getStatus().getCode() == 3) {
                            NotLogin.notLogin(ConfirmReplaceOrBindMobileOrEmailActivity.this);
                        } else if (response.getStatus().getCode() == 0){
                            // On success, the email path shows the server's message in its toast
                            // instead of a fixed text.
                            ToastUtils.showShortTime(ConfirmReplaceOrBindMobileOrEmailActivity.this,
                                    response.getStatus().getMsg());
                            TimeCountUtil timeCountUtil = new TimeCountUtil(ConfirmReplaceOrBindMobileOrEmailActivity.this,
                                    60000, 1000, confirmReplaceMobileOrEmailGetauthcodeBtn);
                            timeCountUtil.start();
                        } else {
                            ToastUtils.showShortTime(ConfirmReplaceOrBindMobileOrEmailActivity.this,
                                    response.getStatus().getMsg());
                        }
                    }
                });
    }

    /**
     * 验证手机号和验证码
     * @param edit_str 手机号
     * @param authcode_str 验证码
     */
    private void ververifyMobileCode(final String edit_str, String authcode_str) {
        //将参数转换成json格式
        Map<String, String> list = new HashMap<String, String>();
        // Verification uses the keys "mobile" and "code", not the contactWay key of the code
        // request. Email binding posts to a separate endpoint.
        list.put("mobile", edit_str);
        list.put("code", authcode_str);
        String paramsJson = new Gson().toJson(list);

        OkHttpClientManager.postAsyn("http://www.app-server.example/home/user/tBinding", paramsJson,
                new MyResultCallback<ResponseBean>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("Response", request.body().toString());
                        ToastUtils.showShortTime(ConfirmReplaceOrBindMobileOrEmailActivity.this, "ERROR" + request.body());
                    }

                    @Override
                    public void onResponse(ResponseBean response) {
                        // Only code 0 counts as success here; code 3 is not routed to NotLogin and
                        // falls through to the message toast.
                        if (response.getStatus().getCode() == 0) {
                            // Storing 1 means initView, which treats any MOBILE_STATUS other than
                            // "0" as bound, shows the replace text on the next visit.
                            Settings.set("MOBILE_STATUS", 1);
                            // The saved number is the final parameter captured when the request
                            // was sent, so later edits to the input do not change it.
                            Settings.set("MOBILE", edit_str);
                            // On success the settings screen is started.
                            Intent intent = new Intent(ConfirmReplaceOrBindMobileOrEmailActivity.this,
                                    MySettingsActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShortTime(ConfirmReplaceOrBindMobileOrEmailActivity.this,
                                    response.getStatus().getMsg());
                        }
                    }
                });
    }

    /**
     * 验证邮箱和验证码
     * @param edit_str 邮箱
     * @param authcode_str 验证码
     */
    private void ververifyEmailCode(final String edit_str, String authcode_str) {
        //将参数转换成json格式
        Map<String, String> list = new HashMap<String, String>();
        list.put("email", edit_str);
        list.put("code", authcode_str);
        String paramsJson = new Gson().toJson(list);

        // Mirrors ververifyMobileCode, but with the "email" key and the email-binding endpoint.
        OkHttpClientManager.postAsyn("http://www.app-server.example/home/user/mBinding", paramsJson,
                new MyResultCallback<ResponseBean>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("Response", request.body().toString());
                        ToastUtils.showShortTime(ConfirmReplaceOrBindMobileOrEmailActivity.this, "ERROR" + request.body());
                    }

                    @Override
                    public void onResponse(ResponseBean response) {
                        // As with mobile, only code 0 counts as success; any other code, including
                        // 3, shows the server's message.
                        if (response.getStatus().getCode() == 0) {
                            // Writing 2 matches the "2" that initView checks for email, so the
                            // next visit shows the replace text. The captured address is saved
                            // under EMAIL.
                            Settings.set("EMAIL_STATUS", 2);
                            Settings.set("EMAIL", edit_str);
                            Intent intent = new Intent(ConfirmReplaceOrBindMobileOrEmailActivity.this,
                                    MySettingsActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShortTime(ConfirmReplaceOrBindMobileOrEmailActivity.this,
                                    response.getStatus().getMsg());
                        }
                    }
                });
    }
}
