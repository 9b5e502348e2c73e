// Stand-in for play-services-location (the fused location service needs Google Play services):
// the last known location of the platform LocationManager, GPS first, else network.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private final Context _context;

    FusedLocationProviderClient(Context context) {
        _context = context;
    }

    /**
     * A completed task; its result is null when there is no location or no permission.
     */
    public Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) _context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        try {
            location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            location = null;
        }
        return Tasks.forResult(location);
    }
}
