/*
 * Lets a designer view and edit the skill data of an application: years worked, work history,
 * chosen room and style skills, college, major and certificate images. onCreate binds the views
 * and listeners, then loadSkillMsg fetches the stored data and initMsg copies it into fields and
 * adapters. Until that response arrives, the lists are empty and apply and provider are null.
 * Edits come back through onActivityResult from the picker screens, through mHandler from the year
 * dialog and the certificate adapter, and through the photo, crop and upload chain that appends to
 * certList. The save button checks the fields in turn and posts them back as one DataEntity,
 * closing the screen on success.
 */
package com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker;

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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.BudgetSheetTitleActivity;
import com.melvirex.littlebearquaryplatformproject.activity.personal_center.GoodAtTypeActivity;
import com.melvirex.littlebearquaryplatformproject.adapter.personal_center.MyCerficateImgAdapter;
import com.melvirex.littlebearquaryplatformproject.adapter.personal_center.SkillMsgGridItemAdapter;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.base.NotLogin;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.UpLoadImgCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.loginandresigner.ApplysEntity;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.Dictionary;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.Provider;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.ProviderCertificate;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.ProviderDesignerSkill;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.AllSkillManagerCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.utils.BearUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.MyGridView;
import com.melvirex.littlebearquaryplatformproject.view.dialog.SelectPicDialog;
import com.melvirex.littlebearquaryplatformproject.view.dialog.SelectWorkerYearDialog;
import com.melvirex.littlebearquaryplatformproject.view.tagcloud.TagCloudLayoutSingleLine;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设计师技能
 */
