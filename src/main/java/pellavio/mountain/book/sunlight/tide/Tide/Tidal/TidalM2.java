/*
 * Gives F as a series of cosines of 1, 2 and 3 times the latitude angle, and U as sines of the
 * same multiples. Several other subclasses fetch an M2 instance by key and build on these values.
 */
package pellavio.mountain.book.sunlight.tide.Tide.Tidal;

public class TidalM2 extends Tidal {

    public TidalM2(String symbol, int tdl, int solar, int lunar, int perigee, int node, double w, String note){
        super(symbol, tdl, solar, lunar, perigee, node, w, note);
    }

    @Override
    public double F(double latitude, double avN) {
        double rad = Math.toRadians(latitude);

        // At latitude 0, F = 1.0004 − 0.0373 + 0.0002 = 0.9633. At 90, cos 180° = −1 gives 1.0002.
        return 1.0004 -
                0.0373 * Math.cos(rad) +
                0.0002 * Math.cos(2 * rad) +
                0.0 * Math.cos(3 * rad);
    }

    @Override
    public double U(double latitude, double avN) {
        double rad = Math.toRadians(latitude);

        // Only the first weight is non-zero, so U at latitude 90 is −2.14 and at 0 is 0.
        return (-2.14 * Math.sin(rad)) +
                (0.0 * Math.sin(2 * rad)) +
                (0.0 * Math.sin(3 * rad));
    }
}
