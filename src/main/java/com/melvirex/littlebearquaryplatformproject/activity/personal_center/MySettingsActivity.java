/*
 * Shows the account settings screen, with rows for changing the password, binding a phone and
 * binding a mail address, plus a log-out button. The IS_LOGIN, MOBILE_STATUS and EMAIL_STATUS
 * values kept in Settings decide whether the log-out button and the two change labels are visible.
 * These values are read in initView and again on every onResume. One click listener routes taps by
 * view id to other screens. The log-out button calls the sign-out endpoint, and on any response it
 * clears IS_LOGIN and opens the login screen.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.loginandresigner.LoginActivity;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

/**
 * 设置界面
 */
public class MySettingsActivity extends BaseActivity implements InitInterface
{
    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView     titleLayoutTv;
    @InjectView(R.id.title_right_layout_tv)
    Button       titleRightLayoutTv;
    @InjectView(R.id.toolbar)
    LinearLayout toolbar;
    @InjectView(R.id.settings_change_pwd_fl)
    FrameLayout  settingsChangePwdFl;
    @InjectView(R.id.settings_bind_phone_fl)
    LinearLayout settingsBindPhoneFl;
    @InjectView(R.id.settings_bind_mail_fl)
    LinearLayout settingsBindMailFl;
    @InjectView(R.id.settings_exit_btn)
    Button       settingsExitBtn;
    @InjectView(R.id.change_mobile_tv)
    TextView     changeMobileTv;
    @InjectView(R.id.change_email_tv)
    TextView     changeEmailTv;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject so the ids can be found. inject must
        // run before initView and initListener, which use the bound fields and would otherwise hit
        // null.
        setContentView(R.layout.activity_my_settings);
        ButterKnife.inject(this);
        initView();
        initListener();
    }

    /**
     * 初始化视图，显示标题，未登录时隐藏退出按钮等
     */
    @Override
    public void initView()
    {
        titleLayoutTv.setText("设置");
        // The same visibility rules are repeated in onResume, which also runs right after
        // onCreate, so a change to one copy must be made to the other.
        if (!Settings.getBoolean("IS_LOGIN"))
        {
            settingsExitBtn.setVisibility(View.GONE);
        }
        else
        {
            settingsExitBtn.setVisibility(View.VISIBLE);
        }
        // Only a MOBILE_STATUS of exactly "0" hides the phone change label; any other stored value
        // shows it. For mail the test is reversed: only "2" shows the label.
        if (Settings.get("MOBILE_STATUS").equals("0"))
        {
            changeMobileTv.setVisibility(View.GONE);
        }
        else
        {
            changeMobileTv.setVisibility(View.VISIBLE);
        }
        if (Settings.get("EMAIL_STATUS").equals("2"))
        {
            changeEmailTv.setVisibility(View.VISIBLE);
        }
        else
        {
            changeEmailTv.setVisibility(View.GONE);
        }
    }

    /**
     * 回到界面时刷新显示
     */
    @Override
    protected void onResume()
    {
        // Re-reads the stored flags so that changes made on the screens opened from here show when
        // the user comes back. The exit button is shown only while IS_LOGIN is true.
        super.onResume();
        if (!Settings.getBoolean("IS_LOGIN"))
        {
            settingsExitBtn.setVisibility(View.GONE);
        }
        else
        {
            settingsExitBtn.setVisibility(View.VISIBLE);
        }
        if (Settings.get("MOBILE_STATUS").equals("0"))
        {
            changeMobileTv.setVisibility(View.GONE);
        }
        else
        {
            changeMobileTv.setVisibility(View.VISIBLE);
        }
        if (Settings.get("EMAIL_STATUS").equals("2"))
        {
            changeEmailTv.setVisibility(View.VISIBLE);
        }
        else
        {
            changeEmailTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener()
    {
        // Each view gets its own MyListener instance. The listener keeps no state of its own, so
        // all instances behave the same and dispatch only on the clicked view's id.
        titleBackImgLayout.setOnClickListener(new MyListener());
        settingsChangePwdFl.setOnClickListener(new MyListener());
        settingsBindPhoneFl.setOnClickListener(new MyListener());
        settingsBindMailFl.setOnClickListener(new MyListener());
        settingsExitBtn.setOnClickListener(new MyListener());
    }

    private class MyListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // Shared by the phone and mail branches; in each branch only the target activity class
            // and the mark extra differ.
            Intent intent_mobile;
            switch (v.getId())
            {
                case R.id.title_back_img_layout:
                    onBackPressed();
                    break;
                case R.id.settings_change_pwd_fl:
                    startActivity(new Intent(MySettingsActivity.this, EditPassWordActivity.class));
                    break;
                case R.id.settings_bind_phone_fl:
                    // Only the value "1" opens ReplaceMobileOrEmailActivity. Every other value
                    // goes to ConfirmReplaceOrBindMobileOrEmailActivity, including "0" and any
                    // value that is neither. This test is separate from the one that shows or
                    // hides changeMobileTv, which looks for "0".
                    if (Settings.get("MOBILE_STATUS").equals("1"))
                    {
                        intent_mobile = new Intent(MySettingsActivity.this, ReplaceMobileOrEmailActivity.class);
                        // Both phone paths send mark 1 and both mail paths send mark 2, so
                        // whichever target screen is chosen receives the same extra for the same
                        // row.
                        intent_mobile.putExtra("mark", 1);
                        startActivity(intent_mobile);
                    }
                    else
                    {
                        intent_mobile = new Intent(MySettingsActivity.this, ConfirmReplaceOrBindMobileOrEmailActivity.class);
                        intent_mobile.putExtra("mark", 1);
                        startActivity(intent_mobile);

                    }
                    break;
                case R.id.settings_bind_mail_fl:
                    // For mail, "2" selects the replace screen and any other value selects the
                    // confirm screen. "2" is also the value that makes changeEmailTv visible.
                    if (Settings.get("EMAIL_STATUS").equals("2"))
                    {
                        intent_mobile = new Intent(MySettingsActivity.this, ReplaceMobileOrEmailActivity.class);
                        intent_mobile.putExtra("mark", 2);
                        startActivity(intent_mobile);
                    }
                    else
                    {
                        intent_mobile = new Intent(MySettingsActivity.this, ConfirmReplaceOrBindMobileOrEmailActivity.class);
                        intent_mobile.putExtra("mark", 2);
                        startActivity(intent_mobile);

                    }
                    break;
                case R.id.settings_exit_btn:
                    exitApp();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 退出登录
     */
    private void exitApp()
    {
        // Sends a GET with no parameters to the sign-out address; the outcome arrives in one of
        // the two callbacks below.
        OkHttpClientManager.getAsyn("http://www.shop-platform.example/home/signout",
                new MyResultCallback<ResponseBean>()
                {

                    @Override
                    public void onError(Request request, Exception e)
                    {
                        // On a network failure only a toast is shown. IS_LOGIN keeps its value and
                        // this screen stays as it is.
                        ToastUtils.showShortTime(MySettingsActivity.this, "网络错误，请检查网络");
                    }

                    @Override
                    public void onResponse(ResponseBean response)
                    {
                        // The response body is not read here, so any answer from the server logs
                        // the user out locally. IS_LOGIN becomes false, which makes onResume hide
                        // the exit button if this screen is shown again.
                        Settings.setBoolean("IS_LOGIN", false);
                        startActivity(new Intent(MySettingsActivity.this, LoginActivity.class));
                    }
                });
    }
}
