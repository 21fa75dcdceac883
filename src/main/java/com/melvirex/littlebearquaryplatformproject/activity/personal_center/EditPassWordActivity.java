/*
 * Lets the signed-in user change their password. onCreate sets the layout, injects the views, then
 * sets the title and wires the listeners, in that order, because the listeners use the injected
 * fields. The submit click trims the three inputs and runs three checks in turn: no input is
 * empty, the old password matches the one stored under USER_PASSWORD in Settings, and the new
 * password equals its confirmation. The first failing check shows a toast. Only when all three
 * pass does editPwd post both passwords as JSON and act on the response status code.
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
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class EditPassWordActivity extends BaseActivity implements InitInterface {

    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.title_right_layout_tv)
    Button titleRightLayoutTv;
    @InjectView(R.id.toolbar)
    LinearLayout toolbar;
    @InjectView(R.id.edit_pwd_old_pwd_edt)
    EditText editPwdOldPwdEdt;
    @InjectView(R.id.edit_pwd_new_pwd_edt)
    EditText editPwdNewPwdEdt;
    @InjectView(R.id.edit_pwd_confirm_new_pwd_edt)
    EditText editPwdConfirmNewPwdEdt;
    @InjectView(R.id.edit_pwd_submit_btn)
    Button editPwdSubmitBtn;
    /**
     * These three fields hold the trimmed inputs from the most recent submit click; they are
     * overwritten on every click.
     */
    private String old_pwd;
    private String new_pwd;
    private String confirm_new_pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_pass_word);
        // Must follow setContentView, because the finder searches the layout that is already
        // inflated.
        ButterKnife.inject(this);
        initView();
        initListener();

    }

    @Override
    public void initView() {
        titleLayoutTv.setText("修改密码");
    }

    @Override
    public void initListener() {
        titleBackImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        editPwdSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming drops leading and trailing spaces, so " abc " is checked and sent as
                // "abc".
                old_pwd = editPwdOldPwdEdt.getText().toString().trim();
                new_pwd = editPwdNewPwdEdt.getText().toString().trim();
                confirm_new_pwd = editPwdConfirmNewPwdEdt.getText().toString().trim();
                if (StringUtils.isNull(old_pwd) || StringUtils.isNull(new_pwd)
                        || StringUtils.isNull(confirm_new_pwd)) {
                    ToastUtils.showShortTime(EditPassWordActivity.this, "密码输入不能为空");
                } else if (!old_pwd.equals(Settings.get("USER_PASSWORD"))){
                    ToastUtils.showShortTime(EditPassWordActivity.this, "旧密码输入有误");
                } else if (!new_pwd.equals(confirm_new_pwd)) {
                    ToastUtils.showShortTime(EditPassWordActivity.this, "两次密码输入不一致");
                } else {
                    // Arguments go new first, then old, matching editPwd's parameter order.
                    editPwd(new_pwd, old_pwd);
                }
            }
        });
    }

    /**
     * Sends a JSON object with the keys newpassword and oldpassword. newpassword is final so that
     * the success callback can store it afterwards.
     */
    private void editPwd(final String newpassword, String oldpassword) {
        Map<String, String> list = new HashMap<String, String>();
        list.put("newpassword", newpassword);
        list.put("oldpassword",oldpassword);
        String paramsJson = new Gson().toJson(list);
        OkHttpClientManager.postAsyn("http://www.app.example/home/user/changePwd", paramsJson, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("Response", request.body().toString());
                // A failed request only shows a network-error toast and leaves the screen and the
                // stored password unchanged.
                ToastUtils.showShortTime(EditPassWordActivity.this, "网络错误，请检查网络");

            }

            @Override
            public void onResponse(ResponseBean response) {
                // Code 0 means success. The new password is saved so that the next old-password
                // check on this device matches the server.
                if (response.getStatus().getCode() == 0) {
                    finish();
                    Settings.set("USER_PASSWORD", newpassword);
                } else if (response.getStatus().getCode() == 3) {
                    NotLogin.notLogin(EditPassWordActivity.this);
                } else {
                    ToastUtils.showShortTime(EditPassWordActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }
}
