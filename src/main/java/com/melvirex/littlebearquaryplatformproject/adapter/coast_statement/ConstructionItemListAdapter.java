/*
 * A BaseAdapter that lists one area's budget items (BudgetSearchVO) and turns user actions into
 * Handler messages or server requests. getView reuses rows through a tagged ViewHolder and rebinds
 * a picture, name, editable quantity, price texts and click listeners each time. Image and detail
 * taps post what=4 and what=3 messages, with the data in a Bundle. A quantity change or a
 * confirmed delete goes through DeleteDialog or the keyboard handlers, and then through
 * judgetProject or deleteProject. These post JSON built from saved Settings values and send what=1
 * when the server answers with code 0.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.coast_statement;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.melvirex.littlebearquaryplatformproject.base.BaseApplication;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.DemandDetail.DemandAreaToRemove;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.DemandDetail.IdBean;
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

/**
 * 施工项目列表
 *
 */
public class ConstructionItemListAdapter extends BaseAdapter {
    /**
     * The project list, Handler and dialog below are shared by every row. The list is the one
     * passed in or set through updateList.
     */
    private Context context;
    private List<BudgetSearchVO> projectlist;
    private Handler mHandler;
    /**
     * Holds only the most recently built delete dialog. Each delete tap replaces it, so confirm
     * acts on the item whose delete button was tapped last.
     */
    public DeleteDialog deleteDialog;
    private long project_Id;

    public ConstructionItemListAdapter(Context context, List<BudgetSearchVO> projectlist, Handler mHandler, long project_Id) {
        this.context = context;
        this.projectlist = projectlist;
        this.mHandler = mHandler;
        this.project_Id = project_Id;
    }

