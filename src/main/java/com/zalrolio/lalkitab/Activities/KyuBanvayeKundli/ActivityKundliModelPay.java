/*
 * Collects birth details and a delivery address for a Kundli order, for one person or, when the
 * "type" extra is 1, for a couple, and sends the order either as an offline mail or through an
 * online PayUmoney payment. Submit runs onClick, which uses coupleFormValidation for couples;
 * valid forms go to one of the two mail senders, or to launchPayUMoneyFlow, which builds payment
 * parameters, fetches a merchant hash in GetHashesFromServerTask and starts the payment flow. The
 * flow's outcome comes back in onActivityResult and is mailed. Watchers and focus listeners keep
 * date and time fields in range while typing. Spinner indexes stored in fields are read later by
 * validation and the mail builders.
 */
package com.zalrolio.lalkitab.Activities.KyuBanvayeKundli;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zalrolio.lalkitab.Activities.BaseActivity.BaseKundliInput;
import com.zalrolio.lalkitab.Model.AppPreference;
import com.zalrolio.lalkitab.Model.City;
import com.zalrolio.lalkitab.R;
import com.zalrolio.lalkitab.apis.API;
import com.zalrolio.lalkitab.mail.GMailSender;
import com.zalrolio.lalkitab.presenter.KundiOrderPresenter;
import com.zalrolio.lalkitab.utilities.AppConstants;
import com.zalrolio.lalkitab.utilities.AppEnvironment;
import com.zalrolio.lalkitab.utilities.Application;
import com.zalrolio.lalkitab.utilities.CustomAlertDialog;
import com.zalrolio.lalkitab.utilities.MyDate;
import com.zalrolio.lalkitab.utilities.MySnackbar;
import com.zalrolio.lalkitab.utilities.Utility;
import com.zalrolio.lalkitab.view.KundliOrderView;
import com.payumoney.core.PayUmoneyConfig;
import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own submit click listener and as the KundliOrderView that the presenter calls back
 * with place lookup results.
 */
public class ActivityKundliModelPay extends BaseKundliInput implements View.OnClickListener, KundliOrderView {
    EditText etDay, etMonth, etYear, etHour, etMinute, etSecond;
    Spinner spinnerMonthName, AM_PM_Spinner, boyCountrySpinner;
    /**
     * Month names from the item_months array; the month spinners' positions index into it when the
     * date-of-birth strings are built.
     */
    String[] months;
    /**
     * Positions 0 and 1 match the AM/PM spinner positions and Calendar.AM_PM values, so ampmIndex
     * and ampmIndex2 index this array directly when the time strings are mailed.
     */
    String[] ampmArr = {"AM", "PM"};
    int[] dateAndTime;
    ArrayAdapter AM_PM_adapter;
    Button submit;
    EditText edtName, edtMobile, edtEmail, edtPincode, edtHour, edtMinute, edtSecond;
    EditText edtAddress, edtBoyDay, edtBoyYear, edtQuery;
    RadioGroup Payment_Mode, Gender;
    RadioButton Online, Offline;
    TextView tvBoyPlace, errName, errMobile, errEmail;
    boolean isName, isTime, isPlace, isMobile, isEmail, isPin, isQuery;
    /**
     * Charge text from the "amt" extra; shown in the charges label, added to the mail's order
     * label, and parsed up to the first '/' for the payment amount.
     */
    String amt;
    /**
     * Model name from the "model" extra; it appears only in the mailed order label.
     */
    String kundliModel;
    LinearLayout PaymentMode, linearLayoutGender;
    TextView charges;
    RelativeLayout relativeLayout;
    String Month;
    String paymentmodestatus;
    /**
     * Online status text, such as payment successful or failed, passed as the status argument to
     * the mail senders from onActivityResult.
     */
    String paymentMode;
    TextView txtName, txtMobile;
    Spinner boyAgeSpinner, boyHourSpinner, boyMonthSpinner;
    AlertDialog alertDialog1;
    String genderValue;
    //girls section
    EditText edtGirlName, edtGirlYear, edtGirlDay, edtGirlHour, edtGirlMinute, edtGirlSecond;
    Spinner girlAgeSpinner, girlMonthSpinner, AM_PM_Spinner_girl, girlCountrySpinner;
    TextView tvGirlPlace;
    TextView girlNameError, girlPlaceError;
    TextView txtBoyName, txtBoyTob, txtBoyCountry, txtBoyPob;
    TextView errDate;
    /**
     * mMonthIndex is the boy month spinner position, used for day clamping and for the boy date of
     * birth; the girl set below mirrors it.
     */
    int mMonthIndex, mCountryIndex, mBoyAgeIndex, mBoyHourIndex, mBoyMinuteIndex, mBoySecondIndex, mBoyMonthIndex;
    /**
     * mMonthIndex2 is the girl month spinner position and plays the same role for the girl date
     * fields and girlDob.
     */
    int mMonthIndex2, mCountryIndex2, mGirlAgeIndex, mGirlHourIndex, mGirlMinuteIndex, mGirlSecondIndex, mGirlMonthIndex;
    private AppPreference mAppPreference;
    /**
     * Built in launchPayUMoneyFlow, given its merchant hash in the task's onPostExecute, then
     * handed to the payment flow; both steps must use the same object.
     */
    private PayUmoneySdkInitializer.PaymentParam mPaymentParams;
    /**
     * Shared by both hour fields and reset on every focus change, so the first text change after
     * focus moves is skipped by the hour watcher.
     */
    boolean hourChangeSeen = false;
    /**
     * True only while the boy hour field has focus; the hour watcher converts typed hours to
     * 12-hour form only then, so programmatic fills elsewhere stay untouched.
     */
    boolean ampm = false;
    boolean ampm2 = false;
    TextView txtAddressError;
    String[] countryNameArr, countryPlaceCodeArr;
    int mBoyCountryIndex, mGirlCountryIndex;
    /**
     * Set when the "type" extra is 1; it chooses couple validation and the couple mail sender,
     * including after payment returns.
     */
    boolean coupleStatus;
    /**
     * Entries of code_arr picked by the country spinners and passed to the location search, so
     * each place search is limited to the chosen country.
     */
    String mBoyCountryCode, mGirlCountryCode;
    /**
     * Filled at submit time as dd/MMM/yyyy strings and read by the mail threads.
     */
    String dob, girlDob, girlTob;
    String offlinecontent;

    /**
     * Current AM/PM spinner positions for boy and girl; 0 means AM and 1 means PM in ampmArr.
     */
    int ampmIndex, ampmIndex2;
    API api;
    /**
     * Text of the checked payment radio button, "Online" until changed; submit compares it with
     * "offline" ignoring case, so the button labels decide the path.
     */
    String PAYMENT_MODE;
    KundiOrderPresenter kundiOrderPresenter;
    TextView errPincode, errBody, errPlace;
    TextView txtBoy;
    EditText edtBoyName;

    @Override
    public int getContentLayout() {
        // Both the single and couple forms live in this one layout; the girl section is hidden
        // until couple mode shows it.
        return R.layout.kundl_model_form;
    }

    @Override
    public void initIntent() {

    }

