/*
 * Acts as the process-wide application object: onCreate stores the single instance, caches system
 * services, installs a crash-logging handler, sets up the image loader and job manager, and seeds
 * default rows into the Room database. Other code reaches the database, preferences and services
 * through getInstance(), so onCreate must have run before any of them is used. The "DB_SECURE"
 * preferences hold shared settings: closeAppSession reads SCREEN_TIMEOUT and checkForTransactions
 * reads PFM. The two background methods hand their work to TaskRunner. One ends in a server logout
 * plus finishAffinity, the other in a notification built from today's transactions.
 */
package com.ellevio.mobilebankansar;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.PowerManager;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.view.WindowManager;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import com.evernote.android.job.JobManager;
import com.ellevio.mobilebankansar.exception.ServiceException;
import com.ellevio.mobilebankansar.model.ChangeLogNewBean;
import com.ellevio.mobilebankansar.model.CurrencyBean;
import com.ellevio.mobilebankansar.model.DatabaseHelper;
import com.ellevio.mobilebankansar.model.PFMNotification;
import com.ellevio.mobilebankansar.model.room.CardRoom;
import com.ellevio.mobilebankansar.model.room.DashboardSettingRoom;
import com.ellevio.mobilebankansar.model.room.DepositRoom;
import com.ellevio.mobilebankansar.model.room.HamrahBankAnsarDatabase;
import com.ellevio.mobilebankansar.model.room.LoanRoom;
import com.ellevio.mobilebankansar.model.room.PFMCategoryRoom;
import com.ellevio.mobilebankansar.model.room.TransactionRoom;
import com.ellevio.mobilebankansar.service.AppJobCreator;
import com.ellevio.mobilebankansar.service.ConnectionReceiver;
import com.ellevio.mobilebankansar.service.PfmScheduler;
import com.ellevio.mobilebankansar.task.BackgroundTask;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.ellevio.mobilebankansar.utils.PRNGFixes;
import com.ellevio.mobilebankansar.utils.DatabaseMigrations;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.utils.ChangeLogLoader;
import com.ellevio.mobilebankansar.utils.DateConverter;
import com.mehreqtesad.R;
import com.squareup.picasso.Cache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import net.common.context.ContextProvider;

import java.util.ArrayList;
import java.util.List;

public final class HamrahBankAnsarApplication extends MultiDexApplication {
    /**
     * Assigned at the start of onCreate and never cleared, so it is null only before the
     * application has been created.
     */
    private static HamrahBankAnsarApplication instance;
    /**
     * Built lazily by getDatabase under the instance lock; typed as RoomDatabase, so getDatabase
     * casts it on return.
     */
    private RoomDatabase database;
    private DatabaseHelper databaseHelper;
    public ArrayList<CurrencyBean> currencies = new ArrayList<>();
    private PowerManager powerManager;
    private ActivityManager activityManager;
    private WindowManager windowManager;
    private KeyguardManager keyguardManager;
    private ConnectivityManager connectivityManager;
    private FingerprintManager fingerprintManager;
    public Location location;
    private InputMethodManager inputMethodManager;
    private NotificationManager notificationManager;
    private AutofillManager autofillManager;
    public String lastMessage = "";
    /**
     * Cleared by closeAppSession just before it logs out on idle timeout.
     */
    public boolean sessionOpen = false;

    public static HamrahBankAnsarApplication getInstance() {
        return instance;
    }

