/*
 * Keeps the app's settings and session state in one private SharedPreferences file named
 * "lang_pref", opened lazily and cached in a static field. Every accessor first makes sure that
 * cached instance exists, usually through getInstance, and then reads or writes a fixed key with a
 * typed default: empty string, 0, false, or -1 for a few ints. Writes use either commit, which is
 * synchronous, or apply, which is asynchronous. Location data is kept as two parallel groups of
 * fifteen keys, a default group and a "_TEMP" group, and each group is written in one batch and
 * removed by its matching clear method. Nested product lists are stored as JSON text through Gson.
 */
package com.zalrolio.lalkitab.data_storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalrolio.lalkitab.Model.Product;
import com.zalrolio.lalkitab.utilities.AppConstants;
import com.zalrolio.lalkitab.utilities.Application;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SharedPreferenceManager {
    /**
     * Cached preferences handle shared by every method. It stays null until the first accessor
     * runs, and nothing here resets it afterwards.
     */
    private static SharedPreferences mSharedPreferences = null;
    /**
     * Shared editor slot reused by the apply-based setters. Each of them first replaces it with a
     * fresh edit() before putting values, so an earlier editor's pending changes are never carried
     * into a later write.
     */
    private static SharedPreferences.Editor editor=null;

    /**
     * Stores the raw banner text under "banners" with apply. The write goes to the in-memory map
     * at once and reaches disk later.
     */
    public static void saveBanners(String value) {
        if(mSharedPreferences==null){
            mSharedPreferences = getInstance();
        }
        editor= mSharedPreferences.edit();
        editor.putString("banners", value);
        editor.apply();
    }  public static String getBanners() {
        if(mSharedPreferences==null){
            mSharedPreferences = getInstance();
        }
        // Returns "" when nothing was saved, so a caller cannot tell an unset value from a stored
        // empty string.
        return mSharedPreferences.getString("banners", "");
    }
    /**
     * Gson turns the nested list into a JSON array of arrays; for example, two inner lists of one
     * and two items become an outer array of two arrays. The text is then committed synchronously
     * through set, and getProductLists reads it back.
     */
    public static <T> void setList(String key, List<List<T>> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        set(key, json);
    }

    /**
     * Generic string setter using commit, which blocks until the value is written to disk. The
     * boolean result of commit is not checked here, so a failed write goes unnoticed by the
     * caller.
     */
    public static void set(String key, String value) {
        if (mSharedPreferences == null) {
            mSharedPreferences = getInstance();
        }
        SharedPreferences.Editor prefsEditor = mSharedPreferences.edit();
        prefsEditor.putString(key, value);
        prefsEditor.commit();
    }

    /**
     * Counterpart of set; returns "" for a missing key.
     */
    public static String get(String key) {
        if (mSharedPreferences == null) {
            mSharedPreferences = getInstance();
        }
        return mSharedPreferences.getString(key, "");
    }

    /**
     * Same synchronous commit path as set, for int values.
     */
    public static void setInt(String key, int value) {
        if (mSharedPreferences == null) {
            mSharedPreferences = getInstance();
        }
        SharedPreferences.Editor prefsEditor = mSharedPreferences.edit();
        prefsEditor.putInt(key, value);
        prefsEditor.commit();
    }


    public static int getInt(String key) {
        if (mSharedPreferences == null) {
            mSharedPreferences = getInstance();
        }
        // A missing key gives 0. SharedPreferences throws ClassCastException if the key holds a
        // value of another type.
        return mSharedPreferences.getInt(key, 0);
    }

    /**
     * Same synchronous commit path as set, for boolean values.
     */
    public static void setBool(String key, boolean value) {
        if (mSharedPreferences == null) {
            mSharedPreferences = getInstance();
        }
        SharedPreferences.Editor prefsEditor = mSharedPreferences.edit();
        prefsEditor.putBoolean(key, value);
        prefsEditor.commit();
    }

    public static boolean getBool(String key) {
        if (mSharedPreferences == null) {
            mSharedPreferences = getInstance();
        }
        // A missing key gives false.
        return mSharedPreferences.getBoolean(key, false);
    }

    /**
     * Reads JSON written by setList and rebuilds it as lists of Product. The default here is null,
     * not "", so for a key that was never written Gson receives null and the method returns null
     * rather than an empty list.
     */
    public static List<List<Product>> getProductLists(String key) {
        if (mSharedPreferences == null) {
            mSharedPreferences = getInstance();
        }
        Gson gson = new Gson();
        String json = mSharedPreferences.getString(key, null);
        // The anonymous TypeToken subclass keeps the full generic type List<List<Product>>, so
        // Gson builds Product objects instead of generic maps.
        Type type = new TypeToken<List<List<Product>>>() {
        }.getType();
        return gson.fromJson(json, type);

    }

    public static String getToken() {
        if (mSharedPreferences == null) {
            mSharedPreferences = getInstance();
        }
        // Token text, or "" when no token has been stored.
        return mSharedPreferences.getString("token", "");
    }

    public static void setToken(String token) {
        if(mSharedPreferences==null){
            mSharedPreferences = getInstance();
        }
        // Token is written with apply, unlike the commit used by set.
        editor = mSharedPreferences.edit();
        editor.putString("token",token);
        editor.apply();
    }    public static boolean isAgoraLogin() {
        if(mSharedPreferences==null){
            mSharedPreferences = getInstance();
        }
        // A missing flag reads as false, meaning not logged in.
        return mSharedPreferences.getBoolean(AppConstants.AGORA_LOGIN,false);
    }
    public static void setAgoraLogin(boolean isAgoraLogin) {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Overwrites the flag read by isAgoraLogin.
        editor = mSharedPreferences.edit();
        editor.putBoolean(AppConstants.AGORA_LOGIN, isAgoraLogin);
        editor.apply();
    }

    public static boolean isThemeSelected() {
        if(mSharedPreferences==null){
            mSharedPreferences = getInstance();
        }
        // A missing flag reads as false.
        return mSharedPreferences.getBoolean("isThemeSelected",false);
    }

    public static void setIsThemeSelected(boolean isThemeSelected) {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Writes the flag read by isThemeSelected.
        editor = mSharedPreferences.edit();
        editor.putBoolean("isThemeSelected", isThemeSelected);
        editor.apply();
    }

    /**
     * Returns the int that registerUser stored as the registration status; 0 when registerUser has
     * never run.
     */
    public static int isRegistered() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        return mSharedPreferences.getInt(AppConstants.REGISTRATION_SUCCESS,0);
    }

    /**
     * The UID key is written both here via setUID and via registerUser, so both sources land in
     * the same value; 0 when unset.
     */
    public static int getUID() {
        if(mSharedPreferences==null){
            mSharedPreferences=getInstance();
        }
        return mSharedPreferences.getInt(AppConstants.UID,0);
    }

    public static void setUID(int uid) {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Overwrites any UID previously stored by registerUser.
        editor= mSharedPreferences.edit();
     editor.putInt(AppConstants.UID,uid);
        editor.apply();
        getUID();
    } public static int getThemeType() {
        if(mSharedPreferences==null){
            mSharedPreferences=getInstance();
        }
        // Theme type as an int, 0 when unset.
        return mSharedPreferences.getInt("ThemeType",0);
    }

    public static void setThemeType(int themeType) {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Writes the value read by getThemeType.
        editor= mSharedPreferences.edit();
     editor.putInt("ThemeType",themeType);
        editor.apply();

    }

    /**
     * Writes the registration status and the UID in one editor.
     */
    public static void registerUser( int registered, int UID) {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        editor= mSharedPreferences.edit();
        editor.putInt(AppConstants.REGISTRATION_SUCCESS,registered);
        editor.putInt(AppConstants.UID,UID);
        getUID();
        // Both puts become visible together when apply runs, because all edits in one Editor are
        // applied as a single batch.
        editor.apply();
    }

    public static int getCartCount() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Cart count, 0 when unset.
        return mSharedPreferences.getInt(AppConstants.CART_COUNT,0);    }

    public static void setCartCount(int cartCount) {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        editor= mSharedPreferences.edit();
        // Only stores the given count; nothing here increments or checks it.
        editor.putInt(AppConstants.CART_COUNT,cartCount);
        editor.apply();
    }

    public static String getDob() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Date of birth text written by setDobTob, "" when unset.
        return mSharedPreferences.getString("dob","");
    }

    public static String getTob() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Time of birth text written by setDobTob, "" when unset.
        return mSharedPreferences.getString("tob","");
    }

    public static String getCity() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Reads the "user_city" key written by setDobTob, which is separate from the default-city
        // "place" key.
        return mSharedPreferences.getString("user_city","");
    }

    /**
     * Stores three birth details in one batch. The place argument goes to "user_city", not to
     * "place".
     */
    public static void setDobTob(String dob, String tob, String place) {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        editor= mSharedPreferences.edit();
        editor.putString( "dob" , dob);
        editor.putString( "tob", tob);
        editor.putString( "user_city" , place);
        editor.apply();

    }


    /**
     * Returns the notification id that setNotification stored under "id". The first branch opens
     * the same "lang_pref" file that getInstance would, so the second check runs only if that call
     * returned null.
     */
    public static String getAnswerID() {
        if (mSharedPreferences == null) {
            mSharedPreferences = Application.getInstance().getSharedPreferences("lang_pref", Context.MODE_PRIVATE);
        }if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        return mSharedPreferences.getString("id", "");
    }

    /**
     * Saves one pending notification's message, title and id together. Each call replaces the
     * previous notification, and destroyNotificationPref removes all three keys.
     */
    public static void setNotification(String msg, String title, String id) {
        if (mSharedPreferences == null) {
            mSharedPreferences = Application.getInstance().getSharedPreferences("lang_pref", Context.MODE_PRIVATE);
        }if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        editor= mSharedPreferences.edit();
        editor.putString( "msg" , msg);
        editor.putString( "title", title);
        editor.putString( "id", id);
        editor.apply();
    } public static String getMsgID() {
        if (mSharedPreferences == null) {
            mSharedPreferences = Application.getInstance().getSharedPreferences("lang_pref", Context.MODE_PRIVATE);
        }if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Returns the message text stored under "msg", not the id; "" after
        // destroyNotificationPref.
        return mSharedPreferences.getString("msg", "");
    }

    public static String getNotifTitle() {
        if (mSharedPreferences == null) {
            mSharedPreferences = Application.getInstance().getSharedPreferences("lang_pref", Context.MODE_PRIVATE);
        }if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Notification title, "" when unset or cleared.
        return mSharedPreferences.getString("title", "");
    }

    /**
     * Removes the three notification keys in one batch, after which getMsgID, getNotifTitle and
     * getAnswerID all return "".
     */
    public static void destroyNotificationPref() {
        if (mSharedPreferences == null) {
            mSharedPreferences = Application.getInstance().getSharedPreferences("lang_pref", Context.MODE_PRIVATE);
        }if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        editor= mSharedPreferences.edit();
        editor.remove("msg");
        editor.remove( "title");
        editor.remove( "id");
        editor.apply();    }

    /**
     * Writes the UR_NP_PL key, the same key that setURNPPL writes. isPlanetAdded and getURNPPL
     * both read it, so these two setter and getter pairs can be swapped for one another.
     */
    public static void addPlanets(boolean value) {
        if (mSharedPreferences == null) {
            mSharedPreferences = Application.getInstance().getSharedPreferences("lang_pref", Context.MODE_PRIVATE);
        }if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        editor= mSharedPreferences.edit();
        editor.putBoolean(AppConstants.UR_NP_PL,value);
        editor.apply();
    }    public static boolean isPlanetAdded() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Reads the UR_NP_PL key, false when unset.
        return mSharedPreferences.getBoolean(AppConstants.UR_NP_PL,false);
    }

    public static void setLoginSession(boolean login) {
        if (mSharedPreferences == null) {
            mSharedPreferences = Application.getInstance().getSharedPreferences("lang_pref", Context.MODE_PRIVATE);
        }if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Login flag under "login", read by isLogin.
        editor= mSharedPreferences.edit();
        editor.putBoolean("login",login);
        editor.apply();
    } public static boolean isLogin() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // false when the flag was never written.
        return mSharedPreferences.getBoolean("login",false);
    }
    /**
     * Opens the private "lang_pref" file from the object returned by Application.getInstance() and
     * caches it. Every key in this class lives in that one file.
     */
    public static SharedPreferences getInstance() {
        if (mSharedPreferences == null) {
            mSharedPreferences = Application.getInstance().getSharedPreferences("lang_pref", Context.MODE_PRIVATE);
        }
        return mSharedPreferences;
    }  public static void setURNPPL(boolean planet) {
        if (mSharedPreferences == null) {
            mSharedPreferences = Application.getInstance().getSharedPreferences("lang_pref", Context.MODE_PRIVATE);
        }if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        editor= mSharedPreferences.edit();
        // Same key and write as addPlanets.
        editor.putBoolean(AppConstants.UR_NP_PL, planet);
        editor.apply();
    }    public static boolean getURNPPL() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Same read as isPlanetAdded.
        return mSharedPreferences.getBoolean(AppConstants.UR_NP_PL,false);
    }

    public static int getChartStyle() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Chart style index, 0 when unset.
        return mSharedPreferences.getInt(AppConstants.CHART_STYLE,0);
    }    public static void setChartStyle(int value) {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        editor= mSharedPreferences.edit();
        // Writes the index read by getChartStyle.
        editor.putInt(AppConstants.CHART_STYLE,value);
        editor.apply();
    } public static int getAyanamasa() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // The default is -1 rather than 0, so a caller can tell "never chosen" apart from a stored
        // choice of 0.
        return mSharedPreferences.getInt(AppConstants.AYANAMASA,-1);
    }    public static void setAyanamasa(int value) {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        editor= mSharedPreferences.edit();
        // Writes the value read by getAyanamasa.
        editor.putInt(AppConstants.AYANAMASA,value);
        editor.apply();
    } public static void setAyanDegree(String value) {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        editor= mSharedPreferences.edit();
        // The degree is kept as text, separate from the int read by getAyanamasa.
        editor.putString("ayan_degree",value);
        editor.apply();
    }

    /**
     * Returns the text stored by setAyanDegree, "" when unset.
     */
    public static String getAyanDegreee() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        return mSharedPreferences.getString("ayan_degree","");
    }

    /**
     * Like getAyanamasa, -1 means no language has been stored yet.
     */
    public static int getSelectedLangauge() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        return mSharedPreferences.getInt("",-1);
    }

    /**
     * Writes the same key that getSelectedLangauge reads.
     */
    public static void setSelectedLanguage(int value) {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        editor= mSharedPreferences.edit();
        editor.putInt("",value);
        editor.apply();    } public static String getNotificationRegID() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Notification registration id, "" until setNotificationRegID stores one.
        return mSharedPreferences.getString(AppConstants.NOTIFICATION_REGIS_ID,"");
    }

    public static void setNotificationRegID(String value) {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        editor= mSharedPreferences.edit();
        // Overwrites any earlier registration id.
        editor.putString(AppConstants.NOTIFICATION_REGIS_ID,value);
        editor.apply();    }

    /**
     * Sets the "default" flag that hasValue reports. It is separate from the default-city keys
     * themselves.
     */
    public static void setDefault(boolean value) {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        editor= mSharedPreferences.edit();
        editor.putBoolean("default",value);
        editor.apply();
    }

    public static void setNoSave(boolean value) {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        editor= mSharedPreferences.edit();
        // Flag read back by getNosave.
        editor.putBoolean("no_save",value);
        editor.apply();
    }  public static boolean getNosave() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // false when unset.
        return mSharedPreferences.getBoolean("no_save",false);
    }

    /**
     * Reports only the "default" flag from setDefault. It does not check whether setDefaultCity
     * has stored any location keys.
     */
    public static boolean hasValue() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        return mSharedPreferences.getBoolean("default",false);
    }

    /**
     * Stores fifteen default-location values in one batch. Latitude and longitude are saved both
     * as degree, minute and second ints and as separate strings; nothing here keeps the two forms
     * consistent, so the caller must. The ints are read back by getCountryIndex, getLatDegreeIndex
     * and the related getters.
     */
    public static void setDefaultCity(String code, int code_index
            , String timezone, int timezone_index, int lat_degree, int lat_minute, int lat_second, int lng_degree, int lng_minute
            , int lng_second, String place, String latitude, String longitude, int east_west, int north_south) {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        editor= mSharedPreferences.edit();

        editor.putString("code",code);
        editor.putInt("code_index",code_index);
        editor.putString("timezone",timezone);
        editor.putInt("timezone_index",timezone_index);
        editor.putInt("lat_degree",lat_degree);
        editor.putInt("lat_minute",lat_minute);
        editor.putInt("lat_second",lat_second);
        editor.putInt("lng_degree",lng_degree);
        editor.putInt("lng_minute",lng_minute);
        editor.putInt("lng_second",lng_second);
        editor.putString("latitude",latitude);
        editor.putString("longitude",longitude);
        // The place argument comes before latitude in the parameter list but is stored after it;
        // order does not matter inside one editor.
        editor.putString("place",place);
        editor.putInt("east_west",east_west);
        // A single apply publishes all fifteen keys together.
        editor.putInt("north_south",north_south);    editor.apply();
    }

    /**
     * Mirrors setDefaultCity with a "_TEMP" suffix on every key, so a one-off place can be kept
     * without overwriting the default location. clearTempPlace removes the same fifteen keys.
     */
    public static void setOneTimeTempPlace(String code, int code_index
            , String timezone, int timezone_index, int lat_degree, int lat_minute, int lat_second, int lng_degree, int lng_minute
            , int lng_second, String place, String latitude, String longitude, int east_west, int north_south) {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        editor= mSharedPreferences.edit();
        editor.putString("code_TEMP",code);
        editor.putInt("code_index_TEMP",code_index);
        editor.putString("timezone_TEMP",timezone);
        editor.putInt("timezone_index_TEMP",timezone_index);
        editor.putInt("lat_degree_TEMP",lat_degree);
        editor.putInt("lat_minute_TEMP",lat_minute);
        editor.putInt("lat_second_TEMP",lat_second);
        editor.putInt("lng_degree_TEMP",lng_degree);
        editor.putInt("lng_minute_TEMP",lng_minute);
        editor.putInt("lng_second_TEMP",lng_second);
        editor.putString("latitude_TEMP",latitude);
        editor.putString("longitude_TEMP",longitude);
        editor.putString("place_TEMP",place);
        editor.putInt("east_west_TEMP",east_west);
        editor.putInt("north_south_TEMP",north_south);    editor.apply();
    }  public static void clearTempPlace() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Removes every "_TEMP" key written by setOneTimeTempPlace. Afterwards the temp getters
        // fall back to 0 or "", and the default location is untouched.
        editor= mSharedPreferences.edit();
        editor.remove("code_TEMP");
        editor.remove("code_index_TEMP");
        editor.remove("timezone_TEMP");
        editor.remove("timezone_index_TEMP");
        editor.remove("lat_degree_TEMP");
        editor.remove("lat_minute_TEMP");
        editor.remove("lat_second_TEMP");
        editor.remove("lng_degree_TEMP");
        editor.remove("lng_minute_TEMP");
        editor.remove("lng_second_TEMP");
        editor.remove("latitude_TEMP");
        editor.remove("longitude_TEMP");
        editor.remove( "place_TEMP");
        editor.remove( "east_west_TEMP");
        editor.remove( "north_south_TEMP");    editor.apply();
    }

    public static int getTempCountryIndex() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // A result of 0 can mean either a stored index of 0 or no temp place at all.
        return mSharedPreferences.getInt("code_index_TEMP",0);
    }

    public static int getTempTimezoneIndex() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Same 0 ambiguity as getTempCountryIndex.
        return mSharedPreferences.getInt("timezone_index_TEMP",0);
    }

    public static String getTempTimezone() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // "" when no temp place is stored.
        return mSharedPreferences.getString("timezone_TEMP","");
    }

    public static String getTempLatitude() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Latitude string from the temp group, "" when cleared.
        return mSharedPreferences.getString("latitude_TEMP","");
    }

    public static String getTempLongitude() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Longitude string from the temp group, "" when cleared.
        return mSharedPreferences.getString("longitude_TEMP","");
    } public static String getTempPlace() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Temp place name, "" when cleared.
        return mSharedPreferences.getString("place_TEMP","");
    } public static String getTimezone() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Timezone string from the default group, "" when unset.
        return mSharedPreferences.getString("timezone","");
    }

    public static String getLatitude() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Latitude string from the default group; the degree, minute and second ints are read
        // separately.
        return mSharedPreferences.getString("latitude","");
    }

    public static String getLongitude() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Longitude string from the default group.
        return mSharedPreferences.getString("longitude","");
    }

    public static void clearDefaultCity() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Removes the same fifteen keys that setDefaultCity writes. The "default" flag stays as it
        // was, so hasValue may still return true afterwards.
        editor= mSharedPreferences.edit();
        editor.remove("code");
        editor.remove("code_index");
        editor.remove("timezone");
        editor.remove("timezone_index");
        editor.remove("lat_degree");
        editor.remove("lat_minute");
        editor.remove("lat_second");
        editor.remove("lng_degree");
        editor.remove("lng_minute");
        editor.remove("lng_second");
        editor.remove("latitude");
        editor.remove("longitude");
        editor.remove("place");
        editor.remove("east_west");
        editor.remove("north_south");
        editor.apply();
    }

    public static int getCountryIndex() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Country index from the default group, 0 when unset or cleared.
        return mSharedPreferences.getInt("code_index",0);
    }

    public static int getTimezoneIndex() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Timezone index, 0 when unset.
        return mSharedPreferences.getInt("timezone_index",0);
    }

    public static int getLatDegreeIndex() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Latitude degrees as the stored int, 0 when unset.
        return mSharedPreferences.getInt("lat_degree",0);
    }

    public static int getLatMinuteIndex() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Latitude minutes, 0 when unset.
        return mSharedPreferences.getInt("lat_minute",0);
    }



    public static int getLatSecondIndex() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Latitude seconds, 0 when unset.
        return mSharedPreferences.getInt("lat_second",0);
    }

    public static int getLngDegreeIndex() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Longitude degrees, 0 when unset.
        return mSharedPreferences.getInt("lng_degree",0);
    }


    public static int getLngMinuteIndex() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Longitude minutes, 0 when unset.
        return mSharedPreferences.getInt("lng_minute",0);
    }

    public static int getLngSecondIndex() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Longitude seconds, 0 when unset.
        return mSharedPreferences.getInt("lng_second",0);
    }

    public static int getNSIndex() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Reads the int stored as north_south by setDefaultCity.
        return mSharedPreferences.getInt("north_south",0);
    }

    public static int getEWIndex() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Reads the int stored as east_west by setDefaultCity.
        return mSharedPreferences.getInt("east_west",0);
    }  public static String getPlace() {
        if(mSharedPreferences==null){
            mSharedPreferences= getInstance();
        }
        // Default place name, separate from the "user_city" value that setDobTob stores.
        return mSharedPreferences.getString("place","");
    }



}
