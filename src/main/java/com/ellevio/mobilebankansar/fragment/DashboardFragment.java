/*
 * Builds the home screen from two sources: dashboard settings in the database and the host's
 * notifications. Three lines show, for the deposit, card and loan, a label followed by the first
 * chosen entry, or the label alone when nothing is chosen. Each selected service becomes an
 * equal-width button whose desc code openService maps to a screen. The notification list is built
 * in the same order as the host's list, so a tapped position indexes straight back into it.
 */
package com.ellevio.mobilebankansar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.activity.LoginActivity;
import com.ellevio.mobilebankansar.activity.MainActivity;
import com.ellevio.mobilebankansar.model.DashboardNotifBean;
import com.ellevio.mobilebankansar.model.FeatureBean;
import com.ellevio.mobilebankansar.model.room.DashboardSettingRoom;
import com.ellevio.mobilebankansar.model.room.HamrahBankAnsarDatabase;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: the chosen deposit, card and loan, the service shortcuts, and the host's
 * notifications; a tap on a notification opens its feature.
 */
public final class DashboardFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        HamrahBankAnsarDatabase db = HamrahBankAnsarApplication.getInstance().getDatabase();
        StringBuilder chosen = new StringBuilder();
        // chosenNumber returns "" when nothing is chosen, leaving only the label on that line.
        chosen.append(getString(R.string.chosen_deposit)).append(chosenNumber(db.dashboardSettingDao().selectChosenDeposits()));
        chosen.append('\n').append(getString(R.string.chosen_card)).append(chosenNumber(db.dashboardSettingDao().selectChosenCards()));
        chosen.append('\n').append(getString(R.string.chosen_loan)).append(chosenNumber(db.dashboardSettingDao().selectChosenLoans()));
        ((TextView) view.findViewById(R.id.chosen)).setText(chosen);

        final MainActivity host = (MainActivity) getActivity();
        LinearLayout services = view.findViewById(R.id.services);
        // Services whose isSelected is false get no button.
        for (final DashboardSettingRoom service : db.dashboardSettingDao().selectServices()) {
            if (service.isSelected()) {
                Button button = new Button(getContext());
                // The button shows the service's number, while its desc carries the code that
                // openService matches.
                button.setText(service.getNumber());
                button.setOnClickListener(v -> openService(host, service.getDesc()));
                // Width 0 with weight 1 gives each button an equal share of the row; with three
                // buttons, each takes a third.
                services.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        // Kept final so the click listener can index it; rows is filled in the same order, so list
        // position n is notifications.get(n).
        final ArrayList<DashboardNotifBean> notifications = host.getNotifications();
        List<String> rows = new ArrayList<>();
        for (DashboardNotifBean notification : notifications) {
            rows.add(notification.getDesc());
        }
        ListView list = view.findViewById(R.id.notifications);
        list.setAdapter(new ArrayAdapter<>(getContext(), R.layout.row_text, rows));
        list.setOnItemClickListener((parent, row, position, id) -> {
            // A notification without a feature does nothing when tapped.
            FeatureBean feature = notifications.get(position).getFeature();
            if (feature != null) {
                host.showFragmentOfClass(feature.getFragment(), feature.getTitle());
            }
        });
        return view;
    }

    /**
     * The dashboard's service shortcuts, as seeded: "2" transfers, "3" the card services (which
     * the host before login holds), "4" bill payment.
     */
    private void openService(MainActivity host, String code) {
        // Codes are compared as strings; any code other than "2", "3" or "4" does nothing.
        if (code.equals("2")) {
            host.showFragment(new TransferFragment(), getString(R.string.transfer), 4);
        } else if (code.equals("3")) {
            // Code "3" starts LoginActivity with "isCard" set to true instead of showing a
            // fragment in the host.
            AppUtils.startActivity(host, new Intent(host, LoginActivity.class).putExtra("isCard", true));
        } else if (code.equals("4")) {
            host.showFragment(new BillsFragment(), getString(R.string.bills), 5);
        }
    }

    private static String chosenNumber(List<DashboardSettingRoom> chosen) {
        // Only the first entry of the list is used. For example, number N and desc D give " N D";
        // the leading space separates it from the label.
        return chosen.isEmpty() ? "" : " " + chosen.get(0).getNumber() + " " + chosen.get(0).getDesc();
    }
}
