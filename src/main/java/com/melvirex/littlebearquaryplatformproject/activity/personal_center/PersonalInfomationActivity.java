/*
 * Shows and edits the signed-in user's profile. On create it loads the profile from the server and
 * fills the screen; each row then opens a bottom dialog whose result comes back through mHandler
 * or a click listener and is written into the shared webUser field. Area codes for home town and
 * current residence are turned into readable names by a separate lookup, which also fills the
 * CustomConfig position fields before an address dialog opens. A new head image goes from gallery
 * or camera to the system crop, a JPEG file, Base64 text and an upload, and the returned path is
 * kept in webUser. Save posts webUser's fields, caches some of them into Settings on success, and
 * closes the screen.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.base.NotLogin;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.UpLoadImgCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.loginandresigner.LoginCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.WebUser;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.GetAddressMsgCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.client.CustomConfig;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.BearUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.dialog.EditUserAddressDialog;
import com.melvirex.littlebearquaryplatformproject.view.dialog.EditUserBirthdayDialog;
import com.melvirex.littlebearquaryplatformproject.view.dialog.EditUserNameDialog;
import com.melvirex.littlebearquaryplatformproject.view.dialog.EditUserSexDialog;
import com.melvirex.littlebearquaryplatformproject.view.dialog.SelectPicDialog;
import com.melvirex.littlebearquaryplatformproject.view.timepicker.WheelView;
import com.melvirex.littlebearquaryplatformproject.view.timepicker.wheelview.OnWheelScrollListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements InitInterface, and onCreate calls initView and initListener itself once the views are
 * injected.
 */
