/*
 * Shows a feedback form where the user picks a category from a bottom dialog, types a description
 * and an optional contact, then posts them as JSON to a server. onCreate inflates the layout,
 * injects the views and then runs initView and initListener in that order, since both need the
 * injected views. Picking a dialog item stores the category code in type. The submit click reads
 * both text fields, checks type and description, and calls submit. Its callback then either starts
 * the login flow, finishes the activity on success or shows the server's message.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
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
import com.melvirex.littlebearquaryplatformproject.model.bean.loginandresigner.WorkerTypeSkillBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.Options;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.dialog.SelectSkillDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 有奖建议页面
 */
public class SuggestionActivity extends BaseActivity implements InitInterface {

    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.title_right_layout_tv)
    Button titleRightLayoutTv;

    @InjectView(R.id.suggestion_style_btn)
    Button suggestionStyleBtn;

    @InjectView(R.id.suggestion_content_msg_edt)
    EditText suggestionContentMsgEdt;
    @InjectView(R.id.suggestion_contact_way_edt)
    EditText suggestionContactWayEdt;

    @InjectView(R.id.suggestion_submit_btn)
    Button suggestionSubmitBtn;

    /**
     * Holds the code of the chosen category. It stays null until an item in the dialog is picked,
     * and only the item click listener sets it.
     */
    private String type = null;
    private String description = null;
    private String contactWay = null;


    SelectSkillDialog selectSkillDialog;

    /**
     * Category choices shown in the dialog, filled once by addMsg during initView.
     */
    private ArrayList<WorkerTypeSkillBean> skillist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        // Must run after setContentView so the injected ids exist in the inflated layout, and
        // before initView, which reads titleLayoutTv.
        ButterKnife.inject(this);
        initView();
        initListener();
    }

    @Override
    public void initView() {
        titleLayoutTv.setText("有奖建议");
        addMsg();
    }

    /**
     * Codes are not in display order: the last entry, 其他, carries code "6", while the first four
     * run from "7" to "10". Calling this more than once would append duplicates, since skillist is
     * never cleared.
     */
    private void addMsg() {
        WorkerTypeSkillBean workerTypeSkillBean1 = new WorkerTypeSkillBean("7", "功能意见");
        WorkerTypeSkillBean workerTypeSkillBean2 = new WorkerTypeSkillBean("8", "页面意见");
        WorkerTypeSkillBean workerTypeSkillBean3 = new WorkerTypeSkillBean("9", "操作意见");
        WorkerTypeSkillBean workerTypeSkillBean4 = new WorkerTypeSkillBean("10", "新的需求");
        WorkerTypeSkillBean workerTypeSkillBean5 = new WorkerTypeSkillBean("6", "其他");

        skillist.add(workerTypeSkillBean1);
        skillist.add(workerTypeSkillBean2);
        skillist.add(workerTypeSkillBean3);
        skillist.add(workerTypeSkillBean4);
        skillist.add(workerTypeSkillBean5);
    }

    @Override
    public void initListener() {
        titleBackImgLayout.setOnClickListener(new MyListener());
        suggestionStyleBtn.setOnClickListener(new MyListener());
        suggestionSubmitBtn.setOnClickListener(new MyListener());
    }

    /**
     * One handler routes clicks by view id. initListener attaches a fresh instance to each of
     * three views, which works because the class keeps no state of its own.
     */
    private class MyListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back_btn:
                    onBackPressed();
                    break;

                case R.id.suggestion_style_btn:

                    // A new dialog is built on every tap and kept in selectSkillDialog so the item
                    // listener can dismiss it and read its list. Gravity and animation are set on
                    // the window before show().
                    selectSkillDialog = new SelectSkillDialog(SuggestionActivity.this, new MyListViewItemClickListener(), skillist);
                    Window dlgwindow = selectSkillDialog.getWindow();
                    dlgwindow.setGravity(Gravity.BOTTOM);
                    dlgwindow.setWindowAnimations(R.style.AnimBottom);

                    selectSkillDialog.show();

                    break;
                case R.id.suggestion_submit_btn:

                    description = suggestionContentMsgEdt.getText().toString().trim();
                    contactWay = suggestionContactWayEdt.getText().toString().trim();


                    // The category is checked before the description, so with both missing only
                    // the category message appears. The contact way is not checked and may be
                    // empty.
                    if (StringUtils.isNull(type)) {
                        ToastUtils.showMediumTime(SuggestionActivity.this,"问题类型不能为空");
                    } else if (StringUtils.isNull(description)) {
                        ToastUtils.showMediumTime(SuggestionActivity.this,"问题描述不能为空");
                    } else {
                        submit(type, description, contactWay);
                    }
                    break;

                case R.id.title_back_img_layout:
                    onBackPressed();
                    break;
            }
        }
    }

    private class MyListViewItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectSkillDialog.dismiss();
            // The position indexes the dialog's own skillList, so the label shown and the code
            // saved come from the same entry.
            suggestionStyleBtn.setText("" + selectSkillDialog.skillList.get(position).getName());
            type = selectSkillDialog.skillList.get(position).getCode();
        }
    }

    /**
     * Wraps the three values in an Options bean under the single key "options". The body is
     * therefore a JSON object with one member, whose value is Gson's serialization of that bean.
     */
    private void submit(String type, String description, String contactWay) {


        Options options = new Options();
        options.setType(type);
        options.setDescription(description);
        options.setContactWay(contactWay);

        Map<String,Object> list = new HashMap<>();
        list.put("options", options);

        String string = new Gson().toJson(list);

        OkHttpClientManager.postAsyn("http://www.api-server.example/home/price/mobile/saveMobileOptions", string, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // String.valueOf keeps the log call working when the exception message is null.
                Log.e("ERROR",String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(SuggestionActivity.this,"网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {

                // Status code 3 sends the user to the not-logged-in flow, and 0 means the
                // suggestion was saved and closes the form. Any other code, for example 1, shows
                // the message returned with it.
                if (response.getStatus().getCode()==3) {
                    NotLogin.notLogin(SuggestionActivity.this);
                } else if (response.getStatus().getCode()==0) {
                    ToastUtils.showShortTime(SuggestionActivity.this,"您的建议我们已经收到");
                    finish();
                } else {
                    ToastUtils.showShortTime(SuggestionActivity.this,response.getStatus().getMsg());
                }

            }
        });
    }
}
