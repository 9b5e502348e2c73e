// Stand-in for the Google Maps SDK's CameraUpdateFactory (Google Play services can't run here):
// builds the camera moves the app uses.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate(from -> position);
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate(from -> new CameraPosition.Builder()
                .target(latLng).zoom(zoom).bearing(from.bearing).build());
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate(from -> new CameraPosition.Builder()
                .target(from.target).zoom(zoom).bearing(from.bearing).build());
    }
}
