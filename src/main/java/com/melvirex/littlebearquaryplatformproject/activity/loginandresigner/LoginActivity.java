/*
 * Login screen: it prefills the username and password fields from Settings, checks them when the
 * login button is pressed, and posts them as JSON to the login endpoint. On success it stores the
 * credentials, a login flag and the returned user profile in Settings. An optional "intent_login"
 * extra, kept in intent_marke, decides where the screen goes after login or back: without it the
 * user is sent to PersonalCenterActivity, and with it the screen finishes and, after login,
 * returns result code 110 to its caller. onClick copies the two fields into user_name and user_pwd
 * before it dispatches, and login relies on those copies.
 */
package com.melvirex.littlebearquaryplatformproject.activity.loginandresigner;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.MainActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.PersonalCenterActivity;
import com.melvirex.littlebearquaryplatformproject.base.AppManager;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.loginandresigner.LoginCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.WebUser;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Trimmed contents of the two input fields. onClick refreshes them on every click, and they
     * are also filled from Settings when the screen starts or resumes. login reads and saves these
     * values rather than the fields themselves.
     */
    private String user_name, user_pwd;
    @InjectView(R.id.back)
    ImageView back;
    @InjectView(R.id.login_username_edt)
    EditText loginUsernameEdt;
    @InjectView(R.id.login_pwd_edt)
    EditText loginPwdEdt;
    @InjectView(R.id.login_btn)
    Button loginBtn;
    @InjectView(R.id.login_resign_faset_tv)
    TextView loginResignFasetTv;
    @InjectView(R.id.login_forget_passwd_tv)
    TextView loginForgetPasswdTv;
    @InjectView(R.id.login_home_page_img)
    ImageView loginHomePageImg;
    /**
     * Set only when the starting intent carried an "intent_login" string. When it is present, back
     * and a successful login finish this screen instead of opening PersonalCenterActivity.
     */
    private String intent_marke;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐藏标题
        setContentView(R.layout.activity_login);
        ButterKnife.inject(this);
        AppManager.getInstance().addActivity(this);
        if (getIntent().getStringExtra("intent_login") != null) {
            intent_marke = getIntent().getStringExtra("intent_login");
        }
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!StringUtils.isNull(Settings.get("USER_NAME"))) {
            user_name = Settings.get("USER_NAME");
            loginUsernameEdt.setText(user_name);
        }
        if (!StringUtils.isNull(Settings.get("USER_PASSWORD"))) {
            user_pwd = Settings.get("USER_PASSWORD");
            loginPwdEdt.setText(user_pwd);
        }
    }

    private void initView() {
        if (!StringUtils.isNull(Settings.get("USER_NAME"))) {
            user_name = Settings.get("USER_NAME");
            loginUsernameEdt.setText(user_name);
        }
        if (!StringUtils.isNull(Settings.get("USER_PASSWORD"))) {
            user_pwd = Settings.get("USER_PASSWORD");
            loginPwdEdt.setText(user_pwd);
        }
    }

    private void initListener() {
        loginBtn.setOnClickListener(this);
        loginResignFasetTv.setOnClickListener(this);
        back.setOnClickListener(this);
        loginHomePageImg.setOnClickListener(this);
        loginForgetPasswdTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The fields are read before the switch on every click, including back and navigation
        // clicks, so login always works on the current text.
        user_name = loginUsernameEdt.getText().toString().trim();
        user_pwd = loginPwdEdt.getText().toString().trim();
        switch (v.getId()) {
            case R.id.back:
                // With no caller marker, back opens PersonalCenterActivity and leaves this screen
                // on the stack underneath it; with a marker it only closes this screen.
                if (StringUtils.isNull(intent_marke)) {
                    Intent intent = new Intent(this, PersonalCenterActivity.class);
                    startActivity(intent);
                } else {
                    finish();
                }
                break;
            case R.id.login_home_page_img:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.login_btn:
                login();
                break;
            case R.id.login_resign_faset_tv:
                Intent intent_to_resigner = new Intent(this, ResignerActivity.class);
                startActivity(intent_to_resigner);
                break;
            case R.id.login_forget_passwd_tv:
                startActivity(new Intent(this, ForgetPasswdActivity.class));
                break;
        }
    }

    /**
     * Checks the username first and then the password, showing one toast for the first value that
     * is empty after onClick trimmed it. Otherwise it sends {"username": ..., "password": ...} as
     * JSON, and the outcome arrives later in the callback.
     */
    public void login() {
        if (user_name.equals("") || user_name == null) {
            ToastUtils.showShortTime(this, "账户名不能为空");
        } else if (user_pwd.equals("") || user_pwd == null) {
            ToastUtils.showShortTime(this, "密码不能为空");
        } else {
            Map<String, String> list = new HashMap<>();
            list.put("username", user_name);
            list.put("password", user_pwd);
            Gson gson = new Gson();
            String paramsJson = gson.toJson(list);
            OkHttpClientManager.postAsyn("http://www.app.example/home/api/mobile/login", paramsJson, new MyResultCallback<LoginCallBackBean>() {
                @Override
                public void onError(Request request, Exception e) {
                    Log.e("Response", request.body().toString());
                    ToastUtils.showShortTime(LoginActivity.this, "网络错误，请检查网络");
                }

                @Override
                public void onResponse(LoginCallBackBean response) {
                    // Code 0 is success and code 1 carries field errors. Any other code falls
                    // through and the user gets no feedback.
                    switch (response.getStatus().getCode()) {
                        case 0:
                            // finish only schedules the close, so the Settings writes below still
                            // run after it. They store the credentials that initView and onResume
                            // read back, set IS_LOGIN to true, and save the profile.
                            ToastUtils.showShortTime(LoginActivity.this, response.getStatus().getMsg());
                            if (StringUtils.isNull(intent_marke)) {
                                Intent intent = new Intent(LoginActivity.this, PersonalCenterActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                // Returns result code 110 with the original intent, which tells
                                // the caller that login succeeded.
                                setResult(110, getIntent());
                                finish();
                            }
                            Settings.set("USER_NAME", user_name);
                            Settings.set("USER_PASSWORD", user_pwd);
                            Settings.setBoolean("IS_LOGIN", true);
                            addUserMsgToSQLite(response.getData().getWebUser());
                            break;
                        case 1:
                            // Shows the username error if the server sent one and otherwise the
                            // password error. If there is no errorMsgs object, nothing is shown.
                            if (response.getData().getErrorMsgs() != null) {
                                if (response.getData().getErrorMsgs().getUsername() != null) {
                                    ToastUtils.showShortTime(LoginActivity.this, response.getData().getErrorMsgs().getUsername());
                                } else {
                                    ToastUtils.showShortTime(LoginActivity.this, response.getData().getErrorMsgs().getPassword());
                                }
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * Copies the returned user profile into Settings under fixed keys. TRUE_NAME falls back to the
     * username when StringUtils.isNull flags the true name, so the display name always comes from
     * one of the two.
     */
    private void addUserMsgToSQLite(WebUser webUser) {
        if (StringUtils.isNull(webUser.getTrueName())) {
            Settings.set("TRUE_NAME", webUser.getUsername());
        } else {
            Settings.set("TRUE_NAME", webUser.getTrueName());
        }
        Settings.set("USER_IMG", webUser.getImg());
        Settings.set("USER_ID", webUser.getId());
        Settings.set("MOBILE_STATUS", webUser.getMobileStatus());
        Settings.set("MOBILE", webUser.getMobile());
        Settings.set("EMAIL_STATUS", webUser.getEmailStatus());
        Settings.set("EMAIL", webUser.getEmail());
    }
}
