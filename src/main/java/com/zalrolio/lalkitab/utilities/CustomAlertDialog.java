/*
 * Shows a dialog for searching places and passes the chosen City to a listener. Typing more than
 * three characters asks DateTimePresenter for places, using page "1" and the country code. A
 * successful reply replaces the list adapter, and tapping a row reports the city and closes the
 * dialog; a failed reply closes the dialog. Every keystroke also filters whichever adapter is
 * currently shown. The adapter sits in a one-element array so that the callbacks and the clear
 * button can swap it.
 */
package com.zalrolio.lalkitab.utilities;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrolio.lalkitab.Adapters.CustomPlaceListAdapter;
import com.zalrolio.lalkitab.Model.City;
import com.zalrolio.lalkitab.R;
import com.zalrolio.lalkitab.interfaces.PlaceView;
import com.zalrolio.lalkitab.view.DateTimeInteractor;
import com.zalrolio.lalkitab.view.DateTimePresenter;
import com.torletor.core_android_framework.Utility.StaticClass;

import java.util.ArrayList;
import java.util.List;

public class CustomAlertDialog {

    public interface LocationSearchListener {
        void onLocationSet(City city);
    }

    public void showDialogForLocationSearchView(Activity activity, int colorHeader, int colorTitle, String selectedCountryCode, LocationSearchListener searchListener) {

        // A null or empty country code falls back to "In" before any search is made.
        if (StaticClass.getInstance().nullChecker(selectedCountryCode).isEmpty()) {
            selectedCountryCode = "In";
        }

        // Locals captured by anonymous classes and lambdas must be effectively final, so a
        // one-slot array lets the callbacks replace the adapter later.
        CustomPlaceListAdapter[] customPlaceListAdapter = new CustomPlaceListAdapter[1];
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);

        View view = LayoutInflater.from(activity).inflate(R.layout.custom_dialog_location_search_view, null, false);
        LinearLayout headerLayout = view.findViewById(R.id.CustomLocationSearch_llHeaderLayout);
        TextView titleView = view.findViewById(R.id.CustomLocationSearch_tvTitle);
        ImageView closeButton = view.findViewById(R.id.CustomLocationSearch_ivClose);
        EditText searchField = view.findViewById(R.id.CustomLocationSearch_etSearch);
        ImageView clearButton = view.findViewById(R.id.CustomLocationSearch_ivClear);
        ListView searchItemsList = view.findViewById(R.id.CustomLocationSearch_lvSearchItemsList);

        headerLayout.setBackgroundColor(activity.getResources().getColor(colorHeader));
        titleView.setTextColor(activity.getResources().getColor(colorTitle));

        builder.setView(view);
        // The dialog is created before the presenter because both presenter callbacks need it in
        // order to dismiss it.
        final androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        DateTimePresenter dateTimePresenter = new DateTimePresenter(new PlaceView() {
            @Override
            public void onPlaceSuccess(List<City> cityList) {
                // The cast requires the presenter to deliver an ArrayList; any other List type
                // throws ClassCastException here.
                customPlaceListAdapter[0] = new CustomPlaceListAdapter(activity, (ArrayList<City>) cityList, (selectedCity -> {
                    searchListener.onLocationSet(selectedCity);
                    alertDialog.dismiss();
                }));
                searchItemsList.setAdapter(customPlaceListAdapter[0]);
            }

            @Override
            public void onPlaceFailure() {
                alertDialog.dismiss();
            }
        }, new DateTimeInteractor());

        // An effectively final copy is needed because selectedCountryCode may be reassigned above
        // and is captured by the watcher below.
        String finalSelectedCountryCode = selectedCountryCode;
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence searchText, int i, int i1, int i2) {
                // Example: typing "Delh" gives length 4 and starts a search, while "Del" only
                // filters the current list. Each further keystroke past three characters starts
                // another call.
                String filterText = searchText.toString().toLowerCase();

                if (filterText.length() > 3) {
                    dateTimePresenter.apiPlaceCall(filterText, "1", finalSelectedCountryCode);
                }

                // Filtering is skipped until the first successful reply creates an adapter. The
                // text is trimmed here but not for the remote call.
                if (customPlaceListAdapter[0] != null && customPlaceListAdapter[0].getFilter() != null) {
                    customPlaceListAdapter[0].getFilter().filter(filterText.trim());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        clearButton.setOnClickListener((view1) -> {
            searchField.setText("");
            // Calling setText("") first runs onTextChanged on the old adapter, and then an empty
            // adapter replaces it. Rows from this adapter report the city but do not dismiss the
            // dialog.
            customPlaceListAdapter[0] = new CustomPlaceListAdapter(activity, new ArrayList<>(), searchListener::onLocationSet);
            searchItemsList.setAdapter(customPlaceListAdapter[0]);
        });

        closeButton.setOnClickListener((view1) -> alertDialog.dismiss());

        alertDialog.show();
    }

}
