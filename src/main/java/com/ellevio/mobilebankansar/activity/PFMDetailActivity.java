/*
 * Shows one deposit's transactions, passed in the launching intent, as a pie chart and an
 * expandable list, grouped by personal-finance category. loadTransactions reads transactions and
 * categories from the Room database in a background task and builds one PFMTransaction per
 * category that has transactions, holding the sum of their absolute amounts. On the main thread it
 * stores these groups in the shared transactions field and calls loadChartForType with the type
 * chosen by filterType; buildChart then turns each group into a coloured slice and a list row. The
 * two action bar icons reach onMenuClick, which opens the category dialog or the filter dialog.
 * The PfmEditListener callbacks, with this activity passed to both adapters, write category
 * changes to the database and then call loadTransactions again, so the chart and totals are
 * rebuilt with the filter kept.
 */
package com.ellevio.mobilebankansar.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.adapter.PFMCategoryAdapter;
import com.ellevio.mobilebankansar.adapter.PFMTransactionAdapter;
import com.ellevio.mobilebankansar.adapter.SpinnerStringAdapter;
import com.ellevio.mobilebankansar.listener.MenuClickListener;
import com.ellevio.mobilebankansar.listener.PfmEditListener;
import com.ellevio.mobilebankansar.task.BackgroundTask;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.ellevio.mobilebankansar.model.PFM;
import com.ellevio.mobilebankansar.model.PFMTransaction;
import com.ellevio.mobilebankansar.model.room.PFMCategoryRoom;
import com.ellevio.mobilebankansar.model.room.PFMCategoryRoom.Type;
import com.ellevio.mobilebankansar.model.room.TransactionRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.widget.AnsarButton;
import com.ellevio.mobilebankansar.widget.AnsarEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarSpinnerView;
import com.ellevio.mobilebankansar.widget.AnsarTextView;
import com.ellevio.mobilebankansar.widget.CircularProgress;
import com.mehreqtesad.R;
import com.tjerkw.slideexpandable.library.SlideExpandableListAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class PFMDetailActivity extends BaseActivity implements MenuClickListener, PfmEditListener {

    /**
     * Deposit read from the "pfm" intent extra in onCreate; its deposit number picks the
     * transactions to load and is shown as the action bar subtitle.
     */
    private PFM pfm;
    private CircularProgress progressBar;
    private PieChart pieChart;
    private ListView transactionList;
    private AnsarTextView titleView;
    private AnsarTextView subtitleView;
    /**
     * Receives icon clicks: action 0 from the left icon, 1 from the right icon. Because it is
     * settable, clicks could be routed to a listener other than this activity.
     */
    protected MenuClickListener actionListener;
    private ViewGroup actionBarView;
    private Toolbar toolbar;
    private ImageView listIcon;
    private ImageView filterIcon;
    /**
     * One animation instance shared by both action bar icons, fading from full to half opacity.
     */
    private AlphaAnimation clickAnimation = new AlphaAnimation(1F, 0.5F);
    /**
     * Per-category groups for the current deposit. loadTransactions replaces the whole list on the
     * main thread, and loadChartForType reads it. For the ALL filter this list itself is handed to
     * buildChart, so any group buildChart removes is also removed here.
     */
    private List<PFMTransaction> transactions = new ArrayList<>();
    /**
     * Spinner position from the filter dialog: 0 ALL, 1 IN, 2 OUT, 3 UNKNOWN. It is kept across
     * reloads so loadTransactions reapplies the same filter. Any other value matches no case and
     * leaves the chart untouched.
     */
    private int filterType = 0;

    /**
     * For ALL it passes the shared list as is; otherwise it copies the groups whose category type
     * equals type. Example: groups for an IN category and an OUT category with type OUT yield a
     * list holding only the second.
     */
    private void loadChartForType(final Type type) {
        List<PFMTransaction> transactionList = new ArrayList<>();
        if (type == Type.ALL) {
            transactionList = transactions;
        } else {
            for (PFMTransaction transaction : transactions) {
                if (transaction.getCategory().getType() == type) {
                    transactionList.add(transaction);
                }
            }
        }
        buildChart(transactionList, type);
    }

    /**
     * Builds the slices and list rows from the same list, so slice positions line up with row
     * positions. Each entry carries its group as data, which the tap listener set in onCreate
     * reads back to show the category title and total.
     */
    private void buildChart(final List<PFMTransaction> transactions, final Type type) {
        // Groups with no transactions are dropped through the iterator, so the list can be changed
        // during the pass without a ConcurrentModificationException.
        for (Iterator<PFMTransaction> iterator = transactions.iterator(); iterator.hasNext(); ) {
            PFMTransaction transaction = iterator.next();
            if (transaction.getTransactions().size() == 0)
                iterator.remove();
        }
        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<Entry> yVals = new ArrayList<>();
        ArrayList<String> keys = new ArrayList<>();
        int i = 0;
        for (PFMTransaction transaction : transactions) {
            // Falls back to the color17 resource when the category's colour string is empty;
            // otherwise the stored hex string, such as "#3366CC", is parsed.
            int color = getResources().getColor(R.color.color17);
            if (transaction.getCategory().getColor().length() != 0)
                color = Color.parseColor(transaction.getCategory().getColor());
            colors.add(color);
            // The slice value is the group's total and its x index is its position. For example,
            // the third group gets index 2, which matches the third blank label in keys.
            Entry entry = new Entry(transaction.getTotal_amount(), i++);
            entry.setData(transaction);
            yVals.add(entry);
            // PieData takes one x label per entry. All labels are blank, so no text is drawn
            // beside the slices, and the legend is disabled in onCreate.
            keys.add("");
        }

        PieDataSet set1 = new PieDataSet(yVals, "");
        set1.setColors(colors);
        set1.setDrawValues(true);
        set1.setValueTypeface(AppUtils.getTypeface(this));
        set1.setValueTextColor(getResources().getColor(android.R.color.white));
        set1.setValueTextSize(12f);
        PieData data = new PieData(keys, set1);
        data.setDrawValues(true);
        data.setValueTypeface(AppUtils.getTypeface(this));
        // With percent values enabled in onCreate, value is already a percentage. The int cast
        // truncates it, so 37.8 prints as "%37". Locale.US keeps Western digits whatever the
        // device locale.
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(final float value, final Entry entry, final int dataSetIndex, final ViewPortHandler viewPortHandler) {
                return "%" + String.format(Locale.US, "%d", (int) value);
            }
        });
        data.setValueTextColor(getResources().getColor(android.R.color.white));
        data.setValueTextSize(12f);
        // The adapter gets the same filtered list as the chart and this activity as its edit
        // listener, so row actions come back to deleteCategory or the category dialogs.
        final PFMTransactionAdapter adapter = new PFMTransactionAdapter(this, R.layout.row_pfmtransaction, transactions, this);
        // All view updates go through the main thread. This also hides the progress bar shown by
        // loadTransactions.
        TaskRunner.runOnUiThread(this, new Runnable() {
            @Override
            public void run() {
                titleView.setText("نمودار " + type.toString());
                progressBar.setVisibility(View.GONE);
                // SlideExpandableListAdapter wraps the rows so that the R.id.toggle view in a row
                // expands or collapses its R.id.expandable part, with R.id.arrow as the indicator.
                transactionList.setAdapter(new SlideExpandableListAdapter(adapter,
                        R.id.toggle,
                        R.id.expandable, R.id.arrow));
                pieChart.setData(data);
                pieChart.invalidate();
                // Slices are drawn in over 1000 ms along the x axis after the new data is set and
                // the chart is invalidated.
                pieChart.animateX(1000);
            }
        });
    }

    private void loadTransactions() {
        // The list is cleared on the calling thread, rebuilt from the database in the background
        // on every call, and swapped in on the main thread.
        transactions.clear();
        progressBar.setVisibility(View.VISIBLE);
        TaskRunner.runInBackground(new BackgroundTask() {
            @Override
            public void run() {
                // Only this deposit's transactions are read, selected by deposit number. All
                // categories are read next so transactions can be matched to them by id.
                final List<TransactionRoom> transactionList = HamrahBankAnsarApplication.getInstance().getDatabase().transactionDao().selectForPfm(pfm.getDeposit_number());
                final List<PFMTransaction> loaded = new ArrayList<>();
                List<PFMCategoryRoom> categories = HamrahBankAnsarApplication.getInstance().getDatabase().pfmCategoryDao().select();
                // Each category scans the whole transaction list and matches on pfm_id equal to
                // the category id. The work therefore grows with categories times transactions.
                for (PFMCategoryRoom category : categories) {
                    List<TransactionRoom> categoryTransactions = new ArrayList<>();
                    long categoryTotal = 0;
                    for (TransactionRoom transaction : transactionList) {
                        if (category.getId() == transaction.getPfm_id()) {
                            categoryTransactions.add(transaction);
                            // Separators are stripped before parsing, and the sign is dropped so a
                            // total is a magnitude. Example: amounts parsed as -1500 and 2000 in
                            // one category give a total of 3500.
                            long amount = Long.parseLong(AppUtils.stripSeparators(transaction.getAmount()));
                            if (amount < 0)
                                amount = -amount;
                            categoryTotal += amount;
                        }
                    }
                    // Categories with no matching transaction produce no group, so the chart and
                    // list show no empty slices or rows.
                    if (categoryTransactions.size() == 0)
                        continue;
                    PFMTransaction trans = new PFMTransaction();
                    trans.setCategory(category);
                    trans.setTotal_amount(categoryTotal);
                    trans.setTransactions(categoryTransactions);
                    loaded.add(trans);
                }
                TaskRunner.runOnUiThread(PFMDetailActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        // The new list is swapped in on the main thread, where all chart code
                        // reads it. The switch then reapplies the current filter: filterType 2
                        // redraws only OUT groups.
                        transactions = loaded;
                        switch (filterType) {
                            case 0:
                                loadChartForType(Type.ALL);
                                break;
                            case 1:
                                loadChartForType(Type.IN);
                                break;
                            case 2:
                                loadChartForType(Type.OUT);
                                break;
                            case 3:
                                loadChartForType(Type.UNKNOWN);
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * Lists the stored categories for editing and offers a link to add one. The database read runs
     * on the calling thread.
     */
    private void showCategoriesDialog() {
        Dialog dialog = AppUtils.createDialog(this, R.layout.dialog_pfm_categories, true);
        ListView listView = (ListView) dialog.findViewById(R.id.listview);
        List<PFMCategoryRoom> categories = HamrahBankAnsarApplication.getInstance().getDatabase().pfmCategoryDao().select();
        // Only the first UNKNOWN category is hidden, because of the break. Any further category of
        // that type would stay in the list.
        for (Iterator<PFMCategoryRoom> iterator = categories.iterator(); iterator.hasNext(); ) {
            PFMCategoryRoom category = iterator.next();
            if (category.getType() == Type.UNKNOWN) {
                iterator.remove();
                break;
            }
        }
        PFMCategoryAdapter adapter = new PFMCategoryAdapter(this, R.layout.row_pfm_category, categories);
        adapter.setDialog(dialog);
        adapter.setEditListener(this);
        listView.setAdapter(adapter);
        TextView actionButton = (TextView) dialog.findViewById(R.id.add_category);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                AppUtils.dismissDialog(PFMDetailActivity.this);
                showAddCategoryDialog();
            }
        });
    }

    /**
     * Builds a category from a name of at most 50 characters, a type and a colour. Only IN and OUT
     * are offered. The list does not need reloading after an insert, because a new category has no
     * transactions and loadTransactions would skip it.
     */
    private void showAddCategoryDialog() {
        Dialog dialog = AppUtils.createDialog(this, R.layout.dialog_pfm_add_category, true);
        final AnsarSpinnerView spinnerview = (AnsarSpinnerView) dialog.findViewById(R.id.category_spinner);
        final AnsarEditTextView name = (AnsarEditTextView) dialog.findViewById(R.id.name);
        final ColorSeekBar colorSeekBar = (ColorSeekBar) dialog.findViewById(R.id.color_seek_bar);
        spinnerview.setIcon(R.drawable.loan_status);
        spinnerview.setText(getString(R.string.type));
        List<String> list = new ArrayList<>();
        list.add(Type.IN.toString());
        list.add(Type.OUT.toString());
        spinnerview.setAdapter(new SpinnerStringAdapter(this, R.layout.row_spinner, list));
        spinnerview.setSelection(0);
        name.setIcon(R.drawable.pfm_name);
        name.setHint(getString(R.string.pfm_new_category));
        name.setMax(50);
        AnsarButton addCategory = (AnsarButton) dialog.findViewById(R.id.exitYes);
        addCategory.setText(getString(R.string.pfm_add_category));
        addCategory.setIcon(R.drawable.confirm);
        addCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (name.getText().length() == 0) {
                    name.setError(getString(R.string.error_empty));
                    return;
                }
                int color = colorSeekBar.getColor();
                // The colour is masked to its low 24 bits and formatted as six hex digits,
                // dropping alpha. Example: 0xFF3366CC becomes "#3366CC", a form buildChart can
                // parse.
                final String hex_color = String.format("#%06X", (0xFFFFFF & color));
                int position = spinnerview.getSelectedItemPosition();
                // Spinner position 0 maps to IN and 1 to OUT. Any other position, including none
                // selected, leaves UNKNOWN.
                Type type = Type.UNKNOWN;
                switch (position) {
                    case 0:
                        type = Type.IN;
                        break;
                    case 1:
                        type = Type.OUT;
                        break;
                }
                // The type is stored with name(), while the spinners display toString(). The
                // insert runs on the click thread.
                HamrahBankAnsarApplication.getInstance().getDatabase().pfmCategoryDao().insert(new PFMCategoryRoom(name.getText(), type.name(), hex_color));
                AppUtils.showToast(PFMDetailActivity.this,R.string.pfm_category_added,Toast.LENGTH_SHORT);
                AppUtils.dismissDialog(PFMDetailActivity.this);
            }
        });
    }

    /**
     * The spinner entries must stay in the same order as the switch cases and the filterType
     * values. The spinner opens on the current filter.
     */
    private void showFilterDialog() {
        Dialog dialog = AppUtils.createDialog(this, R.layout.dialog_filter, true);
        final AnsarSpinnerView spinnerview = (AnsarSpinnerView) dialog.findViewById(R.id.spinnerview);
        spinnerview.setIcon(R.drawable.loan_status);
        spinnerview.setText(getString(R.string.type));
        List<String> list = new ArrayList<>();
        list.add(Type.ALL.toString());
        list.add(Type.IN.toString());
        list.add(Type.OUT.toString());
        list.add(Type.UNKNOWN.toString());
        spinnerview.setAdapter(new SpinnerStringAdapter(this, R.layout.row_spinner, list));
        spinnerview.setSelection(filterType);
        AnsarButton confirmExit = (AnsarButton) dialog.findViewById(R.id.exitYes);
        confirmExit.setText(getString(R.string.confirm));
        confirmExit.setIcon(R.drawable.confirm);
        confirmExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Confirming refilters the groups already in memory without reading the database
                // again, and stores the choice for later reloads.
                filterType = spinnerview.getSelectedItemPosition();
                switch (filterType) {
                    case 0:
                        loadChartForType(Type.ALL);
                        break;
                    case 1:
                        loadChartForType(Type.IN);
                        break;
                    case 2:
                        loadChartForType(Type.OUT);
                        break;
                    case 3:
                        loadChartForType(Type.UNKNOWN);
                        break;
                }
                AppUtils.dismissDialog(PFMDetailActivity.this);
            }
        });
    }

    /**
     * Installs the receiver for icon clicks. onCreate calls this last, with the activity itself.
     */
    public void setActionListener(MenuClickListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void deleteCategory(final PFMCategoryRoom category) {
        TaskRunner.runInBackground(new BackgroundTask() {
            @Override
            public void run() {
                PFMCategoryRoom unknownCategory = HamrahBankAnsarApplication.getInstance().getDatabase().pfmCategoryDao().selectUnknownCategory();
                if (unknownCategory == null)
                    return;
                // Move the category's transactions to the unknown category before deleting it
                List<TransactionRoom> transactions = HamrahBankAnsarApplication.getInstance().getDatabase().transactionDao().selectByPfmCategory(category.getId());
                for (TransactionRoom transaction : transactions) {
                    transaction.setPfm_id(unknownCategory.getId());
                    HamrahBankAnsarApplication.getInstance().getDatabase().transactionDao().update(transaction);
                }
                // The delete comes after every transaction has been updated, so none is left
                // pointing at the removed id. The list is then reloaded on the main thread.
                HamrahBankAnsarApplication.getInstance().getDatabase().pfmCategoryDao().delete(category);
                TaskRunner.runOnUiThread(PFMDetailActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        loadTransactions();
                    }
                });
            }
        });
    }

    @Override
    public void showCategoryPickerDialog(final TransactionRoom transaction) {
        final Dialog dialog = AppUtils.createDialog(this, R.layout.dialog_filter, true);
        TextView title = (TextView) dialog.findViewById(R.id.cleardataTitle);
        ImageView icon = (ImageView) dialog.findViewById(R.id.imageView48);
        icon.setImageResource(R.drawable.pfm_add);
        title.setText(getString(R.string.pfm_add_category));
        final AnsarSpinnerView spinnerview = (AnsarSpinnerView) dialog.findViewById(R.id.spinnerview);
        spinnerview.setIcon(R.drawable.loan_status);
        spinnerview.setText(getString(R.string.type));
        List<PFMCategoryRoom> list = new ArrayList<>();
        if (transaction.getAmount().startsWith("-"))
            list.addAll(HamrahBankAnsarApplication.getInstance().getDatabase().pfmCategoryDao().selectByType(Type.OUT.name()));
        else
            list.addAll(HamrahBankAnsarApplication.getInstance().getDatabase().pfmCategoryDao().selectByType(Type.IN.name()));
        spinnerview.setAdapter(new PFMCategoryAdapter(this, R.layout.row_spinner, list));
        spinnerview.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                PFMCategoryRoom selectedCategory = (PFMCategoryRoom) adapterView.getItemAtPosition(i);
                // The selection is written to the database only when the confirm button is pressed.
                AppUtils.log("onItemSelected id =  " + selectedCategory.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // With an empty candidate list nothing is selected, and the null check on confirm skips
        // the update.
        spinnerview.setSelection(0);
        AnsarButton done = (AnsarButton) dialog.findViewById(R.id.exitYes);
        done.setText(getString(R.string.confirm));
        done.setIcon(R.drawable.confirm);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PFMCategoryRoom selectedCategory = (PFMCategoryRoom) spinnerview.getSelectedItem();
                if (selectedCategory != null) {
                    transaction.setPfm_id(selectedCategory.getId());
                    HamrahBankAnsarApplication.getInstance().getDatabase().transactionDao().update(transaction);
                }
                // The reload runs even when no category was chosen, so the chart is redrawn either
                // way.
                loadTransactions();
                AppUtils.dismissDialog(PFMDetailActivity.this);
            }
        });
    }

    @Override
    public void showChangeCategoryDialog(final TransactionRoom transaction, PFMCategoryRoom category) {
        final Dialog dialog = AppUtils.createDialog(this, R.layout.dialog_filter, true);
        TextView title = (TextView) dialog.findViewById(R.id.cleardataTitle);
        ImageView icon = (ImageView) dialog.findViewById(R.id.imageView48);
        icon.setImageResource(R.drawable.pfm_add);
        title.setText(getString(R.string.pfm_change_category));
        final AnsarSpinnerView spinnerview = (AnsarSpinnerView) dialog.findViewById(R.id.spinnerview);
        spinnerview.setIcon(R.drawable.loan_status);
        spinnerview.setText(getString(R.string.type));
        List<PFMCategoryRoom> list = new ArrayList<>();
        if (transaction.getAmount().startsWith("-"))
            list.addAll(HamrahBankAnsarApplication.getInstance().getDatabase().pfmCategoryDao().selectByType(Type.OUT.name()));
        else
            list.addAll(HamrahBankAnsarApplication.getInstance().getDatabase().pfmCategoryDao().selectByType(Type.IN.name()));
        spinnerview.setAdapter(new PFMCategoryAdapter(this, R.layout.row_spinner, list));
        spinnerview.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                PFMCategoryRoom selectedCategory = (PFMCategoryRoom) adapterView.getItemAtPosition(i);
                AppUtils.log("onItemSelected id =  " + selectedCategory.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The index stays 0 when the current category is not in the list, for example when its
        // type differs from the amount's sign. If several entries match, the last one wins.
        int current = 0;
        for (int k = 0; k < list.size(); k++) {
            if (list.get(k).getId() == category.getId())
                current = k;
        }
        spinnerview.setSelection(current);
        AnsarButton done = (AnsarButton) dialog.findViewById(R.id.exitYes);
        done.setText(getString(R.string.confirm));
        done.setIcon(R.drawable.confirm);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The chosen category is saved here, then the totals and the chart are rebuilt.
                PFMCategoryRoom selectedCategory = (PFMCategoryRoom) spinnerview.getSelectedItem();
                if (selectedCategory != null) {
                    transaction.setPfm_id(selectedCategory.getId());
                    HamrahBankAnsarApplication.getInstance().getDatabase().transactionDao().update(transaction);
                }
                loadTransactions();
                AppUtils.dismissDialog(PFMDetailActivity.this);
            }
        });
    }

    /**
     * Each call replaces the icon's image and click listener and makes the icon visible.
     */
    public void showLeftMenuButton(int resourceId) {
        assert listIcon != null;
        listIcon.setImageResource(resourceId);
        listIcon.setVisibility(View.VISIBLE);
        listIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Click feedback is an alpha fade to half opacity. Action 0 opens the category
                // dialog through onMenuClick. Clicks do nothing until setActionListener runs at
                // the end of onCreate.
                if (clickAnimation != null)
                    listIcon.startAnimation(clickAnimation);
                if (actionListener != null)
                    actionListener.onMenuClick(0);
            }
        });
    }

    /**
     * Same as the left button, but clicks send action 1, which opens the filter dialog.
     */
    public void showRightMenuButton(int resourceId) {
        assert filterIcon != null;
        filterIcon.setImageResource(resourceId);
        filterIcon.setVisibility(View.VISIBLE);
        filterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (clickAnimation != null)
                    filterIcon.startAnimation(clickAnimation);
                if (actionListener != null)
                    actionListener.onMenuClick(1);
            }
        });
    }

    /**
     * Action 0 opens the category dialog and 1 the filter dialog. Other values are ignored.
     */
    @Override
    public void onMenuClick(int action) {
        switch (action) {
            case 0:
                showCategoriesDialog();
                break;
            case 1:
                showFilterDialog();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The custom enter and exit animations are applied right after finishing, so they replace
        // the default close transition.
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * onCreate hides both icons first and then shows them again with their images.
     */
    public void hideMenuButtons() {
        assert listIcon != null;
        listIcon.setVisibility(View.GONE);
        assert filterIcon != null;
        filterIcon.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activity = this;
        super.onCreate(savedInstanceState);
        pfm = getIntent().getParcelableExtra("pfm");
        setContentView(R.layout.activity_pfm_detail);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBarView = (ViewGroup) getLayoutInflater().inflate(R.layout.custom_actionbar_main, null);
        AnsarTextView actionBarTitle = (AnsarTextView) actionBarView.findViewById(R.id.actionbar_title);
        actionBarTitle.setText(getString(R.string.app_name));
        actionBarTitle.setTypeface(AppUtils.getTitleTypeface(this));
        subtitleView = (AnsarTextView) actionBarView.findViewById(R.id.actionbar_subtitle);
        subtitleView.setText(pfm.getDeposit_number());
        actionBar.setCustomView(actionBarView);
        titleView = (AnsarTextView) findViewById(R.id.title);
        pieChart = (PieChart) findViewById(R.id.chart1);
        transactionList = (ListView) findViewById(R.id.listview);
        progressBar = (CircularProgress) findViewById(R.id.progressbar);
        progressBar.setVisibility(View.GONE);
        pieChart.setExtraOffsets(0, 0, 0, 0);
        pieChart.setDescription("");
        pieChart.setDrawHoleEnabled(false);
        pieChart.getLegend().setEnabled(false);
        // Slice sizes come from group totals, but the values passed to the formatter in buildChart
        // are percentages of the whole.
        pieChart.setUsePercentValues(true);
        pieChart.setHighlightPerTapEnabled(true);
        // A tap shows a toast with the group's category title and its formatted total, followed by
        // the rial unit string.
        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(final Entry entry, final int i, final Highlight highlight) {
                PFMTransaction selected = (PFMTransaction) entry.getData();
                String message = selected.getCategory().getTitle() + "\n" + AppUtils.formatAmount(selected.getTotal_amount() + "") + " " + getString(R.string.rial);
                AppUtils.showToast(PFMDetailActivity.this, message, Toast.LENGTH_SHORT);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // The load starts before the icons are wired; its result reaches the chart later on the
        // main thread.
        loadTransactions();
        ImageView upIcon = (ImageView) actionBarView.findViewById(R.id.actionbar_up);
        upIcon.setImageResource(R.drawable.logo2);
        upIcon.setPadding(8, 8, 8, 8);
        listIcon = (ImageView) actionBarView.findViewById(R.id.actionbar_menu);
        filterIcon = (ImageView) actionBarView.findViewById(R.id.actionbar_menu2);
        hideMenuButtons();
        showLeftMenuButton(R.drawable.ic_list);
        showRightMenuButton(R.drawable.ic_filter);
        setActionListener(this);
    }
}
