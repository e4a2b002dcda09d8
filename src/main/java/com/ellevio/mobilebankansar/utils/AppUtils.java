package com.ellevio.mobilebankansar.utils;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.model.PFMNotification;
import com.mehreqtesad.R;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * App-wide helpers: number and date text, logging, the foreground activity and notifications.
 */
public final class AppUtils {
    private static final String TAG = "HamrahBankAnsar";
    private static final String CHANNEL = "notifications";
    private static volatile Activity currentActivity;

    private AppUtils() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    /**
     * Digits grouped by thousands with ",": "1500000" gives "1,500,000". Separators, Persian
     * digits and a fraction in the input are allowed; "" stays ""; other text throws
     * NumberFormatException.
     */
    public static String formatAmount(String amount) {
        String digits = stripSeparators(amount);
        if (digits.contains(".")) {
            digits = digits.substring(0, digits.indexOf('.'));
        }
        if (digits.length() == 0) {
            return "";
        }
        return new DecimalFormat("#,##0").format(new BigInteger(digits));
    }

    /**
     * Undoes formatAmount: drops separators and spaces and turns Persian and Arabic digits into
     * ASCII ones.
     */
    public static String stripSeparators(String text) {
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c >= '۰' && c <= '۹') {
                builder.append((char) ('0' + c - '۰'));
            } else if (c >= '٠' && c <= '٩') {
                builder.append((char) ('0' + c - '٠'));
            } else if (c != ',' && c != '٬' && !Character.isWhitespace(c)) {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * "6037991234567890" gives "6037 9912 3456 7890"; a shorter number is grouped as far as it
     * goes.
     */
    public static String formatCardNumber(String pan) {
        String digits = stripSeparators(pan);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }

    /**
     * The card number with its middle six digits hidden: "6037 99** **** 7890".
     */
    public static String maskPan(String pan) {
        String digits = stripSeparators(pan);
        if (digits.length() != 16) {
            return formatCardNumber(digits);
        }
        return formatCardNumber(digits.substring(0, 6) + "******" + digits.substring(12));
    }

    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * A Jalali "yyyy/MM/dd" date as the server takes it, Gregorian "yyyy-MM-dd".
     */
    public static String formatDate(String jalaliDate) {
        String[] parts = stripSeparators(jalaliDate).split("/");
        int[] date = DateConverter.toGregorian(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        return String.format(Locale.US, "%04d-%02d-%02d", date[0], date[1], date[2]);
    }

    /**
     * The activity in front (set on resume), or null while none of the app's is.
     */
    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public static boolean isAppInForeground(Activity activity) {
        return currentActivity != null;
    }

    /**
     * Whether a user is logged in.
     */
    public static boolean isSessionActive() {
        return BankApiClient.getInstance(HamrahBankAnsarApplication.getAppContext()).getToken() != null;
    }

    /**
     * The daily PFM notification; opening it shows the new transactions to categorise.
     */
    public static void showNotification(PFMNotification notification) {
        notify(notification.getContext(), notification.getTitle(), notification.getDesc(), notification);
    }

    private static void notify(Context context, String title, String text, Parcelable push) {
        NotificationManager manager = HamrahBankAnsarApplication.getInstance().getNotificationManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = (int) (System.currentTimeMillis() % Integer.MAX_VALUE);
        Intent intent = new Intent().setClassName(context, "com.ellevio.mobilebankansar.activity.PushNotificationDialogActivity")
                .putExtra("push", push).putExtra("notif_id", id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }
}
