/*
 * Shows budget items as list rows, each drawn from the first material of its BudgetSearchVO, and
 * lets the user edit a quantity, delete an item or tap through to a link. getView binds the data
 * and replaces every row listener on each bind. Those listeners either post Messages to the
 * caller's Handler (what 2 for spec data, 4 for jd_url) or call judgetProject and deleteProject.
 * Both requests post JSON built from Settings values plus the row's ids, and on status code 0 they
 * send empty message 1 to the Handler. Deleting goes through a confirmation dialog kept in the
 * shared deleteDialog field.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.coast_statement;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.coast_statement.BudgetDetailActivity;
import com.melvirex.littlebearquaryplatformproject.base.BaseApplication;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.DemandDetail.DemandAreaToRemove;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.DemandDetail.IdBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetMaterialVO;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetSearchVO;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.dialog.DeleteDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConstructionGoodsItemListAdapter extends BaseAdapter {

    private Context context;
    private Handler mHandler;
    /**
     * Backing rows; getCount and getItem read it directly, so it must be non-null.
     */
    private List<BudgetSearchVO> projectlist;
    /**
     * Replaced on each trash tap by initDeleteDialog; the dialog's listener dismisses whichever
     * dialog is current.
     */
    public DeleteDialog deleteDialog;
    private long project_Id;
    /**
     * When 1, the spec frame is hidden in every row; other values leave its visibility unchanged.
     */
    private int mark;

    public ConstructionGoodsItemListAdapter(Context context, List<BudgetSearchVO> projectlist,Handler mHandler,long project_Id,int mark) {
        this.context = context;
        this.projectlist = projectlist;
        this.mHandler=mHandler;
        this.project_Id=project_Id;
        this.mark=mark;
    }

    /**
     * Replaces only the reference; the new size and items are read on the next getCount or
     * getView.
     */
    public void updateList(List<BudgetSearchVO> projectlist){
        this.projectlist=projectlist;
    }


    @Override
    public int getCount() {
        return projectlist.size();
    }

    @Override
    public Object getItem(int position) {
        return projectlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Declared final so the listeners created below can capture it; since each bind replaces
        // those listeners, they always read the item currently shown in the row.
        final    BudgetSearchVO  searchVO=projectlist.get(position);

        ViewHolder holder;
        // A holder is built only for a newly inflated row; recycled rows carry theirs in the view
        // tag.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.construction_goods_list_item_layout, null);

            holder = new ViewHolder(convertView);
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.item_layout);
            holder.constructionItemWorkImg = (SimpleDraweeView) convertView.findViewById(R.id.construction_item_work_img);
            holder.constructionItemWorknameTv = (TextView) convertView.findViewById(R.id.construction_item_workname_tv);
            holder.constructionItemWorkAreageEdt = (EditText) convertView.findViewById(R.id.construction_item_work_areage_edt);
            holder.constructionItemAllCoastTv = (TextView) convertView.findViewById(R.id.construction_item_all_coast_tv);
            holder.constructionItemUnitNameTv = (TextView) convertView.findViewById(R.id.construction_item_unitname_tv);

            holder.constructionItemDeleteProjectFl = (FrameLayout) convertView.findViewById(R.id.construction_item_delete_project_fl);

            holder.constructionItemStandardFl = (FrameLayout) convertView.findViewById(R.id.construction_item_standard_fl);

            holder.constructionItemGoodsPriceTv= (TextView) convertView.findViewById(R.id.construction_item_goods_price_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The item id is passed twice: as posotion_num, which deletion sends as the IdBean id, and
        // as id, which the detail branch puts in the intent.
        holder.constructionItemDeleteProjectFl.setOnClickListener(new MyListener(searchVO.getId(),searchVO.getDemandAreaId(),searchVO.getId()));
        //mark为1时隐藏商品规格
      if(mark==1){
          // Nothing sets the frame back to VISIBLE, but mark is fixed for the adapter, so all
          // rows, recycled or not, match.
          holder.constructionItemStandardFl.setVisibility(View.GONE);
      }


      // Reads the first material, so a row with an empty material list does nothing when
      // tapped.
      holder.constructionItemStandardFl.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              if (searchVO.getBudgetMaterials().size() == 0) {
                  return;
              }
             // Message what 2 carries mark 0 and the category, area, budget and material ids of
             // the first material.
             Message msg=new Message();
              Bundle bundle=new Bundle();
              bundle.putInt("mark",0);
              bundle.putLong("cid",searchVO.getBudgetMaterials().get(0).getCategoryId());
              bundle.putLong("demandAreaId",searchVO.getDemandAreaId());
              bundle.putLong("budgetId",searchVO.getId());
              bundle.putLong("materialId",searchVO.getBudgetMaterials().get(0).getMaterialId());
              msg.setData(bundle);
              msg.what=2;
              mHandler.sendMessage(msg);
          }
      });


        // Only the first material is displayed. An item with none gets every field blanked and its
        // image click cleared; without that, a recycled row would keep the previous item's values
        // and listener.
        if (searchVO.getBudgetMaterials().size() != 0) {

            BudgetMaterialVO materialVO=searchVO.getBudgetMaterials().get(0);

            // A null picUrl and an empty one both end up as Uri.parse of an empty string.
            holder.constructionItemWorkImg.setImageURI(Uri.parse(materialVO.getPicUrl() != null && !materialVO.getPicUrl().equals("") ? materialVO.getPicUrl() : ""));
            holder.constructionItemWorknameTv.setText(materialVO.getCategoryName());
            // The pattern groups thousands and keeps at most two decimals, so a price of 1234.5
            // shows as ￥1,234.5 and 1234.567 as ￥1,234.57.
            holder.constructionItemGoodsPriceTv.setText("￥"+new DecimalFormat("###,###,###.##").format(materialVO.getPrice()));

            // Shows the material's quantity, while the change check below compares edits against
            // the item's own quantity from searchVO.getQuantity().
            holder.constructionItemWorkAreageEdt.setText(""+materialVO.getQuantity());
            // The line total is computed in float, for example a price of 12.5 times quantity 4
            // gives 50, shown as ￥50.
            float allPrice=materialVO.getPrice()*materialVO.getQuantity();
            holder.constructionItemAllCoastTv.setText("￥"+ new DecimalFormat("###,###,###.##").format(allPrice));
            holder.constructionItemUnitNameTv.setText(materialVO.getUnitName());
            /**点击图片把京东链接交给Handler*/
            holder.constructionItemWorkImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Message message=new Message();
                    Bundle bundle=new Bundle();
                    // The URL is read from the first material at click time, not at bind time.
                    bundle.putString("jd_url",searchVO.getBudgetMaterials().get(0).getJd_url());
                    message.setData(bundle);
                    message.what=4;
                    mHandler.sendMessage(message);
                }
            });
        } else {
            holder.constructionItemWorkImg.setImageURI(Uri.parse(""));
            holder.constructionItemWorknameTv.setText("");
            holder.constructionItemGoodsPriceTv.setText("");
            holder.constructionItemWorkAreageEdt.setText("");
            holder.constructionItemAllCoastTv.setText("");
            holder.constructionItemUnitNameTv.setText("");
            holder.constructionItemWorkImg.setOnClickListener(null);
        }

        /**控制整数最多四位、小数最多两位*/
        final ViewHolder finalHolder = holder;
        // The watcher from the previous bind is removed first; otherwise each rebind would stack
        // another watcher on the recycled EditText.
        if (holder.areageWatcher != null) {
            holder.constructionItemWorkAreageEdt.removeTextChangedListener(holder.areageWatcher);
        }
        holder.areageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                // A leading dot clears the field; setText re-enters this watcher with empty text,
                // after which the checks below still run on the old string.
                if (temp.startsWith(".")){
                    finalHolder.constructionItemWorkAreageEdt.setText("");
                }
                // With no dot, or a dot at index 0, text over four characters loses its fifth
                // character, so 12345 becomes 1234. With a dot, a third decimal is cut, so 1.234
                // becomes 1.23.
                int posDot = temp.indexOf(".");
                if (posDot <= 0){
                    if (temp.length() > 4){
                        // s.delete edits the Editable and calls afterTextChanged again, so pasting
                        // 123456 is trimmed one character per pass until it reaches 1234.
                        s.delete(4,5);
                    }
                }else {
                    if (temp.length() - posDot - 1 > 2)
                    {
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        };
        holder.constructionItemWorkAreageEdt.addTextChangedListener(holder.areageWatcher);

       /**点击条目时收起键盘，物料量有变化则重新计算*/
        final float  originQuantity=searchVO.getQuantity();
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // 输入法是否显示着
                boolean isOpen = imm.isActive();
                String  areageStr= finalHolder.constructionItemWorkAreageEdt.getText().toString().trim();
                if (isOpen) {
                    // 隐藏虚拟键盘
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    if(!StringUtils.isNull(finalHolder.constructionItemWorkAreageEdt.getText().toString().trim())){
                        final  float inputQuantity=Float.valueOf(areageStr);
                        // With an origin of 10, inputs 10.005 and 9.995 are ignored while 10.02
                        // triggers a recalculation; items without materials never send.
                        if (searchVO.getBudgetMaterials().size() > 0 && (originQuantity - inputQuantity > 0.01 || inputQuantity - originQuantity > 0.01)) {
                            judgetProject(searchVO.getBudgetMaterials().get(0).getId(), searchVO.getDemandAreaId(), inputQuantity,searchVO.getId());
                        }
                    }else{
                        ToastUtils.showShortTime(context, "物料量不能为空");
                        // Empty input restores the item's quantity instead of sending a request.
                        finalHolder.constructionItemWorkAreageEdt.setText(""+searchVO.getQuantity());
                    }

                }
            }
        });




        /**软键盘回车确认事件*/
        holder.constructionItemWorkAreageEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action commits the edit; returning false lets the editor's default
                // Done handling run as well.
                if(actionId== EditorInfo.IME_ACTION_DONE){
                        if(!StringUtils.isNull(finalHolder.constructionItemWorkAreageEdt.getText().toString().trim())){
                            final  float inputQuantity=Float.valueOf(finalHolder.constructionItemWorkAreageEdt.getText().toString().trim());
                         //物料量与原始值相差超过0.01时重新计算
                            if (searchVO.getBudgetMaterials().size() > 0 && (originQuantity - inputQuantity > 0.01 || inputQuantity - originQuantity > 0.01)) {
                                judgetProject(searchVO.getBudgetMaterials().get(0).getId(), searchVO.getDemandAreaId(), inputQuantity,searchVO.getId());
                            }
                        }else{
                            ToastUtils.showShortTime(context, "物料量不能为空");
                            finalHolder.constructionItemWorkAreageEdt.setText(""+searchVO.getQuantity());
                        }
                }
                return false;
            }
        });

        return convertView;
    }


    /**
     *  初始化删除dialog
     */
    private void initDeleteDialog(long position,long demandAreaId) {

        // MyDialogListener carries the ids so the confirm button deletes this item; the window is
        // then centered.
        deleteDialog = new DeleteDialog(context, new MyDialogListener(position,demandAreaId), "是否确认删除");
        deleteDialog.getWindow().setGravity(Gravity.CENTER);
    }


    /**
     * 物料量变化后提交新的量重新计算
     */
    private void judgetProject(long budgetMaterialId, long areaId, float quantity,long budgetId) {

        // Besides the row's ids, the body repeats the QUARY_ settings values, and it adds oid only
        // when StringUtils.isNull reports it non-empty.
        Map<String, Object> list = new HashMap<String, Object>();
        list.put("demandServiceId", Settings.get("QUARY_DEMANDSERVICEID"));
        list.put("hasLift",Settings.get("QUARY_HASLIFT"));
        list.put("originAcreage",Settings.get("QUARY_ACREAGE"));
        list.put("originFloor",Settings.get("QUARY_FLOOR"));
        list.put("budgetMaterialId", budgetMaterialId);
        list.put("areaId", areaId);
        list.put("quantity", quantity);
        list.put("budgetId",budgetId);
        if(!StringUtils.isNull(BaseApplication.oid)){
            list.put("oid", BaseApplication.oid);
        }
        // 将提交参数转换成json格式
        final String paramsJson = new Gson().toJson(list);
        // 提交请求(参数一为:url，参数二为：json参数，参数三为：回调函数)
        OkHttpClientManager.postAsyn("http://api.example/home/price/calOnQuantityMaterialChangeByIds", paramsJson, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(context, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                // Only code 0 counts as success and sends empty message 1; any other code shows a
                // retry toast and leaves the typed text as it is.
                if(response.getStatus().getCode()==0){
                    mHandler.sendEmptyMessage(1);
                } else {
                    ToastUtils.showShortTime(context, "修改失败，请重试");
                }
            }
        });
    }



    /**
     * 删除项目
     */
    private void deleteProject(long posotion_num, long demandAreaId) {

        Map<String, Object> list = new HashMap<String, Object>();
        // The area goes out as demandAreaToRemove with a one-element IdBean list holding the item
        // id, so each call deletes exactly one item.
        DemandAreaToRemove demandAreaToRemove = new DemandAreaToRemove();
        demandAreaToRemove.setId(demandAreaId);
        List<IdBean> ids = new ArrayList<IdBean>();
        IdBean idBean = new IdBean();
        idBean.setId(posotion_num);
        ids.add(idBean);
        demandAreaToRemove.setBudgetSearchVOs(ids);
        list.put("demandServiceId", Settings.get("QUARY_DEMANDSERVICEID"));
        list.put("hasLift",Settings.get("QUARY_HASLIFT"));
        list.put("originAcreage",Settings.get("QUARY_ACREAGE"));
        list.put("originFloor",Settings.get("QUARY_FLOOR"));
        list.put("demandAreaToRemove", demandAreaToRemove);
        if(!StringUtils.isNull(BaseApplication.oid)){
            list.put("oid", BaseApplication.oid);
        }
        // 将提交参数转换成json格式
        final String paramsJson = new Gson().toJson(list);
        // The full JSON body is logged before sending.
        Log.e("STR",paramsJson);
        // 提交请求(参数一为:url，参数二为：json参数，参数三为：回调函数)
        OkHttpClientManager.postAsyn("http://api.example/home/price/deleteBudgetById", paramsJson, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(context, "网络错误，请检查网络");

            }

            @Override
            public void onResponse(ResponseBean response) {
                // A non-zero code produces no toast here, unlike in judgetProject.
                if (response.getStatus().getCode() == 0) {
                    ToastUtils.showShortTime(context, "商品删除成功");
                    mHandler.sendEmptyMessage(1);
                }

            }
        });

    }

    static
    class ViewHolder {
        @InjectView(R.id.item_layout)
        LinearLayout itemLayout;
        @InjectView(R.id.construction_item_work_img)
        SimpleDraweeView constructionItemWorkImg;
        @InjectView(R.id.construction_item_workname_tv)
        TextView constructionItemWorknameTv;
        @InjectView(R.id.construction_item_work_areage_edt)
        EditText constructionItemWorkAreageEdt;
        @InjectView(R.id.construction_item_all_coast_tv)
        TextView constructionItemAllCoastTv;
        @InjectView(R.id.construction_item_delete_project_fl)
        FrameLayout constructionItemDeleteProjectFl;
        @InjectView(R.id.construction_item_standard_fl)
        FrameLayout constructionItemStandardFl;
        @InjectView(R.id.construction_item_unitname_tv)
        TextView constructionItemUnitNameTv;
        @InjectView(R.id.construction_item_goods_price_tv)
        TextView constructionItemGoodsPriceTv;
        /**
         * Not injected: holds the watcher getView attached last, so the next bind can remove it
         * before adding a new one.
         */
        TextWatcher areageWatcher;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


    private class MyDialogListener implements View.OnClickListener {
        private long posotion_num,demandAreaId;

        public MyDialogListener(long posotion_num,long demandAreaId) {
            this.posotion_num = posotion_num;
            this.demandAreaId=demandAreaId;
        }

        @Override
        public void onClick(View v) {
            // One listener serves both buttons by switching on the clicked view's id; confirm
            // dismisses the dialog before the asynchronous delete starts.
            switch (v.getId()) {
                // 确定按钮
                case R.id.delete_layout_confirm_btn:
                    if (deleteDialog != null) {
                        deleteDialog.dismiss();
                        deleteProject(posotion_num, demandAreaId);
                    }
                    break;
                //点击取消
                case R.id.delete_layout_cancle_btn:
                    if (deleteDialog != null) {
                        deleteDialog.dismiss();
                    }
                    break;
            }
        }

    }

    /**
     * 监听点击事件
     */
    private class MyListener implements View.OnClickListener {

        private long posotion_num;
        private long demandAreaId;
        private long id;

        public MyListener(long posotion_num,long demandAreaId,long id) {
            this.posotion_num = posotion_num;
            this.demandAreaId=demandAreaId;
            this.id=id;
        }

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                //点击垃圾桶
                case R.id.construction_item_delete_project_fl:

                    // A fresh dialog is built on every tap and stored in deleteDialog, so the one
                    // shown always carries this row's ids.
                    initDeleteDialog(posotion_num,demandAreaId);
                    if (deleteDialog != null) {
                        deleteDialog.show();
                    }


                    break;
                //预算明细
                case R.id.construction_item_detail_fl:
                    // Both ids are sent as String extras, built by concatenating with an empty
                    // string, not as longs.
                    Intent intent_to_projectlist = new Intent(context, BudgetDetailActivity.class);
                    intent_to_projectlist.putExtra("budget_id","" + id);
                    intent_to_projectlist.putExtra("demandAreaId", "" +demandAreaId);
                    context.startActivity(intent_to_projectlist);
                    break;
            }
        }
    }


}
