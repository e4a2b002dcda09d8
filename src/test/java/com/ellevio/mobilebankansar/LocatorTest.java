/*
 * Opens the augmented-reality locator from the branches screen's action-bar icon, on a device
 * whose granted permissions and GPS fix the test sets. The first test checks the map markers, the
 * AR pins with their distances, and the directions Intent a pin starts. The second checks that a
 * refused location permission closes the locator and opens the app's settings page.
 * `openTheLocatorAt` captures the locator Intent first, then grants and locates, and only then
 * builds the activity. `texts` walks a view tree to collect text views by id.
 */
package com.ellevio.mobilebankansar;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellevio.mobilebankansar.activity.AugmentedRealityLocationActivity;
import com.ellevio.mobilebankansar.activity.LoginActivity;
import com.ellevio.mobilebankansar.fragment.BranchesFragment;
import com.mehreqtesad.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LocatorTest extends AppTest {

    /**
     * The locator as the branches screen's map icon starts it, on a device at the given place.
     */
    private AugmentedRealityLocationActivity openTheLocatorAt(double latitude, double longitude, String... granted) throws Exception {
        // LoginActivity with `isBranch` shows the branches fragment, whose action-bar icon starts
        // the locator.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra("isBranch", true)).setup().get();
        waitFor(() -> LoginTest.shown(login) instanceof BranchesFragment);
        login.getSupportActionBar().getCustomView().findViewById(R.id.actionbar_menu).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent locator = shadowOf(login).getNextStartedActivity();
        assertEquals(AugmentedRealityLocationActivity.class.getName(), locator.getComponent().getClassName());

        // Permissions and the simulated fix are in place before the locator is built, so its setup
        // already finds them.
        shadowOf(app).grantPermissions(granted);
        Location device = new Location(LocationManager.GPS_PROVIDER);
        device.setLatitude(latitude);
        device.setLongitude(longitude);
        device.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(device);
        return Robolectric.buildActivity(AugmentedRealityLocationActivity.class, locator).setup().get();
    }

    /**
     * Depth-first walk that adds every view with the given id and descends into view groups; with
     * View.NO_ID it gathers the views that have no id.
     */
    private static List<TextView> texts(View view, int id, List<TextView> found) {
        if (view.getId() == id) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
        return found;
    }

    @Test
    public void theMapIconShowsTheNearbyPointsAndAPinGivesDirectionsFromTheDevice() throws Exception {
        AugmentedRealityLocationActivity locator = openTheLocatorAt(35.7580, 51.4100, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        // Waits until the app holds the device location, then lets a second of main-looper time
        // pass so posted work that runs later gets its turn.
        waitFor(() -> app.location != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The id-less texts inside the map fragment are the marker titles; four points are near
        // the given spot.
        List<TextView> markers = texts(locator.findViewById(R.id.mapFragment), View.NO_ID, new ArrayList<>());
        List<String> titles = new ArrayList<>();
        for (TextView marker : markers) {
            titles.add(marker.getText().toString());
        }
        assertEquals(4, titles.size());
        assertTrue(titles.toString(), titles.contains("شعبه ونک - 1305") && titles.contains("خودپرداز میدان ونک")
                && titles.contains("باجه بدون پول نقد ولیعصر") && titles.contains("شعبه مرکزی - 1201"));

        // Each of the four pins in the AR scene has a distance text in whole metres.
        List<TextView> pins = texts(locator.findViewById(R.id.arSceneView), R.id.distance, new ArrayList<>());
        assertEquals(4, pins.size());
        for (TextView distance : pins) {
            assertTrue(distance.getText().toString(), distance.getText().toString().matches("\\d+ m"));
        }

        // The touch goes to the pin view, the parent of its distance text.
        View pin = (View) pins.get(0).getParent();
        pin.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        Intent directions = shadowOf(locator).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertEquals("com.google.android.apps.maps", directions.getPackage());
        // The start address is the device fix: 35.7580 and 51.4100 print as 35.758 and 51.41 in a
        // double's string form.
        assertTrue(directions.getDataString(), directions.getDataString().startsWith("http://maps.google.com/maps?saddr=35.758,51.41"));
    }

    @Test
    public void refusedPermissionsCloseTheLocatorAndOpenTheAppSettings() throws Exception {
        AugmentedRealityLocationActivity locator = openTheLocatorAt(35.7580, 51.4100, Manifest.permission.CAMERA);
        // Only CAMERA was granted, so the locator requests again, with fine location as the second
        // permission in that request.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(locator).getLastRequestedPermission().requestedPermissions[1]);
        // A denial finishes the locator and starts the app-details settings screen.
        locator.onRequestPermissionsResult(0, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        assertTrue(locator.isFinishing());
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(locator).getNextStartedActivity().getAction());
    }
}
