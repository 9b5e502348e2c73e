/*
 * Squares the F and doubles the U of the M2 instance fetched from TidalComponent, recomputing both
 * at each call.
 */
package pellavio.mountain.book.sunlight.tide.Tide.Tidal;

import pellavio.mountain.book.sunlight.tide.Tide.TidalComponent;

public class TidalM2P2 extends Tidal {

    public TidalM2P2(String symbol, int tdl, int solar, int lunar, int perigee, int node, double w, String note){
        super(symbol, tdl, solar, lunar, perigee, node, w, note);
    }

    @Override
    public double F(double latitude, double avN) {
        Tidal M2 = TidalComponent.get("M2");
        // With the TidalM2 formula, latitude 0 gives 0.9633² ≈ 0.9279.
        return Math.pow(M2.F(latitude, avN), 2);
    }

    @Override
    public double U(double latitude, double avN) {
        Tidal M2 = TidalComponent.get("M2");
        // With the TidalM2 formula, latitude 90 gives 2 × −2.14 = −4.28.
        return 2 * M2.U(latitude, avN);
    }
}
