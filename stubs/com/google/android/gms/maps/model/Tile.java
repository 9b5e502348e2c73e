// Stand-in for the Google Maps SDK's Tile (Google Play services can't run here): one tile image
// (PNG or JPEG bytes) and its size in pixels.
package com.google.android.gms.maps.model;

public final class Tile {
    public final int width;
    public final int height;
    public final byte[] data;

    public Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
