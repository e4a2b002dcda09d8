/*
 * Hosts the signed-in part of the app: a custom action bar with a title, a subtitle and up to
 * three menu icons, a drawer on the END side whose list picks a screen, and a floating
 * voice-command button. Every screen change goes through showFragment. It swaps the fragment in
 * home_container, moves the drawer highlight, sets the subtitle and records a Countly event. The
 * active fragment talks back through setMenuListener and setBackListener, and the menu icons and
 * the back key forward to whichever listener is current. onCreate builds the views, then either
 * runs the first-time data load behind a dialog or shows the home screen at once, and fills the
 * shared dashboard notification list that fragments read through getNotifications. addNewContact
 * and addDetailToContact send contact data through BankApiClient on background threads and report
 * back through callbacks on the UI thread.
 */
package com.ellevio.mobilebankansar.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.adapter.ContactAdapter;
import com.ellevio.mobilebankansar.adapter.NavigationDrawerAdapter;
import com.ellevio.mobilebankansar.exception.ServiceException;
import com.ellevio.mobilebankansar.fragment.ArchivesFragment;
import com.ellevio.mobilebankansar.fragment.BaseFragment;
import com.ellevio.mobilebankansar.fragment.BillManagementFragment;
import com.ellevio.mobilebankansar.fragment.BillsFragment;
import com.ellevio.mobilebankansar.fragment.CardsFragment;
import com.ellevio.mobilebankansar.fragment.ChequesFragment;
import com.ellevio.mobilebankansar.fragment.ContactsFragment;
import com.ellevio.mobilebankansar.fragment.DashboardFragment;
import com.ellevio.mobilebankansar.fragment.DepositsFragment;
import com.ellevio.mobilebankansar.fragment.InformationFragment;
import com.ellevio.mobilebankansar.fragment.LoansFragment;
import com.ellevio.mobilebankansar.fragment.OpenDepositListFragment;
import com.ellevio.mobilebankansar.fragment.PfmFragment;
import com.ellevio.mobilebankansar.fragment.ReportsFragment;
import com.ellevio.mobilebankansar.fragment.SettingsFragment;
import com.ellevio.mobilebankansar.fragment.ToolsFragment;
import com.ellevio.mobilebankansar.fragment.TransferFragment;
import com.ellevio.mobilebankansar.listener.ActionCallback;
import com.ellevio.mobilebankansar.listener.BackPressListener;
import com.ellevio.mobilebankansar.listener.MenuClickListener;
import com.ellevio.mobilebankansar.listener.VoiceCommandListener;
import com.ellevio.mobilebankansar.model.BillNotification;
import com.ellevio.mobilebankansar.model.DashboardNotifBean;
import com.ellevio.mobilebankansar.model.FeatureBean;
import com.ellevio.mobilebankansar.model.NavigationDrawerBean;
import com.ellevio.mobilebankansar.model.VoiceCommandBean;
import com.ellevio.mobilebankansar.model.room.ContactDetailRoom;
import com.ellevio.mobilebankansar.model.room.ContactRoom;
import com.ellevio.mobilebankansar.model.room.FavoriteRoom;
import com.ellevio.mobilebankansar.service.PushNotificationHandler;
import com.ellevio.mobilebankansar.task.BackgroundTask;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.utils.DateConverter;
import com.ellevio.mobilebankansar.utils.VoiceCommandDialog;
import com.ellevio.mobilebankansar.widget.AnsarTextView;
import com.mehreqtesad.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ly.count.android.sdk.Countly;

/**
 * Implements VoiceCommandListener so that VoiceCommandDialog, opened from startVoiceCommands with
 * this activity as its listener, hands the chosen command id back to openVoiceCommand.
 */
public final class MainActivity extends BaseActivity implements VoiceCommandListener {

    /**
     * Action-bar icon slots looked up in onCreate. Each setMenuIconN shows one slot and maps its
     * click to index 0, 1 or 2 of menuListener.onMenuClick.
     */
    private ImageView menuIcon1, menuIcon2, menuIcon3;

    /**
     * One fade from full to half opacity, shared by all three icons and replayed on whichever icon
     * is tapped.
     */
    private AlphaAnimation fadeAnimation = new AlphaAnimation(1.0f, 0.5f);

    private FloatingActionButton voiceFab;

    /**
     * Created only when the launching intent has first_time set. The background loader in onCreate
     * ticks its four checkboxes as each load succeeds.
     */
    private Dialog firstTimeDialog;

    /**
     * Read from the intent's bill extra in onCreate. When it is non-null, showHomeFragment opens
     * the bills screen with it instead of the dashboard.
     */
    private BillNotification billNotification;

    private ViewGroup actionBarView;

    /**
     * Subtitle view inside the custom action bar. It starts as the app name and is overwritten
     * with the title of every fragment showFragment displays.
     */
    private AnsarTextView subtitleView;

    private TextView customerNameView, customerNumberView, mobileView;


    private DrawerLayout drawerLayout;
    private ListView navigationList;
    private NavigationDrawerAdapter navigationAdapter;

    /**
     * Installed by the current fragment through setMenuListener and read at click time by the icon
     * listeners. onDestroy clears it.
     */
    protected MenuClickListener menuListener;
    /**
     * When non-null, onBackPressed hands the back key to it instead of running the dashboard and
     * exit handling. A closing drawer still takes priority.
     */
    protected BackPressListener backListener;

    private Toolbar toolbar;

    private NavigationView navigationView;

    private View divider;


    /**
     * Built during onCreate: the last-login entry first, if the intent had one, then the feature
     * hints from addDashboardNotifications. Nothing in this class removes entries.
     */
    private ArrayList<DashboardNotifBean> dashboardNotifications = new ArrayList<>();


    /**
     * Marks as selected the one item whose id equals the given id and clears every other item,
     * then redraws the list. Ids are drawer ids, not list positions: id 9 (cheques) sits at
     * position 6. A negative id, such as the -1 the two-argument showFragment passes, returns
     * before touching anything, so the current highlight stays.
     */
    private void highlightNavItem(int id) {
        if (id < 0) return;
        for (NavigationDrawerBean item : navigationAdapter.getItems()) {
            item.setSelected(item.getId() == id);
        }
        navigationAdapter.notifyDataSetChanged();
    }

