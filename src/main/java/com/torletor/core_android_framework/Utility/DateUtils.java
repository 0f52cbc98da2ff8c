package com.torletor.core_android_framework.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Re-formats a date from one pattern to another; an empty or unparsable date gives "".
     */
    public static String formatDate(String date, String fromPattern, String toPattern) {
        if (StaticClass.getInstance().nullChecker(date).isEmpty()) {
            return "";
        }
        try {
            Date parsed = new SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(date);
            return new SimpleDateFormat(toPattern, Locale.ENGLISH).format(parsed);
        } catch (ParseException | IllegalArgumentException e) {
            return "";
        }
    }

    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }
}
