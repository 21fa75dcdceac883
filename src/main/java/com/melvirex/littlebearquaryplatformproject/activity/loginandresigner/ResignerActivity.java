/*
 * Runs the quick-registration screen. The user picks one of three roles and enters a phone number,
 * an SMS verification code and a password; designers and workers also give a name, and workers
 * pick a skill. Each click copies the form into string fields, judgeMsgEmpty validates them and
 * calls resigner, and a successful registration leads to login and then to a next screen chosen by
 * the mark value carried through both calls. The worker skill list comes from a cached or freshly
 * fetched JSON string, is parsed into skillist and is shown in a bottom dialog. While the activity
 * is started, an SMS receiver can cut a code out of a matching message and write it into the code
 * field through a Handler.
 */
package com.melvirex.littlebearquaryplatformproject.activity.loginandresigner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.gsm.SmsMessage;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker.BecameDesignerActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.PersonalCenterActivity;
import com.melvirex.littlebearquaryplatformproject.base.AppManager;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.controler.manager.RequestManager;
import com.melvirex.littlebearquaryplatformproject.http.HttpUtils;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.loginandresigner.LoginCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.loginandresigner.WorkerTypeSkillBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.WebUser;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.TimeCountUtil;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.dialog.SelectSkillDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 快速注册
 */
