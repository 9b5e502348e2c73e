// Stand-in for the Google Maps SDK's VisibleRegion (its renderer can't run here): only the box
// around what the camera sees.
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
