/*
 * Builds a form for adding contacts and contact details, above a list of every stored contact with
 * its details read from the Room database. The type spinner decides which input is shown: the
 * split number widget for DEPOSIT and LOAN, the plain text field for the other types. detail()
 * reads whichever input is shown, setting the widget's separator first. Each add button checks its
 * input, then hands it to MainActivity along with synced, a callback that redraws the list on the
 * UI thread when the host calls it.
 */
package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.activity.MainActivity;
import com.ellevio.mobilebankansar.listener.ActionCallback;
import com.ellevio.mobilebankansar.model.room.ContactDetailRoom;
import com.ellevio.mobilebankansar.model.room.ContactRoom;
import com.ellevio.mobilebankansar.model.room.HamrahBankAnsarDatabase;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.widget.AnsarDepositLoanEditTextView;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored contacts with their details; adds a contact with a detail, or a detail to a contact
 * chosen from the list (MainActivity.addNewContact / addDetailToContact). A deposit or loan number
 * is typed in its parts (joined with "-" or ".", as the favourite fields split them).
 */
public final class ContactsFragment extends BaseFragment {
    /**
     * Kept as a field so showContacts can replace the list's adapter each time synced fires, long
     * after onCreateView has returned.
     */
    private ListView list;
    /**
     * A field rather than a local because detail() reads it and changes its separator outside
     * onCreateView.
     */
    private AnsarDepositLoanEditTextView number;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contacts, container, false);
        final MainActivity host = (MainActivity) getActivity();
        final EditText name = view.findViewById(R.id.contact_name);
        final EditText value = view.findViewById(R.id.contact_value);
        final Spinner type = view.findViewById(R.id.contact_type);
        // The adapter holds the enum constants themselves, so getSelectedItem returns a
        // ContactDetailType, which selectedType depends on for its cast.
        type.setAdapter(new ArrayAdapter<>(getContext(), R.layout.row_spinner, ContactDetailRoom.ContactDetailType.values()));
        number = view.findViewById(R.id.contact_number);
        type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View row, int position, long id) {
                // Only one input is visible at a time. For example, choosing LOAN shows the number
                // widget and hides the text field, and any other type does the reverse.
                boolean parts = isNumber(selectedType(type));
                number.setVisibility(parts ? View.VISIBLE : View.GONE);
                value.setVisibility(parts ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        list = view.findViewById(R.id.list);
        // With no stored contacts, the empty view is shown in place of the list.
        list.setEmptyView(view.findViewById(R.id.empty));
        // Fills the list from the database straight away, before any add has happened.
        showContacts();

        // Routes through TaskRunner.runOnUiThread because the list's adapter must be set on the UI
        // thread. The callback may arrive after the fragment has left, which is why showContacts
        // checks getContext.
        final ActionCallback synced = () -> TaskRunner.runOnUiThread(getContext(), this::showContacts);
        view.findViewById(R.id.add_contact).setOnClickListener(v -> {
            String detail = detail(type, value);
            // Both the trimmed name and the detail must be non-empty; otherwise a toast is shown
            // and nothing reaches the host.
            if (name.getText().toString().trim().isEmpty() || detail.isEmpty()) {
                AppUtils.showToast(getContext(), getString(R.string.error_contact_fields), Toast.LENGTH_SHORT);
                return;
            }
            // The name is trimmed again here, matching the check above.
            host.addNewContact(name.getText().toString().trim(), selectedType(type), detail, null, synced);
        });
        view.findViewById(R.id.add_detail).setOnClickListener(v -> {
            String detail = detail(type, value);
            // Only the detail is checked on this path; the name field is ignored.
            if (detail.isEmpty()) {
                AppUtils.showToast(getContext(), getString(R.string.error_contact_fields), Toast.LENGTH_SHORT);
                return;
            }
            // An empty lambda fills the first callback slot; synced is passed last so the list
            // redraws.
            host.addDetailToContact(selectedType(type), detail, () -> {
            }, synced);
        });
        return view;
    }

    /**
     * Compares enum names as strings; DEPOSIT and LOAN are the only types typed in parts.
     */
    private static boolean isNumber(String type) {
        return type.equals(ContactDetailRoom.ContactDetailType.DEPOSIT.name()) || type.equals(ContactDetailRoom.ContactDetailType.LOAN.name());
    }

    /**
     * The detail typed: a deposit or loan number from its parts, or the value field's text.
     */
    private String detail(Spinner type, EditText value) {
        // Types other than DEPOSIT and LOAN return the text field's trimmed value, which may be
        // empty.
        if (!isNumber(selectedType(type))) {
            return value.getText().toString().trim();
        }
        // The separator is set on every call because one widget serves both types and the user can
        // switch between them: a loan's parts are joined with ".", a deposit's with "-". The
        // separator must be chosen before getValue joins the parts.
        if (selectedType(type).equals(ContactDetailRoom.ContactDetailType.LOAN.name())) {
            number.useDotSeparator();
        } else {
            number.useDashSeparator();
        }
        return number.getValue();
    }

    /**
     * The cast relies on the spinner's adapter holding ContactDetailType values, as set in
     * onCreateView.
     */
    private static String selectedType(Spinner type) {
        return ((ContactDetailRoom.ContactDetailType) type.getSelectedItem()).name();
    }

    private void showContacts() {
        // getContext is null once the fragment is detached, so a late synced call does nothing.
        if (getContext() == null) {
            return;
        }
        HamrahBankAnsarDatabase db = HamrahBankAnsarApplication.getInstance().getDatabase();
        List<String> rows = new ArrayList<>();
        for (ContactRoom contact : db.contactDao().select()) {
            // Name and family are joined with a space and then trimmed, so an empty family leaves
            // just the name with no trailing space.
            StringBuilder row = new StringBuilder((contact.getName() + " " + contact.getFamily()).trim());
            for (ContactDetailRoom detail : db.contactDetailDao().selectByIdContact(contact.getUid())) {
                // Each detail adds a line of the form "TYPE: value" under the contact's name, in
                // the order selectByIdContact returns them.
                row.append('\n').append(detail.getType()).append(": ").append(detail.getValue());
            }
            rows.add(row.toString());
        }
        // A new adapter each time replaces the whole list rather than patching rows.
        list.setAdapter(new ArrayAdapter<>(getContext(), R.layout.row_text, rows));
    }
}
