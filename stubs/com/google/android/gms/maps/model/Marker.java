// Stand-in for the Google Maps SDK's Marker (no markers are drawn here): a live marker on the
// stand-in GoogleMap, made by GoogleMap.addMarker.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final String _id;
    private final List<Marker> _markers;
    private final LatLng _position;
    private final String _title;
    private boolean _visible;
    private boolean _infoWindowShown = false;

    public Marker(String id, MarkerOptions options, List<Marker> markers) {
        _id = id;
        _markers = markers;
        _position = options._position;
        _title = options._title;
        _visible = options._visible;
    }

    public String getId() {
        return _id;
    }

    public LatLng getPosition() {
        return _position;
    }

    public String getTitle() {
        return _title;
    }

    public boolean isVisible() {
        return _visible;
    }

    public void setVisible(boolean visible) {
        _visible = visible;
    }

    /**
     * Unlike the SDK, this sets the flag on a hidden marker too, and it leaves other markers'
     * windows marked as shown.
     */
    public void showInfoWindow() {
        _infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return _infoWindowShown;
    }

    public void remove() {
        _infoWindowShown = false;
        _markers.remove(this);
    }
}
