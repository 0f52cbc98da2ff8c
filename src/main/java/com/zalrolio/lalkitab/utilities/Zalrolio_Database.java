/*
 * Stores saved kundli records in a local SQLite table and exposes insert, update, delete and read
 * operations on it. SQLiteOpenHelper opens the database lazily: onCreate builds the table on first
 * use, and onUpgrade drops and rebuilds it whenever DB_VERSION rises. Rows get increasing ids, so
 * the lists read newest first, and getCount together with getOldestRowId lets a caller find the
 * oldest row. userExists compares five fields, which lets a caller detect a duplicate before
 * inserting.
 */
package com.zalrolio.lalkitab.utilities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalrolio.lalkitab.Model.SavedKundliModel;

import java.util.ArrayList;

public class Zalrolio_Database extends SQLiteOpenHelper {

    /**
     * Raising this number makes onUpgrade run, and that deletes every saved row.
     */
    private static final int DB_VERSION = 5;
    private static final String DB_NAME = "MyLalkitab.db";


    private static final String TABLE_NAME = "astrokundli";

    private static final String KEY_ID = "saved_id";
    private static final String KEY_NAME = "name";
    private static final String KEY_DOB = "dob";
    private static final String KEY_TOB = "tob";
    private static final String KEY_OFFSET = "offset";
    private static final String KEY_DST = "dst";
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LONGITUDE = "longitude";
    private static final String KEY_PLACE = "place";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_CONT_CODE = "code";
    private static final String KEY_TIMEZONE = "timezone";




    /**
     * Column order matters: name is index 1, which getSavedListListDB reads by position.
     * AUTOINCREMENT never reuses an id, so a higher saved_id always means a newer row. The
     * timezone column has no declared type.
     */
    private static final String CREATE_TABLE_SAVEDKUNDLI = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
            + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_NAME + " TEXT,"
            + KEY_DOB + " TEXT," + KEY_TOB + " TEXT," + KEY_OFFSET + " TEXT," + KEY_DST + " TEXT," + KEY_LATITUDE + " TEXT,"
            +  KEY_LONGITUDE + " TEXT," +  KEY_PLACE + " TEXT,"
            + KEY_GENDER + " TEXT," + KEY_CONT_CODE +" TEXT,"+ KEY_TIMEZONE + ")";

    /**
     * Only records the name and version; no database file is opened until getReadableDatabase or
     * getWritableDatabase is called.
     */
    public Zalrolio_Database(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created.
        db.execSQL(CREATE_TABLE_SAVEDKUNDLI);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version bump, for example 4 to 5, drops the table and recreates it empty, so no
        // saved rows survive.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
        onCreate(db);
    }

    // inserts a saved kundli into the local database
    public void addSavedKundliDetailsToDB(SavedKundliModel kundlidata) {
        // saved_id is left out so SQLite assigns it. The row id returned by insert, or -1 on
        // failure, is discarded, so the caller cannot tell whether the insert worked.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, kundlidata.getName()); // Column Name
        values.put(KEY_TOB, kundlidata.getTob()); //  Column TOB
        values.put(KEY_DOB, kundlidata.getDob()); //  Column DOB
        values.put(KEY_OFFSET, kundlidata.getOffset()); //  Column offSET
        values.put(KEY_DST, kundlidata.getDst()); //  Column dst
        values.put(KEY_LATITUDE, kundlidata.getLatitude()); //  Column Latitude
        values.put(KEY_LONGITUDE, kundlidata.getLongitude()); //  Column Longitude
        values.put(KEY_PLACE, kundlidata.getPlace()); //  Column Place
        values.put(KEY_GENDER, kundlidata.getGender()); //  Column gender
        values.put(KEY_CONT_CODE, kundlidata.getContCode());
        values.put(KEY_TIMEZONE, kundlidata.getTimezone());

        // Inserting Row
        db.insert(TABLE_NAME, null, values);
    }


