/*
 * Converts between calculator numbers and display text for one locale, either the device default
 * or one passed in. formatPartial reformats raw input as it is typed. formatDisplay renders
 * results with grouping and rounding, and switches to a ×10 exponent form for very large or very
 * small magnitudes. parseNumber and toPlainNumber read formatted text back. The NumberFormat
 * fields are mutable and reconfigured inside these calls, so calls on one instance change each
 * other's settings.
 */
package com.bribevan.citizencalculator;

import android.text.Html;
import android.text.Spanned;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

class DisplayFormatter {
    private NumberFormat decimalFormat;
    private NumberFormat roundingFormat;
    private NumberFormat scientificFormat;
    /**
     * Appended by formatPartial when input ends in a point, so it comes from the same locale as
     * decimalFormat.
     */
    private char decimalSeparator;
    private int decimalPlaces;

    DisplayFormatter(int decimalPlaces) {
        decimalFormat = NumberFormat.getInstance();
        roundingFormat = NumberFormat.getInstance();

        // Allows up to eight mantissa fraction digits, so 12345678901234 formats as
        // "1.23456789E13".
        scientificFormat = new DecimalFormat("0.########E0");

        decimalSeparator = DecimalFormatSymbols.getInstance().getDecimalSeparator();

        this.decimalPlaces = decimalPlaces;
    }

    DisplayFormatter(Locale loc, int decimalPlaces) {
        decimalFormat = NumberFormat.getInstance(loc);
        roundingFormat = NumberFormat.getInstance(loc);

        scientificFormat = new DecimalFormat("0.########E0", DecimalFormatSymbols.getInstance(loc));

        decimalSeparator = DecimalFormatSymbols.getInstance(loc).getDecimalSeparator();

        this.decimalPlaces = decimalPlaces;
    }

    @SuppressWarnings("deprecation")
    private Spanned fromHtml(String str) {
        return Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Parses locale-formatted text; on ParseException it falls back to Double.valueOf, which reads
     * plain "1234.5" style input and throws NumberFormatException if that fails too.
     */
    public Number parseNumber(String str) {
        try {
            return roundingFormat.parse(str);
        } catch (ParseException pe) {
            System.err.println(pe);
            return Double.valueOf(str);
        }
    }

    /**
     * Strips locale formatting: in a US locale "1,234.5" becomes "1234.5", and unparsable text
     * yields "". Magnitudes of 1e7 or more come back in exponent form, e.g. "1.2345678E7".
     */
    public String toPlainNumber(String str) {
        try {
            return String.valueOf(decimalFormat.parse(str).doubleValue());
        } catch (ParseException pe) {
            return "";
        }
    }

    /**
     * Input must use '.' as its separator, because Double.valueOf parses it; the output uses the
     * locale's grouping and separator.
     */
    public String formatPartial(String str) {
        String formatted;

        if (str.contains(".")) {
            String wholeNumber = str.substring(0, str.indexOf("."));
            String fraction = str.substring(str.indexOf("."));

            if (fraction.length() > 1) {
                // Setting the minimum to the typed digit count keeps trailing zeros visible, so
                // "1.50" stays "1.50" rather than "1.5"; NumberFormat raises the maximum to match
                // when needed.
                decimalFormat.setMinimumFractionDigits(fraction.length() - 1);
                formatted = decimalFormat.format(Double.valueOf(str));
            } else {
                decimalFormat.setMinimumFractionDigits(0);
                // Input such as "12." has no fraction digits yet, so the whole part is formatted
                // and the locale separator is appended to keep the pending point on screen.
                formatted = decimalFormat.format(Double.valueOf(wholeNumber)) + decimalSeparator;
            }
        } else {
            decimalFormat.setMinimumFractionDigits(0);
            formatted = decimalFormat.format(Double.valueOf(str));
        }

        return formatted;
    }

    public CharSequence formatDisplay(double value) {
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            // Infinity and NaN are shown as Double.toString gives them: "Infinity", "-Infinity" or
            // "NaN".
            return Double.toString(value);
        }

        // Exactly zero stays in plain form; magnitudes above 999,999,999,999 or at most 1e-7
        // switch to scientific notation.
        if (Math.abs(value) > 999999999999.0 || (Math.abs(value) > 0 && Math.abs(value) <= 0.0000001)) {
            String out = scientificFormat.format(value);
            CharSequence outf = out;
            int i = out.indexOf('E');

            if (i > -1) {
                // e.g. "1E-8" becomes "1×10<sup><small>-8</small></sup>", which fromHtml renders
                // with a small superscript exponent.
                out = out.substring(0, i) + "×10<sup><small>" + out.substring(i + 1) + "</small></sup>";
                outf = fromHtml(out);
            }

            return outf;
        }

        roundingFormat.setRoundingMode(RoundingMode.HALF_UP);
        roundingFormat.setMinimumFractionDigits(0);

        // e.g. 12345.678 falls in the below-100000 band and gets up to nine fraction digits; each
        // larger band allows one fewer digit.
        if (decimalPlaces == 6) {
            // Automatic decimal precision
            if (Math.abs(value) < 1.0) {
                roundingFormat.setMaximumFractionDigits(11);
            } else if (Math.abs(value) < 10000.0) {
                roundingFormat.setMaximumFractionDigits(10);
            } else if (Math.abs(value) < 100000.0) {
                roundingFormat.setMaximumFractionDigits(9);
            } else if (Math.abs(value) < 1000000.0) {
                roundingFormat.setMaximumFractionDigits(8);
            } else if (Math.abs(value) < 10000000.0) {
                roundingFormat.setMaximumFractionDigits(7);
            } else if (Math.abs(value) < 100000000.0) {
                roundingFormat.setMaximumFractionDigits(6);
            } else if (Math.abs(value) < 1000000000.0) {
                roundingFormat.setMaximumFractionDigits(5);
            } else if (Math.abs(value) < 10000000000.0) {
                roundingFormat.setMaximumFractionDigits(4);
            } else if (Math.abs(value) < 100000000000.0) {
                roundingFormat.setMaximumFractionDigits(3);
            } else {
                roundingFormat.setMaximumFractionDigits(2);
            }
        } else {
            // Fixed precision rounds half up, so with 2 places 1.125 shows as "1.13"; trailing
            // zeros are dropped because the minimum is 0.
            roundingFormat.setMaximumFractionDigits(decimalPlaces);
        }

        return roundingFormat.format(value);
    }
}
