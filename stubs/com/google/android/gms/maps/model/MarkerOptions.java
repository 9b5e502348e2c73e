// Stand-in for the Google Maps SDK's MarkerOptions (Google Play services can't run here): what a
// new marker gets.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng _position;
    String _title;
    String _snippet;
    boolean _visible = true;
    BitmapDescriptor _icon;

    public MarkerOptions position(LatLng position) {
        _position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        _title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        _snippet = snippet;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        _visible = visible;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        _icon = icon;
        return this;
    }
}
