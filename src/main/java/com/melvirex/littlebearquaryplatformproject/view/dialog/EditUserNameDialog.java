/*
 * Asks for a user name in a bottom dialog and reports it to a caller's Handler. onCreate builds
 * the window, and initView finds the OK button and the text field. On OK, initListener checks the
 * trimmed text: empty input shows a toast and keeps the dialog open, while anything else is sent
 * as a message and the dialog closes.
 */
package com.melvirex.littlebearquaryplatformproject.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

public class EditUserNameDialog extends Dialog {

    private Button ok;
    Context context;
    private Handler mHandler;
    /**
     * Public and set only by initView, so it stays null until the dialog has been created.
     */
    public EditText username_et;
    View localView;

    public EditUserNameDialog(Context context, Handler mHandler) {
        super(context);
        this.context = context;
        this.mHandler = mHandler;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        localView = ((Activity) context).getLayoutInflater().inflate(
                R.layout.popup_bottom_layout_edit_usename, null);
        localView.setAnimation(AnimationUtils.loadAnimation(context,
                R.anim.push_bottom_in));
        setContentView(localView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView();
        initListener();
    }

    private void initListener() {
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so input made only of spaces counts as empty and is
                // rejected by the isNull check.
                String user_name = username_et.getText().toString().trim();
                if (StringUtils.isNull(user_name)) {
                    ToastUtils.showShortTime(context, "用户姓名不能为空");
                } else {
                    Message message = new Message();
                    // The handler recognizes a name result by what == 1 and reads the name under
                    // the key "username".
                    message.what = 1;
                    Bundle bundle = new Bundle();
                    bundle.putString("username", user_name);
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                    dismiss();
                }

            }
        });
    }

    private void initView() {
        ok = (Button) findViewById(R.id.dialog_btn_ok);
        username_et = (EditText) findViewById(R.id.edit_username_edittext);
    }

}
