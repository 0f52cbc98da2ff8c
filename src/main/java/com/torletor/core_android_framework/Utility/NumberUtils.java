/*
 * Parses, rounds and formats numbers, mostly from loosely typed strings. Most methods turn
 * unparseable input into 0 instead of throwing, and some strip non-numeric characters first.
 * Rounding differs by method: the doubleUpToDecimal family floors to a fixed number of decimals,
 * convertToDouble(String) rounds half-even with BigDecimal, roundOffUpToDecimalPlaces rounds
 * half-even with DecimalFormat, and truncateDouble rounds half up with Math.round. DecimalFormat
 * patterns built with US symbols always write '.', so Double.parseDouble can read their output
 * back.
 */
package com.torletor.core_android_framework.Utility;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

@SuppressWarnings("ALL")
public class NumberUtils {
    public enum DecimalType {
        DecimalType1, DecimalType2, DecimalType3
    }

    private static String DecimalType1 = "#.#";
    private static String DecimalType2 = "#.##";
    private static String DecimalType3 = "#.###";

    /**
     * Keeps only the digit characters before rounding, so signs and decimal points vanish: "-3.7"
     * becomes "37" and yields 37. Any failure gives 0.
     */
    public static int convertToInt(String value) {
        int res = 0;
        try {
            res = (int) Math.round(Double.parseDouble(String.valueOf(getIntFromAlphaNumericString(value))));
        } catch (Exception e) {
        }
        return res;
    }

    /**
     * Math.round rounds half up, so "2.5" gives 3 and "-2.5" gives -2; null or non-numeric text
     * gives 0.
     */
    public static int convertToInt2(String value) {
        int res = 0;
        try {
            res = (int) Math.round(Double.parseDouble(value));
        } catch (Exception e) {
        }
        return res;
    }

    /**
     * A null value fails on unboxing, and the exception is caught, giving 0.
     */
    public static int convertToInt(Double value) {
        int res = 0;
        try {
            res = (int) Math.round(value);
        } catch (Exception e) {
        }
        return res;
    }

    /**
     * Zero places truncates toward zero through the int cast, so -3.9 gives -3. Otherwise the
     * pattern has one '#' per place and FLOOR rounds toward negative infinity: with 2 places,
     * 3.456 gives 3.45 and -3.451 gives -3.46.
     */
    private static double doubleUpToDecimalPrecision(double value, int decimalPlaces) {
        String valueInString = "#.";
        if (decimalPlaces == 0) {
            valueInString = String.valueOf((int) value);
            return Double.parseDouble(valueInString);
        } else {
            for (int i = 0; i < decimalPlaces; i++) {
                valueInString = valueInString + "#";
            }
        }
        // A '.' decimal separator whatever the device's language, so the text parses back.
        DecimalFormat des = new DecimalFormat(valueInString, DecimalFormatSymbols.getInstance(Locale.US));
        des.setRoundingMode(RoundingMode.FLOOR);
        return Double.parseDouble(des.format(value));
    }

    private static String doubleUpToDecimalPrecisionString(double value, int decimalPlaces) {
        if (decimalPlaces == 0) {
            return String.valueOf((int) doubleUpToDecimalPrecision(value, decimalPlaces));
        } else {
            // %.nf pads to exactly n decimals, so 3.4 with 2 places gives "3.40"; String.format
            // uses the default locale, so the separator here may not be '.'.
            return String.format("%." + decimalPlaces + "f", doubleUpToDecimalPrecision(value, decimalPlaces));
        }
    }

    public static String doubleUpToDecimal(int decimalPlaces, double value) {
        return doubleUpToDecimalPrecisionString(value, decimalPlaces);
    }

    /**
     * The two-place version, where any exception becomes "0.0".
     */
    public static String doubleUpToDecimal(double value) {
        try {
            return doubleUpToDecimalPrecisionString(value, 2);
        } catch (Exception e) {
            return "0.0";
        }
    }

    public static String doubleUpToDecimalSingle(double value) {
        try {
            return doubleUpToDecimalPrecisionString(value, 1);
        } catch (Exception e) {
            return "0.0";
        }
    }

    public static String doubleUpToDecimal(int decimalPlaces, String value) {
        // With zero places the string is parsed as it stands and the int cast truncates, so "7.9"
        // gives "7". Otherwise unparseable text counts as 0, so "abc" with 2 places gives "0.00".
        if (decimalPlaces == 0) {
            return String.valueOf((int) roundOffUpToDecimalPlaces(value, 0));
        }
        double temp = 0;
        try {
            temp = Double.parseDouble(value);
        } catch (Exception e) {
        }
        return doubleUpToDecimalPrecisionString(temp, decimalPlaces);
    }

