/*
 * Shows a centered message box with a title, a message and one button that closes it. initView
 * finds the text views in onCreate. A title or message is set only when the matching constructor
 * argument is non-empty, so otherwise the layout's own text shows. The window width is a fixed
 * share of the screen width.
 */
package com.melvirex.littlebearquaryplatformproject.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;

public class MissingMsgDialog extends Dialog {
    Context context;
    Button btn;
    View.OnClickListener itemClick;

    /**
     * initView also assigns both fields through findViewById with the same ids, so they are filled
     * whether or not the injector runs.
     */
    @InjectView(R.id.dialog_title_tv)
    TextView dialogTitleTv;
    @InjectView(R.id.dialog_msg_tv)
    TextView dialogMsgTv;

    private String dialogTitle = null;
    private String dialogMsg = null;
    View localView;

    /**
     * Leaves the title and message null, so the dialog shows the layout's own text.
     */
    public MissingMsgDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 传递数据的方式
     *
     * @param context
     * @param dialogTitle
     * @param dialogMsg
     */
    public MissingMsgDialog(Context context, String dialogTitle, String dialogMsg) {
        super(context);
        this.context = context;
        this.dialogTitle = dialogTitle;
        this.dialogMsg = dialogMsg;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        localView = ((Activity) context).getLayoutInflater().inflate(
                R.layout.missing_msg_dialog_layout, null);

        setContentView(localView);
        WindowManager manager = ((Activity) context).getWindowManager();
        // Width is the display width times 0.8194444, truncated to an int, so a 1000-pixel display
        // gives 819 pixels. The height follows the content.
        float dialog_widtn = manager.getDefaultDisplay().getWidth() * 0.8194444f;
        getWindow().setLayout((int) dialog_widtn, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView();
        initListener();
    }

    private void initView() {
        btn = (Button) localView.findViewById(R.id.confirm_btn);
        dialogTitleTv = (TextView) localView.findViewById(R.id.dialog_title_tv);
        dialogMsgTv = (TextView) localView.findViewById(R.id.dialog_msg_tv);
        if (!StringUtils.isNull(dialogTitle)) {
            dialogTitleTv.setText(dialogTitle);
        }
        if (!StringUtils.isNull(dialogMsg)) {
            dialogMsgTv.setText(dialogMsg);
        }
    }

    private void initListener() {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only closes the dialog, and no result goes back to the caller.
                dismiss();
            }
        });
    }
}
