/*
 * Holds the app's shared keys and mutable defaults as static members, so any class can read or
 * reassign them without an instance. Most members are fixed key strings and ids, while the
 * non-final fields act as process-wide state that other code can overwrite. The place fields form
 * one group: two parallel sets of coordinates, time zone ids and offsets, both starting at the
 * same defaults. place() copies that group into an array and setPlace() writes it back in the same
 * fixed order, so a screen can save the current place and restore it later. The prices, wallet
 * flag and counter are also plain statics, so every reader sees the latest write.
 */
package com.zalrolio.lalkitab.utilities;

public class AppConstants {

    public static final String TOPIC_GLOBAL = "global";
    public final static String ACTION_KEY_CHANNEL_NAME = "ecHANEL";
    public final static String ACTION_KEY_MakeOrReceive ="ecxxMakeOrRece";
    public final static String ACTION_KEY_SUBSCRIBER = "exSubscriber";

    public final static String ACTION_KEY_UID ="ecUID";
    public final static String ACTION_KEY_REMOTE_INVITATION ="exSurEMOTE_INVITATIONr";

    public final static String PUSH_NOTIFICATION = "pushNotification";


    // broadcast receiver intent filters
    public static final String REGISTRATION_COMPLETE = "registrationComplete";


    public static final String FB_RC_KEY_DESCRIPTION = "update_description";
    public static final String FB_RC_KEY_TITLE = "update_title";
    public static final String FB_RC_KEY_FORCE_UPDATE_VERSION = "force_update_version";
    public static final String FB_RC_KEY_LATEST_VERSION = "latest_version";
    public static final String FB_RC_KEY_ASK_QUERY_PRICE="ask_query_price";
    public static final String FB_RC_KEY_PALMISTRY_QUERY_PRICE="palmistry_query_price";

    public static final String FB_RC_KEY_SERVER_API_USERNAME = "server_api_username";

    public static final String FB_RC_KEY_SERVER_API_PASSWORD = "server_api_pass";
    // id to handle the notification in the notification tray
    public static final int NOTIFICATION_ID = 100;
    /**
     * Kept distinct from NOTIFICATION_ID so the two ids never refer to the same notification.
     */
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;


    /**
     * Interface used only as a holder for constant key strings; nothing implements it.
     */
    public interface Session {
        String IS_LOGIN = "login";
    }

    public interface AppLanguage {
        String SELECT_LANGUAGE = "";
        String LANGUAGE_PREFERENCE = "lang_pref";
    }

    /**
     * Mirrors ManualPlace with a "_TEMP" suffix so a working copy is stored under separate keys.
     */
    public interface TempManualPlace {
        /**
         * Each key here equals the matching ManualPlace key plus "_TEMP", so code that saves both
         * sets stores them side by side without overwriting each other.
         */
        String LATITUDE_DEGREE = "lat_degree_TEMP";
        String LATITUDE_MINUTE = "lat_minute_TEMP";
        String LATITUDE_SECOND = "lat_second_TEMP";
        String NORTH_SOUTH_DIRECTION = "north_south_TEMP";
        String LONGITUDE_DEGREE = "lng_degree_TEMP";
        String LONGITUDE_MINUTE = "lng_minute_TEMP";
        String LONGITUDE_SECOND = "lng_second_TEMP";
        String EAST_WEST_DIRECTION = "east_west_TEMP";
        String COUNTRY_CODE = "code_TEMP";
        String COUNTRY_CODE_INDEX = "code_index_TEMP";
        String PLACE = "place_TEMP";
        String LATITUDE = "latitude_TEMP";
        String LONGITUDE = "longitude_TEMP";
        String DEFAULT_PLACE = "default_TEMP";
        String TIMEZONE = "timezone_TEMP";
        String TIMEZONE_INDEX = "timezone_index_TEMP";

        String NOT_SAVED = "no_save_TEMP";
    }

    /**
     * Field names match TempManualPlace one for one, so moving between the two sets only means
     * swapping the interface name.
     */
    public interface ManualPlace {
        String LATITUDE_DEGREE = "lat_degree";
        String LATITUDE_MINUTE = "lat_minute";
        String LATITUDE_SECOND = "lat_second";
        String NORTH_SOUTH_DIRECTION = "north_south";
        String LONGITUDE_DEGREE = "lng_degree";
        String LONGITUDE_MINUTE = "lng_minute";
        String LONGITUDE_SECOND = "lng_second";
        String EAST_WEST_DIRECTION = "east_west";
        String COUNTRY_CODE = "code";
        String COUNTRY_CODE_INDEX = "code_index";
        String PLACE = "place";
        String LATITUDE = "latitude";
        String LONGITUDE = "longitude";
        String DEFAULT_PLACE = "default";
        String TIMEZONE = "timezone";
        String TIMEZONE_INDEX = "timezone_index";

        String NOT_SAVED = "no_save";
    }

    public interface Notification {
        String MSG_ID = "msg";
        String MSG_TITLE = "title";
        String ANSWER_ID = "id";
    }

