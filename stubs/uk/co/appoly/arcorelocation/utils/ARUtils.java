/*
 * Stand-in for the AR session helpers the locator calls (their names obfuscated in the code; not
 * served): opens an ARCore session (see the com.google.ar.core.Session stand-in), reports why one
 * cannot be had, and writes a distance.
 */
package uk.co.appoly.arcorelocation.utils;

import android.app.Activity;
import android.widget.Toast;

import com.google.ar.core.Session;
import com.google.ar.core.exceptions.UnavailableException;

import java.util.Locale;

public final class ARUtils {
    private ARUtils() {
    }

    /**
     * The stand-in device has ARCore installed, so no install is ever requested and a session is
     * always opened.
     */
    public static Session createArSession(Activity activity, boolean installRequested) throws UnavailableException {
        return new Session(activity);
    }

    public static void handleSessionException(Activity activity, UnavailableException e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * "850 m" below a kilometre, else "1.2 km".
     */
    public static String formatDistance(int meters) {
        return meters < 1000 ? meters + " m" : String.format(Locale.US, "%.1f km", meters / 1000f);
    }
}
