/*
 * Stand-in for ARCore-Location's DeviceLocation (see uk.co.appoly.arcorelocation.LocationScene):
 * the device's latest location from the enabled location providers, while resumed.
 */
package uk.co.appoly.arcorelocation.sensor;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

public class DeviceLocation implements LocationListener {
    /**
     * Read from other threads while it is waited for.
     */
    public volatile Location currentBestLocation;
    private final LocationManager locationManager;

    public DeviceLocation(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void resume() {
        for (String provider : locationManager.getProviders(true)) {
            locationManager.requestLocationUpdates(provider, 1000, 0, this, Looper.getMainLooper());
            onLocationChanged(locationManager.getLastKnownLocation(provider));
        }
    }

    public void pause() {
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            currentBestLocation = location;
        }
    }
}
