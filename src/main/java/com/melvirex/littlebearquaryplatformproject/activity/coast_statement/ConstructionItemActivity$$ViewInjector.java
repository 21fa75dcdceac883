/*
 * Binds the view fields of ConstructionItemActivity to the views of its layout, and clears them
 * again. inject looks up each of the fourteen ids in the source through the Finder, then casts the
 * view to the field's declared type before storing it. reset sets the same fourteen fields back to
 * null. Because lookups are required, a layout that lacks any of these ids makes inject fail
 * instead of leaving a field null.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import android.view.View;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

/**
 * T is bounded by the activity so that inject and reset can write its package-visible fields
 * directly.
 */
public class ConstructionItemActivity$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.activity.coast_statement.ConstructionItemActivity>
        implements butterknife.ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The local view is reused for every lookup. Each assignment depends only on its own id,
        // so the order of the pairs does not matter.
        view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
        target.titleBackImgLayout = finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
        view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
        target.titleLayoutTv = finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
        view = finder.findRequiredView(source, R.id.title_right_img_one, "field 'titleRightImgOne'");
        target.titleRightImgOne = finder.castView(view, R.id.title_right_img_one, "field 'titleRightImgOne'");
        view = finder.findRequiredView(source, R.id.title_right_img_two, "field 'titleRightImgTwo'");
        target.titleRightImgTwo = finder.castView(view, R.id.title_right_img_two, "field 'titleRightImgTwo'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.totoal_size_tv, "field 'totoalSizeTv'");
        target.totoalSizeTv = finder.castView(view, R.id.totoal_size_tv, "field 'totoalSizeTv'");
        view = finder.findRequiredView(source, R.id.totoal_coast_tv, "field 'totoalCoastTv'");
        target.totoalCoastTv = finder.castView(view, R.id.totoal_coast_tv, "field 'totoalCoastTv'");
        view = finder.findRequiredView(source, R.id.construction_item_and_goods_list, "field 'constructionItemAndGoodsList'");
        target.constructionItemAndGoodsList = finder.castView(view, R.id.construction_item_and_goods_list, "field 'constructionItemAndGoodsList'");
        view = finder.findRequiredView(source, R.id.construction_goods_list, "field 'constructionGoodsList'");
        target.constructionGoodsList = finder.castView(view, R.id.construction_goods_list, "field 'constructionGoodsList'");
        view = finder.findRequiredView(source, R.id.coast_statement_bottom_nav_rb, "field 'coastStatementBottomNavRb'");
        target.coastStatementBottomNavRb = finder.castView(view, R.id.coast_statement_bottom_nav_rb, "field 'coastStatementBottomNavRb'");
        view = finder.findRequiredView(source, R.id.coast_statement_bottom_addgoods_rb, "field 'coastStatementBottomAddgoodsRb'");
        target.coastStatementBottomAddgoodsRb = finder.castView(view, R.id.coast_statement_bottom_addgoods_rb, "field 'coastStatementBottomAddgoodsRb'");
        view = finder.findRequiredView(source, R.id.coast_statement_bottom_addproject_rb, "field 'coastStatementBottomAddprojectRb'");
        target.coastStatementBottomAddprojectRb = finder.castView(view, R.id.coast_statement_bottom_addproject_rb, "field 'coastStatementBottomAddprojectRb'");
        view = finder.findRequiredView(source, R.id.coast_statement_bottom_save_rb, "field 'coastStatementBottomSaveRb'");
        target.coastStatementBottomSaveRb = finder.castView(view, R.id.coast_statement_bottom_save_rb, "field 'coastStatementBottomSaveRb'");
        view = finder.findRequiredView(source, R.id.coast_statement_bottom_nav_rg, "field 'coastStatementBottomNavRg'");
        // The radio group is bound last, but the listener that ConstructionItemActivity attaches
        // to it needs the four radio button fields above to be set already.
        target.coastStatementBottomNavRg = finder.castView(view, R.id.coast_statement_bottom_nav_rg, "field 'coastStatementBottomNavRg'");
    }

    @Override
    public void reset(T target) {
        target.titleBackImgLayout = null;
        target.titleLayoutTv = null;
        target.titleRightImgOne = null;
        target.titleRightImgTwo = null;
        target.toolbar = null;
        target.totoalSizeTv = null;
        target.totoalCoastTv = null;
        target.constructionItemAndGoodsList = null;
        target.constructionGoodsList = null;
        target.coastStatementBottomNavRb = null;
        target.coastStatementBottomAddgoodsRb = null;
        target.coastStatementBottomAddprojectRb = null;
        target.coastStatementBottomSaveRb = null;
        target.coastStatementBottomNavRg = null;
    }
}
