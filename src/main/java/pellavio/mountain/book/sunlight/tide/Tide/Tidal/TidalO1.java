/*
 * Gives F as a series of cosines of 1, 2 and 3 times the latitude angle, and U as sines of the
 * same multiples.
 */
package pellavio.mountain.book.sunlight.tide.Tide.Tidal;

public class TidalO1 extends Tidal {

    public TidalO1(String symbol, int tdl, int solar, int lunar, int perigee, int node, double w, String note){
        super(symbol, tdl, solar, lunar, perigee, node, w, note);
    }

    @Override
    public double F(double latitude, double avN) {
        double rad = Math.toRadians(latitude);

        // At latitude 0 every cosine is 1, so F = 1.0089 + 0.1871 − 0.0147 + 0.0014 = 1.1827.
        return 1.0089 +
                (0.1871 * Math.cos(rad)) +
                (-0.0147 * Math.cos(2 * rad)) +
                (0.0014 * Math.cos(3 * rad));
    }

    @Override
    public double U(double latitude, double avN) {
        double rad = Math.toRadians(latitude);

        // Unlike most series here, the first weight is positive. At latitude 90 this gives U =
        // 10.80 − 0.19 = 10.61.
        return (10.80 * Math.sin(rad)) +
                (-1.34 * Math.sin(2 * rad)) +
                (0.19 * Math.sin(3 * rad));
    }

}
