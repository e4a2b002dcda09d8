/*
 * Keeps a Gregorian day and its Jalali equivalent side by side. setDate stores the Gregorian
 * fields and at once computes the Jalali ones, and all the string getters format those.
 * toGregorian runs the reverse arithmetic as a static helper, and getWeekDayName passes the stored
 * Gregorian fields back through java.util.Calendar.
 */
package com.ellevio.mobilebankansar.utils;

import java.util.Calendar;
import java.util.Locale;

/**
 * One day in both calendars: set in Gregorian (as the server sends dates), read in Jalali (as the
 * app shows them, "yyyy/MM/dd").
 */
public final class DateConverter {
    private static final String[] WEEK_DAYS = {"یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه"};
    /**
     * Days in a non-leap year before each Gregorian month; setDate adds the leap day separately.
     */
    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    private int year, month, day;
    private int jalaliYear, jalaliMonth, jalaliDay;

    /**
     * Today.
     */
    public DateConverter() {
        this(Calendar.getInstance());
    }

    public DateConverter(Calendar calendar) {
        setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Sets the Gregorian date (month 1 to 12).
     */
    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        // Leap days are counted up to the following year once the date is past February, so a leap
        // year's own extra day is added only to dates after it.
        int marchYear = month > 2 ? year + 1 : year;
        int days = 355666 + 365 * year + (marchYear + 3) / 4 - (marchYear + 99) / 100 + (marchYear + 399) / 400
                + day + DAYS_BEFORE_MONTH[month - 1];
        // 12053 is 33 * 365 + 8, the span of the 33-year Jalali cycle, and 1461 is 4 * 365 + 1.
        // Each division adds whole cycles to the year, and the remainder is the day within what is
        // left.
        jalaliYear = -1595 + 33 * (days / 12053);
        days %= 12053;
        jalaliYear += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jalaliYear += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        // The first six Jalali months have 31 days and the rest have 30. With days at 185 this
        // gives month 6, day 31, and at 186 it gives month 7, day 1.
        jalaliMonth = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        jalaliDay = days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30;
    }

    public void setGregorianDate(int year, int month, int day) {
        setDate(year, month, day);
    }

    /**
     * The Jalali date, "yyyy/MM/dd".
     */
    public String getFormattedDate() {
        return String.format(Locale.US, "%04d/%02d/%02d", jalaliYear, jalaliMonth, jalaliDay);
    }

    public String format() {
        return getFormattedDate();
    }

    public String formatDate() {
        return getFormattedDate();
    }

    public String getDateString() {
        return getFormattedDate();
    }

    public String getConvertedDate() {
        return getFormattedDate();
    }

    /**
     * Today's Jalali date, whatever date this converter holds.
     */
    public String getCurrentDate() {
        return new DateConverter().getFormattedDate();
    }

    public String getWeekDayName() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so WEEK_DAYS is indexed starting
        // from Sunday.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public String getTimeString(Calendar calendar) {
        return String.format(Locale.US, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    /**
     * The Gregorian {year, month, day} of a Jalali date.
     */
    static int[] toGregorian(int jalaliYear, int jalaliMonth, int jalaliDay) {
        int jy = jalaliYear + 1595;
        int days = -355668 + 365 * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + jalaliDay
                + (jalaliMonth < 7 ? (jalaliMonth - 1) * 31 : (jalaliMonth - 7) * 30 + 186);
        int gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            gy += 100 * (--days / 36524);
            days %= 36524;
            if (days >= 365) {
                days++;
            }
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int gd = days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0;
        int[] monthDays = {31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        // Walks the month lengths from January. With gd at 60 it ends at February 29 in a leap
        // year and at March 1 otherwise.
        while (gd > monthDays[gm]) {
            gd -= monthDays[gm++];
        }
        return new int[]{gy, gm + 1, gd};
    }
}
