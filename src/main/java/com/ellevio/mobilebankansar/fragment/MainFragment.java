/*
 * Signs the user in from the login form. A click checks that both fields are filled, works out on
 * the UI thread whether this login counts as a first one, then calls BankApiClient.login in the
 * background. On success it starts MainActivity with those values and any "bill" argument, and
 * finishes the login activity. A ServiceException restores the button and shows the exception's
 * message. The button's loading state is the only sign that a request is running.
 */
package com.ellevio.mobilebankansar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.activity.LoginActivity;
import com.ellevio.mobilebankansar.activity.MainActivity;
import com.ellevio.mobilebankansar.exception.ServiceException;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.widget.AnsarButton;
import com.mehreqtesad.R;

/**
 * The login screen, with the host's voice button. On success MainActivity opens with "first_time"
 * (nothing stored yet for this user), "last_login" and the "bill" argument, if one was given.
 */
public final class MainFragment extends ServiceFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ((LoginActivity) getActivity()).showVoiceButton();
        final EditText username = view.findViewById(R.id.username);
        final EditText password = view.findViewById(R.id.password);
        final AnsarButton login = view.findViewById(R.id.login);
        login.setText(R.string.login);
        login.setOnClickListener(v -> {
            // The username is trimmed but the password is taken exactly as typed, so spaces in a
            // password are kept.
            final String user = username.getText().toString().trim();
            final String pass = password.getText().toString();
            if (user.isEmpty() || pass.isEmpty()) {
                AppUtils.showToast(getContext(), getString(R.string.error_empty_fields), Toast.LENGTH_SHORT);
                return;
            }
            login.showLoading();
            final HamrahBankAnsarApplication app = HamrahBankAnsarApplication.getInstance();
            // True when the typed username differs from the stored BANK_USERNAME or when no
            // deposit is stored. With "u1" stored, "u1" typed and three deposits stored it is
            // false; with "u2" typed it is true. It is computed before the request, so it reflects
            // the state from before this login.
            final boolean firstTime = !user.equals(app.getSecurePreferences().getString("BANK_USERNAME", ""))
                    || app.getDatabase().depositDao().select().isEmpty();
            TaskRunner.runInBackground(() -> {
                try {
                    final String lastLogin = BankApiClient.getInstance(app).login(user, pass);
                    TaskRunner.runOnUiThread(app, () -> {
                        Intent intent = new Intent(getActivity(), MainActivity.class)
                                .putExtra("first_time", firstTime)
                                .putExtra("last_login", lastLogin);
                        // The "bill" argument is forwarded only when the fragment was given
                        // arguments; the cast selects the Parcelable overload of putExtra.
                        if (getArguments() != null) {
                            intent.putExtra("bill", (Parcelable) getArguments().getParcelable("bill"));
                        }
                        AppUtils.startActivity(getActivity(), intent);
                        getActivity().finish();
                    });
                } catch (final ServiceException e) {
                    TaskRunner.runOnUiThread(app, () -> {
                        login.showText();
                        AppUtils.showToast(app, e.getMessage(), Toast.LENGTH_LONG);
                    });
                }
            });
        });
        return view;
    }
}
