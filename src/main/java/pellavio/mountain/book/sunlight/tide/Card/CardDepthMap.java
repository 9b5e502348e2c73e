/*
 * Shows a fixed map card centred on the observatory's saved camera position, with a depth tile
 * overlay drawn by ElevationTileProvider. The constructor inflates the shared card frame, puts the
 * depth layout inside it and asks the map fragment for its map. When the map arrives, onMapReady
 * sets the camera and adds the overlay. After that, onResume clears the overlay's tile cache so
 * that tiles are requested again.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import pellavio.mountain.book.sunlight.tide.Observatory;
import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.PellavioDBHelper;

import sunlight.book.mountain.common.Elevation.ElevationTileProvider;

public class CardDepthMap extends CardBase implements OnMapReadyCallback {

    // 地図
    GoogleMap _map;
    /**
     * Null until onMapReady has run.
     */
    TileOverlay _overlay;

    public CardDepthMap(Activity activity, LayoutInflater inflater, ViewGroup container, int oid) {
        super(activity, oid);

        // レイアウトとクリックイベントの設定
        View baseView = inflater.inflate(R.layout.card_base, container, false);

        ViewGroup frameLayout = baseView.findViewById(R.id.container);
        View cardView = inflater.inflate(R.layout.card_depth_map, frameLayout, false);
        frameLayout.addView(cardView);
        setView(baseView);

        initToolbar("水深情報");

        ButterKnife.bind(this, cardView);

        // マップの表示
        MapFragment mapFragment = (MapFragment)getActivity().getFragmentManager().findFragmentById(R.id.mapView);
        // If the fragment is not found, getMapAsync is never called, so _map and _overlay stay
        // null.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before onMapReady the overlay does not exist, so there is no cache to clear.
        if (_overlay != null)
            _overlay.clearTileCache();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        _map = googleMap;

        // All gestures are off, so the view stays at the camera set below.
        _map.getUiSettings().setAllGesturesEnabled(false);
        _map.getUiSettings().setCompassEnabled(false);
        _map.getUiSettings().setMapToolbarEnabled(false);

        Observatory observatory = getObservatory();

        // A zoom of -1 falls back to 12 and a bearing of -1 falls back to 0.
        CameraPosition cameraPosition = new CameraPosition.Builder().target(observatory.pos).zoom((observatory.zoom == -1.0f ? 12.0f : observatory.zoom)).bearing(observatory.bearing == -1.0f ? 0.0f : observatory.bearing).build();

        _map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

        ElevationTileProvider ele = new ElevationTileProvider(getActivity(), new PellavioDBHelper(getActivity()));

        // This is the zoom minus 0.5, truncated: zoom 12.0 gives 11, and zoom 12.6 gives 12.
        ele.SHOW_ZOOM = (int)(cameraPosition.zoom - 0.5);
        _overlay = _map.addTileOverlay(new TileOverlayOptions().tileProvider(ele));
    }
}