    /**
     * Dereferences instance directly, so calling this before onCreate throws a
     * NullPointerException.
     */
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /**
     * Starts a background idle watch when the app leaves the foreground; the session ends only if
     * the app stays in the background for the whole timeout.
     */
    public void closeAppSession(Activity activity) {
        AppUtils.log("closeAppSession 1");
        // Nothing to watch while the session is active and the app is still visible.
        if (AppUtils.isSessionActive() && AppUtils.isAppInForeground(activity))
            return;
        TaskRunner.runInBackground(new BackgroundTask() {
            @Override
            public void run() {
                // Stays true only when the loop ends by timeout; returning to the foreground
                // clears it and skips the logout.
                boolean hasNotInteracted = true;
                // A missing SCREEN_TIMEOUT reads as 0, giving the minimum 60-second wait; a value
                // of 2 gives 60 + 30 = 90 one-second polls.
                int timeoutSteps = getSecurePreferences().getInt("SCREEN_TIMEOUT", 0);
                // the session is closed after 60 + (SCREEN_TIMEOUT * 15) seconds in background
                int secondsAppIdle = 0;
                while (true) {
                    try {
                        AppUtils.log("closeAppSession 4");
                        boolean inForeground = AppUtils.isAppInForeground(activity);
                        AppUtils.log("isAppInForeground = " + inForeground);
                        if (inForeground) {
                            AppUtils.log("closeAppSession 5");
                            hasNotInteracted = false;
                            break;
                        } else {
                            // Each pass counts one second, so the idle count tracks elapsed
                            // background time only roughly, ignoring the time spent in the
                            // foreground check.
                            Thread.sleep(1000);
                            secondsAppIdle++;
                            if (secondsAppIdle >= 60 + (timeoutSteps * 15)) {
                                AppUtils.log("closeAppSession 6");
                                break;
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions are logged and the loop keeps polling; an interrupted sleep
                        // skips that second's increment.
                        AppUtils.logException(e);
                    }
                }
                if (hasNotInteracted) {
                    try {
                        sessionOpen = false;
                        // If logout throws ServiceException, the error is logged and the activities
                        // are still finished.
                        BankApiClient.getInstance(activity).logout();
                    } catch (ServiceException e) {
                        AppUtils.logException(e);
                    } finally {
                        // finishAffinity runs whether or not logout succeeded, so the task's
                        // activities always close after a timeout.
                        activity.finishAffinity();
                    }
                }
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before onCreate, so classes outside the main dex can
        // load during startup.
        MultiDex.install(this);
    }

    public FingerprintManager getFingerprintManager() {
        return fingerprintManager;
    }

    public KeyguardManager getKeyguardManager() {
        return keyguardManager;
    }

    public WindowManager getWindowManager() {
        return windowManager;
    }

    public ConnectivityManager getConnectivityManager() {
        return connectivityManager;
    }

    public AutofillManager getAutofillManager() {
        return autofillManager;
    }

    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public InputMethodManager getInputMethodManager() {
        return inputMethodManager;
    }

    /**
     * synchronized ensures that concurrent first calls build only one database instance.
     */
    public synchronized HamrahBankAnsarDatabase getDatabase() {
        if (database == null) {
            // allowMainThreadQueries lets onCreate seed data on the main thread; the three
            // registered migrations are tried first, and fallbackToDestructiveMigration makes Room
            // drop and recreate the tables when no migration path exists.
            database = Room.databaseBuilder(getApplicationContext(), HamrahBankAnsarDatabase.class, "hamrahbankansar.db")
                    .allowMainThreadQueries().fallbackToDestructiveMigration().addMigrations(DatabaseMigrations.MIGRATION_1, DatabaseMigrations.MIGRATION_2, DatabaseMigrations.MIGRATION_3).build();
        }
        return (HamrahBankAnsarDatabase) database;
    }

    @Deprecated
    public synchronized DatabaseHelper getDatabaseHelper() {
        // Lazily creates the helper once; the method-level lock already serializes callers, and
        // the inner check repeats that guard on the class lock.
        if (databaseHelper == null) {
            synchronized (HamrahBankAnsarApplication.class) {
                if (databaseHelper == null) {
                    databaseHelper = new DatabaseHelper(getApplicationContext());
                }
            }
        }
        return databaseHelper;
    }

    public PowerManager getPowerManager() {
        return powerManager;
    }

    public ActivityManager getActivityManager() {
        // Fetches the service again on every call and overwrites the cached field.
        this.activityManager = (ActivityManager) getSystemService(Activity.ACTIVITY_SERVICE);
        return activityManager;
    }

    public SharedPreferences getSecurePreferences() {
        // Private-mode preferences file that holds SCREEN_TIMEOUT and the PFM flag read elsewhere
        // in this class.
        return getSharedPreferences("DB_SECURE", Context.MODE_PRIVATE);
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AppUtils.logException(e);
        }
        // Reached only when the package lookup fails; a fixed name is returned instead of null.
        return "1.1.5";
    }

    /**
     * Implemented in the native library loaded by the static block; if that load failed, calling
     * it throws UnsatisfiedLinkError.
     */
    public native String random();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getInstance and getAppContext work for everything that runs later in
        // startup.
        instance = this;
        this.inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        this.notificationManager = (NotificationManager) getSystemService(Activity.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.autofillManager = getSystemService(AutofillManager.class);
        }
        AppUtils.setCurrentActivity(null);
        // The previous handler is captured so that crashes are logged and still handled as before.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                AppUtils.logException(throwable);
                // Delegating keeps the platform's normal crash behavior; without it the thread's
                // failure would only be logged.
                if (defaultHandler != null)
                    defaultHandler.uncaughtException(thread, throwable);
            }
        });
        this.powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        this.windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        this.keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        this.connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Network changes reach only a receiver registered at run time, not one in the manifest.
        registerReceiver(new ConnectionReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
        }
        Picasso.Builder builder = new Picasso.Builder(this);
        // The second argument is the disk-cache size limit, so Integer.MAX_VALUE leaves the HTTP
        // cache effectively unbounded.
        builder.downloader(new OkHttp3Downloader(this, Integer.MAX_VALUE));
        // Disables Picasso's in-memory bitmap cache, so images come from the disk cache or the
        // network each time.
        builder.memoryCache(Cache.NONE);
        Picasso picasso = builder.build();
        picasso.setIndicatorsEnabled(false);
        picasso.setLoggingEnabled(false);
        // Must run before anything obtains the default Picasso instance, otherwise Picasso rejects
        // the call with an exception.
        Picasso.setSingletonInstance(picasso);
        // Registers the creator that maps job tags to jobs before any scheduled job can run.
        JobManager.create(this).addJobCreator(new AppJobCreator());
        PRNGFixes.apply();
        // Runs database queries on the main thread during startup, which the builder's
        // allowMainThreadQueries permits.
        seedDefaultData();
        MultiDex.install(this);
    }

