/*
 * Bottom dialog that shows one product's image and price, loads the product's detail from the
 * server, and lists the spec values of the last setmeal for the user to toggle. The constructor
 * only stores the product and the ids to pass back. onCreate builds the window, then initView
 * shows the picture and price and starts the detail request, whose callback fills goodsDetailBean
 * and the list adapter. The confirm button sends the choice to the caller's Handler as message 4
 * or 5 depending on mark, then closes the dialog. The spec items in the list are the same objects
 * held in goodsDetailBean, so toggling them in the list changes the data that is sent.
 */
package com.melvirex.littlebearquaryplatformproject.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.adapter.goods_screen_dialog_adapter.ProductDialogGridItemAdapter;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsDeatilCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsDetailBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsSetMalBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsSpecBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsSpecItemBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.product.ProductEntity;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.tagcloud.TagCloudLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectProductDialog extends Dialog {


    /**
     * Root inflated from select_product_dialog_layout; it carries the entry animation and becomes
     * the dialog's content view.
     */
    View localView;
    @InjectView(R.id.product_dialog_img)
    SimpleDraweeView productDialogImg;
    @InjectView(R.id.product_dialog_price_tv)
    TextView productDialogPriceTv;
    @InjectView(R.id.product_dialog_cloas_img)
    ImageView productDialogCloasImg;
    @InjectView(R.id.product_dialog_confirm_btn)
    Button productDialogConfirmBtn;
    @InjectView(R.id.dialog_main_layout)
    LinearLayout dialogMainLayout;
    @InjectView(R.id.product_dialog_list)
    ListView productDialogList;
    private HomeAdapter mAdapter;
    /**
     * Must be an Activity, because onCreate casts it to get the layout inflater.
     */
    Context context;
    View.OnClickListener itemClick;
    /**
     * Product on display; its image URL, price and productId feed initView, and it goes back in
     * both confirm messages.
     */
    private ProductEntity entity;
    private long materialId;
    /**
     * A value of 0 makes confirm send message 4 with the three ids; any other value sends message
     * 5 with position.
     */
    private int mark;
    private long demandAreaId;
    private long budgetId;
    private GoodsDetailBean goodsDetailBean;
    private Handler mHandler;
    private int position;

    public SelectProductDialog(Context context, ProductEntity entity, long materialId, int mark, long demandAreaId, long budgetId, Handler mHandler, int position) {
        super(context);
        this.context = context;
        this.entity = entity;
        this.materialId = materialId;
        this.mark = mark;
        this.demandAreaId = demandAreaId;
        this.budgetId = budgetId;
        this.mHandler = mHandler;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since a window feature requested after content is added
        // raises an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置布局背景透明
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        // Inflated with no parent, so the root's own size attributes are dropped; the setLayout
        // call below sets full width and content height instead.
        localView = inflater.inflate(R.layout.select_product_dialog_layout, null);
        // 显示动画加载
        localView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in));
        setContentView(localView);
        // 让窗体宽度为全屏
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // initView must follow setContentView because it finds its views in that content.
        // initListener must follow initView so the buttons it wires are already found.
        initView();
        initListener();
    }

    /**
     * 事件监听
     */
    private void initListener() {

        productDialogCloasImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
        productDialogConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goodsDetailBean stays null until the detail request succeeds. The change screen
                // shows it, so a change waits for it; adding goods sends null under that key.
                if (mark == 0){
                    if (goodsDetailBean == null) {
                        ToastUtils.showShortTime(context, "数据未加载完毕");
                        return;
                    }
                    Message message = new Message();
                    message.what = 4;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("goodsDetailBean", goodsDetailBean);
                    bundle.putSerializable("productEntity", entity);
                    bundle.putLong("materialId",materialId);
                    bundle.putLong("demandAreaId",demandAreaId);
                    bundle.putLong("budgetId",budgetId);
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                }else {
                    // Sets the flag on the entity object given at construction before it goes into
                    // the bundle.
                    entity.setIsSelected(true);

                    Message message = new Message();
                    message.what = 5;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("goodsDetailBean", goodsDetailBean);
                    bundle.putSerializable("productEntity", entity);
                    bundle.putInt("position",position);
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                }
                // Both paths close the dialog after sending; the mark 0 path returns early while
                // the detail is missing, which leaves the dialog open.
                dismiss();

            }
        });

    }

    /**
     * 初始化组件
     */
    private void initView() {

        productDialogImg = (SimpleDraweeView) findViewById(R.id.product_dialog_img);
        productDialogPriceTv = (TextView) findViewById(R.id.product_dialog_price_tv);
        productDialogCloasImg = (ImageView) findViewById(R.id.product_dialog_cloas_img);
        productDialogConfirmBtn = (Button) findViewById(R.id.product_dialog_confirm_btn);
        dialogMainLayout = (LinearLayout) findViewById(R.id.dialog_main_layout);
        productDialogList = (ListView) findViewById(R.id.product_dialog_list);

        // Image and price come from entity alone, so they show before the request answers; e.g. a
        // price of 128 reads ￥128.
        productDialogImg.setImageURI(Uri.parse(entity.getImageUrl()));
        productDialogPriceTv.setText("￥"+entity.getPrice());

        // The request is asynchronous: the list stays empty and goodsDetailBean stays null until
        // onResponse runs.
        getGoodsDetailMsg(entity.getProductId());


    }


    /**
     * One row per spec, each with the spec name and a tag cloud of that spec's values from one
     * setmeal.
     */
    class HomeAdapter extends BaseAdapter {

        private List<GoodsSpecBean> specList = new ArrayList<>();


        public HomeAdapter(List<GoodsSpecBean> specList) {

            this.specList = specList;
        }

        @Override
        public int getCount() {

            return specList.size();
        }

        @Override
        public Object getItem(int position) {

            return specList.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final GoodsSpecBean bean = specList.get(position);
            // A new row is inflated on every call and convertView is ignored, so each scroll
            // rebuilds the tag cloud and its adapter from the bean.
            View view = LayoutInflater.from(context).inflate(R.layout.product_dialog_listitem_layout, null);
            TextView itemSortTv = (TextView) view.findViewById(R.id.item_sort_tv);
            final TagCloudLayout container = (TagCloudLayout) view.findViewById(R.id.container);

            itemSortTv.setText(bean.getName());

            final ProductDialogGridItemAdapter itemAdapter = new ProductDialogGridItemAdapter(context,bean.getSpecItemList());
            container.setAdapter(itemAdapter);
            container.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
                @Override
                public void itemClick(int position) {
                    // Toggling flips isSelected on the spec item itself. These items are the
                    // objects inside goodsDetailBean, so the toggle carries into the confirm
                    // message. A spec with only one value ignores clicks and stays selected.
                    if (bean.getSpecItemList().size()>1){//如果该属性只有一个值，不可点击
                        if (bean.getSpecItemList().get(position).isSelected()){
                            bean.getSpecItemList().get(position).setIsSelected(false);
                        }else {
                            bean.getSpecItemList().get(position).setIsSelected(true);
                        }
                        // The same list is handed back and the tags redraw to show the new state.
                        itemAdapter.updateAdapter(bean.getSpecItemList());
                        itemAdapter.notifyDataSetChanged();
                    }

                }
            });




            return view;
        }



    }

    /**
     * Posts the product id; on success it stores the detail and builds the list for the last
     * setmeal's specs.
     */
    private void getGoodsDetailMsg(String pid) {

        // pid is inserted without quotes, so pid 42 gives {"pid":42}.
        String dataJson = "{\"pid\":" + pid+"}";
        OkHttpClientManager.postAsyn("http://www.mall.example/mall/decoration/product_detail.php",  dataJson, new MyResultCallback<GoodsDeatilCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {

                // On failure only a toast appears and goodsDetailBean stays null, so a mark 0
                // confirm keeps showing its not-loaded toast.
                ToastUtils.showShortTime(context,"网络错误，请检查网络");
            }

            @Override
            public void onResponse(GoodsDeatilCallBackBean response) {

                goodsDetailBean = response.getData();

                // For each setmeal, keeps only the specs whose spec_id is in its specIds, and
                // within each spec only the values whose id is in its property_value_id. Example:
                // a setmeal with specIds [s1] and property_value_id [v2], checked against spec s1
                // holding v1 and v2, yields one spec s1 that lists only v2.
                for (int i =0;i<response.getData().getSetmeals().size();i++){
                    List<GoodsSpecBean>all_specList =new ArrayList<>();
                    for (int j =0;j<response.getData().getSpecList().size();j++){
                        if (response.getData().getSetmeals().get(i).getSpecIds().contains(response.getData().getSpecList().get(j).getSpec_id())){
                            GoodsSpecBean specBean = new GoodsSpecBean();
                            List<GoodsSpecItemBean>all_specItemList = new ArrayList<>();
                            for (int k =0;k<response.getData().getSpecList().get(j).getSpecItemList().size();k++){
                                if (response.getData().getSetmeals().get(i).getProperty_value_id().contains(response.getData().getSpecList().get(j).getSpecItemList().get(k).getId())){
                                    GoodsSpecItemBean specItemBean = new GoodsSpecItemBean();
                                    specItemBean = response.getData().getSpecList().get(j).getSpecItemList().get(k);
                                    // The item added is the response's own object, so this flag is
                                    // also set inside goodsDetailBean and stays set across
                                    // setmeals. After the loop, every value matched by any setmeal
                                    // is selected there.
                                    specItemBean.setIsSelected(true);
                                    all_specItemList.add(specItemBean);
                                }
                            }
                            // specBean is a new object, so the response's own value list stays
                            // whole for a later setmeal that reads the same spec.
                            specBean.setSpec_id(response.getData().getSpecList().get(j).getSpec_id());
                            specBean.setName(response.getData().getSpecList().get(j).getName());
                            specBean.setSpecItemList(all_specItemList);
                            all_specList.add(specBean);
                        }

                    }
                    // Only the last setmeal's list reaches the adapter; the lists for earlier
                    // setmeals are built and dropped. With no setmeals the loop never runs and the
                    // list gets no adapter.
                    if (i == (response.getData().getSetmeals().size()-1)){
                        productDialogList.setAdapter(new HomeAdapter(all_specList));

                    }


                }

            }

        });

    }
}
