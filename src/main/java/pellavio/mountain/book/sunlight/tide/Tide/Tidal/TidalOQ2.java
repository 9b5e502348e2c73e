/*
 * Squares the F and doubles the U of the O1 instance fetched from TidalComponent, recomputing both
 * at each call.
 */
package pellavio.mountain.book.sunlight.tide.Tide.Tidal;

import pellavio.mountain.book.sunlight.tide.Tide.TidalComponent;

public class TidalOQ2 extends Tidal {

    public TidalOQ2(String symbol, int tdl, int solar, int lunar, int perigee, int node, double w, String note){
        super(symbol, tdl, solar, lunar, perigee, node, w, note);
    }

    @Override
    public double F(double latitude, double avN) {
        Tidal O1 = TidalComponent.get("O1");
        // With the TidalO1 formula, latitude 0 gives 1.1827² ≈ 1.3988.
        return Math.pow(O1.F(latitude, avN), 2);
    }

    @Override
    public double U(double latitude, double avN) {
        Tidal O1 = TidalComponent.get("O1");
        // With the TidalO1 formula, latitude 90 gives 2 × 10.61 = 21.22.
        return 2 * O1.U(latitude, avN);
    }
}
