/*
 * Shows the personal center screen: the user's name and avatar, plus a set of entries that open
 * other screens. onCreate inflates the layout, lets ButterKnife fill the view fields, then calls
 * initView and initListener in that order, since both need the injected views. Login state is read
 * from Settings under IS_LOGIN each time it matters (in onResume, in initView and on clicks), so
 * the screen follows a login or logout made elsewhere once it resumes. Most entries send a
 * signed-out user to LoginActivity instead of their own screen, while settings and the avatar open
 * regardless.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker.BecameDesignerActivity;
import com.melvirex.littlebearquaryplatformproject.activity.homepage.MainActivity;
import com.melvirex.littlebearquaryplatformproject.activity.loginandresigner.LoginActivity;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;

/**
 * 个人中心
 */
public class PersonalCenterActivity extends BaseActivity implements InitInterface{
    /**
     * Filled by PersonalCenterActivity$$ViewInjector; these fields are null before
     * ButterKnife.inject and after a reset, so nothing may touch them earlier.
     */
    @InjectView(R.id.personal_return_layout)
    FrameLayout personalReturnLayout;
    @InjectView(R.id.personal_homepage_layout)
    FrameLayout personalHomepageLayout;
    @InjectView(R.id.personal_user_head_img)
    SimpleDraweeView personalUserHeadImg;
    @InjectView(R.id.personal_user_name_tv)
    TextView personalUserNameTv;
    @InjectView(R.id.personal_center_my_yusuanbiao_layout)
    RelativeLayout personalCenterMyYusuanbiaoLayout;
    @InjectView(R.id.personal_center_my_attention_layout)
    RelativeLayout personalCenterMyAttentionLayout;
    @InjectView(R.id.personal_center_my_collection_layout)
    RelativeLayout personalCenterMyCollectionLayout;
    @InjectView(R.id.personal_center_my_settings_layout)
    RelativeLayout personalCenterMySettingsLayout;
    @InjectView(R.id.personal_center_become_designer_layout)
    RelativeLayout personalCenterBecomeDesignerLayout;
    @InjectView(R.id.personal_center_become_worker_layout)
    RelativeLayout personalCenterBecomeWorkerLayout;
    @InjectView(R.id.personal_center_open_shop_layout)
    RelativeLayout personalCenterOpenShopLayout;
    @InjectView(R.id.personal_center_suggestion_layout)
    RelativeLayout personalCenterSuggestionLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        // Must come after setContentView, because injection looks the ids up in the inflated
        // layout, and before initView and initListener, which dereference the fields.
        ButterKnife.inject(this);
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first show it overwrites what initView
        // set. When signed out, the name becomes the login prompt and the avatar is cleared with a
        // null Uri, so a picture from an earlier session does not stay after logout.
        if (!Settings.getBoolean("IS_LOGIN")) {
            personalUserNameTv.setText("点我登录");
            personalUserHeadImg.setImageURI((Uri) null);
        }else{
            // The label shows the value stored under TRUE_NAME, while initView uses USER_NAME;
            // since onResume follows onCreate, the TRUE_NAME value is the one left on screen.
            personalUserNameTv.setText(Settings.get("TRUE_NAME"));
            // The avatar URL is a fixed base with the stored USER_IMG value appended as-is, so
            // that setting must hold a path relative to the base; for example, a stored a.jpg
            // becomes the base followed by a.jpg.
            personalUserHeadImg.setImageURI(Uri.parse("http://res.example/res/" + Settings.get("USER_IMG")));
        }
    }

    @Override
    public void initView() {
        // Unlike onResume, the signed-out branch here leaves the avatar as the layout set it.
        if (!Settings.getBoolean("IS_LOGIN")) {
            personalUserNameTv.setText("点我登录");
        }else{
            personalUserNameTv.setText(Settings.get("USER_NAME"));
            personalUserHeadImg.setImageURI(Uri.parse("http://res.example/res/" + Settings.get("USER_IMG")));
        }
    }

    @Override
    public void initListener() {
        personalReturnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen, returning to whatever is below it, unlike the hardware
                // back key handled in onKeyDown.
                PersonalCenterActivity.this.finish();
            }
        });
        personalHomepageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity with no intent flags and does not finish this screen.
                Intent intent = new Intent(PersonalCenterActivity.this,MainActivity.class);
                startActivity(intent);
            }
        });
        // One listener instance serves the ten views below and tells them apart by view id in
        // MyListener.onClick; a view registered here whose id has no case there does nothing on
        // click.
        MyListener myListener = new MyListener();
        personalUserNameTv.setOnClickListener(myListener);
        personalCenterMyYusuanbiaoLayout.setOnClickListener(myListener);
        personalCenterMyAttentionLayout.setOnClickListener(myListener);
        personalCenterMyCollectionLayout.setOnClickListener(myListener);
        personalCenterMySettingsLayout.setOnClickListener(myListener);
        personalCenterBecomeDesignerLayout.setOnClickListener(myListener);
        personalCenterBecomeWorkerLayout.setOnClickListener(myListener);
        personalCenterOpenShopLayout.setOnClickListener(myListener);
        personalCenterSuggestionLayout.setOnClickListener(myListener);
        personalUserHeadImg.setOnClickListener(myListener);
    }

    //KEYCODE_BACK　keycode　4，按返回键就跳转到主界面的。
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, MainActivity is started first and the superclass call still runs
        // afterwards, and its result is returned; every other key goes only to the superclass.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                startActivity(new Intent(this, MainActivity.class));

                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Routes clicks by view id. Entries guarded by IS_LOGIN open LoginActivity when signed out and
     * their own screen otherwise; each case builds a fresh Intent on every click, so nothing
     * carries over between clicks.
     */
    private class MyListener implements View.OnClickListener {
        public void onClick(View v) {
            switch (v.getId()) {
                /**我的预算表**/
                case R.id.personal_center_my_yusuanbiao_layout:
                    if (!Settings.getBoolean("IS_LOGIN")) {
                        Intent intent = new Intent(PersonalCenterActivity.this,LoginActivity.class);
                        startActivity(intent);
                    }else {
                    Intent intent_to_budget_sheet = new Intent(PersonalCenterActivity.this, MyBudgetSheetActivity.class);
                    startActivity(intent_to_budget_sheet);
                }
                    break;
                /**我的关注**/
                case R.id.personal_center_my_attention_layout:
                    if (!Settings.getBoolean("IS_LOGIN")) {
                        Intent intent = new Intent(PersonalCenterActivity.this,LoginActivity.class);
                        startActivity(intent);
                    }else {
                        Intent intent_to_my_attention = new Intent(PersonalCenterActivity.this, MyAttentionActivity.class);
                        startActivity(intent_to_my_attention);
                    }
                    break;
                /**我的收藏**/
                case R.id.personal_center_my_collection_layout:
                    if (!Settings.getBoolean("IS_LOGIN")) {
                        Intent intent = new Intent(PersonalCenterActivity.this,LoginActivity.class);
                        startActivity(intent);
                    }else {
                    Intent intent_to_my_collection = new Intent(PersonalCenterActivity.this, MyCollectionActivity.class);
                    startActivity(intent_to_my_collection);}
                    break;
                /**我的设置**/
                case R.id.personal_center_my_settings_layout:
                    // Settings has no login check, so it can be opened while signed out.
                    startActivity(new Intent(PersonalCenterActivity.this, MySettingsActivity.class));
                    break;
                /**成为设计师**/
                case R.id.personal_center_become_designer_layout:
                    if (!Settings.getBoolean("IS_LOGIN")) {
                        Intent intent = new Intent(PersonalCenterActivity.this,LoginActivity.class);
                        startActivity(intent);
                    }else {
                    Intent intent_to_budget_sheet = new Intent(PersonalCenterActivity.this, BecameDesignerActivity.class);
                    // The become-designer and become-worker entries both open
                    // BecameDesignerActivity and differ only in the mark extra: 0 here and 1 for
                    // the worker entry below.
                    intent_to_budget_sheet.putExtra("mark",0);
                    startActivity(intent_to_budget_sheet);}
                    break;
                /**成为施工队**/
                case R.id.personal_center_become_worker_layout:
                    if (!Settings.getBoolean("IS_LOGIN")) {
                        Intent intent = new Intent(PersonalCenterActivity.this,LoginActivity.class);
                        startActivity(intent);
                    }else {
                    Intent intent_to_budget_sheet = new Intent(PersonalCenterActivity.this, BecameDesignerActivity.class);
                    intent_to_budget_sheet.putExtra("mark", 1);
                    startActivity(intent_to_budget_sheet);}
                    break;
                /**开店**/
                case R.id.personal_center_open_shop_layout:
                    if (!Settings.getBoolean("IS_LOGIN")) {
                        Intent intent = new Intent(PersonalCenterActivity.this,LoginActivity.class);
                        startActivity(intent);
                    }else {
                    Intent intent_to_openshop = new Intent(PersonalCenterActivity.this, OpenShopActivity.class);
                    startActivity(intent_to_openshop);}
                    break;
                /**投诉建议**/
                case R.id.personal_center_suggestion_layout:
                    if (!Settings.getBoolean("IS_LOGIN")) {
                        Intent intent = new Intent(PersonalCenterActivity.this,LoginActivity.class);
                        startActivity(intent);
                    }else {
                    Intent intent_to_suggestion = new Intent(PersonalCenterActivity.this, SuggestionActivity.class);
                    startActivity(intent_to_suggestion);}
                    break;
                /**个人中心头像**/
                case R.id.personal_user_head_img:
                    // The avatar opens PersonalInfomationActivity with no login check, even when
                    // signed out.
                    Intent intent_to_personal_information = new Intent(PersonalCenterActivity.this, PersonalInfomationActivity.class);
                    startActivity(intent_to_personal_information);
                    break;
                /**个人中心用户名称**/
                case R.id.personal_user_name_tv:
                    // When signed in, tapping the name does nothing; when signed out, it leads to
                    // LoginActivity, matching the prompt text set in onResume.
                    if (!Settings.getBoolean("IS_LOGIN")) {
                        Intent intent = new Intent(PersonalCenterActivity.this,LoginActivity.class);
                        startActivity(intent);
                    }
                    break;
            }
        }
    }
}
