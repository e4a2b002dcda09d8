/*
 * Shows one loan in a tab pager whose pages depend on the loan's status, under a custom action bar
 * with a refresh button. onCreate reads the loan and subtitle from the launching intent before
 * setupPager, which uses the loan's status to decide whether to add schedule, payment and details
 * pages ahead of the info page that is always present. Swiping to the first two pages reloads
 * them, the refresh icon reloads the details or info page, and the tab listener shows that icon
 * only on pages 2 and 3. refreshFragments lets callers refresh the payment and schedule fragments.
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
import com.ellevio.mobilebankansar.callbacks.Reloadable;
import com.ellevio.mobilebankansar.fragment.LoanDetailsFragment;
import com.ellevio.mobilebankansar.fragment.LoanInfoFragment;
import com.ellevio.mobilebankansar.fragment.LoanPaymentFragment;
import com.ellevio.mobilebankansar.fragment.LoanScheduleFragment;
import com.ellevio.mobilebankansar.model.room.LoanRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.widget.AnsarTextView;
import com.mehreqtesad.R;

public final class LoanDetailTabActivity extends BaseActivity {

    private Toolbar toolbar;
    private ViewGroup actionBarView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FloatingActionButton fab;

    private LoanRoom loanRoom;

    private ImageView menuButton;
    private AnsarTextView subtitleView;
    private AlphaAnimation blinkAnimation = new AlphaAnimation(1, 0.5f);

    private LoanInfoFragment infoFragment;
    private LoanPaymentFragment paymentFragment;
    private LoanScheduleFragment scheduleFragment;
    private LoanDetailsFragment detailsFragment;

    /**
     * Sets the icon, makes it visible and replaces the click handler. At tap time page 2 reloads
     * the details fragment and page 3 the info fragment; any other page only blinks.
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
                    case 2:
                        detailsFragment.reload();
                        break;
                    case 3:
                        infoFragment.reload();
                        break;
                }

            }
        });
    }

    /**
     * GONE keeps the hidden icon from taking space in the action bar.
     */
    public void hideMenuIcon() {
        assert menuButton != null;
        menuButton.setVisibility(View.GONE);
    }

    /**
     * loanRoom must already be set, because its status is read here; onCreate takes it from the
     * extras first. All four fragments are always created, so refreshFragments can reach them even
     * when their pages are left out.
     */
    private void setupPager(final ViewPager viewPager) {
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        infoFragment = new LoanInfoFragment();
        paymentFragment = new LoanPaymentFragment();
        scheduleFragment = new LoanScheduleFragment();
        detailsFragment = new LoanDetailsFragment();
        // For the three listed statuses the pages are schedule (0), payment (1), details (2) and
        // info (3). For any other status only info is added, at index 0.
        if (loanRoom.getStatus() == LoanRoom.Status.ACTIVE || loanRoom.getStatus() == LoanRoom.Status.SARRESID_GOZASHTE || loanRoom.getStatus() == LoanRoom.Status.SUSPEND) {
            adapter.addFragment(scheduleFragment, getString(R.string.loan_detail_tab3));
            adapter.addFragment(paymentFragment, getString(R.string.loan_detail_tab2));
            adapter.addFragment(detailsFragment, getString(R.string.loan_detail_tab4));
        }

        adapter.addFragment(infoFragment, getString(R.string.loan_detail_tab1));

        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one, so with at most four pages
        // every page stays loaded as the user swipes.
        viewPager.setOffscreenPageLimit(3);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages 0 and 1 reload each time they are selected, but only when the fragment
                // implements Reloadable; the check guards the cast.
                if ((position == 0 || position == 1) && adapter.getItem(position) instanceof Reloadable) {
                    ((Reloadable) adapter.getItem(position)).reload();
                }
            }
        });

        // Opens on the last page, which is always info: index 3 when there are four pages, index 0
        // when there is one.
        viewPager.setCurrentItem(adapter.getCount() - 1);

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }


    public LoanRoom getLoanRoom() {
        return loanRoom;
    }

    /**
     * Only replaces the field; the pages chosen in setupPager from the earlier loan are not
     * rebuilt.
     */
    public void setLoanRoom(LoanRoom loanRoom) {
        this.loanRoom = loanRoom;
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

        String subtitle = "";
        // The loan must be read here, before setupPager below looks at its status. The subtitle
        // stays empty when there are no extras.
        if (extras != null) {
            loanRoom = (LoanRoom) extras.getSerializable("loan");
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

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                viewPager.setCurrentItem(tabPosition);
                // The positions follow the four-page layout. The schedule and payment pages hide
                // the refresh icon, while the details and info pages show it.
                switch (tabPosition) {
                    case 0:
                    case 1:
                        hideMenuIcon();
                        break;
                    case 2:
                    case 3:
                        showMenuIcon(R.drawable.ic_refresh);
                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        AppUtils.applyTabFont(tabLayout);

        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.hide();
    }

    /**
     * Refreshes the payment and schedule fragments and skips either one while setupPager has not
     * yet created it. Both exist even when their pages are not in the pager.
     */
    public void refreshFragments() {
        if (paymentFragment != null) {
            paymentFragment.refresh();
        }

        if (scheduleFragment != null) {
            scheduleFragment.refresh();
        }
    }
}
