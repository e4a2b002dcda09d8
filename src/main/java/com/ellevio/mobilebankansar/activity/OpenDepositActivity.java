/*
 * Shows a single OpenDepositFragment for the deposit passed in the intent, under the same custom
 * action bar layout as LoginActivity but with its one menu icon hidden. The whole intent extras
 * bundle becomes the fragment's arguments. The subtitle joins the open-deposit label and the
 * deposit's title with a space. The fragment takes over back presses through setBackListener;
 * otherwise back finishes the activity with the enter and exit animations.
 */
package com.ellevio.mobilebankansar.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.ellevio.mobilebankansar.fragment.OpenDepositFragment;
import com.ellevio.mobilebankansar.listener.BackPressListener;
import com.ellevio.mobilebankansar.listener.MenuClickListener;
import com.ellevio.mobilebankansar.model.CustomerAddressBean;
import com.ellevio.mobilebankansar.model.OpenDepositBean;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.widget.AnsarTextView;
import com.mehreqtesad.R;

import java.util.ArrayList;

import ly.count.android.sdk.Countly;

public final class OpenDepositActivity extends BaseActivity {

    protected BackPressListener backListener;
    protected MenuClickListener menuListener;
    private Toolbar toolbar;
    private ViewGroup actionBarView;
    private ImageView menuIcon1;
    private AnsarTextView subtitleView;
    private AlphaAnimation fadeAnimation = new AlphaAnimation(1.0f, 0.5f);

    private ArrayList<CustomerAddressBean> customerAddresses = null;

    /**
     * A visible fragment of the same class always blocks the replacement, since no session flag is
     * consulted here; the fragment is tagged with its class's canonical name.
     */
    public void showFragment(Fragment fragment, String subtitle) {
        if (fragment != null) {
            Fragment check = getSupportFragmentManager().findFragmentByTag(fragment.getClass().getCanonicalName());
            if (check != null && check.isVisible()) return;

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit);
            fragmentTransaction.replace(R.id.home_container, fragment, fragment
                    .getClass().getCanonicalName());
            // Commits even after state is saved, so a late call does not throw.
            fragmentTransaction.commitAllowingStateLoss();

            subtitleView.setText(subtitle);
            // The event is recorded only if the Countly instance is initialised.
            if (Countly.sharedInstance().isInitialized())
                Countly.sharedInstance().recordEvent(fragment.getClass().getCanonicalName());
        }
    }

    public void setBackListener(BackPressListener backListener) {
        this.backListener = backListener;
    }

    /**
     * Plays the enter and exit animations whenever the activity closes, whether from back or from
     * a fragment calling finish.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * Only hides the icon; this activity never gives it an image or click handler.
     */
    public void hideMenuIcon1() {
        assert menuIcon1 != null;
        menuIcon1.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so base-class code in onCreate already sees this
        // instance.
        activity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // Custom Actionbar
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        LayoutInflater inflater = getLayoutInflater();
        actionBarView = (ViewGroup) inflater.inflate(
                R.layout.custom_actionbar_child, null);

        AnsarTextView titleTv = (AnsarTextView) actionBarView
                .findViewById(R.id.actionbar_title);
        titleTv.setText(getString(R.string.app_name));
        titleTv.setTypeface(AppUtils.getTypeface(this));

        subtitleView = (AnsarTextView) actionBarView
                .findViewById(R.id.actionbar_subtitle);
        // Placeholder; the subtitle passed to showFragment below replaces it.
        subtitleView.setText(getString(R.string.card_services));

        actionBar.setCustomView(actionBarView);

        ImageView component = (ImageView) actionBarView
                .findViewById(R.id.actionbar_up);
        component.setImageResource(R.drawable.logo2);
        component.setPadding(8, 8, 8, 8);


        menuIcon1 = (ImageView) actionBarView
                .findViewById(R.id.actionbar_menu);
        hideMenuIcon1();

        OpenDepositFragment fragment = new OpenDepositFragment();
        // The deposit extra has to be present, since its title is read for the subtitle.
        OpenDepositBean openDepositBean = getIntent().getParcelableExtra("deposit");
        // The arguments are the full extras bundle, so the fragment finds the deposit under the
        // same deposit key.
        fragment.setArguments(getIntent().getExtras());

        showFragment(fragment, getString(R.string.open_deposit) + " " + openDepositBean.getTitle());

    }

    /**
     * Clears the listeners so the fragment that set them is not held after destruction.
     */
    @Override
    protected void onDestroy() {
        backListener = null;
        menuListener = null;
        super.onDestroy();
    }

    /**
     * Defers to the fragment's listener when one is set; otherwise it finishes with the custom
     * animation.
     */
    @Override
    public void onBackPressed() {
        if (backListener != null)
            backListener.onBackPressed();
        else
            finish();
    }
}
