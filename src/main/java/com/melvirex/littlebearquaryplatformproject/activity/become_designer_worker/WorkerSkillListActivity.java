/*
 * Lists the skills a worker has applied for, in one of two modes chosen by the workerMark extra.
 * In skill management a row opens that skill's manager screen and an add-skill row opens the
 * application screen. In quote management a row opens a quote screen and an editable minimum price
 * is shown. getApplySkills fills allSkillList from a server map, takes minPrice and providerID
 * from its first entry and builds the adapter. A click on the minimum-price row posts a changed
 * value through editMinPrice, which updates minPrice on success.
 */
package com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.adapter.personal_center.WorkerSkillListAdapter;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.AllWorkerListBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.MySkillVO;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WorkerSkillListActivity extends BaseActivity implements InitInterface {
    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.title_right_layout_tv)
    Button titleRightLayoutTv;
    @InjectView(R.id.toolbar)
    LinearLayout toolbar;
    @InjectView(R.id.skill_list)
    ListViewForScrollView skillList;
    @InjectView(R.id.worker_skill_add_skill_layout)
    LinearLayout workerSkillAddSkillLayout;

    /**
     * Rebuilt on every load. The item click listener reads rows from its skillList, so clicks rely
     * on it having been set.
     */
    private WorkerSkillListAdapter adapter;

    /**
     * getApplySkills only ever appends to this list, so it must be cleared before a reload, as
     * onActivityResult does.
     */
    private List<AllWorkerListBean> allSkillList = new ArrayList<AllWorkerListBean>();
    private int workerMark;
    @InjectView(R.id.min_price_tv)
    EditText minPriceEdt;
    @InjectView(R.id.worker_skill_minprice_layout)
    LinearLayout workerSkillMinpriceLayout;
    /**
     * Taken from the first loaded skill and used as the path id when saving the minimum price. It
     * stays 0 if no skill has been returned.
     */
    private long providerID;
    /**
     * Last loaded or saved minimum price as text; null until the first load finishes.
     */
    private String minPrice;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_skill_list);
        ButterKnife.inject(this);

        //接收传递过来的workermark，=0表示该页面为技能管理页面，=1表示为报价管理页面
        workerMark = getIntent().getIntExtra("workerMark",0);
        // initView runs before the fetch, so the mode-dependent title and rows are set before any
        // data arrives.
        initView();
        getApplySkills();
        initListener();
    }

    /**
     * 获取工人已申请的技能列表
     */
    private void getApplySkills() {
        HashMap<String, Object> param = new HashMap<String, Object>();
        // The response maps each worker type code to that skill's application. Each entry becomes
        // one row, in the order the map's iterator yields them.
        OkHttpClientManager.getAsyn("http://www.app.example/home/provider/getApplySkills", new MyResultCallback<Map<String,MySkillVO>>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(WorkerSkillListActivity.this,"网络错误，请检查网络");
            }

            @Override
            public void onResponse(Map<String,MySkillVO> response) {
                Set<String> keySet = response.keySet();
                Iterator<String> iterator = keySet.iterator();
                while(iterator.hasNext()) {
                    String key = iterator.next();
                    MySkillVO applyVO = response.get(key);
                    AllWorkerListBean workerListBean = new AllWorkerListBean();
                    workerListBean.setWorkerType(key);
                    workerListBean.setTypeApply(applyVO);
                    allSkillList.add(workerListBean);
                }
                // When no minimum price is stored yet, or no skill has been applied for, "150" is
                // shown as the default.
                if (allSkillList.isEmpty() || allSkillList.get(0).getTypeApply().getMinPrice()==null){
                    minPrice="150";
                }else {
                    minPrice=allSkillList.get(0).getTypeApply().getMinPrice()+"";
                }
                // providerID is only set when at least one skill exists; otherwise it keeps its
                // previous value.
                if (!allSkillList.isEmpty()) {
                    providerID=allSkillList.get(0).getTypeApply().getProviderId();
                }
                // Setting the text also runs the watcher added in initView, so a loaded value
                // passes through the same limits as typed input.
                minPriceEdt.setText(minPrice);
                adapter = new WorkerSkillListAdapter(WorkerSkillListActivity.this,allSkillList);
                skillList.setAdapter(adapter);
            }
        });
    }

    @Override
    public void initView() {
        // Only marks 0 and 1 are handled; any other value leaves the title and both rows as the
        // layout defines them.
        if(workerMark==0){
            titleLayoutTv.setText("技能管理");
            workerSkillAddSkillLayout.setVisibility(View.VISIBLE);
            workerSkillMinpriceLayout.setVisibility(View.GONE);
        }else if(workerMark==1){
            titleLayoutTv.setText("报价管理");
            workerSkillMinpriceLayout.setVisibility(View.VISIBLE);
            workerSkillAddSkillLayout.setVisibility(View.GONE);
        }

        minPriceEdt.addTextChangedListener(new TextWatcher() {

            @Override

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override

            public void afterTextChanged(Editable s) {
                // Limits the price to four characters when there is no dot and to two digits after
                // a dot. For example, "12345" has length 5 > 4, so delete(4, 5) leaves "1234".
                // "12.345" has posDot 2 and 6 - 2 - 1 = 3 decimals, so delete(5, 6) leaves
                // "12.34".
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                // A leading 0 or a leading dot clears the whole field; only the leading 0 also
                // shows a warning.
                if (temp.startsWith("0")) {
                    ToastUtils.showShortTime(WorkerSkillListActivity.this,"不能输入以0开头的数字");
                    minPriceEdt.setText("");
                }
                if (temp.startsWith(".")) {
                    minPriceEdt.setText("");
                }
                // posDot <= 0 covers both no dot (-1) and a dot at the start (0).
                if (posDot <= 0){
                    if (temp.length() > 4) {
                        // Only one character is removed per call. Editing s inside
                        // afterTextChanged makes it run again, which trims further if the text is
                        // still too long.
                        s.delete(4, 5);
                    }
                } else {
                    if (temp.length() - posDot - 1 > 2) {
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        });
    }

    @Override
    public void initListener() {
        titleBackImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        skillList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reading from the adapter's own list keeps the row in step with what is shown at
                // that position.
                AllWorkerListBean workListBean = adapter.skillList.get(position);
                if(workerMark == 0) {
                    // Started with request code 115. The list reloads only if the returned result
                    // code is also 115.
                    Intent intent = new Intent(WorkerSkillListActivity.this,WorkerSkillManagerActivity.class);
                    intent.putExtra("workTypeCode", workListBean.getWorkerType());
                    intent.putExtra("skill_name", workListBean.getTypeApply().getMainSkillName());
                    startActivityForResult(intent, 115);
                } else if(workerMark == 1) {
                    //跳转到技能对应的项目报价页面
                    if(workListBean.getWorkerType().equals("WorkerType-carry")){
                        // The carry skill code gets its own quote screen, without a skill name.
                        // Every other code goes to WorkerQuoteActivity with its name for the
                        // title. Neither screen is started for a result.
                        Intent intent = new Intent(WorkerSkillListActivity.this,WorkerCarryQuoteActivity.class);
                        intent.putExtra("applyId",workListBean.getTypeApply().getApplyId());
                        intent.putExtra("workTypeCode",workListBean.getWorkerType());
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(WorkerSkillListActivity.this,WorkerQuoteActivity.class);
                        intent.putExtra("workTypeCode",workListBean.getWorkerType());
                        intent.putExtra("skill_name",workListBean.getTypeApply().getMainSkillName());
                        intent.putExtra("applyId",workListBean.getTypeApply().getApplyId());
                        startActivity(intent);
                    }

                }
            }
        });
        //添加技能
        workerSkillAddSkillLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到申请成为工人
                Intent intent = new Intent(WorkerSkillListActivity.this,ApplyForBecomeDesignerOrWorkerActivity.class);
                // Both extras are read by the application screen. This list reloads when that
                // screen returns result code 115.
                intent.putExtra("mark",1);
                intent.putExtra("needSmsCodeFlag",false);
                startActivityForResult(intent, 115);
            }
        });
        workerSkillMinpriceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parsed from the last loaded or saved price rather than the field, so the edit
                // can be compared with it. Until the skills have loaded there is none.
                if (minPrice == null) {
                    ToastUtils.showShortTime(WorkerSkillListActivity.this,"数据未加载完毕");
                    return;
                }
                // minPrice holds text such as "150" or a saved value such as "160.0"; both parse
                // as floats.
                float minPr=Float.valueOf(minPrice);
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                boolean isOpen=imm.isActive();//isOpen若返回true，则表示输入法打开
                // Everything below runs only while isActive() reports true; otherwise the click
                // does nothing.
                if(isOpen){
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏软键盘
                    if(StringUtils.isNull(minPriceEdt.getText().toString().trim())){
                        ToastUtils.showShortTime(WorkerSkillListActivity.this,"最低消费不能为空");
                        // An empty field is not sent; it is restored to the last loaded or saved
                        // price.
                        minPriceEdt.setText(minPrice+"");
                    }else {
                        float price=Float.valueOf(minPriceEdt.getText().toString().trim());
                        // A change is posted only when the two values differ by more than 0.01.
                        // With minPr 150, a price of 150.005 is not sent. A price of 160 is sent
                        // as "160.0", because a float joined with "" prints in decimal form.
                        if ((minPr-price)>0.01||(price-minPr)>0.01){
                            editMinPrice( providerID, price + "");
                        }
                    }
                }

            }
        });

    }

    /**
     * 设置最低报价
     * @param providerId 工人id
     * @param minPrice 最低报价
     */
    private void editMinPrice(long providerId, String minPrice) {
        // Sends {"minPrice": value} as the JSON body, with the provider id in the request path.
        Map <String, Object>map=new HashMap<>();
        map.put("minPrice",minPrice);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        OkHttpClientManager.postAsyn("http://www.app.example/home/provider/editMinPrice/"+providerId, json, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(WorkerSkillListActivity.this,"网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                if(response.getStatus().getCode()==0){
                    // The parameter shadows the field, hence the qualified assignment. Storing the
                    // value makes the next click compare against the saved price instead of the
                    // loaded one.
                    WorkerSkillListActivity.this.minPrice = minPrice;
                    ToastUtils.showShortTime(WorkerSkillListActivity.this,"修改最低报价成功");
                }else{
                    ToastUtils.showShortTime(WorkerSkillListActivity.this,"修改最低报价失败");
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on resultCode, not requestCode. Any returning screen that answers 115 clears
        // allSkillList and reloads it; every other result is ignored.
        switch (resultCode) {
            case 115:
                allSkillList.clear();
                getApplySkills();
                break;
        }
    }
}
