/*
 * Two-tab detail screen for a single card passed in the launching intent. onCreate reads the
 * serialized card and a subtitle from the extras and builds a custom action bar whose up arrow
 * closes the screen. It then fills a ViewPager with two fragments and links the pager to a
 * TabLayout. The fragments can read the card back through getCard. The screen opens on the second
 * tab with the menu icon and the floating action button hidden, and finishing plays a custom
 * transition.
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
import com.ellevio.mobilebankansar.fragment.FirstTabFragment;
import com.ellevio.mobilebankansar.fragment.SecondTabFragment;
import com.ellevio.mobilebankansar.model.room.CardRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.widget.AnsarTextView;
import com.mehreqtesad.R;

public final class CardDetailTabActivity extends BaseActivity {
    private FloatingActionButton fab;
    private CardRoom card;

    private FirstTabFragment firstFragment;
    private SecondTabFragment secondFragment;

    private ImageView menuButton;
    private AnsarTextView subtitleView;
    private Toolbar toolbar;
    private ViewGroup actionBarView;

    private ViewPager viewPager;
    private TabLayout tabLayout;

    private AlphaAnimation fadeAnimation = new AlphaAnimation(1.0f, 0.5f);

    /**
     * Page order follows the addFragment calls: firstFragment is page 0 under card_detail_tab3 and
     * secondFragment is page 1 under card_detail_tab1, even though secondFragment is constructed
     * first.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());

        secondFragment = new SecondTabFragment();
        firstFragment = new FirstTabFragment();

        adapter.addFragment(firstFragment, getString(R.string.card_detail_tab3));
        adapter.addFragment(secondFragment, getString(R.string.card_detail_tab1));

        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive while swiping instead of
        // destroying the hidden one.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void finish() {
        // The transition is set right after super.finish so the enter and exit animations replace
        // the default closing animation.
        super.finish();
        this.overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * Null when the intent carried no extras; otherwise whatever was stored under the card key.
     */
    public CardRoom getCard() {
        return card;
    }

    public void hideMenuButton() {
        assert menuButton != null;
        menuButton.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activity = this;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_tab);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // Stays empty when there are no extras; if extras exist but lack the subtitle key,
        // getString yields null instead.
        String subtitle = "";

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            card = (CardRoom) extras.getSerializable("card");
            subtitle = extras.getString("subtitle");
        }

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBarView = (ViewGroup) getLayoutInflater().inflate(R.layout.custom_actionbar_child, null);
        final AnsarTextView titleView = (AnsarTextView) actionBarView.findViewById(R.id.actionbar_title);
        titleView.setText(getString(R.string.app_name));
        titleView.setTypeface(AppUtils.getTypeface(this));

        subtitleView = (AnsarTextView) actionBarView.findViewById(R.id.actionbar_subtitle);
        subtitleView.setText(subtitle);

        actionBar.setCustomView(actionBarView);

        final ImageView upButton = (ImageView) actionBarView.findViewById(R.id.actionbar_up);
        upButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        menuButton = (ImageView) actionBarView.findViewById(R.id.actionbar_menu);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Hides the soft keyboard for the currently focused view whenever the user
                // switches tabs.
                AppUtils.hideKeyboard(getCurrentFocus());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Opens on page 1, the secondFragment tab, rather than on the first page.
        viewPager.setCurrentItem(1);

        AppUtils.applyTabFont(tabLayout);
        hideMenuButton();

        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.hide();
    }
}
