// Stand-in for the Google Maps SDK's CameraPosition (Google Play services can't run here): where
// the camera looks, built with its Builder.
package com.google.android.gms.maps.model;

/**
 * Holds only target, zoom and bearing; unlike the SDK's class, there is no tilt, and equality is
 * by reference, not by value.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float bearing;

    private CameraPosition(LatLng target, float zoom, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.bearing = bearing;
    }

    public static final class Builder {
        private LatLng _target;
        private float _zoom;
        private float _bearing;

        public Builder target(LatLng target) {
            _target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            _zoom = zoom;
            return this;
        }

        public Builder bearing(float bearing) {
            _bearing = bearing;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(_target, _zoom, _bearing);
        }
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + ", bearing=" + bearing + "}";
    }
}
