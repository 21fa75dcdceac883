/*
 * Lets the user set counts for five kinds of room with cut and add image buttons, then confirm
 * with a button whose listener comes from the caller. The constructor takes the starting counts.
 * onCreate inflates the layout and sizes the window, initView finds each view in localView and
 * shows the counts, and initListener wires the ten steppers to this class's onClick and the
 * confirm button to the caller's listener. The counts are public fields that onClick changes in
 * place, so code holding the dialog reads the chosen values from them. The context must be an
 * Activity.
 */
package com.melvirex.littlebearquaryplatformproject.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.melvirex.littlebearquaryplatformproject.R;

public class SelectHouseTypeDialog extends Dialog implements View.OnClickListener{

    /**
     * Holds the inflated layout. initView searches this view rather than the window, so it has to
     * be set before initView runs.
     */
    public View localView;
    /**
     * Kept for the two Activity casts in onCreate.
     */
    Context context;
    View.OnClickListener clickListener;
    /**
     * These annotations mark fields that the generated injector assigns by id; initView still
     * finds the same views itself.
     */
    @InjectView(R.id.bedroom_cut_img)
    ImageView bedroomCutImg;
    @InjectView(R.id.bedroom_number_tv)
    TextView bedroomNumberTv;
    @InjectView(R.id.bedroom_add_img)
    ImageView bedroomAddImg;
    /**
     * The only constructor overwrites these defaults, so every dialog starts from the caller's
     * values.
     */
    public int bedroomNumber = 1;
    public int parlourNumber = 0;
    public int kitchenNumber = 1;
    public int bathroomNumber = 1;
    public int balconyNumber = 0;

    @InjectView(R.id.parlour_cut_img)
    ImageView parlourCutImg;
    @InjectView(R.id.parlour_number_tv)
    TextView parlourNumberTv;
    @InjectView(R.id.parlour_add_img)
    ImageView parlourAddImg;
    @InjectView(R.id.kitchen_cut_img)
    ImageView kitchenCutImg;
    @InjectView(R.id.kitchen_number_tv)
    TextView kitchenNumberTv;
    @InjectView(R.id.kitchen_add_img)
    ImageView kitchenAddImg;
    @InjectView(R.id.bathroom_cut_img)
    ImageView bathroomCutImg;
    @InjectView(R.id.bathroom_number_tv)
    TextView bathroomNumberTv;
    @InjectView(R.id.bathroom_add_img)
    ImageView bathroomAddImg;
    @InjectView(R.id.balcony_cut_img)
    ImageView balconyCutImg;
    @InjectView(R.id.balcony_number_tv)
    TextView balconyNumberTv;
    @InjectView(R.id.balcony_add_img)
    ImageView balconyAddImg;
    @InjectView(R.id.houser_type_select_confirm_btn)
    Button houserTypeSelectConfirmBtn;

    /**
     * Starting counts are not clamped to the steppers' ranges. A bedroom count of 0 stays 0 until
     * add is tapped, because the cut check 0 > 1 fails and add then moves it to 1.
     */
    public SelectHouseTypeDialog(Context context, View.OnClickListener clickListener, int bedroomNumber, int parlourNumber, int kitchenNumber, int bathroomNumber, int balconyNumber) {
        super(context);
        this.context = context;
        this.clickListener = clickListener;
        this.bedroomNumber = bedroomNumber;
        this.parlourNumber = parlourNumber;
        this.kitchenNumber = kitchenNumber;
        this.bathroomNumber = bathroomNumber;
        this.balconyNumber = balconyNumber;
    }