    /**
     * Runs the couple submit: marks every empty field, flags a bad email or pin code, builds both
     * dates of birth, and sends the order only when all checks pass.
     */
    void coupleFormValidation() {
        // These checks only show error labels; none of them stops the method, so the final
        // combined condition is the real gate.
        if (edtName.length() < 1) {
            errName.setVisibility(View.VISIBLE);
        }
        if (edtGirlName.length() < 1) {
            girlNameError.setVisibility(View.VISIBLE);
        }
        if (tvBoyPlace.length() < 1) {
            errPlace.setVisibility(View.VISIBLE);
        }
        if (tvGirlPlace.length() < 1) {
            girlPlaceError.setVisibility(View.VISIBLE);
        }
        if (edtEmail.length() < 1) {
            errEmail.setVisibility(View.VISIBLE);
        }
        if (edtPincode.length() < 1) {
            errPincode.setVisibility(View.VISIBLE);
        }
        if (edtAddress.length() < 1) {
            txtAddressError.setVisibility(View.VISIBLE);
        }
        if (edtMobile.length() < 1) {
            errMobile.setVisibility(View.VISIBLE);
        }

        // The email format message appears only once more than one character is typed; an empty
        // field keeps the plain required-field error set above.
        if (edtEmail.length() > 1) {
            if (!isEmailValid(edtEmail.getText().toString())) {
                errEmail.setText("Please Enter Valid Email ID");
                errEmail.setVisibility(View.VISIBLE);
            }
        }
        // checkPincode returns true for a bad length, so a true result here shows the invalid
        // message; "12345" is flagged and "123456" is not.
        if (edtPincode.length() > 0) {
            if (checkPincode()) {
                errPincode.setText("Invalid Pin Code");
                errPincode.setVisibility(View.VISIBLE);
            }
        }


        // Called before the MMM pattern is used, as every date-building path in this class does
        // before formatting.
        MyDate.setLangEngForCalendarOnly();
        String gDay = edtGirlDay.getText().toString().trim();
        String gMonth = months[mMonthIndex2];
        String gYear = edtGirlYear.getText().toString().trim();
        // Day, month name at the girl spinner index and year are joined with slashes and passed
        // through MyDate with the same pattern on both sides.
        girlDob = MyDate.formatDateFromOnetoAnother(gDay + "/" + gMonth + "/" + gYear, "dd/MMM/yyyy", "dd/MMM/yyyy");
        String bDay = edtBoyDay.getText().toString().trim();
        String bMonth = months[mMonthIndex];
        String bYear = edtBoyYear.getText().toString().trim();
        dob = MyDate.formatDateFromOnetoAnother(bDay + "/" + bMonth + "/" + bYear, "dd/MMM/yyyy", "dd/MMM/yyyy");


        // Mobile, names and places need at least two characters, the address one, the email must
        // match the pattern and the pin must be exactly six characters; on any failure only the
        // labels changed above show why.
        if (edtMobile.length() > 1 && edtAddress.length() > 0 && edtName.length() > 1 && tvBoyPlace.length() > 1 &&
                edtGirlName.length() > 1 && tvGirlPlace.length() > 1 && isEmailValid(edtEmail.getText().toString()) && !checkPincode()) {
            // Offline orders are placed by mail alone; mailSent re-enables the button and moves on
            // only after the worker thread reports back.
            if (PAYMENT_MODE.equalsIgnoreCase("offline")) {
                paymentmodestatus = "Kundli Order Generated From Lalkitab APP (Offline).";
                // mailSent opens the thank-you screen once the order mail has gone.
                submit.setEnabled(false);
                sendPaymentSuccessMailFouCouple("Kundli Order Generated From Lalkitab APP (Offline).", "OFFLINE");
            } else {


                // Online orders are mailed later from onActivityResult, once the payment flow
                // returns a status.
                launchPayUMoneyFlow();
            }
        }
    }

    @Override
    public void attachPresenter() {
        // The presenter receives this activity as its view; its place results come back through
        // the onGirlPlace and onBoyPlace callbacks below.
        kundiOrderPresenter = new KundiOrderPresenter(this);
    }

    @Override
    public void apiCall() {
    }

    @Override
    public void initComponents() {

        // Finds every view, reads the order extras, fills spinners and default date, time and
        // place, and switches to couple mode; initListerners depends on the views found here.
        setColorRed();
        edtGirlDay = findViewById(R.id.etday1);
        edtGirlYear = findViewById(R.id.etyear1);
        edtGirlHour = findViewById(R.id.ethh1);
        edtGirlMinute = findViewById(R.id.etmm1);
        edtGirlSecond = findViewById(R.id.etss1);
        girlMonthSpinner = findViewById(R.id.spinner_date2);
        AM_PM_Spinner_girl = findViewById(R.id.spinner_girl_time);
        edtGirlName = findViewById(R.id.etGirlName);
        tvGirlPlace = findViewById(R.id.etGirlPlace);
        girlCountrySpinner = findViewById(R.id.girlCountrySpinner);
        CheckBox checkBox = findViewById(R.id.user_consent);
        girlNameError = findViewById(R.id.txtGirlNameError);
        girlPlaceError = findViewById(R.id.txtGirlPlaceError);
        txtBoyName = findViewById(R.id.name);
        txtBoyTob = findViewById(R.id.birthtime);
        txtBoyCountry = findViewById(R.id.country);
        txtBoyPob = findViewById(R.id.place);
        mAppPreference = new AppPreference();
        charges = findViewById(R.id.charges);
        // The intent must carry extras with "amt" and "model"; the charge label shows the amount
        // as given.
        amt = getIntent().getExtras().getString("amt");
        kundliModel = getIntent().getExtras().getString("model");
        charges.setText("Kundli Charges Rs. " + amt);
        // A type of 1 selects couple mode further down; any other value or no extra keeps the
        // single-person form.
        int type = getIntent().getIntExtra("type", 0);
        boyCountrySpinner = findViewById(R.id.spinner);
        etDay = findViewById(R.id.etday);
        etMonth = findViewById(R.id.etmm);
        etYear = findViewById(R.id.etyear);
        etHour = findViewById(R.id.ethh);
        etMinute = findViewById(R.id.etmm);
        etSecond = findViewById(R.id.etss);
        spinnerMonthName = findViewById(R.id.spinner_date);
        AM_PM_Spinner = findViewById(R.id.spinner_time);
        months = getResources().getStringArray(R.array.item_months);
        countryNameArr = getResources().getStringArray(R.array.country_names);

        // One AM/PM adapter backs both spinners, so their positions share the meaning of ampmArr.
        AM_PM_adapter = new ArrayAdapter(ActivityKundliModelPay.this, R.layout.spinner_template, ampmArr);
        AM_PM_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        AM_PM_Spinner.setAdapter(AM_PM_adapter);
        AM_PM_Spinner_girl.setAdapter(AM_PM_adapter);

        dateAndTime = new int[10];
        months = getResources().getStringArray(R.array.item_months);
        ArrayAdapter monthAdapter = new ArrayAdapter(ActivityKundliModelPay.this, android.R.layout.simple_spinner_item, months);
        monthAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);

        // Both month spinners share one adapter over months, so their positions index the same
        // array.
        spinnerMonthName.setAdapter(monthAdapter);
        girlMonthSpinner.setAdapter(monthAdapter);
        // Runs after the month adapters are attached because it selects month positions on both
        // spinners and fills the day, year and time fields.
        setCurrentDateTimeInForm();
        // These use the same ids as etDay, etYear, spinnerMonthName, etHour, etMinute and
        // etSecond, so each pair names one view and listeners added through either name act on the
        // same field.
        edtBoyDay = findViewById(R.id.etday);
        edtBoyYear = findViewById(R.id.etyear);
        boyMonthSpinner = findViewById(R.id.spinner_date);
        edtName = findViewById(R.id.etName);
        tvBoyPlace = findViewById(R.id.etplace);
        edtMobile = findViewById(R.id.etMobile);
        edtHour = findViewById(R.id.ethh);
        edtMinute = findViewById(R.id.etmm);
        edtSecond = findViewById(R.id.etss);
        edtEmail = findViewById(R.id.etemail);
        edtAddress = findViewById(R.id.edtAddress);
        edtPincode = findViewById(R.id.etpincode);

