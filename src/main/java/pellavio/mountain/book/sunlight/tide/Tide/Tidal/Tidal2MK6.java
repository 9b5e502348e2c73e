/*
 * Derives F and U from the M2 and K2 instances returned by TidalComponent.get, recomputing them at
 * every call rather than reading their cached values.
 */
package pellavio.mountain.book.sunlight.tide.Tide.Tidal;

import pellavio.mountain.book.sunlight.tide.Tide.TidalComponent;

public class Tidal2MK6 extends Tidal {

    public Tidal2MK6(String symbol, int tdl, int solar, int lunar, int perigee, int node, double w, String note){
        super(symbol, tdl, solar, lunar, perigee, node, w, note);
    }

    @Override
    public double F(double latitude, double avN) {
        Tidal M2 = TidalComponent.get("M2");
        Tidal K2 = TidalComponent.get("K2");

        // With the TidalM2 and TidalK2 formulas, latitude 0 gives 0.9633² × 1.3172 ≈ 1.2223.
        return Math.pow(M2.F(latitude, avN), 2) *
                K2.F(latitude, avN);
    }
    @Override
    public double U(double latitude, double avN){
        Tidal M2 = TidalComponent.get("M2");
        Tidal K2 = TidalComponent.get("K2");

        // With those same formulas, latitude 90 gives 2 × −2.14 − 17.70 = −21.98.
        return 2 * M2.U(latitude, avN) +
                K2.U(latitude, avN);
    }
}
