/*
 * Collects birth details (name, gender, date, time, country and place) and submits them through a
 * presenter to an endpoint taken from the launching intent, then opens a result screen chosen by
 * the intent's tab number. Submitting runs as a chain of callbacks: the button asks
 * TokenInitializer for a token, onTokenGenerated tidies and checks the fields and starts a speed
 * test, goodSpeed builds the date-time array, saves the entry locally and calls the API, and
 * onSuccess or onFailure ends it. Coordinates and timezone travel through static AppConstants
 * fields, which the location dialog, the capital lookup and setDefault write and the save and API
 * calls read. Text watchers and focus listeners keep day, hour, minute, second and year within
 * range as the user types. onUpdate fills the form from a saved entry and switches saving from
 * insert to update.
 */
package com.zalrolio.lalkitab.Activities.KundliInput.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalrolio.lalkitab.Activities.AapkeRatan.RatanResult;
import com.zalrolio.lalkitab.Activities.BaseFragment;
import com.zalrolio.lalkitab.Activities.LalKitabModule.ActivityLalKitabResultDashboard;
import com.zalrolio.lalkitab.Model.City;
import com.zalrolio.lalkitab.Model.SavedKundliModel;
import com.zalrolio.lalkitab.R;
import com.zalrolio.lalkitab.apis.pojo.RatanMainData;
import com.zalrolio.lalkitab.apis.pojo.Token;
import com.zalrolio.lalkitab.apis.pojo.TokenInitializer;
import com.zalrolio.lalkitab.apis.pojo.lalkitab.LalkitabMainData;
import com.zalrolio.lalkitab.data_storage.SharedPreferenceManager;
import com.zalrolio.lalkitab.interfaces.OnUpdate;
import com.zalrolio.lalkitab.interfaces.Refresh;
import com.zalrolio.lalkitab.mail.InternetConnection;
import com.zalrolio.lalkitab.presenter.CountryDataPresenter;
import com.zalrolio.lalkitab.presenter.NameGandmoolPaayePresenter;
import com.zalrolio.lalkitab.utilities.AlertUtils;
import com.zalrolio.lalkitab.utilities.AppConstants;
import com.zalrolio.lalkitab.utilities.Zalrolio_Database;
import com.zalrolio.lalkitab.utilities.CustomAlertDialog;
import com.zalrolio.lalkitab.utilities.MyDate;
import com.zalrolio.lalkitab.utilities.MySnackbar;
import com.zalrolio.lalkitab.utilities.SpeedTesting;
import com.zalrolio.lalkitab.utilities.Utility;
import com.zalrolio.lalkitab.view.CityView;
import com.zalrolio.lalkitab.view.NetSpeed;
import com.zalrolio.lalkitab.view.ResponseView;
import com.zalrolio.lalkitab.view.TokenView;
import com.google.gson.Gson;

import java.util.Calendar;

/**
 * Acts as the form screen and also as the callback target for the token, speed-test, API and
 * saved-entry update interfaces it implements.
 */
public class NewKundliFragment extends BaseFragment implements Refresh, OnUpdate, ResponseView, NetSpeed, TokenView {
    View view;
    TokenInitializer tokenPresenter;
    /**
     * Read from the intent extra "tabNum", default 0; it picks the result screen in onSuccess and
     * decides whether a name is required in onTokenGenerated.
     */
    int tabNumber;
    TextView txtName, txtBirthDate, txtBirthTime, txtBirthPlace, txtCountry, lab_name, txtNameError, txtPlaceError;
    EditText etDay, etMonth, etYear, etHour, etMinute, etSecond, etName;
    TextView tvPlace;
    RadioGroup grpGener;
    Button btnSubmit;
    ProgressBar progressBar;

    String[] months;
    String gender = "M";
    /**
     * Twelve-hour birth time written by initDatatimeArr and read by saveKundli's duplicate check.
     */
    String tob;
    String[] countryNameArr, countryPlaceCodeArr;
    ArrayAdapter AM_PM_adapter;
    /**
     * Counts country spinner selection callbacks so that the first one, which comes from setting
     * up the form, neither clears the place nor starts a capital lookup.
     */
    int counter = 0;

