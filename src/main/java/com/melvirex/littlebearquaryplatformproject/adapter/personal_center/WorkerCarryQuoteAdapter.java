/*
 * Shows an editable list of carry-quote entries, one row per ProviderCarryQuote, and writes each
 * edit straight back into that entry. getView inflates a row and gives rows 0 and 1 a weight or
 * volume heading. It then fills twelve EditTexts from the entry's getters, showing "0" for missing
 * values, and only after that attaches a MyTextWatcher to each field. Each watcher maps its
 * field's id to one setter on the entry at its row's position, parsing counts as integers and the
 * other fields as floats. projectList is the state shared by all of this, and it is public, so
 * callers read the edited entries from it.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.personal_center;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.ProviderCarryQuote;

import java.util.ArrayList;
import java.util.List;

public class WorkerCarryQuoteAdapter extends BaseAdapter {

    /**
     * Used only to get a LayoutInflater in getView.
     */
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference. Watcher edits
     * therefore change the same entry objects the caller holds.
     */
    public List<ProviderCarryQuote> projectList = new ArrayList<ProviderCarryQuote>();

    /**
     * Keeps both arguments as given. A null list would make getCount throw on first use.
     */
    public WorkerCarryQuoteAdapter(Context context, List<ProviderCarryQuote> projectList) {
        this.context = context;
        this.projectList = projectList;
    }

    /**
     * Only swaps the reference. Watchers already attached read projectList again at each edit, so
     * a later edit lands on the entry at the same position in the new list.
     */
    public void updateAdapter(List<ProviderCarryQuote> list) {
        projectList = list;
    }

    @Override
    public int getCount() {
        // The row count is the size of whatever list projectList points to at call time.
        return projectList.size();
    }

    @Override
    public Object getItem(int position) {
        return projectList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names the same entry only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The entry is read before inflating. position must be within the list, or List.get throws
        // IndexOutOfBoundsException.
        ProviderCarryQuote curProjectInfo = projectList.get(position);

        // Every call inflates a new row and ignores the passed convertView. So the watchers
        // attached below are the only ones on these fields.
        convertView = LayoutInflater.from(context).inflate(R.layout.worker_carry_quote_list_item_layout, null);
        TextView workerCarryQuoteListitemTitleDescTv = (TextView) convertView.findViewById(R.id.worker_carry_quote_listitem_title_desc_tv);
        TextView workerCarryQuoteListitemTitlePriceUnitDescTv = (TextView) convertView.findViewById(R.id.worker_carry_quote_listitem_title_price_unit_desc_tv);

        final EditText carryQuoteListitemStartDistanceEdt = (EditText) convertView.findViewById(R.id.carry_quote_listitem_startDistance_edt);
        final EditText carryQuoteListitemStartPriceEdt = (EditText) convertView.findViewById(R.id.carry_quote_listitem_startPrice_edt);
        final EditText carryQuoteListitemStageDistanceEdt = (EditText) convertView.findViewById(R.id.carry_quote_listitem_stageDistance_edt);
        final EditText carryQuoteListitemStagePriceEdt = (EditText) convertView.findViewById(R.id.carry_quote_listitem_stagePrice_edt);

        final EditText carryQuoteListitemElevatorCountEdt = (EditText) convertView.findViewById(R.id.carry_quote_listitem_elevatorCount_edt);
        final EditText carryQuoteListitemElevatorPriceEdt = (EditText) convertView.findViewById(R.id.carry_quote_listitem_elevatorPrice_edt);
        final EditText carryQuoteListitemStairsCountEdt = (EditText) convertView.findViewById(R.id.carry_quote_listitem_stairsCount_edt);
        final EditText carryQuoteListitemStairsPriceEdt = (EditText) convertView.findViewById(R.id.carry_quote_listitem_stairsPrice_edt);

        final EditText carryQuoteListitemElevatorIncrCountEdt = (EditText) convertView.findViewById(R.id.carry_quote_listitem_elevatorIncrCount_edt);
        final EditText carryQuoteListitemElevatorIncrPriceEdt = (EditText) convertView.findViewById(R.id.carry_quote_listitem_elevatorIncrPrice_edt);
        final EditText carryQuoteListitemStairsIncrCountEdt = (EditText) convertView.findViewById(R.id.carry_quote_listitem_stairsIncrCount_edt);
        final EditText carryQuoteListitemStairsIncrPriceEdt = (EditText) convertView.findViewById(R.id.carry_quote_listitem_stairsIncrPrice_edt);

        // Only rows 0 and 1 get headings. Row 0 is priced by carried weight in 50 kg units and row
        // 1 by carried volume in 1 m³ units. Any other position keeps the text the inflated layout
        // already holds.
        if (position == 0) {
            workerCarryQuoteListitemTitleDescTv.setText("按搬运重量计算");
            workerCarryQuoteListitemTitlePriceUnitDescTv.setText("计价单位是50KG，即一袋水泥的重量");
        }  else if (position == 1) {
            workerCarryQuoteListitemTitleDescTv.setText("按搬运体积计算");
            workerCarryQuoteListitemTitlePriceUnitDescTv.setText("计价单位是1m³");
        }

        // Each field shows the entry's value as text, or "0" when the getter returns null or
        // equals "". For example, a null start distance shows "0", and a start distance of 12.5
        // shows "12.5".
        carryQuoteListitemStartDistanceEdt.setText(curProjectInfo.getStartDistance() == null ||
                curProjectInfo.getStartDistance().equals("") ? "0" : curProjectInfo.getStartDistance().toString());
        carryQuoteListitemStartPriceEdt.setText(curProjectInfo.getStartPrice() == null ||
                curProjectInfo.getStartPrice().equals("") ? "0" : curProjectInfo.getStartPrice().toString());
        carryQuoteListitemStageDistanceEdt.setText(curProjectInfo.getStageDistance() == null ||
                curProjectInfo.getStageDistance().equals("") ? "0" : curProjectInfo.getStageDistance().toString());
        carryQuoteListitemStagePriceEdt.setText(curProjectInfo.getStagePrice() == null ||
                curProjectInfo.getStagePrice().equals("") ? "0" : curProjectInfo.getStagePrice().toString());

        // The elevator and stairs counts and prices follow the same null-or-empty-to-"0" rule.
        carryQuoteListitemElevatorCountEdt.setText(curProjectInfo.getElevatorCount() == null ||
                curProjectInfo.getElevatorCount().equals("") ? "0" : curProjectInfo.getElevatorCount().toString());
        carryQuoteListitemElevatorPriceEdt.setText(curProjectInfo.getElevatorPrice() == null ||
                curProjectInfo.getElevatorPrice().equals("") ? "0" : curProjectInfo.getElevatorPrice().toString());
        carryQuoteListitemStairsCountEdt.setText(curProjectInfo.getStairsCount() == null ||
                curProjectInfo.getStairsCount().equals("") ? "0" : curProjectInfo.getStairsCount().toString());
        carryQuoteListitemStairsPriceEdt.setText(curProjectInfo.getStairsPrice() == null ||
                curProjectInfo.getStairsPrice().equals("") ? "0" : curProjectInfo.getStairsPrice().toString());

        // The increment counts and prices use the same rule, so every one of the twelve fields
        // starts with some text, never an empty field.
        carryQuoteListitemElevatorIncrCountEdt.setText(curProjectInfo.getElevatorIncrCount() == null ||
                curProjectInfo.getElevatorIncrCount().equals("") ? "0" : curProjectInfo.getElevatorIncrCount().toString());
        carryQuoteListitemElevatorIncrPriceEdt.setText(curProjectInfo.getElevatorIncrPrice() == null ||
                curProjectInfo.getElevatorIncrPrice().equals("") ? "0" : curProjectInfo.getElevatorIncrPrice().toString());
        carryQuoteListitemStairsIncrCountEdt.setText(curProjectInfo.getStairsIncrCount() == null ||
                curProjectInfo.getStairsIncrCount().equals("") ? "0" : curProjectInfo.getStairsIncrCount().toString());
        carryQuoteListitemStairsIncrPriceEdt.setText(curProjectInfo.getStairsIncrPrice() == null ||
                curProjectInfo.getStairsIncrPrice().equals("") ? "0" : curProjectInfo.getStairsIncrPrice().toString());

        // Writes each edited value back into the item at this position
        class MyTextWatcher implements TextWatcher {

            /**
             * Kept so afterTextChanged can choose the setter by this field's id. There is one
             * watcher instance per field.
             */
            private EditText editText;

            public MyTextWatcher(EditText editText) {
                this.editText = editText;
            }

            /**
             * Only afterTextChanged acts. This callback and onTextChanged are left empty.
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs on every keystroke. Typing "1" and then "12" in the start distance field
                // writes 1.0 and then 12.0 to the entry.
                String editTextStr = s.toString();
                // A lone "." is ignored, so the model keeps the last value written. A cleared
                // field writes 0, what a field without a value shows.
                if (s == null || ".".equals(editTextStr)) {
                    return;
                }
                if ("".equals(editTextStr)) {
                    editTextStr = "0";
                }

                try {
                    // The field's id selects the setter. position is the row index captured when
                    // getView built this row, not where the row sits at edit time.
                    switch (editText.getId()) {
                        case R.id.carry_quote_listitem_startDistance_edt:
                            // For example, "12.5" becomes Float 12.5 and is stored with
                            // setStartDistance on the entry at position.
                            projectList.get(position).setStartDistance(Float.valueOf(editTextStr));
                            break;
                        case R.id.carry_quote_listitem_startPrice_edt:
                            projectList.get(position).setStartPrice(Float.valueOf(editTextStr));
                            break;
                        case R.id.carry_quote_listitem_stageDistance_edt:
                            projectList.get(position).setStageDistance(Float.valueOf(editTextStr));
                            break;
                        case R.id.carry_quote_listitem_stagePrice_edt:
                            projectList.get(position).setStagePrice(Float.valueOf(editTextStr));
                            break;

                        // Count fields parse with Integer.valueOf and the other fields with
                        // Float.valueOf.
                        case R.id.carry_quote_listitem_elevatorCount_edt:
                            // Integer.valueOf("3") gives 3. A value outside int range throws
                            // NumberFormatException and is skipped like other bad text.
                            projectList.get(position).setElevatorCount(Integer.valueOf(editTextStr));
                            break;
                        case R.id.carry_quote_listitem_elevatorPrice_edt:
                            projectList.get(position).setElevatorPrice(Float.valueOf(editTextStr));
                            break;
                        case R.id.carry_quote_listitem_stairsCount_edt:
                            projectList.get(position).setStairsCount(Integer.valueOf(editTextStr));
                            break;
                        case R.id.carry_quote_listitem_stairsPrice_edt:
                            projectList.get(position).setStairsPrice(Float.valueOf(editTextStr));
                            break;

                        case R.id.carry_quote_listitem_elevatorIncrCount_edt:
                            projectList.get(position).setElevatorIncrCount(Integer.valueOf(editTextStr));
                            break;
                        case R.id.carry_quote_listitem_elevatorIncrPrice_edt:
                            projectList.get(position).setElevatorIncrPrice(Float.valueOf(editTextStr));
                            break;
                        case R.id.carry_quote_listitem_stairsIncrCount_edt:
                            projectList.get(position).setStairsIncrCount(Integer.valueOf(editTextStr));
                            break;
                        case R.id.carry_quote_listitem_stairsIncrPrice_edt:
                            projectList.get(position).setStairsIncrPrice(Float.valueOf(editTextStr));
                            break;

                        // Reached only by a watcher on a field not listed above; nothing is
                        // written then.
                        default:
                            break;
                    }
                } catch (NumberFormatException e) {
                    // Text that is not a number yet, such as "-" alone or "2.5" in a count field, is
                    // skipped like empty text.
                }
            }
        }

        // Watchers are attached only after every setText above. Because of that order, filling the
        // fields from the entry does not fire afterTextChanged and write the shown values back,
        // such as the "0" shown for a missing value.
        carryQuoteListitemStartDistanceEdt.addTextChangedListener(new MyTextWatcher(carryQuoteListitemStartDistanceEdt));
        carryQuoteListitemStartPriceEdt.addTextChangedListener(new MyTextWatcher(carryQuoteListitemStartPriceEdt));
        carryQuoteListitemStageDistanceEdt.addTextChangedListener(new MyTextWatcher(carryQuoteListitemStageDistanceEdt));
        carryQuoteListitemStagePriceEdt.addTextChangedListener(new MyTextWatcher(carryQuoteListitemStagePriceEdt));

        carryQuoteListitemElevatorCountEdt.addTextChangedListener(new MyTextWatcher(carryQuoteListitemElevatorCountEdt));
        carryQuoteListitemElevatorPriceEdt.addTextChangedListener(new MyTextWatcher(carryQuoteListitemElevatorPriceEdt));
        carryQuoteListitemStairsCountEdt.addTextChangedListener(new MyTextWatcher(carryQuoteListitemStairsCountEdt));
        carryQuoteListitemStairsPriceEdt.addTextChangedListener(new MyTextWatcher(carryQuoteListitemStairsPriceEdt));

        carryQuoteListitemElevatorIncrCountEdt.addTextChangedListener(new MyTextWatcher(carryQuoteListitemElevatorIncrCountEdt));
        carryQuoteListitemElevatorIncrPriceEdt.addTextChangedListener(new MyTextWatcher(carryQuoteListitemElevatorIncrPriceEdt));
        carryQuoteListitemStairsIncrCountEdt.addTextChangedListener(new MyTextWatcher(carryQuoteListitemStairsIncrCountEdt));
        carryQuoteListitemStairsIncrPriceEdt.addTextChangedListener(new MyTextWatcher(carryQuoteListitemStairsIncrPriceEdt));

        // The returned row already holds its watchers, so edits reach projectList without any
        // further call.
        return convertView;
    }

    /**
     * Holds the same fourteen views as annotated fields, filled through ButterKnife on a given
     * row. getView does not create one; it looks the views up with findViewById instead.
     */
    static class ViewHolder {

        @InjectView(R.id.worker_carry_quote_listitem_title_desc_tv)
        TextView workerCarryQuoteListitemTitleDescTv;
        @InjectView(R.id.worker_carry_quote_listitem_title_price_unit_desc_tv)
        TextView workerCarryQuoteListitemTitlePriceUnitDescTv;

        @InjectView(R.id.carry_quote_listitem_startDistance_edt)
        EditText carryQuoteListitemStartDistanceEdt;
        @InjectView(R.id.carry_quote_listitem_startPrice_edt)
        EditText carryQuoteListitemStartPriceEdt;
        @InjectView(R.id.carry_quote_listitem_stageDistance_edt)
        EditText carryQuoteListitemStageDistanceEdt;
        @InjectView(R.id.carry_quote_listitem_stagePrice_edt)
        EditText carryQuoteListitemStagePriceEdt;

        @InjectView(R.id.carry_quote_listitem_elevatorCount_edt)
        EditText carryQuoteListitemElevatorCountEdt;
        @InjectView(R.id.carry_quote_listitem_elevatorPrice_edt)
        EditText carryQuoteListitemElevatorPriceEdt;
        @InjectView(R.id.carry_quote_listitem_stairsCount_edt)
        EditText carryQuoteListitemStairsCountEdt;
        @InjectView(R.id.carry_quote_listitem_stairsPrice_edt)
        EditText carryQuoteListitemStairsPriceEdt;

        @InjectView(R.id.carry_quote_listitem_elevatorIncrCount_edt)
        EditText carryQuoteListitemElevatorIncrCountEdt;
        @InjectView(R.id.carry_quote_listitem_elevatorIncrPrice_edt)
        EditText carryQuoteListitemElevatorIncrPriceEdt;
        @InjectView(R.id.carry_quote_listitem_stairsIncrCount_edt)
        EditText carryQuoteListitemStairsIncrCountEdt;
        @InjectView(R.id.carry_quote_listitem_stairsIncrPrice_edt)
        EditText carryQuoteListitemStairsIncrPriceEdt;

        /**
         * ButterKnife.inject finds the injector for this class and sets each annotated field from
         * view. It fails if view lacks any of the ids.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
