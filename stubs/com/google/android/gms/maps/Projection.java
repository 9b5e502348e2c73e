// Stand-in for the Google Maps SDK's Projection (its renderer can't run here): the region seen
// by the camera when it was taken.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final VisibleRegion _visibleRegion;

    Projection(VisibleRegion visibleRegion) {
        _visibleRegion = visibleRegion;
    }

    public VisibleRegion getVisibleRegion() {
        return _visibleRegion;
    }
}
