/*
 * Shows a confirm-or-cancel dialog with a caller-supplied prompt, sized to a fixed share of the
 * screen width. Both buttons report to one caller listener, which has to tell them apart by view
 * id.
 */
package com.melvirex.littlebearquaryplatformproject.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.melvirex.littlebearquaryplatformproject.R;

/**
 * Description:删除对话框
 */
public class DeleteDialog extends Dialog {
    View.OnClickListener onClickListener;
    Context context;
    View localView;
    Button confirmbtn;
    Button canclebtn;
    TextView promptText;
    String dialogTitle;

    public DeleteDialog(Context context, View.OnClickListener onClickListener, String dialogTitle) {
        super(context);
        this.context = context;
        this.onClickListener = onClickListener;
        this.dialogTitle=dialogTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Requires an Activity context; the same Activity supplies the window manager used for
        // sizing below.
        localView = ((Activity) context).getLayoutInflater().inflate(R.layout.delete_dialog_layout, null);
        setContentView(localView);
        WindowManager m = ((Activity) context).getWindowManager();
        // Width is 0.7916667 of the display width, e.g. 1080 px gives 855 px after the int cast;
        // the height wraps the content.
        float dialog_widtn = m.getDefaultDisplay().getWidth() * 0.7916667f;
        getWindow().setLayout((int) dialog_widtn, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView();
        initListener();
    }

    private void initView() {
        confirmbtn = (Button) localView.findViewById(R.id.delete_layout_confirm_btn);
        canclebtn = (Button) localView.findViewById(R.id.delete_layout_cancle_btn);
        promptText= (TextView) localView.findViewById(R.id.prompt_text);
        // dialogTitle is shown as the prompt body, not as a window title, since the title bar is
        // turned off.
        promptText.setText(dialogTitle);
    }

    private void initListener() {
        confirmbtn.setOnClickListener(onClickListener);
        // Neither button dismisses the dialog here; the shared listener decides what confirm and
        // cancel do.
        canclebtn.setOnClickListener(onClickListener);
    }

}
