/*
 * Shows every observatory in the database as a marker on a Google map. Depending on the mode given
 * in the arguments, it either opens an observatory's detail screen or lets the user choose a new
 * point. newInstance stores the starting camera and mode, onCreate copies them into fields, and
 * onCreateView requests the map asynchronously, so the real setup happens in onMapReady: camera,
 * saved map type, hint text, listeners and one hidden marker per row. In select mode
 * onCameraChange shows markers by zoom and visible region. In create and recreate modes a long tap
 * or a Places search sets one create marker, and tapping its info window returns the point and
 * camera to the host activity.
 */
package pellavio.mountain.book.sunlight.tide.SelectPoint;

import android.app.Activity;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import pellavio.mountain.book.sunlight.tide.ObservatoryDetailActivity;
import pellavio.mountain.book.sunlight.tide.ObservatoryTable;
import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.PellavioDBHelper;
import pellavio.mountain.book.sunlight.tide.Util.Utils;

/**
 * GoogleMapのFragment
 */
public class ObservatoryMapFragment extends Fragment
        implements
        GoogleMap.OnCameraChangeListener,
        GoogleMap.OnInfoWindowClickListener,
        OnMapReadyCallback {

    /**
     * Mode 1 browses existing observatories. Modes 2 and 3 choose a new point, and mode 3 also
     * starts with a create marker at the initial camera target.
     */
    public final static int MODE_SELECT = 1;
    public final static int MODE_CREATE = 2;
    public final static int MODE_RECREATE = 3;
    /**
     * onActivityResult compares against this to recognise the Places autocomplete result.
     */
    public final static int AUTOCOMPLETE_REQUEST_CODE = 1;

    /**
     * In select mode markers are hidden below zoom 7. A search then zooms to 10 in select mode, or
     * to 13 when placing a point.
     */
    private static float MIN_ZOOM = 7f;
    private static float SEARCH_ZOOM_SELECT = 10f;
    private static float SEARCH_ZOOM_CREATE = 13f;

    private static final String ARG_LAT = "latitude";
    private static final String ARG_LON = "longitude";
    private static final String ARG_ZOOM = "zoom";
    private static final String ARG_BEARING = "bearing";
    private static final String ARG_MODE = "mode";

    /**
     * onMapReady uses these when no positive zoom came in the arguments.
     */
    public static LatLng DEFALUT_POSITON = new LatLng(37.941949, 137.345307);
    public static LatLng JP_DEFAULT = new LatLng(37.941949, 137.345307);
    /**
     * 4.8 is below MIN_ZOOM, so in select mode with the default camera every marker stays hidden
     * until the user zooms in to at least 7.
     */
    public static float DEFAULT_ZOOM = 4.8f;
    public static float DEFAULT_BEARING = 0;
    private double mLat;
    private double mLon;
    private float mZoom;
    private float mBearing;
    private int mMode;

    /**
     * Every observatory marker added in onMapReady, kept so onCameraChange can switch each one's
     * visibility.
     */
    private List<Marker> _markers = new ArrayList<>();
    /**
     * Maps the map library's marker id string to the observatory _id. onInfoWindowClick uses it to
     * find which row was tapped.
     */
    private HashMap<String, Integer> _observatoryIds = new HashMap<>();
    private GoogleMap _map;
    /**
     * The one marker for a new point. In create modes, each long tap or search removes the
     * previous one before setting a new one.
     */
    private Marker _createMarker = null;

    private OnFragmentInteractionListener mListener;

    public ObservatoryMapFragment() {
        // Required empty public constructor

    }

    /**
     * All five values go into the arguments Bundle. A zoom of 0 or less makes onMapReady ignore
     * lat, lon and bearing and use the defaults.
     */
    public static ObservatoryMapFragment newInstance(double lat
            , double lon
            , float zoom
            , float bearing
            , int mode) {
        ObservatoryMapFragment fragment = new ObservatoryMapFragment();
        Bundle args = new Bundle();
        args.putDouble(ARG_LAT, lat);
        args.putDouble(ARG_LON, lon);
        args.putFloat(ARG_ZOOM, zoom);
        args.putFloat(ARG_BEARING, bearing);
        args.putInt(ARG_MODE, mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mLat = getArguments().getDouble(ARG_LAT);
            mLon = getArguments().getDouble(ARG_LON);
            mZoom = getArguments().getFloat(ARG_ZOOM);
            mBearing = getArguments().getFloat(ARG_BEARING);
            mMode = getArguments().getInt(ARG_MODE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        container.getContext();
        View rv = inflater.inflate(R.layout.fragment_observatory_map, container, false);

        // getMapAsync calls onMapReady later. If finding the child map fragment fails, the
        // exception is only printed and onMapReady never runs.
        try{
            ((MapFragment) getChildFragmentManager().findFragmentById(R.id.mapView)).getMapAsync(this);
        }catch (Exception e){
            e.printStackTrace();
        }

        final FloatingActionButton fab = (FloatingActionButton) rv.findViewById(R.id.fab_map);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Index 0 of this list picks the normal map and any other index the satellite map.
                String[] items = { "標準地図", "衛星写真"};
                new AlertDialog.Builder(getActivity())
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                int mapType;
                                if (which == 0){
                                    mapType = GoogleMap.MAP_TYPE_NORMAL;
                                }else {
                                    mapType = GoogleMap.MAP_TYPE_SATELLITE;
                                }

                                //地図種別を保存
                                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
                                SharedPreferences.Editor editor = sp.edit();
                                // Saved under map_type, so onMapReady applies the same type the
                                // next time the map opens.
                                editor.putInt("map_type", mapType);
                                editor.apply();

                                _map.setMapType(mapType);
                            }
                        })
                        .show();
            }
        });

        rv.findViewById(R.id.fab_search)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Set the fields to specify which types of place data to
                        // return after the user has made a selection.
                        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);

                        // Start the autocomplete intent.
                        Intent intent = new Autocomplete.IntentBuilder(
                                AutocompleteActivityMode.FULLSCREEN, fields)
                                .build(view.getContext());
                        // The chosen place comes back through onActivityResult under
                        // AUTOCOMPLETE_REQUEST_CODE.
                        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
                    }
                });

        return rv;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Only the id, name and position were requested, and only the position is used,
                // for both the marker and the camera.
                Place place = Autocomplete.getPlaceFromIntent(data);

                MarkerOptions markerOptions = new MarkerOptions()
                        .position(place.getLatLng())
                        .visible(true);

                // In select mode the search marker gets no title and no _observatoryIds entry.
                if (mMode == MODE_CREATE || mMode == MODE_RECREATE) {
                    markerOptions.title("新しいポイント").snippet("決定はここをタップ");
                    // As with a long tap, only one create marker exists at a time.
                    if (_createMarker != null) {
                        _createMarker.remove();
                    }
                }
                _createMarker = _map.addMarker(markerOptions);

                // Animates to the place rather than jumping. For example, a search in create mode
                // lands at zoom 13, and in select mode at 10.
                _map.animateCamera(
                        CameraUpdateFactory.newCameraPosition(
                                new CameraPosition.Builder()
                                        .target(place.getLatLng())
                                        .zoom(mMode == MODE_SELECT ? SEARCH_ZOOM_SELECT : SEARCH_ZOOM_CREATE)
                                        .build()
                        )
                );

            } else if (resultCode != Activity.RESULT_CANCELED) {
                // A cancelled search is ignored; any other result besides OK shows an error
                // snackbar.
                Utils.SnackbarMake(getView(), "エラーが発生しました", Snackbar.LENGTH_LONG).show();
            }
        }
    }

    // TODO: Rename method, update argument and hook method into UI event
    public void onButtonPressed(Uri uri) {
        // mListener is null after onDetach, so a call then does nothing.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the host activity does not implement the interface, the cast fails and is
            // rethrown with the activity's name in the message.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * EventHandler群
     */

    /**
     * マップのズーム変更時に呼ばれる
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

        //選択の場合のみ動作
        if (mMode != MODE_SELECT) {
            // In create and recreate modes the observatory markers stay hidden, because they are
            // added invisible and only this method shows them.
            return;
        }

        // Example: at zoom 6.5 every marker is hidden. At zoom 8, only markers whose position lies
        // inside the current visible bounds are shown.
        if (cameraPosition.zoom < MIN_ZOOM) {
            //最小ズーム以下ならば非表示
            for (Marker marker : _markers) {
                marker.setVisible(false);
            }
        } else {
            //最小ズームより上ならば、範囲内の表示 且つ 範囲内表示
            LatLngBounds range = _map.getProjection().getVisibleRegion().latLngBounds;

            for (Marker marker : _markers) {
                marker.setVisible(range.contains(marker.getPosition()));
            }
        }
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

        if (mMode == MODE_SELECT) {

            //タップした場所を表す実体を見つける（Mapで処理）
            Integer id = _observatoryIds.get(marker.getId());
            // A marker with no entry, such as a search marker in select mode, opens nothing.
            if (id == null) {
                return;
            }

            //詳細表示Activityを開く
            Intent detailIntent = new Intent(getActivity(), ObservatoryDetailActivity.class);
            // The detail activity gets the observatory _id under observatory_id, plus HomeAsUp set
            // to true.
            detailIntent.putExtra("observatory_id", id.intValue());
            detailIntent.putExtra("HomeAsUp", true);

            //詳細を開く
            startActivity(detailIntent);

        } else if (mMode == MODE_CREATE || mMode == MODE_RECREATE) {

            // Returns the create marker's coordinates under lat and lon, and the current camera
            // zoom and bearing under the zoom and bearing keys, then closes the host activity.
            Intent intent = new Intent();
            intent.putExtra("lat", _createMarker.getPosition().latitude);
            intent.putExtra("lon", _createMarker.getPosition().longitude);
            intent.putExtra(ARG_ZOOM, _map.getCameraPosition().zoom);
            intent.putExtra(ARG_BEARING, _map.getCameraPosition().bearing);


            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        _map = googleMap;

        //中心や選択点があればセット
        LatLng position = DEFALUT_POSITON;
        float zoom = DEFAULT_ZOOM;
        float bearing = DEFAULT_BEARING;

        // A positive zoom signals that a starting camera was passed. The default field value 0,
        // left when there are no arguments, selects the defaults.
        if (mZoom > 0) {
            position = new LatLng(mLat, mLon);
            zoom = mZoom;
            bearing = mBearing;
        }

        //保存した地図種別を反映
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Falls back to the normal map type when nothing has been saved yet.
        _map.setMapType(sp.getInt("map_type", GoogleMap.MAP_TYPE_NORMAL));

        //カメラ位置変更
        _map.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                        new CameraPosition.Builder()
                                .target(position)
                                .zoom(zoom)
                                .bearing(bearing)
                                .build()
                )
        );

        //イベントリスナ
        _map.setOnCameraChangeListener(this);
        // The listeners are set only here, after _map is assigned, so onCameraChange and
        // onInfoWindowClick run with a ready map.
        _map.setOnInfoWindowClickListener(this);

        //テキストヒント
        if (mMode == MODE_SELECT) {
            ((TextView) getView().findViewById(R.id.textViewHint))
                    .setText("拡大してポイントを探そう");
        } else if (mMode == MODE_CREATE || mMode == MODE_RECREATE) {
            ((TextView) getView().findViewById(R.id.textViewHint))
                    .setText("ロングタップで場所決定");
        }

        //再作成モードの場合の初期作成
        if (mMode == MODE_RECREATE) {
            // Recreate mode starts with a create marker at the camera target just set, so the
            // starting point can be confirmed without a long tap.
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(_map.getCameraPosition().target)
                    .title("新しいポイント").snippet("決定はここをタップ")
                    .visible(true);
            _createMarker = _map.addMarker(markerOptions);
        }

        //タッチイベント
        if (mMode == MODE_CREATE || mMode == MODE_RECREATE) {
            _map.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
                @Override
                public void onMapLongClick(LatLng latLng) {
                    //ロングタップで選択場所確定 ＆ InfoWindow表示

                    if (_createMarker != null){
                        // Removing the old marker first keeps exactly one create marker on the
                        // map.
                        _createMarker.remove();
                    }

                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(latLng)
                            .title("新しいポイント").snippet("決定はここをタップ")
                            .visible(true);

                    _createMarker = _map.addMarker(markerOptions);

                    // Opens the info window at once, so a tap on it, handled by onInfoWindowClick,
                    // confirms the point.
                    _createMarker.showInfoWindow();
                }
            });
        }

        //MakerとIDの紐付けを行う
        PellavioDBHelper dbHelper = null;
        SQLiteDatabase db = null;

        try {
            dbHelper = new PellavioDBHelper(getActivity());
            db = dbHelper.getReadableDatabase();

            // Loads the rows of all regions, with no filter or ordering, reading only the listed
            // columns.
            Cursor csr = db.query(
                    "observatory",
                    new String[]{"_id", "kind", "name", "reading", "latitude", "longitude"},
                    null,
                    null,
                    null,
                    null,
                    null
            );

            if (csr != null) {
                int c_id = csr.getColumnIndex("_id");
                int c_kind = csr.getColumnIndex("kind");
                int c_name = csr.getColumnIndex("name");
                int c_reading = csr.getColumnIndex("reading");
                int c_lat = csr.getColumnIndex("latitude");
                int c_lon = csr.getColumnIndex("longitude");

                while (csr.moveToNext()) {
                    // 読みがある場合のみ括弧を追加
                    String reading = csr.getString(c_reading);
                    // Example: name A with reading B gives the title A（B）, and an empty reading
                    // gives just A.
                    String title = csr.getString(c_name) +
                            (reading.length() == 0 ? "" : "（" + reading + "）");

                    // Every marker starts invisible; only onCameraChange in select mode makes it
                    // visible.
                    MarkerOptions marker = new MarkerOptions()
                            .position(new LatLng(csr.getDouble(c_lat), csr.getDouble(c_lon)))
                            .title(title)
                            .snippet("決定はここをタップ")
                            .visible(false);

                    // The kind value picks the marker hue. DELETE reaches continue, which moves the
                    // while loop to the next row, so that row gets no marker and no _observatoryIds
                    // entry.
                    // Any other value throws, the catch below ends loading, and markers added
                    // before that row stay.
                    switch (csr.getInt(c_kind)) {
                        case ObservatoryTable.Kinds.USER:
                            marker.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE));
                            break;
                        case ObservatoryTable.Kinds.KISYO_2015:
                            marker.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_CYAN));
                            break;
                        case ObservatoryTable.Kinds.FFISH_TD2:
                            marker.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE));
                            break;
                        case ObservatoryTable.Kinds.DELETE:
                            // この種別はマーカーを置かない
                            continue;
                        default:
                            throw new Resources.NotFoundException();
                    }

                    Marker m = _map.addMarker(marker);

                    _markers.add(m);
                    // The key is the marker id from the map, so onInfoWindowClick can go from the
                    // tapped Marker back to the row's _id.
                    _observatoryIds.put(m.getId(), csr.getInt(c_id));

                }
                csr.close();
            }

        } catch (Exception e) {
            // Any failure while loading is only printed, and the markers added before it remain on
            // the map.
            e.printStackTrace();
        } finally {
            // Runs whether or not loading succeeded, closing the database and helper on every
            // path.
            if (db != null) {
                db.close();
            }
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p>
     * See the Android Training lesson <a href=
     * "http://developer.android.com/training/basics/fragments/communicating.html"
     * >Communicating with Other Fragments</a> for more information.
     */
    public interface OnFragmentInteractionListener {
        // TODO: Update argument type and name
        void onFragmentInteraction(Uri uri);
    }
}