        errName = findViewById(R.id.errorname);
        errMobile = findViewById(R.id.errormobile);
        errEmail = findViewById(R.id.erroremail);
        errPincode = findViewById(R.id.errorpincode);
        errPlace = findViewById(R.id.errorplace);
        errBody = findViewById(R.id.errorAddress);
        errDate = findViewById(R.id.errorbirthdate);
        txtAddressError = findViewById(R.id.errorAddress);
        submit = findViewById(R.id.submit);
        boyAgeSpinner = findViewById(R.id.spinner_date);
        boyHourSpinner = findViewById(R.id.spinner_date2);
        Payment_Mode = findViewById(R.id.Payment_group);
        Online = findViewById(R.id.RDOnline);
        Offline = findViewById(R.id.RDOffline);
        PaymentMode = findViewById(R.id.offlinemode);
        Gender = findViewById(R.id.Gender_group);
        // The layout must start with a gender button checked; its text becomes the default gender
        // until the gender listener changes it.
        int selectedId = Gender.getCheckedRadioButtonId();
        RadioButton gender = findViewById(selectedId);
        genderValue = gender.getText().toString();
        offlinecontent = getResources().getString(R.string.askaquery2);

        isName = true;
        isTime = true;
        isPlace = true;
        isMobile = true;
        isEmail = true;
        isPin = true;
        isQuery = true;


        countryNameArr = getResources().getStringArray(R.array.country_names);
        // code_arr is read by position alongside country_names, so the two arrays must stay the
        // same length and order.
        countryPlaceCodeArr = getResources().getStringArray(R.array.code_arr);

        ArrayAdapter arrayAdapter = new ArrayAdapter(ActivityKundliModelPay.this, android.R.layout.simple_spinner_item, countryNameArr);

        arrayAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
        boyCountrySpinner.setAdapter(arrayAdapter);
        girlCountrySpinner.setAdapter(arrayAdapter);
        // Both country spinners start at position 99, and the selection listeners copy the
        // matching code into the country code used by the place searches.
        boyCountrySpinner.setSelection(99);
        girlCountrySpinner.setSelection(99);
        // Both place fields start with the default place text, which also satisfies the length
        // check at submit unless the user clears it.
        tvGirlPlace.setText(AppConstants.PLACE_DEFAULT);
        tvBoyPlace.setText(AppConstants.PLACE_DEFAULT);


        // Couple mode shows the girl section and the boy heading and hides gender, since the
        // couple mail sends no gender value.
        if (type == 1) {
            coupleStatus = true;
            relativeLayout = findViewById(R.id.girlRelativeLayout);
            relativeLayout.setVisibility(View.VISIBLE);
            txtBoy = findViewById(R.id.txtBoy);
            txtBoy.setVisibility(View.VISIBLE);
            linearLayoutGender = findViewById(R.id.layGender);
            linearLayoutGender.setVisibility(View.GONE);


        }

