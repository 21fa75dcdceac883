/*
 * Home screen for a price search. The user enters an area and a floor, picks new or second-hand
 * housing, lift or stairs, and a room layout; a button then posts these values as JSON. onCreate
 * binds the views, sets default values, attaches listeners and builds three dialogs, in that
 * order. The click listener checks the two text fields and copies all inputs into the m* fields.
 * quary() serialises those m* fields and sends the reply to a result screen or a failure screen.
 * The room counts start at 2,1,1,1,1 and are replaced when the layout dialog is confirmed, which
 * also stores them in Settings.
 */
package com.melvirex.littlebearquaryplatformproject.activity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.PersonalCenterActivity;
import com.melvirex.littlebearquaryplatformproject.base.AppManager;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.BaseApplication;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.QuaryCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.service.LoadAreaMsgService;
import com.melvirex.littlebearquaryplatformproject.view.dialog.MissingMsgDialog;
import com.melvirex.littlebearquaryplatformproject.view.dialog.SelectHouseTypeDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Each input lives twice: once in its bound widget and once in an m* field filled from it on every
 * click. quary() reads only the m* fields, so they match the screen only after the click handler
 * has run.
 */
public class MainActivity extends BaseActivity {
    /**
     * 是否退出应用
     */
    private static Boolean isExit = false;
    /**
     * 个人中心
     */
    @InjectView(R.id.personal_img)
    ImageView personalImg;
    /**
     * 输入二手房或者新建等标识
     */
    private int misNewHouse;
    /**
     * 面积
     */
    private float macreage;
    /**
     * 楼层高度
     */
    private int mfloor;
    /**
     * 是否有电梯
     */
    private int mhasLift;
    /**
     * 面积编辑框
     */
    @InjectView(R.id.area_edt)
    EditText areaEdt;
    /**
     * 新房标识
     */
    @InjectView(R.id.new_house_rb)
    RadioButton newHouseRb;
    /**
     * 二手房标识
     */
    @InjectView(R.id.old_house_rb)
    RadioButton oldHouseRb;
    /**
     * 户型选择
     */
    @InjectView(R.id.house_type_rb)
    RadioGroup houseTypeRb;
    /**
     * 楼层高度
     */
    @InjectView(R.id.floor_edt)
    EditText floorEdt;
    /**
     * Lift and stairs options inside floorTypeRg. The click handler maps a checked elevatorRb to
     * mhasLift 1 and any other state to 2.
     */
    @InjectView(R.id.elevator_rb)
    RadioButton elevatorRb;
    @InjectView(R.id.ladders_rb)
    RadioButton laddersRb;
    @InjectView(R.id.floor_type_rg)
    RadioGroup floorTypeRg;
    /**
     * 户型选择按钮
     */
    @InjectView(R.id.house_type_btn)
    FrameLayout houseTypeBtn;
    /**
     * 查询按钮
     */
    @InjectView(R.id.quary_btn)
    Button quaryBtn;
    /**
     * 户型选择dialog
     */
    private SelectHouseTypeDialog selectHouseTypeDialog;
    /**
     * 填写信息缺失提示dialog
     */
    private MissingMsgDialog missingMsgDialog;
    /**
     * 请求提交提示
     */
    private MissingMsgDialog submitDialog;

    /**
     * Shows the layout as text such as 2室1厅1厨1卫1阳台, built from the five room counts.
     */
    @InjectView(R.id.house_type_tv)
    TextView houseTypeTv;
    /**
     * 室
     */
    private int mbedRoom = 2;
    /**
     * 厅
     */
    private int mlivingRoom = 1;
    /**
     * 厨
     */
    private int mkitChen = 1;
    /**
     * 卫
     */
    private int mtoilet = 1;
    /**
     * 阳台
     */
    private int mbalCony = 1;

    int digitInteger = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.inject, because the injector looks views up in
        // this content. The injection must run before initView and initListener, since both use
        // the bound fields.
        setContentView(R.layout.activity_main);

        ButterKnife.inject(this);

