/*
 * Builds one form for all five transfer kinds and shows only the fields of the kind checked in the
 * radio group, whose listener also records that kind in kind. A click copies kind, validates the
 * fields for it, builds the request beans and runs the matching BankApiClient call in the
 * background, then reads the source's new balance. On the UI thread it restores the button, shows
 * the balance and the receipt dialog, and offers to save the destination to a contact. On a
 * ServiceException it restores the button and passes the error to handleError.
 */
package com.ellevio.mobilebankansar.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.activity.MainActivity;
import com.ellevio.mobilebankansar.exception.ServiceException;
import com.ellevio.mobilebankansar.model.AutoTransferRequestBean;
import com.ellevio.mobilebankansar.model.AutoTransferType;
import com.ellevio.mobilebankansar.model.CardServiceCardToCardBean;
import com.ellevio.mobilebankansar.model.MobileTransferBean;
import com.ellevio.mobilebankansar.model.TransactionLogBean;
import com.ellevio.mobilebankansar.model.room.ContactDetailRoom;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.widget.AnsarButton;
import com.ellevio.mobilebankansar.widget.AnsarButtonEdit;
import com.ellevio.mobilebankansar.widget.AnsarCardFavoriteEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarDepositFavoriteEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarShabaFavoriteEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarSpinnerView;
import com.mehreqtesad.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Transfers of the kinds that voice ids 5 to 9 name, in that order, chosen with the radio buttons
 * ("voice_id" picks one; the drawer opens the first): between deposits, card to card, Paya and
 * Satna (to an IBAN), and a standing order. The receipt is shown (and kept in the archive), the
 * balance of the deposit or card paid from is shown anew, and a destination that is no contact's
 * detail can be added to a contact (MainActivity.addDetailToContact).
 */
