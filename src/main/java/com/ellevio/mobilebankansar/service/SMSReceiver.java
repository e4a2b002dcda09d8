/*
 * Scans incoming SMS text for a bill id and a matching pay id, and shows a bill notification with
 * the bill type, both ids and the amount when exactly one of each is found. Nothing happens unless
 * the SMS_READER flag is set in the secure preferences. Every signed run of digits is collected
 * from the rebuilt body. Bill ids are picked out and blanked first, then the remaining numbers are
 * tested as pay ids against the last bill id found.
 */
package com.ellevio.mobilebankansar.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.model.BillNotification;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Listen to incoming sms and check for bill notifications
 */
public final class SMSReceiver extends BroadcastReceiver {

    /**
     * From API 23 the PDU is decoded with the format string the broadcast carries under "format";
     * older versions use the single-argument decoder.
     */
    private SmsMessage createSmsMessage(Object pdu, Bundle bundle) {
        SmsMessage message;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String format = bundle.getString("format");
            message = SmsMessage.createFromPdu((byte[]) pdu, format);
        } else
            message = SmsMessage.createFromPdu((byte[]) pdu);

        return message;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppUtils.log("SMSReceiver onReceive");
        if (!Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction()))
            return;

        SharedPreferences settings = HamrahBankAnsarApplication.getInstance().getSecurePreferences();
        // Reading is opt-in: a missing SMS_READER flag defaults to false and the broadcast is
        // ignored.
        if (!settings.getBoolean("SMS_READER", false))
            return;
        Bundle extras = intent.getExtras();

        if (extras != null) {
            try {
                Object[] pdus = (Object[]) extras.get("pdus");

                if (pdus != null && pdus.length != 0) {
                    SmsMessage[] messages = new SmsMessage[pdus.length];

                    StringBuilder smsBody = new StringBuilder();

                    // A long SMS arrives as several PDUs, so their bodies are appended in order to
                    // rebuild the full text before any number is parsed.
                    for (int i = 0; i < pdus.length; i++) {
                        messages[i] = createSmsMessage(pdus[i], extras);
                        smsBody.append(messages[i].getMessageBody());
                    }
                    String body = smsBody.toString();

                    AppUtils.log(body);

                    // Extract numbers from sms text body
                    java.util.regex.Pattern regEx = java.util.regex.Pattern.compile("-?\\d+");
                    // Each match is a run of digits with an optional leading minus, so "bill
                    // 1234567890123 pay 45600" yields [1234567890123, 45600].
                    java.util.regex.Matcher matcher = regEx.matcher(body);

                    ArrayList<String> numbers = new ArrayList<>();

                    while (matcher.find()) {
                        numbers.add(matcher.group());
                    }

                    // A notification needs both a bill id and a pay id, so fewer than two numbers
                    // can never produce one.
                    if(numbers.size() < 2)
                        return;

                    AppUtils.log(Arrays.toString(numbers.toArray()));

                    String billid = null;
                    String payid = null;

                    int billidCount = 0;
                    int payidCount = 0;

                    // Check if there are bill id in the list
                    for (int i = 0; i < numbers.size(); i++) {
                        String num = AppUtils.cleanNumber(numbers.get(i));

                        // Only 13-character candidates that pass isValidBillId count. If there are
                        // several, billid keeps the last one, but billidCount rises above 1 and
                        // blocks the notification below.
                        if (num.length() == 13 && AppUtils.isValidBillId(num)) {
                            // Remove the bill id from the candidates
                            numbers.set(i, "");

                            billid = num;
                            billidCount++;
                        }

                    }

                    AppUtils.log(Arrays.toString(numbers.toArray()));

                    // Check if there are pay id in the list
                    if (billid != null) {
                        AppUtils.log("billid = " + billid);

                        for (String val : numbers) {
                            val = AppUtils.cleanNumber(val);

                            // Candidates ending in 000 or shorter than five characters are skipped
                            // before the pay id check runs.
                            if (val.endsWith("000"))
                                continue;

                            if (val.length() < 5)
                                continue;

                            if (AppUtils.isValidPayId(billid, val)) {
                                payid = val;
                                payidCount++;
                            }
                        }
                    }

                    AppUtils.log("billIdCount = " + billidCount);
                    AppUtils.log("payIdCount = " + payidCount);
                    // If there are one bill id and one pay id in the sms
                    if (billidCount <= 1 && payidCount <= 1 && billid != null && payid != null) {
                        AppUtils.log("payId = " + payid);

                        long amount = AppUtils.getAmountFromPayId(payid);

                        // A pay id that yields an amount of zero produces no notification.
                        if (amount == 0)
                            return;

                        String amountStr = "" + amount;

                        String billtype = AppUtils.getBillType(billid, context);
                        String text="";
                        // The message body is built from fixed escaped labels, each followed by
                        // the bill type, bill id, pay id or formatted amount.
                        text+="\n\u0646\u0648\u0639 \u0642\u0628\u0636: "+billtype+"\n";
                        text+="\u0634\u0646\u0627\u0633\u0647 \u0642\u0628\u0636: "+billid+"\n";
                        text+="\u0634\u0646\u0627\u0633\u0647 \u067e\u0631\u062f\u0627\u062e\u062a: "+payid+"\n";
                        text+="\u0645\u0628\u0644\u063a: "+AppUtils.formatAmount(amountStr)+" \u0631\u06cc\u0627\u0644";

                        BillNotification billNotification = new BillNotification(context, context.getString(R.string.app_name), context.getString(R.string.bill_notif_desc) + "\n" + text, billid, payid, billtype, amountStr);
                        AppUtils.showBillNotification(billNotification);
                    }
                }
            } catch (Exception e) {
                // Any failure while decoding or parsing, such as a PDU that is not a byte array,
                // is logged and the SMS is dropped.
                AppUtils.logException(e);
            }

        }
    }
}