    Spinner spinnerMonthName, spinnerCountryName, spinnerAMPM;
    String[] ampmArr = {"AM", "PM"};
    int backgroundColor;
    int textColor;
    int[] dateAndTime;
    SavedKundliModel savedlist;
    Zalrolio_Database db;
    private AlertDialog alertDialog;
    NameGandmoolPaayePresenter nameGandmoolPaayePresenter;
    SpeedTesting speedTesting;
    String mApiendpoint;
    int currentYear;
    /**
     * Filled by initDatatimeArr as day, one-based month, year, 24-hour hour, minute and second;
     * onSuccess reads it, so it is only ready after goodSpeed has run.
     */
    int[] datetimeArr;
    String datetime, mCountryCode = "In";
    String dob;
    /**
     * True only while the hour field has focus; the hour watcher converts typed hours to AM/PM
     * only then.
     */
    boolean ampm;
    int ampmIndex, mMonthIndex, mCountryIndex;
    public static boolean status;
    /**
     * Set by onUpdate; afterwards kundliSaver updates the row with the stored id instead of
     * inserting, and country changes keep the place text.
     */
    boolean updateStatus;
    String id;
    CheckBox checkBox;
    /**
     * Reset on each hour focus change so that the watcher skips the one text change caused by the
     * focus handler's own reformatting.
     */
    boolean hourChangeSeen = false;

    @Override
    public int getContentLayout() {
        return R.layout.frag_kundli;
    }

    @Override
    public void attachPresenter() {
        nameGandmoolPaayePresenter = new NameGandmoolPaayePresenter(getActivity(), this);
        speedTesting = new SpeedTesting(this);
    }

    @Override
    public void initComponents(View view) {
        this.view = view;
        // Missing extra falls back to 0, which matches neither 22 nor 14, so onSuccess would open
        // no screen.
        tabNumber = getActivity().getIntent().getIntExtra("tabNum", 0);
        txtName = view.findViewById(R.id.txtName);
        txtBirthDate = view.findViewById(R.id.txtBirthDate);
        txtBirthTime = view.findViewById(R.id.txtBirthTime);
        txtBirthPlace = view.findViewById(R.id.txtBirthPlace);
        txtCountry = view.findViewById(R.id.txtCountry);
        spinnerCountryName = view.findViewById(R.id.spinner);
        progressBar = view.findViewById(R.id.pbHeaderProgress);
        lab_name = view.findViewById(R.id.name);
        txtNameError = view.findViewById(R.id.errorname);
        txtPlaceError = view.findViewById(R.id.errorplace);
        etDay = view.findViewById(R.id.etday);
        etMonth = view.findViewById(R.id.etmm);
        etYear = view.findViewById(R.id.etyear);
        etHour = view.findViewById(R.id.ethh);
        etMinute = view.findViewById(R.id.etmm);
        etSecond = view.findViewById(R.id.etss);
        etName = view.findViewById(R.id.etName);
        tvPlace = view.findViewById(R.id.etplace);
        grpGener = view.findViewById(R.id.Gender_group);
        btnSubmit = view.findViewById(R.id.showkundli);
        spinnerMonthName = view.findViewById(R.id.spinner_date);
        spinnerAMPM = view.findViewById(R.id.spinner_time);


        months = getResources().getStringArray(R.array.item_months);

        countryNameArr = getResources().getStringArray(R.array.country_names);

        AM_PM_adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_template, ampmArr);
        AM_PM_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        spinnerAMPM.setAdapter(AM_PM_adapter);

        // The month, minute and place rules below all rely on the arrays loaded here: the month
        // spinner position doubles as a zero-based month index, and countryPlaceCodeArr must line
        // up with countryNameArr position by position.
        dateAndTime = new int[10];

