/*
 * Text editor with a live remaining-characters counter, used in three modes chosen by the "mark"
 * intent extra. Mode 0 edits the budget-sheet title: it is prefilled from BaseApplication.title,
 * saved to the server by saveProject together with the quote values held in Settings, and copied
 * back to BaseApplication.title on success. Modes 1 and 2 edit text passed in as "title" or
 * "experience", with limits of 18 and 500 characters. They return the trimmed result to the caller
 * under extra "title" with result code 115. onCreate must read mark before initView, because
 * initView, the click handler and the watcher all depend on mark and charMaxNum.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.BaseApplication;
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

public class BudgetSheetTitleActivity extends BaseActivity implements InitInterface {
    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.title_right_layout_tv)
    TextView titleRightLayoutTv;
    @InjectView(R.id.budget_sheet_title_edit)
    EditText budgetSheetTitleEdit;
    @InjectView(R.id.edit_text_size_tv)
    TextView editTextSizeTv;

    /**
     * Mode taken from the intent: 0 by default, 1 for a passed-in title and 2 for work experience.
     * Any other value gets none of the mode-specific setup and keeps the default limit of 18.
     */
    private int mark = 0;
    private String title = null;
    private String editText = null;
    /**
     * The limit that the counter and watcher enforce. initView sets it to 18 for modes 0 and 1 and
     * to 500 for mode 2, before the watcher is attached.
     */
    private int charMaxNum = 18;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_budget_sheet_title);
        ButterKnife.inject(this);
        mark = getIntent().getIntExtra("mark", 0);
        if (mark == 1) {
            title = getIntent().getStringExtra("title");
        } else if (mark == 2) {
            editText = getIntent().getStringExtra("experience");
        }
        initView();
        initListener();
    }

    @Override
    public void initView() {
        if (mark == 0) {
            titleLayoutTv.setText("预算表标题");
            if (StringUtils.isNull(BaseApplication.title)) {
                budgetSheetTitleEdit.setHint("请输入标题");
            } else {
                budgetSheetTitleEdit.setText(BaseApplication.title);
            }
            charMaxNum = 18;
        } else if (mark == 1) {
            titleLayoutTv.setText("预算表标题");
            budgetSheetTitleEdit.setText(title);
            charMaxNum = 18;
        } else if (mark == 2) {
            titleLayoutTv.setText("工作经历");
            if (StringUtils.isNull(editText)) {
                budgetSheetTitleEdit.setHint("工作经历");
            } else {
                budgetSheetTitleEdit.setText(editText);
            }
            charMaxNum = 500;
        }
        editTextSizeTv.setText(charMaxNum + "");
        // The first counter value is the limit minus the prefilled length, with 0 as the floor. A
        // 5-character title in mode 0 shows 13, and a 20-character one shows 0.
        if (mark == 0 || mark == 1) {
            if (budgetSheetTitleEdit.getText().length() > 18) {
                editTextSizeTv.setText("0");
            } else {
                editTextSizeTv.setText((18 - budgetSheetTitleEdit.getText().length()) + "");
            }
        } else if (mark == 2) {
            if (budgetSheetTitleEdit.getText().length() > 500) {
                editTextSizeTv.setText("0");
            } else {
                editTextSizeTv.setText((500 - budgetSheetTitleEdit.getText().length()) + "");
            }
        }
        // The watcher is attached after the prefill, so the setText calls above never reach its
        // over-limit check.
        budgetSheetTitleEdit.addTextChangedListener(new EditChangedListener());
    }

    @Override
    public void initListener() {
        titleBackImgLayout.setOnClickListener(new MyListener());
        titleRightLayoutTv.setOnClickListener(new MyListener());
    }

    private class MyListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_back_img_layout:
                    finish();
                    break;
                case R.id.title_right_layout_tv:
                    // Mode 0 saves to the server and closes only when the save succeeds; the other
                    // modes hand the text back without any request. Every mode first rejects text
                    // that StringUtils.isNull flags after trimming.
                    if (mark == 0) {
                        if (StringUtils.isNull(budgetSheetTitleEdit.getText().toString().trim())) {
                            ToastUtils.showShortTime(BudgetSheetTitleActivity.this, "标题不能为空");
                        } else {
                            saveProject(budgetSheetTitleEdit.getText().toString().trim());
                        }
                    } else {
                        if (StringUtils.isNull(budgetSheetTitleEdit.getText().toString().trim())) {
                            ToastUtils.showShortTime(BudgetSheetTitleActivity.this, "标题不能为空");
                        } else {
                            Intent intent = getIntent();
                            intent.putExtra("title", budgetSheetTitleEdit.getText().toString().trim());
                            setResult(115, intent);
                            finish();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Sends the quote stored in Settings (service id, lift flag, acreage and floor) together with
     * the new title as JSON. oid and totalFee are added only when BaseApplication holds them.
     * totalFee is converted to a Float so it is written as a number, for example "1200.5" becomes
     * 1200.5.
     */
    private void saveProject(final String title) {
        Map<String, Object> list = new HashMap<>();
        list.put("demandServiceId", Settings.get("QUARY_DEMANDSERVICEID"));
        list.put("hasLift", Settings.get("QUARY_HASLIFT"));
        list.put("originAcreage", Settings.get("QUARY_ACREAGE"));
        list.put("originFloor", Settings.get("QUARY_FLOOR"));
        if (!StringUtils.isNull(BaseApplication.oid)) {
            list.put("oid", BaseApplication.oid);
        }
        if (!StringUtils.isNull(BaseApplication.totalFee)) {
            list.put("totalFee", Float.valueOf(BaseApplication.totalFee));
        }
        list.put("saveTitle", title);
        Gson gson = new Gson();
        String paramsJson = gson.toJson(list);
        Log.e("STR", paramsJson);
        OkHttpClientManager.postAsyn("http://www.app.example/home/price/saveResultAs", paramsJson, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("Response", request.body().toString());
                ToastUtils.showShortTime(BudgetSheetTitleActivity.this, "网络错误");
            }

            @Override
            public void onResponse(ResponseBean response) {
                // Code 3 is passed to NotLogin.notLogin. Code 0 stores the title, which later
                // mode-0 openings prefill, and closes the screen. Any other code shows the
                // server's message.
                if (response.getStatus().getCode() == 3) {
                    NotLogin.notLogin(BudgetSheetTitleActivity.this);
                } else if (response.getStatus().getCode() == 0) {
                    BaseApplication.title = title;
                    finish();
                } else {
                    ToastUtils.showShortTime(BudgetSheetTitleActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }

    /**
     * Keeps the counter in step with the text and removes input that goes past charMaxNum.
     */
    class EditChangedListener implements TextWatcher {
        private CharSequence temp;
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // Keeps the text object seen before the change, whose length afterTextChanged compares
            // with the limit.
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Can briefly show a negative number, for example 18 - 19 = -1, until afterTextChanged
            // removes the extra character and writes the text back, which runs this method again.
            editTextSizeTv.setText((charMaxNum - s.length()) + "");
        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = budgetSheetTitleEdit.getSelectionStart();
            editEnd = budgetSheetTitleEdit.getSelectionEnd();
            // When over the limit, removes the character just before the cursor (selection start
            // minus one up to selection end) and writes the shorter text back. For example, with
            // limit 18 and a 19th character typed at the end, delete(18, 19) drops it.
            if (temp.length() > charMaxNum) {
                ToastUtils.showShortTime(BudgetSheetTitleActivity.this, "你输入的字数已经超过了限制！");
                s.delete(editStart - 1, editEnd);
                int tempSelection = editStart;
                budgetSheetTitleEdit.setText(s);
            }
        }
    }
}