    /**
     * 标准的初始化虚函数，在创建的时候调用。做一些初始化工作
     * @param savedInstanceState Dialog携带的Activity的状态参数
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView below; requesting a feature after content is set throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);//设置对话框背景为透明
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        localView = ((Activity)context).getLayoutInflater().inflate(R.layout.select_house_type_dialog, null);
        setContentView(localView);
        WindowManager manager = ((Activity) context).getWindowManager();
        // The width is a fixed fraction of the display width. On a 1080 pixel display, 1080 ×
        // 0.4861111 ≈ 524.99999, which the int cast below truncates to 524; the height wraps the
        // content.
        float dialog_widtn = manager.getDefaultDisplay().getWidth() * (float) 0.4861111;
        getWindow().setLayout((int) dialog_widtn, WindowManager.LayoutParams.WRAP_CONTENT);
        initView();
        initListener();
    }

    /**
     * Looks up every view directly from localView, so the fields are filled here whether or not
     * the annotation-based injector has run.
     */
    private void initView() {
        bedroomCutImg = (ImageView) localView.findViewById(R.id.bedroom_cut_img);
        bedroomAddImg = (ImageView) localView.findViewById(R.id.bedroom_add_img);
        bedroomNumberTv = (TextView) localView.findViewById(R.id.bedroom_number_tv);
        parlourCutImg = (ImageView) localView.findViewById(R.id.parlour_cut_img);
        parlourAddImg = (ImageView) localView.findViewById(R.id.parlour_add_img);
        parlourNumberTv = (TextView) localView.findViewById(R.id.parlour_number_tv);
        kitchenCutImg = (ImageView) localView.findViewById(R.id.kitchen_cut_img);
        kitchenAddImg = (ImageView) localView.findViewById(R.id.kitchen_add_img);
        kitchenNumberTv = (TextView) localView.findViewById(R.id.kitchen_number_tv);
        bathroomCutImg = (ImageView) localView.findViewById(R.id.bathroom_cut_img);
        bathroomAddImg = (ImageView) localView.findViewById(R.id.bathroom_add_img);
        bathroomNumberTv = (TextView) localView.findViewById(R.id.bathroom_number_tv);
        balconyCutImg = (ImageView) localView.findViewById(R.id.balcony_cut_img);
        balconyAddImg = (ImageView) localView.findViewById(R.id.balcony_add_img);
        balconyNumberTv = (TextView) localView.findViewById(R.id.balcony_number_tv);
        houserTypeSelectConfirmBtn = (Button) localView.findViewById(R.id.houser_type_select_confirm_btn);
        // Shows the starting counts; after this, only onClick updates these TextViews.
        bedroomNumberTv.setText(""+bedroomNumber);
        parlourNumberTv.setText(""+parlourNumber);
        kitchenNumberTv.setText(""+kitchenNumber);
        bathroomNumberTv.setText(""+bathroomNumber);
        balconyNumberTv.setText(""+balconyNumber);
    }

    /**
     * Must run after initView, because each setOnClickListener call needs a field that initView
     * filled; a null field would throw.
     */
    private void initListener() {
        bedroomCutImg.setOnClickListener(this);
        bedroomAddImg.setOnClickListener(this);
        parlourCutImg.setOnClickListener(this);
        parlourAddImg.setOnClickListener(this);
        kitchenCutImg.setOnClickListener(this);
        kitchenAddImg.setOnClickListener(this);
        bathroomCutImg.setOnClickListener(this);
        bathroomAddImg.setOnClickListener(this);
        balconyCutImg.setOnClickListener(this);
        balconyAddImg.setOnClickListener(this);
        // Only the confirm button goes to the caller's listener, which receives the button view.
        // Nothing in this class dismisses the dialog on confirm.
        houserTypeSelectConfirmBtn.setOnClickListener(clickListener);
    }

    /**
     * Each stepper changes its count by one only inside its range and refreshes its TextView only
     * when the value changes. The ranges are bedrooms 1 to 5, parlours 0 to 2, kitchens 1 to 5,
     * bathrooms 1 to 5 and balconies 0 to 5. A tap at a limit is ignored.
     */
    @Override
    public void onClick(View v) {
        // Ids that match no case fall out of the switch, so views other than the ten steppers
        // change nothing.
        switch (v.getId()){
            case R.id.bedroom_cut_img:
                if(bedroomNumber>1){
                    bedroomNumber--;
                    bedroomNumberTv.setText(""+bedroomNumber);
                }
                break;

            case R.id.bedroom_add_img:
                if(bedroomNumber <5){
                    bedroomNumber ++;
                    bedroomNumberTv.setText(""+bedroomNumber);
                }
                break;

            case R.id.parlour_cut_img:
                if(parlourNumber>0){
                    parlourNumber--;
                    parlourNumberTv.setText(""+parlourNumber);
                }
                break;

            case R.id.parlour_add_img:
                if(parlourNumber <2){
                    parlourNumber ++;
                    parlourNumberTv.setText(""+parlourNumber);
                }
                break;

            case R.id.kitchen_cut_img:
                if(kitchenNumber>1){
                    kitchenNumber--;
                    kitchenNumberTv.setText(""+kitchenNumber);
                }
                break;

            case R.id.kitchen_add_img:
                if(kitchenNumber <5){
                    kitchenNumber ++;
                    kitchenNumberTv.setText(""+kitchenNumber);
                }
                break;

            case R.id.bathroom_cut_img:
                if(bathroomNumber>1){
                    bathroomNumber--;
                    bathroomNumberTv.setText(""+bathroomNumber);
                }
                break;

            case R.id.bathroom_add_img:
                if(bathroomNumber <5){
                    bathroomNumber ++;
                    bathroomNumberTv.setText(""+bathroomNumber);
                }
                break;


            case R.id.balcony_cut_img:
                if(balconyNumber>0){
                    balconyNumber--;
                    balconyNumberTv.setText(""+balconyNumber);
                }
                break;

            case R.id.balcony_add_img:
                if(balconyNumber <5){
                    balconyNumber ++;
                    balconyNumberTv.setText(""+balconyNumber);
                }
                break;

        }
    }
}
