/*
 * Lets a worker fill in the skill details for one work type and save them. onCreate reads the work
 * type code and skill name from the intent, fills the title views, attaches click listeners and
 * fetches the saved application, certificate list, worked-years dictionary and provider, which
 * initMsg copies into fields and views. Certificates come from the camera or the gallery, go
 * through a square crop, are written to storage, Base64-encoded and uploaded, and the path the
 * server returns is appended to certList. The shared mHandler takes certificate removals from the
 * adapter and choices from the years dialog, and saving checks the form before posting it and
 * closing the screen.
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
import com.melvirex.littlebearquaryplatformproject.adapter.personal_center.MyCerficateImgAdapter;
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
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.AllWorkerSkillManagerCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.utils.BearUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.MyGridView;
import com.melvirex.littlebearquaryplatformproject.view.dialog.SelectPicDialog;
import com.melvirex.littlebearquaryplatformproject.view.dialog.SelectWorkerYearDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkerSkillManagerActivity extends BaseActivity implements InitInterface {

    /**
     * Numbers each cropped image file so that successive crops write to different names: the first
     * is 1 followed by IMAGE_FILE_NAME, then 2, and so on.
     */
    private int pic_number = 1;
    /**
     * Shared by the camera request and the crop step: the camera writes to this name at the
     * external storage root, and onActivityResult crops that same file.
     */
    private static String IMAGE_FILE_NAME = "certificate.jpg";
    /**
     * Request codes told apart in onActivityResult: gallery pick 0, camera 1, crop result 2. The
     * experience editor is started with 115 instead.
     */
    private static final int CAMERA_REQUEST_CODE = 1;
    private static final int IMAGE_REQUEST_CODE = 0;
    private static final int RESULT_REQUEST_CODE = 2;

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
    @InjectView(R.id.skill_name_tv)
    TextView skillNameTv;

    /**
     * The work type whose skill data is loaded and saved. It comes from the launching intent and
     * is used both in the load URL and in the save body.
     */
    private String workTypeCode;
    private ApplysEntity apply;//用户申请信息
    /**
     * Starts empty and is replaced by the server's list in initMsg. Uploads append to it, mHandler
     * removes from it, and the adapter is refreshed after each change.
     */
    private List<ProviderCertificate> certList = new ArrayList<>();//证书信息
    private List<Dictionary> workedYears = new ArrayList<>();  //工作年限数据字典
    private Provider provider;
    private String skill_name;
    /**
     * Rebuilt from certList on every save. The two lists run in parallel, so index i of both
     * describes the same certificate.
     */
    private ArrayList<String> nameParam = new ArrayList<>();
    private ArrayList<String> pathParam = new ArrayList<>();

    private MyCerficateImgAdapter myCerficateImgAdapter;
    private SelectWorkerYearDialog selectWorkerYearDialog;
    private SelectPicDialog user_head_dialog;
    private Bitmap photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_skill_manager);
        ButterKnife.inject(this);
        // getStringExtra returns null when an extra is absent, so either field may be null.
        workTypeCode = getIntent().getStringExtra("workTypeCode");
        skill_name = getIntent().getStringExtra("skill_name");

        initView();
        initListener();
        // Views and listeners are ready before the load starts, so initMsg can fill the views
        // whenever the response arrives.
        loadSkillMsg();
    }

    private void loadSkillMsg() {
       Map<String,Object> list = new HashMap<>();
        Gson gson = new Gson();
        String msg = gson.toJson(list);
        // A GET with the work type code appended to the path; the response is parsed into
        // AllWorkerSkillManagerCallBackBean.
        OkHttpClientManager.getAsyn("http://www.app-server.example/home/user/getInfosByCode/" + workTypeCode, new MyResultCallback<AllWorkerSkillManagerCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(WorkerSkillManagerActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(AllWorkerSkillManagerCallBackBean response) {
                // Status code 3 sends the user to the login flow, 0 hands the body to initMsg, and
                // any other code shows the server's message as a toast.
                if (response.getStatus().getCode() == 3) {//用户未登录
                    //跳转到登录界面
                    NotLogin.notLogin(WorkerSkillManagerActivity.this);
                } else if (response.getStatus().getCode() == 0) {//成功
                    initMsg(response);
                } else {
                    ToastUtils.showShortTime(WorkerSkillManagerActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }

    /**
     * Copies the response into fields and views. The worked-years label is set only when the saved
     * application holds a code that matches a dictionary entry; if several entries share that
     * code, the last match is shown.
     */
    private void initMsg(AllWorkerSkillManagerCallBackBean bean) {
        apply = bean.getData().getTypeApply();
        certList = bean.getData().getCertList();
        workedYears = bean.getData().getWorkedYears();
        // Only the first provider in the returned list is used; saving later writes the edited
        // college and major into this object.
        provider = bean.getData().getProvider().get(0);
        if (apply == null || StringUtils.isNull(apply.getWorkedYears())) {

        } else {
            for (int i = 0; i < workedYears.size(); i++) {
                if (apply.getWorkedYears().equals(workedYears.get(i).getCode())) {
                    skillDateNumberTv.setText(workedYears.get(i).getName());
                }
            }
        }
        // The adapter receives mHandler so it can report a certificate removal back as message 0.
        myCerficateImgAdapter = new MyCerficateImgAdapter(WorkerSkillManagerActivity.this, certList, mHandler);
        imgGridLayout.setAdapter(myCerficateImgAdapter);

        if (apply != null && !StringUtils.isNull(apply.getWorkResume())) {
            skillApperinceLayoutTv.setText(apply.getWorkResume());
        }
        // College and major are copied into the edit boxes only when they are set; otherwise the
        // boxes are left as they are.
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
        skillNameTv.setText(skill_name);
    }

    @Override
    public void initListener() {
        titleBackImgLayout.setOnClickListener(new MyListener());
        skillSaveBtn.setOnClickListener(new MyListener());
        skillUploadCertificateTv.setOnClickListener(new MyListener());
        skillDateLayout.setOnClickListener(new MyListener());
        skillApperinceLayout.setOnClickListener(new MyListener());
    }

    /**
     * 裁剪图片方法实现
     *
     * @param uri
     */
    public void startPhotoZoom(Uri uri) {

        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }
        // Asks a crop activity for a square image, 1 to 1 and 320 by 320, returned inside the
        // result intent. That result arrives in onActivityResult under RESULT_REQUEST_CODE.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // 裁剪宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 裁剪后图片宽高大小
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, RESULT_REQUEST_CODE);
    }

    /**
     * 保存裁剪之后的图片数据，并上传到服务器
     *
     * @param data
     */
    private void setImageToView(Intent data) {
        // A failure anywhere while writing, reading or encoding is caught below and reported with
        // a toast. If it happens before upLoadImg, nothing is uploaded and pic_number does not
        // advance.
        try {
            Bundle extras = data.getExtras();
            if (extras != null) {
                // The bitmap comes back inside the result under the data key because
                // startPhotoZoom asked for return-data.
                photo = extras.getParcelable("data");

                //存储图片到sd卡
                String state = Environment.getExternalStorageState();
                File file = new File("/sdcard/appdata/");
                file.mkdirs();// 创建文件夹
                // With pic_number 3, the file name is 3 followed by IMAGE_FILE_NAME, so each crop
                // gets its own file.
                String imgPathUrl = "/sdcard/appdata/" + pic_number
                        + IMAGE_FILE_NAME;
                File imgUrlFile = new File(imgPathUrl);
                // A file that already has this name is deleted and created again, so its old
                // content is replaced.
                if (!imgUrlFile.exists()) {
                    imgUrlFile.createNewFile();
                } else {
                    imgUrlFile.delete();
                    imgUrlFile.createNewFile();
                }
                OutputStream outputStream = new FileOutputStream(imgUrlFile);
                try {
                    // Quality 100 is the highest JPEG quality setting. The stream is closed in
                    // finally even if compress or flush throws.
                    photo.compress(Bitmap.CompressFormat.JPEG,
                            100, outputStream);
                    outputStream.flush();
                } finally {
                    outputStream.close();
                }

                //转换为字节数组，以便上传
                FileInputStream fis = new FileInputStream(imgUrlFile);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try {
                    // Reads the file just written back in 1024-byte chunks. read returns -1 at the
                    // end, which stops the loop, and a count of 0 writes nothing.
                    byte[] buffer = new byte[1024];
                    int count = 0;
                    while ((count = fis.read(buffer)) >= 0) {
                        baos.write(buffer, 0, count);
                    }
                } finally {
                    fis.close();
                }
                // Android's DEFAULT Base64 flag puts line breaks into the output. This text is
                // what upLoadImg sends as the img value.
                String uploadBuffer = new String(
                        android.util.Base64.encode(baos.toByteArray(),
                                android.util.Base64.DEFAULT));
                upLoadImg(uploadBuffer);
                // Advances once the upload has been started, so the next crop writes a new file.
                pic_number++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShortTime(this, "证书图片处理失败，请重试");
        }
    }

    /**
     * Posts the Base64 image as a JSON object with a single img key. On success it appends a new
     * certificate that holds only the returned file path; its name stays null until saving turns
     * it into an empty string.
     */
    private void upLoadImg(String file) throws UnsupportedEncodingException{
        Map<String,Object> list=new HashMap<>();
        list.put("img", file);
        Gson gson = new Gson();
        String msg = gson.toJson(list);
        OkHttpClientManager.postAsyn("https://www.app-server.example/home/user/mobile/upload", msg, new MyResultCallback<UpLoadImgCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(WorkerSkillManagerActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(UpLoadImgCallBackBean response) {
                if (response.getStatus().getCode() == 3) {//用户未登录
                    //跳转到登录界面
                    NotLogin.notLogin(WorkerSkillManagerActivity.this);
                } else if (response.getStatus().getCode() == 0) {//成功
                    ProviderCertificate bean = new ProviderCertificate();
                    bean.setCertificatePath(response.getData().getFilePath());
                    certList.add(bean);
                    myCerficateImgAdapter.updateList(certList);
                    // The adapter is given the longer list and set on the grid again so the new
                    // image shows.
                    imgGridLayout.setAdapter(myCerficateImgAdapter);
                } else {
                    ToastUtils.showShortTime(WorkerSkillManagerActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }

    /**
     * Posts the skill form as JSON, where the two lists become arrays. Success closes the
     * activity; status 3 and other codes are handled as in loadSkillMsg.
     */
    private void saveSkill(String college,String major,List<String> nameParam, List<String> pathParam, String workExp, String workTypeCode, String workYearCode) {
        Map<String,Object> list=new HashMap<>();
        list.put("college", college);
        list.put("major", major);
        list.put("nameParam", nameParam);
        list.put("pathParam", pathParam);
        list.put("workExp", workExp);
        list.put("workTypeCode", workTypeCode);
        list.put("workYearCode", workYearCode);

        Gson gson = new Gson();
        String msg = gson.toJson(list);
        OkHttpClientManager.postAsyn("https://www.app-server.example/home/user/updateWorkTypeApply", msg, new MyResultCallback<UpLoadImgCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(WorkerSkillManagerActivity.this, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(UpLoadImgCallBackBean response) {
                if (response.getStatus().getCode() == 3) {//用户未登录
                    //跳转到登录界面
                    NotLogin.notLogin(WorkerSkillManagerActivity.this);
                } else if (response.getStatus().getCode() == 0) {//成功
                    finish();
                } else {
                    ToastUtils.showShortTime(WorkerSkillManagerActivity.this, response.getStatus().getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 用户没有进行有效的设置操作，返回
        if (resultCode == RESULT_CANCELED) {
            // A cancelled pick, photo or crop stops here, before anything is cropped or uploaded.
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Gallery and camera results both lead into startPhotoZoom, whose crop result comes back
        // as RESULT_REQUEST_CODE and is passed to setImageToView.
        switch (requestCode) {
            case IMAGE_REQUEST_CODE:
                startPhotoZoom(data.getData());
                break;
            case CAMERA_REQUEST_CODE:
                if (BearUtils.checkSDCard()) {
                    // The camera wrote to the file named in EXTRA_OUTPUT by
                    // PhotoSelect_DialogListener, so the same location is built again here instead
                    // of being read from the result intent.
                    File tempFile = new File(
                            Environment.getExternalStorageDirectory(),
                            IMAGE_FILE_NAME);
                    startPhotoZoom(Uri.fromFile(tempFile));
                } else {
                    ToastUtils.showShortTime(this,"未找到存储卡，无法存储照片！");
                }
                break;
            case RESULT_REQUEST_CODE:
                if (data != null) {
                    setImageToView(data);
                }
                break;
        }
        // Switches on resultCode, not requestCode. The experience editor returns 115 with its text
        // under the title key, which updates both the label and apply so that the save check sees
        // it.
        switch (resultCode) {
            case 115:
                String experience = data.getStringExtra("title");
                skillApperinceLayoutTv.setText(experience);
                apply.setWorkResume(experience);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private class MyListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Every listener set in initListener runs through this switch, and the clicked view's
            // id picks the action.
            switch (v.getId()) {
                case R.id.title_back_img_layout:
                    onBackPressed();
                    break;
                case R.id.skill_save_btn:
                    // Save does nothing until initMsg has filled in provider and apply.
                    if (provider == null || apply == null) {
                        break;
                    }
                    // The edited college and major are trimmed into provider before the checks, so
                    // surrounding spaces are dropped from both the checks and the saved values.
                    provider.setCollege(skillSchoolEdt.getText().toString().trim());
                    provider.setMajor(skillSchoolMajorEdt.getText().toString().trim());
                    // The checks run in this order and only the first missing item is reported:
                    // worked years, work experience, college, major, then at least one
                    // certificate.
                    if (StringUtils.isNull(apply.getWorkedYears())) {
                        ToastUtils.showShortTime(WorkerSkillManagerActivity.this, "工作年限不能为空");
                    } else if (StringUtils.isNull(apply.getWorkResume())) {
                        ToastUtils.showShortTime(WorkerSkillManagerActivity.this, "工作经历不能为空");
                    } else if (StringUtils.isNull(provider.getCollege())) {
                        ToastUtils.showShortTime(WorkerSkillManagerActivity.this, "毕业院校不能为空");
                    } else if (StringUtils.isNull(provider.getMajor())) {
                        ToastUtils.showShortTime(WorkerSkillManagerActivity.this, "所学专业不能为空");
                    } else if (certList.size()==0){
                        ToastUtils.showShortTime(WorkerSkillManagerActivity.this, "请上传证书");
                    } else {
                        // 每次保存时按当前证书列表重新生成参数
                        nameParam.clear();
                        pathParam.clear();
                        // A certificate with a null name adds an empty string, which keeps names
                        // and paths aligned by index. For example, one named certificate and one
                        // just uploaded give names [name, empty] and paths [path1, path2].
                        for (int i = 0; i<certList.size(); i++){
                            if (certList.get(i).getCertificateName()==null){
                                nameParam.add("");
                            }else {
                                nameParam.add(certList.get(i).getCertificateName());
                            }
                            pathParam.add(certList.get(i).getCertificatePath());
                        }
                        saveSkill(provider.getCollege(),provider.getMajor(),nameParam,pathParam,apply.getWorkResume(),workTypeCode,apply.getWorkedYears());
                    }
                    break;
                case R.id.skill_date_layout:
                    // The dialog gets the dictionary and mHandler, and reports the chosen entry
                    // back as message 1.
                    selectWorkerYearDialog = new SelectWorkerYearDialog(WorkerSkillManagerActivity.this, workedYears, mHandler);
                    Window window1 = selectWorkerYearDialog.getWindow();
                    window1.setGravity(Gravity.BOTTOM);
                    window1.setWindowAnimations(R.style.AnimBottom);
                    selectWorkerYearDialog.show();
                    break;
                case R.id.skill_apperince_layout:
                    Intent intent_to_budget_sheet_title = new Intent(WorkerSkillManagerActivity.this, BudgetSheetTitleActivity.class);
                    // Mark 2 and the current experience text go to the editor; its reply is read
                    // in onActivityResult under result code 115.
                    intent_to_budget_sheet_title.putExtra("mark", 2);
                    intent_to_budget_sheet_title.putExtra("experience", apply.getWorkResume());
                    startActivityForResult(intent_to_budget_sheet_title, 115);
                    break;
                case R.id.skill_upload_certificate_tv:
                    // The dialog's buttons are handled by PhotoSelect_DialogListener.
                    user_head_dialog = new SelectPicDialog(
                            WorkerSkillManagerActivity.this, new PhotoSelect_DialogListener());
                    Window window = user_head_dialog.getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.AnimBottom);
                    user_head_dialog.show();
                    break;
            }
        }
    }

    /**
     * Handles the photo dialog's two buttons and closes the dialog first. Both choices return
     * through onActivityResult, which starts the crop.
     */
    public class PhotoSelect_DialogListener implements
            android.view.View.OnClickListener {

        @Override
        public void onClick(View v) {
            user_head_dialog.dismiss();
            switch (v.getId()) {
                case R.id.btn_take_photo:// 拍照获取图片
                    Intent intentFromCapture = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);
                    // The output file is set only when BearUtils.checkSDCard passes;
                    // onActivityResult makes the same check before cropping that file.
                    if (BearUtils.checkSDCard()) {
                        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
                                Uri.fromFile(new File(Environment
                                        .getExternalStorageDirectory(),
                                        IMAGE_FILE_NAME)));
                    }
                    startActivityForResult(intentFromCapture, CAMERA_REQUEST_CODE);
                    break;

                case R.id.btn_pick_photo:// 从相册中选择图片
                    // Picks an image from external media; the chosen uri comes back as the
                    // result's data.
                    Intent intentFromGallery = new Intent(Intent.ACTION_PICK, null);
                    intentFromGallery.setDataAndType(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "image/*");
                    startActivityForResult(intentFromGallery, IMAGE_REQUEST_CODE);
                    break;
            }

        }
    }

    /**
     * Built with the no-argument Handler constructor while the activity is created, so messages
     * from the adapter and the dialog are handled on that thread's looper and can update views.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Message 0 removes every certificate whose path equals the url extra. The i--
                    // keeps the loop on the element that moved down: with paths [a, b, b] and url
                    // b, removing index 1 sets i to 0, then i is 1 again and the former third
                    // element is checked and removed as well.
                    for (int i = 0; i < certList.size(); i++) {
                        String url1 = certList.get(i).getCertificatePath();
                        String url2 = msg.getData().getString("url");
                        if (url1.equals(url2)) {
                            certList.remove(certList.get(i));
                            i--;
                        }
                    }
                    myCerficateImgAdapter.updateList(certList);
                    myCerficateImgAdapter.notifyDataSetChanged();
                    break;
                case 1:
                    // Message 1 carries the chosen dictionary entry. The label always shows its
                    // name, but apply takes the code only when it matches an entry in workedYears,
                    // and apply is what the save check reads.
                    Dictionary workYear = (Dictionary) msg.getData().getSerializable("dictionary");
                    skillDateNumberTv.setText(workYear.getName());
                    for (int i = 0; i < workedYears.size(); i++) {
                        if (workYear.getCode().equals(workedYears.get(i).getCode())) {
                            apply.setWorkedYears(workYear.getCode());
                        }
                    }
                    break;

                default:
                    break;
            }
        }

    };

}