        // Submit stays hidden until the consent box is checked and hides again when it is
        // unchecked.
        submit.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b)
                submit.setVisibility(View.VISIBLE);
            else submit.setVisibility(View.GONE);

        });
    }

    @Override
    public void initListerners() {
        // Runs after initComponents, whose views it uses, and resets the payment mode to online
        // before any radio change is seen.
        PAYMENT_MODE = "Online";
        Payment_Mode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup rg, int checkedId) {
                // The checked button's label becomes PAYMENT_MODE, so any label other than
                // "Online" takes the offline branch here.
                RadioButton selectedGenderBtn = findViewById(Payment_Mode.getCheckedRadioButtonId());
                PAYMENT_MODE = selectedGenderBtn.getText().toString();


                if (PAYMENT_MODE.equalsIgnoreCase("Online")) {
                    PaymentMode.setVisibility(View.GONE);
                } else {

                    // Choosing offline opens a full-width popup that shows the offline
                    // instructions as HTML in a WebView.
                    final Dialog dialog = new Dialog(ActivityKundliModelPay.this);
                    dialog.setContentView(R.layout.popup_msg_offline);
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    // The window attributes are applied after show so the width and height
                    // settings take effect on the shown window.
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    WebView webView = dialog.findViewById(R.id.offline1);


                    // The askaquery2 string is loaded as HTML with no base URL, so it can hold
                    // markup but no relative links.
                    String htmlString =getString(R.string.askaquery2);
                    webView.loadDataWithBaseURL(null, htmlString , "text/html", "utf-8", null);


                    ImageView imageView = dialog.findViewById(R.id.close_button);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }

        });

        // Only the two known gender ids change genderValue; any other id keeps the previous value.
        Gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.RDmale:
                        genderValue = "Male";
                        break;

                    case R.id.RDfemale:
                        genderValue = "Female";
                        break;

                }
            }
        });

        // Shows the name error while the field is empty and hides it as soon as one character is
        // typed.
        edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edtName.length() < 1) {
                    errName.setVisibility(View.VISIBLE);
                } else {
                    errName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Opens the location search limited to the boy country code; the chosen city fills the
        // place field and its coordinates go into static AppConstants fields.
        tvBoyPlace.setOnClickListener((View v) -> {
            new CustomAlertDialog().showDialogForLocationSearchView(ActivityKundliModelPay.this, R.color.kundli_tab_background_selected, R.color.colorBlack, mBoyCountryCode, new CustomAlertDialog.LocationSearchListener() {
                @Override
                public void onLocationSet(City city) {
                    tvBoyPlace.setText(city.getCity());
                    // These coordinates are static, so they stay set across activities until
                    // another place pick overwrites them.
                    AppConstants.LATITUDE = city.getLat();
                    AppConstants.LONGITUDE = city.getLng();
                }
            });

        });

        edtGirlName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edtGirlName.length() < 1) {
                    girlNameError.setVisibility(View.VISIBLE);
                } else {
                    girlNameError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Any touch clears the girl place text; returning false lets the click listener still open
        // the search.
        tvGirlPlace.setOnTouchListener((v, event) -> {
            tvGirlPlace.setText("");
            return false;
        });
        // Same as the boy place search but with the girl country code, storing coordinates in the
        // GIRL_ static fields.
        tvGirlPlace.setOnClickListener((View v) -> {
            new CustomAlertDialog().showDialogForLocationSearchView(ActivityKundliModelPay.this, R.color.kundli_tab_background_selected, R.color.colorBlack, mGirlCountryCode, new CustomAlertDialog.LocationSearchListener() {
                @Override
                public void onLocationSet(City city) {

                    tvGirlPlace.setText(city.getCity());
                    AppConstants.GIRL_LATITUDE = city.getLat();
                    AppConstants.GIRL_LONGITUDE = city.getLng();
                }
            });

        });


        // Watcher mode codes: 0 day, 2 hour, 3 minute, 4 second for the boy; 5 to 8 are the girl
        // fields below.
        etDay.addTextChangedListener(getTextWatcher(etDay, 0));//0 for day

        etHour.addTextChangedListener(getTextWatcher(etHour, 2));

        etMinute.addTextChangedListener(getTextWatcher(etMinute, 3));

        etSecond.addTextChangedListener(getTextWatcher(etSecond, 4));

        // On focus change an empty day becomes "01"; any other value is reformatted through MyDate
        // with the dd pattern.
        etDay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (etDay.length() < 1)
                    etDay.setText("01");
                else {
                    String daystr = etDay.getText().toString();
                    daystr = MyDate.formatDateFromOnetoAnother(daystr, "dd", "dd");
                    etDay.setText(daystr);
                }
            }
        });

        // Runs on both focus gain and loss; an empty year or one below 1900 is set to 1900.
        edtBoyYear.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (edtBoyYear.length() < 1)
                    edtBoyYear.setText("1900");
                else if (Utility.getIntValue(etYear.getText().toString()) < 1900)
                    edtBoyYear.setText("1900");
                // etYear and edtBoyYear are one view; in a non-leap year with February selected, a
                // day of 29 or more is lowered to 28.
                if (!Utility.checkLeapYear(Integer.parseInt(etYear.getText().toString())) && mMonthIndex == 1)
                    if (Integer.parseInt(etDay.getText().toString()) >= 29)
                        etDay.setText("28");
            }
        });
        // Focus gain enables the hour watcher's 12-hour conversion and focus loss disables it;
        // each change also resets hourChangeSeen.
        edtHour.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ampm = hasFocus;
                hourChangeSeen = false;
                // An empty hour becomes "00" and AM is selected together.
                if (edtHour.length() < 1) {
                    edtHour.setText("00");
                    AM_PM_Spinner.setSelection(0);
                }
                else {
                    String hourstr = etHour.getText().toString();
                    // Otherwise the hour is reformatted with hh and the cursor is put at the end
                    // so further typing appends.
                    hourstr = MyDate.formatDateFromOnetoAnother(hourstr, "hh", "hh");
                    etHour.setText(hourstr);
                    etHour.setSelection(etHour.length());
                }

            }
        });
        etMinute.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (etMinute.length() < 1)
                    etMinute.setText("00");
                else {
                    String minutestr = etMinute.getText().toString();
                    minutestr = MyDate.formatDateFromOnetoAnother(minutestr, "mm", "mm");
                    etMinute.setText(minutestr);
                    etMinute.setSelection(etMinute.length());
                }
            }
        });
        etSecond.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (etSecond.length() < 1)
                    etSecond.setText("00");
                else {
                    String secondstr = etSecond.getText().toString();
                    secondstr = MyDate.formatDateFromOnetoAnother(secondstr, "ss", "ss");
                    etSecond.setText(secondstr);
                    etSecond.setSelection(etSecond.length());
                }

            }
        });


        // A month change stores its index and lowers the day to that month's last day when the
        // typed day is at or above it.
        spinnerMonthName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mMonthIndex = position;
                int maxDays = Utility.numberOfDaysInMonth(mMonthIndex + 1, Utility.getIntValue(etYear.getText().toString())); // returns the number of days in selected month
                // For example, day 31 with April chosen becomes 30 when the helper reports 30
                // days.
                if (Utility.getIntValue(etDay.getText().toString()) >= maxDays) {
                    etDay.setText("" + maxDays); // set the maximum day in et
                    etDay.setSelection(etDay.length());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Only records the position; the AM/PM text is looked up in ampmArr when the mail is
        // built.
        AM_PM_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ampmIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Keeps the boy country code in step with the spinner so the next place search uses it.
        boyCountrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mBoyCountryCode = countryPlaceCodeArr[position];
                mBoyCountryIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The girl fields use watcher modes 5 to 8 with the same rules as the boy modes.
        edtGirlDay.addTextChangedListener(getTextWatcher(edtGirlDay, 5));//5 for girl day

        edtGirlHour.addTextChangedListener(getTextWatcher(edtGirlHour, 6));

        edtGirlMinute.addTextChangedListener(getTextWatcher(edtGirlMinute, 7));

        edtGirlSecond.addTextChangedListener(getTextWatcher(edtGirlSecond, 8));

        edtGirlDay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (edtGirlDay.length() < 1)
                    edtGirlDay.setText("01");
                else {
                    String daystr = edtGirlDay.getText().toString();
                    daystr = MyDate.formatDateFromOnetoAnother(daystr, "dd", "dd");
                    edtGirlDay.setText(daystr);
                }
            }
        });

        edtGirlYear.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (edtGirlYear.length() < 1)
                    edtGirlYear.setText("1900");
                else if (Utility.getIntValue(edtGirlYear.getText().toString()) < 1900)
                    edtGirlYear.setText("1900");
                // Same February rule for the girl, using the girl month index and fields.
                if (!Utility.checkLeapYear(Integer.parseInt(edtGirlYear.getText().toString())) && mMonthIndex2 == 1)
                    if (Integer.parseInt(edtGirlDay.getText().toString()) >= 29)
                        edtGirlDay.setText("28");
            }
        });


        edtGirlHour.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The girl hour shares hourChangeSeen with the boy hour, so moving focus between
                // them resets it for both.
                ampm2 = hasFocus;
                hourChangeSeen = false;

                if (edtGirlHour.length() < 1) {
                    edtGirlHour.setText("00");
                    AM_PM_Spinner_girl.setSelection(0);
                }
                else {
                    String hourstr = edtGirlHour.getText().toString();
                    hourstr = MyDate.formatDateFromOnetoAnother(hourstr, "hh", "hh");
                    edtGirlHour.setText(hourstr);
                    edtGirlHour.setSelection(edtGirlHour.length());
                }

            }
        });
        edtGirlMinute.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (edtGirlMinute.length() < 1)
                    edtGirlMinute.setText("00");
                else {
                    String minutestr = edtGirlMinute.getText().toString();
                    minutestr = MyDate.formatDateFromOnetoAnother(minutestr, "mm", "mm");
                    edtGirlMinute.setText(minutestr);
                    edtGirlMinute.setSelection(edtGirlMinute.length());
                }
            }
        });
        edtGirlSecond.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (edtGirlSecond.length() < 1)
                    edtGirlSecond.setText("00");
                else {
                    String secondstr = edtGirlSecond.getText().toString();
                    secondstr = MyDate.formatDateFromOnetoAnother(secondstr, "ss", "ss");
                    edtGirlSecond.setText(secondstr);
                    edtGirlSecond.setSelection(edtGirlSecond.length());
                }

            }
        });


        // The girl month spinner clamps the girl day the same way the boy month spinner clamps the
        // boy day.
        girlMonthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mMonthIndex2 = position;
                int maxDays = Utility.numberOfDaysInMonth(mMonthIndex2 + 1, Utility.getIntValue(edtGirlYear.getText().toString())); // returns the number of days in selected month
                if (Utility.getIntValue(edtGirlDay.getText().toString()) >= maxDays) {
                    edtGirlDay.setText("" + maxDays); // set the maximum day in et
                    edtGirlDay.setSelection(edtGirlDay.length());  // change the selection
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Stores the girl AM/PM position for the couple mail's girl time string.
        AM_PM_Spinner_girl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ampmIndex2 = position;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Keeps the girl country code in step for the girl place search.
        girlCountrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mGirlCountryCode = countryPlaceCodeArr[position];
                mGirlCountryIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Shows the mobile error while the field is empty; length rules are checked only at
        // submit.
        edtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edtMobile.length() < 1) {
                    errMobile.setVisibility(View.VISIBLE);
                } else {
                    errMobile.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Hides the email error on any input; a typed but badly formed address is flagged only at
        // submit.
        edtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edtEmail.length() < 1) {
                    errEmail.setVisibility(View.VISIBLE);
                } else {
                    errEmail.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Hides the pin error on any input; the six-character rule is applied only at submit.
        edtPincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (edtPincode.length() < 1) {
                    errPincode.setVisibility(View.VISIBLE);
                } else {
                    errPincode.setVisibility(View.GONE);
                }
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Shows or hides the address error as the field goes empty or not.
        edtAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edtAddress.length() < 1) {
                    txtAddressError.setVisibility(View.VISIBLE);
                } else {
                    txtAddressError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Handles the submit click for both modes, normalising the dates first so the date strings
     * always have a day and a year.
     */
    @Override
    public void onClick(View v) {

        // An empty year or one below 1900 becomes 1900, and an empty or zero day becomes 1; the
        // girl fields get the same treatment even in single mode.
        if (edtBoyYear.length() > 0) {
            if (Integer.parseInt(edtBoyYear.getText().toString().trim()) < 1900)
                edtBoyYear.setText("1900");
        } else {
            edtBoyYear.setText("1900");
        }
        if (edtBoyDay.length() > 0) {
            if (Integer.parseInt(edtBoyDay.getText().toString().trim()) < 1)
                edtBoyDay.setText("1");
        } else
            edtBoyDay.setText("1");

        if (edtGirlYear.length() > 0) {
            if (Integer.parseInt(edtGirlYear.getText().toString().trim()) < 1900)
                edtGirlYear.setText("1900");
        } else {
            edtGirlYear.setText("1900");
        }
        if (edtGirlDay.length() > 0) {
            if (Integer.parseInt(edtGirlDay.getText().toString().trim()) < 1)
                edtGirlDay.setText("1");
        } else
            edtGirlDay.setText("1");

        // Couple mode runs its own validation and sending; the rest handles the single-person
        // order.
        if (coupleStatus) {
            coupleFormValidation();


        } else {

            // As in couple mode, these checks only show labels; the combined condition below
            // decides whether the order goes ahead.
            if (edtName.length() < 1) {
                errName.setVisibility(View.VISIBLE);
            }
            if (tvBoyPlace.length() < 1) {
                errPlace.setVisibility(View.VISIBLE);
            }
            if (edtEmail.length() < 1) {
                errEmail.setVisibility(View.VISIBLE);
            }
            if (edtPincode.length() < 1) {
                errPincode.setVisibility(View.VISIBLE);
            }
            if (edtAddress.length() < 1) {
                txtAddressError.setVisibility(View.VISIBLE);
            }

            if (edtEmail.length() > 1) {
                if (!isEmailValid(edtEmail.getText().toString())) {
                    errEmail.setText("Please Enter Valid Email ID");
                    errEmail.setVisibility(View.VISIBLE);
                }
            }
            if (edtPincode.length() > 0) {
                if (checkPincode()) {
                    errPincode.setText("Invalid Pin Code");
                    errPincode.setVisibility(View.VISIBLE);
                }
            }


            if (edtMobile.length() < 1) {
                errMobile.setVisibility(View.VISIBLE);
            }


            // Builds the boy date of birth from the day, the month name at mMonthIndex and the
            // year, normalised through MyDate.
            MyDate.setLangEngForCalendarOnly();
            String bDay = edtBoyDay.getText().toString().trim();
            String bMonth = months[mMonthIndex];
            String bYear = edtBoyYear.getText().toString().trim();
            dob = MyDate.formatDateFromOnetoAnother(bDay + "/" + bMonth + "/" + bYear, "dd/MMM/yyyy", "dd/MMM/yyyy");

            // Same gate as couple mode without the girl fields: two or more characters for mobile,
            // name and place, a non-empty address, a matching email and a six-character pin.
            if (edtMobile.length() > 1 && edtAddress.length() > 0 && edtName.length() > 1 && tvBoyPlace.length() > 1 && isEmailValid(edtEmail.getText().toString()) && !checkPincode()) {

                // The offline path disables submit until mailSent runs; online orders are mailed
                // later from onActivityResult.
                if (PAYMENT_MODE.equalsIgnoreCase("offline")) {
                    paymentmodestatus = "Kundli Order Generated From Lalkitab APP (Offline).";
                    // mailSent opens the thank-you screen once the order mail has gone.
                    submit.setEnabled(false);
                    sendPaymentSuccessMail("Kundli Order Generated From Lalkitab APP (Offline).", "OFFLINE");
                } else {
                    launchPayUMoneyFlow();
                }

            }
        }
    }

    public static boolean isEmailValid(String email) {
        String EMAIL_STRING = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";

        return Pattern.compile(EMAIL_STRING, Pattern.CASE_INSENSITIVE).matcher(email).matches();
    }

    /**
     * Returns true when the pin is not exactly six characters long, so true means invalid to every
     * caller.
     */
    boolean checkPincode() {

        if (edtPincode.length() < 6 || edtPincode.length() > 6)
            return true;

        return false;
    }

    /**
     * Returns the SHA-512 digest of the string's bytes as lowercase hex, two digits per byte, for
     * 128 characters; a byte 0x0A becomes "0a" through the zero padding, and a missing algorithm
     * gives an empty string.
     */
    public static String hashCal(String value) {
        String hash = "";
        byte[] digest;
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-512");
            sha256.reset();
            byte[] byteData = value.getBytes();
            sha256.update(byteData);
            digest = sha256.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : digest) {
                String hex = Integer.toHexString(0xff & aMessageDigest);
                if (hex.length() == 1)
                    hexString.append("0");
                hexString.append(hex);
            }
            hash = hexString.toString();
        } catch (NoSuchAlgorithmException e) {

        }
        return hash;
    }

    /**
     * Mails the single-person order on a new thread so the network send stays off the main thread;
     * the outcome is reported back through mailSent.
     */
    void sendPaymentSuccessMail(final String subject, final String status) {

        Thread t = new Thread(new Runnable() {
            public void run() {
                try {
                    // The sender is built from the account constants in AppConstants; every order
                    // mail goes out through that account.
                    GMailSender sender = new GMailSender(getApplicationContext(), AppConstants.userName, AppConstants.password);
                    // Time is joined as hour:minute:second plus AM or PM, for example "10:05:30
                    // PM", and the order label reads as the model name followed by the amount in
                    // brackets.
                    sender.sendKundliModelMail(edtName.getText().toString(), edtEmail.getText().toString(),
                            edtMobile.getText().toString(), genderValue, dob, etHour.getText().toString() + ":" +
                                    etMinute.getText().toString() + ":" + etSecond.getText().toString() + " " + ampmArr[ampmIndex],
                            tvBoyPlace.getText().toString(), edtAddress.getText().toString(), edtPincode.getText().toString(),
                            status, kundliModel + " (Rs. " + amt.trim() + ")", AppConstants.SENDERMAIL, subject);
                    // mailSent touches views, so both outcomes are posted back to the main thread.
                    runOnUiThread(() -> mailSent(status, true));
                } catch (Exception e) {
                    Log.e("SendMail", e.getMessage(), e);
                    runOnUiThread(() -> mailSent(status, false));
                }
            }

        });
        t.start();
    }

    /**
     * Runs on the main thread when an order mail has gone or failed. An offline order is placed
     * only once its mail has gone; a failed mail keeps the form, so it can be sent again.
     */
    void mailSent(String status, boolean sent) {
        submit.setEnabled(true);
        if (!sent) {
            MySnackbar.showSnackbar(submit, getString(R.string.order_not_sent), 0);
        } else if (status.equals("OFFLINE")) {
            Intent thankYou = new Intent(ActivityKundliModelPay.this, ActivityThankBlue.class);
            thankYou.putExtra("msg", "Your Kundli order has been successfully submitted but your Kundli will be delivered only after your payment depositing slip verification which will be done by our team.");
            startActivity(thankYou);
            finish();
        }
    }

    /**
     * Couple version of the order mail: sends boy and girl name, date, time and place plus the
     * shared contact fields, reporting back through mailSent.
     */
    void sendPaymentSuccessMailFouCouple(final String subject, final String status) {

        Thread t = new Thread(new Runnable() {
            public void run() {
                try {
                    GMailSender sender = new GMailSender(getApplicationContext(), AppConstants.userName, AppConstants.password);
                    sender.sendKundliModelMailForCouple(edtName.getText().toString(), dob,
                            etHour.getText().toString() + ":" +
                                    etMinute.getText().toString() + ":" + etSecond.getText().toString() + " " + ampmArr[ampmIndex],
                            tvBoyPlace.getText().toString(),
                            edtGirlName.getText().toString().trim(), girlDob,
                            edtGirlHour.getText().toString() + ":" +
                                    edtGirlMinute.getText().toString() + ":" + edtGirlSecond.getText().toString() + " " + ampmArr[ampmIndex2],
                            tvGirlPlace.getText().toString().trim(),
                            edtEmail.getText().toString(), edtMobile.getText().toString(), edtAddress.getText().toString(), edtPincode.getText().toString(),
                            status, kundliModel + " (Rs. " + amt.trim() + ")", AppConstants.SENDERMAIL, subject);
                    runOnUiThread(() -> mailSent(status, true));
                } catch (Exception e) {
                    Log.e("SendMail", e.getMessage(), e);
                    runOnUiThread(() -> mailSent(status, false));
                }
            }

        });
        t.start();
    }

    /**
     * Receives the payment flow result; a cancel mails the order as initiated but not completed,
     * and a returned transaction is mailed as successful or failed.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel is checked on its own, so a cancelled result that also carries a transaction
        // response is mailed twice.
        if (resultCode == RESULT_CANCELED) {
            paymentMode = "ONLINE (Initiated but not completed.)";
            paymentmodestatus = "Kundli Order Generated From Lalkitab APP (Online).";
            if (coupleStatus) {
                sendPaymentSuccessMailFouCouple("Kundli Order Generated From Lalkitab APP (Online).", paymentMode);
            } else {
                sendPaymentSuccessMail("Kundli Order Generated From Lalkitab APP (Online).", paymentMode);
            }
        }
        // Only a transaction response with a payment response inside is treated as a finished
        // payment.
        if (data != null) {
            TransactionResponse transactionResponse = data.getParcelableExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE);
            if (transactionResponse != null && transactionResponse.getPayuResponse() != null) {
                // On success the order is mailed and a thank-you screen opens; this activity
                // finishes straight away rather than waiting for the mail.
                if (transactionResponse.getTransactionStatus().equals(TransactionResponse.TransactionStatus.SUCCESSFUL)) {
                    paymentMode = "ONLINE (Payment successful.)";
                    paymentmodestatus = "Kundli Order Generated From Lalkitab APP (Online).";
                    if (coupleStatus) {
                        sendPaymentSuccessMailFouCouple("Kundli Order Generated From Lalkitab APP (Online).", paymentMode);
                    } else {
                        sendPaymentSuccessMail("Kundli Order Generated From Lalkitab APP (Online).", paymentMode);
                    }

                    Intent intent2 = new Intent(ActivityKundliModelPay.this, ActivityThankBlue.class);
                    intent2.putExtra("msg", "Thank You, Your Kundli order has been placed successfully. We will deliver your order as soon as possible.");
                    startActivity(intent2);
                    finish();
                } else {
                    // On failure the order is still mailed with a failed status and a sorry
                    // message is shown; this activity is not finished and stays on the back stack.
                    paymentMode = "ONLINE (Payment Failed.)";
                    paymentmodestatus = "Kundli Order Generated From Lalkitab APP (Online).";
                    if (coupleStatus) {
                        sendPaymentSuccessMailFouCouple("Kundli Order Generated From Lalkitab APP (Online).", paymentMode);
                    } else {
                        sendPaymentSuccessMail("Kundli Order Generated From Lalkitab APP (Online).", paymentMode);
                    }
                    Intent intent2 = new Intent(ActivityKundliModelPay.this, ActivityThankBlue.class);
                    intent2.putExtra("msg", "Sorry!! Your Transaction Has Been Failed. Please Try Again.");
                    startActivity(intent2);
                }
            }
        }
    }

    /**
     * Builds the payment parameters from the form and the app environment and then asks the server
     * for a merchant hash; the payment screen opens only after the hash returns.
     */
    private void launchPayUMoneyFlow() {

        PayUmoneyConfig payUmoneyConfig = PayUmoneyConfig.getInstance();

        PayUmoneySdkInitializer.PaymentParam.Builder builder = new PayUmoneySdkInitializer.PaymentParam.Builder();

        double amount = 0;
        try {
            // The amount is the part of amt before the first '/'; "1100/-" gives 1100.0, and an
            // unparsable value leaves the amount at 0.
            String amStr[] = amt.split("/");
            amount = Double.parseDouble(amStr[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The current time in milliseconds serves as the transaction id.
        String txnId = System.currentTimeMillis() + "";
        String phone = edtMobile.getText().toString();
        String productName = "product";
        String firstName = edtName.getText().toString();
        String email = edtEmail.getText().toString();
        String udf1 = "";
        String udf2 = "";
        String udf3 = "";
        String udf4 = "";
        String udf5 = "";
        String udf6 = "";
        String udf7 = "";
        String udf8 = "";
        String udf9 = "";
        String udf10 = "";
        // The success and failure URLs, merchant key and merchant id all come from the
        // Application's environment object.
        AppEnvironment appEnvironment = ((Application) getApplication()).getAppEnvironment();
        builder.setAmount(amount + "")
                .setTxnId(txnId)
                .setPhone(phone)
                .setProductName(productName)
                .setFirstName(firstName)
                .setEmail(email)
                .setsUrl(appEnvironment.surl())
                .setfUrl(appEnvironment.furl())
                .setUdf1(udf1)
                .setUdf2(udf2)
                .setUdf3(udf3)
                .setUdf4(udf4)
                .setUdf5(udf5)
                .setUdf6(udf6)
                .setUdf7(udf7)
                .setUdf8(udf8)
                .setUdf9(udf9)
                .setUdf10(udf10)
                .setKey(appEnvironment.merchant_Key())
                .setMerchantId(appEnvironment.merchant_ID());

        // A build error is shown in a toast and no hash request is made.
        try {
            mPaymentParams = builder.build();
            generateHashFromServer(mPaymentParams);

        } catch (Exception e) {
            // some exception occurred
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private PayUmoneySdkInitializer.PaymentParam calculateServerSideHashAndInitiatePayment1(final PayUmoneySdkInitializer.PaymentParam paymentParam) {
        HashMap<String, String> params = paymentParam.getParams();

        String txnid = params.get("txnid");
        String amount = params.get("amount");
        String email = params.get("email");
        String productInfo = params.get("productInfo");
        String firstName = params.get("firstName");
        String udf1 = params.get("udf1");
        String udf2 = params.get("udf2");
        String udf3 = params.get("udf3");
        String udf4 = params.get("udf4");
        String udf5 = params.get("udf5");

        String key = params.get("key") + "|";
        String reverseString = key + txnid + "|" + amount + "|" + productInfo + "|" + firstName + "|" + email + "|" + udf1 + "|" + udf2 + "|" + udf3 + "|" + udf4 + "|" + udf5 + "||||||";
        String hash = hashCal(reverseString + ((Application) getApplication()).getAppEnvironment().salt());
        paymentParam.setMerchantHash(hash);

        return paymentParam;
    }

    /**
     * Posts the payment parameters to the server to get the merchant hash.
     */
    public void generateHashFromServer(PayUmoneySdkInitializer.PaymentParam paymentParam) {
        HashMap<String, String> params = paymentParam.getParams();

        // Produces key=value pairs joined by '&', each value URL-encoded by concatParams, for
        // example "key=K&amount=1100.0&...&udf5=".
        StringBuffer postParamsBuffer = new StringBuffer();
        postParamsBuffer.append(concatParams("key", params.get("key")));
        postParamsBuffer.append(concatParams("amount", params.get("amount")));
        postParamsBuffer.append(concatParams("txnid", params.get("txnid")));
        postParamsBuffer.append(concatParams("email", params.get("email")));
        postParamsBuffer.append(concatParams("productInfo", params.get("productInfo")));
        postParamsBuffer.append(concatParams("firstName", params.get("firstName")));
        postParamsBuffer.append(concatParams("udf1", params.get("udf1")));
        postParamsBuffer.append(concatParams("udf2", params.get("udf2")));
        postParamsBuffer.append(concatParams("udf3", params.get("udf3")));
        postParamsBuffer.append(concatParams("udf4", params.get("udf4")));
        postParamsBuffer.append(concatParams("udf5", params.get("udf5")));

        // drop the trailing '&'
        String postParams = postParamsBuffer.charAt(postParamsBuffer.length() - 1) == '&'
                ? postParamsBuffer.substring(0, postParamsBuffer.length() - 1)
                : postParamsBuffer.toString();

        // The hash request runs off the main thread; mPaymentParams must still be set when its
        // result arrives.
        GetHashesFromServerTask getHashesFromServerTask = new GetHashesFromServerTask();
        getHashesFromServerTask.execute(postParams);
    }


    /**
     * This AsyncTask generates hash from server.
     */

    class GetHashesFromServerTask extends AsyncTask<String, String, String> {
        /**
         * Shown from onPreExecute until onPostExecute, covering the whole server request.
         */
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(ActivityKundliModelPay.this);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... postParams) {

            String merchantHash = "";

            try {
                // The hash endpoint comes from the app environment; the body is the form-encoded
                // string built in generateHashFromServer.
                URL url = new URL(((Application) getApplication()).getAppEnvironment().hashUrl());

                String postParam = postParams[0];

                byte[] postParamsByte = postParam.getBytes("UTF-8");

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // Content-Length is the UTF-8 byte count of the body rather than its character
                // count.
                conn.setRequestProperty("Content-Length", String.valueOf(postParamsByte.length));
                conn.setDoOutput(true);
                conn.getOutputStream().write(postParamsByte);

                InputStream responseInputStream = conn.getInputStream();
                StringBuffer responseStringBuffer = new StringBuffer();
                byte[] byteContainer = new byte[1024];
                // Reads the response in 1024-byte chunks until end of stream and appends each
                // chunk as text.
                for (int i; (i = responseInputStream.read(byteContainer)) != -1; ) {
                    responseStringBuffer.append(new String(byteContainer, 0, i));
                }

                JSONObject response = new JSONObject(responseStringBuffer.toString());

                // The value under "result" or "payment_hash" becomes the hash; if both keys exist,
                // whichever the iterator yields last wins.
                Iterator<String> payuHashIterator = response.keys();
                while (payuHashIterator.hasNext()) {
                    String key = payuHashIterator.next();
                    switch (key) {
                        case "result":
                            merchantHash = response.getString("result");
                            break;
                        case "payment_hash":
                            merchantHash = response.getString(key);
                            break;
                        default:
                            break;
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (ProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Any network or JSON error is printed and leaves the hash empty, which onPostExecute
            // reports as a failure.
            return merchantHash;
        }

        @Override
        protected void onPostExecute(String merchantHash) {
            super.onPostExecute(merchantHash);

            // The dialog is dismissed before either outcome so it never stays on screen.
            progressDialog.dismiss();
            if (merchantHash.isEmpty() || merchantHash.equals("")) {
                Toast.makeText(ActivityKundliModelPay.this, "Could not generate hash", Toast.LENGTH_SHORT).show();
            } else {
                mPaymentParams.setMerchantHash(merchantHash);
                // The flow uses the saved theme when one is set, that is not -1, and the default
                // app style otherwise; the result screen override comes from the preference.
                if (AppPreference.selectedTheme != -1) {
                    PayUmoneyFlowManager.startPayUMoneyFlow(mPaymentParams,
                            ActivityKundliModelPay.this,
                            AppPreference.selectedTheme,
                            mAppPreference.isOverrideResultScreen());
                } else {
                    PayUmoneyFlowManager.startPayUMoneyFlow(mPaymentParams,
                            ActivityKundliModelPay.this,
                            R.style.AppTheme_default,
                            mAppPreference.isOverrideResultScreen());
                }
            }
        }
    }


    /**
     * Every pair ends in '&', for example ("amount", "1100.0") gives "amount=1100.0&", which is
     * why the caller trims the last character.
     */
    protected String concatParams(String key, String value) {
        return key + "=" + Uri.encode(value) + "&";
    }

    @Override
    public void populateView(Bundle intent) {

    }

    /**
     * Place lists from the presenter are not used here; place picking goes through the location
     * search dialog.
     */
    @Override
    public void onGirlPlaceSuccess(List<City> cityList) {

    }

    @Override
    public void onGirlPlaceFailure() {
        // Both place failures show the same server response message.
        Toast.makeText(this, getString(R.string.server_response_msg), Toast.LENGTH_LONG).show();

    }

    @Override
    public void onBoyPlaceSuccess(List<City> cityList) {

    }

    @Override
    public void onBoyPlaceFailure() {
        Toast.makeText(this, getString(R.string.server_response_msg), Toast.LENGTH_LONG).show();
    }


    void setDateTime() {
        Calendar cal = Calendar.getInstance();
        int Hour = cal.get(Calendar.HOUR);
        int Minute = cal.get(Calendar.MINUTE);
        int Second = cal.get(Calendar.SECOND);
        int Date = cal.get(Calendar.DATE);
        int Month = cal.get(Calendar.MONTH);
        int Year = cal.get(Calendar.YEAR);
        int AM_PMi = cal.get(Calendar.AM_PM);
        edtBoyDay.setText("" + Date);
        edtBoyYear.setText("" + Year);
        edtGirlDay.setText("" + Date);
        edtGirlYear.setText("" + Year);

    }

    /**
     * Fills both people's date and time fields from the current date and time, reformatted through
     * MyDate, and selects the matching month and AM/PM positions.
     */
    void setCurrentDateTimeInForm() { //set boy and girl date time in calendar default
        MyDate.setLangEngForCalendarOnly();
        Calendar cal = Calendar.getInstance();
        int Date = cal.get(Calendar.DATE);
        int Month = cal.get(Calendar.MONTH);
        int Year = cal.get(Calendar.YEAR);
        int Hour = cal.get(Calendar.HOUR);
        int Minute = cal.get(Calendar.MINUTE);
        int Second = cal.get(Calendar.SECOND);
        int AM_PMi = cal.get(Calendar.AM_PM);
        String AM_PM;
        // Calendar.AM_PM is 0 for AM and 1 for PM, which also matches the AM/PM spinner positions
        // selected below.
        if (AM_PMi == 0) {
            AM_PM = "AM";
            AM_PMi = 0;
        } else {
            AM_PM = "PM";
            AM_PMi = 1;
        }
        String date2 = "" + Date + "/" + (Month + 1) + "/" + Year;
        String time2 = "" + Hour + ":" + Minute + ":" + Second + " " + AM_PM;

        String dateTime = date2 + " " + time2;
        // The 12-hour string is normalised once, then day, year, hour and second are cut from it
        // with separate patterns; at 2:05:09 PM Calendar.HOUR is 2, so the hour becomes "02" and
        // PM is selected.
        dateTime = MyDate.formatDateFromOnetoAnother(dateTime, "dd/MM/yyyy hh:mm:ss a", "dd/MM/yyyy hh:mm:ss a");
        String dayStr, yearStr, hourStr, minuteStr, secondStr;
        dayStr = MyDate.formatDateFromOnetoAnother(dateTime, "dd/MM/yyyy hh:mm:ss", "dd");
        yearStr = MyDate.formatDateFromOnetoAnother(dateTime, "dd/MM/yyyy hh:mm:ss", "yyyy");
        hourStr = MyDate.formatDateFromOnetoAnother(dateTime, "dd/MM/yyyy hh:mm:ss", "hh");
        minuteStr = MyDate.formatDateFromOnetoAnother(dateTime, "dd/MM/yyyy hh:mm:ss", "mm");
        secondStr = MyDate.formatDateFromOnetoAnother(dateTime, "dd/MM/yyyy hh:mm:ss", "ss");
        etDay.setText(dayStr);
        // Calendar months start at 0, matching the month spinner positions, so the raw value
        // selects the right name.
        spinnerMonthName.setSelection(Month);
        etYear.setText("" + Year);
        etHour.setText(hourStr);
        // The minute is written as the raw number, so 5 past shows as "5" rather than "05".
        etMinute.setText("" + Minute);
        etSecond.setText(secondStr);
        AM_PM_Spinner.setSelection(AM_PMi);

        //set the girl date time == boy date time
        edtGirlDay.setText(dayStr);
        girlMonthSpinner.setSelection(Month);
        edtGirlYear.setText("" + Year);
        edtGirlHour.setText(hourStr);
        edtGirlMinute.setText("" + Minute);
        edtGirlSecond.setText(secondStr);
        AM_PM_Spinner_girl.setSelection(AM_PMi);

    }


    /**
     * Returns a watcher that applies one range rule chosen by mode to its field; setting text from
     * inside the watcher is safe because the watcher detaches itself first.
     */
    private TextWatcher getTextWatcher(EditText textView, int mode) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removed before any setText and added back at the end, so the watcher's own
                // rewrites do not run it again.
                textView.removeTextChangedListener(this);
                // The day is lowered to the month's maximum only when it is above it; for example
                // 31 in April becomes 30 if the helper returns 30.
                if (mode == 0) {
                    int maxDays = Utility.numberOfDaysInMonth(mMonthIndex + 1, Utility.getIntValue(etYear.getText().toString())); // returns the number of days in selected month
                    if (Utility.getIntValue(etDay.getText().toString()) > maxDays) {
                        etDay.setText("" + maxDays); // set the maximum day in et
                        etDay.setSelection(etDay.length());  // change the selection
                    }
                }

                else if (mode == 2) {
                    // Hours are converted only while the field has focus and only after the first
                    // change since focus moved, which is the focus listener's own reformat.
                    if (ampm) {

                        if (hourChangeSeen) {
                            int temhour = Utility.getIntValue(etHour.getText().toString());
                            if (temhour >= 12) {
                                AM_PM_Spinner.setSelection(1);
                            } else {
                                AM_PM_Spinner.setSelection(0);
                            }

                            // Typing 15 selects PM and rewrites the field to 3; 12 selects PM but
                            // stays as "12", because 12 modulo 12 is 0 and a zero result is never
                            // written.
                            temhour = temhour % 12;
                            if (temhour != 0) {
                                etHour.setText("" + temhour);
                                etHour.setSelection(etHour.length());
                            }

                        } else
                            hourChangeSeen = true;


                    }


                } else if (mode == 3) {
                    // A minute above 59 is rewritten at once, so the field never keeps a value
                    // over 59 while typing.
                    int min = Utility.getIntValue(etMinute.getText().toString());
                    if (min > 59) {
                        etMinute.setText("" + (min - 59));
                        etMinute.setSelection(etMinute.length());  // change the selection

                    }
                } else if (mode == 4) {
                    // Seconds get the same rewrite as minutes when they go above 59.
                    int sec = Utility.getIntValue(etSecond.getText().toString());
                    if (sec > 59) {
                        etSecond.setText("" + (sec - 59));
                        etSecond.setSelection(etSecond.length());  // change the selection

                    }
                }


                //for girl

                if (mode == 5) {
                    // Girl day clamping uses the girl month index and year, in the same way as
                    // mode 0.
                    int maxDays = Utility.numberOfDaysInMonth(mMonthIndex2 + 1, Utility.getIntValue(edtGirlYear.getText().toString())); // returns the number of days in selected month
                    if (Utility.getIntValue(edtGirlDay.getText().toString()) > maxDays) {
                        edtGirlDay.setText("" + maxDays); // set the maximum day in et
                        edtGirlDay.setSelection(edtGirlDay.length());  // change the selection
                    }
                }


                else if (mode == 6) {
                    // Girl hour conversion uses ampm2 and the shared hourChangeSeen and sets the
                    // girl AM/PM spinner.
                    if (ampm2) {
                        if (hourChangeSeen) {
                            int temhour = Utility.getIntValue(edtGirlHour.getText().toString());
                            if (temhour >= 12) {
                                AM_PM_Spinner_girl.setSelection(1);
                            } else {
                                AM_PM_Spinner_girl.setSelection(0);
                            }
                            temhour = temhour % 12;
                            if (temhour != 0) {
                                edtGirlHour.setText("" + temhour);
                                edtGirlHour.setSelection(edtGirlHour.length());
                            }

                        } else
                            hourChangeSeen = true;

                    }


                } else if (mode == 7) {
                    // Girl minutes and seconds follow the same rewrite as modes 3 and 4.
                    int min = Utility.getIntValue(edtGirlMinute.getText().toString());
                    if (min > 59) {
                        edtGirlMinute.setText("" + (min - 59));
                        edtGirlMinute.setSelection(edtGirlMinute.length());  // change the selection

                    }
                } else if (mode == 8) {
                    int sec = Utility.getIntValue(edtGirlSecond.getText().toString());
                    if (sec > 59) {
                        edtGirlSecond.setText("" + (sec - 59));
                        edtGirlSecond.setSelection(edtGirlSecond.length());  // change the selection

                    }
                }


                // Re-attached on every call, including when no rule applied, so the field keeps
                // exactly one instance of this watcher.
                textView.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

}
