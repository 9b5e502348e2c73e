/*
 * Gives F as a series of cosines of 1, 2 and 3 times the latitude angle, and U as sines of the
 * same multiples.
 */
package pellavio.mountain.book.sunlight.tide.Tide.Tidal;

public class TidalK1 extends Tidal {

    public TidalK1(String symbol, int tdl, int solar, int lunar, int perigee, int node, double w, String note){
        super(symbol, tdl, solar, lunar, perigee, node, w, note);
    }

    @Override
    public double F(double latitude, double avN) {
        double rad = Math.toRadians(latitude);
        // At latitude 0 every cosine is 1, so F = 1.006 + 0.115 − 0.0088 + 0.0006 = 1.1128.
        return 1.006 +
                (0.115 * Math.cos(rad)) +
                (-0.0088 * Math.cos(2 * rad)) +
                (0.0006 * Math.cos(3 * rad));
    }

    @Override
    public double U(double latitude, double avN) {
        double rad = Math.toRadians(latitude);
        // At latitude 90, sin 180° ≈ 0 and sin 270° = −1, so U = −8.86 + 0.07 = −8.79. Latitude 0
        // gives 0.
        return (-8.86 * Math.sin(rad)) +
                (0.68 * Math.sin(2 * rad)) +
                (-0.07 * Math.sin(3 * rad));
    }
}