        // initView runs before initListener, so the default checks it sets do not reach the
        // second-hand listener.
        initView();
        initListener();
        initDialog();
    }

    private void initDialog() {
        missingMsgDialog = new MissingMsgDialog(this);
        Window dialogWindow = missingMsgDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        // The dialog receives the current room counts and sends its clicks to MyDialogListener,
        // which reads its number fields when confirm is pressed.
        selectHouseTypeDialog = new SelectHouseTypeDialog(this, new MyDialogListener(), mbedRoom, mlivingRoom, mkitChen, mtoilet, mbalCony);
        selectHouseTypeDialog.getWindow().setGravity(Gravity.CENTER);

        // Shown whenever the second-hand option is picked; see the houseTypeRb listener.
        submitDialog = new MissingMsgDialog(this,"提示","暂未开通");
        submitDialog.getWindow().setGravity(Gravity.CENTER);
    }

    private void initView() {
        // These defaults are new house and lift, which the click handler turns into misNewHouse 1
        // and mhasLift 1.
        houseTypeRb.check(newHouseRb.getId());
        floorTypeRg.check(elevatorRb.getId());

        houseTypeTv.setText(mbedRoom + "室" + mlivingRoom + "厅" + mkitChen + "厨" + mtoilet + "卫" + mbalCony + "阳台");

        startService(new Intent(this, LoadAreaMsgService.class));
    }

    private void initListener() {
        // All three views share one listener class, which switches on the id of the clicked view.
        houseTypeBtn.setOnClickListener(new MyClickListener());
        quaryBtn.setOnClickListener(new MyClickListener());
        personalImg.setOnClickListener(new MyClickListener());

        houseTypeRb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Picking second-hand shows submitDialog and checks new house again. That second
                // check fires this callback once more with the new-house id, which does not match
                // here, so the callback stops.
                if (oldHouseRb.getId() == checkedId) {
                    submitDialog.show();
                    houseTypeRb.check(newHouseRb.getId());
                }
            }
        });

        areaEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The checks below use the text as it was before any of them changed it. A leading 0
            // or a leading dot clears the box; otherwise the integer part or the decimal part gets
            // trimmed.
            @Override
            public void afterTextChanged(Editable s) {
                //输入的内容变化的监听
                String temp = s.toString();
                //如果开头是0进行提示
                if (temp.startsWith("0")) {
                    ToastUtils.showShortTime(MainActivity.this, "不能输入以0开头的数字");
                    areaEdt.setText("");
                }
                //避免输入小数点开头情况
                if (temp.startsWith(".")) {
                    areaEdt.setText("");
                }
                //获取小数点的位置
                int posDot = temp.indexOf(".");
                // posDot is -1 when there is no dot and 0 for a leading dot; both are handled as
                // integer input limited to four characters.
                if (posDot <= 0) {
                    //不超过四位
                    if (temp.length() > 4) {
                        // Removes only the fifth character. Typing 12345 becomes 1234, which keeps
                        // the box at four digits while the user types one character at a time.
                        s.delete(4, 5);
                    }
                }
                else {
                    //小数不超过两位
                    if (temp.length() - posDot - 1 > 2) {

                        // Drops the third decimal. For 12.345, posDot is 2, so delete(5, 6)
                        // removes the final 5 and leaves 12.34.
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        });

        floorEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The floor may not start with 0. Clearing the text triggers this watcher again
                // with an empty string, which does not start with 0 and so stops here.
                if (s.toString().startsWith("0")) {
                    floorEdt.setText("");
                }
            }
        });
    }

    /**
     * 限制输入小数的位数
     * @param digit
     * @param digitInteger
     * @param editText
     */
    private void limitEditType(final int digit, final int digitInteger, EditText editText) {
        // Switches the field to decimal number input and replaces its filters with a single
        // filter. That filter refuses any keystroke that would push the value above digitInteger
        // and cuts decimals beyond the precision set by digit.
        editText.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        //允许输入信息长度
        InputFilter lengthfilter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                CharSequence sequence = null;
                // An empty source means a deletion; the filter lets it through by falling to the
                // null return.
                if ("".equals(source.toString())) { // 如果删除

                }

                else { // 如果输入
                    String dValue = dest.toString();
                    // Splits on a literal dot. A second element exists only once dest already has
                    // a digit after its dot, because "1." splits to a single element.
                    String[] splitArray = dValue.split("\\.");

                    // 先将实际输入的内容转换成数值
                    double dold = Double.parseDouble(dValue + source.toString());
                    if (dold > digitInteger) { // 如果大于设置的最大值，不让继续输入
                        // Returning the replaced part of dest leaves the text unchanged, so the
                        // keystroke is dropped. With a limit of 1000, dest 999 plus 9 reads as
                        // 9999 and is refused.
                        return dest.subSequence(dstart, dend);
                    }
                    else { // 如果不大于最大值，才考虑精度位
                        if (splitArray.length > 1) {
                            String dotValue = splitArray[1];
                            // With digit 2: dest 1.2 gives diff (1+1)-2 = 0 and the input is
                            // accepted; dest 1.23 gives diff 1, so the last character of source is
                            // cut off.
                            int diff = (dotValue.length() + 1) - digit; // 得出当前输入的位数与要求的位数的差值，是否大于0，即是否超出要求的精度位
                            if (diff > 0) {
                                return source.subSequence(start, end - diff);
                            }
                        }
                    }
                }
                // null tells the framework to accept source as typed.
                return sequence;
            }
        };
        editText.setFilters(new InputFilter[] { lengthfilter });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                exitBy2Click();      //调用双击退出函数
            }
        }
        return true;
    }

    /**
     * 双击退出函数
     */
    public void exitBy2Click() {
        // isExit is static and shared by every MainActivity instance. The second press must come
        // within 2000 ms; after that the timer clears the flag and cancels itself.
        if (isExit == false) {
            isExit = true; // 准备退出
            ToastUtils.showMediumTime(MainActivity.this,"再按一次退出程序");
            final Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                    tExit.cancel();
                }
            }, 2000); // 如果2秒钟内没有再次按下返回键，则取消退出
        } else {
            //将应用程序彻底退出不处于前台运行，并且不占内存
            AppManager.getInstance().exit(MainActivity.this);
            System.exit(0);
        }
    }

    private class MyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            //面积
            String area_str = areaEdt.getText().toString().trim();
            //楼层高度
            String floor_str = floorEdt.getText().toString().trim();
            // Any state other than newHouseRb checked gives 2. This includes no selection, where
            // getCheckedRadioButtonId returns -1.
            if (houseTypeRb.getCheckedRadioButtonId() == newHouseRb.getId()) {
                misNewHouse = 1;
            }
            else {
                misNewHouse = 2;
            }
            if (floorTypeRg.getCheckedRadioButtonId() == elevatorRb.getId()) {
                mhasLift = 1;
            }
            else {
                mhasLift = 2;
            }

            switch (v.getId()) {
                case R.id.personal_img:
                    Intent intent = new Intent(MainActivity.this, PersonalCenterActivity.class);
                    startActivity(intent);
                    break;
                case R.id.house_type_btn:
                    selectHouseTypeDialog.show();
                    break;
                case R.id.quary_btn:
                    //请求查询
                    //信息缺失判断
                    if (StringUtils.isNull(area_str)) {
                        missingMsgDialog.show();
                        return;
                    }
                    if (StringUtils.isNull(floor_str)) {
                        missingMsgDialog.show();
                        return;
                    }
                    // The area watcher keeps the text in shapes such as 1234 or 120.55, which
                    // parseFloat reads as 1234.0 and 120.55.
                    macreage = Float.parseFloat(area_str);
                    mfloor = Integer.parseInt(floor_str);
                    //清空全局的oid与title
                    BaseApplication.oid = "";
                    BaseApplication.title = "";

                    quary();
                    break;
            }
        }
    }

    private void quary() {
        // Keys are the m* field names. A HashMap gives no fixed order, so the order of keys in the
        // JSON can vary between runs.
        Map<String, Object> list = new HashMap<>();

        list.put("macreage", macreage);
        list.put("mbalCony", mbalCony);
        list.put("mbedRoom", mbedRoom);
        list.put("mfloor", mfloor);
        list.put("mhasLift", mhasLift);
        list.put("misNewHouse", misNewHouse);
        list.put("mkitChen", mkitChen);
        list.put("mlivingRoom", mlivingRoom);
        list.put("mtoilet", mtoilet);

        // Gson writes the boxed values as JSON numbers, e.g. macreage 120.5 and mbedRoom 2.
        String paramsJson = new Gson().toJson(list);

        Log.e("STR", paramsJson);

        // The post is asynchronous; the callbacks below run once the call finishes, after this
        // method has returned.
        OkHttpClientManager.postAsyn("http://www.quary.example/home/price/goToSearch",paramsJson, new MyResultCallback<QuaryCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("Response", request.body().toString());

                ToastUtils.showShortTime(MainActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(QuaryCallBackBean response) {
                // A null response does nothing: no screen opens and Settings is left unchanged.
                if (response != null) {
                    // Code 0 opens the result screen with mark 0, the demand and demandServiceId,
                    // and stores that id, area, lift and floor in Settings. Code 1 opens the
                    // failure screen with the whole response. Any other code does nothing.
                    switch (response.getStatus().getCode()) {
                        case 0:
                            Intent intent_to_quary_coast_statement = new Intent(MainActivity.this, CoastStatementActivity.class);
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("mark", 0);
                            bundle1.putSerializable("success_bean", response.getData().getDemand());
                            bundle1.putString("demandServiceId", response.getData().getDemandServiceId());
                            intent_to_quary_coast_statement.putExtras(bundle1);
                            startActivity(intent_to_quary_coast_statement);

                            Settings.set("QUARY_DEMANDSERVICEID", response.getData().getDemandServiceId());
                            Settings.set("QUARY_ACREAGE", response.getData().getDemand().getAcreage());
                            Settings.set("QUARY_HASLIFT", response.getData().getDemand().getHasLift());
                            Settings.set("QUARY_FLOOR", response.getData().getDemand().getFloor());
                            break;
                        case 1:
                            Intent intent_to_quary_defeat = new Intent(MainActivity.this, QuaryDefeatActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("defeat_bean", response);
                            intent_to_quary_defeat.putExtras(bundle);
                            startActivity(intent_to_quary_defeat);
                            break;
                    }
                }


            }
        });
    }

    private class MyDialogListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Compares ids with the confirm button found in the dialog's own view. Clicks on any
            // other view passed to this listener are ignored.
            if (v.getId() == selectHouseTypeDialog.localView.findViewById(R.id.houser_type_select_confirm_btn).getId()) {
                selectHouseTypeDialog.dismiss();

                // Rebuilds the same text format that initView uses, from the dialog's chosen
                // counts.
                houseTypeTv.setText(selectHouseTypeDialog.bedroomNumber + "室" +
                        selectHouseTypeDialog.parlourNumber + "厅" +
                        selectHouseTypeDialog.kitchenNumber + "厨" +
                        selectHouseTypeDialog.bathroomNumber + "卫" +
                        selectHouseTypeDialog.balconyNumber + "阳台");

                //设置保存
                Settings.set("bedroomNumber", Integer.valueOf(selectHouseTypeDialog.bedroomNumber));
                Settings.set("parlourNumber", Integer.valueOf(selectHouseTypeDialog.parlourNumber));
                Settings.set("kitchenNumber", Integer.valueOf(selectHouseTypeDialog.kitchenNumber));
                Settings.set("bathroomNumber", Integer.valueOf(selectHouseTypeDialog.bathroomNumber));
                Settings.set("balconyNumber", Integer.valueOf(selectHouseTypeDialog.balconyNumber));

                // These m* counts are the values the next quary() sends. Until confirm is pressed,
                // the request keeps the previous counts, starting with 2,1,1,1,1.
                mbedRoom = selectHouseTypeDialog.bedroomNumber;
                mlivingRoom = selectHouseTypeDialog.parlourNumber;
                mkitChen = selectHouseTypeDialog.kitchenNumber;
                mtoilet = selectHouseTypeDialog.bathroomNumber;
                mbalCony = selectHouseTypeDialog.balconyNumber;
            }
        }
    }




}