    public static final String ZALROLIO_USERNAME = "ZalrolioUsername";
    public static final String ZALROLIO_PASSWORD = "ZalrolioAppPassword";
    public static final String ZALROLIO_API_KEY = "ZalrolioAPIKey";
    /**
     * Never assigned here, so these stay null until some other code sets them; readers must allow
     * for null.
     */
    public static String SERVER_API_KEY;
    public static String SERVER_API_USERNAME;
    public static String SERVER_API_PASSWORD;
    public static String userName = "no-reply@mail.example";
    public static String password = "<MAIL_PASSWORD>";

    public static final String APP_BUILD_DATE = "today";

    public static String CHART_STYLE = "chart_style";
    public static String AYANAMASA = "ayanamasa";
    public static String UR_NP_PL = "urplnp";
    public static String AGORA_LOGIN = "login";
    public static String REGISTRATION_SUCCESS = "reg_success";
    public static String NOTIFICATION_REGIS_ID = "regID";
    public static String WALLET_BALANCE = "0.0";
    public static String CART_COUNT = "cart_count";
    public static String UID = "uid";

    public static int UNKNOWN = -99;
    /**
     * Non-final defaults for the first place set; setPlace() and any other code can reassign them,
     * and the change is visible app-wide.
     */
    public static String LATITUDE = "28.613939";
    public static String LONGITUDE = "77.209023";

    public static String SENDERMAIL = "sender@mail.example";

    public static String PLACE_DEFAULT = "New Delhi, India";
    public static String TIMEZONE_ID = "Asia/Kolkata";
    public static String DSTOFFSET = "0";
    /**
     * Offsets are held as text like the coordinates, so callers parse them before doing any
     * arithmetic.
     */
    public static String RAWOFFSET = "19800";

    /**
     * The second place set starts with the same values as the first, so both describe one location
     * until one of them is changed.
     */
    public static String GIRL_LATITUDE = "28.613939";
    public static String GIRL_LONGITUDE = "77.209023";

    public static String GIRL_TIMEZONE_ID = "Asia/Kolkata";
    public static String GIRL_DST = "0";
    public static String GIRL_RAWOFFSET = "19800";

    /** The shared place (both people's coordinates, zones and offsets), for a screen to put back. */
    public static String[] place() {
        return new String[]{DSTOFFSET, RAWOFFSET, GIRL_DST, GIRL_RAWOFFSET, LATITUDE, LONGITUDE, GIRL_LATITUDE,
                GIRL_LONGITUDE, TIMEZONE_ID, GIRL_TIMEZONE_ID, PLACE_DEFAULT};
    }

    /**
     * Reads indices 0 to 10 in the same order that place() writes them, so setPlace(place()) is a
     * round trip. An array shorter than 11 throws ArrayIndexOutOfBoundsException partway through,
     * leaving the fields before the bad index already overwritten.
     */
    public static void setPlace(String[] place) {
        DSTOFFSET = place[0];
        RAWOFFSET = place[1];
        GIRL_DST = place[2];
        GIRL_RAWOFFSET = place[3];
        LATITUDE = place[4];
        LONGITUDE = place[5];
        GIRL_LATITUDE = place[6];
        GIRL_LONGITUDE = place[7];
        TIMEZONE_ID = place[8];
        GIRL_TIMEZONE_ID = place[9];
        PLACE_DEFAULT = place[10];
    }
    /**
     * Non-final, so these values are only defaults until other code replaces them at runtime.
     */
    public static double ASK_QUERY_PRICE = 500.00;
    public static double PALMISTRY_QUERY_PRICE = 1100;

    public static double Country_Longitute = 82.586054;


    public static boolean IS_WALLET_UPDATED = false;
    /**
     * An int static starts at 0 and is shared across the whole process.
     */
    public static int count;

    /**
     * These two values only need to differ so that code can tell an incoming call from an outgoing
     * one.
     */
    public static int CALL_IN = 1;
    public static int CALL_OUT = 2;

    /**
     * Each request code is the base value plus an offset, giving 2, 3 and 4; they stay unique, so
     * a permission-result callback can tell the requests apart.
     */
    public static final int BASE_VALUE_PERMISSION = 0X0001;
    public static final int PERMISSION_REQ_ID_RECORD_AUDIO = BASE_VALUE_PERMISSION + 1;
    public static final int PERMISSION_REQ_ID_CAMERA = BASE_VALUE_PERMISSION + 2;
    public static final int PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE = BASE_VALUE_PERMISSION + 3;


    public static String IMAGE_UPLOAD_URL = "https://upload.example/img.php";

    /**
     * Nested class used only to hold a key string.
     */
    public static class PrefManager {
        public static final String PREF_PROPERTY_UID = "pOCXx_uid";
    }

    /**
     * Holds a numeric error code that callers compare against.
     */
    public static class AppError {
        public static final int NO_NETWORK_CONNECTION = 3;
    }
}