    /**
     * Only swaps the reference. The caller must still call notifyDataSetChanged for the ListView
     * to redraw.
     */
    public void updateList(List<BudgetSearchVO> projectlist) {
        this.projectlist = projectlist;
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
        // Row position doubles as the id; the budget item's own id is carried by the listeners
        // instead.
        return position;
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
        @InjectView(R.id.construction_item_detail_fl)
        FrameLayout constructionItemDetailFl;
        @InjectView(R.id.construction_item_material_coast_tv)
        TextView constructionItemMaterialCoastTv;
        @InjectView(R.id.construction_item_work_coast_tv)
        TextView constructionItemWorkCoastTv;
        @InjectView(R.id.construction_item_unitname_tv)
        TextView constructionItemUnitNameTv;
        /**
         * Not bound by ButterKnife. It keeps the TextWatcher attached to this row's EditText so a
         * later bind can remove it.
         */
        TextWatcher areageWatcher;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Runs for each visible row and may receive a recycled view that showed another item. Every
     * text and listener is therefore set again on each call, not only when the row is created.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        final BudgetSearchVO searchVO = projectlist.get(position);
        if (convertView == null) {
            // Inflated with a null parent, so layout params from the list are not applied to the
            // root.
            convertView = LayoutInflater.from(context).inflate(R.layout.construction_project_list_item_layout, null);
            // The constructor binds the fields through ButterKnife. The findViewById calls below
            // assign the same views to the same fields.
            holder = new ViewHolder(convertView);
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.item_layout);
            holder.constructionItemWorkImg = (SimpleDraweeView) convertView.findViewById(R.id.construction_item_work_img);
            holder.constructionItemWorknameTv = (TextView) convertView.findViewById(R.id.construction_item_workname_tv);
            holder.constructionItemWorkAreageEdt = (EditText) convertView.findViewById(R.id.construction_item_work_areage_edt);
            holder.constructionItemAllCoastTv = (TextView) convertView.findViewById(R.id.construction_item_all_coast_tv);
            holder.constructionItemMaterialCoastTv = (TextView) convertView.findViewById(R.id.construction_item_material_coast_tv);
            holder.constructionItemWorkCoastTv = (TextView) convertView.findViewById(R.id.construction_item_work_coast_tv);
            holder.constructionItemUnitNameTv = (TextView) convertView.findViewById(R.id.construction_item_unitname_tv);
            holder.constructionItemDeleteProjectFl = (FrameLayout) convertView.findViewById(R.id.construction_item_delete_project_fl);
            holder.constructionItemStandardFl = (FrameLayout) convertView.findViewById(R.id.construction_item_standard_fl);
            holder.constructionItemDetailFl = (FrameLayout) convertView.findViewById(R.id.construction_item_detail_fl);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The standard button is hidden for every row, whatever the item.
        holder.constructionItemStandardFl.setVisibility(View.GONE);
        //获取材料图片url
        String url = "";
        // Starts below any expected price, so the first qualifying material always wins its
        // comparison. The picture shown is the most expensive material scanned.
        float comparision = -1000;
        if (searchVO.getBudgetMaterials() != null && searchVO.getBudgetMaterials().size() > 0) {
            // Types "1" and numeric types of 2 or more keep the higher-priced picture. The first
            // type "0" material gets one price check and then ends the scan. For example, [type 1
            // at 50, type 0 at 30, type 2 at 80] shows the 50 item's picture, because the loop
            // stops at the type 0 entry. A type that is not "0" must parse as an integer, or
            // Integer.valueOf throws.
            for (int i = 0; i < searchVO.getBudgetMaterials().size(); i++) {
                if (searchVO.getBudgetMaterials().get(i).getType().equals("0")) {
                    if (searchVO.getBudgetMaterials().get(i).getPrice() > comparision) {
                        comparision = searchVO.getBudgetMaterials().get(i).getPrice();
                        url = searchVO.getBudgetMaterials().get(i).getPicUrl();
                    }
                    break;
                }
                if (searchVO.getBudgetMaterials().get(i).getType().equals("1")) {
                    if (searchVO.getBudgetMaterials().get(i).getPrice() > comparision) {
                        comparision = searchVO.getBudgetMaterials().get(i).getPrice();
                        url = searchVO.getBudgetMaterials().get(i).getPicUrl();
                    }
                } else if (Integer.valueOf(searchVO.getBudgetMaterials().get(i).getType()) >= 2) {
                    if (searchVO.getBudgetMaterials().get(i).getPrice() > comparision) {
                        comparision = searchVO.getBudgetMaterials().get(i).getPrice();
                        url = searchVO.getBudgetMaterials().get(i).getPicUrl();
                    }
                }
            }
            // If no material qualified, url is still empty when it is parsed.
            holder.constructionItemWorkImg.setImageURI(Uri.parse(url));
        } else {
            // Items without materials show their own project picture, whose name is appended to
            // the fixed resource host.
            holder.constructionItemWorkImg.setImageURI(Uri.parse("http://res1.decor-budget.example/res/" + searchVO.getProjectItemPic()));

        }
        //点击图片跳转京东页面
        holder.constructionItemWorkImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 没有材料时无可跳转的链接
                if (searchVO.getBudgetMaterials() == null || searchVO.getBudgetMaterials().isEmpty()) {
                    return;
                }
                // The link sent is always the first material's jd_url, which need not be the
                // material whose picture is shown. The Handler receives it as what=4.
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("jd_url", searchVO.getBudgetMaterials().get(0).getJd_url());
                message.setData(bundle);
                message.what = 4;
                mHandler.sendMessage(message);
            }
        });
        holder.constructionItemWorknameTv.setText(searchVO.getProjectName());
        // A float joined with "" always shows a decimal point, for example 10 becomes "10.0". This
        // text passes through whatever watcher is still attached from the previous bind.
        holder.constructionItemWorkAreageEdt.setText(searchVO.getQuantity() + "");

        final ViewHolder watcherHolder = holder;
        //限制编辑框输入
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
                // Keeps the text to at most 4 digits before a point and 2 after it. A text that
                // starts with '.' is cleared.
                String temp = s.toString();
                //如果第一位输入的是'.'
                if (temp.startsWith(".")) {
                    watcherHolder.constructionItemWorkAreageEdt.setText("");
                }
                int posDot = temp.indexOf(".");
                // No point (indexOf gives -1), or a point at index 0: only the length is capped.
                // Typing "12345" deletes the fifth character, giving "1234".
                if (posDot <= 0) {
                    if (temp.length() > 4) {
                        // 整数部分最多4位
                        s.delete(4, 5);
                    }
                } else {
                    // Counts the characters after the point. For "12.345", posDot is 2 and 6-2-1 =
                    // 3 > 2, so the character at index 5 is removed, giving "12.34".
                    if (temp.length() - posDot - 1 > 2) {
                        // 小数点后限制最大为2位小数
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        };
        holder.constructionItemWorkAreageEdt.addTextChangedListener(holder.areageWatcher);

        //计算项目总费用
        float materialAndAmount = searchVO.getMaterialPrice() + searchVO.getAmount();
        // The pattern groups thousands and prints at most two decimals, dropping trailing zeros.
        // In a point-decimal locale, 12345.678 shows as "12,345.68" and 1000.5 as "1,000.5".
        holder.constructionItemAllCoastTv.setText("￥" + new DecimalFormat("###,###,###.##").format(searchVO.getTotalPrice()));
        holder.constructionItemMaterialCoastTv.setText("￥" + new DecimalFormat("###,###,###.##").format(searchVO.getMaterialPrice()));
        // When the seller includes installation, that text replaces the labour-fee amount.
        if (searchVO.getIncludeInstall()) {
            holder.constructionItemWorkCoastTv.setText("商家包安装");
        } else {
            holder.constructionItemWorkCoastTv.setText("人工费￥" + new DecimalFormat("###,###,###.##").format(searchVO.getAmount()));
        }
        holder.constructionItemUnitNameTv.setText(searchVO.getUnitName());
        // All three buttons share one listener type, which tells them apart by view id. The item
        // id is passed both as posotion_num and as id.
        holder.constructionItemDeleteProjectFl.setOnClickListener(new MyListener(searchVO.getId(), searchVO.getDemandAreaId(), searchVO.getId()));
        holder.constructionItemStandardFl.setOnClickListener(new MyListener(searchVO.getId(), searchVO.getDemandAreaId(), searchVO.getId()));
        holder.constructionItemDetailFl.setOnClickListener(new MyListener(searchVO.getId(), searchVO.getDemandAreaId(), searchVO.getId()));


        final ViewHolder clickHolder = holder;
        // Captured at bind time. It is the baseline both handlers below compare the edited value
        // against.
        final float oldquantity = searchVO.getQuantity();
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row is treated as leaving the quantity field. The check only runs
                // while an input method is active, and the keyboard is hidden first.
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                boolean isOpen = inputMethodManager.isActive();
                if (isOpen) {
                    inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // An empty field is not sent. The stored quantity is written back and a toast
                    // is shown.
                    if (StringUtils.isNull(clickHolder.constructionItemWorkAreageEdt.getText().toString().trim())) {
                        ToastUtils.showShortTime(context, "区域用量不能为空");
                        clickHolder.constructionItemWorkAreageEdt.setText(searchVO.getQuantity() + "");
                    } else {
                        float fl = Float.valueOf(clickHolder.constructionItemWorkAreageEdt.getText().toString().trim());
                        // Only a change of more than 0.01 either way triggers a recalculation.
                        // 10.0 to 10.005 is ignored, while 10.0 to 10.5 is sent.
                        if (oldquantity - fl > 0.01 || fl - oldquantity > 0.01)
                            judgetProject(searchVO.getDemandAreaId(), searchVO.getId(), fl);
                    }
                }
            }
        });
        // The keyboard's Done action runs the same empty check and 0.01 threshold as a row tap.
        // Returning false leaves the editor's default handling of the action in place.
        holder.constructionItemWorkAreageEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        if (StringUtils.isNull(clickHolder.constructionItemWorkAreageEdt.getText().toString().trim())) {
                            ToastUtils.showShortTime(context, "区域用量不能为空");
                            clickHolder.constructionItemWorkAreageEdt.setText(searchVO.getQuantity() + "");
                        } else {
                            float fl = Float.valueOf(clickHolder.constructionItemWorkAreageEdt.getText().toString().trim());
                            if (oldquantity - fl > 0.01 || fl - oldquantity > 0.01)
                                judgetProject(searchVO.getDemandAreaId(), searchVO.getId(), fl);
                        }
                        break;
                }
                return false;
            }
        });


        return convertView;
    }

    //初始化删除对话框
    private void initDeleteDialog(long position, long demandAreaId) {
        // position here is the budget item id, not a list position. It is passed on to
        // MyDialogListener for the delete request.
        deleteDialog = new DeleteDialog(context, new MyDialogListener(position, demandAreaId), "是否确认删除");
        Window window = deleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
    }

    /**
     * 删除项目api
     *
     * @param posotion_num
     */
    private void deleteProject(long posotion_num, long demandAreaId) {
        // The request body always carries four saved Settings values plus a DemandAreaToRemove.
        // That wrapper holds the area id and a single IdBean with the item id.
        Map<String, Object> list = new HashMap<>();
        DemandAreaToRemove demandAreaToRemove = new DemandAreaToRemove();
        demandAreaToRemove.setId(demandAreaId);
        List<IdBean> ids = new ArrayList<>();
        IdBean idBean = new IdBean();
        idBean.setId(posotion_num);
        ids.add(idBean);
        demandAreaToRemove.setBudgetSearchVOs(ids);
        list.put("demandServiceId", Settings.get("QUARY_DEMANDSERVICEID"));
        list.put("hasLift", Settings.get("QUARY_HASLIFT"));
        list.put("originAcreage", Settings.get("QUARY_ACREAGE"));
        list.put("originFloor", Settings.get("QUARY_FLOOR"));
        list.put("demandAreaToRemove", demandAreaToRemove);

        // oid is added only when it is non-empty, so the server sees no oid key otherwise.
        if (!StringUtils.isNull(BaseApplication.oid))
            list.put("oid", BaseApplication.oid);
        String paramsJson = new Gson().toJson(list);
        Log.e("STR", paramsJson);
        // The request is asynchronous. On network failure only a toast is shown and the list stays
        // as it was.
        OkHttpClientManager.postAsyn("http://www.decor-budget.example/home/price/deleteBudgetById", paramsJson, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(context, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                // Only code 0 confirms the delete and sends what=1. Any other code is ignored
                // without a message.
                if (response.getStatus().getCode() == 0) {
                    ToastUtils.showShortTime(context, "项目删除成功");
                    mHandler.sendEmptyMessage(1);
                }
            }
        });
    }

    /**
     * 根据用量判定项目
     *
     * @param posotion_num
     */
    private void judgetProject(long demandAreaid, long posotion_num, float quantity) {
        // Same body shape as deleteProject, but the IdBean also carries the new quantity. The
        // wrapper goes under demandAreaToCal instead of demandAreaToRemove.
        Map<String, Object> list = new HashMap<>();
        DemandAreaToRemove demandAreaToRemove = new DemandAreaToRemove();
        demandAreaToRemove.setId(demandAreaid);
        List<IdBean> ids = new ArrayList<>();
        IdBean idBean = new IdBean();
        idBean.setId(posotion_num);
        idBean.setQuantity(quantity);
        ids.add(idBean);
        demandAreaToRemove.setBudgetSearchVOs(ids);
        list.put("demandServiceId", Settings.get("QUARY_DEMANDSERVICEID"));
        list.put("hasLift", Settings.get("QUARY_HASLIFT"));
        list.put("originAcreage", Settings.get("QUARY_ACREAGE"));
        list.put("originFloor", Settings.get("QUARY_FLOOR"));
        list.put("demandAreaToCal", demandAreaToRemove);

        if (!StringUtils.isNull(BaseApplication.oid))
            list.put("oid", BaseApplication.oid);
        String paramsJson = new Gson().toJson(list);
        Log.e("STR", paramsJson);
        OkHttpClientManager.postAsyn("http://www.decor-budget.example/home/price/calOnQuantityChangeByIds", paramsJson, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(context, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                // Code 0 sends what=1. Any other code shows a retry toast, and the field keeps the
                // user's value.
                if (response.getStatus().getCode() == 0) {
                    mHandler.sendEmptyMessage(1);
                } else {
                    ToastUtils.showShortTime(context, "修改失败，请重试");
                }
            }
        });
    }

    /**
     * Click handler for the delete dialog's two buttons, told apart by view id. It keeps the item
     * and area ids chosen when the dialog was built.
     */
    private class MyDialogListener implements View.OnClickListener {
        private long posotion_num;
        private long demandAreaId;

        public MyDialogListener(long posotion_num, long demandAreaId) {
            this.posotion_num = posotion_num;
            this.demandAreaId = demandAreaId;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.delete_layout_confirm_btn://点击确认
                    if (deleteDialog != null) {
                        // The dialog is dismissed before the request is posted. The request then
                        // runs whether or not the dialog is still on screen.
                        deleteDialog.dismiss();
                        deleteProject(posotion_num, demandAreaId);
                    }
                    break;
                case R.id.delete_layout_cancle_btn://点击取消
                    if (deleteDialog != null) {
                        deleteDialog.dismiss();
                    }
                    break;
            }
        }
    }


    /**
     * Handles the row's delete and detail buttons. Other view ids fall through the switch without
     * action.
     */
    private class MyListener implements View.OnClickListener {
        private long posotion_num;
        private long demandAreaId;
        private long id;

        public MyListener(long posotion_num, long demandAreaId, long id) {
            this.posotion_num = posotion_num;
            this.demandAreaId = demandAreaId;
            this.id = id;

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.construction_item_delete_project_fl://点击删除
                    // A fresh dialog is built on every tap, replacing the shared field, and then
                    // shown.
                    initDeleteDialog(posotion_num, demandAreaId);
                    if (deleteDialog != null) {
                        deleteDialog.show();
                    }
                    break;
                case R.id.construction_item_detail_fl:
                    // Sends what=3 with the budget id and area id, both converted to strings.
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("budget_id", id + "");
                    bundle.putString("demandAreaId", demandAreaId + "");
                    message.setData(bundle);
                    message.what = 3;
                    mHandler.sendMessage(message);
                    break;

            }
        }
    }


    /**
     * Installs an InputFilter that caps the value at digitInteger and the decimals at digit.
     * setFilters replaces any filters already on the EditText.
     */
    private void limitEditType(final int digit, final int digitInteger, final EditText editText) {

        InputFilter lengthfilter = new InputFilter() {

            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // 删除等特殊字符，直接返回
                if ("".equals(source.toString())) {
                    return null;
                }
                String dValue = dest.toString();
                String[] splitArray = dValue.split("\\.");
                // Source is appended to the end of the old text, wherever the cursor is. With
                // digitInteger 9999, "9999" plus "1" gives 99991, and returning the replaced range
                // rejects the edit.
                double dold = Double.parseDouble(dValue + source.toString());
                if (dold > digitInteger) {
                    return dest.subSequence(dstart, dend);
                }
                if (splitArray.length > 1) {
                    String dotValue = splitArray[1];
                    // Compares decimals after the edit to the limit. With digit 2, "1.23" plus "4"
                    // gives diff = 3-2 = 1, so the source is trimmed to nothing.
                    int diff = (dotValue.length() + 1) - digit;

                    if (diff > 0) {
                        return source.subSequence(start, end - diff);
                    }
                }

                return null;
            }

        };
        editText.setFilters(new InputFilter[]{lengthfilter});
    }

}
