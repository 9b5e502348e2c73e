/*
 * Reuses the M2 instance from TidalComponent: F is its F unchanged, and U is its U negated.
 */
package pellavio.mountain.book.sunlight.tide.Tide.Tidal;

import pellavio.mountain.book.sunlight.tide.Tide.TidalComponent;

public class TidalM2M extends Tidal {

    public TidalM2M(String symbol, int tdl, int solar, int lunar, int perigee, int node, double w, String note){
        super(symbol, tdl, solar, lunar, perigee, node, w, note);
    }

    @Override
    public double F(double latitude, double avN) {
        Tidal M2 = TidalComponent.get("M2");
        return M2.F(latitude, avN);
    }

    @Override
    public double U(double latitude, double avN) {
        Tidal M2 = TidalComponent.get("M2");
        // With the TidalM2 formula, latitude 90 gives U = 2.14, the sign flipped from −2.14.
        return - M2.U(latitude, avN);
    }
}
