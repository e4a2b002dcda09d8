package com.ellevio.mobilebankansar;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ellevio.mobilebankansar.activity.MainActivity;
import com.ellevio.mobilebankansar.fragment.DashboardFragment;
import com.mehreqtesad.R;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import bankserver.BankServer;

/**
 * Runs a test in Robolectric with the app from the manifest and the bank server stand-in on the
 * address of server_url. Static state that outlives Robolectric's per-test Application (Picasso's
 * and BankApiClient's singletons) is cleared after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected HamrahBankAnsarApplication app;
    protected BankServer server;

    @Before
    public void startServer() throws Exception {
        app = HamrahBankAnsarApplication.getInstance();
        server = BankServer.start(Uri.parse(app.getString(R.string.server_url)).getPort());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        clear(Picasso.class, "singleton");
        clear(BankApiClient.class, "instance");
    }

    /**
     * The demo customer logged in, on the main screen after the first-time download.
     */
    protected MainActivity firstLogin() throws Exception {
        BankApiClient.getInstance(app).login("demo", "demo1234");
        Intent intent = new Intent(app, MainActivity.class).putExtra("first_time", true).putExtra("last_login", "2026-12-01T09:30:00");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> LoginTest.shown(main) instanceof DashboardFragment);
        return main;
    }

    /**
     * Runs the main looper until the condition holds, while the app's background tasks go on.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
