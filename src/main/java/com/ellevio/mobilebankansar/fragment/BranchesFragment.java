package com.ellevio.mobilebankansar.fragment;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.model.room.BranchRoom;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The bank's stored branches; with "isNearest" and a known location, nearest first with their
 * distance.
 */
public final class BranchesFragment extends ServiceFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<BranchRoom> branches = HamrahBankAnsarApplication.getInstance().getDatabase().branchDao().select();
        final Location location = HamrahBankAnsarApplication.getInstance().location;
        boolean nearest = location != null && getArguments() != null && getArguments().getBoolean("isNearest");
        if (nearest) {
            Collections.sort(branches, (a, b) -> Float.compare(distance(location, a), distance(location, b)));
        }
        List<String> rows = new ArrayList<>();
        for (BranchRoom branch : branches) {
            String row = branch.getName() + "\n" + branch.getAddress();
            if (nearest) {
                row += "\n" + getString(R.string.distance_km, distance(location, branch) / 1000);
            }
            rows.add(row);
        }
        return listView(inflater, container, rows, null);
    }

    private static float distance(Location location, BranchRoom branch) {
        float[] meters = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), branch.getLatitude(), branch.getLongitude(), meters);
        return meters[0];
    }
}
