// Stand-in for the Google Maps SDK's CameraUpdate (Google Play services can't run here): a move
// from the current camera position to a new one.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition from);
    }

    final Move _move;

    CameraUpdate(Move move) {
        _move = move;
    }
}
