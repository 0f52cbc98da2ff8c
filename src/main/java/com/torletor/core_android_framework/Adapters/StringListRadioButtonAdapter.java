/*
 * Binds a list of SelectedStringModel items to radio-button rows and keeps at most one of them
 * selected. getView inflates or reuses a row, enables it from the model's active flag, colours its
 * text from the selected flag, attaches a checked-change listener and then checks the button to
 * match the model. When the user checks an unselected row, the listener clears the flag on every
 * other model, reports the choice to the SelectionModeListener and calls notifyDataSetChanged.
 * Each row is then bound again, so the other buttons uncheck themselves. The constructor stores
 * the caller's list reference, and the flags are changed on those same models.
 */
package com.torletor.core_android_framework.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import com.torletor.core_android_framework.Models.SelectedStringModel;
import com.torletor.core_android_framework.R;

import java.util.ArrayList;

public class StringListRadioButtonAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Holds a colour resource id, not a colour value, because every use passes it to
     * getResources().getColor.
     */
    private int selectedColor;
    private ArrayList<SelectedStringModel> arrayList;
    private SelectionModeListener listener;

    /**
     * Called once per new selection with the chosen model and its row position, before the list is
     * redrawn.
     */
    public interface SelectionModeListener{
        public void onClick(SelectedStringModel selectedStringModel, int position);
    }

    public StringListRadioButtonAdapter(Context context, ArrayList<SelectedStringModel> arrayList, int selectedColor,SelectionModeListener listener){
        this.context = context;
        this.listener = listener;
        this.selectedColor = selectedColor;
        this.arrayList = arrayList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // Rows are recycled, so a reused view keeps its old listener and checked state until both
        // are replaced below.
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.custom_string_radio_button_list_item,parent,false);
        }

        RadioButton radioButton = view.findViewById(R.id.custom_login_register_list_area_item_radioButton);
        SelectedStringModel selectedStringModel = arrayList.get(position);

        // Inactive items still show but are disabled, so the user cannot check them.
        if(selectedStringModel.getIsActive()){
            radioButton.setEnabled(true);
        }else {
            radioButton.setEnabled(false);
        }

        // Every branch sets the same string value, so the label does not depend on the active flag
        // or the position.
        if(selectedStringModel.getIsActive() && position == 0){
            radioButton.setText(selectedStringModel.getStringValue());
        }else if (selectedStringModel.getIsActive() == false){
            radioButton.setText(selectedStringModel.getStringValue());
        }else{
            radioButton.setText(selectedStringModel.getStringValue());
        }

        radioButton.setTextColor(context.getResources().getColor(arrayList.get(position).getIsSelected() ? selectedColor : R.color.colorText2));

        // A new selection happens only when an item that is not yet selected becomes checked.
        // Every other state change just sets the colour of the checked state.
        radioButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Example: with rows A (selected) and B, checking B sets B true and A false, calls the
            // listener with B and 1, and the redraw binds A with setChecked(false).
            if(isChecked && (arrayList.get(position).getIsSelected() == false)){
                radioButton.setTextColor(context.getResources().getColor(selectedColor));

                arrayList.get(position).setIsSelected(true);

                // Only one item may be selected at a time
                for (int i = 0; i < arrayList.size(); i++) {
                    if(position != i){
                        arrayList.get(i).setIsSelected(false);
                    }
                }

                listener.onClick(arrayList.get(position),position);

                notifyDataSetChanged();
            }else {
                radioButton.setTextColor(context.getResources().getColor(isChecked ? selectedColor : R.color.colorText2));
            }
        });

        // Must come after the listener is set, which replaces any listener left on a recycled row.
        // Because the argument matches the model's flag, this call only reaches the colour branch
        // and never starts a new selection.
        radioButton.setChecked(arrayList.get(position).getIsSelected());

        return view;
    }
}