        checkBox = view.findViewById(R.id.Savekundli);
        db = new Zalrolio_Database(getActivity());
        months = getResources().getStringArray(R.array.item_months);

        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, months);
        monthAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
        spinnerMonthName.setAdapter(monthAdapter);


        countryNameArr = getResources().getStringArray(R.array.country_names);
        countryPlaceCodeArr = getResources().getStringArray(R.array.code_arr);

        ArrayAdapter<String> countryAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, countryNameArr);
        spinnerCountryName.setAdapter(countryAdapter);

        // Runs after the adapters are set, because it selects month and AM/PM spinner positions.
        setCurrentDateTimeInForm();
        setTextViewColorRed(tabNumber);
        // Index 99 is the default country; setDefault uses the same index when nothing is stored.
        spinnerCountryName.setSelection(99);

        tokenPresenter = new TokenInitializer(this);

        // The place search is limited to the currently selected country code and is drawn with the
        // colors stored by setTextViewColorRed, so that method must have run first; a chosen city
        // sets both the visible place and the shared coordinates used later by the API call.
        tvPlace.setOnClickListener(view1 -> new CustomAlertDialog().showDialogForLocationSearchView(getActivity(), backgroundColor, textColor, mCountryCode,  new CustomAlertDialog.LocationSearchListener() {
            @Override
            public void onLocationSet(City city) {
                tvPlace.setText(city.getCity());
                AppConstants.LONGITUDE = city.getLng();
                AppConstants.LATITUDE = city.getLat();
                AppConstants.TIMEZONE_ID = city.getTimezone();

                hideKeyboard();
            }
        }));
    }

    @Override
    public void initIntent() {
        mApiendpoint = getActivity().getIntent().getStringExtra("endpoint");
    }

    @Override
    public void initListerners() {
        // One watcher per field, told apart by the type code; code 1 is not registered for any
        // field here.
        etDay.addTextChangedListener(getTextWatcher(etDay, 0));
        etHour.addTextChangedListener(getTextWatcher(etHour, 2));
        etMinute.addTextChangedListener(getTextWatcher(etMinute, 3));
        etSecond.addTextChangedListener(getTextWatcher(etSecond, 4));
        etName.addTextChangedListener(getTextWatcher(etName, 5));


        etDay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the day field empty puts back 01; otherwise the value is passed through
                // the two-digit day pattern, so 5 becomes 05.
                if (etDay.length() < 1) {
                    etDay.setText("01");
                } else {
                    String format = "dd";
                    etDay.setText(MyDate.formatDateFromOnetoAnother(etDay.getText().toString(), format, format));
                }
            }
        });

        // Only a first value; setDefault at the end of this method replaces it from stored
        // preferences when they exist.
        tvPlace.setText(AppConstants.PLACE_DEFAULT);


        etYear.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                // Empty or pre-1900 years become 1900. A year that is not a leap year with
                // February selected, month index 1, caps the day at 28.
                if ((etYear.length() < 1) || (Utility.getIntValue(etYear.getText().toString()) < 1900)) {
                    etYear.setText("1900");
                }
                if (!Utility.checkLeapYear(Integer.parseInt(etYear.getText().toString())) && mMonthIndex == 1) {
                    if (Integer.parseInt(etDay.getText().toString()) >= 29)
                        etDay.setText("28");
                }


            }
        });

        etHour.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The focus handler's own setText below triggers the hour watcher; with
                // hourChangeSeen just cleared, that first change is only recorded and not
                // converted.
                ampm = hasFocus;
                hourChangeSeen = false;
                if (etHour.length() < 1) {
                    etHour.setText("00");
                    spinnerAMPM.setSelection(0);
                } else {
                    String format = "hh";
                    etHour.setText(MyDate.formatDateFromOnetoAnother(etHour.getText().toString(), format, format));
                    etHour.setSelection(etHour.length());
                }
            }
        });

        etMinute.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (etMinute.length() < 1) {
                    etMinute.setText("00");
                } else {
                    String format = "mm";
                    etMinute.setText(MyDate.formatDateFromOnetoAnother(etMinute.getText().toString(), format, format));
                    etMinute.setSelection(etMinute.length());
                }
            }
        });

        etSecond.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (etSecond.length() < 1) {
                    etSecond.setText("00");
                } else {
                    String format = "ss";
                    etSecond.setText(MyDate.formatDateFromOnetoAnother(etSecond.getText().toString(), format, format));
                    etSecond.setSelection(etSecond.length());
                }
            }
        });

        spinnerMonthName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mMonthIndex = position;
                // Uses the one-based month plus the year to fetch the month length and lowers the
                // day to it, so 31 in a 30-day month becomes 30.
                int days = Utility.numberOfDaysInMonth(mMonthIndex + 1, Utility.getIntValue(etYear.getText().toString()));
                int currentDay = Utility.getIntValue(etDay.getText().toString());
                if (currentDay >= days) {
                    etDay.setText("" + days);
                    etDay.setSelection(etDay.length());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerCountryName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The code array is indexed by the same position as the visible country name, so
                // the two resource arrays must stay the same length and order.
                mCountryCode = countryPlaceCodeArr[position];
                mCountryIndex = position;
                counter++;
                // Skipped on the first callback and whenever the form is showing a saved entry, so
                // neither the setup selection nor onUpdate wipes the place.
                if (counter != 1 && !updateStatus)
                    tvPlace.setText("");

                // A country the user picks requests that country's capital. On success it
                // overwrites the place and the shared coordinates, and a failure is ignored.
                CountryDataPresenter countryDataPresenter = new CountryDataPresenter(getActivity(), new CityView() {
                    @Override
                    public void onSuccess(City city) {
                        tvPlace.setText(city.getCity());
                        AppConstants.LONGITUDE = city.getLng();
                        AppConstants.LATITUDE = city.getLat();
                        AppConstants.TIMEZONE_ID = city.getTimezone();
                        hideKeyboard();
                    }

                    @Override
                    public void onFailure(String message) {


                    }
                });
                if (counter != 1 && !updateStatus)
                    countryDataPresenter.callCapitalApi(mCountryCode);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerAMPM.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ampmIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Starts the submit chain; everything else, from field checks to the API call, runs in the
        // token callback.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                tokenPresenter.getToken();
            }
        });


        grpGener.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The male button alone decides the value, so any other checked button gives F.
                RadioButton male = view.findViewById(R.id.RDmale);
                if (male.isChecked() == true) {
                    gender = "M";
                } else {
                    gender = "F";
                }
            }
        });

        setDefault();

    }

    /**
     * Fills the form with the current date and time in twelve-hour form. Calendar.HOUR is 0 to 11
     * and AM_PM gives the spinner index, so 14:05:09 gives hour 2, PM and index 1. The string is
     * sent through the same pattern on both sides to pad the parts, so 2:5:9 becomes 02:05:09, and
     * the day, hour, minute and second are then cut out as two-digit strings.
     */
    void setCurrentDateTimeInForm() {
        MyDate.setLangEngForCalendarOnly();
        Calendar calendar = Calendar.getInstance();

        int dd = calendar.get(Calendar.DAY_OF_MONTH);

        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        int hours = calendar.get(Calendar.HOUR);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        int ampmIndex = calendar.get(Calendar.AM_PM);
        String ampmStr;
        if (ampmIndex == 0) {
            ampmIndex = 0;
            ampmStr = "AM";
        } else {
            ampmIndex = 1;
            ampmStr = "PM";
        }

        // Calendar months are zero-based, the "MM" pattern is one-based
        String date = dd + "/" + (month + 1) + "/" + year;
        String time = hours + ":" + minute + ":" + second + " " + ampmStr;
        String dateTime = date + " " + time;
        String format = "dd/MM/yyyy hh:mm:ss a";
        dateTime = MyDate.formatDateFromOnetoAnother(dateTime, format, format);
        String fieldsFormat = "dd/MM/yyyy hh:mm:ss";

        String day = MyDate.formatDateFromOnetoAnother(dateTime, fieldsFormat, "dd");
        String hour = MyDate.formatDateFromOnetoAnother(dateTime, fieldsFormat, "hh");
        String min = MyDate.formatDateFromOnetoAnother(dateTime, fieldsFormat, "mm");
        String sec = MyDate.formatDateFromOnetoAnother(dateTime, fieldsFormat, "ss");

        etDay.setText(day);
        spinnerMonthName.setSelection(month);
        etYear.setText("" + year);
        etHour.setText(hour);
        etMinute.setText(min);
        etSecond.setText(sec);
        spinnerAMPM.setSelection(ampmIndex);
    }

    /**
     * Closes the soft keyboard for whichever view holds focus and does nothing when no view does.
     */
    final void hideKeyboard() {
        View focused = getActivity().getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Builds a watcher whose rule depends on type: 0 day, 2 hour, 3 minute, 4 second, 5 name.
     */
    private TextWatcher getTextWatcher(final EditText editText, int type) {

        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The listener removes itself before changing text and adds itself back at the
                // end, so its own setText calls do not re-enter it.
                editText.removeTextChangedListener(this);
                if (type == 0) {
                    // The day is capped at the length of the selected month in the typed year, the
                    // same rule the month spinner applies.
                    int days = Utility.numberOfDaysInMonth(mMonthIndex + 1, Utility.getIntValue(etYear.getText().toString()));
                    int currentDay = Utility.getIntValue(etDay.getText().toString());
                    if (currentDay > days) {
                        etDay.setText("" + days);
                        etDay.setSelection(etDay.length());
                    }

                } else if (type == 2) {
                    if (ampm == true) {
                        // Hours of 12 or more select PM and are reduced modulo 12. Typing 15
                        // selects PM and leaves 3; typing 12 selects PM but leaves 12 because the
                        // remainder is 0; typing 9 selects AM and changes nothing.
                        if (hourChangeSeen) {
                            int currentHour = Utility.getIntValue(etHour.getText().toString());

                            if (currentHour >= 12) {
                                spinnerAMPM.setSelection(1);
                            } else {
                                spinnerAMPM.setSelection(0);
                            }

                            int newHour = currentHour % 12;
                            if (newHour != 0) {
                                etHour.setText("" + newHour);
                                etHour.setSelection(etHour.length());
                            }

                        } else {
                            hourChangeSeen = true;
                        }
                    }
                } else if (type == 3) {
                    int minute = Utility.getIntValue(etMinute.getText().toString());
                    if (minute > 59) {
                        minute = minute - 59;
                        etMinute.setText("" + minute);
                        etMinute.setSelection(etMinute.length());
                    }
                } else if (type == 4) {
                    int sec = Utility.getIntValue(etSecond.getText().toString());
                    if (sec > 59) {
                        sec = sec - 59;
                        etSecond.setText("" + sec);
                        etSecond.setSelection(etSecond.length());
                    }

                } else if (type == 5) {
                    // The name error shows whenever the field is empty and hides as soon as it has
                    // text.
                    if (editText.length() < 1)
                        txtNameError.setVisibility(View.VISIBLE);

                    else
                        txtNameError.setVisibility(View.GONE);
                }

                editText.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        };
    }

    @Override
    public void showProgress() {
        alertDialog.show();
    }

    @Override
    public void hideProgress() {
        // A token failure on the first submit comes before the dialog is built.
        if (alertDialog != null)
            alertDialog.dismiss();
    }


    /**
     * Rebuilds the birth date from the month entry, day and year, reformatted from MMM/dd/yyyy to
     * dd/MMM/yyyy, and saves only when the save checkbox is ticked. The duplicate check compares
     * name, this date, the tob field, place and gender.
     */
    void saveKundli() {
        MyDate.setLangEngForCalendarOnly();
        String date = months[mMonthIndex] + "/" + etDay.getText().toString() + "/" + etYear.getText().toString();

        String fromFormat = "MMM/dd/yyyy";
        String toFormat = "dd/MMM/yyyy";
        String dob = MyDate.formatDateFromOnetoAnother(date, fromFormat, toFormat);

        if (checkBox.isChecked()) {
            int dbcount = db.getCount();
            // When 20 or more rows are stored, the oldest row is deleted before the duplicate
            // check.
            if (dbcount > 19) {
                String id = db.getOldestRowId();
                db.deleteRow(id);
                if (!db.userExists(etName.getText().toString().trim(), dob, tob, tvPlace.getText().toString(), gender))
                    kundliSaver(dob);
            } else {
                if (!db.userExists(etName.getText().toString().trim(), dob, tob, tvPlace.getText().toString(), gender))
                    kundliSaver(dob);
            }
        }
    }

    void kundliSaver(String dob) {

        // This local time is built from the raw field text and the AM/PM spinner, not from the tob
        // field used by the duplicate check.
        String tob = "" + etHour.getText().toString() + ":" + etMinute.getText().toString() + ":" + etSecond.getText().toString() + " " + ampmArr[ampmIndex];


        // In update mode only the row with the id from onUpdate is rewritten; otherwise a new
        // entry is built from the form and the shared AppConstants location and offset values.
        if (updateStatus) {
            db.upadtekundli(id, etName.getText().toString().trim(), dob, tob,
                    gender, AppConstants.RAWOFFSET, AppConstants.DSTOFFSET, AppConstants.LATITUDE, AppConstants.LONGITUDE, tvPlace.getText().toString(), mCountryCode, AppConstants.TIMEZONE_ID);

        } else {
            savedlist = new SavedKundliModel();


            savedlist.setName(etName.getText().toString());
            savedlist.setDob(dob);
            savedlist.setTob(tob);
            savedlist.setOffset(AppConstants.RAWOFFSET + "");
            savedlist.setLongitude(AppConstants.LONGITUDE + "");
            savedlist.setLatitude(AppConstants.LATITUDE + "");
            savedlist.setDst(AppConstants.DSTOFFSET + "");
            savedlist.setPlace(tvPlace.getText().toString());
            savedlist.setGender(gender);
            savedlist.setContCode(mCountryCode);
            savedlist.setTimezone(AppConstants.TIMEZONE_ID);
            db.addSavedKundliDetailsToDB(savedlist);
        }
    }

    /**
     * Stores the background and text color resource ids used by the place search dialog and paints
     * the labels and submit button with them.
     */
    void setTextViewColorRed(int tab) {
        backgroundColor = R.color.redColor;

        textColor = R.color.whiteColor;
        txtBirthTime.setBackgroundResource(R.color.redColor);
        txtBirthDate.setBackgroundResource(backgroundColor);
        txtBirthPlace.setBackgroundResource(backgroundColor);
        txtCountry.setBackgroundResource(backgroundColor);
        txtName.setBackgroundResource(backgroundColor);
        btnSubmit.setBackgroundResource(backgroundColor);

        txtBirthTime.setTextColor(getResources().getColor(textColor));
        txtBirthDate.setTextColor(getResources().getColor(textColor));
        txtBirthPlace.setTextColor(getResources().getColor(textColor));
        txtCountry.setTextColor(getResources().getColor(textColor));
        txtName.setTextColor(getResources().getColor(textColor));
        btnSubmit.setTextColor(getResources().getColor(textColor));
        btnSubmit.setTypeface(btnSubmit.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void onUpdate(String id, String name, String date, int monthIndex, String year, String hour, String min, String sec, int genderIndex, int ampmIndex, String code, String place, int countryIndex) {
        this.id = id;
        etName.setText(name);
        etDay.setText(date);
        spinnerMonthName.setSelection(monthIndex);
        etYear.setText(year);
        etHour.setText(hour);
        etMinute.setText(min);
        etSecond.setText(sec);
        spinnerAMPM.setSelection(ampmIndex);
        int index = getCountryIndex(code);
        spinnerCountryName.setSelection(index);

        tvPlace.setText(place);
        updateStatus = true;
        RadioButton fem = view.findViewById(R.id.RDfemale);
        RadioButton male = view.findViewById(R.id.RDmale);
        if (genderIndex == 0) {    // 0 => male
            male.setChecked(true);
        } else { //female
            fem.setChecked(true);
        }
    }

    /**
     * Case-insensitive linear search through the country codes; an unknown or unmatched code
     * returns 0, the first country.
     */
    int getCountryIndex(String code) {
        for (int i = 0; i < countryPlaceCodeArr.length; i++) {
            if (countryPlaceCodeArr[i].equalsIgnoreCase(code))
                return i;
        }
        return 0;
    }

    /**
     * Picks the starting place from three sources in order: the temporary preference values when
     * getNosave is true, else the stored values when hasValue is true, else the default place and
     * country index 99. The first two also restore the shared longitude, latitude and timezone.
     */
    void setDefault() {
        if (SharedPreferenceManager.getNosave()) {
            tvPlace.setText(SharedPreferenceManager.getTempPlace());
            spinnerCountryName.setSelection(SharedPreferenceManager.getTempCountryIndex());
            AppConstants.LONGITUDE = SharedPreferenceManager.getTempLongitude();
            AppConstants.LATITUDE = SharedPreferenceManager.getTempLatitude();
            AppConstants.TIMEZONE_ID = SharedPreferenceManager.getTempTimezone();


            tvPlace.setText(SharedPreferenceManager.getTempPlace());
            spinnerCountryName.setSelection(SharedPreferenceManager.getTempCountryIndex());
        } else if (SharedPreferenceManager.hasValue()) {
            tvPlace.setText(SharedPreferenceManager.getPlace());
            spinnerCountryName.setSelection(SharedPreferenceManager.getCountryIndex());
            AppConstants.LONGITUDE = SharedPreferenceManager.getLongitude();
            AppConstants.LATITUDE = SharedPreferenceManager.getLatitude();
            AppConstants.TIMEZONE_ID = SharedPreferenceManager.getTimezone();


            tvPlace.setText(SharedPreferenceManager.getPlace());
            spinnerCountryName.setSelection(SharedPreferenceManager.getCountryIndex());
        } else {
            tvPlace.setText(AppConstants.PLACE_DEFAULT);
            spinnerCountryName.setSelection(99);
        }
    }

    /**
     * The response is re-read through JSON into the model class for the current tab. Only tabs 22
     * and 14 choose a target activity; any other tab opens nothing.
     */
    @Override
    public void onSuccess(Object object) {
        hideProgress();
        // The presenter's object is turned into JSON and read back into the model class that the
        // chosen result screen expects.
        String json = toJson(object);

        Intent intent = null;
        Bundle bundle = new Bundle();
        if (tabNumber == 22) {
            // The tab 22 screen gets the date as day, month entry and year joined by slashes, and
            // the time converted to 24-hour form by MyDate.time24.
            RatanMainData output = new Gson().fromJson(json, RatanMainData.class);
            intent = new Intent(getActivity(), RatanResult.class);
            intent.putExtra("name", etName.getText().toString());
            intent.putExtra("place", tvPlace.getText().toString());
            intent.putExtra("gender", gender);
            intent.putExtra("male", gender.equalsIgnoreCase("m"));
            intent.putExtra("dob", etDay.getText().toString() + "/" + months[mMonthIndex] + "/" + etYear.getText().toString());
            intent.putExtra("tob", MyDate.time24(etHour.getText().toString() + ":" + etMinute.getText().toString() + ":" + etSecond.getText().toString() + " " + ampmArr[ampmIndex]));
            bundle.putSerializable("result", output);


        } else if (tabNumber == 14) {
            // The tab 14 screen gets the date as MM/dd/yyyy, the time in 12-hour form with the
            // spinner's AM/PM, and the whole datetimeArr with its year.
            LalkitabMainData output = new Gson().fromJson(json, LalkitabMainData.class);
            bundle.putSerializable("result", output);
            intent = new Intent(getActivity(), ActivityLalKitabResultDashboard.class);
            String oldFormat = "MMM/dd/yyyy";
            String newFormat = "MM/dd/yyyy";
            String dob = months[mMonthIndex] + "/" + etDay.getText().toString() + "/" + etYear.getText().toString();
            dob = MyDate.formatDateFromOnetoAnother(dob, oldFormat, newFormat);
            String tob = etHour.getText().toString() + ":" + etMinute.getText().toString() + ":" + etSecond.getText().toString() + " " + spinnerAMPM.getSelectedItem().toString();


            intent.putExtra("dob", dob);
            intent.putExtra("tob", tob);
            intent.putExtra("name", etName.getText().toString());
            intent.putExtra("place", tvPlace.getText().toString());
            intent.putExtra("male", gender.equalsIgnoreCase("m"));
            intent.putExtra("year", datetimeArr[2]);
            intent.putExtra("gender", gender);
            intent.putExtra("datetime", datetimeArr);
        }
        // No screen is chosen for any other tab, so the call ends here after the progress dialog
        // is closed.
        if (intent == null)
            return;
        intent.putExtras(bundle);
        startActivity(intent);

    }

    @Override
    public void onFailure(String message) {
        MySnackbar.showSnackbar(btnSubmit, message, 0);
        hideProgress();
    }

    /**
     * Serializes with a new Gson instance; onSuccess depends on it to turn any response object
     * into JSON.
     */
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }

    @Override
    public void fragmentBecameVisible() {

    }

    @Override
    public void apiCall() {

    }


    /**
     * Builds the values the API call and result screens need. The time is first made 24-hour by
     * MyDate.time24 and split on colons, so 03:20:10 PM should give hour 15, minute 20, second 10.
     * The month slot is the spinner index plus one, so the first month is 1.
     */
    void initDatatimeArr() {
        String oldFormat = "MMM/dd/yyyy";
        String newFormat = "MM/dd/yyyy";
        String date = months[mMonthIndex] + "/" + etDay.getText().toString() + "/" + etYear.getText().toString();
        dob = MyDate.formatDateFromOnetoAnother(date, oldFormat, newFormat);

        datetime = MyDate.time24(etHour.getText().toString() + ":" + etMinute.getText().toString() + ":" + etSecond.getText().toString() + " " + spinnerAMPM.getSelectedItem().toString());
        datetimeArr = new int[6];
        datetimeArr[0] = Integer.parseInt(etDay.getText().toString());
        datetimeArr[1] = mMonthIndex + 1;
        datetimeArr[2] = Integer.parseInt(etYear.getText().toString());
        datetimeArr[3] = Integer.parseInt(datetime.split(":")[0]); //hr
        datetimeArr[4] = Integer.parseInt(datetime.split(":")[1]); //min
        datetimeArr[5] = Integer.parseInt(datetime.split(":")[2]); //sec

        // Also stores the twelve-hour time in hh:mm:ss a form for saveKundli's duplicate check, so
        // this method must run before saveKundli.
        tob = MyDate.formatDateFromOnetoAnother(etHour.getText().toString() + ":" + etMinute.getText().toString() + ":" + etSecond.getText().toString() + " " + spinnerAMPM.getSelectedItem().toString(), "hh:mm:ss a", "hh:mm:ss a");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A slow connection ends the chain: the progress dialog closes and only a message is shown.
     */
    @Override
    public void poorSpeed() {
        hideProgress();
        MySnackbar.showSnackbar(btnSubmit, getString(R.string.poor_internet), 0);
    }

    /**
     * Runs only after the speed test passes. Order matters: initDatatimeArr fills datetimeArr and
     * tob, which both saveKundli and the API call read.
     */
    @Override
    public void goodSpeed() {
        initDatatimeArr();
        saveKundli();

        // The year passed on is the later of the birth year and the current year, so a birth year
        // of 2090 would be sent as 2090.
        if (datetimeArr[2] > MyDate.getCurrentYear()) {
            currentYear = datetimeArr[2];
        } else {
            currentYear = MyDate.getCurrentYear();
        }
        showProgress();

        // Latitude and longitude are kept as strings in AppConstants and parsed here; they come
        // from the last place source that wrote them.
        nameGandmoolPaayePresenter.callAPI(mApiendpoint, datetimeArr, Double.parseDouble(AppConstants.LATITUDE), Double.parseDouble(AppConstants.LONGITUDE),
                currentYear, 0, gender, 0, SharedPreferenceManager.getSelectedLangauge());
    }

    /**
     * Saves the token, then tidies the fields before checking them. An empty or pre-1900 year
     * becomes 1900, an empty or zero day becomes 01, and an empty or zero hour, minute or second
     * becomes 00.
     */
    @Override
    public void onTokenGenerated(Token token) {


        SharedPreferenceManager.setToken(token.getToken());

        if (etYear.length() > 0) {
            if (Integer.parseInt(etYear.getText().toString().trim()) < 1900)
                etYear.setText("1900");
        } else etYear.setText("1900");

        if (etDay.length() > 0) {
            if (Integer.parseInt(etDay.getText().toString().trim()) < 1)
                etDay.setText("01");
        } else etDay.setText("01");

        if (etHour.length() > 0) {
            if (Integer.parseInt(etHour.getText().toString().trim()) < 1)
                etHour.setText("00");
        } else etHour.setText("00");

        if (etMinute.length() > 0) {
            if (Integer.parseInt(etMinute.getText().toString().trim()) < 1)
                etMinute.setText("00");
        } else etMinute.setText("00");

        if (etSecond.length() > 0) {
            if (Integer.parseInt(etSecond.getText().toString().trim()) < 1)
                etSecond.setText("00");
        } else etSecond.setText("00");

        // Checks run in order and only the first failure shows. A name is not required when the
        // tab is 5, the place must not be empty, and a connection must exist before the speed test
        // runs.
        if (tabNumber != 5 && etName.length() < 1) {
            txtNameError.setVisibility(View.VISIBLE);
        } else if (tvPlace.length() < 1) {
            txtPlaceError.setVisibility(View.VISIBLE);
        } else if (InternetConnection.checkConnection(getActivity())) {
            // The dialog is built here. showProgress assumes this branch has run at least once.
            alertDialog = AlertUtils.createProgressDialog(getActivity());
            showProgress();
            speedTesting.checkSpeed();
        } else {
            MySnackbar.showSnackbar(btnSubmit, getString(R.string.internet_msg), 0);
        }
    }

    @Override
    public void onTokenFailure(String message) {
        // Safe even before the first successful token, since hideProgress skips a dialog that was
        // never built.
        MySnackbar.showSnackbar(btnSubmit, message, 0);
        hideProgress();
    }

    @Override
    public void populateView(Bundle savedInstanceState) {

    }
}
