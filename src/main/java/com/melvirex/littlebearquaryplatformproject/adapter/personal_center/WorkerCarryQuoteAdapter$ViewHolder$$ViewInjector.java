/*
 * Binds the fourteen views of one carry-quote list row to the matching fields of a
 * WorkerCarryQuoteAdapter.ViewHolder, and clears them again. ButterKnife calls inject when
 * ViewHolder's constructor runs ButterKnife.inject, passing the row view as source. inject looks
 * up each id in that source, casts the view and stores it on the holder. reset undoes this by
 * nulling the same fields, so the holder stops referencing the row's views. Both methods must stay
 * in step with the holder's @InjectView fields: a field added there needs a lookup in inject and a
 * null in reset.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.personal_center;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

/**
 * The type bound lets one injector serve ViewHolder and any subclass of it, because it only
 * touches fields declared on ViewHolder.
 */
public class WorkerCarryQuoteAdapter$ViewHolder$$ViewInjector<T extends WorkerCarryQuoteAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    /**
     * Each field takes two steps. findRequiredView fails when the id is absent from source, and
     * castView fails when the view found is not of the declared type. The quoted field name goes
     * into either failure message. The single view local is reused for every lookup.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The two TextViews come first. They hold the row heading and the price-unit text, which
        // the adapter fills by row position.
        view = finder.findRequiredView(source, R.id.worker_carry_quote_listitem_title_desc_tv, "field \'workerCarryQuoteListitemTitleDescTv\'");
        target.workerCarryQuoteListitemTitleDescTv = (TextView) finder.castView(view, R.id.worker_carry_quote_listitem_title_desc_tv, "field \'workerCarryQuoteListitemTitleDescTv\'");
        view = finder.findRequiredView(source, R.id.worker_carry_quote_listitem_title_price_unit_desc_tv, "field \'workerCarryQuoteListitemTitlePriceUnitDescTv\'");
        target.workerCarryQuoteListitemTitlePriceUnitDescTv = (TextView) finder.castView(view, R.id.worker_carry_quote_listitem_title_price_unit_desc_tv, "field \'workerCarryQuoteListitemTitlePriceUnitDescTv\'");
        // The twelve EditTexts follow in the holder's field order: the start and stage
        // distance/price pairs, then the elevator and stairs counts and prices, then their
        // increment counterparts.
        view = finder.findRequiredView(source, R.id.carry_quote_listitem_startDistance_edt, "field \'carryQuoteListitemStartDistanceEdt\'");
        target.carryQuoteListitemStartDistanceEdt = (EditText) finder.castView(view, R.id.carry_quote_listitem_startDistance_edt, "field \'carryQuoteListitemStartDistanceEdt\'");
        view = finder.findRequiredView(source, R.id.carry_quote_listitem_startPrice_edt, "field \'carryQuoteListitemStartPriceEdt\'");
        target.carryQuoteListitemStartPriceEdt = (EditText) finder.castView(view, R.id.carry_quote_listitem_startPrice_edt, "field \'carryQuoteListitemStartPriceEdt\'");
        view = finder.findRequiredView(source, R.id.carry_quote_listitem_stageDistance_edt, "field \'carryQuoteListitemStageDistanceEdt\'");
        target.carryQuoteListitemStageDistanceEdt = (EditText) finder.castView(view, R.id.carry_quote_listitem_stageDistance_edt, "field \'carryQuoteListitemStageDistanceEdt\'");
        view = finder.findRequiredView(source, R.id.carry_quote_listitem_stagePrice_edt, "field \'carryQuoteListitemStagePriceEdt\'");
        target.carryQuoteListitemStagePriceEdt = (EditText) finder.castView(view, R.id.carry_quote_listitem_stagePrice_edt, "field \'carryQuoteListitemStagePriceEdt\'");
        view = finder.findRequiredView(source, R.id.carry_quote_listitem_elevatorCount_edt, "field \'carryQuoteListitemElevatorCountEdt\'");
        target.carryQuoteListitemElevatorCountEdt = (EditText) finder.castView(view, R.id.carry_quote_listitem_elevatorCount_edt, "field \'carryQuoteListitemElevatorCountEdt\'");
        view = finder.findRequiredView(source, R.id.carry_quote_listitem_elevatorPrice_edt, "field \'carryQuoteListitemElevatorPriceEdt\'");
        target.carryQuoteListitemElevatorPriceEdt = (EditText) finder.castView(view, R.id.carry_quote_listitem_elevatorPrice_edt, "field \'carryQuoteListitemElevatorPriceEdt\'");
        view = finder.findRequiredView(source, R.id.carry_quote_listitem_stairsCount_edt, "field \'carryQuoteListitemStairsCountEdt\'");
        target.carryQuoteListitemStairsCountEdt = (EditText) finder.castView(view, R.id.carry_quote_listitem_stairsCount_edt, "field \'carryQuoteListitemStairsCountEdt\'");
        view = finder.findRequiredView(source, R.id.carry_quote_listitem_stairsPrice_edt, "field \'carryQuoteListitemStairsPriceEdt\'");
        target.carryQuoteListitemStairsPriceEdt = (EditText) finder.castView(view, R.id.carry_quote_listitem_stairsPrice_edt, "field \'carryQuoteListitemStairsPriceEdt\'");
        view = finder.findRequiredView(source, R.id.carry_quote_listitem_elevatorIncrCount_edt, "field \'carryQuoteListitemElevatorIncrCountEdt\'");
        target.carryQuoteListitemElevatorIncrCountEdt = (EditText) finder.castView(view, R.id.carry_quote_listitem_elevatorIncrCount_edt, "field \'carryQuoteListitemElevatorIncrCountEdt\'");
        view = finder.findRequiredView(source, R.id.carry_quote_listitem_elevatorIncrPrice_edt, "field \'carryQuoteListitemElevatorIncrPriceEdt\'");
        target.carryQuoteListitemElevatorIncrPriceEdt = (EditText) finder.castView(view, R.id.carry_quote_listitem_elevatorIncrPrice_edt, "field \'carryQuoteListitemElevatorIncrPriceEdt\'");
        view = finder.findRequiredView(source, R.id.carry_quote_listitem_stairsIncrCount_edt, "field \'carryQuoteListitemStairsIncrCountEdt\'");
        target.carryQuoteListitemStairsIncrCountEdt = (EditText) finder.castView(view, R.id.carry_quote_listitem_stairsIncrCount_edt, "field \'carryQuoteListitemStairsIncrCountEdt\'");
        // Once this last assignment runs, every holder field is non-null, because each lookup
        // either returns a view of the right type or fails before any later field is set.
        view = finder.findRequiredView(source, R.id.carry_quote_listitem_stairsIncrPrice_edt, "field \'carryQuoteListitemStairsIncrPriceEdt\'");
        target.carryQuoteListitemStairsIncrPriceEdt = (EditText) finder.castView(view, R.id.carry_quote_listitem_stairsIncrPrice_edt, "field \'carryQuoteListitemStairsIncrPriceEdt\'");
    }

    /**
     * Nulls exactly the fields that inject set, in the same order. It does nothing to the views
     * themselves and touches nothing else on target.
     */
    @Override public void reset(T target) {
        target.workerCarryQuoteListitemTitleDescTv = null;
        target.workerCarryQuoteListitemTitlePriceUnitDescTv = null;
        target.carryQuoteListitemStartDistanceEdt = null;
        target.carryQuoteListitemStartPriceEdt = null;
        target.carryQuoteListitemStageDistanceEdt = null;
        target.carryQuoteListitemStagePriceEdt = null;
        target.carryQuoteListitemElevatorCountEdt = null;
        target.carryQuoteListitemElevatorPriceEdt = null;
        target.carryQuoteListitemStairsCountEdt = null;
        target.carryQuoteListitemStairsPriceEdt = null;
        target.carryQuoteListitemElevatorIncrCountEdt = null;
        target.carryQuoteListitemElevatorIncrPriceEdt = null;
        target.carryQuoteListitemStairsIncrCountEdt = null;
        target.carryQuoteListitemStairsIncrPriceEdt = null;
    }
}
