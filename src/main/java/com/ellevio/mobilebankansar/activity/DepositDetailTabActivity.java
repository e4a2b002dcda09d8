/*
 * Shows one deposit in three tabs (statement, transactions and info) under a custom action bar
 * with a refresh button and an export button. onCreate reads the deposit and subtitle from the
 * launching intent, builds the pager, links the tab strip and opens on the info page. The tab
 * listener decides which action icons are visible for each page. The icons' click handlers pick
 * the fragment to act on from the pager's current page at tap time, so the positions fixed in
 * setupPager tie all of these together.
 */
package com.ellevio.mobilebankansar.activity;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.ellevio.mobilebankansar.adapter.TabPagerAdapter;
import com.ellevio.mobilebankansar.fragment.DepositInfoFragment;
import com.ellevio.mobilebankansar.fragment.DepositStatementFragment;
import com.ellevio.mobilebankansar.fragment.DepositTransactionsFragment;
import com.ellevio.mobilebankansar.model.room.DepositRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.widget.AnsarTextView;
import com.mehreqtesad.R;

public final class DepositDetailTabActivity extends BaseActivity {

    private Toolbar toolbar;
    private ViewGroup actionBarView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FloatingActionButton fab;

    private DepositRoom depositRoom;

    private ImageView menuButton;
    private ImageView exportButton;

    private AnsarTextView subtitleView;
    /**
     * A half-opacity fade that both action icons use as feedback on a tap.
     */
    private AlphaAnimation blinkAnimation = new AlphaAnimation(1, 0.5f);

    private DepositInfoFragment infoFragment;
    private DepositTransactionsFragment transactionsFragment;

    private DepositStatementFragment statementFragment;

    /**
     * Shows the refresh icon and replaces its handler. Page 1 reloads the transactions fragment
     * and page 2 the info fragment. On page 0 a tap would only blink, but the tab listener never
     * shows this icon there.
     */
    public void showMenuIcon(int icon) {
        assert menuButton != null;
        menuButton.setImageResource(icon);
        menuButton.setVisibility(View.VISIBLE);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (blinkAnimation != null) {
                    menuButton.startAnimation(blinkAnimation);
                }
                switch (viewPager.getCurrentItem()) {
                    case 1:
                        transactionsFragment.reload();
                        break;
                    case 2:
                        infoFragment.reload();
                        break;
                }

            }
        });
    }

    /**
     * Shows the export icon and replaces its handler. Page 0 exports the statement and page 1 the
     * transactions. Page 2 is ignored, and the tab listener hides this icon on that page.
     */
    public void showExportIcon(int icon) {
        assert exportButton != null;
        exportButton.setImageResource(icon);
        exportButton.setVisibility(View.VISIBLE);
        exportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (blinkAnimation != null) {
                    exportButton.startAnimation(blinkAnimation);
                }
                switch (viewPager.getCurrentItem()) {
                    case 0:
                        statementFragment.export();
                        break;
                    case 1:
                        transactionsFragment.export();
                        break;
                }

            }
        });
    }


    /**
     * Adds the pages in the order statement (0), transactions (1), info (2). Both icon handlers
     * and the tab listener switch on these indexes, so changing the order means updating all
     * three.
     */
    private void setupPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        infoFragment = new DepositInfoFragment();
        statementFragment = new DepositStatementFragment();
        transactionsFragment = new DepositTransactionsFragment();
        adapter.addFragment(statementFragment, getString(R.string.deposits_detail_tab3));
        adapter.addFragment(transactionsFragment, getString(R.string.deposits_detail_tab2));
        adapter.addFragment(infoFragment, getString(R.string.deposits_detail_tab1));

        viewPager.setAdapter(adapter);

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }


    /**
     * Lets the fragments read the deposit from the launching intent; it is null when there were no
     * extras.
     */
    public DepositRoom getDepositRoom() {
        return depositRoom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activity = this;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_child_tab);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();

        Bundle extras = getIntent().getExtras();

        // Without extras the subtitle stays empty and depositRoom stays null.
        String subtitle = "";
        if (extras != null) {
            depositRoom = (DepositRoom) extras.getSerializable("deposit");
            subtitle = extras.getString("subtitle");
        }


        ab.setDisplayShowCustomEnabled(true);
        actionBarView = (ViewGroup) getLayoutInflater().inflate(R.layout.custom_actionbar_child, null);
        AnsarTextView title = (AnsarTextView) actionBarView.findViewById(R.id.actionbar_title);
        title.setText(getString(R.string.app_name));
        title.setTypeface(AppUtils.getTypeface(this));

        subtitleView = (AnsarTextView) actionBarView.findViewById(R.id.actionbar_subtitle);
        subtitleView.setText(subtitle);

        ab.setCustomView(actionBarView);


        ImageView up = (ImageView) actionBarView.findViewById(R.id.actionbar_up);
        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        menuButton = (ImageView) actionBarView.findViewById(R.id.actionbar_menu);
        // The second action bar slot is used for export. Both buttons must be found before the tab
        // listener shows or hides them.
        exportButton = (ImageView) actionBarView.findViewById(R.id.actionbar_menu2);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // setupPager ran first, so the tab strip is built from an adapter that already has its
        // pages.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            int lastPosition = 0;

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection first hides both icons, then shows only the ones that apply. For
                // example, page 1 gets refresh and export, and page 2 gets refresh only.
                int tabPosition = tab.getPosition();
                viewPager.setCurrentItem(tabPosition);

                switch (tabPosition) {
                    case 0:
                        hideMenuIcons();
                        showExportIcon(R.drawable.ic_export);
                        // Page 0 also refreshes the statement each time it is selected. The
                        // fragment comes from the adapter, and the instanceof check guards the
                        // cast, which holds given setupPager's order.
                        TabPagerAdapter adapter = (TabPagerAdapter) viewPager.getAdapter();
                        Fragment f = adapter.getItem(tabPosition);
                        if (f instanceof DepositStatementFragment) {
                            ((DepositStatementFragment) f).refresh();
                        }
                        break;
                    case 1:
                        hideMenuIcons();
                        showMenuIcon(R.drawable.ic_refresh);
                        showExportIcon(R.drawable.ic_export);
                        break;
                    case 2:
                        hideMenuIcons();
                        showMenuIcon(R.drawable.ic_refresh);
                        break;
                }
                lastPosition = tabPosition;

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Opens on the info page. The tab listener is registered above, so the tab selection that
        // follows this page change runs its icon setup for page 2.
        viewPager.setCurrentItem(2);

        AppUtils.applyTabFont(tabLayout);

        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.hide();

    }

    /**
     * GONE keeps hidden icons from taking space in the action bar. The tab listener calls this
     * before every icon change so that icons from the previous page do not stay visible.
     */
    public void hideMenuIcons() {
        assert menuButton != null;
        menuButton.setVisibility(View.GONE);
        assert exportButton != null;
        exportButton.setVisibility(View.GONE);
    }

}
