/*
 * Shows the branches stored in the local database as a list, lets the user narrow it by typing,
 * and returns the tapped branch's code to the caller as an activity result. At start the stored
 * rows are read once: if there are none, syncBranches fetches data from the server and
 * showBranchList reloads from the database, otherwise the stored rows are shown at once. The
 * refresh button in the custom action bar runs the same sync. The field branches is the source for
 * both the displayed list and the search filter, and showBranchList replaces it after each
 * successful reload.
 */
package com.ellevio.mobilebankansar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.adapter.BranchListAdapter;
import com.ellevio.mobilebankansar.listener.BranchSelectListener;
import com.ellevio.mobilebankansar.exception.ServiceException;
import com.ellevio.mobilebankansar.task.BackgroundTask;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.ellevio.mobilebankansar.model.AtmBean;
import com.ellevio.mobilebankansar.model.BranchBean;
import com.ellevio.mobilebankansar.model.room.BranchRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.utils.SessionManager;
import com.ellevio.mobilebankansar.widget.AnsarEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarTextView;
import com.ellevio.mobilebankansar.widget.CircularProgress;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

public final class SelectBranchOldActivity extends BaseActivity {
    private Toolbar toolbar;
    private ViewGroup actionBarView;
    private ImageView refreshButton;
    private AnsarTextView subtitleView;
    private CircularProgress progressView;
    private ListView listView;
    private AnsarEditTextView searchEditText;