public final class TransferFragment extends BaseFragment {
    /**
     * The values are the radio buttons' child indexes in the kinds group; voice ids 5 to 9 map
     * onto them by subtracting 5.
     */
    private static final int NORMAL = 0, CARD = 1, PAYA = 2, SATNA = 3, AUTO = 4;
    /**
     * Written only by the radio group's listener and read when the send button is clicked.
     */
    private int kind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_transfer, container, false);
        final HamrahBankAnsarApplication app = HamrahBankAnsarApplication.getInstance();
        final MainActivity host = (MainActivity) getActivity();

        final AnsarSpinnerView depositField = view.findViewById(R.id.deposit);
        depositField.setIcon(R.drawable.menu_deposit);
        depositField.setText(getString(R.string.source_deposit));
        depositField.setAdapter(depositNumbers());
        cardFields(view);
        final AnsarCardFavoriteEditTextView card = view.findViewById(R.id.card_spinner);
        final AnsarEditTextView expDate = view.findViewById(R.id.expdate);
        final AnsarEditTextView cvv2 = view.findViewById(R.id.cvv2);
        final AnsarEditTextView pin = view.findViewById(R.id.pin);

        final AnsarDepositFavoriteEditTextView toDeposit = view.findViewById(R.id.dest_deposit);
        toDeposit.setIcon(R.drawable.menu_deposit);
        toDeposit.setText(getString(R.string.to_deposit));
        final AnsarCardFavoriteEditTextView toCard = view.findViewById(R.id.dest_card);
        toCard.setIcon(R.drawable.card);
        toCard.setText(getString(R.string.to_card));
        toCard.enableBankLookup();
        final AnsarShabaFavoriteEditTextView toIban = view.findViewById(R.id.dest_iban);
        toIban.setIcon(R.drawable.menu_transfer);
        toIban.setText(getString(R.string.to_iban));
        final AnsarSpinnerView period = view.findViewById(R.id.period);
        period.setIcon(R.drawable.expdate);
        period.setText(getString(R.string.period));
        period.setAdapter(new ArrayAdapter<>(getContext(), R.layout.row_spinner, AutoTransferType.values()));
        final AnsarEditTextView count = view.findViewById(R.id.count);
        count.setIcon(R.drawable.ic_list);
        count.setHint(getString(R.string.count));
        count.setInputType(InputType.TYPE_CLASS_NUMBER);
        count.setMax(3);
        final AnsarEditTextView amount = view.findViewById(R.id.amount);
        amount.setIcon(R.drawable.amount);
        amount.setHint(getString(R.string.amount));
        amount.setInputType(InputType.TYPE_CLASS_NUMBER);
        amount.setAmountMode();
        amount.setHumanReadable(true);

        final TextView balance = view.findViewById(R.id.balance);
        final AnsarButtonEdit saveContact = view.findViewById(R.id.save_contact);
        saveContact.setIcon(R.drawable.menu_contacts_new_2);
        RadioGroup kinds = view.findViewById(R.id.kinds);
        // indexOfChild turns the checked button's id into one of the kind constants. The
        // save-contact button is hidden on every switch so that it never refers to a destination
        // of another kind.
        kinds.setOnCheckedChangeListener((group, id) -> {
            kind = group.indexOfChild(group.findViewById(id));
            show(depositField, kind != CARD);
            for (View field : new View[]{card, expDate, cvv2, pin, toCard}) {
                show(field, kind == CARD);
            }
            show(toDeposit, kind == NORMAL || kind == AUTO);
            show(toIban, kind == PAYA || kind == SATNA);
            show(period, kind == AUTO);
            show(count, kind == AUTO);
            show(saveContact, false);
        });
        // Without arguments or without voice_id, 5 is used, which checks the first button
        // (NORMAL). Checking a button here fires the listener, so the fields are set up before the
        // view is shown.
        int voiceId = getArguments() != null ? getArguments().getInt("voice_id", 5) : 5;
        ((RadioButton) kinds.getChildAt(voiceId - 5)).setChecked(true);

        final AnsarButton send = view.findViewById(R.id.send);
        send.setIcon(R.drawable.menu_transfer);
        send.setText(getString(R.string.transfer));
        send.setOnClickListener(v -> {
            if (!send.isEnabled()) return;
            // Copied so the background task and the UI callback use the kind of this click even if
            // the radio selection changes meanwhile.
            final int current = kind;
            // Card numbers have their spaces removed before the length check, so "1111 2222 3333
            // 4444" becomes 16 digits and passes.
            final String to = current == CARD ? toCard.getValue().replaceAll(" ", "") : current == NORMAL || current == AUTO ? toDeposit.getValue() : toIban.getValue();
            // The contact detail type is the enum's name: CARD for card to card, DEPOSIT for plain
            // transfers and standing orders, IBAN for Paya and Satna.
            final String type = (current == CARD ? ContactDetailRoom.ContactDetailType.CARD : current == NORMAL || current == AUTO
                    ? ContactDetailRoom.ContactDetailType.DEPOSIT : ContactDetailRoom.ContactDetailType.IBAN).name();
            final String sum = AppUtils.cleanNumber(amount.getText());
            if (current == CARD && to.length() != 16) {
                toCard.setError(getString(R.string.error_invalid_card_number));
                return;
            }
            // An empty destination of a non-card kind ends the click without an error message.
            if (to.isEmpty()) {
                return;
            }
            if (sum.isEmpty()) {
                amount.setError(getString(R.string.error_empty));
                return;
            }
            if (current == CARD) {
                // The source card is checked before its spaces are removed, so 19 characters here
                // match a number written like "1111 2222 3333 4444".
                if (card.getValue().length() != 19) {
                    card.setError(getString(R.string.error_invalid_card_number));
                    return;
                }
                for (AnsarEditTextView field : new AnsarEditTextView[]{expDate, cvv2, pin}) {
                    if (field.getText().isEmpty()) {
                        field.setError(getString(R.string.error_empty));
                        return;
                    }
                }
            } else if (depositField.getSelectedItemPosition() < 0) {
                return;
            }
            if (current == AUTO && count.getText().isEmpty()) {
                count.setError(getString(R.string.error_empty));
                return;
            }
            final String source = current == CARD ? card.getValue().replaceAll(" ", "") : (String) depositField.getSelectedItem();
            // Both request beans are built on every click, but only the one for the current kind
            // is sent. The expiry date has its non-digits removed, so "03/12" becomes "0312".
            final CardServiceCardToCardBean cardRequest = new CardServiceCardToCardBean(source, pin.getText(), cvv2.getText(),
                    expDate.getText().replaceAll("[^\\d]", ""), sum, to);
            // The standing order starts today, formatted as yyyy-MM-dd with Locale.US so the
            // digits are ASCII whatever the device locale.
            final AutoTransferRequestBean order = new AutoTransferRequestBean(sum, to, source, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()),
                    "1", (AutoTransferType) period.getSelectedItem(), count.getText(), null);
            final Activity activity = getActivity();
            send.showDisabledLoading();
            TaskRunner.runInBackground(() -> {
                try {
                    BankApiClient client = BankApiClient.getInstance(app);
                    final Pair<String, List<TransactionLogBean>> receipt;
                    final String left;
                    if (current == CARD) {
                        receipt = client.cardToCard(cardRequest);
                        // The balance comes from the stored card with the source PAN, read after
                        // loadData("3"); get(0) takes the first match.
                        client.loadData("3");
                        left = app.getDatabase().cardDao().selectByPan(source).get(0).availableBalance;
                    } else {
                        if (current == AUTO) {
                            receipt = client.autoTransfer(order);
                        } else {
                            // Plain transfers, Paya and Satna share one call, named by "transfer",
                            // "paya" or "satna". The destination is the second MobileTransferBean
                            // argument for a plain transfer and the third for Paya and Satna.
                            receipt = client.transfer(current == NORMAL ? "transfer" : current == PAYA ? "paya" : "satna", source, sum,
                                    current == NORMAL ? new MobileTransferBean(client.getMobile(), to, null, null) : new MobileTransferBean(client.getMobile(), null, to, null));
                        }
                        // For deposit sources the balance is fetched from the server after the
                        // transfer.
                        left = client.getDeposit(source).getAvailableBalance();
                    }
                    TaskRunner.runOnUiThread(app, () -> {
                        send.showIcon();
                        balance.setText(app.getString(R.string.balance, AppUtils.formatAmount(left)));
                        // The save button appears only when the host has no contact detail for
                        // this destination; a completed save hides it again.
                        show(saveContact, !host.hasContactDetail(to));
                        saveContact.setOnClickListener(b -> host.addDetailToContact(type, to, () -> show(saveContact, false), null));
                        // The receipt dialog is filled from the transaction log list in the pair's
                        // second value.
                        AppUtils.fillReportDialog(activity, AppUtils.createDialog(activity, R.layout.dialog_report3, true), receipt.second);
                    });
                } catch (ServiceException e) {
                    // Only the button is restored on the UI thread; the balance, save button and
                    // receipt are left as they were.
                    TaskRunner.runOnUiThread(app, send::showIcon);
                    AppUtils.handleError(e);
                }
            });
        });
        return view;
    }

    /**
     * GONE also frees the field's space in the layout, unlike INVISIBLE.
     */
    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
