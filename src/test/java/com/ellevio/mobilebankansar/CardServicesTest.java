/*
 * Drives the card-services screens under Robolectric against the AppTest `server`. Each test
 * starts a LoginActivity with the `isCard` extra and walks its menu list to a purchase, toll or
 * chat screen. It fills the card, expiry and CVV2, asks for a one-time password, submits, and
 * checks the receipt dialog, the server's card balances and OTP table, and the local Room tables.
 * The helpers share the inherited `app` and `server` fields. `cardAndOtp` reads the password the
 * server stored for the PAN, so it must run on a form that already holds every other field the
 * request needs.
 */
package com.ellevio.mobilebankansar;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ellevio.mobilebankansar.activity.CardServiceChargeDataActivity;
import com.ellevio.mobilebankansar.activity.LoginActivity;
import com.ellevio.mobilebankansar.activity.PlateInquityDetailActivity;
import com.ellevio.mobilebankansar.fragment.CardServicesTabFragment;
import com.ellevio.mobilebankansar.model.ChatBot;
import com.ellevio.mobilebankansar.widget.AnsarCardFavoriteEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarMobileFavoriteEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarPlateEditTextView;
import com.google.gson.JsonObject;
import com.mehreqtesad.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CardServicesTest extends AppTest {
    /**
     * Card used by most steps; the refusal tests assert its balance is still 25000000, so
     * purchases and tolls are measured against that figure.
     */
    private static final String PAN = "6037991234567893";

    /**
     * Opens LoginActivity in card-services mode; with `payToll` true it also shows the plate
     * inquiry dialog at once, which the toll test takes as the latest dialog without any tap.
     */
    private LoginActivity cardServices(boolean payToll) {
        Intent intent = new Intent(app, LoginActivity.class).putExtra("isCard", true).putExtra("isPayToll", payToll);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** The data-plan entry: the first operator, then its first plan; the purchase screen it starts. */
    private CardServiceChargeDataActivity planScreen() throws InterruptedException {
        LoginActivity login = cardServices(false);
        ListView list = LoginTest.shown(login).getView().findViewById(R.id.list);
        // Position 0 of the card-services menu refills the same list with two operators, so each
        // wait checks both the count and the first item to know the refill has landed.
        list.performItemClick(null, 0, 0);
        waitFor(() -> list.getCount() == 2 && list.getItemAtPosition(0).equals("همراه اول"));
        list.performItemClick(null, 0, 0);
        waitFor(() -> list.getCount() == 2 && ((String) list.getItemAtPosition(0)).startsWith("یک گیگابایت"));
        // Choosing the first plan starts the purchase activity instead of refilling the list, so
        // its Intent is taken from the shadow and the screen is built from it here.
        list.performItemClick(null, 0, 0);
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals("24", started.getStringExtra("durationInHour"));
        assertEquals(101, started.getLongExtra("id", 0));
        return Robolectric.buildActivity(CardServiceChargeDataActivity.class, started).setup().get();
    }

    /** Card, expiry and CVV2 typed in the view (a screen or a dialog), then a one-time password asked for. */
    private static String cardAndOtp(View form, String pan, AppTest test) throws InterruptedException {
        ((AnsarCardFavoriteEditTextView) form.findViewById(R.id.card_spinner)).setSelection(pan);
        ((AnsarEditTextView) form.findViewById(R.id.expdate)).setText("0512");
        ((AnsarEditTextView) form.findViewById(R.id.cvv2)).setText("321");
        // Asking for the password turns the same button into a countdown; its value text becomes
        // digits only after the server accepts the card.
        form.findViewById(R.id.dynamicPass).performClick();
        TextView countdown = form.findViewById(R.id.dynamicPass).findViewById(R.id.value);
        // Ends on either a running countdown or a toast, so a refused card returns too. The
        // password is then read from the server's map, which gives null when none was issued.
        waitFor(() -> countdown.getText().toString().matches("\\d+") || ShadowToast.getTextOfLatestToast() != null);
        return test.server.otps.get(pan);
    }

    /**
     * Linear search of the server's cards by PAN so balances can be asserted; an unknown PAN fails
     * the test with the PAN as the message.
     */
    private JsonObject card(String pan) {
        for (JsonObject card : server.data.cards) {
            if (card.get("pan").getAsString().equals(pan)) return card;
        }
        throw new AssertionError(pan);
    }

    /**
     * A dialog holding a report view tells the receipt apart from the pay or inquiry dialog that
     * may still be the latest one before it.
     */
    private static Dialog receipt() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.report) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aPlanIsBoughtWithAOneTimePasswordAndTheCardDebited() throws Exception {
        CardServiceChargeDataActivity buy = planScreen();
        View screen = buy.findViewById(android.R.id.content);
        ((AnsarMobileFavoriteEditTextView) buy.findViewById(R.id.mobile)).setText("09121234567");
        String otp = cardAndOtp(screen, PAN, this);
        // The countdown: the button waits until it runs out.
        assertFalse(buy.findViewById(R.id.dynamicPass).isEnabled());
        // Two digits starting with 5 means 50 to 59 seconds are left right after the request.
        assertTrue(((TextView) buy.findViewById(R.id.dynamicPass).findViewById(R.id.value)).getText().toString().matches("5\\d"));
        ((AnsarEditTextView) buy.findViewById(R.id.pin)).setText(otp);
        buy.findViewById(R.id.button).performClick();

        TextView firstRow = (TextView) ((android.view.ViewGroup) receipt().findViewById(R.id.report)).getChildAt(0);
        assertEquals("نوع تراکنش: خرید بسته اینترنتی", firstRow.getText().toString());
        // 25000000 less 24950000: the plan took 50000 from the card.
        assertEquals("24950000", card(PAN).get("availableBalance").getAsString());
        // The password is single-use: a successful purchase removes it from the server's map.
        assertFalse(server.otps.containsKey(PAN));
        // The card used is saved once as a card-services favourite, and exactly one card-services
        // log row is written.
        assertEquals(1, app.getDatabase().favoriteDao().selectCardServiceCardsByNumber(PAN).size());
        assertEquals(1, app.getDatabase().transactionLogDao().selectCardServices().size());
    }

    @Test
    public void aTollIsPaidAndItsRowMarked() throws Exception {
        LoginActivity login = cardServices(true);
        // The inquiry dialog is already on screen because `cardServices(true)` opened it.
        Dialog inquiry = ShadowDialog.getLatestDialog();
        AnsarPlateEditTextView plate = inquiry.findViewById(R.id.plate);
        plate.setEditText1("12");
        // With 12, 345 and 67 this spinner choice yields plateNumber 120234567, which reads as 12,
        // 02, 345, 67, the middle pair coming from the letter picked.
        plate.getSpinner().setSelection(1);
        plate.setEditText2("345");
        plate.setEditText3("67");
        inquiry.findViewById(R.id.inquiry).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The extras as they arrive after a trip through a parcel.
        Parcel parcel = Parcel.obtain();
        shadowOf(login).getNextStartedActivity().writeToParcel(parcel, 0);
        // Rewinds the parcel before reading the Intent back; otherwise reading would begin after
        // the written data.
        parcel.setDataPosition(0);
        Intent started = Intent.CREATOR.createFromParcel(parcel);
        assertEquals("120234567", started.getStringExtra("plateNumber"));
        PlateInquityDetailActivity tolls = Robolectric.buildActivity(PlateInquityDetailActivity.class, started).setup().get();

        View plateView = tolls.findViewById(R.id.plate_number);
        // The detail screen splits the nine-digit plate back into its parts, including the letter
        // for the spinner choice.
        assertEquals("ب", ((TextView) plateView.findViewById(R.id.plate_letter)).getText().toString());
        assertEquals("345", ((TextView) plateView.findViewById(R.id.edittext2)).getText().toString());
        ListView list = tolls.findViewById(R.id.detailList);
        assertEquals(2, list.getCount());
        // This plate has two tolls; the pay button of a freshly built first row opens the pay
        // dialog.
        list.getAdapter().getView(0, null, list).findViewById(R.id.pay).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.submitButton) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        // The dialog's root view holds its card, expiry, CVV2 and password fields, so `cardAndOtp`
        // searches from there.
        String otp = cardAndOtp(pay.findViewById(R.id.card_spinner).getRootView(), PAN, this);
        ((AnsarEditTextView) pay.findViewById(R.id.pin)).setText(otp);
        pay.findViewById(R.id.submitButton).performClick();
        receipt();

        // A new row is built from the adapter after paying, so the checks see the updated toll and
        // not the view drawn before it.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.status).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.pay).getVisibility());
        assertTrue(server.data.tolls.get("120234567").get(0).paid);
        // 25000000 less 24820000: the toll took 180000.
        assertEquals("24820000", card(PAN).get("availableBalance").getAsString());
    }

    @Test
    public void aWrongOneTimePasswordOrABlockedCardIsRefusedWithTheServersMessage() throws Exception {
        CardServiceChargeDataActivity buy = planScreen();
        View screen = buy.findViewById(android.R.id.content);
        ((AnsarMobileFavoriteEditTextView) buy.findViewById(R.id.mobile)).setText("09121234567");
        // The server refuses this second card with its own message as a toast; no password is
        // issued and the button label goes back to the request text.
        cardAndOtp(screen, "6273811122223339", this);
        assertEquals("کارت مسدود است", ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.get_dynamic_pass), ((TextView) buy.findViewById(R.id.dynamicPass).findViewById(R.id.value)).getText().toString());

        // Clears the refusal toast so the next `cardAndOtp` waits for a fresh toast or countdown
        // and not the old one.
        ShadowToast.reset();
        // Gets a real password; the next line types whichever of 123456 and 654321 differs from
        // it, so the PIN is wrong in every case.
        String otp = cardAndOtp(screen, PAN, this);
        ((AnsarEditTextView) buy.findViewById(R.id.pin)).setText(otp.equals("123456") ? "654321" : "123456");
        buy.findViewById(R.id.button).performClick();
        waitFor(() -> "رمز دوم یا رمز پویا نادرست است".equals(ShadowToast.getTextOfLatestToast()));
        // Neither the server balance nor the local transaction log changes after the refused
        // payment.
        assertEquals("25000000", card(PAN).get("availableBalance").getAsString());
        assertTrue(app.getDatabase().transactionLogDao().select().isEmpty());
    }

    @Test
    public void cardNumberAndExpiryAreFormattedAndAFieldLeftOutIsRefusedBeforeAnyCall() throws Exception {
        CardServiceChargeDataActivity buy = planScreen();
        AnsarCardFavoriteEditTextView card = buy.findViewById(R.id.card_spinner);
        // Seventeen digits: the field keeps the first sixteen in groups of four, and eighteen
        // digits give the same value.
        card.setSelection("60379912345678931");
        assertEquals("6037 9912 3456 7893", card.getValue());
        card.setSelection("603799123456789312");
        assertEquals("6037 9912 3456 7893", card.getValue());
        AnsarEditTextView expiry = buy.findViewById(R.id.expdate);
        // Three digits are padded to 05/12; five digits are cut to their first four, giving 12/34.
        expiry.setText("512");
        assertEquals("05/12", expiry.getText());
        expiry.setText("12345");
        assertEquals("12/34", expiry.getText());

        AnsarMobileFavoriteEditTextView mobile = buy.findViewById(R.id.mobile);
        // This number is refused before any call; the error sits on the inner `edittext0` of the
        // mobile view.
        mobile.setText("09351234567");
        buy.findViewById(R.id.button).performClick();
        EditText mobileText = mobile.findViewById(R.id.edittext0);
        assertEquals(app.getString(R.string.error_mobile_num), mobileText.getError().toString());
        mobile.setText("09121234567");
        // Once the mobile is fixed, the next field refused is the empty CVV2, so validation stops
        // at the first bad field.
        buy.findViewById(R.id.button).performClick();
        EditText cvv2 = buy.findViewById(R.id.cvv2).findViewById(R.id.edittext);
        assertEquals(app.getString(R.string.error_cvv2), cvv2.getError().toString());
        // Clearing the expiry leaves it empty rather than a lone slash; with CVV2 filled, the
        // empty expiry becomes the field refused.
        expiry.setText("");
        assertEquals("", expiry.getText());
        ((AnsarEditTextView) buy.findViewById(R.id.cvv2)).setText("123");
        buy.findViewById(R.id.button).performClick();
        assertEquals(app.getString(R.string.error_empty), expiry.getEditText().getError().toString());
        // None of the refused submits reached the server: the balance is still 25000000.
        assertEquals("25000000", card(PAN).get("availableBalance").getAsString());
    }

    @Test
    public void theSmartAnswererAnswersFromTheServersTableAndRefusesAnEmptyQuestion() throws Exception {
        // Item 2 of the card-services menu opens the chat fragment.
        LoginActivity login = cardServices(false);
        ((ListView) LoginTest.shown(login).getView().findViewById(R.id.list)).performItemClick(null, 2, 2);
        waitFor(() -> LoginTest.shown(login) instanceof CardServicesTabFragment);
        View chat = LoginTest.shown(login).getView();
        ListView conversation = chat.findViewById(R.id.list);
        EditText question = chat.findViewById(R.id.question);
        for (String asked : new String[]{"ساعت کاری شما؟", "رمز پویا چطور؟", "وام می‌دهید؟"}) {
            question.setText(asked);
            chat.findViewById(R.id.send).performClick();
            // A question adds one row and its reply adds another, so an even count means the reply
            // to the current question has arrived.
            waitFor(() -> conversation.getCount() % 2 == 0);
        }
        assertEquals(6, conversation.getCount());
        // Questions sit at even positions with their replies right after them; `isQuestion` is 1
        // for a question and 0 for a reply.
        ChatBot first = (ChatBot) conversation.getItemAtPosition(0), answer = (ChatBot) conversation.getItemAtPosition(1);
        assertEquals("ساعت کاری شما؟", first.getMessage());
        assertEquals(1, first.isQuestion());
        assertEquals(0, answer.isQuestion());
        assertTrue(answer.getMessage().startsWith("شعب از شنبه"));
        assertTrue(((ChatBot) conversation.getItemAtPosition(3)).getMessage().startsWith("رمز پویا را"));
        // A question missing from the server's table gets a reply that quotes it back.
        assertTrue(((ChatBot) conversation.getItemAtPosition(5)).getMessage().startsWith("پرسش «وام می‌دهید؟» را متوجه نشدم"));

        // Whitespace alone counts as empty: a toast is shown and no row is added, so the count
        // stays 6.
        question.setText("  ");
        chat.findViewById(R.id.send).performClick();
        assertEquals(app.getString(R.string.error_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(6, conversation.getCount());
    }
}
