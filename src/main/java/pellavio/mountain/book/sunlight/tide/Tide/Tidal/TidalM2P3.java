/*
 * Cubes the F and triples the U of the M2 instance fetched from TidalComponent, recomputing both
 * at each call.
 */
package pellavio.mountain.book.sunlight.tide.Tide.Tidal;

import pellavio.mountain.book.sunlight.tide.Tide.TidalComponent;

public class TidalM2P3 extends Tidal {

    public TidalM2P3(String symbol, int tdl, int solar, int lunar, int perigee, int node, double w, String note){
        super(symbol, tdl, solar, lunar, perigee, node, w, note);
    }

    @Override
    public double F(double latitude, double avN) {
        Tidal M2 = TidalComponent.get("M2");
        // With the TidalM2 formula, latitude 0 gives 0.9633³ ≈ 0.8939.
        return Math.pow(M2.F(latitude, avN), 3);
    }

    @Override
    public double U(double latitude, double avN) {
        Tidal M2 = TidalComponent.get("M2");
        // With the TidalM2 formula, latitude 90 gives 3 × −2.14 = −6.42.
        return 3 * M2.U(latitude, avN);
    }
}
