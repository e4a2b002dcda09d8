package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored contacts with their details; adds a contact with a detail, or a detail to a contact
 * chosen from the list (MainActivity.addNewContact / addDetailToContact).
 */
public final class ContactsFragment extends BaseFragment {
    private ListView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contacts, container, false);
        final MainActivity host = (MainActivity) getActivity();
        final EditText name = view.findViewById(R.id.contact_name);
        final EditText value = view.findViewById(R.id.contact_value);
        final Spinner type = view.findViewById(R.id.contact_type);
        type.setAdapter(new ArrayAdapter<>(getContext(), R.layout.row_spinner, ContactDetailRoom.ContactDetailType.values()));
        list = view.findViewById(R.id.list);
        list.setEmptyView(view.findViewById(R.id.empty));
        showContacts();

        final ActionCallback synced = () -> TaskRunner.runOnUiThread(getContext(), this::showContacts);
        view.findViewById(R.id.add_contact).setOnClickListener(v -> {
            if (name.getText().toString().trim().isEmpty() || value.getText().toString().trim().isEmpty()) {
                AppUtils.showToast(getContext(), getString(R.string.error_contact_fields), Toast.LENGTH_SHORT);
                return;
            }
            host.addNewContact(name.getText().toString().trim(), selectedType(type), value.getText().toString().trim(), null, synced);
        });
        view.findViewById(R.id.add_detail).setOnClickListener(v -> {
            if (value.getText().toString().trim().isEmpty()) {
                AppUtils.showToast(getContext(), getString(R.string.error_contact_fields), Toast.LENGTH_SHORT);
                return;
            }
            host.addDetailToContact(selectedType(type), value.getText().toString().trim(), () -> {
            }, synced);
        });
        return view;
    }

    private static String selectedType(Spinner type) {
        return ((ContactDetailRoom.ContactDetailType) type.getSelectedItem()).name();
    }

    private void showContacts() {
        if (getContext() == null) {
            return;
        }
        HamrahBankAnsarDatabase db = HamrahBankAnsarApplication.getInstance().getDatabase();
        List<String> rows = new ArrayList<>();
        for (ContactRoom contact : db.contactDao().select()) {
            StringBuilder row = new StringBuilder((contact.getName() + " " + contact.getFamily()).trim());
            for (ContactDetailRoom detail : db.contactDetailDao().selectByIdContact(contact.getUid())) {
                row.append('\n').append(detail.getType()).append(": ").append(detail.getValue());
            }
            rows.add(row.toString());
        }
        list.setAdapter(new ArrayAdapter<>(getContext(), R.layout.row_text, rows));
    }
}
