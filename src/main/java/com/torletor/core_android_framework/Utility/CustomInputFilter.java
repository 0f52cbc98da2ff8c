/*
 * Builds InputFilters that cap a number's integer and decimal digits by testing the text an edit
 * would produce against a pattern built from the two limits.
 */
package com.torletor.core_android_framework.Utility;

import android.text.InputFilter;
import android.text.Spanned;

public class CustomInputFilter {

    public static CustomInputFilter getInstance(){
        return new CustomInputFilter();
    }

    public InputFilter getDecimalInputFilter(int beforeDecimal, int afterDecimalPoint){

        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder stringpreviousValue = new StringBuilder(dest);
                if (afterDecimalPoint > 0 || !source.toString().contains(".")){
                    // Splices the new characters into the current text to get the result of the
                    // edit.
                    stringpreviousValue.replace(dstart, dend, source.subSequence(start, end).toString());
                } else if (afterDecimalPoint == 0 && !source.toString().isEmpty() && source.toString().contains(".")){
                    // no decimal point allowed when there are no decimal places
                    return "";
                }
                // The integer part is a 1-9 digit plus up to beforeDecimal-1 more (beforeDecimal-2
                // without decimals), then an optional dot with up to afterDecimalPoint digits.
                // With 5 and 2, "12345.67" passes while "123456" and "0.5" fail.
                if (!stringpreviousValue.toString().matches("(([1-9]{1})([0-9]{0," + ((afterDecimalPoint == 0) ? (beforeDecimal - 2) : (beforeDecimal - 1)) + "})?)?(\\.[0-9]{0," + afterDecimalPoint + "})?")) {
                    if (source.length() == 0) {
                        // A deletion that would break the pattern returns the removed span, so it
                        // is undone.
                        return dest.subSequence(dstart, dend);
                    }
                    return "";
                }

                // null accepts the edit unchanged.
                return null;
            }
        };
    }
}
