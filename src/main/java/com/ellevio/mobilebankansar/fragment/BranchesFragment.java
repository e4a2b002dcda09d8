/*
 * Lists the bank's branches from the local Room database and turns each one into a text row of
 * name and address. When a location is known and the "isNearest" argument is set, it sorts the
 * rows by straight-line distance and adds that distance in kilometres. It also puts a marker icon
 * on the LoginActivity host's menu, whose tap fetches map locations in the background and opens
 * the locator. onDestroyView removes that icon again.
 */
package com.ellevio.mobilebankansar.fragment;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.activity.AugmentedRealityLocationActivity;
import com.ellevio.mobilebankansar.activity.LoginActivity;
import com.ellevio.mobilebankansar.exception.ServiceException;
import com.ellevio.mobilebankansar.model.MapLocationsBean;
import com.ellevio.mobilebankansar.model.room.BranchRoom;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The bank's stored branches; with "isNearest" and a known location, nearest first with their
 * distance. The menu icon opens the branch and ATM locator (AugmentedRealityLocationActivity) with
 * the bank's locations from the server.
 */
public final class BranchesFragment extends ServiceFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<BranchRoom> branches = HamrahBankAnsarApplication.getInstance().getDatabase().branchDao().select();
        // May be null; the distances and the sort are then skipped.
        final Location location = HamrahBankAnsarApplication.getInstance().location;
        // Without a location or the flag, branches keep the order the DAO returns and rows carry
        // no distance.
        boolean nearest = location != null && getArguments() != null && getArguments().getBoolean("isNearest");
        if (nearest) {
            // Ascending by metres, so the nearest branch comes first; distance is worked out again
            // at each comparison.
            Collections.sort(branches, (a, b) -> Float.compare(distance(location, a), distance(location, b)));
        }
        List<String> rows = new ArrayList<>();
        for (BranchRoom branch : branches) {
            String row = branch.getName() + "\n" + branch.getAddress();
            if (nearest) {
                // Metres are divided by 1000 for the distance_km string, so 2500 m is shown as
                // 2.5.
                row += "\n" + getString(R.string.distance_km, distance(location, branch) / 1000);
            }
            rows.add(row);
        }
        // The cast requires a LoginActivity host; any other activity throws ClassCastException
        // here.
        final LoginActivity host = (LoginActivity) getActivity();
        host.setMenuIcon1(R.drawable.ic_marker_bank);
        // The tapped icon's index is ignored. On a failed fetch the error is handled but no
        // activity starts.
        host.setMenuListener(index -> TaskRunner.runInBackground(() -> {
            try {
                final MapLocationsBean locations = BankApiClient.getInstance(host).getMapLocations();
                TaskRunner.runOnUiThread(host, () -> AppUtils.startActivity(host, new Intent(host, AugmentedRealityLocationActivity.class).putExtra("locations", locations)));
            } catch (ServiceException e) {
                AppUtils.handleError(e);
            }
        }));
        // No click listener is passed, so tapping a branch row does nothing here.
        return listView(inflater, container, rows, null);
    }

    @Override
    public void onDestroyView() {
        // Removes the icon set in onCreateView so it does not remain for the next fragment shown
        // in the host.
        super.onDestroyView();
        ((LoginActivity) getActivity()).hideMenuIcons();
    }

    /**
     * Straight-line distance in metres between the location and the branch's stored coordinates.
     */
    private static float distance(Location location, BranchRoom branch) {
        // A one-element array is enough, because Location.distanceBetween writes the distance into
        // index 0 and bearings only into larger arrays.
        float[] meters = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), branch.getLatitude(), branch.getLongitude(), meters);
        return meters[0];
    }
}
