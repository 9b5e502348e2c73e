/*
 * Puts a map marker for each KML placemark that has a point. It walks depth-first from the
 * document through every nested folder. A placemark's name and description become the marker's
 * title and snippet. Each call to set() adds a new set of markers to the map.
 */
package pellavio.mountain.book.sunlight.tide.Kml;

import android.app.Activity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;

import pellavio.mountain.book.sunlight.tide.Kml.model.Folder;
import pellavio.mountain.book.sunlight.tide.Kml.model.Kml;
import pellavio.mountain.book.sunlight.tide.Kml.model.Placemark;

/**
 * KML の地点をマーカーとして地図に載せる
 */
public class MapAdapter {
    private GoogleMap _map;
    private Kml _kml;

    public MapAdapter(Activity activity, GoogleMap map, Kml kml) {
        _map = map;
        _kml = kml;
    }

    public void set() {
        // A KML without a Document element adds no markers.
        if (_kml.document != null) {
            set(_kml.document);
        }
    }

    private void set(Folder folder) {
        for (Placemark placemark : folder.placemarks) {
            // Placemarks whose Point element was absent are skipped, because they have no
            // position.
            if (placemark.point == null) continue;
            _map.addMarker(new MarkerOptions()
                    .position(placemark.point.getLatLng())
                    .title(placemark.name)
                    .snippet(placemark.description));
        }
        // Recursion handles any nesting depth; a folder's own placemarks are added before those of
        // its subfolders.
        for (Folder child : folder.folders) {
            set(child);
        }
    }
}
