/*
 * Fills one screen from the "voice_id" argument: a text view for most cases, or an expandable
 * change-log list. The text comes from string resources, from the stored comments, or from the
 * about text with the version name. Only the change-log case swaps which of the two views is
 * visible; every other case leaves the layout's default visibility.
 */
package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.adapter.ChangeLogAdapter;
import com.ellevio.mobilebankansar.model.ChangeLogBean;
import com.ellevio.mobilebankansar.model.ChangeLogNewBean;
import com.ellevio.mobilebankansar.model.room.CommentRoom;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * About, comments, changes, branches and help, as the "voice_id" argument asks: 1 or 28 about,
 * 2 the stored comments, 3 or 30 the change log, 4 branches, 5 or 31 help; none shows about.
 */
public final class InformationFragment extends ServiceFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information, container, false);
        TextView text = view.findViewById(R.id.information_text);
        ExpandableListView changes = view.findViewById(R.id.changes);
        // With no arguments the id is 0; a Bundle without the key also returns 0, so both cases
        // fall to the default about text.
        int voiceId = getArguments() == null ? 0 : getArguments().getInt("voice_id");
        switch (voiceId) {
            case 2:
                StringBuilder comments = new StringBuilder();
                for (CommentRoom comment : HamrahBankAnsarApplication.getInstance().getDatabase().commentDao().select()) {
                    // Each comment is written as its text, then its reply (an empty line when the
                    // reply is null), then a blank line.
                    comments.append(comment.getText()).append('\n').append(comment.getReply() == null ? "" : comment.getReply()).append("\n\n");
                }
                // When there are no stored comments, the builder is empty and the empty_list
                // string is shown instead.
                text.setText(comments.length() == 0 ? getString(R.string.empty_list) : comments);
                break;
            case 3:
            case 30:
                // The same list supplies the adapter's groups and the map's keys, and each version
                // maps to its own change lines.
                ArrayList<ChangeLogNewBean> versions = HamrahBankAnsarApplication.getInstance().getChangeLogs();
                HashMap<ChangeLogNewBean, ArrayList<ChangeLogBean>> lines = new HashMap<>();
                for (ChangeLogNewBean version : versions) {
                    lines.put(version, version.getChangeLogBeans());
                }
                changes.setAdapter(new ChangeLogAdapter(getContext(), versions, lines));
                // The list is shown and the text hidden only here.
                changes.setVisibility(View.VISIBLE);
                text.setVisibility(View.GONE);
                break;
            case 4:
                text.setText(R.string.information_branches);
                break;
            case 5:
            case 31:
                text.setText(R.string.information_help);
                break;
            default:
                // The application's version name is inserted into the about string.
                text.setText(getString(R.string.information_about, HamrahBankAnsarApplication.getInstance().getVersionName()));
                break;
        }
        return view;
    }
}