    /**
     * Appends feature hints in a fixed order after the entries onCreate has already added. The
     * contacts hint and the plain hint after it are always added. The fingerprint, PFM and
     * SMS-reader hints depend on stored preferences. The login and balance hints come last and
     * depend on nothing.
     */
    private void addDashboardNotifications() {
        DashboardNotifBean newContact = new DashboardNotifBean(2, getString(R.string.new_feature14));
        newContact.setFeature(new FeatureBean(ContactsFragment.class, getString(R.string.contacts)));
        getNotifications().add(newContact);

        DashboardNotifBean notif = new DashboardNotifBean(3, getString(R.string.new_feature12));
        getNotifications().add(notif);

        // The fingerprint checks need API 23 (M). On older devices this whole block is skipped and
        // the remaining hints are still added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = HamrahBankAnsarApplication.getInstance().getFingerprintManager();

            int permissionCheck = ActivityCompat.checkSelfPermission(MainActivity.this,
                    Manifest.permission.USE_FINGERPRINT);
            // If USE_FINGERPRINT is not granted, the permission is requested and the method
            // returns at once. The PFM, SMS-reader, login and balance hints are therefore not
            // added on this call.
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MainActivity.this,
                        new String[]{Manifest.permission.USE_FINGERPRINT},
                        12345);
                return;
            } else {
                // With the permission granted but no FingerprintManager available, the method also
                // returns before the remaining hints.
                if (fingerprintManager == null) return;
                if (fingerprintManager.isHardwareDetected()) {
                    // An empty stored FINGER_PRINT value adds the hint that leads to settings. Any
                    // non-empty value suppresses it. The default "" makes a missing key behave
                    // like an empty one.
                    String lastFingerPrintCusotmerNumber = HamrahBankAnsarApplication.getInstance().getSecurePreferences().getString("FINGER_PRINT", "");
                    if (lastFingerPrintCusotmerNumber.length() == 0) {
                        DashboardNotifBean fingerprint = new DashboardNotifBean(2, getString(R.string.new_feature1));
                        fingerprint.setFeature(new FeatureBean(SettingsFragment.class, getString(R.string.settings)));
                        getNotifications().add(fingerprint);
                    }
                }
            }
        }

        // The PFM and SMS_READER flags default to false, so a device that never saved them shows
        // both hints.
        if (!HamrahBankAnsarApplication.getInstance().getSecurePreferences().getBoolean("PFM", false)) {
            DashboardNotifBean pfm = new DashboardNotifBean(2, getString(R.string.new_feature5));
            pfm.setFeature(new FeatureBean(SettingsFragment.class, getString(R.string.settings)));
            getNotifications().add(pfm);
        }

        if (!HamrahBankAnsarApplication.getInstance().getSecurePreferences().getBoolean("SMS_READER", false)) {
            DashboardNotifBean reader = new DashboardNotifBean(2, getString(R.string.new_feature7));
            reader.setFeature(new FeatureBean(SettingsFragment.class, getString(R.string.settings)));
            getNotifications().add(reader);
        }

        // These two hints have no guard and are added whenever execution reaches this point, that
        // is, unless one of the fingerprint returns above was taken.
        DashboardNotifBean login = new DashboardNotifBean(2, getString(R.string.new_feature2));
        login.setFeature(new FeatureBean(SettingsFragment.class, getString(R.string.settings)));
        getNotifications().add(login);

        DashboardNotifBean balanceVisibility = new DashboardNotifBean(2, getString(R.string.new_feature3));
        balanceVisibility.setFeature(new FeatureBean(SettingsFragment.class, getString(R.string.settings)));
        getNotifications().add(balanceVisibility);
    }

    /**
     * Simulates a tap on list position 0, so the drawer's item listener runs exactly as for a user
     * tap: it highlights id 0 and opens a fresh DashboardFragment. This relies on the dashboard
     * being the first entry in the drawer list.
     */
    private void clickFirstNavItem() {
        navigationList.performItemClick(
                navigationList,
                0,
                navigationList.getItemIdAtPosition(0));
    }

    /**
     * Picks the first screen. A pending bill from the intent is passed to BillsFragment as the
     * parcel "bill". Otherwise DashboardFragment is opened with refresh set to true. No menuId is
     * passed, so the drawer keeps the dashboard selection set when the list was built, even when
     * bills is shown.
     */
    private void showHomeFragment() {
        BaseFragment fragment;
        int resId;
        if (billNotification != null) {
            fragment = new BillsFragment();
            Bundle args = new Bundle();
            args.putParcelable("bill", billNotification);
            fragment.setArguments(args);
            resId = R.string.bills;
        } else {
            fragment = new DashboardFragment();
            Bundle args = new Bundle();
            args.putBoolean("refresh", true);
            fragment.setArguments(args);
            resId = R.string.dashboard;
        }
        showFragment(fragment, getString(resId));
    }

    /**
     * Overload that passes menuId -1, which leaves the drawer highlight unchanged.
     */
    public void showFragment(final Fragment fragment, final String title) {
        showFragment(fragment, title, -1);
    }

    /**
     * When the drawer is open, it is closed first and the swap is posted 300 ms later so the close
     * runs before the replace. Otherwise the delay is 0, which still defers the swap to a later
     * pass of the calling thread's looper. A null fragment is ignored inside the runnable, after
     * any drawer close.
     */
    public void showFragment(final Fragment fragment, final String title, final int menuId) {
        int delay = 0;
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawers();
            delay = 300;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fragment != null) {
                    // With no session open, the swap is skipped when a fragment of the same class
                    // is already visible under the same tag. While sessionOpen is true, the same
                    // screen is recreated on every call.
                    if (!HamrahBankAnsarApplication.getInstance().sessionOpen) {
                        Fragment f = getSupportFragmentManager().findFragmentByTag(fragment.getClass().getCanonicalName());
                        if (f != null) {
                            if (f.isVisible()) return;
                        }
                    }
                    AppUtils.hideKeyboard(getCurrentFocus());
                    // important to highlight items from other places, not only clicking
                    highlightNavItem(menuId);
                    // The new fragment replaces whatever is in home_container, using the custom
                    // enter and exit animations.
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.anim.enter, R.anim.exit);
                    // The tag is the fragment's canonical class name. The visibility check above
                    // and onBackPressed both find fragments by this tag.
                    ft.replace(R.id.home_container, fragment, fragment.getClass().getCanonicalName());
                    // commitAllowingStateLoss lets the delayed swap go through even if the
                    // activity saved its state during the delay. The trade-off is that such a
                    // transaction can be lost if the state is restored later.
                    ft.commitAllowingStateLoss();
                    subtitleView.setText(title);
                    // Records each screen shown as an event named after the fragment class, but
                    // only once the Countly instance has been initialised.
                    if (Countly.sharedInstance().isInitialized()) {
                        Countly.sharedInstance().recordEvent(fragment.getClass().getCanonicalName());
                    }
                }
            }
        }, delay);
    }

    /**
     * Fragments install themselves here to take over the back key. Passing null restores the
     * default handling in onBackPressed.
     */
    public void setBackListener(BackPressListener backListener) {
        this.backListener = backListener;
    }

    /**
     * The icon click listeners read this field when clicked, so a new listener takes effect
     * without calling setMenuIconN again.
     */
    public void setMenuListener(MenuClickListener listener) {
        menuListener = listener;
    }

    /**
     * Creates the fragment through its public no-argument constructor by reflection. If the class
     * is not a Fragment or cannot be instantiated, the exception is logged and nothing is shown.
     */
    public void showFragmentOfClass(final Class clazz, final String title) {
        try {
            final Fragment fragment = (Fragment) clazz.newInstance();
            showFragment(fragment, title);
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * Arguments are attached only when code is non-null; with a null code the fragment gets no
     * bundle and title is dropped as well. The action bar always shows open_deposit_list, never
     * the given title.
     */
    public void showDepositList(final String code, final String title) {
        OpenDepositListFragment fragment = new OpenDepositListFragment();
        if (code != null) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            bundle.putString("title", title);
            fragment.setArguments(bundle);
        }
        showFragment(fragment, getString(R.string.open_deposit_list));
    }

    /**
     * Attaches a detail value to an existing contact the user picks from a list. The duplicate
     * lookup and the contact query run on the calling thread. callback runs once on the UI thread
     * after a duplicate, a successful save or a failed save. firstCallback runs on a background
     * thread, and only after a successful sync. With no stored contacts, no picker appears and
     * neither callback runs.
     */
    public void addDetailToContact(final String detailType, final String detailValue, final ActionCallback callback, final ActionCallback firstCallback) {
        List<ContactDetailRoom> contactDetailRooms = HamrahBankAnsarApplication.getInstance().getDatabase().contactDetailDao().selectByValue(detailValue);
        // The lookup uses detailValue exactly as passed, before any space stripping or cleaning. A
        // match puts the first matching detail's contact name in the toast and ends the method
        // without saving.
        if (contactDetailRooms.size() > 0) {
            List<ContactRoom> contactRoom = HamrahBankAnsarApplication.getInstance().getDatabase().contactDao().selectById(contactDetailRooms.get(0).getContactId());
            AppUtils.showToast(activity, " این اطلاعات برای مخاطب " + contactRoom.get(0).getName() + " موجود است.", Toast.LENGTH_SHORT);
            TaskRunner.runOnUiThread(activity, new Runnable() {
                @Override
                public void run() {
                    callback.onComplete();
                }
            });
            return;
        }
        List<ContactRoom> contactRooms = HamrahBankAnsarApplication.getInstance().getDatabase().contactDao().select();
        if (contactRooms.size() > 0) {
            // A generic confirm-list layout is reused as a contact picker. Pressing back only
            // dismisses it, and neither callback runs on that path.
            final Dialog dialog = AppUtils.createDialog(activity, R.layout.dialog_chargedata_confirm, true);

            AnsarTextView title = (AnsarTextView) dialog.findViewById(R.id.title);
            title.setText(getString(R.string.choose_contact));

            final ListView contactList = (ListView) dialog.findViewById(R.id.confirmListView);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            final ContactAdapter contactAdapter = new ContactAdapter(activity, R.layout.row_spinner, contactRooms);
            TaskRunner.runOnUiThread(activity, new Runnable() {
                @Override
                public void run() {
                    contactList.setAdapter(contactAdapter);
                }
            });

            // Picking a contact dismisses the dialog first, then does the encryption and network
            // call on a background task, so the UI thread does not wait for the server.
            contactList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    final ContactRoom contactRoom = (ContactRoom) contactList.getAdapter().getItem(position);
                    dialog.dismiss();

                    // Fixed values sent with every detail added here: detailId "-1", and an empty
                    // description and account number. addNewContact sends the same values.
                    final String detailId = "-1";
                    final String description = "";
                    final String accountNum = "";
                    TaskRunner.runInBackground(new BackgroundTask() {
                        @Override
                        public void run() {
                            try {
                                String clearedValue = detailValue;
                                // For the two card types, spaces are removed before the
                                // type-specific clean, so "1234 5678 9012 3456" becomes
                                // "1234567890123456". The cleaned value is then encrypted
                                // according to detailType before it is sent.
                                if (detailType.equals(FavoriteRoom.Type.CARD.name()) || detailType.equals(FavoriteRoom.Type.CARDSERVICE_CARD.name())) {
                                    clearedValue = clearedValue.replaceAll(" ", "");
                                }
                                clearedValue = AppUtils.cleanValue(clearedValue, detailType);
                                String encrypted = AppUtils.encryptValue(clearedValue, detailType);

                                AppUtils.log("saaveeee detailValue length = " + detailValue.length());
                                AppUtils.log("saaveeee detailType = " + detailType);
                                AppUtils.log("saaveeee cleanedValue length = " + clearedValue.length());
                                BankApiClient.getInstance(activity).addContactDetail(contactRoom.getUid(), detailId, description, encrypted, detailType, accountNum);
                                // Success is reported on the UI thread before the sync is started,
                                // so callback does not wait for syncContacts to finish.
                                TaskRunner.runOnUiThread(activity, new Runnable() {
                                    @Override
                                    public void run() {
                                        AppUtils.showToast(activity, "اطلاعات مخاطب " + contactRoom.getName() + " به روز رسانی شد.", Toast.LENGTH_SHORT);
                                        callback.onComplete();
                                    }
                                });
                                // The sync runs as its own background task. If it fails, the error
                                // is only logged and firstCallback does not run.
                                TaskRunner.runInBackground(new BackgroundTask() {
                                    @Override
                                    public void run() {
                                        try {
                                            BankApiClient.getInstance(activity).syncContacts();
                                            if (firstCallback != null) {
                                                firstCallback.onComplete();
                                            }
                                        } catch (ServiceException ex) {
                                            AppUtils.logException(ex);
                                        }
                                    }
                                });
                            } catch (final ServiceException ex) {
                                // A failed addContactDetail shows the server's message and still
                                // completes callback, so the caller gets a completion on this path
                                // as well.
                                TaskRunner.runOnUiThread(activity, new Runnable() {
                                    @Override
                                    public void run() {
                                        AppUtils.showToast(activity, ex.getMessage(), Toast.LENGTH_LONG);
                                        callback.onComplete();
                                    }
                                });
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Creates a contact named contactName and attaches one detail to it. addContact must return
     * the new uid before addContactDetail can use it, so the two calls run one after the other in
     * nested background tasks. The duplicate-name check runs first, on the calling thread. Unlike
     * addDetailToContact, callback may be null here, and every completion path checks for that.
     */
    public void addNewContact(final String contactName, final String detailType, final String detailValue, final ActionCallback callback, final ActionCallback firstCallback) {

        List<ContactRoom> contactRooms = HamrahBankAnsarApplication.getInstance().getDatabase().contactDao().select();

        for (ContactRoom contactRoom : contactRooms) {
            // The duplicate test joins name and family and drops every space on both sides. A
            // stored name "ab" with family "cd" matches the input "a bcd", because both become
            // "abcd".
            String name = contactRoom.getName() + contactRoom.getFamily();
            if (name.replaceAll(" ", "").equals(contactName.replaceAll(" ", ""))) {
                AppUtils.showToast(activity, "مخاطب تکراری است", Toast.LENGTH_SHORT);
                TaskRunner.runOnUiThread(activity, new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) callback.onComplete();
                    }
                });
                return;
            }
        }

        TaskRunner.runInBackground(new BackgroundTask() {
            @Override
            public void run() {
                try {
                    // Only the name is cleaned and encrypted, as type NAME. Family and email are
                    // sent as empty strings and contactId as "-1".
                    String name = AppUtils.cleanValue(contactName, "NAME");
                    String encryptedname = AppUtils.encryptValue(name, "NAME");

                    AppUtils.log("saaveeee name = " + contactName);
                    AppUtils.log("saaveeee clearedName = " + name);

                    String family = "";
                    String email = "";
                    final String contactId = "-1";
                    // Blocks until the server returns the uid. If it throws, the outer catch shows
                    // the message, completes callback, and no detail is sent.
                    final String uid = BankApiClient.getInstance(activity).addContact(encryptedname, family, email, "", contactId);


                    final String detailId = "-1";
                    final String description = "";
                    final String accountNum = "";
                    // The detail is saved with the uid captured above. Its cleaning, encryption
                    // and fixed values follow addDetailToContact; only the success toast differs.
                    TaskRunner.runInBackground(new BackgroundTask() {
                        @Override
                        public void run() {
                            try {
                                String clearedValue = detailValue;
                                if (detailType.equals(FavoriteRoom.Type.CARD.name()) || detailType.equals(FavoriteRoom.Type.CARDSERVICE_CARD.name())) {
                                    clearedValue = clearedValue.replaceAll(" ", "");
                                }
                                clearedValue = AppUtils.cleanValue(clearedValue, detailType);
                                String encrypted = AppUtils.encryptValue(clearedValue, detailType);

                                AppUtils.log("saaveeee detailValue length = " + detailValue.length());
                                AppUtils.log("saaveeee detailType = " + detailType);
                                AppUtils.log("saaveeee cleanedValue length = " + clearedValue.length());
                                BankApiClient.getInstance(activity).addContactDetail(uid, detailId, description, encrypted, detailType, accountNum);
                                TaskRunner.runOnUiThread(activity, new Runnable() {
                                    @Override
                                    public void run() {
                                        AppUtils.showToast(activity, getString(R.string.contact_added), Toast.LENGTH_SHORT);
                                        if (callback != null) callback.onComplete();
                                    }
                                });

                                // As in addDetailToContact, the sync starts only after the success
                                // callback is posted, and only a successful sync triggers
                                // firstCallback.
                                TaskRunner.runInBackground(new BackgroundTask() {
                                    @Override
                                    public void run() {
                                        try {
                                            BankApiClient.getInstance(activity).syncContacts();
                                            if (firstCallback != null)
                                                firstCallback.onComplete();
                                        } catch (ServiceException ex) {
                                            AppUtils.logException(ex);
                                        }
                                    }
                                });
                            } catch (final ServiceException ex) {
                                TaskRunner.runOnUiThread(activity, new Runnable() {
                                    @Override
                                    public void run() {
                                        AppUtils.showToast(activity, ex.getMessage(), Toast.LENGTH_LONG);

                                        if (callback != null) {
                                            callback.onComplete();
                                        }
                                    }
                                });
                            }
                        }
                    });
                } catch (final ServiceException ex) {
                    // Reached when cleaning, encrypting or addContact fails. The message is shown
                    // and callback completed without any detail attempt.
                    TaskRunner.runOnUiThread(activity, new Runnable() {
                        @Override
                        public void run() {
                            AppUtils.showToast(activity, ex.getMessage(), Toast.LENGTH_LONG);
                            if (callback != null) {
                                callback.onComplete();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Strips spaces before the lookup, so "1234 5678" and "12345678" both search for "12345678".
     * Any match returns true. The query runs on the calling thread.
     */
    public boolean hasContactDetail(String detailValue) {
        List<ContactDetailRoom> contactDetailRooms = HamrahBankAnsarApplication.getInstance().getDatabase().contactDetailDao().selectByValue(detailValue.replaceAll(" ", ""));
        if (contactDetailRooms.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Shows slot 1 with the given image and reports its clicks as index 0 to the menuListener that
     * is current at click time. Each call replaces the previous click listener, and the slot stays
     * visible until hideMenuIcons.
     */
    public void setMenuIcon1(int resId) {
        assert menuIcon1 != null;
        menuIcon1.setImageResource(resId);
        menuIcon1.setVisibility(View.VISIBLE);
        menuIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fadeAnimation != null) {
                    menuIcon1.startAnimation(fadeAnimation);
                }
                if (menuListener != null) {
                    menuListener.onMenuClick(0);
                }
            }
        });
    }

    /**
     * Same as setMenuIcon1 for the second slot, which reports index 1.
     */
    public void setMenuIcon2(int resId) {
        assert menuIcon2 != null;
        menuIcon2.setImageResource(resId);
        menuIcon2.setVisibility(View.VISIBLE);
        menuIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fadeAnimation != null) {
                    menuIcon2.startAnimation(fadeAnimation);
                }
                if (menuListener != null) {
                    menuListener.onMenuClick(1);
                }
            }
        });
    }

    /**
     * Same as setMenuIcon1 for the third slot, which reports index 2.
     */
    public void setMenuIcon3(int resId) {
        assert menuIcon3 != null;
        menuIcon3.setImageResource(resId);
        menuIcon3.setVisibility(View.VISIBLE);
        menuIcon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fadeAnimation != null) {
                    menuIcon3.startAnimation(fadeAnimation);
                }
                if (menuListener != null) {
                    menuListener.onMenuClick(2);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The shared activity field is set before super.onCreate. The contact methods and toasts
        // use it as their Context.
        activity = this;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // The bill extra is read once and then removed from the intent, so later reads of this
        // intent no longer find it.
        billNotification = getIntent().getParcelableExtra("bill");
        getIntent().removeExtra("bill");

        // The built-in title is blanked on the toolbar and replaced by custom_actionbar_main,
        // which holds the title, the subtitle, the drawer button and the three menu icons.
        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayShowCustomEnabled(true);
        LayoutInflater li = getLayoutInflater();
        actionBarView = (ViewGroup) li.inflate(R.layout.custom_actionbar_main, null);
        AnsarTextView mTitle = (AnsarTextView) actionBarView.findViewById(R.id.actionbar_title);
        mTitle.setText(getString(R.string.app_name));
        Typeface tf = AppUtils.getTypeface(this);
        mTitle.setTypeface(tf);
        subtitleView = ((AnsarTextView) actionBarView.findViewById(R.id.actionbar_subtitle));
        subtitleView.setText(getString(R.string.app_name));
        actionbar.setCustomView(actionBarView);
        ImageView icon = (ImageView) actionBarView.findViewById(R.id.actionbar_up);
        // The drawer button opens the drawer from the END side, then hides the keyboard and clears
        // focus from the current view.
        icon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (drawerLayout != null) {
                    drawerLayout.openDrawer(GravityCompat.END);
                }
                AppUtils.hideKeyboard(getCurrentFocus());
                AppUtils.clearFocus(getCurrentFocus());
            }
        });

        menuIcon1 = (ImageView) actionBarView.findViewById(R.id.actionbar_menu);
        menuIcon2 = (ImageView) actionBarView.findViewById(R.id.actionbar_menu2);
        menuIcon3 = (ImageView) actionBarView.findViewById(R.id.actionbar_menu3);
        divider = actionBarView.findViewById(R.id.view);

        voiceFab = (FloatingActionButton) findViewById(R.id.voice);
        // The voice button starts hidden. It is shown, and the command dialog opened at once, only
        // when the application's sessionOpen flag is set. hideVoiceButton clears that flag.
        voiceFab.hide();


        voiceFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startVoiceCommands();
            }
        });
        if (HamrahBankAnsarApplication.getInstance().sessionOpen) {
            voiceFab.show();
            startVoiceCommands();
        }

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationList = (ListView) navigationView.findViewById(R.id.nav_drawer_listView);
        customerNameView = (TextView) navigationView.findViewById(R.id.nav_customer_name);
        customerNumberView = (TextView) navigationView.findViewById(R.id.nav_customer_number);
        mobileView = (TextView) navigationView.findViewById(R.id.nav_mobile);
        customerNameView.setTextColor(getResources().getColor(android.R.color.white));
        customerNumberView.setTextColor(getResources().getColor(android.R.color.black));
        mobileView.setTextColor(getResources().getColor(android.R.color.black));
        // The footer is added before the adapter is set. It shows "v" plus the version name and
        // opens a web page through ACTION_VIEW when tapped.
        View footerView = getLayoutInflater().inflate(R.layout.nav_footer, null);
        navigationList.addFooterView(footerView);
        TextView version = (TextView) footerView.findViewById(R.id.nav_drawer_version);
        version.setText("v" + HamrahBankAnsarApplication.getInstance().getVersionName());
        TextView desc = (TextView) footerView.findViewById(R.id.nav_drawer_desc);
        desc.setTypeface(AppUtils.getTypeface(this));
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bank.example"));
                startActivity(i);
            }
        });

        // Ids are not contiguous. They must match the cases in the item listener below and the menuId
        // values in openVoiceCommand, and highlightNavItem uses them for selection. The dashboard
        // must stay at position 0 and start selected, because clickFirstNavItem and onBackPressed
        // click position 0.
        final ArrayList<NavigationDrawerBean> data = new ArrayList<>();

        data.add(new NavigationDrawerBean(0, getString(R.string.dashboard), R.drawable.menu_dashboard, true));
        data.add(new NavigationDrawerBean(1, getString(R.string.deposits), R.drawable.menu_deposit, false));
        data.add(new NavigationDrawerBean(2, getString(R.string.cards), R.drawable.menu_card, false));
        data.add(new NavigationDrawerBean(3, getString(R.string.loans), R.drawable.menu_loans, false));
        data.add(new NavigationDrawerBean(4, getString(R.string.transfer), R.drawable.menu_transfer, false));
        data.add(new NavigationDrawerBean(5, getString(R.string.bills), R.drawable.menu_bill, false));
        data.add(new NavigationDrawerBean(9, getString(R.string.cheques), R.drawable.menu_cheque, false));
        data.add(new NavigationDrawerBean(22, getString(R.string.pfm), R.drawable.menu_pfm, false));
        data.add(new NavigationDrawerBean(20, getString(R.string.reports), R.drawable.menu_reports, false));
        data.add(new NavigationDrawerBean(17, getString(R.string.tools), R.drawable.menu_tools, false));
        data.add(new NavigationDrawerBean(28, getString(R.string.contacts), R.drawable.menu_contacts_new_2, false));
        data.add(new NavigationDrawerBean(29, getString(R.string.bill_management), R.drawable.menu_bill_managment_new_2, false));
        data.add(new NavigationDrawerBean(12, getString(R.string.archives), R.drawable.menu_archive, false));
        data.add(new NavigationDrawerBean(16, getString(R.string.settings), R.drawable.menu_setting, false));


        data.add(new NavigationDrawerBean(13, getString(R.string.branches), R.drawable.menu_branch, false));
        data.add(new NavigationDrawerBean(18, getString(R.string.information), R.drawable.menu_info, false));

        // The adapter holds the list built above. highlightNavItem later changes selection on
        // these same beans and asks the adapter to redraw.
        navigationAdapter = new NavigationDrawerAdapter(this, data);
        navigationList.setAdapter(navigationAdapter);
        navigationList.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item's id is highlighted here. showFragment is then called without a
                // menuId, so it leaves that highlight as set.
                NavigationDrawerBean navigationDrawerBean = (NavigationDrawerBean) parent.getItemAtPosition(position);
                highlightNavItem(navigationDrawerBean.getId());
                switch (navigationDrawerBean.getId()) {
                    case 0:
                        showFragment(new DashboardFragment(), getString(R.string.dashboard));
                        break;
                    case 1:
                        showFragment(new DepositsFragment(), getString(R.string.deposits));
                        break;
                    case 2:
                        showFragment(new CardsFragment(), getString(R.string.cards));
                        break;
                    case 3:
                        showFragment(new LoansFragment(), getString(R.string.loans));
                        break;
                    case 4:
                        showFragment(new TransferFragment(), getString(R.string.transfer));
                        break;
                    case 5:
                        showFragment(new BillsFragment(), getString(R.string.bills));
                        break;
                    case 9:
                        showFragment(new ChequesFragment(), getString(R.string.cheques));
                        break;
                    case 12:
                        showFragment(new ArchivesFragment(), getString(R.string.archives));
                        break;
                    // Branches is the only entry that opens an activity. LoginActivity starts with
                    // isBranch set, then position 0 is clicked again so the drawer and container
                    // return to the dashboard behind it.
                    case 13:
                        Intent i = new Intent(MainActivity.this, LoginActivity.class);
                        i.putExtra("isBranch", true);
                        AppUtils.startActivity(MainActivity.this, i);
                        clickFirstNavItem();
                        break;
                    case 16:
                        showFragment(new SettingsFragment(), getString(R.string.settings));
                        break;
                    case 17:
                        showFragment(new ToolsFragment(), getString(R.string.tools));
                        break;
                    case 18:
                        showFragment(new InformationFragment(), getString(R.string.information));
                        break;
                    case 20:
                        showFragment(new ReportsFragment(), getString(R.string.reports));
                        break;
                    case 22:
                        showFragment(new PfmFragment(), getString(R.string.pfm));
                        break;
                    case 28: {
                        showFragment(new ContactsFragment(), getString(R.string.contacts));
                        break;
                    }
                    case 29: {
                        showFragment(new BillManagementFragment(), getString(R.string.bill_management));
                        break;
                    }
                    // An id with no case here does nothing beyond the highlight above.
                    default:
                        break;
                }
            }
        });


        // The name comes from secure preferences and is empty if never stored. Number and mobile
        // come from BankApiClient, and a ServiceException stops at the field that failed, leaving
        // that view and any later one unset.
        String name = HamrahBankAnsarApplication.getInstance().getSecurePreferences().getString("CUSTOMER_NAME", "");
        customerNameView.setText(name);

        try {
            String number = BankApiClient.getInstance(this).getCustomerNumber();
            String title = getString(R.string.customer_number);
            customerNumberView.setText(title + " " + number);

            String mobile = BankApiClient.getInstance(this).getMobile();
            title = getString(R.string.customer_mobile);
            mobileView.setText(title + " " + mobile);
        } catch (ServiceException ex) {
            AppUtils.logException(ex);
        }

        // The extra is parsed as yyyy-MM-dd'T'HH:mm:ss in the default locale. A string in another
        // shape throws, the exception is logged, and no last-login line is added. On success it
        // becomes a kind-0 notification at the head of the list, because it is added before
        // addDashboardNotifications runs.
        String lastLoginTime = getIntent().getStringExtra("last_login");
        if (lastLoginTime != null) {
            try {
                AppUtils.log("last = " + lastLoginTime);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                Date parsedDate = simpleDateFormat.parse(lastLoginTime);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(parsedDate);
                DateConverter dateConverter = new DateConverter(calendar);

                String content = dateConverter.getWeekDayName() + " " + dateConverter.getDateString() + " " + getString(R.string.clock) + " " + dateConverter.getTimeString(calendar);
                getNotifications().add(new DashboardNotifBean(0, content));
            } catch (Exception ex) {
                AppUtils.logException(ex);
            }
        }

        // On the first launch, four loads run one after another in a single background task. Each
        // has its own catch, so one failure does not stop the rest, and each success ticks its own
        // checkbox. Countly setup and the dashboard hints below do not wait for this task; they
        // run as soon as it is queued.
        if (getIntent().getBooleanExtra("first_time", false)) {
            firstTimeDialog = AppUtils.createDialog(this, R.layout.dialog_first_time_get_data, false);
            TaskRunner.runInBackground(new BackgroundTask() {
                @Override
                public void run() {

                    try {
                        // The codes "2", "3" and "7" are passed to loadData as they stand,
                        // followed by loadRemainingData, in that order.
                        BankApiClient.getInstance(MainActivity.this).loadData("2");
                        TaskRunner.runOnUiThread(MainActivity.this, new Runnable() {
                            @Override
                            public void run() {
                                ((ImageView) firstTimeDialog.findViewById(R.id.clear_image_1)).setImageResource(R.drawable.checkbox_check);
                                AppUtils.tintImage(getBaseContext(), (ImageView) firstTimeDialog.findViewById(R.id.clear_image_1), R.color.iconColor3);
                            }
                        });
                    } catch (ServiceException ex) {
                        AppUtils.logException(ex);
                    }

                    try {
                        BankApiClient.getInstance(MainActivity.this).loadData("3");
                        TaskRunner.runOnUiThread(MainActivity.this, new Runnable() {
                            @Override
                            public void run() {
                                ((ImageView) firstTimeDialog.findViewById(R.id.clear_image_2)).setImageResource(R.drawable.checkbox_check);
                                AppUtils.tintImage(getBaseContext(), (ImageView) firstTimeDialog.findViewById(R.id.clear_image_2), R.color.iconColor3);

                            }
                        });
                    } catch (ServiceException ex) {
                        AppUtils.logException(ex);
                    }


                    try {
                        BankApiClient.getInstance(MainActivity.this).loadData("7");
                        TaskRunner.runOnUiThread(MainActivity.this, new Runnable() {
                            @Override
                            public void run() {
                                ((ImageView) firstTimeDialog.findViewById(R.id.clear_image_3)).setImageResource(R.drawable.checkbox_check);
                                AppUtils.tintImage(getBaseContext(), (ImageView) firstTimeDialog.findViewById(R.id.clear_image_3), R.color.iconColor3);

                            }
                        });
                    } catch (ServiceException ex) {
                        AppUtils.logException(ex);
                    }

                    try {
                        BankApiClient.getInstance(MainActivity.this).loadRemainingData();
                        TaskRunner.runOnUiThread(MainActivity.this, new Runnable() {
                            @Override
                            public void run() {
                                ((ImageView) firstTimeDialog.findViewById(R.id.clear_image_4)).setImageResource(R.drawable.checkbox_check);
                                AppUtils.tintImage(getBaseContext(), (ImageView) firstTimeDialog.findViewById(R.id.clear_image_4), R.color.iconColor3);

                            }
                        });
                    } catch (ServiceException ex) {
                        AppUtils.logException(ex);
                    }
                    // Dashboard choices are refreshed after all four loads, whether or not each
                    // one succeeded, and before the home screen is shown.
                    HamrahBankAnsarApplication.getInstance().refreshDashboardChoices();

                    TaskRunner.runOnUiThread(MainActivity.this, new Runnable() {
                        @Override
                        public void run() {
                            // dismissDialog is given the activity, not firstTimeDialog. The null
                            // check only decides whether the call is made.
                            if (firstTimeDialog != null) {
                                AppUtils.dismissDialog(MainActivity.this);
                            }
                            showHomeFragment();
                        }
                    });
                }
            });
        } else {
            // Without first_time, the home screen is shown at once, with no data load.
            showHomeFragment();
        }


        try {
            // Messaging is set up only if Countly was initialised before this activity started.
            // Any exception here is logged and does not stop the rest of onCreate.
            if (Countly.sharedInstance().isInitialized()) {
                Countly.CountlyMessagingMode mode = Countly.CountlyMessagingMode.PRODUCTION;
                Countly.sharedInstance().initMessaging(this, PushNotificationDialogActivity.class, "YOUR_GCM_SENDER_ID", mode);
                // Each message it delivers is saved and shown as a notification that opens the
                // dialog above.
                final Context appContext = getApplicationContext();
                Countly.sharedInstance().setMessageHandler(message -> {
                    PushNotificationHandler handler = new PushNotificationHandler(appContext, message);
                    handler.saveMessage();
                    handler.showNotification();
                });
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

        // Runs after the last-login entry, so that entry stays at the head of the list.
        // checkForTransactions is handed to the application object.
        addDashboardNotifications();
        HamrahBankAnsarApplication.getInstance().checkForTransactions();
    }

    @Override
    protected void onDestroy() {
        // Both fragment listeners are dropped before the base teardown.
        backListener = null;
        menuListener = null;
        super.onDestroy();
    }

    /**
     * Returns the live list, not a copy, so anything a caller adds or removes is seen by every
     * later reader.
     */
    public ArrayList<DashboardNotifBean> getNotifications() {
        return dashboardNotifications;
    }

    /**
     * Hides all three slots but keeps their click listeners and menuListener. A later setMenuIconN
     * call shows a slot again.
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
     * Checked in order: an open drawer is closed; otherwise an installed backListener handles the
     * key; otherwise, if the dashboard is visible, an exit dialog is shown; on any other screen,
     * back returns to the dashboard.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawers();
        } else {
            if (backListener != null) {
                backListener.onBackPressed();
            } else {
                Fragment home = getSupportFragmentManager().findFragmentByTag(DashboardFragment.class.getCanonicalName());
                if (home != null && home.isVisible()) {
                    final Dialog dialog = AppUtils.createDialog(this, R.layout.dialog_general, true);
                    AnsarTextView title = (AnsarTextView) dialog.findViewById(R.id.delete_title);
                    title.setText(getString(R.string.exit_title));
                    AnsarTextView desc = (AnsarTextView) dialog.findViewById(R.id.delete_desc);
                    desc.setText(getString(R.string.exit));

                    AnsarTextView yes = (AnsarTextView) dialog.findViewById(R.id.yes);
                    yes.setTextColor(getResources().getColor(R.color.color8));
                    AnsarTextView no = (AnsarTextView) dialog.findViewById(R.id.no);

                    yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Exit does not wait for logout and clearData. The background task is
                            // started, the dialog is dismissed, and finishAffinity immediately
                            // closes this activity and the ones below it in the task.
                            TaskRunner.runInBackground(new BackgroundTask() {
                                @Override
                                public void run() {
                                    try {
                                        BankApiClient.getInstance(MainActivity.this).logout();
                                        BankApiClient.getInstance(MainActivity.this).clearData();
                                    } catch (ServiceException ex) {
                                        AppUtils.logException(ex);
                                    }
                                }
                            });
                            AppUtils.dismissDialog(MainActivity.this);
                            finishAffinity();
                        }
                    });
                    no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtils.dismissDialog(MainActivity.this);
                        }
                    });
                } else {
                    // Any screen other than the visible dashboard goes back by simulating a tap on
                    // position 0, which also moves the highlight to the dashboard.
                    navigationList.performItemClick(
                            navigationList,
                            0,
                            navigationList.getItemIdAtPosition(0));
                }
            }
        }
    }

    @Override
    public void restoreVoiceButton() {
    }

    /**
     * Clears the application's sessionOpen flag as well as hiding the button. This also changes
     * showFragment, which from then on skips reopening a screen that is already visible.
     */
    public void hideVoiceButton() {
        HamrahBankAnsarApplication.getInstance().sessionOpen = false;
        voiceFab.hide();
    }

    /**
     * Voice ids follow their own numbering and are mapped back to screens in openVoiceCommand.
     * Several ids share a screen: 5 to 9 all lead to TransferFragment, and 28, 30 and 31 to
     * InformationFragment, each carrying its own voice_id argument.
     */
    @Override
    public void startVoiceCommands() {
        List<VoiceCommandBean> commands = new ArrayList<>();
        commands.add(new VoiceCommandBean(1, "پیشخوان"));
        commands.add(new VoiceCommandBean(2, "سپرده"));
        commands.add(new VoiceCommandBean(3, "کارت"));
        commands.add(new VoiceCommandBean(4, "تسهیلات"));
        commands.add(new VoiceCommandBean(5, "عادی"));
        commands.add(new VoiceCommandBean(6, "کارت به کارت"));
        commands.add(new VoiceCommandBean(7, "پایا"));
        commands.add(new VoiceCommandBean(8, "ساتنا"));
        commands.add(new VoiceCommandBean(9, "مستمر"));
        commands.add(new VoiceCommandBean(10, "گزارشات"));
        commands.add(new VoiceCommandBean(12, "قبض"));
        commands.add(new VoiceCommandBean(16, "چک"));
        commands.add(new VoiceCommandBean(20, "مدیریت"));
        commands.add(new VoiceCommandBean(22, "بایگانی"));
        commands.add(new VoiceCommandBean(23, "شعب"));
        commands.add(new VoiceCommandBean(26, "تنظیمات"));
        commands.add(new VoiceCommandBean(27, "ابزار"));
        commands.add(new VoiceCommandBean(28, "درباره"));
        commands.add(new VoiceCommandBean(30, "تغییرات"));
        commands.add(new VoiceCommandBean(31, "راهنما"));
        commands.add(new VoiceCommandBean(36, "مخاطبین"));
        commands.add(new VoiceCommandBean(37, "مدیریت قبوض"));
        VoiceCommandDialog dialog = VoiceCommandDialog.newInstance();

        dialog.setCommands(commands);
        dialog.setListener(this);
        showDialog(dialog);
    }

    /**
     * Voice ids differ from drawer ids. menuId carries the matching drawer id for highlighting, for
     * example voice 16 opens ChequesFragment and highlights drawer item 9. Unknown ids leave
     * fragment null, so nothing is shown.
     */
    @Override
    public void openVoiceCommand(int id) {
        AppUtils.log("command = " + id);
        // The bundle holds the raw voice id. It is attached only in the transfer group (5 to 9)
        // and the information group (28, 30, 31); every other fragment gets no arguments.
        Bundle bundle = new Bundle();
        bundle.putInt("voice_id", id);
        BaseFragment fragment = null;
        String title = "";
        int menuId = -1;
        switch (id) {
            case 1:
                fragment = new DashboardFragment();
                title = getString(R.string.dashboard);
                menuId = 0;
                break;
            // Some cases call showFragment themselves and return, skipping the null check at the
            // end. They still pass the matching drawer id, such as 1 for deposits, so the result
            // is the same as setting fragment and menuId.
            case 2:
                showFragment(new DepositsFragment(), getString(R.string.deposits), 1);
                return;
            case 3:
                fragment = new CardsFragment();
                title = getString(R.string.cards);
                menuId = 2;
                break;
            case 4:
                fragment = new LoansFragment();
                title = getString(R.string.loans);
                menuId = 3;
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                fragment = new TransferFragment();
                fragment.setArguments(bundle);
                title = getString(R.string.transfer);
                menuId = 4;
                break;
            case 10:
                showFragment(new ReportsFragment(), getString(R.string.reports), 20);
                return;
            case 12:
                fragment = new BillsFragment();
                title = getString(R.string.bills);
                menuId = 5;
                break;
            case 16:
                fragment = new ChequesFragment();
                title = getString(R.string.cheques);
                menuId = 9;
                break;
            case 20:
                showFragment(new PfmFragment(), getString(R.string.pfm), 22);
                return;
            case 22:
                fragment = new ArchivesFragment();
                title = getString(R.string.archives);
                menuId = 12;
                break;
            // Same as drawer id 13: LoginActivity opens with isBranch set, and the dashboard is
            // reselected behind it.
            case 23:
                Intent i = new Intent(MainActivity.this, LoginActivity.class);
                i.putExtra("isBranch", true);
                AppUtils.startActivity(MainActivity.this, i);
                clickFirstNavItem();
                return;
            case 26:
                showFragment(new SettingsFragment(), getString(R.string.settings), 16);
                return;
            case 27:
                fragment = new ToolsFragment();
                title = getString(R.string.tools);
                menuId = 17;
                break;
            case 28:
            case 30:
            case 31:
                fragment = new InformationFragment();
                fragment.setArguments(bundle);
                title = getString(R.string.information);
                menuId = 18;
                break;
            // Contacts and bill management pass no menuId, so opening them by voice leaves the
            // highlight on the previous drawer item instead of moving it to 28 or 29.
            case 36:
                showFragment(new ContactsFragment(), getString(R.string.contacts));
                return;
            case 37:
                showFragment(new BillManagementFragment(), getString(R.string.bill_management));
                return;
            default:
                break;
        }
        if (fragment != null) {
            showFragment(fragment, title, menuId);
        }
    }

}
