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
import android.support.design.widget.TabLayout;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.activity.PushNotificationDialogActivity;
import com.ellevio.mobilebankansar.exception.ServiceException;
import com.ellevio.mobilebankansar.model.BillNotification;
import com.ellevio.mobilebankansar.model.PFMNotification;
import com.ellevio.mobilebankansar.model.TransactionLogBean;
import com.ellevio.mobilebankansar.model.room.ContactRoom;
import com.ellevio.mobilebankansar.model.room.FavoriteRoom;
import com.ellevio.mobilebankansar.model.room.HamrahBankAnsarDatabase;
import com.ellevio.mobilebankansar.service.PushNotificationHandler;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.mehreqtesad.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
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
        return new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US)).format(new BigInteger(digits));
    }

    /**
     * Undoes formatAmount: drops separators and spaces and turns Persian and Arabic digits into
     * ASCII ones.
     */
    public static String stripSeparators(String text) {
        return normalizeInput(text).replaceAll("[,٬\\s]", "");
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
     * A bill read from an SMS; opening it shows the bill and its pay button.
     */
    public static void showBillNotification(BillNotification notification) {
        notify(notification.getContext(), notification.getTitle(), notification.getDesc(), notification);
    }

    /**
     * Sends what was left waiting for the network: the stored favourites of the contact kinds
     * (FavoriteDao.selectForSync) not yet saved with the customer's contacts on the server, each
     * as a detail of the contact of its name (made when there is none); a failed one counts a try
     * (retryCount) and waits for the next connection. Only with a logged-in session.
     */
    public static void onConnectionAvailable(Activity activity) {
        if (!isSessionActive()) {
            return;
        }
        TaskRunner.runInBackground(AppUtils::sendPendingFavorites);
    }

    /**
     * One run at a time, so that two connections coming up close together send nothing twice.
     */
    private static synchronized void sendPendingFavorites() {
        HamrahBankAnsarDatabase database = HamrahBankAnsarApplication.getInstance().getDatabase();
        BankApiClient client = BankApiClient.getInstance(HamrahBankAnsarApplication.getAppContext());
        boolean sent = false;
        // The contacts made in this pass, by name without spaces, until syncContacts stores them.
        Map<String, String> made = new HashMap<>();
        for (FavoriteRoom favorite : database.favoriteDao().selectForSync()) {
            if (favorite.getIsUpdated()) {
                continue;
            }
            String name = cleanValue(orEmpty(favorite.getName()), "NAME");
            String value = cleanValue(favorite.getNumber(), favorite.type);
            try {
                if (database.contactDetailDao().selectByValue(value).isEmpty()) {
                    String key = name.replace(" ", "");
                    String uid = made.get(key);
                    for (ContactRoom contact : database.contactDao().select()) {
                        if ((contact.getName() + contact.getFamily()).replace(" ", "").equals(key)) {
                            uid = contact.getUid();
                        }
                    }
                    if (uid == null) {
                        uid = client.addContact(encryptValue(name, "NAME"), "", "", "", "-1");
                        made.put(key, uid);
                    }
                    client.addContactDetail(uid, "-1", orEmpty(favorite.getDescription()), encryptValue(value, favorite.type), favorite.type, "");
                    sent = true;
                }
                favorite.setIsUpdated(true);
            } catch (ServiceException e) {
                logException(e);
                favorite.setRetryCount(favorite.getRetryCount() + 1);
            }
            database.favoriteDao().update(favorite);
        }
        try {
            if (sent) {
                client.syncContacts();
            }
        } catch (ServiceException e) {
            logException(e);
        }
    }

    /**
     * A bill id: 6 to 13 digits (the subscription, the company's code, the bill type and a check
     * digit) whose last digit is the check digit of the others.
     */
    public static boolean isValidBillId(String billId) {
        String digits = cleanNumber(billId);
        return digits.length() >= 6 && digits.length() <= 13
                && checkDigit(digits.substring(0, digits.length() - 1)) == digits.charAt(digits.length() - 1) - '0';
    }

    /**
     * A pay id of the bill: the amount in thousands of rials, the year's last digit, the period
     * (two digits) and two check digits, the first of the pay id before it, the second of the bill
     * id followed by the pay id before it.
     */
    public static boolean isValidPayId(String billId, String payId) {
        String bill = cleanNumber(billId);
        String pay = cleanNumber(payId);
        return pay.length() >= 6 && pay.length() <= 13
                && checkDigit(pay.substring(0, pay.length() - 2)) == pay.charAt(pay.length() - 2) - '0'
                && checkDigit(bill + pay.substring(0, pay.length() - 1)) == pay.charAt(pay.length() - 1) - '0';
    }

    /**
     * The amount in rials that a pay id holds (its digits before the last five, in thousands);
     * 0 for a shorter one.
     */
    public static long getAmountFromPayId(String payId) {
        String pay = cleanNumber(payId);
        return pay.length() > 5 ? Long.parseLong(pay.substring(0, pay.length() - 5)) * 1000 : 0;
    }

    /**
     * The bill's type (water, electricity, gas ...), named by the bill id's digit before the check
     * digit.
     */
    public static String getBillType(String billId, Context context) {
        String bill = cleanNumber(billId);
        String[] types = context.getResources().getStringArray(R.array.bill_types);
        return bill.length() < 2 ? types[0] : types[bill.charAt(bill.length() - 2) - '0'];
    }

    /**
     * The bills' check digit: the digits weighed 2 to 7 (and again) from the right; of the sum's
     * remainder by 11, 0 and 1 give 0, others 11 less it.
     */
    private static int checkDigit(String digits) {
        int sum = 0;
        for (int i = digits.length() - 1, weight = 2; i >= 0; i--, weight = weight == 7 ? 2 : weight + 1) {
            sum += (digits.charAt(i) - '0') * weight;
        }
        int remainder = sum % 11;
        return remainder < 2 ? 0 : 11 - remainder;
    }

    /**
     * The app's font on each tab's label.
     */
    public static void applyTabFont(TabLayout tabLayout) {
        ViewGroup tabs = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup) tabs.getChildAt(i);
            for (int j = 0; j < tab.getChildCount(); j++) {
                if (tab.getChildAt(j) instanceof TextView) {
                    ((TextView) tab.getChildAt(j)).setTypeface(getTypeface(tabLayout.getContext()));
                }
            }
        }
    }

    /**
     * Writes the rows, one a line, to the file of that name among the app's exports, and offers
     * it to the apps that can send it.
     */
    public static void exportRows(Activity activity, String name, List<String> rows) {
        File file = new File(new File(activity.getFilesDir(), "exports"), name);
        file.getParentFile().mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            for (String row : rows) {
                writer.write(row + "\n");
            }
        } catch (IOException e) {
            logException(e);
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".exports", file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(send, name));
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
    private static final Pattern IBAN = Pattern.compile("IR[0-9۰-۹]{0,24}|(?!IR)\\D*(\\d\\D*){0,24}");

    /**
     * What a kind of typed number may hold: 3, digits only (a mobile number, a part of a deposit
     * or loan number); 5, an IBAN: "IR" and up to 24 digits, or text without the prefix holding up
     * to 24 digits among other characters, since the IBAN field tests the text as it was before it
     * made it "IR" and its digits.
     */
    public static Pattern getPattern(int kind) {
        if (kind == 3) {
            return DIGITS;
        }
        if (kind == 5) {
            return IBAN;
        }
        throw new IllegalArgumentException("pattern " + kind);
    }
}
