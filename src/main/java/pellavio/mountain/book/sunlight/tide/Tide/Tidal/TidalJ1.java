/*
 * Gives F as a series of cosines of 1, 2 and 3 times the latitude angle, and U as sines of the
 * same multiples.
 */
package pellavio.mountain.book.sunlight.tide.Tide.Tidal;

public class TidalJ1 extends Tidal {

    public TidalJ1(String symbol, int tdl, int solar, int lunar, int perigee, int node, double w, String note){
        super(symbol, tdl, solar, lunar, perigee, node, w, note);
    }

    @Override
    public double F(double latitude, double avN) {
        double rad = Math.toRadians(latitude);

        // At latitude 0 every cosine is 1, so F = 1.0129 + 0.1676 − 0.0170 + 0.0016 = 1.1651.
        return 1.0129 +
                (0.1676 * Math.cos(rad)) +
                (-0.0170 * Math.cos(2 * rad)) +
                (0.0016 * Math.cos(3 * rad));
    }

    @Override
    public double U(double latitude, double avN) {
        double rad = Math.toRadians(latitude);

        // At latitude 0 every sine is 0, so U = 0. At 90, sin 180° ≈ 0 and sin 270° = −1, which
        // gives −12.94 + 0.19 = −12.75.
        return (-12.94 * Math.sin(rad)) +
                (1.34 * Math.sin(2 * rad)) +
                (-0.19 * Math.sin(3 * rad));
    }

}
