package com.ellevio.mobilebankansar.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Parcelable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.activity.PushNotificationDialogActivity;
import com.ellevio.mobilebankansar.exception.ServiceException;
import com.ellevio.mobilebankansar.model.PFMNotification;
import com.ellevio.mobilebankansar.model.TransactionLogBean;
import com.ellevio.mobilebankansar.service.PushNotificationHandler;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.mehreqtesad.R;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

/**
 * App-wide helpers: number and date text, logging, the foreground activity and notifications.
 */
public final class AppUtils {
    private static final String TAG = "HamrahBankAnsar";
    private static final String CHANNEL = "notifications";
    private static volatile Activity currentActivity;
    private static final Map<Activity, Dialog> dialogs = new WeakHashMap<>();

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

    /**
     * A message from the messaging service; opening it shows its text and link.
     */
    public static void showPushNotification(PushNotificationHandler handler) {
        notify(handler.getContext(), handler.getTitle(), handler.getMessage(), handler);
    }

    private static void notify(Context context, String title, String text, Parcelable push) {
        NotificationManager manager = HamrahBankAnsarApplication.getInstance().getNotificationManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = (int) (System.currentTimeMillis() % Integer.MAX_VALUE);
        Intent intent = new Intent(context, PushNotificationDialogActivity.class)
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

    /**
     * The app's font.
     */
    public static Typeface getTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface getTitleTypeface(Context context) {
        return Typeface.DEFAULT_BOLD;
    }

    /**
     * Shows a dialog of the given layout over the activity; dismissDialog closes the last one.
     */
    public static Dialog createDialog(Activity activity, int layout, boolean cancelable) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        dialog.show();
        dialogs.put(activity, dialog);
        return dialog;
    }

