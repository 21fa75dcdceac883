/*
 * Asks the user to re-enter the login password before changing the bound phone number or email,
 * then hands over to ConfirmReplaceOrBindMobileOrEmailActivity. The int extra mark, read once in
 * onCreate, picks the mode: 1 for phone, 2 for email. initView uses it to choose the texts, and
 * the Next button forwards it unchanged once the password matches.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

/**
 * 替换手机或邮箱
 */
public class ReplaceMobileOrEmailActivity extends BaseActivity implements InitInterface{

    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.replace_mobile_or_email_desc)
    TextView replaceMobileOrEmailDesc;
    @InjectView(R.id.replace_mobile_or_email_old_tv)
    TextView replaceMobileOrEmailOldTv;
    @InjectView(R.id.replace_mobile_or_email_edt)
    EditText replaceMobileOrEmailEdt;
    @InjectView(R.id.replace_mobile_or_email_next_btn)
    Button replaceMobileOrEmailNextBtn;
    /**
     * Defaults to 0 when the extra is absent; 0, or any value other than 1 or 2, leaves the title
     * and texts as the layout defines them, yet is still forwarded on Next.
     */
    private int mark;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replace_mobile_or_email);
        ButterKnife.inject(this);
        mark = getIntent().getIntExtra("mark",0);
        initView();
        initListener();
    }

    @Override
    public void initView() {
        if (mark == 1) {
            titleLayoutTv.setText("手机更换");
            replaceMobileOrEmailDesc.setText("输入登录密码验证后，就可以更换新的手机");
            // The currently bound number is read from the local Settings store under MOBILE; the
            // email branch reads EMAIL the same way.
            replaceMobileOrEmailOldTv.setText("原绑定手机号码：" + Settings.get("MOBILE"));
        }else if (mark == 2) {
            titleLayoutTv.setText("邮箱更换");
            replaceMobileOrEmailDesc.setText("输入登录密码验证后，就可以更换新的邮箱");
            replaceMobileOrEmailOldTv.setText("原绑定邮箱：" + Settings.get("EMAIL"));
        }
    }

    @Override
    public void initListener() {
        titleBackImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReplaceMobileOrEmailActivity.this.onBackPressed();
            }
        });
        replaceMobileOrEmailNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed before any check, so surrounding spaces are dropped; a
                // stored password that begins or ends with a space can then never match.
                String pwd_str = replaceMobileOrEmailEdt.getText().toString().trim();
                if (StringUtils.isNull(pwd_str)) {
                    ToastUtils.showShortTime(ReplaceMobileOrEmailActivity.this,"密码不能为空");
                }else if (!pwd_str.equals(Settings.get("USER_PASSWORD"))){
                    ToastUtils.showShortTime(ReplaceMobileOrEmailActivity.this,"密码不正确");
                }else {
                    Intent intent = new Intent(ReplaceMobileOrEmailActivity.this, ConfirmReplaceOrBindMobileOrEmailActivity.class);
                    // Passes the same mark on so the next screen gets the phone or email mode;
                    // this screen is not finished, so going back returns here.
                    intent.putExtra("mark",mark);
                    startActivity(intent);
                }
            }
        });
    }
}
