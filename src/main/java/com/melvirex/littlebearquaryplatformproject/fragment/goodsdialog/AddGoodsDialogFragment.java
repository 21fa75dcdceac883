/*
 * Shows one of two child fragments in a frame, the mall goods page or the collection page, and
 * swaps them when the radio group changes. onCreateView binds the views, takes the child fragment
 * manager and recovers any children it already restored by tag. Then initView checks the mall
 * button, shows the mall page and only after that attaches the listener. Every switch goes through
 * setTabSelected, which hides whichever children exist and then shows the chosen one, or adds it
 * on first use, in a single committed transaction. The tags used when adding must match the ones
 * looked up in onCreateView, or a recreated dialog would add duplicate children.
 */
package com.melvirex.littlebearquaryplatformproject.fragment.goodsdialog;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melvirex.littlebearquaryplatformproject.R;

public class AddGoodsDialogFragment extends Fragment {
    //添加商品页面的FrameLayout
    @InjectView(R.id.add_goods_select_layout)
    FrameLayout addGoodsSelectLayout;
    //添加商品切换商品界面的RadioGroup
    @InjectView(R.id.add_goods_select_way_rg)
    RadioGroup addGoodsSelectWayRg;
    //商城商品的RadioButton
    @InjectView(R.id.add_goods_select_shopping_rb)
    RadioButton addGoodsSelectShoppingRb;
    //我的收藏的RadioButton
    @InjectView(R.id.add_goods_select_my_collection_rb)
    RadioButton addGoodsSelectMyCollectionRb;
    //fragmentManager
    private FragmentManager fragmentManager;
    /**
     * Reassigned on every tab switch, since a transaction can be committed only once.
     */
    private FragmentTransaction fragmentTransaction;
    //商城商品的Fragment
    private ShoppingDialogFragment shoppingDialogFragment;
    //我的收藏的Fragment
    private MyCollectionDialogFragment myCollectionDialogFragment;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * getChildFragmentManager on the platform Fragment class needs API 17, which this annotation
     * marks.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.add_goods_dialog_fragment, container, false);
        ButterKnife.inject(this, view);//初始化注解框架
        fragmentManager = getChildFragmentManager();
        // After recreation the child manager has already restored the children, so take them back.
        if (shoppingDialogFragment == null) {
            shoppingDialogFragment = (ShoppingDialogFragment) fragmentManager.findFragmentByTag("shopping");
        }
        if (myCollectionDialogFragment == null) {
            myCollectionDialogFragment = (MyCollectionDialogFragment) fragmentManager.findFragmentByTag("myCollection");
        }
        initView(view);
        return view;
    }

    /**
     * 获取view对象，初始化控件
     *
     * @param view
     */
    private void initView(View view) {
        // Looks up the same ids that ButterKnife.inject already bound, so these fields end up
        // pointing at the same views.
        addGoodsSelectLayout = (FrameLayout) view.findViewById(R.id.add_goods_select_layout);
        addGoodsSelectWayRg = (RadioGroup) view.findViewById(R.id.add_goods_select_way_rg);
        addGoodsSelectShoppingRb = (RadioButton) view.findViewById(R.id.add_goods_select_shopping_rb);
        addGoodsSelectMyCollectionRb = (RadioButton) view.findViewById(R.id.add_goods_select_my_collection_rb);
        //设置默认的radioButton是选中的
        addGoodsSelectWayRg.check(addGoodsSelectShoppingRb.getId());
        //默认显示商城商品页
        setTabSelected(0);
        //初始化Listener
        initListener();
    }

    /**
     * radioGronp的Listener
     */
    private void initListener() {
        // Attached after check() so that the default selection fires no callback; attached
        // earlier, check() would run setTabSelected(0) and the explicit call would then run it a
        // second time.
        addGoodsSelectWayRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //根据checkedId判断是哪个RadioButton选中了，并走向对应的numberId
                if (addGoodsSelectShoppingRb.getId() == checkedId) {
                    setTabSelected(0);
                } else if (addGoodsSelectMyCollectionRb.getId() == checkedId) {
                    setTabSelected(1);
                }
            }
        });
    }

    /**
     * 根据传入的index参数来设置选中的tab页
     *
     * @param index 每个tab页的numberId
     */
    @SuppressLint("NewApi")
    private void setTabSelected(int index) {
        // Example: the first switch to index 1 hides the mall page, creates the collection page
        // and adds it under "myCollection"; a later switch back hides both and shows the mall page
        // again without recreating it.
        fragmentTransaction = fragmentManager.beginTransaction();
        //隐藏所有的fragment
        hideFragments(fragmentTransaction);
        // An index other than 0 or 1 commits a transaction that only hides, leaving the frame
        // empty.
        switch (index) {
            case 0:
                //商城商品
                if (shoppingDialogFragment == null) {
                    shoppingDialogFragment = new ShoppingDialogFragment();
                    fragmentTransaction.add(R.id.add_goods_select_layout, shoppingDialogFragment, "shopping");
                } else {
                    fragmentTransaction.show(shoppingDialogFragment);
                }
                break;
            case 1:
                //我的收藏
                if (myCollectionDialogFragment == null) {
                    myCollectionDialogFragment = new MyCollectionDialogFragment();
                    fragmentTransaction.add(R.id.add_goods_select_layout, myCollectionDialogFragment, "myCollection");
                } else {
                    fragmentTransaction.show(myCollectionDialogFragment);
                }
                break;
            default:
                break;
        }
        // commit() schedules the transaction on the main thread rather than running it at once.
        fragmentTransaction.commit();
    }

    /**
     * 初始化Fragment的隐藏
     *
     * @param fragmentTransaction
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        // Null checks are needed because each child is created only on the first visit to its tab.
        if (shoppingDialogFragment != null) {
            fragmentTransaction.hide(shoppingDialogFragment);
        }
        if (myCollectionDialogFragment != null) {
            fragmentTransaction.hide(myCollectionDialogFragment);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views through the generated injector's reset; the child fragment fields
        // keep their values.
        ButterKnife.reset(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