    public static void dismissDialog(Activity activity) {
        Dialog dialog = dialogs.remove(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void showToast(Context context, int text, int duration) {
        showToast(context, context.getString(text), duration);
    }

    /**
     * A server error met off the main thread, shown to the user over the screen in front.
     */
    public static void handleError(ServiceException e) {
        logException(e);
        Context context = HamrahBankAnsarApplication.getAppContext();
        TaskRunner.runOnUiThread(context, () -> showToast(context, e.getMessage(), Toast.LENGTH_LONG));
    }

    public static void hideKeyboard(View view) {
        if (view != null) {
            HamrahBankAnsarApplication.getInstance().getInputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void clearFocus(View view) {
        if (view != null) {
            view.clearFocus();
        }
    }

    /**
     * The status bar in the app's dark colour.
     */
    public static void setupWindow(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }

    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    public static void tintImage(Context context, ImageView image, int colorRes) {
        image.setColorFilter(ContextCompat.getColor(context, colorRes));
    }

    /**
     * A contact's name or detail as it is sent: trimmed, and for numbers (card, deposit, IBAN,
     * loan, mobile) without separators and in ASCII digits.
     */
    public static String cleanValue(String value, String type) {
        return "NAME".equals(type) ? value.trim() : stripSeparators(value).toUpperCase(Locale.US);
    }

    /**
     * A contact's value as the server's contact operations take it: Base64 of its UTF-8 bytes.
     */
    public static String encryptValue(String value, String type) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Typed text with Persian and Arabic digits turned into ASCII ones, trimmed.
     */
    public static String normalizeInput(String text) {
        StringBuilder builder = new StringBuilder();
        for (char c : text.trim().toCharArray()) {
            builder.append(c >= '۰' && c <= '۹' ? (char) ('0' + c - '۰') : c >= '٠' && c <= '٩' ? (char) ('0' + c - '٠') : c);
        }
        return builder.toString();
    }

    /**
     * Only the digits of the text, in ASCII.
     */
    public static String cleanNumber(String text) {
        return normalizeInput(text).replaceAll("[^0-9]", "");
    }

    /**
     * A 16-digit card number whose Luhn check digit holds.
     */
    public static boolean isValidCardNumber(String pan) {
        String digits = cleanNumber(pan);
        if (digits.length() != 16) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            int digit = digits.charAt(i) - '0';
            if (i % 2 == 0) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    public static void loadImage(Context context, ImageView image, int drawable) {
        image.setImageResource(drawable);
    }

    /**
     * A message under a title, with a button that closes it; type 1 is a success.
     */
    public static void showMessageWithTitle(Activity activity, String title, String message, int type) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(R.string.confirm, null).show();
    }

    /**
     * Lists a receipt's rows, "label: value" each, in the dialog (dialog_report3).
     */
    public static void fillReportDialog(Activity activity, Dialog dialog, List<TransactionLogBean> rows) {
        LinearLayout report = dialog.findViewById(R.id.report);
        for (TransactionLogBean row : rows) {
            TextView line = (TextView) activity.getLayoutInflater().inflate(R.layout.row_text, report, false);
            line.setText(row.type + ": " + row.value);
            report.addView(line);
        }
    }

    /**
     * The font of a licence plate's digits and letters.
     */
    public static Typeface getTrafficTypeface(Context context) {
        return Typeface.create(Typeface.MONOSPACE, Typeface.BOLD);
    }

    /**
     * The plate letter of its two-digit code, "01" the first of plate_letters; "" for another code.
     */
    public static String getPlateLetter(String code) {
        String[] letters = HamrahBankAnsarApplication.getAppContext().getResources().getStringArray(R.array.plate_letters);
        int index = Integer.parseInt(cleanNumber(code)) - 1;
        return index >= 0 && index < letters.length ? letters[index] : "";
    }

    /**
     * The issuing bank of a card number from its first six digits, null for an unknown one.
     */
    public static String getBankName(String pan) {
        String digits = cleanNumber(pan);
        return digits.length() < 6 ? null : BANKS.get(digits.substring(0, 6));
    }

    private static final Map<String, String> BANKS = new HashMap<>();

    static {
        String[] banks = {"603799", "ملی", "589210", "سپه", "627648", "توسعه صادرات", "627961", "صنعت و معدن",
                "603770", "کشاورزی", "628023", "مسکن", "610433", "ملت", "603769", "صادرات", "627353", "تجارت",
                "589463", "رفاه", "627381", "انصار", "622106", "پارسیان", "502229", "پاسارگاد", "621986", "سامان"};
        for (int i = 0; i < banks.length; i += 2) {
            BANKS.put(banks[i], banks[i + 1]);
        }
    }

    public static final class DisplayInfo {
        public final int width;

        DisplayInfo(int width) {
            this.width = width;
        }
    }

    /**
     * The screen's size in pixels.
     */
    public static DisplayInfo getDisplayInfo() {
        return new DisplayInfo(Resources.getSystem().getDisplayMetrics().widthPixels);
    }

    private static final Pattern DIGITS = Pattern.compile("[0-9۰-۹]*");

    /**
     * What a kind of typed number may hold: 3, digits only (a mobile number).
     */
    public static Pattern getPattern(int kind) {
        if (kind == 3) {
            return DIGITS;
        }
        throw new IllegalArgumentException("pattern " + kind);
    }

    /**
     * The check digit of a bill or pay id: the digits weighted 2 to 7 from the right, repeating,
     * their sum's remainder by 11 taken from 11; 0 for a remainder of 0 or 1.
     */
    private static int checkDigit(String digits) {
        int sum = 0;
        for (int i = digits.length() - 1, weight = 2; i >= 0; i--, weight = weight == 7 ? 2 : weight + 1) {
            sum += (digits.charAt(i) - '0') * weight;
        }
        return sum % 11 < 2 ? 0 : 11 - sum % 11;
    }

    /**
     * A bill id: 6 to 13 digits, the company's code and the subscriber's, the bill type, then the
     * check digit of those before it.
     */
    public static boolean isValidBillId(String billId) {
        return billId.matches("\\d{6,13}") && checkDigit(billId.substring(0, billId.length() - 1)) == billId.charAt(billId.length() - 1) - '0';
    }

    /**
     * A pay id of the bill: 6 to 13 digits, the amount in thousands of rials, the year's last
     * digit, the period (2 digits), the check digit of those, then the check digit of the bill id
     * followed by all the pay id's digits before it.
     */
    public static boolean isValidPayId(String billId, String payId) {
        int length = payId.length();
        return isValidBillId(billId) && payId.matches("\\d{6,13}")
                && checkDigit(payId.substring(0, length - 2)) == payId.charAt(length - 2) - '0'
                && checkDigit(billId + payId.substring(0, length - 1)) == payId.charAt(length - 1) - '0';
    }

    /**
     * The amount in rials that a pay id carries: its digits before the last five, in thousands.
     */
    public static long getAmountFromPayId(String payId) {
        return payId.length() < 6 ? 0 : Long.parseLong(payId.substring(0, payId.length() - 5)) * 1000;
    }

    /**
     * The kind of bill (water, electricity ...) that the bill id's next-to-last digit names.
     */
    public static String getBillType(String billId, Context context) {
        return context.getResources().getStringArray(R.array.bill_types)[billId.charAt(billId.length() - 2) - '0'];
    }
}
