// Stand-in for the Google Maps SDK's UiSettings (no map UI is drawn here): the settings are only
// kept.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean _allGesturesEnabled = true;
    private boolean _compassEnabled = true;
    private boolean _mapToolbarEnabled = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        _allGesturesEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        _compassEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        _mapToolbarEnabled = enabled;
    }
}
