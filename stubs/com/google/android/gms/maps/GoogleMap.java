// Stand-in for the Google Maps SDK's GoogleMap (its renderer and Google's server can't run here):
// keeps camera, markers and tile overlays, reports every camera move to the camera-change
// listener on the main thread, and asks each tile overlay for the tile under the camera target.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    // Tiles are fetched off the main thread, as the renderer does.
    private static final ExecutorService TILE_THREADS = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "map-tiles");
        thread.setDaemon(true);
        return thread;
    });
    // Size of the view in dp when it has not been laid out yet.
    private static final float UNLAID_SIZE_DP = 256f;

    private final MapFragment _fragment;
    private final Handler _handler = new Handler(Looper.getMainLooper());
    private final UiSettings _uiSettings = new UiSettings();
    private final List<Marker> _markers = new ArrayList<>();
    private final List<Runnable> _tileRequests = new ArrayList<>();
    private CameraPosition _camera = new CameraPosition.Builder().target(new LatLng(0, 0)).zoom(2f).build();
    private int _mapType = MAP_TYPE_NORMAL;
    private int _markerCount = 0;
    private OnCameraChangeListener _cameraChangeListener;
    private OnInfoWindowClickListener _infoWindowClickListener;
    private OnMapLongClickListener _mapLongClickListener;

    GoogleMap(MapFragment fragment) {
        _fragment = fragment;
    }

    public UiSettings getUiSettings() {
        return _uiSettings;
    }

    public void setMapType(int type) {
        _mapType = type;
    }

    public int getMapType() {
        return _mapType;
    }

    public CameraPosition getCameraPosition() {
        return _camera;
    }

    public void moveCamera(CameraUpdate update) {
        _camera = update._move.apply(_camera);
        final CameraPosition position = _camera;
        // The SDK reports the change after the frame, so a listener set right after the move hears it.
        _handler.post(() -> {
            if (_cameraChangeListener != null) {
                _cameraChangeListener.onCameraChange(position);
            }
        });
        for (Runnable request : _tileRequests) {
            request.run();
        }
    }

    /**
     * No animation here: the camera goes at once to where the animation would end.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + _markerCount++, options, _markers);
        _markers.add(marker);
        return marker;
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        final TileProvider provider = options.getTileProvider();
        final TileOverlay[] overlay = new TileOverlay[1];
        Runnable request = () -> {
            final int zoom = Math.max(0, (int) Math.floor(_camera.zoom));
            final int n = 1 << zoom;
            final int x = Math.min(n - 1, (int) Math.floor(mercatorX(_camera.target.longitude) * n));
            final int y = Math.max(0, Math.min(n - 1, (int) Math.floor(mercatorY(_camera.target.latitude) * n)));
            TILE_THREADS.execute(() -> overlay[0].draw(provider.getTile(x, y, zoom)));
        };
        overlay[0] = new TileOverlay(request);
        _tileRequests.add(request);
        request.run();
        return overlay[0];
    }

    /**
     * The visible region is a Web Mercator box around the camera target, the size of the map view
     * at the current zoom (bearing is not applied).
     */
    public Projection getProjection() {
        float widthDp = UNLAID_SIZE_DP;
        float heightDp = UNLAID_SIZE_DP;
        View view = _fragment.getView();
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            float density = view.getResources().getDisplayMetrics().density;
            widthDp = view.getWidth() / density;
            heightDp = view.getHeight() / density;
        }
        // The whole world is 256dp wide at zoom 0.
        double world = 256 * Math.pow(2, _camera.zoom);
        double halfW = widthDp / 2 / world;
        double halfH = heightDp / 2 / world;
        double x = mercatorX(_camera.target.longitude);
        double y = mercatorY(_camera.target.latitude);

        double west = -180;
        double east = 180;
        if (halfW < 0.5) {
            west = wrap((x - halfW) * 360 - 180);
            east = wrap((x + halfW) * 360 - 180);
        }
        double north = latitude(Math.max(0, y - halfH));
        double south = latitude(Math.min(1, y + halfH));
        return new Projection(new VisibleRegion(
                new LatLngBounds(new LatLng(south, west), new LatLng(north, east))));
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        _cameraChangeListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        _infoWindowClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        _mapLongClickListener = listener;
    }

    /**
     * Stand-in's tap (not in the SDK, for tests): a tap on the marker's info window.
     */
    public void clickInfoWindow(Marker marker) {
        if (_infoWindowClickListener != null) {
            _infoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    /**
     * Stand-in's tap (not in the SDK, for tests): a long press on the map at the point.
     */
    public void longClick(LatLng point) {
        if (_mapLongClickListener != null) {
            _mapLongClickListener.onMapLongClick(point);
        }
    }

    // Web Mercator: 0..1 from west to east and from north to south.
    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        double y = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        return Math.max(0, Math.min(1, y));
    }

    private static double latitude(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }

    private static double wrap(double longitude) {
        return ((longitude + 180) % 360 + 360) % 360 - 180;
    }
}
