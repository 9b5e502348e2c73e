/*
 * KML Point whose required coordinates text is turned into a Google Maps LatLng.
 */
package pellavio.mountain.book.sunlight.tide.Kml.model;

import com.google.android.gms.maps.model.LatLng;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Point", strict = false)
public class Point {
    // "経度,緯度[,高度]"
    @Element(name = "coordinates")
    public String coordinates;

    public LatLng getLatLng() {
        String[] values = coordinates.trim().split(",");
        // KML puts longitude first, so index 1 becomes the latitude: "139.7,35.6,0" gives
        // LatLng(35.6, 139.7).
        return new LatLng(Double.parseDouble(values[1].trim()), Double.parseDouble(values[0].trim()));
    }
}
