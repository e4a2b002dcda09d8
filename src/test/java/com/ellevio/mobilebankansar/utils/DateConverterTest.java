/*
 * Checks that DateConverter turns Gregorian dates into zero-padded Jalali ones and that
 * AppUtils.formatDate turns Jalali dates, Persian digits included, back into ISO dates.
 */
package com.ellevio.mobilebankansar.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DateConverterTest {

    @Test
    public void gregorianToJalali() {
        assertEquals("1403/01/01", jalali(2024, 3, 20));
        // 29 February 2024 tests a leap day, and 1403/12/30 tests the last day of a long Jalali
        // year.
        assertEquals("1402/12/10", jalali(2024, 2, 29));
        assertEquals("1403/12/30", jalali(2025, 3, 20));
        assertEquals("1405/09/25", jalali(2026, 12, 16));
    }

    @Test
    public void jalaliToGregorianForTheServer() {
        assertEquals("2024-03-20", AppUtils.formatDate("1403/01/01"));
        assertEquals("2025-03-20", AppUtils.formatDate("1403/12/30"));
        assertEquals("2026-12-16", AppUtils.formatDate("۱۴۰۵/۰۹/۲۵"));
    }

    private static String jalali(int year, int month, int day) {
        DateConverter converter = new DateConverter();
        converter.setDate(year, month, day);
        return converter.getFormattedDate();
    }
}
