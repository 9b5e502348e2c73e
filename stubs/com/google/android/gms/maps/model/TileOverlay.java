// Stand-in for the Google Maps SDK's TileOverlay (its renderer can't run here): made by
// GoogleMap.addTileOverlay; clearing the cache asks the provider again for the tile in view.
package com.google.android.gms.maps.model;

public final class TileOverlay {
    private final Runnable _request;

    public TileOverlay(Runnable request) {
        _request = request;
    }

    public void clearTileCache() {
        _request.run();
    }
}
