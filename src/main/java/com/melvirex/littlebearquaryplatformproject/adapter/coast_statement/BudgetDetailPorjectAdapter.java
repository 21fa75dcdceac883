/*
 * Lists the materials of a budget in a ListView, one row per BudgetMaterialVO. Each row shows the
 * picture, names, spec, unit, price and an editable usage amount. Nothing is changed locally;
 * every action is handed to the caller's Handler. The swap-material button sends message 1 with
 * ids in a Bundle. The collect toggle posts to a collect or cancel endpoint, and on success sends
 * message 3. Finishing a usage edit posts the new quantity for recalculation and sends message 2
 * on success. The shown code never updates a bean's collection flag or quantity itself, so rows
 * only change once the caller refreshes the list.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetMaterialVO;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报价结果页面的 ----- ListView适配器
 * 项目的使用情况 显示
 */
public class BudgetDetailPorjectAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, show toasts and get the input method service.
     */
    Context context;
    /**
     * The constructor replaces this initial list with the caller's list reference, so the adapter
     * and the caller share the same list object.
     */
    List<BudgetMaterialVO> voList = new ArrayList<BudgetMaterialVO>();

    /**
     * Receives what 1 (change material), what 2 (quantity recalculated) and what 3 (collection
     * changed) messages.
     */
    private Handler mHandler;
    private long budgetId;
    private String demandAreaId;
    private boolean isfollow = false;



    /**
     * demandAreaId is kept as a string and parsed to a long only when the change-material button
     * is clicked.
     */
    public BudgetDetailPorjectAdapter(Context context, List<BudgetMaterialVO> voList, String demandAreaId, Handler handler,
                                      long budgetId) {
        this.context = context;
        this.voList = voList;
        this.demandAreaId = demandAreaId;
        this.mHandler = handler;
        this.budgetId = budgetId;
    }

    @Override
    public int getCount() {
        return voList.size();
    }

    @Override
    public Object getItem(int position) {
        return voList.get(position);
    }

    /**
     * The row position doubles as the id, so ids follow list order rather than the material.
     */
    @Override
    public long getItemId(final int position) {
        return position;
    }

    /**
     * Rows are recycled, so every listener and watcher is attached again on each call. The
     * closures capture this call's bean, holder and position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final BudgetMaterialVO bean = voList.get(position);
        final ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.budget_detail_project_list_item_layout, null);
            holder = new ViewHolder(convertView);

            //项目封面
            holder.constructionItemProjectImg = (SimpleDraweeView) convertView.findViewById(R.id.construction_item_project_img);
            //商品描述
            holder.constructionItemGoodsDescTv = (TextView) convertView.findViewById(R.id.construction_item_goods_desc_tv);
            //材料描述
            holder.constructionItemMaterialDescTv = (TextView) convertView.findViewById(R.id.construction_item_material_desc_tv);
            //材料规格
            holder.constructionItemMaterialStanderdTv = (TextView) convertView.findViewById(R.id.construction_item_material_standerd_tv);
            //使用量
            holder.constructionItemAreaUsageTv = (EditText) convertView.findViewById(R.id.construction_item_area_usage_tv);
            //损耗量
            holder.constructionItemLossAmountTv = (TextView) convertView.findViewById(R.id.construction_item_loss_amount_tv);
            //主材单价
            holder.constructionItemMainMaterialPriceTv = (TextView) convertView.findViewById(R.id.construction_item_main_material_price_tv);
            //项目总价
            holder.constructionItemProjectCoastDescTv = (TextView) convertView.findViewById(R.id.construction_item_project_coast_desc_tv);
            //单位
            holder.constructionItemUnitNameTv = (TextView) convertView.findViewById(R.id.construction_item_unit_name_tv);

            holder.constructionItemUnitNameTwoTv = (TextView) convertView.findViewById(R.id.construction_item_unit_name_two_tv);

            //点击收藏
            holder.constructionItemCollectFl = (FrameLayout) convertView.findViewById(R.id.construction_item_collect_fl);

            //用来切换收藏与取消收藏的图片切换
            holder.constructionItemCollectImg = (ImageView) convertView.findViewById(R.id.construction_item_collect_img);
            //点这里，可以切换材料
            holder.constructionItemMaterialChangeFl = (FrameLayout) convertView.findViewById(R.id.construction_item_material_change_fl);
            //行布局
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.item_layout);
            // Stores the holder on the row so a recycled convertView skips the lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //封面图
        holder.constructionItemProjectImg.setImageURI(Uri.parse(bean.getPicUrl()));

        //项目描述
        holder.constructionItemGoodsDescTv.setText(bean.getCategoryName());
        //材料描述
        holder.constructionItemMaterialDescTv.setText(bean.getMaterialName());
        //材料规格
        holder.constructionItemMaterialStanderdTv.setText(bean.getNorms());

        //使用量
        holder.constructionItemAreaUsageTv.setText(bean.getQuantity() + "");

        //损耗量
        holder.constructionItemLossAmountTv.setText(bean.getMaterialLossNum() == null
                || bean.getMaterialLossNum().equals("") ?
                "0" : new DecimalFormat("###,###,###.##").format(bean.getMaterialLossNum()));
        //主材单价
        holder.constructionItemMainMaterialPriceTv.setText(new DecimalFormat("###,###,###.##").format(bean.getPrice()) + "");

        //价格,注意添加一个格式
        holder.constructionItemProjectCoastDescTv.setText("￥" + new DecimalFormat("###,###,###.##").
                format(new BigDecimal(bean.getPrice().toString()).multiply(new BigDecimal(bean.getQuantity().toString()))));
        //材料的单位
        holder.constructionItemUnitNameTv.setText(bean.getUnitName());

        // Second unit label reads as price per unit, e.g. "元/㎡" when the unit name is "㎡".
        holder.constructionItemUnitNameTwoTv.setText("元/" + bean.getUnitName());

        //根据判断，来判断是否进行了收藏
        if (bean.isCollection()) {
            holder.constructionItemCollectFl.setBackgroundResource(R.drawable.rb_switch_orange);
            holder.constructionItemCollectImg.setImageResource(R.drawable.collected_img);
            isfollow = true;
        } else {
            holder.constructionItemCollectFl.setBackgroundResource(R.drawable.rb_switch_unselect);
            holder.constructionItemCollectImg.setImageResource(R.drawable.collect_img);
            isfollow = false;
        }
  
        //更换材料，点击这里，去更换材料
        holder.constructionItemMaterialChangeFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putInt("mark", 0);
                //分类的ID
                bundle.putLong("cid", bean.getCategoryId());
                bundle.putLong("demandAreaId", Long.parseLong(demandAreaId));
                bundle.putLong("budgetId", budgetId);
                bundle.putLong("materialId", bean.getMaterialId());
                msg.setData(bundle);
                msg.what = 1;
                mHandler.sendMessage(msg);
            }
        });

        // The quantity at bind time is the baseline that later edits are compared against.
        final float a = bean.getQuantity();
        // On a recycled row the previous watcher still belongs to the old bean. It is removed
        // before the new one is added, so only one watcher stays attached.
        if (holder.usageWatcher != null) {
            holder.constructionItemAreaUsageTv.removeTextChangedListener(holder.usageWatcher);
        }
        holder.usageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {


                String temp = s.toString();
                // 如果第一个字符是"."
                if (temp.startsWith(".")) {
                    holder.constructionItemAreaUsageTv.setText("");
                }

                // 整数部分最多4位，小数部分最多2位
                int posDot = temp.indexOf(".");
                // With no dot, or a dot at index 0, only four characters are allowed; the fifth is
                // deleted. Editing s calls afterTextChanged again, so pasted "123456" becomes
                // "12346" and then "1234".
                if (posDot <= 0) {
                    if (temp.length() > 4) {
                        s.delete(4, 5);
                    }
                } else {
                    // With a dot, the third decimal is removed. E.g. "1.234" has posDot 1 and
                    // three decimals, so delete(4,5) leaves "1.23".
                    if (temp.length() - posDot - 1 > 2) {
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        };
        holder.constructionItemAreaUsageTv.addTextChangedListener(holder.usageWatcher);

        // The bean's current flag picks the request. The icon only flips after the handler reacts
        // to message 3 and the list is redrawn.
        holder.constructionItemCollectFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.isCollection()) {
                    cancleCollect(bean.getMaterialId(), position);
                } else {
                    collect(bean.getMaterialId(), position);
                }
            }
        });

        //直接判断主材的变化有没有收到影响
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // isActive reports whether any view is active for the input method, not only this
                // row's field.
                boolean isOpen = imm.isActive();
                if (isOpen) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    if (StringUtils.isNull(holder.constructionItemAreaUsageTv.getText().toString().trim())) {
                        ToastUtils.showShortTime(context, "物料量不能为空");
                        // Empty input is rejected and the field is restored to the bean's
                        // quantity.
                        holder.constructionItemAreaUsageTv.setText(bean.getQuantity() + "");
                    } else {
                        float b = Float.valueOf(holder.constructionItemAreaUsageTv.getText().toString().trim());
                        // Only a change of more than 0.01 from the bound quantity is sent. E.g. a
                        // 10 to 10.005 edit is ignored, while 10 to 10.5 calls judgetProject.
                        if ((a - b > 0.01) || (b - a > 0.01)) {
                            //会判断变化
                            judgetProject(bean.getId(), bean.getDemandAreaId(), b, bean.getBudgetId());
                        }
                    }
                }
            }
        });

        //键盘的完成键， 做一个监听
        holder.constructionItemAreaUsageTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (StringUtils.isNull(holder.constructionItemAreaUsageTv.getText().toString().trim())) {
                        ToastUtils.showShortTime(context, "物料量不能为空");
                        holder.constructionItemAreaUsageTv.setText(bean.getQuantity() + "");
                    } else {
                        float b = Float.valueOf(holder.constructionItemAreaUsageTv.getText().toString().trim());
                        if ((a - b > 0.01) || (b - a > 0.01)) {
                            //会判断变化
                            judgetProject(bean.getId(), bean.getDemandAreaId(), b, bean.getBudgetId());
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the default Done handling still
                // runs.
                return false;
            }
        });

        return convertView;
    }


    /**
     * Posts the material id as objectId in a JSON body. The result arrives asynchronously, so
     * position refers to the row as it was when clicked.
     */
    private void collect(long id, final int position) {
        Map<String, Object> list = new HashMap<>();
        list.put("objectId", id);

        String paramsJson = new Gson().toJson(list);
        OkHttpClientManager.postAsyn("http://api.example/home/price/h5/collectGoods", paramsJson, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(context, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                // Only status code 0 reaches the handler as what 3 with the new collection state
                // and the row position. Any other code or a failed request shows a toast and
                // sends nothing.
                if (response.getStatus().getCode() != 0) {
                    ToastUtils.showShortTime(context, "操作失败，请重试");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("collectionStatus", true);
                bundle.putInt("position", position);
                Message message = new Message();
                message.what = 3;
                // The whole shared list is passed, and the handler applies collectionStatus to the
                // entry at position.
                message.obj = voList;
                message.setData(bundle);
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Mirrors collect with the cancel endpoint and the same request body.
     */
    private void cancleCollect(long id, final int position) {
        Map<String, Object> list = new HashMap<>();
        list.put("objectId", id);
        String paramsJson = new Gson().toJson(list);
        OkHttpClientManager.postAsyn("http://api.example/home/price/h5/cancleCollectGoods", paramsJson, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(context, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                // Same message as collect(), but with collectionStatus false.
                if (response.getStatus().getCode() != 0) {
                    ToastUtils.showShortTime(context, "操作失败，请重试");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("collectionStatus", false);
                bundle.putInt("position", position);
                Message message = new Message();
                message.what = 3;
                message.obj = voList;
                message.setData(bundle);
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * The demandAreaId and budgetId parameters come from the bean and shadow the adapter's fields
     * of the same names. The request combines them with the stored quote settings and the new
     * quantity.
     */
    private void judgetProject(final long id, final long demandAreaId, final float quantity, final long budgetId) {
        Map<String, Object> list = new HashMap<>();
        // The four values are read from Settings when the request is built, so they reflect
        // whatever the quote flow last stored.
        list.put("demandServiceId", Settings.get("QUARY_DEMANDSERVICEID"));
        list.put("hasLift", Settings.get("QUARY_HASLIFT"));
        list.put("originAcreage", Settings.get("QUARY_ACREAGE"));
        list.put("originFloor", Settings.get("QUARY_FLOOR"));
        list.put("budgetMaterialId", id);
        list.put("areaId", demandAreaId);
        list.put("quantity", quantity);
        list.put("budgetId", budgetId);
        //加入一个oid
        if (!StringUtils.isNull(BaseApplication.oid)) {
            list.put("oid", BaseApplication.oid);
        }

        String paramsJson = new Gson().toJson(list);
        OkHttpClientManager.postAsyn("http://api.example/home/price/calOnQuantityMaterialChangeByIds", paramsJson, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(context, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                // Only status code 0 posts what 2 to the handler. Any other code shows a toast.
                if (response.getStatus().getCode() == 0) {
                    mHandler.sendEmptyMessage(2);
                } else {
                    ToastUtils.showShortTime(context, "修改失败，请重试");
                }
            }
        });
    }

    /**
     * Builds an input filter that caps the numeric value at num and the decimals at digit places.
     * It then installs the filter on editText.
     */
    private void limitEditType(int digit, int num, EditText editText) {

        final int digitNum = digit;

        final int digitInt = num;

        InputFilter lengthfilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                // 删除等特殊字符，直接返回
                if ("".equals(source.toString())) {

                    return null;

                }

                String dValue = dest.toString();

                String[] splitArray = dValue.split("\\.");

                // The value is checked as if source were appended to the end of the existing text.
                // If it exceeds the cap, returning the replaced slice keeps the old text.
                double dold = Double.parseDouble(dValue + source.toString());
                if (dold > digitInt) {
                    return dest.subSequence(dstart, dend);
                }

                if (splitArray.length > 1) {

                    String dotValue = splitArray[1];

                    // diff counts how far the decimals would go past the limit. E.g. digit 2 and
                    // dest "3.45" give diff 1, so a typed "6" is cut to "" and rejected.
                    int diff = (dotValue.length() + 1) - digitNum;

                    if (diff > 0) {

                        return source.subSequence(start, end - diff);

                    }

                }

                return null;

            }
        };

        // setFilters replaces any filters already on the field, including length limits from the
        // layout.
        editText.setFilters(new InputFilter[]{lengthfilter});

    }

    /**
     * Holds one row's views plus the watcher currently attached to the usage field.
     */
    static class ViewHolder {
        @InjectView(R.id.construction_item_project_img)
        SimpleDraweeView constructionItemProjectImg;
        @InjectView(R.id.construction_item_goods_desc_tv)
        TextView constructionItemGoodsDescTv;
        @InjectView(R.id.construction_item_material_desc_tv)
        TextView constructionItemMaterialDescTv;
        @InjectView(R.id.construction_item_material_standerd_tv)
        TextView constructionItemMaterialStanderdTv;
        @InjectView(R.id.construction_item_area_usage_tv)
        EditText constructionItemAreaUsageTv;
        @InjectView(R.id.construction_item_loss_amount_tv)
        TextView constructionItemLossAmountTv;
        @InjectView(R.id.construction_item_unit_name_tv)
        TextView constructionItemUnitNameTv;
        @InjectView(R.id.construction_item_main_material_price_tv)
        TextView constructionItemMainMaterialPriceTv;
        @InjectView(R.id.construction_item_unit_name_two_tv)
        TextView constructionItemUnitNameTwoTv;
        @InjectView(R.id.construction_item_project_coast_desc_tv)
        TextView constructionItemProjectCoastDescTv;
        @InjectView(R.id.construction_item_collect_fl)
        FrameLayout constructionItemCollectFl;
        @InjectView(R.id.construction_item_material_change_fl)
        FrameLayout constructionItemMaterialChangeFl;
        @InjectView(R.id.construction_item_collect_img)
        ImageView constructionItemCollectImg;
        @InjectView(R.id.item_layout)
        LinearLayout itemLayout;
        /**
         * Kept so getView can detach it before attaching a watcher for the recycled row's new
         * bean.
         */
        TextWatcher usageWatcher;

        /**
         * ButterKnife fills the annotated fields from the inflated row view.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