public class DesignerSkillManagerActivity extends BaseActivity implements InitInterface {
    /**
     * The generated view injector fills the fields below during ButterKnife.inject in onCreate, so
     * they must not be private.
     */
    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.title_right_layout_tv)
    Button titleRightLayoutTv;
    @InjectView(R.id.skill_date_number_tv)
    TextView skillDateNumberTv;
    @InjectView(R.id.skill_date_layout)
    LinearLayout skillDateLayout;
    @InjectView(R.id.skill_apperince_layout_tv)
    TextView skillApperinceLayoutTv;
    @InjectView(R.id.skill_apperince_layout)
    LinearLayout skillApperinceLayout;
    @InjectView(R.id.tagcloutlayout)
    TagCloudLayoutSingleLine tagcloutlayout;
    @InjectView(R.id.skill_adept_style_layout)
    LinearLayout skillAdeptStyleLayout;
    @InjectView(R.id.skill_adept_type_layout)
    LinearLayout skillAdeptTypeLayout;
    @InjectView(R.id.skill_school_edt)
    EditText skillSchoolEdt;
    @InjectView(R.id.skill_school_major_edt)
    EditText skillSchoolMajorEdt;
    @InjectView(R.id.img_grid_layout)
    MyGridView imgGridLayout;
    @InjectView(R.id.skill_save_btn)
    FrameLayout skillSaveBtn;
    @InjectView(R.id.skill_upload_certificate_tv)
    TextView skillUploadCertificateTv;
    @InjectView(R.id.skill_style_tagcloutlayout)
    TagCloudLayoutSingleLine skillStyleTagcloutlayout;
    @InjectView(R.id.skill_style_tv)
    TextView skillStyleTv;
    @InjectView(R.id.skill_type_tv)
    TextView skillTypeTv;
    /**
     * These are the request codes for the gallery, camera and crop steps of the certificate chain.
     * The picker screens use 111, 112 and 115 instead.
     */
    private static final int IMAGE_REQUEST_CODE = 0;
    private static final int CAMERA_REQUEST_CODE = 1;
    private static final int RESULT_REQUEST_CODE = 2;
    /**
     * This name is used for the camera's output file at the external storage root. Prefixed with
     * pic_number, it is also used for each cropped copy under /sdcard/xxgj/.
     */
    private static String IMAGE_FILE_NAME = "certificate.jpg";
    /**
     * Counter prefixed to each saved crop so that successive certificates get distinct files, for
     * example 1certificate.jpg and then 2certificate.jpg.
     */
    private int pic_number = 1;
    private Bitmap photo;
    private SelectPicDialog user_head_dialog; // 弹出提示框
    private MyCerficateImgAdapter myCerficateImgAdapter;
    private SkillMsgGridItemAdapter skillMsgGridItemAdapter;
    private SkillMsgGridItemAdapter skillStyleMsgGridItemAdapter;
    /**
     * apply and provider stay null until initMsg runs; the save handler checks both for this.
     */
    private ApplysEntity apply;
    /**
     * These lists start empty, but initMsg replaces them with the response's own lists, so the
     * adapters built there hold those later objects.
     */
    private List<ProviderCertificate> certList = new ArrayList<ProviderCertificate>(); // 证书集合
    private List<Dictionary> goodAtRooms = new ArrayList<Dictionary>(); // 擅长空间列表
    private List<Dictionary> goodAtStyles = new ArrayList<Dictionary>(); // 擅长类型列表
    private List<Dictionary> workedYears = new ArrayList<Dictionary>(); // 工作经验
    /**
     * roomList and styleList hold the chosen skills. Their display names are filled in from
     * goodAtRooms and goodAtStyles by matching code.
     */
    private List<ProviderDesignerSkill> roomList = new ArrayList<ProviderDesignerSkill>();
    private List<ProviderDesignerSkill> styleList = new ArrayList<ProviderDesignerSkill>();
    private Provider provider;
    private SelectWorkerYearDialog selectWorkerYearDialog;
    /**
     * Runs on the thread that created it, here the main thread. what 0 removes certificates by URL
     * and what 1 applies a chosen work year; each reads its value from the message's data bundle.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Removes every entry whose path equals the "url" value. Stepping a back after
                    // a removal re-checks the index the next item slid into. For paths [A, B, B]
                    // and url B: at a=1 the first B is removed, a drops to 0 and then rises to 1,
                    // which now holds the second B, so both are removed.
                    for (int a = 0; a < certList.size(); a++) {
                        String url1 = certList.get(a).getCertificatePath();
                        String url2 = msg.getData().getString("url");
                        if (url1.equals(url2)) {
                            certList.remove(certList.get(a));
                            a--;
                        }
                    }
                    myCerficateImgAdapter.updateList(certList);
                    myCerficateImgAdapter.notifyDataSetChanged();
                    break;
                case 1:
                    // The chosen name is shown at once, but its code is stored on apply only if it
                    // matches a code in workedYears.
                    Dictionary workYear = (Dictionary) msg.getData().getSerializable("dictionary");
                    skillDateNumberTv.setText(workYear.getName());
                    for (int a = 0; a < workedYears.size(); a++) {
                        if (workYear.getCode().equals(workedYears.get(a).getCode())) {
                            apply.setWorkedYears(workYear.getCode());
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters here: the views must be injected before initView and initListener
        // touch them, and the load callback writes into those same views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_designer_skill_manager);
        ButterKnife.inject(this);
        initView();
        initListener();
        loadSkillMsg();
    }

    /**
     * 加载数据
     */
    private void loadSkillMsg() {
        // Posts an empty JSON object as the body. Status 3 hands off to NotLogin.notLogin, status
        // 0 fills the screen, and any other status shows the server's message.
        Map<String, Object> list = new HashMap<String, Object>();
        String paramsJson = new Gson().toJson(list);
        OkHttpClientManager.postAsyn("https://www.designer-platform.example/home/user/mobile/applyDesigner", paramsJson,
                new MyResultCallback<AllSkillManagerCallBackBean>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("ERROR", String.valueOf(e.getMessage()));
                        ToastUtils.showShortTime(DesignerSkillManagerActivity.this, "加载信息技能错误");
                    }

                    @Override
                    public void onResponse(AllSkillManagerCallBackBean response) {
                        if (response.getStatus().getCode() == 3) {
                            NotLogin.notLogin(DesignerSkillManagerActivity.this);
                        } else if (response.getStatus().getCode() == 0) {
                            initMsg(response);
                        } else {
                            ToastUtils.showShortTime(DesignerSkillManagerActivity.this, response.getStatus().getMsg());
                        }
                    }
                });
    }

    /**
     * 初始化信息
     *
     * @param bean entity对象
     */
    private void initMsg(AllSkillManagerCallBackBean bean) {
        // Replaces the field lists with the response's own lists, so later edits and the save
        // payload work on those objects.
        apply = bean.getData().getApply();
        certList = bean.getData().getCertList();
        workedYears = bean.getData().getDictList().getWorkedYears();
        goodAtRooms = bean.getData().getDictList().getGoodAtRooms();
        goodAtStyles = bean.getData().getDictList().getGoodAtStyles();
        provider = bean.getData().getProvider();
        roomList = bean.getData().getRoomList();
        styleList = bean.getData().getStyleList();
        // An empty skill list shows the placeholder text and hides the tag cloud; a non-empty list
        // does the reverse. onActivityResult applies the same rule after each pick.
        if (roomList.size() == 0) {
            skillStyleTv.setVisibility(View.VISIBLE);
            tagcloutlayout.setVisibility(View.GONE);
        } else {
            skillStyleTv.setVisibility(View.GONE);
            tagcloutlayout.setVisibility(View.VISIBLE);
        }
        if (styleList.size() == 0) {
            skillTypeTv.setVisibility(View.VISIBLE);
            skillStyleTagcloutlayout.setVisibility(View.GONE);
        } else {
            skillTypeTv.setVisibility(View.GONE);
            skillStyleTagcloutlayout.setVisibility(View.VISIBLE);
        }
        // Looks up the display name for the stored work-year code. If no dictionary entry matches,
        // the text is left unchanged.
        if (apply != null) {
            if (!StringUtils.isNull(apply.getWorkedYears())) {
                for (int a = 0; a < workedYears.size(); a++) {
                    if (apply.getWorkedYears().equals(workedYears.get(a).getCode())) {
                        skillDateNumberTv.setText(workedYears.get(a).getName());
                    }
                }
            }
        }
        // Fills in each chosen room's name from the dictionary entry with the same code; entries
        // with no match keep the name they had. The nested loop does rooms times dictionary
        // entries comparisons.
        for (int a = 0; a < roomList.size(); a++) {
            for (int b = 0; b < goodAtRooms.size(); b++) {
                if (roomList.get(a).getSkillCode().equals(goodAtRooms.get(b).getCode())) {
                    roomList.get(a).setSkillName(goodAtRooms.get(b).getName());
                }
            }
        }
        skillMsgGridItemAdapter = new SkillMsgGridItemAdapter(this, roomList);
        tagcloutlayout.setAdapter(skillMsgGridItemAdapter);
        for (int a = 0; a < styleList.size(); a++) {
            for (int b = 0; b < goodAtStyles.size(); b++) {
                if (styleList.get(a).getSkillCode().equals(goodAtStyles.get(b).getCode())) {
                    styleList.get(a).setSkillName(goodAtStyles.get(b).getName());
                }
            }
        }
        skillStyleMsgGridItemAdapter = new SkillMsgGridItemAdapter(this, styleList);
        skillStyleTagcloutlayout.setAdapter(skillStyleMsgGridItemAdapter);
        // The certificate adapter is given mHandler, whose what-0 branch removes certificates by
        // URL.
        myCerficateImgAdapter = new MyCerficateImgAdapter(this, certList, mHandler);
        imgGridLayout.setAdapter(myCerficateImgAdapter);
        if (apply != null && !StringUtils.isNull(apply.getWorkResume())) {
            skillApperinceLayoutTv.setText(apply.getWorkResume());
        }
        // College and major overwrite the edit texts only when they are non-empty; otherwise the
        // edit texts stay as they were.
        if (!StringUtils.isNull(provider.getCollege())) {
            skillSchoolEdt.setText(provider.getCollege());
        }
        if (!StringUtils.isNull(provider.getMajor())) {
            skillSchoolMajorEdt.setText(provider.getMajor());
        }
    }

    @Override
    public void initView() {
        titleLayoutTv.setText("技能信息");
    }

    @Override
    public void initListener() {
        // Each view gets its own MyListener instance. The instances share no state, since all
        // their work is in one switch on the view id.
        titleBackImgLayout.setOnClickListener(new MyListener());
        skillSaveBtn.setOnClickListener(new MyListener());
        skillUploadCertificateTv.setOnClickListener(new MyListener());
        skillDateLayout.setOnClickListener(new MyListener());
        skillApperinceLayout.setOnClickListener(new MyListener());
        skillAdeptStyleLayout.setOnClickListener(new MyListener());
        skillAdeptTypeLayout.setOnClickListener(new MyListener());
    }

    /**
     * 裁剪图片方法实现
     *
     * @param uri
     */
    public void startPhotoZoom(Uri uri) {
        // A null uri is only logged, and the crop intent is still sent.
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }
        // Asks a crop activity for a square 1:1 crop, returned as a 320 by 320 bitmap in the
        // result's "data" extra. The result comes back under RESULT_REQUEST_CODE and is passed to
        // setImageToView.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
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
     * 保存裁剪之后的图片数据
     *
     * @param picdata
     */
    private void setImageToView(Intent picdata) {
        try {
            // With no extras, nothing is saved or uploaded and pic_number stays the same.
            Bundle extras = picdata.getExtras();
            if (extras != null) {
                photo = extras.getParcelable("data");
                Environment.getExternalStorageState();
                // Writes the cropped bitmap as a JPEG at quality 100, replacing any file of the
                // same name, so the upload uses the compressed file bytes rather than the raw
                // bitmap.
                File file = new File("/sdcard/xxgj/");
                file.mkdirs();// 创建文件夹
                String fileName = "/sdcard/xxgj/" + pic_number + IMAGE_FILE_NAME;
                File file1 = new File(fileName);
                if (!file1.exists()) {
                    file1.createNewFile();
                } else {
                    file1.delete();
                    file1.createNewFile();
                }
                OutputStream myout = new FileOutputStream(file1);
                try {
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, myout);
                } finally {
                    myout.close();
                }
                // Reads the file back in 1024-byte chunks until read returns -1 at end of file.
                FileInputStream fis = new FileInputStream(file1);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int count = 0;
                while ((count = fis.read(buffer)) >= 0) {
                    baos.write(buffer, 0, count);
                }
                // Flag 0 is Base64.DEFAULT, which wraps the output into lines. The resulting
                // string is sent as the "img" value.
                String uploadBuffer = new String(Base64.encode(baos.toByteArray(), 0));
                fis.close();
                upLoadImg(uploadBuffer);
                // pic_number rises once the upload request has been sent, whether or not the
                // upload later succeeds.
                pic_number++;
            }
        } catch (Exception e) {
            // Any I/O failure, or a null bitmap failing at compress, ends up here and shows a
            // retry toast; nothing is uploaded.
            e.printStackTrace();
            ToastUtils.showShortTime(this, "证书图片处理失败，请重试");
        }
    }

    /**
     * 上传base64编码的证书图片
     */
    private void upLoadImg(String file) throws UnsupportedEncodingException {
        // Sends a single JSON object with the key "img". On status 0, the returned file path
        // becomes a new certificate entry, and the adapter is set on the grid again so the grid
        // redraws.
        Map<String, Object> list = new HashMap<String, Object>();
        list.put("img", file);
        String paramsJson = new Gson().toJson(list);
        OkHttpClientManager.postAsyn("https://www.designer-platform.example/home/user/mobile/upload", paramsJson,
                new MyResultCallback<UpLoadImgCallBackBean>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("ERROR", String.valueOf(e.getMessage()));
                        ToastUtils.showShortTime(DesignerSkillManagerActivity.this, "网络错误，请检查网络");
                    }

                    @Override
                    public void onResponse(UpLoadImgCallBackBean response) {
                        if (response.getStatus().getCode() == 3) {
                            NotLogin.notLogin(DesignerSkillManagerActivity.this);
                        } else if (response.getStatus().getCode() == 0) {
                            ProviderCertificate bean = new ProviderCertificate();
                            bean.setCertificatePath(response.getData().getFilePath());
                            certList.add(bean);
                            myCerficateImgAdapter.updateList(certList);
                            imgGridLayout.setAdapter(myCerficateImgAdapter);
                        } else {
                            ToastUtils.showShortTime(DesignerSkillManagerActivity.this, response.getStatus().getMsg());
                        }
                    }
                });
    }

    /**
     * 提交技能
     *
     * @param list
     */
    private void saveSkill(AllSkillManagerCallBackBean.DataEntity list) {
        // Serialises the whole DataEntity, so the body has the same shape as the load response's
        // data. Fields not set by the caller, such as the dictionary lists, are null, and Gson
        // leaves them out by default.
        String paramsJson = new Gson().toJson(list);
        OkHttpClientManager.postAsyn("https://www.designer-platform.example/home/user/mobile/saveApplyDesinger", paramsJson,
                new MyResultCallback<UpLoadImgCallBackBean>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("ERROR", String.valueOf(e.getMessage()));
                        ToastUtils.showShortTime(DesignerSkillManagerActivity.this, "网络错误，请检查网络");
                    }

                    @Override
                    public void onResponse(UpLoadImgCallBackBean response) {
                        if (response.getStatus().getCode() == 3) {
                            NotLogin.notLogin(DesignerSkillManagerActivity.this);
                        } else if (response.getStatus().getCode() == 0) {
                            finish();
                        } else {
                            ToastUtils.showShortTime(DesignerSkillManagerActivity.this, response.getStatus().getMsg());
                        }
                    }
                });
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A canceled result skips both switches. The first switch keys on request codes for the
        // photo chain. The second keys on the result code, so the picker branches run only when a
        // picker returns 111, 112 or 115 as its result code, and data must then be non-null.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case IMAGE_REQUEST_CODE:
                    // For a gallery result, cropping starts from the uri of the picked image.
                    startPhotoZoom(data.getData());
                    break;
                case CAMERA_REQUEST_CODE:
                    if (BearUtils.checkSDCard()) {
                        // For a camera result, the capture intent wrote the photo to
                        // IMAGE_FILE_NAME at the storage root, so cropping starts from that file.
                        File tempFile = new File(Environment.getExternalStorageDirectory(), IMAGE_FILE_NAME);
                        startPhotoZoom(Uri.fromFile(tempFile));
                    } else {
                        ToastUtils.showShortTime(this, "未找到存储卡，无法存储照片！");
                    }
                    break;
                case RESULT_REQUEST_CODE:
                    if (data != null) {
                        setImageToView(data);
                    }
                    break;
            }
            switch (resultCode) {
                case 111:
                    // Refills roomList in place from the returned "roomList" list, then fills in
                    // the name of each entry whose code is non-empty from goodAtRooms.
                    roomList.clear();
                    Bundle bundle = data.getBundleExtra("bundle");
                    roomList.addAll((List<ProviderDesignerSkill>) bundle.getSerializable("roomList"));
                    for (int a = 0; a < roomList.size(); a++) {
                        for (int b = 0; b < goodAtRooms.size(); b++) {
                            if (!StringUtils.isNull(roomList.get(a).getSkillCode()) && goodAtRooms.get(b).getCode().equals(roomList.get(a).getSkillCode())) {
                                roomList.get(a).setSkillName(goodAtRooms.get(b).getName());
                            }
                        }
                    }
                    // When the returned list is empty, the adapter is not updated; it is only
                    // hidden behind the placeholder.
                    if (roomList.size() == 0) {
                        skillStyleTv.setVisibility(View.VISIBLE);
                        tagcloutlayout.setVisibility(View.GONE);
                    } else {
                        skillStyleTv.setVisibility(View.GONE);
                        tagcloutlayout.setVisibility(View.VISIBLE);
                        skillMsgGridItemAdapter.updateList(roomList);
                        skillMsgGridItemAdapter.notifyDataSetChanged();
                    }
                    break;
                case 112:
                    styleList.clear();
                    Bundle bundle_type = data.getBundleExtra("bundle");
                    // The style picker also returns its list under the key "roomList".
                    styleList.addAll((List<ProviderDesignerSkill>) bundle_type.getSerializable("roomList"));
                    for (int a = 0; a < styleList.size(); a++) {
                        for (int b = 0; b < goodAtStyles.size(); b++) {
                            if (!StringUtils.isNull(styleList.get(a).getSkillCode()) && goodAtStyles.get(b).getCode().equals(styleList.get(a).getSkillCode())) {
                                styleList.get(a).setSkillName(goodAtStyles.get(b).getName());
                            }
                        }
                    }
                    if (styleList.size() == 0) {
                        skillTypeTv.setVisibility(View.VISIBLE);
                        skillStyleTagcloutlayout.setVisibility(View.GONE);
                    } else {
                        skillTypeTv.setVisibility(View.GONE);
                        skillStyleTagcloutlayout.setVisibility(View.VISIBLE);
                        skillStyleMsgGridItemAdapter.updateList(styleList);
                        skillStyleMsgGridItemAdapter.notifyDataSetChanged();
                    }
                    break;
                case 115:
                    // The work history text comes back as "title". It is both shown on screen and
                    // stored on apply, where the save check reads it.
                    String experience = data.getStringExtra("title");
                    skillApperinceLayoutTv.setText(experience);
                    apply.setWorkResume(experience);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 选择证书图片来源（拍照或相册）的点击监听
     */
    public class PhotoSelect_DialogListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Closes the dialog first, then launches the camera or the gallery. The result returns
            // to onActivityResult under CAMERA_REQUEST_CODE or IMAGE_REQUEST_CODE.
            user_head_dialog.dismiss();
            switch (v.getId()) {
                case R.id.btn_take_photo:// 拍照
                    // 设置拍完照后保存在指定的路径
                    Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Without external storage, the camera starts with no output file set, and
                    // onActivityResult then answers its result with a toast.
                    if (BearUtils.checkSDCard()) {
                        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
                                Uri.fromFile(new File(Environment.getExternalStorageDirectory(), IMAGE_FILE_NAME)));
                    }
                    startActivityForResult(intentFromCapture, CAMERA_REQUEST_CODE);
                    break;
                case R.id.btn_pick_photo:// 从相册中选择
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, IMAGE_REQUEST_CODE);
                    break;
            }
        }
    }

    private class MyListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_back_img_layout:
                    onBackPressed();
                    break;
                case R.id.skill_save_btn:  // 保存按钮
                    // Before the load response arrives, apply and provider are null and the tap
                    // does nothing.
                    if (provider == null || apply == null) {
                        break;
                    }
                    // Copies the trimmed edit texts into provider before the checks, so the
                    // college and major checks see the trimmed values.
                    provider.setCollege(skillSchoolEdt.getText().toString().trim());
                    provider.setMajor(skillSchoolMajorEdt.getText().toString().trim());
                    // Only the first failing check shows its toast. The checks run in this order:
                    // years, history, rooms, styles, college, major, certificates.
                    if (StringUtils.isNull(apply.getWorkedYears())) {
                        ToastUtils.showShortTime(DesignerSkillManagerActivity.this, "工作年限不能为空");
                    } else if (StringUtils.isNull(apply.getWorkResume())) {
                        ToastUtils.showShortTime(DesignerSkillManagerActivity.this, "工作经历不能为空");
                    } else if (roomList.size() == 0) {
                        ToastUtils.showShortTime(DesignerSkillManagerActivity.this, "擅长风格不能为空");
                    } else if (styleList.size() == 0) {
                        ToastUtils.showShortTime(DesignerSkillManagerActivity.this, "擅长类型不能为空");
                    } else if (StringUtils.isNull(provider.getCollege())) {
                        ToastUtils.showShortTime(DesignerSkillManagerActivity.this, "毕业院校不能为空");
                    } else if (StringUtils.isNull(provider.getMajor())) {
                        ToastUtils.showShortTime(DesignerSkillManagerActivity.this, "所学专业不能为空");
                    } else if (certList.size() == 0) {
                        ToastUtils.showShortTime(DesignerSkillManagerActivity.this, "请上传证书");
                    } else { // 提交技能信息
                        // Builds a fresh DataEntity carrying the same objects that this screen
                        // edited.
                        AllSkillManagerCallBackBean.DataEntity list = new AllSkillManagerCallBackBean.DataEntity();
                        list.setApply(apply);
                        list.setCertList(certList);
                        list.setProvider(provider);
                        list.setRoomList(roomList);
                        list.setStyleList(styleList);
                        saveSkill(list);
                    }
                    break;
                case R.id.skill_date_layout: // 工作年限
                    // The dialog is given the year list and mHandler; the handler's what-1 branch
                    // is where a chosen year is applied.
                    selectWorkerYearDialog = new SelectWorkerYearDialog(DesignerSkillManagerActivity.this, workedYears, mHandler);
                    Window window = selectWorkerYearDialog.getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.AnimBottom);
                    selectWorkerYearDialog.show();
                    break;
                case R.id.skill_apperince_layout: // 工作经历
                    Intent intent_to_budget_sheet_title = new Intent(DesignerSkillManagerActivity.this,
                            BudgetSheetTitleActivity.class);
                    // Passes mark 2 and the current history; the edited text is handled under code
                    // 115.
                    intent_to_budget_sheet_title.putExtra("mark", 2);
                    intent_to_budget_sheet_title.putExtra("experience", apply.getWorkResume());
                    startActivityForResult(intent_to_budget_sheet_title, 115);
                    break;
                case R.id.skill_adept_style_layout:
                    Intent intent_to_good_at_style = new Intent(DesignerSkillManagerActivity.this, GoodAtTypeActivity.class);
                    // Passes mark 1 with the full room dictionary and the current picks; the reply
                    // is handled under code 111.
                    intent_to_good_at_style.putExtra("mark", 1);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("all_list", (Serializable) goodAtRooms);
                    bundle.putSerializable("selected_list", (Serializable) roomList);
                    intent_to_good_at_style.putExtra("bundle", bundle);
                    startActivityForResult(intent_to_good_at_style, 111);
                    break;
                case R.id.skill_adept_type_layout:
                    Intent intent_to_good_at_type = new Intent(DesignerSkillManagerActivity.this, GoodAtTypeActivity.class);
                    // Opens the same picker with mark 2 for styles; the reply is handled under
                    // code 112.
                    intent_to_good_at_type.putExtra("mark", 2);
                    Bundle bundle_type = new Bundle();
                    bundle_type.putSerializable("all_list", (Serializable) goodAtStyles);
                    bundle_type.putSerializable("selected_list", (Serializable) styleList);
                    intent_to_good_at_type.putExtra("bundle", bundle_type);
                    startActivityForResult(intent_to_good_at_type, 112);
                    break;
                case R.id.skill_upload_certificate_tv: // 上传证书
                    // Opens the photo source dialog. Its buttons go to PhotoSelect_DialogListener,
                    // which starts the camera or gallery, crop and upload chain.
                    user_head_dialog = new SelectPicDialog(DesignerSkillManagerActivity.this,
                            new PhotoSelect_DialogListener());
                    Window window3 = user_head_dialog.getWindow();
                    window3.setGravity(Gravity.BOTTOM);
                    window3.setWindowAnimations(R.style.AnimBottom);
                    user_head_dialog.show();
                    break;
            }
        }
    }
}
