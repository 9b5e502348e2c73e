/*
 * Carries the north-east and south-west corners of a rectangular map area as two LatLng values set
 * by the constructor.
 */
package sunlight.book.mountain.common.Elevation;

import com.google.android.gms.maps.model.LatLng;

public class UpdateDepthEvent {

    //region Fields

    public LatLng northeast;
    public LatLng southwest;

    //endregion

    //region Constructors

    public UpdateDepthEvent(LatLng northeast, LatLng southwest) {
        this.northeast = northeast;
        this.southwest = southwest;
    }

    //endregion
}
