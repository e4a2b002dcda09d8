package com.ellevio.mobilebankansar;

import android.net.Uri;

import com.mehreqtesad.R;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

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

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
