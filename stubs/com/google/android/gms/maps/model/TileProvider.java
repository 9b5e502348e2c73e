// Stand-in for the Google Maps SDK's TileProvider (Google Play services can't run here): gives the
// tile at x, y of a zoom level; NO_TILE means there is none there.
package com.google.android.gms.maps.model;

public interface TileProvider {
    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);
}
