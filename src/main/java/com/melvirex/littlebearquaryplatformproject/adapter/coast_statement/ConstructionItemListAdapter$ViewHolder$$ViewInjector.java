/*
 * Binds each of the eleven view fields of the adapter's ViewHolder to the view with the matching
 * id inside one list row, and clears them again. inject looks each id up in the source through the
 * ButterKnife Finder, then casts the view to the field's type. reset sets the same fields back to
 * null. The quoted field name passed with every call is the text ButterKnife puts into the error
 * it raises when a view is missing or has the wrong class.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.coast_statement;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;

/**
 * Implements ButterKnife's Injector for the adapter's ViewHolder; the bound on T lets the same
 * injector fill any subclass of that holder.
 */
public class ConstructionItemListAdapter$ViewHolder$$ViewInjector<T extends ConstructionItemListAdapter.ViewHolder>
        implements ButterKnife.Injector<T> {

    /**
     * Runs from ButterKnife.inject in the ViewHolder constructor, with the inflated row as source.
     * An id missing from the layout, or a view of another class, stops binding with an error
     * naming the field.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair below finds the view first and then
        // casts it, so a field is only assigned once its view has been found.
        View view;
        view = finder.findRequiredView(source, R.id.item_layout, "field 'itemLayout'");
        target.itemLayout = (LinearLayout) finder.castView(view, R.id.item_layout, "field 'itemLayout'");
        view = finder.findRequiredView(source, R.id.construction_item_work_img, "field 'constructionItemWorkImg'");
        target.constructionItemWorkImg = (SimpleDraweeView) finder.castView(view, R.id.construction_item_work_img, "field 'constructionItemWorkImg'");
        view = finder.findRequiredView(source, R.id.construction_item_workname_tv, "field 'constructionItemWorknameTv'");
        target.constructionItemWorknameTv = (TextView) finder.castView(view, R.id.construction_item_workname_tv, "field 'constructionItemWorknameTv'");
        view = finder.findRequiredView(source, R.id.construction_item_work_areage_edt, "field 'constructionItemWorkAreageEdt'");
        target.constructionItemWorkAreageEdt = (EditText) finder.castView(view, R.id.construction_item_work_areage_edt, "field 'constructionItemWorkAreageEdt'");
        view = finder.findRequiredView(source, R.id.construction_item_all_coast_tv, "field 'constructionItemAllCoastTv'");
        target.constructionItemAllCoastTv = (TextView) finder.castView(view, R.id.construction_item_all_coast_tv, "field 'constructionItemAllCoastTv'");
        view = finder.findRequiredView(source, R.id.construction_item_delete_project_fl, "field 'constructionItemDeleteProjectFl'");
        target.constructionItemDeleteProjectFl = (FrameLayout) finder.castView(view, R.id.construction_item_delete_project_fl, "field 'constructionItemDeleteProjectFl'");
        view = finder.findRequiredView(source, R.id.construction_item_standard_fl, "field 'constructionItemStandardFl'");
        target.constructionItemStandardFl = (FrameLayout) finder.castView(view, R.id.construction_item_standard_fl, "field 'constructionItemStandardFl'");
        view = finder.findRequiredView(source, R.id.construction_item_detail_fl, "field 'constructionItemDetailFl'");
        target.constructionItemDetailFl = (FrameLayout) finder.castView(view, R.id.construction_item_detail_fl, "field 'constructionItemDetailFl'");
        view = finder.findRequiredView(source, R.id.construction_item_material_coast_tv, "field 'constructionItemMaterialCoastTv'");
        target.constructionItemMaterialCoastTv = (TextView) finder.castView(view, R.id.construction_item_material_coast_tv, "field 'constructionItemMaterialCoastTv'");
        view = finder.findRequiredView(source, R.id.construction_item_work_coast_tv, "field 'constructionItemWorkCoastTv'");
        target.constructionItemWorkCoastTv = (TextView) finder.castView(view, R.id.construction_item_work_coast_tv, "field 'constructionItemWorkCoastTv'");
        view = finder.findRequiredView(source, R.id.construction_item_unitname_tv, "field 'constructionItemUnitNameTv'");
        target.constructionItemUnitNameTv = (TextView) finder.castView(view, R.id.construction_item_unitname_tv, "field 'constructionItemUnitNameTv'");
    }

    /**
     * Nulls exactly the fields inject sets, so the holder no longer references the row's views.
     * areageWatcher is not a bound field and is left as it is.
     */
    @Override
    public void reset(T target) {
        target.itemLayout = null;
        target.constructionItemWorkImg = null;
        target.constructionItemWorknameTv = null;
        target.constructionItemWorkAreageEdt = null;
        target.constructionItemAllCoastTv = null;
        target.constructionItemDeleteProjectFl = null;
        target.constructionItemStandardFl = null;
        target.constructionItemDetailFl = null;
        target.constructionItemMaterialCoastTv = null;
        target.constructionItemWorkCoastTv = null;
        target.constructionItemUnitNameTv = null;
    }
}
