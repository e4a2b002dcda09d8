/*
 * Hosts the screens shown before and around sign-in. It has one container whose fragment is
 * swapped by showFragment, a custom action bar with a subtitle and three optional menu icons, and
 * a floating voice button. onCreate builds the bar and picks the first fragment from intent extras
 * (bill, card, branch, chatbot or expired flags), falling back to MainFragment when there are no
 * extras. It then starts a background refresh of settings and data. Fragments drive the bar
 * through the public setters and get back presses and icon taps through the listeners they
 * register. The application-wide sessionOpen flag is set by the voice button methods and read by
 * showFragment.
 */
package com.ellevio.mobilebankansar.activity;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import com.quadatix.gatatts.CGataTTS;
import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.listener.BackPressListener;
import com.ellevio.mobilebankansar.listener.MenuClickListener;
import com.ellevio.mobilebankansar.listener.VoiceCommandListener;
import com.ellevio.mobilebankansar.fragment.BranchesFragment;
import com.ellevio.mobilebankansar.fragment.CardServicesFragment;
import com.ellevio.mobilebankansar.fragment.CardServicesTabFragment;
import com.ellevio.mobilebankansar.fragment.InformationFragment;
import com.ellevio.mobilebankansar.fragment.MainFragment;
import com.ellevio.mobilebankansar.fragment.ServiceFragment;
import com.ellevio.mobilebankansar.exception.ServiceException;
import com.ellevio.mobilebankansar.task.BackgroundTask;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.ellevio.mobilebankansar.model.BillNotification;
import com.ellevio.mobilebankansar.model.VoiceCommandBean;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.utils.VoiceCommandDialog;
import com.ellevio.mobilebankansar.widget.AnsarTextView;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

import ly.count.android.sdk.Countly;

/**
 * Also acts as the VoiceCommandListener for the dialog it opens, so a chosen command comes back
 * through openVoiceCommand.
 */
public final class LoginActivity extends BaseActivity implements VoiceCommandListener {

    /**
     * Set by the current fragment; when null, back closes the activity.
     */
    protected BackPressListener backListener;
    /**
     * Receives icon taps as indexes 0, 1 and 2 for menu icons 1, 2 and 3.
     */
    protected MenuClickListener menuListener;
    private Toolbar toolbar;
    private ViewGroup actionBarView;
    private ImageView menuIcon1;
    private ImageView menuIcon2;
    private ImageView menuIcon3;
    private AnsarTextView subtitleView;
    private FloatingActionButton voiceButton;
    public boolean voiceActive = false;
    /**
     * Shared by all three icons and replayed on each tap; it fades from full to half opacity.
     */
    private AlphaAnimation fadeAnimation = new AlphaAnimation(1.0f, 0.5f);

