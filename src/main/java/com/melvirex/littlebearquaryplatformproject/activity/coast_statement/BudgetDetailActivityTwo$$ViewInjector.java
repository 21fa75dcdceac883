/*
 * Binds each view field of BudgetDetailActivityTwo to the view with the matching layout id, and
 * can clear those fields again. inject runs one lookup-then-cast pair per field, reusing a single
 * local, and writes each result straight into the target's field. reset sets the same fields back
 * to null in the same order. The quoted strings name the field for the library's error messages
 * and do not change which view is found. Any layout used with this activity must contain every id
 * listed here, each with a view of a compatible class.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import android.view.View;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

/**
 * The type parameter lets the injector serve BudgetDetailActivityTwo or a subclass of it. The
 * activity fields it writes must stay non-private for these direct assignments to compile.
 * ButterKnife.inject finds this class by the target's class name followed by the $$ViewInjector
 * suffix, so renaming or moving the activity means this class must be renamed or moved to match.
 */
public class BudgetDetailActivityTwo$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.activity.coast_statement.BudgetDetailActivityTwo> implements ButterKnife.Injector<T> {
    /**
     * Runs once for each ButterKnife.inject(this) call in onCreate. That call comes after
     * setContentView, so the finder searches the content view that source stands for. Lookups run
     * from top to bottom. If an id is missing or its view has an incompatible class, the thrown
     * exception stops the method there: earlier fields are already set and every later field stays
     * null.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup; each view is held only until it is cast into
        // its field.
        View view;
        // Title bar views: the back layout and the two right-hand icons get click listeners in the
        // activity, and the title text is set in initView.
        view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
        target.titleBackImgLayout = finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
        view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
        target.titleLayoutTv = finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
        view = finder.findRequiredView(source, R.id.title_right_img_one, "field 'titleRightImgOne'");
        target.titleRightImgOne = finder.castView(view, R.id.title_right_img_one, "field 'titleRightImgOne'");
        view = finder.findRequiredView(source, R.id.title_right_img_two, "field 'titleRightImgTwo'");
        target.titleRightImgTwo = finder.castView(view, R.id.title_right_img_two, "field 'titleRightImgTwo'");
        // Bottom bar: four radio buttons and the group that holds them. The activity listens on
        // the group rather than on each button, so these buttons must be children of this
        // RadioGroup for their taps to reach that listener.
        view = finder.findRequiredView(source, R.id.coast_statement_bottom_nav_rb, "field 'coastStatementBottomNavRb'");
        target.coastStatementBottomNavRb = finder.castView(view, R.id.coast_statement_bottom_nav_rb, "field 'coastStatementBottomNavRb'");
        // The add-goods and add-project buttons each start another screen and are unchecked
        // straight away by the activity.
        view = finder.findRequiredView(source, R.id.coast_statement_bottom_addgoods_rb, "field 'coastStatementBottomAddgoodsRb'");
        target.coastStatementBottomAddgoodsRb = finder.castView(view, R.id.coast_statement_bottom_addgoods_rb, "field 'coastStatementBottomAddgoodsRb'");
        view = finder.findRequiredView(source, R.id.coast_statement_bottom_addproject_rb, "field 'coastStatementBottomAddprojectRb'");
        target.coastStatementBottomAddprojectRb = finder.castView(view, R.id.coast_statement_bottom_addproject_rb, "field 'coastStatementBottomAddprojectRb'");
        // The save button either opens the title screen or shows the save popup, depending on
        // whether an oid is already set.
        view = finder.findRequiredView(source, R.id.coast_statement_bottom_save_rb, "field 'coastStatementBottomSaveRb'");
        target.coastStatementBottomSaveRb = finder.castView(view, R.id.coast_statement_bottom_save_rb, "field 'coastStatementBottomSaveRb'");
        view = finder.findRequiredView(source, R.id.coast_statement_bottom_nav_rg, "field 'coastStatementBottomNavRg'");
        target.coastStatementBottomNavRg = finder.castView(view, R.id.coast_statement_bottom_nav_rg, "field 'coastStatementBottomNavRg'");
        // Material summary header: type label, material count, a descriptive label and the cost
        // text.
        view = finder.findRequiredView(source, R.id.materialTypes_tv, "field 'materialTypesTv'");
        target.materialTypesTv = finder.castView(view, R.id.materialTypes_tv, "field 'materialTypesTv'");
        view = finder.findRequiredView(source, R.id.materialTypes_number_tv, "field 'materialTypesNumberTv'");
        target.materialTypesNumberTv = finder.castView(view, R.id.materialTypes_number_tv, "field 'materialTypesNumberTv'");
        view = finder.findRequiredView(source, R.id.materialTypes_number_desc_tv, "field 'materialTypesNumberDescTv'");
        target.materialTypesNumberDescTv = finder.castView(view, R.id.materialTypes_number_desc_tv, "field 'materialTypesNumberDescTv'");
        view = finder.findRequiredView(source, R.id.materialTypes_coast_tv, "field 'materialTypesCoastTv'");
        target.materialTypesCoastTv = finder.castView(view, R.id.materialTypes_coast_tv, "field 'materialTypesCoastTv'");
        // castView takes its target type from the field, so this id has to resolve to a
        // SimpleDraweeView, because the activity later sets an image URI on it.
        view = finder.findRequiredView(source, R.id.construction_item_project_img, "field 'constructionItemProjectImg'");
        target.constructionItemProjectImg = finder.castView(view, R.id.construction_item_project_img, "field 'constructionItemProjectImg'");
        view = finder.findRequiredView(source, R.id.construction_item_goods_desc_tv, "field 'constructionItemGoodsDescTv'");
        target.constructionItemGoodsDescTv = finder.castView(view, R.id.construction_item_goods_desc_tv, "field 'constructionItemGoodsDescTv'");
        view = finder.findRequiredView(source, R.id.construction_item_material_desc_tv, "field 'constructionItemMaterialDescTv'");
        target.constructionItemMaterialDescTv = finder.castView(view, R.id.construction_item_material_desc_tv, "field 'constructionItemMaterialDescTv'");
        view = finder.findRequiredView(source, R.id.construction_item_material_standerd_tv, "field 'constructionItemMaterialStanderdTv'");
        target.constructionItemMaterialStanderdTv = finder.castView(view, R.id.construction_item_material_standerd_tv, "field 'constructionItemMaterialStanderdTv'");
        // The field behind this id is declared as an EditText even though its name ends in Tv, so
        // the layout view must be an EditText or a subclass of it for this cast to succeed.
        view = finder.findRequiredView(source, R.id.construction_item_area_usage_tv, "field 'constructionItemAreaUsageTv'");
        target.constructionItemAreaUsageTv = finder.castView(view, R.id.construction_item_area_usage_tv, "field 'constructionItemAreaUsageTv'");
        view = finder.findRequiredView(source, R.id.construction_item_unit_name_tv, "field 'constructionItemUnitNameTv'");
        target.constructionItemUnitNameTv = finder.castView(view, R.id.construction_item_unit_name_tv, "field 'constructionItemUnitNameTv'");
        view = finder.findRequiredView(source, R.id.construction_item_loss_amount_tv, "field 'constructionItemLossAmountTv'");
        target.constructionItemLossAmountTv = finder.castView(view, R.id.construction_item_loss_amount_tv, "field 'constructionItemLossAmountTv'");
        // Price text and the second unit label; the activity shows the unit as 元/ followed by the
        // unit name.
        view = finder.findRequiredView(source, R.id.construction_item_main_material_price_tv, "field 'constructionItemMainMaterialPriceTv'");
        target.constructionItemMainMaterialPriceTv = finder.castView(view, R.id.construction_item_main_material_price_tv, "field 'constructionItemMainMaterialPriceTv'");
        view = finder.findRequiredView(source, R.id.construction_item_unit_name_two_tv, "field 'constructionItemUnitNameTwoTv'");
        target.constructionItemUnitNameTwoTv = finder.castView(view, R.id.construction_item_unit_name_two_tv, "field 'constructionItemUnitNameTwoTv'");
        // Line cost text, which the activity fills with price times quantity.
        view = finder.findRequiredView(source, R.id.construction_item_project_coast_desc_tv, "field 'constructionItemProjectCoastDescTv'");
        target.constructionItemProjectCoastDescTv = finder.castView(view, R.id.construction_item_project_coast_desc_tv, "field 'constructionItemProjectCoastDescTv'");
        // Collect icon and its frame. The activity swaps the frame background and the icon
        // together to show whether the material is favourited.
        view = finder.findRequiredView(source, R.id.construction_item_collect_img, "field 'constructionItemCollectImg'");
        target.constructionItemCollectImg = finder.castView(view, R.id.construction_item_collect_img, "field 'constructionItemCollectImg'");
        view = finder.findRequiredView(source, R.id.construction_item_collect_fl, "field 'constructionItemCollectFl'");
        target.constructionItemCollectFl = finder.castView(view, R.id.construction_item_collect_fl, "field 'constructionItemCollectFl'");
        view = finder.findRequiredView(source, R.id.construction_item_material_change_fl, "field 'constructionItemMaterialChangeFl'");
        target.constructionItemMaterialChangeFl = finder.castView(view, R.id.construction_item_material_change_fl, "field 'constructionItemMaterialChangeFl'");
        // itemLayout gets a click listener in the activity. The worker block follows it, then the
        // bottom summary views.
        view = finder.findRequiredView(source, R.id.item_layout, "field 'itemLayout'");
        target.itemLayout = finder.castView(view, R.id.item_layout, "field 'itemLayout'");
        view = finder.findRequiredView(source, R.id.worker_materialTypes_tv, "field 'workerMaterialTypesTv'");
        target.workerMaterialTypesTv = finder.castView(view, R.id.worker_materialTypes_tv, "field 'workerMaterialTypesTv'");
        view = finder.findRequiredView(source, R.id.worker_materialTypes_number_tv, "field 'workerMaterialTypesNumberTv'");
        target.workerMaterialTypesNumberTv = finder.castView(view, R.id.worker_materialTypes_number_tv, "field 'workerMaterialTypesNumberTv'");
        view = finder.findRequiredView(source, R.id.worker_materialTypes_number_desc_tv, "field 'workerMaterialTypesNumberDescTv'");
        target.workerMaterialTypesNumberDescTv = finder.castView(view, R.id.worker_materialTypes_number_desc_tv, "field 'workerMaterialTypesNumberDescTv'");
        view = finder.findRequiredView(source, R.id.worker_materialTypes_coast_tv, "field 'workerMaterialTypesCoastTv'");
        target.workerMaterialTypesCoastTv = finder.castView(view, R.id.worker_materialTypes_coast_tv, "field 'workerMaterialTypesCoastTv'");
        // The activity shows either workerShowPriceLayout or noIncluddInstallLayout, never both,
        // depending on whether the budget includes installation.
        view = finder.findRequiredView(source, R.id.worker_show_price_layout, "field 'workerShowPriceLayout'");
        target.workerShowPriceLayout = finder.castView(view, R.id.worker_show_price_layout, "field 'workerShowPriceLayout'");
        // Worker avatar, another SimpleDraweeView. It is loaded by URI only when a named worker
        // with at least one skill is present.
        view = finder.findRequiredView(source, R.id.worker_list_worker_headimg, "field 'workerListWorkerHeadimg'");
        target.workerListWorkerHeadimg = finder.castView(view, R.id.worker_list_worker_headimg, "field 'workerListWorkerHeadimg'");
        view = finder.findRequiredView(source, R.id.worker_name_tv, "field 'workerNameTv'");
        target.workerNameTv = finder.castView(view, R.id.worker_name_tv, "field 'workerNameTv'");
        view = finder.findRequiredView(source, R.id.worker_type_name_tv, "field 'workerTypeNameTv'");
        target.workerTypeNameTv = finder.castView(view, R.id.worker_type_name_tv, "field 'workerTypeNameTv'");
        view = finder.findRequiredView(source, R.id.worker_consult_number_tv, "field 'workerConsultNumberTv'");
        target.workerConsultNumberTv = finder.castView(view, R.id.worker_consult_number_tv, "field 'workerConsultNumberTv'");
        view = finder.findRequiredView(source, R.id.worker_fans_number_tv, "field 'workerFansNumberTv'");
        target.workerFansNumberTv = finder.castView(view, R.id.worker_fans_number_tv, "field 'workerFansNumberTv'");
        // Like-state icon and its background frame, followed by the call-up frame; both frames are
        // registered with the activity's click listener.
        view = finder.findRequiredView(source, R.id.worker_islike_img, "field 'workerIslikeImg'");
        target.workerIslikeImg = finder.castView(view, R.id.worker_islike_img, "field 'workerIslikeImg'");
        view = finder.findRequiredView(source, R.id.worker_islike_layout_bg_fl, "field 'workerIslikeLayoutBgFl'");
        target.workerIslikeLayoutBgFl = finder.castView(view, R.id.worker_islike_layout_bg_fl, "field 'workerIslikeLayoutBgFl'");
        view = finder.findRequiredView(source, R.id.worker_call_up_fl, "field 'workerCallUpFl'");
        target.workerCallUpFl = finder.castView(view, R.id.worker_call_up_fl, "field 'workerCallUpFl'");
        // Bottom summary of the worker section: skill name, material count, total cost and the
        // change-worker frame.
        view = finder.findRequiredView(source, R.id.worker_bottom_laout_type_name_tv, "field 'workerBottomLaoutTypeNameTv'");
        target.workerBottomLaoutTypeNameTv = finder.castView(view, R.id.worker_bottom_laout_type_name_tv, "field 'workerBottomLaoutTypeNameTv'");
        view = finder.findRequiredView(source, R.id.worker_bottom_laout_workNumber_tv, "field 'workerBottomLaoutWorkNumberTv'");
        target.workerBottomLaoutWorkNumberTv = finder.castView(view, R.id.worker_bottom_laout_workNumber_tv, "field 'workerBottomLaoutWorkNumberTv'");
        view = finder.findRequiredView(source, R.id.worker_bottom_laout_allcoast_tv, "field 'workerBottomLaoutAllcoastTv'");
        target.workerBottomLaoutAllcoastTv = finder.castView(view, R.id.worker_bottom_laout_allcoast_tv, "field 'workerBottomLaoutAllcoastTv'");
        view = finder.findRequiredView(source, R.id.worker_bottom_laout_change_worker_fl, "field 'workerBottomLaoutChangeWorkerFl'");
        target.workerBottomLaoutChangeWorkerFl = finder.castView(view, R.id.worker_bottom_laout_change_worker_fl, "field 'workerBottomLaoutChangeWorkerFl'");
        // Container that the activity sets visible on every detail response it renders.
        view = finder.findRequiredView(source, R.id.worker_layout_change_msg_layout, "field 'workerLayoutChangeMsgLayout'");
        target.workerLayoutChangeMsgLayout = finder.castView(view, R.id.worker_layout_change_msg_layout, "field 'workerLayoutChangeMsgLayout'");
        // Work-days and project-count texts for the installation-included section, followed by
        // that section's container.
        view = finder.findRequiredView(source, R.id.no_includd_install_layout_work_day_tv, "field 'noIncluddInstallLayoutWorkDayTv'");
        target.noIncluddInstallLayoutWorkDayTv = finder.castView(view, R.id.no_includd_install_layout_work_day_tv, "field 'noIncluddInstallLayoutWorkDayTv'");
        view = finder.findRequiredView(source, R.id.no_includd_install_layout_project_num_tv, "field 'noIncluddInstallLayoutProjectNumTv'");
        target.noIncluddInstallLayoutProjectNumTv = finder.castView(view, R.id.no_includd_install_layout_project_num_tv, "field 'noIncluddInstallLayoutProjectNumTv'");
        view = finder.findRequiredView(source, R.id.no_includd_install_layout, "field 'noIncluddInstallLayout'");
        target.noIncluddInstallLayout = finder.castView(view, R.id.no_includd_install_layout, "field 'noIncluddInstallLayout'");
    }

    /**
     * Clears the target's reference to every field that inject assigns, in the same order, so the
     * activity no longer points at those views; it is reached through ButterKnife.reset.
     * Afterwards, code that reads these fields sees null until inject runs again.
     */
    @Override public void reset(T target) {
        target.titleBackImgLayout = null;
        target.titleLayoutTv = null;
        target.titleRightImgOne = null;
        target.titleRightImgTwo = null;
        target.coastStatementBottomNavRb = null;
        target.coastStatementBottomAddgoodsRb = null;
        target.coastStatementBottomAddprojectRb = null;
        target.coastStatementBottomSaveRb = null;
        target.coastStatementBottomNavRg = null;
        target.materialTypesTv = null;
        target.materialTypesNumberTv = null;
        target.materialTypesNumberDescTv = null;
        target.materialTypesCoastTv = null;
        target.constructionItemProjectImg = null;
        target.constructionItemGoodsDescTv = null;
        target.constructionItemMaterialDescTv = null;
        target.constructionItemMaterialStanderdTv = null;
        target.constructionItemAreaUsageTv = null;
        target.constructionItemUnitNameTv = null;
        target.constructionItemLossAmountTv = null;
        target.constructionItemMainMaterialPriceTv = null;
        target.constructionItemUnitNameTwoTv = null;
        target.constructionItemProjectCoastDescTv = null;
        target.constructionItemCollectImg = null;
        target.constructionItemCollectFl = null;
        target.constructionItemMaterialChangeFl = null;
        target.itemLayout = null;
        target.workerMaterialTypesTv = null;
        target.workerMaterialTypesNumberTv = null;
        target.workerMaterialTypesNumberDescTv = null;
        target.workerMaterialTypesCoastTv = null;
        target.workerShowPriceLayout = null;
        target.workerListWorkerHeadimg = null;
        target.workerNameTv = null;
        target.workerTypeNameTv = null;
        target.workerConsultNumberTv = null;
        target.workerFansNumberTv = null;
        target.workerIslikeImg = null;
        target.workerIslikeLayoutBgFl = null;
        target.workerCallUpFl = null;
        target.workerBottomLaoutTypeNameTv = null;
        target.workerBottomLaoutWorkNumberTv = null;
        target.workerBottomLaoutAllcoastTv = null;
        target.workerBottomLaoutChangeWorkerFl = null;
        target.workerLayoutChangeMsgLayout = null;
        target.noIncluddInstallLayoutWorkDayTv = null;
        target.noIncluddInstallLayoutProjectNumTv = null;
        target.noIncluddInstallLayout = null;
    }
}
