/*
 * Shows a form that collects a person's birth date, time and place, gender, contact details and a
 * free-text question, then passes them to ActivityQuerySuccessMSG as Intent extras. On setup the
 * spinners are filled from string-array resources and preset to the current date and time. Field
 * watchers hide or show error labels as the user types, and the day and year are sent to
 * QueryPresenter, which calls back through onDay and onYear. Picking a place writes its
 * coordinates into AppConstants. Choosing the offline payment option opens an information dialog.
 */
package com.zalrolio.lalkitab.Activities.AskAQuery;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrolio.lalkitab.Activities.BaseActivity.BaseKundliInput;
import com.zalrolio.lalkitab.Model.City;
import com.zalrolio.lalkitab.R;
import com.zalrolio.lalkitab.mail.InternetConnection;
import com.zalrolio.lalkitab.presenter.QueryPresenter;
import com.zalrolio.lalkitab.utilities.AppConstants;
import com.zalrolio.lalkitab.utilities.CustomAlertDialog;
import com.zalrolio.lalkitab.utilities.MyDate;
import com.zalrolio.lalkitab.utilities.Utility;
import com.zalrolio.lalkitab.view.QueryView;

import java.util.Calendar;
import java.util.List;

public class AskAQuery extends BaseKundliInput implements View.OnClickListener, QueryView{

    public TextView place;
    EditText etDay, etYear, etEmail, etMobile, etName,etPincode,etQuery;
    /**
     * hour, minute and second hold the text of the selected spinner entries and stay null until
     * each spinner's listener first fires; countryCode comes from the country spinner and is
     * passed to the location search dialog.
     */
    String dob, hour, minute, second,name,countryCode;
    /**
     * Sent as the "gender" extra; it is kept current by the gender RadioGroup listener, not by the
     * gender field.
     */
    String genderValue = "Male";
    Spinner spinnerHour, spinnerMinute, spinnerSecond,spinner_country,spinner_month;
    String[] minArray, secArray, hourArray,months,countryNameArr,countryPlaceCodeArr;
    RadioGroup ragioGrpGender,radioGroupPaymentMode;
    RadioButton Male, Female,radioButtonOffline,radioButtonOnline;
    Button btnSubmit;
    TextView priceRevision;
    TextView txtNameError,txtEmailError,txtMobileError,txtPlaceError,txtPincodeError,txtQueryError;
    String gender,paymentMode;
    LinearLayout linearLayoutPaymentMode;
    QueryPresenter queryPresenter;
    TextView txtLeftImageError;
    TextView txtRightImageError;
    /**
     * Zero-based position of the month spinner. The month listener, the day watcher and onClick
     * all read it, so it is the one shared source for the chosen month.
     */
    int mMonthIndex;

    @Override
    public int getContentLayout() {
        return R.layout.activity_askaquery;
    }

    @Override
    public void initIntent() {

    }

    /**
     * Must run before initAdapters, which builds every adapter from these arrays. The minute and
     * second spinners share one resource array.
     */
    void initArrays() {

        minArray = getResources().getStringArray(R.array.minute_second_arr);
        secArray = getResources().getStringArray(R.array.minute_second_arr);
        hourArray = getResources().getStringArray(R.array.hour_arr);
        months = getResources().getStringArray(R.array.item_months);
        countryNameArr = getResources().getStringArray(R.array.country_names);
        countryPlaceCodeArr = getResources().getStringArray(R.array.code_arr);

    }

    /**
     * Each ArrayAdapter shows the array entries in order, so a spinner position is also an index
     * into its backing array; the selection listeners depend on this.
     */
    public void initAdapters() {
        ArrayAdapter<String> h_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, hourArray);
        h_adapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
        spinnerHour.setAdapter(h_adapter);