    private AlphaAnimation fadeAnimation = new AlphaAnimation(1.0f, 0.5f);
    /**
     * Read in onCreate and again each time showBranchList shows the stored rows; the search
     * filter reads this list.
     */
    private List<BranchRoom> branches;
    /**
     * Reused for every keystroke: afterTextChanged clears it and refills it, and the new adapter
     * is given this same list instance.
     */
    private ArrayList<BranchRoom> filteredBranches = new ArrayList<>();

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the enter/exit animations apply to this closing transition,
        // including the one after a branch is picked.
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The inherited activity field is the context used below for background tasks, UI-thread
        // hops and adapters.
        activity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_branch_old);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title is blanked so only the custom view's title and subtitle show in the toolbar.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        // Inflated without a parent; setCustomView below attaches it to the action bar.
        actionBarView = (ViewGroup) getLayoutInflater().inflate(R.layout.custom_actionbar_child, null);
        AnsarTextView actionBarTitle = (AnsarTextView) actionBarView.findViewById(R.id.actionbar_title);
        actionBarTitle.setText(getString(R.string.app_name));
        actionBarTitle.setTypeface(AppUtils.getTypeface(this));
        subtitleView = (AnsarTextView) actionBarView.findViewById(R.id.actionbar_subtitle);
        subtitleView.setText(getString(R.string.select_branch));
        actionBar.setCustomView(actionBarView);

        ImageView icon = (ImageView) actionBarView.findViewById(R.id.actionbar_up);
        icon.setImageResource(R.drawable.logo2);
        icon.setPadding(8, 8, 8, 8);

        // The action bar's menu slot is reused as a refresh button.
        refreshButton = (ImageView) actionBarView.findViewById(R.id.actionbar_menu);
        refreshButton.setImageResource(R.drawable.ic_refresh);
        refreshButton.setVisibility(View.VISIBLE);

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                syncBranches();
            }
        });

        // This first read runs on the UI thread, and its size decides in loadBranches whether a
        // server sync is needed.
        branches = HamrahBankAnsarApplication.getInstance().getDatabase().branchDao().select();
        AppUtils.log("sizeeeeeeeeeee 0 = " + branches.size());

        progressView = (CircularProgress) findViewById(R.id.progress);
        progressView.setVisibility(View.GONE);

        listView = (ListView) findViewById(R.id.listview);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items are BranchRoom rows whether the full or the filtered adapter is set; the
                // numeric code is sent as a string extra "code", so code 42 becomes "42".
                BranchRoom branchBean = (BranchRoom) parent.getItemAtPosition(position);
                Intent i = new Intent();
                i.putExtra("code", String.valueOf(branchBean.getCode()));
                setResult(RESULT_OK, i);
                finish();
            }

        });

        searchEditText = (AnsarEditTextView) findViewById(R.id.search_edittext);
        searchEditText.setHint(getString(R.string.search));
        searchEditText.setIcon(R.drawable.log_search);
        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
        // are empty.
        searchEditText.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cleared first so results from the previous keystroke do not pile up.
                filteredBranches.clear();

                // A row matches if the normalized text is a substring of its address, its name or
                // its decimal code; typing "12" matches code 3120. An empty filter matches every
                // row, because contains("") is true.
                String filterText = AppUtils.normalizeInput(searchEditText.getText());
                // Iterates branches, which showBranchList may have replaced after a sync, so the
                // search always covers the last loaded rows.
                for (int i = 0; i < branches.size(); i++) {
                    if (branches.get(i).getAddress().contains(filterText) || branches.get(i).getName().contains(filterText) || String.valueOf(branches.get(i).getCode()).contains(filterText)) {
                        filteredBranches.add(branches.get(i));
                    }
                }

                // A new adapter is built on every change; its listener callbacks do nothing
                // because selection is handled by the list view's item click listener.
                BranchListAdapter adapter = new BranchListAdapter(activity, filteredBranches, new BranchSelectListener() {
                    @Override

                    public void onBranchSelected(String id, BranchBean branchBean) {

                    }

                    @Override
                    public void onAtmSelected(String id, AtmBean atmBean) {
                    }
                });
                listView.setAdapter(adapter);
            }
        });
        // Called after every listener is wired, so a list shown straight away can already be
        // tapped and searched.
        loadBranches();
    }

    @Override
    public boolean onKeyUp(int keycode, KeyEvent e) {
        // Consumes the menu key's key-up by returning true; any other key goes to the default
        // handling.
        switch (keycode) {
            case KeyEvent.KEYCODE_MENU:
                return true;
        }
        return super.onKeyUp(keycode, e);
    }

    /**
     * An empty database triggers a server sync; otherwise the stored rows are shown without
     * contacting the server.
     */
    private void loadBranches() {
        AppUtils.log("sizeeeeeeeeeee 1 = " + branches.size());
        if (branches.size() == 0) {
            syncBranches();
        } else {
            showBranchList();
        }
    }

    /**
     * Runs syncData and then refreshData (the branch list), each on a background thread, with a
     * hop to the UI thread between them. If syncData fails, the branch list is not fetched. Either
     * failure only hides the progress and leaves the list as it was.
     */
    private void syncBranches() {
        // Shown before the background work starts; the success path and both failure paths each
        // hide it again.
        progressView.setVisibility(View.VISIBLE);
        TaskRunner.runInBackground(new BackgroundTask() {
            @Override
            public void run() {
                try {
                    BankApiClient.getInstance(activity).syncData();
                    TaskRunner.runOnUiThread(activity, new Runnable() {
                        @Override
                        public void run() {
                            TaskRunner.runInBackground(new BackgroundTask() {
                                @Override
                                public void run() {
                                    try {
                                        BankApiClient.getInstance(activity).refreshData();
                                        TaskRunner.runOnUiThread(activity, new Runnable() {
                                            @Override
                                            public void run() {
                                                progressView.setVisibility(View.GONE);
                                                // showBranchList re-reads the database, so the list
                                                // reflects whatever refreshData stored.
                                                showBranchList();
                                            }
                                        });
                                    } catch (ServiceException e) {
                                        AppUtils.logException(e);
                                        TaskRunner.runOnUiThread(activity, new Runnable() {
                                            @Override
                                            public void run() {
                                                progressView.setVisibility(View.GONE);
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    });
                } catch (ServiceException e2) {
                    AppUtils.logException(e2);
                    TaskRunner.runOnUiThread(activity, new Runnable() {
                        @Override
                        public void run() {
                            progressView.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    private void showBranchList() {
        // Posted to the UI thread because it is also reached from code that first ran in the
        // background; the database read happens inside this runnable.
        TaskRunner.runOnUiThread(activity, new Runnable() {
            @Override
            public void run() {
                List<BranchRoom> cachedBranches = HamrahBankAnsarApplication.getInstance().getDatabase().branchDao().select();
                // An empty result leaves branches and the current adapter untouched, so a sync
                // that stores nothing keeps the earlier list on screen.
                if (cachedBranches.size() != 0) {
                    // Replaced so later searches filter the freshly loaded rows.
                    branches = cachedBranches;
                    BranchListAdapter adapter = new BranchListAdapter(activity, (ArrayList<BranchRoom>) cachedBranches, new BranchSelectListener() {
                        @Override
                        public void onBranchSelected(String id, BranchBean branchBean) {

                        }

                        @Override
                        public void onAtmSelected(String id, AtmBean atmBean) {
                        }
                    });
                    listView.setAdapter(adapter);
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Every stop of this screen is reported to the shared SessionManager instance.
        SessionManager.getInstance().onActivityStopped();
    }
}