public class ResignerActivity extends BaseActivity {
    /**
     * Broadcast action for incoming SMS. The same constant builds the receiver's filter in onStart
     * and is checked again in onReceive.
     */
    private static final String ACTION = "android.provider.Telephony.SMS_RECEIVED";
    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.personal_user_rb)
    RadioButton personalUserRb;
    @InjectView(R.id.designer_user_rb)
    RadioButton designerUserRb;
    @InjectView(R.id.worker_rb)
    RadioButton workerRb;
    @InjectView(R.id.select_role_group)
    RadioGroup selectRoleGroup;
    @InjectView(R.id.resigner_phone_et)
    EditText resignerPhoneEt;
    @InjectView(R.id.resigner_authcode_et)
    EditText resignerAuthcodeEt;
    @InjectView(R.id.get_authcode_btn)
    Button getAuthcodeBtn;
    @InjectView(R.id.resigner_pwd_et)
    EditText resignerPwdEt;
    @InjectView(R.id.resigner_username_et)
    EditText resignerUsernameEt;
    @InjectView(R.id.resigner_select_skill_btn)
    Button resignerSelectSkillBtn;
    @InjectView(R.id.agreement_cb)
    CheckBox agreementCb;
    @InjectView(R.id.agreement_layout)
    LinearLayout agreementLayout;
    @InjectView(R.id.resigner_btn)
    Button resignerBtn;

    /**
     * Copy of the agreement checkbox state, taken on each click in MyClickListener and read by
     * judgeMsgEmpty.
     */
    private boolean isChecked;

    /**
     * Trimmed form values, re-read from the edit texts on every click before any branch runs.
     * authcode_str is also written by the SMS receiver, but the next click replaces it with
     * whatever the code field then holds.
     */
    private String phone_number_str;
    private String authcode_str;
    private String pwd_str;
    private String username_str;
    BroadcastReceiver mReceiver;
    private String registerType;
    /**
     * Skills parsed by parseWorkerTypeSkills. Entries are only ever appended, and this same list
     * object is handed to each new SelectSkillDialog.
     */
    private ArrayList<WorkerTypeSkillBean> skillist = new ArrayList<>();
    SelectSkillDialog selectSkillDialog;
    private String user_skill_str;
    /**
     * Code of the skill picked in the dialog. Only MyListViewItemClickListener sets it, and the
     * worker branch of judgeMsgEmpty requires it before registering.
     */
    private String user_skill_code_str;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resigner);
        // Views must be injected first, because initView and initClick dereference the injected
        // fields.
        ButterKnife.inject(this);
        AppManager.getInstance().addActivity(this);
        // initView runs before initClick, so checking the default role happens before the role
        // listener is attached; that is why initView sets the visibilities itself.
        initView();
        initClick();
        getWorkerType();
    }

    private void getWorkerType() {
        // The raw skill JSON is cached in Settings under WORKER_TYPE_SKILL. When nothing is
        // cached, it is fetched, stored and then parsed; otherwise the cached text is parsed
        // without a request.
        if (StringUtils.isNull(Settings.get("WORKER_TYPE_SKILL"))) {
            RequestManager.getWorkerTypeSkill(new HttpUtils.RequestCallBack() {
                @Override
                public void preRequest() {

                }

                @Override
                public void onSuccess(String result) {
                    // Storing the raw response before parsing means later openings of this screen
                    // take the cached branch.
                    Settings.set("WORKER_TYPE_SKILL", result);
                    parseWorkerTypeSkills(result);
                }

                @Override
                public void onFailure(String result) {
                    ToastUtils.showShortTime(ResignerActivity.this, result);

                }
            });
        } else {
            parseWorkerTypeSkills(Settings.get("WORKER_TYPE_SKILL"));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new receiver is registered on every start, and the instance held in mReceiver is
        // unregistered on stop. SMS codes are therefore only picked up while the screen is
        // started.
        mReceiver = new MyReceiverSMS();
        IntentFilter filter = new IntentFilter(ACTION);
        registerReceiver(mReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(mReceiver);
    }


    private void initView() {
        titleLayoutTv.setText("快速注册");
        // Personal is the default role, and it needs neither the name field nor the skill button.
        // Both start hidden, matching what MyCheckedChangeListener does for that role.
        selectRoleGroup.check(personalUserRb.getId());
        resignerUsernameEt.setVisibility(View.GONE);
        resignerSelectSkillBtn.setVisibility(View.GONE);
    }

    private void initClick() {
        selectRoleGroup.setOnCheckedChangeListener(new MyCheckedChangeListener());
        // One listener class serves three buttons and tells them apart by view id.
        getAuthcodeBtn.setOnClickListener(new MyClickListener());
        resignerBtn.setOnClickListener(new MyClickListener());
        resignerSelectSkillBtn.setOnClickListener(new MyClickListener());
        titleBackImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getAuthCode(String phone_number) {
        // The body is a JSON object with two keys: the phone number, and the fixed verification
        // channel byTel.
        Map<String, String> list = new HashMap<>();
        list.put("contactWay", phone_number);
        list.put("verifyWay", "byTel");
        String paramsJson = new Gson().toJson(list);
        Log.e("TAG", paramsJson);
        OkHttpClientManager.postAsyn("http://www.app-backend.example/home/getVerifyCode", paramsJson, new MyResultCallback<LoginCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("Response", request.body().toString());
                ToastUtils.showShortTime(ResignerActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(LoginCallBackBean response) {
                // Status 0 means the code was sent: the server message is shown, and a
                // TimeCountUtil bound to getAuthcodeBtn with 60000 and 1000 is started. Any other
                // status only shows the server message.
                if (response.getStatus().getCode() == 0) {
                    ToastUtils.showShortTime(ResignerActivity.this, response.getStatus().getMsg());
                    TimeCountUtil timeCountUtil = new TimeCountUtil(ResignerActivity.this, 60000, 1000, getAuthcodeBtn);
                    timeCountUtil.start();
                } else {
                    ToastUtils.showShortTime(ResignerActivity.this, response.getStatus().getMsg());
                }

            }
        });

    }

    /**
     * Posts the registration form, with each argument becoming one string entry of the JSON body
     * and verifyWay fixed to byTel. On status 0 the phone number and password are saved, and login
     * is called with the same credentials and mark, so registering also signs the user in;
     * otherwise the server message is shown. mark is only passed through to choose the screen
     * after login.
     */
    private void resigner(String contactWay, String password, String registerType, String trueName, String userName, String code, String workTypeCode, final int mark) {

        Map<String, String> list = new HashMap<>();
        list.put("contactWay", contactWay);
        list.put("password", password);
        list.put("registerType", registerType);
        list.put("verifyWay", "byTel");
        list.put("trueName", trueName);
        list.put("userName", userName);
        list.put("code", code);
        list.put("workTypeCode", workTypeCode);
        String paramsJson = new Gson().toJson(list);

        OkHttpClientManager.postAsyn("http://www.app-backend.example/home/mobileForRegister", paramsJson, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("Response", request.body().toString());
                ToastUtils.showShortTime(ResignerActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                if (response.getStatus().getCode() == 0) {
                    Settings.set("USER_NAME", contactWay);
                    Settings.set("USER_PASSWORD", password);
                    login(contactWay, password, mark);
                } else {
                    ToastUtils.showShortTime(ResignerActivity.this, response.getStatus().getMsg());
                }

            }
        });
    }

    /**
     * Logs in with the given credentials. On status 0 it records them, sets IS_LOGIN, copies the
     * returned WebUser into Settings, opens the screen chosen by mark and finishes this activity.
     */
    private void login(final String user_name, final String user_pwd, final int mark) {
        Map<String, String> list = new HashMap<>();
        list.put("username", user_name);
        list.put("password", user_pwd);
        String paramsJson = new Gson().toJson(list);

        OkHttpClientManager.postAsyn("http://www.app-backend.example/home/api/mobile/login", paramsJson, new MyResultCallback<LoginCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("Response", request.body().toString());
                ToastUtils.showShortTime(ResignerActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(LoginCallBackBean response) {
                // Only codes 0 and 1 are handled; any other status leaves the screen unchanged and
                // shows nothing.
                switch (response.getStatus().getCode()) {
                    case 0:
                        Settings.set("USER_NAME", user_name);
                        Settings.set("USER_PASSWORD", user_pwd);
                        Settings.setBoolean("IS_LOGIN", true);
                        addUserMsgToSQLite(response.getData().getWebUser());

                        // mark 1 (personal) opens PersonalCenterActivity. mark 2 (designer) and
                        // mark 3 (worker) both open BecameDesignerActivity, with extra mark 0 or 1
                        // respectively. For any other value nothing is started, but the activity
                        // still finishes.
                        if (mark == 1) {
                            Intent intent_to_budget_sheet = new Intent(ResignerActivity.this, PersonalCenterActivity.class);
                            startActivity(intent_to_budget_sheet);
                        } else if (mark == 2) {
                            Intent intent_to_budget_sheet = new Intent(ResignerActivity.this, BecameDesignerActivity.class);
                            intent_to_budget_sheet.putExtra("mark", 0);
                            startActivity(intent_to_budget_sheet);

                        } else if (mark == 3) {
                            Intent intent_to_budget_sheet = new Intent(ResignerActivity.this, BecameDesignerActivity.class);
                            intent_to_budget_sheet.putExtra("mark", 1);
                            startActivity(intent_to_budget_sheet);
                        }
                        finish();
                        break;
                    case 1:
                        // Code 1 carries field errors: the username error is shown when present,
                        // otherwise the password error. When there is no error object, nothing is
                        // shown.
                        if (response.getData().getErrorMsgs() != null) {
                            if (response.getData().getErrorMsgs().getUsername() != null) {
                                ToastUtils.showShortTime(ResignerActivity.this, response.getData().getErrorMsgs().getUsername());
                            } else {
                                ToastUtils.showShortTime(ResignerActivity.this, response.getData().getErrorMsgs().getPassword());
                            }
                        }

                        break;
                }
            }
        });
    }

    private void addUserMsgToSQLite(WebUser webUser) {
        // TRUE_NAME falls back to the username when the returned real name is empty.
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

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: phone, then code,
     * then password, then the role-specific fields, with the agreement checked last. The user name
     * sent is always the phone number. Example: the worker role with a name, a picked skill and
     * the box ticked calls resigner(phone, pwd, "worker", name, phone, code, skillCode, 3).
     */
    private void judgeMsgEmpty() {
        if (StringUtils.isNull(phone_number_str)) {
            ToastUtils.showShortTime(ResignerActivity.this, "手机号不能为空");
        } else if (StringUtils.isNull(authcode_str)) {
            ToastUtils.showShortTime(ResignerActivity.this, "验证码不能为空");
        } else if (StringUtils.isNull(pwd_str)) {
            ToastUtils.showShortTime(ResignerActivity.this, "密码不能为空");
        } else if (selectRoleGroup.getCheckedRadioButtonId() == personalUserRb.getId()) {
            if (!isChecked) {
                ToastUtils.showShortTime(ResignerActivity.this, "请确认隐私协议");
                return;
            }
            // Personal users send an empty real name and an empty skill code; mark 1 leads to the
            // personal center after login.
            resigner(phone_number_str, pwd_str, "webUser", "", phone_number_str, authcode_str, "", 1);


        } else if (selectRoleGroup.getCheckedRadioButtonId() == designerUserRb.getId()) {
            if (StringUtils.isNull(username_str)) {
                ToastUtils.showShortTime(ResignerActivity.this, "请填写姓名");
            } else if (!isChecked) {
                ToastUtils.showShortTime(ResignerActivity.this, "请确认隐私协议");
            } else {
                resigner(phone_number_str, pwd_str, "designer", username_str, phone_number_str, authcode_str, "", 2);
            }
        } else if (selectRoleGroup.getCheckedRadioButtonId() == workerRb.getId()) {
            if (StringUtils.isNull(username_str)) {
                ToastUtils.showShortTime(ResignerActivity.this, "请填写姓名");
            } else if (StringUtils.isNull(user_skill_code_str)) {
                ToastUtils.showShortTime(ResignerActivity.this, "请选择技能");
            } else if (!isChecked) {
                ToastUtils.showShortTime(ResignerActivity.this, "请确认隐私协议");
            } else {
                resigner(phone_number_str, pwd_str, "worker", username_str, phone_number_str, authcode_str, user_skill_code_str, 3);
            }
        }
    }

    /**
     * Turns the pdus extra of an SMS broadcast into SmsMessage objects, one per PDU: each entry is
     * cast to byte[] and parsed with createFromPdu. If the extra is missing, messages is null and
     * reading its length throws NullPointerException. An entry that is not a byte[] throws
     * ClassCastException.
     */
    public final SmsMessage[] getMessagesFromIntent(Intent intent) {
        Object[] messages = (Object[]) intent.getSerializableExtra("pdus");
        byte[][] pduObjs = new byte[messages.length][];
        int i;
        for (i = 0; i < messages.length; i++) {
            pduObjs[i] = (byte[]) messages[i];
        }
        byte[][] pdus = new byte[pduObjs.length][];
        int pduCount = pdus.length;
        SmsMessage[] msgs = new SmsMessage[pduCount];
        for (i = 0; i < pduCount; i++) {
            pdus[i] = pduObjs[i];
            msgs[i] = SmsMessage.createFromPdu(pdus[i]);
        }
        return msgs;
    }

    /**
     * Takes a verification code from SMS bodies that contain the fixed marker text. If several
     * messages match, the last one wins, because each overwrites authcode_str.
     */
    class MyReceiverSMS extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(ACTION)) {
                SmsMessage[] messages = getMessagesFromIntent(intent);
                for (SmsMessage message : messages) {
                    String body = message.getDisplayMessageBody();
                    String string = "小熊顾家";
                    if (body.contains(string)) {
                        // With a body longer than 17 characters, this keeps the four characters at
                        // indexes 13 to 16; a shorter body is kept whole. The empty suffix means
                        // nothing is appended.
                        authcode_str = cutString(body, 13, 17, "");
                        ToastUtils.showShortTime(context, "收到了验证码:" + authcode_str);
                        // The code field is written when MyHandler handles message 0, after
                        // onReceive has returned.
                        new MyHandler().sendEmptyMessage(0);
                    }
                }
            }
        }
    }

    /**
     * Returns s.substring(beginIndex, endIndex) followed by str when s is longer than endIndex, s
     * unchanged when it is not, and an empty string for a null s. A null str becomes "...".
     * Example: a 20-character s with 13, 17 and "" gives the characters at indexes 13 to 16. A
     * beginIndex greater than endIndex makes substring throw.
     */
    public static String cutString(String s, int beginIndex, int endIndex, String str) {
        String s1 = "";
        if (s != null) {
            if (str == null) {
                str = "...";
            }
            if (s.length() > endIndex) {
                s1 = (new StringBuilder(String.valueOf(s.substring(beginIndex, endIndex)))).append(str).toString();
            } else {
                s1 = s;
            }
        }
        return s1;
    }


    /**
     * Shows the name field for designers and workers, and the skill button only for workers.
     * judgeMsgEmpty separately decides which fields are required, from the checked id.
     */
    private class MyCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (personalUserRb.getId() == checkedId) {
                resignerUsernameEt.setVisibility(View.GONE);
                resignerSelectSkillBtn.setVisibility(View.GONE);
            } else if (designerUserRb.getId() == checkedId) {
                resignerUsernameEt.setVisibility(View.VISIBLE);
                resignerSelectSkillBtn.setVisibility(View.GONE);
            } else if (workerRb.getId() == checkedId) {
                resignerUsernameEt.setVisibility(View.VISIBLE);
                resignerSelectSkillBtn.setVisibility(View.VISIBLE);
            }

        }
    }

    private class MyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Every click, whichever button it hits, re-reads all inputs first, so judgeMsgEmpty
            // and getAuthCode see the form as it is now.
            phone_number_str = resignerPhoneEt.getText().toString().trim();
            authcode_str = resignerAuthcodeEt.getText().toString().trim();
            pwd_str = resignerPwdEt.getText().toString().trim();
            username_str = resignerUsernameEt.getText().toString().trim();
            isChecked = agreementCb.isChecked();

            switch (v.getId()) {
                case R.id.get_authcode_btn:
                    // A code is only requested for a number that StringUtils.isMobileNO accepts.
                    if (!StringUtils.isMobileNO(phone_number_str)) {
                        ToastUtils.showShortTime(ResignerActivity.this, "请输入正确的手机号");
                    } else {
                        getAuthCode(phone_number_str);
                    }
                    break;
                case R.id.resigner_select_skill_btn:
                    // A new dialog is built on each click from skillist; if the skill fetch has
                    // not yet answered, that list is empty at this point.
                    selectSkillDialog = new SelectSkillDialog(ResignerActivity.this, new MyListViewItemClickListener(), skillist);
                    Window window = selectSkillDialog.getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.AnimBottom);
                    selectSkillDialog.show();

                    break;
                case R.id.resigner_btn:
                    judgeMsgEmpty();

                    break;
            }

        }
    }

    private class MyListViewItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The picked position indexes the dialog's skillList. The button shows the skill's
            // name, and its code is kept for the worker registration.
            selectSkillDialog.dismiss();
            resignerSelectSkillBtn.setText("" + selectSkillDialog.skillList.get(position).getName());
            user_skill_code_str = selectSkillDialog.skillList.get(position).getCode();
        }
    }


    /**
     * Parses a JSON array into WorkerTypeSkillBean objects and appends them to skillist, so each
     * call adds to what is already there.
     */
    public void parseWorkerTypeSkills(String jsonData) {
        // 用Gson解析 JSON和Bean的对应关系 即Json 转换成bean
        Type listType = new TypeToken<ArrayList<WorkerTypeSkillBean>>() {
        }.getType();
        Gson gson = new Gson();
        ArrayList<WorkerTypeSkillBean> resources = gson.fromJson(jsonData, listType);
        for (WorkerTypeSkillBean workerTypeSkillBean : resources) {
            skillist.add(workerTypeSkillBean);
        }
    }


    /**
     * Receives the empty message sent by the SMS receiver and, when handling it, copies the
     * extracted authcode_str into the code field.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            resignerAuthcodeEt.setText(authcode_str);
        }
    }


}
