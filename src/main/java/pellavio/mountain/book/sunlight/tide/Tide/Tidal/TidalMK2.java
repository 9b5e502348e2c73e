/*
 * Builds F as the product and U as the sum of the values from the M2 and K2 instances fetched by
 * key from TidalComponent, evaluating both again at each call.
 */
package pellavio.mountain.book.sunlight.tide.Tide.Tidal;

import pellavio.mountain.book.sunlight.tide.Tide.TidalComponent;

public class TidalMK2 extends Tidal {

    public TidalMK2(String symbol, int tdl, int solar, int lunar, int perigee, int node, double w, String note){
        super(symbol, tdl, solar, lunar, perigee, node, w, note);
    }

    @Override
    public double F(double latitude, double avN) {
        Tidal M2 = TidalComponent.get("M2");
        Tidal K2 = TidalComponent.get("K2");

        // With the TidalM2 and TidalK2 formulas, latitude 0 gives 0.9633 × 1.3172 ≈ 1.2689.
        return M2.F(latitude, avN) *
                K2.F(latitude, avN);
    }

    @Override
    public double U(double latitude, double avN) {
        Tidal M2 = TidalComponent.get("M2");
        Tidal K2 = TidalComponent.get("K2");

        // With those same formulas, latitude 90 gives −2.14 + −17.70 = −19.84.
        return M2.U(latitude, avN) +
                K2.U(latitude, avN);
    }
}
