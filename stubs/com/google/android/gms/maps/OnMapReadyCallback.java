// Stand-in for the Google Maps SDK (Google Play services can't run here): told when the
// stand-in GoogleMap is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
