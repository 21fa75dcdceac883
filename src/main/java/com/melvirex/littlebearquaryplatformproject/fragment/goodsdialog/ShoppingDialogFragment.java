/*
 * Lets the user pick a goods category from a grid loaded from the server, drill down through child
 * categories and see the chosen category's brands and properties in a list. initView starts the
 * category request, and its response fills the grid and installs the click handler. Each click
 * stores the category in categoryBean and requests its properties, then either shows its children
 * or hides the grid for a leaf. selectedList acts as a stack of visited categories that have
 * children, and the button showing the current category pops it to step back up. Both network
 * handlers return early once ButterKnife.reset has nulled the views.
 */
package com.melvirex.littlebearquaryplatformproject.fragment.goodsdialog;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.goods.ShoppingDialogGridItemAdapter;
import com.melvirex.littlebearquaryplatformproject.adapter.goods_screen_dialog_adapter.GoodsScreenShopSortAdapter;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.CategoryBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GetAllCategorysCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GetAllPropertiesCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsPropertyBean;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加购物的商城商品的Fragment
 */
public class ShoppingDialogFragment extends Fragment {
    //商品的属性列表
    @InjectView(R.id.goods_sort_lv)
    ListView goodsSortLv;
    //清除所有选择的商品
    @InjectView(R.id.clear_all_selected)
    Button clearAllSelected;
    //显示当前选中的商品分类的按钮
    @InjectView(R.id.selected_goods_sort_btn)
    Button selectedGoodsSortBtn;
    //显示商品分类的GridView控件
    @InjectView(R.id.verfication_grid_list)
    MyGridView verficationGridList;
    @InjectView(R.id.spec_list)
    ListView specList;
    //装gridView的滚动视图
    @InjectView(R.id.goods_scrollView)
    ScrollView scrollView;
    //商品属性列表的适配器
    private GoodsScreenShopSortAdapter sortAdapter;
    //商品分类GridView的适配器
    private ShoppingDialogGridItemAdapter gridAdapter;
    //返回所有的商品分类集合
    private List<CategoryBean> categorysList = new ArrayList<>();
    /**
     * The category shown on the button; null until the first grid click, and not cleared when the
     * user steps back to the top level.
     */
    CategoryBean categoryBean;
    //点击过的商品分类集合
    private List<CategoryBean> selectedList = new ArrayList<>();
    //返回的所有的属性列表
    private List<GoodsPropertyBean> propertyList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_goods_shoppingfragment, container, false);
        ButterKnife.inject(this, view);//初始化注解框架
        initView(view);
        return view;
    }

    /**
     * 访问后台,获取所有的Category
     */
    private void getCategorys() {
        // Asynchronous GET whose body becomes a GetAllCategorysCallBackBean; a failure only shows
        // a toast, so the grid stays empty.
        OkHttpClientManager.getAsyn("http://www.shop.example/mall/appapi/get_categorys.php", new MyResultCallback<GetAllCategorysCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(getActivity(), "网络错误，请检查网络");
            }

            @Override
            public void onResponse(GetAllCategorysCallBackBean response) {
                filterCategorysMsg(response);
            }
        });
    }

    /**
     * 通过商品的分类ID,访问后台查商品所有的属性
     */
    private void getBrands(Long categoryId) {
        // The category id is appended as the catid query parameter, and each success is handed to
        // filterProperList.
        OkHttpClientManager.getAsyn("http://www.shop.example/mall/decoration/getProperties.php?catid=" + categoryId, new MyResultCallback<GetAllPropertiesCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(getActivity(), "网络错误，请检查网络");
            }

            @Override
            public void onResponse(GetAllPropertiesCallBackBean response) {
                filterProperList(response);
            }
        });
    }

    /**
     * 处理返回的所有的商品的属性集合
     *
     * @param response
     */
    private void filterProperList(GetAllPropertiesCallBackBean response) {
        // Ignored once the view is gone, or when no category is selected any more (root level).
        if (goodsSortLv == null || selectedGoodsSortBtn.getVisibility() != View.VISIBLE) {
            return;
        }
        // The list is hidden again when the user steps back to the top level, so each accepted
        // response makes it visible.
        goodsSortLv.setVisibility(View.VISIBLE);
        //清除list
        propertyList.clear();
        // Brands are wrapped as one extra property named 品牌 and placed first; with brands and 3
        // properties the list has 4 rows, without brands it has 3.
        if (response.getBrands() != null) {
            GoodsPropertyBean goodsPropertyBean = new GoodsPropertyBean();
            goodsPropertyBean.setName("品牌");
            goodsPropertyBean.setPropertyItemList(response.getBrands());
            propertyList.add(goodsPropertyBean);
        }
        if (response.getPropertyList() != null) {
            propertyList.addAll(response.getPropertyList());
        }
        //适配器为空时创建并设置适配器，否则更新适配器数据
        if (null == sortAdapter) {
            // The adapter is built once around propertyList; later responses refill that same list
            // and pass it to updateAdapter.
            sortAdapter = new GoodsScreenShopSortAdapter(getActivity(), propertyList);
            goodsSortLv.setAdapter(sortAdapter);
        } else {
            sortAdapter.updateAdapter(propertyList);
            sortAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理返回的所有的商品的分类数据
     *
     * @param bean 返回的商品分类JSONbean类
     */
    private void filterCategorysMsg(GetAllCategorysCallBackBean bean) {
        // These are null once ButterKnife.reset has run, so a response arriving after
        // onDestroyView changes nothing.
        if (selectedGoodsSortBtn == null || verficationGridList == null) {
            return;
        }
        // Replaces the list reference with the server's list; this is the top level that the back
        // button restores.
        categorysList = bean.getCategorys();
        // categoryBean is null on a first load but keeps its value if the view is recreated within
        // the same instance, in which case the button shows it again.
        if (categoryBean == null) {
            selectedGoodsSortBtn.setVisibility(View.GONE);
        } else {
            selectedGoodsSortBtn.setVisibility(View.VISIBLE);
            selectedGoodsSortBtn.setText(categoryBean.getCat());
        }
        //创建商品分类的适配器
        gridAdapter = new ShoppingDialogGridItemAdapter(getActivity(), categorysList);
        verficationGridList.setAdapter(gridAdapter);
        verficationGridList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes whatever list the adapter currently holds, either the top level
                // or a parent's children.
                categoryBean = (CategoryBean) gridAdapter.getItem(position);
                selectedGoodsSortBtn.setVisibility(View.VISIBLE);
                selectedGoodsSortBtn.setText(categoryBean.getCat());
                getBrands(categoryBean.getCatid());
                // A leaf is not pushed onto selectedList, so stepping back from it returns to the
                // last category that was pushed.
                if (categoryBean.getChildren() == null) {
                    verficationGridList.setVisibility(View.GONE);
                } else {
                    selectedList.add(categoryBean);
                    gridAdapter.updateAdapter(categoryBean.getChildren());
                    gridAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 通过view对象，初始化控件
     *
     * @param view
     */
    private void initView(View view) {
        // The views the response handler touches were already bound by ButterKnife.inject in
        // onCreateView.
        getCategorys();
        goodsSortLv = (ListView) view.findViewById(R.id.goods_sort_lv);
        clearAllSelected = (Button) view.findViewById(R.id.clear_all_selected);
        selectedGoodsSortBtn = (Button) view.findViewById(R.id.selected_goods_sort_btn);
        verficationGridList = (MyGridView) view.findViewById(R.id.verfication_grid_list);
        specList = (ListView) view.findViewById(R.id.spec_list);
        scrollView = (ScrollView) view.findViewById(R.id.goods_scrollView);
        //隐藏和显示的设置
        specList.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        //监听者
        MyListener myListener = new MyListener();
        // Only the category button's id has a case in onClick; a click on any other view, the
        // clear button included, reaches the empty default.
        clearAllSelected.setOnClickListener(myListener);
        selectedGoodsSortBtn.setOnClickListener(myListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is what the response handlers test for.
        ButterKnife.reset(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * 设置监听器
     */
    private class MyListener implements View.OnClickListener {
        public MyListener() {
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.selected_goods_sort_btn:
                    //按钮上的商品的分类信息
                    if (categoryBean != null) {
                        if (categoryBean.getChildren() != null) {
                            // List.remove takes out the first element equal to the current
                            // category; a leaf was never pushed, so nothing is removed for it.
                            selectedList.remove(categoryBean);
                        }
                        // Example: after clicking A and then B, both with children, selectedList
                        // is [A, B]. One press removes B, reselects A and pops A too, leaving [];
                        // the next press finds the list empty and restores the top level.
                        if (selectedList.size() == 0) {
                            selectedGoodsSortBtn.setVisibility(View.GONE);
                            verficationGridList.setVisibility(View.VISIBLE);
                            goodsSortLv.setVisibility(View.GONE);
                            // categoryBean stays set here, so further presses keep landing in this
                            // branch and simply redraw the top level.
                            gridAdapter.updateAdapter(categorysList);
                            gridAdapter.notifyDataSetChanged();
                        } else {
                            categoryBean = selectedList.get(selectedList.size() - 1);
                            selectedGoodsSortBtn.setVisibility(View.VISIBLE);
                            selectedGoodsSortBtn.setText(categoryBean.getCat());
                            getBrands(categoryBean.getCatid());
                            // The reselected category is popped as it becomes current. A later
                            // click on one of its children therefore leaves it off the stack, and
                            // the next press from there goes straight to the top level.
                            selectedList.remove(categoryBean);
                            if (categoryBean.getChildren() == null) {
                                verficationGridList.setVisibility(View.GONE);
                            } else {
                                verficationGridList.setVisibility(View.VISIBLE);
                                gridAdapter.updateAdapter(categoryBean.getChildren());
                                gridAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
