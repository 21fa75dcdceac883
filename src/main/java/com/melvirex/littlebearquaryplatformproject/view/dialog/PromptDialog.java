/*
 * Asks a yes-or-no question in a centered dialog whose two buttons share one listener from the
 * caller. onCreate inflates the layout and sets the width to a fixed share of the screen. initView
 * then fills in the prompt and any custom button labels, and initListener attaches the listener.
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

import com.melvirex.littlebearquaryplatformproject.R;

public class PromptDialog extends Dialog {
    Button confirmbtn, canclebtn;
    Context context;
    TextView promptText;
    View.OnClickListener onClickListener;
    String dialogTitle, confirmBtnText, cancleBtnText;
    View localView;

    /**
     * Both button texts stay null here, so initView keeps the layout's button labels.
     */
    public PromptDialog(Context context, View.OnClickListener onClickListener,
                        String dialogTitle) {
        super(context);
        this.context = context;
        this.onClickListener = onClickListener;
        this.dialogTitle = dialogTitle;
    }

    public PromptDialog(Context context, View.OnClickListener onClickListener,
                        String dialogTitle, String confirmBtnText, String cancleBtnText) {
        super(context);
        this.context = context;
        this.onClickListener = onClickListener;
        this.dialogTitle = dialogTitle;
        this.confirmBtnText = confirmBtnText;
        this.cancleBtnText = cancleBtnText;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        localView = ((Activity) context).getLayoutInflater().inflate(
                R.layout.delete_dialog_layout, null);
        setContentView(localView);
        WindowManager manager = ((Activity) context).getWindowManager();
        // Width is the display width times 0.7916667, truncated, so a 1000-pixel display gives a
        // dialog 791 pixels wide.
        float dialog_widtn = manager.getDefaultDisplay().getWidth() * 0.7916667f;
        getWindow().setLayout((int) dialog_widtn, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView();
        initListener();
    }

    private void initView() {
        confirmbtn = (Button) localView.findViewById(R.id.delete_layout_confirm_btn);
        canclebtn = (Button) localView.findViewById(R.id.delete_layout_cancle_btn);
        promptText = (TextView) localView.findViewById(R.id.prompt_text);
        // Set without a null check, so a null title leaves the prompt empty.
        promptText.setText(dialogTitle);
        // A null label keeps the layout's text, so either button can be relabelled on its own.
        if (confirmBtnText != null) confirmbtn.setText(confirmBtnText);
        if (cancleBtnText != null) canclebtn.setText(cancleBtnText);
    }

    private void initListener() {
        // One listener handles both buttons, so it has to tell them apart by view id. Neither
        // click dismisses the dialog here; closing it is left to the listener.
        confirmbtn.setOnClickListener(onClickListener);
        canclebtn.setOnClickListener(onClickListener);
    }
}
