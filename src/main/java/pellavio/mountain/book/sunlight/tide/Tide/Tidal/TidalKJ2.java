/*
 * Builds F as the product and U as the sum of the values from the K1 and J1 instances fetched by
 * key from TidalComponent, evaluating both again at each call.
 */
package pellavio.mountain.book.sunlight.tide.Tide.Tidal;

import pellavio.mountain.book.sunlight.tide.Tide.TidalComponent;

public class TidalKJ2 extends Tidal {

    public TidalKJ2(String symbol, int tdl, int solar, int lunar, int perigee, int node, double w, String note){
        super(symbol, tdl, solar, lunar, perigee, node, w, note);
    }

    @Override
    public double F(double latitude, double avN) {
        Tidal K1 = TidalComponent.get("K1");
        Tidal J1 = TidalComponent.get("J1");

        // With the TidalK1 and TidalJ1 formulas, latitude 0 gives 1.1128 × 1.1651 ≈ 1.2965.
        return K1.F(latitude, avN) *
                J1.F(latitude, avN);
    }
    @Override
    public double U(double latitude, double avN){
        Tidal K1 = TidalComponent.get("K1");
        Tidal J1 = TidalComponent.get("J1");

        // With those same formulas, latitude 90 gives −8.79 + −12.75 = −21.54.
        return K1.U(latitude, avN) +
                J1.U(latitude, avN);
    }
}
