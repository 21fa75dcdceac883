/*
 * Shows the skill page for either a designer or a worker, chosen by the integer extra mark, and
 * sends the user on to apply, manage skills, manage prices or view their profile. onCreate sets
 * the layout, binds the views, fills the header from stored settings and wires the click handlers,
 * then asks the server whether the user already holds the role. The response callback switches
 * between the has-skill and no-skill layouts and, for workers, records needSmsCodeFlag, which the
 * apply button forwards later. Screens opened for result run the same server check on return, so
 * the layout reflects whatever changed there.
 */
package com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.MainActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.PersonalCenterActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.PersonalInfomationActivity;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.base.NotLogin;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.VerificationDesignerCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 成为设计师或工人页面
 */
public class BecameDesignerActivity extends BaseActivity implements InitInterface {
    /**
     * These view fields are assigned by ButterKnife.inject in onCreate and are null before that
     * call.
     */
    @InjectView(R.id.personal_return_layout)
    FrameLayout personalReturnLayout;
    @InjectView(R.id.personal_homepage_layout)
    FrameLayout personalHomepageLayout;
    @InjectView(R.id.personal_user_head_img)
    SimpleDraweeView personalUserHeadImg;
    @InjectView(R.id.personal_user_name_tv)
    TextView personalUserNameTv;
    @InjectView(R.id.personal_title_layout_bg)
    LinearLayout personalTitleLayoutBg;
    @InjectView(R.id.to_marke_offer_layout)
    LinearLayout toMarkeOfferLayout;
    @InjectView(R.id.skill_layout)
    LinearLayout skillLayout;
    @InjectView(R.id.price_layout)
    LinearLayout priceLayout;
    @InjectView(R.id.became_designer_apply_for_btn)
    Button becameDesignerApplyForBtn;
    @InjectView(R.id.no_designer_skill_layout)
    LinearLayout noDesignerSkillLayout;
    @InjectView(R.id.has_designer_skill_layout)
    LinearLayout hasDesignerSkillLayout;
    @InjectView(R.id.no_skill_hint_tv)
    TextView noSkillHintTv;
    //表示是设计师还是工人,0表示设计师，1表示工人
    private int mark;
    /**
     * Only the worker check sets this. It stays false until that response arrives, and always on
     * the designer path, and is passed on to the apply screen.
     */
    private boolean needSmsCodeFlag; // 是否需要验证验证码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_became_designer);
        // This must come after setContentView, because the bindings search the layout that was
        // just set.
        ButterKnife.inject(this);
        // A missing extra defaults to 0, so the page opens in designer mode. A value other than 0
        // or 1 skips both server checks and leaves the layouts as they were inflated.
        mark = getIntent().getIntExtra("mark", 0);
        // The header and click handlers are set up before the request, so they work even if the
        // network call fails.
        initView();
        initListener();
        if (mark == 0) {
            verificationDesignerMsg();
        } else if (mark == 1){
            verificationWorkerMsg();
        }
    }

    /**
     * Posts an empty JSON object, so no parameter sent here identifies the user. Status code 3
     * hands off to the not-logged-in flow, 0 updates the layouts from the data, and any other code
     * shows the server's message as a toast.
     */
    private void verificationDesignerMsg() {
        Map<String, Object> params = new HashMap<>();
        String paramsJson = new Gson().toJson(params);
        OkHttpClientManager.postAsyn("http://www.app-host.example/home/user/mobile/myDesigner", paramsJson, new MyResultCallback<VerificationDesignerCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // String.valueOf turns a null exception message into the text "null" before it is
                // logged.
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(BecameDesignerActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(VerificationDesignerCallBackBean response) {
                if (response.getStatus().getCode() == 3) {
                    NotLogin.notLogin(BecameDesignerActivity.this);
                } else
                    if (response.getStatus().getCode() == 0) {
                    // A designer sees the skill layout. The offer shortcut appears only when
                    // isQuote is false: for example, a designer who has not quoted yet gets
                    // toMarkeOfferLayout as VISIBLE.
                    if (response.getData().isDesinger()) {
                            // 是设计师
                        hasDesignerSkillLayout.setVisibility(View.VISIBLE);
                        noDesignerSkillLayout.setVisibility(View.GONE);
                        if (response.getData().isQuote()) {
                            // 已经报过价
                            toMarkeOfferLayout.setVisibility(View.GONE);
                        } else {
                            // 没有报过价
                            toMarkeOfferLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // 不是设计师
                        noSkillHintTv.setText("您还没有获得设计师技能");
                        // The has and no layouts are always set as a pair, so exactly one of them
                        // is visible after a code 0 response.
                        hasDesignerSkillLayout.setVisibility(View.GONE);
                        noDesignerSkillLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.showShortTime(BecameDesignerActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }

    /**
     * Works like the designer check but calls the worker endpoint, and reuses the same response
     * bean for the status and data fields.
     */
    private void verificationWorkerMsg() {
        Map<String, Object> params = new HashMap<>();
        String paramsJson = new Gson().toJson(params);
        OkHttpClientManager.postAsyn("http://www.app-host.example/home/user/isWorker", paramsJson, new MyResultCallback<VerificationDesignerCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(BecameDesignerActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(VerificationDesignerCallBackBean response) {
                if (response.getStatus().getCode() == 3) {
                    NotLogin.notLogin(BecameDesignerActivity.this);
                } else
                    if (response.getStatus().getCode() == 0) {
                        // This is stored before the role branch, so both outcomes keep the
                        // server's latest answer for the apply screen.
                        needSmsCodeFlag = response.getData().isNeedSmsCodeFlag();
                        if (response.getData().isWorkerFlag()) {
                            hasDesignerSkillLayout.setVisibility(View.VISIBLE);
                            noDesignerSkillLayout.setVisibility(View.GONE);
                            // Workers never get the offer shortcut, whatever the quote state.
                            toMarkeOfferLayout.setVisibility(View.GONE);
                    } else {
                        // The hint view is shared with the designer path, so its text is set on
                        // every response to match the current role.
                        noSkillHintTv.setText("您还没有获得工人技能");
                        hasDesignerSkillLayout.setVisibility(View.GONE);
                        noDesignerSkillLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.showShortTime(BecameDesignerActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }

    @Override
    public void initView() {
        // Sets the header background, then fills the name and avatar from values kept in Settings.
        // The avatar URI is the resource host prefix followed by the stored USER_IMG value.
        Drawable drawable = getResources().getDrawable(R.drawable.designer_title_layout_img);
        personalTitleLayoutBg.setBackground(drawable);
        personalUserNameTv.setText(Settings.get("TRUE_NAME"));
        personalUserHeadImg.setImageURI(Uri.parse("http://res1.app-host.example/res/" + Settings.get("USER_IMG")));
    }

    @Override
    public void initListener() {
        // Neither the back arrow nor the home button calls finish. Each starts a new activity with
        // default flags.
        personalReturnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BecameDesignerActivity.this, PersonalCenterActivity.class));
            }
        });
        personalHomepageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BecameDesignerActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
        // The same MyListener type handles all five views by dispatching on view id. Each view
        // gets its own instance, which holds no state.
        becameDesignerApplyForBtn.setOnClickListener(new MyListener());
        skillLayout.setOnClickListener(new MyListener());
        priceLayout.setOnClickListener(new MyListener());
        toMarkeOfferLayout.setOnClickListener(new MyListener());
        personalUserHeadImg.setOnClickListener(new MyListener());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back, this opens the personal center and then still passes the key to the superclass,
        // so the default back handling also runs.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                startActivity(new Intent(BecameDesignerActivity.this, PersonalCenterActivity.class));
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 按钮的点击监听器
     */
    private class MyListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Every target except the profile screen is opened for result with request code 115.
            // The profile screen is started plainly, so returning from it does not refresh this
            // page.
            switch (v.getId()) {
                case R.id.became_designer_apply_for_btn:
                    Intent intent = new Intent(BecameDesignerActivity.this, ApplyForBecomeDesignerOrWorkerActivity.class);
                    // mark tells the apply screen which role is being requested, and
                    // needSmsCodeFlag tells it whether a code check is needed.
                    intent.putExtra("mark", mark);
                    intent.putExtra("needSmsCodeFlag", needSmsCodeFlag);
                    startActivityForResult(intent, 115);
                    break;
                case R.id.skill_layout:
                    // For the designer role, skills open the designer skill manager. For the
                    // worker role, skills open WorkerSkillListActivity with workerMark 0.
                    if (mark == 0) {
                        Intent intent_to_skill_manager = new Intent(BecameDesignerActivity.this, DesignerSkillManagerActivity.class);
                        startActivityForResult(intent_to_skill_manager, 115);
                    } else if (mark == 1) {
                        Intent intent_to_skill_manager = new Intent(BecameDesignerActivity.this, WorkerSkillListActivity.class);
                        intent_to_skill_manager.putExtra("workerMark", 0);
                        startActivityForResult(intent_to_skill_manager, 115);
                    }
                    break;
                case R.id.price_layout:
                    if (mark == 0) {
                        Intent intent_to_marker_offer = new Intent(BecameDesignerActivity.this, DesignerMarkeOfferManagerActivity.class);
                        startActivityForResult(intent_to_marker_offer, 115);
                    } else if (mark == 1) {
                        // The worker price entry reuses the same list screen with workerMark 1, so
                        // that one screen serves both the skill list and the price list.
                        Intent intent_to_skill_manager = new Intent(BecameDesignerActivity.this, WorkerSkillListActivity.class);
                        intent_to_skill_manager.putExtra("workerMark", 1);
                        startActivityForResult(intent_to_skill_manager, 115);
                    }
                    break;
                case R.id.to_marke_offer_layout:
                    // This always opens the designer offer manager, whatever the mark. It is
                    // reachable only when the designer check leaves the layout visible.
                    Intent intent_to_marker_offer = new Intent(BecameDesignerActivity.this, DesignerMarkeOfferManagerActivity.class);
                    startActivityForResult(intent_to_marker_offer, 115);
                    break;
                case R.id.personal_user_head_img:
                    Intent intent_to_personal_information = new Intent(BecameDesignerActivity.this, PersonalInfomationActivity.class);
                    startActivity(intent_to_personal_information);
                    break;
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on the result code, not the request code. A returning screen that sets 110 or
        // 115 reruns the role check for the current mark and refreshes the layouts. Any other
        // result, including a cancel, leaves the page as it was.
        switch (resultCode) {
            case 110:
                if (mark == 0) {
                    verificationDesignerMsg();
                } else if (mark == 1) {
                    verificationWorkerMsg();
                }
                break;
            case 115:
                if (mark == 0) {
                    verificationDesignerMsg();
                } else if (mark == 1) {
                    verificationWorkerMsg();
                }
                break;
        }
    }
}
