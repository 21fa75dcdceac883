/*
 * Shows the projects a worker can quote for one skill and opens a quote screen for the chosen
 * project. onCreate reads the skill code, skill name and applyId from the launching intent, sets
 * the title and wires the listeners, then fetches the project list. On success the list replaces
 * projectList and gets a fresh adapter. The search button opens a keyword screen whose result
 * filters projectList into searchProjectList for the adapter. A quote screen that returns code 105
 * triggers a refetch.
 */
package com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.coast_statement.SearchAcitvity;
import com.melvirex.littlebearquaryplatformproject.adapter.personal_center.WorkerQuoteAdapter;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.base.NotLogin;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.AllProjectItemCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.ProjectItemVO;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkerQuoteActivity extends BaseActivity implements InitInterface {

    @InjectView(R.id.title_back_img_layout)
    LinearLayout titleBackImgLayout;
    @InjectView(R.id.title_layout_tv)
    TextView titleLayoutTv;
    @InjectView(R.id.title_right_search_layout)
    FrameLayout titleRightSearchLayout;
    @InjectView(R.id.project_item_layout_list)
    ListView projectItemLayoutList;
    //工人所选技能的code
    private String wokerTypeCode;
    //所有项目列表
    private List<ProjectItemVO> projectList = new ArrayList<ProjectItemVO>();
    //搜索得到的项目列表
    private List<ProjectItemVO> searchProjectList = new ArrayList<ProjectItemVO>();

    /**
     * Created only when a fetch succeeds and null until then, which the search branch checks
     * before updating it.
     */
    private WorkerQuoteAdapter adapter;

    private String skill_name;

    private long applyId;//工人的技能id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_quote);
        ButterKnife.inject(this);
        //接收传递过来的wokerTypeCode
        wokerTypeCode = this.getIntent().getStringExtra("workTypeCode");
        skill_name = this.getIntent().getStringExtra("skill_name");
        // applyId falls back to 0 when the extra is absent and is passed unchanged to every
        // project quote screen.
        applyId = this.getIntent().getLongExtra("applyId",0);
        initView();
        initListener();
        // Runs after initListener, so the list already has its click listener when data arrives.
        // The adapter itself is only attached in the response callback.
        getSkillProjectMsg(wokerTypeCode);
    }

    /**
     * 从服务器端获取具体技能对应的具体项目
     * @param workerTypeCode 技能code
     */
    private void getSkillProjectMsg(String workerTypeCode) {
        OkHttpClientManager.getAsyn("http://www.app.example/home/provider/getWorkerQuote?workerTypeCode="+workerTypeCode, new MyResultCallback<AllProjectItemCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR",String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(WorkerQuoteActivity.this,"网络错误，请检查网络");
            }

            @Override
            public void onResponse(AllProjectItemCallBackBean response) {
                // Code 3 goes to the not-logged-in handling, 0 shows the returned list, and any
                // other code shows the server's message. In every case but 0 the current list and
                // adapter stay as they were.
                if(response.getStatus().getCode() == 3) {
                    NotLogin.notLogin(WorkerQuoteActivity.this);
                } else if(response.getStatus().getCode() == 0) {
                    // The response replaces projectList rather than adding to it, so a refetch
                    // does not duplicate rows.
                    projectList = response.getData().getList();
                    adapter = new WorkerQuoteAdapter(WorkerQuoteActivity.this,projectList);
                    projectItemLayoutList.setAdapter(adapter);
                } else {
                    ToastUtils.showShortTime(WorkerQuoteActivity.this,response.getStatus().getMsg());
                }
            }
        });
    }

    @Override
    public void initView() {
        titleLayoutTv.setText(skill_name+"报价");
    }

    @Override
    public void initListener() {
        titleBackImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        titleRightSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), SearchAcitvity.class);
                startActivityForResult(intent,100);
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
        });

        projectItemLayoutList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter, not projectList, so the position is resolved
                // against whatever data the adapter currently holds.
                ProjectItemVO projectItemVO = (ProjectItemVO) adapter.getItem(position);
                Intent intent = new Intent();
                intent.setClass(WorkerQuoteActivity.this,WorkerProjectQuoteActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("projectitem",projectItemVO);
                intent.putExtra("bundle",bundle);
                //传递过去applyid即具体的技能id
                intent.putExtra("applyId",applyId);
                // The result from this screen is handled in onActivityResult by its result code.
                startActivityForResult(intent, 105);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode: 100 carries a keyword from the search screen and 105 asks for a
        // reload. A keyword that StringUtils.isNull rejects leaves the list unchanged. Matching is
        // a plain substring test, so for projects "Wall paint" and "Floor tile" the keyword "Wall"
        // keeps only the first.
        if(resultCode==100){
            String keyword = data.getStringExtra("keyword");
            if(!StringUtils.isNull(keyword)){
                // Cleared on each search, so every filter starts from the full projectList rather
                // than from the previous result.
                searchProjectList.clear();
                for (int i=0;i<projectList.size();i++){
                    String typeName = projectList.get(i).getProjectName();
                    if(typeName.contains(data.getStringExtra("keyword"))){
                        searchProjectList.add(projectList.get(i));
                    }
                }
                // With no adapter yet, a search before the first successful fetch has no visible
                // effect.
                if(searchProjectList!=null && adapter!=null){
                    adapter.updateAdapter(searchProjectList);
                    adapter.notifyDataSetChanged();
                }
            }
        }else if(resultCode == 105){
            // Reloads the whole list with the stored skill code; the new adapter replaces any
            // search filter currently applied.
            getSkillProjectMsg(wokerTypeCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
