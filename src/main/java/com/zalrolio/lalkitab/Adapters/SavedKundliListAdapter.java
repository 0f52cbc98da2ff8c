/*
 * Shows saved birth-chart records in a RecyclerView, lets the user search them by name, edit or
 * delete a row, and open a result screen for one. Tapping a row or its view button runs getData,
 * which reads the record by the id in the row's hidden text view, fills the shared fields and the
 * static coordinates in AppConstants, shows a progress dialog, builds datetimeArr and starts a
 * speed check. A good speed leads goodSpeed to call the presenter, whose answer comes back through
 * onSuccess or onFailure, and onSuccess picks the result screen by tabNumber. The full list and
 * the shown list are one object until a non-empty search runs.
 */
package com.zalrolio.lalkitab.Adapters;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.lalkitab.Activities.AapkeRatan.RatanResult;
import com.zalrolio.lalkitab.Activities.KundliInput.Fragment.NewKundliFragment;
import com.zalrolio.lalkitab.Activities.KundliInput.Fragment.SavedKundliFragment;
import com.zalrolio.lalkitab.Activities.LalKitabModule.ActivityLalKitabResultDashboard;
import com.zalrolio.lalkitab.Model.SavedKundliModel;
import com.zalrolio.lalkitab.R;
import com.zalrolio.lalkitab.apis.pojo.RatanMainData;
import com.zalrolio.lalkitab.apis.pojo.Token;
import com.zalrolio.lalkitab.apis.pojo.TokenInitializer;
import com.zalrolio.lalkitab.apis.pojo.lalkitab.LalkitabMainData;
import com.zalrolio.lalkitab.data_storage.SharedPreferenceManager;
import com.zalrolio.lalkitab.mail.InternetConnection;
import com.zalrolio.lalkitab.presenter.NameGandmoolPaayePresenter;
import com.zalrolio.lalkitab.utilities.AlertUtils;
import com.zalrolio.lalkitab.utilities.AppConstants;
import com.zalrolio.lalkitab.utilities.Zalrolio_Database;
import com.zalrolio.lalkitab.utilities.MyDate;
import com.zalrolio.lalkitab.utilities.MySnackbar;
import com.zalrolio.lalkitab.utilities.SpeedTesting;
import com.zalrolio.lalkitab.view.NetSpeed;
import com.zalrolio.lalkitab.view.ResponseView;
import com.zalrolio.lalkitab.view.TokenView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SavedKundliListAdapter extends RecyclerView.Adapter<SavedKundliListAdapter.ViewHolder> implements Filterable, ResponseView, NetSpeed, TokenView {

    /**
     * Full list of records; the filter always searches this one, never the shown list.
     */
    private List<SavedKundliModel> mDataSet;
    /**
     * List the adapter actually shows and indexes by position; starts as the same object as
     * mDataSet.
     */
    private List<SavedKundliModel> mFilteredList;
    NameGandmoolPaayePresenter nameGandmoolPaayePresenter;
    SavedKundliModel savedKundliModel = null;
    String gender = "m";
    String name, place, dob, tob;
    Zalrolio_Database db;
    TokenInitializer presenter;
    SpeedTesting speedTesting;
    String mApiendpoint;
    String country;
    /**
     * Overwritten on every bind, so it points at the most recently bound row, not at the row that
     * was tapped.
     */
    ViewHolder holder;
    String id;
    private AlertDialog alertDialog;
    private Activity mContext;
    /**
     * Position of the row last opened through getData; onSuccess reads the shown list at this
     * index to fill the result screen's extras.
     */
    private int clickedPos = 0;
    int[] dateAndTime;
    SavedKundliFragment savedKundliFragment;

    /**
     * Six values filled by initDatatime in this order: day, month, year, hour, minute, second.
     */
    int[] datetimeArr;
    /**
     * Chooses the result screen in onSuccess: 22 opens RatanResult, 14 opens the Lal Kitab
     * dashboard, and any other value opens nothing.
     */
    int tabNumber;

    /**
     * Both list fields start out pointing at the caller's list, so removing a row in the adapter
     * also changes that list.
     */
    public SavedKundliListAdapter(Activity context, ArrayList<SavedKundliModel> dataSet, int tabNumber, SavedKundliFragment savedKundliFragment) {
        mContext = context;
        mDataSet = dataSet;
        mFilteredList = dataSet;
        nameGandmoolPaayePresenter = new NameGandmoolPaayePresenter(mContext, this);
        presenter = new TokenInitializer(this);
        // Requests a token as soon as the adapter is built; the answer arrives in onTokenGenerated
        // or onTokenFailure.
        presenter.getToken();
        speedTesting = new SpeedTesting(this);
        this.tabNumber = tabNumber;
        this.db = new Zalrolio_Database(context);
        dateAndTime = new int[10];
        this.savedKundliFragment = savedKundliFragment;
        // The API endpoint comes from the hosting activity's intent extra "endpoint" and is later
        // passed unchanged to the presenter in goodSpeed.
        this.mApiendpoint = mContext.getIntent().getStringExtra("endpoint");

    }

    @Override
    public SavedKundliListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.savedkundli_blue, parent, false);

        return new SavedKundliListAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(SavedKundliListAdapter.ViewHolder holder, final int position) {
        // Also stored in the holder field, which getData uses as the anchor for its no-internet
        // snackbar.
        this.holder = holder;
        savedKundliModel = mFilteredList.get(position);

        // A blank name leaves the name text empty; the other texts and the hidden id are always
        // this row's.
        if (!savedKundliModel.getName().equalsIgnoreCase("")) {

            holder.txtName.setText(savedKundliModel.getName().trim() + " (" + savedKundliModel.getGender() + ")");
        } else {
            holder.txtName.setText("");
        }
        String date = savedKundliModel.getDob();
        holder.txtDob.setText(date);
        String time = savedKundliModel.getTob();
        holder.txtTob.setText(time);
        holder.txtPob.setText(savedKundliModel.getPlace());
        holder.txtId.setText("" + savedKundliModel.getId());

        // The shared id field is overwritten on each bind; the click handlers below read the id
        // again from their own holder.
        id = holder.txtId.getText().toString();

        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                alertDialog.setTitle("Delete Kundli");
                alertDialog.setMessage("Do you really want to delete this Kundli?");
                alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The row is removed from the database by the id kept in the hidden text
                        // view, then from the shown list at its bound position and from the full list.
                        db.deleteRow(holder.txtId.getText().toString());
                        SavedKundliModel removed = mFilteredList.remove(position);
                        // With no active search both fields are one list, so the record was
                        // already removed from it and a second remove is skipped.
                        if (mFilteredList != mDataSet)
                            mDataSet.remove(removed);
                        // A full refresh rebinds every row, so each listener captures its new
                        // position again after the shift.
                        notifyDataSetChanged();
                    }
                });
                alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                alertDialog.show();

            }
        });

        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                id = holder.txtId.getText().toString();
                // Reads the stored record again instead of using the model, because latitude,
                // longitude, offset, dst and code are not shown in the row.
                Cursor cursor = db.getSingleKundli(id);

                if (cursor != null && cursor.getCount() > 0) {
                    name = cursor.getString(cursor.getColumnIndex("name"));
                    place = cursor.getString(cursor.getColumnIndex("place"));
                    // These values go into static fields of AppConstants, so they replace the
                    // coordinates and offsets left by any earlier record.
                    AppConstants.LATITUDE = cursor.getString(cursor.getColumnIndex("latitude"));
                    AppConstants.LONGITUDE = cursor.getString(cursor.getColumnIndex("longitude"));
                    AppConstants.RAWOFFSET = cursor.getString(cursor.getColumnIndex("offset"));
                    AppConstants.DSTOFFSET = cursor.getString(cursor.getColumnIndex("dst"));
                    gender = cursor.getString(cursor.getColumnIndex("gender"));
                    dob = cursor.getString(cursor.getColumnIndex("dob"));
                    tob = cursor.getString(cursor.getColumnIndex("tob"));
                    String code = cursor.getString(cursor.getColumnIndex("code"));

                    // dob is split on slashes into day, month name and year; the month name
                    // becomes an index through MyDate.getMonthIndex, and that index is passed on
                    // unchanged.
                    String[] splitString = dob.split("/");

                    String day = splitString[0];
                    int month = MyDate.getMonthIndex(splitString[1]);
                    String year = splitString[2];

                    // For a tob such as "07:45:30 PM", this gives hour "07" and minute "45", while
                    // the third part "30 PM" holds both seconds and the AM/PM mark.
                    String[] timeString = tob.split(":");

                    String hour = timeString[0];
                    String min = timeString[1];

                    // The first two characters of "30 PM" give the seconds, "30".
                    String sec = timeString[2].substring(0, 2);

                    String value = timeString[2].split(" ")[1];

                    // Only "AM", in any case, gives 0; "PM" or any other word gives 1.
                    int format = value.equalsIgnoreCase("AM") ? 0 : 1;

                    // "M" or "m" gives 0 and any other stored gender gives 1.
                    int genderType = gender.equalsIgnoreCase("M") ? 0 : 1;


                    // Hands the parsed fields to the fragment so it can fill its input form for
                    // editing.
                    savedKundliFragment.onDataReceived(id, name, day, month, year, hour, min, sec, genderType, format, code, place, 0);
                }
                if (cursor != null)
                    cursor.close();

            }
        });

        // The button and the whole row both open the record through getData, using this row's
        // stored id and bound position.
        holder.btnViewKundli.setOnClickListener(view -> getData(holder.txtId.getText().toString().trim(), position));

        holder.itemView.setOnClickListener(view -> getData(holder.txtId.getText().toString().trim(), position));


    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                // An empty query brings back the full list, the same object as mDataSet. The shown
                // list changes only in publishResults, on the main thread.
                List<SavedKundliModel> results;
                // An empty query keeps no filtered copy, so publishing it makes the two list
                // fields one object again.
                if (charString.isEmpty()) {
                    results = mDataSet;
                } else {
                    ArrayList<SavedKundliModel> filteredList = new ArrayList<>();
                    for (SavedKundliModel savedKundli : mDataSet) {
                        // Names and the query are both lower-cased, so the match ignores case.
                        if (savedKundli.getName().toLowerCase().trim().contains(charString.toLowerCase())) {
                            filteredList.add(savedKundli);
                        }
                    }
                    results = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.count = results.size();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the shown list and refreshes all rows; clickedPos and positions kept in
                // older listeners now refer to this new list.
                mFilteredList = (List<SavedKundliModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }


    @Override
    public void onSuccess(Object object) {
        // The progress dialog shown in getData is dismissed before the answer is turned into a
        // screen.
        hideProgress();
        // The response object is turned back into JSON so Gson can parse it into the class that
        // fits the current tab.
        String data = NewKundliFragment.toJson(object);

        Bundle bundle = new Bundle();
        Intent intent = null;
        if (tabNumber == 22) {
            RatanMainData result = new Gson().fromJson(data, RatanMainData.class);

            bundle.putSerializable("result", result);
            intent = new Intent(mContext, RatanResult.class);
            // These extras come from the shown list at clickedPos, while gender comes from the
            // field getData cut to its first letter.
            intent.putExtra("dob", mFilteredList.get(clickedPos).getDob());
            intent.putExtra("tob", mFilteredList.get(clickedPos).getTob());
            intent.putExtra("gender", gender);
            intent.putExtra("place", mFilteredList.get(clickedPos).getPlace());
            intent.putExtra("name", mFilteredList.get(clickedPos).getName().trim());
        } else if (tabNumber == 14) {
            LalkitabMainData result = new Gson().fromJson(data, LalkitabMainData.class);
            bundle.putSerializable("result", result);
            intent = new Intent(mContext, ActivityLalKitabResultDashboard.class);
            intent.putExtra("tob", tob);
            // The stored date, like "05/Mar/1990", is rewritten from dd/MMM/yyyy to MM/dd/yyyy
            // before being passed on.
            intent.putExtra("dob", MyDate.formatDateFromOnetoAnother(dob, "dd/MMM/yyyy", "MM/dd/yyyy"));
            intent.putExtra("year", datetimeArr[2]);
            intent.putExtra("place", mFilteredList.get(clickedPos).getPlace());
            intent.putExtra("datetime", datetimeArr);
        }

        // When tabNumber is neither 22 nor 14, no intent is built and nothing starts.
        if (intent == null)
            return;
        intent.putExtras(bundle);
        mContext.startActivity(intent);

    }

    @Override
    public void onFailure(String message) {
        hideProgress();
        // The presenter's error message is shown in a snackbar on the window's root view.
        MySnackbar.showSnackbar(mContext.getWindow().getDecorView().getRootView(), message, 0);
    }

    @Override
    public void showProgress() {
        // alertDialog is created only in getData, so the progress methods depend on getData having
        // run first.
        alertDialog.show();
    }

    @Override
    public void hideProgress() {
        alertDialog.dismiss();
    }

    @Override
    public void onTokenGenerated(Token token) {
        // The new token is kept in SharedPreferenceManager for later API calls.
        SharedPreferenceManager.setToken(token.getToken());
    }

    @Override
    public void onTokenFailure(String message) {

    }

    @Override
    public void poorSpeed() {
        // A slow connection closes the progress dialog and tells the user, and no request is sent.
        hideProgress();
        MySnackbar.showSnackbar(mContext.getWindow().getDecorView().getRootView(), mContext.getString(R.string.poor_internet), 0);
    }

    @Override
    public void goodSpeed() {

        // The larger of the birth year and the current year is sent, so a birth year before this
        // year is replaced by the current year.
        int year = datetimeArr[2] > MyDate.getCurrentYear() ? datetimeArr[2] : MyDate.getCurrentYear();

        // Latitude and longitude are read back from the static strings that getData set, so these
        // calls must follow getData for the same record.
        nameGandmoolPaayePresenter.callAPI(mApiendpoint, datetimeArr, Double.parseDouble(AppConstants.LATITUDE), Double.parseDouble(AppConstants.LONGITUDE), year, 0, gender, 0, SharedPreferenceManager.getSelectedLangauge());

    }


    /**
     * Runs on a row tap: loads the record, checks the connection, then starts the speed check that
     * leads to the request.
     */
    void getData(String id, int pos) {
        clickedPos = pos;
        Cursor cursor = db.getSingleKundli(id);

        if (cursor != null && cursor.getCount() > 0) {
            name = cursor.getString(cursor.getColumnIndex("name"));
            place = cursor.getString(cursor.getColumnIndex("place"));
            AppConstants.LATITUDE = cursor.getString(cursor.getColumnIndex("latitude"));
            AppConstants.LONGITUDE = cursor.getString(cursor.getColumnIndex("longitude"));
            AppConstants.RAWOFFSET = cursor.getString(cursor.getColumnIndex("offset"));
            AppConstants.DSTOFFSET = cursor.getString(cursor.getColumnIndex("dst"));
            gender = cursor.getString(cursor.getColumnIndex("gender"));
            // Only the first letter is kept, so a stored "Male" becomes "M".
            gender = gender.substring(0, 1);
            dob = cursor.getString(cursor.getColumnIndex("dob"));
            tob = cursor.getString(cursor.getColumnIndex("tob"));

            String myLocale = "en";
            Locale locale = new Locale(myLocale);
            // Changes the default locale for the whole process, not only for this adapter.
            Locale.setDefault(locale);
            new Configuration().locale = locale;


            // With no comma, lastIndexOf gives -1 and the whole place is kept; with "Pune, India"
            // the result is " India", space included.
            int lastComma = cursor.getString(cursor.getColumnIndex("place")).lastIndexOf(',');

            country = cursor.getString(cursor.getColumnIndex("place"));

            // keep only the part after the last comma of the place
            country = country.substring(lastComma + 1, country.length());


            if (InternetConnection.checkConnection(mContext)) {


                // A new progress dialog is made for each tap, replacing the reference to the
                // previous one.
                alertDialog = AlertUtils.createProgressDialog(mContext);
                showProgress();
                // datetimeArr must be filled before the speed check, because goodSpeed and
                // onSuccess both read it.
                initDatatime();


                speedTesting.checkSpeed();

            } else {
                MySnackbar.showSnackbar(holder.btnViewKundli, mContext.getString(R.string.internet_msg), 0);
            }
        }
        if (cursor != null)
            cursor.close();
    }

    /**
     * Parses dob and the 24-hour form of tob into datetimeArr.
     */
    void initDatatime() {
        String[] splitString = dob.split("/");


        String time = MyDate.time24(tob);

        datetimeArr = new int[6];

        datetimeArr[0] = Integer.parseInt(splitString[0]);
        // One is added to the month index here, unlike the edit path, which passes the index
        // unchanged.
        datetimeArr[1] = MyDate.getMonthIndex(splitString[1]) + 1;
        datetimeArr[2] = Integer.parseInt(splitString[2]);

        // time24's result is expected as three colon-separated numbers; a shorter string would
        // fail on timeString[2].
        String[] timeString = time.split(":");

        datetimeArr[3] = Integer.parseInt(timeString[0]);
        datetimeArr[4] = Integer.parseInt(timeString[1]);
        datetimeArr[5] = Integer.parseInt(timeString[2]);


    }

    /**
     * Holds one row's views and gives every row the same red buttons, black labels and bold button
     * text, whatever the layout sets.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtName;
        TextView txtDob;
        TextView txtTob;
        TextView txtPob;
        Button btnEdit;
        Button btnViewKundli;
        ImageView btnDelete;
        TextView txtId;
        TextView txtBirthName;
        TextView txtBirthDate;
        TextView txtBirthTime;
        TextView txtBirthPlace;
        LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.name);
            txtDob = itemView.findViewById(R.id.Date);
            txtTob = itemView.findViewById(R.id.DTime);
            txtPob = itemView.findViewById(R.id.Dop);
            btnEdit = itemView.findViewById(R.id.editbtn);
            btnViewKundli = itemView.findViewById(R.id.viewbtn);
            btnDelete = itemView.findViewById(R.id.imageView3);
            txtId = itemView.findViewById(R.id.hidden_id);

            txtBirthName = itemView.findViewById(R.id.txtBirthName);
            txtBirthDate = itemView.findViewById(R.id.txtBirthDate);
            txtBirthTime = itemView.findViewById(R.id.txtBirthTime);
            txtBirthPlace = itemView.findViewById(R.id.txtBirthPlace);
            linearLayout = itemView.findViewById(R.id.layoutKundliLinear);

            btnEdit.setBackgroundResource(R.color.redColor);
            btnViewKundli.setBackgroundResource(R.color.redColor);

            txtBirthName.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            txtBirthTime.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            txtBirthDate.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            txtBirthPlace.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            txtName.setTextColor(mContext.getResources().getColor(R.color.colorBlack));

            btnViewKundli.setTypeface(btnViewKundli.getTypeface(), Typeface.BOLD);
            btnEdit.setTypeface(btnEdit.getTypeface(), Typeface.BOLD);

        }

    }
}
