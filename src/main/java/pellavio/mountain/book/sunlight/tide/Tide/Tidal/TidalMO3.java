/*
 * Builds F as the product and U as the sum of the values from the M2 and O1 instances fetched by
 * key from TidalComponent, evaluating both again at each call.
 */
package pellavio.mountain.book.sunlight.tide.Tide.Tidal;

import pellavio.mountain.book.sunlight.tide.Tide.TidalComponent;

public class TidalMO3 extends Tidal {

    public TidalMO3(String symbol, int tdl, int solar, int lunar, int perigee, int node, double w, String note){
        super(symbol, tdl, solar, lunar, perigee, node, w, note);
    }

    @Override
    public double F(double latitude, double avN) {
        Tidal M2 = TidalComponent.get("M2");
        Tidal O1 = TidalComponent.get("O1");

        // With the TidalM2 and TidalO1 formulas, latitude 0 gives 0.9633 × 1.1827 ≈ 1.1393.
        return M2.F(latitude, avN) *
                O1.F(latitude, avN);
    }

    @Override
    public double U(double latitude, double avN) {
        Tidal M2 = TidalComponent.get("M2");
        Tidal O1 = TidalComponent.get("O1");

        // With those same formulas, latitude 90 gives −2.14 + 10.61 = 8.47.
        return M2.U(latitude, avN) +
                O1.U(latitude, avN);
    }
}
