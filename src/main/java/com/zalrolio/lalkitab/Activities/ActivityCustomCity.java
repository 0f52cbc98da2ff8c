package com.zalrolio.lalkitab.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrolio.lalkitab.Activities.BaseActivity.BaseKundliInput;
import com.zalrolio.lalkitab.R;
import com.zalrolio.lalkitab.data_storage.SharedPreferenceManager;

import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A birth place entered by hand: its name, country, latitude and longitude in degrees, minutes and
 * seconds, and time zone. It is kept as the default place or for one use; the new-kundli form
 * starts with it.
 */
public class ActivityCustomCity extends BaseKundliInput {

    EditText etPlaceName;
    TextView errorPlace;
    Spinner spinnerCountry, spinnerLatDegree, spinnerLatMinute, spinnerLatSecond, spinnerNS,
            spinnerLngDegree, spinnerLngMinute, spinnerLngSecond, spinnerEW, spinnerTimezone;
    String[] countryCodes, timezones;

    @Override
    public int getContentLayout() {
        return R.layout.activity_custom_city;
    }

    @Override
    public void initComponents() {
        setColorRed();
        countryCodes = getResources().getStringArray(R.array.code_arr);
        timezones = TimeZone.getAvailableIDs();
        Arrays.sort(timezones);
        etPlaceName = findViewById(R.id.etPlaceName);
        errorPlace = findViewById(R.id.errorplace);
        spinnerCountry = spinner(R.id.spinner, getResources().getStringArray(R.array.country_names));
        spinnerLatDegree = spinner(R.id.spinnerLatDegree, numbers(91));
        spinnerLatMinute = spinner(R.id.spinnerLatMinute, numbers(60));
        spinnerLatSecond = spinner(R.id.spinnerLatSecond, numbers(60));
        spinnerNS = spinner(R.id.spinnerNS, new String[]{"N", "S"});
        spinnerLngDegree = spinner(R.id.spinnerLngDegree, numbers(181));
        spinnerLngMinute = spinner(R.id.spinnerLngMinute, numbers(60));
        spinnerLngSecond = spinner(R.id.spinnerLngSecond, numbers(60));
        spinnerEW = spinner(R.id.spinnerEW, new String[]{"E", "W"});
        spinnerTimezone = spinner(R.id.spinnerTimezone, timezones);
    }

    private Spinner spinner(int id, String[] items) {
        Spinner spinner = findViewById(id);
        spinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_template, items));
        return spinner;
    }

    private static String[] numbers(int count) {
        String[] numbers = new String[count];
        for (int i = 0; i < count; i++) {
            numbers[i] = String.format(Locale.ENGLISH, "%02d", i);
        }
        return numbers;
    }

    @Override
    public void populateView(Bundle savedInstanceState) {
        if (SharedPreferenceManager.hasValue()) {
            etPlaceName.setText(SharedPreferenceManager.getPlace());
            spinnerCountry.setSelection(SharedPreferenceManager.getCountryIndex());
            spinnerLatDegree.setSelection(SharedPreferenceManager.getLatDegreeIndex());
            spinnerLatMinute.setSelection(SharedPreferenceManager.getLatMinuteIndex());
            spinnerLatSecond.setSelection(SharedPreferenceManager.getLatSecondIndex());
            spinnerNS.setSelection(SharedPreferenceManager.getNSIndex());
            spinnerLngDegree.setSelection(SharedPreferenceManager.getLngDegreeIndex());
            spinnerLngMinute.setSelection(SharedPreferenceManager.getLngMinuteIndex());
            spinnerLngSecond.setSelection(SharedPreferenceManager.getLngSecondIndex());
            spinnerEW.setSelection(SharedPreferenceManager.getEWIndex());
            spinnerTimezone.setSelection(SharedPreferenceManager.getTimezoneIndex());
        } else {
            spinnerCountry.setSelection(99);
            spinnerTimezone.setSelection(Arrays.asList(timezones).indexOf("Asia/Kolkata"));
        }
    }

    @Override
    public void initListerners() {
        findViewById(R.id.saveDefault).setOnClickListener(v -> save(true));
        findViewById(R.id.useOnce).setOnClickListener(v -> save(false));
    }

    /** Degrees + minutes / 60 + seconds / 3600, negative to the south or west. */
    static String decimal(int degree, int minute, int second, boolean negative) {
        double value = degree + minute / 60.0 + second / 3600.0;
        return String.format(Locale.ENGLISH, "%.6f", negative ? -value : value);
    }

    void save(boolean asDefault) {
        String place = etPlaceName.getText().toString().trim();
        if (place.isEmpty()) {
            errorPlace.setVisibility(View.VISIBLE);
            return;
        }
        errorPlace.setVisibility(View.GONE);
        int countryIndex = spinnerCountry.getSelectedItemPosition();
        int timezoneIndex = spinnerTimezone.getSelectedItemPosition();
        int latDegree = spinnerLatDegree.getSelectedItemPosition(), latMinute = spinnerLatMinute.getSelectedItemPosition(),
                latSecond = spinnerLatSecond.getSelectedItemPosition(), northSouth = spinnerNS.getSelectedItemPosition();
        int lngDegree = spinnerLngDegree.getSelectedItemPosition(), lngMinute = spinnerLngMinute.getSelectedItemPosition(),
                lngSecond = spinnerLngSecond.getSelectedItemPosition(), eastWest = spinnerEW.getSelectedItemPosition();
        String latitude = decimal(latDegree, latMinute, latSecond, northSouth == 1);
        String longitude = decimal(lngDegree, lngMinute, lngSecond, eastWest == 1);
        if (asDefault) {
            SharedPreferenceManager.setDefaultCity(countryCodes[countryIndex], countryIndex, timezones[timezoneIndex], timezoneIndex,
                    latDegree, latMinute, latSecond, lngDegree, lngMinute, lngSecond, place, latitude, longitude, eastWest, northSouth);
            SharedPreferenceManager.setDefault(true);
            SharedPreferenceManager.setNoSave(false);
        } else {
            SharedPreferenceManager.setOneTimeTempPlace(countryCodes[countryIndex], countryIndex, timezones[timezoneIndex], timezoneIndex,
                    latDegree, latMinute, latSecond, lngDegree, lngMinute, lngSecond, place, latitude, longitude, eastWest, northSouth);
            SharedPreferenceManager.setNoSave(true);
        }
        Toast.makeText(this, getString(R.string.place_saved, place), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void attachPresenter() {
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void apiCall() {
    }
}
