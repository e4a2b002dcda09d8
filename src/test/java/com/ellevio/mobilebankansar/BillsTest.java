/*
 * Pays one electricity bill along two routes and checks the results in the bank server's data and
 * the app's database. The first route scans the bill's barcode on the bills screen and pays from a
 * deposit. The second pays by card from a bill notification without logging in. A third test
 * validates the ids directly. Both payment routes expect a single stored log entry, and the card
 * route also expects a second payment of the same bill to be refused.
 */
package com.ellevio.mobilebankansar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ellevio.mobilebankansar.activity.BarcodeScannerActivity;
import com.ellevio.mobilebankansar.activity.LoginActivity;
import com.ellevio.mobilebankansar.activity.MainActivity;
import com.ellevio.mobilebankansar.fragment.ArchivesFragment;
import com.ellevio.mobilebankansar.fragment.BillsFragment;
import com.ellevio.mobilebankansar.fragment.CardServicesFragment;
import com.ellevio.mobilebankansar.model.BillNotification;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.widget.AnsarCardFavoriteEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarEditTextView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mehreqtesad.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BillsTest extends AppTest {
    /** An electricity bill of 1,250,000 rials. */
    private static final String BILL_ID = "1234567800126", PAY_ID = "125050940";

    @Test
    public void aScannedBillIsPaidFromADepositAndShownInTheArchive() throws Exception {
        MainActivity main = firstLogin();
        ListView drawer = main.findViewById(R.id.nav_drawer_listView);
        drawer.performItemClick(null, 5, 5);
        waitFor(() -> LoginTest.shown(main) instanceof BillsFragment);
        ViewGroup screen = (ViewGroup) LoginTest.shown(main).getView();

        screen.findViewById(R.id.scan).performClick();
        // The scan button starts the scanner for a result. The test builds that activity from the
        // same intent and hands its result back to the main screen by hand.
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        BarcodeScannerActivity scanner = Robolectric.buildActivity(BarcodeScannerActivity.class, scan).setup().get();
        ZXingScannerView camera = (ZXingScannerView) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        // The barcode text is the bill id, the string 0000 and the pay id. Reading it finishes the
        // scanner and fills the pay id field.
        camera.scan(new Result(BILL_ID + "0000" + PAY_ID, null, null, BarcodeFormat.ITF));
        assertTrue(scanner.isFinishing());
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        assertEquals(PAY_ID, ((AnsarEditTextView) screen.findViewById(R.id.pay_id)).getText());

        screen.findViewById(R.id.pay).performClick();
        // The payment counts as done once a dialog containing the report view is shown.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.report) != null);
        assertEquals("برق\nمبلغ: 1,250,000 ریال", ((TextView) screen.findViewById(R.id.bill_info)).getText().toString());
        assertEquals("23750000", server.data.deposits.get(0).availableBalance);
        // On the server side, the deposit's balance has dropped and the last transaction is a
        // debit of the bill amount.
        assertEquals("-1250000", server.data.transactions.get(server.data.transactions.size() - 1).amount);

        drawer.performItemClick(null, 12, 12);
        waitFor(() -> LoginTest.shown(main) instanceof ArchivesFragment);
        assertEquals(1, ((ListView) LoginTest.shown(main).getView().findViewById(R.id.list)).getCount());
        // The archive screen and the transaction log each hold the one payment.
        assertEquals(1, app.getDatabase().transactionLogDao().selectBills().size());
    }

    @Test
    public void aBillFromItsNotificationIsPaidByCardOnce() throws Exception {
        Bundle arguments = new Bundle();
        // The notification carries the bill id, pay id, type name and amount. Passed as the bill
        // argument, it means the test only enters card details before paying.
        arguments.putParcelable("bill", new BillNotification(app, "", "", BILL_ID, PAY_ID, "برق", "1250000"));
        CardServicesFragment fragment = new CardServicesFragment();
        fragment.setArguments(arguments);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.showFragment(fragment, "");
        // The test waits until LoginActivity reports this fragment as shown before touching its
        // views.
        waitFor(() -> LoginTest.shown(login) == fragment);
        View screen = fragment.getView();
        ((AnsarCardFavoriteEditTextView) screen.findViewById(R.id.card_spinner)).setSelection("6037991234567893");
        ((AnsarEditTextView) screen.findViewById(R.id.expdate)).setText("0512");
        ((AnsarEditTextView) screen.findViewById(R.id.cvv2)).setText("321");
        ((AnsarEditTextView) screen.findViewById(R.id.pin)).setText("55555");
        screen.findViewById(R.id.pay).performClick();
        waitFor(() -> server.data.paidBills.size() == 1 && ShadowDialog.getLatestDialog() != null);
        assertEquals("23750000", server.data.cards.get(0).get("availableBalance").getAsString());

        ((AnsarEditTextView) screen.findViewById(R.id.pin)).setText("55555");
        screen.findViewById(R.id.pay).performClick();
        waitFor(() -> "این قبض پیش‌تر پرداخت شده است".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, app.getDatabase().transactionLogDao().selectBills().size());
    }

    @Test
    public void billAndPayIdsCarryCheckDigitsTheAmountAndTheType() {
        assertTrue(AppUtils.isValidBillId(BILL_ID));
        // Changing the last digit of a valid bill id breaks its check digit, and a too-short id
        // fails as well.
        assertFalse(AppUtils.isValidBillId("1234567800127"));
        assertFalse(AppUtils.isValidBillId("12345"));
        assertTrue(AppUtils.isValidPayId(BILL_ID, PAY_ID));
        // The first check digit (the pay id's own), then the second (over both ids).
        assertFalse(AppUtils.isValidPayId(BILL_ID, "125050950"));
        assertFalse(AppUtils.isValidPayId(BILL_ID, "125050941"));
        assertFalse(AppUtils.isValidPayId("987654321034", PAY_ID));
        // Besides the check digits, the pay id carries the amount and the bill id carries the
        // type.
        assertEquals(1250000, AppUtils.getAmountFromPayId(PAY_ID));
        assertEquals("برق", AppUtils.getBillType(BILL_ID, app));
        assertEquals("آب", AppUtils.getBillType("987654321014", app));
    }
}
