/*
 * Screen where a user applies to become a designer (mark 0) or a worker (mark 1). onCreate reads
 * the intent extras mark and needSmsCodeFlag, and these two values drive both initView's layout
 * (title, skill row, code row, phone editability) and the checks run when confirm is clicked.
 * getWorkerType fills skilllist asynchronously; the skill dialog lists it, and picking an item
 * stores that item's code in user_skill_name. Confirm validates the inputs and posts either the
 * designer or the worker request. Every request handler treats status code 0 as success, 3 as not
 * logged in, and anything else as a server message to toast.
 */
package com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.melvirex.littlebearquaryplatformproject.model.bean.loginandresigner.WorkerTypeSkillBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.GetWorkerTypesCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.TimeCountUtil;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.dialog.SelectSkillDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**用户申请成为设计师或者工人的界面*/
public class ApplyForBecomeDesignerOrWorkerActivity extends BaseActivity implements InitInterface {
    //标题布局的
    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    /**
     * Title text is switched between the designer and worker captions by initView according to
     * mark.
     */
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.title_right_layout_tv)
    Button titleRightLayoutTv;
    //真实姓名
    @InjectView(R.id.apply_for_designer_showname_et)
    EditText applyForDesignerShownameEt;
    //电话号码
    @InjectView(R.id.apply_for_designer_showphone_number_et)
    EditText applyForDesignerShowphoneNumberEt;
    //手机验证码
    @InjectView(R.id.apply_for_designer_authcode_et)
    EditText applyForDesignerAuthcodeEt;
    //手机验证码发送按钮
    @InjectView(R.id.apply_for_designer_authcode_btn)
    Button applyForDesignerAuthcodeBtn;
    //手机验证码布局
    @InjectView(R.id.apply_for_designer_authcode_layout)
    LinearLayout applyForDesignerAuthcodeLayout;
    //确认按钮
    @InjectView(R.id.apply_for_designer_confirm_layout)
    FrameLayout applyForDesignerConfirmLayout;
    //技能名称
    @InjectView(R.id.apply_for_skill_name_tv)
    TextView applyForSkillNameTv;
    //选择技能布局
    @InjectView(R.id.apply_for_select_skill_layout)
    LinearLayout applyForSelectSkillLayout;
    //技能整个布局
    @InjectView(R.id.apply_for_skill_layout)
    LinearLayout applyForSkillLayout;
    //用来区分用户点击的是设计师还是工人的按钮
    private int mark = 0;
    //user_skill_name代表技能名
    private String user_skill_name = null;
    //用户真实姓名
    private String user_true_name = null;
    //用户真实电话号码
    private String user_mobile = null;
    //用户验证码
    private String user_authcode = null;
    /**
     * Rebuilt on every tap of the skill row; MyListViewItemClickListener reads this field's
     * skillList, so it must hold the dialog that raised the click.
     */
    private SelectSkillDialog selectSkillDialog;
    //获取到的技能列表
    private ArrayList<WorkerTypeSkillBean> skilllist = new ArrayList<>();
    //这个flag用来判断是否需要获取验证码，如果这个字段为true就需要获取
    private boolean needSmsCodeFlag = false;

    /**
     * Order matters: views are injected before initView and initListener touch them, and both
     * extras are read before initView branches on them. The skill list request goes out last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_become_designer);
        ButterKnife.inject(this);
        // A missing extra defaults to 0, so the screen falls back to the designer application.
        mark = getIntent().getIntExtra("mark", 0);
        needSmsCodeFlag = getIntent().getBooleanExtra("needSmsCodeFlag", false);
        initView();
        initListener();
        getWorkerType();
    }

    /**获取工人的技能列表*/
    private void getWorkerType() {
        // An empty map serializes to an empty JSON object; this endpoint is posted with no
        // parameters.
        Map<String, Object> list = new HashMap<>();
        String json = new Gson().toJson(list);
        // The response arrives later, so if the skill row is tapped first, the dialog is built
        // from a still-empty skilllist.
        OkHttpClientManager.postAsyn("https://api.example/home/user/getWorkTypes", json, new MyResultCallback<GetWorkerTypesCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(ApplyForBecomeDesignerOrWorkerActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(GetWorkerTypesCallBackBean response) {
                if (response.getStatus().getCode() == 3) {
                    NotLogin.notLogin(ApplyForBecomeDesignerOrWorkerActivity.this);
                } else if (response.getStatus().getCode() == 0) {
                    // Appends rather than replaces; the list is only filled here, once per
                    // onCreate.
                    skilllist.addAll(response.getData().getWorkerTypes());
                } else {
                    ToastUtils.showShortTime(ApplyForBecomeDesignerOrWorkerActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }

    /**
     * Only 0 and 1 are handled; any other mark leaves the title text and the skill row as the
     * layout defines them.
     */
    @Override
    public void initView() {
//判断传过来的mark是用户是设计师还是工人
        if (mark == 0) {
            titleLayoutTv.setText("申请成为设计师");
            applyForSkillLayout.setVisibility(View.GONE);
        }
        if (mark == 1) {
            titleLayoutTv.setText("申请成为工人");
            applyForSkillLayout.setVisibility(View.VISIBLE);
        }
//根据保存的用户真实姓名来填充界面
        if (!StringUtils.isNull(Settings.get("TRUE_NAME"))) {
            applyForDesignerShownameEt.setText(Settings.get("TRUE_NAME"));
        }
//根据是否需要验证码，决定是否显示验证码布局以及号码能否编辑
        if (!needSmsCodeFlag) {
            applyForDesignerAuthcodeLayout.setVisibility(View.GONE);
            if (!StringUtils.isNull(Settings.get("MOBILE"))) {
                applyForDesignerShowphoneNumberEt.setText(Settings.get("MOBILE"));
                applyForDesignerShowphoneNumberEt.setFocusable(false);
                applyForDesignerShowphoneNumberEt.setEnabled(false);
            }
        } else {
            applyForDesignerAuthcodeLayout.setVisibility(View.VISIBLE);
            // With a code step, a stored number is prefilled but not locked here. Only the empty
            // case explicitly re-enables the field and sets the hint.
            if (!StringUtils.isNull(Settings.get("MOBILE"))) {
                applyForDesignerShowphoneNumberEt.setText(Settings.get("MOBILE"));
            } else {
                applyForDesignerShowphoneNumberEt.setHint("手机号");
                applyForDesignerShowphoneNumberEt.setFocusable(true);
                applyForDesignerShowphoneNumberEt.setEnabled(true);

            }
        }
    }

    /**
     * Each of the four clickable views gets its own MyListener; the listener tells them apart by
     * view id.
     */
    @Override
    public void initListener() {
        titleBackImgLayout.setOnClickListener(new MyListener());
        applyForDesignerAuthcodeBtn.setOnClickListener(new MyListener());
        applyForDesignerConfirmLayout.setOnClickListener(new MyListener());
        applyForSelectSkillLayout.setOnClickListener(new MyListener());
    }

    /**提交成为设计师的申请*/
    private void submitDesignerMsg(String username, String mobile) {
        Map<String, Object> list = new HashMap<>();
        list.put("trueName", username);
        list.put("mobile", mobile);
        String json = new Gson().toJson(list);
        OkHttpClientManager.postAsyn("https://api.example/home/user/mobile/approveDesignerInfo", json, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(ApplyForBecomeDesignerOrWorkerActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                if (response.getStatus().getCode() == 3) {
                    NotLogin.notLogin(ApplyForBecomeDesignerOrWorkerActivity.this);
                } else if (response.getStatus().getCode() == 0) {
                    setResult(115, getIntent());
                    finish();
                } else {
                    ToastUtils.showShortTime(ApplyForBecomeDesignerOrWorkerActivity.this, response.getStatus().getMsg());
                }
            }

        });
    }

    /**提交成为工人的申请*/
    private void submitWorkerMsg(String trueName, String smsCode, boolean needCode, String workTypeCode) {
        Map<String, Object> list = new HashMap<>();
        list.put("trueName", trueName);
        list.put("smsCode", smsCode);//验证码
        list.put("needCode", needCode);
        list.put("workTypeCode", workTypeCode);

        String json = new Gson().toJson(list);
        OkHttpClientManager.postAsyn("https://api.example/home/user/simpleApply", json, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(ApplyForBecomeDesignerOrWorkerActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                if (response.getStatus().getCode() == 3) {
                    NotLogin.notLogin(ApplyForBecomeDesignerOrWorkerActivity.this);
                } else if (response.getStatus().getCode() == 0) {
                    setResult(115, getIntent());
                    finish();
                } else {
                    ToastUtils.showShortTime(ApplyForBecomeDesignerOrWorkerActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }

    /**获取验证码*/
    private void getMobileAuthCode(String mobile) {
        Map<String, Object> list = new HashMap<>();
        list.put("contactWay", mobile);
        list.put("verifyWay", "byTel");
        String json = new Gson().toJson(list);
        OkHttpClientManager.postAsyn("https://api.example/home/getVerifyCode", json, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(ApplyForBecomeDesignerOrWorkerActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                if (response.getStatus().getCode() == 3) {
                    NotLogin.notLogin(ApplyForBecomeDesignerOrWorkerActivity.this);
                } else if (response.getStatus().getCode() == 0) {
                    ToastUtils.showShortTime(ApplyForBecomeDesignerOrWorkerActivity.this, "发送验证码成功");
                    // On success a TimeCountUtil is started on the send button with a 60000 ms
                    // total and a 1000 ms tick, i.e. 60 ticks of one second.
                    new TimeCountUtil(ApplyForBecomeDesignerOrWorkerActivity.this, 60000, 1000, applyForDesignerAuthcodeBtn).start();
                } else {
                    ToastUtils.showShortTime(ApplyForBecomeDesignerOrWorkerActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }

    /**点击事件*/
    private class MyListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_back_img_layout:
                    onBackPressed();
                    break;
                //选择工种的时候
                case R.id.apply_for_select_skill_layout:
                    // The dialog is given the current skilllist and opens at the bottom of the
                    // window with the AnimBottom animation.
                    selectSkillDialog = new SelectSkillDialog(ApplyForBecomeDesignerOrWorkerActivity.this, new MyListViewItemClickListener(), skilllist);
                    Window dialogWindow = selectSkillDialog.getWindow();
                    dialogWindow.setGravity(Gravity.BOTTOM);
                    dialogWindow.setWindowAnimations(R.style.AnimBottom);
                    selectSkillDialog.show();
                    break;
                case R.id.apply_for_designer_authcode_btn:
                    // Sending a code requires isMobileNO to accept the trimmed number, while
                    // confirm later only checks that the number is non-empty.
                    user_mobile = applyForDesignerShowphoneNumberEt.getText().toString().trim();
                    if (StringUtils.isMobileNO(user_mobile)) {
                        getMobileAuthCode(user_mobile);
                    } else {
                        ToastUtils.showShortTime(ApplyForBecomeDesignerOrWorkerActivity.this, "请输入正确的手机号");
                    }
                    break;
                // Checks run in this order: name, mobile, the code (only when needSmsCodeFlag is
                // true), then the skill for workers. Example: a worker with a name and number but
                // an empty code sees "验证码不能为空", and nothing is sent.
                case R.id.apply_for_designer_confirm_layout:
                    user_true_name = applyForDesignerShownameEt.getText().toString().trim();
                    user_mobile = applyForDesignerShowphoneNumberEt.getText().toString().trim();
                    user_authcode = applyForDesignerAuthcodeEt.getText().toString().trim();
//判断输入的姓名是否为空
                    if (StringUtils.isNull(user_true_name)) {
                        ToastUtils.showShortTime(ApplyForBecomeDesignerOrWorkerActivity.this, "姓名不能为空");
                    } else if (StringUtils.isNull(user_mobile)) {
                        ToastUtils.showShortTime(ApplyForBecomeDesignerOrWorkerActivity.this, "手机号不能为空");
                    } else if (needSmsCodeFlag) {
                        //如果需要获取验证码
                        if (StringUtils.isNull(user_authcode)) {
                            ToastUtils.showShortTime(ApplyForBecomeDesignerOrWorkerActivity.this, "验证码不能为空");
                        } else {
                            // The designer request takes only name and mobile, so the entered code
                            // is not part of it.
                            if (mark == 0) {
                                submitDesignerMsg(user_true_name, user_mobile);
                            } else if (mark == 1) {
                                // user_skill_name stays null until an item is picked in the skill
                                // dialog, so a worker cannot submit without choosing one.
                                if (StringUtils.isNull(user_skill_name)) {
                                    ToastUtils.showShortTime(ApplyForBecomeDesignerOrWorkerActivity.this, "工种技能不能为空");
                                } else {
                                    submitWorkerMsg(user_true_name, user_authcode, needSmsCodeFlag, user_skill_name);
                                }
                            }
                        }
                    } else {
                        //如果不需要获取验证码
                        if (mark == 0) {
                            submitDesignerMsg(user_true_name, user_mobile);
                        } else if (mark == 1) {
                            if (StringUtils.isNull(user_skill_name)) {
                                ToastUtils.showShortTime(ApplyForBecomeDesignerOrWorkerActivity.this, "工种技能不能为空");
                            } else {
                                // In the no-code branch the worker request gets a null code and
                                // needCode false.
                                submitWorkerMsg(user_true_name, null, needSmsCodeFlag, user_skill_name);
                            }
                        }
                    }

                    break;

                default:
                    break;
            }
        }
    }

    /**选择工种的确定*/
    private class MyListViewItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectSkillDialog.dismiss();
            // String concatenation turns a null name into the text "null" rather than throwing.
            applyForSkillNameTv.setText("" + selectSkillDialog.skillList.get(position).getName());
            user_skill_name = selectSkillDialog.skillList.get(position).getCode();
        }
    }
}