    /**
     * Replaces the fragment in home_container and tags the new one with its class's canonical
     * name, so there is one tag per fragment class. While no session is open, a request for a
     * class whose fragment is already visible is dropped. Once sessionOpen is true, the same class
     * is replaced again. A null fragment does nothing, including no subtitle change.
     */
    public void showFragment(Fragment fragment, String subtitle) {
        if (fragment != null) {
            if (!HamrahBankAnsarApplication.getInstance().sessionOpen) {
                Fragment check = getSupportFragmentManager().findFragmentByTag(fragment.getClass().getCanonicalName());
                if (check != null && check.isVisible()) return;
            }

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit);
            fragmentTransaction.replace(R.id.home_container, fragment, fragment
                    .getClass().getCanonicalName());
            // Commit tolerates state loss, so a switch requested after the activity's state is
            // saved does not throw; the switch itself runs later, not within this call.
            fragmentTransaction.commitAllowingStateLoss();

            AppUtils.hideKeyboard(getCurrentFocus());

            subtitleView.setText(subtitle);
            // The analytics event is named after the fragment class and is recorded only once the
            // Countly instance is initialised.
            if (Countly.sharedInstance().isInitialized())
                Countly.sharedInstance().recordEvent(fragment.getClass().getCanonicalName());
        }
    }

    public void setBackListener(BackPressListener backListener) {
        this.backListener = backListener;
    }

    public void setMenuListener(MenuClickListener menuListener) {
        this.menuListener = menuListener;
    }

    public void setSubtitle(String title) {
        subtitleView.setText(title);
    }

    /**
     * Makes icon 1 visible with the given image and rebinds its click handler; a tap fades the
     * icon and reports index 0 to whatever menuListener is set at that moment.
     */
    public void setMenuIcon1(int res) {
        assert menuIcon1 != null;
        menuIcon1.setImageResource(res);
        menuIcon1.setVisibility(View.VISIBLE);
        menuIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fadeAnimation != null) menuIcon1.startAnimation(fadeAnimation);
                if (menuListener != null) menuListener.onMenuClick(0);
            }
        });
    }

    public void setMenuIcon2(int res) {
        assert menuIcon2 != null;
        menuIcon2.setImageResource(res);
        menuIcon2.setVisibility(View.VISIBLE);
        menuIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fadeAnimation != null) menuIcon2.startAnimation(fadeAnimation);
                if (menuListener != null) menuListener.onMenuClick(1);
            }
        });
    }

    public void setMenuIcon3(int res) {
        assert menuIcon3 != null;
        menuIcon3.setImageResource(res);
        menuIcon3.setVisibility(View.VISIBLE);
        menuIcon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fadeAnimation != null) menuIcon3.startAnimation(fadeAnimation);
                if (menuListener != null) menuListener.onMenuClick(2);
            }
        });
    }

    /**
     * Maps a command id to a screen. Ids 1 to 5 open InformationFragment with the id passed as
     * voice_id and the information title; id 15 opens MainFragment with an empty subtitle; any
     * other id is ignored. For example, id 4 shows InformationFragment with voice_id 4.
     */
    @Override
    public void openVoiceCommand(int commandId) {
        ServiceFragment fragment = null;
        String title = "";

        // Only attached for ids 1 to 5; MainFragment gets no arguments.
        Bundle bundle = new Bundle();
        bundle.putInt("voice_id", commandId);

        switch (commandId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                fragment = new InformationFragment();
                fragment.setArguments(bundle);
                title = getString(R.string.information);
                break;
            case 15:
                fragment = new MainFragment();
                break;
        }

        if (fragment != null)
            showFragment(fragment, title);
    }

    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the icons without clearing them; images and click handlers stay until the next
     * setMenuIconN call.
     */
    public void hideMenuIcons() {
        assert menuIcon1 != null;
        menuIcon1.setVisibility(View.GONE);
        assert menuIcon2 != null;
        menuIcon2.setVisibility(View.GONE);
        assert menuIcon3 != null;
        menuIcon3.setVisibility(View.GONE);
    }

    /**
     * Shows the button and marks the session open, which turns off the visible-duplicate check in
     * showFragment.
     */
    public void showVoiceButton() {
        HamrahBankAnsarApplication.getInstance().sessionOpen = true;
        voiceButton.show();
    }

    /**
     * Marks the session closed, so showFragment again drops requests for an already visible
     * fragment class.
     */
    public void hideVoiceButton() {
        HamrahBankAnsarApplication.getInstance().sessionOpen = false;
        voiceButton.hide();
    }

    /**
     * Offers six spoken commands whose ids match the cases handled in openVoiceCommand; the dialog
     * reports the chosen id back to this activity.
     */
    @Override
    public void startVoiceCommands() {
        List<VoiceCommandBean> commands = new ArrayList<>();
        commands.add(new VoiceCommandBean(1, "درباره"));
        commands.add(new VoiceCommandBean(2, "نظرات"));
        commands.add(new VoiceCommandBean(3, "تغییرات"));
        commands.add(new VoiceCommandBean(4, "شعب"));
        commands.add(new VoiceCommandBean(5, "راهنما"));
        commands.add(new VoiceCommandBean(15, "ورود"));

        VoiceCommandDialog dialog = VoiceCommandDialog.newInstance();
        dialog.setCommands(commands);
        dialog.setListener(this);
        showDialog(dialog);
    }

    /**
     * Called back through VoiceCommandListener to bring the button back; this also sets
     * sessionOpen to true.
     */
    @Override
    public void restoreVoiceButton() {
        showVoiceButton();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so base-class code that runs during onCreate already
        // sees this instance.
        activity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        AppUtils.setupWindow(this);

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
        // Placeholder subtitle; the first showFragment call below replaces it.
        subtitleView.setText(getString(R.string.card_services));

        actionBar.setCustomView(actionBarView);

        ImageView component = (ImageView) actionBarView
                .findViewById(R.id.actionbar_up);
        component.setImageResource(R.drawable.logo2);
        component.setPadding(8, 8, 8, 8);


        // Menu Icon 1
        menuIcon1 = (ImageView) actionBarView
                .findViewById(R.id.actionbar_menu);

        menuIcon2 = (ImageView) actionBarView
                .findViewById(R.id.actionbar_menu2);

        menuIcon3 = (ImageView) actionBarView
                .findViewById(R.id.actionbar_menu3);


        // Voice Button
        voiceButton = (FloatingActionButton) findViewById(R.id.voice);
        // Stays hidden until a fragment calls showVoiceButton.
        voiceButton.hide();
        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the session open before the dialog appears, matching showVoiceButton.
                HamrahBankAnsarApplication.getInstance().sessionOpen = true;
                startVoiceCommands();
            }
        });


        // Without extras, the activity opens on MainFragment.
        if (getIntent().getExtras() != null) {
            BillNotification billNot = getIntent().getParcelableExtra("bill");
            boolean openCard = getIntent().getBooleanExtra("isCard", false);
            boolean openBranch = getIntent().getBooleanExtra("isBranch", false);
            boolean openChatbot = getIntent().getBooleanExtra("isChatbot", false);
            boolean isExpired = getIntent().getBooleanExtra("isExpired", false);
            Bundle extras = getIntent().getExtras();
            // The consumed keys are removed from the intent, so later reads of getIntent in this
            // activity see their defaults rather than repeating the same routing.
            for (String key : new String[]{"bill", "isCard", "isBranch", "isChatbot", "isExpired"})
                extras.remove(key);
            getIntent().replaceExtras(extras);

            // With a bill, openCard chooses CardServicesFragment and otherwise MainFragment; each
            // receives the bill under the same key.
            if (billNot != null) {
                if (openCard) {
                    CardServicesFragment cardServicesFragment = new CardServicesFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bill", billNot);
                    cardServicesFragment.setArguments(bundle);
                    showFragment(cardServicesFragment, getString(R.string.card_services));
                } else {
                    MainFragment mainFragment = new MainFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bill", billNot);
                    mainFragment.setArguments(bundle);
                    showFragment(mainFragment, "");
                }
            }

            // The flags are checked in the order card, branch, chatbot, expired, so only the first
            // true one is acted on.
            if (openCard) {
                ServiceFragment fragment = new CardServicesFragment();
                // These two keys are not among the removed ones, so they are still present here;
                // isPayToll wins when both are set.
                boolean isPayToll = getIntent().getBooleanExtra("isPayToll", false);
                boolean isDestination = getIntent().getBooleanExtra("isDestination", false);

                Bundle bundle = new Bundle();
                bundle.putBoolean("main", true);

                if (isPayToll) {
                    bundle.putBoolean("isPayToll", true);
                } else if (isDestination) {
                    bundle.putBoolean("isDestination", true);
                }

                fragment.setArguments(bundle);
                String title = getString(R.string.card_services);
                showFragment(fragment, title);

            } else if (openBranch) {
                ServiceFragment fragment = new BranchesFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isNearest", true);
                bundle.putBoolean("main", true);
                fragment.setArguments(bundle);
                String title = getString(R.string.branches);
                showFragment(fragment, title);

            } else if (openChatbot) {
                ServiceFragment fragment = new CardServicesTabFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("main", true);
                fragment.setArguments(bundle);
                String title = getString(R.string.card_services_tab20);
                showFragment(fragment, title);

            } else if (isExpired) {
                // The toast and the fallback to MainFragment are posted to the UI thread.
                TaskRunner.runOnUiThread(this, new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.showToast(LoginActivity.this, getString(R.string.error_expired), Toast.LENGTH_LONG);
                        showFragment(new MainFragment(), "");
                    }
                });
            }
        } else {
            showFragment(new MainFragment(), "");
        }

        // Fragment transactions commit after this call returns, so icons a new fragment sets up
        // during its own creation are not hidden by this line.
        hideMenuIcons();
        CGataTTS.getInstance().init(this);

        // Settings are refreshed before data, on a background thread. A ServiceException from
        // either call skips the rest and goes to AppUtils.handleError; other exceptions are not
        // caught here.
        TaskRunner.runInBackground(new BackgroundTask() {
            @Override
            public void run() {
                try {
                    BankApiClient.getInstance(getBaseContext()).refreshSettings();
                    BankApiClient.getInstance(getBaseContext()).refreshData();
                } catch (ServiceException e) {
                    AppUtils.handleError(e);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dropping the listeners lets the fragments that registered them be released with the
        // activity.
        backListener = null;
        menuListener = null;
        super.onDestroy();
    }

    /**
     * Gives the current fragment first say over back; with no listener set, the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (backListener != null)
            backListener.onBackPressed();
        else
            finish();
    }
}