    public static double convertToDouble(String value) {
        double res = 0;
        try {
            // Rounds half-even to two places on the exact decimal text, so "2.345" gives 2.34 and
            // "2.355" gives 2.36. Null or non-numeric text gives 0.
            res = Double.parseDouble(String.valueOf(new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_EVEN)));
        } catch (Exception e) {
        }
        return res;
    }

    /**
     * Maps each enum constant to its matching pattern field, and the default branch falls back to
     * one decimal place.
     */
    private static DecimalFormat getDecimalType(DecimalType decimalType) {
        DecimalFormat decimalFormat;
        switch (decimalType) {
            case DecimalType1:
                decimalFormat = new DecimalFormat(DecimalType1);
                break;
            case DecimalType2:
                decimalFormat = new DecimalFormat(DecimalType2);
                break;
            case DecimalType3:
                decimalFormat = new DecimalFormat(DecimalType3);
                break;
            default:
                decimalFormat = new DecimalFormat(DecimalType1);
                break;
        }
        return decimalFormat;
    }

    /**
     * Floors to two places, so 1.239 gives 1.23.
     */
    public static double convertToDouble(Double value) {
        return doubleUpToDecimalPrecision(value, 2);
    }

    /**
     * Only digits survive, so "AB12C3" gives 123; null or empty input goes through
     * convertToInt("0") and gives 0.
     */
    public static int getIntFromAlphaNumericString(String value) {
        StringBuffer num = new StringBuffer();
        if (value == null || value.length() <= 0)
            return convertToInt(num.toString().trim().length() == 0 ? "0" : num.toString());
        for (int i = 0; i < value.length(); i++)
            if (Character.isDigit(value.charAt(i)))
                num.append(value.charAt(i));
        return convertToInt2(num.toString());
    }

    public static double getDoubleFromAlphaNumericString(String value) {
        StringBuffer num = new StringBuffer();
        if (value == null || value.length() <= 0)
            return 0d;
        // Digits and '.' are kept, so "$12.345" becomes "12.345" and then 12.34 after half-even
        // rounding. Text that holds more than one '.' does not parse and gives 0.
        for (int i = 0; i < value.length(); i++)
            if (Character.isDigit(value.charAt(i)))
                num.append(value.charAt(i));
            else if (String.valueOf(value.charAt(i)).equalsIgnoreCase("."))
                num.append(value.charAt(i));
        return convertToDouble(num.toString());
    }

    /**
     * DecimalFormat rounds half-even by default, so with 2 places 2.125 gives 2.12 and 2.375 gives
     * 2.38. Zero or negative places return the value unchanged.
     */
    public static double roundOffUpToDecimalPlaces(Double value, int decimalPlaces) {
        if (decimalPlaces > 0) {
            String decimalFormatStr = "#.";
            for (int i = 0; i < decimalPlaces; i++)
                decimalFormatStr = decimalFormatStr.concat("#");
            DecimalFormat decimalFormat = new DecimalFormat(decimalFormatStr, DecimalFormatSymbols.getInstance(Locale.US));
            value = Double.parseDouble(decimalFormat.format(value));
        }
        return value;
    }

    public static double roundOffUpToDecimalPlaces(String value, int decimalPlaces) {
        Double temp;
        try {
            // Null or unparseable text becomes 0.0 before any rounding.
            temp = Double.parseDouble(value);
        } catch (Exception e) {
            temp = 0.0;
        }
        if (decimalPlaces > 0) {
            String decimalFormatStr = "#.";
            for (int i = 0; i < decimalPlaces; i++)
                decimalFormatStr = decimalFormatStr.concat("#");
            DecimalFormat decimalFormat = new DecimalFormat(decimalFormatStr, DecimalFormatSymbols.getInstance(Locale.US));
            temp = Double.parseDouble(decimalFormat.format(temp));
        }
        return temp;
    }

    /**
     * Rounds to the nearest value with halves going up: 1.236 with 2 places is scaled to 123.6,
     * rounded to 124 and divided back to 1.24.
     */
    public static double truncateDouble(int decimalPlaces, double value) {
        double scaleFactor = Math.pow(10, decimalPlaces);
        return Math.round(value * scaleFactor) / scaleFactor;
    }

    public static String truncateDoubleString(int decimalPlaces, double value) {
        double scaleFactor = Math.pow(10, decimalPlaces);
        // Double.toString drops trailing zeros, so 1.2 with 2 places gives "1.2", not "1.20".
        return Double.toString(Math.round(value * scaleFactor) / scaleFactor);
    }

    public static double truncateDouble(int decimalPlaces, String value) {
        // Empty text is read as 0.0. Other non-numeric text makes Double.parseDouble throw
        // NumberFormatException, which is not caught here.
        double parsedValue = Double.parseDouble(!StaticClass.getInstance().nullChecker(value).isEmpty() ? value : "0.0");
        return truncateDouble(decimalPlaces, parsedValue);
    }

    public static String truncateDoubleString(int decimalPlaces, String value) {
        return Double.toString(truncateDouble(decimalPlaces, value));
    }
}