    public ArrayList<SavedKundliModel> getSavedListListDB(String flag) {
        ArrayList<SavedKundliModel> kundlimodel = new ArrayList<>();
        SavedKundliModel savedKundliModel;
        SQLiteDatabase db = this.getReadableDatabase();
        // Sorting by descending id returns the newest rows first.
        Cursor cursor = db.rawQuery("SELECT  * FROM  " + TABLE_NAME + " ORDER BY " + KEY_ID + " DESC", null);
        // "naamjaane" includes rows without a name; otherwise unnamed rows are skipped
        if (flag.equalsIgnoreCase("naamjaane")) {
            // On an empty table moveToFirst returns false and the method returns an empty list.
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    savedKundliModel = new SavedKundliModel();
                    savedKundliModel.setId(cursor.getInt(cursor.getColumnIndex(KEY_ID)));
                    savedKundliModel.setName(cursor.getString(cursor.getColumnIndex(KEY_NAME)));
                    savedKundliModel.setDob(cursor.getString(cursor.getColumnIndex(KEY_DOB)));
                    savedKundliModel.setTob(cursor.getString(cursor.getColumnIndex(KEY_TOB)));
                    savedKundliModel.setOffset(cursor.getString(cursor.getColumnIndex(KEY_OFFSET)));
                    savedKundliModel.setDst(cursor.getString(cursor.getColumnIndex(KEY_DST)));
                    savedKundliModel.setLatitude(cursor.getString(cursor.getColumnIndex(KEY_LATITUDE)));
                    savedKundliModel.setLongitude(cursor.getString(cursor.getColumnIndex(KEY_LONGITUDE)));
                    savedKundliModel.setPlace(cursor.getString(cursor.getColumnIndex(KEY_PLACE)));
                    savedKundliModel.setGender(cursor.getString(cursor.getColumnIndex(KEY_GENDER)));
                    savedKundliModel.setContCode(cursor.getString(cursor.getColumnIndex(KEY_CONT_CODE)));
                    savedKundliModel.setTimezone(cursor.getString(cursor.getColumnIndex(KEY_TIMEZONE)));
                    kundlimodel.add(savedKundliModel);
                } while (cursor.moveToNext());
            }
        } else {
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    // Index 1 is the name column from the create statement, so with any flag other
                    // than "naamjaane" (case-insensitive) rows with an empty name are skipped.
                    if (!cursor.getString(1).equalsIgnoreCase("")) {
                        savedKundliModel = new SavedKundliModel();
                        savedKundliModel.setId(cursor.getInt(cursor.getColumnIndex(KEY_ID)));
                        savedKundliModel.setName(cursor.getString(cursor.getColumnIndex(KEY_NAME)));
                        savedKundliModel.setDob(cursor.getString(cursor.getColumnIndex(KEY_DOB)));
                        savedKundliModel.setTob(cursor.getString(cursor.getColumnIndex(KEY_TOB)));
                        savedKundliModel.setOffset(cursor.getString(cursor.getColumnIndex(KEY_OFFSET)));
                        savedKundliModel.setDst(cursor.getString(cursor.getColumnIndex(KEY_DST)));
                        savedKundliModel.setLatitude(cursor.getString(cursor.getColumnIndex(KEY_LATITUDE)));
                        savedKundliModel.setLongitude(cursor.getString(cursor.getColumnIndex(KEY_LONGITUDE)));
                        savedKundliModel.setPlace(cursor.getString(cursor.getColumnIndex(KEY_PLACE)));
                        savedKundliModel.setGender(cursor.getString(cursor.getColumnIndex(KEY_GENDER)));
                        savedKundliModel.setContCode(cursor.getString(cursor.getColumnIndex(KEY_CONT_CODE)));
                        savedKundliModel.setTimezone(cursor.getString(cursor.getColumnIndex(KEY_TIMEZONE)));
                        kundlimodel.add(savedKundliModel);
                    }
                } while (cursor.moveToNext());
            }
        }
        // Only the cursor is closed; the helper keeps the database open for later calls.
        cursor.close();
        return kundlimodel;
    }


    /**
     * Overwrites all eleven data columns of the row whose saved_id equals kundLiId. If no row
     * matches, nothing changes and nothing signals it.
     */
    public void upadtekundli(String kundLiId,String name, String dob, String tob,
                             String gender,
                             String offset,
                             String dst, String lat, String lng,
                             String place, String code, String timezone) {


        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_NAME, name);
        values.put(KEY_TOB, tob);
        values.put(KEY_DOB, dob);
        values.put(KEY_GENDER, gender);
        values.put(KEY_OFFSET, offset);
        values.put(KEY_DST, dst);
        values.put(KEY_LATITUDE, lat);
        values.put(KEY_LONGITUDE, lng);
        values.put(KEY_PLACE, place);
        values.put(KEY_CONT_CODE, code);
        values.put(KEY_TIMEZONE, timezone);

        db.update(TABLE_NAME, values, KEY_ID + "= ?", new String[]{String.valueOf(kundLiId)});

    }


    public void deleteRow(String del_ID) {
        SQLiteDatabase db = this.getWritableDatabase();
        String queryValues = "DELETE FROM " + TABLE_NAME + " WHERE " + KEY_ID + "=?";
        // Deleting an id that does not exist is a no-op.
        db.execSQL(queryValues, new Object[]{String.valueOf(del_ID)});
        // The database is closed after deleting; the next get*Database call on this helper opens
        // it again.
        db.close();

    }

    /**
     * Returns the cursor positioned on the match, and the caller must close it. If no row matches,
     * the cursor is empty with getCount() of 0. If the query throws, the exception is printed and
     * null is returned.
     */
    public Cursor getSingleKundli(String kundLiId) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE " + KEY_ID + "=?", new String[]{String.valueOf(kundLiId)});
            cursor.moveToFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;
    }

    public int getCount(){
        SQLiteDatabase db = this.getReadableDatabase();
        // Counts by reading every row rather than using COUNT(*).
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    // returns the id of the oldest saved row
    public String getOldestRowId(){
        // MIN on an empty table yields one row holding NULL, so rowId is null when nothing is
        // saved.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT MIN("+KEY_ID+") FROM " + TABLE_NAME, null);

        cursor.moveToFirst();
        String rowId = cursor.getString(0);
        cursor.close();

        return rowId;
    }


    public boolean userExists(String name, String dob, String tob,
                              String place, String gender) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Only name, dob, tob, place and gender are compared; two rows that differ only in offset,
        // coordinates, code or timezone count as the same entry.
        String sql = "SELECT * FROM " + TABLE_NAME + " WHERE    " + KEY_NAME + "=? AND " + KEY_DOB + "=? AND " + KEY_TOB + "=? " +
                " AND " + KEY_PLACE + "=? AND " + KEY_GENDER + "=?";
        Cursor cursor = db.rawQuery(sql, new String[]{name,dob, tob, place,gender});
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

}
