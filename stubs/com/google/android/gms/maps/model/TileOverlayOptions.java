// Stand-in for the Google Maps SDK's TileOverlayOptions (Google Play services can't run here):
// the provider of a new tile overlay.
package com.google.android.gms.maps.model;

public final class TileOverlayOptions {
    private TileProvider _tileProvider;

    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        _tileProvider = tileProvider;
        return this;
    }

    public TileProvider getTileProvider() {
        return _tileProvider;
    }
}