public class PersonalInfomationActivity extends BaseActivity implements InitInterface{
    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.personal_user_head_img)
    SimpleDraweeView personalUserHeadImg;
    @InjectView(R.id.item_head_img_layout)
    LinearLayout itemHeadImgLayout;
    @InjectView(R.id.item_user_name_tv)
    TextView itemUserNameTv;
    @InjectView(R.id.item_personal_user_showname_tv)
    TextView itemPersonalUserShownameTv;
    @InjectView(R.id.item_showname_layout)
    LinearLayout itemShownameLayout;
    @InjectView(R.id.item_user_sex_tv)
    TextView itemUserSexTv;
    @InjectView(R.id.item_user_sex_layout)
    LinearLayout itemUserSexLayout;
    @InjectView(R.id.item_user_birth_tv)
    TextView itemUserBirthTv;
    @InjectView(R.id.item_user_birth_layout)
    LinearLayout itemUserBirthLayout;
    @InjectView(R.id.item_pressent_address_tv)
    TextView itemPressentAddressTv;
    @InjectView(R.id.item_pressent_address_layout)
    LinearLayout itemPressentAddressLayout;
    @InjectView(R.id.item_user_home_town_tv)
    TextView itemUserHomeTownTv;
    @InjectView(R.id.item_user_home_town_layout)
    LinearLayout itemUserHomeTownLayout;
    @InjectView(R.id.item_save_btn)
    Button itemSaveBtn;

    //头像选择框
    private SelectPicDialog user_head_dialog;
    /**
     * Dialog references are kept in fields because the listeners created with them read the dialog
     * back later; EditUserBirthdayListener, for example, reads the wheel positions of
     * editUserBirthdayDialog. Each click creates a fresh instance.
     */
    private EditUserNameDialog edit_user_name_dialog;
    private EditUserSexDialog editUserSexDialog;
    private EditUserBirthdayDialog editUserBirthdayDialog;
    private EditUserAddressDialog editUserAddressDialog;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult. A gallery
     * pick and a camera shot both lead to a crop request, and the crop result is uploaded.
     */
    private static final int CAMERA_REQUEST_CODE = 1;//相机拍照
    private static final int IMAGE_REQUEST_CODE = 0;//本地相册
    private static final int RESULT_REQUEST_CODE = 2;//图片裁切
    /**
     * A single name serves two files: the camera's output file under external storage and the
     * cropped JPEG that setImageToView writes.
     */
    private static String IMAGE_FILE_NAME = "user_head_img.jpg";//被裁剪的图片名称
    /**
     * Bitmap returned by the crop activity, overwritten on each crop.
     */
    private Bitmap photo;

    /**
     * Working copy of the profile that every edit writes into and saveUserMsg sends. It starts
     * empty and is replaced by the server copy when getUserMsg succeeds, so edits made before that
     * response land on the replaced object.
     */
    private WebUser webUser = new WebUser();

    /**
     * Receives results from the dialogs that are given mHandler. msg.what selects the edit: 1 is a
     * display name, 2 a sex value, and 3 an area code whose mark extra picks home town (1, also
     * the default when the extra is absent) or current residence (2).
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                //显示名称
                case 1:
                    String username = msg.getData().getString("username");
                    itemPersonalUserShownameTv.setText(username);
                    webUser.setTrueName(username);
                    break;
                //个人性别
                case 2:
                    String usersex = msg.getData().getString("usersex");
                    // Only the exact value Sex-male shows 男; any other value shows 女, and the raw
                    // value is stored either way.
                    if(usersex.equals("Sex-male")){
                        itemUserSexTv.setText("男");
                        webUser.setSex(usersex);
                    }else{
                        itemUserSexTv.setText("女");
                        webUser.setSex(usersex);
                    }
                    break;
                case 3:
                    String user_pressent_address = msg.getData().getString("user_pressent_address");
                    // For either mark the code is stored first and then resolved to names with
                    // shownDialog false, so no dialog is reopened.
                    int area_mark = msg.getData().getInt("mark",1);
                    if(area_mark == 1){
                        webUser.setNativePlace(user_pressent_address);
                        getAddressMsg(user_pressent_address, 1, false);
                    }else if(area_mark == 2){
                        webUser.setArea(user_pressent_address);
                        getAddressMsg(user_pressent_address, 2, false);

                    }

                    break;
            }
            super.handleMessage(msg);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_infomation);
        // Injection must run after setContentView, because the views are looked up in the inflated
        // layout, and before initView and initListener, which use the fields.
        ButterKnife.inject(this);
        initView();
        initListener();

        //初始化信息
        getUserMsg();
    }

    @Override
    public void initView() {
        titleLayoutTv.setText("个人资料");
    }

    /**
     * Fills the screen from a server profile. The two area rows fill in later, when getAddressMsg
     * returns, because the profile holds only their codes.
     */
    private void initialUserMsg(WebUser webUser){
        itemUserNameTv.setText(webUser.getUsername());
        itemPersonalUserShownameTv.setText(webUser.getTrueName());
        //加载用户头像
        personalUserHeadImg.setImageURI(Uri.parse("http://res1.app-host.example/res/" + webUser.getImg()));
        // Empty sex shows a prompt; otherwise only Sex-female shows 女 and every other value shows
        // 男.
        if(StringUtils.isNull(webUser.getSex())){
            itemUserSexTv.setText("请选择性别");
        }else{
            if(webUser.getSex().equals("Sex-female")){
                itemUserSexTv.setText("女");
            }else{
                itemUserSexTv.setText("男");
            }
        }
        if(!StringUtils.isNull(webUser.getNativePlace())){
            getAddressMsg(webUser.getNativePlace(), 1, false);
        }
        if(!StringUtils.isNull(webUser.getArea())){
            getAddressMsg(webUser.getArea(), 2, false);
        }
        if(!StringUtils.isNull(webUser.getBorn())){
            // An eight-character born value is read as yyyyMMdd and shown with dashes, e.g.
            // 19900305 becomes 1990-03-05; any other length is shown unchanged.
            if(webUser.getBorn().length() == 8){
                String yearStr = webUser.getBorn().substring(0, 4);
                String monthStr = webUser.getBorn().substring(4, 6);
                String dayStr = webUser.getBorn().substring(6, 8);
              StringBuffer user_birthday = new StringBuffer();
                user_birthday.append(yearStr).append("-").append(monthStr).append("-").append(dayStr);
                itemUserBirthTv.setText(user_birthday);
            }else{
                itemUserBirthTv.setText(webUser.getBorn());

            }
        }

    }
    @Override
    public void initListener() {
        // One listener serves all eight clickable views and tells them apart by view id.
        MyListener myListener = new MyListener();
        titleBackImgLayout.setOnClickListener(myListener);
        itemHeadImgLayout.setOnClickListener(myListener);
        itemShownameLayout.setOnClickListener(myListener);
        itemUserSexLayout.setOnClickListener(myListener);
        itemUserBirthLayout.setOnClickListener(myListener);
        itemPressentAddressLayout.setOnClickListener(myListener);
        itemUserHomeTownLayout.setOnClickListener(myListener);
        itemSaveBtn.setOnClickListener(myListener);
    }

    /**
     * Routes each row click to its action; every dialog opened here is anchored to the bottom of
     * the window with the AnimBottom animation.
     */
    private class MyListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.title_back_img_layout:
                    PersonalInfomationActivity.this.onBackPressed();
                    break;
                case R.id.item_head_img_layout:
                    //更换头像
                    user_head_dialog = new SelectPicDialog(PersonalInfomationActivity.this, new PhotoSelect_DialogListener());
                    Window window = user_head_dialog.getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.AnimBottom);
                    user_head_dialog.show();
                    break;
                case R.id.item_showname_layout:
                    //编辑用户名
                    edit_user_name_dialog = new EditUserNameDialog(PersonalInfomationActivity.this,mHandler);
                    Window edit_user_name_window = edit_user_name_dialog.getWindow();
                    edit_user_name_window.setGravity(Gravity.BOTTOM);
                    edit_user_name_window.setWindowAnimations(R.style.AnimBottom);
                    edit_user_name_dialog.setCanceledOnTouchOutside(true);
                    edit_user_name_dialog.show();
                    // Prefills the editor with the current display name so editing starts from it.
                    edit_user_name_dialog.username_et.setText(webUser.getTrueName());
                    break;
                case R.id.item_user_sex_layout:
                    //编辑用户性别
                    editUserSexDialog = new EditUserSexDialog(PersonalInfomationActivity.this,webUser.getSex(),mHandler);
                    Window editUserSexWindow = editUserSexDialog.getWindow();
                    editUserSexWindow.setGravity(Gravity.BOTTOM);
                    editUserSexWindow.setWindowAnimations(R.style.AnimBottom);
                    editUserSexDialog.show();
                    break;
                case R.id.item_user_birth_layout:
                    //编辑用户出生日期
                    if(webUser != null && !StringUtils.isNull(webUser.getBorn()) && webUser.getBorn().length() == 8){
                        int[] born_data = splitBirthday(webUser.getBorn());
                        editUserBirthdayDialog = new EditUserBirthdayDialog(PersonalInfomationActivity.this,new EditUserBirthdayListener(),scrollListener,born_data[0],born_data[1],born_data[2]);

                    }else{
                        editUserBirthdayDialog = new EditUserBirthdayDialog(PersonalInfomationActivity.this,new EditUserBirthdayListener(),scrollListener,null,null,null);

                    }

                    Window editUserBirthdayWindow = editUserBirthdayDialog.getWindow();
                    editUserBirthdayWindow.setGravity(Gravity.BOTTOM);
                    editUserBirthdayWindow.setWindowAnimations(R.style.AnimBottom);
                    editUserBirthdayDialog.setCanceledOnTouchOutside(true);
                    editUserBirthdayDialog.show();
                    break;
                case R.id.item_pressent_address_layout:
                    //现居地
                    if(webUser != null && !StringUtils.isNull(webUser.getArea())){
                        getAddressMsg(webUser.getArea(), 2, true);
                    }else{
                        editUserAddressDialog = new EditUserAddressDialog(PersonalInfomationActivity.this,mHandler,2);
                        Window editUserAddressSexWindow = editUserAddressDialog.getWindow();
                        editUserAddressSexWindow.setGravity(Gravity.BOTTOM);
                        editUserAddressSexWindow.setWindowAnimations(R.style.AnimBottom);
                        editUserAddressDialog.setCanceledOnTouchOutside(true);
                        editUserAddressDialog.show();
                    }


                    break;
                case R.id.item_user_home_town_layout:
                    //家乡
                    if(webUser != null && !StringUtils.isNull(webUser.getNativePlace())){
                        getAddressMsg(webUser.getNativePlace(), 1, true);
                    }else{
                        editUserAddressDialog = new EditUserAddressDialog(PersonalInfomationActivity.this,mHandler,1);
                        Window editUserAddressSexWindow = editUserAddressDialog.getWindow();
                        editUserAddressSexWindow.setGravity(Gravity.BOTTOM);
                        editUserAddressSexWindow.setWindowAnimations(R.style.AnimBottom);
                        editUserAddressDialog.setCanceledOnTouchOutside(true);
                        editUserAddressDialog.show();
                    }


                    break;
                case R.id.item_save_btn:
                    //保存
                    saveUserMsg(webUser);
                    break;
            }
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserMsg(){
        // Status code 3 hands off to NotLogin, 0 is success, and any other code shows the server's
        // message; every request in this class uses the same three-way check.
        OkHttpClientManager.getAsyn("http://www.app-host.example/home/user/getUserInfo", new MyResultCallback<LoginCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR",String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(PersonalInfomationActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(LoginCallBackBean response) {
                if(response.getStatus().getCode() == 3){
                    NotLogin.notLogin(PersonalInfomationActivity.this);
                }else if(response.getStatus().getCode() == 0){
                    // The server copy becomes the working copy before the screen is filled, so
                    // later edits and saves start from it.
                    webUser = response.getData().getWebUser();
                    //加载到界面上
                    initialUserMsg(response.getData().getWebUser());

                }else{
                    ToastUtils.showShortTime(PersonalInfomationActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }

    /**
     * Closes the picker first, then launches either the camera or the gallery; both results arrive
     * in onActivityResult.
     */
    public class PhotoSelect_DialogListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            user_head_dialog.dismiss();
            switch (v.getId()) {

                case R.id.btn_take_photo:
                    Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The output path is set only when BearUtils.checkSDCard passes, and
                    // onActivityResult checks the same condition before reading that file back.
                    if (BearUtils.checkSDCard()) {
                        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
                                Uri.fromFile(new File(Environment.getExternalStorageDirectory(), IMAGE_FILE_NAME)));
                    }

                    startActivityForResult(intentFromCapture, CAMERA_REQUEST_CODE);
                    break;

                case R.id.btn_pick_photo:
                    Intent intentFromGallery = new Intent(Intent.ACTION_PICK, null);
                    intentFromGallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "image/*");
                    startActivityForResult(intentFromGallery, IMAGE_REQUEST_CODE);
                    break;
            }

        }

    }

    /**
     * 用户出生日期选择
     */
    public class EditUserBirthdayListener implements View.OnClickListener{

        /**
         * OK reads the three wheels as offsets: year index plus 1950, month and day index plus 1.
         * It pads month and day to two digits, then shows the dashed form and stores the compact
         * form in webUser; e.g. indices 40, 2 and 4 give 1990-03-05 and 19900305.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.birthday_btn_ok:
                    editUserBirthdayDialog.dismiss();
                    int n_year = editUserBirthdayDialog. year. getCurrentItem() + 1950;//年
                    int n_month =editUserBirthdayDialog. month.getCurrentItem() + 1;//月
                    int m_day = editUserBirthdayDialog.day.getCurrentItem() + 1;
                    editUserBirthdayDialog.initDay(n_year, n_month);
                    String birthday = (new StringBuilder().append(n_year).append("-").append((n_month < 10) ? "0" + n_month: n_month)
                            .append("-").append((m_day < 10) ? "0" + m_day: m_day)).toString();
                    // Removing the dashes gives the yyyyMMdd form that initialUserMsg and
                    // splitBirthday read back.
                    String birth = birthday.replace("-","");
                    LogUtils.e(birth);
                    webUser.setBorn(birth);
                    itemUserBirthTv.setText(birthday);
                    break;
                case R.id.birthday_btn_cancle:
                    editUserBirthdayDialog.dismiss();
                    break;
            }

        }
    }

    /**
     * Passed to the birthday dialog; both callbacks are empty, so finishing a scroll triggers
     * nothing in this class.
     */
    OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        @Override
        public void onScrollingFinished(WheelView wheel) {

        }
    };

    /**
     * Launches the crop activity for a square 320 by 320 image. return-data true asks for the
     * bitmap in the result extras, which setImageToView reads under the key data.
     */
    public void startPhotoZoom(Uri uri) {
        if(uri == null){
            Log.i("tag","The uri is not exist.");
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, RESULT_REQUEST_CODE);
    }
    /**
     * Writes the cropped bitmap as a quality-100 JPEG, reads the file back into memory,
     * Base64-encodes the bytes and passes the text to upLoadImg. Any exception along the way shows
     * a retry toast instead of uploading.
     */
    private void setImageToView(Intent data) {

        try{
            Bundle extras = data.getExtras();
            if (extras != null) {
                photo = extras.getParcelable("data");
                File file = new File("/sdcard/xxgj/");
                file.mkdirs();
                String imgPathUrl = "/sdcard/xxgj/"+IMAGE_FILE_NAME;
                File file1 = new File(imgPathUrl);
                // An existing file is deleted and recreated so each crop is written into a new
                // empty file.
                if(!file1.exists()){
                    file1.createNewFile();
                }else{
                    file1.delete();
                    file1.createNewFile();
                }

                OutputStream out = new FileOutputStream(file1);
                //将bitmap转化成文件，并将压缩后的文件流进行存储
                try {
                    photo.compress(Bitmap.CompressFormat.JPEG,100,out);
                } finally {
                    out.close();
                }
                FileInputStream fis = new FileInputStream(file1);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int count = -1;
                // Copies the file in 1024-byte chunks until read returns -1 at end of stream.
                while ((count = fis.read(buffer)) >= 0) {
                    baos.write(buffer, 0, count);
                }
                String uploadBuffer = new String(Base64.encode(baos.toByteArray(),
                        Base64.DEFAULT));
                fis.close();
                //将base64的字符串上传到服务器
                upLoadImg(uploadBuffer);
            }
        }catch(Exception e){
            e.printStackTrace();
            ToastUtils.showShortTime(PersonalInfomationActivity.this, "头像处理失败，请重试");
        }



    }

    /**
     * Posts a JSON body with the single key img holding the Base64 text. On success it shows the
     * returned path appended to the resource base URL and stores that path in webUser, so
     * saveUserMsg later sends it as headImg.
     */
    private void upLoadImg(String file) throws UnsupportedEncodingException {
        Map<String,Object> list = new HashMap<String ,Object>();
        list.put("img",file);
        String paramsJson = new Gson().toJson(list);
        OkHttpClientManager.postAsyn("http://www.app-host.example/home/user/mobile/upload", paramsJson, new MyResultCallback<UpLoadImgCallBackBean>() {

            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(PersonalInfomationActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(UpLoadImgCallBackBean response) {
                if (response.getStatus().getCode() == 3) {
                    NotLogin.notLogin(PersonalInfomationActivity.this);
                } else if (response.getStatus().getCode() == 0) {
                    personalUserHeadImg.setImageURI(Uri.parse("http://res1.app-host.example/res/" + response.getData().getFilePath()));
                    //将上传成功后的图片地址存为webuser对象的img
                    webUser.setImg(response.getData().getFilePath());
                } else {
                    ToastUtils.showShortTime(PersonalInfomationActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Every result except a cancel is handled. requestCode drives the photo flow, and a
        // separate check of resultCode 110 reloads the profile whichever request finished.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case IMAGE_REQUEST_CODE:
                    // The gallery result's Uri goes straight to cropping.
                    startPhotoZoom(data.getData());
                    break;
                case CAMERA_REQUEST_CODE:
                    if (BearUtils.checkSDCard()) {
                        // Rebuilds the same path that the camera intent was given as its output
                        // file.
                        File tempFile = new File(Environment.getExternalStorageDirectory(), IMAGE_FILE_NAME);
                        startPhotoZoom(Uri.fromFile(tempFile));
                    } else {
                        ToastUtils.showShortTime(this,"未找到存储卡，无法存储照片！");
                    }

                    break;
                case RESULT_REQUEST_CODE:
                    // The crop result is processed only when the crop returned an Intent.
                    if (data != null) {
                        setImageToView(data);
                    }
                    break;
            }

            switch (resultCode){
                case 110:
                    //刷新页面
                    getUserMsg();
                    break;
            }
        }
    }
    /**
     * 保存用户信息
     */
    private void saveUserMsg(final WebUser webUser){
        // Area, born, native place code and sex are sent as an empty string when null or empty;
        // headImg and trueName are sent as they are.
        Map<String,Object> list = new HashMap<String ,Object>();
        list.put("area",(webUser.getArea() == null || webUser.getArea().equals("")) ? "" : webUser.getArea());
        list.put("born",(webUser.getBorn() == null || webUser.getBorn().equals("")) ? "" : webUser.getBorn());
        list.put("headImg",webUser.getImg());
        list.put("nativePlaceCode",(webUser.getNativePlace() == null || webUser.getNativePlace().equals("")) ? "" : webUser.getNativePlace());
        list.put("sex",(webUser.getSex() == null || webUser.getSex().equals("")) ? "" : webUser.getSex());
        list.put("trueName",webUser.getTrueName());
        // The parameter shadows the field but receives the field's object; it is final so the
        // success callback can cache it.
        String paramsJson = new Gson().toJson(list);
        OkHttpClientManager.postAsyn("http://www.app-host.example/home/user/updateWebUser", paramsJson, new MyResultCallback<UpLoadImgCallBackBean>() {

            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(PersonalInfomationActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(UpLoadImgCallBackBean response) {
                if (response.getStatus().getCode() == 3) {
                    NotLogin.notLogin(PersonalInfomationActivity.this);
                } else if (response.getStatus().getCode() == 0) {
                    //缓存数据到SQLite
                    addUserMsgToSQLite(webUser);
                    // The screen closes only after a successful save, so on an error it stays open
                    // with the edits in place.
                    PersonalInfomationActivity.this.finish();
                } else {
                    ToastUtils.showShortTime(PersonalInfomationActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }
    /**
     * 将出生日期拆分
     */
    private int[] splitBirthday(String user_born){
        // Reads the first eight characters as yyyyMMdd, e.g. 19900305 gives {1990, 3, 5}; parseInt
        // drops the leading zeros of month and day.
        int[] born = new int[3];
        String yearStr = user_born.substring(0, 4);
        String monthStr = user_born.substring(4, 6);
        String dayStr = user_born.substring(6, 8);
        born[0] = Integer.parseInt(yearStr);
        born[1] = Integer.parseInt(monthStr);
        born[2] = Integer.parseInt(dayStr);
        return born;
    }
    /**
     * 用户信息加入到SQLite
     */
    private void addUserMsgToSQLite(WebUser webUser) {
        // Falls back to the login name when no display name is set.
        if(StringUtils.isNull(webUser.getTrueName())){
            Settings.set("TRUE_NAME", webUser.getUsername());
        }else{
            Settings.set("TRUE_NAME",webUser.getTrueName());
        }
        Settings.set("USER_IMG", webUser.getImg());
        Settings.set("USER_ID", webUser.getId());
        Settings.set("MOBILE_STATUS", webUser.getMobileStatus());
        Settings.set("MOBILE", webUser.getMobile());
        Settings.set("EMAIL_STATUS", webUser.getEmailStatus());
        Settings.set("EMAIL", webUser.getEmail());

    }
    /**
     * 根据地区编码获取地区名称
     */
    private void getAddressMsg(String code, final int mark, final boolean shownDialog){
        // mark picks which row shows the joined names, 1 for home town and 2 for current
        // residence. shownDialog opens the matching address dialog only after the names and
        // positions are set.
        OkHttpClientManager.getAsyn("http://api.app-host.example/mobile/common/areaNames/" + code, new MyResultCallback<GetAddressMsgCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR",String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(PersonalInfomationActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(GetAddressMsgCallBackBean bean) {
                if(bean.getStatus().getCode() == 3){
                    NotLogin.notLogin(PersonalInfomationActivity.this);
                }else if(bean.getStatus().getCode() == 0){
                    // All six CustomConfig positions are cleared first, so values from an earlier
                    // lookup do not carry into this one.
                    CustomConfig.province_position_nativeplace = null;
                    CustomConfig.city_position_nativeplace = null;
                    CustomConfig.couny_position_nativeplace = null;
                    CustomConfig.province_position = null;
                    CustomConfig.city_position = null;
                    CustomConfig.couny_position = null;
                    if(mark == 1){
                        StringBuffer stringBuffer = new StringBuffer();
                        // Joins the area names with dashes, e.g. the names A, B and C give A-B-C;
                        // a single name gets no dash.
                        for(int a=0; a < bean.getData().getAreaNames().size();a++){
                            if(a != bean.getData().getAreaNames().size() - 1){
                                stringBuffer.append(bean.getData().getAreaNames().get(a).getName() + "-");
                            }else{
                                stringBuffer.append(bean.getData().getAreaNames().get(a).getName());
                            }
                        }
                        itemUserHomeTownTv.setText(stringBuffer.toString());
                        // Reads the codes of the first three entries; an empty code leaves that
                        // position null, as cleared above.
                        if(!StringUtils.isNull(bean.getData().getAreaNames().get(0).getCode())){
                            CustomConfig.province_position = Integer.parseInt(bean.getData().getAreaNames().get(0).getCode());
                        }
                        if(!StringUtils.isNull(bean.getData().getAreaNames().get(1).getCode())){
                            CustomConfig.city_position = Integer.parseInt(bean.getData().getAreaNames().get(1).getCode());

                        }
                        if(!StringUtils.isNull(bean.getData().getAreaNames().get(2).getCode())){
                            CustomConfig.couny_position = Integer.parseInt(bean.getData().getAreaNames().get(2).getCode());

                        }
                        if(shownDialog == true){
                            editUserAddressDialog = new EditUserAddressDialog(PersonalInfomationActivity.this,mHandler,1);
                            Window editUserAddressSexWindow = editUserAddressDialog.getWindow();
                            editUserAddressSexWindow.setGravity(Gravity.BOTTOM);
                            editUserAddressSexWindow.setWindowAnimations(R.style.AnimBottom);
                            editUserAddressDialog.setCanceledOnTouchOutside(true);
                            editUserAddressDialog.show();
                        }
                    }else if(mark == 2){
                        StringBuffer stringBuffer = new StringBuffer();
                        for(int a=0; a < bean.getData().getAreaNames().size();a++){
                            if(a != bean.getData().getAreaNames().size() - 1){
                                stringBuffer.append(bean.getData().getAreaNames().get(a).getName() + "-");
                            }else{
                                stringBuffer.append(bean.getData().getAreaNames().get(a).getName());
                            }
                        }
                        itemPressentAddressTv.setText(stringBuffer.toString());
                        // Same steps as for mark 1, but the text goes to the residence row and the
                        // codes go to the fields ending in _nativeplace.
                        if(!StringUtils.isNull(bean.getData().getAreaNames().get(0).getCode())){
                            CustomConfig.province_position_nativeplace = Integer.parseInt(bean.getData().getAreaNames().get(0).getCode());
                        }
                        if(!StringUtils.isNull(bean.getData().getAreaNames().get(1).getCode())){
                            CustomConfig.city_position_nativeplace = Integer.parseInt(bean.getData().getAreaNames().get(1).getCode());

                        }
                        if(!StringUtils.isNull(bean.getData().getAreaNames().get(2).getCode())){
                            CustomConfig.couny_position_nativeplace = Integer.parseInt(bean.getData().getAreaNames().get(2).getCode());

                        }
                        if(shownDialog == true){
                            editUserAddressDialog = new EditUserAddressDialog(PersonalInfomationActivity.this,mHandler,2);
                            Window editUserAddressSexWindow = editUserAddressDialog.getWindow();
                            editUserAddressSexWindow.setGravity(Gravity.BOTTOM);
                            editUserAddressSexWindow.setWindowAnimations(R.style.AnimBottom);
                            editUserAddressDialog.setCanceledOnTouchOutside(true);
                            editUserAddressDialog.show();
                        }

                    }
                }else{
                    ToastUtils.showShortTime(PersonalInfomationActivity.this, bean.getStatus().getMsg());
                }
            }
        });
    }
}
