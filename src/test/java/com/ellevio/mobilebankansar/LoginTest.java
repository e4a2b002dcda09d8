/*
 * Robolectric tests of the login screen that build a LoginActivity, fill and click its views as a
 * user would, and then check the result: a started MainActivity, a toast, stored secure
 * preferences or the fragment in the home container. Results that come back asynchronously are
 * awaited with waitFor and a condition. The static shown helper is also used by the other test
 * classes to check which screen is showing.
 */
package com.ellevio.mobilebankansar;

import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ellevio.mobilebankansar.activity.LoginActivity;
import com.ellevio.mobilebankansar.activity.MainActivity;
import com.ellevio.mobilebankansar.fragment.BranchesFragment;
import com.ellevio.mobilebankansar.fragment.InformationFragment;
import com.mehreqtesad.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    /**
     * Package-private and static so every test class can read the fragment in R.id.home_container
     * of any support activity; it returns null while nothing has been added there.
     */
    static Fragment shown(android.support.v4.app.FragmentActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    private LoginActivity typeAndLogin(String username, String password) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the fields are filled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(username);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        // The click only starts the login, so callers wait before checking anything other than the
        // immediate validation.
        login.findViewById(R.id.login).performClick();
        return login;
    }

    @Test
    public void loginOpensTheMainScreenWithTheServersLastLogin() throws InterruptedException {
        LoginActivity login = typeAndLogin("demo", "demo1234");
        // peek rather than get, so the polling does not consume the intent that the next line
        // reads.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("first_time", false));
        assertEquals("2026-12-01T09:30:00", main.getStringExtra("last_login"));
        assertEquals("demo", app.getSecurePreferences().getString("BANK_USERNAME", ""));
        assertEquals("علی رضایی", app.getSecurePreferences().getString("CUSTOMER_NAME", ""));
        // A successful login also finishes the login screen after it starts MainActivity.
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyFieldAndWrongPasswordAreRefused() throws InterruptedException {
        LoginActivity login = typeAndLogin("demo", "");
        // The empty password is refused before any request: the toast is already there without
        // waiting, and no token exists.
        assertEquals(app.getString(R.string.error_empty_fields), ShadowToast.getTextOfLatestToast());
        assertNull(BankApiClient.getInstance(app).getToken());

        LoginActivity wrong = typeAndLogin("demo", "wrong");
        waitFor(() -> "نام کاربری یا رمز عبور اشتباه است".equals(ShadowToast.getTextOfLatestToast()));
        // Neither instance may have started MainActivity, whether the login was stopped by local
        // validation or refused after a request.
        assertNull(shadowOf(wrong).getNextStartedActivity());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void branchesExtraShowsTheStoredBranchesAfterTheDataRefresh() throws InterruptedException {
        // The isBranch extra makes the screen show branches instead of the login form.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra("isBranch", true)).setup().get();
        // The refresh must have stored three branches and two currencies before the shown fragment
        // is checked.
        waitFor(() -> app.getDatabase().branchDao().select().size() == 3 && app.currencies.size() == 2);
        assertTrue(shown(login) instanceof BranchesFragment);
        // The activity removes the extra once it has acted on it.
        assertFalse(login.getIntent().hasExtra("isBranch"));
        assertEquals(app.getString(R.string.branches), ((TextView) login.getSupportActionBar().getCustomView().findViewById(R.id.actionbar_subtitle)).getText().toString());
    }

    @Test
    public void voiceCommandOpensTheInformationItNames() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.voice).getVisibility());
        login.findViewById(R.id.voice).performClick();
        // The voice button creates a recognizer. Its shadow then delivers the phrase as the only
        // RESULTS_RECOGNITION entry, standing in for real speech.
        waitFor(() -> ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null);
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("تغییرات نسخه")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        waitFor(() -> shown(login) instanceof InformationFragment);
        ExpandableListView changes = shown(login).getView().findViewById(R.id.changes);
        assertEquals(2, changes.getExpandableListAdapter().getGroupCount());
        // The session is marked open even though no login took place in this test.
        assertTrue(app.sessionOpen);
    }
}
