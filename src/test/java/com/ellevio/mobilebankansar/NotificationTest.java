/*
 * Robolectric tests of three ways notifications arise: a push message handed to the Countly SDK, a
 * bill SMS read while the SMS_READER preference is on, and a connectivity broadcast that uploads
 * saved card favourites as contacts. Posted notifications are read from the shadow
 * NotificationManager. Each one's content PendingIntent is unwrapped to its saved intent, and that
 * intent builds PushNotificationDialogActivity as a tap would. receiveSms assembles a raw PDU,
 * broadcasts it and idles the main looper, so the receiver has run before the test checks
 * anything.
 */
package com.ellevio.mobilebankansar;

import android.app.Notification;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Telephony;
import android.widget.EditText;
import android.widget.TextView;

import com.ellevio.mobilebankansar.activity.LoginActivity;
import com.ellevio.mobilebankansar.activity.MainActivity;
import com.ellevio.mobilebankansar.activity.PushNotificationDialogActivity;
import com.ellevio.mobilebankansar.fragment.BillsFragment;
import com.ellevio.mobilebankansar.model.BillNotification;
import com.ellevio.mobilebankansar.model.room.FavoriteRoom;
import com.mehreqtesad.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import bankserver.BankServer;
import ly.count.android.sdk.Countly;
import ly.count.android.sdk.messaging.Message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NotificationTest extends AppTest {
    private static final String BILL_ID = "9876543210124";
    private static final String PAY_ID = "125050354";

    private List<Notification> notifications() {
        return shadowOf(app.getNotificationManager()).getAllNotifications();
    }

    private PushNotificationDialogActivity open(Notification notification) {
        // The saved intent is what the PendingIntent would deliver when tapped.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        return Robolectric.buildActivity(PushNotificationDialogActivity.class, intent).setup().get();
    }

    /**
     * An incoming SMS as the phone broadcasts it: one SMS-DELIVER PDU with the text in UCS-2.
     */
    private void receiveSms(String text) throws Exception {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(new byte[]{0, 4, 4, (byte) 0x81, 0x01, 0x00, 0, 8, 0x62, 0x21, 0x21, 0, 0, 0, 0});
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        // write(int) keeps only the low eight bits, so this length byte matches the body only
        // while the body is under 256 bytes, which is at most 127 UTF-16 units of text.
        pdu.write(body.length);
        pdu.write(body);
        // The platform's SMS intent parsing reads the pdus and format extras; "3gpp" selects the
        // GSM PDU layout.
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtra("pdus", new Object[]{pdu.toByteArray()}).putExtra("format", "3gpp");
        app.sendBroadcast(sms);
        // Broadcasts are dispatched on the main looper, so without idling it the receiver would
        // not have run yet.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aPushMessageIsSavedAndOpensItsDialogWithTheLink() throws Exception {
        Countly.sharedInstance().init(app, "http://127.0.0.1/", "key");
        firstLogin();
        Bundle data = new Bundle();
        data.putString("title", "خبر");
        data.putString("message", "ساعت کار شعب تغییر کرد");
        data.putString("link", "www.bank.example/news");
        // onMessage hands the bundle to the app as a received push, and the app both stores it and
        // posts a notification.
        Countly.sharedInstance().onMessage(new Message(data));

        assertEquals("ساعت کار شعب تغییر کرد", app.getDatabase().pushMessageDao().select().get(0).getDesc());
        PushNotificationDialogActivity dialog = open(notifications().get(0));
        assertEquals("خبر", ((TextView) dialog.findViewById(R.id.push_title)).getText().toString());
        assertEquals("ساعت کار شعب تغییر کرد", ((TextView) dialog.findViewById(R.id.push_text)).getText().toString());
        dialog.findViewById(R.id.push_button_open).performClick();
        assertEquals("http://www.bank.example/news", shadowOf(dialog).getNextStartedActivity().getDataString());
    }

    @Test
    public void aBillSmsGivesANotificationWhosePayButtonLogsInToTheBillPayment() throws Exception {
        // The reader must be on before the SMS arrives; the first SMS in the test below shows that
        // nothing is posted while it is off.
        app.getSecurePreferences().edit().putBoolean("SMS_READER", true).apply();
        receiveSms("قبض برق شناسه قبض " + BILL_ID + " شناسه پرداخت " + PAY_ID);
        PushNotificationDialogActivity dialog = open(notifications().get(0));
        // The dialog reuses generic view ids: type shows the bill kind, date the bill id, deposit
        // the payment id and desc the amount. The amount is not in the SMS text, so it comes from
        // the ids.
        assertEquals("برق", ((TextView) dialog.findViewById(R.id.type)).getText().toString());
        assertEquals(BILL_ID, ((TextView) dialog.findViewById(R.id.date)).getText().toString());
        assertEquals(PAY_ID, ((TextView) dialog.findViewById(R.id.deposit)).getText().toString());
        assertEquals("1,250,000 " + app.getString(R.string.rial), ((TextView) dialog.findViewById(R.id.desc)).getText().toString());

        // The pay button leads to LoginActivity rather than straight to payment. After login, the
        // bill travels on to MainActivity, which shows BillsFragment with the bill in its bill
        // argument.
        dialog.findViewById(R.id.open_deposit).performClick();
        Intent loginIntent = shadowOf(dialog).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText("demo");
        ((EditText) login.findViewById(R.id.password)).setText("demo1234");
        login.findViewById(R.id.login).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Unlike LoginTest, the started intent is built into a real MainActivity here, so that the
        // bill carried through the login can be checked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        waitFor(() -> LoginTest.shown(main) instanceof BillsFragment);
        assertEquals(BILL_ID, ((BillNotification) LoginTest.shown(main).getArguments().getParcelable("bill")).getBillId());
    }

    @Test
    public void smsWithoutExactlyOneValidPairOrWithTheReaderOffGivesNone() throws Exception {
        // None of these may notify. The first arrives while the reader is off. The second and
        // fourth change one digit of the otherwise valid pair. The third adds a further number,
        // and the last carries only the payment id and a short number.
        receiveSms(BILL_ID + " " + PAY_ID);
        app.getSecurePreferences().edit().putBoolean("SMS_READER", true).apply();
        receiveSms(BILL_ID + " 125050355");
        receiveSms(BILL_ID + " " + PAY_ID + " 98060168");
        receiveSms("9876543210125 " + PAY_ID);
        receiveSms(PAY_ID + " 5000");
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void aNetworkComingUpSendsTheFavouritesLeftForTheContacts() throws Exception {
        firstLogin();
        // Two card favourites share one new name, and the bill favourite should not be sent at
        // all.
        FavoriteRoom card = new FavoriteRoom("6037 9911 2222 3333", "حسن", "", FavoriteRoom.Type.CARD.name());
        FavoriteRoom second = new FavoriteRoom("6037 9911 4444 5555", "حسن", "", FavoriteRoom.Type.CARD.name());
        FavoriteRoom bill = new FavoriteRoom(BILL_ID, "برق خانه", "", FavoriteRoom.Type.BILL.name());
        app.getDatabase().favoriteDao().insert(card);
        app.getDatabase().favoriteDao().insert(second);
        app.getDatabase().favoriteDao().insert(bill);
        ConnectivityManager connectivity = app.getConnectivityManager();
        // With no active network the broadcast must send nothing, leaving only the downloaded
        // contact on the server.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.data.contacts.size());

        // With a connected Wi-Fi network the same broadcast starts the upload, which finishes
        // asynchronously.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Both of one new name go in one pass, as details of the one contact the first made.
        waitFor(() -> app.getDatabase().contactDetailDao().select().size() == 3);
        assertEquals(2, server.data.contacts.size());
        BankServer.Contact hasan = server.data.contacts.get(1);
        assertEquals("حسن", hasan.name);
        // Card numbers reach the server without spaces, in insertion order. Each sent favourite is
        // marked updated, while the bill favourite stays unmarked.
        assertEquals("6037991122223333", hasan.details.get(0).value);
        assertEquals("6037991144445555", hasan.details.get(1).value);
        assertTrue(app.getDatabase().favoriteDao().selectCards().get(0).getIsUpdated());
        assertTrue(app.getDatabase().favoriteDao().selectCards().get(1).getIsUpdated());
        assertFalse(app.getDatabase().favoriteDao().selectBills().get(0).getIsUpdated());
    }

    @Test
    public void theDialogClosesWithoutANotificationItKnows() {
        // With no extra at all, and with an empty push bundle, the dialog has nothing to show and
        // finishes during setup.
        assertTrue(Robolectric.buildActivity(PushNotificationDialogActivity.class).setup().get().isFinishing());
        Intent other = new Intent(app, PushNotificationDialogActivity.class).putExtra("push", new Bundle());
        assertTrue(Robolectric.buildActivity(PushNotificationDialogActivity.class, other).setup().get().isFinishing());
    }
}
