/*
 * Shows one cheque book in two swipeable tabs under a custom action bar. onCreate reads the cheque
 * book and subtitle from the launching intent, builds the pager through setupPager, links the tab
 * strip to it, and opens on the list page. A single refresh icon in the action bar reloads
 * whichever fragment is on screen when it is tapped. Both fragments get this activity as their
 * refresh listener, so refresh() can pass a refresh on to each of them.
 */
package com.ellevio.mobilebankansar.activity;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.ellevio.mobilebankansar.adapter.TabPagerAdapter;
import com.ellevio.mobilebankansar.callbacks.Refreshable;
import com.ellevio.mobilebankansar.fragment.ChequeBookDetailFragment;
import com.ellevio.mobilebankansar.fragment.ChequeBookListFragment;
import com.ellevio.mobilebankansar.model.room.ChequeBookRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.widget.AnsarTextView;
import com.mehreqtesad.R;

public final class ChequeDetailTabActivity extends BaseActivity implements Refreshable {

    private Toolbar toolbar;
    private ViewGroup actionBarView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FloatingActionButton fab;

    private ChequeBookRoom chequeBook;

    private ImageView menuButton;
    private AnsarTextView subtitleView;
    /**
     * Fades the tapped icon from full to half opacity as feedback on a tap.
     */
    private AlphaAnimation blinkAnimation = new AlphaAnimation(1, 0.5f);

    private ChequeBookListFragment listFragment;
    private ChequeBookDetailFragment detailFragment;

    /**
     * Sets the given icon, makes the button visible and replaces any earlier click handler. It
     * needs menuButton, which onCreate looks up before calling this; if it were called earlier,
     * the first call on the null field would throw a NullPointerException.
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
                // The page is read at tap time, so one handler serves both tabs. Page 0 is the
                // detail fragment and page 1 is the list, matching the order in setupPager; any
                // other position does nothing.
                switch (viewPager.getCurrentItem()) {
                    case 0:
                        detailFragment.reload();
                        break;
                    case 1:
                        listFragment.reload();
                        break;
                }

            }
        });
    }


    /**
     * Creates both fragments, registers this activity as their refresh listener and adds them in
     * page order: detail at index 0, list at index 1. The click handler and refresh() use the
     * fields filled here, and refresh() skips them while they are still null.
     */
    private void setupPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        listFragment = new ChequeBookListFragment();
        listFragment.setRefreshListener(this);
        detailFragment = new ChequeBookDetailFragment();
        detailFragment.setRefreshListener(this);
        adapter.addFragment(detailFragment, getString(R.string.cheque_detail_tab2));
        adapter.addFragment(listFragment, getString(R.string.cheque_detail_tab1));

        viewPager.setAdapter(adapter);

    }

    @Override
    public void finish() {
        super.finish();
        // Runs right after super.finish() so the app's own enter and exit animations replace the
        // default closing transition.
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }


    /**
     * Gives the fragments the cheque book from the launching intent; it is null when the intent
     * had no extras.
     */
    public ChequeBookRoom getChequeBook() {
        return chequeBook;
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

        // With no extras the subtitle stays empty and chequeBook stays null, so getChequeBook()
        // then returns null.
        String subtitle = "";
        if (extras != null) {
            chequeBook = (ChequeBookRoom) extras.getSerializable("chequebooklist");
            subtitle = extras.getString("subtitle");
        }


        ab.setDisplayShowCustomEnabled(true);
        // The inflated bar supplies the title, subtitle, up arrow and menu button. The toolbar's
        // own title was blanked above, so only this view shows text.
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

        // The pager is filled before setupWithViewPager below, so the tab strip has pages to build
        // its tabs from.
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Keeps the selected tab in step while the user swipes; the tab listener below moves the
        // pager the other way when a tab is tapped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Opens on page 1, the list tab, with a smooth scroll.
        viewPager.setCurrentItem(1, true);

        AppUtils.applyTabFont(tabLayout);

        // The refresh icon is set once here, and its handler picks the fragment from the current
        // page.
        showMenuIcon(R.drawable.ic_refresh);


        fab = (FloatingActionButton) findViewById(R.id.fab);
        // The shared layout has a floating action button that this screen does not use.
        fab.hide();

    }

    /**
     * Called back by the fragments that got this activity as their listener. It forwards to both
     * and skips any that setupPager has not yet created.
     */
    @Override
    public void refresh() {
        if (detailFragment != null) {
            detailFragment.refresh();
        }
        if (listFragment != null) {
            listFragment.refresh();
        }
    }
}
