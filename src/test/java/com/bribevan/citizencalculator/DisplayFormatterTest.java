/*
 * Checks DisplayFormatter's output for results, typed input and parsing, with a US formatter named
 * automatic set to 6 and an en-IN one set to 2 decimals.
 */
package com.bribevan.citizencalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.text.Spanned;
import android.text.style.SuperscriptSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DisplayFormatterTest {
    private final DisplayFormatter automatic = new DisplayFormatter(Locale.US, 6);

    private final DisplayFormatter india = new DisplayFormatter(new Locale("en", "in"), 2);

    @Test
    public void formatDisplayRules() {
        // Automatic rounds off long tails: 2/3 shows eleven decimals, while 12345.666... shows
        // nine, with grouping.
        assertEquals("0.66666666667", automatic.formatDisplay(2.0 / 3).toString());
        assertEquals("12,345.666666667", automatic.formatDisplay(12345.6666666666).toString());
        assertEquals("3.14", india.formatDisplay(3.14159).toString());
        // A fixed count drops trailing zeros: 2.5 stays 2.5.
        assertEquals("2.5", india.formatDisplay(2.5).toString());
        assertEquals("0", automatic.formatDisplay(0).toString());

        CharSequence large = automatic.formatDisplay(1234567890123.0);
        // Large values switch to scientific form; toString joins 10 with the exponent, which
        // carries one SuperscriptSpan.
        assertEquals("1.23456789×1012", large.toString());
        assertEquals(1, ((Spanned) large).getSpans(0, large.length(), SuperscriptSpan.class).length);
        assertEquals("5×10-8", automatic.formatDisplay(0.00000005).toString());

        // Infinity and NaN come back as plain Strings, since String.equals matches only another
        // String.
        assertEquals("Infinity", automatic.formatDisplay(Double.POSITIVE_INFINITY));
        assertEquals("NaN", india.formatDisplay(Double.NaN));
    }

    @Test
    public void typedInputAndParsing() {
        // Typed input keeps what the user entered, trailing zeros and a trailing point included,
        // and gains grouping.
        assertEquals("1,234.50", automatic.formatPartial("1234.50"));
        assertEquals("12.", india.formatPartial("12."));
        assertEquals("1,234", automatic.formatPartial("1234"));

        assertEquals(1234.5, india.parseNumber("1,234.5").doubleValue(), 0);
        assertEquals(5.0, automatic.parseNumber("+5").doubleValue(), 0);
        assertThrows(NumberFormatException.class, () -> automatic.parseNumber("abc"));

        assertEquals("1234.5", automatic.toPlainNumber("1,234.5"));
        assertEquals("", india.toPlainNumber("abc"));
    }
}
