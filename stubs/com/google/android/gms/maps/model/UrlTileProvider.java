// Stand-in for the Google Maps SDK's UrlTileProvider (Google Play services can't run here):
// downloads the tile from the URL a subclass gives.
package com.google.android.gms.maps.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class UrlTileProvider implements TileProvider {
    private final int _width;
    private final int _height;

    public UrlTileProvider(int width, int height) {
        _width = width;
        _height = height;
    }

    public abstract URL getTileUrl(int x, int y, int zoom);

    /**
     * Null when there is no URL or the download fails.
     */
    @Override
    public Tile getTile(int x, int y, int zoom) {
        URL url = getTileUrl(x, y, zoom);
        if (url == null) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return new Tile(_width, _height, out.toByteArray());
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