    public int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            AppUtils.logException(e);
        }
        // Fixed fallback used when the package lookup fails.
        return 115;
    }

    static {
        try {
            // A load failure is logged rather than rethrown, so the class still initializes
            // without the native code.
            System.loadLibrary("hamrahbankansarlib");
        } catch (Exception | UnsatisfiedLinkError e) {
            AppUtils.logException(e);
        }
    }

    public ArrayList<ChangeLogNewBean> getChangeLogs() {
        // Delegates to ChangeLogLoader with the application context, so the result does not depend
        // on any activity.
        return ChangeLogLoader.load(getAppContext());
    }

    public void checkForTransactions() {
        // The whole check is skipped unless the PFM preference is true; it defaults to false.
        if (!getSecurePreferences().getBoolean("PFM", false))
            return;
        // The periodic schedule is registered before the delayed one-off check below, which runs
        // 30000 ms (30 seconds) later.
        PfmScheduler.getInstance().schedule();
        //get accounts pfm enabled
        //show notif
        TaskRunner.executeDelayed(new BackgroundTask() {
            @Override
            public void run() {
                try {
                    AppUtils.log("checkForTransactions 2");
                    // With no token there is no signed-in session, so no transactions are fetched.
                    if (BankApiClient.getInstance(ContextProvider.getContext()).getToken() == null)
                        return;
                    // Only deposits flagged for PFM are queried; their numbers become the account
                    // list.
                    List<DepositRoom> depositEntities = getDatabase().depositDao().selectPfmEnableds();
                    String[] accounts = new String[depositEntities.size()];
                    for (int i = 0; i < depositEntities.size(); i++) {
                        accounts[i] = depositEntities.get(i).getNumber();
                    }
                    ArrayList<TransactionRoom> transactions = new ArrayList<>();
                    for (String account : accounts) {
                        AppUtils.log("checkForTransactions 3");
                        try {
                            // Start and end dates are both today's converted date, so each request
                            // covers a single day.
                            String todayJalali = new DateConverter().getCurrentDate();
                            transactions.addAll(BankApiClient.getInstance(ContextProvider.getContext()).fetchTransactions(account, AppUtils.formatDate(todayJalali), AppUtils.formatDate(todayJalali), true));
                        } catch (ServiceException e) {
                            // A failure for one account is logged and the loop moves on, so other
                            // accounts still contribute transactions.
                            AppUtils.logException(e);
                        }
                    }
                    AppUtils.log("checkForTransactions 4");
                    // No notification is shown when every account returned nothing or failed.
                    if (transactions.size() == 0)
                        return;
                    AppUtils.log("checkForTransactions 5");
                    // All accounts' transactions go into one notification rather than one per
                    // account.
                    AppUtils.showNotification(new PFMNotification(transactions, getString(R.string.app_name), getString(R.string.pfm_desc), HamrahBankAnsarApplication.this));
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        }, 30000);
    }

    public void seedDefaultData() {
        // Seeds only when no service rows exist, so repeated launches do not duplicate the
        // defaults.
        if (getDatabase().dashboardSettingDao().selectServices().size() == 0) {
            List<DashboardSettingRoom> dashboardSettingEntityList = new ArrayList<>();
            dashboardSettingEntityList.add(new DashboardSettingRoom(DashboardSettingRoom.Type.SERVICE.name(), getString(R.string.dashboard_transfer), "2", true));
            dashboardSettingEntityList.add(new DashboardSettingRoom(DashboardSettingRoom.Type.SERVICE.name(), getString(R.string.dashboard_card), "3", true));
            dashboardSettingEntityList.add(new DashboardSettingRoom(DashboardSettingRoom.Type.SERVICE.name(), getString(R.string.dashboard_bill), "4", true));
            getDatabase().dashboardSettingDao().insert(dashboardSettingEntityList);
        }
        // Seeded only on an empty table: one UNKNOWN category with an empty color, followed by
        // four IN and eleven OUT categories, each with its own color.
        if (getDatabase().pfmCategoryDao().select().size() == 0) {
            List<PFMCategoryRoom> pfmCategories = new ArrayList<>();
            // The UNKNOWN entry uses the enum's string form as its label.
            pfmCategories.add(new PFMCategoryRoom(PFMCategoryRoom.Type.UNKNOWN.toString(), PFMCategoryRoom.Type.UNKNOWN.name(), ""));
            //deposit
            pfmCategories.add(new PFMCategoryRoom("حقوق و مزایا", PFMCategoryRoom.Type.IN.name(), "#800000"));
            pfmCategories.add(new PFMCategoryRoom("بستانکاری", PFMCategoryRoom.Type.IN.name(), "#f58231"));
            pfmCategories.add(new PFMCategoryRoom("کار پاره وقت", PFMCategoryRoom.Type.IN.name(), "#bfef45"));
            pfmCategories.add(new PFMCategoryRoom("پس\u200cانداز", PFMCategoryRoom.Type.IN.name(), "#f032e6"));
            //withdraw
            pfmCategories.add(new PFMCategoryRoom("اجاره مسکن", PFMCategoryRoom.Type.OUT.name(), "#9A6324"));
            pfmCategories.add(new PFMCategoryRoom("حمل و نقل", PFMCategoryRoom.Type.OUT.name(), "#3cb44b"));
            pfmCategories.add(new PFMCategoryRoom("خوراک", PFMCategoryRoom.Type.OUT.name(), "#ffd8b1"));
            pfmCategories.add(new PFMCategoryRoom("پوشاک", PFMCategoryRoom.Type.OUT.name(), "#fffac8"));
            pfmCategories.add(new PFMCategoryRoom("تحصیل", PFMCategoryRoom.Type.OUT.name(), "#aaffc3"));
            pfmCategories.add(new PFMCategoryRoom("قبوض", PFMCategoryRoom.Type.OUT.name(), "#e6beff"));
            pfmCategories.add(new PFMCategoryRoom("اقساط", PFMCategoryRoom.Type.OUT.name(), "#a9a9a9"));
            pfmCategories.add(new PFMCategoryRoom("بدهکاری", PFMCategoryRoom.Type.OUT.name(), "#911eb4"));
            pfmCategories.add(new PFMCategoryRoom("درمانی", PFMCategoryRoom.Type.OUT.name(), "#000075"));
            pfmCategories.add(new PFMCategoryRoom("تفریحات", PFMCategoryRoom.Type.OUT.name(), "#808000"));
            pfmCategories.add(new PFMCategoryRoom("شارژها", PFMCategoryRoom.Type.OUT.name(), "#469990"));
            getDatabase().pfmCategoryDao().insert(pfmCategories);
        }
    }

    public void refreshDashboardChoices() {
        List<DashboardSettingRoom> depositChoices = getDatabase().dashboardSettingDao().selectChosenDeposits();
        // Exactly one chosen deposit is kept as is; zero or several are all deleted and replaced
        // by the first stored deposit. With no chosen deposit and stored deposits A and B, A
        // becomes the choice.
        if (depositChoices.size() != 1) {
            getDatabase().dashboardSettingDao().delete(depositChoices);
            List<DepositRoom> allDeposits = getDatabase().depositDao().select();
            // With no stored deposits, the choices are only cleared and none is inserted.
            if (allDeposits.size() > 0) {
                DepositRoom depositEntity = allDeposits.get(0);
                getDatabase().dashboardSettingDao().insert(new DashboardSettingRoom(DashboardSettingRoom.Type.DEPOSIT.name(), depositEntity.getNumber(), depositEntity.getType().toString(), true));
            }
        }
        List<DashboardSettingRoom> cardChoices = getDatabase().dashboardSettingDao().selectChosenCards();
        // Same rule as for deposits: anything other than one chosen card is reset to the first
        // stored card, if any.
        if (cardChoices.size() != 1) {
            getDatabase().dashboardSettingDao().delete(cardChoices);
            List<CardRoom> allCards = getDatabase().cardDao().select();
            if (allCards.size() > 0) {
                CardRoom cardEntity = allCards.get(0);
                getDatabase().dashboardSettingDao().insert(new DashboardSettingRoom(DashboardSettingRoom.Type.CARD.name(), cardEntity.getPan(), cardEntity.getType().toString(), true));
            }
        }
        List<DashboardSettingRoom> loanChoices = getDatabase().dashboardSettingDao().selectChosenLoans();
        // Loans follow the same reset rule, except the replacement is the first ACTIVE loan rather
        // than the first loan.
        if (loanChoices.size() != 1) {
            getDatabase().dashboardSettingDao().delete(loanChoices);
            List<LoanRoom> allLoans = getDatabase().loanDao().select();
            if (allLoans.size() > 0) {
                // If no stored loan is ACTIVE, no loan choice is left after the reset.
                for (LoanRoom loan : allLoans) {
                    if (loan.getStatus() == LoanRoom.Status.ACTIVE) {
                        getDatabase().dashboardSettingDao().insert(new DashboardSettingRoom(DashboardSettingRoom.Type.LOAN.name(), loan.getLoanNumber(), loan.getType().toString(), true));
                        break;
                    }
                }
            }
        }
    }
}
