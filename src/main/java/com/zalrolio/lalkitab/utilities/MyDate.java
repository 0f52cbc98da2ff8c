package com.zalrolio.lalkitab.utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MyDate {

    /**
     * Re-formats a date or a single field (e.g. "7" from "dd" to "dd" gives "07"); text that does
     * not parse comes back unchanged, since it is called while the user types.
     */
    public static String formatDateFromOnetoAnother(String date, String fromPattern, String toPattern) {
        try {
            return new SimpleDateFormat(toPattern, Locale.ENGLISH)
                    .format(new SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /** "07:45:30 PM" gives "19:45:30". */
    public static String time24(String time12) {
        return formatDateFromOnetoAnother(time12, "hh:mm:ss a", "HH:mm:ss");
    }

    /** "Mar" gives 2; -1 for a name that is not an English month. */
    public static int getMonthIndex(String monthShortName) {
        String[] months = {"jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec"};
        for (int i = 0; i < months.length; i++) {
            if (months[i].equalsIgnoreCase(monthShortName)) {
                return i;
            }
        }
        return -1;
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Month names and AM/PM are read and written in English whatever the app's language. */
    public static void setLangEngForCalendarOnly() {
        Locale.setDefault(Locale.ENGLISH);
    }
}
