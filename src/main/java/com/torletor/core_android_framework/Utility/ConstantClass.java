/*
 * Holds shared constants: validation patterns, request codes, intent keys, user messages and HTTP
 * error texts, plus non-final statics for configuration. The date, time and currency formats and
 * the crop size are read once when the class initialises, from LibSharedPreference through the
 * application context and from the screen width, so that context must be ready before first use.
 * The URL getters, by contrast, read the stored URL on every call.
 */
package com.torletor.core_android_framework.Utility;

import android.content.Context;

import com.torletor.core_android_framework.BaseApplicationClass;
import com.torletor.core_android_framework.DataStorage.LibSharedPreference;

public class ConstantClass {


    /**
     * Whole string of letters in any script, spaces, dots, apostrophes and hyphens.
     */
    public static final String regexValidName = "^[\\p{L} .'-]+$";
    public static final String regexValidAlphaNumericOnly = "^[a-zA-Z0-9_ ]+$";
    public static final String regexValidAddress = "^[\\p{L}0-9 .,'-]+$";
    /**
     * Under String.matches this accepts one digit only: "5" passes, "55" fails.
     */
    public static final String regexNumberOnly = "[0-9]";
    public static final int REQUEST_CAMERA = 4343;
    public static final int REQUEST_Gallery = 4344;
    public static final int REQUEST_Contacts = 4348;
    public static final String intent_msg = "intentMsg";
    public static final String intent_flag = "flag";
    public static final String intent_action = "action";
    public static final String type = "type";
    /**
     * Optional 0 or 91 prefix, then 7, 8 or 9 and nine more digits: "919876543210" passes,
     * "5876543210" fails.
     */
    public static final String regexValidMobileNo = "(0|91)?[7-9][0-9]{9}";
    /**
     * 0 to 99 without a leading zero: "7" and "42" pass, "05" and "100" fail.
     */
    public static final String regexValidPrefixCount = "(1|2|3|4|5|6|7|8|9)?[0-9]";
    public static final String defaultErrorMsg = "Seems like communication channels are slow.\nPlease try again in a while";
    public static final String ConnectionBroken = "Connection broken, Please check your internet connectivity";
    public static final String Parent_DashboardActivity = "Parent_DashboardActivity";
    public static final String ParentActivity = "ParentActivity";
    public static final String position = "Position";
    public static final String status_Not_found = "not_found";
    public static final String status_found = "found";
    public static String OneSignalAppId = "";
    public static String tokenKey = "";
    public static String domainUrl = "";
    public static String devApiUrl = "";
    /**
     * Fixed at class load; later changes to the stored format are not seen here.
     */
    public static final String defaultDateFormat = LibSharedPreference.getInstance(BaseApplicationClass.getBaseApplicationContext()).getDefaultFormat().getDateFormat();
    public static final String defaultTimeFormat = LibSharedPreference.getInstance(BaseApplicationClass.getBaseApplicationContext()).getDefaultFormat().getTimeFormat();
    public static final String defaultCurrency = LibSharedPreference.getInstance(BaseApplicationClass.getBaseApplicationContext()).getDefaultFormat().getCurrency();


    public static int noDataFoundImagePath = 0;
    public static String getUrl(Context context) {
        return LibSharedPreference.getInstance(context).getURL();
    }
    public static String getBaseUrl(Context context) {
        // The suffix is appended directly, so the stored URL needs a trailing slash: "x/" gives
        // "x/api/".
        return LibSharedPreference.getInstance(context).getURL() + "api/";
    }
    public static String getBaseUrlImages(Context context) {
        return LibSharedPreference.getInstance(context).getURL() + "assets/";
    }

    public static final String MethodNotAllowed = "Method not allowed";
    public static final String UnauthorizedAccess = "Unauthorized Access";
    public static final String ApiNotFound = "Api Not found";
    public static final String OtherHttpError = "Other Http Error";
    public static final String noInterNetConnection = "No internet connectivity";

    public static final String contentTye = "application/json";
    public static final String status_OK = "ok";

    /**
     * Read once at class load; a 1080-pixel-wide screen gives 1080 by 540.
     */
    public final static int cropImageSizeX = StaticClass.getInstance().getScreenWidth();
    public final static int cropImageSizeY = StaticClass.getInstance().getScreenWidth() / 2;
    private static final long delay = 1500L;
    private static long last_click_time = 0L;
}
