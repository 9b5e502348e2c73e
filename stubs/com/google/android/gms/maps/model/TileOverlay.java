// Stand-in for the Google Maps SDK's TileOverlay (its renderer can't run here): made by
// GoogleMap.addTileOverlay; clearing the cache asks the provider again for the tile in view.
package com.google.android.gms.maps.model;

public final class TileOverlay {
    private final Runnable _request;
    private volatile Tile _drawn;

    public TileOverlay(Runnable request) {
        _request = request;
    }

    public void clearTileCache() {
        _request.run();
    }

    /** Called off the main thread by the stand-in's GoogleMap with the tile that the provider gave. */
    public void draw(Tile tile) {
        _drawn = tile;
    }

    /** Stand-in's view (not in the SDK, for tests): the tile last drawn under the camera, or null. */
    public Tile getDrawnTile() {
        return _drawn;
    }
}
