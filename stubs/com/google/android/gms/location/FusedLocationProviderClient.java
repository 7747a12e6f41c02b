// Stand-in for Google Play services' FusedLocationProviderClient (com.google.android.gms.location):
// location updates from Android's LocationManager. A request listens to the enabled gps, network
// and fused providers and first delivers the newest last known fix among them, if any.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FusedLocationProviderClient {
    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER};

    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new ConcurrentHashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = location ->
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        Location newest = null;
        for (String provider : enabledProviders()) {
            // Only the interval and a zero minimum distance reach LocationManager; the request's
            // priority and fastest interval are ignored here, whereas Play services uses them to
            // pick location sources and to cap how often updates arrive.
            locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                newest = last;
            }
        }
        if (newest != null) {
            Location fix = newest;
            new Handler(looper).post(() -> {
                if (listeners.get(callback) == listener) {
                    listener.onLocationChanged(fix);
                }
            });
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    private List<String> enabledProviders() {
        List<String> enabled = new ArrayList<>();
        List<String> all = locationManager.getAllProviders();
        for (String provider : PROVIDERS) {
            if (all.contains(provider) && locationManager.isProviderEnabled(provider)) {
                enabled.add(provider);
            }
        }
        return enabled;
    }
}
