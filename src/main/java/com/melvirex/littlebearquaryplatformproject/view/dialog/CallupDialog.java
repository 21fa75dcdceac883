/*
 * Shows a borderless, full-width dialog with a person's avatar, work type and name, plus a call
 * button whose click goes to the caller's listener. The constructor only stores the display
 * values. onCreate inflates the layout and sizes the window, then initView fills the views and
 * initListener wires the button. That order matters because both steps use views looked up from
 * localView.
 */
package com.melvirex.littlebearquaryplatformproject.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;

public class CallupDialog extends Dialog {
    View localView;
    Context context;

    @InjectView(R.id.dialog_designer_headimg)
    SimpleDraweeView dialogDesignerHeadimg;
    @InjectView(R.id.callup_dialog_worktype_tv)
    TextView callupDialogWorktypeTv;
    @InjectView(R.id.callup_dialog_username_tv)
    TextView callupDialogUsernameTv;
    @InjectView(R.id.callup_dialog_call_btn)
    Button callupDialogCallBtn;

    /**
     * Supplied by the caller and attached only to the call button; the dialog itself takes no
     * action on click.
     */
    private View.OnClickListener itemClick;
    private long userID;
    private long callId;
    private String url, worker_type, username, phone_number;

    public CallupDialog(Context context, String url, String worker_type, String username,
                        String phone_number, View.OnClickListener itemClick) {
        super(context);
        this.context = context;
        this.url = url;
        this.worker_type = worker_type;
        this.username = username;
        this.phone_number = phone_number;
        this.itemClick = itemClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android accepts window features only before
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The cast requires a dialog built with an Activity context; any other Context throws
        // ClassCastException here.
        localView = ((Activity) context).getLayoutInflater().inflate(R.layout.callup_dialog_layout, null);
        localView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in));
        setContentView(localView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView();
        initListener();
    }

    private void initView() {
        // Fields are looked up directly in localView; nothing in this class calls ButterKnife, so
        // the @InjectView annotations do not fill them.
        dialogDesignerHeadimg = (SimpleDraweeView) localView.findViewById(R.id.dialog_designer_headimg);
        callupDialogWorktypeTv = (TextView) localView.findViewById(R.id.callup_dialog_worktype_tv);
        callupDialogUsernameTv = (TextView) localView.findViewById(R.id.callup_dialog_username_tv);
        callupDialogCallBtn = (Button) localView.findViewById(R.id.callup_dialog_call_btn);
        // url is a relative path appended to a fixed resource host, so a null url becomes the text
        // null in the address.
        dialogDesignerHeadimg.setImageURI(Uri.parse("http://res.decor-platform.example/res/" + url));
        callupDialogWorktypeTv.setText(worker_type);
        callupDialogUsernameTv.setText(username);
    }

    private void initListener() {
        callupDialogCallBtn.setOnClickListener(itemClick);
    }

}
