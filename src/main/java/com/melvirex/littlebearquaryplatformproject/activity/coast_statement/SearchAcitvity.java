/*
 * Search screen that collects a keyword and hands it back to the caller as an activity result.
 * onCreate sets the layout and binds the views. initView then focuses the input, opens the
 * keyboard after a delay and keeps the right-hand label in step with the text. initListener
 * handles touches on the blank area and taps on the search button. Every exit path, including
 * back, sets result code 100, and only a non-blank search adds a "keyword" extra.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 搜索界面
 */

public class SearchAcitvity extends BaseActivity {


    /**
     * These fields are package-private because the view injector assigns them directly.
     */
    @InjectView(R.id.replace_designer_search_edit)
    EditText replaceDesignerSearchEdit;
    @InjectView(R.id.replace_designer_search_btn)
    LinearLayout replaceDesignerSearchBtn;
    @InjectView(R.id.search_blank_layout)
    LinearLayout searchBlankLayout;
    @InjectView(R.id.search_text)
    TextView searchText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_acitvity);
        // Must follow setContentView, since the views are looked up in that layout. initView and
        // initListener both rely on the bound fields.
        ButterKnife.inject(this);
        initView();
        initListener();
    }

    private void initView() {
        searchText.setText("取消");
        replaceDesignerSearchEdit.setFocusable(true);
        replaceDesignerSearchEdit.requestFocus();
        // 延时弹出输入法
        final Timer timer = new Timer();
        // The task runs once after 500 ms on the Timer's own thread. Cancelling inside run ends
        // that thread after this single use.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                showSoftInput(replaceDesignerSearchEdit);
                timer.cancel();
            }
        }, 500);

        replaceDesignerSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only action id 5 is consumed: it hides the keyboard and returns true. Any other
                // action returns false and keeps its default handling.
                if (actionId == 5) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive() == true) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    flag = true;
                }
                return flag;
            }
        });

        replaceDesignerSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or whitespace-only text shows 取消 (cancel); anything else, e.g. " a ",
                // shows 搜索 (search).
                if (replaceDesignerSearchEdit.getText().toString().trim().equals("")) {
                    searchText.setText("取消");
                } else {
                    searchText.setText("搜索");
                }
            }
        });
    }

    /**
     * 监听事件
     */
    private void initListener() {
        /*点击空白区域关闭输入法和当前界面*/
        searchBlankLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch the blank area reports hides the keyboard and leaves with code 100 and
                // the unchanged launch intent, so no keyword is returned.
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive() == true) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }

                setResult(100, getIntent());
                finish();
                return false;
            }
        });

        /*点击搜索，将输入的关键字返回上一界面*/
        replaceDesignerSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so "  tile " comes back as "tile".
                String search = replaceDesignerSearchEdit.getText().toString().trim();
                // If StringUtils.isNull accepts the trimmed text, the screen closes as a cancel
                // and returns the launch intent with no keyword.
                if (StringUtils.isNull(search)) {
                    setResult(100, getIntent());
                    finish();
                } else {
                    // A fresh Intent carries only the keyword extra; nothing from the launch
                    // intent goes back on this path.
                    Intent intent = new Intent();
                    intent.putExtra("keyword", search);
                    setResult(100, intent);
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive() == true) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    finish();
                }
            }
        });

    }

    /**
     * Requests the keyboard with SHOW_IMPLICIT, which the input method may decline. It is called
     * from the delayed timer task.
     */
    public void showSoftInput(EditText editText) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed finishes the activity, so the caller receives code 100
        // with the launch intent.
        setResult(100, getIntent());
        super.onBackPressed();
    }
}
