// Stand-in for the Google Maps SDK's BitmapDescriptor (no markers are drawn here): the marker
// image, here only the hue of a default marker.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final float _hue;

    BitmapDescriptor(float hue) {
        _hue = hue;
    }
}
