/*
 * Turns a long into Persian words. It cuts the number into three-digit groups, names each group
 * with belowThousand plus its scale word, and joins the parts with the connecting word. join drops
 * empty parts, so zero digits never leave gaps.
 */
package com.ellevio.mobilebankansar.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Amounts in Persian words: 1500000 gives "یک میلیون و پانصد هزار".
 */
public final class NumberFormatter {
    private static final String[] ONES = {"", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه"};
    private static final String[] TEENS = {"ده", "یازده", "دوازده", "سیزده", "چهارده", "پانزده", "شانزده", "هفده", "هجده", "نوزده"};
    private static final String[] TENS = {"", "", "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد", "نود"};
    private static final String[] HUNDREDS = {"", "یکصد", "دویست", "سیصد", "چهارصد", "پانصد", "ششصد", "هفتصد", "هشتصد", "نهصد"};
    private static final String[] SCALES = {"", " هزار", " میلیون", " میلیارد", " تریلیون", " کوادریلیون", " کوینتیلیون"};

    private NumberFormatter() {
    }

    public static String toReadableAmount(Long amount) {
        long value = amount;
        if (value == 0) {
            return "صفر";
        }
        String sign = value < 0 ? "منفی " : "";
        List<String> groups = new ArrayList<>();
        // Groups are taken from the lowest up and inserted at the front. For 1500000 the first
        // group is 0 and is skipped, then comes 500 with the thousands word, then 1 with the
        // millions word.
        for (int scale = 0; value != 0; scale++, value /= 1000) {
            // The remainder of a negative value is negative, hence the absolute value; the sign
            // was already taken above.
            int group = (int) Math.abs(value % 1000);
            if (group != 0) {
                groups.add(0, belowThousand(group) + SCALES[scale]);
            }
        }
        return sign + join(groups);
    }

    private static String belowThousand(int number) {
        List<String> parts = new ArrayList<>();
        parts.add(HUNDREDS[number / 100]);
        int rest = number % 100;
        // The numbers 10 to 19 have their own words, so they replace the tens and ones pair.
        if (rest >= 10 && rest < 20) {
            parts.add(TEENS[rest - 10]);
        } else {
            parts.add(TENS[rest / 10]);
            parts.add(ONES[rest % 10]);
        }
        return join(parts);
    }

    private static String join(List<String> parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (!part.isEmpty()) {
                text.append(text.length() == 0 ? "" : " و ").append(part);
            }
        }
        return text.toString();
    }
}
