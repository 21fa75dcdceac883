/*
 * Shows a confirmation dialog for switching to a designer or a construction worker, with the
 * candidate's avatar, name and fees, and a confirm button handled by the caller's listener. The
 * mark passed to a constructor picks the mode. Mark 0 with a DesignerListVO computes the design
 * fee locally from the stored acreage and the candidate's unit fee. A nonzero mark with a
 * MyPartnerVO shows the worker and, for marks 1 to 3, posts a price preview request whose response
 * fills in the old and new worker fees. onCreate runs initView and initListener before sending any
 * request, so the response callbacks find the fee views already looked up.
 */
package com.melvirex.littlebearquaryplatformproject.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.base.BaseApplication;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.worker.ChangeWorkerBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.worker.GetWorkerDetailMsgCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.DesignerListVO;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.MyPartnerVO;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChangeDesignerDialog extends Dialog {
    View localView;
    Context context;

    @InjectView(R.id.dialog_designer_headimg)
    SimpleDraweeView dialogDesignerHeadimg;
    @InjectView(R.id.dialog_designer_username_tv)
    TextView dialogDesignerUsernameTv;
    @InjectView(R.id.dialog_design_fee_tv)
    TextView dialogDesignFeeTv;
    @InjectView(R.id.dialog_all_design_fee_tv)
    TextView dialogAllDesignFeeTv;
    @InjectView(R.id.dialog_change_sure_btn)
    Button dialogChangeSureBtn;
    @InjectView(R.id.total_design_fee_tv)
    TextView totalDesignFeeTv;
    @InjectView(R.id.dialog_all_coast_fee_ll)
    LinearLayout dialogAllCoastFeeLl;
    @InjectView(R.id.dialog_price_desc_tv)
    TextView dialogPriceDescTv;

    View.OnClickListener itemClick;
    /**
     * Set only by the designer constructor; initView's designer branch reads its skill, user and
     * picture-count list.
     */
    public DesignerListVO entity;
    /**
     * Minimum total design fee; a computed total below it is replaced by this value.
     */
    private float designerMinPrice;
    /**
     * Original fee as text. In designer mode it is shown as the old design fee; for marks 2 and 3
     * it is sent as oldworkerFee in the worker request.
     */
    private String design_fee;
    /**
     * 0 selects the designer display and any nonzero value the worker display. Mark 1 requests a
     * preview without an old fee, marks 2 and 3 request one with it, and any other nonzero mark
     * shows the worker without a request.
     */
    private int mark;
    public MyPartnerVO workerVo;
    /**
     * Passed through to the request as the worker type of the single entry in bdswListForChange.
     */
    private String workerTypeCode;

    /**
     * 设计师的显示 通过entity对象
     * @param context
     * @param itemClick
     * @param entity
     * @param designfee
     * @param mark       判断此dialog为设计师的显示还是施工类的显示
     *
     */
    public ChangeDesignerDialog(Context context, View.OnClickListener itemClick, DesignerListVO entity,String designfee, int mark) {
        // Designer mode: workerVo stays null, so onCreate sends no request, and initView computes
        // fees only when mark is 0.
        super(context);
        this.context = context;
        this.itemClick = itemClick;
        this.entity = entity;
        this.design_fee = designfee;
        this.mark = mark;
    }

    /**
     * 施工类的显示 通过workerVo对象
     * @param context
     * @param itemClick
     * @param workerVo
     * @param mark       判断此dialog为设计师的显示还是施工类的显示
     *
     */
    public ChangeDesignerDialog(Context context, View.OnClickListener itemClick, MyPartnerVO workerVo, int mark, String workerTypeCode) {
        // Worker mode without an original fee: design_fee stays null, which matters only for marks
        // 2 and 3, where it is sent as oldworkerFee.
        super(context);
        this.context = context;
        this.itemClick = itemClick;
        this.workerVo = workerVo;

        this.mark = mark;
        this.workerTypeCode=workerTypeCode;
    }

    /**
     * 施工类的显示 通过workerVo对象, 并携带原费用
     * @param context
     * @param itemClick
     * @param workerVo
     * @param design_fee
     * @param mark
     */
    public ChangeDesignerDialog(Context context, View.OnClickListener itemClick, MyPartnerVO workerVo,String design_fee, int mark,String workerTypeCode) {
        // Worker mode that carries the original fee; for marks 2 and 3, onCreate passes design_fee
        // on as oldworkerFee.
        super(context);
        this.context = context;
        this.itemClick = itemClick;
        this.workerVo = workerVo;
        this.design_fee = design_fee;
        this.mark = mark;
        this.workerTypeCode=workerTypeCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Requires an Activity context; the cast throws ClassCastException otherwise.
        localView = ((Activity) context).getLayoutInflater().inflate(R.layout.change_designer_dialog_layout, null);
        localView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in));
        setContentView(localView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // initView must run before the requests below, because their callbacks write into views it
        // looks up.
        initView();
        initListener();

        //在这里发 选中的施工设计师信息
        if(mark==1&&workerVo!=null){
            // Mark 1 asks for the preview without an original fee; marks 2 and 3 below both send
            // design_fee as oldworkerFee.
            getWorkerDetailMsg(workerVo.getWebUser().getId(),workerTypeCode);
        }else if(mark==2&&workerVo!=null){
            getCarryWorkerDetailMsg(workerVo.getWebUser().getId(),workerTypeCode,design_fee);
        }else if(mark==3&&workerVo!=null){
            getCarryWorkerDetailMsg(workerVo.getWebUser().getId(),workerTypeCode,design_fee);
        }
    }

    private void initView() {
        // Views are looked up directly in localView; nothing here calls ButterKnife, so the
        // @InjectView annotations leave them unset.
        dialogDesignerHeadimg = (SimpleDraweeView) localView.findViewById(R.id.dialog_designer_headimg);
        dialogDesignerUsernameTv = (TextView) localView.findViewById(R.id.dialog_designer_username_tv);
        dialogDesignFeeTv = (TextView) localView.findViewById(R.id.dialog_design_fee_tv);
        dialogAllDesignFeeTv = (TextView) localView.findViewById(R.id.dialog_all_design_fee_tv);
        dialogChangeSureBtn = (Button) localView.findViewById(R.id.dialog_change_sure_btn);
        totalDesignFeeTv = (TextView) localView.findViewById(R.id.total_design_fee_tv);
        dialogAllCoastFeeLl = (LinearLayout) localView.findViewById(R.id.dialog_all_coast_fee_ll);
        dialogPriceDescTv = (TextView) localView.findViewById(R.id.dialog_price_desc_tv);


        if (mark == 0 && entity != null) {//判断为设计师的话
            // Designer branch: entity's skill VO, web user and picture-count list are each
            // dereferenced here without a null check, so entity must carry all three.
            this.designerMinPrice = entity.getMySkillVO().getMinPrice();
            dialogPriceDescTv.setText("设计单价为");
            String originDesignFee = design_fee;
            try {
                // Formats a numeric fee with thousands grouping and up to two decimals, e.g.
                // 12345.678 becomes 12,345.68. A non-numeric or null fee throws, and the raw text
                // is kept instead, with null shown as the text null.
                originDesignFee = new DecimalFormat("###,###,###.##").format(Double.parseDouble(design_fee));
            } catch (RuntimeException e) {
                // 非数字的费用按原样显示
            }
            totalDesignFeeTv.setText("原设计费" + originDesignFee + "元");
            dialogDesignerHeadimg.setImageURI(Uri.parse("http://res.decor-platform.example/res/" + entity.getWebUser().getImg()));
            dialogDesignerUsernameTv.setText(entity.getWebUser().getTrueName() + "");
            for (int i = 0; i < entity.getDesingerPicNumList().size(); i++) {
                // Only entries of house type HouseCategory-pc set the fee texts. If several match,
                // the last one's values stay on screen; if none match, both texts keep what the
                // layout gave them.
                if (entity.getDesingerPicNumList().get(i).getHouseType().equals("HouseCategory-pc")) {
                    dialogDesignFeeTv.setText(new DecimalFormat("###,###,###.##").format(entity.getDesingerPicNumList().get(i).getServiceFee()) + "");
                    // The stored acreage is read through Settings.getLong and held as a float for
                    // the multiplication.
                    float acreage = Settings.getLong("QUARY_ACREAGE");
                    float allDesignFee = acreage * entity.getDesingerPicNumList().get(i).getServiceFee();
                    // The total is acreage times unit fee, raised to the minimum. For example, 80
                    // × 50 = 4000 against a minimum of 5000 shows 5,000, while 120 × 50 = 6000
                    // shows 6,000.
                    if (allDesignFee < designerMinPrice) {
                        dialogAllDesignFeeTv.setText(new DecimalFormat("###,###,###.##").format(designerMinPrice) + "");
                    } else {
                        dialogAllDesignFeeTv.setText(new DecimalFormat("###,###,###.##").format(allDesignFee) + "");
                    }
                }
            }

        } else if(mark!=0&&workerVo!=null){//判断为施工的话

            dialogPriceDescTv.setText("施工合计费用为");
            // Worker mode hides dialogAllCoastFeeLl; the fee texts are filled in later from the
            // price preview response.
            dialogAllCoastFeeLl.setVisibility(View.GONE);
            dialogDesignerHeadimg.setImageURI(Uri.parse("http://res.decor-platform.example/res/" + workerVo.getWebUser().getImg()));
            dialogDesignerUsernameTv.setText(workerVo.getWebUser().getTrueName() + "");
        }

    }


    private void initListener() {
        // The caller's listener handles confirmation; the dialog does not dismiss itself.
        dialogChangeSureBtn.setOnClickListener(itemClick);
    }





    private void getWorkerDetailMsg( long webUserId, String workerTypeCode) {
        // The request names exactly one worker: a single ChangeWorkerBean with the user id and
        // work type goes into bdswListForChange.
        ChangeWorkerBean changeWorkerBean = new ChangeWorkerBean();
        changeWorkerBean.setWebUserId(webUserId);
        changeWorkerBean.setWorkerTypeCode(workerTypeCode);

        ArrayList<ChangeWorkerBean> changeWorkerBeanArrayList = new ArrayList<ChangeWorkerBean>();
        changeWorkerBeanArrayList.add(changeWorkerBean);
        Map<String, Object> list = new HashMap<String, Object>();
        // Demand id, lift flag, acreage and floor are read from Settings at call time, so the
        // request reflects whatever was last stored there.
        list.put("demandServiceId", Settings.get("QUARY_DEMANDSERVICEID"));
        list.put("hasLift", Settings.get("QUARY_HASLIFT"));
        list.put("originAcreage", Settings.get("QUARY_ACREAGE"));
        list.put("originFloor", Settings.get("QUARY_FLOOR"));
        list.put("bdswListForChange", changeWorkerBeanArrayList);
        // oid is added only when StringUtils.isNull reports it as not null; otherwise the key is
        // left out of the body.
        if(!StringUtils.isNull(BaseApplication.oid)){
            list.put("oid", BaseApplication.oid);
        }
        // Gson serializes the map to a JSON object, with bdswListForChange as a one-element array;
        // HashMap gives the members no fixed order.
        String paramsJson = new Gson().toJson(list);
        Log.e("json",paramsJson);
        OkHttpClientManager.postAsyn("http://www.decor-platform.example/home/price/preChangeWorkerByIds", paramsJson, new MyResultCallback<GetWorkerDetailMsgCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // A network failure only shows a toast, and the fee texts keep whatever initView
                // left.
                ToastUtils.showShortTime(context, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(GetWorkerDetailMsgCallBackBean response) {
                // Status code 0 replaces both fee texts with server values. totalDesignFeeTv gets
                // the old worker fee wrapped as 原施工费…元, and dialogDesignFeeTv gets the new fee,
                // each grouped by thousands. Any other code shows the server message as a toast.
                if (response.getStatus().getCode() == 0) {//成功
                    totalDesignFeeTv.setText("原施工费"+new DecimalFormat("###,###,###.##").format(response.getData().getOldworkerFee())+"元");
                    dialogDesignFeeTv.setText(new DecimalFormat("###,###,###.##").format(response.getData().getWorkerFee()) + "");
                } else {
                    ToastUtils.showShortTime(context, response.getStatus().getMsg());
                }
            }
        });
    }

    private void getCarryWorkerDetailMsg( long webUserId, String workerTypeCode,String carryFee) {
        // Builds the same request as getWorkerDetailMsg, plus oldworkerFee carrying the original
        // fee.
        ChangeWorkerBean changeWorkerBean = new ChangeWorkerBean();
        changeWorkerBean.setWebUserId(webUserId);
        changeWorkerBean.setWorkerTypeCode(workerTypeCode);

        ArrayList<ChangeWorkerBean> changeWorkerBeanArrayList = new ArrayList<ChangeWorkerBean>();
        changeWorkerBeanArrayList.add(changeWorkerBean);
        Map<String, Object> list = new HashMap<String, Object>();
        list.put("demandServiceId", Settings.get("QUARY_DEMANDSERVICEID"));
        list.put("hasLift", Settings.get("QUARY_HASLIFT"));
        list.put("originAcreage", Settings.get("QUARY_ACREAGE"));
        list.put("originFloor", Settings.get("QUARY_FLOOR"));
        // carryFee is put into the body as the given string, without parsing.
        list.put("oldworkerFee",carryFee);
        list.put("bdswListForChange", changeWorkerBeanArrayList);
        if(!StringUtils.isNull(BaseApplication.oid)){
            list.put("oid", BaseApplication.oid);
        }
        String paramsJson = new Gson().toJson(list);
        Log.e("json",paramsJson);
        OkHttpClientManager.postAsyn("http://www.decor-platform.example/home/price/preChangeWorkerByIds", paramsJson, new MyResultCallback<GetWorkerDetailMsgCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(context, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(GetWorkerDetailMsgCallBackBean response) {
                if (response.getStatus().getCode() == 0) {//成功
                    totalDesignFeeTv.setText("原施工费"+new DecimalFormat("###,###,###.##").format(response.getData().getOldworkerFee())+"元");
                    dialogDesignFeeTv.setText(new DecimalFormat("###,###,###.##").format(response.getData().getWorkerFee()) + "");
                } else {
                    ToastUtils.showShortTime(context, response.getStatus().getMsg());
                }
            }
        });
    }

}
