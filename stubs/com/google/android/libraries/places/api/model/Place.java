// Stand-in for the Places SDK's Place (Google's place service can't be reached here): a place
// read back from an autocomplete result.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public enum Field {
        ID, NAME, LAT_LNG
    }

    private final String _name;
    private final LatLng _latLng;

    public Place(String name, LatLng latLng) {
        _name = name;
        _latLng = latLng;
    }

    public String getName() {
        return _name;
    }

    public LatLng getLatLng() {
        return _latLng;
    }
}
