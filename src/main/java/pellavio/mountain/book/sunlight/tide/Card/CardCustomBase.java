/*
 * Edits the basic data of a custom observatory: a name, its reading, and a position shown on a
 * small map with gestures turned off. The caller fills in values with setName, setYomi and setMap.
 * setMap may come before the map is ready, since onMapReady applies any stored position. Tapping
 * the map container opens SelectMapActivity, and its result goes back to the activity under
 * REQUEST_MAP. isOK reports whether the name, the reading and a position are all set.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import pellavio.mountain.book.sunlight.tide.ObservatoryCustomActivity;
import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.SelectMapActivity;
import pellavio.mountain.book.sunlight.tide.SelectPoint.ObservatoryMapFragment;

public class CardCustomBase extends CardBase implements OnMapReadyCallback {
	@BindView(R.id.editTextReading)
	EditText _editTextReading;
	@BindView(R.id.editTextName)
	EditText _editTextName;

	GoogleMap _map;
	LatLng _pos = null;
	/**
	 * -1 for zoom and bearing means no value has been stored; they are sent as extras only once
	 * _pos exists.
	 */
	float _zoom = -1;
	float _bearing = -1;
	Marker _marker = null;

	public CardCustomBase(Activity activity, Fragment fragment, View view, int oid) {
		super(activity, oid);
		ButterKnife.bind(this,view);

		Toolbar toolbar = (Toolbar)view.findViewById(R.id.toolbar);
		toolbar.setTitle("基本情報");

		// If no map fragment is found, _map stays null; getZoom and getBearing need _map set by
		// onMapReady.
		MapFragment mapFragment = (MapFragment)fragment.getFragmentManager().findFragmentById(R.id.mapView);
		if (mapFragment != null) {
			mapFragment.getMapAsync(this);
		}
		view.findViewById(R.id.mapContainer).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickSelectMap();
			}
		});
	}

	@OnClick(R.id.mapContainer)
	public void onClickSelectMap() {
		Intent i = new Intent(getActivity(), SelectMapActivity.class);
		// Without a stored position, the picker opens with no starting point.
		if (_pos != null) {
			i.putExtra("lat", _pos.latitude);
			i.putExtra("lon", _pos.longitude);
			i.putExtra("bearing", _bearing);
			i.putExtra("zoom", _zoom);
		}
		getActivity().startActivityForResult(i, ObservatoryCustomActivity.REQUEST_MAP);
	}

	public void setName(String name) {
		_editTextName.setText(name);
	}

	public void setYomi(String yomi) {
		_editTextReading.setText(yomi);
	}

	public void setMap(double lat, double lon, float zoom, float bearing) {
		_pos = new LatLng(lat, lon);
		_zoom = zoom;
		_bearing = bearing;
		// Before the map is ready, the values are only stored; onMapReady moves the camera to them
		// later.
		if (_map != null) {
			_map.moveCamera(CameraUpdateFactory.newCameraPosition(
					new CameraPosition.Builder()
							.target(_pos)
							.zoom(_zoom)
							.bearing(_bearing)
							.build()
			));
		}
	}

	public String getName() {
		return _editTextName.getText().toString();
	}

	public String getYomi() {
		return _editTextReading.getText().toString();
	}

	public Marker getMarker() {
		return _marker;
	}

	public float getZoom() {
		return _map.getCameraPosition().zoom;
	}

	public float getBearing() {
		return _map.getCameraPosition().bearing;
	}

	public boolean isOK() {
		boolean result = true;

		/**
		 * 名前
		 */
		result &= (_editTextName.getText().length() != 0);

		/**
		 * 読み
		 */
		result &= (_editTextReading.getText().length() != 0);

		/**
		 * 緯度経度
		 */
		result &= (_pos != null);

		return result;
	}

	@Override
	public void onMapReady(GoogleMap map) {
		_map = map;
		// All gestures are off, so the map is a fixed preview; the position changes only through
		// the picker.
		_map.getUiSettings().setAllGesturesEnabled(false);
		_map.getUiSettings().setMapToolbarEnabled(false);
		_map.setMapType(GoogleMap.MAP_TYPE_NORMAL);

		_map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
			@Override
			public void onCameraChange(CameraPosition cameraPosition) {
				// Each camera change removes the old marker before adding one at _pos, so at most
				// one marker is shown.
				if (_pos != null) {
					if (_marker != null) {
						_marker.remove();
					}
					_marker = _map.addMarker(new MarkerOptions().position(_pos));
				}
			}
		});

		// A stored position is shown with its zoom and bearing; otherwise the map uses the default
		// position and zoom.
		if (_pos != null) {
			_map.moveCamera(CameraUpdateFactory.newCameraPosition(
							new CameraPosition.Builder()
									.target(_pos)
									.zoom(_zoom)
									.bearing(_bearing)
									.build()
			));
		} else {
			_map.moveCamera(CameraUpdateFactory.newCameraPosition(
					new CameraPosition.Builder()
							.target(ObservatoryMapFragment.DEFALUT_POSITON)
							.zoom(ObservatoryMapFragment.DEFAULT_ZOOM)
							.build()
			));
		}
	}
}