        ArrayAdapter<String> m_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, minArray);
        m_adapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
        spinnerMinute.setAdapter(m_adapter);

        ArrayAdapter<String> s_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, secArray);
        s_adapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
        spinnerSecond.setAdapter(s_adapter);

        ArrayAdapter<String> country_names = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item, countryNameArr);
        spinner_country.setAdapter(country_names);


        ArrayAdapter<String> month_adapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,months);
        month_adapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
        spinner_month.setAdapter(month_adapter);

        // Only the two known ids change genderValue; any other checked id leaves the previous
        // value.
        ragioGrpGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.RDfemale:
                        genderValue = "Female";
                        break;

                    case R.id.RDmale:
                        genderValue = "Male";
                        break;
                }
            }
        });

        // Runs last because it selects spinner positions, which needs the adapters set above.
        setCurrentDateTimeInForm();
    }

    @Override
    public void onQueryPlace(List<City> list, int position) {

    }

    /**
     * Called back by QueryPresenter; "0" clears the field. After setText the cursor is moved to
     * the end, so typing continues after the inserted text.
     */
    @Override
    public void onDay(String day) {

        if (day.equalsIgnoreCase("0")) {
            etDay.setText("");
        } else {
            etDay.setText(day);
            etDay.setSelection(etDay.getText().length());
        }

    }

    @Override
    public void onMonth() {
    }

    /**
     * Same contract as onDay: "0" empties the year field, and any other value replaces it with the
     * cursor placed at the end.
     */
    @Override
    public void onYear(String year) {

        if (year.equalsIgnoreCase("0"))
            etYear.setText("");
        else {
            etYear.setText(year);
            etYear.setSelection(etYear.getText().length());
        }
    }

    @Override
    public void onLeftImageError() {

    }

    @Override
    public void onRightImageError() {
    }

    @Override
    public void onNameError() {

    }

    @Override
    public void onMobileNoError() {

    }

    @Override
    public void onPlaceError() {

    }

    @Override
    public void onEmailError() {

    }

    @Override
    public void onPincodeError() {

    }

    @Override
    public void onAddressError() {

    }

    @Override
    public void attachPresenter() {

        // The text watchers and the month listener call queryPresenter, so this must have run
        // before any of them fires.
        queryPresenter = new QueryPresenter(this);
    }

    @Override
    public void initComponents() {

        setColorRed();

        linearLayout = findViewById(R.id.root_content);
        spinner_country = findViewById(R.id.spinnerCountry);
        etDay = findViewById(R.id.etday);
        etYear = findViewById(R.id.etyear);
        radioGroupPaymentMode = findViewById(R.id.Payment_group);
        radioButtonOnline = findViewById(R.id.RDOnline);
        radioButtonOffline = findViewById(R.id.RDOffline);
        linearLayoutPaymentMode = findViewById(R.id.offlinemode);
        priceRevision = findViewById(R.id.priceRevision);
        etName = findViewById(R.id.etName);
        place = findViewById(R.id.etplace);
        etMobile = findViewById(R.id.etMobile);
        etEmail = findViewById(R.id.etemail);
        etPincode = findViewById(R.id.etpincode);
        etQuery = findViewById(R.id.etBody);
        ragioGrpGender = findViewById(R.id.Gender_group);
        Male = findViewById(R.id.RDmale);
        Female = findViewById(R.id.RDfemale);
        linearLayoutPaymentMode = findViewById(R.id.offlinemode);
        btnSubmit = findViewById(R.id.submit);
        txtNameError = findViewById(R.id.errorname);
        txtEmailError = findViewById(R.id.erroremail);
        txtMobileError = findViewById(R.id.errormobile);
        txtPlaceError = findViewById(R.id.errorplace);
        txtPincodeError = findViewById(R.id.errorpincode);
        txtQueryError = findViewById(R.id.errorquery);
        // Casts the view of the initially checked gender button, so the layout must have one
        // button checked, or the lookup does not return a RadioButton.
        gender = ((RadioButton) findViewById(ragioGrpGender.getCheckedRadioButtonId())).getText().toString();
        // The hour, minute and second spinners live in included layouts that share the id
        // commonSpinner, so each is found inside its own container.
        spinnerHour = findViewById(R.id.spinner_hour).findViewById(R.id.commonSpinner);
        spinnerMinute = findViewById(R.id.spinner_minute).findViewById(R.id.commonSpinner);
        spinnerSecond = findViewById(R.id.spinner_second).findViewById(R.id.commonSpinner);
        spinner_month = findViewById(R.id.commonSpinner);

        // Html.fromHtml turns the strike tag into struck-through text in the TextView.
        priceRevision.setText(Html.fromHtml("<body>(Charges Rs. <strike> 1500</strike>/- 500/- on App launch occasion)</body>"));


        // initArrays must come before initAdapters, because the adapters read the arrays it fills.
        initArrays();
        initAdapters();
    }

    @Override
    public void initListerners() {
        // The second argument picks the branch in getTextWatcher: 0 day, 1 year, 2 name, 3 place,
        // 4 mobile, 5 email, 6 pincode, 7 query.
        etDay.addTextChangedListener(getTextWatcher(etDay,0));
        etYear.addTextChangedListener(getTextWatcher(etYear,1));
        etName.addTextChangedListener(getTextWatcher(etName,2));
        place.addTextChangedListener(getTextWatcher(place,3));
        etMobile.addTextChangedListener(getTextWatcher(etMobile,4));
        etEmail.addTextChangedListener(getTextWatcher(etEmail,5));
        etPincode.addTextChangedListener(getTextWatcher(etPincode,6));
        etQuery.addTextChangedListener(getTextWatcher(etQuery,7));

        // The place field opens a search dialog on click instead of taking typed input; the chosen
        // city name fills the field.
        place.setText(AppConstants.PLACE_DEFAULT);
        place.setOnClickListener(v -> {
            new CustomAlertDialog().showDialogForLocationSearchView(AskAQuery.this, R.color.colorYellow,
                    R.color.colorBlack, countryCode, new CustomAlertDialog.LocationSearchListener() {
                        @Override
                        public void onLocationSet(City city) {
                            place.setText(city.getCity());
                            // The chosen coordinates are stored in static AppConstants fields and
                            // not in this activity, so other code that reads them sees the last
                            // pick.
                            AppConstants.LATITUDE = city.getLat();
                            AppConstants.LONGITUDE = city.getLng();
                        }
                    });
        });



        etDay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                 // Puts "01" into an empty day field on any focus change, whether focus is gained
                 // or lost.
                 if(etDay.length()<1){

                     etDay.setText("01");

                 }
            }
        });

        etYear.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Runs only when focus leaves an empty year field, filling it with "1900".
                if(!hasFocus && etYear.length()<1){

                    etYear.setText("1900");

                }
            }
        });

        spinner_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The spinner position is zero-based while validDay receives a calendar month, so
                // the third entry (position 2) is sent as month 3.
                mMonthIndex = position;
                queryPresenter.validDay(Utility.getIntValue(etDay.getText().toString()),
                        mMonthIndex + 1, Utility.getIntValue(etYear.getText().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        spinner_country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // countryPlaceCodeArr is indexed in step with countryNameArr. Choosing any country
                // other than position 99 clears the place field, because the place set earlier may
                // belong to another country.
                countryCode = countryPlaceCodeArr[position];
                if (position != 99)
                    place.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerHour.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                hour = hourArray[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerMinute.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                minute = minArray[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        spinnerSecond.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                second = secArray[position];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        paymentMode = "Online";
        // The listener is registered first, so this selection sets countryCode; since 99 is the
        // exempt position, the default place text is kept.
        spinner_country.setSelection(99);

        btnSubmit.setOnClickListener(this);

        radioGroupPaymentMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The mode is read from the checked button's label, so the Online button's text
                // must equal "Online", ignoring case, for the offline panel to be hidden.
                paymentMode  = ((RadioButton)findViewById(radioGroupPaymentMode.getCheckedRadioButtonId())).getText().toString();

                if (paymentMode.equalsIgnoreCase("Online")) {
                    linearLayoutPaymentMode.setVisibility(View.GONE);
                } else {

                    Dialog dialog = new Dialog(AskAQuery.this);
                    dialog.setContentView(R.layout.popup_msg_offline);
                    // The dialog's current window attributes are copied, then widened to the full
                    // screen width and sized to the content height, and applied after show.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    WebView webView = dialog.findViewById(R.id.offline1);

                    // The dialog body is HTML from a string resource shown in a WebView, with no
                    // base URL.
                    webView.loadDataWithBaseURL(null, getString(R.string.askaquery2), "text/html", "utf-8",null);

                    ImageView close_button = dialog.findViewById(R.id.close_button);
                    close_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();

                }
            }
        });

    }

    @Override
    public void populateView(Bundle savedInstanceState) {

    }

    @Override
    public void apiCall() {

    }

    /**
     * Builds a watcher for one field. The flag selects which check runs, and editText is the field
     * the watcher detaches from and reattaches to.
     */
    private TextWatcher getTextWatcher(final TextView editText, final int flag) {

        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The watcher detaches itself first, because presenter callbacks such as onDay and
                // onYear call setText, which would otherwise call this method again.
                editText.removeTextChangedListener(this);
                // Utility.getIntValue turns the day and year text into ints, and the month is sent
                // one-based.
                if(flag==0) {
                    queryPresenter.validDay(Utility.getIntValue(etDay.getText().toString()),
                            mMonthIndex + 1, Utility.getIntValue(etYear.getText().toString()));
                } else if(flag==1) {
                    queryPresenter.validateYear(Utility.getIntValue(etYear.getText().toString()));
                    // Keeps the cursor at the end of the year text after the presenter may have
                    // rewritten it.
                    etYear.setSelection(etYear.getText().length());
                } else if(flag == 2) {

                    // Flags 2 to 7 only toggle the matching error label: shown when the field is
                    // empty, hidden otherwise.
                    if (etName.length() < 1) {
                        txtNameError.setVisibility(View.VISIBLE);
                    } else {
                        txtNameError.setVisibility(View.GONE);
                    }
                } else if(flag ==3) {

                    if(place.length()<1){
                        txtPlaceError.setVisibility(View.VISIBLE);
                    }
                    else{
                        txtPlaceError.setVisibility(View.GONE);
                    }

                } else if(flag == 4) {
                    if(etMobile.length()<1){
                        txtMobileError.setVisibility(View.VISIBLE);
                    }
                    else{
                        txtMobileError.setVisibility(View.GONE);
                    }
                } else if(flag == 5) {

                    if(etEmail.length()<1){
                        txtEmailError.setVisibility(View.VISIBLE);
                    }
                    else{
                        txtEmailError.setVisibility(View.GONE);
                    }

                } else if(flag == 6) {

                    if(etPincode.length()<1)
                    {
                        txtPincodeError.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        txtPincodeError.setVisibility(View.GONE);
                    }
                } else if(flag == 7){

                    if(etQuery.length()<1)
                    {
                        txtQueryError.setVisibility(View.VISIBLE);
                    }
                    else{
                        txtQueryError.setVisibility(View.GONE);
                    }
                }

                // Reattaching here means later user edits are watched again.
                editText.addTextChangedListener(this);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }



    /**
     * Fills the day, year, month and time controls from the device clock. The day and year are set
     * as text, while the month, hour, minute and second are set as spinner positions.
     */
    void setCurrentDateTimeInForm() {

        Calendar calendar = Calendar.getInstance();

        int d = calendar.get(Calendar.DAY_OF_MONTH);
        int m = calendar.get(Calendar.MONTH);
        int y = calendar.get(Calendar.YEAR);
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int mn = calendar.get(Calendar.MINUTE);
        int s = calendar.get(Calendar.SECOND);

        // Parts are joined without zero padding and the month gets one added, so day 3 in month
        // index 2 at 9:5:7 becomes "3/3/y 9:5:7".
        String currentDate = d + "/" + (m + 1) + "/" + y;
        String currentTime = h + ":" + mn + ":" + s;

        String dateTime = currentDate + " " + currentTime;

        // Turns the 24-hour text into a 12-hour form with an AM/PM marker. The parts below are
        // then taken back out of this string with MyDate.
        dateTime = MyDate.formatDateFromOnetoAnother(dateTime, "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy hh:mm:ss a");

        //sets date
        String newDay = MyDate.formatDateFromOnetoAnother(dateTime, "dd/MM/yyyy hh:mm:ss", "dd");
        String newYear = MyDate.formatDateFromOnetoAnother(dateTime, "dd/MM/yyyy hh:mm:ss", "yyyy");

        //sets time
        int newH = Integer.parseInt(MyDate.formatDateFromOnetoAnother(dateTime, "dd/MM/yyyy hh:mm:ss", "HH"));
        int newM = Integer.parseInt(MyDate.formatDateFromOnetoAnother(dateTime, "dd/MM/yyyy hh:mm:ss", "mm"));
        int newS = Integer.parseInt(MyDate.formatDateFromOnetoAnother(dateTime, "dd/MM/yyyy hh:mm:ss", "ss"));

        etDay.setText(newDay);
        etYear.setText(newYear);
        // m is already zero-based, which matches the month spinner's positions.
        spinner_month.setSelection(m);
        spinnerHour.setSelection(newH);
        spinnerMinute.setSelection(newM);
        spinnerSecond.setSelection(newS);

    }
    /**
     * Runs on submit. Each empty field shows its error label first. These checks do not stop the
     * method; only the nested conditions below decide whether to move on.
     */
    @Override
    public void onClick(View view) {

        if(etName.getText().toString().equalsIgnoreCase("")){
            txtNameError.setVisibility(View.VISIBLE);
        }
        if(etMobile.getText().toString().equalsIgnoreCase("")){
            txtMobileError.setVisibility(View.VISIBLE);
        }
        if(place.getText().toString().equalsIgnoreCase("")){
            txtPlaceError.setVisibility(View.VISIBLE);
        }
        if(etEmail.getText().toString().equalsIgnoreCase("")){
            txtEmailError.setVisibility(View.VISIBLE);
        }
        if(etPincode.getText().toString().equalsIgnoreCase("")){
            txtPincodeError.setVisibility(View.VISIBLE);
        }
        if(etQuery.getText().toString().equalsIgnoreCase("")){
            txtQueryError.setVisibility(View.VISIBLE);
        }

        // Format is checked only when the email has more than one character; an empty field keeps
        // the empty-field error shown above.
        if(etEmail.length() >1 ){

            if(!Utility.isEmailValid(etEmail.getText().toString())){
                txtEmailError.setText("Please Enter Valid Email ID");
                txtEmailError.setVisibility(View.VISIBLE);
            }

        }

        // Shows "Invalid Pin Code" when the trimmed pincode length is not six, depending on the
        // length checks combined here.
        if(etPincode.length() > 1 && etPincode.getText().toString().trim().length()<6 || etPincode.getText().toString().trim().length()>6){
            txtPincodeError.setVisibility(View.VISIBLE);
            txtPincodeError.setText("Invalid Pin Code");
            etPincode.setVisibility(View.VISIBLE);
        }

        // The month goes in as its name from the months array, so day "05" with month index 2
        // gives "05/" plus the third month entry plus "/" and the year text.
        String tdob=etDay.getText().toString().trim()+ "/" + months[mMonthIndex]
                + "/" + etYear.getText().toString().trim();
        // If a spinner listener has not fired yet, the matching part is joined as "null".
        String tob = hour+ ":" + minute + ":" + second;

        // Navigation needs a name, mobile and place longer than one character, a valid email, a
        // six-character trimmed pincode and a connection. Failing any of these silently skips
        // navigation, except no connection, which shows a toast.
        if(etName.length()>1) {
            if(etMobile.length()>1) {
                if(place.length()>1) {
                    if(Utility.isEmailValid(etEmail.getText().toString())){
                        if(etPincode.getText().toString().trim().length()==6){
                            if(InternetConnection.checkConnection(getApplicationContext())) {
                                Intent intent = new Intent(AskAQuery.this, ActivityQuerySuccessMSG.class);
                                intent.putExtra("name", etName.getText().toString().trim());
                                intent.putExtra("dob", tdob);
                                intent.putExtra("tob", tob);
                                intent.putExtra("place", place.getText().toString().trim());
                                intent.putExtra("mobile", etMobile.getText().toString().trim());
                                intent.putExtra("pincode", etPincode.getText().toString().trim());
                                intent.putExtra("gender", genderValue);
                                intent.putExtra("email", etEmail.getText().toString().trim());
                                intent.putExtra("query", etQuery.getText().toString().trim());
                                // paymentMode is the checked payment button's label, or "Online"
                                // if the group was never changed.
                                intent.putExtra("medium", paymentMode);
                                startActivity(intent);
                            }else{
                                Toast.makeText(AskAQuery.this, getString(R.string.internet_msg),Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }
        }
    }
}
