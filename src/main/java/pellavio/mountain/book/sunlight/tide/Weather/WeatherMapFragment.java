/*
 * Shows a map that stacks three tile layers over the base map: a constant semi-transparent black
 * tile that darkens it, nowcast tiles from NowcastTileProvider, and a mask layer whose tile URLs
 * are built from zoom and tile coordinates. The toolbar offers refresh and help actions. A
 * refresh, and every resume, clears each overlay's tile cache so the layers are fetched again.
 * While resumed, the fragment is registered on the default EventBus and shows the time from each
 * NowcastEvent as the toolbar subtitle.
 */
package pellavio.mountain.book.sunlight.tide.Weather;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.UrlTileProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pellavio.mountain.book.sunlight.tide.R;

public class WeatherMapFragment extends Fragment implements OnMapReadyCallback {
	private GoogleMap _map;
	/**
	 * Single PNG tile built once in the constructor and handed out for every x, y and zoom; it
	 * stays null if compression throws.
	 */
	private Tile _alphatile;

	@BindView(R.id.toolbar)
	Toolbar _toolbar;

	public WeatherMapFragment() {
		// ARGB_4444 keeps an alpha channel; the 0x55 alpha below is 85 of 255, about one third
		// opacity.
		Bitmap bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_4444);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(0x55000000);
		try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			// The Tile holds the encoded PNG bytes rather than the Bitmap, at the same 256 by 256
			// size the mask provider uses.
			_alphatile = new Tile(bitmap.getWidth(), bitmap.getHeight(), stream.toByteArray());
		} catch (IOException e) {

		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_weather_map, container, false);
		// Binding must happen before _toolbar is used below, or the field is still null.
		ButterKnife.bind(this, view);

		_toolbar.setTitle("高解像度降水ナウキャスト");
		_toolbar.inflateMenu(R.menu.menu_weather_map);
		_toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				int id = item.getItemId();
				// Returning true marks the click as handled; any other item falls through to
				// false.
				if (id == R.id.action_refresh) {
					refreshWeather();
					return true;
				} else if (id == R.id.action_help) {
					new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MesseageDialog))
							.setTitle("高解像度降水ナウキャスト")
							.setMessage("気象庁が降水域の分布を高い解像度で解析・予測する「高解像度降水ナウキャスト」です。\n気象ドップラーレーダーのデータに加え、気象庁・国土交通省・地方自治体が保有する全国約10,000カ所の雨量計の観測データ、ウィンドプロファイラやラジオゾンデの高層観測データ、国土交通省XRAINのデータも活用し、降水域の内部を立体的に解析しています。")
							.setPositiveButton("閉じる", null)
							.show();
					return true;
				}
				return false;
			}
		});

		try {
			// If the lookup returns nothing or the cast fails, the error is only printed and
			// onMapReady never runs, so no overlays are ever added.
			MapFragment fragment = (MapFragment) getChildFragmentManager().findFragmentById(R.id.mapView);
			fragment.getMapAsync(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registration here is paired with unregistration in onPause, so events arrive only while
		// the fragment is resumed.
		EventBus.getDefault().register(this);
		refreshWeather();
	}

	@Override
	public void onPause() {
		EventBus.getDefault().unregister(this);
		super.onPause();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(NowcastEvent event) {
		// Runs on the main thread because it touches the toolbar; the date is shown as
		// year/month/day hour:minute.
		_toolbar.setSubtitle(event.date.toString("yyyy/MM/dd HH:mm"));
	}

	/**
	 * Every overlay added in onMapReady, in the order added; it stays empty until the map is
	 * ready, so an early refresh does nothing.
	 */
	List<TileOverlay> _tiles = new ArrayList<>();
	private void refreshWeather() {
		// 	情報をリフレッシュする
		for (TileOverlay tile : _tiles) {
			// Clearing the cache makes the map ask each provider for its tiles again, which is how
			// newer nowcast and mask images appear.
			tile.clearTileCache();
		}
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		_map = googleMap;

		_map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(38.258595,137.6850225),4f));
		_map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
			@Override
			public void onCameraChange(CameraPosition position) {
				// Caps zoom below 9: a camera that settles at 9 or more is animated back to 8.9,
				// so a pinch to zoom 10 ends at 8.9.
				if ( position.zoom >= 9f ) {
					_map.animateCamera(CameraUpdateFactory.zoomTo(8.9f));
				}
			}
		});

		// 地図を半透明の黒で濃くする
		TileOverlay tile = _map.addTileOverlay(new TileOverlayOptions().tileProvider(new TileProvider() {
			@Override
			public Tile getTile(int x, int y, int zoom) {
				// Same tile for every position, so the whole map is darkened evenly.
				return _alphatile;
			}
		}));
		_tiles.add(tile);

		// 降水ナウキャスト
		tile = _map.addTileOverlay(new TileOverlayOptions().tileProvider(new NowcastTileProvider(getActivity(), -10)));
		// Added second, so in _tiles it sits between the darkening layer and the mask.
		_tiles.add(tile);

		// マスクする
		TileProvider mask = new UrlTileProvider(256, 256) {
			@Override
			public synchronized URL getTileUrl(int x, int y, int zoom) {
				// Zoom fills the first %d, then x, then y; zoom 5, x 27, y 12 gives a path ending
				// in /5/27/12.png.
				String s = String.format(URL_FORMAT_MASK, zoom, x, y);

				URL url = null;
				try {
					url = new URL(s);
				} catch (MalformedURLException e) {
					// The format is a fixed constant, so a malformed URL can only come from the
					// constant itself; it is raised as an unchecked error rather than returned as
					// null.
					throw new AssertionError(e);
				}
				return url;
			}
		};
		tile = _map.addTileOverlay(new TileOverlayOptions().tileProvider(mask));
		_tiles.add(tile);


	}

	private static final String URL_FORMAT_MASK = "https://www.jma.go.jp/bosai/jmatile/data/map/none/none/none/surf/mask/%d/%d/%d.png";

}
