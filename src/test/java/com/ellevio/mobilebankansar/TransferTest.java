/*
 * Tests the main activity's transfer screen end to end, against the server's in-memory data.
 * transfer opens the screen by a voice command id. send enters an amount, presses send and waits
 * for the n-th stored transfer and the new balance. pickContact chooses the first contact in the
 * latest dialog. The first test chains Paya, Satna, deposit and standing-order transfers on one
 * screen, so each balance follows from the ones before, and then reads the transfers back in the
 * reports and the archives.
 */
package com.ellevio.mobilebankansar;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.ellevio.mobilebankansar.activity.MainActivity;
import com.ellevio.mobilebankansar.fragment.ArchivesFragment;
import com.ellevio.mobilebankansar.fragment.ContactsFragment;
import com.ellevio.mobilebankansar.fragment.ReportsFragment;
import com.ellevio.mobilebankansar.fragment.TransferFragment;
import com.ellevio.mobilebankansar.model.room.AutoTransferRoom;
import com.ellevio.mobilebankansar.widget.AnsarCardFavoriteEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarDepositFavoriteEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarDepositLoanEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarFavoriteEditText;
import com.ellevio.mobilebankansar.widget.AnsarShabaFavoriteEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarSpinnerView;
import com.mehreqtesad.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TransferTest extends AppTest {

    /**
     * The id picks the kind of transfer the screen opens on: the tests use 7 for Paya, 6 for card
     * to card and 5 for deposit to deposit.
     */
    private View transfer(MainActivity main, int voiceId) throws Exception {
        main.openVoiceCommand(voiceId);
        waitFor(() -> LoginTest.shown(main) instanceof TransferFragment);
        return LoginTest.shown(main).getView();
    }

    /** Sends the amount and waits for the n-th transfer's receipt and the balance shown anew. */
    private void send(View screen, String amount, int n, String balance) throws Exception {
        ((AnsarEditTextView) screen.findViewById(R.id.amount)).setText(amount);
        screen.findViewById(R.id.send).performClick();
        // The expected text comes from the balance string resource, so the balance must be passed
        // with thousands separators, as in "23,000,000".
        waitFor(() -> app.getDatabase().transactionLogDao().selectTransfers().size() == n
                && app.getString(R.string.balance, balance).equals(((TextView) screen.findViewById(R.id.balance)).getText().toString()));
    }

    /** Picks the first contact of the chooser that addDetailToContact shows. */
    private static void pickContact() throws InterruptedException {
        ListView contacts = ShadowDialog.getLatestDialog().findViewById(R.id.confirmListView);
        waitFor(() -> contacts.getAdapter() != null);
        contacts.performItemClick(null, 0, 0);
    }

    /**
     * Each item must be a String, or the cast throws ClassCastException.
     */
    private static String[] rows(ListView list) {
        String[] rows = new String[list.getCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = (String) list.getItemAtPosition(i);
        }
        return rows;
    }

    @Test
    public void transfersFromADepositMoveTheMoneyAndAreStoredWhereTheReportsReadThem() throws Exception {
        MainActivity main = firstLogin();
        View screen = transfer(main, 7);
        assertTrue(((RadioButton) screen.findViewById(R.id.kind_paya)).isChecked());
        // Paya to another bank's IBAN, which no contact holds: it may be added to a contact.
        ((AnsarShabaFavoriteEditTextView) screen.findViewById(R.id.dest_iban)).setSelection("IR570120000000445566778899");
        // Worked balances from the 25,000,000 at start: 2,000,000 by Paya leaves 23,000,000. The
        // 10,000,000 by Satna leaves 13,000,000, 1,000,000 to a contact leaves 12,000,000, and the
        // first 1,000,000 of the standing order leaves 11,000,000.
        send(screen, "2000000", 1, "23,000,000");
        assertEquals("حسین موسوی", app.getDatabase().payaDao().select().get(0).getIban_owner());
        // save_contact shows because no contact holds this IBAN. Once a contact is picked the
        // button hides, and the IBAN becomes that contact's second detail.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.save_contact).getVisibility());
        screen.findViewById(R.id.save_contact).performClick();
        pickContact();
        waitFor(() -> screen.findViewById(R.id.save_contact).getVisibility() == View.GONE);
        assertEquals("IR570120000000445566778899", server.data.contacts.get(0).details.get(1).value);

        screen.findViewById(R.id.kind_satna).performClick();
        ((AnsarShabaFavoriteEditTextView) screen.findViewById(R.id.dest_iban)).setSelection("IR860630000000100998877001");
        send(screen, "10000000", 2, "13,000,000");

        // Between deposits, to the deposit of the contact picked from the field's list.
        screen.findViewById(R.id.kind_normal).performClick();
        AnsarFavoriteEditText part = screen.findViewById(R.id.dest_deposit).findViewById(R.id.edittext0);
        // The first part's list holds one saved deposit, and clicking position 0 through the
        // listener fills the destination without any typing.
        waitFor(() -> part.getAdapter() != null && part.getAdapter().getCount() == 1);
        part.getOnItemClickListener().onItemClick(null, null, 0, 0);
        send(screen, "1000000", 3, "12,000,000");
        assertEquals("14000000", server.data.accounts.get(0).balance);
        // The button stays hidden because the destination came from a contact.
        assertEquals(View.GONE, screen.findViewById(R.id.save_contact).getVisibility());

        screen.findViewById(R.id.kind_auto).performClick();
        ((AnsarDepositFavoriteEditTextView) screen.findViewById(R.id.dest_deposit)).setSelection("0200-223-344-002");
        ((AnsarSpinnerView) screen.findViewById(R.id.period)).setSelection(2);
        ((AnsarEditTextView) screen.findViewById(R.id.count)).setText("3");
        send(screen, "1000000", 4, "11,000,000");
        assertEquals("81000000", server.data.deposits.get(1).balance);
        // Only the first of the three transfers is made now, so the stored order keeps its count
        // of 3 and the ACTIVE status.
        AutoTransferRoom order = app.getDatabase().autoTransferDao().select().get(0);
        assertEquals("3", order.getTransaction_count());
        assertEquals(AutoTransferRoom.Status.ACTIVE, order.getStatus());

        ListView drawer = main.findViewById(R.id.nav_drawer_listView);
        // Drawer positions 8 and 12 open the reports and the archives, and they follow the
        // drawer's item order.
        drawer.performItemClick(null, 8, 8);
        waitFor(() -> LoginTest.shown(main) instanceof ReportsFragment);
        String[] reports = rows(LoginTest.shown(main).getView().findViewById(R.id.list));
        // Only the Paya transfer and the standing order appear as reports, the Paya one first. The
        // second ends with the count done out of 3 and its status.
        assertEquals(2, reports.length);
        assertTrue(reports[0], reports[0].startsWith("پایا 2,000,000 ریال به حسین موسوی"));
        assertTrue(reports[1], reports[1].contains("از 0100223344001 به 0200-223-344-002") && reports[1].endsWith("1 از 3، فعال"));

        drawer.performItemClick(null, 12, 12);
        waitFor(() -> LoginTest.shown(main) instanceof ArchivesFragment);
        View archives = LoginTest.shown(main).getView();
        ((AnsarSpinnerView) archives.findViewById(R.id.kind)).setSelection(3);
        // Archive kind 3 holds none of these transfers and kind 1 holds all four, with the Paya
        // transfer, the first one made, in the last row.
        waitFor(() -> ((ListView) archives.findViewById(R.id.list)).getCount() == 0);
        ((AnsarSpinnerView) archives.findViewById(R.id.kind)).setSelection(1);
        waitFor(() -> ((ListView) archives.findViewById(R.id.list)).getCount() == 4);
        assertTrue(rows(archives.findViewById(R.id.list))[3].contains("\nنوع تراکنش: انتقال وجه پایا\n"));
    }

    @Test
    public void cardToCardPaysFromTheCardWithItsPin() throws Exception {
        View screen = transfer(firstLogin(), 6);
        ((AnsarCardFavoriteEditTextView) screen.findViewById(R.id.card_spinner)).setSelection("6037991234567893");
        ((AnsarEditTextView) screen.findViewById(R.id.expdate)).setText("0512");
        ((AnsarEditTextView) screen.findViewById(R.id.cvv2)).setText("321");
        ((AnsarEditTextView) screen.findViewById(R.id.pin)).setText("55555");
        ((AnsarCardFavoriteEditTextView) screen.findViewById(R.id.dest_card)).setSelection("6104331122334452");
        // The amount is typed with a separator. The 500,000 takes the source card from 25,000,000
        // to 24,500,000 and brings the destination account to 1,500,000.
        send(screen, "500,000", 1, "24,500,000");
        assertEquals("1500000", server.data.accounts.get(1).balance);
        assertEquals("24500000", server.data.cards.get(0).get("balance").getAsString());
    }

    @Test
    public void aTooLargeAmountOrAnUnknownDestinationIsRefusedWithTheServersMessage() throws Exception {
        View screen = transfer(firstLogin(), 5);
        AnsarDepositFavoriteEditTextView destination = screen.findViewById(R.id.dest_deposit);
        destination.setSelection("0200-223-344-002");
        ((AnsarEditTextView) screen.findViewById(R.id.amount)).setText("25000001");
        screen.findViewById(R.id.send).performClick();
        waitFor(() -> "موجودی سپرده کافی نیست".equals(ShadowToast.getTextOfLatestToast()));

        destination.setSelection("0200-223-344-009");
        ((AnsarEditTextView) screen.findViewById(R.id.amount)).setText("1000");
        screen.findViewById(R.id.send).performClick();
        waitFor(() -> "مقصد 0200-223-344-009 یافت نشد".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("25000000", server.data.deposits.get(0).balance);
        assertEquals(0, app.getDatabase().transactionLogDao().select().size());
    }

    @Test
    public void fieldsKeepTheIbanPrefixTheNumberPartsAndTheAmountLimit() throws Exception {
        MainActivity main = firstLogin();
        View transfer = transfer(main, 7);
        EditText iban = transfer.findViewById(R.id.dest_iban).findViewById(R.id.edittext0);
        // The IBAN field keeps the "IR" prefix: "5" becomes "IR5", "12-34" loses its dash, the
        // bare prefix clears the field, and a longer entry is cut to 26 characters.
        iban.setText("5");
        assertEquals("IR5", iban.getText().toString());
        iban.setText("12-34");
        assertEquals("IR1234", iban.getText().toString());
        iban.setText("IR");
        assertEquals("", iban.getText().toString());
        iban.setText("IR1234567890123456789012345");
        assertEquals(26, iban.getText().length());

        AnsarDepositFavoriteEditTextView deposit = transfer.findViewById(R.id.dest_deposit);
        EditText first = deposit.findViewById(R.id.edittext0);
        // The first part holds four digits, so "123456" keeps "1234". An incomplete number makes
        // getValue empty and puts error_empty on the edittext1 part, while a complete one is kept
        // as given.
        first.setText("123456");
        assertEquals("1234", first.getText().toString());
        deposit.setSelection("1234-567");
        assertEquals("", deposit.getValue());
        assertEquals(app.getString(R.string.error_empty), ((EditText) deposit.findViewById(R.id.edittext1)).getError().toString());
        deposit.setSelection("1234-567-12345678-123");
        assertEquals("1234-567-12345678-123", deposit.getValue());

        AnsarEditTextView amount = transfer.findViewById(R.id.amount);
        // Digits beyond twelve are dropped, and the rest is grouped by thousands. The amount in
        // words in the info view updates asynchronously, hence the wait.
        amount.setText("1234567890123456");
        assertEquals("123,456,789,012", amount.getText());
        amount.setText("1500000");
        assertEquals("1,500,000", amount.getText());
        TextView words = amount.findViewById(R.id.info);
        waitFor(() -> words.getText().toString().equals("یک میلیون و پانصد هزار ریال"));

        // A contact's loan number, typed in parts: digits only, joined with dots.
        main.showFragment(new ContactsFragment(), "");
        waitFor(() -> LoginTest.shown(main) instanceof ContactsFragment);
        View contacts = LoginTest.shown(main).getView();
        ((Spinner) contacts.findViewById(R.id.contact_type)).setSelection(3);
        waitFor(() -> contacts.findViewById(R.id.contact_number).getVisibility() == View.VISIBLE);
        EditText part = contacts.findViewById(R.id.contact_number).findViewById(R.id.edittext0);
        // Contact type position 3 shows the loan field, whose parts take digits only, so "12a"
        // keeps "12". The number given with dashes is then saved with dots as the contact's second
        // detail.
        part.setText("12a");
        assertEquals("12", part.getText().toString());
        ((AnsarDepositLoanEditTextView) contacts.findViewById(R.id.contact_number)).setSelection("1201-700-100200-1");
        contacts.findViewById(R.id.add_detail).performClick();
        pickContact();
        waitFor(() -> server.data.contacts.get(0).details.size() == 2);
        assertEquals("1201.700.100200.1", server.data.contacts.get(0).details.get(1).value);
    }
}
